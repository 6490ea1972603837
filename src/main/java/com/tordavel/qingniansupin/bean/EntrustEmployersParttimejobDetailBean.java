package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * Wraps one part-time job detail: public fields for title, salary and settlement, deadline and
 * status, location ids and names, labels, and three string lists for abilities, job dates and
 * welfares.
 */
public class EntrustEmployersParttimejobDetailBean {
    public jobdetailEntity job;

    public class jobdetailEntity {
        public String id;
        public String title;
        public String publish_name;
        public String intro;
        public String no;
        public String recruit_check_id;
        public String type_id;
        public String salary;
        public String salary_unit;
        public String settlement_type;
        public String settlement_date_type;
        public String deadline;
        public String is_ability;
        public String is_finish;
        public String is_closed;
        public String apply_count;
        public String publish_employee_id;
        /**
         * status and is_deadline are ints that read 0 when unset, while is_finish and is_closed
         * are strings.
         */
        public int status;
        public int is_deadline;
        public String address;
        public String enter_type;
        public String publish_mobile;
        public String province_id;
        public String city_id;
        public String county_id;
        public String status_label;
        public String province_name;
        public String city_name;
        public String county_name;
        public String settlement_type_name;
        public String settlement_date_type_name;
        public String salary_unit_name;
        public String salary_label;
        public String enter_type_label;
        public String position_type_name;
        /**
         * ability, job_date and welfares are lists of plain strings and stay null when never set.
         */
        public List<String> ability;
        public List<String> job_date;
        public List<String> welfares;
    }

}
