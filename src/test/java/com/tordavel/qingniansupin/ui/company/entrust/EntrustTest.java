/*
 * Follows entrust requests both ways. An employer finds an agency by search and publishes a
 * request, which the agency then accepts. An agency stops a job it published for an employer, and
 * the employer's entrusted-job lists then show it closed. Server state is seeded through
 * CooperationApi and EntrustApi, and each side logs in with Companies.loginOnNewPhone. Screen
 * values are read through the local text helper.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.Taps;
import com.tordavel.qingniansupin.ui.company.cooperation.Companies;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubserver.Account;
import stubserver.CooperationApi;
import stubserver.EntrustApi;
import stubserver.JobApi;

@RunWith(RobolectricTestRunner.class)
public class EntrustTest {

    /**
     * Reads a TextView on the current screen; the cast throws ClassCastException for any other
     * view.
     */
    private static String text(AppDriver app, int id) {
        return ((TextView) app.current().findViewById(id)).getText().toString();
    }

    @Test
    public void employerEntrustsAnAgencyFoundBySearchAndTheAgencyAcceptsIt() {
        Companies.seed("13900140101", "丙科技有限公司", "2");
        Companies.seed("13900140102", "丁人力资源公司", "3");
        AppDriver app = Companies.loginOnNewPhone("13900140101");
        app.click(R.id.fab_exp3);
        app.click(R.id.add_view);
        app.type(R.id.search_edit, "丁人力");
        app.settle();
        // Tapping r_view inside the first search row picks the agency. submit_btn confirms it, and
        // back returns to the form, which then names the agency.
        Taps.rowChild(app, R.id.company_recyclerView, 0, R.id.r_view);
        app.click(R.id.submit_btn);
        app.back();
        assertTrue(AppDriver.texts(app.current()).contains("丁人力资源公司"));
        app.type(R.id.job_name_edit, "周末促销员");
        app.type(R.id.job_content_edit, "商场促销，每天6小时");
        ((CheckBox) app.current().findViewById(R.id.apply_cb)).setChecked(true);
        app.click(R.id.submit_btn);
        assertEquals("委托发布成功", AppDriver.lastToast());

        AppDriver agency = Companies.loginOnNewPhone("13900140102");
        Taps.click(agency, R.id.right_btn);
        // The agency's request list nests an inner list in each outer row, so the request is the
        // first inner row of the first outer row.
        View day = Taps.rowView(agency.current().getWindow().getDecorView(), R.id.recyclerView, 0);
        View request = Taps.rowView(day, R.id.recycler_view, 0);
        // A new request shows its job title, the employer and 待处理.
        assertTrue(Taps.texts(request).containsAll(Arrays.asList("周末促销员", "丙科技有限公司", "待处理")));
        request.performClick();
        agency.settle();
        assertEquals("商场促销，每天6小时", text(agency, R.id.job_content_txt));
        // btn_view2 accepts the request; the same button then offers to publish the job.
        agency.click(R.id.btn_view2);
        assertEquals("已接受委托，请发布工作", AppDriver.lastToast());
        assertEquals("发布工作", text(agency, R.id.btn_view2));
    }

    @Test
    public void agencyStopsAJobItPublishedForTheEmployerWhoFollowsItsEntrustedJobs() {
        Account employer = Companies.seed("13900140111", "甲科技有限公司", "2");
        Account agency = Companies.seed("13900140112", "乙人力资源公司", "3");
        CooperationApi.of(AppDriver.server()).seedCooperation(employer.company.id, agency.company.id);
        EntrustApi entrusts = EntrustApi.of(AppDriver.server());
        // The boolean passed to seedAccepted picks part-time (true) or full-time. seedPublished
        // returns the job, so its stopped flag can be read at the end.
        JobApi.Job parttime = entrusts.seedPublished(entrusts.seedAccepted(employer.company.id, agency.company.id, true, "周末促销员"));
        // The full-time job's salary range of 8 to 12 is shown in the employer's full-time list as
        // 8K-12K.
        entrusts.seedPublished(entrusts.seedAccepted(employer.company.id, agency.company.id, false, "销售主管"), "salary_min", "8", "salary_max", "12");

        AppDriver app = Companies.loginOnNewPhone("13900140112");
        Taps.tab(app, 1);
        Taps.row(app, R.id.my_recyclerView, 0);
        app.click(R.id.job_btn);
        // The agency reaches the employer's page from its partner list; the first row of that
        // page's job list is the part-time job.
        Taps.row(app, R.id.job_recyclerView, 0);
        assertEquals("停止招聘", text(app, R.id.submit_btn));
        app.click(R.id.submit_btn);
        Taps.inDialog(app, R.id.confirm_btn);
        assertEquals("已停止招聘", AppDriver.lastToast());
        assertEquals("已截止", text(app, R.id.submit_btn));
        // Stopping sets the server job's stopped flag, not only the button text.
        assertTrue(parttime.stopped);

        // The employer logs in on a cleared phone within the same test, and right_btn opens its
        // entrusted jobs.
        app = Companies.loginOnNewPhone("13900140111");
        Taps.click(app, R.id.right_btn);
        assertTrue(AppDriver.texts(app.current()).containsAll(Arrays.asList("周末促销员", "已截止", "乙人力资源公司")));
        Taps.row(app, R.id.job_recyclerView, 0);
        assertEquals(EntrustEmployersParttimeDetailActivity.class, app.current().getClass());
        assertEquals("周末促销员", text(app, R.id.title_txt));
        assertEquals("已截止", text(app, R.id.submit_btn));
        app.back();
        // fulltime_btn switches the entrusted-job list to full-time jobs.
        app.click(R.id.fulltime_btn);
        assertTrue(AppDriver.texts(app.current()).contains("8K-12K"));
        Taps.row(app, R.id.job_recyclerView, 0);
        assertEquals(EntrustEmployersFulltimeDetailActivity.class, app.current().getClass());
        assertEquals("销售主管", text(app, R.id.title_txt));
        // bottom_view is visible on the full-time detail, whose job was not stopped.
        assertEquals(View.VISIBLE, app.current().findViewById(R.id.bottom_view).getVisibility());
    }
}
