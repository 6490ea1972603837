/*
 * Tests of the main screen after a student logs in. `shown` finds the visible fragment, and `tab`
 * clicks a bottom-menu child by index and lets the app settle. The tests cover switching tabs,
 * leaving with two back presses, and the update dialog. That dialog is offered only when the stub
 * server reports a newer version code; the test raises the version and resets it in `finally`.
 */
package com.tordavel.qingniansupin.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.service.UpdateService;
import com.tordavel.qingniansupin.ui.fragment.StudentFragmentCompany;
import com.tordavel.qingniansupin.ui.fragment.StudentFragmentFindjob;
import com.tordavel.qingniansupin.ui.fragment.StudentFragmentMyself;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** The one fragment of the main screen that is showing. */
    static Class<?> shown(Activity main) {
        // If no fragment is visible, the result stays null; if more than one is visible, the last
        // one in the manager's list wins.
        Class<?> shown = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) shown = f.getClass();
        }
        return shown;
    }

    /**
     * The index is the child's position in `menu_container`, so 0, 1 and 2 are the find-job,
     * company and "me" tabs checked below.
     */
    static void tab(AppDriver app, int index) {
        ((ViewGroup) app.current().findViewById(R.id.menu_container)).getChildAt(index).performClick();
        app.settle();
    }

    @Test
    public void studentSeesHisTabsSwitchesThemAndLeavesWithTwoBackPresses() {
        AppDriver.server().seedAccount("13800004001", "secret1", Account.STUDENT, true);
        AppDriver app = new AppDriver(false);
        Activity main = app.login("13800004001", "secret1");
        assertEquals(FragmentMainActivity.class, main.getClass());
        // Only the student's three tab labels are checked here.
        assertTrue(AppDriver.texts(main).containsAll(java.util.Arrays.asList("找工作", "企业", "我的")));
        assertEquals(StudentFragmentFindjob.class, shown(main));
        tab(app, 1);
        assertEquals(StudentFragmentCompany.class, shown(main));
        tab(app, 2);
        assertEquals(StudentFragmentMyself.class, shown(main));
        tab(app, 0);
        assertEquals(StudentFragmentFindjob.class, shown(main));

        // One ACTION_DOWN event is reused for both presses, because only the order of calls to
        // `onKeyDown` matters.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The first press only shows a hint toast and leaves the activity running.
        assertEquals("再按一次退出程序", AppDriver.lastToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // A second press right after the first finishes the activity.
        assertTrue(main.isFinishing());
    }

    /** The shown dialog that offers a new version, or null. */
    static Dialog updateDialog() {
        // `ShadowDialog.getShownDialogs` may include dialogs that were shown earlier, so each one
        // is checked for `isShowing` and for the title text before it counts.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView title = d.findViewById(R.id.title_txt);
            if (d.isShowing() && title != null && "发现新版本".contentEquals(title.getText())) return d;
        }
        return null;
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedAndDownloadedTheSameVersionIsNot() {
        AppDriver.server().seedAccount("13800004002", "secret1", Account.STUDENT, true);
        AppDriver app = new AppDriver(false);
        Activity main = app.login("13800004002", "secret1");
        // The server starts at the app's own version, so no offer appears after login.
        assertNull(updateDialog());

        // `versionCode + 1` makes the server's release exactly one step newer than the running
        // app.
        AppDriver.server().version.release(MyApplication.versionCode + 1, "http://download.example/app/2.apk", "修复了已知问题");
        try {
            // The main screen is opened again so that it asks for the version once more, now
            // against the newer release.
            app.open(new Intent(main, FragmentMainActivity.class));
            Dialog offer = updateDialog();
            assertEquals("修复了已知问题", ((TextView) offer.findViewById(R.id.message_txt)).getText().toString());
            // Earlier started services are cleared, so `getNextStartedService` returns the one
            // started by the confirm click.
            shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
            offer.findViewById(R.id.confirm_btn).performClick();
            Intent update = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(UpdateService.class.getName(), update.getComponent().getClassName());
            assertEquals("http://download.example/app/2.apk", update.getStringExtra("down_url"));
        } finally {
            // The release is set back to the app's own version with an empty URL and message, so
            // later tests on the same stub server get no offer.
            AppDriver.server().version.release(MyApplication.versionCode, "", "");
        }
    }
}
