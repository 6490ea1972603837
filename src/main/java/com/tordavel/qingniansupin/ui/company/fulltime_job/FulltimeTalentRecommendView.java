/*
 * Screen callbacks for FulltimeTalentRecommendPresenter, covering search results, paging, limits,
 * the district tree, and the outcomes of invitations and payments.
 */
package com.tordavel.qingniansupin.ui.company.fulltime_job;

import com.tordavel.qingniansupin.bean.AliPayBean;
import com.tordavel.qingniansupin.bean.CompanyFulltimeJobDetailTalentBean;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.InvitationInviteBean;
import com.tordavel.qingniansupin.bean.ReleaseJobLimitBean;
import com.tordavel.qingniansupin.bean.WechatpayBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

import java.util.ArrayList;

public interface FulltimeTalentRecommendView extends BaseView {

    /**
     * Receives the first page of a search, while later pages arrive through showTalentPage.
     */
    void showTalentList(String info, CompanyFulltimeJobDetailTalentBean data);

    void showSearchError(String status, String info);

    void showTalentPage(String info, CompanyFulltimeJobDetailTalentBean data);

    void showReleaseLimit(String info, ReleaseJobLimitBean data);

    /**
     * Receives three index-aligned lists: cities.get(i) belongs to provinces.get(i), and
     * regions.get(i).get(j) belongs to that province's city j. A city with no regions has a single
     * null element.
     */
    void showDistricts(ArrayList<DistrictBean.Province> provinces, ArrayList<ArrayList<DistrictBean.Province.City>> cities, ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions);

    void showError(String status, String info);

    void showMessage(String info);

    void showInvitationResult(String info, InvitationInviteBean data);

    void showAliPay(String info, AliPayBean data);

    void showWechatPay(String info, WechatpayBean data);

    void showPayError(String info);

    void showWechatError(String info);

    /**
     * Used when loading either the talent limits or the district tree fails.
     */
    void showLoadError(String status, String info);

    void showBalancePayError(String status, String info);
}
