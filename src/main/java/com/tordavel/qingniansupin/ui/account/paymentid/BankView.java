/*
 * Callbacks that BankPresenter invokes after its requests return; each gets the server's info
 * message, and showAuthStatus also gets the AuthBean.
 */
package com.tordavel.qingniansupin.ui.account.paymentid;

import com.tordavel.qingniansupin.bean.AuthBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface BankView extends BaseView {

    void showError(String msg);

    void showAuthStatus(String s, AuthBean bean);

    void showSmsSent(String s);

    void onBindSuccess(String s);

    void onBindFailure(String s);
}
