/*
 * The callback surface that JobDetailPresenter drives: one method per outcome of its detail and
 * stop requests, with showRequestError shared by both when the status is not a success.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import com.tordavel.qingniansupin.bean.CompanyParttimejobDetailBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface JobDetailView extends BaseView {

    void showJobDetail(String info, CompanyParttimejobDetailBean data);

    void showJobStopped(String info);

    void showRequestError(String status, String info);
}
