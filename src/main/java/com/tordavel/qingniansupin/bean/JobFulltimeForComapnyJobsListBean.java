/*
 * Wraps a list of job entries, each a flat record of strings declared as a non-static inner class
 * that references its enclosing bean.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * 用于表示一个企业下所有在招的全职工作
 */
public class JobFulltimeForComapnyJobsListBean {

    /**
     * items may be null or empty.
     */
    public List<jobEntity> items;

    public class jobEntity {

        public String id;
        public String title;
        public String type_id;
        public String salary_min;
        public String salary_max;
        public String education_id;
        public String education_id_label;
        public String need_experience;
        public String need_experience_label;
        public String city_name;
        public String county_name;
        public String avatar;
        public String realname;
        public String position;
    }
}
