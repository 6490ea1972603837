/*
 * Checks the company cooperation tab in three tests: the partner list and the search that sends an
 * invitation, blacklisting a partner, and a partner's page with its part-time and full-time jobs.
 * Each test seeds certified companies with Companies.seed and links the first pair with
 * CooperationApi.seedCooperation. It then logs in as the first company on a phone with cleared
 * preferences and opens tab 1.
 */
package com.tordavel.qingniansupin.ui.company.cooperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;
import stubserver.CooperationApi;

@RunWith(RobolectricTestRunner.class)
public class CooperationTest {

    /**
     * The cooperation part of the single stub server that AppDriver shares.
     */
    private static CooperationApi companies() {
        return CooperationApi.of(AppDriver.server());
    }

    /**
     * Reads a TextView on the current screen; the cast throws ClassCastException for any other
     * view.
     */
    private static String text(AppDriver app, int id) {
        return ((TextView) app.current().findViewById(id)).getText().toString();
    }

    @Test
    public void cooperationTabListsPartnersAndSearchInvitesAnotherCompany() {
        Account me = Companies.seed("13900140001", "甲科技有限公司", "2");
        Account partner = Companies.seed("13900140002", "乙人力资源公司", "3");
        Account other = Companies.seed("13900140003", "丙餐饮公司", "2");
        companies().seedCooperation(me.company.id, partner.company.id);
        AppDriver app = Companies.loginOnNewPhone("13900140001");
        Taps.tab(app, 1);
        assertTrue(AppDriver.texts(app.current()).contains("乙人力资源公司"));
        // Only seeded partners are listed, so the third company stays absent until it is searched
        // for.
        assertFalse(AppDriver.texts(app.current()).contains("丙餐饮公司"));

        app.click(R.id.seach_btn);
        app.type(R.id.search_edit, "丙餐饮");
        app.settle();
        // Search results appear after settle; tapping the first row opens a popup offering to add
        // the company as a partner.
        Taps.row(app, R.id.company_recyclerView, 0);
        assertTrue(Taps.texts(Taps.popup()).contains("添加至合作伙伴"));
        Taps.inPopup(app, R.id.goto_btn);
        assertEquals("合作申请已发送", AppDriver.lastToast());
        // After goto_btn sends the application, tapping the same row shows the applied state
        // instead of the offer.
        Taps.row(app, R.id.company_recyclerView, 0);
        assertTrue(Taps.texts(Taps.popup()).contains("已申请合作关系"));
    }

    @Test
    public void partnerAddedToTheBlacklistLeavesThePartnersForTheBlacklist() {
        Account me = Companies.seed("13900140011", "甲科技有限公司", "2");
        Account partner = Companies.seed("13900140012", "乙人力资源公司", "3");
        companies().seedCooperation(me.company.id, partner.company.id);
        AppDriver app = Companies.loginOnNewPhone("13900140011");
        Taps.tab(app, 1);
        // The first partner row opens the partner's page, where btn_1 blacklists after the confirm
        // dialog.
        Taps.row(app, R.id.my_recyclerView, 0);
        app.click(R.id.btn_1);
        Taps.inDialog(app, R.id.confirm_btn);
        assertEquals("已加入黑名单", AppDriver.lastToast());
        // Once blacklisted, the page's submit button offers to apply again.
        assertEquals("申请合作", text(app, R.id.submit_btn));
        app.back();
        // The partner list is empty because its only entry moved to the blacklist.
        assertTrue(AppDriver.texts(app.current()).contains("暂无相关数据"));

        Taps.click(app, R.id.right_btn);
        // right_btn on the tab opens CompanyBlacklistActivity, which lists the blacklisted
        // partner.
        assertEquals(CompanyBlacklistActivity.class, app.current().getClass());
        assertTrue(AppDriver.texts(app.current()).contains("乙人力资源公司"));
    }

    @Test
    public void companyPageShowsTheCompanyAndItsPartTimeAndFullTimeJobsWithDetails() {
        Account me = Companies.seed("13900140021", "甲科技有限公司", "3");
        Account partner = Companies.seed("13900140022", "乙餐饮有限公司", "2");
        companies().seedCooperation(me.company.id, partner.company.id);
        // false seeds a part-time job and true a full-time one, as the detail screens reached
        // below show.
        AppDriver.server().jobs.seedJob(partner, false, "title", "周末发传单", "intro", "在商场门口发传单", "salary", "100", "salary_unit", "2");
        AppDriver.server().jobs.seedJob(partner, true, "title", "餐厅经理", "salary_min", "4", "salary_max", "6");
        AppDriver app = Companies.loginOnNewPhone("13900140021");
        Taps.tab(app, 1);
        Taps.row(app, R.id.my_recyclerView, 0);
        assertEquals("乙餐饮有限公司", text(app, R.id.company_name_txt));
        // The scale shown for scale_id 2, then the industry that Companies.seed certifies.
        assertEquals("20-99人/软件开发", text(app, R.id.company_content_txt));
        // The contact number shown is the partner's login mobile.
        assertEquals("13900140022", text(app, R.id.contact_mobile_txt));
        // The count covers both the part-time and the full-time job.
        assertEquals("热招职位（2）", text(app, R.id.job_btn));

        app.click(R.id.job_btn);
        Taps.row(app, R.id.job_recyclerView, 0);
        assertEquals(CompanyJobsParttimeDetailActivity.class, app.current().getClass());
        assertEquals("周末发传单", text(app, R.id.title_txt));
        assertEquals("在商场门口发传单", text(app, R.id.job_content_txt));
        // salary 100 with salary_unit 2 is shown as 100元/天.
        assertEquals("100元/天", text(app, R.id.job_salary_txt));
        app.back();
        app.click(R.id.recommend_btn);
        // Row 1 of recommend_recyclerView switches the job list to full-time, whose first row is
        // the full-time job.
        Taps.row(app, R.id.recommend_recyclerView, 1);
        Taps.row(app, R.id.job_recyclerView, 0);
        assertEquals(CompanyJobsFulltimeDetailActivity.class, app.current().getClass());
        assertEquals("餐厅经理", text(app, R.id.title_txt));
        // salary_min 4 and salary_max 6 are shown as 4K-6K.
        assertEquals("4K-6K", text(app, R.id.job_salary_txt));
    }
}
