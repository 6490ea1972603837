/*
 * Callbacks from ReceivedResumeReviewPresenter: the loaded application, a rejected request of
 * either kind, and an accepted status change.
 */
package com.tordavel.qingniansupin.ui.company.received_resume;

import com.tordavel.qingniansupin.bean.ReceivedResumeDetailBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface ReceivedResumeReviewView extends BaseView{
    void showReviewDetail(String info, ReceivedResumeDetailBean data);
    void showReviewError(String status, String info);
    void showStatusSwitched(String status, String info);
}
