/*
 * Checks that a company user's account page shows the seeded name, phone and title, and that
 * choosing a new avatar from the album is saved. The saved account must then hold an avatar_url
 * that ends with its stored avatar value.
 */
package com.tordavel.qingniansupin.ui.company.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.company.auth.CompanyAuthTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import stubserver.Account;

@RunWith(RobolectricTestRunner.class)
public class CompanyUserInfoTest {

    @Test
    public void companyUserSeesOwnInfoAndChangesTheAvatar() throws Exception {
        Account account = CompanyAuthTest.company("13900004001");
        AppDriver app = new AppDriver(false);
        app.login("13900004001", "pass123");
        app.clickText("我的");
        app.click(R.id.to_accountinfo_view);
        assertTrue(AppDriver.texts(app.current()).containsAll(Arrays.asList("张三", "13900004001", "人事经理")));

        // Points the album pick at a picture made by CompanyAuthTest.
        System.setProperty("picture.files", CompanyAuthTest.picture("avatar"));
        app.click(R.id.portrait_view);
        // The photo menu is a popup window, not a dialog, so its album button is reached through
        // the application's latest popup; settle lets the pick finish before saving.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.album_btn).performClick();
        app.settle();
        app.click(R.id.right_btn);
        assertEquals("修改成功", AppDriver.lastToast());
        assertTrue(app.current().isFinishing());
        assertTrue(account.profileField("avatar_url").endsWith(account.profileField("avatar")));
    }
}
