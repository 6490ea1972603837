/*
 * Wraps a list of job entries, each holding strings, the ints status and publish_platform, and a
 * job_date string list.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * 我的兼职Bean
 */
public class ParttimeJobBean {

    public List<jobsEntity> jobs;

    public class jobsEntity {

        public String id;
        /**
         * status reads 0 when unset, and status_label is a separate string that is not derived
         * from status here.
         */
        public int status;
        public String salary;
        public int publish_platform;
        public String company_alias;
        public String company_organization_name_label;
        public String salary_unit_name;
        public String title;
        public String salary_label;
        public String status_label;
        public String organization_name;
        public String position_type_name;
        public String city_name;
        public String county_name;
        public List<String> job_date;
    }
}
