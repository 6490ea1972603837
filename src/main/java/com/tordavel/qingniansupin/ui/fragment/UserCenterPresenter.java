/*
 * Issues three independent POST requests for the user-center screen, each tagged with the
 * presenter so OkGo can cancel them together by tag. Each response is a BaseResponse whose status
 * ResponseUtils judges. On success, the info text and typed data go to the view callback for that
 * request. Otherwise every request reports through the same onRequestFailed with the raw status
 * and the info text. The view field is read when each response arrives, so it must still be set at
 * that point.
 */
package com.tordavel.qingniansupin.ui.fragment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.AccountBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.NeedyApplyScheduleBean;
import com.tordavel.qingniansupin.bean.StudentProfilesBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class UserCenterPresenter extends BasePresenter<UserCenterView> {
    public void fetchUserProfile() {
        ((PostRequest) OkGo.post("http://api.example/customer/profiles/user-center-for-user").tag(this))
                .execute(new BaseCallback<BaseResponse<StudentProfilesBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<StudentProfilesBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            UserCenterPresenter.this.view.onUserProfile(response.body().info, response.body().data);
                        } else {
                            // All three requests share this failure path, and the raw status is
                            // passed so the view can tell failures apart by code as well as by
                            // message.
                            UserCenterPresenter.this.view.onRequestFailed(response.body().status, response.body().info);
                        }
                    }
                });
    }

    public void fetchAccountAbstract() {
        ((PostRequest) OkGo.post("https://api.example/customer/account/abstract").tag(this))
                .execute(new BaseCallback<BaseResponse<AccountBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<AccountBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            UserCenterPresenter.this.view.onAccountAbstract(response.body().info, response.body().data);
                        } else {
                            UserCenterPresenter.this.view.onRequestFailed(response.body().status, response.body().info);
                        }
                    }
                });
    }


    public void fetchNeedyApplyDetail() {
        ((PostRequest) OkGo.post("http://api.example/needy/apply/detail").tag(this))
                .execute(new BaseCallback<BaseResponse<NeedyApplyScheduleBean>>(view, false) {
                    @Override
                    public void onSuccess(Response<BaseResponse<NeedyApplyScheduleBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            // The needy-apply detail arrives as a NeedyApplyScheduleBean and goes
                            // to its own view callback.
                            UserCenterPresenter.this.view.onNeedyApplyDetail(response.body().info, response.body().data);
                        } else {
                            UserCenterPresenter.this.view.onRequestFailed(response.body().status, response.body().info);
                        }
                    }
                });
    }

}
