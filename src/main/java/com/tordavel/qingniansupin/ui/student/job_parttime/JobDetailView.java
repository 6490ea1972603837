/*
 * Callbacks the job detail screen implements for JobDetailPresenter: detail data, errors as status
 * plus text, the cancellation pre-check result with the application id it was asked about,
 * cancellation success, and the apply-condition outcome.
 */
package com.tordavel.qingniansupin.ui.student.job_parttime;

import com.tordavel.qingniansupin.bean.JobApplyCheckcancellationBean;
import com.tordavel.qingniansupin.bean.JobParttimeDetailBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

/**
 * @Title: JobDetailView.class
 * @Package com.tordavel.qingniansupin.ui.student.job_parttime
 * @Description:兼职岗位详情界面内容展示
 */
public interface JobDetailView extends BaseView {
    void showJobDetail(String s, JobParttimeDetailBean data);

    void showError(String e, String s);

    void showCancellationCheck(String s, JobApplyCheckcancellationBean data, String applyId);

    void showCancelSuccess(String s);

    void showConditionPassed(String s);

    void showConditionFailed(String status,String e);
}
