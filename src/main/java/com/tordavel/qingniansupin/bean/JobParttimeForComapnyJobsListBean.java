/*
 * Wraps a list of job entries in items. Each entry is a non-static inner class holding strings
 * plus one int, deadline_status.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * 用于表示一个企业下所有在招的兼职工作
 */
public class JobParttimeForComapnyJobsListBean {

    public List<jobEntity> items;

    public class jobEntity {

        public String avatar;
        public String id;
        public String title;
        public String type_id;
        public String salary_unit;
        public String salary_unit_name;
        public String city_id;
        public String city_name;
        public String county_id;
        public String county_name;
        public String deadline;
        public String deadline_label;
        public String type_name;
        public String salary;
        public String view_count;
        /**
         * deadline_status reads 0 if never assigned, while deadline, deadline_type and is_deadline
         * are strings that read null when unset.
         */
        public int deadline_status;
        public String deadline_type;
        public String is_deadline;
        public String position;
        public String realname;
    }
}
