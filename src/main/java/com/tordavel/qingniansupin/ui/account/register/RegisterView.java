/*
 * Callbacks RegisterPresenter uses to report registration and SMS-code results to the register
 * screen.
 */
package com.tordavel.qingniansupin.ui.account.register;

import com.tordavel.qingniansupin.ui.base.BaseView;

public interface RegisterView extends BaseView {


    void showConfirmDialog(String message, String mobile);

    void onSmsCodeSent(String message);

    void showError(String info);
}
