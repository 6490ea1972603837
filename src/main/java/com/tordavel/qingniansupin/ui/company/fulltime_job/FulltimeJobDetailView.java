/*
 * Callbacks through which FulltimeJobDetailPresenter hands a job's detail, a plain message, or a
 * failed status and its text to the screen.
 */
package com.tordavel.qingniansupin.ui.company.fulltime_job;

import com.tordavel.qingniansupin.bean.FulltimeJobDetailBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface FulltimeJobDetailView extends BaseView {
    void showJobDetail(String info, FulltimeJobDetailBean data);

    void showError(String status, String info);

    void showMessage(String info);
}
