package com.tordavel.qingniansupin.bean;

/**
 * Carries one int, cancellation_status, which reads 0 when never set.
 */
public class JobApplyCheckcancellationBean {

   public int cancellation_status;
}
