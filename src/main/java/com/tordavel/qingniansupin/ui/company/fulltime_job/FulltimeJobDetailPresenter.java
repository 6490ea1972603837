/*
 * Sends three POST requests, each naming a full-time job by its id: one reads the job's detail,
 * and the other two stop or restart it. Every callback checks the status with
 * ResponseUtils.isSuccess. On success the data or the server's info text goes to the view, and any
 * other status goes to showError with both the status and the info.
 */
package com.tordavel.qingniansupin.ui.company.fulltime_job;

import com.lzy.okgo.OkGo;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.FulltimeJobDetailBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class FulltimeJobDetailPresenter extends BasePresenter<FulltimeJobDetailView> {

    /**
     * The id is sent as form parameter "id". On success the view gets the info text together with
     * the parsed detail bean.
     */
    public void loadDetail(String id) {
        OkGo.<BaseResponse<FulltimeJobDetailBean>>post("http://api.recruit.example/fulltime/job/detail")
                .tag(this)
                .params("id", id)
                .execute(new BaseCallback<BaseResponse<FulltimeJobDetailBean>>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<FulltimeJobDetailBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)){
                            view.showJobDetail(response.body().info, response.body().data);
                        }else {
                            view.showError(response.body().status, response.body().info);
                        }
                    }
                });
    }

    /**
     * No data bean is parsed here, so on success only the server's info text is shown as a
     * message.
     */
    public void stopJob(String id) {
        OkGo.<OtherResponse>post("http://api.recruit.example/fulltime/job/stop")
                .tag(this)
                .params("id", id)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)){
                            view.showMessage(response.body().info);
                        }else {
                            view.showError(response.body().status, response.body().info);
                        }
                    }
                });
    }

    /**
     * Mirrors stopJob against the start endpoint, with the same id parameter and the same routing
     * for success and failure.
     */
    public void startJob(String id) {
        OkGo.<OtherResponse>post("http://api.recruit.example/fulltime/job/start")
                .tag(this)
                .params("id", id)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)){
                            view.showMessage(response.body().info);
                        }else {
                            view.showError(response.body().status, response.body().info);
                        }
                    }
                });

    }
}
