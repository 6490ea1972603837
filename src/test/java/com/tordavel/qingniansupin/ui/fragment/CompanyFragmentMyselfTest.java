/*
 * Checks the company user's Me tab. After login the test reads the profile and status texts, then
 * clicks each row and inspects the Intent it starts. opened captures that Intent before idling the
 * main looper. h5 asserts that a web row targets the in-app web view and returns its url extra.
 */
package com.tordavel.qingniansupin.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.account.auth.AuthActivity;
import com.tordavel.qingniansupin.ui.account.deposit.DepositMainActivity;
import com.tordavel.qingniansupin.ui.account.setup.SettingActivity;
import com.tordavel.qingniansupin.ui.account.wallet.BalanceMainActivity;
import com.tordavel.qingniansupin.ui.company.auth.CompanyAuthTest;
import com.tordavel.qingniansupin.ui.company.auth.CompanyInfoActivity;
import com.tordavel.qingniansupin.ui.company.info.CompanyUserInfoActivity;
import com.tordavel.qingniansupin.ui.main.MwebView_h5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CompanyFragmentMyselfTest {

    @Test
    public void meTabShowsTheCompanyUserAndItsRowsOpenTheirScreens() {
        CompanyAuthTest.company("13900005001");
        AppDriver app = new AppDriver(false);
        app.login("13900005001", "pass123");
        Activity main = app.clickText("我的");
        // The seeded company user has passed real-name checks but not company certification, so
        // both status labels appear.
        assertTrue(AppDriver.texts(main).containsAll(Arrays.asList("张三", "青木餐饮", "人事经理", "已实名", "未认证")));

        assertEquals(SettingActivity.class.getName(), opened(main, R.id.setting_btn).getComponent().getClassName());
        assertEquals(CompanyUserInfoActivity.class.getName(), opened(main, R.id.to_accountinfo_view).getComponent().getClassName());
        assertEquals(AuthActivity.class.getName(), opened(main, R.id.auth_btn).getComponent().getClassName());
        assertEquals(BalanceMainActivity.class.getName(), opened(main, R.id.wallet_btn).getComponent().getClassName());
        assertEquals(DepositMainActivity.class.getName(), opened(main, R.id.deposit_btn).getComponent().getClassName());
        assertEquals(CompanyInfoActivity.class.getName(), opened(main, R.id.my_company_btn).getComponent().getClassName());
        // Web rows append the current request token as a query parameter, so the expected URLs are
        // built from getRequestToken when the test runs.
        String token = "?token=" + MyApplication.getRequestToken();
        assertEquals("https://h5.service.example/c_payroll_records" + token, h5(opened(main, R.id.wages_record_btn)));
        assertEquals("https://h5.service.example/c_entrust_records_a" + token, h5(opened(main, R.id.entrustment_record_btn)));
        assertEquals("https://h5.service.example/sup_poor_company_plain" + token, h5(opened(main, R.id.company_needy_plan_btn)));
    }

    /**
     * Clicks a row and takes the next started Intent from the Robolectric shadow. Each call
     * consumes one Intent, so rows are checked one at a time in click order. Idling the main
     * looper afterwards runs the work the click posted before the next row is tried.
     */
    private static Intent opened(Activity main, int row) {
        main.findViewById(row).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        shadowOf(Looper.getMainLooper()).idle();
        return intent;
    }

    /**
     * Fails unless the Intent targets the web view activity, then returns its url extra.
     */
    private static String h5(Intent intent) {
        assertEquals(MwebView_h5Activity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("url");
    }
}
