/*
 * Sends the two requests behind manual identity verification: uploading an image file, then
 * submitting the real name, ID number and an image reference. Each request is a POST tagged with
 * this presenter. Each callback checks the body status with ResponseUtils.isSuccess and then calls
 * one of the attached view's methods.
 */
package com.tordavel.qingniansupin.ui.account.auth;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.bean.UpLoadResult;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

import java.io.File;

public class AuthArtificialPresenter extends BasePresenter<AuthArtificialView> {

    public void uploadImage(String filePath) {
        // The file goes out as a multipart part named "file". Tagging the request with the
        // presenter lets OkGo match or cancel it by that tag.
        OkGo.<BaseResponse<UpLoadResult>>post("https://api.example/core/file/upload").tag(this).params("file", new File(filePath)).execute(new BaseCallback<BaseResponse<UpLoadResult>>(view,true) {
            @Override
            public void onSuccess(Response<BaseResponse<UpLoadResult>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    // Both the server's path and its url are handed to the view, which decides
                    // what to keep for the later submit call.
                    AuthArtificialPresenter.this.view.onUploadDone(response.body().data.path, response.body().data.url);
                } else {
                    AuthArtificialPresenter.this.view.showError(response.body().info);
                }
            }
        });
    }

    public void submitArtificialAuth(String username, String identity, String certify) {
        OkGo.<OtherResponse>post("https://api.example/customer/auth/apply-by-artificial")
                .tag(this)
                .params("image", certify)
                .params("realname", username)
                .params("identity", identity)
                .execute(new BaseCallback<OtherResponse>(view,true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        // A success status goes to showResult, and any other status goes to
                        // onSubmitDone. Both receive the raw status and info, so the view can
                        // branch on them.
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            AuthArtificialPresenter.this.view.showResult(response.body().status, response.body().info);
                        } else {
                            AuthArtificialPresenter.this.view.onSubmitDone(response.body().status, response.body().info);
                        }
                    }
                });
    }

}
