/*
 * Holds a list of job rows; status is an int while salary bounds and counts are strings.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class CompanyFulltimeJobListDatasBean {

    public List<FulltimeJobEntity> jobs;

    public class FulltimeJobEntity {

        public String id;
        public String title;
        /**
         * salary_min and salary_max are strings, so ordering needs numeric parsing first; as text
         * "9" sorts after "10".
         */
        public String salary_min;
        public String salary_max;
        public String recruit_label;
        public int status;
        public String status_label;
        public String view_count; //浏览
        public String applys_count; //报名人数
    }
}
