/*
 * Callbacks through which JobApplyPresenter reports results: a loaded/failed pair for the first
 * page and for later pages of each of the two lists, a success callback for each bulk action, and
 * one failure callback shared by both actions. Failures carry the server's status and info;
 * successes carry the info text, plus the parsed bean for lists.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailApplyBean;
import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailEmployedBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface JobApplyView extends BaseView {
    void onApplyListLoaded(String info, CompanyParttimeJobDetailApplyBean bean);
    void onApplyListFailed(String status, String info);
    void onApplyMoreLoaded(String info, CompanyParttimeJobDetailApplyBean bean);
    void onApplyMoreFailed(String status, String info);

    void onEmployedListLoaded(String info, CompanyParttimeJobDetailEmployedBean bean);
    void onEmployedListFailed(String status, String info);
    void onEmployedMoreLoaded(String info, CompanyParttimeJobDetailEmployedBean bean);
    void onEmployedMoreFailed(String status, String info);
    void onPassSuccess(String info);
    void onRejectSuccess(String info);
    void onActionFailed(String status, String info);
}
