/*
 * Holds welfare options, each with an id, a name, a selected flag and an is_last flag, all set by
 * the constructor.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class WelfareBean {

    public List<welfareEntity> welfare;

    public class welfareEntity {
        public String id;
        public String name;
        public boolean is_choose;
        /**
         * is_last is separate from is_choose, and nothing here derives it from an entry's position
         * in the list.
         */
        public boolean is_last;

        public welfareEntity(String id, String name, boolean is_choose, boolean is_last) {
            this.id = id;
            this.name = name;
            this.is_choose = is_choose;
            this.is_last = is_last;
        }
    }
}
