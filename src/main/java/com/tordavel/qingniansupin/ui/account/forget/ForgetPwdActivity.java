/*
 * First step of password recovery: the user confirms a phone number, requests an SMS code and
 * submits it for verification. ForgetPwdStep1Presenter does the network work and answers through
 * the ForgetPwdStep1View callbacks implemented here. showSmsSent starts a 60-second resend
 * countdown, and onStep1Verified opens ForgetPwdStep1Activity with the phone and code, then closes
 * this screen. Text watchers on both fields keep the underline colours and the submit button's
 * enabled look in step with whether each field has text.
 */
package com.tordavel.qingniansupin.ui.account.forget;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.statusbar.util.StatusBarHelper;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.AuthCodeTimer;
import com.tordavel.qingniansupin.utils.RegexUtils;
import com.tordavel.qingniansupin.utils.StringUtils;

public class ForgetPwdActivity extends BaseActivity implements ForgetPwdStep1View {
    @Override
    public BasePresenter createPresenter() {
        // The base class receives this presenter, and the click handlers later cast the inherited
        // presenter field back to ForgetPwdStep1Presenter, so both must stay the same type.
        return buildPresenter();
    }

    @BindView(R.id.tel_edit)
    EditText telEdit;
    @BindView(R.id.tel_wire)
    View telWire;
    @BindView(R.id.tel_view)
    LinearLayout telView;
    @BindView(R.id.auth_code_edit)
    EditText authCodeEdit;
    @BindView(R.id.get_auth_code)
    TextView getAuthCode;
    @BindView(R.id.authcode_wire)
    View authcodeWire;
    @BindView(R.id.auth_code_view)
    LinearLayout authCodeView;
    @BindView(R.id.register_btn)
    Button registerBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgetpwd;
    }

    @Override
    public void setStatusBarColor() {
        // The test is strictly greater than 21, so the status bar helper runs from API 22 upward
        // and API 21 keeps the default bar.
        if (Build.VERSION.SDK_INT > 21) {
            StatusBarHelper.setStatusBar(this);
        }
    }

    public ForgetPwdStep1Presenter buildPresenter() {
        return new ForgetPwdStep1Presenter();
    }

    private String telNumber;
    private AuthCodeTimer countDownTimer;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The submit button starts grey and unclickable; only updateRegisterButton re-enables it,
        // once both fields hold text.
        registerBtn.setBackgroundResource(R.drawable.bottom_btn_gray);
        registerBtn.setClickable(false);
    }

    @Override
    protected void initViews() {
        // Prefills the phone from the "tel" extra; with no extra the value is null and the field
        // is left empty.
        telNumber = getIntent().getStringExtra("tel");
        telEdit.setText(telNumber);
        // The timer runs 60 000 ms and ticks every 1000 ms, giving 60 one-second ticks on the
        // get-code label; it is started only when the server confirms the SMS was sent.
        countDownTimer = new AuthCodeTimer(getAuthCode, 60 * 1000, 1000);
        authCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateInputState(authCodeEdit);
                updateRegisterButton();
            }
        });
        telEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateInputState(telEdit);
                updateRegisterButton();
            }
        });
    }


    public void updateRegisterButton() {
        // Checks untrimmed length, so a field holding only spaces enables the button; the click
        // handler then trims the text and rejects it with a toast.
        if (telEdit.getText().toString().length() > 0 &&
                authCodeEdit.getText().toString().length() > 0) {
            registerBtn.setBackgroundResource(R.drawable.bottom_btn_bg);
            registerBtn.setClickable(true);
        } else {
            registerBtn.setBackgroundResource(R.drawable.bottom_btn_gray);
            registerBtn.setClickable(false);
        }
    }


    public void updateInputState(EditText editText) {
        // An identity comparison picks which underline to recolour: blue when the field has text,
        // the stroke colour when it is empty.
        if (editText == telEdit) {
            if (editText.getText().toString().length() > 0) {
                telWire.setBackgroundColor(ContextCompat.getColor(activity, R.color.txt_color_bule));
            } else {
                telWire.setBackgroundColor(ContextCompat.getColor(activity, R.color.stroke_color));
            }
        } else if (editText == authCodeEdit) {
            if (editText.getText().toString().length() > 0) {
                authcodeWire.setBackgroundColor(ContextCompat.getColor(activity, R.color.txt_color_bule));
            } else {
                authcodeWire.setBackgroundColor(ContextCompat.getColor(activity, R.color.stroke_color));
            }
        }
    }


    @OnClick({R.id.get_auth_code, R.id.register_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_auth_code:
                String tel = telEdit.getText().toString().trim();
                // Only a number that passes RegexUtils.isMobile reaches the presenter; otherwise a
                // toast asks for a correct number and no request is made.
                if (RegexUtils.isMobile(tel)) {
                    ((ForgetPwdStep1Presenter) presenter).requestSmsCode(tel);
                } else {
                    showToastIfNotEmpty("请输入正确的手机号码");
                }
                break;

            case R.id.register_btn:
                // The phone is checked before the code, so when both are empty only the phone
                // message shows.
                if (StringUtils.isEmpty(telEdit.getText().toString().trim())) {
                    showToastIfNotEmpty("手机号码不能为空");
                } else if (StringUtils.isEmpty(authCodeEdit.getText().toString().trim())) {
                    showToastIfNotEmpty("验证码不能为空");
                } else {
                    ((ForgetPwdStep1Presenter) presenter).verifyCaptcha(telEdit.getText().toString().trim(),
                            authCodeEdit.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void onStep1Verified(String message, String tel, String authCode) {
        showToastIfNotEmpty(message);
        startActivity(new Intent(activity, ForgetPwdStep1Activity.class)
                .putExtra("tel", tel)
                .putExtra("auth_code", authCode));
        // Finishing removes this step from the back stack, so pressing back on the next screen
        // does not return here.
        finish();

    }

    @Override
    public void showError(String message) {
        showToastIfNotEmpty(message);
    }

    @Override
    public void showSmsSent(String info) {
        // The countdown starts on the sent callback rather than on the click, so a failed request
        // does not start it.
        countDownTimer.start();
        showToastIfNotEmpty(info);
    }

    @Override
    protected void onDestroy() {
        // The timer exists only after initViews has run; cancelling it stops further ticks from
        // touching the label of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
