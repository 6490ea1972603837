/*
 * Callbacks the agency presenter uses to show a fetched recruitment detail, an apply result or a
 * plain server message.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import com.tordavel.qingniansupin.bean.EntrusRecruitmentAgencyDetailBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface RecruitAgencyView extends BaseView{
    void showMessage(String info);
    void showRecruitDetail(String info, EntrusRecruitmentAgencyDetailBean data);
    void showApplySuccess(String info);
}
