/*
 * Wraps one companyEntity that mixes flat string fields with a nested contactEntity, four lists of
 * id and name pairs for industry, business items, service items and position types, and a list of
 * image strings.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * 公司详情
 */
public class CompanyInfoDetailBean {

    public companyEntity company;

    public class companyEntity {

        public String id;
        public String name;
        public String logo;
        public String province_id;
        public String city_id;
        public String county_id;
        public String address;
        public String type;
        public String scale;
        public String industry_label;
        public String alias; // 公司简称
        /**
         * cooperation_type is the only int; auth_status is a string here, whereas CompanyInfoBean
         * holds it as an int.
         */
        public int cooperation_type;

        public String position_type_label;
        public String belong_industry_label;
        public String service_item_label;//服务的项目
        public String business_item_label;//经营的项目
        public String auth_status;
        public String auth_status_label;
        public String intro;
        public String created_at;

        /**
         * contact may be null, so reads such as contact.mobile need a check first.
         */
        public contactEntity contact;

        public class contactEntity {

            public String employee_id;
            public String realname;
            public String mobile;
            public String position_name;
        }

        /**
         * hot_job and job_number are strings, so counting needs parsing.
         */
        public String hot_job;
        public String job_number;

        /**
         * industryEntity, business_itemEntity, service_itemEntity and position_typeEntity have
         * identical fields but are separate types, so a list of one cannot be assigned to another.
         */
        public List<industryEntity> industry;

        public class industryEntity {

            public String id;
            public String name;
        }

        public List<business_itemEntity> business_item;

        public class business_itemEntity {

            public String id;
            public String name;
        }

        public List<service_itemEntity> service_item;

        public class service_itemEntity {

            public String id;
            public String name;
        }

        public List<position_typeEntity> position_type;

        public class position_typeEntity {

            public String id;
            public String name;
        }

        public List<String> imgs;
    }
}
