/*
 * Adds and rounds numeric strings through BigDecimal and returns plain-notation text without
 * exponents.
 */
package com.tordavel.qingniansupin.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算，避免浮点误差。
 */
public class DecimalUtils {

    /**
     * 两数相加
     */
    public static String add(String v1, String v2) {
        return new BigDecimal(v1).add(new BigDecimal(v2)).toPlainString();
    }

    /**
     * 四舍五入保留scale位小数
     */
    public static String round(String v, int scale) {
        // HALF_UP rounds ties away from zero, so "2.345" at scale 2 gives "2.35".
        return new BigDecimal(v).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
