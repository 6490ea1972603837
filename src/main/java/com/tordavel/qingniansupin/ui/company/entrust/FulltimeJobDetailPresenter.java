/*
 * Loads one full-time job's entrust detail and stops that job, reporting to a
 * FulltimeJobDetailView. Both requests send the job id as job_id. A reply whose status passes
 * ResponseUtils.isSuccess goes to showFulltimeJobDetail or onJobStopped. Any other status from
 * either request goes to the one shared showActionError with the reply's status and info.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.EntrustEmployersFulltimeJobDetailBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class FulltimeJobDetailPresenter extends BasePresenter<FulltimeJobDetailView> {

    /**
     * Only the job id is sent, and the detail bean in the reply's data field is passed to the view
     * together with the info text.
     */
    public void loadFulltimeJobDetail(String jobId) {
        OkGo.<BaseResponse<EntrustEmployersFulltimeJobDetailBean>>post("http://api.recruit.example/entrust/recruit/fulltime-job-detail-for-entrust")
                .tag(this)
                .params("job_id", jobId)
                .execute(new BaseCallback<BaseResponse<EntrustEmployersFulltimeJobDetailBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<EntrustEmployersFulltimeJobDetailBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            FulltimeJobDetailPresenter.this.view.showFulltimeJobDetail(response.body().info, response.body().data);
                        } else {
                            FulltimeJobDetailPresenter.this.view.showActionError(response.body().status, response.body().info);
                        }
                    }
                });
    }

    /**
     * Posts to the full-time stop endpoint. On success the view hears only through onJobStopped
     * with the info text; this call does not reload the detail.
     */
    public void stopFulltimeJob(String jobId) {
        OkGo.<OtherResponse>post("http://api.recruit.example/fulltime/job/stop")
                .tag(this)
                .params("job_id", jobId)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            FulltimeJobDetailPresenter.this.view.onJobStopped(response.body().info);
                        } else {
                            FulltimeJobDetailPresenter.this.view.showActionError(response.body().status, response.body().info);
                        }
                    }
                });
    }

}
