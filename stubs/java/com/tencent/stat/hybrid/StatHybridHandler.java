// Stand-in for Tencent MTA statistics (com.tencent.stat.hybrid.StatHybridHandler): web page
// (hybrid) statistics. Nothing is recorded.
package com.tencent.stat.hybrid;

import android.content.Context;

public class StatHybridHandler {

    public static void init(Context context) {
    }
}
