/*
 * Callbacks that SettingPresenter uses to report the completeness check and the identity change
 * back to the settings screen, with success and failure kept separate.
 */
package com.tordavel.qingniansupin.ui.account.setup;

import com.tordavel.qingniansupin.bean.UserInfoIsCompleteBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface SettingView extends BaseView {
    void onUserInfoChecked(String info, UserInfoIsCompleteBean data);

    void onIdentityChanged(String info);

    void onRequestFailed(String status, String info);

    void onChangeIdentityFailed(String status, String info);
}
