/*
 * Sends the account requests behind changing the bound mobile number: two ways to submit the new
 * number (the account password plus an SMS code, or two codes) and three ways to ask for an SMS
 * code. Each method first hides the keyboard through the view, then posts form parameters with
 * OkGo. It routes the reply to the view: a status that ResponseUtils.isSuccess accepts goes to
 * showSuccess or showSmsSent with the server's info text, and anything else goes to showError with
 * that same text. Every method dereferences the view inherited from BasePresenter at once, so it
 * must be attached before any call.
 */
package com.tordavel.qingniansupin.ui.account.changepwd;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class ChangeMobilePresenter extends BasePresenter<ChangeMobileView> {

    /**
     * Submits the new number authenticated by the account password, with pwd sent as "pwd" and
     * smsCode as "vfn". The request is tagged with this presenter so OkGo can cancel all of its
     * calls by that one tag.
     */
    public void resetMobileByPassword(final String pwd, String smsCode, String newMobile) {
        view.hideKeyboard();
        OkGo.<OtherResponse>post("https://api.app.example/customer/account/reset-mobile-by-pwd")
                .tag(this)
                .params("pwd", pwd)
                .params("vfn", smsCode)
                .params("new_mobile", newMobile)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        // Only the body's status picks the branch, and info is passed through
                        // unchanged as the message either way, so the text the user sees is the
                        // server's wording.
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            ChangeMobilePresenter.this.view.showSuccess(response.body().info);
                        } else
                            ChangeMobilePresenter.this.view.showError(response.body().info);
                    }
                });
    }

    /**
     * Variant without the password: smsCode is sent as "old_vfn" and captcha as "new_vfn",
     * alongside the new number.
     */
    public void resetMobileByCaptcha(String smsCode, String captcha, String newMobile) {
        view.hideKeyboard();
        OkGo.<OtherResponse>post("https://api.app.example/customer/account/reset-mobile-by-captcha")
                .tag(this)
                .params("old_vfn", smsCode)
                .params("new_vfn", captcha)
                .params("new_mobile", newMobile)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            ChangeMobilePresenter.this.view.showSuccess(response.body().info);
                        } else
                            ChangeMobilePresenter.this.view.showError(response.body().info);
                    }
                });
    }

    /**
     * Posts no parameters, so the number that receives the code is not chosen by the client.
     * Success is reported through showSmsSent, not showSuccess.
     */
    public void requestLoginSms() {
        view.hideKeyboard();
        OkGo.<OtherResponse>post("https://api.app.example/customer/account/request-sms-by-login")
                .tag(this)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            ChangeMobilePresenter.this.view.showSmsSent(response.body().info);
                        } else
                            ChangeMobilePresenter.this.view.showError(response.body().info);
                    }
                });
    }

    /**
     * Asks for a code for an explicitly given number, sent as "mobile".
     */
    public void requestSmsByMobile(String mobile) {
        view.hideKeyboard();
        OkGo.<OtherResponse>post("https://api.app.example/customer/account/request-sms-by-mobile")
                .tag(this)
                .params("mobile", mobile)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            ChangeMobilePresenter.this.view.showSmsSent(response.body().info);
                        } else
                            ChangeMobilePresenter.this.view.showError(response.body().info);
                    }
                });
    }

    /**
     * Same as requestSmsByMobile, but it also sends captcha as "vfn" with the number.
     */
    public void requestSmsByCaptcha(String mobile, String captcha) {
        view.hideKeyboard();
        OkGo.<OtherResponse>post("https://api.app.example/customer/account/request-sms-by-captcha")
                .tag(this)
                .params("mobile", mobile)
                .params("vfn", captcha)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            ChangeMobilePresenter.this.view.showSmsSent(response.body().info);
                        } else
                            ChangeMobilePresenter.this.view.showError(response.body().info);
                    }
                });
    }
}
