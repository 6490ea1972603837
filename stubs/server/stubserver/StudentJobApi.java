// Part of the API server stand-in: published jobs as students see them and apply to them
// (/parttime/job/detail, /parttime/apply/..., /fulltime/job/detail-for-user, /fulltime/apply/...),
// a company's job lists (.../search-for-company-detail, for students and for other companies) and
// a publisher's page (/fulltime/job/detail-for-publish, list-for-publish,
// /parttime/job/search-by-publish). The jobs and their applications are JobApi's.
package stubserver;

import static stubserver.Req.ids;
import static stubserver.Req.number;

import com.google.gson.JsonObject;

import stubserver.JobApi.Apply;
import stubserver.JobApi.Job;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StudentJobApi {

    // The refusal statuses that the detail screens turn into their own dialogs.
    static final String NEEDS_DEPOSIT = "10502705";
    static final String NEEDS_RESUME = "21800205";

    private final Store store;
    private final JobApi jobs;
    /** The companies' certifications, whose industries a company's abstract names. */
    private final CompanyApi companies;

    StudentJobApi(Store store, JobApi jobs, CompanyApi companies) {
        this.store = store;
        this.jobs = jobs;
        this.companies = companies;
    }

    void register(ApiServer server) {
        server.route("/parttime/job/detail", this::parttimeDetail);
        server.route("/parttime/apply/check-condition", this::checkCondition);
        server.route("/parttime/apply/confirmation", this::confirmation);
        server.route("/parttime/apply/send", this::sendParttime);
        server.route("/parttime/apply/notify-by-apply-success", this::notifyBySuccess);
        server.route("/parttime/apply/check-cancellation", this::checkCancellation);
        server.route("/parttime/apply/cancellation", this::cancellation);
        server.route("/fulltime/job/detail-for-user", this::fulltimeDetail);
        server.route("/fulltime/apply/is-available", this::isAvailable);
        server.route("/fulltime/apply/send", this::sendFulltime);
        server.route("/parttime/job/search-for-company-detail", req -> companyJobs(req, true));
        server.route("/fulltime/job/search-for-company-detail", req -> companyJobs(req, false));
        server.route("/fulltime/job/detail-for-publish", this::publisherDetail);
        server.route("/parttime/job/search-by-publish", req -> publisherJobs(req, true));
        server.route("/fulltime/job/list-for-publish", req -> publisherJobs(req, false));
    }

    // ---- looking things up

    private Job job(String id, boolean parttime) throws ApiError {
        Job job = jobs.job(id);
        if (job == null || job.fulltime == parttime) {
            throw new ApiError("该职位不存在");
        }
        return job;
    }

    private Account student(Req req) throws ApiError {
        Account me = store.me(req);
        if (me.identity != Account.STUDENT) {
            throw new ApiError("仅学生用户可报名");
        }
        return me;
    }

    private static Apply activeApplication(Job job, Account student) {
        for (Apply application : job.applies) {
            if (application.studentId.equals(student.id)) {
                return application;
            }
        }
        return null;
    }

    /** The student's own application, named by apply_id. */
    private Apply ownApplication(Req req) throws ApiError {
        Account me = student(req);
        String id = req.require("apply_id", "报名记录不存在");
        for (Job job : jobs.jobs()) {
            for (Apply application : job.applies) {
                if (application.id.equals(id) && application.studentId.equals(me.id)) {
                    return application;
                }
            }
        }
        throw new ApiError("报名记录不存在");
    }

    /** The company account that published the job. */
    private Account publisher(Job job) {
        return store.accounts.get(job.accountId);
    }

    // ---- part-time rules

    /** Why the job takes no applications now, or null when it does. */
    private static String closed(Job job) {
        Date deadline = job.deadline();
        if (job.stopped) {
            return "该工作已停止招聘";
        }
        if (deadline != null && deadline.before(new Date())) {
            return "该工作报名已截止";
        }
        int number = number(job.get("number"), 0);
        if (number > 0 && job.applies.size() >= number) {
            return "该工作报名人数已满";
        }
        return null;
    }

    /**
     * Why this student may not apply to this part-time job (a refusal carrying the screen's status
     * where it has one), or null when every condition is met.
     */
    private Reply refusal(Job job, Account me) {
        if (!me.profileComplete) {
            return Reply.fail("400", "请先完善个人信息");
        }
        if (activeApplication(job, me) != null) {
            return Reply.fail("400", "您已报名该工作");
        }
        String closed = closed(job);
        if (closed != null) {
            return Reply.fail("400", closed);
        }
        String gender = job.get("gender_type");
        if ((gender.equals("1") || gender.equals("2")) && !gender.equals(me.profileField("gender"))) {
            return Reply.fail("400", gender.equals("1") ? "该工作仅限男生报名" : "该工作仅限女生报名");
        }
        if (job.get("is_education").equals("1")
                && !ids(job.get("education_ids")).contains(me.profileField("education_id"))) {
            return Reply.fail("400", "您的学历不符合该工作的要求");
        }
        double deposit = number(job.get("is_deposit"), 0);
        if (deposit > 0 && depositBalance(me) < deposit) {
            return Reply.refuse(NEEDS_DEPOSIT, "报名该工作需缴纳保证金" + job.get("is_deposit") + "元，您的保证金不足");
        }
        return null;
    }

    /** The student's deposit, as paid in on the deposit screen (WalletApi). */
    private static double depositBalance(Account student) {
        return student.deposit.doubleValue();
    }

    private List<String> limitLabels(Job job) {
        List<String> labels = new ArrayList<>();
        String gender = job.get("gender_type");
        if (gender.equals("1") || gender.equals("2")) {
            labels.add(gender.equals("1") ? "限男生" : "限女生");
        }
        if (job.get("is_education").equals("1")) {
            List<String> names = new ArrayList<>();
            for (String id : ids(job.get("education_ids"))) {
                names.add(store.refName("educations", id));
            }
            labels.add(String.join("/", names));
        }
        if (job.get("is_age").equals("1")) {
            labels.add(job.get("age_min") + "-" + job.get("age_max") + "岁");
        }
        if (number(job.get("height_boy"), 0) > 0) {
            labels.add("男生" + job.get("height_boy") + "cm以上");
        }
        if (number(job.get("height_girl"), 0) > 0) {
            labels.add("女生" + job.get("height_girl") + "cm以上");
        }
        if (number(job.get("is_deposit"), 0) > 0) {
            labels.add("保证金" + job.get("is_deposit") + "元");
        }
        return labels;
    }

    private static final String[] ENTER_TYPES = {"", "报名成功后等待企业通知", "报名成功后电话联系企业", "报名成功后按时到集合地点"};

    /** bean JobParttimeDetailBean; by id, or by no when the id is "0". */
    private Reply parttimeDetail(Req req) throws ApiError {
        Account me = store.me(req);
        Job job = null;
        for (Job candidate : jobs.jobs()) {
            if (!candidate.fulltime && (candidate.id.equals(req.text("id")) || candidate.no.equals(req.text("no")))) {
                job = candidate;
            }
        }
        if (job == null) {
            throw new ApiError("该职位不存在");
        }
        job.viewedBy(me);
        Account company = publisher(job);
        Apply mine = activeApplication(job, me);
        String unit = store.refName("salary_units", job.get("salary_unit"));
        int enterType = number(job.get("enter_type"), 0);
        int boys = 0, girls = 0;
        for (Apply application : job.applies) {
            boys += store.accounts.get(application.studentId).profileField("gender").equals("1") ? 1 : 0;
            girls += store.accounts.get(application.studentId).profileField("gender").equals("2") ? 1 : 0;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", job.id);
        out.put("no", job.no);
        out.put("type_id", job.get("type_id"));
        out.put("title", job.get("title"));
        out.put("company_name", CompanyApi.field(company.company, "company_name"));
        out.put("company_alias", CompanyApi.field(company.company, "alias"));
        out.put("publish_company_name", CompanyApi.field(company.company, "company_name"));
        out.put("publish_company_alias", CompanyApi.field(company.company, "alias"));
        out.put("is_release_for_other", job.get("provider_company_id").isEmpty()
                || job.get("provider_company_id").equals(company.company.id) ? 0 : 1);
        out.put("position_type_name", store.treeName("position_types", job.get("type_id")));
        out.put("nature_id", job.get("nature_id"));
        out.put("nature_name", store.refName("job_natures", job.get("nature_id")));
        out.put("nature_bg_color", "");
        out.put("salary", job.get("salary"));
        out.put("salary_unit_name", unit);
        out.put("salary_label", job.salaryLabel(store));
        out.put("settlement_type_name", store.refName("settlement_types", job.get("settlement_type")));
        out.put("settlement_date_type_name", store.refName("settlement_date_types", job.get("settlement_date_type")));
        out.put("job_date", job.list("dates"));
        out.put("job_time_label", job.get("time_start") + "-" + job.get("time_end"));
        out.put("province_name", store.district(job.get("province_id")));
        out.put("city_name", store.district(job.get("city_id")));
        out.put("county_name", store.district(job.get("county_id")));
        out.put("address", job.get("address"));
        out.put("intro", job.get("intro"));
        out.put("number", job.get("number"));
        out.put("number_total", number(job.get("number"), 0));
        out.put("number_boy", "0");
        out.put("number_girl", "0");
        out.put("number_applied_total", String.valueOf(job.applies.size()));
        out.put("number_applied_boy", String.valueOf(boys));
        out.put("number_applied_girl", String.valueOf(girls));
        out.put("height_boy", number(job.get("height_boy"), 0));
        out.put("height_girl", number(job.get("height_girl"), 0));
        out.put("apply_limit_label", limitLabels(job));
        out.put("ability", job.get("is_ability").equals("1") ? job.list("ability") : new ArrayList<String>());
        out.put("welfares", job.list("welfares"));
        out.put("enter_type", enterType);
        out.put("enter_type_label", enterType > 0 && enterType < ENTER_TYPES.length ? ENTER_TYPES[enterType] : "");
        out.put("gather_visible", mine != null ? "1" : "0");
        out.put("gather_time", job.get("gather_time"));
        out.put("gather_address", job.get("gather_address"));
        out.put("gather_intro", "");
        out.put("contact", job.get("contact"));
        out.put("mobile", job.get("mobile"));
        out.put("company_mobile", company.mobile);
        out.put("platform_mobile", "");
        out.put("publish_platform", "");
        out.put("vip_subsidy", 0);
        out.put("deadline_label", job.deadlineLabel());
        out.put("cancel_deadline_label", Job.cancelLabel(job.get("cancel_deadline")));
        out.put("user_apply", mine != null ? 1 : 0);
        out.put("apply_id", mine != null ? mine.id : "");
        Map<String, Object> submit = new LinkedHashMap<>();
        String closed = closed(job);
        int status = mine != null ? 2 : job.stopped ? 5 : closed == null ? 1 : closed.contains("截止") ? 3 : 4;
        submit.put("enable", status == 1);
        submit.put("status", status);
        submit.put("info", status == 1 ? "立即报名" : status == 2 ? "退订工作" : status == 3 ? "报名已截止"
                : status == 4 ? "报名已满" : "已停止招聘");
        out.put("submit", submit);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("job", out);
        return Reply.ok("获取成功", data);
    }

    private Reply checkCondition(Req req) throws ApiError {
        Account me = student(req);
        Reply refusal = refusal(job(req.text("job_id"), true), me);
        return refusal != null ? refusal : Reply.ok("条件符合");
    }

    /** bean ApplyConfirmationBean: the deadline and cancellation terms shown before sending. */
    private Reply confirmation(Req req) throws ApiError {
        student(req);
        Job job = job(req.text("job_id"), true);
        Map<String, Object> terms = new LinkedHashMap<>();
        terms.put("deadline", job.deadlineLabel());
        terms.put("cancel_type", job.get("cancel_deadline_type"));
        terms.put("cancel_time", job.get("cancel_deadline"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("job", terms);
        return Reply.ok("获取成功", data);
    }

    /** bean ApplySuccessBean; refused for what check-condition refuses. */
    private Reply sendParttime(Req req) throws ApiError {
        Account me = student(req);
        Job job = job(req.text("job_id"), true);
        Reply refusal = refusal(job, me);
        if (refusal != null) {
            return refusal;
        }
        Apply application = new Apply(store.nextId(), job, me.id, ParttimeManageApi.APPLIED);
        job.applies.add(application);
        Map<String, Object> apply = new LinkedHashMap<>();
        apply.put("apply_id", application.id);
        apply.put("is_entry", "0");
        apply.put("entry_amount", "0.00");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("apply", apply);
        return Reply.ok("报名成功", data);
    }

    /** bean ApplySuccessNotifyBean: what to do next, by the job's enter type. */
    private Reply notifyBySuccess(Req req) throws ApiError {
        Job job = ownApplication(req).job;
        Map<String, Object> about = new LinkedHashMap<>();
        about.put("title", job.get("title"));
        about.put("org_name", CompanyApi.field(publisher(job).company, "company_name"));
        about.put("company_alias", CompanyApi.field(publisher(job).company, "alias"));
        about.put("mobile", job.get("mobile"));
        boolean gather = job.get("enter_type").equals("3");
        about.put("gather_time", gather ? job.get("gather_time") : "");
        about.put("gather_address", gather ? job.get("gather_address") : "");
        about.put("gather_intro", "");
        Map<String, Object> notify = new LinkedHashMap<>();
        notify.put("apply_notify_type", number(job.get("enter_type"), 0));
        notify.put("job", about);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("apply_notify_type", job.get("enter_type"));
        data.put("notify", notify);
        return Reply.ok("获取成功", data);
    }

    /**
     * Whether cancelling now is free (0) or forced (1): cancel_deadline hours before the work
     * starts, later cancelling is forced. The info text is the question the screen asks.
     */
    private Reply checkCancellation(Req req) throws ApiError {
        Job job = ownApplication(req).job;
        Date start = job.deadline();
        boolean forced = start != null
                && start.getTime() - number(job.get("cancel_deadline"), 0) * 3600_000L < System.currentTimeMillis();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cancellation_status", forced ? 1 : 0);
        return Reply.ok(forced ? "已过免费退订时间，强制退订将记录一次违约，确定退订吗？" : "确定要退订该工作吗？", data);
    }

    private Reply cancellation(Req req) throws ApiError {
        Apply application = ownApplication(req);
        application.job.applies.remove(application);
        return Reply.ok("退订成功");
    }

    // ---- full-time

    /** bean JobFulltimeDetailBean. */
    private Reply fulltimeDetail(Req req) throws ApiError {
        Account me = store.me(req);
        Job job = job(req.text("id"), false);
        job.viewedBy(me);
        Account company = publisher(job);
        List<String> majors = new ArrayList<>();
        for (String id : ids(job.get("major_ids"))) {
            majors.add(store.refName("majors", id));
        }
        String gender = job.get("gender_type");
        Map<String, Object> out = new LinkedHashMap<>();
        for (String name : Arrays.asList("title", "address", "intro", "salary_min", "salary_max", "type_id", "gender_type",
                "need_experience", "education_id", "province_id", "city_id", "county_id", "is_internship", "is_major")) {
            out.put(name, job.get(name));
        }
        out.put("id", job.id);
        out.put("no", job.no);
        out.put("company_id", company.company.id);
        out.put("publish_employee_id", company.id);
        out.put("company", companyAbstract(company));
        out.put("employee", employee(company));
        out.put("contact", CompanyApi.field(company.company, "realname"));
        out.put("mobile", company.mobile);
        out.put("salary_label", job.salaryLabel());
        out.put("gender_type_label", gender.equals("1") ? "限男生" : gender.equals("2") ? "限女生" : "不限");
        out.put("experience_label", experienceName(job.get("need_experience")));
        out.put("education_id_label", educationName(job.get("education_id")));
        out.put("is_internship_label", job.get("is_internship").equals("1") ? "接受实习" : "不接受实习");
        out.put("province_name", store.district(job.get("province_id")));
        out.put("city_name", store.district(job.get("city_id")));
        out.put("county_name", store.district(job.get("county_id")));
        out.put("major", majors);
        out.put("major_label", String.join("/", majors));
        out.put("skill_label", job.list("skill_label"));
        out.put("status", job.stopped ? "0" : "1");
        out.put("created_at", job.createdAt);
        // the place on the map: the centre of the job's city
        JsonObject centre = store.refItem("city_centres", "city_id", job.get("city_id"));
        out.put("lat", centre.get("lat").getAsString());
        out.put("lng", centre.get("lng").getAsString());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("job", out);
        return Reply.ok("获取成功", data);
    }

    private String experienceName(String id) {
        String name = store.refName("fulltime_experiences", id);
        return name.isEmpty() ? "经验不限" : name;
    }

    private String educationName(String id) {
        String name = store.refName("educations", id);
        return name.isEmpty() ? "学历不限" : name;
    }

    /** Why this student may not send a resume to this full-time job, or null. */
    private static Reply fulltimeRefusal(Job job, Account me) {
        if (!me.profileComplete) {
            return Reply.refuse(NEEDS_RESUME, "您还未填写简历，请先完善简历");
        }
        if (job.stopped) {
            return Reply.fail("400", "该职位已停止招聘");
        }
        if (activeApplication(job, me) != null) {
            return Reply.fail("400", "您已投递过该职位");
        }
        String gender = job.get("gender_type");
        if ((gender.equals("1") || gender.equals("2")) && !gender.equals(me.profileField("gender"))) {
            return Reply.fail("400", gender.equals("1") ? "该职位仅限男生" : "该职位仅限女生");
        }
        return null;
    }

    private Reply isAvailable(Req req) throws ApiError {
        Reply refusal = fulltimeRefusal(job(req.text("job_id"), false), student(req));
        return refusal != null ? refusal : Reply.ok("可以投递");
    }

    private Reply sendFulltime(Req req) throws ApiError {
        Account me = student(req);
        Job job = job(req.text("job_id"), false);
        Reply refusal = fulltimeRefusal(job, me);
        if (refusal != null) {
            return refusal;
        }
        job.applies.add(new Apply(store.nextId(), job, me.id, FulltimeManageApi.PENDING));
        return Reply.ok("简历投递成功");
    }

    // ---- companies and publishers

    private Map<String, Object> companyAbstract(Account company) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("type", company.company.type);
        out.put("company_id", company.company.id);
        out.put("industry_name", store.treeLabels("industries", companies.certification(company.company.id).industryIds));
        out.put("scale_name", store.refName("scales", CompanyApi.field(company.company, "scale_id")));
        return out;
    }

    private Map<String, Object> employee(Account company) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("employee_id", company.id);
        out.put("company_name", CompanyApi.field(company.company, "company_name"));
        out.put("realname", CompanyApi.field(company.company, "realname"));
        out.put("position", store.refName("positions", CompanyApi.field(company.company, "position_id")));
        out.put("logo", CompanyApi.field(company.company, "logo"));
        out.put("avatar", company.profileField("avatar_url"));
        return out;
    }

    /** A row of the company and publisher lists (beans *ComapnyJobsListBean, Publish*ListBean). */
    private Map<String, Object> row(Job job) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", job.id);
        out.put("title", job.get("title"));
        out.put("type_id", job.get("type_id"));
        out.put("type_name", store.treeName("position_types", job.get("type_id")));
        out.put("city_id", job.get("city_id"));
        out.put("county_id", job.get("county_id"));
        out.put("city_name", store.district(job.get("city_id")));
        out.put("county_name", store.district(job.get("county_id")));
        out.put("city_label", store.district(job.get("city_id")));
        out.put("county_label", store.district(job.get("county_id")));
        out.put("realname", CompanyApi.field(publisher(job).company, "realname"));
        out.put("position", store.refName("positions", CompanyApi.field(publisher(job).company, "position_id")));
        out.put("avatar", publisher(job).profileField("avatar_url"));
        if (!job.fulltime) {
            String unit = store.refName("salary_units", job.get("salary_unit"));
            out.put("salary", job.get("salary"));
            out.put("salary_unit", job.get("salary_unit"));
            out.put("salary_unit_name", unit.replace("元/", ""));
            out.put("salary_label", job.salaryLabel(store));
            out.put("view_count", String.valueOf(job.browses.size()));
            out.put("is_deadline", closed(job) == null ? "0" : "1");
            out.put("deadline", job.deadlineLabel());
            out.put("deadline_type", job.get("deadline_type"));
            out.put("deadline_status", closed(job) == null ? 0 : 1);
            out.put("deadline_label", closed(job) == null ? "招聘中" : "已截止");
        } else {
            out.put("salary_min", job.get("salary_min"));
            out.put("salary_max", job.get("salary_max"));
            out.put("education_id", job.get("education_id"));
            out.put("education_id_label", educationName(job.get("education_id")));
            out.put("education_label", educationName(job.get("education_id")));
            out.put("need_experience", job.get("need_experience"));
            out.put("need_experience_label", experienceName(job.get("need_experience")));
            out.put("status", job.stopped ? "0" : "1");
        }
        return out;
    }

    /**
     * The jobs of one kind a company recruits for (its own and those agencies published for it),
     * newest first, optionally in one province and city ("0" for any); closed ones say so.
     */
    private Reply companyJobs(Req req, boolean parttime) throws ApiError {
        store.me(req);
        Account company = store.companyAccount(req.text("company_id"));
        if (company == null) {
            throw new ApiError("企业不存在");
        }
        String province = req.text("province_id"), city = req.text("city_id");
        List<Object> rows = new ArrayList<>();
        List<Job> all = new ArrayList<>(jobs.jobs());
        java.util.Collections.reverse(all);
        for (Job job : all) {
            if (job.forCompanyId().equals(company.company.id) && job.fulltime != parttime
                    && (province.isEmpty() || province.equals("0") || province.equals(job.get("province_id")))
                    && (city.isEmpty() || city.equals("0") || city.equals(job.get("city_id")))) {
                rows.add(row(job));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", req.page(rows, 15));
        return Reply.ok("获取成功", data);
    }

    /** bean PublishDetailBean: the publisher of a full-time job and their company. */
    private Reply publisherDetail(Req req) throws ApiError {
        store.me(req);
        Account company = publisher(job(req.text("job_id"), false));
        Map<String, Object> companyOut = companyAbstract(company);
        companyOut.put("logo", CompanyApi.field(company.company, "logo"));
        companyOut.put("auth", company.company.authStatus == 200 ? 1 : 0);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("employee", employee(company));
        data.put("company", companyOut);
        return Reply.ok("获取成功", data);
    }

    /** The publisher's jobs of one kind (full-time under "job", part-time under "items"). */
    private Reply publisherJobs(Req req, boolean parttime) throws ApiError {
        store.me(req);
        String employee = req.require("publish_employee_id", "发布人不存在");
        List<Object> rows = new ArrayList<>();
        for (Job job : jobs.jobs()) {
            if (job.accountId.equals(employee) && job.fulltime != parttime && !job.stopped) {
                rows.add(row(job));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(parttime ? "items" : "job", req.page(rows, 15));
        return Reply.ok("获取成功", data);
    }
}
