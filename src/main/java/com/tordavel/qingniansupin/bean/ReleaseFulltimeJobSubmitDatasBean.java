/*
 * Collects the fields of a full-time job posting as strings, each reachable both as a public field
 * and through a getter and setter pair. The accessors only read or write the matching field, with
 * no checks, conversion or defaults, so a value written one way is seen the other way. Every field
 * starts as null, including numeric-looking ones such as the salary bounds and the ids.
 */
package com.tordavel.qingniansupin.bean;

public class ReleaseFulltimeJobSubmitDatasBean {

    /**
     * Every field is public, so assigning it directly has the same effect as calling its setter.
     */
    public String title;
    public String type_id;
    /**
     * Nothing here ties skill_label_ids to is_skill; either may be set without the other.
     */
    public String is_skill;
    public String skill_label_ids;
    public String province_id;
    public String city_id;
    public String county_id;
    public String address;
    /**
     * Salary bounds are strings; nothing here checks that salary_min does not exceed salary_max or
     * that either parses as a number.
     */
    public String salary_min;
    public String salary_max;
    public String education_id;
    public String need_experience;
    public String is_internship;
    public String intro;

    /**
     * provider_company_id and recruit_id are declared apart from the rest and their accessors come
     * first, but they behave like every other field.
     */
    public String provider_company_id;
    public String recruit_id;

    /**
     * Returns null if the recruit id was never set, since no default is assigned.
     */
    public String getRecruit_id() {
        return recruit_id;
    }

    public String getProvider_company_id() {
        return provider_company_id;
    }

    public void setRecruit_id(String recruit_id) {
        this.recruit_id = recruit_id;
    }

    public void setProvider_company_id(String provider_company_id) {
        this.provider_company_id = provider_company_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setIs_skill(String is_skill) {
        this.is_skill = is_skill;
    }

    public void setSkill_label_ids(String skill_label_ids) {
        this.skill_label_ids = skill_label_ids;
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

    public void setSalary_min(String salary_min) {
        this.salary_min = salary_min;
    }

    public void setSalary_max(String salary_max) {
        this.salary_max = salary_max;
    }

    public void setEducation_id(String education_id) {
        this.education_id = education_id;
    }

    public void setNeed_experience(String need_experience) {
        this.need_experience = need_experience;
    }

    public void setIs_internship(String is_internship) {
        this.is_internship = is_internship;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * Getters hand back the stored reference unchanged, so an unset field reads as null rather
     * than as an empty string.
     */
    public String getTitle() {
        return title;
    }

    public String getType_id() {
        return type_id;
    }

    public String getIs_skill() {
        return is_skill;
    }

    public String getSkill_label_ids() {
        return skill_label_ids;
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

    public String getSalary_min() {
        return salary_min;
    }

    public String getSalary_max() {
        return salary_max;
    }

    public String getEducation_id() {
        return education_id;
    }

    public String getNeed_experience() {
        return need_experience;
    }

    public String getIs_internship() {
        return is_internship;
    }

    public String getIntro() {
        return intro;
    }
}
