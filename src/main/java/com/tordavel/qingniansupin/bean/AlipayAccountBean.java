/*
 * Holds a list of Banks entries, each a Serializable inner class with five string fields; the list
 * is null when unset.
 */
package com.tordavel.qingniansupin.bean;

import java.io.Serializable;
import java.util.List;

public class AlipayAccountBean implements Serializable {

    public List<Banks> banks;

    public class Banks implements Serializable {

        public String id;
        public String type;
        public String icon_url;
        public String name;
        public String remark;
    }
}
