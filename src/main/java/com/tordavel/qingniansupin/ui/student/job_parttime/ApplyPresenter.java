/*
 * Sends a part-time job application and fetches its confirmation details for an ApplyView. Each is
 * one tagged OkGo POST carrying the job id, handled by a BaseCallback built with the view. Each
 * onSuccess handler checks the body status with ResponseUtils.isSuccess. A success code goes to
 * the view's matching show method, and any other code goes to showApplyError with the status and
 * info text. The presenter keeps no state of its own beyond the view it inherits from
 * BasePresenter.
 */
package com.tordavel.qingniansupin.ui.student.job_parttime;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.ApplyConfirmationBean;
import com.tordavel.qingniansupin.bean.ApplySuccessBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

/**
 * @Title: ApplyPresenter.class
 * @Package com.tordavel.qingniansupin.ui.student.job_parttime
 */
public class ApplyPresenter extends BasePresenter<ApplyView> {
    /**
     * On success the view gets the body's info text as its first argument and the ApplySuccessBean
     * as its second.
     */
    public void sendApply(String jobId) {
        OkGo.<BaseResponse<ApplySuccessBean>>post("http://api.jobs.example/parttime/apply/send")
                .tag(this)
                .params("job_id", jobId)
                .execute(new BaseCallback<BaseResponse<ApplySuccessBean>>(view, true) {

                    @Override
                    public void onSuccess(Response<BaseResponse<ApplySuccessBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showApplySuccess(response.body().info, response.body().data);
                        } else {
                            view.showApplyError(response.body().status, response.body().info);
                        }
                    }
                });
    }

    public void fetchConfirmation(String jobId) {
        OkGo.<BaseResponse<ApplyConfirmationBean>>post("http://api.jobs.example/parttime/apply/confirmation")
                .tag(this)
                .params("job_id", jobId)
                .execute(new BaseCallback<BaseResponse<ApplyConfirmationBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<ApplyConfirmationBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            // Unlike showApplySuccess, this passes the status code rather than the
                            // info text as the first argument.
                            view.showConfirmation(response.body().status, response.body().data);
                        } else {
                            view.showApplyError(response.body().status, response.body().info);
                        }
                    }
                });
    }
}
