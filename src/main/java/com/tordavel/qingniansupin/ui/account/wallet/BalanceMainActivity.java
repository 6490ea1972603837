/*
 * Shows the wallet balance and links to recharge, withdraw, payout accounts and the ledger list.
 * Each onResume fetches the balance into cashTxt and re-checks whether a pay password is set, so
 * returning from another screen shows fresh values. The recharge and withdraw screens receive
 * whatever text cashTxt shows at the moment of the tap. Closing the screen posts a
 * BALANCE_MAIN_CLOSED event to EventBus subscribers.
 */
package com.tordavel.qingniansupin.ui.account.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.AccountBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CashBalanceBean;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.account.paymentid.PayAccountActivity;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.ResponseUtils;
import com.tordavel.qingniansupin.view.PayPwdTipHelper;

import org.greenrobot.eventbus.EventBus;

public class BalanceMainActivity extends BaseOtherActivity {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.cash_txt)
    TextView cashTxt;
    @BindView(R.id.withdraw_btn_img)
    ImageView withdrawBtnImg;
    @BindView(R.id.withdraw_btn_txt)
    TextView withdrawBtnTxt;
    @BindView(R.id.withdraw_btn_view)
    LinearLayout withdrawBtnView;
    @BindView(R.id.account_btn_view)
    LinearLayout accountBtnView;

    private boolean pwdChecked = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balancemain;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("余额");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("明细");
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event is posted after super.onDestroy and carries an empty string as its payload.
        EventBus.getDefault().post(new MessageEventBase<>(EventCodes.BALANCE_MAIN_CLOSED, ""));
    }

    @OnClick({R.id.recharge_btn_view, R.id.withdraw_btn_view, R.id.account_btn_view, R.id.right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recharge_btn_view:
                // Both extras copy the displayed text rather than a fresh value, so before the
                // first balance response they carry the layout's initial text. The two screens
                // read different keys: "balance_cash" here and "balance" for withdraw.
                startActivity(new Intent(activity, BalanceRechargeActivity.class)
                        .putExtra("balance_cash", cashTxt.getText().toString()));
                break;
            case R.id.withdraw_btn_view:
                startActivity(new Intent(activity, BalanceWithdrawActivity.class)
                        .putExtra("balance", cashTxt.getText().toString()));
                break;
            case R.id.account_btn_view:
                navigateTo(PayAccountActivity.class, false, null);
                break;
            case R.id.right_btn:
                startActivity(new Intent(activity, BalanceListActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only on first launch, so both requests
        // repeat each time. The two requests are independent and may answer in either order.
        loadBalance();
        checkPayPassword();
    }

    public void checkPayPassword() {
        // Tagged with this activity like loadBalance, so OkGo can find or cancel both requests by
        // the same tag.
        PostRequest request = (PostRequest) OkGo.post("https://api.example/customer/account/abstract").tag(this);

        request.execute(new BaseCallback<BaseResponse<AccountBean>>() {

            @Override
            public void onSuccess(Response<BaseResponse<AccountBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    AccountBean accountBean = response.body().data;
                    // The flag is cached under "isSetpaypwd" so other code can read it without a
                    // request. A value of 0 also shows the setup tip, which can appear again on
                    // every resume until a password is set.
                    com.tordavel.qingniansupin.utils.SharedPreferencesUtils.getInstance().putInt("isSetpaypwd", accountBean.is_set_pay_pwd);
                    if (accountBean.is_set_pay_pwd == 0) {
                        PayPwdTipHelper.showPayPwdTip(activity);
                    }
                }
            }
        });
    }

    public void loadBalance() {
        PostRequest request = (PostRequest) OkGo.post("https://api.example/asset/cash/balance").tag(this);

        request.execute(new BaseCallback<BaseResponse<CashBalanceBean>>() {

            @Override
            public void onSuccess(Response<BaseResponse<CashBalanceBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    CashBalanceBean cashBalanceBean = response.body().data;
                    // The balance string is shown exactly as returned, with no currency sign or
                    // formatting.
                    String balance_cash = cashBalanceBean.balance_cash;
                    cashTxt.setText(balance_cash);
                }
            }
        });
    }
}
