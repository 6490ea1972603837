/*
 * Wraps one ConfirmationEntity under job, whose three fields are all strings.
 */
package com.tordavel.qingniansupin.bean;

public class ApplyConfirmationBean {
    public ConfirmationEntity job;

    public class ConfirmationEntity {

        public String cancel_time;

        public String cancel_type;

        public String deadline;
    }
}
