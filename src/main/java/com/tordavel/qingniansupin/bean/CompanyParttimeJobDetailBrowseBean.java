/*
 * Holds a list of browse rows, each a flat set of string fields tying a job_id and account_id to
 * profile labels such as age, school and city.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class CompanyParttimeJobDetailBrowseBean {

    public List<browsesEntity> browses;

    public class browsesEntity {

        public String job_id;
        public String account_id;
        public String realname;
        public String age;
        public String gender_label;
        public String education_label;
        public String grade_label;
        public String school_name;
        public String province_name;
        public String city_name;
        public String view_label;
    }
}
