/*
 * Drives the student's job intention screens against the stub server, for part-time (type 1) and
 * full-time (type 2) intentions. The tests cover creating, showing, editing, switching off and
 * deleting an intention, and the refusal each wizard step gives. intentionsOf seeds and logs in a
 * student and opens the main screen. saveParttime, saveFulltime and phoneOf are public so other
 * tests can reuse these tap sequences. Every tap assumes the screen the previous tap reached, and
 * lastToast returns only the newest toast, so each assertion must come right after the action it
 * checks.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Switch;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobIntentionTest {

    /**
     * The type extra sets which kind of intention the main screen starts on; the first check in
     * each test expects that kind's empty view.
     */
    private AppDriver intentionsOf(String mobile, int type) {
        AppDriver.server().seedAccount(mobile, "secret1", 1, true);
        AppDriver app = new AppDriver(false);
        app.login(mobile, "secret1");
        app.open(new Intent(app.current(), JobIntentionMainActivity.class).putExtra("type", type));
        return app;
    }

    /**
     * On a logged-in student's phone: the intention screens save a part-time intention of these
     * (at least three) kinds of work and this pay, in the first district offered, on Monday mornings.
     */
    public static void saveParttime(AppDriver app, String min, String max, String... types) {
        // Part-time order: work types on step one, then area and pay on step two, then nature and
        // time slot on step three. Step one refuses fewer than three types, as the last test
        // shows.
        app.open(new Intent(app.current(), JobIntentionMainActivity.class).putExtra("type", 1));
        app.click(R.id.goto_btn);
        for (String type : types) app.clickText(type);
        app.clickText("选好了，我要进行下一步");
        // add_view opens the area dialog, and finish_btn accepts what it offers first; the first
        // test later reads this back as [郑州市中原区].
        app.click(R.id.add_view);
        app.clickInDialog(R.id.finish_btn);
        app.type(R.id.salary_min_edit, min);
        app.type(R.id.salary_max_edit, max);
        app.clickText("选好了，我要进行下一步");
        // On step three the nature and the morning slot are tapped, and the main screen later
        // shows them as 周一上午.
        app.clickText("兼职");
        app.clickText("上午");
        app.clickText("完成");
    }

    /** The same for a full-time intention: an industry, the first city offered, the pay in K and a position (the names tapped to reach it). */
    public static void saveFulltime(AppDriver app, String industry, String min, String max, String... position) {
        // Full-time order differs: positions come first, then the industry on its own step closed
        // with 下一步, and city and pay last, closed with 完成.
        app.open(new Intent(app.current(), JobIntentionMainActivity.class).putExtra("type", 2));
        app.click(R.id.goto_btn);
        for (String name : position) app.clickText(name);
        app.clickText("选好了，我要进行下一步");
        app.clickText(industry);
        app.clickText("下一步");
        app.click(R.id.add_view);
        app.clickInDialog(R.id.finish_btn);
        app.type(R.id.salary_min_edit, min);
        app.type(R.id.salary_max_edit, max);
        app.clickText("完成");
    }

    /** The student logged in on a phone of their own (password secret1), for the steps above. */
    public static AppDriver phoneOf(String mobile) {
        // Unlike intentionsOf, this does not seed the account, so the caller must already have
        // seeded the mobile with password secret1.
        MyApplication.setAutoLogin(false);
        AppDriver app = new AppDriver(false);
        app.login(mobile, "secret1");
        return app;
    }

    /**
     * The view must exist on the current screen or this throws. isShown is true only when the view
     * and all its ancestors are visible.
     */
    private static boolean shown(AppDriver app, int id) {
        return app.current().findViewById(id).isShown();
    }

    @Test
    public void parttimeIntentionIsCreatedInThreeStepsShownEditedSwitchedAndDeleted() {
        AppDriver app = intentionsOf("13800000711", 1);
        assertTrue(shown(app, R.id.parttime_no_intention_view));

        saveParttime(app, "100", "150", "后端开发", "前端开发", "餐饮服务");
        assertEquals("兼职意向设置成功", AppDriver.lastToast());

        app.back();
        assertEquals(JobIntentionMainActivity.class, app.current().getClass());
        // Pay 100 and 150 appears as 100-150元 and the area in brackets; containsAll does not
        // depend on the order of the texts.
        assertTrue(AppDriver.texts(app.current()).containsAll(java.util.Arrays.asList("100-150元", "[郑州市中原区]", "后端开发", "周一上午")));
        assertTrue(((Switch) app.current().findViewById(R.id.parttime_intention_switch)).isChecked());

        // Editing runs through the same three steps with the earlier choices kept, and only the
        // maximum changes, so the main screen must show 100-180元.
        app.click(R.id.edit_btn);
        app.clickText("选好了，我要进行下一步");
        app.type(R.id.salary_max_edit, "180");
        app.clickText("选好了，我要进行下一步");
        app.clickText("完成");
        assertEquals("兼职意向修改成功", AppDriver.lastToast());
        app.back();
        assertTrue(AppDriver.texts(app.current()).contains("100-180元"));

        // The switch's container is tapped, not the switch, and the switch must then be off.
        app.click(R.id.parttime_intention_switch_view);
        assertFalse(((Switch) app.current().findViewById(R.id.parttime_intention_switch)).isChecked());

        app.click(R.id.del_btn);
        assertEquals("求职意向已删除", AppDriver.lastToast());
        assertTrue(shown(app, R.id.parttime_no_intention_view));
    }

    @Test
    public void fulltimeIntentionIsCreatedInThreeStepsShownEditedSwitchedAndDeleted() {
        AppDriver app = intentionsOf("13800000712", 2);
        assertTrue(shown(app, R.id.fulltime_no_intention_view));

        saveFulltime(app, "软件开发", "5", "8", "技术", "Java");
        assertEquals("全职意向设置成功", AppDriver.lastToast());

        app.back();
        assertTrue(AppDriver.texts(app.current()).containsAll(java.util.Arrays.asList("5K-8K", "[郑州市]", "接受实习工作", "Java", "软件开发")));

        app.click(R.id.edit_btn);
        app.clickText("选好了，我要进行下一步");
        app.clickText("下一步");
        // In the full-time editor this id is the internship toggle; turning it off changes the
        // main screen text from 接受实习工作 to 不接受实习工作.
        app.click(R.id.parttime_intention_switch);
        app.clickText("完成");
        assertEquals("全职意向修改成功", AppDriver.lastToast());
        app.back();
        assertTrue(AppDriver.texts(app.current()).contains("不接受实习工作"));

        app.click(R.id.fulltime_intention_switch_view);
        assertFalse(((Switch) app.current().findViewById(R.id.fulltime_intention_switch)).isChecked());
        app.click(R.id.del_btn);
        assertTrue(shown(app, R.id.fulltime_no_intention_view));
    }

    @Test
    public void mainScreenShowsBothKindsAndEachStepRefusesAMissingChoice() {
        AppDriver app = intentionsOf("13800000713", 1);
        // Both empty messages are checked, and after switching to full-time the part-time view
        // must be hidden.
        assertTrue(AppDriver.texts(app.current()).contains("您还未设置兼职意向"));
        app.click(R.id.fulltime_btn_view);
        assertTrue(AppDriver.texts(app.current()).contains("您还未设置全职意向"));
        assertFalse(shown(app, R.id.parttime_view));

        // Each refused step leaves the wizard where it was; the title still reads (1/3) after the
        // empty position step.
        app.click(R.id.goto_btn);
        app.clickText("选好了，我要进行下一步");
        assertEquals("请至少选择一个意向职位", AppDriver.lastToast());
        assertTrue(AppDriver.texts(app.current()).contains("全职意向（1/3）"));

        app.open(new Intent(app.current(), JobIntentionMainActivity.class).putExtra("type", 1));
        app.click(R.id.goto_btn);
        app.clickText("后端开发");
        app.clickText("前端开发");
        app.clickText("选好了，我要进行下一步");
        // Two types are refused and a third lets step one pass.
        assertEquals("请选择至少3个兼职意向工作类型", AppDriver.lastToast());
        app.clickText("教育");
        app.clickText("选好了，我要进行下一步");
        // This second tap is on step two with no area chosen, so it is refused.
        app.clickText("选好了，我要进行下一步");
        assertEquals("请选择至少一个期望工作区域", AppDriver.lastToast());
        app.click(R.id.add_view);
        app.clickInDialog(R.id.finish_btn);
        // A minimum above the maximum (200 > 100) is refused; raising the maximum to 300 lets step
        // two pass.
        app.type(R.id.salary_min_edit, "200");
        app.type(R.id.salary_max_edit, "100");
        app.clickText("选好了，我要进行下一步");
        assertEquals("请填写正确的薪资范围", AppDriver.lastToast());
        app.type(R.id.salary_max_edit, "300");
        app.clickText("选好了，我要进行下一步");
        // Step three with no time slot is refused, and the title stays at (3/3).
        app.clickText("完成");
        assertEquals("请至少选择一个期望工作时间段", AppDriver.lastToast());
        assertTrue(AppDriver.texts(app.current()).contains("兼职意向（3/3）"));
    }
}
