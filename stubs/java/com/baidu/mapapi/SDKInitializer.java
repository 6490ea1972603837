// Stand-in for the Baidu map SDK (com.baidu.mapapi.SDKInitializer). There is no map renderer to
// start, so initialising only notes the application context.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context applicationContext;

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
    }
}
