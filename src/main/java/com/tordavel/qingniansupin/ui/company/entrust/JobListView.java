/*
 * Callbacks for JobListPresenter's two job lists. Show methods take a first page and append
 * methods a later page. The error methods receive only the reply's info text, never its status.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import com.tordavel.qingniansupin.bean.EntrustFulltimeJobDatasBean;
import com.tordavel.qingniansupin.bean.EntrustParttimeJobDatasBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface JobListView extends BaseView {
    void showPartTimeError(String msg);

    void showFullTimeJobs(String response, EntrustFulltimeJobDatasBean data);

    void showPartTimeJobs(String response, EntrustParttimeJobDatasBean data);

    void showMorePartTimeError(String info);

    void appendFullTimeJobs(String response, EntrustFulltimeJobDatasBean data);

    void appendPartTimeJobs(String response, EntrustParttimeJobDatasBean data);

    void showFullTimeError(String msg);

    void showMoreFullTimeError(String msg);
}
