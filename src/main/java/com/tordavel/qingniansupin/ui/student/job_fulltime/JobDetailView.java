/*
 * Callbacks JobDetailPresenter uses for the loaded detail, the apply-availability check and the
 * apply result; failures arrive as a status plus a message.
 */
package com.tordavel.qingniansupin.ui.student.job_fulltime;

import com.tordavel.qingniansupin.bean.JobFulltimeDetailBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface JobDetailView extends BaseView{

    void showApplySuccess(String info);

    void showJobDetail(String info, JobFulltimeDetailBean data);

    void showDetailError(String status, String info);

    void showApplyAvailable(String info);

    void showAvailabilityError(String status, String info);
}
