/*
 * Callbacks for CompanyParttimeJobPresenter: refresh results arrive through showJobs or showError,
 * and load-more results through showMoreJobs or showLoadMoreError.
 */
package com.tordavel.qingniansupin.ui.fragment;

import com.tordavel.qingniansupin.bean.CompanyParttimeJobListDatasBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface CompanyParttimeJobView extends BaseView {
    void showError(String info);

    void showJobs(String info, CompanyParttimeJobListDatasBean data);

    void showMoreJobs(String info, CompanyParttimeJobListDatasBean data);

    void showLoadMoreError(String info);
}
