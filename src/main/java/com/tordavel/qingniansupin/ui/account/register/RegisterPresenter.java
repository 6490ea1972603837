/*
 * Sends the register-screen requests through OkGo and reports each outcome to the RegisterView
 * held by BasePresenter. register posts the mobile number, SMS code and password. On a success
 * status it asks the view to show a confirm dialog and stores the mobile and password in
 * MyApplication; on failure it stores empty strings there and shows the server's info text.
 * requestSmsCode posts the mobile number and, on success, calls the view's onSmsCodeSent, which
 * starts the countdown.
 */
package com.tordavel.qingniansupin.ui.account.register;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    /**
     * The SMS code arrives as regcode but is sent under the parameter name "captcha".
     */
    public void register(final String mobile,final String regcode, final String pwd){
        // Hides the keyboard before the request so the reply dialog or toast isn't covered.
        view.hideKeyboard();
        // Tagging with this presenter groups the request under one OkGo tag, so it can be
        // cancelled by that tag.
        OkGo.<OtherResponse>post("https://api.example/customer/sign/regist")
            .tag(this)
            .params("mobile",mobile)
            .params("captcha",regcode)
            .params("pwd",pwd)
            .execute(new BaseCallback<OtherResponse>(view, true){
                @Override
                public void onSuccess(Response<OtherResponse> response) {
                    // Only the status decides the branch; the body's info text is shown to the
                    // user in both branches.
                    if(ResponseUtils.isSuccess(response.body().status)){
                        RegisterPresenter.this.view.showConfirmDialog(response.body().info,mobile);
                        // The credentials are kept only after the server accepts the registration.
                        MyApplication.setUserName(mobile);
                        MyApplication.setUserPwd(pwd);
                    }else{
                        // A failed attempt overwrites any previously stored credentials with empty
                        // strings.
                        MyApplication.setUserName("");
                        MyApplication.setUserPwd("");
                        RegisterPresenter.this.view.showError(response.body().info);
                    }
                }
            });
    }

    public void requestSmsCode(String mobile) {
        view.hideKeyboard();
        OkGo.<OtherResponse>post("https://api.example/customer/sign/request-sms-for-regist")
            .tag(this)
            .params("mobile",mobile)
            .execute(new BaseCallback<OtherResponse>(view, true) {
                @Override
                public void onSuccess(Response<OtherResponse> response) {
                    // The countdown starts only after the server confirms the SMS was sent, so a
                    // failed request leaves the button usable.
                    if(ResponseUtils.isSuccess(response.body().status)){
                        RegisterPresenter.this.view.onSmsCodeSent(response.body().info);
                    }else{
                        RegisterPresenter.this.view.showError(response.body().info);
                    }
                }
        });
    }
}
