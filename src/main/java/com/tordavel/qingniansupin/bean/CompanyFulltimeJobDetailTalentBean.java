/*
 * Holds one page of talent rows: page carries total_count as a string and items lists itemsEntity,
 * each pairing an accountEntity with an educationEntity plus a job_id and an is_choose flag.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class CompanyFulltimeJobDetailTalentBean {

    public pageEntity page;

    public List<itemsEntity> items;

    public class pageEntity {

        public String total_count;
    }

    public class itemsEntity {

        public String job_id;
        /**
         * is_choose defaults to false for every new row until set.
         */
        public boolean is_choose;

        public accountEntity account;

        public class accountEntity {

            public String id;
            public String realname;
            public String gender;
            public String gender_label;
            public String age;
            /**
             * is_old, is_auth and is_needy are strings rather than booleans, so checks compare
             * text.
             */
            public String is_old;
            public String is_auth;
            public String is_needy;
            public String last_login_at_label;
        }

        public educationEntity education;

        public class educationEntity {

            public String major_name_lable;
            public String province_name;
            public String city_name;
            public String school_name;
            public String grade_label;
            public String education_name_label;
        }
    }
}
