/*
 * Models a nested record in which the top-level bean holds a single job object. That object holds
 * flat string fields, nested company and employee objects, and two string lists. Every nested
 * class is non-static, so each instance carries a hidden reference to its enclosing object and can
 * only be created through one, as in outer.new companyEntity(). No class here declares methods, so
 * nothing is validated or converted.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * 全职职位详情Bean
 */
public class JobFulltimeDetailBean {

    /**
     * job stays null until it is assigned, so readers must check it before reaching into the
     * nested fields.
     */
    public parttimejobEntity job;

    public class parttimejobEntity {

        public String id;
        public String no;
        public String company_id;
        public String publish_employee_id;
        public companyEntity company;
        public employeeEntity employee;
        public String title;
        public String address;
        public String apply_notify_type;
        public String apply_notify_remark;
        public String intro;
        public String contact;
        public String mobile;
        /**
         * Salary bounds, ages, heights, counts, coordinates and timestamps are all strings. Any
         * comparison or arithmetic needs parsing by the caller, which must also handle empty or
         * non-numeric text.
         */
        public String salary_min;
        public String salary_max;
        public String salary_unit;
        public String type_id;
        public String gender_type;
        public String gender_type_label;
        public String need_experience;
        public String education_id;
        public String education_id_label;
        public String age_min;
        public String age_max;
        public String is_age;
        public String height_girl;
        public String height_boy;
        public String deadline_type;
        public String created_at;
        public String updated_at;
        public String is_show_company;
        public String number_boy;
        public String number_girl;
        public String number;
        public String is_major;
        public String view_count;
        public String city_id;
        public String province_id;
        public String province_name;
        public String county_id;
        public String city_name;
        public String county_name;
        public String status;
        public String is_notify_service;
        public String is_recommend;
        public String lat;
        public String lng;
        public String welfare;
        public String other_welfare;
        public String is_gender;
        public String experience_label;
        public String salary_label;
        public String major_label;
        public String is_internship;
        public String is_internship_label;
        public String is_deadline;
        /**
         * skill_label and major are the only list fields. Either may be null as well as empty, and
         * code that iterates them must allow for both.
         */
        public List<String> skill_label;
        public String identity_type;
        public List<String> major;

        public class companyEntity {

            public String type;
            public String company_id;
            public String industry_name;
            public String scale_name;
        }

        public class employeeEntity {

            public String employee_id;
            public String company_name;
            public String logo;
            public String realname;
            public String position;
        }
    }
}
