/*
 * Callbacks driven by FulltimeTalentDetailPresenter: the candidate detail, the results of
 * profile-access requests and invitations, the payment data for two payment modes, and several
 * message and error outlets, each given the server's info text.
 */
package com.tordavel.qingniansupin.ui.company.fulltime_job;

import com.tordavel.qingniansupin.bean.AliPayBean;
import com.tordavel.qingniansupin.bean.FulltimeTalentDetailBean;
import com.tordavel.qingniansupin.bean.InvitationInviteBean;
import com.tordavel.qingniansupin.bean.ProfilesViewApplyBean;
import com.tordavel.qingniansupin.bean.WechatpayBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface FulltimeTalentDetailView extends BaseView {
    void showTalentDetail(String info, FulltimeTalentDetailBean data);

    void showMessage(String info);

    void showInvitationResult(String info, InvitationInviteBean data);

    void showAliPay(String info, AliPayBean data);

    void showWechatPay(String info, WechatpayBean data);

    void showPayError(String info);

    void showWechatError(String info);

    /**
     * Receives both the status and the info text, while the other outlets get the info alone.
     */
    void showError(String status, String info);

    void showApplyResult(String info, ProfilesViewApplyBean data);

    void showInviteError(String info);
}
