/*
 * Holds seventeen text values as public String fields, and each field also has a matching getter
 * and setter. Because the fields are public, accessor calls and direct field access reach the same
 * storage, and no setter checks or converts its argument. The class is Serializable with no
 * declared serialVersionUID, so Java computes one from the class shape. Adding, removing or
 * retyping a member can change that value and make previously serialized instances fail to load.
 */
package com.tordavel.qingniansupin.bean;

import java.io.Serializable;

/**
 * 用于表示职位申请要求参数的Bean
 */
public class JobApplyLimitBean implements Serializable {

    /**
     * Builds a one-line dump of all seventeen fields in a fixed order, with each value wrapped in
     * single quotes. A null field prints as 'null'. For example, with number "3" and everything
     * else unset, the text starts JobApplyLimitBean{number='3', is_identity='null', and ends with
     * experience_type='null'}. A new field appears here only if it is added by hand.
     */
    @Override
    public String toString() {
        return "JobApplyLimitBean{" +
               "number='" + number + '\'' +
               ", is_identity='" + is_identity + '\'' +
               ", identity_types='" + identity_types + '\'' +
               ", identity_type_strs='" + identity_type_strs + '\'' +
               ", is_education='" + is_education + '\'' +
               ", education_ids='" + education_ids + '\'' +
               ", education_strs='" + education_strs + '\'' +
               ", gender_type='" + gender_type + '\'' +
               ", gender_type_str='" + gender_type_str + '\'' +
               ", height_girl='" + height_girl + '\'' +
               ", height_boy='" + height_boy + '\'' +
               ", is_age='" + is_age + '\'' +
               ", age_min='" + age_min + '\'' +
               ", age_max='" + age_max + '\'' +
               ", is_deposit='" + is_deposit + '\'' +
               ", is_punishment='" + is_punishment + '\'' +
               ", experience_type='" + experience_type + '\'' +
               '}';
    }

    public String number;

    /**
     * The getters and setters below only read or assign the field of the same name, with no null
     * handling. A null passed to a setter is stored and later returned as null.
     */
    public String getIs_identity() {
        return is_identity;
    }

    public void setIs_identity(String is_identity) {
        this.is_identity = is_identity;
    }

    public String getGender_type_str() {
        return gender_type_str;
    }

    public void setGender_type_str(String gender_type_str) {
        this.gender_type_str = gender_type_str;
    }

    public String getIdentity_type_strs() {
        return identity_type_strs;
    }

    public void setIdentity_type_strs(String identity_type_strs) {
        this.identity_type_strs = identity_type_strs;
    }

    /**
     * Every limit value is kept as a string, including numeric-looking ones such as age_min,
     * age_max, height_girl and height_boy. Nothing here parses them or checks that age_min is not
     * above age_max, so callers must convert and validate them.
     */
    public String is_identity;
    public String identity_types;
    public String identity_type_strs;
    public String is_education;
    public String education_ids;
    public String education_strs;
    public String gender_type;
    public String gender_type_str;
    public String height_girl;
    public String height_boy;
    public String is_age;
    public String age_min;
    public String age_max;
    public String is_deposit;
    public String is_punishment;

    public void setExperience_type(String experience_type) {
        this.experience_type = experience_type;
    }

    public String getExperience_type() {
        return experience_type;
    }

    public String experience_type;

    public void setNumber(String number) {
        this.number = number;
    }

    public void setIdentity_types(String identity_types) {
        this.identity_types = identity_types;
    }

    public void setIs_education(String is_education) {
        this.is_education = is_education;
    }

    public void setEducation_ids(String education_ids) {
        this.education_ids = education_ids;
    }

    public void setEducation_strs(String education_strs) {
        this.education_strs = education_strs;
    }

    public String getEducation_strs() {
        return education_strs;
    }

    public void setGender_type(String gender_type) {
        this.gender_type = gender_type;
    }

    public void setHeight_girl(String height_girl) {
        this.height_girl = height_girl;
    }

    public void setHeight_boy(String height_boy) {
        this.height_boy = height_boy;
    }

    public void setIs_age(String is_age) {
        this.is_age = is_age;
    }

    public void setAge_min(String age_min) {
        this.age_min = age_min;
    }

    public void setAge_max(String age_max) {
        this.age_max = age_max;
    }

    public void setIs_deposit(String is_deposit) {
        this.is_deposit = is_deposit;
    }

    public void setIs_punishment(String is_punishment) {
        this.is_punishment = is_punishment;
    }

    public String getNumber() {
        return number;
    }

    public String getIdentity_types() {
        return identity_types;
    }

    public String getIs_education() {
        return is_education;
    }

    public String getEducation_ids() {
        return education_ids;
    }

    public String getGender_type() {
        return gender_type;
    }

    public String getHeight_girl() {
        return height_girl;
    }

    public String getHeight_boy() {
        return height_boy;
    }

    public String getIs_age() {
        return is_age;
    }

    public String getAge_min() {
        return age_min;
    }

    public String getAge_max() {
        return age_max;
    }

    public String getIs_deposit() {
        return is_deposit;
    }

    public String getIs_punishment() {
        return is_punishment;
    }
}
