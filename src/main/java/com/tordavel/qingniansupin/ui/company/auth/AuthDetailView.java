/*
 * Callbacks that AuthDetailPresenter uses to deliver the authentication summary or a server error
 * message.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import com.tordavel.qingniansupin.bean.CompanyAuthDetailBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface AuthDetailView extends BaseView {
    void onAuthDetailLoaded(String message, CompanyAuthDetailBean data);

    void showError(String message);
}
