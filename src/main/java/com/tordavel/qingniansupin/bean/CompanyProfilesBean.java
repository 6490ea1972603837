/*
 * Wraps one profilesEntity of personal, company, status and money fields.
 */
package com.tordavel.qingniansupin.bean;

public class CompanyProfilesBean {


    public profilesEntity profiles;

    public class profilesEntity {

        /**
         * is_company_needy and auth_status are ints, while company_auth_status, the money figures
         * and punish_count are strings that need parsing before arithmetic.
         */
        public int is_company_needy;

        public String realname;
        public String company_name;
        public String company_auth_status;
        public String company_auth_status_label;

        public int auth_status; // 认证状态
        public String auth_status_label;
        public String avatar;
        public String mobile;
        public String apply_count;
        public String payoff_total;
        public String deposit;
        public String cash;
        public String punish_count; // 处罚次数

        public String company_position; // 公司职位
    }
}
