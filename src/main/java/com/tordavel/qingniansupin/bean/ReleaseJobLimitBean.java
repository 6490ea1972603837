/*
 * Holds three option lists, for gender type, education and identity type, where each entry couples
 * an id and a name with a selected flag.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class ReleaseJobLimitBean {
    public List<gender_typeEntity> gender_type;

    public List<educationEntity> education;

    public List<identity_typeEntity> identity_type;

    public class gender_typeEntity {
        public String id;
        public String name;
        /**
         * is_choose is given at construction rather than left to default, so every entry states
         * its initial selection explicitly.
         */
        public boolean is_choose;

        /**
         * Sets all three fields at once; being a non-static inner class, it is built through an
         * outer instance, for example bean.new gender_typeEntity(id, name, false).
         */
        public gender_typeEntity(String id, String name, boolean is_choose) {
            this.id = id;
            this.name = name;
            this.is_choose = is_choose;
        }
    }

    public class educationEntity {
        public String id;
        public String name;
        public boolean is_choose;

        public educationEntity(String id, String name, boolean is_choose) {
            this.id = id;
            this.name = name;
            this.is_choose = is_choose;
        }
    }

    public class identity_typeEntity {
        public String id;
        public String name;
        public boolean is_choose;

        public identity_typeEntity(String id, String name, boolean is_choose) {
            this.id = id;
            this.name = name;
            this.is_choose = is_choose;
        }
    }
}
