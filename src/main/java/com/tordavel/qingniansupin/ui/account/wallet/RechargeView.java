/*
 * Callbacks for recharge outcomes, one success and one error per payment path; only the balance
 * success also carries status.
 */
package com.tordavel.qingniansupin.ui.account.wallet;

import com.tordavel.qingniansupin.bean.AliPayBean;
import com.tordavel.qingniansupin.bean.WechatpayBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface RechargeView extends BaseView {

    void showAliPayOrder(String info, AliPayBean data);

    void showAliPayError(String info);

    void showWechatPayOrder(String info, WechatpayBean data);

    void showWechatPayError(String info);

    void showRechargeSuccess(String status, String info);

    void showRechargeError(String info);
}
