package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * Lists education records, each a string-only summary whose fields all also appear in
 * EducationManagementDetailBean.educationEntity: location and school names, campus, education,
 * major and graduation data.
 */
public class EducationManagementListBean {
public List<itemsEntity> items;
public class itemsEntity {
    public String id;
    public String province_name;
    public String city_name;
    public String school_id;
    public String school_name;
    public String school_title;
    public String campus_id;
    public String campus_name;
    public String education_name;
    public String major_name;
    public String is_graduation;
    public String grade;
    public String graduation;
}
}
