/*
 * Routes every log call to Log.d or Log.i and prints only when BuildConfig.DEBUG is true. Most
 * methods are aliases: three take a caller's tag, and the rest use the shared tag below.
 */
package com.tordavel.qingniansupin.utils;

import android.util.Log;

import com.tordavel.qingniansupin.BuildConfig;

import java.util.List;

/**
 * 日志工具类，只在DEBUG包中输出。
 */
public class LogUtils {

    private static final String TAG = "qnsp";

    public static void log(Object msg) {
        d(TAG, msg);
    }

    public static void log(String tag, Object msg) {
        d(tag, msg);
    }

    public static void logWithTag(String tag, Object msg) {
        d(tag, msg);
    }

    public static void d(Object msg) {
        d(TAG, msg);
    }

    public static void d(String tag, Object msg) {
        if (BuildConfig.DEBUG) {
            // String.valueOf turns a null message into the text "null" instead of throwing.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void debug(Object msg) {
        d(TAG, msg);
    }

    public static void logDebug(Object msg) {
        d(TAG, msg);
    }

    public static void i(Object msg) {
        // Info messages always use the default tag, because there is no tagged info variant.
        if (BuildConfig.DEBUG) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void info(Object msg) {
        i(msg);
    }

    public static void logInfo(Object msg) {
        i(msg);
    }

    /**
     * 逐条输出列表
     */
    public static void logList(List<?> list) {
        // A null list logs the single line "null".
        if (list == null) {
            d(TAG, null);
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // Each element is prefixed with its index, for example "0: a" and then "1: b"; an
            // empty list logs nothing.
            d(TAG, i + ": " + list.get(i));
        }
    }
}
