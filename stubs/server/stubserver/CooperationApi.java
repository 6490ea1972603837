// Part of the API server stand-in: companies as other companies see them and their cooperation
// (/cooperation/cooperation/..., /business/company/..., /business/blacklist/...), the jobs a
// company page lists with their details (/parttime/job/..., /fulltime/job/...) and stopping a job.
// A company is the company of an account (Account.company, with the fields its forms sent).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class CooperationApi {

    private static final Map<ApiServer, CooperationApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** Cooperation between two companies: applied for by one of them, or agreed by both. */
    static final class Cooperation {
        final String from;
        final String to;
        boolean agreed;
        /** Entrusts accepted between the two, and when the last one was (or when they agreed). */
        int count;
        String recentAt = Store.now();

        Cooperation(String from, String to) {
            this.from = from;
            this.to = to;
        }

        boolean joins(String a, String b) {
            return from.equals(a) && to.equals(b) || from.equals(b) && to.equals(a);
        }
    }

    /** A company on another's blacklist, with what their cooperation had come to. */
    static final class Blacklisted {
        final String companyId;
        final int count;
        final String recentAt;

        Blacklisted(String companyId, int count, String recentAt) {
            this.companyId = companyId;
            this.count = count;
            this.recentAt = recentAt;
        }
    }

    final Store store;
    private final List<Cooperation> cooperations = new ArrayList<>();
    /** Each company's blacklist, newest first. */
    private final Map<String, List<Blacklisted>> blacklists = new LinkedHashMap<>();
    final List<CompanyJob> jobs = new ArrayList<>();

    CooperationApi(Store store) {
        this.store = store;
    }

    CooperationApi register(ApiServer server) {
        BY_SERVER.put(server, this);
        server.route("/cooperation/cooperation/search", this::partners);
        server.route("/cooperation/cooperation/invite", this::invite);
        server.route("/business/company/retrieval-by-auth", this::retrieve);
        server.route("/business/company/detail", this::detail);
        server.route("/business/blacklist/search", this::blacklist);
        server.route("/business/blacklist/joined", this::joinBlacklist);
        server.route("/parttime/job/search-for-company-detail", req -> companyJobs(req, true));
        server.route("/fulltime/job/search-for-company-detail", req -> companyJobs(req, false));
        server.route("/parttime/job/detail-by-company", this::parttimeDetail);
        server.route("/fulltime/job/detail", this::fulltimeDetail);
        server.route("/parttime/job/stop", req -> stop(req, true));
        server.route("/fulltime/job/stop", req -> stop(req, false));
        return this;
    }

    /** This area of the given running server (for tests). */
    public static CooperationApi of(ApiServer server) {
        return BY_SERVER.get(server);
    }

    /** Tests' shortcut until the release screens publish jobs here: a job the company publishes itself. */
    public CompanyJob seedJob(String companyId, boolean parttime, String title) {
        synchronized (store) {
            return addJob(companyId, companyId, null, parttime, title);
        }
    }

    /** Tests' shortcut: two companies that have agreed to cooperate. */
    public void seedCooperation(String companyA, String companyB) {
        synchronized (store) {
            Cooperation cooperation = new Cooperation(companyA, companyB);
            cooperation.agreed = true;
            cooperations.add(0, cooperation);
        }
    }

    CompanyJob addJob(String companyId, String publisherId, String recruitId, boolean parttime, String title) {
        CompanyJob job = new CompanyJob(store.nextId(), parttime, companyId, publisherId, recruitId, title);
        Account company = companyAccount(companyId);
        JsonObject city = store.data.getAsJsonObject("default_city");
        job.provinceId = field(company, "province_id").isEmpty() ? city.get("province_id").getAsString() : field(company, "province_id");
        job.cityId = field(company, "city_id").isEmpty() ? city.get("city_id").getAsString() : field(company, "city_id");
        job.countyId = field(company, "county_id");
        job.address = field(company, "address");
        job.dates.add(Store.now().substring(0, 10));
        jobs.add(0, job);
        return job;
    }

    // ---- companies

    /** Pages a list by the request's page (from 1) and limit. */
    static <T> List<T> page(List<T> all, Req req, int defaultLimit) {
        int page = Math.max(1, number(req.text("page"), 1));
        int limit = Math.max(1, number(req.text("limit"), defaultLimit));
        int from = (page - 1) * limit;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The logged-in account, which must represent a company. */
    Account myCompany(Req req) throws ApiError {
        Account me = store.me(req);
        if (me.company == null || !me.company.complete) {
            throw new ApiError("请先完善企业信息");
        }
        return me;
    }

    Account companyAccount(String companyId) {
        for (Account account : store.accounts.values()) {
            if (account.company != null && account.company.id.equals(companyId)) {
                return account;
            }
        }
        return null;
    }

    /** A complete company other than the viewer's; refused otherwise. */
    Account otherCompany(Account me, String companyId) throws ApiError {
        Account other = companyAccount(companyId);
        if (other == null || !other.company.complete) {
            throw new ApiError("企业不存在");
        }
        if (other.company.id.equals(me.company.id)) {
            throw new ApiError("不能对自己的企业进行此操作");
        }
        return other;
    }

    static String field(Account company, String name) {
        String value = company == null || company.company == null ? null : company.company.fields.get(name);
        return value == null ? "" : value;
    }

    static String name(Account company) {
        return field(company, "company_name");
    }

    /** The names of comma-separated ids in a reference tree (industries, position_types, ...), joined by "/". */
    String labels(String key, String ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject node = id.isEmpty() ? null : findNode(store.ref(key), id.trim());
            if (node != null) {
                names.add(node.get("name").getAsString());
            }
        }
        return String.join("/", names);
    }

    private static JsonObject findNode(JsonArray level, String id) {
        for (JsonElement element : level) {
            JsonObject node = element.getAsJsonObject();
            if (node.get("id").getAsString().equals(id)) {
                return node;
            }
            if (node.has("items")) {
                JsonObject found = findNode(node.getAsJsonArray("items"), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String district(String id) {
        String name = id.isEmpty() ? null : store.districtName(id);
        return name == null ? "" : name;
    }

    /** A company with every field the app's company beans read, as one viewer sees it. */
    Map<String, Object> companyJson(Account company, Account viewer) {
        Cooperation cooperation = between(viewer.company.id, company.company.id);
        boolean agreed = cooperation != null && cooperation.agreed;
        boolean applied = cooperation != null && !cooperation.agreed && cooperation.from.equals(viewer.company.id);
        String service = labels("service_items", field(company, "service_item_ids"));
        String business = labels("business_items", field(company, "business_item_ids"));
        int published = 0;
        for (CompanyJob job : jobs) {
            if (job.companyId.equals(company.company.id) && !job.publisherCompanyId.equals(job.companyId)) {
                published++;
            }
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("type", company.company.type);
        json.put("id", company.company.id);
        json.put("name", name(company));
        json.put("alias", field(company, "alias"));
        json.put("logo", field(company, "logo"));
        json.put("logo_url", field(company, "logo"));
        json.put("created_uid", company.id);
        json.put("intro", field(company, "company_intro"));
        json.put("contact_man_name", field(company, "realname"));
        json.put("contact_man_position", positionName(company));
        json.put("industry_ids", field(company, "industry_ids"));
        json.put("industry_label", labels("industries", field(company, "industry_ids")));
        json.put("industry_name_label", json.get("industry_label"));
        json.put("business_item_ids", field(company, "business_item_ids"));
        json.put("service_item_ids", field(company, "service_item_ids"));
        json.put("service_item_name_label", service);
        json.put("business_item_name_label", business);
        json.put("service_business_item_label", service + (service.isEmpty() || business.isEmpty() ? "" : "/") + business);
        json.put("position_type_ids", field(company, "position_type_ids"));
        json.put("position_type_label", labels("position_types", field(company, "position_type_ids")));
        json.put("province_id", field(company, "province_id"));
        json.put("province_name", district(field(company, "province_id")));
        json.put("city_id", field(company, "city_id"));
        json.put("city_name", district(field(company, "city_id")));
        json.put("county_id", field(company, "county_id"));
        json.put("county_name", district(field(company, "county_id")));
        json.put("address", field(company, "address"));
        json.put("cooperation_status", agreed ? 2 : applied ? 3 : 1);
        json.put("cooperation_count", String.valueOf(cooperation == null ? 0 : cooperation.count));
        json.put("cooperation_recent_at_label", cooperation == null ? "" : cooperation.recentAt.substring(0, 10));
        json.put("publish_job_count", String.valueOf(published));
        return json;
    }

    private String positionName(Account company) {
        JsonObject position = store.refItem("positions", "id", field(company, "position_id"));
        return position == null ? "" : position.get("name").getAsString();
    }

    Cooperation between(String a, String b) {
        for (Cooperation cooperation : cooperations) {
            if (cooperation.joins(a, b)) {
                return cooperation;
            }
        }
        return null;
    }

    boolean blacklisted(String owner, String companyId) {
        for (Blacklisted entry : blacklists.getOrDefault(owner, Collections.emptyList())) {
            if (entry.companyId.equals(companyId)) {
                return true;
            }
        }
        return false;
    }

    /** Companies with a name containing key; all of them for a blank key (null: none). */
    List<Account> companies(Account me, String key, boolean blankMatchesAll) {
        List<Account> found = new ArrayList<>();
        if (key.isEmpty() && !blankMatchesAll) {
            return found;
        }
        for (Account account : store.accounts.values()) {
            if (account.company != null && account.company.complete && !account.company.id.equals(me.company.id)
                    && name(account).toLowerCase().contains(key.toLowerCase())) {
                found.add(account);
            }
        }
        return found;
    }

    // ---- cooperation and blacklist

    /** The viewer's partners (bean CooperationCompanyListBean), most recent first. */
    private Reply partners(Req req) throws ApiError {
        Account me = myCompany(req);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Cooperation cooperation : cooperations) {
            if (cooperation.agreed && (cooperation.from.equals(me.company.id) || cooperation.to.equals(me.company.id))) {
                Account other = companyAccount(me.company.id.equals(cooperation.from) ? cooperation.to : cooperation.from);
                if (other != null) {
                    items.add(companyJson(other, me));
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", page(items, req, 15));
        return Reply.ok("获取成功", data);
    }

    /** Companies whose name holds key (bean CooperationSearchComapnyBean). */
    private Reply retrieve(Req req) throws ApiError {
        Account me = myCompany(req);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Account company : companies(me, req.text("key"), false)) {
            found.add(companyJson(company, me));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("company", found);
        return Reply.ok("获取成功", data);
    }

    /**
     * Applies to cooperate; when the other company had applied to this one, they agree. Inviting a
     * company takes it off the inviter's blacklist; a company that blacklisted the inviter refuses.
     */
    private Reply invite(Req req) throws ApiError {
        Account me = myCompany(req);
        Account other = otherCompany(me, req.require("company_id", "请选择企业"));
        if (blacklisted(other.company.id, me.company.id)) {
            throw new ApiError("对方暂不接受您的合作申请");
        }
        Cooperation cooperation = between(me.company.id, other.company.id);
        if (cooperation != null && cooperation.agreed) {
            throw new ApiError("你们已是合作伙伴");
        }
        if (cooperation != null && cooperation.from.equals(me.company.id)) {
            throw new ApiError("已申请合作，请等待对方同意");
        }
        blacklists.getOrDefault(me.company.id, new ArrayList<>()).removeIf(entry -> entry.companyId.equals(other.company.id));
        if (cooperation != null) {
            cooperation.agreed = true;
            cooperation.recentAt = Store.now();
            return Reply.ok("合作关系已建立");
        }
        cooperations.add(0, new Cooperation(me.company.id, other.company.id));
        return Reply.ok("合作申请已发送");
    }

    /** The viewer's blacklist (bean CooperationCompanyListBean), newest first. */
    private Reply blacklist(Req req) throws ApiError {
        Account me = myCompany(req);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Blacklisted entry : blacklists.getOrDefault(me.company.id, Collections.emptyList())) {
            Account other = companyAccount(entry.companyId);
            if (other != null) {
                Map<String, Object> json = companyJson(other, me);
                json.put("cooperation_count", String.valueOf(entry.count));
                json.put("cooperation_recent_at_label", entry.recentAt.substring(0, 10));
                items.add(json);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", page(items, req, 15));
        return Reply.ok("获取成功", data);
    }

    /** Ends any cooperation with the company and blacklists it: it can no longer be entrusted. */
    private Reply joinBlacklist(Req req) throws ApiError {
        Account me = myCompany(req);
        Account other = otherCompany(me, req.require("company_id", "请选择企业"));
        if (blacklisted(me.company.id, other.company.id)) {
            throw new ApiError("该企业已在黑名单中");
        }
        Cooperation cooperation = between(me.company.id, other.company.id);
        cooperations.remove(cooperation);
        blacklists.computeIfAbsent(me.company.id, k -> new ArrayList<>()).add(0, new Blacklisted(other.company.id,
                cooperation == null ? 0 : cooperation.count, cooperation == null ? Store.now() : cooperation.recentAt));
        return Reply.ok("已加入黑名单");
    }

    /** One company (bean CompanyInfoDetailBean); cooperation_type: 2 may apply, 3 applied, 4 partners. */
    private Reply detail(Req req) throws ApiError {
        Account me = myCompany(req);
        Account company = companyAccount(req.require("company_id", "请选择企业"));
        if (company == null || !company.company.complete) {
            throw new ApiError("企业不存在");
        }
        Map<String, Object> base = companyJson(company, me);
        int status = (Integer) base.get("cooperation_status");
        int open = 0;
        for (CompanyJob job : jobs) {
            if (job.companyId.equals(company.company.id) && !job.stopped) {
                open++;
            }
        }
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("employee_id", company.id);
        contact.put("realname", field(company, "realname"));
        contact.put("mobile", company.mobile);
        contact.put("position_name", positionName(company));
        JsonObject scale = store.refItem("scales", "id", field(company, "scale_id"));
        String province = (String) base.get("province_name"), city = (String) base.get("city_name");
        Map<String, Object> json = new LinkedHashMap<>();
        for (String key : new String[]{"id", "name", "logo", "province_id", "city_id", "county_id", "type", "industry_label",
                "alias", "position_type_label", "intro"}) {
            json.put(key, base.get(key));
        }
        json.put("address", province + (city.equals(province) ? "" : city) + base.get("county_name") + base.get("address"));
        json.put("scale", scale == null ? "" : scale.get("name").getAsString());
        json.put("cooperation_type", status == 2 ? 4 : status == 3 ? 3 : 2);
        json.put("belong_industry_label", base.get("industry_label"));
        json.put("service_item_label", base.get("service_item_name_label"));
        json.put("business_item_label", base.get("business_item_name_label"));
        json.put("created_at", company.createdAt);
        json.put("contact", contact);
        json.put("hot_job", "");
        json.put("job_number", String.valueOf(open));
        json.put("imgs", field(company, "imgs").isEmpty() ? new ArrayList<String>() : List.of(field(company, "imgs").split(",")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("company", json);
        return Reply.ok("获取成功", data);
    }

    // ---- a company's jobs

    String refName(String key, String id) {
        JsonObject item = store.refItem(key, "id", id);
        return item == null ? "" : item.get("name").getAsString();
    }

    String salaryLabel(CompanyJob job) {
        return job.parttime ? job.salary + refName("salary_units", job.salaryUnitId) : job.salaryMin + "K-" + job.salaryMax + "K";
    }

    String districtLabel(CompanyJob job) {
        String province = district(job.provinceId), city = district(job.cityId);
        return province + (city.equals(province) ? "" : city) + district(job.countyId);
    }

    CompanyJob job(String id, boolean parttime) throws ApiError {
        for (CompanyJob job : jobs) {
            if (job.id.equals(id) && job.parttime == parttime) {
                return job;
            }
        }
        throw new ApiError("工作不存在");
    }

    /** Whether the company may manage the job: it recruits for it or published it. */
    static boolean manages(Account company, CompanyJob job) {
        return company.company != null && (job.companyId.equals(company.company.id) || job.publisherCompanyId.equals(company.company.id));
    }

    /** A company page's jobs of one kind, newest first, in a province and city ("0": any). */
    private Reply companyJobs(Req req, boolean parttime) throws ApiError {
        store.me(req);
        String companyId = req.require("company_id", "请选择企业");
        String province = req.text("province_id"), city = req.text("city_id");
        List<Map<String, Object>> items = new ArrayList<>();
        for (CompanyJob job : jobs) {
            if (job.parttime != parttime || !job.companyId.equals(companyId)
                    || !province.isEmpty() && !province.equals("0") && !province.equals(job.provinceId)
                    || !city.isEmpty() && !city.equals("0") && !city.equals(job.cityId)) {
                continue;
            }
            Account publisher = companyAccount(job.publisherCompanyId);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", job.id);
            row.put("title", job.title);
            row.put("type_id", job.typeId);
            row.put("avatar", publisher == null ? "" : publisher.profileField("avatar_url"));
            row.put("realname", field(publisher, "realname"));
            row.put("position", positionName(publisher));
            row.put("city_id", job.cityId);
            row.put("city_name", district(job.cityId));
            row.put("county_id", job.countyId);
            row.put("county_name", district(job.countyId));
            if (parttime) {
                row.put("salary", job.salary);
                row.put("salary_unit", job.salaryUnitId);
                row.put("salary_unit_name", refName("salary_units", job.salaryUnitId).replace("元/", ""));
                row.put("type_name", labels("position_types", job.typeId));
                row.put("deadline_status", job.stopped ? 1 : 0);
                row.put("deadline_label", job.stopped ? "已截止" : "招聘中");
                row.put("is_deadline", job.stopped ? "1" : "0");
                row.put("view_count", String.valueOf(job.viewCount));
            } else {
                row.put("salary_min", job.salaryMin);
                row.put("salary_max", job.salaryMax);
                row.put("education_id", job.educationId);
                row.put("education_id_label", refName("educations", job.educationId));
                row.put("need_experience_label", job.experienceLabel);
            }
            items.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", page(items, req, 15));
        return Reply.ok("获取成功", data);
    }

    /** A part-time job (bean CompanyParttimejobDetailBean); the bottom bar is for the companies managing it. */
    private Reply parttimeDetail(Req req) throws ApiError {
        Account me = store.me(req);
        CompanyJob job = job(req.require("job_id", "请选择工作"), true);
        Account publisher = companyAccount(job.publisherCompanyId);
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("realname", field(publisher, "realname"));
        contact.put("mobile", publisher == null ? "" : publisher.mobile);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("id", job.id);
        detail.put("title", job.title);
        detail.put("no", job.no);
        detail.put("type_id_label", labels("position_types", job.typeId));
        detail.put("settlement_type_label", refName("settlement_types", job.settlementTypeId));
        detail.put("settlement_date_type_label", refName("settlement_date_types", job.settlementDateTypeId));
        detail.put("deadline_label", job.stopped ? "已截止" : "招聘中");
        detail.put("date_label", String.join("、", job.dates));
        detail.put("is_ability", job.abilities.isEmpty() ? "0" : "1");
        detail.put("ability_label", String.join("、", job.abilities));
        detail.put("salary_label", salaryLabel(job));
        detail.put("publish_contact", contact);
        detail.put("address", job.address);
        detail.put("intro", job.intro);
        detail.put("is_deadline", job.stopped ? 1 : 0);
        detail.put("is_apply_or_dealine", manages(me, job) ? 1 : 0);
        detail.put("enter_type_label", job.enterTypeLabel);
        detail.put("stop_by_type", 0);
        detail.put("district_label", districtLabel(job));
        Map<String, Object> statistical = new LinkedHashMap<>();
        statistical.put("browse_count", String.valueOf(job.viewCount));
        statistical.put("intention_count", "0");
        statistical.put("apply_count", String.valueOf(job.applyCount));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("statistical", statistical);
        data.put("job", detail);
        for (String list : new String[]{"browse", "intention", "apply", "ability", "welfare"}) {
            data.put(list, new ArrayList<>());
        }
        return Reply.ok("获取成功", data);
    }

    /** The fields of a full-time job as the detail beans read them (job_detail, and job for an entruster). */
    Map<String, Object> fulltimeJson(CompanyJob job) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("id", job.id);
        detail.put("company_id", job.companyId);
        detail.put("title", job.title);
        detail.put("no", job.no);
        detail.put("intro", job.intro);
        detail.put("type_id", job.typeId);
        detail.put("salary_min", job.salaryMin);
        detail.put("salary_max", job.salaryMax);
        detail.put("label_salary", salaryLabel(job));
        detail.put("education_id", job.educationId);
        detail.put("label_education_id", refName("educations", job.educationId));
        detail.put("label_experience", job.experienceLabel);
        detail.put("label_is_internship", job.internshipLabel);
        detail.put("label_address", districtLabel(job) + job.address);
        detail.put("address", job.address);
        detail.put("province_id", job.provinceId);
        detail.put("city_id", job.cityId);
        detail.put("county_id", job.countyId);
        detail.put("is_deadline", job.stopped ? 1 : 0);
        detail.put("applys_count", String.valueOf(job.applyCount));
        detail.put("view_count", String.valueOf(job.viewCount));
        detail.put("created_at", job.createdAt);
        detail.put("major", new ArrayList<>());
        return detail;
    }

    /** A full-time job (bean FulltimeJobDetailBean); status 10 recruiting, 20 stopped. */
    private Reply fulltimeDetail(Req req) throws ApiError {
        Account me = store.me(req);
        CompanyJob job = job(req.require("id", "请选择工作"), false);
        Map<String, Object> detail = fulltimeJson(job);
        detail.put("status", job.stopped ? 20 : 10);
        detail.put("is_apply_or_dealine", manages(me, job) ? 1 : 0);
        detail.put("stop_by_type", 0);
        Map<String, Object> statistical = new LinkedHashMap<>();
        statistical.put("apply_count", String.valueOf(job.applyCount));
        statistical.put("browse_count", String.valueOf(job.viewCount));
        statistical.put("recommend_count", "0");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("job_detail", detail);
        data.put("statistical", statistical);
        for (String list : new String[]{"browses", "recommend_items", "applys"}) {
            data.put(list, new ArrayList<>());
        }
        return Reply.ok("获取成功", data);
    }

    /** Stops a job for good: only the company recruiting for it or its publisher may. */
    private Reply stop(Req req, boolean parttime) throws ApiError {
        Account me = store.me(req);
        CompanyJob job = job(req.require("id", "请选择工作"), parttime);
        if (!manages(me, job)) {
            throw new ApiError("无权操作该工作");
        }
        if (job.stopped) {
            throw new ApiError("该工作已截止招聘");
        }
        job.stopped = true;
        return Reply.ok("已停止招聘");
    }
}
