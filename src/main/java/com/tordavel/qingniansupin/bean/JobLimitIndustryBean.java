/*
 * Holds a list of industry entries, each with an id, a parent_id, a name and an is_choose flag.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class JobLimitIndustryBean {
    public List<industrysEntity> industrys;

    public class industrysEntity {
        public String id;
        public String parent_id;
        public String name;
        public boolean is_choose;

        /**
         * This is the only constructor, and it sets all four fields. Because the class is a
         * non-static inner class, it is built through a bean instance, as in bean.new
         * industrysEntity(...).
         */
        public industrysEntity(String id, String parent_id, String name, boolean is_choose) {
            this.id = id;
            this.parent_id = parent_id;
            this.name = name;
            this.is_choose = is_choose;
        }
    }
}
