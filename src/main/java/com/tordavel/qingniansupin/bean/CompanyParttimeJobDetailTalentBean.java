/*
 * Holds total_count as a string and a list of intentionsEntity rows, each a mostly flat set of
 * strings about one person and a job.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class CompanyParttimeJobDetailTalentBean {

    public String total_count;
    public List<intentionsEntity> intentions;

    public class intentionsEntity {

        public String school_name;
        public String school_campus_id;
        public String school_id;
        public String is_auth;
        public String is_needy;
        public String is_old;
        public String city_name;
        public String province_name;
        public String account_id;
        public String job_id;
        public String realname;
        public String age; // 年龄
        public String gender_label;
        public String education_label;
        public String grade_label;

        public String apply_count_label;
        public String last_login_time; // 最后登录时间
        public String last_login_label;

        /**
         * is_choose is the only boolean and defaults to false.
         */
        public boolean is_choose;

        /**
         * A list of strings, so one row can carry several labels; it is null when unset.
         */
        public List<String> identity_type_label;
    }
}
