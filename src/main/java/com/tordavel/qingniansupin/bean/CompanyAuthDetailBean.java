/*
 * Combines three parts of a company authentication record, auth_profile, auth_image and auth, each
 * an inner class; the first two carry an auth_id field and auth an id.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class CompanyAuthDetailBean {

    public auth_profileEntity auth_profile;

    public class auth_profileEntity {

        public String id;
        public String auth_id;
        public String name;
        public String city_id;
        public String city_name;
        public String county_id;
        public String county_name;
        public String province_id;
        public String province_name;
        public String address;
        /**
         * Several categories are held twice, as an id string (position_type_ids, industry_ids,
         * business_item_ids, service_item_ids) and as a list of names; this class does not keep
         * each pair consistent.
         */
        public String position_type_ids;
        public List<String> position_types;
        public String industry_ids;
        public String industry_label;
        public List<String> industries;
        public String business_item_ids;
        public List<String> business_items;
        public String service_item_ids;
        public String service_business_item_label;
        public List<String> service_items;
        public String position_type_label;
        public String created_at;
    }

    public auth_imageEntity auth_image;

    public class auth_imageEntity {

        public String id;
        public String auth_id;
        public String type;
        public String path;
    }

    public authEntity auth;

    public class authEntity {

        public String id;
        /**
         * status is an int, while operate_remark and company_id are strings.
         */
        public int status;
        public String operate_remark;
        public String company_id;
    }
}
