/*
 * Tests of the student's education list, reached through the "me" tab. `studentOnEducationList`
 * seeds a profile whose step-1 school shows up as the first record. The first test adds a record
 * through the popup's first entry, edits it and deletes it; the seeded record in row 0 cannot be
 * deleted. The second test walks the popup's second entry through each refusal in turn, ending
 * with an entrance month later than graduation.
 */
package com.tordavel.qingniansupin.ui.student.education;

import static com.tordavel.qingniansupin.ui.student.StudentSteps.chooseBySearch;
import static com.tordavel.qingniansupin.ui.student.StudentSteps.pick;
import static com.tordavel.qingniansupin.ui.student.StudentSteps.popupClick;
import static com.tordavel.qingniansupin.ui.student.StudentSteps.rowClick;
import static com.tordavel.qingniansupin.ui.student.StudentSteps.tab;
import static com.tordavel.qingniansupin.ui.student.StudentSteps.typeAndSettle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import stubserver.Account;

@RunWith(RobolectricTestRunner.class)
public class EducationManagementTest {

    /** A student whose profile step 1 named a school, which is the first education record. */
    static AppDriver studentOnEducationList(String mobile) {
        // The profile ids are put in after seeding and before login, so the app reads them when it
        // builds the list.
        Account account = AppDriver.server().seedAccount(mobile, "pass1234", Account.STUDENT, true);
        account.profile.putAll(Map.of("education_id", "3", "edu_system_id", "3", "campus_id", "21", "major_id", "3",
                "grade", "2022-09", "graduation", "2026-06", "province_id", "410000", "city_id", "410100"));
        AppDriver app = new AppDriver(false);
        app.login(mobile, "pass1234");
        // Tab index 2 is the "me" tab, where the education button lives.
        tab(app, 2);
        app.click(R.id.education_btn);
        return app;
    }

    @Test
    public void studentListsAddsEditsAndDeletesEducationRecords() {
        AppDriver app = studentOnEducationList("13800006005");
        // The seeded school, education and major ids show up as names, and `grade` and
        // `graduation` are joined into one "start-end" range.
        assertTrue(AppDriver.texts(app.current()).containsAll(List.of("河南工业大学(莲花街校区)", "本科", "会计学", "2022-09-2026-06")));

        app.click(R.id.add_view);
        // The popup's first entry opens the form titled "添加学历", whose fields are the
        // `undergraduate_*` ones used below.
        assertEquals("添加学历", AppDriver.texts(popupClick(app, R.id.add_view1)).get(0));
        app.click(R.id.region_txt);
        pick(app, "河南省", "洛阳市");
        app.click(R.id.undergraduate_education_txt);
        pick(app, "大专", "三年制");
        app.click(R.id.undergraduate_school_txt);
        typeAndSettle(app, R.id.search_edit, "洛阳职业");
        // The search for "洛阳职业" is followed by the other-school option, so the school name is
        // typed in by hand rather than picked from a row.
        app.click(R.id.other_school_txt);
        app.type(R.id.other_school_edit, "洛阳职业技术学院");
        app.click(R.id.submit_btn);
        // Submitting the typed school and going back returns to the education form with that
        // school filled in.
        app.back();
        chooseBySearch(app, R.id.undergraduate_major_txt, "市场", R.id.major_listview, 0);
        app.click(R.id.undergraduate_time_txt);
        pick(app, "2021", "06");
        app.click(R.id.right_btn);
        assertEquals("添加成功", AppDriver.lastToast());
        assertTrue(AppDriver.texts(app.back()).containsAll(List.of("洛阳职业技术学院", "大专", "市场营销", "2021-06")));

        // The new record is row 1, because row 0 is the seeded step-1 record.
        rowClick(app, R.id.list_recyclerView, 1);
        app.click(R.id.undergraduate_time_txt);
        pick(app, "2020", "07");
        app.click(R.id.right_btn);
        assertTrue(AppDriver.texts(app.back()).contains("2020-07"));

        rowClick(app, R.id.list_recyclerView, 1);
        // On an existing record, `submit_btn` deletes it, as the "删除成功" toast confirms.
        app.click(R.id.submit_btn);
        assertEquals("删除成功", AppDriver.lastToast());
        assertFalse(AppDriver.texts(app.back()).contains("洛阳职业技术学院"));
        rowClick(app, R.id.list_recyclerView, 0);
        // Row 0 is the seeded record, and its form hides the delete button.
        assertEquals(View.GONE, app.current().findViewById(R.id.submit_btn).getVisibility());
    }

    @Test
    public void formRefusesMissingChoicesAndTheServerRefusesAnEntranceAfterGraduation() {
        AppDriver app = studentOnEducationList("13800006007");
        app.click(R.id.add_view);
        // The popup's second entry opens the form with the `graduate_*` fields.
        popupClick(app, R.id.add_view2);
        app.click(R.id.right_btn);
        assertEquals("请选择地区", AppDriver.lastToast());
        app.click(R.id.graduate_school_txt);
        // The school field refuses to open until a region is chosen, and then until an education
        // level is chosen, so the choices must be made in that order.
        assertEquals("请先选择地区", AppDriver.lastToast());
        app.click(R.id.region_txt);
        pick(app, "广东省", "广州市");
        app.click(R.id.graduate_school_txt);
        assertEquals("请先选择学历", AppDriver.lastToast());
        app.click(R.id.graduate_education_txt);
        pick(app, "硕士", "三年制");
        chooseBySearch(app, R.id.graduate_school_txt, "中山", R.id.school_listview, 0);
        app.click(R.id.right_btn);
        assertEquals("请选择专业", AppDriver.lastToast());
        chooseBySearch(app, R.id.graduate_major_txt, "英语", R.id.major_listview, 0);
        app.click(R.id.graduate_starttime_txt);
        // The entrance month is 2026-09, later than the 2025-06 graduation picked below, which
        // sets up the last refusal.
        pick(app, "2026", "09");
        app.click(R.id.right_btn);
        assertEquals("请选择毕业时间", AppDriver.lastToast());
        app.click(R.id.graduate_endtime_txt);
        pick(app, "2025", "06");
        app.click(R.id.right_btn);
        assertEquals("入学时间不能晚于毕业时间", AppDriver.lastToast());
        // A refused save leaves the form open.
        assertFalse(app.current().isFinishing());
    }
}
