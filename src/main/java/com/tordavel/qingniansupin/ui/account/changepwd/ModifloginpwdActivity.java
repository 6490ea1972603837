/*
 * Changes the login password, proven by a code sent to the currently bound phone. The code button
 * asks ResetPwdPresenter for an SMS. Before resetPassword is called, submit requires both password
 * fields and the code to be filled, the passwords to match, at least six characters and a pass
 * from RegexUtils.isValidPassword. Results arrive through showSmsSent, which starts the
 * AuthCodeTimer, and showError. They also arrive through showSuccess, which clears the stored
 * auto-login name and password in MyApplication and closes the screen.
 */
package com.tordavel.qingniansupin.ui.account.changepwd;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.utils.AuthCodeTimer;
import com.tordavel.qingniansupin.utils.RegexUtils;
import com.tordavel.qingniansupin.utils.StringUtils;

public class ModifloginpwdActivity extends BaseActivity implements ResetPwdView {

        @BindView(R.id.title_txt)
        TextView titleTxt;
        @BindView(R.id.right_btn)
        TextView rightBtn;
        @BindView(R.id.phone_txt)
        TextView phoneTxt;
        @BindView(R.id.auth_code_edit)
        EditText authCodeEdit;
        @BindView(R.id.get_auth_code)
        TextView getAuthCode;
        @BindView(R.id.pwd_edit)
        EditText pwdEdit;
        @BindView(R.id.pwd_edit1)
        EditText pwdEdit1;
        @BindView(R.id.submit_btn)
        Button submitBtn;

        /**
         * Built in initData with a 60000 ms span and a 1000 ms step; it starts only in
         * showSmsSent, so a request answered through showError never starts it.
         */
        private AuthCodeTimer getAuthCodeTimer;

        @Override
        protected int getLayoutId() {
                return R.layout.activity_modifloginpwd;
        }

        @Override
        protected void initViews() {

        }

        @Override
        protected void initData(Bundle savedInstanceState) {
                titleTxt.setText("修改密码");
                // Shows MyApplication.cachedCompany after the label, read once at load.
                phoneTxt.setText("当前绑定手机号" + "  " + MyApplication.cachedCompany);
                getAuthCodeTimer = new AuthCodeTimer(getAuthCode, 1000 * 60, 1000);
        }

        public ResetPwdPresenter buildPresenter() {
                return new ResetPwdPresenter();
        }

        @Override
        public BasePresenter createPresenter() {
                return buildPresenter();
        }

        @OnClick({R.id.get_auth_code, R.id.submit_btn})
        public void onViewClicked(View view) {
                switch (view.getId()) {
                        // Needs no input; the cast holds because createPresenter returns a
                        // ResetPwdPresenter.
                        case R.id.get_auth_code:
                                ((ResetPwdPresenter) presenter).requestLoginSms();
                                break;
                        case R.id.submit_btn:
                                // Checks run in order and return on the first empty trimmed field,
                                // so only that prompt is shown; both password fields share one
                                // message.
                                if (StringUtils.isEmpty(pwdEdit.getText().toString().trim())) {
                                        showToastIfNotEmpty("请输入密码");
                                        return;
                                }
                                if (StringUtils.isEmpty(pwdEdit1.getText().toString().trim())) {
                                        showToastIfNotEmpty("请输入密码");
                                        return;
                                }
                                if (StringUtils.isEmpty(authCodeEdit.getText().toString().trim())) {
                                        showToastIfNotEmpty("请输入验证码");
                                        return;
                                }
                                String pwdEditString = pwdEdit.getText().toString().trim();
                                String pwdEditString1 = pwdEdit1.getText().toString().trim();
                                // The length test runs before the regex, so a short password gets
                                // the length message rather than the format one: "abc12" stops at
                                // the length test, while a value of six or more characters goes on
                                // to RegexUtils.isValidPassword.
                                if (pwdEditString.equals(pwdEditString1)) {
                                        if (pwdEdit.getText().toString().trim().length() < 6) {
                                                showToastIfNotEmpty("密码长度不能低于6位");
                                        } else if (!RegexUtils.isValidPassword(pwdEditString)) {
                                                showToastIfNotEmpty("密码为6-20位字母与数字组合");
                                        } else {
                                                ((ResetPwdPresenter) presenter).resetPassword(pwdEditString, pwdEditString1, authCodeEdit.getText().toString().trim());
                                        }
                                } else {
                                        showToastIfNotEmpty("两次输入的密码不一致");
                                }
                                break;
                }
        }

        /**
         * Clearing the auto-login flag and the stored name and password means the old password is
         * not kept once the change succeeds; unlike ChangePhoneActivity, cachedCompany is left as
         * it is.
         */
        @Override
        public void showSuccess(String edit) {
                showToastIfNotEmpty(edit);
                MyApplication.setAutoLogin(false);
                MyApplication.setUserName("");
                MyApplication.setUserPwd("");
                finish();
        }

        @Override
        public void showSmsSent(String mobile) {
                getAuthCodeTimer.start();
                showToastIfNotEmpty(mobile);
        }

        @Override
        public void showError(String error) {
                showToastIfNotEmpty(error);
        }

        @Override
        protected void onDestroy() {
                // Assumes initData ran, since the timer is used without a null check.
                getAuthCodeTimer.cancel();
                super.onDestroy();
        }
}
