/*
 * Shows the user's deposit balance and routes to the recharge, withdraw, payout account and
 * deposit history screens. Each onResume() fires two POST requests. One loads the balance, colours
 * it, and sets the canWithdraw flag that the click handler reads to decide whether withdrawing is
 * allowed. The other records whether a payment password is set and prompts the user if it is not.
 * Destroying the screen posts a close event on the default EventBus.
 */
package com.tordavel.qingniansupin.ui.account.deposit;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.AccountBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.DepositBalanceBean;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.account.paymentid.PayAccountActivity;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.ResponseUtils;
import com.tordavel.qingniansupin.view.PayPwdTipHelper;

public class DepositMainActivity extends BaseOtherActivity {


    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.deposit_txt)
    TextView depositTxt;
    @BindView(R.id.recharge_btn_view)
    LinearLayout rechargeBtnView;
    @BindView(R.id.withdraw_btn_view)
    LinearLayout withdrawBtnView;
    @BindView(R.id.tishi_txt)
    TextView tishiTxt;
    @BindView(R.id.withdraw_btn_img)
    ImageView withdrawBtnImg;
    @BindView(R.id.withdraw_btn_txt)
    TextView withdrawBtnTxt;
    @BindView(R.id.account_btn_view)
    LinearLayout accountBtnView;
    /**
     * Stays false until a balance response arrives, so the withdraw button does nothing before
     * then or while the balance is negative.
     */
    private boolean canWithdraw = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_depositmain;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("保证金");
        Drawable drawable = ContextCompat.getDrawable(this,
                R.mipmap.yiwen_img);
        // Places the icon to the right of the title text.
        titleTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("明细");


    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after the base teardown so subscribers elsewhere learn that this screen has
        // closed.
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEventBase(EventCodes.DEPOSIT_PAGE_CLOSED, ""));

    }

    @OnClick({R.id.recharge_btn_view, R.id.withdraw_btn_view, R.id.title_txt, R.id.account_btn_view, R.id.right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.recharge_btn_view:
                // Passes the balance exactly as displayed, so before the first response arrives it
                // is the layout's initial text.
                startActivity(new Intent(activity, DepositRechargeActivity.class).putExtra("deposit", depositTxt.getText().toString()));

                break;
            case R.id.withdraw_btn_view:
                // Taps are ignored without any message while withdrawing is disabled.
                if (!canWithdraw) {
                    break;
                }
                startActivity(new Intent(activity, DepositWithdrawActivity.class).putExtra("deposit", depositTxt.getText().toString()));


                break;

            case R.id.account_btn_view:

                navigateTo(PayAccountActivity.class, false, null);


                break;
            case R.id.right_btn:

                startActivity(new Intent(activity, DepositListActivity.class));


                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests repeat on every resume, so returning from the recharge or withdraw screen
        // refreshes the balance.
        loadBalance();
        checkPayPwd();
    }

    public void checkPayPwd() {
        // Tagging the request with the activity lets OkGo cancel it by that tag.
        PostRequest request = OkGo.post("https://api.example/customer/account/abstract").tag(this);

        request.execute(new BaseCallback<BaseResponse<AccountBean>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<AccountBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    // Stores the flag under "isSetpaypwd" before checking it; a value of 0
                    // triggers the prompt, so the prompt reappears on each resume until a password
                    // is set.
                    com.tordavel.qingniansupin.utils.SharedPreferencesUtils.getInstance().putInt("isSetpaypwd", response.body().data.is_set_pay_pwd);
                    if (response.body().data.is_set_pay_pwd == 0) {
                        PayPwdTipHelper.showPayPwdTip(activity);

                    }


                }
            }
        });

    }

    public void loadBalance() {
        PostRequest request = OkGo.post("https://api.example/asset/deposit/balance").tag(this);

        request.execute(new BaseCallback<BaseResponse<DepositBalanceBean>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<DepositBalanceBean>> response) {

                // Non-success statuses leave the previous display and canWithdraw unchanged.
                if (ResponseUtils.isSuccess(response.body().status)) {
                    DepositBalanceBean balanceBean = response.body().data;
                    // The balance arrives as a string. For example, "-5.00" parses to -5.0, which
                    // disables withdrawing and shows the amount in red, while "0" is not below
                    // zero and enables it. A null or non-numeric value makes parseDouble throw.
                    if (Double.parseDouble(balanceBean.balance_deposit) < 0) {
                        canWithdraw = false;
                        tishiTxt.setText("您的保证金已为负数，为保证求职通畅，请及时充值保证金！");
                        tishiTxt.setVisibility(View.VISIBLE);
                        depositTxt.setTextColor(getResources().getColor(R.color.red));
                        withdrawBtnImg.setBackgroundResource(R.mipmap.withdraw_no_img);
                        withdrawBtnTxt.setTextColor(getResources().getColor(R.color.txt_color_gray));


                    } else {
                        canWithdraw = true;
                        tishiTxt.setVisibility(View.GONE);
                        withdrawBtnImg.setBackgroundResource(R.mipmap.withdraw_img);
                        depositTxt.setTextColor(getResources().getColor(R.color.colorPrimary));
                        withdrawBtnTxt.setTextColor(getResources().getColor(R.color.txt_color_black1));
                    }


                    // The raw string is shown unchanged, so "0" stays "0" rather than becoming a
                    // formatted amount.
                    depositTxt.setText("" + balanceBean.balance_deposit);


                }
            }
        });
    }
}
