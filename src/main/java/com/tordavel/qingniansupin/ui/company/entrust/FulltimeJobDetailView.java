/*
 * Receives FulltimeJobDetailPresenter's results. showActionError is shared by the detail load and
 * the stop request, and gets only status and info.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import com.tordavel.qingniansupin.bean.EntrustEmployersFulltimeJobDetailBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface FulltimeJobDetailView extends BaseView {
    void onJobStopped(String info);

    void showFulltimeJobDetail(String response, EntrustEmployersFulltimeJobDetailBean data);

    void showActionError(String status, String info);
}
