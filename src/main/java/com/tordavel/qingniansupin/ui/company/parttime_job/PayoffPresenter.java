/*
 * Drives the salary payoff flow for a part-time job over OkGo POST requests: it previews pay for
 * the selected applications, creates the salary payment, and pays it by Alipay, WeChat or balance.
 * The three pay methods post to the same endpoint and differ only in payment_mode, the password
 * sent and the response type. Each callback checks the status with ResponseUtils.isSuccess and
 * hands either the parsed data or the server's info text to a matching PayoffView method.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.AliPayBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.bean.PayoffPreviewBean;
import com.tordavel.qingniansupin.bean.PayoffSalaryPayBean;
import com.tordavel.qingniansupin.bean.WechatpayBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class PayoffPresenter extends BasePresenter<PayoffView> {

    /**
     * 工资预览
     */
    public void loadPayoffPreview(String jobId, String applys) {

        // applys is passed through unchanged as a single string under apply_ids, in whatever
        // format the caller builds.
        OkGo.<BaseResponse<PayoffPreviewBean>>post("http://api.app.example/parttime/payoff/preview")
                .tag(this)
                .params("job_id", jobId)
                .params("apply_ids", applys)
                .execute(new BaseCallback<BaseResponse<PayoffPreviewBean>>(view, true) {

                    @Override
                    public void onSuccess(Response<BaseResponse<PayoffPreviewBean>> response) {

                        if (ResponseUtils.isSuccess(response.body().status)) {

                            view.showPayoffPreview(response.body().info, response.body().data);

                        } else {

                            // Preview failures and salary failures both end in the generic
                            // showMessage, whereas each pay mode has its own error method.
                            view.showMessage(response.body().info);

                        }

                    }
                });


    }

    /**
     * 工资发放
     */
    public void loadPayoffSalary(String jobId, String applys) {

        // The same applys string goes under the key applys here, not apply_ids as in the preview
        // request.
        OkGo.<BaseResponse<PayoffSalaryPayBean>>post("http://api.app.example/parttime/payoff/salary")
                .tag(this)
                .params("job_id", jobId)
                .params("applys", applys)
                .execute(new BaseCallback<BaseResponse<PayoffSalaryPayBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<PayoffSalaryPayBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {

                            view.showPayoffSalary(response.body().info, response.body().data);

                        } else {

                            view.showMessage(response.body().info);

                        }
                    }
                });

    }


    /**
     * 支付宝支付
     */
    public void payByAlipay(String orderNo) {
        // Alipay, WeChat and balance payments all post to this endpoint. The generic type differs
        // by mode, so here the body is parsed into an AliPayBean.
        OkGo.<BaseResponse<AliPayBean>>post("http://api.app.example/parttime/payoff/pay")
                .tag(this)
                .params("payment_mode", "21")//支付宝付款
                .params("order_no", orderNo)
                .params("pay_pwd", "")
                .execute(new BaseCallback<BaseResponse<AliPayBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<AliPayBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showAliPay(response.body().info, response.body().data);
                        } else {
                            view.showPayError(response.body().info);
                        }
                    }
                });
    }

    /**
     * 微信支付
     */
    public void payByWechat(String orderNo) {
        // This uses the same endpoint as payByAlipay but parses the body as a WechatpayBean. A
        // failure goes to showWechatPayError rather than showPayError.
        OkGo.<BaseResponse<WechatpayBean>>post("http://api.app.example/parttime/payoff/pay")
                .tag(this)
                .params("payment_mode", "31")//微信付款
                .params("order_no", orderNo)
                .params("pay_pwd", "")
                .execute(new BaseCallback<BaseResponse<WechatpayBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<WechatpayBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showWechatPay(response.body().info, response.body().data);
                        } else {
                            view.showWechatPayError(response.body().info);
                        }
                    }
                });
    }


    /**
     * 余额支付
     */
    public void payByBalance(String orderNo, String payPwd) {
        // Only this mode forwards the password the caller supplies. The body is an OtherResponse,
        // so success reports just the status and info.
        OkGo.<OtherResponse>post("http://api.app.example/parttime/payoff/pay")
                .tag(this)
                .params("payment_mode", "11")//余额支付
                .params("order_no", orderNo)
                .params("pay_pwd", payPwd)
                .execute(new BaseCallback<OtherResponse>(view, true) {

                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showPaySuccess(response.body().status, response.body().info);
                        } else {
                            view.showBalancePayError(response.body().info);
                        }
                    }
                });
    }


}
