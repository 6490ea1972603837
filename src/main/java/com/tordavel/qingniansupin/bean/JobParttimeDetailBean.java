/*
 * Models one job record held in the job field, mixing strings, ints, string lists and a nested
 * submit object. Both inner classes are non-static, so each instance references its enclosing
 * object, and neither declares methods.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * 兼职职位详情Bean
 */
public class JobParttimeDetailBean {

    public parttimejobEntity job;

    public class parttimejobEntity {

        public String id;
        public String no;
        public String type_id;
        public String company_alias;
        public String number;
        public String gather_visible;
        public String gather_address;
        public String gather_intro;
        public String gather_time;
        public String salary_unit_name;
        public String salary_label;
        public String publish_platform;
        /**
         * user_apply, is_release_for_other, vip_subsidy and enter_type are ints that read 0 when
         * never assigned, while the neighbouring string fields read null.
         */
        public int user_apply;
        public int is_release_for_other;
        public String number_applied_boy;
        public String number_applied_girl;
        public String number_applied_total;
        public int vip_subsidy;
        public int enter_type;
        public String enter_type_label;
        public String company_name;
        public String publish_company_name;
        public String publish_company_alias;
        public String contact;
        public String mobile;
        public String job_time_label;
        public String number_boy;
        public String number_girl;
        /**
         * number_total is an int, while number, number_boy, number_girl and the number_applied
         * counts are strings, so comparing them needs parsing.
         */
        public int number_total;
        public String deadline_label;
        public String cancel_deadline_label;
        public String nature_id;
        public String nature_name;
        public String nature_bg_color;
        public String title;
        public String address;
        public String province_name;
        public String city_name;
        public String county_name;
        public int height_girl;
        public int height_boy;
        public String settlement_type_name;
        public String settlement_date_type_name;
        public String salary;
        public String intro;
        public String platform_mobile;
        public String company_mobile;
        public String position_type_name;
        public submitEntity submit;
        public List<String> apply_limit_label;
        public List<String> welfares;
        public List<String> ability;
        public List<String> job_date;
        public String apply_id;

        /**
         * Groups an enable flag, an info text and an int status. If never assigned, enable reads
         * false and status reads 0.
         */
        public class submitEntity {

            public boolean enable;
            public String info;
            public int status;
        }
    }
}
