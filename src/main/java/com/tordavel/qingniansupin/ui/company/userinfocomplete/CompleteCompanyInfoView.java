/*
 * Callbacks CompleteCompanyInfoPresenter drives: showPositions and showScales deliver picker data,
 * onSubmitSuccess ends the form, and showMessage carries any failure text from the server.
 */
package com.tordavel.qingniansupin.ui.company.userinfocomplete;

import com.tordavel.qingniansupin.bean.CompanyPositionBean;
import com.tordavel.qingniansupin.bean.CompanyScaleBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface CompleteCompanyInfoView extends BaseView {
    void showPositions(String message, CompanyPositionBean data);
    void showScales(String message, CompanyScaleBean data);
    void onSubmitSuccess(String status, String message);
    void showMessage(String message);
}
