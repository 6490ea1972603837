/*
 * Callbacks that DepositPresenter invokes after a recharge request: a payment payload for Alipay
 * or WeChat, a status and message for UnionPay, and a separate error method for each channel.
 */
package com.tordavel.qingniansupin.ui.account.deposit;

import com.tordavel.qingniansupin.bean.AliPayBean;
import com.tordavel.qingniansupin.bean.WechatpayBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

/**
 * 充值
 */

public interface DepositView extends BaseView {

    /**
     * 请求失败，显示错误信息
     *
     * @param message 错误信息
     */
    void showError(String message);


    void showAlipayPayment(String message, AliPayBean datamap);

    void showWechatPayment(String info, WechatpayBean data);


    void showUnionPayment(String status, String message);


    void showWechatError(String message);


    void showUnionPayError(String message);
}
