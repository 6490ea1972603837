/*
 * Certifies an employer company from its own company page and provides helpers that other tests
 * reuse. company seeds a logged-out company whose owner passed real-name certification. picture
 * writes a small image file for the gallery picker, and certify fills in and submits the form. The
 * test then checks that the server holds the application with authStatus 0, and that the page and
 * its detail screen show it under review.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import stubserver.Account;
import stubserver.RealNameAuth;

@RunWith(RobolectricTestRunner.class)
public class CompanyAuthTest {

    /** A seeded, logged-out company (type 2) whose user passed real-name certification. */
    public static Account company(String mobile) {
        Account account = AppDriver.server().seedAccount(mobile, "pass123", Account.COMPANY, true);
        account.company.fields.put("company_name", "青木餐饮");
        // scale_id 2 is shown on the company page as 20-99人, as CompanyInfoTest checks.
        account.company.fields.put("scale_id", "2");
        account.company.fields.put("position_id", "2");
        account.profile.put("realname", "张三");
        AppDriver.server().seedRealNameAuth(account, RealNameAuth.PASSED);
        return account;
    }

    /** An image file for the PictureSelector stand-in. */
    public static String picture(String name) throws Exception {
        // Creates a new temp file on each call. Callers put the returned absolute path into the
        // picture.files property, joining several paths with commas.
        File file = File.createTempFile(name, ".png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        return file.getAbsolutePath();
    }

    /**
     * From the main screen of a logged-in, uncertified company: its page's certification form, in
     * the first district offered at 中原路1号, industry 餐饮, with a licence from the gallery; submits.
     */
    public static void certify(AppDriver app) throws Exception {
        // Must be set before the gallery tap at residence_booklet_photo_view, which supplies the
        // licence image.
        System.setProperty("picture.files", picture("licence"));
        app.clickText("我的");
        app.click(R.id.my_company_btn);
        // The company page must still read 未认证 before the form is opened from its status text.
        assertTrue(AppDriver.texts(app.current()).contains("未认证"));
        assertEquals(CompanyAuthActivity.class, app.click(R.id.auth_status_txt).getClass());

        app.type(R.id.company_name_edit, "青木餐饮有限公司");
        // The address is typed in a dialog opened from the address field and closed with
        // finish_btn.
        app.click(R.id.company_address_edit);
        app.typeInDialog(R.id.address_edit, "中原路1号");
        app.clickInDialog(R.id.finish_btn);
        app.click(R.id.industry_txt);
        app.clickText("餐饮");
        app.click(R.id.right_btn);
        app.back();
        app.click(R.id.residence_booklet_photo_view);
        // Submitting requires name, address, industry and licence. ChooseCompanyServiceTest shows
        // that an agency also needs its service picks.
        app.click(R.id.submit_btn);
    }

    @Test
    public void companyCertifiesFromItsCompanyPageAndSeesTheApplicationUnderReview() throws Exception {
        Account account = company("13900002001");
        AppDriver app = new AppDriver(false);
        app.login("13900002001", "pass123");
        certify(app);
        // The success toast promises review, and the server keeps authStatus at 0.
        assertEquals("提交成功，我们会尽快为您审核", AppDriver.lastToast());
        assertEquals(0, account.company.authStatus);

        app.back();
        // Back on the company page the status reads 审核中, and the same status text now opens
        // CompanyAuthDetailActivity instead of the form.
        assertTrue(AppDriver.texts(app.current()).contains("审核中"));
        assertEquals(CompanyAuthDetailActivity.class, app.click(R.id.auth_status_txt).getClass());
        assertTrue(AppDriver.texts(app.current()).containsAll(java.util.Arrays.asList("青木餐饮有限公司", "正在加速审核中...")));
    }
}
