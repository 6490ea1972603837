package com.tordavel.qingniansupin.ui.account.setup;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.bean.UserInfoIsCompleteBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class SettingPresenter extends BasePresenter<SettingView> {

    // 检查用户资料是否完善
    public void checkCompleteInfo() {
        OkGo.<BaseResponse<UserInfoIsCompleteBean>>a("http://au.app.example/customer/account/is-complete-for-step1")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<UserInfoIsCompleteBean>>() {
                    @Override
                    public void c(Response<BaseResponse<UserInfoIsCompleteBean>> response) {
                        if (ResponseUtils.isSuccess(response.c().status)) {
                            view.onUserInfoChecked(response.c().info, response.c().data);
                        } else {
                            view.onRequestFailed(response.c().status, response.c().info);
                        }
                    }
                });
    }


    // 修改用户身份
    public void changeIdentity() {

        OkGo.<OtherResponse>a("http://au.app.example/customer/account/change-identity")
                .tag(this)
                .execute(new BaseCallback<OtherResponse>() {
                    @Override
                    public void c(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.c().status)) {
                            view.onIdentityChanged(response.c().info);
                        } else {
                            view.onChangeIdentityFailed(response.c().status, response.c().info);
                        }
                    }
                });

    }
}
