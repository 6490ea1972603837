// Stand-in for Tencent MTA statistics (com.tencent.stat.StatCrashCallback): told about a Java
// crash that the crash reporter caught.
package com.tencent.stat;

public interface StatCrashCallback {

    void onJavaCrash(Thread thread, Throwable throwable);
}
