/*
 * Wraps one companyEntity; auth_status is its only int field, next to the string label
 * auth_status_label.
 */
package com.tordavel.qingniansupin.bean;

/**
 * 公司信息
 */
public class CompanyInfoBean {

    public companyEntity company;

    public class companyEntity {

        public String id;
        public String name;
        public String logo;
        public String scale;
        public String alias;
        public int auth_status;
        public String auth_status_label;
        public String intro;
        public String created_at;
    }
}
