/*
 * Sends the two network requests behind an identity switch and reports each outcome to the
 * attached SettingView. checkCompleteInfo comes first, and the view uses its result to decide
 * whether to call changeIdentity. changeIdentity reports back through onIdentityChanged on success
 * or onChangeIdentityFailed on failure.
 */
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
        // Both requests are tagged with the presenter, so they can be cancelled together by that
        // tag.
        OkGo.<BaseResponse<UserInfoIsCompleteBean>>post("http://au.app.example/customer/account/is-complete-for-step1")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<UserInfoIsCompleteBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<UserInfoIsCompleteBean>> response) {
                        // A non-success status goes to onRequestFailed with the server's status
                        // and message, which the activity shows as a toast.
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.onUserInfoChecked(response.body().info, response.body().data);
                        } else {
                            view.onRequestFailed(response.body().status, response.body().info);
                        }
                    }
                });
    }


    // 修改用户身份
    public void changeIdentity() {

        OkGo.<OtherResponse>post("http://au.app.example/customer/account/change-identity")
                .tag(this)
                .execute(new BaseCallback<OtherResponse>() {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        // Success passes only the server message. Failure passes both status and
                        // message, which lets the view undo its local identity change.
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.onIdentityChanged(response.body().info);
                        } else {
                            view.onChangeIdentityFailed(response.body().status, response.body().info);
                        }
                    }
                });

    }
}
