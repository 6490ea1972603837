/*
 * Backs the screen where a company reviews one application. loadDetail posts an application id to
 * the review endpoint and hands the resulting ReceivedResumeDetailBean to showReviewDetail.
 * switchStatus posts the same id with a new status and calls showStatusSwitched when the change is
 * accepted. Both requests report a rejected status through the single showReviewError callback, so
 * the view cannot tell from the callback alone which request failed.
 */
package com.tordavel.qingniansupin.ui.company.received_resume;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.bean.ReceivedResumeDetailBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class ReceivedResumeReviewPresenter extends BasePresenter<ReceivedResumeReviewView> {
    public void loadDetail(String applyId){
        OkGo.<BaseResponse<ReceivedResumeDetailBean>>post("http://api.jobboard.example/fulltime/apply/review")
                .tag(this)
                .params("apply_id",applyId)
                .execute(new BaseCallback<BaseResponse<ReceivedResumeDetailBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<ReceivedResumeDetailBean>> response) {
                        if(ResponseUtils.isSuccess(response.body().status)){
                            ReceivedResumeReviewPresenter.this.view.showReviewDetail(response.body().info,response.body().data);
                        }else{
                            ReceivedResumeReviewPresenter.this.view.showReviewError(response.body().status,response.body().info);
                        }
                    }
                });
    }
    /**
     * The status text is passed through unchanged; this method checks no values.
     */
    public void switchStatus(String applyId,String status){
        OkGo.<OtherResponse>post("http://api.jobboard.example/fulltime/apply/swith-status")
                .tag(this)
                .params("apply_id",applyId)
                .params("status",status)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if(ResponseUtils.isSuccess(response.body().status)){
                            // The view receives only the response's status and info, not updated
                            // application data, so any refreshed detail has to come from a new
                            // loadDetail call.
                            ReceivedResumeReviewPresenter.this.view.showStatusSwitched(response.body().status,response.body().info);
                        }else{
                            ReceivedResumeReviewPresenter.this.view.showReviewError(response.body().status,response.body().info);
                        }
                    }
                });
    }
}
