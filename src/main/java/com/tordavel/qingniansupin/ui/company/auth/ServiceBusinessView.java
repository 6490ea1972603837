/*
 * Callbacks that ServiceBusinessPresenter uses. Service and business data arrive separately, and a
 * failure in either request goes to showError.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import com.tordavel.qingniansupin.bean.CompanyDataBusinessBean;
import com.tordavel.qingniansupin.bean.CompanyDataServiceBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface ServiceBusinessView extends BaseView {
    void onServiceLoaded(String message, CompanyDataServiceBean data);

    void showError(String message);

    void onBusinessLoaded(String message, CompanyDataBusinessBean data);
}
