/*
 * Drives the second reset step and the login that can follow it. resetPassword posts the mobile,
 * captcha and new password. loginByPassword signs in and keeps or wipes the credentials held in
 * MyApplication. checkProfileComplete asks, with no parameters, which identity and profile state
 * the account has. Each request is tagged with the presenter and answers through one of two
 * ForgetPwdStep2View callbacks, chosen by ResponseUtils.isSuccess on the reply's status.
 */
package com.tordavel.qingniansupin.ui.account.forget;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.bean.UserInfoIsCompleteBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class ForgetPwdStep2Presenter extends BasePresenter<ForgetPwdStep2View> {

    public void resetPassword(final String mobile, String captcha, final String pwd) {
        OkGo.<OtherResponse>post("http://api.example/customer/account/find-pwd-step2")
                .tag(this)
                .params("mobile", mobile)
                .params("captcha", captcha)
                .params("pwd", pwd)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            // Passes mobile and the new pwd back with the message; they are the
                            // same two values that loginByPassword takes.
                            ForgetPwdStep2Presenter.this.view.onPasswordResetSuccess(response.body().info, mobile, pwd);
                        } else {
                            ForgetPwdStep2Presenter.this.view.showError(response.body().info);

                        }
                    }
                });
    }

    public void loginByPassword(final String mobile, final String pwd) {
        OkGo.<OtherResponse>post("https://api.example/customer/sign/login-by-pwd")
                .tag(this)
                .params("mobile", mobile)
                .params("pwd", pwd)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            ForgetPwdStep2Presenter.this.view.showSuccess(response.body().info);
                            // Credentials and the auto-login flag are saved only after the server
                            // accepts the login.
                            MyApplication.setUserName(mobile);
                            MyApplication.setUserPwd(pwd);
                            MyApplication.setAutoLogin(true);
                        } else {
                            ForgetPwdStep2Presenter.this.view.showError(response.body().info);
                            // A rejected login wipes any saved user name and password and turns
                            // auto-login off, so no earlier pair survives a failed attempt.
                            MyApplication.setUserName("");
                            MyApplication.setUserPwd("");
                            MyApplication.setAutoLogin(false);
                        }
                    }
                });
    }

    public void checkProfileComplete() {
        OkGo.<BaseResponse<UserInfoIsCompleteBean>>post("http://api.example/customer/account/is-complete-for-step1")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<UserInfoIsCompleteBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<UserInfoIsCompleteBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            ForgetPwdStep2Presenter.this.view.showProfileStatus(response.body().info, response.body().data);
                        } else {
                            // On failure the status code is handed over along with the message,
                            // unlike the other two calls here, which pass only the message.
                            ForgetPwdStep2Presenter.this.view.showStepMessage(response.body().status, response.body().info);
                        }
                    }
                });
    }
}
