// Stand-in for Tencent MTA statistics (com.tencent.stat.StatService): the app's page, event and
// account reports. Nothing is recorded or sent.
package com.tencent.stat;

import android.app.Application;
import android.content.Context;

public class StatService {

    public static void setContext(Context context) {
    }

    public static void registerActivityLifecycleCallbacks(Application application) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void trackCustomEvent(Context context, String eventId, String... args) {
    }

    public static void reportQQ(Context context, String qq) {
    }

    public static void reportMultiAccount(Context context, StatMultiAccount account) {
    }

    public static void removeMultiAccount(Context context, StatMultiAccount.AccountType accountType) {
    }
}
