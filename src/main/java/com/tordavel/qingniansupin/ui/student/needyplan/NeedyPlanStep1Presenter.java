/*
 * Runs two independent POST requests for the first needy-plan step and routes each result to
 * NeedyPlanStep1View. One loads the user's authentication summary, the other asks whether the
 * account data needed for step one is complete. The two share only the attached view and the
 * presenter tag, so they can be called in any order or both at once. Each checks the body's status
 * with ResponseUtils and picks a success or failure callback from it.
 */
package com.tordavel.qingniansupin.ui.student.needyplan;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.AuthBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.UserInfoIsCompleteBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class NeedyPlanStep1Presenter extends BasePresenter<NeedyPlanStep1View> {

  public void loadAuthAbstract() {
    // Tagged with the presenter like the completeness request, so a single cancel by tag stops
    // both calls.
    PostRequest<BaseResponse<AuthBean>> request = OkGo.<BaseResponse<AuthBean>>post("http://api.service.example/customer/auth/abstract")
        .tag(this);
    request.execute(new BaseCallback<BaseResponse<AuthBean>>(view,true) {
      @Override
      public void onSuccess(Response<BaseResponse<AuthBean>> response) {
        if(ResponseUtils.isSuccess(response.body().status)){
          // On success the view gets the server message together with the parsed AuthBean; on
          // failure it gets only the message.
          NeedyPlanStep1Presenter.this.view.showAuthAbstract(response.body().info,response.body().data);
        } else {
          NeedyPlanStep1Presenter.this.view.showMessage(response.body().info);
        }

      }
    });
  }

  public void checkStepOneComplete() {
    // Posts without parameters, so which account is checked is left to the shared request setup
    // rather than this call.
    PostRequest<BaseResponse<UserInfoIsCompleteBean>> request = OkGo.<BaseResponse<UserInfoIsCompleteBean>>post("http://api.service.example/customer/account/is-complete-for-step1")
        .tag(this);
    request.execute(new BaseCallback<BaseResponse<UserInfoIsCompleteBean>>(view,true) {
      @Override
      public void onSuccess(Response<BaseResponse<UserInfoIsCompleteBean>> response) {
        if(ResponseUtils.isSuccess(response.body().status)){
          NeedyPlanStep1Presenter.this.view.showCompleteStatus(response.body().info,response.body().data);
        } else {
          // Unlike a failed auth summary, this failure passes the raw status along with the text,
          // so the view receives the failing code as well as the message.
          NeedyPlanStep1Presenter.this.view.showStatusMessage(response.body().status,response.body().info);
        }
      }
    });
  }
}
