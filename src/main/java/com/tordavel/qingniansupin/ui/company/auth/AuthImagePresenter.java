/*
 * Sends company authentication images to the server in two steps. uploadImage posts one local file
 * and reports the returned path and URL to the attached AuthImageView. submitImages posts a string
 * of image paths under the "paths" key and reports the server's message. Both requests are tagged
 * with this presenter and handled by a BaseCallback built with the same view. Each success
 * callback checks the body status with ResponseUtils.isSuccess, then passes either the data or the
 * info text to the matching view method.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.bean.UpLoadResult;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

import java.io.File;

public class AuthImagePresenter extends BasePresenter<AuthImageView> {

    public void uploadImage(String path) {
        PostRequest<BaseResponse<UpLoadResult>> request =
                OkGo.<BaseResponse<UpLoadResult>>post("https://api.example/core/file/upload").tag(this);
        // The local path is wrapped in a File and sent as the "file" parameter; nothing here
        // checks that the file exists.
        request.params("file", new File(path));
        request.execute(new BaseCallback<BaseResponse<UpLoadResult>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<UpLoadResult>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    AuthImagePresenter.this.view.showUploadSuccess(response.body().data.path, response.body().data.url);
                } else {
                    AuthImagePresenter.this.view.showUploadError(response.body().info);
                }
            }
        });
    }

    public void submitImages(String imageList) {
        PostRequest<OtherResponse> request =
                OkGo.<OtherResponse>post("https://api.example/business/company/add-for-images").tag(this);
        request.params("paths", imageList, new boolean[0]);
        request.execute(new BaseCallback<OtherResponse>(view, true) {
            @Override
            public void onSuccess(Response<OtherResponse> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    AuthImagePresenter.this.view.showSubmitSuccess(response.body().info);
                } else {
                    AuthImagePresenter.this.view.showSubmitError(response.body().info);
                }
            }
        });
    }
}
