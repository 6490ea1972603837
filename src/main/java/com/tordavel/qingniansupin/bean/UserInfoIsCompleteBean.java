/*
 * Holds the current identity, two completeness flags as ints that read 0 when unset, and a company
 * reference that stays null until assigned.
 */
package com.tordavel.qingniansupin.bean;

public class UserInfoIsCompleteBean {

    public int curr_identity;
    public int is_complete_for_profiles;
    public int is_complete_for_company;

    public companyEntity company;

    public class companyEntity {
        public String id;
        public String type;

    }
}
