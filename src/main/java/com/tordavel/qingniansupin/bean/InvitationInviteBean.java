package com.tordavel.qingniansupin.bean;

/**
 * Carries two public strings, pay_amount and pay_no, with no behaviour.
 */
public class InvitationInviteBean {
public String pay_amount;
public String pay_no;

}
