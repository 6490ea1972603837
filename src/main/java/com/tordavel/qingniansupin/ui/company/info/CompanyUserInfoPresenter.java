/*
 * Sends the company user info screen's three POST requests with OkGo and reports each outcome to
 * the attached view. Each callback checks the body status. Success forwards the data to a view
 * method, and anything else shows the server's info text. The path returned by uploadAvatar is
 * what the screen later passes to updateAvatar as the avatar field.
 */
package com.tordavel.qingniansupin.ui.company.info;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CompanyProfilesBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.bean.UpLoadResult;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

import java.io.File;

public class CompanyUserInfoPresenter extends BasePresenter<CompanyUserInfoView> {

    public void uploadAvatar(String imgPath) {
        // Tagging with the presenter lets OkGo cancel this presenter's requests by that tag.
        PostRequest<BaseResponse<UpLoadResult>> request = OkGo.<BaseResponse<UpLoadResult>>post("http://api.example/core/file/upload").tag(this);
        // The image travels as a multipart file part named file, read from the local compressed
        // path.
        request.params("file", new File(imgPath));
        request.execute(new BaseCallback<BaseResponse<UpLoadResult>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<UpLoadResult>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    // path is stored for later submission; url is only used to display the image.
                    CompanyUserInfoPresenter.this.view.showAvatar(response.body().data.path, response.body().data.url);
                } else {
                    CompanyUserInfoPresenter.this.view.showMessage(response.body().info);
                }
            }
        });
    }

    public void updateAvatar(String path) {
        // Only the avatar field is sent to this partial-edit endpoint.
        PostRequest<OtherResponse> request = OkGo.<OtherResponse>post("http://api.example/customer/profiles/edit-part").tag(this)
                .params("avatar", path);

        request.execute(new BaseCallback<OtherResponse>(view, true) {
            @Override
            public void onSuccess(Response<OtherResponse> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    // The server's info text becomes the success toast shown just before the
                    // screen closes.
                    CompanyUserInfoPresenter.this.view.onAvatarUpdated(response.body().info);
                } else {
                    CompanyUserInfoPresenter.this.view.showMessage(response.body().info);
                }
            }
        });
    }

    public void loadProfile() {
        PostRequest<BaseResponse<CompanyProfilesBean>> request = OkGo.<BaseResponse<CompanyProfilesBean>>post("http://api.example/customer/profiles/user-center-for-company").tag(this);
        request.execute(new BaseCallback<BaseResponse<CompanyProfilesBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<CompanyProfilesBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    // The info text is passed along with the profile bean.
                    CompanyUserInfoPresenter.this.view.showProfile(response.body().info, response.body().data);
                } else {
                    CompanyUserInfoPresenter.this.view.showMessage(response.body().info);
                }
            }
        });
    }
}
