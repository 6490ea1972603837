/*
 * Covers a fresh account choosing the company identity. fillAndSubmit types the text fields and
 * accepts each picker's initial entry, then returns whatever activity the submit click leads to.
 * The test checks the screen that replaces the identity choice and the fields the server saved for
 * the company.
 */
package com.tordavel.qingniansupin.ui.company.userinfocomplete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.main.FragmentMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;

@RunWith(RobolectricTestRunner.class)
public class CompleteCompanyInfoTest {

    @Test
    public void choosingCompanyIdentityCompletesTheCompanyAndOpensTheCompanyTabsInPlaceOfTheChoice() {
        // Account.NONE makes login land on the identity choice. The returned object is the
        // server's own account, so the later asserts read what the app submitted.
        Account account = AppDriver.server().seedAccount("13900001001", "pass123", Account.NONE, false);
        AppDriver app = new AppDriver(false);
        Activity choose = app.login("13900001001", "pass123");
        app.click(R.id.company_view);

        assertEquals(FragmentMainActivity.class, fillAndSubmit(app).getClass());
        // The choice screen must be finishing, so pressing back from the company tabs cannot
        // return to it.
        assertTrue(choose.isFinishing());
        assertTrue(AppDriver.texts(app.current()).containsAll(java.util.Arrays.asList("招聘", "合作", "我的")));
        assertEquals(Account.COMPANY, account.identity);
        assertEquals("青木餐饮", account.company.fields.get("company_name"));
        // Accepting the first position entry stores position_id "1".
        assertEquals("1", account.company.fields.get("position_id"));
        assertEquals("连锁餐饮", account.company.fields.get("company_intro"));
    }

    /** Fills in the company info form with its first choices and submits it. */
    public static Activity fillAndSubmit(AppDriver app) {
        app.type(R.id.name_edit, "张三");
        app.click(R.id.position_txt);
        app.clickInDialog(R.id.finish_btn);
        app.type(R.id.company_name_edit, "青木餐饮");
        app.click(R.id.company_type_txt);
        app.clickInDialog(R.id.finish_btn);
        app.click(R.id.company_scale_txt);
        app.clickInDialog(R.id.finish_btn);
        app.click(R.id.company_intro_txt);
        app.typeInDialog(R.id.intro_edit, "连锁餐饮");
        app.clickInDialog(R.id.confirm_btn);
        return app.click(R.id.submit_btn);
    }
}
