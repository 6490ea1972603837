/*
 * The callbacks through which TalentInvitePresenter reports talent searches, filter options,
 * districts, invitation results and invitation fee payments. A fresh search reports through
 * showTalents and showInviteStatus, and later pages through showMoreTalents and
 * showMoreTalentsStatus.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import com.tordavel.qingniansupin.bean.AliPayBean;
import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailTalentBean;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.InvitationInviteBean;
import com.tordavel.qingniansupin.bean.ReleaseJobLimitBean;
import com.tordavel.qingniansupin.bean.WechatpayBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

import java.util.ArrayList;

public interface TalentInviteView extends BaseView {

    void showError(String info);

    void showAliPayResult(String info, AliPayBean data);

    void showTalents(String info, CompanyParttimeJobDetailTalentBean data);

    void showInviteResult(String info, InvitationInviteBean data);

    void showTalentLimit(String info, ReleaseJobLimitBean data);

    void showWechatPayResult(String info, WechatpayBean data);

    void showInviteStatus(String status, String info);

    /**
     * The three lists are parallel: cities.get(i) belongs to provinces.get(i), and
     * regions.get(i).get(c) belongs to that city, holding a single null when the city has no
     * regions.
     */
    void showDistricts(ArrayList<DistrictBean.Province> provinces, ArrayList<ArrayList<DistrictBean.Province.City>> cities, ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions);

    void showPayFailure(String info);

    void showMoreTalents(String info, CompanyParttimeJobDetailTalentBean data);

    void showMoreTalentsStatus(String status, String info);

    void showWechatPayFailure(String info);

    void showTalentRequestError(String status, String info);

    void showBalancePayFailure(String status, String info);

}
