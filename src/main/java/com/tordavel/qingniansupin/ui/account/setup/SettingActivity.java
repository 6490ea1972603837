/*
 * Drives the settings screen: logout, navigation to the payment account, account security and
 * privacy pages, and switching between the two identities. A switch first asks SettingPresenter
 * whether the profile for the other identity is complete. If it is, the identity stored in
 * MyApplication is flipped before the server call, and a failed call flips it back. The screen
 * also closes itself when a CLOSE_SETTING message arrives over EventBus.
 */
package com.tordavel.qingniansupin.ui.account.setup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.stat.StatMultiAccount;
import com.tencent.stat.StatService;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.UserInfoIsCompleteBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.EventMessage;
import com.tordavel.qingniansupin.ui.account.login.LoginActivity;
import com.tordavel.qingniansupin.ui.account.paymentid.PayAccountActivity;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.company.userinfocomplete.CompleteCompanyInfoActivity;
import com.tordavel.qingniansupin.ui.main.FragmentMainActivity;
import com.tordavel.qingniansupin.ui.main.MwebView_h5Activity;
import com.tordavel.qingniansupin.ui.student.userinfocomplete.CompleteStudentInfoActivity;
import com.tordavel.qingniansupin.utils.EventCodes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EventBusRegister
public class SettingActivity extends BaseActivity implements SettingView {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.out_login)
    LinearLayout outLogin;
    @BindView(R.id.account_safe_view)
    LinearLayout accountSafeView;
    @BindView(R.id.viseon_code)
    TextView viseonCode;
    @BindView(R.id.identity_txt)
    TextView identityTxt;
    @BindView(R.id.about_view)
    LinearLayout aboutView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void initViews() {
        // For a versionName of "2.1" the label reads "V2.1".
        viseonCode.setText("V" + MyApplication.versionName);
        // Identity 1 offers the company version and 2 offers the student version. Any other value
        // leaves the layout's own text.
        if (MyApplication.getIdentity() == 1) {
            identityTxt.setText("切换为企业版");
        } else if (MyApplication.getIdentity() == 2) {
            identityTxt.setText("切换为学生版");
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("设置");
    }



    // 退出登陆
    @OnClick(R.id.out_login)
    public void onViewClicked() {
        // The binder routes only the logout row to this no-argument overload. It clears
        // auto-login, the saved password, the Tencent stat phone account and both cached strings,
        // then opens login, finishes this screen and posts REFRESH_USER for other subscribers.
        MyApplication.setAutoLogin(false);
        MyApplication.setUserPwd("");
        StatService.removeMultiAccount(activity, StatMultiAccount.AccountType.PHONE_NO);
        MyApplication.cachedCompany = "";
        MyApplication.cachedToken = "";
        startActivity(new Intent(activity, LoginActivity.class));
        finish();
        EventBus.getDefault().post(new EventMessage(EventCodes.REFRESH_USER, ""));
    }

    @OnClick({R.id.student_privacy_setup_btn, R.id.student_sayhello_setup_btn, R.id.account_btn_view, R.id.account_safe_view, R.id.about_view, R.id.change_identity_btn_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.account_btn_view:
                startActivity(new Intent(this, PayAccountActivity.class));
                break;
            case R.id.account_safe_view:
                startActivity(new Intent(this, SafeAccountActivity.class));
                break;
            case R.id.student_privacy_setup_btn:
                // The request token is appended as a query parameter, so the web page receives it
                // in its URL.
                startActivity(new Intent(activity, MwebView_h5Activity.class).putExtra("url","https://h5.app.example/u_privacy_set?token="+MyApplication.getRequestToken()));
                break;
            // This only starts the check. The outcome comes back through onUserInfoChecked or
            // onRequestFailed.
            case R.id.change_identity_btn_view:
                ((SettingPresenter) presenter).checkCompleteInfo();
                break;

        }
    }

    @Override
    public void onUserInfoChecked(String info, UserInfoIsCompleteBean data) {
        // Example: with identity 1 and is_complete_for_company of 1, identity becomes 2 and the
        // company type and id are stored before changeIdentity is sent. With 0, nothing changes
        // and the company profile form opens instead.
        if (MyApplication.getIdentity() == 1) {
            if (data.is_complete_for_company > 0) {
                MyApplication.setIdentity(2);
                MyApplication.setCompanyType(data.company.type);
                MyApplication.setCompanyId(data.company.id);
                ((SettingPresenter) presenter).changeIdentity();
            } else {
                startActivity(new Intent(activity, CompleteCompanyInfoActivity.class));
            }

        } else if (MyApplication.getIdentity() == 2) {
            if (data.is_complete_for_profiles > 0) {
                // Mirrors the company branch: the local identity changes before the server
                // confirms, and onChangeIdentityFailed relies on that when it undoes the switch.
                MyApplication.setIdentity(1);
                ((SettingPresenter) presenter).changeIdentity();
            } else {
                // Passes the extra type "1" to the student form. What it selects is up to that
                // screen.
                startActivity(new Intent(activity, CompleteStudentInfoActivity.class).putExtra("type", "1"));
            }
        }
    }

    @Override
    public void onIdentityChanged(String info) {
        // Other subscribers get REFRESH_USER before the main screen opens, and finishing removes
        // this settings instance.
        EventBus.getDefault().post(new EventMessage(EventCodes.REFRESH_USER, ""));
        startActivity(new Intent(activity, FragmentMainActivity.class));
        finish();
    }

    @Override
    public void onRequestFailed(String status, String info) {
        showToast(info);

    }

    @Override
    public void onChangeIdentityFailed(String status, String info) {
        // Undoes the switch made in onUserInfoChecked. If the identity is 2 after a failed change
        // it returns to 1, and the reverse; other values are left alone.
        if (MyApplication.getIdentity() == 2) {
            MyApplication.setIdentity(1);
        } else if (MyApplication.getIdentity() == 1) {
            MyApplication.setIdentity(2);
        }
        showToast(info);
    }

    /**
     * Runs on the main thread, so finish is called from the UI thread whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMessage event) {
        if (event.getCode() == EventCodes.CLOSE_SETTING) {
            finish();
        }
    }
}
