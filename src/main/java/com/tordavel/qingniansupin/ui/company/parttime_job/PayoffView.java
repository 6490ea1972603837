/*
 * Receives every PayoffPresenter outcome: preview and salary data, the data or success result for
 * each pay mode, and separate error methods for Alipay, WeChat and balance payments. showMessage
 * covers preview and salary failures.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import com.tordavel.qingniansupin.bean.AliPayBean;
import com.tordavel.qingniansupin.bean.PayoffPreviewBean;
import com.tordavel.qingniansupin.bean.PayoffSalaryPayBean;
import com.tordavel.qingniansupin.bean.WechatpayBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface PayoffView extends BaseView {

    void showMessage(String info);

    void showAliPay(String info, AliPayBean data);

    void showPayoffPreview(String info, PayoffPreviewBean data);

    void showPayoffSalary(String info, PayoffSalaryPayBean data);

    void showWechatPay(String info, WechatpayBean data);

    void showPaySuccess(String status, String info);

    void showPayError(String info);

    void showWechatPayError(String info);

    void showBalancePayError(String info);

}
