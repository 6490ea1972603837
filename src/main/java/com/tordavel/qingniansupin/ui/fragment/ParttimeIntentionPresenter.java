/*
 * Sends two independent POST requests without parameters, one for the part-time intention and one
 * for the full-time intention, and lets them finish in any order. Each is tagged with the
 * presenter so OkGo can cancel them by tag. Both parse into BaseResponse<ParttimeIsIntentionBean>.
 * When ResponseUtils accepts the status, the server's info text and data go to the view callback
 * for that job type; otherwise they go to the shared failure callback.
 */
package com.tordavel.qingniansupin.ui.fragment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.ParttimeIsIntentionBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class ParttimeIntentionPresenter extends BasePresenter<ParttimeIntentionView> {
    public void checkParttimeIntention() {
        ((PostRequest) OkGo.post("http://api.example/parttime/intention/is-intention").tag(this))
                .execute(new BaseCallback<BaseResponse<ParttimeIsIntentionBean>>(view, false) {
                    @Override
                    public void onSuccess(Response<BaseResponse<ParttimeIsIntentionBean>> response) {
                        // The view is read through the outer instance when the response arrives,
                        // not when the request is sent.
                        if (ResponseUtils.isSuccess(response.body().status)) {

                            ParttimeIntentionPresenter.this.view.onParttimeIntention(response.body().info, response.body().data);
                        } else {
                            // Both the part-time and the full-time paths end here on a rejected
                            // status, so this call alone does not tell the view which request
                            // failed.
                            ParttimeIntentionPresenter.this.view.onIntentionFailed(response.body().info);
                        }
                    }
                });

    }


    public void checkFulltimeIntention() {
        ((PostRequest) OkGo.post("http://api.example/fulltime/intention/is-intention").tag(this))
                .execute(new BaseCallback<BaseResponse<ParttimeIsIntentionBean>>(view, false) {
                    @Override
                    public void onSuccess(Response<BaseResponse<ParttimeIsIntentionBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {

                            ParttimeIntentionPresenter.this.view.onFulltimeIntention(response.body().info, response.body().data);
                        } else {
                            ParttimeIntentionPresenter.this.view.onIntentionFailed(response.body().info);
                        }
                    }
                });

    }
}
