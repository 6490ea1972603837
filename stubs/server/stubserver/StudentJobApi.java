// Part of the API server stand-in: published jobs as students see them and apply to them
// (/parttime/job/detail, /parttime/apply/..., /fulltime/job/detail-for-user, /fulltime/apply/...),
// a company's page and its job lists (/business/company/detail, .../search-for-company-detail) and
// a publisher's page (/fulltime/job/detail-for-publish, list-for-publish,
// /parttime/job/search-by-publish). Jobs are kept as the publish form sends them (the fields of
// /parttime/job/create and /fulltime/job/create); applications are kept with their job.
package stubserver;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StudentJobApi {

    /** A published job: its publish form fields, the publishing company account, its applications. */
    public static final class Job {
        public final String id;
        public final String no;
        public final boolean parttime;
        public final Account publisher;
        public final Map<String, String> fields;
        public final List<Application> applications = new ArrayList<>();
        public final String createdAt = Store.now();
        public boolean stopped;

        Job(String id, boolean parttime, Account publisher, Map<String, String> fields) {
            this.id = id;
            this.no = (parttime ? "P" : "F") + id;
            this.parttime = parttime;
            this.publisher = publisher;
            this.fields = fields;
        }

        public String field(String name) {
            String value = fields.get(name);
            return value == null ? "" : value.trim();
        }

        /** The applications not cancelled. */
        public List<Application> active() {
            List<Application> out = new ArrayList<>();
            for (Application application : applications) {
                if (!application.cancelled) {
                    out.add(application);
                }
            }
            return out;
        }
    }

    /** A student's application to a job; a cancelled one stays on record. */
    public static final class Application {
        public final String id;
        public final Job job;
        public final Account student;
        public final String createdAt = Store.now();
        public boolean cancelled;

        Application(String id, Job job, Account student) {
            this.id = id;
            this.job = job;
            this.student = student;
        }
    }

    // The refusal statuses that the detail screens turn into their own dialogs.
    static final String NEEDS_DEPOSIT = "10502705";
    static final String NEEDS_RESUME = "21800205";

    private static final SimpleDateFormat MINUTES = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    private final Store store;
    /** Jobs by id, in order of publishing. */
    public final Map<String, Job> jobs = new LinkedHashMap<>();

    StudentJobApi(Store store) {
        this.store = store;
    }

    /**
     * Tests' shortcut until the publish endpoints exist: a job as /parttime/job/create (parttime)
     * or /fulltime/job/create would store it, published by the company account with these form
     * fields.
     */
    public Job seedJob(Account company, boolean parttime, Map<String, String> fields) {
        synchronized (store) {
            Job job = new Job(store.nextId(), parttime, company, new LinkedHashMap<>(fields));
            job.fields.put("company_id", company.company.id);
            jobs.put(job.id, job);
            return job;
        }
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
        server.route("/business/company/detail", this::companyDetail);
        server.route("/parttime/job/search-for-company-detail", req -> companyJobs(req, true));
        server.route("/fulltime/job/search-for-company-detail", req -> companyJobs(req, false));
        server.route("/fulltime/job/detail-for-publish", this::publisherDetail);
        server.route("/parttime/job/search-by-publish", req -> publisherJobs(req, true));
        server.route("/fulltime/job/list-for-publish", req -> publisherJobs(req, false));
    }

    // ---- looking things up

    private Job job(String id, boolean parttime) throws ApiError {
        Job job = jobs.get(id);
        if (job == null || job.parttime != parttime) {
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

    private static Application activeApplication(Job job, Account student) {
        for (Application application : job.active()) {
            if (application.student == student) {
                return application;
            }
        }
        return null;
    }

    /** The student's own application that is still active, named by apply_id. */
    private Application ownApplication(Req req) throws ApiError {
        Account me = student(req);
        String id = req.require("apply_id", "报名记录不存在");
        for (Job job : jobs.values()) {
            for (Application application : job.applications) {
                if (application.id.equals(id) && application.student == me && !application.cancelled) {
                    return application;
                }
            }
        }
        throw new ApiError("报名记录不存在");
    }

    private Account companyAccount(String companyId) throws ApiError {
        for (Account account : store.accounts.values()) {
            if (account.company != null && account.company.id.equals(companyId)) {
                return account;
            }
        }
        throw new ApiError("企业不存在");
    }

    /** A company field under the first of its names that the company forms set. */
    private static String companyField(Account account, String... names) {
        for (String name : names) {
            String value = account.company.fields.get(name);
            if (value != null && !value.trim().isEmpty()) {
                return value.trim();
            }
        }
        return "";
    }

    private String refName(String key, String id) {
        JsonObject item = store.refItem(key, "id", id);
        return item == null ? "" : item.get("name").getAsString();
    }

    private String district(String id) {
        String name = store.districtName(id);
        return name == null ? "" : name;
    }

    private static List<String> split(String list) {
        List<String> out = new ArrayList<>();
        for (String item : list.split(",")) {
            if (!item.trim().isEmpty()) {
                out.add(item.trim());
            }
        }
        return out;
    }

    private static int number(String value) {
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Date minutes(String text) {
        try {
            return MINUTES.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    // ---- part-time rules

    /** When applying ends: the chosen deadline (deadline_type 1), else the start of the first work day. */
    private static Date deadline(Job job) {
        if (job.field("deadline_type").equals("1")) {
            return minutes(job.field("deadline"));
        }
        List<String> dates = split(job.field("dates"));
        return dates.isEmpty() ? null : minutes(Collections.min(dates) + " " + job.field("time_start"));
    }

    private static String deadlineLabel(Job job) {
        Date deadline = deadline(job);
        return deadline == null ? "" : MINUTES.format(deadline);
    }

    /** Why the job takes no applications now, or null when it does. */
    private static String closed(Job job) {
        Date deadline = deadline(job);
        if (job.stopped) {
            return "该工作已停止招聘";
        }
        if (deadline != null && deadline.before(new Date())) {
            return "该工作报名已截止";
        }
        int number = number(job.field("number"));
        if (number > 0 && job.active().size() >= number) {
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
        String gender = job.field("gender_type");
        if ((gender.equals("1") || gender.equals("2")) && !gender.equals(me.profileField("gender"))) {
            return Reply.fail("400", gender.equals("1") ? "该工作仅限男生报名" : "该工作仅限女生报名");
        }
        if (job.field("is_education").equals("1")
                && !split(job.field("education_ids")).contains(me.profileField("education_id"))) {
            return Reply.fail("400", "您的学历不符合该工作的要求");
        }
        double deposit = number(job.field("is_deposit"));
        if (deposit > 0 && depositBalance(me) < deposit) {
            return Reply.refuse(NEEDS_DEPOSIT, "报名该工作需缴纳保证金" + job.field("is_deposit") + "元，您的保证金不足");
        }
        return null;
    }

    /** The student's deposit: none can be paid in on this stand-in yet, so it is 0. */
    private static double depositBalance(Account student) {
        return 0;
    }

    private List<String> limitLabels(Job job) {
        List<String> labels = new ArrayList<>();
        String gender = job.field("gender_type");
        if (gender.equals("1") || gender.equals("2")) {
            labels.add(gender.equals("1") ? "限男生" : "限女生");
        }
        if (job.field("is_education").equals("1")) {
            List<String> names = new ArrayList<>();
            for (String id : split(job.field("education_ids"))) {
                names.add(refName("educations", id));
            }
            labels.add(String.join("/", names));
        }
        if (job.field("is_age").equals("1")) {
            labels.add(job.field("age_min") + "-" + job.field("age_max") + "岁");
        }
        if (number(job.field("height_boy")) > 0) {
            labels.add("男生" + job.field("height_boy") + "cm以上");
        }
        if (number(job.field("height_girl")) > 0) {
            labels.add("女生" + job.field("height_girl") + "cm以上");
        }
        if (number(job.field("is_deposit")) > 0) {
            labels.add("保证金" + job.field("is_deposit") + "元");
        }
        return labels;
    }

    private static final String[] ENTER_TYPES = {"", "报名成功后等待企业通知", "报名成功后电话联系企业", "报名成功后按时到集合地点"};

    /** bean JobParttimeDetailBean; by id, or by no when the id is "0". */
    private Reply parttimeDetail(Req req) throws ApiError {
        Account me = store.me(req);
        Job job = null;
        for (Job candidate : jobs.values()) {
            if (candidate.parttime && (candidate.id.equals(req.text("id")) || candidate.no.equals(req.text("no")))) {
                job = candidate;
            }
        }
        if (job == null) {
            throw new ApiError("该职位不存在");
        }
        Account company = job.publisher;
        Application mine = activeApplication(job, me);
        String unit = refName("salary_units", job.field("salary_unit"));
        int enterType = number(job.field("enter_type"));
        int boys = 0, girls = 0;
        for (Application application : job.active()) {
            boys += application.student.profileField("gender").equals("1") ? 1 : 0;
            girls += application.student.profileField("gender").equals("2") ? 1 : 0;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", job.id);
        out.put("no", job.no);
        out.put("type_id", job.field("type_id"));
        out.put("title", job.field("title"));
        out.put("company_name", companyField(company, "company_name", "name"));
        out.put("company_alias", companyField(company, "alias"));
        out.put("publish_company_name", companyField(company, "company_name", "name"));
        out.put("publish_company_alias", companyField(company, "alias"));
        out.put("is_release_for_other", job.field("provider_company_id").isEmpty()
                || job.field("provider_company_id").equals(company.company.id) ? 0 : 1);
        out.put("position_type_name", positionTypeName(job.field("type_id")));
        out.put("nature_id", job.field("nature_id"));
        out.put("nature_name", refName("job_natures", job.field("nature_id")));
        out.put("nature_bg_color", "");
        out.put("salary", job.field("salary"));
        out.put("salary_unit_name", unit);
        out.put("salary_label", job.field("salary") + unit);
        out.put("settlement_type_name", refName("settlement_types", job.field("settlement_type")));
        out.put("settlement_date_type_name", refName("settlement_date_types", job.field("settlement_date_type")));
        out.put("job_date", split(job.field("dates")));
        out.put("job_time_label", job.field("time_start") + "-" + job.field("time_end"));
        out.put("province_name", district(job.field("province_id")));
        out.put("city_name", district(job.field("city_id")));
        out.put("county_name", district(job.field("county_id")));
        out.put("address", job.field("address"));
        out.put("intro", job.field("intro"));
        out.put("number", job.field("number"));
        out.put("number_total", number(job.field("number")));
        out.put("number_boy", "0");
        out.put("number_girl", "0");
        out.put("number_applied_total", String.valueOf(job.active().size()));
        out.put("number_applied_boy", String.valueOf(boys));
        out.put("number_applied_girl", String.valueOf(girls));
        out.put("height_boy", number(job.field("height_boy")));
        out.put("height_girl", number(job.field("height_girl")));
        out.put("apply_limit_label", limitLabels(job));
        out.put("ability", job.field("is_ability").equals("1") ? split(job.field("ability")) : new ArrayList<String>());
        out.put("welfares", split(job.field("other_welfare")));
        out.put("enter_type", enterType);
        out.put("enter_type_label", enterType > 0 && enterType < ENTER_TYPES.length ? ENTER_TYPES[enterType] : "");
        out.put("gather_visible", mine != null ? "1" : "0");
        out.put("gather_time", job.field("gather_time"));
        out.put("gather_address", job.field("gather_address"));
        out.put("gather_intro", "");
        out.put("contact", job.field("contact"));
        out.put("mobile", job.field("mobile"));
        out.put("company_mobile", company.mobile);
        out.put("platform_mobile", "");
        out.put("publish_platform", "");
        out.put("vip_subsidy", 0);
        out.put("deadline_label", deadlineLabel(job));
        out.put("cancel_deadline_label", job.field("cancel_deadline"));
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
        terms.put("deadline", deadlineLabel(job));
        terms.put("cancel_type", job.field("cancel_deadline_type"));
        terms.put("cancel_time", job.field("cancel_deadline"));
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
        Application application = new Application(store.nextId(), job, me);
        job.applications.add(application);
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
        about.put("title", job.field("title"));
        about.put("org_name", companyField(job.publisher, "company_name", "name"));
        about.put("company_alias", companyField(job.publisher, "alias"));
        about.put("mobile", job.field("mobile"));
        boolean gather = job.field("enter_type").equals("3");
        about.put("gather_time", gather ? job.field("gather_time") : "");
        about.put("gather_address", gather ? job.field("gather_address") : "");
        about.put("gather_intro", "");
        Map<String, Object> notify = new LinkedHashMap<>();
        notify.put("apply_notify_type", number(job.field("enter_type")));
        notify.put("job", about);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("apply_notify_type", job.field("enter_type"));
        data.put("notify", notify);
        return Reply.ok("获取成功", data);
    }

    /**
     * Whether cancelling now is free (0) or forced (1): cancel_deadline hours before the work
     * starts, later cancelling is forced. The info text is the question the screen asks.
     */
    private Reply checkCancellation(Req req) throws ApiError {
        Job job = ownApplication(req).job;
        Date start = deadline(job);
        boolean forced = start != null
                && start.getTime() - number(job.field("cancel_deadline")) * 3600_000L < System.currentTimeMillis();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cancellation_status", forced ? 1 : 0);
        return Reply.ok(forced ? "已过免费退订时间，强制退订将记录一次违约，确定退订吗？" : "确定要退订该工作吗？", data);
    }

    private Reply cancellation(Req req) throws ApiError {
        ownApplication(req).cancelled = true;
        return Reply.ok("退订成功");
    }

    // ---- full-time

    private String positionTypeName(String id) {
        JsonObject node = store.findDistrict(store.ref("position_types"), id);
        return node == null ? "" : node.get("name").getAsString();
    }

    /** bean JobFulltimeDetailBean. */
    private Reply fulltimeDetail(Req req) throws ApiError {
        store.me(req);
        Job job = job(req.text("id"), false);
        Account company = job.publisher;
        List<String> majors = new ArrayList<>();
        for (String id : split(job.field("major_ids"))) {
            majors.add(refName("majors", id));
        }
        String gender = job.field("gender_type");
        Map<String, Object> out = new LinkedHashMap<>();
        for (String name : Arrays.asList("title", "address", "intro", "salary_min", "salary_max", "type_id", "gender_type",
                "need_experience", "education_id", "province_id", "city_id", "county_id", "is_internship", "is_major")) {
            out.put(name, job.field(name));
        }
        out.put("id", job.id);
        out.put("no", job.no);
        out.put("company_id", company.company.id);
        out.put("publish_employee_id", company.id);
        out.put("company", companyAbstract(company));
        out.put("employee", employee(company));
        out.put("contact", companyField(company, "realname"));
        out.put("mobile", company.mobile);
        out.put("salary_label", job.field("salary_min") + "K-" + job.field("salary_max") + "K");
        out.put("gender_type_label", gender.equals("1") ? "限男生" : gender.equals("2") ? "限女生" : "不限");
        out.put("experience_label", experienceName(job.field("need_experience")));
        out.put("education_id_label", educationName(job.field("education_id")));
        out.put("is_internship_label", job.field("is_internship").equals("1") ? "接受实习" : "不接受实习");
        out.put("province_name", district(job.field("province_id")));
        out.put("city_name", district(job.field("city_id")));
        out.put("county_name", district(job.field("county_id")));
        out.put("major", majors);
        out.put("major_label", String.join("/", majors));
        out.put("skill_label", split(job.field("skill_label_ids")));
        out.put("status", job.stopped ? "0" : "1");
        out.put("created_at", job.createdAt);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("job", out);
        return Reply.ok("获取成功", data);
    }

    private String experienceName(String id) {
        String name = refName("fulltime_experiences", id);
        return name.isEmpty() ? "经验不限" : name;
    }

    private String educationName(String id) {
        String name = refName("educations", id);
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
        String gender = job.field("gender_type");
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
        job.applications.add(new Application(store.nextId(), job, me));
        return Reply.ok("简历投递成功");
    }

    // ---- companies and publishers

    private Map<String, Object> companyAbstract(Account company) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("type", company.company.type);
        out.put("company_id", company.company.id);
        out.put("industry_name", industryLabel(company));
        out.put("scale_name", refName("scales", companyField(company, "scale_id")));
        return out;
    }

    private Map<String, Object> employee(Account company) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("employee_id", company.id);
        out.put("company_name", companyField(company, "company_name", "name"));
        out.put("realname", companyField(company, "realname"));
        out.put("position", refName("positions", companyField(company, "position_id")));
        out.put("logo", companyField(company, "logo"));
        out.put("avatar", company.profileField("avatar_url"));
        return out;
    }

    private String industryLabel(Account company) {
        List<String> names = new ArrayList<>();
        for (String id : split(companyField(company, "industry_ids"))) {
            JsonObject node = store.findDistrict(store.ref("industries"), id);
            if (node != null) {
                names.add(node.get("name").getAsString());
            }
        }
        return String.join("/", names);
    }

    /** bean CompanyInfoDetailBean: the company's information and its images for the banner. */
    private Reply companyDetail(Req req) throws ApiError {
        store.me(req);
        Account company = companyAccount(req.text("company_id"));
        int open = 0;
        for (Job job : jobs.values()) {
            open += job.publisher == company && closed(job) == null ? 1 : 0;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", company.company.id);
        out.put("name", companyField(company, "company_name", "name"));
        out.put("alias", companyField(company, "alias"));
        out.put("logo", companyField(company, "logo"));
        out.put("type", company.company.type);
        for (String name : Arrays.asList("province_id", "city_id", "county_id", "address")) {
            out.put(name, companyField(company, name));
        }
        out.put("intro", companyField(company, "intro", "company_intro"));
        out.put("scale", refName("scales", companyField(company, "scale_id")));
        out.put("industry_label", industryLabel(company));
        out.put("belong_industry_label", industryLabel(company));
        out.put("auth_status", company.company.complete ? "1" : "0");
        out.put("auth_status_label", company.company.complete ? "已认证" : "未认证");
        out.put("created_at", company.createdAt);
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("employee_id", company.id);
        contact.put("realname", companyField(company, "realname"));
        contact.put("mobile", company.mobile);
        contact.put("position_name", refName("positions", companyField(company, "position_id")));
        out.put("contact", contact);
        out.put("job_number", String.valueOf(open));
        out.put("imgs", split(companyField(company, "imgs")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("company", out);
        return Reply.ok("获取成功", data);
    }

    /** One page (page from 1, limit rows) of a list. */
    private static <T> List<T> page(List<T> all, Req req) {
        int limit = Math.max(1, number(req.text("limit").isEmpty() ? "15" : req.text("limit")));
        int from = (Math.max(1, number(req.text("page"))) - 1) * limit;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + limit));
    }

    /** A row of the company and publisher lists (beans *ComapnyJobsListBean, Publish*ListBean). */
    private Map<String, Object> row(Job job) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", job.id);
        out.put("title", job.field("title"));
        out.put("type_id", job.field("type_id"));
        out.put("type_name", positionTypeName(job.field("type_id")));
        out.put("city_id", job.field("city_id"));
        out.put("county_id", job.field("county_id"));
        out.put("city_name", district(job.field("city_id")));
        out.put("county_name", district(job.field("county_id")));
        out.put("city_label", district(job.field("city_id")));
        out.put("county_label", district(job.field("county_id")));
        out.put("realname", companyField(job.publisher, "realname"));
        out.put("position", refName("positions", companyField(job.publisher, "position_id")));
        out.put("avatar", job.publisher.profileField("avatar_url"));
        if (job.parttime) {
            String unit = refName("salary_units", job.field("salary_unit"));
            out.put("salary", job.field("salary"));
            out.put("salary_unit", job.field("salary_unit"));
            out.put("salary_unit_name", unit);
            out.put("salary_label", job.field("salary") + unit);
            out.put("deadline", deadlineLabel(job));
            out.put("deadline_type", job.field("deadline_type"));
            out.put("deadline_status", closed(job) == null ? 0 : 1);
            out.put("deadline_label", closed(job) == null ? "招聘中" : "已截止");
        } else {
            out.put("salary_min", job.field("salary_min"));
            out.put("salary_max", job.field("salary_max"));
            out.put("education_id", job.field("education_id"));
            out.put("education_id_label", educationName(job.field("education_id")));
            out.put("education_label", educationName(job.field("education_id")));
            out.put("need_experience", job.field("need_experience"));
            out.put("need_experience_label", experienceName(job.field("need_experience")));
            out.put("status", job.stopped ? "0" : "1");
        }
        return out;
    }

    /** A company's jobs of one kind, optionally in one province and city ("0" for any). */
    private Reply companyJobs(Req req, boolean parttime) throws ApiError {
        store.me(req);
        Account company = companyAccount(req.text("company_id"));
        String province = req.text("province_id"), city = req.text("city_id");
        List<Object> rows = new ArrayList<>();
        for (Job job : jobs.values()) {
            if (job.publisher == company && job.parttime == parttime && !job.stopped
                    && (province.isEmpty() || province.equals("0") || province.equals(job.field("province_id")))
                    && (city.isEmpty() || city.equals("0") || city.equals(job.field("city_id")))) {
                rows.add(row(job));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", page(rows, req));
        return Reply.ok("获取成功", data);
    }

    /** bean PublishDetailBean: the publisher of a full-time job and their company. */
    private Reply publisherDetail(Req req) throws ApiError {
        store.me(req);
        Account company = job(req.text("job_id"), false).publisher;
        Map<String, Object> companyOut = companyAbstract(company);
        companyOut.put("logo", companyField(company, "logo"));
        companyOut.put("auth", company.company.complete ? 1 : 0);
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
        for (Job job : jobs.values()) {
            if (job.publisher.id.equals(employee) && job.parttime == parttime && !job.stopped) {
                rows.add(row(job));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(parttime ? "items" : "job", page(rows, req));
        return Reply.ok("获取成功", data);
    }
}
