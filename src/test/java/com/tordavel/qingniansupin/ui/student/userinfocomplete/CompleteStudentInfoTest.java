/*
 * Tests the school info form a new student fills after choosing the student identity and
 * cancelling the plan dialog. The first test checks that the form sets the identity and the
 * profile fields the stub server records. The second checks that submit refuses each missing field
 * in form order, and that school search needs a region, an education and a picked row. The third
 * checks that the major searched last is the one kept. subMap narrows the profile to the keys
 * being compared.
 */
package com.tordavel.qingniansupin.ui.student.userinfocomplete;

import static com.tordavel.qingniansupin.ui.student.StudentSteps.dialogClick;
import static com.tordavel.qingniansupin.ui.student.StudentSteps.fillInSchoolForm;
import static com.tordavel.qingniansupin.ui.student.StudentSteps.pick;
import static com.tordavel.qingniansupin.ui.student.StudentSteps.rowClick;
import static com.tordavel.qingniansupin.ui.student.StudentSteps.typeAndSettle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.main.ChooseIdentityActivity;
import com.tordavel.qingniansupin.ui.main.FragmentMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubserver.Account;

@RunWith(RobolectricTestRunner.class)
public class CompleteStudentInfoTest {

    @Test
    public void newStudentCompletesSchoolInfoFoundBySearchAndReachesMainScreen() {
        Account account = AppDriver.server().seedAccount("13800006001", "pass1234", Account.NONE, false);
        AppDriver app = new AppDriver(false);
        assertEquals(ChooseIdentityActivity.class, app.login("13800006001", "pass1234").getClass());
        app.click(R.id.student_view);
        // cancel_btn leads to this form; confirm_btn would lead to the needy plan instead.
        assertEquals(CompleteStudentInfoActivity.class, dialogClick(app, R.id.cancel_btn).getClass());

        assertEquals(FragmentMainActivity.class, fillInSchoolForm(app, "李华").getClass());
        assertEquals(Account.STUDENT, account.identity);
        // Map equality holds across map types, so only the listed keys are compared. A key missing
        // from the profile comes back as null from subMap and fails the match.
        assertEquals(Map.of("realname", "李华", "gender", "2", "province_id", "410000", "city_id", "410100",
                "school_id", "1", "campus_id", "12", "school_name", "郑州大学(南校区)"), subMap(account.profile,
                "realname", "gender", "province_id", "city_id", "school_id", "campus_id", "school_name"));
        assertEquals(Map.of("education_id", "3", "edu_system_id", "3", "major_id", "2", "major_name", "软件工程",
                "grade", "2023-09", "graduation", "2027-06"), subMap(account.profile,
                "education_id", "edu_system_id", "major_id", "major_name", "grade", "graduation"));
    }

    @Test
    public void missingFieldsAreRefusedInTheFormsOrderAndSchoolSearchNeedsAPickedSchool() {
        AppDriver.server().seedAccount("13800006006", "pass1234", Account.NONE, false);
        AppDriver app = new AppDriver(false);
        app.login("13800006006", "pass1234");
        app.click(R.id.student_view);
        dialogClick(app, R.id.cancel_btn);
        app.click(R.id.submit_btn);
        assertEquals("请输入真实姓名", AppDriver.lastToast());
        app.type(R.id.name_edit, "李华");
        app.click(R.id.submit_btn);
        assertEquals("请选择您的性别", AppDriver.lastToast());
        app.click(R.id.sex_man_view);
        app.click(R.id.submit_btn);
        assertEquals("请选择地区", AppDriver.lastToast());
        // The school field first needs a region and then an education, each refused by a toast.
        // Submit then stops at the school, because the region is now set.
        app.click(R.id.graduate_school_txt);
        assertEquals("请先选择地区", AppDriver.lastToast());
        app.click(R.id.region_txt);
        pick(app, "北京市", "北京市");
        app.click(R.id.graduate_school_txt);
        assertEquals("请先选择学历", AppDriver.lastToast());
        app.click(R.id.submit_btn);
        assertEquals("请选择学校", AppDriver.lastToast());

        app.click(R.id.graduate_education_txt);
        pick(app, "硕士", "两年制");
        assertEquals(EducatonSearchSchoolActivity.class, app.click(R.id.graduate_school_txt).getClass());
        // The toast record is cleared so the next lastToast can only come from this tap, not from
        // the earlier 请选择学校 raised by submit.
        org.robolectric.shadows.ShadowToast.reset();
        app.click(R.id.right_btn);
        assertEquals("请选择学校", AppDriver.lastToast());
        // With no row picked, the search screen must stay open.
        assertFalse(app.current().isFinishing());
    }

    @Test
    public void aMajorSearchedAgainAfterAPickIsTheOneChosen() {
        AppDriver.server().seedAccount("13800006016", "pass1234", Account.NONE, false);
        AppDriver app = new AppDriver(false);
        app.login("13800006016", "pass1234");
        app.click(R.id.student_view);
        dialogClick(app, R.id.cancel_btn);
        app.click(R.id.graduate_major_txt);
        // Each search is left to settle before a row is picked; after picking 软件 and then 会计, the
        // field must show the second pick, 会计学.
        typeAndSettle(app, R.id.search_edit, "软件");
        rowClick(app, R.id.major_listview, 0);
        typeAndSettle(app, R.id.search_edit, "会计");
        rowClick(app, R.id.major_listview, 0);
        app.click(R.id.right_btn);
        assertEquals("会计学", ((TextView) app.back().findViewById(R.id.graduate_major_txt)).getText().toString());
    }

    /**
     * Looks up each key; a key not in the profile maps to null, which HashMap accepts.
     */
    private static Map<String, String> subMap(Map<String, String> map, String... keys) {
        Map<String, String> out = new java.util.HashMap<>();
        for (String key : keys) out.put(key, map.get(key));
        return out;
    }
}
