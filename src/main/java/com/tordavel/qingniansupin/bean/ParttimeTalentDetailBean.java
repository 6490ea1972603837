/*
 * Models one profile held under profiles, built from flat strings, one string list and two nested
 * objects, intention and education. Every class is a non-static inner class without methods, so
 * nested objects reference their enclosing profile and no value is converted or checked.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class ParttimeTalentDetailBean {

    public profilesEntity profiles;

    public class profilesEntity {

        public String account_id;
        public String last_login_time;
        public String realname;
        public String gender;
        public String gender_label;
        public String age;
        public String grade_label;
        public String graduation_label;
        public String education_label;
        public String height;
        public String email;
        public String qq;
        public String wechat;
        public String intro;
        public String avatar;
        /**
         * intention and education can each be null even when the profile is present, so check them
         * before reading their fields.
         */
        public intentionEntity intention;
        public educationEntity education;
        /**
         * Deposit, punishment counts and amounts, and apply counts are all strings, so sums or
         * comparisons need parsing by the caller.
         */
        public String deposit;
        public String punish_count_all;
        public String punish_total_amount;
        public String apply_count_all;
        public String apply_count_book;
        public String is_old;
        public String is_needy;
        public String is_auth;
        public String is_job_apply_or_agree_view_apply;
        public String last_login_label;
        public String mobile;
        public String native_place;
        public String native_city_id;
        public String native_province_id;
        public List<String> identity_type_label;

        public class intentionEntity {

            public String id;
            /**
             * status is a string here, unlike the int status in the other intention beans, so
             * values from the two cannot be compared directly.
             */
            public String status;
            public List<String> position_type;
            public List<String> work_time;
            public List<String> district;
            public String salary_label;
        }

        public class educationEntity {
            public String school_education_name;
            public String school_type_label;
            public String city_name;
            public String province_name;
            public String school_id;
            public String education_id;
            public String city_id;
            public String province_id;
            public String campus_id;
            public String school_name;
            public String major_id;
            public String major_name;
            public String grade;
            public String graduation;
        }
    }
}
