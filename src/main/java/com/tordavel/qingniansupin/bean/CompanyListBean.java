/*
 * Holds a list of company rows carrying location, scale and industry as paired id and name
 * strings.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 *  公司列表
 */
public class CompanyListBean {

    public List<companyEntity> companys;

    public class companyEntity {

        public String id;
        public String name;
        public String logo;
        public String address;
        public String city_id;
        public String city_name;
        public String county_id;
        public String county_name;
        public String scale;
        public String scale_id;
        public String industry;
        public String industry_id;
        /**
         * is_auth and deposit are strings rather than a boolean and a number, so they are compared
         * or parsed as text.
         */
        public String is_auth;
        public String hot_job;
        public String job_number;
        public String deposit;
    }
}
