/*
 * Shows the two payout-account entries, Alipay and bank card, and places each behind the user's
 * real-name verification. Every onResume posts two requests: fetchAccount stores the AccountBean
 * and labels which kinds are already bound, and fetchAuth stores the AuthBean. onViewClicked reads
 * these stored beans, so taps do nothing until the auth request has succeeded at least once. It
 * then either shows a ConfirmDialog explaining why the account can't be set yet or opens the next
 * screen.
 */
package com.tordavel.qingniansupin.ui.account.paymentid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.AccountBean;
import com.tordavel.qingniansupin.bean.AuthBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.net.LoadingCallback;
import com.tordavel.qingniansupin.ui.account.auth.AuthActivity;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;
import com.tordavel.qingniansupin.utils.ResponseUtils;
import com.tordavel.qingniansupin.view.ConfirmDialog;

public class PayAccountActivity extends BaseOtherActivity {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.alipay_status_txt)
    TextView alipayStatusTxt;
    @BindView(R.id.alipay_btn_view)
    LinearLayout alipayBtnView;
    @BindView(R.id.bank_status_txt)
    TextView bankStatusTxt;
    @BindView(R.id.bank_btn_view)
    LinearLayout bankBtnView;
    /**
     * Latest verification summary from fetchAuth; it stays null until a successful response, and a
     * later failed response leaves the previous value in place.
     */
    private AuthBean auth;
    /**
     * Latest account summary from fetchAccount, under the same null-until-success rule; only the
     * Alipay branch of onViewClicked reads it.
     */
    private AccountBean account;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_payaccountmain;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("提现账户");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume picks up changes made on screens opened from here, such as
        // AuthActivity or the add screens, once the user returns. The two requests run
        // independently and may finish in either order.
        fetchAccount();
        fetchAuth();
    }


    @OnClick({R.id.alipay_btn_view, R.id.bank_btn_view})
    public void onViewClicked(View view) {
        // Until fetchAuth succeeds there is no verification state to check, so the tap is dropped
        // without any feedback.
        if (auth == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.alipay_btn_view: {
                // The dialog is built before the checks but shown only in the three verification
                // cases; when verification has passed it is never shown.
                ConfirmDialog dialog = new ConfirmDialog(activity);
                // An id of "0" gets the dialog that offers to open AuthActivity or cancel. The
                // checks run in order, so the status tests apply only when id is not "0".
                if (auth.auth.id.equals("0")) {
                    dialog.setTitle("请进行实名认证");
                    dialog.setMessage("您还没有进行实名认证，认证后才可添加支付账户");
                    dialog.setConfirmText("立即认证");
                    dialog.setCancelText("暂不设置");
                    dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            startActivity(new Intent(activity, AuthActivity.class));
                            dialog.dismiss();
                        }
                    });
                    dialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else if (auth.auth.status == 0) {
                    dialog.setTitle("实名认证正在审核中");
                    dialog.setMessage("您进行的实名认证正在审核中，请认证通过后再继续设置支付账户");
                    dialog.setConfirmText("我知道了");
                    dialog.hideCancelButton();
                    dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else if (auth.auth.status == 100) {
                    dialog.setTitle("实名认证未通过");
                    dialog.setMessage("您进行的实名认证未通过审核，请认证通过后再继续设置支付账户");
                    dialog.setConfirmText("我知道了");
                    dialog.hideCancelButton();
                    dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    // The next line reads the wallet, so a tap that comes before fetchAccount has
                    // succeeded is dropped.
                    if (account == null) {
                        return;
                    }
                    // With at least one Alipay account the detail screen opens; with none, the add
                    // screen opens.
                    if (account.wallet.alipays.size()>0) {
                        navigateTo(AliPayDetailActivity.class, false, null);
                    } else {
                        navigateTo(AliPayAddActivity.class, false, null);
                    }
                }
            }
            break;
            case R.id.bank_btn_view: {

                ConfirmDialog dialog = new ConfirmDialog(activity);
                // Same verification checks as the Alipay branch, in the same order.
                if (auth.auth.id.equals("0")) {
                    dialog.setTitle("请进行实名认证");
                    dialog.setMessage("您还没有进行实名认证，认证后才可添加支付账户");
                    dialog.setConfirmText("立即认证");
                    dialog.setCancelText("暂不设置");
                    dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            startActivity(new Intent(activity, AuthActivity.class));
                            dialog.dismiss();
                        }
                    });
                    dialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else if (auth.auth.status == 0) {
                    dialog.setTitle("实名认证正在审核中");
                    dialog.setMessage("您进行的实名认证正在审核中，请认证通过后再继续设置支付账户");
                    dialog.setConfirmText("我知道了");
                    dialog.hideCancelButton();
                    dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else if (auth.auth.status == 100) {
                    dialog.setTitle("实名认证未通过");
                    dialog.setMessage("您进行的实名认证未通过审核，请认证通过后再继续设置支付账户");
                    dialog.setConfirmText("我知道了");
                    dialog.hideCancelButton();
                    dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    // Unlike the Alipay branch, this one never reads account and always opens the
                    // bank list, whether or not a card is bound.
                    navigateTo(BankListActivity.class, false, null);
                }
            }
            break;
        }
    }


    public void fetchAuth() {
        PostRequest request = OkGo.post("https://api.example/customer/auth/abstract")
                .tag(this);
        request.execute(new LoadingCallback<BaseResponse<AuthBean>>(activity) {

            @Override
            public void onSuccess(Response<BaseResponse<AuthBean>> commonBeanResponse) {
                // A non-success status is ignored without feedback, so auth keeps whatever it held
                // before.
                if (ResponseUtils.isSuccess(commonBeanResponse.body().status)) {
                    auth = commonBeanResponse.body().data;
                }
            }
        });
    }

    public void fetchAccount() {
        PostRequest request = OkGo.post("https://api.example/customer/account/abstract")
                .tag(this);
        request.execute(new BaseCallback<BaseResponse<AccountBean>>() {

            @Override
            public void onSuccess(Response<BaseResponse<AccountBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    // Each label shows 已绑定 when its wallet list has at least one entry and is
                    // cleared otherwise, so an account removed elsewhere stops showing as bound on
                    // the next resume.
                    account = response.body().data;
                    if (account.wallet.alipays.size()>0) {
                        alipayStatusTxt.setText("已绑定");
                    } else {
                        alipayStatusTxt.setText("");
                    }
                    if (account.wallet.banks.size()>0) {
                        bankStatusTxt.setText("已绑定");
                    } else {
                        bankStatusTxt.setText("");
                    }
                }
            }
        });
    }

}
