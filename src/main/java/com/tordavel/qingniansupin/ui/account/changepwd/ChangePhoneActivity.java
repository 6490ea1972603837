/*
 * Lets the user move the account to a new phone number, proving ownership of the old one in one of
 * two ways: a code sent to the current phone, or the account login password. A boolean mode flag
 * decides which proof panel is visible, and it also decides which presenter calls the code and
 * submit buttons make; only the type_view toggle flips it. Each click checks for empty fields in a
 * fixed order and then hands the values to the ChangeMobilePresenter. Results come back through
 * showSuccess, showSmsSent and showError. initData creates one AuthCodeTimer per code button, and
 * sentCodeTimer records which of them showSmsSent should start.
 */
package com.tordavel.qingniansupin.ui.account.changepwd;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.utils.AuthCodeTimer;
import com.tordavel.qingniansupin.utils.RegexUtils;

public class ChangePhoneActivity extends BaseActivity implements ChangeMobileView {
        @BindView(R.id.title_txt)
        TextView titleTxt;
        @BindView(R.id.right_btn)
        TextView rightBtn;
        @BindView(R.id.phone_txt)
        TextView phoneTxt;
        @BindView(R.id.pwd_edit)
        EditText pwdEdit;
        @BindView(R.id.oldpwd_view)
        LinearLayout oldpwdView;

        @BindView(R.id.auth_code_edit)
        EditText authCodeEdit;
        @BindView(R.id.get_auth_code)
        TextView getAuthCode;
        @BindView(R.id.old_code_view)
        LinearLayout oldCodeView;
        @BindView(R.id.tel_edit_new)
        EditText telEditNew;
        @BindView(R.id.auth_code_edit_new)
        EditText authCodeEditNew;
        @BindView(R.id.get_auth_code_new)
        TextView getAuthCodeNew;
        @BindView(R.id.submit_btn)
        Button submitBtn;
        @BindView(R.id.type_view)
        TextView typeView;

        /**
         * One timer per code button, each built in initData with 1000 * 60 = 60000 ms and a 1000
         * ms step; onDestroy cancels both.
         */
        private AuthCodeTimer getAuthCodeTimer;
        private AuthCodeTimer getAuthCodeNewTimer;
        /**
         * Points at the timer of whichever code button was tapped last, so the shared showSmsSent
         * callback starts the right one; it is set before the presenter is called.
         */
        private AuthCodeTimer sentCodeTimer;
        /**
         * true means the old phone's code proves ownership and false means the login password
         * does; only the type_view click changes it.
         */
        private boolean useAuthCodeMode = true;

        @Override
        public BasePresenter createPresenter() {
                // The casts in onViewClicked succeed only if presenter holds a
                // ChangeMobilePresenter, the type returned here.
                return buildPresenter();
        }

        @Override
        protected int getLayoutId() {
                return R.layout.activity_changephone;
        }

        @Override
        protected void initViews() {

        }

        public ChangeMobilePresenter buildPresenter() {
                return new ChangeMobilePresenter();
        }

        @Override
        protected void initData(Bundle savedInstanceState) {
                titleTxt.setText("更换手机号码");
                // The label, two spaces and MyApplication.cachedCompany, read once when the screen
                // loads and not refreshed afterwards.
                phoneTxt.setText("当前绑定手机号" + "  " + MyApplication.cachedCompany);
                getAuthCodeTimer = new AuthCodeTimer(getAuthCode, 1000 * 60, 1000);
                getAuthCodeNewTimer = new AuthCodeTimer(getAuthCodeNew, 1000 * 60, 1000);
        }

        @OnClick({R.id.get_auth_code, R.id.submit_btn, R.id.get_auth_code_new, R.id.type_view})
        public void onViewClicked(View view) {
                switch (view.getId()) {
                        case R.id.type_view:
                                // Each tap swaps which proof panel is shown, flips the flag and
                                // changes the link text, so the two branches must stay mirror
                                // images.
                                if (useAuthCodeMode) {
                                        oldpwdView.setVisibility(View.VISIBLE);
                                        oldCodeView.setVisibility(View.GONE);
                                        useAuthCodeMode = false;
                                        typeView.setText("验证原手机号码");
                                } else {
                                        oldpwdView.setVisibility(View.GONE);
                                        oldCodeView.setVisibility(View.VISIBLE);
                                        useAuthCodeMode = true;
                                        typeView.setText("原手机无法接受短信？");
                                }
                                break;
                        case R.id.get_auth_code_new:
                                // Set before any validation, so even a tap rejected by the checks
                                // below retargets the timer for the next showSmsSent.
                                sentCodeTimer = getAuthCodeNewTimer;
                                if (useAuthCodeMode) {
                                        // Code mode needs the new number and the old phone's code
                                        // before asking for a code on the new phone; checks stop
                                        // at the first empty trimmed field and show one toast.
                                        if (telEditNew.getText().toString().trim().equals("")) {
                                                showToastIfNotEmpty("请输入新手机号码");
                                        } else if (authCodeEdit.getText().toString().trim().equals("")) {
                                                showToastIfNotEmpty("请输入原手机接收到的验证码");
                                        } else {
                                                // 根据原手机验证码向新手机发送验证码
                                                if (RegexUtils.isMobile(telEditNew.getText().toString().trim())) {
                                                        ((ChangeMobilePresenter) presenter).requestSmsByCaptcha(telEditNew.getText().toString().trim(), authCodeEdit.getText().toString().trim());
                                                } else {
                                                        // Reached when both fields are filled but
                                                        // RegexUtils.isMobile rejects the trimmed new
                                                        // number.
                                                        showToastIfNotEmpty("请输入正确的手机号码");
                                                }
                                        }
                                } else {
                                        // 密码验证模式：向新手机发送验证码
                                        if (telEditNew.getText().toString().trim().equals("")) {
                                                // Password mode requests the new phone's code with
                                                // only the new number; the password field is first
                                                // needed at submit.
                                                showToastIfNotEmpty("请输入新手机号码");
                                        } else {
                                                ((ChangeMobilePresenter) presenter).requestSmsByMobile(telEditNew.getText().toString().trim());
                                        }
                                }
                                break;
                        case R.id.submit_btn:
                                // Code-mode submit needs the new number, the old phone's code and
                                // the new phone's code, checked in that order; the presenter
                                // receives them as old code, new code, number.
                                if (useAuthCodeMode) {
                                        if (telEditNew.getText().toString().trim().equals("")) {
                                                showToastIfNotEmpty("请输入新手机号码");
                                        } else if (authCodeEdit.getText().toString().trim().equals("")) {
                                                showToastIfNotEmpty("请输入原手机接收到的验证码");
                                        } else if (authCodeEditNew.getText().toString().trim().equals("")) {
                                                showToastIfNotEmpty("请输入新手机接收到的验证码");
                                        } else {
                                                // 根据两个验证码修改手机号码
                                                ((ChangeMobilePresenter) presenter).resetMobileByCaptcha(authCodeEdit.getText().toString().trim(), authCodeEditNew.getText().toString().trim(), telEditNew.getText().toString().trim());
                                        }
                                } else {
                                        // 根据原登录密码和新手机验证码修改手机号码
                                        if (telEditNew.getText().toString().trim().equals("")) {
                                                // Password-mode submit checks the new number, then
                                                // the password, then the new phone's code, and
                                                // passes them as password, new code, number.
                                                showToastIfNotEmpty("请输入新手机号码");
                                        } else if (pwdEdit.getText().toString().trim().equals("")) {
                                                showToastIfNotEmpty("请输入原帐号登录密码");
                                        } else if (authCodeEditNew.getText().toString().trim().equals("")) {
                                                showToastIfNotEmpty("请输入新手机接收到的验证码");
                                        } else {
                                                ((ChangeMobilePresenter) presenter).resetMobileByPassword(pwdEdit.getText().toString().trim(), authCodeEditNew.getText().toString().trim(), telEditNew.getText().toString().trim());
                                        }
                                }
                                break;
                        case R.id.get_auth_code:
                                // The current phone's code needs no input, so requestLoginSms is
                                // called with no arguments and no checks.
                                sentCodeTimer = getAuthCodeTimer;
                                // 使用当前手机接收验证码
                                ((ChangeMobilePresenter) presenter).requestLoginSms();
                                break;
                }
        }

        /**
         * On success, auto login is switched off, the stored name and password are emptied and
         * cachedCompany is cleared before the screen closes, so none of the old login data stays
         * in MyApplication.
         */
        @Override
        public void showSuccess(String stringBeen) {
                showToastIfNotEmpty(stringBeen);
                MyApplication.setAutoLogin(false);
                MyApplication.setUserName("");
                MyApplication.setUserPwd("");
                MyApplication.cachedCompany = "";
                finish();
        }

        /**
         * Starts the countdown on the button whose code was sent, then shows the returned message.
         */
        @Override
        public void showSmsSent(String stringBeen) {
                // Precondition: a code-button click must already have set sentCodeTimer before
                // this callback arrives.
                sentCodeTimer.start();
                showToastIfNotEmpty(stringBeen);
        }

        @Override
        public void showError(String error) {
                showToastIfNotEmpty(error);
        }

        @Override
        protected void onDestroy() {
                // Null checks cover a screen destroyed before initData ran, when the timers were
                // never created.
                if (getAuthCodeTimer != null) {
                        getAuthCodeTimer.cancel();
                }
                if (getAuthCodeNewTimer != null) {
                        getAuthCodeNewTimer.cancel();
                }
                super.onDestroy();
        }
}
