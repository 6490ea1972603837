/*
 * Checks the student-side company list. Companies are seeded with a city, industry and scale, and
 * the first test verifies the city limit, the industry and scale filters, and that a row opens the
 * company page with its id. The second test certifies a company through the app's own flow. It
 * shows that the company appears only after its certification status changes and the list
 * refreshes. The h4000dp qualifier gives a very tall screen, so the list can lay out all the
 * seeded rows at once.
 */
package com.tordavel.qingniansupin.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.ui.company.auth.CompanyAuthTest;
import com.tordavel.qingniansupin.ui.student.job_fulltime.JobFulltimeForCompanyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import stubserver.Account;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class CompaniesTest {

    /**
     * Seeds a company account with a name, a scale id and a certification record holding its city
     * and industry ids. The account is returned so jobs can be seeded for it.
     */
    static Account company(String mobile, String name, String cityId, String industryIds, String scaleId) {
        Account company = AppDriver.server().seedAccount(mobile, "secret1", Account.COMPANY, true);
        company.company.fields.put("company_name", name);
        company.company.fields.put("scale_id", scaleId);
        AppDriver.server().companies.seedCertification(company, cityId, "", industryIds);
        return company;
    }

    @Test
    public void cityCompaniesFilteredByIndustryAndScaleOpenTheCompany() {
        AppDriver.server().seedAccount("13800004004", "secret1", Account.STUDENT, true);
        // Two companies share the student's city and one is in another city; only the first gets a
        // job, which its row counts as one job.
        Account tech = company("13900004004", "青年软件", "410100", "101", "2");
        company("13900004014", "好味快餐", "410100", "201", "3");
        company("13900004024", "京城软件", "110100", "101", "2");
        AppDriver.server().jobs.seedJob(tech, true, "title", "测试工程师", "city_id", "410100");

        AppDriver app = new AppDriver(false);
        Activity main = app.login("13800004004", "secret1");
        app.clickText("企业");
        List<String> texts = AppDriver.texts(main);
        assertTrue(texts.containsAll(Arrays.asList("青年软件", "软件开发", "20-99人", "测试工程师", "1个", "好味快餐")));
        // The company in the other city must be absent, so the list is limited to one city.
        assertTrue(!texts.contains("京城软件"));

        app.clickText("行业");
        app.clickText("餐饮");
        app.clickText("确定");
        texts = AppDriver.texts(main);
        assertTrue(texts.contains("好味快餐") && !texts.contains("青年软件"));
        // The industry filter is reset before a scale is chosen, so the scale filter alone decides
        // the next result.
        app.clickText("行业");
        app.clickText("重置");
        app.clickText("确定");
        app.clickText("规模");
        app.clickText("20-99人");
        app.clickText("确定");
        texts = AppDriver.texts(main);
        assertTrue(texts.contains("青年软件") && !texts.contains("好味快餐"));

        Activity page = app.clickText("青年软件");
        assertEquals(JobFulltimeForCompanyActivity.class, page.getClass());
        // The company page receives the seeded company's id as its company_id extra.
        assertEquals(tech.company.id, page.getIntent().getStringExtra("company_id"));
    }

    @Test
    public void companyCertifiedThroughTheAppIsListedInItsCityOnceApprovedAndItsPageShowsItsIndustryAndAddress() throws Exception {
        Account certified = CompanyAuthTest.company("13900004034");
        certified.company.fields.put("company_name", "松竹餐饮");
        AppDriver company = new AppDriver(false);
        company.login("13900004034", "pass123");
        CompanyAuthTest.certify(company);
        AppDriver.server().seedAccount("13800004034", "secret1", Account.STUDENT, true);

        MyApplication.setAutoLogin(false);
        AppDriver app = new AppDriver(false);
        Activity main = app.login("13800004034", "secret1");
        app.clickText("企业");
        // The certification flow alone does not list the company. authStatus is then raised on the
        // server account, and autoRefresh followed by settle() reloads the list with the company
        // included.
        assertTrue(!AppDriver.texts(main).contains("松竹餐饮"));
        certified.company.authStatus = 200;
        FindParttimeJobsTest.list(main, StudentFragmentCompany.class).autoRefresh();
        app.settle();
        Activity page = app.clickText("松竹餐饮");
        assertEquals(JobFulltimeForCompanyActivity.class, page.getClass());
        // The text list is passed as the failure message. The page shows scale and industry in one
        // combined label and the full address in another.
        assertTrue(AppDriver.texts(page).toString(), AppDriver.texts(page).containsAll(Arrays.asList("20-99人/餐饮", "河南省郑州市中原区中原路1号")));
    }
}
