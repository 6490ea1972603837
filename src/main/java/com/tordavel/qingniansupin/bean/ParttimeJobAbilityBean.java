/*
 * Holds a list of ability entries, each an id/name pair with is_choose and is_last flags.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * 用于表示兼职工作能力要求的Bean
 */
public class ParttimeJobAbilityBean {


    public List<ablityEntity> ablity;


    public class ablityEntity {
        public String id;
        public String name;
        public boolean is_choose;
        public boolean is_last;

        /**
         * All four values are required because no other constructor exists, and building an entry
         * needs an enclosing bean instance.
         */
        public ablityEntity(String id, String name, boolean is_choose, boolean is_last) {
            this.id = id;
            this.name = name;
            this.is_choose = is_choose;
            this.is_last = is_last;
        }
    }
}
