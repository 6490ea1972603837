/*
 * Callbacks AuthOnlinePresenter uses to report SMS-code, submission and error outcomes to the
 * online verification screen.
 */
package com.tordavel.qingniansupin.ui.account.auth;

import com.tordavel.qingniansupin.ui.base.BaseView;

public interface AuthOnlineView extends BaseView {

    void showError(String error);

    void showResult(String status, String info);

    void onCodeSent(String status, String info);

    void onAuthSuccess(String status, String info);

}
