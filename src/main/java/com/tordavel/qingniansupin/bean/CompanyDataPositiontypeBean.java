/*
 * Holds a two-level position type tree of datasEntity parents and datasItemEntity children; these
 * types are separate from the same-named ones in the other company data beans.
 */
package com.tordavel.qingniansupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 公司招聘职位
 */
public class CompanyDataPositiontypeBean implements Serializable {

    public List<datasEntity> position_types;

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
