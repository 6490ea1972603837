/*
 * Reaches the needy plan from the me tab, checks its article link, and checks that applying needs
 * real-name certification. Without any certification a dialog leads to the online auth screen,
 * while a certification under review is enough to open step one.
 */
package com.tordavel.qingniansupin.ui.student.needyplan;

import static com.tordavel.qingniansupin.ui.student.StudentSteps.dialogClick;
import static com.tordavel.qingniansupin.ui.student.StudentSteps.dialogTexts;
import static com.tordavel.qingniansupin.ui.student.StudentSteps.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.account.auth.AuthFoOnlineActivity;
import com.tordavel.qingniansupin.ui.main.MwebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;
import stubserver.RealNameAuth;

@RunWith(RobolectricTestRunner.class)
public class NeedyPlanMainTest {

    @Test
    public void meTabOffersThePlanWhoseScreenOpensItsArticleAndLetsOnlyCertifiedStudentsApply() {
        Account account = AppDriver.server().seedAccount("13800009001", "pass1234", Account.STUDENT, true);
        AppDriver app = new AppDriver(false);
        app.login("13800009001", "pass1234");
        assertTrue(AppDriver.texts(tab(app, 2)).contains("加入青年贫困生扶持计划"));
        assertEquals(NeedyPlanMainActivity.class, app.click(R.id.needy_plan_btn).getClass());

        assertEquals(MwebViewActivity.class, app.click(R.id.to_plan).getClass());
        assertEquals("http://um.site.example/#/article_qnpksfcjh?need=app", app.current().getIntent().getStringExtra("url"));
        // Each side screen is finished and back is called, so the plan screen is current again
        // before the next tap.
        app.current().finish();
        app.back();

        app.click(R.id.submit_btn);
        assertTrue(dialogTexts().contains("您还未进行实名认证，请实名认证后再申请"));
        assertEquals(AuthFoOnlineActivity.class, dialogClick(app, R.id.confirm_btn).getClass());
        app.current().finish();
        app.back();
        // The certification is changed between the two taps, and the second tap must see the new
        // state and open step one.
        AppDriver.server().seedRealNameAuth(account, RealNameAuth.REVIEWING);
        assertEquals(NeedyPlanUpdateStep1Activity.class, app.click(R.id.submit_btn).getClass());
    }
}
