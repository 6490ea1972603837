// Stand-in for the Baidu map SDK (com.baidu.mapapi.SDKInitializer). There is no map renderer to
// start, so initialising does nothing.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
