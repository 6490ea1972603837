/*
 * Fetches the needy-plan application detail with one POST request and hands the result to the
 * attached NeedyApplyView: the detail plus the server message on a success status, or only the
 * message otherwise.
 */
package com.tordavel.qingniansupin.ui.student.needyplan;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.NeedyApplyScheduleBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class NeedyApplyPresenter extends BasePresenter<NeedyApplyView> {

  public void loadApplyDetail() {
    // Tagging the request with the presenter lets OkGo cancel every pending request of this
    // presenter through that one tag.
    PostRequest<BaseResponse<NeedyApplyScheduleBean>> request = OkGo.<BaseResponse<NeedyApplyScheduleBean>>post("http://api.service.example/needy/apply/detail")
        .tag(this);
    request.execute(new BaseCallback<BaseResponse<NeedyApplyScheduleBean>>(view, true) {
      @Override
      public void onSuccess(Response<BaseResponse<NeedyApplyScheduleBean>> response) {
        // Success is judged only by the body's status through ResponseUtils; the body's info text
        // reaches the view in both branches.
        if(ResponseUtils.isSuccess(response.body().status)){
          NeedyApplyPresenter.this.view.showApplyDetail(response.body().info,response.body().data);
        } else {
          NeedyApplyPresenter.this.view.showMessage(response.body().info);
        }
      }
    });
  }
}
