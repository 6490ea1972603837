/*
 * Loads one applicant's resume for ResumeDetailView. loadResumeDetail posts the account id to the
 * resume detail endpoint. When the response arrives, it passes the data to showDetail if
 * ResponseUtils accepts the status, and otherwise passes the status and message to showError.
 */
package com.tordavel.qingniansupin.ui.company.received_resume;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.ReceivedResumeDetailForTalentBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class ReceivedResumeDetailPresenter extends BasePresenter<ResumeDetailView> {
    public void loadResumeDetail(String accountId){
        // Tagging the request with this presenter lets OkGo cancel it by that tag.
        OkGo.<BaseResponse<ReceivedResumeDetailForTalentBean>>post("http://api.jobboard.example/customer/resume/detail")
                .tag(this)
                .params("account_id",accountId)
                .execute(new BaseCallback<BaseResponse<ReceivedResumeDetailForTalentBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<ReceivedResumeDetailForTalentBean>> response) {
                        // Only the status field decides the outcome; data is passed on without any
                        // check.
                        if(ResponseUtils.isSuccess(response.body().status)){
                            ReceivedResumeDetailPresenter.this.view.showDetail(response.body().info,response.body().data);
                        }else{
                            ReceivedResumeDetailPresenter.this.view.showError(response.body().status,response.body().info);
                        }
                    }
                });
    }
}
