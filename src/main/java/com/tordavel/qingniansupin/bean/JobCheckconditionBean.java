/*
 * Carries one public string, can_be_jump, with no accessors, defaults or checks.
 */
package com.tordavel.qingniansupin.bean;

public class JobCheckconditionBean {

    public String can_be_jump;
}
