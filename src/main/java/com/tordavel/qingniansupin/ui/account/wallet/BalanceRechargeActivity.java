/*
 * Lets the user top up the wallet: initData shows the balance passed in the intent extra
 * "balance_cash", and tapping submit stores the typed amount and opens a PayDialog. The dialog's
 * Alipay and WeChat buttons ask the RechargePresenter for an order using that stored amount. The
 * presenter's callbacks hand the order to AliPayHelper or to the WeChat client created in
 * initViews, and the success callback closes the screen. showPop builds a password popup that
 * recharges from the balance instead. An EventBus message with code CLOSE_RECHARGE also finishes
 * the screen.
 */
package com.tordavel.qingniansupin.ui.account.wallet;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.AliPayBean;
import com.tordavel.qingniansupin.bean.WechatpayBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.EventMessage;
import com.tordavel.qingniansupin.pay.alipay.AliPayHelper;
import com.tordavel.qingniansupin.ui.account.changepwd.ModifPayPwdActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.view.PasswordView;
import com.tordavel.qingniansupin.view.PayDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Wallet recharge screen.
 */
@EventBusRegister
public class BalanceRechargeActivity extends BaseActivity implements RechargeView {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.balance_txt)
    TextView balanceTxt;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.amount_edit)
    EditText amountEdit;
    /**
     * WeChat SDK client created and registered in initViews; startWechatPay sends through it, so
     * it must not run before initViews.
     */
    private com.tencent.mm.opensdk.openapi.IWXAPI wxApi;
    /**
     * Amount text captured on the last submit click; the dialog's pay buttons and the balance
     * password popup both read it, so a submit click must come first.
     */
    private String amount;
    private PayDialog paymentPopup;
    private PopupWindow passwordPopup;
    /**
     * The inherited presenter field is cast to RechargePresenter throughout this class, so this
     * must keep returning that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return providePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balanc_recharge;
    }

    public RechargePresenter providePresenter() {
        return new RechargePresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("\u94b1\u5305\u5145\u503c");
        submitBtn.setText("\u5145\u503c");
        balanceTxt.setText(getIntent().getStringExtra("balance_cash")+"\u5143");
    }

    @Override
    protected void initViews() {
        wxApi = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        paymentPopup = new PayDialog(this);
        paymentPopup.setCancelable(false);
        // Each pay button sends the amount stored by the last submit click; the dialog stays open
        // until an order or success callback dismisses it.
        paymentPopup.setOnAlipayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RechargePresenter) presenter).rechargeByAlipay(amount);
            }
        });
        paymentPopup.setOnWechatPayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RechargePresenter) presenter).rechargeByWechat(amount);
            }
        });
        paymentPopup.setOnCloseClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               paymentPopup.dismiss();
                           }
                       }
        );
    }

    /**
     * Passes the order's parameter to AliPayHelper.pay and closes the dialog; nothing in this
     * method reads the payment's outcome.
     */
    @Override
    public void showAliPayOrder(String message, AliPayBean data) {
        AliPayHelper alipayHelper = new AliPayHelper(activity);
        alipayHelper.pay(data.parameter);
        paymentPopup.dismiss();
    }

    @Override
    public void showAliPayError(String message) {
        showToastIfNotEmpty(message);
    }

    /**
     * Sends the order's fields to WeChat through startWechatPay, then closes the dialog.
     */
    @Override
    public void showWechatPayOrder(String message, WechatpayBean data) {
        startWechatPay(data.parameter);
        paymentPopup.dismiss();
    }

    @Override
    public void showWechatPayError(String message) {
        showToastIfNotEmpty(message);
    }

    /**
     * Passes data, not message, to the toast, then closes the dialog and the screen.
     */
    @Override
    public void showRechargeSuccess(String message, String data) {
        paymentPopup.dismiss();
        showToastIfNotEmpty(data);
        finish();
    }

    @Override
    public void showRechargeError(String message) {
        showToastIfNotEmpty(message);
    }

    /**
     * The raw edit text is stored as-is, so whatever was typed, even an empty string, is shown in
     * the dialog and later sent by its buttons.
     */
    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        amount=amountEdit.getText().toString();

        paymentPopup.setPayAmount("\uFFE5" + amount);
        paymentPopup.show(rootView);
    }
    /**
     * Shows a full-screen, focusable password popup at the bottom of bottomView; finishing entry
     * sends rechargeByBalance with the stored amount and the password, and the forgot link opens
     * ModifPayPwdActivity.
     */
    public void showPop(View bottomView) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popView = layoutInflater.inflate(R.layout.paypassword_popview, null);
        final  PasswordView passwordView = (PasswordView) popView.findViewById(R.id.pwd_view);
        passwordPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        passwordPopup.setFocusable(true);
        passwordPopup.setOutsideTouchable(true);
        passwordPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.tmcolord7)));
        passwordPopup.setAnimationStyle(R.style.popwin_anim_style);
        passwordPopup.showAtLocation(bottomView, Gravity.BOTTOM, 0, 0);
        passwordView.setTitle_txt("\u8bf7\u8f93\u5165\u63d0\u73b0\u5bc6\u7801\u786e\u8ba4\u8eab\u4efd");
        passwordView.setOnFinishInput(new PasswordView.OnFinishInputListener() {

            @Override
            public void onFinishInput() {
                ((RechargePresenter) presenter).rechargeByBalance(amount,passwordView.getStrPassword());
                // The popup closes right after the request starts, without waiting for the
                // presenter's answer.
                passwordPopup.dismiss();
            }
        });
        passwordView.getCancelImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordPopup.dismiss();
            }
        });
        passwordView.getForgetTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, ModifPayPwdActivity.class));
                passwordPopup.dismiss();
            }
        });
    }
    /**
     * Copies the order fields one-to-one into a WeChat PayReq and sends it through wxApi; the app
     * id is the same constant registered in initViews.
     */
    public void startWechatPay(WechatpayBean.Parameter parameter){
        com.tencent.mm.opensdk.modelpay.PayReq request = new com.tencent.mm.opensdk.modelpay.PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = parameter.getPartnerid();
        request.prepayId = parameter.getPrepayid();
        request.nonceStr = parameter.getNoncestr();
        request.timeStamp = parameter.getTimestamp();
        request.packageValue = parameter.getPackage_str();
        request.sign = parameter.getSign();
        wxApi.sendReq(request);
    }
    /**
     * ThreadMode.MAIN delivers this on the main thread whatever thread posted the event; codes
     * other than CLOSE_RECHARGE are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMessage event) {
        if (event.getCode() == EventCodes.CLOSE_RECHARGE) {
           finish();
        }
    }
}
