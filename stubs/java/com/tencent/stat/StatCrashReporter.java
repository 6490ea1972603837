// Stand-in for Tencent MTA statistics (com.tencent.stat.StatCrashReporter): the crash module's
// switches and callbacks. No crash handler is installed and nothing is reported, so callbacks are
// kept but never called.
package com.tencent.stat;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class StatCrashReporter {

    private static volatile StatCrashReporter instance;

    private final List<StatCrashCallback> callbacks = new ArrayList<>();

    private StatCrashReporter() {
    }

    public static StatCrashReporter getStatCrashReporter(Context context) {
        if (instance == null) {
            synchronized (StatCrashReporter.class) {
                if (instance == null) {
                    instance = new StatCrashReporter();
                }
            }
        }
        return instance;
    }

    public void setJavaCrashHandlerStatus(boolean enable) {
    }

    public void setJniNativeCrashStatus(boolean enable) {
    }

    public void addCrashCallback(StatCrashCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }
}
