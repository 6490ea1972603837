/*
 * Holds a profiles record and an account record as non-static inner classes. Each has its own id
 * and mobile_label field, and nothing here keeps the two in step.
 */
package com.tordavel.qingniansupin.bean;

public class ProfilesDetailBean {

    public profilesEntity profiles;
    public accountEntity account;

    public class profilesEntity {

        public String id;
        public String realname;
        public String gender;
        public String intro;
        public String address;
        public String native_province_id;
        public String native_city_id;
        public String native_place;
        public String birthday;
        public String qq;
        public String wechat;
        public String email;
        public String on_campus_dormitory;
        public String on_campus_position;
        public String present_place;
        public String avatar_url;
        public String province_id;
        public String city_id;
        public String county_id;
        /**
         * height, weight and is_graduation are ints that read 0 when unset, so 0 cannot be told
         * apart from a missing value. The remaining fields, including birthday and the region ids,
         * are strings.
         */
        public int height;
        public int weight;
        public int is_graduation;
        public String mobile_label;
        public String identity;
    }

    public class accountEntity {

        public String id;
        public String mobile_label;
    }
}
