/*
 * Holds a two-level service item tree: parents list children in items, both carry parent_id, and
 * is_selected on children starts false.
 */
package com.tordavel.qingniansupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 公司服务项目
 */
public class CompanyDataServiceBean implements Serializable {

    public List<datasEntity> service_items;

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
