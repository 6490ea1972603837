/*
 * Validates mobile numbers and passwords against precompiled patterns; null input returns false
 * instead of throwing.
 */
package com.tordavel.qingniansupin.utils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegexUtils {

    /** 11位手机号，1开头，第二位3-9 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 密码为6-20位字母与数字组合 */
    private static final Pattern PASSWORD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$");

    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * The two lookaheads reject strings made only of digits or only of letters, so "abc123" passes
     * while "123456" and "abcdef" fail.
     */
    public static boolean isPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    public static boolean isValidPassword(String password) {
        return isPassword(password);
    }
}
