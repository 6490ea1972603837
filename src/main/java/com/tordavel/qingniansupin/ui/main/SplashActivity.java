/*
 * Launch screen that picks the first destination. After a 500 ms delay it asks SplashPresenter for
 * an access token using code 1000 or 1001. The presenter hands that code back to onDelayFinished.
 * Code 1001, chosen while MyApplication.isFirstIn() is false, leads to GuideActivity. Code 1000
 * leads to LoginActivity, or to an automatic login with stored credentials followed by a
 * profile-completeness check. That check routes to identity choice, profile completion or
 * FragmentMainActivity. Tencent statistics record the screen's session and each login.
 */
package com.tordavel.qingniansupin.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.stat.StatMultiAccount;
import com.tencent.stat.StatService;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.UserInfoIsCompleteBean;
import com.tordavel.qingniansupin.service.GetDistrictService;
import com.tordavel.qingniansupin.ui.account.login.LoginActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.company.userinfocomplete.CompleteCompanyInfoActivity;
import com.tordavel.qingniansupin.ui.student.userinfocomplete.CompleteStudentInfoActivity;

public class SplashActivity extends BaseActivity implements SplashView {

    @BindView(R.id.home_bg_img)
    ImageView homeBgImg;
    @BindView(R.id.viseon_code)
    TextView viseonCode;

    /**
     * Only messages 1000 and 1001 are acted on. The code is passed unchanged to requestToken, so
     * the branch chosen in scheduleNavigation survives the network round trip.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    requestToken(1000);
                    break;
                case 1001:
                    requestToken(1001);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }

    };

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    public SplashPresenter newPresenter() {
        return new SplashPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        scheduleNavigation();
    }

    public void scheduleNavigation() {
        if (MyApplication.isFirstIn()) {
            // The 500 ms delay keeps the splash visible at least that long before the token
            // request starts.
            mHandler.sendEmptyMessageDelayed(1000, 500);
        } else {
            mHandler.sendEmptyMessageDelayed(1001, 500);
        }
    }

    /**
     * The cast relies on createPresenter having returned a SplashPresenter through newPresenter.
     */
    private void requestToken(int code) {
        ((SplashPresenter) presenter).requestToken(code);    //token
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The statistics SDK pairs this call with StatService.onResume to measure time spent on
        // this screen.
        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    public void onDelayFinished(int code) {
        if (code == 1000) {
            // GetDistrictService is started on both paths before the splash moves on.
            startService(new Intent(this, GetDistrictService.class));
            // With auto login, the next screen waits for the presenter's result, so the splash
            // stays open until onLoginSuccess or onLoginFailed runs.
            if (MyApplication.isAutoLogin()) {  //自动登录
                ((SplashPresenter) presenter).login(MyApplication.getUserName(), MyApplication.getUserPwd());
            } else {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }
        } else if (code == 1001) {
            startService(new Intent(this, GetDistrictService.class));
            startActivity(new Intent(this, GuideActivity.class));
            finish();
        }
    }

    @Override
    public void onLoginSuccess(String phone_no) {
        StatService.trackCustomEvent(this, "Login", null);
        //多人账号统计
        StatMultiAccount multiAccount = new StatMultiAccount(StatMultiAccount.AccountType.PHONE_NO, phone_no);
        // Times are in seconds: the last time is now and expiry is now + 86400, one day later.
        long timeStampSec = System.currentTimeMillis() / 1000;
        multiAccount.setLastTimeSec(timeStampSec);
        multiAccount.setExpireTimeSec(timeStampSec + 24 * 60 * 60);
        // Reporting happens before checkCompleteInfo. The completeness result, not the login
        // itself, picks the next screen.
        StatService.reportMultiAccount(this, multiAccount);
        ((SplashPresenter) presenter).checkCompleteInfo();
    }

    @Override
    public void onLoginFailed(String message) {
        showToast(message);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onCompleteInfoChecked(String type, UserInfoIsCompleteBean data) {
        // Value 0 goes to ChooseIdentityActivity with auto login off. Values 1 and 2 store the
        // identity and go to FragmentMainActivity only when their own completeness counter is
        // above zero, and only then turn auto login on. Any other value starts nothing and leaves
        // the splash showing.
        if (data.curr_identity == 0) {
            MyApplication.setAutoLogin(false);
            startActivity(new Intent(activity, ChooseIdentityActivity.class));
            finish();
        } else if (data.curr_identity == 1) {
            MyApplication.setIdentity(data.curr_identity);
            if (data.is_complete_for_profiles > 0) {
                MyApplication.setAutoLogin(true);
                startActivity(new Intent(activity, FragmentMainActivity.class));
                finish();
            } else {
                MyApplication.setAutoLogin(false);
                // The student completion screen receives type "1" as a string extra.
                startActivity(new Intent(activity, CompleteStudentInfoActivity.class).putExtra("type", "1"));
                finish();
            }
        } else if (data.curr_identity == 2) {
            MyApplication.setIdentity(data.curr_identity);
            if (data.is_complete_for_company > 0) {
                // Company type and id are read from data.company and stored only for a complete
                // company profile.
                MyApplication.setCompanyType(data.company.type);
                MyApplication.setCompanyId(data.company.id);
                MyApplication.setAutoLogin(true);
                startActivity(new Intent(activity, FragmentMainActivity.class));
                finish();
            } else {
                MyApplication.setAutoLogin(false);
                startActivity(new Intent(activity, CompleteCompanyInfoActivity.class));
                finish();
            }
        }
    }

    @Override
    public void onCompleteCheckFailed(String code, String message) {

    }
}
