/*
 * Carries pay_amount and pay_no as plain strings with no checks.
 */
package com.tordavel.qingniansupin.bean;

public class ProfilesViewApplyBean {

    public String pay_amount;
    public String pay_no;
}
