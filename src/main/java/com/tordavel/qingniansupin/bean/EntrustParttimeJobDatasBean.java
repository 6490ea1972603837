package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * Holds a list of entrusted part-time jobs, each with id, title, status, salary and unit,
 * deadline, ids, apply count and finish and deadline flags.
 */
public class EntrustParttimeJobDatasBean {
    public List<jobsEntity> jobs;
    public class jobsEntity {
        public String id;
        public String title;
        /**
         * status is an int, while is_finish and is_deadline are strings, unlike the int
         * is_deadline in EntrustEmployersParttimejobDetailBean.
         */
        public int status;
        public String status_label;
        public String salary;
        public String salary_unit;
        public String salary_label;
        public String salary_unit_name;
        public String deadline;
        public String mandatary_id;
        public String recruit_id;
        public String apply_count;
        public String mandatary_label;
        public String is_finish;
        public String is_deadline;

    }
}
