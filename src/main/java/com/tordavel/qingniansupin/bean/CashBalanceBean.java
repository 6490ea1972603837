/*
 * Holds one balance, balance_cash, as a string, so callers parse it before doing arithmetic.
 */
package com.tordavel.qingniansupin.bean;

public class CashBalanceBean {

    public String balance_cash;
}
