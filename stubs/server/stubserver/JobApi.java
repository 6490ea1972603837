// Part of the API server stand-in: publishing jobs. The reference data of the release forms
// (salary units, settlement, applicant limits, full-time position types, education, experience
// and salary ranges), the part-time abilities and welfare tags and the company's skill labels
// (platform ones from data.json plus those the company creates), and the jobs themselves:
// /parttime/job/create, /fulltime/job/create and edit (an agency's job under an accepted entrust
// request recruits for the entrusting company). This is the one store of published jobs with their
// applications and viewers: the company's management (ParttimeManageApi, FulltimeManageApi), the
// students' side (StudentJobApi, JobSearchApi), company pages (CooperationApi) and entrusted
// recruiting (EntrustApi) read and change them here (jobs(), job(id)).
package stubserver;

import static stubserver.Reply.list;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class JobApi {

    /** A published job: what it was published with, and what happened to it since. */
    public static final class Job {
        public final String id;
        /** "P" or "F" and the id. */
        public final String no;
        /** false for a part-time job, true for a full-time one. */
        public final boolean fulltime;
        public final String companyId;
        /** The account that published it. */
        public final String accountId;
        public final String createdAt = Store.now();
        /**
         * The job under the names the app's beans read: the publish form's fields (title, type_id,
         * dates, salary_min, ...) and, for jobs published through the app, their labels
         * (JobParttimeDetailBean, FulltimeJobDetailBean.job_detail, ...). Tags (ability, welfares,
         * skill_label) are lists of names.
         */
        public final Map<String, Object> fields = new LinkedHashMap<>();
        /** Stopped by the company. */
        public boolean stopped;
        /** Applications (part-time) and sent resumes (full-time); a cancelled one is removed. */
        public final List<Apply> applies = new ArrayList<>();
        /** Viewers, latest first. */
        public final List<Browse> browses = new ArrayList<>();
        /** Students invited (invitation paid for). */
        public final Set<String> invited = new LinkedHashSet<>();

        Job(String id, boolean fulltime, String companyId, String accountId) {
            this.id = id;
            this.no = (fulltime ? "F" : "P") + id;
            this.fulltime = fulltime;
            this.companyId = companyId;
            this.accountId = accountId;
        }

        /** A field as text, "" when absent. */
        public String get(String name) {
            Object value = fields.get(name);
            return value == null ? "" : String.valueOf(value).trim();
        }

        /** A list field (tags) as names; a comma-joined text gives its parts. */
        public List<String> list(String name) {
            List<String> out = new ArrayList<>();
            Object value = fields.get(name);
            for (Object item : value instanceof List ? (List<?>) value : Arrays.asList(get(name).split(","))) {
                if (!String.valueOf(item).trim().isEmpty()) {
                    out.add(String.valueOf(item).trim());
                }
            }
            return out;
        }

        /**
         * When applying to a part-time job ends: the chosen deadline (deadline_type 1, as
         * yyyy-MM-dd HH:mm), else the start of its first work day; null when unknown.
         */
        public Date deadline() {
            if (get("deadline_type").equals("1")) {
                return minutes(get("deadline"));
            }
            List<String> dates = list("dates");
            return dates.isEmpty() ? null : minutes(Collections.min(dates) + " " + get("time_start"));
        }

        /** The deadline as yyyy-MM-dd HH:mm, "" when unknown. */
        public String deadlineLabel() {
            Date deadline = deadline();
            return deadline == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(deadline);
        }

        /** A full-time job's monthly pay as its release screen labels it: 面议 when none is set, else e.g. 5K-8K. */
        public String salaryLabel() {
            return Req.number(get("salary_max"), 0) == 0 ? "面议" : get("salary_min") + "K-" + get("salary_max") + "K";
        }

        /** The pay as the company screens label it: salaryLabel() for a full-time job, the salary and its unit for a part-time one. */
        public String salaryLabel(Store store) {
            return fulltime ? salaryLabel() : get("salary") + store.refName("salary_units", get("salary_unit"));
        }

        /** The free-cancel time as release step three words it, e.g. 报名截止前3小时可免费退订. */
        static String cancelLabel(String hours) {
            return "报名截止前" + hours + "小时可免费退订";
        }

        /** Province, city and county names, the city left out when it repeats the province. */
        public String districtLabel(Store store) {
            String province = store.district(get("province_id")), city = store.district(get("city_id"));
            return province + (city.equals(province) ? "" : city) + store.district(get("county_id"));
        }

        /** The company the job recruits for: the one an agency published it for, else its publisher's. */
        public String forCompanyId() {
            return get("provider_company_id").isEmpty() ? companyId : get("provider_company_id");
        }

        /** The entrust request an agency published it under, or "". */
        public String recruitId() {
            return get("recruit_id");
        }

        /** The account opened the job's detail: a student is one of its viewers, once, the latest view first. */
        public void viewedBy(Account account) {
            if (account.identity == Account.STUDENT) {
                browses.removeIf(browse -> browse.studentId.equals(account.id));
                browses.add(0, new Browse(account.id));
            }
        }

        /** Whether the company may stop it: it recruits for the job or published it. */
        public boolean managedBy(Account account) {
            return account.company != null && (companyId.equals(account.company.id) || forCompanyId().equals(account.company.id));
        }

        /** Stopped by the company, or (part-time) past its deadline. */
        public boolean ended() {
            Date deadline = fulltime ? null : deadline();
            return stopped || deadline != null && deadline.before(new Date());
        }

        private static Date minutes(String text) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(text);
            } catch (ParseException e) {
                return null;
            }
        }
    }

    /** A student's application to a job (part-time) or the resume sent to it (full-time). */
    public static final class Apply {
        public final String id;
        public final Job job;
        public final String studentId;
        public final String createdAt = Store.now();
        /** Part-time: ParttimeManageApi.APPLIED or EMPLOYED; full-time: FulltimeManageApi.PENDING or PASSED. */
        public int status;
        /** Full-time: set once the company opened the resume. */
        public boolean reviewed;
        /** Part-time: salary paid so far. */
        public BigDecimal payoff = BigDecimal.ZERO;

        Apply(String id, Job job, String studentId, int status) {
            this.id = id;
            this.job = job;
            this.studentId = studentId;
            this.status = status;
        }
    }

    /** A student who viewed a job. */
    public static final class Browse {
        public final String studentId;
        public final String at = Store.now();

        Browse(String studentId) {
            this.studentId = studentId;
        }
    }

    /** A tag a company may pick: an ability, a welfare or a skill label. */
    private static final class Tag {
        final String id, name, companyId, accountId, createdAt = Store.now();

        Tag(String id, String name, String companyId, String accountId) {
            this.id = id;
            this.name = name;
            this.companyId = companyId;
            this.accountId = accountId;
        }
    }

    private final Store store;
    private final List<Job> jobs = new ArrayList<>();
    private final Map<String, List<Tag>> abilities = new HashMap<>();
    private final Map<String, List<Tag>> welfares = new HashMap<>();
    private final Map<String, List<Tag>> skills = new HashMap<>();
    /** Entrusted recruiting, whose accepted requests an agency publishes jobs under (set by EntrustApi). */
    EntrustApi entrusts;

    JobApi(Store store) {
        this.store = store;
    }

    void register(ApiServer server) {
        server.route("/core/common/request-data-by-salary-unit", req -> list("units", store.ref("salary_units")));
        server.route("/core/common/request-data-by-settlement-date-type", req -> list("types", store.ref("settlement_date_types")));
        server.route("/parttime/job/request-data-by-settlement-type", req -> list("settlement_type", store.ref("settlement_types")));
        server.route("/parttime/job/request-data-by-limit", this::limitOptions);
        server.route("/parttime/ability/search", req -> tags(req, abilities, "parttime_abilities", "ablity"));
        server.route("/parttime/ability/create", req -> createTag(req, abilities, "parttime_abilities", "兼职能力标签不能为空"));
        server.route("/parttime/welfare/search", req -> tags(req, welfares, "parttime_welfares", "welfare"));
        server.route("/parttime/welfare/create", req -> createTag(req, welfares, "parttime_welfares", "福利标签不能为空"));
        server.route("/parttime/job/create", this::createParttime);
        server.route("/core/common/retrieval-by-position-type-fulltime", this::searchPositionType);
        server.route("/business/company/get-skill-label", req -> tags(req, skills, null, "skill"));
        server.route("/business/company/create-skill-label", req -> createTag(req, skills, null, "工作技能标签不能为空"));
        server.route("/fulltime/job/get-publish-data", this::publishData);
        server.route("/fulltime/job/create", req -> saveFulltime(req, null));
        server.route("/fulltime/job/edit", req -> saveFulltime(req, ownJob(req, req.require("id", "工作不存在"), true)));
    }

    // ---- shared with other areas

    /** Every published job, oldest first. */
    public List<Job> jobs() {
        return jobs;
    }

    /** The published job with this id, or null. */
    public Job job(String id) {
        for (Job job : jobs) {
            if (job.id.equals(id)) {
                return job;
            }
        }
        return null;
    }

    // ---- tests' shortcuts: what publishing and applying would store

    /**
     * A job published by the company account, with the publish form's fields as name/value pairs
     * (/parttime/job/create's or /fulltime/job/create's; tags as comma-joined names). Labels are
     * left to the readers.
     */
    public Job seedJob(Account company, boolean fulltime, String... fields) {
        synchronized (store) {
            Job job = new Job(store.nextId(), fulltime, company.company.id, company.id);
            for (int i = 0; i < fields.length; i += 2) {
                job.fields.put(fields[i], fields[i + 1]);
            }
            job.fields.put("company_id", company.company.id);
            jobs.add(job);
            return job;
        }
    }

    /** The student's application (part-time) or sent resume (full-time) in this state. */
    public Apply seedApply(Job job, Account student, int status) {
        synchronized (store) {
            Apply apply = new Apply(store.nextId(), job, student.id, status);
            job.applies.add(apply);
            return apply;
        }
    }


    // ---- reference data

    /** Bean ReleaseJobLimitBean; the app adds the "不限" entries itself. */
    private Reply limitOptions(Req req) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("gender_type", store.ref("gender_types"));
        data.put("education", store.ref("educations"));
        data.put("identity_type", store.ref("identity_types"));
        return Reply.ok("获取成功", data);
    }

    /** Bean ReleaseFulltimePublishBean. */
    private Reply publishData(Req req) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("education", store.ref("educations"));
        data.put("experience", store.ref("fulltime_experiences"));
        data.put("salary", store.ref("fulltime_salaries"));
        return Reply.ok("获取成功", data);
    }

    /** Third-level position types whose name contains key (bean FulltimePositiontypeBySeachBean). */
    private Reply searchPositionType(Req req) throws ApiError {
        String key = req.require("key", "请输入职位关键字");
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonObject type : positionTypes(3)) {
            if (type.get("name").getAsString().contains(key)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", type.get("id").getAsString());
                item.put("parent_id", type.get("parent_id").getAsString());
                item.put("level", "3");
                item.put("name", type.get("name").getAsString());
                item.put("initial", "");
                item.put("is_show", "1");
                items.add(item);
            }
        }
        return list("items", items);
    }

    /** The position types of one level of the tree (1 to 3). */
    private List<JsonObject> positionTypes(int level) {
        List<JsonObject> out = new ArrayList<>();
        collect(store.ref("position_types"), level, out);
        return out;
    }

    private static void collect(JsonArray nodes, int level, List<JsonObject> out) {
        for (JsonElement element : nodes) {
            JsonObject node = element.getAsJsonObject();
            if (level == 1) {
                out.add(node);
            } else if (node.has("items")) {
                collect(node.getAsJsonArray("items"), level - 1, out);
            }
        }
    }

    private static JsonObject byId(List<JsonObject> items, String id) {
        for (JsonObject item : items) {
            if (item.get("id").getAsString().equals(id)) {
                return item;
            }
        }
        return null;
    }

    // ---- tags: abilities, welfare, skill labels

    /** The platform's tags (from data.json, when refKey is given) and the company's own. */
    private List<Tag> tagsOf(Map<String, List<Tag>> own, String refKey, String companyId) {
        List<Tag> all = new ArrayList<>();
        if (refKey != null) {
            for (JsonElement element : store.ref(refKey)) {
                JsonObject item = element.getAsJsonObject();
                all.add(new Tag(item.get("id").getAsString(), item.get("name").getAsString(), "0", "0"));
            }
        }
        all.addAll(own.computeIfAbsent(companyId, k -> new ArrayList<>()));
        return all;
    }

    private Reply tags(Req req, Map<String, List<Tag>> own, String refKey, String name) throws ApiError {
        Account me = store.me(req);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Tag tag : tagsOf(own, refKey, CompanyApi.company(me).id)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", tag.id);
            item.put("name", tag.name);
            item.put("company_id", tag.companyId);
            item.put("created_uid", tag.accountId);
            item.put("created_at", tag.createdAt);
            items.add(item);
        }
        return list(name, items);
    }

    private Reply createTag(Req req, Map<String, List<Tag>> own, String refKey, String emptyMessage) throws ApiError {
        Account me = store.me(req);
        Account.Company company = CompanyApi.company(me);
        String name = req.require("name", emptyMessage);
        for (Tag tag : tagsOf(own, refKey, company.id)) {
            if (tag.name.equals(name)) {
                throw new ApiError("该标签已存在");
            }
        }
        own.get(company.id).add(new Tag(store.nextId(), name, company.id, me.id));
        return Reply.ok("添加成功");
    }

    /** The names of comma-joined tag ids; each must be one of the company's tags. */
    private List<String> tagNames(Map<String, List<Tag>> own, String refKey, String companyId, String ids, String message)
            throws ApiError {
        List<String> names = new ArrayList<>();
        List<Tag> all = tagsOf(own, refKey, companyId);
        for (String id : ids.split(",")) {
            Tag found = null;
            for (Tag tag : all) {
                if (tag.id.equals(id.trim())) {
                    found = tag;
                }
            }
            if (found == null) {
                throw new ApiError(message);
            }
            names.add(found.name);
        }
        return names;
    }

    /** The names of comma-joined reference ids (e.g. educations); each must exist. */
    private List<String> refNames(String key, String ids, String message) throws ApiError {
        List<String> names = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject item = store.refItem(key, "id", id.trim());
            if (item == null) {
                throw new ApiError(message);
            }
            names.add(item.get("name").getAsString());
        }
        return names;
    }

    private String refName(String key, String id, String message) throws ApiError {
        return refNames(key, id, message).get(0);
    }

    // ---- checks shared by both kinds of job

    /** The company of a logged-in account that may publish: its certification has passed. */
    private Account.Company publisher(Account me) throws ApiError {
        Account.Company company = CompanyApi.company(me);
        if (company.authStatus != 200) {
            throw new ApiError("发布工作需企业认证通过后才能发布");
        }
        return company;
    }

    /** The accepted entrust request named by recruit_id that the agency publishes under, or null when none is named. */
    private EntrustApi.Recruit entrusted(Req req, Account.Company company, boolean fulltime) throws ApiError {
        return req.text("recruit_id").isEmpty() ? null : entrusts.acceptedFor(company, req.text("recruit_id"), fulltime);
    }

    private static void published(EntrustApi.Recruit recruit) {
        if (recruit != null) {
            recruit.status = EntrustApi.PUBLISHED;
        }
    }

    private static int integer(Req req, String name, int min, int max, String message) throws ApiError {
        try {
            int value = Integer.parseInt(req.text(name));
            if (value < min || value > max) {
                throw new ApiError(message);
            }
            return value;
        } catch (NumberFormatException e) {
            throw new ApiError(message);
        }
    }

    private static String oneOf(Req req, String name, String message, String... allowed) throws ApiError {
        String value = req.text(name);
        if (!Arrays.asList(allowed).contains(value)) {
            throw new ApiError(message);
        }
        return value;
    }

    private static Date parse(String pattern, String text, String message) throws ApiError {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            throw new ApiError(message);
        }
    }

    /** Place of work: province, city and county of one path of the tree, and the detail address. */
    private void place(Req req, Map<String, Object> f, String message) throws ApiError {
        String province = req.text("province_id"), city = req.text("city_id"), county = req.text("county_id");
        String address = req.require("address", message);
        if (!CompanyApi.districtChain(store, province, city, county)) {
            throw new ApiError(message);
        }
        f.put("province_id", province);
        f.put("province_name", store.districtName(province));
        f.put("city_id", city);
        f.put("city_name", store.districtName(city));
        f.put("county_id", county);
        f.put("county_name", store.districtName(county));
        f.put("address", address);
        f.put("district_label", store.districtName(city) + store.districtName(county));
    }

    private Job ownJob(Req req, String id, boolean fulltime) throws ApiError {
        Account.Company company = CompanyApi.company(store.me(req));
        Job job = job(id);
        if (job == null || job.fulltime != fulltime || !job.companyId.equals(company.id)) {
            throw new ApiError("工作不存在");
        }
        return job;
    }

    // ---- part-time jobs

    /**
     * The three release steps in one request: the job, its dates and times, pay and settlement,
     * applicant limits, how to apply, the application deadline and the free cancellation time.
     */
    private Reply createParttime(Req req) throws ApiError {
        Account me = store.me(req);
        Account.Company company = publisher(me);
        EntrustApi.Recruit recruit = entrusted(req, company, false);
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("title", req.require("title", "请输入工作名称"));
        JsonObject type = byId(positionTypes(2), req.text("type_id"));
        if (type == null) {
            throw new ApiError("请选择工作类型");
        }
        f.put("type_id", type.get("id").getAsString());
        f.put("position_type_name", type.get("name").getAsString());
        f.put("type_id_label", type.get("name").getAsString());
        f.put("type_label", type.get("name").getAsString());
        place(req, f, "请选择工作地点");

        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<String> dates = new ArrayList<>();
        for (String date : req.require("dates", "请选择工作时间").split(",")) {
            parse("yyyy-MM-dd", date.trim(), "工作日期格式不正确");
            if (date.trim().compareTo(today) < 0) {
                throw new ApiError("工作日期不能早于今天");
            }
            dates.add(date.trim());
        }
        f.put("dates", String.join(",", dates));
        f.put("job_date", dates);
        f.put("date_label", dates.size() == 1 ? dates.get(0) : dates.get(0) + "至" + dates.get(dates.size() - 1) + "(共" + dates.size() + "天)");
        f.put("nature_id", req.text("nature_id"));
        f.put("nature_name", refName("job_natures", req.text("nature_id"), "请选择工作时间标签"));

        String isAbility = oneOf(req, "is_ability", "请选择兼职能力", "0", "1");
        f.put("is_ability", isAbility);
        f.put("ability_ids", isAbility.equals("1") ? req.require("ability", "请选择兼职能力") : "0");
        List<String> abilityNames = isAbility.equals("1")
                ? tagNames(abilities, "parttime_abilities", company.id, req.text("ability"), "请选择兼职能力") : new ArrayList<>();
        f.put("ability", abilityNames);
        f.put("ability_label", abilityNames.isEmpty() ? "不限" : String.join(",", abilityNames));
        String start = req.require("time_start", "请选择每日工作时间段");
        String end = req.require("time_end", "请选择每日工作时间段");
        parse("HH:mm", start, "请选择每日工作时间段");
        parse("HH:mm", end, "请选择每日工作时间段");
        f.put("time_start", start);
        f.put("time_end", end);
        f.put("job_time_label", start + "-" + end);
        f.put("intro", req.require("intro", "请输入工作内容"));

        String salary = req.require("salary", "请输入该工作的薪资");
        try {
            if (Double.parseDouble(salary) <= 0) {
                throw new ApiError("请输入正确的薪资");
            }
        } catch (NumberFormatException e) {
            throw new ApiError("请输入正确的薪资");
        }
        String unit = refName("salary_units", req.text("salary_unit"), "请选择薪资单位");
        f.put("salary", salary);
        f.put("salary_unit", req.text("salary_unit"));
        f.put("salary_unit_name", unit);
        f.put("salary_label", salary + unit);
        f.put("settlement_date_type", req.text("settlement_date_type"));
        f.put("settlement_date_type_name", refName("settlement_date_types", req.text("settlement_date_type"), "请选择结算方式"));
        f.put("settlement_date_type_label", f.get("settlement_date_type_name"));
        f.put("settlement_type", req.text("settlement_type"));
        f.put("settlement_type_name", refName("settlement_types", req.text("settlement_type"), "请选择发薪方式"));
        f.put("settlement_type_label", f.get("settlement_type_name"));
        String welfare = req.text("other_welfare");
        f.put("other_welfare", welfare);
        f.put("welfares", welfare.isEmpty() ? new ArrayList<String>()
                : tagNames(welfares, "parttime_welfares", company.id, welfare, "请选择正确的福利"));

        limits(req, f);
        apply(req, f);

        Job job = new Job(store.nextId(), false, company.id, me.id);
        f.put("id", job.id);
        f.put("no", job.no);
        f.put("company_id", company.id);
        f.put("company_name", CompanyApi.field(company, "company_name"));
        f.put("company_alias", CompanyApi.field(company, "company_name"));
        f.put("publish_company_name", CompanyApi.field(company, "company_name"));
        f.put("organization_name", CompanyApi.field(company, "company_name"));
        f.put("company_organization_name_label", CompanyApi.field(company, "company_name"));
        f.put("publish_platform", 1);
        f.put("recruit_id", req.text("recruit_id"));
        f.put("provider_company_id", recruit == null ? req.text("provider_company_id") : recruit.entrustCompanyId);
        f.put("created_at", job.createdAt);
        job.fields.putAll(f);
        jobs.add(job);
        published(recruit);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("job_id", job.id);
        return Reply.ok("发布成功", data);
    }

    /** Applicant limits (JobApplyLimitBean's fields); "0" or "" leaves a limit off. */
    private void limits(Req req, Map<String, Object> f) throws ApiError {
        int number = integer(req, "number", 0, 100000, "请输入正确的招聘人数");
        f.put("number", String.valueOf(number));
        f.put("number_total", number);
        f.put("number_label", number == 0 ? "不限" : number + "人");
        List<String> labels = new ArrayList<>();
        String isIdentity = oneOf(req, "is_identity", "请选择身份限制", "0", "1");
        f.put("is_identity", isIdentity);
        f.put("identity_types", isIdentity.equals("1") ? req.require("identity_types", "请选择身份限制") : "");
        f.put("identity_type_label", isIdentity.equals("1")
                ? String.join(",", refNames("identity_types", req.text("identity_types"), "请选择身份限制")) : "不限");
        String isEducation = oneOf(req, "is_education", "请选择学历限制", "0", "1");
        f.put("is_education", isEducation);
        f.put("education_ids", isEducation.equals("1") ? req.require("education_ids", "请选择学历限制") : "");
        f.put("education_label", isEducation.equals("1")
                ? String.join(",", refNames("educations", req.text("education_ids"), "请选择学历限制")) : "不限");
        String gender = oneOf(req, "gender_type", "请选择性别要求", "0", "1", "2");
        f.put("gender_type", gender);
        f.put("gender_type_label", gender.equals("1") ? "限男生" : gender.equals("2") ? "限女生" : "男女不限");
        int boy = integer(req, "height_boy", 0, 300, "请填写正确的身高");
        int girl = integer(req, "height_girl", 0, 300, "请填写正确的身高");
        f.put("height_boy", boy);
        f.put("height_girl", girl);
        f.put("height_label", (boy > 0 ? "男生" + boy + "CM以上 " : "") + (girl > 0 ? "女生" + girl + "CM以上" : ""));
        String isAge = oneOf(req, "is_age", "请填写正确的年龄范围", "0", "1");
        f.put("is_age", isAge);
        f.put("age_min", req.text("age_min"));
        f.put("age_max", req.text("age_max"));
        if (isAge.equals("1")) {
            if (req.text("age_min").isEmpty() && req.text("age_max").isEmpty()) {
                throw new ApiError("请填写正确的年龄范围");
            }
            int min = req.text("age_min").isEmpty() ? 0 : integer(req, "age_min", 0, 100, "请填写正确的年龄范围");
            int max = req.text("age_max").isEmpty() ? 100 : integer(req, "age_max", 0, 100, "请填写正确的年龄范围");
            if (min > max) {
                throw new ApiError("请填写正确的年龄范围");
            }
        }
        f.put("age_label", isAge.equals("1") ? req.text("age_min") + "至" + req.text("age_max") + "岁" : "不限");
        int deposit = integer(req, "is_deposit", 0, 100000, "请填写正确的保证金限制金额");
        f.put("is_deposit", String.valueOf(deposit));
        f.put("is_deposit_label", deposit == 0 ? "不限" : "保证金余额" + deposit + "元以上");
        f.put("is_punishment", oneOf(req, "is_punishment", "请选择处罚限制", "0", "1"));
        int experience = integer(req, "experience_type", 0, 100000, "请填写正确的相关工作经验次数");
        f.put("experience_type", String.valueOf(experience));
        f.put("experience_type_label", experience == 0 ? "不限" : "相关工作经验" + experience + "次");
        for (String key : new String[]{"identity_type_label", "education_label", "age_label"}) {
            if (!"不限".equals(f.get(key))) {
                labels.add((String) f.get(key));
            }
        }
        if (!gender.equals("0")) {
            labels.add((String) f.get("gender_type_label"));
        }
        f.put("apply_limit_label", labels);
    }

    /** How to apply (enter_type 1 in the app, 2 by contact, 3 at a gathering), deadline and cancellation. */
    private void apply(Req req, Map<String, Object> f) throws ApiError {
        String enter = oneOf(req, "enter_type", "请选择报名方式", "1", "2", "3");
        f.put("enter_type", Integer.parseInt(enter));
        f.put("enter_type_label", enter.equals("1") ? "平台报名" : enter.equals("2") ? "联系方式报名" : "集合时间地点报名");
        if (enter.equals("2") && (req.text("contact").isEmpty() || req.text("mobile").isEmpty())) {
            throw new ApiError("请输入联系方式");
        }
        if (enter.equals("3") && (req.text("gather_time").isEmpty() || req.text("gather_address").isEmpty()
                || req.text("contact").isEmpty() || req.text("mobile").isEmpty())) {
            throw new ApiError("请输入集合时间地点及联系方式");
        }
        f.put("gather_time", req.text("gather_time"));
        f.put("gather_address", req.text("gather_address"));
        f.put("gather_visible", enter.equals("3") ? "1" : "0");
        f.put("contact", req.text("contact"));
        f.put("mobile", req.text("mobile"));
        String deadlineType = oneOf(req, "deadline_type", "请选择报名截止时间", "0", "1");
        f.put("deadline_type", deadlineType);
        f.put("deadline", req.text("deadline"));
        if (deadlineType.equals("1")) {
            Date deadline = parse("yyyy-MM-dd HH:mm", req.require("deadline", "请选择报名截止时间"), "请选择报名截止时间");
            if (deadline.before(new Date())) {
                throw new ApiError("报名截止时间不能早于当前时间");
            }
        }
        f.put("deadline_label", deadlineType.equals("1") ? req.text("deadline") + "截止报名" : "工作开始前截止报名");
        String cancelType = oneOf(req, "cancel_deadline_type", "请输入报名截止前可免费退订时间", "1", "2");
        int cancel = integer(req, "cancel_deadline", 0, 720, "请输入报名截止前可免费退订时间");
        f.put("cancel_deadline_type", cancelType);
        f.put("cancel_deadline", String.valueOf(cancel));
    }

    // ---- full-time jobs

    /** Creates (job null) or edits a full-time job from the two release steps. */
    private Reply saveFulltime(Req req, Job editing) throws ApiError {
        Account me = store.me(req);
        Account.Company company = publisher(me);
        EntrustApi.Recruit recruit = editing == null ? entrusted(req, company, true) : null;
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("title", req.require("title", "请输入职位名称"));
        JsonObject type = byId(positionTypes(3), req.text("type_id"));
        if (type == null) {
            throw new ApiError("请选择职位类型");
        }
        f.put("type_id", type.get("id").getAsString());
        f.put("label_type", type.get("name").getAsString());
        f.put("position", type.get("name").getAsString());
        place(req, f, "请选择工作地点");

        String min = req.text("salary_min"), max = req.text("salary_max");
        JsonObject salary = null;
        for (JsonElement element : store.ref("fulltime_salaries")) {
            JsonObject option = element.getAsJsonObject();
            if (option.get("min").getAsString().equals(min) && option.get("max").getAsString().equals(max)) {
                salary = option;
            }
        }
        if (salary == null) {
            throw new ApiError("请选薪资范围");
        }
        f.put("salary_min", min);
        f.put("salary_max", max);
        f.put("salary_unit", "元/月");
        f.put("label_salary", salary.get("name").getAsString());
        f.put("salary_label", salary.get("name").getAsString());
        f.put("education_id", req.text("education_id"));
        f.put("label_education_id", refName("educations", req.text("education_id"), "请选择最低学历"));
        f.put("education_label", f.get("label_education_id"));
        f.put("education_id_label", f.get("label_education_id"));
        f.put("need_experience", req.text("need_experience"));
        f.put("label_experience", refName("fulltime_experiences", req.text("need_experience"), "请选择经验要求"));
        f.put("need_experience_label", f.get("label_experience"));
        f.put("experience_label", f.get("label_experience"));
        String internship = oneOf(req, "is_internship", "请选择是否可以实习", "0", "1");
        f.put("is_internship", internship);
        f.put("label_is_internship", internship.equals("1") ? "是" : "否");
        f.put("is_internship_label", f.get("label_is_internship"));
        f.put("intro", req.require("intro", "请输入职位描述"));

        String isSkill = oneOf(req, "is_skill", "请选择技能要求", "0", "1");
        List<String> skillNames = isSkill.equals("1")
                ? tagNames(skills, null, company.id, req.require("skill_label_ids", "请选择技能要求"), "请选择技能要求") : new ArrayList<>();
        f.put("is_skill", isSkill);
        f.put("label_skill_ids", isSkill.equals("1") ? req.text("skill_label_ids") : "0");
        f.put("label_skill_names", String.join(",", skillNames));
        f.put("skill_label", skillNames);
        String gender = oneOf(req, "gender_type", "请选择性别要求", "0", "1", "2");
        f.put("gender_type", Integer.parseInt(gender));
        f.put("label_gender_type", gender.equals("1") ? "限男生" : gender.equals("2") ? "限女生" : "男女不限");
        f.put("gender_type_label", f.get("label_gender_type"));
        String isMajor = oneOf(req, "is_major", "请选择专业要求", "0", "1");
        List<Map<String, Object>> majors = new ArrayList<>();
        if (isMajor.equals("1")) {
            for (String id : req.require("major_ids", "请选择专业要求").split(",")) {
                Map<String, Object> major = new LinkedHashMap<>();
                major.put("id", id.trim());
                major.put("name", refName("majors", id.trim(), "请选择正确的专业"));
                majors.add(major);
            }
        }
        List<String> majorNames = new ArrayList<>();
        for (Map<String, Object> major : majors) {
            majorNames.add((String) major.get("name"));
        }
        f.put("is_major", isMajor);
        f.put("major_ids", isMajor.equals("1") ? req.text("major_ids") : "");
        f.put("major", majors);
        f.put("label_major", majors.isEmpty() ? "专业不限" : String.join(",", majorNames));
        f.put("major_label", f.get("label_major"));
        f.put("updated_at", Store.now());

        Job job = editing;
        if (job == null) {
            job = new Job(store.nextId(), true, company.id, me.id);
            Map<String, Object> provider = new LinkedHashMap<>();
            provider.put("name", "");
            provider.put("logo", "");
            provider.put("scale", "");
            provider.put("industry_label", "");
            f.put("id", job.id);
            f.put("no", job.no);
            f.put("company_id", company.id);
            f.put("company_name", CompanyApi.field(company, "company_name"));
            f.put("publish_employee_id", me.id);
            f.put("realname", me.profileField("realname").isEmpty() ? CompanyApi.field(company, "realname") : me.profileField("realname"));
            f.put("avatar", me.profileField("avatar_url"));
            f.put("recruit_id", req.text("recruit_id"));
            f.put("provider_company_id", recruit == null ? req.text("provider_company_id") : recruit.entrustCompanyId);
            f.put("company_provider_info", provider);
            f.put("created_at", job.createdAt);
            jobs.add(job);
            published(recruit);
        }
        job.fields.putAll(f);
        job.fields.put("label_address", job.districtLabel(store) + job.get("address"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("job_id", job.id);
        return Reply.ok(editing == null ? "发布成功" : "修改成功", data);
    }
}
