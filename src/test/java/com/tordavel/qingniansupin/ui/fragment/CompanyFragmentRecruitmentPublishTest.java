/*
 * Walks the publishing gate on the company home screen. For each account state a publish button
 * shows a dialog whose message_txt names what is missing. The last dialog's confirm button opens
 * company certification.
 */
package com.tordavel.qingniansupin.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.company.auth.CompanyAuthActivity;
import com.tordavel.qingniansupin.ui.company.auth.CompanyAuthTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;
import stubserver.RealNameAuth;

@RunWith(RobolectricTestRunner.class)
public class CompanyFragmentRecruitmentPublishTest {

    /**
     * Reads the message of the most recently shown dialog, so each check must follow the click
     * that raised it.
     */
    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message_txt)).getText().toString();
    }

    @Test
    public void publishingWaitsForRealNameAndCompanyCertification() {
        Account account = CompanyAuthTest.company("13900010001");
        // Clearing realNameAuth on the server account makes the real-name message the one shown.
        account.realNameAuth = null;
        AppDriver app = new AppDriver(false);
        app.login("13900010001", "pass123");
        app.click(R.id.fab_exp1);
        assertEquals("您还未成功实名，请实名认证成功后再进行企业认证。", dialogMessage());

        // Both publish buttons pass through the same gate: fab_exp2 here shows the under-review
        // message once real-name is passed and authStatus is 0.
        AppDriver.server().seedRealNameAuth(account, RealNameAuth.PASSED);
        account.company.authStatus = 0;
        app.click(R.id.fab_exp2);
        assertEquals("您的企业材料证正在加速审核中，请稍后", dialogMessage());

        // With authStatus 100 the gate asks for certification materials, and its confirm button
        // leads to CompanyAuthActivity.
        account.company.authStatus = 100;
        app.click(R.id.fab_exp1);
        assertEquals("发布工作需企业认证通过后才能发布，请前往认证页面提供材料，我们会尽快为您审核", dialogMessage());
        assertEquals(CompanyAuthActivity.class, app.clickInDialog(R.id.confirm_btn).getClass());
    }
}
