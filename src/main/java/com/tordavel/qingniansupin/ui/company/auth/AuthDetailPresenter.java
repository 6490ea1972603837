/*
 * Fetches the company's authentication summary and hands it to an AuthDetailView. The request
 * carries no parameters, and ResponseUtils checks the server status. On success the view gets the
 * message and the detail bean; otherwise it gets only the error message.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CompanyAuthDetailBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class AuthDetailPresenter extends BasePresenter<AuthDetailView> {
    public void loadAuthDetail() {
        // Tagging the request with the presenter lets OkGo cancel it together with any other
        // request that carries the same tag.
        OkGo.<BaseResponse<CompanyAuthDetailBean>>post("http://api.recruit.example/customer/auth/abstract-for-company")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<CompanyAuthDetailBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CompanyAuthDetailBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            AuthDetailPresenter.this.view.onAuthDetailLoaded(response.body().info, response.body().data);
                        } else {
                            AuthDetailPresenter.this.view.showError(response.body().info);
                        }
                    }
                });
    }
}
