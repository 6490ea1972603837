package com.tordavel.qingniansupin.bean;

/**
 * Holds one district lookup result with string ids and names for the province, city and county
 * levels.
 */
public class DistrictByNameBean {
public districtEntity district;
public class districtEntity {
    public String province_id;
    public String city_id;
    public String county_id;
    public String province_name;
    public String city_name;
    public String region_name;
}
}
