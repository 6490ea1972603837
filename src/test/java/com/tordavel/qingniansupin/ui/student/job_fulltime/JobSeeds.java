/*
 * Seeds a company and its jobs straight into the stub server, so job tests can start from postings
 * that already exist. company creates a verified account and fills its company fields and
 * certification. parttime and fulltime each seed one job with a full set of default fields, and
 * parttime then lays any caller pairs over them. The objects returned are the server's own
 * records, which tests inspect afterwards, for example a job's applies list.
 */
package com.tordavel.qingniansupin.ui.student.job_fulltime;

import com.tordavel.qingniansupin.AppDriver;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.Account;
import stubserver.JobApi;

/** A company with its jobs on the server, as the company forms would leave them (tests' shortcut). */
public final class JobSeeds {

    public static Account company(String mobile, String name) {
        Account company = AppDriver.server().seedAccount(mobile, "secret1", 2, true);
        company.company.fields.putAll(fields("company_name", name, "realname", "王经理", "position_id", "2", "scale_id", "2",
                "company_intro", "本地连锁餐饮企业"));
        AppDriver.server().companies.seedCertification(company, "", "金水路1号", "201");
        return company;
    }

    /** A part-time job; extra fields (limits and the like) replace the defaults. */
    public static JobApi.Job parttime(Account company, String title, String... extra) {
        JobApi.Job job = AppDriver.server().jobs.seedJob(company, false, "title", title, "type_id", "31", "province_id", "410000", "city_id", "410100",
                "county_id", "410105", "address", "金水路1号", "dates", "2030-07-01,2030-07-02", "nature_id", "1",
                "time_start", "09:00", "time_end", "17:00", "intro", "负责点餐和收银", "salary", "120", "salary_unit", "2",
                "settlement_type", "1", "settlement_date_type", "1", "welfares", "包午餐", "number", "5",
                "gender_type", "0", "enter_type", "3", "gather_time", "2030-07-01 08:30", "gather_address", "金水路1号门口",
                "contact", "王经理", "mobile", "13900000000", "deadline_type", "0", "cancel_deadline_type", "1",
                "cancel_deadline", "3");
        // Extras are applied after seeding, so passing "gender_type", "2" turns the default "0"
        // into "2" and leaves every other default as it was.
        job.fields.putAll(fields(extra));
        return job;
    }

    public static JobApi.Job fulltime(Account company, String title) {
        return AppDriver.server().jobs.seedJob(company, true, "title", title, "type_id", "111",
                "province_id", "410000", "city_id", "410100", "county_id", "410105", "address", "金水路1号",
                "intro", "负责后台服务开发", "salary_min", "5", "salary_max", "8", "education_id", "3",
                "need_experience", "2", "gender_type", "0", "is_internship", "1", "major_ids", "1,2");
    }

    /**
     * Reads the arguments as alternating key and value into an insertion-ordered map, where a
     * repeated key keeps its last value. With no arguments the map is empty, so parttime without
     * extras keeps all defaults. An odd count makes pairs[i + 1] run past the end and throw
     * ArrayIndexOutOfBoundsException.
     */
    private static Map<String, String> fields(String... pairs) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }
}
