/*
 * Publishes full-time jobs through the two-step release flow and checks what the server stored.
 * publish() is shared with the full-time manage tests. It certifies the company, logs in with
 * pass123 and fills step one: the name, a type found by search, the address, four pickers
 * confirmed as they stand, one new skill tag and the description. It then picks a gender in step
 * two and returns the stored job found by the success screen's job_id extra. The second test
 * reopens the job from its detail and changes the title while the skills and gender stay as
 * published.
 */
package com.tordavel.qingniansupin.ui.company.release_fulltimejob;

import static org.junit.Assert.assertEquals;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.company.fulltime_job.CompanyFulltimeJobDetailActivity;
import com.tordavel.qingniansupin.ui.company.release_parttimejob.ReleaseParttimeJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubserver.JobApi;

@RunWith(RobolectricTestRunner.class)
public class ReleaseFulltimeJobTest {

    /** From the start: a certified company publishes a Java developer job; ends on the success screen. */
    public static JobApi.Job publish(AppDriver app, String mobile) {
        // The company must be certified before the release button leads to the form.
        ReleaseParttimeJobTest.certified(mobile);
        app.login(mobile, "pass123");
        assertEquals(ReleaseFulltimeJobMainActivity.class, app.click(R.id.fab_exp2).getClass());
        app.type(R.id.job_name_edit, "Java开发工程师");
        app.click(R.id.job_type_txt);
        app.type(R.id.search_edit, "Java");
        // Waits for the type search results before clicking the match.
        app.settle();
        app.clickText("Java");
        app.back();
        app.click(R.id.job_address_txt);
        app.typeInDialog(R.id.address_edit, "科学大道100号");
        app.clickInDialog(R.id.finish_btn);
        // Each picker is confirmed without a change, so the stored labels are the defaults checked
        // in the first test.
        for (int picker : new int[]{R.id.job_education_txt, R.id.salary_txt, R.id.job_need_experence_txt, R.id.is_internship_txt}) {
            app.click(picker);
            app.clickInDialog(R.id.finish_btn);
        }
        app.click(R.id.job_skill_labele_txt);
        // The Spring tag is added, then selected, then the selection is saved with right_btn.
        ReleaseParttimeJobTest.addTag(app, "Spring");
        app.clickText("Spring");
        app.click(R.id.right_btn);
        app.back();
        app.type(R.id.job_content_edit, "开发后端服务");
        app.clickText("下一步");
        // This choice is stored as 限男生, which is gender_type 1.
        app.click(R.id.gender_type2_txt);
        assertEquals(RelaseFulltimeJobSuccessActivity.class, app.clickText("发布招聘").getClass());
        // Looks up the job the success screen refers to, so callers can check the server's copy.
        return AppDriver.server().jobs.job(app.current().getIntent().getStringExtra("job_id"));
    }

    @Test
    public void certifiedCompanyPublishesAFullTimeJobInTwoSteps() {
        JobApi.Job job = publish(new AppDriver(false), "13900007001");
        assertEquals("Java开发工程师", job.get("title"));
        assertEquals("Java", job.get("label_type"));
        assertEquals("Spring", job.get("label_skill_names"));
        // 面议 and 高中 are the picker defaults that publish() accepts without change.
        assertEquals("面议", job.get("label_salary"));
        assertEquals("高中", job.get("label_education_id"));
        assertEquals("限男生", job.get("label_gender_type"));
        assertEquals("河南省郑州市中原区科学大道100号", job.get("label_address"));
    }

    @Test
    public void publishedFullTimeJobIsEditedFromItsDetail() {
        AppDriver app = new AppDriver(false);
        JobApi.Job job = publish(app, "13900007002");
        assertEquals(CompanyFulltimeJobDetailActivity.class, app.click(R.id.to_detail_btn).getClass());
        assertEquals(ReleaseFulltimeJobMainActivity.class, app.click(R.id.right_btn).getClass());
        assertEquals("Java开发工程师", ((android.widget.TextView) app.current().findViewById(R.id.job_name_edit)).getText().toString());
        app.type(R.id.job_name_edit, "高级Java开发工程师");
        app.clickText("下一步");
        app.clickText("发布招聘");
        assertEquals("修改成功", AppDriver.lastToast());
        assertEquals("高级Java开发工程师", job.get("title"));
        // The edit keeps the skill list and the gender value that were set when the job was
        // published.
        assertEquals(Arrays.asList("Spring"), job.fields.get("skill_label"));
        assertEquals(1, job.fields.get("gender_type"));
    }
}
