/*
 * Receives JobBrowsePresenter's results: loaded or failed for the first page and for each further
 * page, with info and bean on success and status and info on failure.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailBrowseBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface JobBrowseView extends BaseView {
    void onBrowseLoaded(String info, CompanyParttimeJobDetailBrowseBean bean);
    void onBrowseFailed(String status, String info);
    void onBrowseMoreLoaded(String info, CompanyParttimeJobDetailBrowseBean bean);
    void onBrowseMoreFailed(String status, String info);
}
