/*
 * Tests of a full-time job's detail screen as seen by a student. `detail` seeds a company with one
 * full-time job and one part-time job, plus a student, and opens the detail screen straight from
 * an intent with `job_id`. The fields `company`, `student` and `job` are set there, so tests can
 * change the student's state and count the job's applications. Other tests first act as the
 * company through helpers from other test classes, then log in a student on a second driver.
 */
package com.tordavel.qingniansupin.ui.student.job_fulltime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.loaction.MyMapActivity;
import com.tordavel.qingniansupin.ui.company.auth.CompanyInfoTest;
import com.tordavel.qingniansupin.ui.company.release_fulltimejob.ReleaseFulltimeJobTest;
import com.tordavel.qingniansupin.ui.main.MwebView_h5Activity;
import com.tordavel.qingniansupin.ui.student.StudentSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import stubserver.Account;
import stubserver.JobApi;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone tall enough for the job lists below the company header
public class FulltimeJobTest {

    /**
     * These are set by `detail`, so they are valid only in tests that called it first.
     */
    private Account company, student;
    private JobApi.Job job;

    /** A student (profile complete or not) on the detail of a full-time job of a company that also has a part-time job. */
    private AppDriver detail(String mobile, String companyMobile, boolean complete) {
        company = JobSeeds.company(companyMobile, "青年科技");
        job = JobSeeds.fulltime(company, "Java开发");
        JobSeeds.parttime(company, "周末促销");
        // The student is seeded with a bare `1` in the identity position, and `complete` decides
        // whether sending a resume is allowed.
        this.student = AppDriver.server().seedAccount(mobile, "secret1", 1, complete);
        AppDriver app = new AppDriver(false);
        app.login(mobile, "secret1");
        // The detail screen is opened directly with the job's id, not by finding the job in a
        // list.
        app.open(new Intent(app.current(), JobFulltimeDetailActivity.class).putExtra("job_id", job.id));
        return app;
    }

    private static List<String> texts(AppDriver app) {
        return AppDriver.texts(app.current());
    }

    @Test
    public void studentWithoutResumeIsSentToTheResumePageThenSendsTheResume() {
        AppDriver app = detail("13800000811", "13900000811", false);
        assertTrue(texts(app).containsAll(Arrays.asList("Java开发", "5K-8K", "接受实习", "1-3年", "本科",
                "专业限制：计算机科学与技术/软件工程", "青年科技")));

        app.click(R.id.submit_btn);
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message_txt);
        assertEquals("您还未填写简历，请先完善简历", message.getText().toString());
        // Confirming the dialog opens the in-app web view on the resume page, with the request
        // token appended to the URL.
        app.clickInDialog(R.id.confirm_btn);
        assertEquals(MwebView_h5Activity.class, app.current().getClass());
        assertEquals("https://h5.resume.example/u_resume?token=" + MyApplication.getRequestToken(),
                app.current().getIntent().getStringExtra("url"));

        student.profileComplete = true; // the resume filled in on that page
        // The web page is finished and the driver steps back, which returns to the detail screen
        // so the resume can be sent again.
        app.current().finish();
        app.back();
        app.click(R.id.submit_btn);
        assertEquals("简历投递成功", AppDriver.lastToast());
        // `applies` on the server's job records each resume sent, so exactly one entry means the
        // second send succeeded.
        assertEquals(1, job.applies.size());
    }

    private static int images(View v) {
        // Only `ImageView` leaves are counted; for a group, the counts of its children are added
        // up, and any other view counts 0.
        if (v instanceof ImageView) return 1;
        int n = 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) n += images(((ViewGroup) v).getChildAt(i));
        return n;
    }

    @Test
    public void companyPageShowsItsInformationAndBothKindsOfJobs() {
        AppDriver app = detail("13800000812", "13900000812", true);
        app.click(R.id.company_view);
        assertEquals(JobFulltimeForCompanyActivity.class, app.current().getClass());
        // The "(2)" in the hot-jobs heading counts both seeded jobs, the full-time one and the
        // part-time one.
        assertTrue(texts(app).containsAll(Arrays.asList("青年科技", "20-99人/餐饮", "热招职位（2）", "本地连锁餐饮企业", "金水路1号")));

        app.click(R.id.job_btn);
        assertTrue(texts(app).contains("周末促销"));
        app.click(R.id.recommend_btn);
        // The label is matched with its two trailing spaces, and this filter leaves only the
        // full-time job in the list.
        app.clickText("全职  ");
        assertTrue(texts(app).contains("Java开发"));
        assertFalse(texts(app).contains("周末促销"));
    }

    @Test
    public void companyPageBannerShowsTheImagesTheCompanyUploaded() throws Exception {
        // The company is seeded and given a job first, then logs in on its own driver and uploads
        // two images from its company page.
        JobApi.Job job = JobSeeds.fulltime(JobSeeds.company("13900000815", "青年科技"), "Java开发");
        AppDriver company = new AppDriver(false);
        company.login("13900000815", "secret1");
        company.clickText("我的");
        company.click(R.id.my_company_btn);
        CompanyInfoTest.uploadTwoImages(company);

        AppDriver.server().seedAccount("13800000815", "secret1", 1, true);
        // Auto-login is switched off before the second driver starts, so that driver logs in as
        // the student.
        MyApplication.setAutoLogin(false);
        AppDriver app = new AppDriver(false);
        app.login("13800000815", "secret1");
        app.open(new Intent(app.current(), JobFulltimeDetailActivity.class).putExtra("job_id", job.id));
        app.click(R.id.company_view);
        // The banner is expected to hold one image view for each uploaded image.
        assertEquals(2, images(app.current().findViewById(R.id.banner)));
    }

    @Test
    public void publisherPageShowsThePublisherAndTheirJobsOfBothKinds() {
        AppDriver app = detail("13800000813", "13900000813", true);
        app.click(R.id.contact_view);
        assertEquals(JobFulltimeDetailForPublishActivity.class, app.current().getClass());
        // The publisher is shown as name@company and as name.title, and their full-time job
        // appears first.
        assertTrue(texts(app).containsAll(Arrays.asList("王经理@青年科技", "王经理.人事经理", "20-99人/餐饮", "Java开发")));
        app.click(R.id.parttime_btn);
        assertTrue(texts(app).contains("周末促销"));
        assertFalse(texts(app).contains("Java开发"));
    }

    @Test
    public void aSecondResumeToTheSameJobIsRefusedWithTheReason() {
        AppDriver app = detail("13800000814", "13900000814", true);
        app.click(R.id.submit_btn);
        // The second click sends the same resume again, and the refusal arrives as a dialog
        // message rather than a toast.
        app.click(R.id.submit_btn);
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message_txt);
        assertEquals("您已投递过该职位", message.getText().toString());
        // The refused send adds nothing, so the job still has a single application.
        assertEquals(1, job.applies.size());
    }

    @Test
    public void theJobsAddressOpensTheMapCentredOnItsCity() {
        AppDriver company = new AppDriver(false);
        // `publish` makes the company driver post a full-time job and returns the server's record
        // of it, whose id the student opens below.
        JobApi.Job job = ReleaseFulltimeJobTest.publish(company, "13900000816");
        company.click(R.id.to_detail_btn);
        company.click(R.id.right_btn); // edited into 深圳市
        company.click(R.id.job_address_txt);
        // The street is typed into the address dialog before the province, city and district are
        // picked, all three levels in the same picker.
        company.typeInDialog(R.id.address_edit, "科技园1号");
        StudentSteps.pick(company, "广东省", "深圳市", "南山区");
        company.clickText("下一步");
        company.clickText("发布招聘");

        AppDriver.server().seedAccount("13800000816", "secret1", 1, true);
        MyApplication.setAutoLogin(false);
        AppDriver app = new AppDriver(false);
        app.login("13800000816", "secret1");
        app.open(new Intent(app.current(), JobFulltimeDetailActivity.class).putExtra("job_id", job.id));
        // The address line opens the map screen, with the job title passed in the `lableName`
        // extra.
        assertEquals(MyMapActivity.class, app.click(R.id.job_address_txt1).getClass());
        assertEquals("Java开发工程师", app.current().getIntent().getStringExtra("lableName"));
        LatLng centre = ((MapView) app.current().findViewById(R.id.bmapView)).getMap().getMapStatus().target;
        // The map centre must match the city the job was edited into to within 1e-4 degrees, which
        // is about 11 metres of latitude.
        assertEquals(22.5431, centre.latitude, 1e-4);
        assertEquals(114.0579, centre.longitude, 1e-4);
    }
}
