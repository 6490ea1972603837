/*
 * Callbacks through which ReceivedResumeListPresenter hands the list screen a full reload, a
 * further page, or the failure of either.
 */
package com.tordavel.qingniansupin.ui.company.received_resume;

import com.tordavel.qingniansupin.bean.ReceivedResumeListBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface ReceivedResumeListView extends BaseView {
    void showList(String info, ReceivedResumeListBean data);
    void showListError(String status, String info);
    void showMoreList(String info, ReceivedResumeListBean data);
    void showMoreError(String status, String info);
}
