/*
 * Submits the final application step as one OkGo POST tagged with this presenter and reports the
 * outcome to NeedyStep3View.
 */
package com.tordavel.qingniansupin.ui.student.needyplan;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class NeedyStep3Presenter extends BasePresenter<NeedyStep3View> {

    /**
     * Sends the application id and five text answers as form fields. The reply is an OtherResponse
     * with no data payload, so on success the view gets only the status and info strings; any
     * other status goes to showError.
     */
    public void submitStep3(String apply_id, String work, String finance, String training, String creative, String remark) {
        OkGo.<OtherResponse>post("http://api.example/needy/apply/step3")
                .tag(this)
                .params("apply_id", apply_id)
                .params("work", work)
                .params("finance", finance)
                .params("training", training)
                .params("creative", creative)
                .params("remark", remark)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showStep3Result(response.body().status, response.body().info);
                        } else {
                            view.showError(response.body().info);
                        }
                    }
                });
    }

}
