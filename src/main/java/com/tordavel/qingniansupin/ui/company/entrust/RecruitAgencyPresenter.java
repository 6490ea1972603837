/*
 * Sends two POST requests for a delegated recruitment. One fetches its detail by recruit id, and
 * the other submits an apply check with a recruit id and a status. Each response's status goes
 * through ResponseUtils.isSuccess. On success the matching view callback receives the server's
 * info text; otherwise the view's showMessage shows that text. Both requests run asynchronously
 * through OkGo and report back only through the view that BasePresenter holds.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.EntrusRecruitmentAgencyDetailBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class RecruitAgencyPresenter extends BasePresenter<RecruitAgencyView> {
    /**
     * 获取代招聘详情
     */
    public void loadRecruitDetail(String recruitId){
        // Tagging the request with this presenter lets OkGo cancel it by that tag. The parsed body
        // carries a status, an info text and the detail bean.
        OkGo.<BaseResponse<EntrusRecruitmentAgencyDetailBean>>post("http://api.example/entrust/recruit/detail-for-mandatary")
                .tag(this)
                .params("recruit_id", recruitId)
                .execute(new BaseCallback<BaseResponse<EntrusRecruitmentAgencyDetailBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<EntrusRecruitmentAgencyDetailBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)){
                            // Both the info text and the parsed detail bean are handed on, but
                            // only when the status counts as success.
                            RecruitAgencyPresenter.this.view.showRecruitDetail(response.body().info, response.body().data);
                        }else {
                            RecruitAgencyPresenter.this.view.showMessage(response.body().info);
                        }
                    }
                });
    }

    /**
     * The status argument is sent unchanged as the status parameter. A success passes only the
     * server's info text to showApplySuccess.
     */
    public void checkRecruitApply(String recruitId, String status){
        OkGo.<OtherResponse>post("http://api.example/entrust/recruit/check-for-apply")
                .tag(this)
                .params("recruit_id", recruitId)
                .params("status", status)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)){
                            RecruitAgencyPresenter.this.view.showApplySuccess(response.body().info);
                        }else {
                            RecruitAgencyPresenter.this.view.showMessage(response.body().info);
                        }
                    }
                });
    }
}
