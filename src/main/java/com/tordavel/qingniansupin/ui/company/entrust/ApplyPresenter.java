/*
 * Posts a recruitment-entrust application to the server and hands the reply to an ApplyView. A
 * reply whose status passes ResponseUtils.isSuccess goes to onApplySucceeded, and any other status
 * goes to onApplyFailed, each with the reply's info text.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class ApplyPresenter extends BasePresenter<ApplyView> {

    /**
     * All five arguments are sent unchanged as form fields, with ids sent as mandatary_ids and
     * qingsongpin as is_qingsongpin, so the caller must supply each one already in the form the
     * server expects.
     */
    public void submitApplication(String ids, String title, String type, String remark, String qingsongpin) {
        OkGo.<OtherResponse>post("http://api.recruit.example/entrust/recruit/apply")
                .tag(this)
                .params("mandatary_ids", ids)
                .params("job_title", title)
                .params("job_type", type)
                .params("remark", remark)
                .params("is_qingsongpin", qingsongpin)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            ApplyPresenter.this.view.onApplySucceeded(response.body().info);
                        } else {
                            ApplyPresenter.this.view.onApplyFailed(response.body().info);
                        }
                    }
                });
    }

}
