package com.tordavel.qingniansupin.ui.company.fulltime_job;

import static com.tordavel.qingniansupin.ui.company.RecruitSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import stubserver.Account;
import stubserver.FulltimeManageApi;
import stubserver.FulltimeManageApi.Job;
import stubserver.TalentApi;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class FulltimeJobManageTest {

    private final FulltimeManageApi jobs = AppDriver.server().recruit.fulltime;
    private final TalentApi talents = AppDriver.server().recruit.talents;
    private final AppDriver app = new AppDriver(true);

    private Job job(Account company, String title) {
        return jobs.seedJob(company, "title", title, "type_id", "111", "province_id", "410000", "city_id", "410100",
                "county_id", "410105", "address", "科学大道100号", "salary_min", "8", "salary_max", "12", "education_id", "3",
                "is_internship", "1", "intro", "负责后端开发", "gender_type", "0", "is_major", "1", "major_ids", "1,2");
    }

    /** From the start: log in, open the recruitment tab's full-time list. */
    private Activity fulltimeTab(String mobile) {
        Activity main = app.login(mobile, "secret1");
        app.click(R.id.fulltime_btn);
        return main;
    }

    @Test
    public void fulltimeTabListsJobsOpensOneStopsAndRestartsItAndShowsItsViewers() {
        String mobile = mobile();
        Account company = company(mobile, "0");
        Job job = job(company, "Java开发工程师");
        jobs.seedBrowse(job, student("周浏览", "1"));

        Activity main = fulltimeTab(mobile);
        assertTrue(AppDriver.texts(main).containsAll(Arrays.asList("Java开发工程师", "8K-12K", "招聘中")));
        Activity detail = tapRow(app, main, R.id.job_recyclerView, 0, 0);
        assertEquals(CompanyFulltimeJobDetailActivity.class, detail.getClass());
        assertTrue(AppDriver.texts(detail).containsAll(Arrays.asList("Java开发工程师", "Java", "河南省郑州市金水区科学大道100号",
                "本科", "可接受实习生", "计算机科学与技术、软件工程", "截止招聘")));
        app.click(R.id.submit_btn);
        tapDialog(app, R.id.confirm_btn);
        assertEquals("启动招聘", ((TextView) detail.findViewById(R.id.submit_btn)).getText().toString());
        app.click(R.id.submit_btn);
        assertEquals("截止招聘", ((TextView) detail.findViewById(R.id.submit_btn)).getText().toString());
        assertEquals(FulltimeManageApi.RECRUITING, job.status);
        assertTrue(AppDriver.texts(app.click(R.id.browse_view)).contains("周浏览"));
    }

    @Test
    public void switchingToTheFinishedTabListsOnlyStoppedJobs() {
        String mobile = mobile();
        Account company = company(mobile, "0");
        job(company, "在招的职位");
        job(company, "停招的职位").status = FulltimeManageApi.STOPPED;

        Activity main = fulltimeTab(mobile);
        assertTrue(AppDriver.texts(main).containsAll(Arrays.asList("在招的职位", "停招的职位")));
        tap(app, main, R.id.finish_btn);
        assertTrue(AppDriver.texts(main).contains("停招的职位"));
        assertFalse(AppDriver.texts(main).contains("在招的职位"));
    }
}
