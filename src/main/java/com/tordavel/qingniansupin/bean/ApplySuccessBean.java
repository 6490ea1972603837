/*
 * Wraps one ApplyEntity under apply; is_entry, entry_amount and apply_id are all strings.
 */
package com.tordavel.qingniansupin.bean;

/**
 * 报名成功
 */
public class ApplySuccessBean {

    public ApplyEntity apply;

    public class ApplyEntity {
        public String is_entry;
        public String entry_amount;
        public String apply_id;
    }

}
