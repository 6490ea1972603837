/*
 * Tests applying to the needy student plan. A new student picks the student identity, fills the
 * school form, then goes through three steps: proof pictures, two guardians, and choices with a
 * remark, ending on a success screen. Shared steps come from StudentSteps, and guardian fills one
 * guardian's block on step two. A graduate is stopped after the school form. The last test checks
 * the refusals of steps one and two in the order the app validates them.
 */
package com.tordavel.qingniansupin.ui.student.needyplan;

import static com.tordavel.qingniansupin.ui.student.StudentSteps.chooseBySearch;
import static com.tordavel.qingniansupin.ui.student.StudentSteps.dialogClick;
import static com.tordavel.qingniansupin.ui.student.StudentSteps.dialogTexts;
import static com.tordavel.qingniansupin.ui.student.StudentSteps.fillInSchoolForm;
import static com.tordavel.qingniansupin.ui.student.StudentSteps.pick;
import static com.tordavel.qingniansupin.ui.student.StudentSteps.pictures;
import static com.tordavel.qingniansupin.ui.student.StudentSteps.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.main.FragmentMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;
import stubserver.RealNameAuth;

@RunWith(RobolectricTestRunner.class)
public class NeedyApplyTest {

    /** Guardian n (1 or 2) on step 2: relation, name, phone, job, income and address with its detail. */
    static void guardian(AppDriver app, int n, String relation, String name, String tel) {
        // n == 1 selects the plain ids and any other n the ids ending in 1, so guardian 2 uses
        // relation1_txt, name1_edit and so on.
        app.click(n == 1 ? R.id.relation_txt : R.id.relation1_txt);
        pick(app, relation);
        app.type(n == 1 ? R.id.name_edit : R.id.name1_edit, name);
        app.type(n == 1 ? R.id.tel_edit : R.id.tel1_edit, tel);
        app.type(n == 1 ? R.id.profession_edit : R.id.profession1_edit, "农民");
        app.type(n == 1 ? R.id.annual_income_edit : R.id.annual_income1_edit, "20000");
        // The address field opens a dialog with its own address_edit for the street. That text is
        // set before pick chooses province, city and district, because finishing the pick with an
        // empty detail is refused, as the last test shows.
        app.click(n == 1 ? R.id.address_edit : R.id.address1_edit);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.address_edit)).setText("幸福路" + n + "号");
        pick(app, "河南省", "郑州市", "金水区");
    }

    @Test
    public void newStudentChoosesThePlanCompletesInfoAndAppliesInThreeSteps() throws Exception {
        // The account has no identity yet but a passed real-name check, so the plan's submit goes
        // on to the school form.
        Account account = AppDriver.server().seedAccount("13800009002", "pass1234", Account.NONE, false);
        AppDriver.server().seedRealNameAuth(account, RealNameAuth.PASSED);
        AppDriver app = new AppDriver(false);
        app.login("13800009002", "pass1234");
        app.click(R.id.student_view);
        // Picking the student identity raises a dialog; confirm leads to the plan, while cancel
        // leads to the plain info form, as CompleteStudentInfoTest shows.
        assertEquals(NeedyPlanMainActivity.class, dialogClick(app, R.id.confirm_btn).getClass());
        app.click(R.id.submit_btn);
        assertEquals(NeedyPlanUpdateStep1Activity.class, fillInSchoolForm(app, "赵敏").getClass());

        // Each pictures call comes before the photo tap it serves. A residence booklet needs both
        // the holder's page and the student's own page.
        pictures("holder.jpg");
        app.click(R.id.residence_booklet_photo_view);
        pictures("self.jpg");
        app.click(R.id.residence_booklet1_photo_view);
        assertEquals(NeedyPlanUpdateStep2Activity.class, app.click(R.id.submit_btn).getClass());

        guardian(app, 1, "父亲", "赵大", "13900000001");
        guardian(app, 2, "母亲", "钱二", "13900000002");
        // Guardian 1's address is the picked regions followed by the typed detail: 河南省郑州市金水区 plus
        // 幸福路1号.
        assertEquals("河南省郑州市金水区幸福路1号", ((TextView) app.current().findViewById(R.id.address_edit)).getText().toString());
        assertEquals(NeedyPlanUpdateStep3Activity.class, app.click(R.id.submit_btn).getClass());

        app.click(R.id.work2_view);
        app.click(R.id.training1_view);
        app.type(R.id.remark_edit, "希望找到家教兼职");
        assertEquals(NeedyPlanUpdateSuccessActivity.class, app.click(R.id.submit_btn).getClass());
        assertTrue(AppDriver.texts(app.current()).contains("前往首页"));
        // 前往首页 returns to the main screen, whose tab at index 2 then shows the application under
        // review.
        assertEquals(FragmentMainActivity.class, app.click(R.id.submit_btn).getClass());
        assertTrue(AppDriver.texts(tab(app, 2)).contains("材料审核中"));
    }

    @Test
    public void graduateWhoChoseThePlanIsToldItIsClosedAndGoesOnToTheMainScreen() {
        Account account = AppDriver.server().seedAccount("13800009005", "pass1234", Account.NONE, false);
        AppDriver.server().seedRealNameAuth(account, RealNameAuth.PASSED);
        AppDriver app = new AppDriver(false);
        app.login("13800009005", "pass1234");
        app.click(R.id.student_view);
        dialogClick(app, R.id.confirm_btn);
        app.click(R.id.submit_btn);
        app.type(R.id.name_edit, "周杰");
        app.click(R.id.sex_man_view);
        app.click(R.id.graduation2_txt);
        app.click(R.id.region_txt);
        pick(app, "河南省", "郑州市");
        app.click(R.id.undergraduate_education_txt);
        pick(app, "本科", "四年制");
        chooseBySearch(app, R.id.undergraduate_school_txt, "郑州", R.id.school_listview, 0);
        chooseBySearch(app, R.id.undergraduate_major_txt, "计算机", R.id.major_listview, 0);
        app.click(R.id.undergraduate_time_txt);
        // A graduation time of 2020-06 has already passed, so submitting this form is expected to
        // end the plan and not open step one.
        pick(app, "2020", "06");
        app.click(R.id.submit_btn);

        assertTrue(dialogTexts().contains("您已毕业，已无法加入青年贫困生扶持计划"));
        assertEquals(FragmentMainActivity.class, dialogClick(app, R.id.confirm_btn).getClass());
        // The profile is still saved: graduation holds the picked month and grade is empty.
        assertEquals("2020-06", account.profile.get("graduation"));
        assertEquals("", account.profile.get("grade"));
    }

    @Test
    public void stepsRefuseMissingProofPagesAndIncompleteOrRepeatedGuardians() throws Exception {
        Account account = AppDriver.server().seedAccount("13800009004", "pass1234", Account.STUDENT, true);
        AppDriver.server().seedRealNameAuth(account, RealNameAuth.PASSED);
        AppDriver app = new AppDriver(false);
        app.login("13800009004", "pass1234");
        // This student already has an identity, so the plan is reached from tab 2 instead of the
        // identity screen.
        tab(app, 2);
        app.click(R.id.needy_plan_btn);
        app.click(R.id.submit_btn);
        app.click(R.id.submit_btn);
        // An empty step one is refused, one booklet page alone is refused too, deleting that page
        // brings back the first refusal, and the needy photo by itself is enough.
        assertEquals("请至少上传一项", AppDriver.lastToast());
        pictures("holder.jpg");
        app.click(R.id.residence_booklet_photo_view);
        app.click(R.id.submit_btn);
        assertEquals("选择户口本图片上传需上传户主页及本人页", AppDriver.lastToast());
        app.click(R.id.residence_booklet_delbtn);
        app.click(R.id.submit_btn);
        assertEquals("请至少上传一项", AppDriver.lastToast());
        app.click(R.id.needy_photo_view);
        assertEquals(NeedyPlanUpdateStep2Activity.class, app.click(R.id.submit_btn).getClass());

        // Guardian 2 is filled by hand with guardian 1's phone number, and the address is left out
        // so the address check comes first.
        guardian(app, 1, "父亲", "孙大", "13900000003");
        app.type(R.id.name1_edit, "孙二");
        app.type(R.id.tel1_edit, "13900000003");
        app.type(R.id.profession1_edit, "工人");
        app.type(R.id.annual_income1_edit, "30000");
        app.click(R.id.submit_btn);
        assertEquals("请填写监护人2现居地址", AppDriver.lastToast());
        app.click(R.id.address1_edit);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.address_edit)).setText("");
        pick(app, "河南省", "郑州市", "金水区");
        assertEquals("请输入您的详细地址", AppDriver.lastToast());
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.address_edit)).setText("建设路2号");
        pick(app);
        app.click(R.id.submit_btn);
        // Two guardians with the same phone are refused; a different number lets step two pass.
        assertEquals("监护人1与监护人2联系方式不能相同", AppDriver.lastToast());
        app.type(R.id.tel1_edit, "13900000004");
        assertEquals(NeedyPlanUpdateStep3Activity.class, app.click(R.id.submit_btn).getClass());
    }
}
