package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * Wraps one recruit record whose fields describe the entrusting company and its contact, the job,
 * status, read flag and series number, plus a nested submit object.
 */
public class EntrusRecruitmentAgencyDetailBean {
public recruitEntity recruit;
public class recruitEntity {
    public String id;
    /**
     * The only nested object in the record: jump_id with two int flags, is_enable and status.
     */
    public submitEntity submit;
    public String is_qingsongpin;
    public String entrust_company_logo;
    public String entrust_company_name;
    public String operated_at;
    public String type_remark;
    public String created_at;
    public String status;
    public String remark;
    public String job_title;
    public String mandatary_id;
    public String entrust_id;
    public String entrust_name;
    public String entrust_phone;
    public String entrust_position;
    public String entrust_industry_label;
    public String entrust_scale_label;
    /**
     * Unlike the single label string entrust_industry_label, this carries the industries as a list
     * of strings.
     */
    public List<String> entrust_industries;
    public String entrust_employee_id;
    public String job_type;
    public String job_type_label;
    public String mandatary_employee_id;
    public String series_number;
    public String mandatary_phone;
    public String is_read;
    public class submitEntity {
        public String jump_id;
        /**
         * int fields read 0 when never set, so an unset is_enable cannot be told apart from an
         * explicit 0.
         */
        public int is_enable;
        public int status;
    }
}

}
