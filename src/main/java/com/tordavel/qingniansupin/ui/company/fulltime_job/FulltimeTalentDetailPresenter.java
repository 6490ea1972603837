/*
 * Drives the screen for one candidate of a full-time job. It loads the candidate's detail,
 * requests access to profiles, invites candidates to a job, and pays for either the access request
 * or the invitation. Each action is one tagged POST whose callback checks ResponseUtils.isSuccess
 * and passes the body's info and data to a view method. The three pay methods choose their
 * endpoint from is_apply in the same way. They differ only in payment_mode, the password sent and
 * the callback's result type.
 */
package com.tordavel.qingniansupin.ui.company.fulltime_job;

import com.lzy.okgo.OkGo;
import com.tordavel.qingniansupin.bean.AliPayBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.FulltimeTalentDetailBean;
import com.tordavel.qingniansupin.bean.InvitationInviteBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.bean.ProfilesViewApplyBean;
import com.tordavel.qingniansupin.bean.WechatpayBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class FulltimeTalentDetailPresenter extends BasePresenter<FulltimeTalentDetailView> {

    /**
     * Sends jobId as job_id and accountId as account_id. On success the info and the detail bean
     * go to showTalentDetail; any other status only shows the info text.
     */
    public void loadTalentDetail(String accountId, String jobId) {
        OkGo.<BaseResponse<FulltimeTalentDetailBean>>post("http://api.recruit.example/fulltime/recommendation/detail")
                .tag(this)
                .params("job_id", jobId)
                .params("account_id", accountId)
                .execute(new BaseCallback<BaseResponse<FulltimeTalentDetailBean>>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<FulltimeTalentDetailBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showTalentDetail(response.body().info, response.body().data);
                        } else {
                            view.showMessage(response.body().info);
                        }
                    }
                });
    }

    /**
     * accountIds is sent unchanged as one string under account_ids, and no job is attached, unlike
     * inviteTalent.
     */
    public void applyProfileView(String accountIds) {
        OkGo.<BaseResponse<ProfilesViewApplyBean>>post("http://api.recruit.example/customer/user-profiles-view-apply/apply")
                .tag(this)
                .params("account_ids", accountIds)
                .execute(new BaseCallback<BaseResponse<ProfilesViewApplyBean>>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<ProfilesViewApplyBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showApplyResult(response.body().info, response.body().data);
                        } else {
                            view.showMessage(response.body().info);
                        }
                    }
                });
    }

    /**
     * Uses the same account_ids parameter as applyProfileView, plus job_id; the invitation bean
     * goes to showInvitationResult.
     */
    public void inviteTalent(String jobId, String accountIds) {
        OkGo.<BaseResponse<InvitationInviteBean>>post("http://api.recruit.example/fulltime/invitation/invite")
                .tag(this)
                .params("account_ids", accountIds)
                .params("job_id", jobId)
                .execute(new BaseCallback<BaseResponse<InvitationInviteBean>>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<InvitationInviteBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showInvitationResult(response.body().info, response.body().data);
                        } else {
                            view.showMessage(response.body().info);
                        }
                    }
                });
    }

    /**
     * is_apply picks the endpoint: "1" gives .../customer/user-profiles-view-apply/pay and any
     * other value gives .../fulltime/invitation/pay. is_apply must not be null, because equals is
     * called on it. pay_pwd is sent empty, since this method takes no password.
     */
    public void payByAli(String payNo, String is_apply) {
        OkGo.<BaseResponse<AliPayBean>>post("http://api.recruit.example/" + (is_apply.equals("1") ? "customer/user-profiles-view-apply/pay" : "fulltime/invitation/pay"))
                .tag(this)
                .params("payment_mode", "21")
                .params("pay_no", payNo)
                .params("pay_pwd", "")
                .execute(new BaseCallback<BaseResponse<AliPayBean>>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<AliPayBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showAliPay(response.body().info, response.body().data);
                        } else {
                            view.showInviteError(response.body().info);
                        }
                    }
                });
    }

    /**
     * Chooses its endpoint the same way as payByAli; on success the WechatpayBean goes to
     * showWechatPay.
     */
    public void payByWechat(String payNo, String is_apply) {
        OkGo.<BaseResponse<WechatpayBean>>post("http://api.recruit.example/" + (is_apply.equals("1") ? "customer/user-profiles-view-apply/pay" : "fulltime/invitation/pay"))
                .tag(this)
                .params("payment_mode", "31")
                .params("pay_no", payNo)
                .params("pay_pwd", "")
                .execute(new BaseCallback<BaseResponse<WechatpayBean>>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<WechatpayBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showWechatPay(response.body().info, response.body().data);
                        } else {
                            view.showPayError(response.body().info);
                        }
                    }
                });
    }

    /**
     * The only pay method here that takes a password, which it sends as pay_pwd. The response is
     * parsed as an OtherResponse, of which only status and info are read.
     */
    public void payByBalance(String payNo, String is_apply, String pay_pwd) {
        OkGo.<OtherResponse>post("http://api.recruit.example/" + (is_apply.equals("1") ? "customer/user-profiles-view-apply/pay" : "fulltime/invitation/pay"))
                .tag(this)
                .params("payment_mode", "11")
                .params("pay_no", payNo)
                .params("pay_pwd", pay_pwd)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showError(response.body().status, response.body().info);
                        } else {
                            view.showWechatError(response.body().info);
                        }
                    }
                });
    }
}
