/*
 * Receives the user-center request results: one success callback per request with the server
 * message and its bean, and one failure callback shared by all three that also carries the raw
 * status.
 */
package com.tordavel.qingniansupin.ui.fragment;

import com.tordavel.qingniansupin.bean.AccountBean;
import com.tordavel.qingniansupin.bean.NeedyApplyScheduleBean;
import com.tordavel.qingniansupin.bean.StudentProfilesBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface UserCenterView extends BaseView {
    void onUserProfile(String msg, StudentProfilesBean data);

    void onRequestFailed(String status, String msg);

    void onAccountAbstract(String msg, AccountBean data);

    void onNeedyApplyDetail(String msg, NeedyApplyScheduleBean data);
}
