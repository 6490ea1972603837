/*
 * Loads one part-time job's entrust detail and stops that job, reporting to a
 * ParttimeJobDetailView. A reply whose status passes ResponseUtils.isSuccess goes to
 * showParttimeJobDetail or onParttimeJobStopped. Any other status from either request goes to the
 * shared showActionError with the reply's status and info text.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.EntrustEmployersParttimejobDetailBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class ParttimeJobDetailPresenter extends BasePresenter<ParttimeJobDetailView> {

    /**
     * The detail request sends the job id as job_id, and the bean in the reply's data field is
     * passed to the view with the info text.
     */
    public void loadParttimeJobDetail(String jobId) {
        OkGo.<BaseResponse<EntrustEmployersParttimejobDetailBean>>post("http://api.recruit.example/entrust/recruit/parttime-job-detail-for-entrust")
                .tag(this)
                .params("job_id", jobId)
                .execute(new BaseCallback<BaseResponse<EntrustEmployersParttimejobDetailBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<EntrustEmployersParttimejobDetailBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            ParttimeJobDetailPresenter.this.view.showParttimeJobDetail(response.body().info, response.body().data);
                        } else {
                            ParttimeJobDetailPresenter.this.view.showActionError(response.body().status, response.body().info);
                        }
                    }
                });
    }

    /**
     * The same jobId value is sent here under the field name id, not job_id as in the detail load
     * and the full-time stop. Keep the two field names distinct when editing.
     */
    public void stopParttimeJob(String jobId) {
        OkGo.<OtherResponse>post("http://api.recruit.example/parttime/job/stop")
                .tag(this)
                .params("id", jobId)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            ParttimeJobDetailPresenter.this.view.onParttimeJobStopped(response.body().info);
                        } else {
                            ParttimeJobDetailPresenter.this.view.showActionError(response.body().status, response.body().info);
                        }
                    }
                });
    }

}
