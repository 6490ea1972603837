/*
 * Holds a list of nature entries, each an id/name pair with a selection flag.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * 兼职岗位性质
 */
public class JobNatureBean {
    public List<natureEntity> job_nature;

    public class natureEntity {
        public natureEntity(String id, String name, boolean is_choose) {
            this.id = id;
            this.name = name;
            this.is_choose = is_choose;
        }

        public String id;
        public String name;
        /**
         * The false initializer runs before the constructor body, which then always overwrites it
         * with the given value.
         */
        public boolean is_choose = false;
    }
}
