/*
 * Screen for topping up the deposit: it shows the deposit passed in the intent, works out the
 * amount to pay and offers it through a PayDialog with Alipay, WeChat and balance options. Alipay
 * and WeChat ask DepositPresenter for payment parameters, which come back through the DepositView
 * callbacks and go to AliPayHelper or the WeChat SDK. Balance payment first fetches the account
 * summary to see whether a pay password is set, then collects the password in a popup and calls
 * rechargeByUnionPay. The screen closes when showUnionPayment arrives or when a FINISH_RECHARGE
 * event is posted.
 */
package com.tordavel.qingniansupin.ui.account.deposit;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.AccountBean;
import com.tordavel.qingniansupin.bean.AliPayBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.WechatpayBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.EventMessage;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.pay.alipay.AliPayHelper;
import com.tordavel.qingniansupin.ui.account.changepwd.ModifPayPwdActivity;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.ResponseUtils;
import com.tordavel.qingniansupin.view.PasswordView;
import com.tordavel.qingniansupin.view.PayDialog;
import com.tordavel.qingniansupin.view.PayPwdTipHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EventBusRegister
public class DepositRechargeActivity extends BaseActivity implements DepositView {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.balance_txt)
    TextView balanceTxt;

    @BindView(R.id.rule_btn)
    TextView ruleBtn;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    /**
     * Raw deposit string from the "deposit" extra; it must parse as a number, or initViews throws.
     */
    private String depositText;

    /**
     * Payment method dialog built in initViews; the submit button shows it, and it is dismissed
     * once a payment has been started.
     */
    private PayDialog confirmPopup;
    /**
     * Pay password popup; a new one is made on each showPop call.
     */
    private PopupWindow payPwdPopup;
    /**
     * Amount charged by every payment method; it is set once in initViews.
     */
    private String rechargeAmount;

    private int payType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_depositrecharge;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        submitBtn.setText("充值");
        titleTxt.setText("保证金充值");
    }

    @Override
    protected void initViews() {
        depositText = getIntent().getStringExtra("deposit");
        balanceTxt.setText(depositText);
        // A negative deposit is an amount owed, and the charge is its absolute value; e.g. "-50"
        // parses to -50.0 and gives "50.0". A deposit of zero or more charges a fixed "100".
        double deposit = Double.parseDouble(depositText);
        if (deposit < 0) {
            rechargeAmount = deposit * -1 + "";
        } else {
            rechargeAmount = "100";
        }

        // Creates the WeChat API and registers the app id, so that launchWechatPay can send
        // requests; any WeChat payment depends on this having run.
        wxApi = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        confirmPopup = new PayDialog(this);
        // The dialog shows the amount with a yuan sign, e.g. ￥50.0.
        confirmPopup.setPayAmount("￥" + rechargeAmount);

        confirmPopup.setOnAlipayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DepositPresenter) presenter).rechargeByAlipay(rechargeAmount);
            }
        });
        confirmPopup.setOnBalancePayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Balance payment does not charge at once; it first asks the server whether a pay
                // password exists.
                checkPayPassword();
            }
        });
        confirmPopup.setOnWechatPayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DepositPresenter) presenter).rechargeByWechat(rechargeAmount);
            }
        });
        confirmPopup.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmPopup.dismiss();
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // The casts of presenter to DepositPresenter in this class rely on newPresenter returning
        // one.
        return newPresenter();
    }

    public DepositPresenter newPresenter() {
        return new DepositPresenter();
    }

    /**
     * WeChat API handle shared by initViews and launchWechatPay.
     */
    private com.tencent.mm.opensdk.openapi.IWXAPI wxApi;

    @Override
    public void showAlipayPayment(String info, AliPayBean aliPayBean) {
        AliPayHelper aliPayHelper = new AliPayHelper(activity);
        // Passes the parameter string from the server to AliPayHelper, then closes the dialog.
        aliPayHelper.pay(aliPayBean.parameter);
        confirmPopup.dismiss();
    }

    @Override
    public void showError(String info) {
        showToastIfNotEmpty(info);
    }

    @Override
    public void showWechatPayment(String info, WechatpayBean wechatpayBean) {
        // Starts the WeChat payment with the parameters from the server, then closes the dialog.
        launchWechatPay(wechatpayBean.parameter);
        confirmPopup.dismiss();
    }

    @Override
    public void showWechatError(String info) {
        showToastIfNotEmpty(info);
    }

    @Override
    public void showUnionPayment(String info, String tn) {
        // Unlike Alipay and WeChat, the balance path finishes the screen as soon as the server
        // answers, with tn as the toast text.
        confirmPopup.dismiss();
        showToastIfNotEmpty(tn);
        finish();
    }

    @Override
    public void showUnionPayError(String info) {
        showToastIfNotEmpty(info);
    }

    @OnClick({R.id.submit_btn, R.id.rule_btn})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // Submit opens the payment dialog anchored to the root view; the rule_btn case has no
            // action.
            case R.id.submit_btn:
                confirmPopup.show(rootView);
                break;
            case R.id.rule_btn:
                break;
        }
    }

    /**
     * Shows a full-screen, focusable popup from paypassword_popview at the bottom of the given
     * view. Finishing the password entry sends the recharge with that password, cancel closes the
     * popup, and the forgot link opens ModifPayPwdActivity.
     */
    public void showPop(View view) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // 引入窗口配置文件
        View popView = inflater.inflate(R.layout.paypassword_popview, null);
        final PasswordView passwordView = (PasswordView) popView.findViewById(R.id.pwd_view);

        payPwdPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 设置获取焦点
        payPwdPopup.setFocusable(true);
        payPwdPopup.setOutsideTouchable(true);
        // 设置背景
        payPwdPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.tmcolord7)));
        payPwdPopup.setAnimationStyle(R.style.popwin_anim_style);
        payPwdPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        passwordView.setTitle_txt("请输入提现密码确认身份");
        passwordView.setOnFinishInput(new PasswordView.OnFinishInputListener() {
            @Override
            public void onFinishInput() {
                ((DepositPresenter) presenter).rechargeByUnionPay(rechargeAmount, passwordView.getStrPassword());
                // The popup closes right after the request is queued; the result arrives later
                // through showUnionPayment or showUnionPayError.
                DepositRechargeActivity.this.payPwdPopup.dismiss();
            }
        });

        passwordView.getCancelImageView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DepositRechargeActivity.this.payPwdPopup.dismiss();
            }
        });

        passwordView.getForgetTextView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, ModifPayPwdActivity.class));
                DepositRechargeActivity.this.payPwdPopup.dismiss();
            }
        });

    }

    /**
     * Fetches the account summary. An is_set_pay_pwd of 0 shows the set-password tip, and any
     * other value opens the password popup; a non-success status returns with no feedback.
     */
    public void checkPayPassword() {
        PostRequest request = (PostRequest) OkGo.post("https://api.example/customer/account/abstract")
                .tag(this);
        request.execute(new BaseCallback<BaseResponse<AccountBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<AccountBean>> response) {
                if (!ResponseUtils.isSuccess(response.body().status)) {
                    return;
                }

                if (response.body().data.is_set_pay_pwd == 0) {
                    PayPwdTipHelper.showPayPwdTip(DepositRechargeActivity.this.activity);
                } else {
                    DepositRechargeActivity.this.showPop(DepositRechargeActivity.this.rootView);
                }
            }
        });
    }

    /**
     * 启动微信支付界面
     */
    public void launchWechatPay(WechatpayBean.Parameter parameter) {
        // Fills a WeChat PayReq from the fields the server returned, using the same app id that
        // initViews registered.
        com.tencent.mm.opensdk.modelpay.PayReq payreq = new com.tencent.mm.opensdk.modelpay.PayReq();
        payreq.appId = "YOUR_WECHAT_APP_ID"; // 调用者的APPID
        payreq.partnerId = parameter.getPartnerid(); // 商户号
        payreq.prepayId = parameter.getPrepayid();
        payreq.nonceStr = parameter.getNoncestr(); // 随机数
        payreq.timeStamp = parameter.getTimestamp(); // 时间戳
        payreq.packageValue = parameter.getPackage_str();
        payreq.sign = parameter.getSign();
        wxApi.sendReq(payreq);
    }

    /**
     * Called on the main thread for posted EventMessages; only FINISH_RECHARGE closes the screen,
     * and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMessage eventMessage) {
        if (eventMessage.getCode() == EventCodes.FINISH_RECHARGE) {
            finish();
        }
    }

}
