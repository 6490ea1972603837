/*
 * Sends the company completion form and loads the position and scale option lists for
 * CompleteCompanyInfoActivity, using OkGo POST requests tagged with the presenter. Each callback
 * checks ResponseUtils.isSuccess on the body status. It then forwards either the data to the
 * matching view method or the info text to showMessage, so the view alone reacts to results. The
 * list requests carry no parameters and run on every tap of their field, so each pick reloads
 * fresh data.
 */
package com.tordavel.qingniansupin.ui.company.userinfocomplete;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CompanyPositionBean;
import com.tordavel.qingniansupin.bean.CompanyScaleBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class CompleteCompanyInfoPresenter extends BasePresenter<CompleteCompanyInfoView> {
    /**
     * Sends the six values as form fields in the order given. The caller has already checked all
     * of them except companyIntro, which may be empty. On success both status and info reach
     * onSubmitSuccess.
     */
    public void submitCompanyInfo(String realname, String positionId, String companyName, String companyType, String scaleId, String companyIntro) {
        OkGo.<OtherResponse>post("http://api.example/business/company/complete-step1")
                .tag(this)
                .params("realname", realname)
                .params("position_id", positionId)
                .params("company_name", companyName)
                .params("company_type", companyType)
                .params("scale_id", scaleId)
                .params("company_intro", companyIntro)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            CompleteCompanyInfoPresenter.this.view.onSubmitSuccess(response.body().status, response.body().info);
                        } else {
                            CompleteCompanyInfoPresenter.this.view.showMessage(response.body().info);
                        }
                    }
                });
    }

    /**
     * The response data becomes the position picker's rows; a failure shows the info text and
     * leaves the previous list untouched.
     */
    public void requestPositions() {
        OkGo.<BaseResponse<CompanyPositionBean>>post("http://api.example/core/common/request-data-by-position")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<CompanyPositionBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CompanyPositionBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            CompleteCompanyInfoPresenter.this.view.showPositions(response.body().info,response.body().data);
                        } else {
                            CompleteCompanyInfoPresenter.this.view.showMessage(response.body().info);
                        }
                    }
                });
    }

    /**
     * Same flow as requestPositions, feeding showScales and the scale picker.
     */
    public void requestScales() {
        OkGo.<BaseResponse<CompanyScaleBean>>post("http://api.example/core/common/request-data-by-scale")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<CompanyScaleBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CompanyScaleBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            CompleteCompanyInfoPresenter.this.view.showScales(response.body().info, response.body().data);
                        } else {
                            CompleteCompanyInfoPresenter.this.view.showMessage(response.body().info);
                        }
                    }
                });
    }
}
