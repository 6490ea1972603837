/*
 * Collects phone number, SMS code and password, then registers through RegisterPresenter. Text
 * watchers on the three fields recolour each underline and keep the register button grey and
 * unclickable until all three are non-empty. Clicking get_auth_code checks the number with
 * RegexUtils before asking for a code, and onSmsCodeSent starts a 60-second countdown on that text
 * view. The register click runs its checks in order and submits trimmed values. On success the
 * confirm dialog reports statistics, posts CLOSE_REGISTER on EventBus, opens
 * ChooseIdentityActivity and finishes; onMessage also finishes on that code.
 */
package com.tordavel.qingniansupin.ui.account.register;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.statusbar.compat.StatusBarCompat;
import com.tencent.stat.StatMultiAccount;
import com.tencent.stat.StatService;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.EventMessage;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.main.ChooseIdentityActivity;
import com.tordavel.qingniansupin.utils.AuthCodeTimer;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.RegexUtils;
import com.tordavel.qingniansupin.utils.StringUtils;
import com.tordavel.qingniansupin.view.ConfirmDialog2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EventBusRegister
public class RegisterStep1Activity extends BaseActivity implements RegisterView {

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
    View authcode_wire;
    @BindView(R.id.auth_code_view)
    LinearLayout authCodeView;
    @BindView(R.id.pwd_edit)
    EditText pwdEdit;
    @BindView(R.id.show_or_hide_btn)
    LinearLayout showOrHideBtn;
    @BindView(R.id.pwd_wire)
    View pwdWire;
    @BindView(R.id.pwd_view)
    LinearLayout pwdView;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.pwd_img)
    ImageView pwdImg;
    @BindView(R.id.show_or_hide_img)
    ImageView showOrHideImg;

    /**
     * Built in initViews, started by onSmsCodeSent and cancelled in onDestroy.
     */
    private AuthCodeTimer authCodeTimer;
    /**
     * Tracks whether the password is shown as plain text; flipped on each show_or_hide_btn click.
     */
    private boolean passwordVisible = false;

    @Override
    public BasePresenter createPresenter() {
        // onViewClicked casts presenter back to RegisterPresenter, so this must keep returning
        // that type.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_step1;
    }

    @Override
    public void setStatusBarColor() {
        // The comparison is strictly greater, so a device on LOLLIPOP itself keeps the default
        // status bar.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            StatusBarCompat.apply(this);
        }
    }

    public RegisterPresenter newPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The button starts disabled; the text watchers enable it once every field has text.
        registerBtn.setBackgroundResource(R.drawable.bottom_btn_gray);
        registerBtn.setClickable(false);
    }

    @Override
    protected void initViews() {
        // 60000 ms in 1000 ms steps gives 60 ticks shown on getAuthCode.
        authCodeTimer = new AuthCodeTimer(getAuthCode, 60000L, 1000L);
        telEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //监测输入框改变
                updateInputIndicator(telEdit);
                // Each edit re-checks all three fields, so clearing any one field disables the
                // button again.
                updateRegisterButton();
            }
        });

        authCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //监测输入框改变
                updateInputIndicator(authCodeEdit);
                // Same as the phone field: recolour this underline, then re-check all three
                // fields.
                updateRegisterButton();
            }
        });

        pwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //监测输入框改变
                updateInputIndicator(pwdEdit);
                // Same pattern; updateInputIndicator also swaps the password icon here.
                updateRegisterButton();
            }
        });
    }

    @Override
    public void showConfirmDialog(String message, final String mobile) {
        showToast(message);
        // The dialog is final so the cancel listener can dismiss it.
        final ConfirmDialog2 dialog = new ConfirmDialog2(activity);
        dialog.setConfirmListener(new ConfirmDialog2.ConfirmListener() {
            @Override
            public void onConfirm() {
                StatService.trackCustomEvent(RegisterStep1Activity.this, "Register", null);
                StatMultiAccount multiAccount = new
                        StatMultiAccount(StatMultiAccount.AccountType.PHONE_NO, mobile);
                //时间以秒为单位
                long registerTimestamp = System.currentTimeMillis() / 1000;
                multiAccount.setLastTimeSec(registerTimestamp);
                multiAccount.setExpireTimeSec(registerTimestamp + 60L);
                StatService.reportMultiAccount(RegisterStep1Activity.this.activity, multiAccount);

                // Posting CLOSE_REGISTER lets other subscribed screens close; this activity also
                // receives it in onMessage and finishes, and the explicit finish below covers it
                // anyway.
                EventBus.getDefault().post(new EventMessage(EventCodes.CLOSE_REGISTER, ""));
                startActivity(new Intent(RegisterStep1Activity.this.activity,
                        ChooseIdentityActivity.class));
                RegisterStep1Activity.this.finish();
            }
        });
        dialog.setCancelListener(new ConfirmDialog2.CancelListener() {
            @Override
            public void onCancel() {
                // Cancel only closes the dialog. The form stays open, but the account already
                // exists on the server.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Counts raw length without trimming, so a field holding only spaces still enables the button;
     * the click handler's checks catch that case.
     */
    public void updateRegisterButton() {
        if (telEdit.getText().toString().length() > 0 &&
                authCodeEdit.getText().toString().length() > 0 &&
                pwdEdit.getText().toString().length() > 0) {
            registerBtn.setBackgroundResource(R.drawable.bottom_btn_bg);
            registerBtn.setClickable(true);
        } else {
            registerBtn.setBackgroundResource(R.drawable.bottom_btn_gray);
            registerBtn.setClickable(false);
        }
    }

    /**
     * Picks the field by reference equality with the bound views; any other EditText changes
     * nothing.
     */
    public void updateInputIndicator(EditText view) {
        if (view == telEdit) {
            if (view.getText().toString().length() > 0) {
                telWire.setBackgroundColor(ContextCompat.getColor(activity, R.color.txt_color_bule));
            } else {
                telWire.setBackgroundColor(ContextCompat.getColor(activity, R.color.stroke_color));
            }
        } else if (view == authCodeEdit) {
            if (view.getText().toString().length() > 0) {
                authcode_wire.setBackgroundColor(ContextCompat.getColor(activity, R.color.txt_color_bule));
            } else {
                authcode_wire.setBackgroundColor(ContextCompat.getColor(activity, R.color.stroke_color));
            }
        } else if (view == pwdEdit) {
            if (view.getText().toString().length() > 0) {
                // The password field also swaps its leading icon, not only the underline colour.
                pwdImg.setBackgroundResource(R.mipmap.forget_pwd_img1);
                pwdWire.setBackgroundColor(ContextCompat.getColor(activity, R.color.txt_color_bule));
            } else {
                pwdImg.setBackgroundResource(R.mipmap.forget_pwd_img2);
                pwdWire.setBackgroundColor(ContextCompat.getColor(activity, R.color.stroke_color));
            }
        }
    }

    @Override
    public void onSmsCodeSent(String message) {
        // Starts the countdown on get_auth_code, then shows the server's message.
        authCodeTimer.start();
        showToast(message);
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    protected void onDestroy() {
        // The guard covers destruction before initViews assigned the timer; cancelling stops
        // further ticks on a dead view.
        if (authCodeTimer != null) {
            authCodeTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.get_auth_code, R.id.register_btn, R.id.show_or_hide_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_auth_code:
                // Trimmed before the regex check, so surrounding spaces don't reject a valid
                // number.
                String mobile = telEdit.getText().toString().trim();
                // An invalid number shows a toast and sends no request.
                if (RegexUtils.isMobile(mobile)) {
                    ((RegisterPresenter) presenter).requestSmsCode(mobile);
                } else {
                    showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
                }
                break;
            case R.id.register_btn:
                // The checks run in order and only the first failure is shown. Example: a trimmed
                // password "abc12" (length 5) gets the length message. "abcdef" passes the length
                // check, and RegexUtils.isPassword then decides.
                if (StringUtils.isEmpty(telEdit.getText().toString())) {
                    showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
                } else if (StringUtils.isEmptyLength(authCodeEdit.getText().toString().length())) {
                    showToast("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
                } else if (StringUtils.isEmptyLength(pwdEdit.getText().toString().length())) {
                    showToast("\u8bf7\u8f93\u5165\u5bc6\u7801");
                } else if (pwdEdit.getText().toString().trim().length() < 6) {
                    showToast("\u5bc6\u7801\u957f\u5ea6\u4e0d\u80fd\u4f4e\u4e8e6\u4f4d");
                } else if (!RegexUtils.isPassword(pwdEdit.getText().toString().trim())) {
                    showToast("\u5bc6\u7801\u4e3a6-20\u4f4d\u5b57\u6bcd\u4e0e\u6570\u5b57\u7ec4\u5408");
                } else {
                    ((RegisterPresenter) presenter).register(telEdit.getText().toString().trim(),
                            authCodeEdit.getText().toString().trim(),
                            pwdEdit.getText().toString().trim());
                }
                break;
            case R.id.show_or_hide_btn:
                // HideReturnsTransformationMethod shows the text plainly and
                // PasswordTransformationMethod masks it; the selected state and icon follow the
                // flag.
                if (!passwordVisible) {
                    showOrHideBtn.setSelected(true);
                    passwordVisible = true;
                    showOrHideImg.setBackgroundResource(R.mipmap.pwd_show_img);
                    //设置为密码可见
                    pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    showOrHideBtn.setSelected(false);
                    passwordVisible = false;
                    showOrHideImg.setBackgroundResource(R.mipmap.pwd_hide_img);
                    //设置为密码不可见
                    pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMessage msg) {
        // Delivered on the main thread, so finish() runs there; other codes are ignored.
        if (msg.getCode() == EventCodes.CLOSE_REGISTER) {
            finish();
        }
    }
}
