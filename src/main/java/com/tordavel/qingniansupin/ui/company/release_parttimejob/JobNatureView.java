/*
 * Receives the job nature options on success, or the server status and message on failure.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import com.tordavel.qingniansupin.bean.JobNatureBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface JobNatureView extends BaseView {
    void showJobNature(String info, JobNatureBean data);

    void showError(String status, String message);
}
