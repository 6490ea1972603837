/*
 * Sends the online verification requests for AuthFoOnlineActivity. requestSmsCode asks the server
 * to text a code to a phone, and submitOnlineAuth posts the completed form including that code.
 * Each request is tagged with the presenter. Each callback branches on ResponseUtils.isSuccess to
 * pick which view method receives the status and info.
 */
package com.tordavel.qingniansupin.ui.account.auth;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class AuthOnlinePresenter extends BasePresenter<AuthOnlineView> {

    public void requestSmsCode(String phone) {
        OkGo.<OtherResponse>post("https://api.example/customer/auth/request-sms-for-auth").tag(this).params("mobile", phone).execute(new BaseCallback<OtherResponse>(view,true) {
            @Override
            public void onSuccess(Response<OtherResponse> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    // Only this success path reaches onCodeSent, which starts the activity's
                    // countdown; a failure shows just the message.
                    AuthOnlinePresenter.this.view.onCodeSent(response.body().status, response.body().info);
                } else {
                    AuthOnlinePresenter.this.view.showError(response.body().info);
                }
            }
        });
    }

    public void submitOnlineAuth(String name, String idcardNum, String bankNum, String phone, String code, String bankId) {
        // The form names differ from the parameter names: bankNum is sent as number, code as
        // captcha and bankId as bank_id.
        OkGo.<OtherResponse>post("https://api.example/customer/auth/apply-by-online")
                .tag(this)
                .params("realname", name)
                .params("identity", idcardNum)
                .params("number", bankNum)
                .params("mobile", phone)
                .params("bank_id", bankId)
                .params("captcha", code)
                .execute(new BaseCallback<OtherResponse>(view,true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            AuthOnlinePresenter.this.view.onAuthSuccess(response.body().status, response.body().info);
                        } else {
                            // Failures pass the status as well as the message, so the view can
                            // choose between its retry dialog and a plain toast.
                            AuthOnlinePresenter.this.view.showResult(response.body().status, response.body().info);
                        }
                    }
                });
    }

}
