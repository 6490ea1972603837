/*
 * Carries one string field, parameter, and no behavior; it stays null until assigned.
 */
package com.tordavel.qingniansupin.bean;

/***
 *  支付宝预支付
 */
public class AliPayBean {

    public String parameter;
}
