package com.tordavel.qingniansupin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the API stand-in, builds MyApplication, launches the
 * launcher activity and prints every screen it reaches until one waits for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    static {
        AppDriver.server();
    }

    @Test
    public void start() {
        AppDriver driver = new AppDriver(true);
        driver.start();
        System.out.println("waiting for the user on: " + driver.current().getClass().getSimpleName());
    }
}
