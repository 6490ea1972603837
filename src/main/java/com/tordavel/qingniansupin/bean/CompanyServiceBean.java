/*
 * Groups two lists, service entries from CompanyDataServiceBean and business entries from
 * CompanyDataBusinessBean, in one Serializable holder filled by its constructor.
 */
package com.tordavel.qingniansupin.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyServiceBean implements Serializable{
    public List<CompanyDataServiceBean.datasEntity> serviceDatas;
    public List<CompanyDataBusinessBean.datasEntity> businessDatas;

    /**
     * Keeps both list references without copying them, so later edits to those lists show through
     * this bean.
     */
    public CompanyServiceBean(List<CompanyDataServiceBean.datasEntity> serviceDatas, List<CompanyDataBusinessBean.datasEntity> businessDatas) {
        this.serviceDatas = serviceDatas;
        this.businessDatas = businessDatas;
    }



    public List<CompanyDataServiceBean.datasEntity> getServiceDatas() {
        return serviceDatas;
    }

    public List<CompanyDataBusinessBean.datasEntity> getBusinessDatas() {
        return businessDatas;
    }
}
