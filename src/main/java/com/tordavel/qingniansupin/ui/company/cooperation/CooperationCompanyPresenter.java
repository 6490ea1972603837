/*
 * Sends three company-scoped POST requests through OkGo and routes each reply to the attached
 * CooperationCompanyView: a detail lookup, a cooperation invite and a blacklist request, all keyed
 * by the same company_id parameter. Every request is tagged with the presenter itself, so all of
 * them can be cancelled together through OkGo by that one tag. Each callback checks the server
 * status with ResponseUtils.isSuccess and then calls either the matching success method or the
 * shared onRequestFailed with the status and info text. The three calls keep no state of their own
 * and need no order between them.
 */
package com.tordavel.qingniansupin.ui.company.cooperation;

import com.lzy.okgo.OkGo;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CompanyInfoDetailBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class CooperationCompanyPresenter extends BasePresenter<CooperationCompanyView> {

    /**
     * The info message and the data bean from the reply go together to onDetailLoaded. This is the
     * only request in the file that passes false as the second BaseCallback argument; the two
     * actions below pass true.
     */
    public void loadCompanyDetail(String companyId) {
        OkGo.<BaseResponse<CompanyInfoDetailBean>>post("http://api.example/business/company/detail")
                .tag(this)
                .params("company_id", companyId)
                .execute(new BaseCallback<BaseResponse<CompanyInfoDetailBean>>(view, false) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<CompanyInfoDetailBean>> response) {
                        // The branch is decided by the status field inside the body, not by the
                        // transport: a reply that reaches onSuccess with a failing status still
                        // goes to onRequestFailed.
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            CooperationCompanyPresenter.this.view.onDetailLoaded(response.body().info, response.body().data);
                        } else {
                            CooperationCompanyPresenter.this.view.onRequestFailed(response.body().status, response.body().info);
                        }
                    }
                });
    }

    /**
     * Uses the same endpoint and parameter as CooperationSearchPresenter.inviteCompany; only the
     * view that receives the result differs.
     */
    public void inviteCompany(String companyId) {
        OkGo.<OtherResponse>post("http://api.example/cooperation/cooperation/invite")
                .tag(this)
                .params("company_id", companyId)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            CooperationCompanyPresenter.this.view.onInviteSucceeded(response.body().info);
                        } else {
                            CooperationCompanyPresenter.this.view.onRequestFailed(response.body().status, response.body().info);
                        }
                    }
                });
    }

    /**
     * The reply is an OtherResponse, so on success only its info text reaches the view; no data
     * bean is passed.
     */
    public void checkBlacklist(String companyId) {
        OkGo.<OtherResponse>post("http://api.example/business/blacklist/joined")
                .tag(this)
                .params("company_id", companyId)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            CooperationCompanyPresenter.this.view.onBlacklistJoinedSucceeded(response.body().info);
                        } else {
                            CooperationCompanyPresenter.this.view.onRequestFailed(response.body().status, response.body().info);
                        }
                    }
                });
    }
}
