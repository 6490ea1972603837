/*
 * Fetches and creates welfare entries for the part-time job release screen with OkGo POST
 * requests, and reports each result to the attached ReleaseParttimeJobView. Both requests are
 * tagged with the presenter, so OkGo can cancel them by that tag. Each callback branches on
 * ResponseUtils.isSuccess of the body status. On success it calls a show method with the body's
 * info text; otherwise it calls showError with both status and info.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.bean.WelfareBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class ReleaseParttimeJobPresenter extends BasePresenter<ReleaseParttimeJobView> {
    /**
     * Sends no parameters; on success it passes the info message and the WelfareBean data to
     * showWelfares.
     */
    public void searchWelfare() {
        OkGo.<BaseResponse<WelfareBean>>post("http://api.example/parttime/welfare/search")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<WelfareBean>>(view,true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<WelfareBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            ReleaseParttimeJobPresenter.this.view.showWelfares(response.body().info, response.body().data);
                        } else {
                            ReleaseParttimeJobPresenter.this.view.showError(response.body().status, response.body().info);
                        }
                    }
                });
    }

    /**
     * Posts the given name as the only form field; on success only the info message is passed on,
     * with no data.
     */
    public void createWelfare(String name) {
        OkGo.<OtherResponse>post("http://api.example/parttime/welfare/create")
                .tag(this)
                .params("name", name)
                .execute(new BaseCallback<OtherResponse>(view,true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            ReleaseParttimeJobPresenter.this.view.showCreateSuccess(response.body().info);
                        } else {
                            ReleaseParttimeJobPresenter.this.view.showError(response.body().status, response.body().info);
                        }
                    }
                });
    }
}
