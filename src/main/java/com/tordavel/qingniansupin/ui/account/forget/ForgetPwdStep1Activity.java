/*
 * Second step of password recovery: the user enters a new password twice, and this screen resets
 * it using the phone and SMS code passed in by ForgetPwdActivity. It then signs in and picks the
 * next screen from the profile. Calls chain through ForgetPwdStep2Presenter and the
 * ForgetPwdStep2View callbacks here: onPasswordResetSuccess triggers loginByPassword, showSuccess
 * triggers checkProfileComplete, and showProfileStatus chooses the next screen and sets app-wide
 * login state. Watchers on both fields keep the underline, the icon beside each field and the
 * submit button in step with whether the field has text.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.statusbar.util.StatusBarHelper;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.UserInfoIsCompleteBean;
import com.tordavel.qingniansupin.eventbus.EventMessage;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.company.userinfocomplete.CompleteCompanyInfoActivity;
import com.tordavel.qingniansupin.ui.main.ChooseIdentityActivity;
import com.tordavel.qingniansupin.ui.main.FragmentMainActivity;
import com.tordavel.qingniansupin.ui.student.userinfocomplete.CompleteStudentInfoActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.RegexUtils;
import com.tordavel.qingniansupin.utils.StringUtils;

public class ForgetPwdStep1Activity extends BaseActivity implements ForgetPwdStep2View {
    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @BindView(R.id.pwd_edit)
    EditText pwdEdit;
    @BindView(R.id.pw_wire)
    View pwWire;
    @BindView(R.id.pwd_view)
    LinearLayout pwdView;
    @BindView(R.id.pwd_edit1)
    EditText pwdEdit1;
    @BindView(R.id.pw1_wire)
    View pw1Wire;
    @BindView(R.id.pwd_view1)
    LinearLayout pwdView1;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.pwd_img)
    ImageView pwdImg;
    @BindView(R.id.pwd_img1)
    ImageView pwdImg1;

    /**
     * The SMS code comes from the "auth_code" extra and is forwarded unchanged to resetPassword
     * together with telNumber.
     */
    private String authCode;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_step1_forgetpwd;
    }

    @Override
    public void setStatusBarColor() {
        if (Build.VERSION.SDK_INT > 21) {
            StatusBarHelper.setStatusBar(this);
        }
    }

    public ForgetPwdStep2Presenter buildPresenter() {
        return new ForgetPwdStep2Presenter();
    }

    private String telNumber;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Submit starts grey and unclickable until updateRegisterButton sees text in both fields.
        registerBtn.setBackgroundResource(R.drawable.bottom_btn_gray);
        registerBtn.setClickable(false);
    }

    @Override
    protected void initViews() {
        // These extras are written by ForgetPwdActivity.onStep1Verified; if either one is missing,
        // the null is passed to resetPassword as it is.
        telNumber = getIntent().getStringExtra("tel");
        authCode = getIntent().getStringExtra("auth_code");
        pwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateInputState(pwdEdit);
                updateRegisterButton();
            }
        });
        pwdEdit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateInputState(pwdEdit1);
                updateRegisterButton();
            }
        });
    }


    public void updateRegisterButton() {
        // Uses raw length, so spaces alone light the button; the click handler trims the text and
        // reports such input as empty.
        if (pwdEdit.getText().toString().length() > 0 &&
                pwdEdit1.getText().toString().length() > 0) {
            registerBtn.setBackgroundResource(R.drawable.bottom_btn_bg);
            registerBtn.setClickable(true);
        } else {
            registerBtn.setBackgroundResource(R.drawable.bottom_btn_gray);
            registerBtn.setClickable(false);
        }
    }


    public void updateInputState(EditText editText) {
        if (editText == pwdEdit) {
            if (editText.getText().toString().length() > 0) {
                // Text present gives the blue underline and the forget_pwd_img1 icon; an empty
                // field restores the stroke colour and forget_pwd_img2.
                pwWire.setBackgroundColor(ContextCompat.getColor(activity, R.color.txt_color_bule));
                pwdImg.setBackgroundResource(R.mipmap.forget_pwd_img1);
            } else {
                pwWire.setBackgroundColor(ContextCompat.getColor(activity, R.color.stroke_color));
                pwdImg.setBackgroundResource(R.mipmap.forget_pwd_img2);
            }
        } else if (editText == pwdEdit1) {
            if (editText.getText().toString().length() > 0) {
                pw1Wire.setBackgroundColor(ContextCompat.getColor(activity, R.color.txt_color_bule));
                pwdImg1.setBackgroundResource(R.mipmap.forget_pwd_img1);
            } else {
                pw1Wire.setBackgroundColor(ContextCompat.getColor(activity, R.color.stroke_color));
                pwdImg1.setBackgroundResource(R.mipmap.forget_pwd_img2);
            }
        }
    }

    @OnClick({R.id.register_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_btn:
                // The checks run in order: first field empty, second field empty, then equality.
                // Only equal passwords get the length and format checks. For example, "abc12"
                // typed twice passes equality but fails the 6-character minimum, while "abc123"
                // and "abc124" reach the mismatch toast.
                if (StringUtils.isEmpty(pwdEdit.getText().toString().trim())) {
                    showToastIfNotEmpty("密码不能为空");
                } else if (StringUtils.isEmpty(pwdEdit1.getText().toString().trim())) {
                    showToastIfNotEmpty("密码不能为空");
                } else if (pwdEdit.getText().toString().trim().equals(pwdEdit1.getText().toString().trim())) {
                    if (pwdEdit.getText().toString().trim().length() < 6) {
                        showToastIfNotEmpty("密码长度不能低于6位");
                    } else if (!RegexUtils.isValidPassword(pwdEdit.getText().toString().trim())) {
                        showToastIfNotEmpty("密码为6-20位字母与数字组合");
                    } else {
                        ((ForgetPwdStep2Presenter) presenter).resetPassword(telNumber, authCode, pwdEdit.getText().toString().trim());
                    }

                } else {
                    showToast("两次输入的密码不一致");
                }
                break;
        }
    }

    @Override
    public void onPasswordResetSuccess(String message, String mobile, String password) {
        // After a reset, the user is logged in straight away with the mobile and password the
        // presenter handed back.
        showToastIfNotEmpty(message);
        ((ForgetPwdStep2Presenter) presenter).loginByPassword(mobile, password);
    }

    @Override
    public void showError(String message) {
        showToastIfNotEmpty(message);
    }

    @Override
    public void showStepMessage(String message, String detail) {
        // Closes the screen without showing either the message or the detail.
        finish();
    }

    @Override
    public void showSuccess(String message) {
        ((ForgetPwdStep2Presenter) presenter).checkProfileComplete();
    }

    @Override
    public void showProfileStatus(String message, UserInfoIsCompleteBean dataBean) {
        // curr_identity selects the route. A value of 0 clears auto-login and opens identity
        // selection. For 1 and 2 the identity is stored first. If the matching completeness flag
        // is above 0, the main screen opens with auto-login on; otherwise the student or company
        // profile form opens with auto-login off. Any other value matches no branch, so nothing
        // happens and this screen stays open.
        if (dataBean.curr_identity == 0) {
            MyApplication.setAutoLogin(false);
            // Every branch posts LOGIN_STATUS_CHANGED with an empty payload after the auto-login
            // flag is set and before navigating, so EventBus subscribers see the updated flag.
            EventBus.getDefault().post(new EventMessage(EventCodes.LOGIN_STATUS_CHANGED, ""));
            startActivity(new Intent(activity, ChooseIdentityActivity.class));
            finish();
        } else if (dataBean.curr_identity == 1) {
            MyApplication.setIdentity(dataBean.curr_identity);
            if (dataBean.is_complete_for_profiles > 0) {
                MyApplication.setAutoLogin(true);
                EventBus.getDefault().post(new EventMessage(EventCodes.LOGIN_STATUS_CHANGED, ""));
                startActivity(new Intent(activity, FragmentMainActivity.class));
                finish();
            } else {
                MyApplication.setAutoLogin(false);
                EventBus.getDefault().post(new EventMessage(EventCodes.LOGIN_STATUS_CHANGED, ""));
                // The student form is opened with type "1", while the company form gets no extra.
                startActivity(new Intent(activity, CompleteStudentInfoActivity.class).putExtra("type", "1"));
                finish();
            }
        } else if (dataBean.curr_identity == 2) {
            MyApplication.setIdentity(dataBean.curr_identity);
            if (dataBean.is_complete_for_company > 0) {
                // company is read only when is_complete_for_company is above 0; its type and id
                // are stored app-wide before the main screen opens.
                MyApplication.setCompanyType(dataBean.company.type);
                MyApplication.setCompanyId(dataBean.company.id);
                MyApplication.setAutoLogin(true);
                EventBus.getDefault().post(new EventMessage(EventCodes.LOGIN_STATUS_CHANGED, ""));
                startActivity(new Intent(activity, FragmentMainActivity.class));
                finish();
            } else {
                MyApplication.setAutoLogin(false);
                EventBus.getDefault().post(new EventMessage(EventCodes.LOGIN_STATUS_CHANGED, ""));
                startActivity(new Intent(activity, CompleteCompanyInfoActivity.class));
                finish();
            }
        }
    }
}
