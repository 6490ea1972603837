// Part of the API server stand-in: what the student's tabs list: part-time and full-time job search
// over the published jobs (JobApi's) and company search over the companies, each filtered, sorted
// and paged from the request's parameters.
package stubserver;

import static stubserver.Req.ids;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.JobApi.Job;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

final class JobSearchApi {

    private final Store store;
    private final JobApi published;
    /** The companies' certifications: their city, address and industries. */
    private final CompanyApi companies;

    JobSearchApi(Store store, JobApi published, CompanyApi companies) {
        this.store = store;
        this.published = published;
        this.companies = companies;
    }

    void register(ApiServer server) {
        server.route("/parttime/job/search", this::parttimeSearch);
        server.route("/fulltime/job/search", this::fulltimeSearch);
        server.route("/business/company/search", this::companySearch);
    }

    // ---- filters: "0" or nothing means no restriction; lists are comma-separated ids

    private static boolean any(String value) {
        return value == null || value.isEmpty() || value.equals("0");
    }

    /** true when the filter is off or one of its ids is among the job's comma-separated ids. */
    private static boolean overlaps(String filter, String values) {
        if (any(filter)) {
            return true;
        }
        for (String id : ids(filter)) {
            if (Arrays.asList(values.split(",")).contains(id)) {
                return true;
            }
        }
        return false;
    }

    private static double amount(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** order_type 3 sorts by salary, highest first; 1 (recommended) and 2 (newest) newest first. */
    private static List<Job> sorted(List<Job> jobs, String orderType, Function<Job, Double> salary) {
        List<Job> out = new ArrayList<>(jobs);
        Collections.reverse(out);
        if (orderType.equals("3")) {
            out.sort(Comparator.comparing(salary).reversed());
        }
        return out;
    }

    private List<Job> jobs(boolean fulltime, Predicate<Job> filter) {
        List<Job> out = new ArrayList<>();
        for (Job job : published.jobs()) {
            if (job.fulltime == fulltime && filter.test(job)) {
                out.add(job);
            }
        }
        return out;
    }

    private static String companyName(Account.Company company) {
        return CompanyApi.field(company, "company_name");
    }

    // ---- part-time

    /** Part-time jobs of an area, kind, nature and limits, by keyword (bean ParttimeJobBean). */
    private Reply parttimeSearch(Req req) {
        String province = req.text("province_id"), city = req.text("city_id"), county = req.text("county_id");
        String natures = req.text("nature_ids"), types = req.text("position_type_ids");
        String identity = req.text("identity_type"), education = req.text("education_id");
        String other = req.text("other"), keyword = req.text("keyword");
        List<Job> found = jobs(false, job ->
                (any(province) || province.equals(job.get("province_id")))
                        && (any(city) || city.equals(job.get("city_id")))
                        && (any(county) || county.equals(job.get("county_id")))
                        && (any(natures) || ids(natures).contains(job.get("nature_id")))
                        && (any(types) || ids(types).contains(job.get("type_id")))
                        && (!job.get("is_identity").equals("1") || overlaps(identity, job.get("identity_types")))
                        && (!job.get("is_education").equals("1") || overlaps(education, job.get("education_ids")))
                        && (!other.equals("1") || !job.get("is_deposit").equals("1"))
                        && (!other.equals("2") || any(job.get("experience_type")))
                        && (keyword.isEmpty() || job.get("title").contains(keyword)));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Job job : req.page(sorted(found, req.text("order_type"), j -> amount(j.get("salary"))), 10)) {
            rows.add(parttimeRow(job));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("jobs", rows);
        return Reply.ok("获取成功", data);
    }

    private Map<String, Object> parttimeRow(Job job) {
        Account.Company company = store.companyAccount(job.companyId).company;
        String unit = store.refName("salary_units", job.get("salary_unit"));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", job.id);
        row.put("status", job.ended() ? 2 : 1);
        row.put("status_label", job.ended() ? "已结束" : "招聘中");
        row.put("title", job.get("title"));
        row.put("salary", job.get("salary"));
        row.put("salary_unit_name", unit);
        row.put("salary_label", job.salaryLabel(store));
        row.put("publish_platform", 0);
        row.put("company_alias", companyName(company));
        row.put("organization_name", companyName(company));
        row.put("company_organization_name_label", companyName(company));
        row.put("position_type_name", store.treeName("position_types", job.get("type_id")));
        row.put("city_name", store.district(job.get("city_id")));
        row.put("county_name", store.district(job.get("county_id")));
        row.put("job_date", job.list("dates"));
        return row;
    }

    // ---- full-time

    /** Full-time jobs of a city by industry, education, experience and salary (bean FulltimeJobBean). */
    private Reply fulltimeSearch(Req req) {
        String city = req.text("city_id"), industry = req.text("industry_id");
        String education = req.text("education_id"), experience = req.text("experience");
        String internship = req.text("is_internship"), keyword = req.text("keyword");
        JsonObject salary = store.refItem("salary_ranges", "id", req.text("salary"));
        List<Job> found = jobs(true, job ->
                (any(city) || city.equals(job.get("city_id")))
                        && (any(industry) || inIndustry(companies.certification(job.companyId).industryIds, industry))
                        && (any(education) || education.equals(job.get("education_id")))
                        && (any(experience) || experience.equals(job.get("need_experience")))
                        && (salary == null || amount(job.get("salary_max")) * 1000 >= salary.get("min").getAsDouble()
                        && amount(job.get("salary_min")) * 1000 <= salary.get("max").getAsDouble())
                        && (!internship.equals("1") || job.get("is_internship").equals("1"))
                        && (keyword.isEmpty() || job.get("title").contains(keyword)));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Job job : req.page(sorted(found, req.text("order_type"), j -> amount(j.get("salary_max"))), 10)) {
            rows.add(fulltimeRow(job));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("jobs", rows);
        return Reply.ok("获取成功", data);
    }

    /** Whether any of the company's industry ids is the industry or one of its sub-items. */
    private boolean inIndustry(String industryIds, String industry) {
        JsonObject node = store.findDistrict(store.ref("industries"), industry);
        for (String id : ids(industryIds)) {
            if (id.equals(industry)) {
                return true;
            }
            if (node != null && node.has("items")) {
                for (JsonElement item : node.getAsJsonArray("items")) {
                    if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private Map<String, Object> fulltimeRow(Job job) {
        Account.Company company = store.companyAccount(job.companyId).company;
        Account publisher = store.accounts.get(job.accountId);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", job.id);
        row.put("title", job.get("title"));
        row.put("avatar", publisher == null ? "" : publisher.profileField("avatar_url"));
        row.put("realname", CompanyApi.field(company, "realname"));
        row.put("position", store.refName("positions", CompanyApi.field(company, "position_id")));
        row.put("company_name", companyName(company));
        row.put("city_name", store.district(job.get("city_id")));
        row.put("salary_label", job.salaryLabel());
        row.put("need_experience_label", any(job.get("need_experience")) ? "经验不限" : store.refName("fulltime_experiences", job.get("need_experience")));
        row.put("education_label", any(job.get("education_id")) ? "学历不限" : store.refName("educations", job.get("education_id")));
        return row;
    }

    // ---- companies

    /** Complete companies with an approved certification, of a city by industries and scales (bean CompanyListBean). */
    private Reply companySearch(Req req) {
        String city = req.text("city_id"), industry = req.text("industry_id"), scale = req.text("scale_id");
        List<Account> found = new ArrayList<>();
        for (Account account : store.accounts.values()) {
            Account.Company company = account.company;
            if (company != null && company.complete && company.authStatus == 200
                    && (any(city) || city.equals(companies.certification(company.id).cityId))
                    && overlaps(industry, companies.certification(company.id).industryIds)
                    && (any(scale) || ids(scale).contains(CompanyApi.field(company, "scale_id")))) {
                found.add(account);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Account account : req.page(found, 10)) {
            rows.add(companyRow(account));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("companys", rows);
        return Reply.ok("获取成功", data);
    }

    private Map<String, Object> companyRow(Account account) {
        Account.Company company = account.company;
        CompanyApi.Certification certified = companies.certification(company.id);
        List<Job> jobs = new ArrayList<>();
        for (Job job : published.jobs()) {
            if (job.forCompanyId().equals(company.id) && !job.ended()) {
                jobs.add(job);
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", company.id);
        row.put("name", companyName(company));
        row.put("logo", CompanyApi.field(company, "logo"));
        row.put("address", certified.address);
        row.put("city_id", certified.cityId);
        row.put("city_name", store.district(certified.cityId));
        row.put("county_id", certified.countyId);
        row.put("county_name", store.district(certified.countyId));
        row.put("scale_id", CompanyApi.field(company, "scale_id"));
        row.put("scale", store.refName("scales", CompanyApi.field(company, "scale_id")));
        row.put("industry_id", certified.industryIds);
        row.put("industry", store.treeLabels("industries", certified.industryIds));
        row.put("is_auth", company.authStatus == 200 ? "1" : "0");
        row.put("hot_job", jobs.isEmpty() ? "" : jobs.get(jobs.size() - 1).get("title"));
        row.put("job_number", String.valueOf(jobs.size()));
        row.put("deposit", Reply.money(account.deposit));
        return row;
    }
}
