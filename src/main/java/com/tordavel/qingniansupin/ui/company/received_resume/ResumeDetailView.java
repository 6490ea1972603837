/*
 * Callbacks through which ReceivedResumeDetailPresenter delivers a loaded resume, or the server's
 * rejection status and message.
 */
package com.tordavel.qingniansupin.ui.company.received_resume;

import com.tordavel.qingniansupin.bean.ReceivedResumeDetailForTalentBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface ResumeDetailView extends BaseView {
    void showDetail(String info, ReceivedResumeDetailForTalentBean data);
    void showError(String status, String info);
}
