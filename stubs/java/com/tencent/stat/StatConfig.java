// Stand-in for Tencent MTA statistics (com.tencent.stat.StatConfig): the SDK's switches. They
// are accepted and change nothing, as nothing is recorded.
package com.tencent.stat;

public class StatConfig {

    public static void setDebugEnable(boolean enable) {
    }

    public static void setTLinkStatus(boolean enable) {
    }

    public static void setEnableSmartReporting(boolean enable) {
    }

    public static void setAutoExceptionCaught(boolean enable) {
    }

    public static void setStatSendStrategy(StatReportStrategy strategy) {
    }

    public static void setReportEventsByOrder(boolean byOrder) {
    }

    public static void setNumEventsCachedInMemory(int count) {
    }

    public static void setFlushDBSpaceMS(long millis) {
    }
}
