/*
 * Requests the job release limit data in a single call. On a success status it passes the info and
 * data to ReleaseJobLimitView; otherwise it passes the status and info to showError.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.ReleaseJobLimitBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class ReleaseJobLimitPresenter extends BasePresenter<ReleaseJobLimitView> {
    public void loadReleaseJobLimit() {
        // The request is tagged with the presenter so OkGo can cancel it by that tag, and it sends
        // no parameters.
        PostRequest<BaseResponse<ReleaseJobLimitBean>> postRequest = (PostRequest<BaseResponse<ReleaseJobLimitBean>>) OkGo.<BaseResponse<ReleaseJobLimitBean>>post("http://api.example/parttime/job/request-data-by-limit").tag(this);
        postRequest.execute(new BaseCallback<BaseResponse<ReleaseJobLimitBean>>(view, true) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<ReleaseJobLimitBean>> response) {
                if(ResponseUtils.isSuccess(response.body().status)){
                    ReleaseJobLimitPresenter.this.view.showReleaseJobLimit(response.body().info, response.body().data);
                } else {
                    ReleaseJobLimitPresenter.this.view.showError(response.body().status, response.body().info);
                }
            }
        });
    }
}
