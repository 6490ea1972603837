/*
 * Converts dp to whole pixels using the system display density.
 */
package com.tordavel.qingniansupin.utils;

import android.content.res.Resources;

/**
 * dp与px转换
 */
public class DensityUtils {

    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, so 3dp at density 1.5 gives 5
        // rather than 4.
        return (int) (dpValue * scale + 0.5f);
    }
}
