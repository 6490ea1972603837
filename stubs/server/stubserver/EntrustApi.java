// Part of the API server stand-in: entrusted recruiting (/entrust/recruit/...). An employer asks
// human-resources agencies (company type 3) to recruit for it; an agency accepts or refuses the
// request and publishes jobs for the employer under it (JobApi's create, with recruit_id), which
// the employer then follows.
package stubserver;

import stubserver.JobApi.Job;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class EntrustApi {

    private static final Map<ApiServer, EntrustApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** A request stays open for a week; then it has expired. */
    private static final long OPEN_MILLIS = 7L * 24 * 60 * 60 * 1000;

    /** status as the app reads it: 1 waiting, 2 expired, 3 accepted, 4 job published, 5 refused. */
    static final int WAITING = 1, EXPIRED = 2, ACCEPTED = 3, PUBLISHED = 4, REFUSED = 5;
    private static final String[] STATUS_LABELS = {"", "待处理", "已过期", "已接受", "已发布", "已拒绝"};

    /** One employer's request to one agency (or, with is_qingsongpin, to the platform's service). */
    static final class Recruit {
        final String id;
        final String entrustCompanyId;
        final String entrustAccountId;
        /** The agency, or "" for the platform's own service. */
        final String mandataryCompanyId;
        final String jobTitle;
        /** "1" part-time, "2" full-time. */
        final String jobType;
        final String remark;
        final String qingsongpin;
        final long createdMillis = System.currentTimeMillis();
        final String createdAt = Store.now();
        String operatedAt = "";
        int status = WAITING;
        boolean read;

        Recruit(String id, String entrustCompanyId, String entrustAccountId, String mandataryCompanyId, String jobTitle,
                String jobType, String remark, String qingsongpin) {
            this.id = id;
            this.entrustCompanyId = entrustCompanyId;
            this.entrustAccountId = entrustAccountId;
            this.mandataryCompanyId = mandataryCompanyId;
            this.jobTitle = jobTitle;
            this.jobType = jobType;
            this.remark = remark;
            this.qingsongpin = qingsongpin;
        }

        int status() {
            return status == WAITING && System.currentTimeMillis() - createdMillis > OPEN_MILLIS ? EXPIRED : status;
        }
    }

    private final Store store;
    private final CooperationApi companies;
    private final JobApi jobs;
    private final List<Recruit> recruits = new ArrayList<>();

    EntrustApi(Store store, CooperationApi companies, JobApi jobs) {
        this.store = store;
        this.companies = companies;
        this.jobs = jobs;
        jobs.entrusts = this;
    }

    void register(ApiServer server) {
        BY_SERVER.put(server, this);
        server.route("/business/company/search-for-hr", this::searchAgencies);
        server.route("/entrust/recruit/apply", this::apply);
        server.route("/entrust/recruit/search-for-mandatary", this::received);
        server.route("/entrust/recruit/detail-for-mandatary", this::receivedDetail);
        server.route("/entrust/recruit/check-for-apply", this::check);
        server.route("/entrust/recruit/search-parttime-job", req -> entrustedJobs(req, true));
        server.route("/entrust/recruit/search-fulltime-job", req -> entrustedJobs(req, false));
        server.route("/entrust/recruit/parttime-job-detail-for-entrust", req -> entrustedJob(req, true));
        server.route("/entrust/recruit/fulltime-job-detail-for-entrust", req -> entrustedJob(req, false));
    }

    /** This area of the given running server (for tests). */
    public static EntrustApi of(ApiServer server) {
        return BY_SERVER.get(server);
    }

    /** Tests' shortcut: the employer's request to the agency, waiting for its answer; answers its id. */
    public String seedRequest(String employerCompanyId, String agencyCompanyId, boolean parttime, String title) {
        synchronized (store) {
            Account employer = store.companyAccount(employerCompanyId);
            Recruit recruit = new Recruit(store.nextId(), employerCompanyId, employer.id, agencyCompanyId, title,
                    parttime ? "1" : "2", "", "0");
            recruits.add(0, recruit);
            return recruit.id;
        }
    }

    /** Tests' shortcut: such a request, already accepted. */
    public String seedAccepted(String employerCompanyId, String agencyCompanyId, boolean parttime, String title) {
        synchronized (store) {
            String id = seedRequest(employerCompanyId, agencyCompanyId, parttime, title);
            find(id).status = ACCEPTED;
            return id;
        }
    }

    /**
     * Tests' shortcut: the job the agency publishes for the employer under an accepted request, as
     * the release screens would (the fields as JobApi.seedJob takes them).
     */
    public Job seedPublished(String recruitId, String... fields) {
        synchronized (store) {
            Recruit recruit = find(recruitId);
            recruit.status = PUBLISHED;
            Job job = jobs.seedJob(store.companyAccount(recruit.mandataryCompanyId), !"1".equals(recruit.jobType), fields);
            job.fields.put("title", recruit.jobTitle);
            job.fields.put("recruit_id", recruit.id);
            job.fields.put("provider_company_id", recruit.entrustCompanyId);
            return job;
        }
    }

    /** The accepted request an agency publishes a job of this kind under (JobApi's create); refused otherwise. */
    Recruit acceptedFor(Account.Company agency, String recruitId, boolean fulltime) throws ApiError {
        Recruit recruit = find(recruitId);
        if (recruit == null || !recruit.mandataryCompanyId.equals(agency.id) || "1".equals(recruit.jobType) == fulltime) {
            throw new ApiError("委托不存在");
        }
        if (recruit.status() != ACCEPTED) {
            throw new ApiError("该委托当前不能发布工作");
        }
        return recruit;
    }

    private Recruit find(String id) {
        for (Recruit recruit : recruits) {
            if (recruit.id.equals(id)) {
                return recruit;
            }
        }
        return null;
    }

    /** Agencies (type 3) whose name holds name, all for a blank one; not those on the viewer's blacklist. */
    private Reply searchAgencies(Req req) throws ApiError {
        Account me = companies.myCompany(req);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Account company : companies.companies(me, req.text("name"), true)) {
            if ("3".equals(company.company.type) && !companies.blacklisted(me.company.id, company.company.id)) {
                found.add(companies.companyJson(company, me));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("companys", req.page(found, 15));
        return Reply.ok("获取成功", data);
    }

    /**
     * An employer's request: a job title, its content and kind, to one or more agencies given as
     * comma-separated ids, or to the platform's service (is_qingsongpin "1") with or without them.
     */
    private Reply apply(Req req) throws ApiError {
        Account me = companies.myCompany(req);
        if (!"2".equals(me.company.type)) {
            throw new ApiError("只有用人单位可以委托招聘");
        }
        String title = req.require("job_title", "请输入工作名称");
        String remark = req.require("remark", "请输入工作内容");
        String type = req.text("job_type");
        if (!type.equals("1") && !type.equals("2")) {
            throw new ApiError("请选择工作类型");
        }
        String qingsongpin = "1".equals(req.text("is_qingsongpin")) ? "1" : "0";
        List<String> agencies = new ArrayList<>();
        for (String id : req.text("mandatary_ids").split(",")) {
            if (!id.trim().isEmpty() && !agencies.contains(id.trim())) {
                Account agency = companies.otherCompany(me, id.trim());
                if (!"3".equals(agency.company.type)) {
                    throw new ApiError(CooperationApi.name(agency) + "不是人力资源公司");
                }
                if (companies.blacklisted(me.company.id, agency.company.id)) {
                    throw new ApiError(CooperationApi.name(agency) + "已在您的黑名单中，无法委托");
                }
                agencies.add(id.trim());
            }
        }
        if (agencies.isEmpty() && qingsongpin.equals("0")) {
            throw new ApiError("请选择委托人力资源公司");
        }
        if (agencies.isEmpty()) {
            agencies.add("");
        }
        for (String agency : agencies) {
            recruits.add(0, new Recruit(store.nextId(), me.company.id, me.id, agency, title, type, remark, qingsongpin));
        }
        return Reply.ok("委托发布成功");
    }

    /** The requests an agency received (bean EntrusRecruitmentAgencyListBean), newest first, by day. */
    private Reply received(Req req) throws ApiError {
        Account me = companies.myCompany(req);
        List<Recruit> mine = new ArrayList<>();
        for (Recruit recruit : recruits) {
            if (recruit.mandataryCompanyId.equals(me.company.id)) {
                mine.add(recruit);
            }
        }
        List<Map<String, Object>> days = new ArrayList<>();
        List<Map<String, Object>> items = null;
        String day = null;
        for (Recruit recruit : req.page(mine, 10)) {
            if (!recruit.createdAt.substring(0, 10).equals(day)) {
                day = recruit.createdAt.substring(0, 10);
                items = new ArrayList<>();
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("day", day);
                group.put("items", items);
                days.add(group);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", recruit.id);
            item.put("job_type", recruit.jobType);
            item.put("job_type_label", "1".equals(recruit.jobType) ? "兼职" : "全职");
            item.put("job_title", recruit.jobTitle);
            item.put("entrust_company_name", CooperationApi.name(store.companyAccount(recruit.entrustCompanyId)));
            item.put("status", recruit.status());
            item.put("status_type", recruit.status());
            item.put("status_label", STATUS_LABELS[recruit.status()]);
            item.put("is_read", recruit.read ? 1 : 0);
            item.put("created_at", recruit.createdAt);
            items.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("recruits", days);
        return Reply.ok("获取成功", data);
    }

    private Recruit received(Account me, Req req) throws ApiError {
        Recruit recruit = find(req.require("recruit_id", "请选择委托"));
        if (recruit == null || !recruit.mandataryCompanyId.equals(me.company.id)) {
            throw new ApiError("委托不存在");
        }
        return recruit;
    }

    /** One received request (bean EntrusRecruitmentAgencyDetailBean); reading it marks it read. */
    private Reply receivedDetail(Req req) throws ApiError {
        Account me = companies.myCompany(req);
        Recruit recruit = received(me, req);
        recruit.read = true;
        Account employer = store.companyAccount(recruit.entrustCompanyId);
        Account employee = store.accounts.get(recruit.entrustAccountId);
        Map<String, Object> company = companies.companyJson(employer, me);
        Map<String, Object> submit = new LinkedHashMap<>();
        submit.put("jump_id", recruit.id);
        submit.put("is_enable", recruit.status() == WAITING || recruit.status() == ACCEPTED ? 1 : 0);
        submit.put("status", recruit.status());
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", recruit.id);
        json.put("submit", submit);
        json.put("is_qingsongpin", recruit.qingsongpin);
        json.put("entrust_company_logo", company.get("logo"));
        json.put("entrust_company_name", company.get("name"));
        json.put("entrust_industry_label", company.get("industry_label"));
        json.put("entrust_industries", new ArrayList<>(List.of(((String) company.get("industry_label")).split("/"))));
        json.put("entrust_scale_label", store.refName("scales", CompanyApi.field(employer.company, "scale_id")));
        json.put("operated_at", recruit.operatedAt);
        json.put("type_remark", "");
        json.put("created_at", recruit.createdAt);
        json.put("status", String.valueOf(recruit.status()));
        json.put("remark", recruit.remark);
        json.put("job_title", recruit.jobTitle);
        json.put("job_type", recruit.jobType);
        json.put("job_type_label", "1".equals(recruit.jobType) ? "兼职" : "全职");
        json.put("mandatary_id", recruit.mandataryCompanyId);
        json.put("mandatary_employee_id", me.id);
        json.put("mandatary_phone", me.mobile);
        json.put("entrust_id", recruit.entrustCompanyId);
        json.put("entrust_employee_id", recruit.entrustAccountId);
        json.put("entrust_name", CompanyApi.field(employer.company, "realname"));
        json.put("entrust_phone", employee == null ? "" : employee.mobile);
        json.put("entrust_position", company.get("contact_man_position"));
        json.put("series_number", "E" + recruit.id);
        json.put("is_read", "1");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("recruit", json);
        return Reply.ok("获取成功", data);
    }

    /** The agency's answer to a waiting request: status 200 accepts, 100 refuses. */
    private Reply check(Req req) throws ApiError {
        Account me = companies.myCompany(req);
        Recruit recruit = received(me, req);
        String answer = req.text("status");
        if (!answer.equals("100") && !answer.equals("200")) {
            throw new ApiError("请选择接受或拒绝");
        }
        if (recruit.status() == EXPIRED) {
            throw new ApiError("该委托已过期");
        }
        if (recruit.status() != WAITING) {
            throw new ApiError("该委托已处理");
        }
        recruit.operatedAt = Store.now();
        if (answer.equals("100")) {
            recruit.status = REFUSED;
            return Reply.ok("已拒绝该委托");
        }
        recruit.status = ACCEPTED;
        CooperationApi.Cooperation cooperation = companies.between(me.company.id, recruit.entrustCompanyId);
        if (cooperation != null && cooperation.agreed) {
            cooperation.count++;
            cooperation.recentAt = recruit.operatedAt;
        }
        return Reply.ok("已接受委托，请发布工作");
    }

    /**
     * The jobs agencies published for the viewing employer, newest first; status "1" recruiting,
     * "2" ended, else all (beans EntrustParttimeJobDatasBean, EntrustFulltimeJobDatasBean).
     */
    private Reply entrustedJobs(Req req, boolean parttime) throws ApiError {
        Account me = companies.myCompany(req);
        String status = req.text("status");
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Job> all = new ArrayList<>(jobs.jobs());
        Collections.reverse(all);
        for (Job job : all) {
            if (job.fulltime == parttime || job.recruitId().isEmpty() || !job.forCompanyId().equals(me.company.id)
                    || status.equals("1") && job.ended() || status.equals("2") && !job.ended()) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", job.id);
            row.put("title", job.get("title"));
            row.put("status_label", job.ended() ? "已截止" : "招聘中");
            row.put("salary_label", job.salaryLabel(store));
            row.put("recruit_id", job.recruitId());
            row.put("mandatary_id", job.companyId);
            row.put("mandatary_label", CooperationApi.name(store.companyAccount(job.companyId)));
            row.put("apply_count", String.valueOf(job.applies.size()));
            if (parttime) {
                row.put("status", job.ended() ? 1 : 0);
                row.put("salary", job.get("salary"));
                row.put("salary_unit", job.get("salary_unit"));
                row.put("salary_unit_name", store.refName("salary_units", job.get("salary_unit")));
                row.put("deadline", job.deadlineLabel());
                row.put("is_finish", job.ended() ? "1" : "0");
                row.put("is_deadline", job.ended() ? "1" : "0");
            } else {
                row.put("status", job.stopped ? 20 : 10);
                row.put("salary_min", job.get("salary_min"));
                row.put("salary_max", job.get("salary_max"));
            }
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("jobs", req.page(rows, 10));
        return Reply.ok("获取成功", data);
    }

    /** One of those jobs (beans EntrustEmployersParttimejobDetailBean, EntrustEmployersFulltimeJobDetailBean). */
    private Reply entrustedJob(Req req, boolean parttime) throws ApiError {
        Account me = companies.myCompany(req);
        Job job = jobs.job(req.require("job_id", "请选择工作"));
        if (job == null || job.fulltime == parttime || job.recruitId().isEmpty() || !job.forCompanyId().equals(me.company.id)) {
            throw new ApiError("工作不存在");
        }
        Account publisher = store.accounts.get(job.accountId);
        Map<String, Object> json;
        if (parttime) {
            json = new LinkedHashMap<>();
            json.put("id", job.id);
            json.put("title", job.get("title"));
            json.put("no", job.no);
            json.put("intro", job.get("intro"));
            json.put("recruit_check_id", job.recruitId());
            json.put("type_id", job.get("type_id"));
            json.put("position_type_name", store.treeLabels("position_types", job.get("type_id")));
            json.put("salary", job.get("salary"));
            json.put("salary_unit", job.get("salary_unit"));
            json.put("salary_unit_name", store.refName("salary_units", job.get("salary_unit")));
            json.put("salary_label", job.salaryLabel(store));
            json.put("settlement_type", job.get("settlement_type"));
            json.put("settlement_type_name", store.refName("settlement_types", job.get("settlement_type")));
            json.put("settlement_date_type", job.get("settlement_date_type"));
            json.put("settlement_date_type_name", store.refName("settlement_date_types", job.get("settlement_date_type")));
            json.put("enter_type_label", ParttimeManageApi.enterTypeLabel(job.get("enter_type")));
            for (String level : new String[]{"province", "city", "county"}) {
                json.put(level + "_id", job.get(level + "_id"));
                json.put(level + "_name", store.district(job.get(level + "_id")));
            }
            json.put("address", job.get("address"));
            json.put("apply_count", String.valueOf(job.applies.size()));
            json.put("status", job.ended() ? 1 : 0);
            json.put("status_label", job.ended() ? "已截止" : "招聘中");
            json.put("is_deadline", job.ended() ? 1 : 0);
            json.put("is_finish", job.ended() ? "1" : "0");
            json.put("is_closed", job.stopped ? "1" : "0");
            json.put("publish_employee_id", job.accountId);
            json.put("publish_name", publisher == null ? "" : CompanyApi.field(publisher.company, "realname"));
            json.put("publish_mobile", publisher == null ? "" : publisher.mobile);
            json.put("ability", job.list("ability"));
            json.put("job_date", job.list("dates"));
            json.put("welfares", job.list("welfares"));
        } else {
            json = companies.fulltimeJson(job);
            json.put("status", job.stopped ? "20" : "10");
            json.put("publish_employee_id", job.accountId);
            json.put("contact", publisher == null ? "" : CompanyApi.field(publisher.company, "realname"));
            json.put("mobile", publisher == null ? "" : publisher.mobile);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("job", json);
        return Reply.ok("获取成功", data);
    }
}
