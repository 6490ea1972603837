/*
 * Callbacks that CompanyFulltimeJobPresenter calls: showJobs and showError answer a refresh, and
 * showMoreJobs and showLoadMoreError answer a load-more.
 */
package com.tordavel.qingniansupin.ui.fragment;

import com.tordavel.qingniansupin.bean.CompanyFulltimeJobListDatasBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface CompanyFulltimeJobView extends BaseView {
    void showError(String info);

    void showMoreJobs(String info, CompanyFulltimeJobListDatasBean data);

    void showJobs(String info, CompanyFulltimeJobListDatasBean data);

    void showLoadMoreError(String info);
}
