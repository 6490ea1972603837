/*
 * Receives ParttimeJobDetailPresenter's results. showActionError serves both the detail load and
 * the stop request, and gets the reply's status and info.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import com.tordavel.qingniansupin.bean.EntrustEmployersParttimejobDetailBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface ParttimeJobDetailView extends BaseView {
    void onParttimeJobStopped(String info);

    void showParttimeJobDetail(String response, EntrustEmployersParttimejobDetailBean data);

    void showActionError(String status, String info);
}
