/*
 * Tests a student applying for and withdrawing from a part-time job. Each test seeds its own
 * company, job and student through JobSeeds and the stub server, so job.applies reflects only what
 * the app sent. detailOf logs in and opens the job's detail screen. From there sign_btn leads to
 * the apply form, submit_btn to the result screen with its popup notice, and sign_btn2, shown once
 * the student has applied, opens the cancel dialog. dialogText and text read labels from the
 * newest dialog and from a popup window.
 */
package com.tordavel.qingniansupin.ui.student.job_parttime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.Taps;
import com.tordavel.qingniansupin.ui.main.MwebView_h5Activity;
import com.tordavel.qingniansupin.ui.account.deposit.DepositMainActivity;
import com.tordavel.qingniansupin.ui.student.job_fulltime.JobSeeds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import stubserver.Account;
import stubserver.JobApi;

@RunWith(RobolectricTestRunner.class)
public class ParttimeApplyTest {

    /**
     * The job's server id goes in as the job_id extra, so the job must be seeded before this is
     * called.
     */
    private static AppDriver detailOf(String student, JobApi.Job job) {
        AppDriver.server().seedAccount(student, "secret1", 1, true);
        AppDriver app = new AppDriver(false);
        app.login(student, "secret1");
        app.open(new Intent(app.current(), ParttimeJobDetailActivity.class).putExtra("job_id", job.id));
        return app;
    }

    /**
     * Reads the newest dialog Robolectric recorded, so it must be called right after the tap that
     * opens the dialog being checked.
     */
    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    private static String text(PopupWindow popup, int id) {
        return ((TextView) popup.getContentView().findViewById(id)).getText().toString();
    }

    @Test
    public void studentAppliesThroughConditionsConfirmationAndSuccessNotice() {
        Account company = JobSeeds.company("13900000801", "青年餐饮");
        JobApi.Job job = JobSeeds.parttime(company, "餐厅服务员");
        AppDriver app = detailOf("13800000801", job);
        // The default salary of 120 is expected to show as 120元/天 next to the title and the
        // company name.
        assertTrue(AppDriver.texts(app.current()).containsAll(java.util.Arrays.asList("餐厅服务员", "青年餐饮", "120元/天")));

        app.click(R.id.sign_btn);
        assertEquals(JobParttimeApplyAvtivity.class, app.current().getClass());
        // The form shows the first seeded date joined with time_start, 2030-07-01 09:00.
        assertTrue(AppDriver.texts(app.current()).contains("2030-07-01 09:00"));
        app.click(R.id.submit_btn);
        assertEquals(JobParttimeApplyResultAvtivity.class, app.current().getClass());
        // The success notice is a popup window, not a dialog, so it is fetched from the
        // application's shadow.
        PopupWindow notice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(notice.isShowing());
        assertEquals("您已成功报名（餐厅服务员）", text(notice, R.id.job_title_txt));
        assertEquals("金水路1号门口", text(notice, R.id.gather_address_txt));
        // The server must hold exactly one application after the single submit.
        assertEquals(1, job.applies.size());
    }

    @Test
    public void myJobsPageOpensInPlaceOfTheJobAfterApplyingAndTheApplicationIsCancelled() {
        JobApi.Job job = JobSeeds.parttime(JobSeeds.company("13900000802", "青年餐饮"), "超市理货员");
        AppDriver app = detailOf("13800000802", job);
        Activity detail = app.current();
        app.click(R.id.sign_btn);
        app.click(R.id.submit_btn);
        // Going to my jobs opens the web page and finishes the detail screen, rather than stacking
        // the page on top of it. The expected url embeds the request token, so it is read after
        // login.
        app.click(R.id.goto_myjobs);
        assertEquals(MwebView_h5Activity.class, app.current().getClass());
        assertTrue(detail.isFinishing());
        assertEquals("http://h5.app.example/u_my_jobs?token=" + MyApplication.getRequestToken(),
                app.current().getIntent().getStringExtra("url"));

        // Reopening the same job now offers sign_btn2, the cancel action, in place of sign_btn.
        app.open(new Intent(app.current(), ParttimeJobDetailActivity.class).putExtra("job_id", job.id));
        app.click(R.id.sign_btn2);
        assertEquals("确定要退订该工作吗？", dialogText(R.id.message_txt));
        app.clickInDialog(R.id.confirm_btn);
        assertEquals("退订成功", AppDriver.lastToast());
        // After the confirmed cancel, the sign button is back and the server holds no application.
        assertTrue(app.current().findViewById(R.id.sign_btn).isShown());
        assertEquals(0, job.applies.size());
    }

    @Test
    public void applicantLackingAConditionIsToldWhyAndOfferedTheWayToMeetIt() {
        Account company = JobSeeds.company("13900000803", "青年餐饮");
        // Each extra overrides a default: gender_type 2 limits the job to women (as the dialog
        // below shows), is_deposit 50 asks for a deposit, and deadline_type 1 with a past deadline
        // closes sign-up.
        JobApi.Job girlsOnly = JobSeeds.parttime(company, "礼仪", "gender_type", "2");
        JobApi.Job withDeposit = JobSeeds.parttime(company, "促销", "is_deposit", "50");
        JobApi.Job closed = JobSeeds.parttime(company, "发单", "deadline_type", "1", "deadline", "2020-01-01 00:00");
        AppDriver app = detailOf("13800000803", girlsOnly);
        app.click(R.id.sign_btn);
        // A condition that is not met keeps the detail screen open and shows a dialog instead of
        // the form; here its button only acknowledges.
        assertEquals(ParttimeJobDetailActivity.class, app.current().getClass());
        assertEquals("该工作仅限女生报名", dialogText(R.id.message_txt));
        assertEquals("我知道了", dialogText(R.id.confirm_btn));

        app.open(new Intent(app.current(), ParttimeJobDetailActivity.class).putExtra("job_id", withDeposit.id));
        app.click(R.id.sign_btn);
        assertEquals("报名该工作需缴纳保证金50元，您的保证金不足", dialogText(R.id.message_txt));
        app.clickInDialog(R.id.confirm_btn);
        assertEquals(DepositMainActivity.class, app.current().getClass());
        // Neither refused attempt may leave an application on the server.
        assertEquals(0, girlsOnly.applies.size() + withDeposit.applies.size());
        Account student = AppDriver.server().account("13800000803");
        // A balance of 150 covers the 50 deposit, and the pay password is set so the recharge can
        // be confirmed with 123456.
        student.balance = new BigDecimal("150");
        student.setPayPassword("123456");
        app.click(R.id.recharge_btn_view);
        app.click(R.id.submit_btn);
        Taps.inDialog(app, R.id.balance_btn);
        Taps.payPassword(app, "123456");
        assertEquals("保证金充值成功", AppDriver.lastToast());
        app.open(new Intent(app.current(), ParttimeJobDetailActivity.class).putExtra("job_id", withDeposit.id));
        app.click(R.id.sign_btn);
        app.click(R.id.submit_btn);
        assertEquals(JobParttimeApplyResultAvtivity.class, app.current().getClass());
        assertEquals(1, withDeposit.applies.size());

        app.open(new Intent(app.current(), ParttimeJobDetailActivity.class).putExtra("job_id", closed.id));
        // A closed job shows 报名已截止 on a sign button that cannot be clicked, so no dialog is needed
        // to refuse it.
        TextView sign = app.current().findViewById(R.id.sign_btn);
        assertEquals("报名已截止", sign.getText().toString());
        assertFalse(sign.isClickable());
    }

    @Test
    public void cancellingInsideTheCancellationWindowIsOfferedAsForced() {
        // The start is two hours from now, and cancel_deadline is 3. With these values the app
        // treats free cancellation as already over, which the dialog checks. Date and time come
        // from the same Calendar, so a start that rolls past midnight gets the next day's date.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.HOUR_OF_DAY, 2);
        String day = new SimpleDateFormat("yyyy-MM-dd").format(start.getTime());
        String time = new SimpleDateFormat("HH:mm").format(start.getTime());
        JobApi.Job soon = JobSeeds.parttime(JobSeeds.company("13900000804", "青年餐饮"), "临时帮工",
                "dates", day, "time_start", time, "cancel_deadline", "3");
        AppDriver app = detailOf("13800000804", soon);
        app.click(R.id.sign_btn);
        app.click(R.id.submit_btn);
        app.open(new Intent(app.current(), ParttimeJobDetailActivity.class).putExtra("job_id", soon.id));
        app.click(R.id.sign_btn2);
        assertEquals("强制退订", dialogText(R.id.confirm_btn));
        assertEquals("已过免费退订时间，强制退订将记录一次违约，确定退订吗？", dialogText(R.id.message_txt));
    }
}
