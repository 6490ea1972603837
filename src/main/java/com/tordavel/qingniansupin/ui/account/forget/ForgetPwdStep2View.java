/*
 * Callbacks for the second reset step: a reset result carrying mobile and new password, a
 * follow-up login outcome, and the account's profile-completion state.
 */
package com.tordavel.qingniansupin.ui.account.forget;

import com.tordavel.qingniansupin.bean.UserInfoIsCompleteBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface ForgetPwdStep2View extends BaseView {

    void showError(String message);

    void showSuccess(String message);

    void onPasswordResetSuccess(String message, String mobile, String password);

    void showProfileStatus(String message, UserInfoIsCompleteBean data);

    void showStepMessage(String status, String message);
}
