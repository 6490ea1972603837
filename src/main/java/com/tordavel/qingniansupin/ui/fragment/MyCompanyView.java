/*
 * Callbacks for MyCompanyPresenter: showCompanyInfo and showAuth each get one record, and
 * showError gets the failure text from either request.
 */
package com.tordavel.qingniansupin.ui.fragment;

import com.tordavel.qingniansupin.bean.AuthBean;
import com.tordavel.qingniansupin.bean.CompanyInfoBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface MyCompanyView extends BaseView {
    void showError(String info);

    void showAuth(String info, AuthBean data);

    void showCompanyInfo(String info, CompanyInfoBean data);
}
