/*
 * Receives a loaded full-time job detail with its message, or a failure given as status plus
 * message.
 */
package com.tordavel.qingniansupin.ui.company.release_fulltimejob;

import com.tordavel.qingniansupin.bean.FulltimeJobDetailBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface FulltimeJobDetailView extends BaseView{

    void showJobDetail(String info, FulltimeJobDetailBean job);

    void showErrorMessage(String status, String info);
}
