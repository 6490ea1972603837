/*
 * Fetches the part-time job intention options the student has already chosen. loadSelected posts
 * one tagged request. On a success status the view gets the info and data through showSelected;
 * otherwise it gets only the info through showError.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.JobParttimeIntentionSelectedBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

/**
 * 求职意向 已选择
 * P层
 *
 */
public class ParttimeIntentionSelectedPresenter extends BasePresenter<ParttimeIntentionSelectedView> {
    //请求数据
    public void loadSelected() {
        // The request carries no parameters, so the response depends only on the server side.
        PostRequest<BaseResponse<JobParttimeIntentionSelectedBean>> request = OkGo.<BaseResponse<JobParttimeIntentionSelectedBean>>
                post("https://api.example/parttime/intention/request-selected")
                .tag(this);
        // The callback receives the view and true, like the other load requests in this package.
        request.execute(new BaseCallback<BaseResponse<JobParttimeIntentionSelectedBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<JobParttimeIntentionSelectedBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.showSelected(response.body().info, response.body().data);
                } else {
                    view.showError(response.body().info);
                }
            }
        });
    }
}
