// Stand-in for the status-bar helper (com.statusbar.util.StatusBarHelper): gives the activity a
// white status bar with dark icons, as StatusBarCompat does.
package com.statusbar.util;

import android.app.Activity;

import com.statusbar.compat.StatusBarCompat;

public class StatusBarHelper {

    public static void setStatusBar(Activity activity) {
        StatusBarCompat.apply(activity);
    }
}
