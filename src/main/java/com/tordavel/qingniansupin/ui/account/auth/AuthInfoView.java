/*
 * Callbacks through which AuthInfoPresenter delivers the verification summary or an error message
 * to its screen.
 */
package com.tordavel.qingniansupin.ui.account.auth;

import com.tordavel.qingniansupin.bean.AuthBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface AuthInfoView extends BaseView {

    void showError(String error);

    void showAuthInfo(String result, AuthBean data);

}
