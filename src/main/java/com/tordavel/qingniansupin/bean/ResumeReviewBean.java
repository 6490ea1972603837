/*
 * Holds a profile for review: education with a current record and a list of records, personal
 * profile details, identity authentication, membership status and the account's mobile number.
 * There is no logic; the nested classes only give each part its shape.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class ResumeReviewBean {

    public educationEntity education;

    public profilesEntity profiles;

    public authEntity auth;

    public vipEntity vip;

    public accountEntity account;

    public class educationEntity {
        /**
         * current and items are separate fields, and nothing here keeps current in step with any
         * entry of items.
         */
        public currentEntity current;

        public List<educationsEntity> items;

        public class currentEntity {
            public String id;
            /**
             * is_graduation is an int while graduation_label is text, so when unset the flag reads
             * 0 but the label reads null.
             */
            public int is_graduation;
            public String graduation_label;
            public String education_label;
        }

        public class educationsEntity {
            public String id;
            public String campus_name;
            public String school_name;
            public String sec_school;
            public String city_name;
            public String province_name;
            public String education_label;
            public String graduation_label;
            public String major_name;
            public String grade_label;
        }
    }

    public class accountEntity {
        public String mobile;
    }

    public class vipEntity {
        public itemEntity item;
        /**
         * is_vip reads 0 when unset while item stays null, and nothing here ties item to the flag;
         * is_auth below behaves the same way.
         */
        public int is_vip;

        /**
         * vipEntity and authEntity each declare their own itemEntity, so the two are distinct
         * types despite the shared name.
         */
        public class itemEntity {
            public String id;
            public String grade_name;
        }
    }

    public class authEntity {
        public itemEntity item;
        public int is_auth;

        public class itemEntity {
            public String id;
            public String identity_label;
        }
    }

    public class profilesEntity {
        public String gender_label;
        /**
         * age, weight and height are strings, so any comparison or arithmetic needs parsing first.
         */
        public String age;
        public String weight;
        public String height;
        public String present_place;
        public String district_label;
        public String intro;
        public String realname;
        public String wechat;
        public String native_place;
        public String on_campus_position;
        public String on_campus_dormitory;
        public String avatar_url;
        public String qq;
        public String email;
    }
}
