/*
 * Walks the needy plan schedule screen through the stub server's review states: under review,
 * refused with a reason and a resubmit button, then passed with a support class and a help
 * article. The server state changes between steps, and the screen is opened again each time so it
 * loads the new state.
 */
package com.tordavel.qingniansupin.ui.student.needyplan;

import static com.tordavel.qingniansupin.ui.student.StudentSteps.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.main.MwebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.Account;
import stubserver.NeedyApi;

@RunWith(RobolectricTestRunner.class)
public class NeedyApplyScheduleTest {

    @Test
    public void scheduleShowsReviewThenRefusalWithResubmitThenPassWithSupportClassAndHelpArticle() {
        Account account = AppDriver.server().seedAccount("13800009003", "pass1234", Account.STUDENT, true);
        AppDriver.server().needy.seedApplication(account);
        AppDriver app = new AppDriver(false);
        app.login("13800009003", "pass1234");
        // The main screen's tab at index 2 shows the review state before the schedule is opened.
        assertTrue(AppDriver.texts(tab(app, 2)).contains("材料审核中"));
        assertEquals(NeedyApplyScheduleActivity.class, app.click(R.id.needy_plan_btn).getClass());
        assertTrue(AppDriver.texts(app.current()).contains("您的材料正在审核中"));
        assertFalse(AppDriver.texts(app.current()).contains("重新提交资料"));

        // A refusal carries a reason, shown as 驳回原因：…; the last argument is empty here and carries
        // the class when the application passes.
        AppDriver.server().needy.review(account, NeedyApi.REFUSED, "证明材料不清晰", "");
        app.open(new Intent(app.current(), NeedyApplyScheduleActivity.class));
        assertTrue(AppDriver.texts(app.current()).containsAll(List.of("审核未通过", "驳回原因：证明材料不清晰", "重新提交资料")));
        assertEquals(NeedyPlanMainActivity.class, app.click(R.id.submit_btn).getClass());
        // Resubmitting opens the plan screen with goto_type 2. The default 0 is returned when the
        // extra is missing, so an intent without it fails this check.
        assertEquals(2, app.current().getIntent().getIntExtra("goto_type", 0));

        AppDriver.server().needy.review(account, NeedyApi.PASSED, "", "1");
        app.open(new Intent(app.current(), NeedyApplyScheduleActivity.class));
        // The class passed as "1" is expected to show as A类扶持群体.
        assertTrue(AppDriver.texts(app.current()).containsAll(List.of("审核已通过", "A类扶持群体")));
        assertEquals(MwebViewActivity.class, app.click(R.id.to_help_btn).getClass());
        assertEquals("http://um.site.example/#/article_rhzqczmhdbz?need=app", app.current().getIntent().getStringExtra("url"));
    }
}
