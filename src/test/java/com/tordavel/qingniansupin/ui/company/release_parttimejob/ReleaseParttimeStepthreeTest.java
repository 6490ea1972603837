/*
 * Exercises step three of part-time publishing on its own. stepThree logs in a certified company,
 * opens the publishing screen and jumps straight to the last step. Each test can then check the
 * applicant-mode validations or the applicant-limit screen without filling steps one and two.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReleaseParttimeStepthreeTest {

    private static AppDriver stepThree(String mobile) {
        ReleaseParttimeJobTest.certified(mobile);
        AppDriver app = new AppDriver(false);
        app.login(mobile, "pass123");
        ((ReleaseParttimeJobMainActivity) app.click(R.id.fab_exp1)).showStepThree();
        app.settle();
        return app;
    }

    @Test
    public void contactAndGatheringDetailsTheDeadlineAndTheCustomCancelTimeAreRequiredWhenChosen() {
        AppDriver app = stepThree("13900009001");
        app.click(R.id.apply_type2_btnView);
        app.type(R.id.apply_type2_name_editText, "李经理");
        // With mode 2 chosen and only a name typed, the phone check is the one that fires.
        app.clickText("确认发布");
        assertEquals("请输入联系方式", AppDriver.lastToast());
        // Mode 3 has its own required field, so the toast changes to the gathering-details
        // message.
        app.click(R.id.apply_type3_btnView);
        app.clickText("确认发布");
        assertEquals("请输入集合时间地点及联系方式", AppDriver.lastToast());
        app.click(R.id.apply_type1_btnView);
        // Choosing the custom cancel-time option shows a placeholder deadline. Publishing is still
        // refused, and the activity stays on the main screen.
        app.click(R.id.apply_time_other_btnView);
        assertTrue(AppDriver.texts(app.current()).contains("[请选择报名截止时间]"));
        app.clickText("确认发布");
        assertEquals("请选择报名截止时间", AppDriver.lastToast());
        assertEquals(ReleaseParttimeJobMainActivity.class, app.current().getClass());
        // Once a deadline is taken from the dialog's default, choosing the custom end time without
        // entering it gives the final required-field toast.
        app.click(R.id.apply_time_other_chooseTxt);
        app.clickInDialog(R.id.finish_btn);
        app.click(R.id.apply_end_time_other_btnView);
        app.clickText("确认发布");
        assertEquals("请输入报名截止前可免费退订时间", AppDriver.lastToast());
    }

    @Test
    public void reopenedApplicantLimitsKeepTheChosenIdentityTypes() {
        AppDriver app = stepThree("13900009002");
        app.click(R.id.add_limit_btnView);
        app.clickText("在校生");
        app.click(R.id.right_btn);
        app.back();
        // Reopening the limits screen and confirming without changes must carry the earlier
        // identity choice back, so the identity row stays visible with the same text.
        app.click(R.id.add_limit_btnView);
        app.click(R.id.right_btn);
        app.back();
        assertEquals(View.VISIBLE, app.current().findViewById(R.id.limit_identity_type_view).getVisibility());
        assertEquals("在校生", ((android.widget.TextView) app.current().findViewById(R.id.limit_identity_type_txt)).getText().toString());
    }

    @Test
    public void reopenedApplicantLimitsKeepTheHeights() {
        AppDriver app = stepThree("13900009003");
        app.click(R.id.add_limit_btnView);
        app.type(R.id.height_boy_editText, "170");
        app.type(R.id.height_girl_editText, "160");
        app.click(R.id.right_btn);
        app.back();
        // Same round trip for the heights; both values come back rendered together in one summary
        // line.
        app.click(R.id.add_limit_btnView);
        app.click(R.id.right_btn);
        app.back();
        assertTrue(AppDriver.texts(app.current()).contains("男生170CM以上,女生160CM以上"));
    }
}
