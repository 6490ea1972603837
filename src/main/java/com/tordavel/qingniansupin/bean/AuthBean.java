/*
 * Pairs a profilesEntity and an Auth_Data, both Serializable inner classes that hold a hidden
 * reference to the enclosing AuthBean.
 */
package com.tordavel.qingniansupin.bean;

import java.io.Serializable;

public class AuthBean implements Serializable {

    public profilesEntity profiles;

    public Auth_Data auth;

    public class profilesEntity implements Serializable {
        public String id;
        public String realname;
        public String identity;
        public String avatar_url;
    }

    public class Auth_Data implements Serializable {
        public String id;
        /**
         * status is the only int field here; the rest are strings.
         */
        public int status;
        public String remark;
        public String realname_label;
        public String identity_label;
        public String avatar_url;
    }
}
