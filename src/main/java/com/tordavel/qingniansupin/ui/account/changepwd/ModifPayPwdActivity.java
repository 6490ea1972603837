/*
 * Sets or changes the payment password, confirmed by a code sent to the currently bound phone. The
 * code button asks ResetPayPwdPresenter for an SMS. On submit, both password fields and the code
 * must be filled, the two passwords must match and the password must be six characters long; then
 * both passwords and the code go to the presenter. Results arrive through showSmsSent, which
 * starts the single AuthCodeTimer, showSuccess, which closes the screen, and showError.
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
import com.tordavel.qingniansupin.utils.StringUtils;

public class ModifPayPwdActivity extends BaseActivity implements ResetPayPwdView {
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
         * Built in initData with a 60000 ms span and a 1000 ms step, started by showSmsSent and
         * cancelled in onDestroy.
         */
        private AuthCodeTimer getAuthCodeTimer;

        @Override
        protected int getLayoutId() {
                return R.layout.activity_modifpaypwd;
        }

        @Override
        protected void initViews() {

        }

        @Override
        protected void initData(Bundle savedInstanceState) {
                titleTxt.setText("设置/修改支付密码");
                // Shows MyApplication.cachedCompany after the label, read once when the screen
                // loads.
                phoneTxt.setText("当前绑定手机号" + "  " + MyApplication.cachedCompany);
                getAuthCodeTimer = new AuthCodeTimer(getAuthCode, 1000 * 60, 1000);
        }

        public ResetPayPwdPresenter buildPresenter() {
                return new ResetPayPwdPresenter();
        }

        @Override
        public BasePresenter createPresenter() {
                return buildPresenter();
        }

        /**
         * Unlike the login-password screen, success here leaves the saved login data alone and
         * only closes the screen.
         */
        @Override
        public void showSuccess(String edit) {
                showToastIfNotEmpty(edit);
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

        @OnClick({R.id.get_auth_code, R.id.submit_btn})
        public void onViewClicked(View view) {
                switch (view.getId()) {
                        // Needs no input; the cast holds because createPresenter returns a
                        // ResetPayPwdPresenter.
                        case R.id.get_auth_code:
                                ((ResetPayPwdPresenter) presenter).requestLoginSms();

                                break;
                        case R.id.submit_btn:
                                // Each empty check shows its toast and returns at once, so only
                                // the first missing value is reported; both password fields share
                                // one prompt.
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
                                // Compared after trimming, so " 123456" and "123456" count as the
                                // same password.
                                if (pwdEditString.equals(pwdEditString1)) {

                                        // Exactly six characters after trimming: "123456" goes on
                                        // to the presenter, while "12345" or "1234567" stop here
                                        // with a toast.
                                        if (pwdEdit.getText().toString().trim().length() != 6) {
                                                showToastIfNotEmpty("密码为6位数字");
                                        } else {
                                                ((ResetPayPwdPresenter) presenter).resetPayPassword(pwdEditString, pwdEditString1, authCodeEdit.getText().toString().trim());
                                        }
                                } else {
                                        showToastIfNotEmpty("两次输入的密码不一致");
                                }
                                break;
                }
        }

        @Override
        protected void onDestroy() {
                // Assumes initData ran and created the timer.
                getAuthCodeTimer.cancel();
                super.onDestroy();
        }
}
