/*
 * Drives resetting the login password with two OkGo posts tagged by this presenter.
 * requestLoginSms asks for an SMS code, and resetPassword sends the new password twice plus a
 * code. Each hides the keyboard first, then gives the server's info text to showSuccess or
 * showSmsSent on a status ResponseUtils.isSuccess accepts, or to showError otherwise.
 */
package com.tordavel.qingniansupin.ui.account.changepwd;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class ResetPwdPresenter extends BasePresenter<ResetPwdView> {

    /**
     * The two password entries are sent as given, as "new_password" and "new_password_second",
     * with smsCode as "phone_vfn_code". Any check that they match happens on the server.
     */
    public void resetPassword(String newPwd1, String newPwd2, String smsCode) {
        view.hideKeyboard();
        OkGo.<OtherResponse>post("https://api.app.example/customer/account/reset-pwd")
                .tag(this)
                .params("new_password", newPwd1)
                .params("new_password_second", newPwd2)
                .params("phone_vfn_code", smsCode)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            ResetPwdPresenter.this.view.showSuccess(response.body().info);
                        } else
                            ResetPwdPresenter.this.view.showError(response.body().info);
                    }
                });
    }

    /**
     * No parameters are sent, so the recipient of the code is decided without client input.
     */
    public void requestLoginSms() {
        view.hideKeyboard();
        OkGo.<OtherResponse>post("https://api.app.example/customer/account/request-sms-by-login")
                .tag(this)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            ResetPwdPresenter.this.view.showSmsSent(response.body().info);
                        } else
                            ResetPwdPresenter.this.view.showError(response.body().info);
                    }
                });
    }
}
