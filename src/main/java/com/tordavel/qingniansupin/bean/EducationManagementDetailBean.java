package com.tordavel.qingniansupin.bean;

/**
 * Wraps one education record made only of strings: paired ids and names for province, city,
 * school, campus, education system, major and education, plus graduation fields.
 */
public class EducationManagementDetailBean {
    public educationEntity education;
public class educationEntity {
    public String id;
    public String province_id;
    public String province_name;
    public String city_id;
    public String city_name;
    public String school_id;
    public String school_name;
    public String school_title;
    public String campus_id;
    public String campus_name;
    public String edu_system_id;
    public String edu_system_name;
    public String major_id;
    public String major_name;
    public String education_id;
    public String education_name;
    /**
     * is_graduation, grade and graduation are kept as plain strings; nothing in this class parses
     * them.
     */
    public String is_graduation;
    public String grade;
    public String graduation;
}
}
