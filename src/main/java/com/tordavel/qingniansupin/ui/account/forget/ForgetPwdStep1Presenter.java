/*
 * Sends the two server calls of the first reset step: asking for an SMS code for a mobile number,
 * then verifying that number with the code. Both requests are tagged with the presenter and report
 * back through the attached ForgetPwdStep1View. A success status and a failure status each lead to
 * one view callback carrying the server's info text.
 */
package com.tordavel.qingniansupin.ui.account.forget;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class ForgetPwdStep1Presenter extends BasePresenter<ForgetPwdStep1View> {

    public void verifyCaptcha(final String mobile, final String captcha) {
        OkGo.<OtherResponse>post("http://api.example/customer/account/find-pwd-step1")
                .tag(this)
                .params("mobile", mobile)
                .params("captcha", captcha)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            // Mobile and captcha are echoed back with the message, matching the
                            // mobile and captcha that the second step's resetPassword must send
                            // again.
                            ForgetPwdStep1Presenter.this.view.onStep1Verified(response.body().info, mobile, captcha);
                        } else {
                            ForgetPwdStep1Presenter.this.view.showError(response.body().info);
                        }
                    }
                });
    }

    public void requestSmsCode(final String mobile) {
        // The keyboard is hidden before the request starts, not when it returns.
        view.hideKeyboard();
        OkGo.<OtherResponse>post("http://api.example/customer/account/request-sms-for-find-pwd")
                .tag(this)
                .params("mobile", mobile)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            ForgetPwdStep1Presenter.this.view.showSmsSent(response.body().info);
                        } else {
                            ForgetPwdStep1Presenter.this.view.showError(response.body().info);

                        }
                    }
                });
    }
}
