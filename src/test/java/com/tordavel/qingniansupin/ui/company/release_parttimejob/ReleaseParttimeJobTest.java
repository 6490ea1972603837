/*
 * Drives a certified company through the three-step part-time job publishing flow and checks the
 * job the server ends up storing. certified seeds the company account and raises its certification
 * status. addTag creates a custom tag through the trailing add cell of a tag list. publish chains
 * both with every form step and returns the server's job named by the success screen's job_id
 * extra. publish logs in itself, so it needs a fresh AppDriver; certified is also called by the
 * step-three test.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.company.auth.CompanyAuthTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;

import stubserver.Account;
import stubserver.JobApi;

@RunWith(RobolectricTestRunner.class)
public class ReleaseParttimeJobTest {

    /** A seeded company whose certification passed. */
    public static Account certified(String mobile) {
        Account account = CompanyAuthTest.company(mobile);
        // The server's account object is changed in place and returned, so callers can keep
        // adjusting the same account.
        account.company.authStatus = 200;
        return account;
    }

    /** Taps the trailing "add" cell of a tag screen and creates the tag. */
    public static void addTag(AppDriver app, String name) {
        RecyclerView tags = app.current().findViewById(R.id.ability_recyclerView);
        // The add cell sits at the last adapter position, so getItemCount() - 1 finds it; the cell
        // must be laid out for findViewHolderForAdapterPosition to return a holder.
        tags.findViewHolderForAdapterPosition(tags.getAdapter().getItemCount() - 1).itemView.performClick();
        app.typeInDialog(R.id.input_edit, name);
        app.clickInDialog(R.id.confirm_btn);
    }

    /** From the start: a certified company publishes a weekend waiter job in three steps; ends on the success screen. */
    public static JobApi.Job publish(AppDriver app, String mobile) {
        certified(mobile);
        app.login(mobile, "pass123");
        // fab_exp1 reaches the publishing screen only once the certification gate lets the company
        // through; the publishing-gate test shows the dialogs it raises otherwise.
        assertEquals(ReleaseParttimeJobMainActivity.class, app.click(R.id.fab_exp1).getClass());
        // Pressing next on an empty form shows the job-name toast, which proves step-one
        // validation runs before any field is filled.
        app.clickText("下一步");
        assertEquals("请输入工作名称", AppDriver.lastToast());

        app.type(R.id.job_name_edit, "周末餐厅服务员");
        app.click(R.id.job_type_txt);
        app.clickText("餐饮服务");
        // right_btn confirms the picker's choice and back() returns to the form; the same
        // confirm-then-back pair closes every list picker below.
        app.click(R.id.right_btn);
        app.back();
        app.click(R.id.job_address_txt);
        app.typeInDialog(R.id.address_edit, "中原路1号");
        app.clickInDialog(R.id.finish_btn);
        app.click(R.id.ability_txt);
        addTag(app, "会做饭");
        app.clickText("会做饭");
        app.click(R.id.right_btn);
        app.back();
        app.click(R.id.job_time_txt);
        // A day two days after today is selected directly on the calendar view; the test method
        // rebuilds the same day from a fresh Calendar to compare it with the stored dates field.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        ((MaterialCalendarView) app.current().findViewById(R.id.calendarView)).setDateSelected(CalendarDay.from(day), true);
        app.clickText("兼职");
        app.click(R.id.right_btn);
        app.back();
        // Finishing the time dialogs without scrolling accepts their initial values.
        app.click(R.id.time_start_txt);
        app.clickInDialog(R.id.finish_btn);
        app.click(R.id.time_end_txt);
        app.clickInDialog(R.id.finish_btn);
        app.type(R.id.job_content_edit, "点餐、传菜");
        app.clickText("下一步");

        // Each picker dialog is finished at its initial entry; the test expects the typed 20
        // together with the default unit to produce a per-hour salary label.
        app.type(R.id.salary_edit, "20");
        app.click(R.id.salary_unit_txt);
        app.clickInDialog(R.id.finish_btn);
        app.click(R.id.settlement_date_type_txt);
        app.clickInDialog(R.id.finish_btn);
        app.click(R.id.settlement_type_txt);
        app.clickInDialog(R.id.finish_btn);
        app.click(R.id.other_welfare_txt);
        // The custom tag is created first, then a preset tag and the new one are both selected;
        // the test expects the welfares list in this same order.
        addTag(app, "员工折扣");
        app.clickText("包餐");
        app.clickText("员工折扣");
        app.click(R.id.right_btn);
        app.back();
        app.clickText("下一步");

        app.click(R.id.add_limit_btnView);
        app.type(R.id.number_editText, "5");
        app.clickText("本科");
        app.click(R.id.right_btn);
        app.back();
        // Applicant mode 2 takes a contact name and phone; the step-three test shows that a blank
        // phone blocks publishing.
        app.click(R.id.apply_type2_btnView);
        app.type(R.id.apply_type2_name_editText, "李经理");
        app.type(R.id.apply_type2_tel_editText, "13900006002");
        // clickText returns the activity in front after the click, so reaching the success screen
        // proves the publish request succeeded.
        assertEquals(RelaseParttimeJobSuccessActivity.class, app.clickText("确认发布").getClass());
        // The job_id extra is looked up in the server's job store, so the returned Job holds what
        // the app actually sent.
        return AppDriver.server().jobs.job(app.current().getIntent().getStringExtra("job_id"));
    }

    @Test
    public void certifiedCompanyPublishesAPartTimeJobInThreeSteps() {
        JobApi.Job job = publish(new AppDriver(false), "13900006001");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        assertEquals("周末餐厅服务员", job.get("title"));
        assertEquals("餐饮服务", job.get("position_type_name"));
        assertEquals("20元/小时", job.get("salary_label"));
        assertEquals(Arrays.asList("会做饭"), job.fields.get("ability"));
        assertEquals(Arrays.asList("包餐", "员工折扣"), job.fields.get("welfares"));
        assertEquals("5", job.get("number"));
        assertEquals("本科", job.get("education_label"));
        assertEquals("李经理", job.get("contact"));
        // CalendarDay.getDate() gives the chosen day, and parse reads the yyyy-MM-dd string in the
        // default time zone, so the two Dates match when the stored day is the selected one.
        assertEquals(CalendarDay.from(day).getDate(), parse(job.get("dates")));
    }

    /**
     * Turns a ParseException into an AssertionError, so a malformed dates value fails the test
     * without a throws clause on the test method.
     */
    private static java.util.Date parse(String day) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd").parse(day);
        } catch (java.text.ParseException e) {
            throw new AssertionError(e);
        }
    }
}
