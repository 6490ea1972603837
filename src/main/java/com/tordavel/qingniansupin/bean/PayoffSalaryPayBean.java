/*
 * Carries pay_amount and order_no as plain strings with no checks.
 */
package com.tordavel.qingniansupin.bean;

public class PayoffSalaryPayBean {

    public String pay_amount;
    public String order_no;
}
