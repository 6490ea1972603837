/*
 * Collects the fields of a part-time job posting as strings, with a getter and a setter for each
 * one that only read or write it. Beyond title, type, location and description, it covers work
 * dates and hours, an ability requirement, pay with its unit, settlement timing and method, and
 * other welfare. Because the fields are public and the accessors add no checks, assigning a field
 * and calling its setter have the same effect. Unset fields are null.
 */
package com.tordavel.qingniansupin.bean;

public class ReleaseParttimeJobSubmitDatasBean {

    public String title;
    public String type_id;
    public String province_id;
    public String city_id;
    public String county_id;
    public String address;
    /**
     * All work dates live in this single string; nothing here splits, joins or validates them.
     */
    public String dates;
    public String nature_id;
    /**
     * is_ability and ability are independent, so changing is_ability does not clear or check
     * ability.
     */
    public String is_ability;
    public String ability;
    /**
     * time_start and time_end are separate strings with no check that the start comes before the
     * end.
     */
    public String time_start;
    public String time_end;
    public String intro;
    /**
     * salary and salary_unit are stored apart; nothing here combines, parses or validates them.
     */
    public String salary;
    public String salary_unit;
    /**
     * settlement_date_type and settlement_type are separate choices, each kept as a plain string.
     */
    public String settlement_date_type;
    public String settlement_type;
    public String other_welfare;

    /**
     * provider_company_id and recruit_id behave like the other fields even though their accessors
     * are listed first.
     */
    public String provider_company_id;
    public String recruit_id;

    public void setRecruit_id(String recruit_id) {
        this.recruit_id = recruit_id;
    }

    public void setProvider_company_id(String provider_company_id) {
        this.provider_company_id = provider_company_id;
    }

    public String getRecruit_id() {
        return recruit_id;
    }

    public String getProvider_company_id() {
        return provider_company_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setCounty_id(String county_id) {
        this.county_id = county_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public void setNature_id(String nature_id) {
        this.nature_id = nature_id;
    }

    public void setIs_ability(String is_ability) {
        this.is_ability = is_ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public void setTime_start(String time_start) {
        this.time_start = time_start;
    }

    public void setTime_end(String time_end) {
        this.time_end = time_end;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public void setSalary_unit(String salary_unit) {
        this.salary_unit = salary_unit;
    }

    public void setSettlement_date_type(String settlement_date_type) {
        this.settlement_date_type = settlement_date_type;
    }

    public void setSettlement_type(String settlement_type) {
        this.settlement_type = settlement_type;
    }

    public void setOther_welfare(String other_welfare) {
        this.other_welfare = other_welfare;
    }

    /**
     * Each getter returns the field's current reference unchanged, null included.
     */
    public String getTitle() {
        return title;
    }

    public String getType_id() {
        return type_id;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCounty_id() {
        return county_id;
    }

    public String getAddress() {
        return address;
    }

    public String getDates() {
        return dates;
    }

    public String getNature_id() {
        return nature_id;
    }

    public String getIs_ability() {
        return is_ability;
    }

    public String getAbility() {
        return ability;
    }

    public String getTime_start() {
        return time_start;
    }

    public String getTime_end() {
        return time_end;
    }

    public String getIntro() {
        return intro;
    }

    public String getSalary() {
        return salary;
    }

    public String getSalary_unit() {
        return salary_unit;
    }

    public String getSettlement_date_type() {
        return settlement_date_type;
    }

    public String getSettlement_type() {
        return settlement_type;
    }

    public String getOther_welfare() {
        return other_welfare;
    }
}
