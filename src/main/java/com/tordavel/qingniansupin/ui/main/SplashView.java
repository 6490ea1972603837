/*
 * Callbacks that SplashPresenter uses to hand network results back to SplashActivity, one for each
 * outcome of the token, login and profile-completeness requests.
 */
package com.tordavel.qingniansupin.ui.main;

import com.tordavel.qingniansupin.bean.UserInfoIsCompleteBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface SplashView extends BaseView {
    void onDelayFinished(int code);

    void onLoginSuccess(String type);

    void onCompleteInfoChecked(String type, UserInfoIsCompleteBean data);

    void onCompleteCheckFailed(String code, String message);

    void onLoginFailed(String message);
}
