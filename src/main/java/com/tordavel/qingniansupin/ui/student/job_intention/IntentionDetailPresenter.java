/*
 * Loads, deletes and toggles the student's part-time and full-time job intentions for a detail
 * screen. Each of the six methods posts one request tagged with the presenter and builds its
 * callback with the view and true. Only intention_id is sent, and only when an existing intention
 * is targeted. On a success status the body's info goes to the matching show method, along with
 * data for the two detail loads; otherwise only the info reaches the single showError. The
 * presenter holds no state, and nothing here reloads the detail after a delete or switch.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.JobFulltimeIntentionDetailBean;
import com.tordavel.qingniansupin.bean.JobParttimeIntentionDetailBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

/**
 * 意向详情
 * P层
 *
 */
public class IntentionDetailPresenter extends BasePresenter<IntentionDetailView> {
    //兼职意向详情
    public void loadParttimeDetail() {
        // No parameters are sent, so which part-time intention comes back is decided by the server
        // alone.
        PostRequest<BaseResponse<JobParttimeIntentionDetailBean>> request = OkGo.<BaseResponse<JobParttimeIntentionDetailBean>>
                post("https://api.example/parttime/intention/detail")
                .tag(this);
        request.execute(new BaseCallback<BaseResponse<JobParttimeIntentionDetailBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<JobParttimeIntentionDetailBean>> response) {
                // Both info and data are passed on success, so the view can show the server's
                // message together with the detail.
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.showParttimeDetail(response.body().info, response.body().data);
                } else {
                    view.showError(response.body().info);
                }
            }
        });
    }

    //删除兼职求职意向
    public void deleteParttimeIntention(String intention_id) {
        // intention_id picks the part-time intention to delete. Success yields only a message, so
        // updating the screen afterwards is up to the view.
        PostRequest<OtherResponse> request = OkGo.<OtherResponse>
                post("https://api.example/parttime/intention/del")
                .tag(this)
                .params("intention_id", intention_id);
        request.execute(new BaseCallback<OtherResponse>(view,true) {
            @Override
            public void onSuccess(Response<OtherResponse> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.showParttimeDeleted(response.body().info);
                } else {
                    view.showError(response.body().info);
                }
            }
        });
    }

    //切换兼职状态
    public void switchParttimeStatus(String intention_id) {
        // Only intention_id is sent, with no target state, so the new status is not known here and
        // the view receives just the message.
        PostRequest<OtherResponse> request = OkGo.<OtherResponse>
                post("https://api.example/parttime/intention/swith-status")
                .tag(this)
                .params("intention_id", intention_id);
        request.execute(new BaseCallback<OtherResponse>(view,true) {
            @Override
            public void onSuccess(Response<OtherResponse> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.showParttimeSwitched(response.body().info);
                } else {
                    view.showError(response.body().info);
                }
            }
        });
    }

    //全职意向详情
    public void loadFulltimeDetail() {
        // Full-time counterpart of loadParttimeDetail, passing its own detail type to
        // showFulltimeDetail.
        PostRequest<BaseResponse<JobFulltimeIntentionDetailBean>> request = OkGo.<BaseResponse<JobFulltimeIntentionDetailBean>>
                post("https://api.example/fulltime/intention/detail")
                .tag(this);
        request.execute(new BaseCallback<BaseResponse<JobFulltimeIntentionDetailBean>>(view,true) {
            @Override
            public void onSuccess(Response<BaseResponse<JobFulltimeIntentionDetailBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.showFulltimeDetail(response.body().info, response.body().data);
                } else {
                    view.showError(response.body().info);
                }
            }
        });
    }

    //删除全职求职意向
    public void deleteFulltimeIntention(String intention_id) {
        // Same as deleteParttimeIntention, but against the full-time endpoint and reported through
        // showFulltimeDeleted.
        PostRequest<OtherResponse> request = OkGo.<OtherResponse>
                post("https://api.example/fulltime/intention/del")
                .tag(this)
                .params("intention_id", intention_id);
        request.execute(new BaseCallback<OtherResponse>(view,true) {
            @Override
            public void onSuccess(Response<OtherResponse> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.showFulltimeDeleted(response.body().info);
                } else {
                    view.showError(response.body().info);
                }
            }
        });
    }

    //切换全职状态
    public void switchFulltimeStatus(String intention_id) {
        // Mirrors switchParttimeStatus for a full-time intention, reporting through
        // showFulltimeSwitched.
        PostRequest<OtherResponse> request = OkGo.<OtherResponse>
                post("https://api.example/fulltime/intention/swith-status")
                .tag(this)
                .params("intention_id", intention_id);
        request.execute(new BaseCallback<OtherResponse>(view,true) {
            @Override
            public void onSuccess(Response<OtherResponse> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.showFulltimeSwitched(response.body().info);
                } else {
                    view.showError(response.body().info);
                }
            }
        });
    }
}
