/*
 * Starts account top-ups through three payment channels by posting to one recharge endpoint. Each
 * request sends the amount, a payment password and its own payment_mode code. Each response is
 * checked with ResponseUtils.isSuccess on its status and routed to a channel-specific DepositView
 * callback. Alipay and WeChat hand the typed payment data to the view, while the UnionPay path
 * passes only status and info.
 */
package com.tordavel.qingniansupin.ui.account.deposit;

import com.lzy.okgo.OkGo;
import com.tordavel.qingniansupin.bean.AliPayBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.bean.WechatpayBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

/**
 * 充值
 */
public class DepositPresenter extends BasePresenter<DepositView> {

    /**
     * Alipay top-up sends an empty pay_pwd, so no payment password is taken on this path; the
     * response body is parsed as a BaseResponse of AliPayBean.
     */
    public void rechargeByAlipay(String amount) {
        // Tagged with this presenter, which is the key OkGo uses to cancel pending requests by
        // tag.
        OkGo.<BaseResponse<AliPayBean>>post("https://api.example/asset/deposit/recharge")
                .tag(this)
                .params("amount", amount)
                .params("pay_pwd", "")
                .params("payment_mode", "21")
                .execute(new BaseCallback<BaseResponse<AliPayBean>>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<AliPayBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showAlipayPayment(response.body().info, response.body().data);
                        } else {
                            // A non-success status goes to the shared showError, whereas WeChat
                            // and UnionPay failures use their own view methods.
                            view.showError(response.body().info);
                        }
                    }
                });
    }

    public void rechargeByWechat(String amount) {
        OkGo.<BaseResponse<WechatpayBean>>post("https://api.example/asset/deposit/recharge")
                .tag(this)
                .params("amount", amount)
                .params("pay_pwd", "")
                .params("payment_mode", "31")
                .execute(new BaseCallback<BaseResponse<WechatpayBean>>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<WechatpayBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showWechatPayment(response.body().info, response.body().data);
                        } else {
                            view.showWechatError(response.body().info);
                        }
                    }
                });
    }

    /**
     * UnionPay top-up is the only channel that forwards a payment password supplied by the caller.
     */
    public void rechargeByUnionPay(String amount, String payPwd) {
        OkGo.<OtherResponse>post("https://api.example/asset/deposit/recharge")
                .tag(this)
                .params("amount", amount)
                .params("pay_pwd", payPwd)
                .params("payment_mode", "11")
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            // Hands the view the status string itself rather than a payload, since
                            // OtherResponse is read here only for status and info.
                            view.showUnionPayment(response.body().status, response.body().info);
                        } else {
                            view.showUnionPayError(response.body().info);
                        }
                    }
                });
    }
}
