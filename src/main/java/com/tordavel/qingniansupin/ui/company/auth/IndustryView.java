/*
 * Callbacks that IndustryPresenter uses to deliver the industry data with its message, or an error
 * message.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import com.tordavel.qingniansupin.bean.CompanyDataIndustryBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface IndustryView extends BaseView {
    void onIndustriesLoaded(String message, CompanyDataIndustryBean data);

    void showError(String message);
}
