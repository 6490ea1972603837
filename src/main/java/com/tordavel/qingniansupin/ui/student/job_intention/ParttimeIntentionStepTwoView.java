/*
 * Callbacks for the part-time setup step: job nature choices, create and edit confirmations, and
 * errors that carry the status with the message.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import com.tordavel.qingniansupin.bean.JobNatureBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface ParttimeIntentionStepTwoView extends BaseView {
    void showJobNatures(String info, JobNatureBean bean);

    void showCreateSuccess(String info);

    void showEditSuccess(String info);

    void showError(String status, String info);
}
