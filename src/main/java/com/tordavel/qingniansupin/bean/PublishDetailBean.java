/*
 * Pairs an employee record with a company record, both non-static inner classes. company.auth is
 * the only int and reads 0 when unset.
 */
package com.tordavel.qingniansupin.bean;

public class PublishDetailBean {

    public employeeEntity employee;
    public companyEntity company;

    public class employeeEntity {

        public String employee_id;
        public String company_name;
        public String realname;
        public String position;
        public String avatar;
    }

    public class companyEntity {

        public String type;
        public String company_id;
        public String industry_name;
        public String scale_name;
        public String logo;
        public int auth;
    }
}
