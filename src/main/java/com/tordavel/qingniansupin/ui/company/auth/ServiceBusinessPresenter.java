/*
 * Loads two separate option lists, service items and business items, for one ServiceBusinessView.
 * The two methods are independent requests that share no state, so they can run in either order or
 * at the same time. Each reports through its own success callback, and both send failures to
 * showError. ResponseUtils checks the status, and only the server message reaches the view on
 * failure.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CompanyDataBusinessBean;
import com.tordavel.qingniansupin.bean.CompanyDataServiceBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class ServiceBusinessPresenter extends BasePresenter<ServiceBusinessView> {
    /**
     * Posts with no parameters; the CompanyDataServiceBean and the server message go to
     * onServiceLoaded.
     */
    public void loadServiceItems() {
        OkGo.<BaseResponse<CompanyDataServiceBean>>post("http://api.recruit.example/core/common/request-data-by-service-item")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<CompanyDataServiceBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CompanyDataServiceBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            ServiceBusinessPresenter.this.view.onServiceLoaded(response.body().info, response.body().data);
                        } else {
                            ServiceBusinessPresenter.this.view.showError(response.body().info);
                        }
                    }
                });
    }

    /**
     * Same flow as loadServiceItems, but it calls the business-item endpoint and delivers a
     * CompanyDataBusinessBean to onBusinessLoaded.
     */
    public void loadBusinessItems() {
        OkGo.<BaseResponse<CompanyDataBusinessBean>>post("http://api.recruit.example/core/common/request-data-by-business-item")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<CompanyDataBusinessBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CompanyDataBusinessBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            ServiceBusinessPresenter.this.view.onBusinessLoaded(response.body().info, response.body().data);
                        } else {
                            ServiceBusinessPresenter.this.view.showError(response.body().info);
                        }
                    }
                });
    }
}
