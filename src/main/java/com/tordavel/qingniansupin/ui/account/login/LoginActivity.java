/*
 * Login screen that signs a user in by password or by SMS code, then routes them by account
 * identity. Whether the password row is on screen decides the mode, both for the login request and
 * for updateLoginButton, which the text watchers and mode toggle call. Requests go through the
 * LoginPresenter made in createPresenter; replies return via the LoginView callbacks. A successful
 * login reports to analytics and asks for the profile state, which onProfileChecked turns into the
 * next screen and the auto-login flag. A CLOSE_LOGIN event closes the screen.
 */
package com.tordavel.qingniansupin.ui.account.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tencent.stat.StatMultiAccount;
import com.tencent.stat.StatService;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.LoginUserInfoBean;
import com.tordavel.qingniansupin.bean.UserInfoIsCompleteBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.EventMessage;
import com.tordavel.qingniansupin.ui.account.forget.ForgetPwdActivity;
import com.tordavel.qingniansupin.ui.account.register.RegisterStep1Activity;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.company.userinfocomplete.CompleteCompanyInfoActivity;
import com.tordavel.qingniansupin.ui.main.ChooseIdentityActivity;
import com.tordavel.qingniansupin.ui.main.FragmentMainActivity;
import com.tordavel.qingniansupin.ui.student.userinfocomplete.CompleteStudentInfoActivity;
import com.tordavel.qingniansupin.utils.AuthCodeTimer;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.RegexUtils;
import com.tordavel.qingniansupin.utils.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EventBusRegister
public class LoginActivity extends BaseActivity implements LoginView {
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.login_bysms_btn)
    TextView loginBysmsBtn;
    @BindView(R.id.forget_btn)
    TextView forgetBtn;
    @BindView(R.id.register_btn)
    TextView registerBtn;
    @BindView(R.id.tel_edit)
    EditText telEdit;
    @BindView(R.id.tel_view)
    LinearLayout telView;
    @BindView(R.id.tel_xian_view)
    View telXianView;
    @BindView(R.id.pwd_edit)
    EditText pwdEdit;
    @BindView(R.id.pwd_view)
    LinearLayout pwdView;
    @BindView(R.id.pwd_xian_view)
    View pwdXianView;
    @BindView(R.id.captcha_edit)
    EditText captchaEdit;
    @BindView(R.id.captcha_view)
    LinearLayout captchaView;
    @BindView(R.id.captcha_xian_view)
    View captchaXianView;
    @BindView(R.id.get_auth_code)
    TextView getAuthCode;
    @BindView(R.id.portrait_image)
    CircleImageView portraitImage;
    @BindView(R.id.hello_txt)
    TextView helloTxt;
    @BindView(R.id.welcome_txt)
    TextView welcomeTxt;
    @BindView(R.id.delete_btn)
    LinearLayout deleteBtn;

    /**
     * Drives the countdown on the get-code button; it is started in onSmsSent only after the
     * server confirms a code was sent, and cancelled in onDestroy.
     */
    private AuthCodeTimer countDownTimer;

    @Override
    public BasePresenter createPresenter() {
        // Every presenter call in this class casts presenter to LoginPresenter, which holds
        // because this is where it is created.
        return createLoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login1;
    }

    @Override
    public void setStatusBarColor() {
        // Strictly greater than 21, so API level 21 itself keeps the default status bar colour and
        // only 22 and up get the white tint.
        if (Build.VERSION.SDK_INT > 21) {
            com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white),50);
        }
    }

    public LoginPresenter createLoginPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The button starts greyed and unclickable; only updateLoginButton turns it on once the
        // active mode has input.
        loginBtn.setBackgroundResource(R.drawable.bottom_btn_gray);
        loginBtn.setClickable(false);
    }

    @Override
    protected void initViews() {
        countDownTimer = new AuthCodeTimer(getAuthCode, 60000, 1000);
        // A saved user name prefills the phone field and loads that account's header info; with
        // none, fetchBaseInfo still runs, with an empty string.
        if (!StringUtils.isEmpty(MyApplication.getUserName())) {
            telEdit.setText(MyApplication.getUserName());
            ((LoginPresenter) presenter).fetchBaseInfo(MyApplication.getUserName());
            deleteBtn.setVisibility(View.VISIBLE);
        } else {
            ((LoginPresenter) presenter).fetchBaseInfo("");
        }
        telEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Base info is fetched only when the text is exactly 11 characters long: typing
                // the 11th digit triggers it once, while deleting back to 10 characters or pasting
                // 12 does not.
                if (s.length() > 0) {
                    if (s.length() == 11) {
                        ((LoginPresenter) presenter).fetchBaseInfo(s.toString());
                    }
                    deleteBtn.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the delete button's space, so the field
                    // does not shift when it hides.
                    deleteBtn.setVisibility(View.INVISIBLE);
                }
                updateLoginButton();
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
                updateLoginButton();
            }
        });
        captchaEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });

    }

    @OnClick({R.id.get_auth_code, R.id.register_btn, R.id.login_btn, R.id.delete_btn, R.id.forget_btn, R.id.login_bysms_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_auth_code:
                // The trimmed number must pass RegexUtils.isMobile before a code is requested;
                // otherwise a toast asks for a correct phone number and nothing is sent.
                if (RegexUtils.isMobile(telEdit.getText().toString().trim())) {
                    ((LoginPresenter) presenter).requestSmsCode(telEdit.getText().toString().trim());
                } else {
                    showToast("请输入正确的手机号码");
                }
                break;
            case R.id.register_btn:
                navigateTo(RegisterStep1Activity.class, false, null);
                break;
            case R.id.login_btn:
                if (RegexUtils.isMobile(telEdit.getText().toString().trim())) {
                    // isShown is true only if pwdView and each of its ancestors are visible, so
                    // password mode is chosen exactly when the password row is on screen;
                    // otherwise the captcha field is sent.
                    if (pwdView.isShown()) {
                        ((LoginPresenter) presenter).loginByPassword(telEdit.getText().toString().trim(), pwdEdit.getText().toString().trim());
                    } else {
                        ((LoginPresenter) presenter).loginBySms(telEdit.getText().toString().trim(), captchaEdit.getText().toString().trim());
                    }
                } else {
                    showToast("请输入正确的手机号码");
                }

                break;
            // Clears all three inputs and refetches base info for an empty number, the same call
            // initViews makes when no name is saved. Clearing telEdit also fires its watcher,
            // which hides the delete button and greys out the login button.
            case R.id.delete_btn:
                telEdit.setText("");
                pwdEdit.setText("");
                captchaEdit.setText("");
                ((LoginPresenter) presenter).fetchBaseInfo("");
                break;
            case R.id.forget_btn:
                // The trimmed phone number travels under the extra key tel, and may be empty.
                startActivity(new Intent(activity, ForgetPwdActivity.class).putExtra("tel", telEdit.getText().toString().trim()));
                break;
            case R.id.login_bysms_btn:
                // Toggles between the two modes by swapping which row is visible. The toggle's
                // label names the mode a tap will switch to, and the login button is rechecked
                // because the other field now decides it.
                if (pwdView.isShown()) {
                    loginBysmsBtn.setText("密码登录");
                    captchaView.setVisibility(View.VISIBLE);
                    pwdView.setVisibility(View.GONE);
                } else {
                    loginBysmsBtn.setText("验证码登录");
                    captchaView.setVisibility(View.GONE);
                    pwdView.setVisibility(View.VISIBLE);
                }
                updateLoginButton();
                break;
        }
    }

    /**
     * Lengths are measured untrimmed, so a field holding only spaces counts as filled, although
     * the login click later sends trimmed values.
     */
    public void updateLoginButton() {
        if (pwdView.isShown()) {
            if (telEdit.getText().toString().length() > 0 && pwdEdit.getText().toString().length() > 0) {
                loginBtn.setBackgroundResource(R.drawable.bottom_btn_bg);
                loginBtn.setClickable(true);
            } else {
                loginBtn.setBackgroundResource(R.drawable.bottom_btn_gray);
                loginBtn.setClickable(false);
            }
        } else {
            if (telEdit.getText().toString().length() > 0 && captchaEdit.getText().toString().length() > 0) {
                loginBtn.setBackgroundResource(R.drawable.bottom_btn_bg);
                loginBtn.setClickable(true);
            } else {
                loginBtn.setBackgroundResource(R.drawable.bottom_btn_gray);
                loginBtn.setClickable(false);
            }
        }
    }

    @Override
    public void onLoginSuccess(String message, String phone) {
        // After the analytics event comes the profile check, whose answer arrives in
        // onProfileChecked and decides the next screen.
        StatService.trackCustomEvent(this, "Login", null);
        ((LoginPresenter) presenter).checkProfileComplete();

        // Seconds since the epoch: for a current time t the account report gets last time t and
        // expiry t + 60.
        long timeStampSec = System.currentTimeMillis() / 1000;

        StatMultiAccount multiAccount = new StatMultiAccount(StatMultiAccount.AccountType.PHONE_NO, phone);
        multiAccount.setLastTimeSec(timeStampSec);
        multiAccount.setExpireTimeSec(timeStampSec + 60);
        StatService.reportMultiAccount(activity, multiAccount);
    }

    @Override
    public void onSmsSent(String message) {
        showToast(message);
        // The countdown starts only here, after the server confirms, so a rejected request does
        // not start it.
        countDownTimer.start();
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void onProfileChecked(String status, UserInfoIsCompleteBean data) {
        // Identity 0 sends the user to choose one, with auto-login off. Values other than 0, 1 and
        // 2 leave this screen open and change nothing.
        if (data.curr_identity == 0) {//未选择身份
            MyApplication.setAutoLogin(false);
            Intent intent = new Intent(activity, ChooseIdentityActivity.class);
            startActivity(intent);
            finish();
        } else if (data.curr_identity == 1) {//当前身份为学生
            // Identity is stored before the completeness check, so it is kept even when the
            // profile still needs completing.
            MyApplication.setIdentity(data.curr_identity);
            if (data.is_complete_for_profiles > 0) {//学生信息完善
                MyApplication.setAutoLogin(true);
                Intent intent = new Intent(activity, FragmentMainActivity.class);
                startActivity(intent);
                finish();
            } else {//学生信息未完善
                MyApplication.setAutoLogin(false);
                Intent intent = new Intent(activity, CompleteStudentInfoActivity.class).putExtra("type", "1");
                startActivity(intent);
                finish();
            }
        } else if (data.curr_identity == 2) {
            MyApplication.setIdentity(data.curr_identity);
            // A complete company profile also stores the company type and id from data.company
            // before auto-login is turned on.
            if (data.is_complete_for_company > 0) {
                MyApplication.setCompanyType(data.company.type);
                MyApplication.setCompanyId(data.company.id);

                MyApplication.setAutoLogin(true);
                Intent intent = new Intent(activity, FragmentMainActivity.class);
                startActivity(intent);
                finish();
            } else {
                MyApplication.setAutoLogin(false);
                Intent intent = new Intent(activity, CompleteCompanyInfoActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onProfileError(String status, String message) {
        showToast(message);

    }

    @Override
    public void onBaseInfoLoaded(String message, LoginUserInfoBean data) {

        // An empty realname shows the bundled logo and a generic welcome with a blank greeting;
        // otherwise the avatar URL and a HELLO line with the name are loaded.
        if (StringUtils.isEmpty(data.profiles.realname)) {
            Glide.with(activity).load(R.mipmap.login_logo_img1).into(portraitImage);
            helloTxt.setText("");
            welcomeTxt.setText("欢迎使用轻松聘");
        } else {
            Glide.with(activity).load(data.profiles.avatar_url).into(portraitImage);
            helloTxt.setText("HELLO!" + data.profiles.realname);
            welcomeTxt.setText("欢迎回来");
        }


    }

    @Override
    public void onBaseInfoError(String status, String message) {
        showToast(message);
    }

    /**
     * Delivered on the main thread, so finish() here runs on the UI thread whichever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMessage message) {
        if (message.getCode() == EventCodes.CLOSE_LOGIN) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before teardown so it no longer ticks against the bound button after
        // the screen is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
