/*
 * Callbacks the presenter uses to show messages, the loaded profile, an uploaded avatar's path and
 * URL, and update success.
 */
package com.tordavel.qingniansupin.ui.company.info;

import com.tordavel.qingniansupin.bean.CompanyProfilesBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface CompanyUserInfoView extends BaseView {

    void showMessage(String msg);

    void showProfile(String msg, CompanyProfilesBean data);

    void showAvatar(String path, String url);

    void onAvatarUpdated(String msg);
}
