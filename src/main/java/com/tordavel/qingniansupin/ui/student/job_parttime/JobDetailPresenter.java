/*
 * Drives the part-time job detail screen by sending tagged OkGo POSTs for the job detail, a
 * pre-cancellation check, the cancellation itself and an apply-condition check, and routing each
 * reply to a JobDetailView method. Every handler tests the body status with
 * ResponseUtils.isSuccess. On success it calls that request's own show method with the info text.
 * On failure it calls showError with status and info, except the condition check, which reports
 * failure through showConditionFailed. The detail and pre-check requests read a BaseResponse
 * wrapper with a data bean, while cancellation and condition check read the plain OtherResponse.
 */
package com.tordavel.qingniansupin.ui.student.job_parttime;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.JobApplyCheckcancellationBean;
import com.tordavel.qingniansupin.bean.JobParttimeDetailBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;
import com.tordavel.qingniansupin.utils.StringUtils;

/**
 * @Title: JobDetailPresenter.class
 * @Package com.tordavel.qingniansupin.ui.student.job_parttime
 */
public class JobDetailPresenter extends BasePresenter<JobDetailView> {
    /**
     * Values that StringUtils.isEmpty reports as empty are replaced with "0" before sending, so
     * both parameters are always posted; for example loadJobDetail("", "A12") posts id=0 and
     * no=A12.
     */
    public void loadJobDetail(String id, String no) {
        String parId="";
        String parNo="";
        if(StringUtils.isEmpty(id)){
            parId="0";
        }else{
            parId=id;
        }
        if(StringUtils.isEmpty(no)){
            parNo="0";
        }else {
            parNo=no;
        }
        OkGo.<BaseResponse<JobParttimeDetailBean>>post("http://api.jobs.example/parttime/job/detail")
                .tag(this)
                .params("id", parId)
                .params("no", parNo)
                .execute(new BaseCallback<BaseResponse<JobParttimeDetailBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<JobParttimeDetailBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showJobDetail(response.body().info, response.body().data);
                        } else {
                            view.showError(response.body().status, response.body().info);
                        }
                    }
                });
    }

    /**
     * Unlike the other requests, this one builds BaseCallback with no view or flag, and on success
     * it hands the view the applyId it was called with alongside the check result.
     */
    public void checkCancellation(String applyId) {
        OkGo.<BaseResponse<JobApplyCheckcancellationBean>>post("http://api.jobs.example/parttime/apply/check-cancellation")
                .tag(this)
                .params("apply_id", applyId)
                .execute(new BaseCallback<BaseResponse<JobApplyCheckcancellationBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<JobApplyCheckcancellationBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showCancellationCheck(response.body().info, response.body().data,applyId);
                        } else {
                            view.showError(response.body().status, response.body().info);
                        }
                    }
                });
    }


    public void cancelApply(String applyId) {
        OkGo.<OtherResponse>post("http://api.jobs.example/parttime/apply/cancellation")
                .tag(this)
                .params("apply_id", applyId)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showCancelSuccess(response.body().info);
                        } else {
                            view.showError(response.body().status, response.body().info);
                        }
                    }
                });
    }

    /**
     * A failed check goes to showConditionFailed rather than showError, still carrying the server
     * status and info text.
     */
    public void checkCondition(String jobId){
        OkGo.<OtherResponse>post("http://api.jobs.example/parttime/apply/check-condition")
                .tag(this)
                .params("job_id", jobId)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showConditionPassed(response.body().info);
                        } else {
                            view.showConditionFailed(response.body().status,response.body().info);
                        }
                    }
                });
    }
}
