/*
 * Callbacks through which ApplyPresenter reports results: a successful apply carries its result
 * bean, a failure carries the server status and info text, and a confirmation carries its bean.
 */
package com.tordavel.qingniansupin.ui.student.job_parttime;

import com.tordavel.qingniansupin.bean.ApplyConfirmationBean;
import com.tordavel.qingniansupin.bean.ApplySuccessBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

/**
 * @Title: ApplyView.class
 * @Package com.tordavel.qingniansupin.ui.student.job_parttime
 * @Description:报名
 */
public interface ApplyView extends BaseView {
    void showApplySuccess(String status, ApplySuccessBean result);

    void showApplyError(String status, String result);

    void showConfirmation(String status, ApplyConfirmationBean result);
}
