/*
 * Callbacks through which ChangeMobilePresenter hands the server's info text to the screen.
 */
package com.tordavel.qingniansupin.ui.account.changepwd;

import com.tordavel.qingniansupin.ui.base.BaseView;

public interface ChangeMobileView extends BaseView {

    void showSuccess(String message);

    void showSmsSent(String message);

    void showError(String message);
}
