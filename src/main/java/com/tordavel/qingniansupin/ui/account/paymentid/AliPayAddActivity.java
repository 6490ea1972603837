/*
 * A form for binding an Alipay account. It shows the user's real-name label supplied by the
 * presenter and sends an SMS code on request, starting a countdown. It checks the name, account
 * and code fields, then asks AlipayPresenter to bind, and the presenter reports back through the
 * AlipayView callbacks here. After a successful bind it either returns to an AliPayDetailActivity
 * that is already open, found through that class's static currentActivity, or starts a new one. It
 * finishes in both cases.
 */
package com.tordavel.qingniansupin.ui.account.paymentid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.AuthBean;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.utils.AuthCodeTimer;
import com.tordavel.qingniansupin.utils.StringUtils;

public class AliPayAddActivity extends BaseActivity implements AlipayView {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.name_txt)
    TextView nameTxt;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.account_edit)
    EditText accountEdit;
    @BindView(R.id.phone_txt)
    TextView phoneTxt;
    @BindView(R.id.auth_code_edit)
    EditText authCodeEdit;
    @BindView(R.id.get_auth_code)
    TextView getAuthCode;
    @BindView(R.id.submit_btn)
    TextView submitBtn;

    private AuthCodeTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alipayadd;
    }

    @Override
    public AlipayPresenter createPresenter() {
        return new AlipayPresenter();
    }

    @Override
    protected void initViews() {
        // AuthCodeTimer receives the getAuthCode view, 60 * 1000 = 60000 and 1000, which gives
        // sixty intervals of 1000.
        countDownTimer = new AuthCodeTimer(getAuthCode, 60 * 1000, 1000);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Requests the auth status at startup so showAuthStatus can fill the name label.
        titleTxt.setText("绑定支付宝账户");
        ((AlipayPresenter) presenter).loadAuthStatus();
    }

    @Override
    public void showError(String msg) {
        showToastIfNotEmpty(msg);
    }

    @Override
    public void showAuthStatus(String msg, AuthBean auth) {
        nameTxt.setText(auth.auth.realname_label);
        // phoneTxt shows MyApplication.cachedCompany, read at the moment the auth status arrives.
        phoneTxt.setText(MyApplication.cachedCompany);
    }

    @Override
    public void showSmsSent(String msg) {
        // The countdown starts only after the presenter confirms the SMS request succeeded, so a
        // failed request leaves the timer idle.
        countDownTimer.start();
        showToastIfNotEmpty(msg);
    }

    @Override
    public void onBindSuccess(String msg) {
        showToastIfNotEmpty(msg);
        // An open detail screen beneath this one reloads its data in its onResume, so finishing is
        // enough. Otherwise a new detail screen is started before this one finishes.
        if (AliPayDetailActivity.currentActivity != null) {
            finish();
        } else {
            startActivity(new Intent(activity, AliPayDetailActivity.class));
            finish();
        }
    }

    @Override
    public void onBindFailure(String msg) {
        showToastIfNotEmpty(msg);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so the timer's callbacks stop once the screen is gone.
        // The null check covers the case where initViews never ran.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    @OnClick({R.id.get_auth_code, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_auth_code:
                ((AlipayPresenter) presenter).requestSmsCode();
                break;
            case R.id.submit_btn:
                // Fields are checked after trimming, in the order name, account, code. The first
                // blank one gets its own toast and nothing is sent; for example, "  " in the name
                // field counts as empty.
                if (StringUtils.isEmpty(nameEdit.getText().toString().trim())) {
                    showToastIfNotEmpty("请输入支付宝账户姓名");
                } else if (StringUtils.isEmpty(accountEdit.getText().toString().trim())) {
                    showToastIfNotEmpty("请输入支付宝帐号");
                } else if (StringUtils.isEmpty(authCodeEdit.getText().toString().trim())) {
                    showToastIfNotEmpty("请输入验证码");
                } else {
                    ((AlipayPresenter) presenter).bindAlipay(nameEdit.getText().toString().trim(), accountEdit.getText().toString().trim(),
                            authCodeEdit.getText().toString().trim());
                }
                break;
        }
    }
}
