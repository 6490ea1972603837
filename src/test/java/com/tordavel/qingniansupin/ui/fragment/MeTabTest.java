/*
 * Checks the student's Me tab. It reads the name, the certification state, the balances and the
 * needy-plan entry, then clicks each row and compares the next started activity with the expected
 * screen. The Robolectric main looper is idled between clicks.
 */
package com.tordavel.qingniansupin.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.account.auth.AuthActivity;
import com.tordavel.qingniansupin.ui.account.deposit.DepositMainActivity;
import com.tordavel.qingniansupin.ui.account.setup.SettingActivity;
import com.tordavel.qingniansupin.ui.account.wallet.BalanceMainActivity;
import com.tordavel.qingniansupin.ui.main.MwebView_h5Activity;
import com.tordavel.qingniansupin.ui.student.education.EducationManagementListActivity;
import com.tordavel.qingniansupin.ui.student.info.EditInfoActivity;
import com.tordavel.qingniansupin.ui.student.info.InformationPreviewActivity;
import com.tordavel.qingniansupin.ui.student.job_intention.JobIntentionMainActivity;
import com.tordavel.qingniansupin.ui.student.needyplan.NeedyPlanMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubserver.Account;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    @Test
    public void showsNameStateBalancesAndNeedyPlanAndItsRowsOpenTheirScreens() {
        // The realname stored in the seeded account's profile is the name the tab shows.
        AppDriver.server().seedAccount("13800004005", "secret1", Account.STUDENT, true).profile.put("realname", "李同学");
        AppDriver app = new AppDriver(false);
        Activity main = app.login("13800004005", "secret1");
        app.clickText("我的");
        // A new student shows a zero balance with two decimals and the needy-plan invitation.
        assertTrue(AppDriver.texts(main).containsAll(Arrays.asList("个人中心", "李同学", "未认证", "0.00", "加入青年贫困生扶持计划")));

        // Each row pairs a view id with the activity class its click must start; my_jobs_btn opens
        // the in-app web view.
        Object[][] rows = {{R.id.setting_btn, SettingActivity.class}, {R.id.to_accountinfo_view, EditInfoActivity.class},
                {R.id.auth_btn, AuthActivity.class}, {R.id.resume_btn, InformationPreviewActivity.class},
                {R.id.education_btn, EducationManagementListActivity.class}, {R.id.job_intention_btn, JobIntentionMainActivity.class},
                {R.id.my_jobs_btn, MwebView_h5Activity.class}, {R.id.wallet_btn, BalanceMainActivity.class},
                {R.id.deposit_btn, DepositMainActivity.class}, {R.id.needy_plan_btn, NeedyPlanMainActivity.class}};
        // Each click is checked against the next started Intent, which the shadow removes from its
        // queue. The main looper is then idled so that click's pending work runs before the next
        // row.
        for (Object[] row : rows) {
            main.findViewById((Integer) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
