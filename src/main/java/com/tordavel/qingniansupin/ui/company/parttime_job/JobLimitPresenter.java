/*
 * Fetches a job's view-limit data for the company in a single request and passes it to
 * JobLimitView. When ResponseUtils accepts the status, the view gets the info text and the parsed
 * CompanyParttimeJobDetailLimitBean; otherwise it gets the status and info.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailLimitBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class JobLimitPresenter extends BasePresenter<JobLimitView> {
    public void loadLimit(String job_id) {
        PostRequest request = OkGo.post("http://api.example/parttime/job/view-limit-by-company").tag(this);
        // Only job_id is sent; unlike the list presenters, no page or limit parameters go with
        // this request.
        request.params("job_id", job_id);

        request.execute(new BaseCallback<BaseResponse<CompanyParttimeJobDetailLimitBean>>(view,true) {
            @Override
            public void onSuccess(Response<BaseResponse<CompanyParttimeJobDetailLimitBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    JobLimitPresenter.this.view.onLimitLoaded(response.body().info, response.body().data);
                } else {
                    JobLimitPresenter.this.view.onLimitFailed(response.body().status, response.body().info);
                }
            }
        });
    }
}
