/*
 * Runs the company side of part-time recruiting, where a company lands on its part-time list right
 * after login. From there it opens a job and works through applicants, employment, recommended
 * talents, paid contacts and invitations, salary payoff and the work messages page. Jobs,
 * applications and balances are seeded on the stub server or made through the app. Each test
 * checks the server records, such as applies, invited ids and balances, as well as the screens.
 * Payments follow one pattern: fill in the amounts, press the pay button, then call payByBalance
 * with a pay password, where 123456 passes and 654321 is refused.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import static com.tordavel.qingniansupin.ui.company.RecruitSteps.*;
import static com.tordavel.qingniansupin.ui.student.job_intention.JobIntentionTest.phoneOf;
import static com.tordavel.qingniansupin.ui.student.job_intention.JobIntentionTest.saveParttime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.main.MwebView_h5Activity;
import com.tordavel.qingniansupin.ui.company.release_parttimejob.ReleaseParttimeJobTest;
import com.tordavel.qingniansupin.ui.student.job_intention.JobIntentionMainActivity;
import com.tordavel.qingniansupin.ui.student.job_parttime.JobParttimeApplyResultAvtivity;
import com.tordavel.qingniansupin.ui.student.job_parttime.ParttimeJobDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.Account;
import stubserver.JobApi;
import stubserver.JobApi.Job;
import stubserver.ParttimeManageApi;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ParttimeJobManageTest {

    /**
     * Handle into the stub server's jobs, used both for seeding and for reading back applies and
     * invitations.
     */
    private final JobApi jobs = AppDriver.server().jobs;
    private final AppDriver app = new AppDriver(true);

    private Job job(Account company, String title) {
        // Seeds a running part-time job; its head count, education ids, age range and punishment
        // flag are what the limits page later shows as text.
        return jobs.seedJob(company, false, "title", title, "type_id", "311", "province_id", "410000", "city_id", "410100",
                "county_id", "410105", "address", "花园路1号", "dates", "2030-01-05,2030-01-06", "time_start", "09:00",
                "time_end", "18:00", "salary", "100", "salary_unit", "2", "settlement_type", "1", "settlement_date_type", "2",
                "number", "5", "is_education", "1", "education_ids", "2,3", "gender_type", "0", "is_age", "1", "age_min", "18",
                "age_max", "25", "is_deposit", "0", "is_punishment", "1", "enter_type", "3", "deadline_type", "1", "deadline", "2030-01-04 18:00");
    }

    @Test
    public void recruitmentTabListsJobsWithStatesOpensOneAndStopsIt() {
        String mobile = mobile();
        Account company = company(mobile, "0");
        // Seeded with only a past deadline, so the list marks it 已截止 beside the running job's 招聘中.
        jobs.seedJob(company, false, "title", "去年的活动", "salary", "80", "salary_unit", "2", "deadline_type", "1", "deadline", "2020-01-01 00:00");
        job(company, "超市促销");

        // No tab click is needed: the part-time list is what shows after login.
        Activity main = app.login(mobile, "secret1");
        assertTrue(AppDriver.texts(main).containsAll(java.util.Arrays.asList("超市促销", "招聘中", "100元/天", "去年的活动", "已截止")));

        // Row 0 opens 超市促销, the job seeded second.
        Activity detail = tapRow(app, main, R.id.job_recyclerView, 0, 0);
        assertEquals(CompanyParttimeJobDetailActivity.class, detail.getClass());
        assertTrue(AppDriver.texts(detail).containsAll(java.util.Arrays.asList("超市促销", "服务员", "河南省郑州市金水区花园路1号", "停止招聘")));
        app.click(R.id.submit_btn);
        tapDialog(app, R.id.confirm_btn);
        // Stopping shows a toast and turns the button into the 已截止 label.
        assertEquals("已停止招聘", AppDriver.lastToast());
        assertEquals("已截止", ((android.widget.TextView) detail.findViewById(R.id.submit_btn)).getText().toString());
    }

    @Test
    public void jobPublishedThroughTheAppIsAppliedToAndTheCompanyEmploysOneCancelsTheOtherAndPaysTheEmployed() {
        String companyMobile = mobile();
        // publish() leaves the company with login password pass123; the pay password and a 100.00
        // balance are set directly on the account for the salary payment later.
        Job job = ReleaseParttimeJobTest.publish(new AppDriver(false), companyMobile);
        Account company = AppDriver.server().account(companyMobile);
        company.setPayPassword("123456");
        company.balance = new java.math.BigDecimal("100.00");
        Account chen = student("陈录取", "2"), liu = student("刘取消", "1");
        saveParttime(phoneOf(chen.mobile), "80", "120", "后端开发", "前端开发", "餐饮服务"); // recommended for the job: a talent of its list
        // Both students apply through the app, each on a new driver and a new login.
        for (Account applicant : java.util.Arrays.asList(chen, liu)) {
            AppDriver student = new AppDriver(false);
            MyApplication.setAutoLogin(false); // each user on their own phone: no automatic login as the last one
            student.login(applicant.mobile, "secret1");
            Activity listed = student.clickText("周末餐厅服务员"); // the job is in the student's part-time list
            assertEquals(ParttimeJobDetailActivity.class, listed.getClass());
            // The detail belongs to the published job, whose id arrives as the job_id extra.
            assertEquals(job.id, listed.getIntent().getStringExtra("job_id"));
            assertTrue(AppDriver.texts(listed).contains("20元/小时"));
            // Signing up and then submitting must lead to the apply result page.
            student.click(R.id.sign_btn);
            assertEquals(JobParttimeApplyResultAvtivity.class, student.click(R.id.submit_btn).getClass());
        }

        MyApplication.setAutoLogin(false);
        // The company logs in on its own driver; the detail's 2人 matches the two applications just
        // made.
        Activity detail = tapRow(app, app.login(companyMobile, "pass123"), R.id.job_recyclerView, 0, 0);
        assertTrue(AppDriver.texts(detail).containsAll(java.util.Arrays.asList("周末餐厅服务员", "2人")));
        assertTrue(!AppDriver.texts(app.click(R.id.intention_view)).contains("老员工")); // not yet employed by this company
        app.back();
        Activity applies = app.click(R.id.apply_view);
        assertTrue(AppDriver.texts(applies).containsAll(java.util.Arrays.asList("陈录取", "刘取消")));
        // Row 0 is 陈录取, who is employed through a confirmation dialog.
        tapRow(app, applies, R.id.apply_recyclerView, 0, 0);
        app.click(R.id.confirm_btn);
        tapDialog(app, R.id.confirm_btn);
        // Row 1 is 刘取消; cancelling removes the application from the server, so only one is left.
        tapRow(app, applies, R.id.apply_recyclerView, 1, 0);
        app.click(R.id.cancel_btn);
        tapDialog(app, R.id.confirm_btn);
        assertTrue(AppDriver.texts(applies).contains("陈录取"));
        assertTrue(!AppDriver.texts(applies).contains("刘取消"));
        assertEquals(1, job.applies.size());
        // Trying to employ 陈录取 again is refused with a toast, because the selection includes
        // someone already employed.
        tapRow(app, applies, R.id.apply_recyclerView, 0, 0);
        app.click(R.id.confirm_btn);
        assertEquals("您选择要录取的人员中包含已经录取的人员，请重新选择", AppDriver.lastToast());

        // The under-way tab lists the employed workers.
        app.click(R.id.under_way_btn);
        assertTrue(AppDriver.texts(applies).contains("陈录取"));
        // right_btn and then confirm_btn open the salary payoff page for the employed workers.
        app.click(R.id.right_btn);
        Activity payoff = app.click(R.id.confirm_btn);
        ((android.widget.EditText) row(payoff, R.id.payoff_recyclerView, 0).findViewById(R.id.salary_edit)).setText("40");
        // Paying 40 from 100.00 leaves 60.00, and the 40 lands in 陈录取's balance.
        app.click(R.id.btn_view2);
        payByBalance(app, "123456");
        assertEquals("60.00", company.balance.toPlainString());
        assertEquals("40", chen.balance.toPlainString());
        // Both applicants stay in the browse list, including the one whose application was
        // cancelled.
        assertTrue(AppDriver.texts(tap(app, detail, R.id.browse_view)).containsAll(java.util.Arrays.asList("陈录取", "刘取消")));
        // After being employed and paid, 陈录取 shows in the talent list with the 老员工 label that was
        // missing before.
        Activity talents = tap(app, detail, R.id.intention_view);
        assertTrue(AppDriver.texts(talents).containsAll(java.util.Arrays.asList("陈录取", "老员工")));
        // Index of the list's last laid-out row, which is the entry the test expects to carry 陈录取
        // and the label.
        int newest = ((android.support.v7.widget.RecyclerView) shown(talents, R.id.talent_recyclerView)).getChildCount() - 1;
        Activity talent = tapRow(app, talents, R.id.talent_recyclerView, newest, R.id.content_view);
        assertTrue(AppDriver.texts(talent).containsAll(java.util.Arrays.asList("陈录取", "老员工")));
        AppDriver phone = phoneOf(chen.mobile); // her intention switched off again: the talent lists are shared by the tests
        phone.open(new Intent(phone.current(), JobIntentionMainActivity.class).putExtra("type", 1));
        phone.click(R.id.parttime_intention_switch_view);
    }

    @Test
    public void jobShowsItsApplicantsEmployedWorkersAndLimits() {
        String mobile = mobile();
        Account company = company(mobile, "0");
        Job job = job(company, "展会协助");
        // One applied and one employed worker, so the under-way tab can be checked to list only
        // the employed one.
        jobs.seedApply(job, student("王小明", "1"), ParttimeManageApi.APPLIED);
        jobs.seedApply(job, student("李小红", "2"), ParttimeManageApi.EMPLOYED);

        Activity detail = tapRow(app, app.login(mobile, "secret1"), R.id.job_recyclerView, 0, 0);
        Activity applies = app.click(R.id.apply_view);
        assertTrue(AppDriver.texts(applies).containsAll(java.util.Arrays.asList("王小明", "李小红")));
        app.click(R.id.under_way_btn);
        assertTrue(AppDriver.texts(applies).contains("李小红"));
        assertTrue(!AppDriver.texts(applies).contains("王小明"));

        // The limits page is opened from the detail's job_limit_txt and must render the limits
        // seeded in job().
        Activity limits = tap(app, detail, R.id.job_limit_txt);
        assertTrue(AppDriver.texts(limits).containsAll(java.util.Arrays.asList("需要5人", "大专、本科", "18-25岁", "有处罚记录者不可报名")));
    }

    @Test
    public void recommendedTalentsFilterDetailPaidContactsAndInvitationPaidFromBalance() {
        String mobile = mobile();
        Job job = ReleaseParttimeJobTest.publish(new AppDriver(false), mobile); // a 餐饮服务 job
        Account company = AppDriver.server().account(mobile);
        // The balance starts at 1.00 and must end at 0.60 after the contacts unlock and the
        // invitation.
        company.setPayPassword("123456");
        company.balance = new java.math.BigDecimal("1.00");
        Account zhang = student("张晓梅", "2");
        // 张晓梅 and 李大伟 include 餐饮服务 and 赵程序 does not, so two talents are picked.
        saveParttime(phoneOf(zhang.mobile), "80", "120", "后端开发", "前端开发", "餐饮服务");
        saveParttime(phoneOf(student("李大伟", "1").mobile), "100", "150", "后端开发", "餐饮服务", "教育");
        saveParttime(phoneOf(student("赵程序", "1").mobile), "100", "150", "后端开发", "前端开发", "教育");

        MyApplication.setAutoLogin(false);
        Activity detail = tapRow(app, app.login(mobile, "pass123"), R.id.job_recyclerView, 0, 0);
        Activity list = app.click(R.id.intention_view);
        assertTrue(AppDriver.texts(list).containsAll(java.util.Arrays.asList("已为您挑选出2名有该相关工作意向的同学", "张晓梅", "李大伟")));
        // Picking the third row of the gender filter leaves one talent, 张晓梅, whom row 0 opens
        // below.
        app.click(R.id.gender_btn);
        tapRow(app, list, R.id.gender_recyclerView, 2, 0);
        assertTrue(AppDriver.texts(list).contains("已为您挑选出1名有该相关工作意向的同学"));

        Activity talent = tapRow(app, list, R.id.talent_recyclerView, 0, R.id.content_view);
        assertEquals(ParttimeTalentDetailActivity.class, talent.getClass());
        // The six dots mask the contacts until they are paid for; 80-120元 is the range she saved.
        assertTrue(AppDriver.texts(talent).containsAll(java.util.Arrays.asList("张晓梅", "......", "80-120元", "郑州市中原区")));
        app.click(R.id.btn_view1);
        tapDialog(app, R.id.confirm_btn);
        payByBalance(app, "123456");
        assertTrue(talent.isFinishing());
        // Reopening her row now shows her mobile, so the unlock was stored.
        assertTrue(AppDriver.texts(tapRow(app, list, R.id.talent_recyclerView, 0, R.id.content_view)).contains(zhang.mobile));

        tapRow(app, list, R.id.talent_recyclerView, 0, R.id.cb_view);
        tap(app, list, R.id.submit_btn);
        payByBalance(app, "123456");
        // The success toast comes from the invitation payment.
        assertEquals("支付成功", AppDriver.lastToast());
        assertTrue(list.isFinishing());
        assertTrue(job.invited.contains(zhang.id));
        assertEquals("0.60", company.balance.toPlainString());

        // Turning 张晓梅's intention off must drop her from the job's recommended talents while 李大伟
        // stays.
        AppDriver student = phoneOf(zhang.mobile);
        student.open(new Intent(student.current(), JobIntentionMainActivity.class).putExtra("type", 1));
        student.click(R.id.parttime_intention_switch_view);
        MyApplication.setAutoLogin(false);
        // A new company driver loads the talent list again instead of reading the list that was
        // closed.
        AppDriver again = new AppDriver(false);
        tapRow(again, again.login(mobile, "pass123"), R.id.job_recyclerView, 0, 0);
        java.util.List<String> talents = AppDriver.texts(again.click(R.id.intention_view));
        assertTrue(talents.contains("李大伟") && !talents.contains("张晓梅"));
    }

    @Test
    public void salariesOfTheEmployedArePreviewedEnteredAndPaidFromTheBalance() {
        String mobile = mobile();
        // 300.00 minus the 120 and 80.5 paid below leaves 99.50.
        Account company = company(mobile, "300.00");
        Job job = job(company, "搬运");
        Account wang = student("王师傅", "1"), li = student("李师傅", "1");
        // The applied worker is seeded between the two employed ones; the balances show that
        // payoff rows 0 and 1 are 王师傅 and 李师傅.
        jobs.seedApply(job, wang, ParttimeManageApi.EMPLOYED);
        jobs.seedApply(job, student("刘报名", "1"), ParttimeManageApi.APPLIED);
        jobs.seedApply(job, li, ParttimeManageApi.EMPLOYED);

        tapRow(app, app.login(mobile, "secret1"), R.id.job_recyclerView, 0, 0);
        app.click(R.id.apply_view);
        app.click(R.id.under_way_btn);
        app.click(R.id.right_btn);
        Activity payoff = app.click(R.id.confirm_btn);
        assertEquals(CompanyParttimeJobDetailPayoffSalaryActivity.class, payoff.getClass());
        assertTrue(AppDriver.texts(payoff).containsAll(java.util.Arrays.asList("王师傅", "李师傅")));
        ((android.widget.EditText) row(payoff, R.id.payoff_recyclerView, 0).findViewById(R.id.salary_edit)).setText("120");
        ((android.widget.EditText) row(payoff, R.id.payoff_recyclerView, 1).findViewById(R.id.salary_edit)).setText("80.5");
        app.click(R.id.btn_view2);
        // The confirm dialog shows the total of the rows, 120 + 80.5 = 200.50.
        assertEquals("200.50", ((android.widget.TextView) inDialog(R.id.amount_txt)).getText().toString());
        payByBalance(app, "123456");
        assertTrue(payoff.isFinishing());
        assertEquals("99.50", company.balance.toPlainString());
        // Each worker receives the amount exactly as typed, 120 and 80.5.
        assertEquals("120", wang.balance.toPlainString());
        assertEquals("80.5", li.balance.toPlainString());
    }

    @Test
    public void salaryPaymentRefusesAWrongPayPasswordAndAShortBalanceAndAlipayLeavesItUnpaid() {
        String mobile = mobile();
        // A balance of 50.00 is below the 60 due, so even the right password fails.
        Account company = company(mobile, "50.00");
        Job job = job(company, "发传单");
        Account wang = student("王师傅", "1");
        jobs.seedApply(job, wang, ParttimeManageApi.EMPLOYED);

        tapRow(app, app.login(mobile, "secret1"), R.id.job_recyclerView, 0, 0);
        app.click(R.id.apply_view);
        app.click(R.id.under_way_btn);
        app.click(R.id.right_btn);
        Activity payoff = app.click(R.id.confirm_btn);
        ((android.widget.EditText) row(payoff, R.id.payoff_recyclerView, 0).findViewById(R.id.salary_edit)).setText("60");
        app.click(R.id.btn_view2);
        // The wrong password is refused first, before the balance is checked.
        payByBalance(app, "654321");
        assertEquals("支付密码错误", AppDriver.lastToast());
        payByBalance(app, "123456");
        assertEquals("余额不足", AppDriver.lastToast());
        // Choosing Alipay leaves the payoff page open and pays nothing, so both balances stay
        // unchanged.
        tapDialog(app, R.id.alipay_btn);
        assertTrue(!payoff.isFinishing());
        assertEquals("50.00", company.balance.toPlainString());
        assertEquals(0, wang.balance.signum());
    }

    @Test
    public void workMessagesButtonOpensTheWorkMessagesPage() {
        String mobile = mobile();
        company(mobile, "0");
        app.login(mobile, "secret1");
        Activity page = app.click(R.id.job_message_btn);
        assertEquals(MwebView_h5Activity.class, page.getClass());
        // The page must load the work-message URL carrying the app's current request token.
        String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/c_work_message?token=" + MyApplication.getRequestToken()));
    }

    @Test
    public void deletingAPayoffRowKeepsTheAmountsOfTheOthers() {
        String mobile = mobile();
        // Three employed workers get 10, 20 and 30; deleting row 0 drops its 10, so 20 + 30 = 50
        // is paid and 100.00 leaves 50.00.
        Account company = company(mobile, "100.00");
        Job job = job(company, "展会搬运");
        for (String name : new String[]{"赵一", "钱二", "孙三"}) {
            jobs.seedApply(job, student(name, "1"), ParttimeManageApi.EMPLOYED);
        }
        tapRow(app, app.login(mobile, "secret1"), R.id.job_recyclerView, 0, 0);
        app.click(R.id.apply_view);
        app.click(R.id.under_way_btn);
        app.click(R.id.right_btn);
        Activity payoff = app.click(R.id.confirm_btn);
        for (int i = 0; i < 3; i++) {
            ((android.widget.EditText) row(payoff, R.id.payoff_recyclerView, i).findViewById(R.id.salary_edit)).setText(String.valueOf(10 * (i + 1)));
        }
        // The delete must leave the amounts typed into the other rows in place.
        tapRow(app, payoff, R.id.payoff_recyclerView, 0, R.id.delete_btn);
        app.click(R.id.btn_view2);
        payByBalance(app, "123456");
        assertEquals("50.00", company.balance.toPlainString());
    }
}
