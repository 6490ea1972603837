/*
 * Robolectric tests of app start-up. On a fresh install the splash screen leads to the guide, a
 * request token is stored, and the guide's two buttons open login and registration. When the
 * server cannot be reached, the app stays on the splash screen with a failure toast. The second
 * test points the `api.server` system property at a dead address and restores it in `finally`.
 */
package com.tordavel.qingniansupin.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.account.login.LoginActivity;
import com.tordavel.qingniansupin.ui.account.register.RegisterStep1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void freshInstallGetsTokenAndOpensGuideWhoseButtonsOpenLoginAndRegister() {
        // The result is unused, so the call is made only for its effect before the driver starts;
        // the failure test below makes no such call.
        AppDriver.server();
        AppDriver app = new AppDriver(false);
        app.start();
        assertEquals(GuideActivity.class, app.current().getClass());
        assertTrue(app.screens.get(0) instanceof SplashActivity);
        assertFalse(MyApplication.getRequestToken().isEmpty());

        assertEquals(LoginActivity.class, app.click(R.id.login_btn).getClass());
        // The login click left the guide behind, so the guide is reopened with an explicit intent
        // before its second button is tried.
        app.open(new android.content.Intent(app.current(), GuideActivity.class));
        assertEquals(RegisterStep1Activity.class, app.click(R.id.register_btn).getClass());
    }

    @Test
    public void unreachableServerShowsConnectionFailureAndStaysOnSplash() {
        String saved = System.getProperty("api.server");
        // Nothing is expected to listen on port 1 of the loopback address, so the start-up request
        // fails to connect.
        System.setProperty("api.server", "http://127.0.0.1:1");
        try {
            AppDriver app = new AppDriver(false);
            app.start();
            assertEquals(SplashActivity.class, app.current().getClass());
            assertEquals("连接服务器失败", AppDriver.lastToast());
        } finally {
            // Clearing the property when it had no value before keeps it from leaking into later
            // tests in the same JVM.
            if (saved == null) System.clearProperty("api.server"); else System.setProperty("api.server", saved);
        }
    }
}
