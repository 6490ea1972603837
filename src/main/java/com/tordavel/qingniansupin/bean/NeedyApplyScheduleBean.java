/*
 * Groups three non-static nested records: account, apply and needy. Only apply.status is an int,
 * reading 0 when unset, and every other field is a string.
 */
package com.tordavel.qingniansupin.bean;

public class NeedyApplyScheduleBean {
    public accountEntity account;
    public applyEntity apply;
    public needyEntity needy;

    public class accountEntity {
        public String mobile;
    }

    public class needyEntity {
        public String id;
        public String apply_id;
        public String account_id;
        public String created_at;
        public String type;
    }

    public class applyEntity {
        public String id;
        public String launch_uid;
        public int status;
        public String created_at_label;
        public String remark;
    }
}
