/*
 * Holds three lists: identity_type, other and education. Their entry classes share one shape, an
 * id, a name and an is_choose flag set by a three-argument constructor. Because they are distinct
 * types, an entry of one cannot go into another's list.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class ParttimeJobRequireOtherBean {

    public List<identity_typeEntity> identity_type;

    public List<otherEntity> other;
    public List<educationEntity> education;

    public class identity_typeEntity {
        public String id;
        public String name;
        public boolean is_choose;

        /**
         * Each entry is a non-static inner class, so it is built through an existing bean, as in
         * bean.new identity_typeEntity(id, name, false).
         */
        public identity_typeEntity(String id, String name, boolean is_choose) {
            this.id = id;
            this.name = name;
            this.is_choose = is_choose;
        }
    }

    public class otherEntity {
        public otherEntity(String id, String name, boolean is_choose) {
            this.id = id;
            this.name = name;
            this.is_choose = is_choose;
        }

        public String id;
        public String name;
        public boolean is_choose;
    }

    public class educationEntity {
        public educationEntity(String id, String name, boolean is_choose) {
            this.id = id;
            this.name = name;
            this.is_choose = is_choose;
        }

        public String id;
        public String name;
        public boolean is_choose;
    }
}
