/*
 * Checks the student's full-time job list. Companies are seeded with an industry and a contact,
 * and their jobs get a city, a salary range and fixed education and experience ids. The first test
 * covers the intention prompt, the city limit, the industry and requirement filters, and that a
 * row opens the job detail with its id. The second test checks that the internship switch keeps
 * only jobs flagged as internships.
 */
package com.tordavel.qingniansupin.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.Taps;
import com.tordavel.qingniansupin.ui.student.job_fulltime.JobFulltimeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import stubserver.Account;
import stubserver.ApiServer;
import stubserver.JobApi.Job;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class FindFulltimeJobsTest {

    /**
     * Seeds a company whose contact name and position appear on its job rows; the list test
     * expects the position label that position_id "2" produces.
     */
    static Account company(String mobile, String name, String industryIds) {
        Account company = AppDriver.server().seedAccount(mobile, "secret1", Account.COMPANY, true);
        company.company.fields.put("company_name", name);
        company.company.fields.put("realname", "王经理");
        company.company.fields.put("position_id", "2");
        AppDriver.server().companies.seedCertification(company, "", "", industryIds);
        return company;
    }

    /**
     * The true flag seeds a full-time job. Salary bounds are in thousands, so "6" and "9" show as
     * 6K-9K; education "3" and experience "2" give the degree and years labels the list test
     * asserts.
     */
    static Job fulltime(Account company, String title, String cityId, String min, String max) {
        return AppDriver.server().jobs.seedJob(company, true, "title", title, "city_id", cityId,
                "salary_min", min, "salary_max", max, "education_id", "3", "need_experience", "2");
    }

    @Test
    public void cityListIndustryAndRequirementFiltersIntentionPromptAndDetail() {
        ApiServer server = AppDriver.server();
        server.seedAccount("13800004003", "secret1", Account.STUDENT, true);
        Account tech = company("13900004003", "青年科技", "101");
        Account food = company("13900004013", "好味餐饮", "201");
        Job engineer = fulltime(tech, "Java工程师", "410100", "6", "9");
        fulltime(food, "餐厅经理", "410100", "4", "6");
        fulltime(tech, "北京工程师", "110100", "6", "9");

        AppDriver app = new AppDriver(false);
        Activity main = app.login("13800004003", "secret1");
        app.clickText("全职");
        // With no full-time intention set, opening the tab shows a prompt; it is dismissed so
        // later clicks reach the list.
        assertEquals("前往设置全职意向", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        List<String> texts = AppDriver.texts(main);
        assertTrue(texts.containsAll(Arrays.asList("Java工程师", "6K-9K", "1-3年", "本科", "王经理", "人事经理", "青年科技", "餐厅经理")));
        // The job seeded for another city must not appear.
        assertTrue(!texts.contains("北京工程师"));

        // The industry menu applies on tap with no confirm button, unlike the requirement menu
        // below.
        app.clickText("行业");
        app.clickText("互联网/IT");
        texts = AppDriver.texts(main);
        assertTrue(texts.contains("Java工程师") && !texts.contains("餐厅经理"));
        app.clickText("行业");
        app.clickText("全部");
        // The 3000-5000 range overlaps the 4K-6K job but not the 6K-9K one, so only the restaurant
        // job remains.
        app.clickText("要求");
        app.clickText("3000-5000");
        app.clickText("确定");
        texts = AppDriver.texts(main);
        assertTrue(texts.contains("餐厅经理") && !texts.contains("Java工程师"));

        // Resetting the requirements brings the engineer job back before its row is opened.
        app.clickText("要求");
        app.clickText("重置");
        app.clickText("确定");
        Activity detail = app.clickText("Java工程师");
        assertEquals(JobFulltimeDetailActivity.class, detail.getClass());
        assertEquals(engineer.id, detail.getIntent().getStringExtra("job_id"));
    }

    @Test
    public void internshipSwitchShowsOnlyJobsTakingInterns() {
        AppDriver.server().seedAccount("13800004023", "secret1", Account.STUDENT, true);
        Account tech = company("13900004023", "青年科技", "101");
        // is_internship is written into each seeded job's fields map after seeding, and the switch
        // then keeps only the job marked "1".
        fulltime(tech, "实习工程师", "410100", "6", "9").fields.put("is_internship", "1");
        fulltime(tech, "高级工程师", "410100", "6", "9").fields.put("is_internship", "0");

        AppDriver app = new AppDriver(false);
        Activity main = app.login("13800004023", "secret1");
        app.clickText("全职");
        ShadowDialog.getLatestDialog().dismiss();
        app.clickText("要求");
        Taps.click(app, R.id.parttime_intention_switch);
        app.clickText("确定");
        List<String> texts = AppDriver.texts(main);
        assertTrue(texts.contains("实习工程师") && !texts.contains("高级工程师"));
    }
}
