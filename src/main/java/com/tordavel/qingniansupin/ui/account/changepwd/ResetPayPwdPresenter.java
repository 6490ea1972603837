/*
 * Drives resetting the payment password: requestLoginSms asks for an SMS code, and
 * resetPayPassword submits the new password twice together with a code. Both hide the keyboard and
 * post with OkGo, tagged by this presenter. They pass the server's info text to showSuccess or
 * showSmsSent when ResponseUtils.isSuccess accepts the status, and to showError otherwise.
 */
package com.tordavel.qingniansupin.ui.account.changepwd;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class ResetPayPwdPresenter extends BasePresenter<ResetPayPwdView> {

    /**
     * Both entries go to the server as given, as "new_password" and "new_password_second". They
     * are not compared here, so a mismatch is reported only through the server's reply.
     */
    public void resetPayPassword(String newPwd1, String newPwd2, String smsCode) {
        view.hideKeyboard();
        OkGo.<OtherResponse>post("https://api.app.example/customer/account/reset-pay-pwd")
                .tag(this)
                .params("new_password", newPwd1)
                .params("new_password_second", newPwd2)
                .params("phone_vfn_code", smsCode)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            ResetPayPwdPresenter.this.view.showSuccess(response.body().info);
                        } else
                            ResetPayPwdPresenter.this.view.showError(response.body().info);
                    }
                });
    }

    /**
     * Takes no parameters, so the client does not choose which number receives the code.
     */
    public void requestLoginSms() {
        view.hideKeyboard();
        OkGo.<OtherResponse>post("https://api.app.example/customer/account/request-sms-by-login")
                .tag(this)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            ResetPayPwdPresenter.this.view.showSmsSent(response.body().info);
                        } else
                            ResetPayPwdPresenter.this.view.showError(response.body().info);
                    }
                });
    }
}
