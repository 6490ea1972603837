/*
 * Fetches two independent records, the company details and an auth summary, each by a request with
 * no parameters. The two loaders share no state and each reports to MyCompanyView on its own. They
 * can therefore be called in either order, and their answers may arrive in either order.
 */
package com.tordavel.qingniansupin.ui.fragment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.AuthBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CompanyInfoBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class MyCompanyPresenter extends BasePresenter<MyCompanyView> {

    /**
     * On success the CompanyInfoBean goes to showCompanyInfo; any other status goes to showError
     * with the body's info.
     */
    public void loadCompanyInfo() {
        OkGo.<BaseResponse<CompanyInfoBean>>post("https://api.example/business/company/detail-for-my-company")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<CompanyInfoBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CompanyInfoBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showCompanyInfo(response.body().info, response.body().data);
                        } else {
                            view.showError(response.body().info);
                        }
                    }
                });
    }

    /**
     * Shares showError with loadCompanyInfo, so only the info text tells the view which of the two
     * requests failed.
     */
    public void loadAuthAbstract() {
        OkGo.<BaseResponse<AuthBean>>post("https://api.example/customer/auth/abstract")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<AuthBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<AuthBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showAuth(response.body().info, response.body().data);
                        } else {
                            view.showError(response.body().info);
                        }
                    }
                });
    }

}
