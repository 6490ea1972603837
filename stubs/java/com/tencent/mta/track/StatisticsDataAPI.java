// Stand-in for Tencent MTA visual event tracking (com.tencent.mta.track.StatisticsDataAPI).
// Nothing is tracked.
package com.tencent.mta.track;

import android.content.Context;

public class StatisticsDataAPI {

    private static volatile StatisticsDataAPI instance;

    private StatisticsDataAPI() {
    }

    public static StatisticsDataAPI instance(Context context) {
        if (instance == null) {
            synchronized (StatisticsDataAPI.class) {
                if (instance == null) {
                    instance = new StatisticsDataAPI();
                }
            }
        }
        return instance;
    }
}
