/*
 * Backs the full-time job detail screen with three separate POSTs keyed by the job id: loading the
 * detail, asking whether the user may apply, and sending the application. Each reply is judged by
 * ResponseUtils.isSuccess on its status and routed to a matching JobDetailView callback. The two
 * apply calls read only status and info from an OtherResponse, with no data payload.
 */
package com.tordavel.qingniansupin.ui.student.job_fulltime;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.JobFulltimeDetailBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class JobDetailPresenter extends BasePresenter<JobDetailView> {

    /**
     * Sends the id as "id", whereas the two apply calls send it as "job_id". On success,
     * showJobDetail receives the info message and the detail bean.
     */
    public void loadJobDetail(String id) {
        PostRequest<BaseResponse<JobFulltimeDetailBean>> postRequest = OkGo.<BaseResponse<JobFulltimeDetailBean>>post("http://api.jobs.example/fulltime/job/detail-for-user")
                .tag(this)
                .params("id", id);
        postRequest.execute(new BaseCallback<BaseResponse<JobFulltimeDetailBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<JobFulltimeDetailBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    JobDetailPresenter.this.view.showJobDetail(response.body().info, response.body().data);
                } else {
                    JobDetailPresenter.this.view.showDetailError(response.body().status, response.body().info);
                }
            }

        });
    }

    /**
     * A success status means applying is allowed, and its message goes to showApplyAvailable; any
     * other status goes to showAvailabilityError.
     */
    public void checkApplyAvailable(String id) {
        PostRequest<OtherResponse> postRequest = OkGo.<OtherResponse>post("http://api.jobs.example/fulltime/apply/is-available")
                .tag(this)
                .params("job_id", id);
        postRequest.execute(new BaseCallback<OtherResponse>(view, true) {
            @Override
            public void onSuccess(Response<OtherResponse> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    JobDetailPresenter.this.view.showApplyAvailable(response.body().info);
                } else {
                    JobDetailPresenter.this.view.showAvailabilityError(response.body().status, response.body().info);
                }
            }

        });
    }

    /**
     * Submits the application. A rejected status is reported through showDetailError, the same
     * callback a failed detail load uses, not through showAvailabilityError.
     */
    public void sendApplication(String id) {
        PostRequest<OtherResponse> postRequest = OkGo.<OtherResponse>post("http://api.jobs.example/fulltime/apply/send")
                .tag(this)
                .params("job_id", id);
        postRequest.execute(new BaseCallback<OtherResponse>(view, true) {
            @Override
            public void onSuccess(Response<OtherResponse> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    JobDetailPresenter.this.view.showApplySuccess(response.body().info);
                } else {
                    JobDetailPresenter.this.view.showDetailError(response.body().status, response.body().info);
                }
            }

        });
    }

}
