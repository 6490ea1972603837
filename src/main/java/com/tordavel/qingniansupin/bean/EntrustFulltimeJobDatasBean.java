package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * Holds a list of entrusted full-time jobs, each with id, title, status, salary range and labels,
 * recruit and mandatary ids, and apply count.
 */
public class EntrustFulltimeJobDatasBean {
    public List<jobsEntity> jobs;

    public class jobsEntity {
        public String id;
        public String title;
        /**
         * The only int field in an entry; the salary bounds and apply_count are strings.
         */
        public int status;
        public String salary_min;
        public String salary_max;
        public String recruit_id;
        public String mandatary_id;
        public String status_label;
        public String salary_label;
        public String apply_count;
        public String mandatary_label;
    }
}
