/*
 * Checks that an agency-type company can leave the service-and-business picker only after choosing
 * at least one entry from each of its two lists, and then submits certification. It reuses
 * CompanyAuthTest's seeding and picture helper and the same form steps as CompanyAuthTest.certify.
 * It adds the service field and a position type.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;

@RunWith(RobolectricTestRunner.class)
public class ChooseCompanyServiceTest {

    @Test
    public void agencyNeedsAServiceAndABusinessItemAnywhereInTheirListsToCertify() throws Exception {
        Account account = CompanyAuthTest.company("13900008001");
        // Type "3" is the human-resources agency type, as Companies.seed describes; the form then
        // asks for service and business.
        account.company.type = "3";
        // Read by the gallery picker when residence_booklet_photo_view is tapped further down, so
        // it must be set before that tap.
        System.setProperty("picture.files", CompanyAuthTest.picture("licence"));
        AppDriver app = new AppDriver(false);
        app.login("13900008001", "pass123");
        app.clickText("我的");
        app.click(R.id.my_company_btn);
        app.click(R.id.auth_status_txt);
        app.type(R.id.company_name_edit, "青木人力");
        app.click(R.id.company_address_edit);
        app.typeInDialog(R.id.address_edit, "中原路1号");
        app.clickInDialog(R.id.finish_btn);
        app.click(R.id.industry_txt);
        app.clickText("餐饮");
        app.click(R.id.right_btn);
        app.back();

        app.click(R.id.service_business_txt);
        app.clickText("劳务派遣");
        app.click(R.id.right_btn);
        // With only a service chosen, confirming gives the at-least-one toast and the picker stays
        // open.
        assertEquals("服务行业及业务范围需最少选择一个", AppDriver.lastToast());
        assertFalse(app.current().isFinishing());
        app.clickText("饮品");
        app.click(R.id.right_btn);
        assertTrue(app.current().isFinishing());
        app.back();
        // Back on the form, both choices are shown joined by a comma.
        assertTrue(AppDriver.texts(app.current()).contains("劳务派遣,饮品"));

        app.click(R.id.position_type_txt);
        app.clickText("前端开发");
        app.click(R.id.right_btn);
        app.back();
        app.click(R.id.residence_booklet_photo_view);
        app.click(R.id.submit_btn);
        // authStatus 0 is the same state CompanyAuthTest shows as under review.
        assertEquals(0, account.company.authStatus);
    }
}
