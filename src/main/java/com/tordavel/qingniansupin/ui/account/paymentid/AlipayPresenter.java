/*
 * Drives the Alipay binding screen: each public method posts one OkGo request and, when the
 * callback succeeds, routes the server's info message (and data, where there is any) to the
 * attached AlipayView. loadAuthStatus fetches the real-name verification summary, requestSmsCode
 * asks for a captcha to be sent, and bindAlipay submits the name, Alipay number and that captcha,
 * so the view needs the code from requestSmsCode before binding. Each request is tagged with the
 * presenter, which lets OkGo cancel them together by that tag.
 */
package com.tordavel.qingniansupin.ui.account.paymentid;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.AuthBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class AlipayPresenter extends BasePresenter<AlipayView> {

    /**
     * 获取认证状态
     */
    public void loadAuthStatus() {
        PostRequest request = OkGo.post("https://api.example/customer/auth/abstract")
                .tag(this);
        request.execute(new BaseCallback<BaseResponse<AuthBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<AuthBean>> response) {
                // ResponseUtils judges success from the body's status; either way the user gets
                // the server's info text, and the AuthBean is passed along only on success.
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.showAuthStatus(response.body().info, response.body().data);
                } else {
                    view.showError(response.body().info);
                }
            }

        });
    }


    /**
     * 获取验证码
     */
    public void requestSmsCode() {
        PostRequest request = OkGo.post("http://api.example/customer/wallet/request-sms-by-login")
                .tag(this);
        request.execute(new BaseCallback<OtherResponse>(view, true) {
            @Override
            public void onSuccess(Response<OtherResponse> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.showSmsSent(response.body().info);
                } else {
                    view.showError(response.body().info);
                }
            }

        });
    }


    public void bindAlipay(String realname, String alipay, String code){
        // Uses the same form fields as the bank bind: number carries the Alipay account, and
        // bank_id is always the fixed string "1", while BankPresenter sends a caller-chosen bank
        // id to a different endpoint.
        PostRequest request = OkGo.post("http://api.example/customer/wallet/bind-by-alipay")
                .tag(this)
                .params("realname", realname)
                .params("number", alipay)
                .params("captcha", code)
                .params("bank_id", "1");
        request.execute(new BaseCallback<OtherResponse>(view, true) {
            @Override
            public void onSuccess(Response<OtherResponse> response) {
                // A rejected bind goes to onBindFailure rather than showError, so the view can
                // handle it apart from load and captcha errors.
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.onBindSuccess(response.body().info);
                }else{
                    view.onBindFailure(response.body().info);
                }
            }
        });


    }



}
