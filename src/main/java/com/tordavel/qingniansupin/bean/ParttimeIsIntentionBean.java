/*
 * Carries one int, is_intent, which reads 0 when never assigned.
 */
package com.tordavel.qingniansupin.bean;

/**
 * 用于表示用户是否有意向岗
 */
public class ParttimeIsIntentionBean {

    public int is_intent;
}
