/*
 * Callbacks that EntrustCompanyPresenter uses for both company lists. Show methods replace a list
 * after a first load, append methods add a further page, and error methods receive the reply's
 * status and info. The String passed first to show and append methods is the reply's info text.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import com.tordavel.qingniansupin.bean.CooperationCompanyListBean;
import com.tordavel.qingniansupin.bean.ReleaseEntrusSearchComapnyBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface EntrustCompanyView extends BaseView {
    void showCooperationCompanies(String response, CooperationCompanyListBean list);

    void showSearchedCompanies(String response, ReleaseEntrusSearchComapnyBean data);

    void showCooperationError(String status, String info);

    void appendCooperationCompanies(String response, CooperationCompanyListBean list);

    void appendSearchedCompanies(String response, ReleaseEntrusSearchComapnyBean data);

    void showMoreCooperationError(String status, String info);

    void showSearchError(String status, String info);

    void showMoreSearchError(String status, String info);
}
