/*
 * Callbacks the part-time selection presenter uses to show either the chosen intention data or the
 * server message on a failed status.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import com.tordavel.qingniansupin.bean.JobParttimeIntentionSelectedBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface ParttimeIntentionSelectedView extends BaseView {
    //求职意向已选择
    void showSelected(String info, JobParttimeIntentionSelectedBean bean);

    void showError(String info);
}
