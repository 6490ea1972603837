/*
 * Callbacks for the browse presenter: first-page results or error, and load-more results or error,
 * each error carrying the server status and message.
 */
package com.tordavel.qingniansupin.ui.company.fulltime_job;

import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailBrowseBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface FulltimeJobBrowseView extends BaseView {

    void showSearchResult(String msg, CompanyParttimeJobDetailBrowseBean response);

    void showSearchError(String code, String error);

    void showMoreResult(String msg, CompanyParttimeJobDetailBrowseBean response);

    void showMoreError(String code, String error);
}
