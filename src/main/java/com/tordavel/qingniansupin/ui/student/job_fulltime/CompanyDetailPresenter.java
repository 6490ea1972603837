/*
 * Fetches one company's detail with a POST carrying company_id and hands the result to a
 * CompanyDetailView. When ResponseUtils.isSuccess accepts the body's status, the view gets the
 * info message and the detail bean; otherwise it gets the status and info.
 */
package com.tordavel.qingniansupin.ui.student.job_fulltime;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CompanyInfoDetailBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class CompanyDetailPresenter extends BasePresenter<CompanyDetailView> {

    public void loadCompanyDetail(String companyId) {
        PostRequest<BaseResponse<CompanyInfoDetailBean>> postRequest = OkGo.<BaseResponse<CompanyInfoDetailBean>>post("http://api.jobs.example/business/company/detail")
                .tag(this)
                .params("company_id", companyId);
        // The callback gets the view and false, while every other request in these presenters
        // passes true here. Only onSuccess is overridden, so transport failures are left to
        // BaseCallback.
        postRequest.execute(new BaseCallback<BaseResponse<CompanyInfoDetailBean>>(view, false) {
            @Override
            public void onSuccess(Response<BaseResponse<CompanyInfoDetailBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    CompanyDetailPresenter.this.view.showCompanyDetail(response.body().info, response.body().data);
                } else {
                    CompanyDetailPresenter.this.view.showCompanyDetailError(response.body().status, response.body().info);
                }
            }

        });
    }

}
