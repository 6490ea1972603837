/*
 * Sends the first step of a needy-plan application and uploads single files, each as an OkGo POST
 * whose result goes to the attached NeedyStep1View. Both requests are tagged with this presenter,
 * so they can be cancelled together by tag. Both split on ResponseUtils.isSuccess: on success the
 * data goes to a view method, and any other status sends the server's info text to showError.
 */
package com.tordavel.qingniansupin.ui.student.needyplan;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.NeedyUpdateStep1Bean;
import com.tordavel.qingniansupin.bean.UpLoadResult;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

import java.io.File;

public class NeedyStep1Presenter extends BasePresenter<NeedyStep1View> {

    /**
     * The four URL arguments go out as form fields of the same names; on success the view receives
     * the server message and the step-one result bean.
     */
    public void submitStep1(String holder_url, String self_url, String needy_proof_url, String disabled_proof_url) {
        OkGo.<BaseResponse<NeedyUpdateStep1Bean>>post("http://api.example/needy/apply/step1")
                .tag(this)
                .params("holder_url", holder_url)
                .params("self_url", self_url)
                .params("needy_proof_url", needy_proof_url)
                .params("disabled_proof_url", disabled_proof_url)
                .execute(new BaseCallback<BaseResponse<NeedyUpdateStep1Bean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<NeedyUpdateStep1Bean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showStep1Result(response.body().info, response.body().data);
                        } else {
                            view.showError(response.body().info);
                        }
                    }
                });
    }


    /**
     * Wraps the local path in a File and posts it as the "file" field, which OkGo sends as
     * multipart form data; success returns both the server-side path and a URL for the stored
     * file.
     */
    public void uploadFile(String newPath) {
        OkGo.<BaseResponse<UpLoadResult>>post("http://api.example/core/file/upload")
                .tag(this)
                .params("file", new File(newPath))
                .execute(new BaseCallback<BaseResponse<UpLoadResult>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<UpLoadResult>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showUploadResult(response.body().data.path, response.body().data.url);
                        } else {
                            view.showError(response.body().info);
                        }
                    }
                });
    }

}
