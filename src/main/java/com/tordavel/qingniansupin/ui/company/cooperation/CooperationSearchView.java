/*
 * Callbacks that CooperationSearchPresenter drives: search results with their message, invite
 * success, and a shared failure that carries the server status and message.
 */
package com.tordavel.qingniansupin.ui.company.cooperation;

import com.tordavel.qingniansupin.bean.CooperationSearchComapnyBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface CooperationSearchView extends BaseView {

    void onInviteSucceeded(String info);

    void onSearchSucceeded(String info, CooperationSearchComapnyBean data);

    void onRequestFailed(String status, String message);
}
