/*
 * Callbacks ParttimeJobActionPresenter reports to. Each request has one success method, which
 * receives the server's info text and typed data. Failures go to a generic error method, or to
 * separate error methods for Alipay, WeChat Pay and the password payment.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import com.tordavel.qingniansupin.bean.AliPayBean;
import com.tordavel.qingniansupin.bean.InvitationInviteBean;
import com.tordavel.qingniansupin.bean.ParttimeTalentDetailBean;
import com.tordavel.qingniansupin.bean.ProfilesViewApplyBean;
import com.tordavel.qingniansupin.bean.WechatpayBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface ParttimeJobActionView extends BaseView {
  void showError(String s);

  void showAliPay(String info, AliPayBean data);

  void showInvitation(String info, InvitationInviteBean data);

  void showTalentDetail(String info, ParttimeTalentDetailBean data);

  void showProfilesViewApply(String info, ProfilesViewApplyBean data);

  void showWechatPay(String info, WechatpayBean data);

  /**
   * Receives the status and info strings rather than a data bean, because that response carries
   * none.
   */
  void showPayResult(String status, String info);

  void showAliPayError(String info);

  void showWechatPayError(String info);

  void showPayError(String info);
}
