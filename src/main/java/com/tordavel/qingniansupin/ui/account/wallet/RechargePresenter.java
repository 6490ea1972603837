/*
 * Sends recharge requests for an amount to one shared recharge endpoint; the methods differ only
 * in the payment_mode code and the pay_pwd value. Each method posts a request tagged with the
 * presenter and passes the view and true to BaseCallback. On a reply it checks the body's status
 * with ResponseUtils.isSuccess to choose between the view's success and error callbacks, and it
 * forwards the body's info either way. The two order paths hand the view a typed bean from data,
 * while the balance path reports only status and info.
 */
package com.tordavel.qingniansupin.ui.account.wallet;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.AliPayBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.bean.WechatpayBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class RechargePresenter extends BasePresenter<RechargeView> {

    /**
     * Posts amount with payment_mode 21 and parses the reply as BaseResponse<AliPayBean>; on
     * success the view gets the bean in data, otherwise only info.
     */
    public void rechargeByAlipay(String amount) {
        OkGo.<BaseResponse<AliPayBean>>post("https://api.example/asset/cash/recharge").tag(this)
                .params("amount", amount)
                .params("pay_pwd", "")
                .params("payment_mode", "21")
                .execute(new BaseCallback<BaseResponse<AliPayBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<AliPayBean>> response) {
                        // Success is judged by status alone, and info goes to the view in both
                        // branches.
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showAliPayOrder(response.body().info, response.body().data);
                        } else {
                            view.showAliPayError(response.body().info);
                        }
                    }
                });
    }

    /**
     * Same request shape as rechargeByAlipay, except that it sends payment_mode 31 and reads a
     * WechatpayBean from the reply.
     */
    public void rechargeByWechat(String amount) {
        OkGo.<BaseResponse<WechatpayBean>>post("https://api.example/asset/cash/recharge").tag(this)
                .params("amount", amount)
                .params("pay_pwd", "")
                .params("payment_mode", "31")
                .execute(new BaseCallback<BaseResponse<WechatpayBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<WechatpayBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showWechatPayOrder(response.body().info, response.body().data);
                        } else {
                            view.showWechatPayError(response.body().info);
                        }
                    }
                });
    }

    /**
     * This is the only recharge path that forwards a caller-supplied pay password, sent with
     * payment_mode 11. The reply is parsed as OtherResponse, and only its status and info are
     * read.
     */
    public void rechargeByBalance(String amount, String payPwd) {
        OkGo.<OtherResponse>post("https://api.example/asset/cash/recharge").tag(this)
                .params("amount", amount)
                .params("pay_pwd", payPwd)
                .params("payment_mode", "11")
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            // status is passed along too, so the view receives the exact code that
                            // ResponseUtils accepted.
                            view.showRechargeSuccess(response.body().status, response.body().info);
                        } else {
                            view.showRechargeError(response.body().info);
                        }
                    }
                });
    }
}
