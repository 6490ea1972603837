/*
 * Checks where each choice on the identity chooser leads for an account seeded with `Account.NONE`
 * and an incomplete profile. The student card raises a dialog whose two buttons lead to different
 * screens, each carrying its own extra. The company card leads straight to the company info form.
 */
package com.tordavel.qingniansupin.ui.main;

import static org.junit.Assert.assertEquals;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.company.userinfocomplete.CompleteCompanyInfoActivity;
import com.tordavel.qingniansupin.ui.student.needyplan.NeedyPlanMainActivity;
import com.tordavel.qingniansupin.ui.student.userinfocomplete.CompleteStudentInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;

@RunWith(RobolectricTestRunner.class)
public class ChooseIdentityTest {

    @Test
    public void studentGoesToNeedyPlanOrProfileAndCompanyToCompanyInfo() {
        // The `false` flag seeds the profile as not complete, which is why login stops on the
        // identity chooser.
        AppDriver.server().seedAccount("13700000501", "abc123", Account.NONE, false);
        AppDriver app = new AppDriver(false);
        assertEquals(ChooseIdentityActivity.class, app.login("13700000501", "abc123").getClass());

        app.click(R.id.student_view);
        // Cancelling the student dialog goes to the student info form, and the intent carries the
        // string extra `type` of "1".
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();
        assertEquals(CompleteStudentInfoActivity.class, app.settle().getClass());
        assertEquals("1", app.current().getIntent().getStringExtra("type"));

        // Going back returns to the chooser, so the student card can raise the dialog a second
        // time.
        app.back();
        app.click(R.id.student_view);
        // Confirming instead opens the needy-plan screen, and the intent carries the int extra
        // `goto_type` of 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertEquals(NeedyPlanMainActivity.class, app.settle().getClass());
        assertEquals(1, app.current().getIntent().getIntExtra("goto_type", 0));

        assertEquals(ChooseIdentityActivity.class, app.back().getClass());
        assertEquals(CompleteCompanyInfoActivity.class, app.click(R.id.company_view).getClass());
    }
}
