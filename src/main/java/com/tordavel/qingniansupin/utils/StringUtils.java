package com.tordavel.qingniansupin.utils;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * null, or a text of length 0, is empty. Any other object is not.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        return false;
    }

    /**
     * 长度为0即为空
     */
    public static boolean isEmptyLength(int length) {
        return length == 0;
    }
}
