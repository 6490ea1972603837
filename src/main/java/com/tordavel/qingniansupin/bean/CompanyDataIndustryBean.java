/*
 * Holds a two-level industry tree: each datasEntity owns datasItemEntity children, both with a
 * parent_id, and only children carry is_selected, default false.
 */
package com.tordavel.qingniansupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 公司企业所处行业
 */
public class CompanyDataIndustryBean implements Serializable {

    /**
     * 企业所处行业
     */
    public List<datasEntity> industrys;

    public class datasEntity implements Serializable {

        public String id;
        public String name;
        public String parent_id;
        public List<datasItemEntity> items;

        public class datasItemEntity implements Serializable {

            public String id;
            public String name;
            public String parent_id;

            public boolean is_selected; // 是否选中
        }
    }
}
