/*
 * Holds a list of districtsEntity entries, each one province, city and county triple with ids and
 * names plus two UI flags.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * 常用城市
 */
public class CommonlyUserCityBean {

    public List<districtsEntity> districts;

    /**
     * A non-static inner class with only the eight-argument constructor, so new instances need an
     * enclosing bean, as in bean.new districtsEntity(...).
     */
    public class districtsEntity {

        public String id;
        public String province_id;
        public String city_id;
        public String county_id;
        public String account_id;
        public String province_name;
        public String city_name;
        public String county_name;
        public String created_at;

        public boolean is_choose;
        public boolean is_Location;     // 是否定位城市

        /**
         * Sets ids, names and both flags; id, account_id and created_at are left null because no
         * argument supplies them.
         */
        public districtsEntity( String province_id,  String city_id,  String county_id,  String province_name,  String city_name,  String county_name, boolean is_choose, boolean is_Location) {
            this.province_id = province_id;
            this.city_id = city_id;
            this.county_id = county_id;
            this.province_name = province_name;
            this.city_name = city_name;
            this.county_name = county_name;
            this.is_choose = is_choose;
            this.is_Location = is_Location;
        }
    }
}
