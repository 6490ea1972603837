/*
 * Loads the list of part-time job abilities and creates new ones by name, reporting each outcome
 * to ParttimeAbilityView. Both methods check the response status through ResponseUtils. When the
 * status is not a success, they send the server's status and info to showError. createAbility only
 * reports the info text and does not reload the list itself, so the new entry appears only after
 * loadAbilities runs again.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.bean.ParttimeJobAbilityBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class ParttimeAbilityPresenter extends BasePresenter<ParttimeAbilityView> {

    public void loadAbilities() {
        PostRequest<BaseResponse<ParttimeJobAbilityBean>> postRequest = (PostRequest<BaseResponse<ParttimeJobAbilityBean>>) OkGo.<BaseResponse<ParttimeJobAbilityBean>>post("http://api.example/parttime/ability/search").tag(this);
        postRequest.execute(new BaseCallback<BaseResponse<ParttimeJobAbilityBean>>(view, true) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<ParttimeJobAbilityBean>> response) {
                if(ResponseUtils.isSuccess(response.body().status)){
                  ParttimeAbilityPresenter.this.view.showAbilities(response.body().info, response.body().data);
                } else {
                    ParttimeAbilityPresenter.this.view.showError(response.body().status, response.body().info);
                }
            }
        });
    }

    public void createAbility(String name) {
        // The name is sent as the form parameter name, exactly as given.
        PostRequest<OtherResponse> postRequest = (PostRequest<OtherResponse>) ((PostRequest<OtherResponse>) OkGo.<OtherResponse>post("http://api.example/parttime/ability/create").tag(this)).params("name", name);
        postRequest.execute(new BaseCallback<OtherResponse>(view, true) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<OtherResponse> response) {
                // A successful create carries no data back, only the info text passed to
                // showAbilityCreated.
                if(ResponseUtils.isSuccess(response.body().status)){
                    ParttimeAbilityPresenter.this.view.showAbilityCreated(response.body().info);
                } else {
                    ParttimeAbilityPresenter.this.view.showError(response.body().status, response.body().info);
                }
            }
        });
    }
}
