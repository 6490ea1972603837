package com.tordavel.qingniansupin.bean;

/**
 * Carries a single public string, job_id, and has no behaviour.
 */
public class CreateFulltimeJobSueccessBean {
    public String job_id;
}
