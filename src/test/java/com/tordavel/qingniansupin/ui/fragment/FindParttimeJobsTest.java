/*
 * Checks the student's part-time job list, the screen shown first after a student logs in.
 * parttime seeds jobs with a province derived from the city plus type and nature ids. list finds a
 * fragment's SmartRefreshLayout so the tests can trigger load-more and refresh directly. The tests
 * cover the intention prompt, paging, the area, type and requirement filters, refresh, the job
 * detail, and reloading after the intention page closes.
 */
package com.tordavel.qingniansupin.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.student.job_intention.JobIntentionMainActivity;
import com.tordavel.qingniansupin.ui.student.job_parttime.ParttimeJobDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.Account;
import stubserver.ApiServer;
import stubserver.JobApi.Job;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class FindParttimeJobsTest {

    /**
     * Derives the province id by keeping the city id's first two digits and appending four zeros,
     * e.g. 410300 becomes 410000. The false flag seeds a part-time job, and every job gets the
     * same salary, unit and date.
     */
    static Job parttime(Account company, String title, String cityId, String typeId, String natureId) {
        return AppDriver.server().jobs.seedJob(company, false, "title", title, "province_id", cityId.substring(0, 2) + "0000",
                "city_id", cityId, "type_id", typeId, "nature_id", natureId, "salary", "15", "salary_unit", "1", "dates", "2026-12-20");
    }

    /**
     * Searches the activity's fragments and, for each one, its child fragments before the fragment
     * itself; the first instance of the class wins and its refreshLayout is returned. Throws
     * AssertionError when no fragment matches.
     */
    static SmartRefreshLayout list(Activity main, Class<?> fragment) {
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            for (android.support.v4.app.Fragment child : f.getChildFragmentManager().getFragments()) {
                if (fragment.isInstance(child)) return child.getView().findViewById(R.id.refreshLayout);
            }
            if (fragment.isInstance(f)) return f.getView().findViewById(R.id.refreshLayout);
        }
        throw new AssertionError("no " + fragment.getSimpleName());
    }

    @Test
    public void cityListFiltersRefreshLoadMoreIntentionPromptAndDetail() {
        ApiServer server = AppDriver.server();
        server.seedAccount("13800004002", "secret1", Account.STUDENT, true);
        Account company = server.seedAccount("13900004002", "secret1", Account.COMPANY, true);
        company.company.fields.put("company_name", "青年快餐");
        parttime(company, "服务员", "410100", "31", "1");
        parttime(company, "家教", "410100", "32", "3");
        parttime(company, "作文辅导", "410100", "32", "1");
        parttime(company, "促销员", "410300", "21", "1");
        // Eight extra leaflet jobs push the list past its first page, so the waiter job shows only
        // after loading more.
        for (int i = 1; i <= 8; i++) parttime(company, "派发传单" + i, "410100", "21", "1");

        AppDriver app = new AppDriver(false);
        Activity main = app.login("13800004002", "secret1");
        List<String> texts = AppDriver.texts(main);
        // The first page holds the tutor job but neither the other-city job nor the waiter job.
        assertTrue(texts.contains("家教") && texts.contains("青年快餐") && !texts.contains("促销员") && !texts.contains("服务员"));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("前往设置兼职意向", ((TextView) prompt.findViewById(R.id.confirm_btn)).getText().toString());
        // Cancelling the part-time intention prompt must close it.
        prompt.findViewById(R.id.cancel_btn).performClick();
        assertFalse(prompt.isShowing());

        // autoLoadMore triggers the next page, and settle() returns the current activity once
        // pending work has run.
        list(main, StudentFragmentFindjobByParttime.class).autoLoadMore();
        assertTrue(AppDriver.texts(app.settle()).contains("服务员"));

        app.clickText("工作区域");
        app.clickText("洛阳市");
        texts = AppDriver.texts(main);
        assertTrue(texts.contains("促销员") && !texts.contains("家教"));
        // Tapping the chosen city reopens the area menu, so "all" can clear it.
        app.clickText("洛阳市");
        app.clickText("全部");
        app.clickText("工作类型");
        app.clickText("教育");
        app.clickText("确定");
        texts = AppDriver.texts(main);
        assertTrue(texts.contains("作文辅导") && !texts.contains("促销员") && !texts.contains("服务员"));
        // The internship requirement combines with the education type, leaving only the nature-3
        // tutor job out of the two type-32 jobs.
        app.clickText("要求");
        app.clickText("实习");
        app.clickText("确定");
        texts = AppDriver.texts(main);
        assertTrue(texts.contains("家教") && !texts.contains("作文辅导"));

        // A job added after the list loaded appears only once autoRefresh reloads it.
        Job fresh = parttime(company, "周末家教", "410100", "32", "3");
        list(main, StudentFragmentFindjobByParttime.class).autoRefresh();
        app.settle();
        Activity detail = app.clickText("周末家教");
        assertEquals(ParttimeJobDetailActivity.class, detail.getClass());
        assertEquals(fresh.id, detail.getIntent().getStringExtra("job_id"));
    }

    @Test
    public void jobListIsReloadedWhenTheIntentionPageOpenedFromItsPromptCloses() {
        ApiServer server = AppDriver.server();
        server.seedAccount("13800004003", "secret1", Account.STUDENT, true);
        Account company = server.seedAccount("13900004003", "secret1", Account.COMPANY, true);
        AppDriver app = new AppDriver(false);
        Activity main = app.login("13800004003", "secret1");
        assertEquals(JobIntentionMainActivity.class, app.clickInDialog(R.id.confirm_btn).getClass());
        parttime(company, "图书整理", "410100", "32", "3");
        app.back();
        assertTrue(AppDriver.texts(main).contains("图书整理"));
    }
}
