// Stand-in for Tencent MTA statistics (com.tencent.stat.StatReportStrategy): when reports would
// be sent.
package com.tencent.stat;

public enum StatReportStrategy {
    INSTANT
}
