/*
 * Holds a list of cooperating-company entries, each made only of public fields: strings for
 * identity, logo, contact, id lists and labels, location and cooperation data, plus a selection
 * flag.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class CooperationCompanyListBean {
    public List<itemsEntity> items;

    /**
     * Not static, so code that builds an entry itself needs an enclosing
     * CooperationCompanyListBean instance, as in outer.new itemsEntity().
     */
    public class itemsEntity {
        public String type;
        public String id;
        public String name;
        public String logo_url;
        public String created_uid;
        public String address;
        public String intro;
        public String contact_man_name;
        public String contact_man_position;
        public String industry_ids;
        public String industry_label;
        public String business_item_ids;
        public String service_item_ids;
        public String service_business_item_label;
        public String position_type_ids;
        public String position_type_label;
        public String province_id;
        public String province_name;
        public String city_id;
        public String city_name;
        public String county_id;
        public String county_name;
        public String cooperation_recent_at_label;
        public String cooperation_count;
        /**
         * Primitive boolean, so it reads false until something sets it.
         */
        public boolean is_choose;
    }
}
