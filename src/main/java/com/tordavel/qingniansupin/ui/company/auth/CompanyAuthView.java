/*
 * Callbacks for a company authentication screen: text alerts, notices and errors, company or auth
 * details paired with the company name, and an auth result with its image list string.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import com.tordavel.qingniansupin.bean.AuthBean;
import com.tordavel.qingniansupin.bean.CompanyInfoBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface CompanyAuthView extends BaseView {
    void showAlert(String text);

    void showNotice(String text);

    void showCompanyInfo(String companyName, CompanyInfoBean companyInfo);

    void showAuthInfo(String companyName, AuthBean authInfo);

    void showError(String text);

    void showAuthResult(String text, String authImages);
}
