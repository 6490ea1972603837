package com.tordavel.qingniansupin.ui.student.job_intention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Switch;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobIntentionTest {

    private AppDriver intentionsOf(String mobile, int type) {
        AppDriver.server().seedAccount(mobile, "secret1", 1, true);
        AppDriver app = new AppDriver(false);
        app.login(mobile, "secret1");
        app.open(new Intent(app.current(), JobIntentionMainActivity.class).putExtra("type", type));
        return app;
    }

    private static boolean shown(AppDriver app, int id) {
        return app.current().findViewById(id).isShown();
    }

    @Test
    public void parttimeIntentionIsCreatedInThreeStepsShownEditedSwitchedAndDeleted() {
        AppDriver app = intentionsOf("13800000711", 1);
        assertTrue(shown(app, R.id.parttime_no_intention_view));

        app.click(R.id.goto_btn);
        app.clickText("后端开发");
        app.clickText("前端开发");
        app.clickText("餐饮服务");
        app.clickText("选好了，我要进行下一步");
        app.click(R.id.add_view);
        app.clickInDialog(R.id.finish_btn);
        app.type(R.id.salary_min_edit, "100");
        app.type(R.id.salary_max_edit, "150");
        app.clickText("选好了，我要进行下一步");
        app.clickText("兼职");
        app.clickText("上午");
        app.clickText("完成");
        assertEquals("兼职意向设置成功", AppDriver.lastToast());

        app.back();
        assertEquals(JobIntentionMainActivity.class, app.current().getClass());
        assertTrue(AppDriver.texts(app.current()).containsAll(java.util.Arrays.asList("100-150元", "[郑州市中原区]", "后端开发", "周一上午")));
        assertTrue(((Switch) app.current().findViewById(R.id.parttime_intention_switch)).isChecked());

        app.click(R.id.edit_btn);
        app.clickText("选好了，我要进行下一步");
        app.type(R.id.salary_max_edit, "180");
        app.clickText("选好了，我要进行下一步");
        app.clickText("完成");
        assertEquals("兼职意向修改成功", AppDriver.lastToast());
        app.back();
        assertTrue(AppDriver.texts(app.current()).contains("100-180元"));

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

        app.click(R.id.goto_btn);
        app.clickText("技术");
        app.clickText("Java");
        app.clickText("选好了，我要进行下一步");
        app.clickText("软件开发");
        app.clickText("下一步");
        app.click(R.id.add_view);
        app.clickInDialog(R.id.finish_btn);
        app.type(R.id.salary_min_edit, "5");
        app.type(R.id.salary_max_edit, "8");
        app.clickText("完成");
        assertEquals("全职意向设置成功", AppDriver.lastToast());

        app.back();
        assertTrue(AppDriver.texts(app.current()).containsAll(java.util.Arrays.asList("5K-8K", "[郑州市]", "接受实习工作", "Java", "软件开发")));

        app.click(R.id.edit_btn);
        app.clickText("选好了，我要进行下一步");
        app.clickText("下一步");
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
        assertTrue(AppDriver.texts(app.current()).contains("您还未设置兼职意向"));
        app.click(R.id.fulltime_btn_view);
        assertTrue(AppDriver.texts(app.current()).contains("您还未设置全职意向"));
        assertFalse(shown(app, R.id.parttime_view));

        app.click(R.id.goto_btn);
        app.clickText("选好了，我要进行下一步");
        assertEquals("请至少选择一个意向职位", AppDriver.lastToast());
        assertTrue(AppDriver.texts(app.current()).contains("全职意向（1/3）"));

        app.open(new Intent(app.current(), JobIntentionMainActivity.class).putExtra("type", 1));
        app.click(R.id.goto_btn);
        app.clickText("后端开发");
        app.clickText("前端开发");
        app.clickText("选好了，我要进行下一步");
        assertEquals("请选择至少3个兼职意向工作类型", AppDriver.lastToast());
        app.clickText("教育");
        app.clickText("选好了，我要进行下一步");
        app.clickText("选好了，我要进行下一步");
        assertEquals("请选择至少一个期望工作区域", AppDriver.lastToast());
        app.click(R.id.add_view);
        app.clickInDialog(R.id.finish_btn);
        app.type(R.id.salary_min_edit, "200");
        app.type(R.id.salary_max_edit, "100");
        app.clickText("选好了，我要进行下一步");
        assertEquals("请填写正确的薪资范围", AppDriver.lastToast());
        app.type(R.id.salary_max_edit, "300");
        app.clickText("选好了，我要进行下一步");
        app.clickText("完成");
        assertEquals("请至少选择一个期望工作时间段", AppDriver.lastToast());
        assertTrue(AppDriver.texts(app.current()).contains("兼职意向（3/3）"));
    }
}
