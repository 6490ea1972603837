package com.tordavel.qingniansupin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.okgo.OkGo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.ApiServer;

/**
 * Runs the app as a user would: launches the manifest's launcher activity, runs the main looper,
 * waits for the app's HTTP calls to the API stand-in and follows every activity the app starts.
 */
public class AppDriver {

    private static ApiServer server;

    /** Starts the API stand-in once per JVM and points the app's requests at it. */
    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                server = ApiServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.server", server.baseUrl());
        }
        return server;
    }

    public final List<Activity> screens = new ArrayList<>();
    private final boolean print;
    private Activity current;

    public AppDriver(boolean print) {
        this.print = print;
        // Screens of earlier tests stay subscribed to the app-wide EventBus: each driver starts on a new one.
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Launches the launcher activity and follows the app until it waits for the user. */
    public Activity start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return open(launch);
    }

    /** Opens an activity by intent (as the app would) and follows from there. */
    public Activity open(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            current = controller.get();
            screens.add(current);
            return settle();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks a view of the current screen and follows the app. */
    public Activity click(int id) {
        View v = current.findViewById(id);
        if (v == null) throw new AssertionError("no view " + id + " on " + current.getClass().getSimpleName());
        v.performClick();
        return settle();
    }

    /** Types text into an edit field of the current screen. */
    public void type(int id, String text) {
        ((TextView) current.findViewById(id)).setText(text);
    }

    /** From a fresh start: the guide's login button, then phone and password on the login screen. */
    public Activity login(String mobile, String pwd) {
        start();
        click(R.id.login_btn);
        type(R.id.tel_edit, mobile);
        type(R.id.pwd_edit, pwd);
        return click(R.id.login_btn);
    }

    public Activity current() {
        return current;
    }

    /** Runs the main looper and the app's HTTP calls until nothing is left to do; follows started activities. */
    public Activity settle() {
        int quiet = 0;
        long deadline = System.currentTimeMillis() + 20000;
        while (quiet < 5 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                print();
                try {
                    Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    current = Robolectric.buildActivity(cls, next).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                screens.add(current);
                quiet = 0;
                continue;
            }
            // A quiet round still sleeps, so work the app hands to its own threads (a pay task) can post back.
            if (busy()) quiet = 0; else quiet++;
            sleep();
        }
        print();
        return current;
    }

    private static boolean busy() {
        okhttp3.OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        return client != null && client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0
                || !shadowOf(Looper.getMainLooper()).isIdle();
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private String lastPrinted;

    private void print() {
        if (!print || current == null) return;
        String line = current.getClass().getSimpleName() + " " + texts(current);
        if (!line.equals(lastPrinted)) System.out.println("screen: " + line);
        lastPrinted = line;
    }

    /** The visible texts of an activity's views, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
            CharSequence hint = ((TextView) v).getHint();
            if ((t == null || t.length() == 0) && hint != null && hint.length() > 0) out.add("[" + hint + "]");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    public static String lastToast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    /** Leaves the current screen (by the back key unless it closed itself) for the newest one still open, which resumes. */
    public Activity back() {
        if (!current.isFinishing()) current.onBackPressed();
        android.app.Instrumentation lifecycle = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        lifecycle.callActivityOnPause(current);
        lifecycle.callActivityOnStop(current);
        lifecycle.callActivityOnDestroy(current);
        for (int i = screens.size() - 1; i >= 0 && (current.isFinishing() || current.isDestroyed()); i--) current = screens.get(i);
        lifecycle.callActivityOnPause(current);
        lifecycle.callActivityOnResume(current);
        return settle();
    }

    /** Clicks a view of the dialog shown last (a picker's finish button, a dialog's confirm) and follows the app. */
    public Activity clickInDialog(int id) {
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id).performClick();
        return settle();
    }

    /** Types text into an edit field of the dialog shown last. */
    public void typeInDialog(int id, String text) {
        ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id)).setText(text);
    }

    /** Clicks the first shown view with this text on the current screen (or its nearest clickable parent, e.g. a list row). */
    public Activity clickText(String text) {
        View v = find(current.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on " + current.getClass().getSimpleName());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        return settle();
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

}
