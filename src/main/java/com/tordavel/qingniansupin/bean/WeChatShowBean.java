/*
 * Holds one flag, is_show_wxpay, as a string with no conversion to a boolean.
 */
package com.tordavel.qingniansupin.bean;

public class WeChatShowBean {
    public String is_show_wxpay;
}
