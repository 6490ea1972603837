/*
 * Callbacks through which CompanyDetailPresenter delivers a loaded company detail, or the server's
 * error status and message.
 */
package com.tordavel.qingniansupin.ui.student.job_fulltime;

import com.tordavel.qingniansupin.bean.CompanyInfoDetailBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface CompanyDetailView extends BaseView{
    void showCompanyDetail(String info, CompanyInfoDetailBean data);

    void showCompanyDetailError(String status, String info);
}
