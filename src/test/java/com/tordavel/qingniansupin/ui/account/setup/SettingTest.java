/*
 * Robolectric tests of the settings screen opened from the me tab. The first test covers the
 * privacy web page, switching a complete company account to student, and logging out. The second
 * covers a student without a company being sent to fill in company info instead of switching. Each
 * switch or logout opens a new screen and finishes the one it replaces, and updates both the
 * server-side identity and MyApplication's stored state.
 */
package com.tordavel.qingniansupin.ui.account.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.account.login.LoginActivity;
import com.tordavel.qingniansupin.ui.company.userinfocomplete.CompleteCompanyInfoActivity;
import com.tordavel.qingniansupin.ui.company.userinfocomplete.CompleteCompanyInfoTest;
import com.tordavel.qingniansupin.ui.main.FragmentMainActivity;
import com.tordavel.qingniansupin.ui.main.MwebView_h5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;
import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /** The "me" tab of the main screen, then its settings button. */
    private static Activity openSettings(AppDriver app) {
        // The me tab is found by its view tag "2" and clicked directly; settle lets its content
        // load before the settings button is clicked.
        app.current().getWindow().getDecorView().findViewWithTag("2").performClick();
        app.settle();
        return app.click(R.id.setting_btn);
    }

    @Test
    public void privacyPageThenSwitchCompanyToStudentThenLogOut() {
        ApiServer server = AppDriver.server();
        Account account = server.seedAccount("13700000701", "abc123", Account.COMPANY, true);
        // With a complete profile the switch goes straight to the student main screen.
        account.profileComplete = true;
        AppDriver app = new AppDriver(false);
        Activity companyMain = app.login("13700000701", "abc123");
        assertEquals(SettingActivity.class, openSettings(app).getClass());
        assertEquals("切换为学生版", ((TextView) app.current().findViewById(R.id.identity_txt)).getText().toString());

        assertEquals(MwebView_h5Activity.class, app.click(R.id.student_privacy_setup_btn).getClass());
        WebView web = app.current().findViewById(R.id.webView);
        // The privacy page URL carries the current request token as its query parameter.
        assertEquals("https://h5.app.example/u_privacy_set?token=" + MyApplication.getRequestToken(), shadowOf(web).getLastLoadedUrl());

        app.back();
        // Switching opens a new main screen, finishes the company one, and sets identity to
        // student on the server and 1 locally.
        assertEquals(FragmentMainActivity.class, app.click(R.id.change_identity_btn_view).getClass());
        assertEquals(Account.STUDENT, account.identity);
        assertEquals(1, MyApplication.getIdentity());
        assertTrue(companyMain.isFinishing());

        Activity studentMain = app.current();
        openSettings(app);
        // Logout opens LoginActivity, finishes the main screen, turns auto-login off and clears
        // the stored password to "".
        assertEquals(LoginActivity.class, app.click(R.id.out_login).getClass());
        assertTrue(studentMain.isFinishing());
        assertFalse(MyApplication.isAutoLogin());
        assertEquals("", MyApplication.getUserPwd());
    }

    @Test
    public void studentWithoutCompanyCompletesCompanyInfoInsteadOfSwitchingAndSettingsCloses() {
        Account account = AppDriver.server().seedAccount("13700000711", "abc123", Account.STUDENT, true);
        AppDriver app = new AppDriver(false);
        app.login("13700000711", "abc123");
        Activity settings = openSettings(app);
        // Without a company the switch opens CompleteCompanyInfoActivity and leaves the identity
        // as student.
        assertEquals(CompleteCompanyInfoActivity.class, app.click(R.id.change_identity_btn_view).getClass());
        assertEquals(Account.STUDENT, account.identity);
        assertEquals(1, MyApplication.getIdentity());

        // Submitting the company info form opens the main screen and finishes the settings screen
        // opened earlier.
        assertEquals(FragmentMainActivity.class, CompleteCompanyInfoTest.fillAndSubmit(app).getClass());
        assertTrue(settings.isFinishing());
    }
}
