/*
 * Wraps one profile with a name, authentication status as both a code and a label, an avatar, and
 * deposit and cash balances, all kept as strings.
 */
package com.tordavel.qingniansupin.bean;

public class StudentProfilesBean {

    public profilesEntity profiles;

    public class profilesEntity {
        public String realname;
        public String auth_status_label;
        public String auth_status;
        public String avatar;
        public String balance_deposit;
        public String balance_cash;
    }
}
