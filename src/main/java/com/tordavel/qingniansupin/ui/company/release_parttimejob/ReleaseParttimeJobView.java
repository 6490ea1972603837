/*
 * Callbacks the release presenter drives, one per welfare outcome; showError gets the server
 * status as well as its message.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import com.tordavel.qingniansupin.bean.WelfareBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface ReleaseParttimeJobView extends BaseView {
    void showWelfares(String message, WelfareBean data);
    void showCreateSuccess(String message);
    void showError(String status, String message);
}
