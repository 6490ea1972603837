/*
 * Callbacks for FulltimeJobSearchPresenter: showJobs and showMoreJobs receive pages of search
 * results, showSearchLimits and showJobLimitIndustries receive filter data, and showError,
 * showMoreError and showLoadMoreError receive the info text of a failed status.
 */
package com.tordavel.qingniansupin.ui.fragment;

import com.tordavel.qingniansupin.bean.FulltimeJobBean;
import com.tordavel.qingniansupin.bean.FulltimeJobRequireOtherBean;
import com.tordavel.qingniansupin.bean.JobLimitIndustryBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface FulltimeJobSearchView extends BaseView {
    void showError(String info);

    void showJobs(String info, FulltimeJobBean data);

    void showSearchLimits(String info, FulltimeJobRequireOtherBean data);

    void showJobLimitIndustries(String info, JobLimitIndustryBean data);

    void showLoadMoreError(String info);

    void showMoreJobs(String info, FulltimeJobBean data);

    void showMoreError(String info);
}
