/*
 * Callbacks from CooperationListPresenter, split by whether a refresh or a load-more request
 * finished; each gets the server's info message, and on success also the page data.
 */
package com.tordavel.qingniansupin.ui.company.cooperation;

import com.tordavel.qingniansupin.bean.CooperationCompanyListBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface CooperationListView extends BaseView {

    void onRefreshFailed(String info);

    void onRefreshSucceeded(String info, CooperationCompanyListBean data);

    void onLoadMoreFailed(String info);

    void onLoadMoreSucceeded(String info, CooperationCompanyListBean data);
}
