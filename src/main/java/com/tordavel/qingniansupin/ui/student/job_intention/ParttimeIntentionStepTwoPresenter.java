/*
 * Backs the part-time intention setup step: it loads the job natures to choose from and submits a
 * new or edited part-time intention. Each method posts one request tagged with the presenter. On a
 * success status the view receives the info, plus the data for loadJobNatures; otherwise showError
 * gets both the status and the info. The presenter keeps no state, so every selection is passed in
 * again as strings on each call.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.JobNatureBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

/**
 * 兼职设置求职意向
 *
 */
public class ParttimeIntentionStepTwoPresenter extends BasePresenter<ParttimeIntentionStepTwoView> {
    //请求工作性质列表
    public void loadJobNatures() {
        PostRequest<BaseResponse<JobNatureBean>> request = OkGo.<BaseResponse<JobNatureBean>>
                post("https://api.example/core/common/request-data-by-job-nature")
                .tag(this);
        // The callback is made with no arguments, unlike the district and detail loads, which pass
        // the view and true.
        request.execute(new BaseCallback<BaseResponse<JobNatureBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<JobNatureBean>> response) {
                // No cache mode is set, so each call goes to the network and the natures are shown
                // only when the status passes.
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.showJobNatures(response.body().info, response.body().data);
                } else {
                    view.showError(response.body().status, response.body().info);
                }
            }
        });
    }

    //创建兼职求职意向
    public void createParttimeIntention(String position_type_ids, String district_ids, String salary_min, String salary_max, String job_nature_ids, String week_days) {
        // Values go out exactly as passed. Nothing here checks that salary_min is at most
        // salary_max or that the id strings are filled, so the caller must validate the form
        // first.
        PostRequest<OtherResponse> request = OkGo.<OtherResponse>
                post("https://api.example/parttime/intention/create")
                .tag(this)
                .params("position_type_ids", position_type_ids)
                .params("district_ids", district_ids)
                .params("salary_min", salary_min)
                .params("salary_max", salary_max)
                .params("job_nature_ids", job_nature_ids)
                .params("week_days", week_days);
        request.execute(new BaseCallback<OtherResponse>() {
            @Override
            public void onSuccess(Response<OtherResponse> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.showCreateSuccess(response.body().info);
                } else {
                    view.showError(response.body().status, response.body().info);
                }
            }
        });
    }

    //编辑兼职求职意向
    public void editParttimeIntention(String intention_id, String position_type_ids, String district_ids, String salary_min, String salary_max, String job_nature_ids, String week_days) {
        // Identical to createParttimeIntention apart from the leading intention_id, which names
        // the intention to replace, and the showEditSuccess callback.
        PostRequest<OtherResponse> request = OkGo.<OtherResponse>
                post("https://api.example/parttime/intention/edit")
                .tag(this)
                .params("intention_id", intention_id)
                .params("position_type_ids", position_type_ids)
                .params("district_ids", district_ids)
                .params("salary_min", salary_min)
                .params("salary_max", salary_max)
                .params("job_nature_ids", job_nature_ids)
                .params("week_days", week_days);
        request.execute(new BaseCallback<OtherResponse>() {
            @Override
            public void onSuccess(Response<OtherResponse> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.showEditSuccess(response.body().info);
                } else {
                    view.showError(response.body().status, response.body().info);
                }
            }
        });
    }
}
