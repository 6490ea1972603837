/*
 * Groups one account's data into a single Serializable object: top-level public fields each point
 * at a nested inner-class instance, plus two int flags. Every nested type is a non-static inner
 * class that is also Serializable, so each nested object keeps a hidden reference to its enclosing
 * AccountBean, and serializing a nested object writes the outer object too. No method links or
 * validates the parts, and any reference field stays null until assigned, so readers must check
 * each step before dereferencing.
 */
package com.tordavel.qingniansupin.bean;

import java.io.Serializable;
import java.util.List;

public class AccountBean implements Serializable {

    /**
     * Defaults to 0 when never assigned, as does is_complete_profiles below.
     */
    public int is_set_pay_pwd; // 是否设置支付密码

    public int is_complete_profiles;

    public Account account;

    public Profiles profiles;

    public Statitics statitics;

    public EntryStatistics entry_statistics;

    public Auth auth;

    public Parttime parttime;

    public creditsEntity credit;

    public punishEntity punish;

    public collectStatisticsEntity collect_statistics;

    public agentEntity agent;

    public Wallet wallet;

    /**
     * Alipays and Banks declare the same five string fields but are distinct types, so an element
     * of one list cannot be stored in the other.
     */
    public class Wallet implements Serializable {

        /**
         * Either list is null rather than empty if never set, so iterate only after a null check.
         */
        public List<Alipays> alipays;
        public List<Banks> banks;

        public class Alipays implements Serializable {

            public String id;
            public String type;
            public String icon_url;
            public String name;
            public String remark;
        }


        public class Banks implements Serializable {
            public String id;
            public String type;
            public String icon_url;
            public String name;
            public String remark;
        }
    }

    public class Account implements Serializable {

        public String id;
        public String mobile;
        public String username;
        public String last_login_ip;
        public String mobile_label;
        public String last_login_at;
        public String source;
        public int status;

        /**
         * Builds a one-line dump of the seven string fields in single quotes; status is not
         * included, and a null field prints as 'null' inside the quotes, e.g. id='null'.
         */
        @Override
        public String toString() {
            return "Account{" +
                    "id='" + id + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", username='" + username + '\'' +
                    ", last_login_ip='" + last_login_ip + '\'' +
                    ", mobile_label='" + mobile_label + '\'' +
                    ", last_login_at='" + last_login_at + '\'' +
                    ", source='" + source + '\'' +
                    '}';
        }
    }

    public class Profiles implements Serializable {

        public String id;
        public String avatar;
        public String realname;
        public String gender;
        public String birthday;
        public String identity;
        public String province_id;
        public String city_id;
        public String county_id;
        public String address;
        /**
         * height is an int but weight a double, so weight always prints with a decimal point in
         * toString, e.g. 60.0.
         */
        public int height;
        public double weight;
        public String qq;
        public String email;
        public String avatar_url;
        public String identity_label;
        public String gender_label;
        public String age_label;
        public String district_label;

        public int is_graduation;

        /**
         * Prints the fields from id through age_label in declaration order; district_label and
         * is_graduation are omitted, so two Profiles differing only there print the same.
         */
        @Override
        public String toString() {
            return "Profiles{" +
                    "id='" + id + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", realname='" + realname + '\'' +
                    ", gender='" + gender + '\'' +
                    ", birthday='" + birthday + '\'' +
                    ", identity='" + identity + '\'' +
                    ", province_id='" + province_id + '\'' +
                    ", city_id='" + city_id + '\'' +
                    ", county_id='" + county_id + '\'' +
                    ", address='" + address + '\'' +
                    ", height=" + height +
                    ", weight=" + weight +
                    ", qq='" + qq + '\'' +
                    ", email='" + email + '\'' +
                    ", avatar_url='" + avatar_url + '\'' +
                    ", identity_label='" + identity_label + '\'' +
                    ", gender_label='" + gender_label + '\'' +
                    ", age_label='" + age_label + '\'' +
                    '}';
        }
    }

    /**
     * cash and deposit are strings, so any arithmetic on them needs parsing first.
     */
    public class Statitics implements Serializable {
        public String id;
        public String cash;
        public String deposit;
    }

    public class EntryStatistics implements Serializable {
        public String entry_frozen_count;
        public String entry_frozen_total_amount;
    }

    public class Auth implements Serializable {

        public String id;
        public int status; //状态
        public String status_label;//状态说明

        public String realname_label;
        public String identity_label;

        public String avatar_url;
        public String remark;

        /**
         * Prints only id, status and status_label; realname_label, identity_label, avatar_url and
         * remark are left out.
         */
        @Override
        public String toString() {
            return "Auth{" +
                    "id='" + id + '\'' +
                    ", status=" + status +
                    ", status_label='" + status_label + '\'' +
                    '}';
        }
    }

    /**
     * Only wraps one Resume, reached as parttime.resume, where either step may be null.
     */
    public class Parttime implements Serializable {

        public Resume resume;

        public class Resume implements Serializable {

            public String id;
            public String degree_label;
        }
    }

    /**
     * creditsEntity, punishEntity and collectStatisticsEntity hold every value, including
     * count-like ones, as strings, while agentEntity below uses an int flag.
     */
    public class creditsEntity implements Serializable {

        public String desc;
        public String status;
        public String step;

    }

    public class punishEntity implements Serializable {

        public String count;
    }

    public class collectStatisticsEntity implements Serializable {

        public String job_collect;
        public String job_check;
        public String organization_collect;
    }


    public class agentEntity implements Serializable {

        public int is_agent;
    }

}
