/*
 * Sends a company's part-time recruiting requests: load a talent's detail for a job, apply to view
 * profiles, invite talents, and pay by Alipay, by WeChat Pay or by a method that takes a payment
 * password. Each method posts form params tagged with this presenter. Its callback passes the
 * body's info and data to a success method on the view, or passes info to an error method when the
 * status is not a success. The three pay methods pick the endpoint the same way from businessType.
 * They differ only in payment_mode, in extra params and in the view callbacks they reach.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import com.lzy.okgo.OkGo;
import com.tordavel.qingniansupin.bean.AliPayBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.InvitationInviteBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.bean.ParttimeTalentDetailBean;
import com.tordavel.qingniansupin.bean.ProfilesViewApplyBean;
import com.tordavel.qingniansupin.bean.WechatpayBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class ParttimeJobActionPresenter extends BasePresenter<ParttimeJobActionView> {

  /**
   * Sends the job id and the account id together, and the view receives the talent detail for that
   * pair.
   */
  public void loadTalentDetail(String accountId, String jobId) {
    OkGo.<BaseResponse<ParttimeTalentDetailBean>>post(
        "http://api.jobs.example/parttime/job/detail-for-recommend-talent")
        .tag(this)
        .params("job_id", jobId)
        .params("account_id", accountId)
        .execute(new BaseCallback<BaseResponse<ParttimeTalentDetailBean>>(view, true) {
          @Override
          public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<ParttimeTalentDetailBean>> response) {
            if (ResponseUtils.isSuccess(response.body().status)) {
              ParttimeJobActionPresenter.this.view.showTalentDetail(response.body().info,
                  response.body().data);
            } else {
              ParttimeJobActionPresenter.this.view.showError(response.body().info);
            }
          }
        });
  }

  /**
   * Sends accountIds as a single account_ids form value, exactly as the caller passes it.
   */
  public void applyProfilesView(String accountIds) {
    OkGo.<BaseResponse<ProfilesViewApplyBean>>post(
        "http://api.jobs.example/customer/user-profiles-view-apply/apply")
        .tag(this)
        .params("account_ids", accountIds)
        .execute(new BaseCallback<BaseResponse<ProfilesViewApplyBean>>(view, true) {
          @Override
          public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<ProfilesViewApplyBean>> response) {
            if (ResponseUtils.isSuccess(response.body().status)) {
              ParttimeJobActionPresenter.this.view.showProfilesViewApply(response.body().info,
                  response.body().data);
            } else {
              ParttimeJobActionPresenter.this.view.showError(response.body().info);
            }
          }
        });
  }

  /**
   * On a success status the view gets showInvitation; any other status goes to the generic
   * showError.
   */
  public void inviteTalent(String jobId, String accountIds) {
    OkGo.<BaseResponse<InvitationInviteBean>>post("http://api.jobs.example/parttime/invitation/invite")
        .tag(this)
        .params("account_ids", accountIds)
        .params("job_id", jobId)
        .execute(new BaseCallback<BaseResponse<InvitationInviteBean>>(view, true) {
          @Override
          public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<InvitationInviteBean>> response) {
            if (ResponseUtils.isSuccess(response.body().status)) {
              ParttimeJobActionPresenter.this.view.showInvitation(response.body().info,
                  response.body().data);
            } else {
              ParttimeJobActionPresenter.this.view.showError(response.body().info);
            }
          }
        });
  }

  /**
   * businessType must be non-null, because equals is called on it. For example, "1" selects the
   * profile-view-apply pay path and "2" or any other value selects the invitation pay path.
   * payment_mode is 21 here, 31 for WeChat Pay and 11 for the password method.
   */
  public void payWithAlipay(String payNo, String businessType) {
    OkGo.<BaseResponse<AliPayBean>>post("http://api.jobs.example/"
        + (businessType.equals("1") ?
        "customer/user-profiles-view-apply/pay" : "parttime/invitation/pay"))
        .tag(this)
        .params("payment_mode", "21")
        .params("pay_no", payNo)
        .params("", "")
        .execute(new BaseCallback<BaseResponse<AliPayBean>>(view, true) {
          @Override
          public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<AliPayBean>> response) {
            if (ResponseUtils.isSuccess(response.body().status)) {
              ParttimeJobActionPresenter.this.view.showAliPay(response.body().info,
                  response.body().data);
            } else {
              // Sends failures to an Alipay-specific callback rather than showError, so the view
              // can react per channel.
              ParttimeJobActionPresenter.this.view.showAliPayError(response.body().info);
            }
          }
        });
  }

  /**
   * Chooses the endpoint from businessType by the same rule as payWithAlipay, with payment_mode
   * 31.
   */
  public void payWithWechat(String payNo, String businessType) {
    OkGo.<BaseResponse<WechatpayBean>>post("http://api.jobs.example/"
        + (businessType.equals("1") ?
        "customer/user-profiles-view-apply/pay" : "parttime/invitation/pay"))
        .tag(this)
        .params("payment_mode", "31")
        .params("pay_no", payNo)
        .params("", "")
        .execute(new BaseCallback<BaseResponse<WechatpayBean>>(view, true) {
          @Override
          public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<WechatpayBean>> response) {
            if (ResponseUtils.isSuccess(response.body().status)) {
              ParttimeJobActionPresenter.this.view.showWechatPay(response.body().info,
                  response.body().data);
            } else {
              // Sends failures to a WeChat-specific callback instead of the generic showError.
              ParttimeJobActionPresenter.this.view.showWechatPayError(response.body().info);
            }
          }
        });
  }

  /**
   * Sends remaining as the pay_pwd form value. The response is parsed as OtherResponse, which
   * carries no data payload, so the view gets only status and info.
   */
  public void payWithOtherMethod(String payNo, String businessType, String remaining) {
    OkGo.<OtherResponse>post("http://api.jobs.example/"
        + (businessType.equals("1") ?
        "customer/user-profiles-view-apply/pay" : "parttime/invitation/pay"))
        .tag(this)
        .params("payment_mode", "11")
        .params("pay_no", payNo)
        .params("pay_pwd", remaining)
        .execute(new BaseCallback<OtherResponse>(view, true) {
          @Override
          public void onSuccess(com.lzy.okgo.model.Response<OtherResponse> response) {
            if (ResponseUtils.isSuccess(response.body().status)) {
              // Passes the status string itself, although this branch runs only after it has been
              // checked as a success.
              ParttimeJobActionPresenter.this.view.showPayResult(response.body().status,
                  response.body().info);
            } else {
              ParttimeJobActionPresenter.this.view.showPayError(response.body().info);
            }
          }
        });
  }
}
