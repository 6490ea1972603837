/*
 * Posts a request for the job nature options and forwards the outcome to JobNatureView. On a
 * success status it passes the info and data to showJobNature; otherwise it passes the status and
 * info to showError.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.JobNatureBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class JobNaturePresenter extends BasePresenter<JobNatureView> {

    public void loadJobNature(){
        PostRequest<BaseResponse<JobNatureBean>> postRequest = (PostRequest<BaseResponse<JobNatureBean>>) OkGo.<BaseResponse<JobNatureBean>>post("http://api.example/core/common/request-data-by-job-nature").tag(this);
        // Unlike the other presenters here, this callback uses the no-argument BaseCallback
        // constructor, so the view is not passed to it.
        postRequest.execute(new BaseCallback<BaseResponse<JobNatureBean>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<JobNatureBean>> response) {
                if(ResponseUtils.isSuccess(response.body().status)){
                    JobNaturePresenter.this.view.showJobNature(response.body().info, response.body().data);
                } else {
                    JobNaturePresenter.this.view.showError(response.body().status, response.body().info);
                }
            }
        });
    }
}
