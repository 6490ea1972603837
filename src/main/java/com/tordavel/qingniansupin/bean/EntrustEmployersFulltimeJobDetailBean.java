package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * Wraps one full-time job detail as a large set of public fields covering salary range,
 * requirements, gender and age limits, location, contact, flags and labels, plus a list of major
 * entries each made of an id and a name.
 */
public class EntrustEmployersFulltimeJobDetailBean {
    public JobDetailEntity job;

    public class JobDetailEntity {
        public String id;
        public String company_id;
        public String publish_employee_id;
        public String intro;
        public String no;
        public String number;
        public String type_id;
        public String welfare;
        public String title;
        public String salary_min;
        public String need_experience;
        public String salary_max;
        public String education_id;
        public String deadline_type;
        public String salary_unit;
        public String label_education_id;
        /**
         * is_deadline and gender_type are the only int fields in the job, while the other flags,
         * such as is_age, is_gender and is_major, are strings, so callers compare them in
         * different ways.
         */
        public int is_deadline;
        public String created_at;
        public String updated_at;
        /**
         * number_boy, number_girl, age_min, age_max, height_boy and height_girl are strings; any
         * arithmetic on them needs parsing first.
         */
        public String number_boy;
        public String number_girl;
        public String label_gender_type;
        public int gender_type;
        public String other_welfare;
        public String label_experience;
        public String age_min;
        public String age_max;
        public String label_address;
        public String address;
        public String mobile;
        public String contact;
        public String status;
        public String is_recommend;
        public String label_type;
        public String province_id;
        public String city_id;
        public String county_id;
        public String view_count;
        public String apply_notify_remark;
        public String identity_type;
        public String is_age;
        public String height_boy;
        public String is_gender;
        public String height_girl;
        public String is_show_company;
        public String apply_notify_type;
        public String is_skill;
        public String label_skill_ids;
        /**
         * lat and lng are also stored as strings, not numbers.
         */
        public String lat;
        public String lng;
        public String label_skill_names;
        public String is_internship;
        public String label_is_internship;
        public String is_notify_service;
        public String is_major;
        public String label_major;
        public String label_salary;
        public String applys_count;
        /**
         * List of majors, each an id and a name, separate from the single label_major string.
         */
        public List<majorEntity> major;

        /**
         * Not static, so each majorEntity holds a hidden reference to its JobDetailEntity.
         */
        public class majorEntity {
            public String id;
            public String name;
        }
    }


}
