/*
 * Callbacks that CooperationCompanyPresenter drives: one success method per request, and
 * onRequestFailed shared by all three, which carries the server status and message.
 */
package com.tordavel.qingniansupin.ui.company.cooperation;

import com.tordavel.qingniansupin.bean.CompanyInfoDetailBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface CooperationCompanyView extends BaseView {

    void onInviteSucceeded(String info);

    void onDetailLoaded(String info, CompanyInfoDetailBean data);

    void onRequestFailed(String status, String message);

    void onBlacklistJoinedSucceeded(String info);
}
