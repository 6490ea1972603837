/*
 * Callbacks for the published-jobs screen. For both the full-time and the part-time list, a show
 * method replaces it with page 1 and an append method adds a later page. List failures and
 * load-more failures arrive separately, and so does the single-job detail.
 */
package com.tordavel.qingniansupin.ui.student.job_fulltime;

import com.tordavel.qingniansupin.bean.PublishDetailBean;
import com.tordavel.qingniansupin.bean.PublishFulltimeListBean;
import com.tordavel.qingniansupin.bean.PublishParttimeListBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface PublishJobListView extends BaseView{

    void showFulltimeJobs(String info, PublishFulltimeListBean data);

    void showParttimeJobs(String info, PublishParttimeListBean data);

    void showPublishDetailError(String status, String info);

    void showPublishJobDetail(String info, PublishDetailBean data);

    void appendFulltimeJobs(String info, PublishFulltimeListBean data);

    void appendParttimeJobs(String info, PublishParttimeListBean data);

    void showFulltimeListError(String status, String info);

    void showFulltimeLoadMoreError(String status, String info);

    void showParttimeListError(String status, String info);

    void showParttimeLoadMoreError(String status, String info);
}
