/*
 * Makes the three network calls the splash screen needs through OkGo and reports each outcome to
 * SplashView. Every request is tagged with this presenter, so all of them can be cancelled by that
 * tag. After a successful response the token call always reports through onDelayFinished, whatever
 * the status, so navigation goes on even when no token is issued. Login and completeness results
 * go to separate success and failure callbacks. Login results update the stored credentials and
 * the auto-login flag in MyApplication.
 */
package com.tordavel.qingniansupin.ui.main;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.bean.TokenBean;
import com.tordavel.qingniansupin.bean.UserInfoIsCompleteBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class SplashPresenter extends BasePresenter<SplashView> {
    /**
     * 获取 accessToken
     */
    public void requestToken(int code) {
        OkGo.<BaseResponse<TokenBean>>post("http://api.example/core/oauth/request-token")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<TokenBean>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<TokenBean>> response) {
                        // On a failing status the server's info text is shown as a toast and no
                        // new token is stored.
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            MyApplication.setRequestToken(response.body().data.token);
                        } else {
                            view.showToast(response.body().info);
                        }
                        // This runs outside the status check, so the splash moves on whether or
                        // not a token was obtained.
                        view.onDelayFinished(code);
                    }
                });

    }

    /**
     * phone_no and password are captured by the callback and saved only after the server accepts
     * them.
     */
    public void login(String phone_no, String password) {
        OkGo.<OtherResponse>post("https://api.example/customer/sign/login-by-pwd")
                .tag(this)
                .params("mobile", phone_no)
                .params("pwd", password)
                .execute(new BaseCallback<OtherResponse>() {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            MyApplication.setUserName(phone_no);
                            MyApplication.setUserPwd(password);
                            view.onLoginSuccess(response.body().info);
                        } else {
                            // A rejected login wipes the stored credentials and turns auto login
                            // off, so a later launch on the 1000 path opens LoginActivity instead
                            // of trying again.
                            MyApplication.setUserName("");
                            MyApplication.setUserPwd("");
                            MyApplication.setAutoLogin(false);
                            view.onLoginFailed(response.body().info);
                        }
                    }
                });
    }

    public void checkCompleteInfo() {
        OkGo.<BaseResponse<UserInfoIsCompleteBean>>post("http://api.example/customer/account/is-complete-for-step1")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<UserInfoIsCompleteBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<UserInfoIsCompleteBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            // The info text is passed as the type argument, but SplashActivity
                            // routes only on data.
                            view.onCompleteInfoChecked(response.body().info, response.body().data);
                        } else {
                            // The failure callback receives the status as its code together with
                            // the info text.
                            view.onCompleteCheckFailed(response.body().status, response.body().info);
                        }
                    }

                });
    }
}
