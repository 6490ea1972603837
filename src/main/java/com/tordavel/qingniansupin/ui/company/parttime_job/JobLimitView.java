/*
 * Two callbacks for JobLimitPresenter: info and bean on success, or the server's status and info
 * on failure.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailLimitBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface JobLimitView extends BaseView {
    void onLimitLoaded(String info, CompanyParttimeJobDetailLimitBean bean);
    void onLimitFailed(String status, String info);
}
