/*
 * Callbacks for CompanySearchPresenter: showCompanies and showMoreCompanies receive search pages,
 * showIndustries and showScales receive filter data, and the three error methods receive the info
 * text of a failed status.
 */
package com.tordavel.qingniansupin.ui.fragment;

import com.tordavel.qingniansupin.bean.CompanyDataIndustryBean;
import com.tordavel.qingniansupin.bean.CompanyListBean;
import com.tordavel.qingniansupin.bean.CompanyScaleBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface CompanySearchView extends BaseView {
    void showError(String info);

    void showIndustries(String info, CompanyDataIndustryBean data);

    void showCompanies(String info, CompanyListBean data);

    void showScales(String info, CompanyScaleBean data);

    void showLoadMoreError(String info);

    void showMoreCompanies(String info, CompanyListBean data);

    void showMoreError(String info);
}
