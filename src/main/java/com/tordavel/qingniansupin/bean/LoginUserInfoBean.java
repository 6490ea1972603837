/*
 * Holds one profiles object with avatar_url and realname strings.
 */
package com.tordavel.qingniansupin.bean;

public class LoginUserInfoBean {

    public profilesEntity profiles;

    public class profilesEntity {

        public String avatar_url;
        public String realname;
    }
}
