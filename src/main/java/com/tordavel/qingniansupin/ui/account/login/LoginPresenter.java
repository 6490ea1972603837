/*
 * Sends the login screen's network requests through OkGo and reports each outcome to the attached
 * LoginView. Every method posts form parameters to one endpoint and tags the request with this
 * presenter. In onSuccess each branches on ResponseUtils.isSuccess(status): success passes the
 * body's info, plus data where present, to one view callback, and failure passes info, or status
 * and info, to another. Only password login touches stored state. The three login-related calls
 * hide the keyboard first and give BaseCallback the view and true; the two lookups use its
 * no-argument constructor.
 */
package com.tordavel.qingniansupin.ui.account.login;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.LoginUserInfoBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.bean.UserInfoIsCompleteBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

/**
 * The view field comes from BasePresenter and must be attached before any method here runs. Each
 * method dereferences it, and the first three do so before the request is even sent.
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Login using mobile and password
     */
    public void loginByPassword(final String mobile, final String pwd) {
        view.hideKeyboard();
        // Tagging with this lets all requests started by this presenter be cancelled together
        // through OkGo's cancel-by-tag.
        OkGo.<OtherResponse>post("https://api.example/customer/sign/login-by-pwd")
                .tag(this)
                .params("mobile", mobile)
                .params("pwd", pwd)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> result) {
                        // The view is notified before the credentials are saved, so anything
                        // onLoginSuccess reads from MyApplication still holds the values from the
                        // previous login.
                        if (ResponseUtils.isSuccess(result.body().status)) {
                            view.onLoginSuccess(result.body().info, mobile);
                            MyApplication.setUserName(mobile);
                            MyApplication.setUserPwd(pwd);
                        } else {
                            view.showError(result.body().info);
                            // A failed attempt sets the saved mobile and password to empty strings
                            // and turns auto-login off. This clears any pair saved earlier as
                            // well, not only this attempt's values.
                            MyApplication.setUserName("");
                            MyApplication.setUserPwd("");
                            MyApplication.setAutoLogin(false);
                        }
                    }
                });
    }

    /**
     * Login using SMS verification code
     */
    public void loginBySms(final String mobile, String sms) {
        view.hideKeyboard();
        OkGo.<OtherResponse>post("http://api.example/customer/sign/login-by-sms")
                .tag(this)
                .params("mobile", mobile)
                .params("captcha", sms)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> result) {
                        // Unlike password login, SMS login leaves the saved credentials and the
                        // auto-login flag unchanged, and failures go to showToast rather than
                        // showError.
                        if (ResponseUtils.isSuccess(result.body().status)) {
                            view.onLoginSuccess(result.body().info, mobile);
                        } else {
                            view.showToast(result.body().info);
                        }
                    }
                });
    }

    /**
     * Request verification code for login
     */
    public void requestSmsCode(String mobile) {
        view.hideKeyboard();
        OkGo.<OtherResponse>post("http://api.example/customer/sign/request-sms-for-login")
                .tag(this)
                .params("mobile", mobile)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> result) {
                        // Success and failure both deliver the server's info text; only the view
                        // callback differs.
                        if (ResponseUtils.isSuccess(result.body().status)) {
                            view.onSmsSent(result.body().info);
                        } else {
                            view.showToast(result.body().info);
                        }
                    }
                });
    }

    /**
     * Check whether user completed profile step 1
     */
    public void checkProfileComplete() {
        // Posts with no parameters, so the account being checked is not chosen by this call.
        OkGo.<BaseResponse<UserInfoIsCompleteBean>>post("http://api.example/customer/account/is-complete-for-step1")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<UserInfoIsCompleteBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<UserInfoIsCompleteBean>> result) {
                        if (ResponseUtils.isSuccess(result.body().status)) {
                            view.onProfileChecked(result.body().info, result.body().data);
                        } else {
                            // Passes the raw status as well as info on failure, unlike the login
                            // calls, which pass only info.
                            view.onProfileError(result.body().status, result.body().info);
                        }
                    }
                });
    }

    /**
     * Load base info by mobile number
     */
    public void fetchBaseInfo(String mobile) {
        OkGo.<BaseResponse<LoginUserInfoBean>>post("http://api.example/customer/profiles/get-base-info-by-mobile")
                .tag(this)
                .params("mobile", mobile)
                .execute(new BaseCallback<BaseResponse<LoginUserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<LoginUserInfoBean>> result) {
                        // Same success/failure split as checkProfileComplete, but the lookup is
                        // keyed by the mobile parameter.
                        if (ResponseUtils.isSuccess(result.body().status)) {
                            view.onBaseInfoLoaded(result.body().info, result.body().data);
                        } else {
                            view.onBaseInfoError(result.body().status, result.body().info);
                        }
                    }
                });
    }
}
