/*
 * Callbacks for the intention detail screen: detail, switch and delete results for both part-time
 * and full-time intentions. One showError is shared by all six requests and receives only the
 * server's message.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import com.tordavel.qingniansupin.bean.JobFulltimeIntentionDetailBean;
import com.tordavel.qingniansupin.bean.JobParttimeIntentionDetailBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface IntentionDetailView extends BaseView {
    //兼职求职意向详情
    void showParttimeDetail(String info, JobParttimeIntentionDetailBean bean);

    //全职求职意向详情
    void showFulltimeDetail(String info, JobFulltimeIntentionDetailBean bean);

    void showParttimeSwitched(String info);

    void showFulltimeSwitched(String info);

    void showParttimeDeleted(String info);

    void showFulltimeDeleted(String info);

    void showError(String info);
}
