/*
 * Wraps the private preferences file "qnsp_sp" in a singleton. init must run before getInstance,
 * which returns null until then. init also stores the application context that ToastUtils reads.
 */
package com.tordavel.qingniansupin.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences工具类，在Application中init后使用。
 * Missing keys read as "", 0 and false.
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "qnsp_sp";

    private static Context context;
    private static SharedPreferencesUtils instance;
    private final SharedPreferences sp;

    private SharedPreferencesUtils(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Storing the application context rather than the given one avoids holding on to an activity.
     * Calling init again replaces the instance.
     */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        instance = new SharedPreferencesUtils(context);
    }

    public static SharedPreferencesUtils getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but the new value can be read from this instance
        // immediately; the other putters behave the same way.
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }
}
