/*
 * Holds a list of part-time job rows in items.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class CompanyParttimeJobListDatasBean {

    public List<jobsEntity> items;

    public class jobsEntity {

        public String id;
        public String title;
        /**
         * deadline_status is the only int; salary and counts appear both raw (salary, view_count,
         * apply_count) and as display labels, all strings.
         */
        public int deadline_status;
        public String deadline_label;
        public String type_label;
        public String salary_label;
        public String salary_unit;
        public String salary;
        public String view_count;
        public String apply_count;
        public String view_count_label;
        public String apply_count_label;
    }
}
