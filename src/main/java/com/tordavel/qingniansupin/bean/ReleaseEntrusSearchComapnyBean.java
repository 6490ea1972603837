/*
 * Holds a list of companies, each described by location, contact, industry and service fields that
 * are all kept as strings.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class ReleaseEntrusSearchComapnyBean {

    public List<companyEntity> companys;

    public class companyEntity {
        public String address;
        public String alias;
        public String business_item_ids;
        public String city_id;
        public String city_name;
        public String contact_man_name;
        public String contact_man_position;
        public String cooperation_count;
        public String county_id;
        public String county_name;
        public String created_uid;
        public String id;
        public String industry_ids;
        public String industry_label;
        public String intro;
        public String logo;
        public String name;
        public String position_type_ids;
        public String position_type_label;
        public String province_id;
        public String province_name;
        public String service_business_item_label;
        public String service_item_ids;
        public String type;

        /**
         * is_choose is the only non-string field and is not derived from the others. It defaults
         * to false and changes only when code assigns it, so it can carry a selection state
         * alongside the loaded data.
         */
        public boolean is_choose;
    }
}
