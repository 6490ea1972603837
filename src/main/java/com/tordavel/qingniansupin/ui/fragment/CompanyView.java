package com.tordavel.qingniansupin.ui.fragment;

import com.tordavel.qingniansupin.bean.AccountBean;
import com.tordavel.qingniansupin.bean.CompanyProfilesBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

/**
 * Receives CompanyPresenter results for the company profile page; every callback gets the
 * server's info message first.
 */
public interface CompanyView extends BaseView {
    void showError(String message);

    void showCompanyProfile(String message, CompanyProfilesBean data);

    void showAccount(String message, AccountBean data);
}
