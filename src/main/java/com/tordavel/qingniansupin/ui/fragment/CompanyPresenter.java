/*
 * The two loads are independent and can be called in any order or together. Each posts with no
 * form parameters and runs asynchronously, so each result reaches the view through its own
 * callback at its own time. The two callbacks are built differently: the profile one gets the view
 * and true, and the account one gets no arguments.
 */
package com.tordavel.qingniansupin.ui.fragment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.AccountBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CompanyProfilesBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

/**
 * Loads the company profile page's data: the company user's profile and the account summary,
 * each from its own endpoint and each tagged with this presenter.
 */
public class CompanyPresenter extends BasePresenter<CompanyView> {

    public void loadCompanyProfile() {
        OkGo.<BaseResponse<CompanyProfilesBean>>post("http://api.example/customer/profiles/user-center-for-company")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<CompanyProfilesBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CompanyProfilesBean>> response) {
                        // Only the status field picks the branch; data is passed on as parsed.
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showCompanyProfile(response.body().info, response.body().data);
                        } else {
                            view.showError(response.body().info);
                        }
                    }
                });
    }

    /**
     * Same shape as loadCompanyProfile, but both loads report failure through the same
     * showError(String), so the call alone does not tell the view which of the two requests
     * failed.
     */
    public void loadAccountSummary() {
        OkGo.<BaseResponse<AccountBean>>post("https://api.example/customer/account/abstract")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<AccountBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<AccountBean>> response) {
                        // Success sends info and the parsed AccountBean on to showAccount.
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showAccount(response.body().info, response.body().data);
                        } else {
                            view.showError(response.body().info);
                        }
                    }
                });
    }
}
