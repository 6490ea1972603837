/*
 * Holds a list of company search results whose fields are public strings for identity, contact,
 * labels and location, except the int cooperation_status.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class CooperationSearchComapnyBean {
    public List<companyEntity> company;

    public class companyEntity {
        public String type;
        public String id;
        public String name;
        public String logo_url;
        public String alias;
        public String address;
        public String intro;
        public String contact_man_name;
        public String contact_man_position;
        public String industry_name_label;
        public String service_item_name_label;
        public String business_item_name_label;
        public String position_type_label;
        /**
         * The only numeric field here; when it is never set, it reads 0.
         */
        public int cooperation_status;
        public String province_name;
        public String city_name;
        public String county_name;
        public String publish_job_count;
    }
}
