/*
 * Holds a list of Banks entries, each a Serializable inner class with five string fields and a
 * toString for logging.
 */
package com.tordavel.qingniansupin.bean;

import java.io.Serializable;
import java.util.List;

public class BanksAccountBean implements Serializable {

    public List<Banks> banks;

    public class Banks implements Serializable {

        public String id;
        public String type;
        public String icon_url;
        public String name;
        public String remark;

        /**
         * Prints all five fields in single quotes; a fresh instance prints Banks{id='null',
         * type='null', ...} because null concatenates as the text null.
         */
        @Override
        public String toString() {
            return "Banks{" +
                    "id='" + id + '\'' +
                    ", type='" + type + '\'' +
                    ", icon_url='" + icon_url + '\'' +
                    ", name='" + name + '\'' +
                    ", remark='" + remark + '\'' +
                    '}';
        }
    }
}
