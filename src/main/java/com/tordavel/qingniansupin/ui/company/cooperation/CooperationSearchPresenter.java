/*
 * Searches companies by free text and sends a cooperation invite, routing each reply to
 * CooperationSearchView. Both requests are tagged with the presenter and check the server status
 * through ResponseUtils.isSuccess. On failure both share onRequestFailed with the status and info
 * text. The two calls keep no state between them, so an invite needs only a company id.
 */
package com.tordavel.qingniansupin.ui.company.cooperation;

import com.lzy.okgo.OkGo;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CooperationSearchComapnyBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class CooperationSearchPresenter extends BasePresenter<CooperationSearchView> {

    /**
     * The text is sent unchanged as the key parameter; an empty string is sent as it is, and
     * whatever the server returns for it is passed to onSearchSucceeded.
     */
    public void searchCompany(String text) {
        OkGo.<BaseResponse<CooperationSearchComapnyBean>>post("http://api.example/business/company/retrieval-by-auth")
                .tag(this)
                .params("key", text)
                .execute(new BaseCallback<BaseResponse<CooperationSearchComapnyBean>>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<CooperationSearchComapnyBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            CooperationSearchPresenter.this.view.onSearchSucceeded(response.body().info, response.body().data);
                        } else {
                            CooperationSearchPresenter.this.view.onRequestFailed(response.body().status, response.body().info);
                        }
                    }
                });
    }

    /**
     * Same endpoint and parameter as CooperationCompanyPresenter.inviteCompany, with the result
     * reported to the search screen instead.
     */
    public void inviteCompany(String companyId) {
        OkGo.<OtherResponse>post("http://api.example/cooperation/cooperation/invite")
                .tag(this)
                .params("company_id", companyId)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            CooperationSearchPresenter.this.view.onInviteSucceeded(response.body().info);
                        } else {
                            CooperationSearchPresenter.this.view.onRequestFailed(response.body().status, response.body().info);
                        }
                    }
                });
    }
}
