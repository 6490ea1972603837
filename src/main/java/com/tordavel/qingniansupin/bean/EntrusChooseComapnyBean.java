/*
 * Pairs the is_qingsongpin string with a list of companies, each only an id and a name, set
 * through the constructor or the public fields.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class EntrusChooseComapnyBean {
    public String is_qingsongpin;
    public List<CompanyEntity> companyEntityList;

    public EntrusChooseComapnyBean() {
    }

    public EntrusChooseComapnyBean(String is_qingsongpin, List<CompanyEntity> companyEntityList) {
        this.is_qingsongpin = is_qingsongpin;
        this.companyEntityList = companyEntityList;
    }

    /**
     * Not static, so a CompanyEntity can only be built from an existing outer bean, as in bean.new
     * CompanyEntity(id, name).
     */
    public class CompanyEntity {
        public String id;
        public String name;

        public CompanyEntity(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
