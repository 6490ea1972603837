/*
 * Runs the company side of full-time recruiting end to end under Robolectric against the stub
 * server. Jobs, intentions and applications are either seeded straight into the server or made
 * through the app, and a company then logs in, opens the full-time tab and works a job's detail.
 * Each test checks the screens and also the server records the steps should have changed, such as
 * the stopped flag, invited ids, apply status and balance. Students and their intentions stay on
 * the server for later tests, so each seeded job gets its own type id.
 */
package com.tordavel.qingniansupin.ui.company.fulltime_job;

import static com.tordavel.qingniansupin.ui.company.RecruitSteps.*;
import static com.tordavel.qingniansupin.ui.student.job_intention.JobIntentionTest.phoneOf;
import static com.tordavel.qingniansupin.ui.student.job_intention.JobIntentionTest.saveFulltime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.company.received_resume.ReceivedResumeDetailForTalentActivity;
import com.tordavel.qingniansupin.ui.company.release_fulltimejob.ReleaseFulltimeJobTest;
import com.tordavel.qingniansupin.ui.student.job_fulltime.JobFulltimeDetailActivity;
import com.tordavel.qingniansupin.wxapi.WXPayEntryTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

import stubserver.Account;
import stubserver.FulltimeManageApi;
import stubserver.JobApi;
import stubserver.JobApi.Job;
import stubserver.TalentApi;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class FulltimeJobManageTest {

    /**
     * Handles into the stub server; records seeded through them are what the app loads, and their
     * fields are read back afterwards to check server-side effects.
     */
    private final JobApi jobs = AppDriver.server().jobs;
    private final TalentApi talents = AppDriver.server().recruit.talents;
    private final AppDriver app = new AppDriver(true);

    /** Each test's talents want their own position type, since the students of all tests share the server. */
    private Job job(Account company, String title, String typeId) {
        // Salary 8 to 12 is what the list shows as 8K-12K; the area, education and major fields
        // are the ones the detail assertions in the first test expect to see rendered.
        return jobs.seedJob(company, true, "title", title, "type_id", typeId, "province_id", "410000", "city_id", "410100",
                "county_id", "410105", "address", "科学大道100号", "salary_min", "8", "salary_max", "12", "education_id", "3",
                "is_internship", "1", "intro", "负责后端开发", "gender_type", "0", "is_major", "1", "major_ids", "1,2");
    }

    /** From the start: log in, open the recruitment tab's full-time list. */
    private Activity fulltimeTab(String mobile) {
        // Turned off so the login below uses the company's own credentials and does not continue a
        // session from a student logged in earlier in the same test.
        MyApplication.setAutoLogin(false);
        // Companies made by company() use secret1, while those made through publish() log in with
        // pass123.
        Activity main = app.login(mobile, "secret1");
        app.click(R.id.fulltime_btn);
        return main;
    }

    @Test
    public void fulltimeTabListsJobsOpensOneStopsAndRestartsIt() {
        String mobile = mobile();
        Account company = company(mobile, "0");
        Job job = job(company, "Java开发工程师", "111");

        Activity main = fulltimeTab(mobile);
        assertTrue(AppDriver.texts(main).containsAll(Arrays.asList("Java开发工程师", "8K-12K", "招聘中")));
        // Row 0 is the only job this company has, so it opens that job's detail.
        Activity detail = tapRow(app, main, R.id.job_recyclerView, 0, 0);
        assertEquals(CompanyFulltimeJobDetailActivity.class, detail.getClass());
        assertTrue(AppDriver.texts(detail).containsAll(Arrays.asList("Java开发工程师", "Java", "河南省郑州市金水区科学大道100号",
                "本科", "可接受实习生", "计算机科学与技术、软件工程", "截止招聘")));
        // Stopping goes through a confirmation dialog, while the restart below is a single tap
        // with no dialog; the button label flips each time.
        app.click(R.id.submit_btn);
        tapDialog(app, R.id.confirm_btn);
        assertEquals("启动招聘", ((TextView) detail.findViewById(R.id.submit_btn)).getText().toString());
        app.click(R.id.submit_btn);
        assertEquals("截止招聘", ((TextView) detail.findViewById(R.id.submit_btn)).getText().toString());
        // Checks the server record as well as the label: after a stop and a restart the job must
        // be running again.
        assertFalse(job.stopped);
    }

    @Test
    public void studentWhoOpensAJobPublishedInTheAppIsAmongItsViewers() {
        String mobile = mobile();
        // The job is published through the release flow rather than seeded, so this also covers
        // jobs created in the app.
        ReleaseFulltimeJobTest.publish(new AppDriver(false), mobile);
        AppDriver phone = phoneOf(student("周浏览", "1").mobile);
        // The student opens the full-time list on a separate phone driver.
        phone.clickText("全职");
        ShadowDialog.getLatestDialog().dismiss(); // the prompt to set a full-time intention
        assertEquals(JobFulltimeDetailActivity.class, phone.clickText("Java开发工程师").getClass());

        // Back on the company's driver, with auto-login off again and the pass123 password that
        // publish() set.
        MyApplication.setAutoLogin(false);
        Activity main = app.login(mobile, "pass123");
        app.click(R.id.fulltime_btn);
        tapRow(app, main, R.id.job_recyclerView, 0, 0);
        // The browse list is opened from the job detail and must name the student who viewed it.
        assertTrue(AppDriver.texts(app.click(R.id.browse_view)).contains("周浏览"));
    }

    @Test
    public void talentsSearchedDetailPaidContactsAndInvitationPaidFromBalance() {
        String mobile = mobile();
        // A balance of 1.00 must cover both the contacts unlock and the invitation; it ends at
        // 0.60, so together they cost 0.40.
        Account company = company(mobile, "1.00");
        Job job = job(company, "Python实习生", "112");
        // An email is given so that the unlocked contacts can be recognised later by that address.
        Account sun = student("孙全职", "1", "email", "sun@example.com");
        saveFulltime(phoneOf(sun.mobile), "软件开发", "8", "12", "技术", "Python");
        // 钱同学 shares 孙全职's 技术/Python intention and 吴服务 does not, so two talents are picked and 吴服务
        // is left out.
        saveFulltime(phoneOf(student("钱同学", "2").mobile), "电子商务", "5", "8", "技术", "Python");
        saveFulltime(phoneOf(student("吴服务", "1").mobile), "餐饮", "3", "5", "服务", "服务员");

        tapRow(app, fulltimeTab(mobile), R.id.job_recyclerView, 0, 0);
        Activity list = app.click(R.id.intention_view);
        assertTrue(AppDriver.texts(list).containsAll(Arrays.asList("已为您挑选出2名有该相关工作意向的同学", "孙全职", "钱同学")));
        app.click(R.id.right_img_btn);
        // Searching 孙 narrows the two picked talents down to one.
        app.type(R.id.seach_edit, "孙");
        app.click(R.id.submit_btn);
        assertTrue(AppDriver.texts(list).contains("已为您挑选出1名有该相关工作意向的同学"));

        Activity talent = tapRow(app, list, R.id.talent_recyclerView, 0, R.id.content_view);
        assertEquals(FulltimeTalentDetailActivity.class, talent.getClass());
        // The six dots are the masked contacts shown before payment.
        assertTrue(AppDriver.texts(talent).containsAll(Arrays.asList("孙全职", "8K-12K", "......", "Python", "软件开发", "郑州市")));
        // Unlocking contacts: confirm the charge, pay from the balance with the pay password, and
        // the detail must close on success.
        app.click(R.id.btn_view1);
        tapDialog(app, R.id.confirm_btn);
        payByBalance(app, "123456");
        assertTrue(talent.isFinishing());
        // Reopening the same row now shows the email, so the unlock was stored.
        assertTrue(AppDriver.texts(tapRow(app, list, R.id.talent_recyclerView, 0, R.id.content_view)).contains("sun@example.com"));

        // Ticking the row's checkbox selects the talent for the paid invitation sent by submit.
        tapRow(app, list, R.id.talent_recyclerView, 0, R.id.cb_view);
        tap(app, list, R.id.submit_btn);
        payByBalance(app, "123456");
        assertTrue(list.isFinishing());
        assertTrue(job.invited.contains(sun.id));
        assertEquals("0.60", company.balance.toPlainString());
    }

    @Test
    public void contactsPaidByWechatCloseTheTalentDetailOnceWechatReportsSuccess() {
        String mobile = mobile();
        job(company(mobile, "0"), "销售代表", "211");
        saveFulltime(phoneOf(student("郑微信", "1").mobile), "电子商务", "5", "8", "销售", "销售代表");
        tapRow(app, fulltimeTab(mobile), R.id.job_recyclerView, 0, 0);
        Activity talent = tapRow(app, app.click(R.id.intention_view), R.id.talent_recyclerView, 0, R.id.content_view);
        // With a zero balance the contacts are paid by WeChat instead of the balance.
        app.click(R.id.btn_view1);
        tapDialog(app, R.id.confirm_btn);
        tapDialog(app, R.id.wechat_btn);
        // Opening the payment entry activity with the result fromWechat builds, code 0, plays the
        // WeChat callback; the test name treats it as success, and only after it must the talent
        // detail close.
        app.open(WXPayEntryTest.fromWechat(app, 0));
        assertTrue(talent.isFinishing());
    }

    @Test
    public void receivedResumesAreListedReviewedPassedAndReadInFull() {
        String mobile = mobile();
        Account company = company(mobile, "0");
        Job job = job(company, "前端开发", "121");
        Account zheng = student("郑投递", "1", "email", "zheng@example.com");
        saveFulltime(phoneOf(zheng.mobile), "软件开发", "6", "9", "技术", "前端开发", "Web前端");
        // Work experience and a skill give the review and resume pages something to show, joined
        // as 某软件公司/实习生.
        talents.resume(zheng).experience.add(Map.of("company_name", "某软件公司", "position", "实习生", "entry_label", "2025-07", "departure_label", "2025-09", "content", "写接口"));
        talents.resume(zheng).skill.add(Map.of("name", "Java"));
        // Kept so that its status can be checked after the resume is passed.
        JobApi.Apply apply = jobs.seedApply(job, zheng, FulltimeManageApi.PENDING);
        jobs.seedApply(job, student("冯投递", "2"), FulltimeManageApi.PENDING);

        Activity detail = tapRow(app, fulltimeTab(mobile), R.id.job_recyclerView, 0, 0);
        Activity list = app.click(R.id.resume_view);
        // Both pending applications are listed, along with the education line the list shows for a
        // seeded student.
        assertTrue(AppDriver.texts(list).containsAll(Arrays.asList("郑投递", "冯投递", "本科/2023级/郑州大学")));
        Activity review = tapRow(app, list, R.id.recyclerView, 0, 0);
        assertTrue(AppDriver.texts(review).containsAll(Arrays.asList("郑投递", "zheng@example.com", "某软件公司/实习生", "Java")));
        // The pass marker stays hidden until the resume is passed.
        assertEquals(android.view.View.GONE, review.findViewById(R.id.pass_img).getVisibility());
        app.click(R.id.btn_view1);
        assertEquals("已通过该简历", AppDriver.lastToast());
        assertEquals(android.view.View.VISIBLE, review.findViewById(R.id.pass_img).getVisibility());
        // Passing must also change the application on the server, not just the marker.
        assertEquals(FulltimeManageApi.PASSED, apply.status);

        // Back in the job's talent list, 郑投递, who applied and whose intention matches, is shown
        // with his phone number and a 查看简历 button.
        Activity talent = tapRow(app, tap(app, detail, R.id.intention_view), R.id.talent_recyclerView, 0, R.id.content_view);
        assertTrue(AppDriver.texts(talent).containsAll(Arrays.asList("查看简历", zheng.mobile)));
        // For a talent who has applied, btn_view1 opens his full resume rather than a contacts
        // payment.
        Activity resume = app.click(R.id.btn_view1);
        assertEquals(ReceivedResumeDetailForTalentActivity.class, resume.getClass());
        assertTrue(AppDriver.texts(resume).containsAll(Arrays.asList("郑投递", "zheng@example.com", "6K-9K", "某软件公司/实习生", "Java")));
    }

    @Test
    public void switchingToTheFinishedTabListsOnlyStoppedJobs() {
        String mobile = mobile();
        Account company = company(mobile, "0");
        job(company, "在招的职位", "111");
        // Stopped directly on the server record, not through the app.
        job(company, "停招的职位", "111").stopped = true;

        Activity main = fulltimeTab(mobile);
        // The default tab lists both jobs, and the finish tab must keep only the stopped one.
        assertTrue(AppDriver.texts(main).containsAll(Arrays.asList("在招的职位", "停招的职位")));
        tap(app, main, R.id.finish_btn);
        assertTrue(AppDriver.texts(main).contains("停招的职位"));
        assertFalse(AppDriver.texts(main).contains("在招的职位"));
    }
}
