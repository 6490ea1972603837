package com.tordavel.qingniansupin.bean;

/**
 * Holds one chosen district as province, city and county ids with their names, the county's name
 * stored as region_name.
 */
public class IntentionChooseDistrictBean {
    public String province_id;
    public String province_name;
    public String city_id;
    public String city_name;
    public String county_id;
    public String region_name;

    /**
     * Arguments alternate id and name per level, so a call for province P, city C and county R
     * reads (pId, "P", cId, "C", rId, "R").
     */
    public IntentionChooseDistrictBean(String province_id, String province_name, String city_id, String city_name, String county_id, String region_name) {
        this.province_id = province_id;
        this.province_name = province_name;
        this.city_id = city_id;
        this.city_name = city_name;
        this.county_id = county_id;
        this.region_name = region_name;
    }
}
