package com.tordavel.qingniansupin.ui.account.login;

import com.tordavel.qingniansupin.bean.LoginUserInfoBean;
import com.tordavel.qingniansupin.bean.UserInfoIsCompleteBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface LoginView extends BaseView {

    /**
     * Show error message
     */
    void showError(String msg);

    /**
     * Called when the SMS verification code was sent
     */
    void onSmsSent(String msg);

    /**
     * Handle login success callback
     */
    void onLoginSuccess(String msg, String mobile);

    /**
     * Handle profile completeness check result
     */
    void onProfileChecked(String msg, UserInfoIsCompleteBean data);

    /**
     * Handle base user info load
     */
    void onBaseInfoLoaded(String msg, LoginUserInfoBean data);

    /**
     * Handle error callback for profile completeness request
     */
    void onProfileError(String status, String msg);

    /**
     * Handle error callback for base info request
     */
    void onBaseInfoError(String status, String msg);
}
