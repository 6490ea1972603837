/*
 * Pairs a display string and a month number with a selected flag, all three set together by the
 * constructor.
 */
package com.tordavel.qingniansupin.bean;

public class WalletChooseDateBean {
    public String str;
    public boolean is_choose;
    public int month;


    public WalletChooseDateBean(String str, boolean is_choose, int month) {
        this.str = str;
        this.is_choose = is_choose;
        this.month = month;
    }
}
