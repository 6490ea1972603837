/*
 * Fetches the user's verification summary with a single POST that carries no parameters. Depending
 * on ResponseUtils.isSuccess, it hands the server message and AuthBean data to showAuthInfo, or
 * the message alone to showError.
 */
package com.tordavel.qingniansupin.ui.account.auth;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.AuthBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class AuthInfoPresenter extends BasePresenter<AuthInfoView> {

    public void loadAuthInfo() {
        OkGo.<BaseResponse<AuthBean>>post("https://api.example/customer/auth/abstract").tag(this).execute(new BaseCallback<BaseResponse<AuthBean>>(view,true) {
            @Override
            public void onSuccess(Response<BaseResponse<AuthBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    // The info text is passed as the result string alongside the data, so the view
                    // receives both together.
                    AuthInfoPresenter.this.view.showAuthInfo(response.body().info, response.body().data);
                } else {
                    AuthInfoPresenter.this.view.showError(response.body().info);
                }
            }
        });
    }

}
