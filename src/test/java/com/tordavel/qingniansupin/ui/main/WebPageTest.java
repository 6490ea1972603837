/*
 * Checks that the job-messages button on the main screen opens the app's own web view. The page's
 * URL must carry the request token that the app holds after a student logs in.
 */
package com.tordavel.qingniansupin.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void jobMessagesOpenInTheAppsWebViewWithTheToken() {
        AppDriver.server().seedAccount("13800004006", "secret1", Account.STUDENT, true);
        AppDriver app = new AppDriver(false);
        app.login("13800004006", "secret1");
        // The button sits on the screen shown after login, so it is clicked without switching
        // tabs.
        Activity page = app.click(R.id.job_message_btn);
        assertEquals(MwebView_h5Activity.class, page.getClass());
        WebView web = page.findViewById(R.id.webView);
        // The expected URL is the page address with `?token=` and the token stored in
        // `MyApplication`, read as the last URL the shadowed `WebView` loaded.
        assertEquals("http://h5.jobapp.example/u_job_message?token=" + MyApplication.getRequestToken(), shadowOf(web).getLastLoadedUrl());
    }
}
