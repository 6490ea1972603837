package com.tordavel.qingniansupin.bean;

/**
 * Holds one guardian record of strings: relative id, name, mobile, profession, annual income,
 * province, city and county ids, and address.
 */
public class GuardianBean {
public String relative_id;
public String name;
public String mobile;
public String profession;
public String annual_income;
public String province_id;
public String city_id;
public String county_id;
public String address;

    /**
     * Takes all nine fields in declaration order and stores them unchanged; annual_income is kept
     * as a string with no numeric check.
     */
    public GuardianBean(String relative_id, String name, String mobile, String profession, String annual_income, String province_id, String city_id, String county_id, String address) {
        this.relative_id = relative_id;
        this.name = name;
        this.mobile = mobile;
        this.profession = profession;
        this.annual_income = annual_income;
        this.province_id = province_id;
        this.city_id = city_id;
        this.county_id = county_id;
        this.address = address;
    }
}
