/*
 * Backs the company-side part-time job detail screen with two OkGo POST requests: one fetches a
 * job's detail by id and one stops the job. Each callback checks the server status with
 * ResponseUtils.isSuccess, then sends the view either the parsed data or the status and message
 * through showRequestError.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CompanyParttimejobDetailBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class JobDetailPresenter extends BasePresenter<JobDetailView> {

    /**
     * 加载兼职详情
     */
    public void loadJobDetail(String jobId) {

        // Tagging with this presenter lets OkGo's cancelTag drop the request later. The generic
        // type makes the callback parse the body as a BaseResponse that wraps the detail bean.
        OkGo.<BaseResponse<CompanyParttimejobDetailBean>>post("http://api.app.example/parttime/job/detail-by-company")
                .tag(this)
                .params("job_id", jobId)
                .execute(new BaseCallback<BaseResponse<CompanyParttimejobDetailBean>>(view, true) {

                    @Override
                    public void onSuccess(Response<BaseResponse<CompanyParttimejobDetailBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showJobDetail(response.body().info, response.body().data);
                        } else {
                            view.showRequestError(response.body().status, response.body().info);
                        }
                    }
                });
    }


    /**
     * 停止
     */
    public void stopJob(String jobId) {
        // Unlike the detail call, the id goes under the key id and the body is an OtherResponse,
        // so on success the view gets only the server's info text.
        OkGo.<OtherResponse>post("http://api.app.example/parttime/job/stop")
                .tag(this)
                .params("id", jobId)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showJobStopped(response.body().info);
                        } else {
                            view.showRequestError(response.body().status, response.body().info);
                        }
                    }
                });
    }
}
