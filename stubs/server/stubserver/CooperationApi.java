// Part of the API server stand-in: companies as other companies and students see them and their
// cooperation (/cooperation/cooperation/..., /business/company/..., /business/blacklist/...). A
// company is the company of an account (Account.company, with the fields its forms sent; its area,
// address, industries and images are CompanyApi's); its jobs are JobApi's (the company page's job
// lists are StudentJobApi's, a job's detail and stop the management's).
package stubserver;

import stubserver.JobApi.Job;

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
    private final JobApi jobs;
    /** The companies' certifications (area, address, industries, services) and images. */
    private final CompanyApi companies;

    CooperationApi(Store store, JobApi jobs, CompanyApi companies) {
        this.store = store;
        this.jobs = jobs;
        this.companies = companies;
    }

    CooperationApi register(ApiServer server) {
        BY_SERVER.put(server, this);
        server.route("/cooperation/cooperation/search", this::partners);
        server.route("/cooperation/cooperation/invite", this::invite);
        server.route("/business/company/retrieval-by-auth", this::retrieve);
        server.route("/business/company/detail", this::detail);
        server.route("/business/blacklist/search", this::blacklist);
        server.route("/business/blacklist/joined", this::joinBlacklist);
        return this;
    }

    /** This area of the given running server (for tests). */
    public static CooperationApi of(ApiServer server) {
        return BY_SERVER.get(server);
    }

    /** Tests' shortcut: two companies that have agreed to cooperate. */
    public void seedCooperation(String companyA, String companyB) {
        synchronized (store) {
            Cooperation cooperation = new Cooperation(companyA, companyB);
            cooperation.agreed = true;
            cooperations.add(0, cooperation);
        }
    }

    // ---- companies

    /** The logged-in account, which must represent a company. */
    Account myCompany(Req req) throws ApiError {
        Account me = store.me(req);
        if (me.company == null || !me.company.complete) {
            throw new ApiError("请先完善企业信息");
        }
        return me;
    }

    /** A complete company other than the viewer's; refused otherwise. */
    Account otherCompany(Account me, String companyId) throws ApiError {
        Account other = store.companyAccount(companyId);
        if (other == null || !other.company.complete) {
            throw new ApiError("企业不存在");
        }
        if (other.company.id.equals(me.company.id)) {
            throw new ApiError("不能对自己的企业进行此操作");
        }
        return other;
    }

    static String name(Account company) {
        return company == null ? "" : CompanyApi.field(company.company, "company_name");
    }

    /** A company with every field the app's company beans read, as one viewer sees it. */
    Map<String, Object> companyJson(Account company, Account viewer) {
        Cooperation cooperation = viewer.company == null ? null : between(viewer.company.id, company.company.id);
        boolean agreed = cooperation != null && cooperation.agreed;
        boolean applied = cooperation != null && !cooperation.agreed && cooperation.from.equals(viewer.company.id);
        CompanyApi.Certification certified = companies.certification(company.company.id);
        String service = store.treeLabels("service_items", certified.serviceIds);
        String business = store.treeLabels("business_items", certified.businessIds);
        int published = 0;
        for (Job job : jobs.jobs()) {
            if (job.forCompanyId().equals(company.company.id) && !job.companyId.equals(job.forCompanyId())) {
                published++;
            }
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("type", company.company.type);
        json.put("id", company.company.id);
        json.put("name", name(company));
        json.put("alias", CompanyApi.field(company.company, "alias"));
        json.put("logo", CompanyApi.field(company.company, "logo"));
        json.put("logo_url", CompanyApi.field(company.company, "logo"));
        json.put("created_uid", company.id);
        json.put("intro", CompanyApi.field(company.company, "company_intro"));
        json.put("contact_man_name", CompanyApi.field(company.company, "realname"));
        json.put("contact_man_position", positionName(company));
        json.put("industry_ids", certified.industryIds);
        json.put("industry_label", store.treeLabels("industries", certified.industryIds));
        json.put("industry_name_label", json.get("industry_label"));
        json.put("business_item_ids", certified.businessIds);
        json.put("service_item_ids", certified.serviceIds);
        json.put("service_item_name_label", service);
        json.put("business_item_name_label", business);
        json.put("service_business_item_label", service + (service.isEmpty() || business.isEmpty() ? "" : "/") + business);
        json.put("position_type_ids", certified.positionTypeIds);
        json.put("position_type_label", store.treeLabels("position_types", certified.positionTypeIds));
        json.put("province_id", certified.provinceId);
        json.put("province_name", store.district(certified.provinceId));
        json.put("city_id", certified.cityId);
        json.put("city_name", store.district(certified.cityId));
        json.put("county_id", certified.countyId);
        json.put("county_name", store.district(certified.countyId));
        json.put("address", certified.address);
        json.put("cooperation_status", agreed ? 2 : applied ? 3 : 1);
        json.put("cooperation_count", String.valueOf(cooperation == null ? 0 : cooperation.count));
        json.put("cooperation_recent_at_label", cooperation == null ? "" : cooperation.recentAt.substring(0, 10));
        json.put("publish_job_count", String.valueOf(published));
        return json;
    }

    private String positionName(Account company) {
        return store.refName("positions", CompanyApi.field(company.company, "position_id"));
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
                Account other = store.companyAccount(me.company.id.equals(cooperation.from) ? cooperation.to : cooperation.from);
                if (other != null) {
                    items.add(companyJson(other, me));
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", req.page(items, 15));
        return Reply.ok("获取成功", data);
    }

    /** Certified companies whose name holds key (bean CooperationSearchComapnyBean). */
    private Reply retrieve(Req req) throws ApiError {
        Account me = myCompany(req);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Account company : companies(me, req.text("key"), false)) {
            if (company.company.authStatus == 200) {
                found.add(companyJson(company, me));
            }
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
            Account other = store.companyAccount(entry.companyId);
            if (other != null) {
                Map<String, Object> json = companyJson(other, me);
                json.put("cooperation_count", String.valueOf(entry.count));
                json.put("cooperation_recent_at_label", entry.recentAt.substring(0, 10));
                items.add(json);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", req.page(items, 15));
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

    /**
     * One company (bean CompanyInfoDetailBean) for a student or another company; cooperation_type
     * for a company viewer: 2 may apply, 3 applied, 4 partners.
     */
    private Reply detail(Req req) throws ApiError {
        Account me = store.me(req);
        Account company = store.companyAccount(req.require("company_id", "请选择企业"));
        if (company == null || !company.company.complete) {
            throw new ApiError("企业不存在");
        }
        Map<String, Object> base = companyJson(company, me);
        int status = (Integer) base.get("cooperation_status");
        List<Job> open = new ArrayList<>();
        for (Job job : jobs.jobs()) {
            if (job.forCompanyId().equals(company.company.id) && !job.ended()) {
                open.add(job);
            }
        }
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("employee_id", company.id);
        contact.put("realname", CompanyApi.field(company.company, "realname"));
        contact.put("mobile", company.mobile);
        contact.put("position_name", positionName(company));
        String province = (String) base.get("province_name"), city = (String) base.get("city_name");
        Map<String, Object> json = new LinkedHashMap<>();
        for (String key : new String[]{"id", "name", "logo", "province_id", "city_id", "county_id", "type", "industry_label",
                "alias", "position_type_label", "intro"}) {
            json.put(key, base.get(key));
        }
        json.put("address", province + (city.equals(province) ? "" : city) + base.get("county_name") + base.get("address"));
        json.put("scale", store.refName("scales", CompanyApi.field(company.company, "scale_id")));
        json.put("cooperation_type", me.company == null ? 0 : status == 2 ? 4 : status == 3 ? 3 : 2);
        json.put("belong_industry_label", base.get("industry_label"));
        json.put("service_item_label", base.get("service_item_name_label"));
        json.put("business_item_label", base.get("business_item_name_label"));
        json.put("auth_status", String.valueOf(company.company.authStatus));
        json.put("auth_status_label", company.company.authStatus == 200 ? "已认证" : "未认证");
        json.put("created_at", company.createdAt);
        json.put("contact", contact);
        json.put("hot_job", open.isEmpty() ? "" : open.get(open.size() - 1).get("title"));
        json.put("job_number", String.valueOf(open.size()));
        json.put("imgs", companies.imageUrls(company.company.id));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("company", json);
        return Reply.ok("获取成功", data);
    }

    // ---- a company's jobs as the entrust screens show them

    /** The fields of a full-time job as the entruster's detail bean reads them. */
    Map<String, Object> fulltimeJson(Job job) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("id", job.id);
        detail.put("company_id", job.forCompanyId());
        detail.put("title", job.get("title"));
        detail.put("no", job.no);
        detail.put("intro", job.get("intro"));
        detail.put("type_id", job.get("type_id"));
        detail.put("salary_min", job.get("salary_min"));
        detail.put("salary_max", job.get("salary_max"));
        detail.put("label_salary", job.salaryLabel(store));
        detail.put("education_id", job.get("education_id"));
        detail.put("label_education_id", store.refName("educations", job.get("education_id")));
        detail.put("label_experience", store.refName("fulltime_experiences", job.get("need_experience")));
        detail.put("label_is_internship", job.get("is_internship").equals("1") ? "可接受实习生" : "不接受实习生");
        detail.put("label_address", job.districtLabel(store) + job.get("address"));
        detail.put("address", job.get("address"));
        detail.put("province_id", job.get("province_id"));
        detail.put("city_id", job.get("city_id"));
        detail.put("county_id", job.get("county_id"));
        detail.put("is_deadline", job.stopped ? 1 : 0);
        detail.put("applys_count", String.valueOf(job.applies.size()));
        detail.put("view_count", String.valueOf(job.browses.size()));
        detail.put("created_at", job.createdAt);
        detail.put("major", new ArrayList<>());
        return detail;
    }
}
