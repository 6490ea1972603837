/*
 * Holds a two-level tree of business items: each top-level datasEntity owns a list of
 * datasItemEntity children, both levels carry a parent_id, and is_selected exists only on
 * children.
 */
package com.tordavel.qingniansupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 公司企业经营项目
 */
public class CompanyDataBusinessBean implements Serializable {

    public List<datasEntity> business_items;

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
