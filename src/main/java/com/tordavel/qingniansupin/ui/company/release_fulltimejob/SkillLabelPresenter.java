/*
 * Loads and creates the company's skill labels for the full-time job form and reports to a
 * FulltimeJobSkillView. Both POSTs send the company id from MyApplication and are tagged with this
 * presenter. When ResponseUtils.isSuccess rejects the status, both pass the status code and info
 * text to showErrorMessage.
 */
package com.tordavel.qingniansupin.ui.company.release_fulltimejob;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.FulltimeJobSkillBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class SkillLabelPresenter extends BasePresenter<FulltimeJobSkillView> {
    /**
     * A successful reply delivers the label data through showSkillDetail.
     */
    public void loadSkillLabels() {
        ((PostRequest) ((PostRequest) OkGo.post("http://api.example/business/company/get-skill-label")
                .tag(this)).params("company_id", MyApplication.getCompanyId(), new boolean[0]))
                .execute(new BaseCallback<BaseResponse<FulltimeJobSkillBean>>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<FulltimeJobSkillBean>> response) {

                        if (ResponseUtils.isSuccess(response.body().status)) {
                            SkillLabelPresenter.this.view.showSkillDetail(response.body().info, response.body().data);
                        } else {
                            SkillLabelPresenter.this.view.showErrorMessage(response.body().status, response.body().info);
                        }

                    }
                });
    }

    /**
     * Sends the new label name together with the company id. The reply is an OtherResponse, so
     * success yields only the info text through showMessage; the label list is not reloaded here.
     */
    public void createSkillLabel(String name) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("http://api.example/business/company/create-skill-label")
                .tag(this)).params("name", name, new boolean[0])).params("company_id", MyApplication.getCompanyId(), new boolean[0]))
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<OtherResponse> response) {

                        if (ResponseUtils.isSuccess(response.body().status)) {
                            SkillLabelPresenter.this.view.showMessage(response.body().info);
                        } else {
                            SkillLabelPresenter.this.view.showErrorMessage(response.body().status, response.body().info);
                        }

                    }
                });
    }
}
