/*
 * Wraps a list of job entries in items. Each entry holds strings plus an int deadline_status that
 * reads 0 when unset.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class PublishParttimeListBean {

    public List<jobEntity> items;

    public class jobEntity {

        public String id;
        public String title;
        public String salary;
        public String salary_unit;
        public String salary_label;
        public int deadline_status;
        public String deadline_label;
        public String city_label;
        public String county_label;
    }
}
