/*
 * Wraps one job_limitEntity of label strings; is_punishment is also a string, not a boolean.
 */
package com.tordavel.qingniansupin.bean;

public class CompanyParttimeJobDetailLimitBean {

    public job_limitEntity job_limit;

    public class job_limitEntity {

        public String age_label;
        public String is_deposit_label;
        public String height_label;
        public String education_label;
        public String number_label;
        public String experience_type_label;
        public String identity_type_label;
        public String is_punishment;
    }
}
