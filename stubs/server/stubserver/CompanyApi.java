// Part of the API server stand-in: the company's setup. Reference data its forms pick from
// (positions, scales, service and business items; the shared lists are CoreApi's), the
// company certification (/customer/auth/apply-for-company, abstract-for-company; it needs the
// account's real-name certification, AuthApi's), the company's own
// details, logo, introduction and images (/business/company/...), and the company user's centre
// and avatar (/customer/profiles/user-center-for-company, edit-part).
package stubserver;

import static stubserver.Reply.list;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CompanyApi {

    /** Most images a company may show. */
    static final int MAX_IMAGES = 4;

    /** A company's certification application as last submitted. */
    public static final class Certification {
        public final String id;
        public String name = "", provinceId = "", cityId = "", countyId = "", address = "", industryIds = "", serviceIds = "",
                businessIds = "", positionTypeIds = "", imagePath = "", imageId = "", remark = "", createdAt = "";

        Certification(String id) {
            this.id = id;
        }
    }

    /** One of a company's images. */
    public static final class Image {
        public final String id, companyId, path, createdAt = Store.now();

        Image(String id, String companyId, String path) {
            this.id = id;
            this.companyId = companyId;
            this.path = path;
        }
    }

    private final Store store;
    private final FileApi files;
    /** The published jobs, whose employed workers and paid salaries the user centre counts. */
    private final JobApi jobs;
    private final Map<String, Certification> certifications = new HashMap<>();
    private final Map<String, List<Image>> images = new HashMap<>();

    CompanyApi(Store store, FileApi files, JobApi jobs) {
        this.store = store;
        this.files = files;
        this.jobs = jobs;
    }

    void register(ApiServer server) {
        server.route("/core/common/request-data-by-position", req -> list("position", store.ref("positions")));
        server.route("/core/common/request-data-by-scale", req -> list("scales", store.ref("scales")));
        server.route("/core/common/request-data-by-service-item", req -> list("service_items", store.ref("service_items")));
        server.route("/core/common/request-data-by-business-item", req -> list("business_items", store.ref("business_items")));
        server.route("/customer/auth/apply-for-company", this::applyForCompany);
        server.route("/customer/auth/abstract-for-company", this::certificationAbstract);
        server.route("/business/company/detail-for-my-company", this::myCompany);
        server.route("/business/company/update", this::update);
        server.route("/business/company/search-for-images", this::searchImages);
        server.route("/business/company/add-for-images", this::addImages);
        server.route("/business/company/remove-for-image", this::removeImage);
        server.route("/customer/profiles/user-center-for-company", this::userCenter);
        server.route("/customer/profiles/edit-part", this::editPart);
    }

    // ---- shared with other areas

    /**
     * The company's certification as last submitted (its area, address and industries are the
     * company's), or an empty one before any.
     */
    public Certification certification(String companyId) {
        return certifications.getOrDefault(companyId, new Certification(""));
    }

    /**
     * Tests' shortcut: the company's certification as its form and a passed review would leave
     * it, in the city (and its province; "" for none) at the address, in the industries.
     */
    public Certification seedCertification(Account company, String cityId, String address, String industryIds) {
        synchronized (store) {
            Certification c = new Certification(store.nextId());
            c.name = field(company.company, "company_name");
            JsonObject city = store.findDistrict(store.ref("districts"), cityId);
            c.provinceId = city == null ? "" : city.get("parent_id").getAsString();
            c.cityId = cityId;
            c.address = address;
            c.industryIds = industryIds;
            c.createdAt = Store.now();
            certifications.put(company.company.id, c);
            company.company.authStatus = 200;
            return c;
        }
    }

    /** The company's images, oldest first. */
    public List<Image> images(String companyId) {
        return images.computeIfAbsent(companyId, k -> new ArrayList<>());
    }

    /** The URLs of the company's images, oldest first: its page's banner. */
    List<String> imageUrls(String companyId) {
        List<String> urls = new ArrayList<>();
        for (Image image : images(companyId)) {
            urls.add(files.url(image.path));
        }
        return urls;
    }

    public static String authLabel(int status) {
        return status == 0 ? "审核中" : status == 100 ? "认证失败" : status == 200 ? "已认证" : "未认证";
    }

    /** The logged-in account's company; refused when its company step 1 is not done. */
    static Account.Company company(Account me) throws ApiError {
        if (me.company == null || !me.company.complete) {
            throw new ApiError("请先完善企业信息");
        }
        return me.company;
    }

    // ---- reference data

    /** The second-level entries of a two-level reference tree named by comma-joined ids; each must exist. */
    private List<String> leafNames(String key, String ids, String message) throws ApiError {
        List<String> names = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject leaf = null;
            for (JsonElement parent : store.ref(key)) {
                JsonObject p = parent.getAsJsonObject();
                for (JsonElement child : p.has("items") ? p.getAsJsonArray("items") : new JsonArray()) {
                    if (child.getAsJsonObject().get("id").getAsString().equals(id.trim())) {
                        leaf = child.getAsJsonObject();
                    }
                }
            }
            if (leaf == null) {
                throw new ApiError(message);
            }
            names.add(leaf.get("name").getAsString());
        }
        return names;
    }

    // ---- certification

    /**
     * The certification form: company name, address (province, city, county, detail), industries,
     * for a human resources company (type 3) also service items, business items and position types,
     * and the licence image uploaded before. Needs real-name certification; puts it under review.
     */
    private Reply applyForCompany(Req req) throws ApiError {
        Account me = store.me(req);
        Account.Company company = company(me);
        if (me.authStatus() != 200) {
            throw new ApiError("您还未成功实名，请实名认证成功后再进行企业认证");
        }
        if (company.authStatus == 0) {
            throw new ApiError("您的企业认证正在审核中，请勿重复提交");
        }
        if (company.authStatus == 200) {
            throw new ApiError("您的企业已认证");
        }
        Certification c = new Certification(store.nextId());
        c.name = req.require("name", "请输入企业全称");
        c.provinceId = req.text("province_id");
        c.cityId = req.text("city_id");
        c.countyId = req.text("county_id");
        c.address = req.require("address", "请选择公司地址");
        if (!districtChain(store, c.provinceId, c.cityId, c.countyId)) {
            throw new ApiError("请选择公司地址");
        }
        boolean agency = "3".equals(company.type);
        c.industryIds = req.require("industry_ids", agency ? "请选择您的企业所服务的主要行业" : "请选择您的企业所从事的主要行业");
        leafNames("industries", c.industryIds, "请选择正确的行业");
        c.serviceIds = req.text("service_ids");
        c.businessIds = req.text("business_ids");
        c.positionTypeIds = req.text("position_type_ids");
        if (agency) {
            leafNames("service_items", req.require("service_ids", "请选择服务范围及业务"), "请选择正确的服务范围");
            leafNames("business_items", req.require("business_ids", "请选择服务范围及业务"), "请选择正确的业务范围");
            leafNames("position_types", req.require("position_type_ids", "请选择岗位类型"), "请选择正确的岗位类型");
        }
        c.imagePath = req.require("image_path", "请上传图片");
        if (!files.exists(c.imagePath)) {
            throw new ApiError("请上传图片");
        }
        c.imageId = store.nextId();
        c.createdAt = Store.now();
        certifications.put(company.id, c);
        company.authStatus = 0;
        return Reply.ok("提交成功，我们会尽快为您审核");
    }

    /** The province, city and county ids name one path of the districts tree. */
    static boolean districtChain(Store store, String provinceId, String cityId, String countyId) {
        JsonObject province = store.findDistrict(store.ref("districts"), provinceId);
        if (province == null || !"0".equals(province.get("parent_id").getAsString())) {
            return false;
        }
        JsonObject city = store.findDistrict(province.getAsJsonArray("items"), cityId);
        if (city == null || !city.get("parent_id").getAsString().equals(provinceId)) {
            return false;
        }
        JsonObject county = city.has("items") ? store.findDistrict(city.getAsJsonArray("items"), countyId) : null;
        return county != null && county.get("parent_id").getAsString().equals(cityId);
    }

    /** The submitted certification and its state (bean CompanyAuthDetailBean). */
    private Reply certificationAbstract(Req req) throws ApiError {
        Account.Company company = company(store.me(req));
        Certification c = certifications.get(company.id);
        if (c == null) {
            throw new ApiError("您还未提交企业认证");
        }
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("id", c.id);
        profile.put("auth_id", c.id);
        profile.put("name", c.name);
        profile.put("province_id", c.provinceId);
        profile.put("province_name", store.districtName(c.provinceId));
        profile.put("city_id", c.cityId);
        profile.put("city_name", store.districtName(c.cityId));
        profile.put("county_id", c.countyId);
        profile.put("county_name", store.districtName(c.countyId));
        profile.put("address", c.address);
        List<String> industries = leafNames("industries", c.industryIds, "");
        profile.put("industry_ids", c.industryIds);
        profile.put("industries", industries);
        profile.put("industry_label", String.join(",", industries));
        List<String> services = c.serviceIds.isEmpty() ? new ArrayList<>() : leafNames("service_items", c.serviceIds, "");
        List<String> business = c.businessIds.isEmpty() ? new ArrayList<>() : leafNames("business_items", c.businessIds, "");
        List<String> positionTypes = c.positionTypeIds.isEmpty() ? new ArrayList<>() : leafNames("position_types", c.positionTypeIds, "");
        List<String> serviceBusiness = new ArrayList<>(services);
        serviceBusiness.addAll(business);
        profile.put("service_item_ids", c.serviceIds);
        profile.put("service_items", services);
        profile.put("business_item_ids", c.businessIds);
        profile.put("business_items", business);
        profile.put("service_business_item_label", String.join(",", serviceBusiness));
        profile.put("position_type_ids", c.positionTypeIds);
        profile.put("position_types", positionTypes);
        profile.put("position_type_label", String.join(",", positionTypes));
        profile.put("created_at", c.createdAt);
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("id", c.imageId);
        image.put("auth_id", c.id);
        image.put("type", "1");
        image.put("path", files.url(c.imagePath));
        Map<String, Object> auth = new LinkedHashMap<>();
        auth.put("id", c.id);
        auth.put("status", company.authStatus);
        auth.put("operate_remark", c.remark);
        auth.put("company_id", company.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("auth_profile", profile);
        data.put("auth_image", image);
        data.put("auth", auth);
        return Reply.ok("获取成功", data);
    }

    // ---- the company's details and images

    /** Bean CompanyInfoBean. */
    private Reply myCompany(Req req) throws ApiError {
        Account.Company company = company(store.me(req));
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", company.id);
        c.put("name", field(company, "company_name"));
        c.put("logo", files.url(company.fields.get("logo")));
        c.put("scale", store.refName("scales", field(company, "scale_id")));
        c.put("alias", field(company, "company_name"));
        c.put("auth_status", company.authStatus);
        c.put("auth_status_label", authLabel(company.authStatus));
        c.put("intro", field(company, "company_intro"));
        c.put("created_at", field(company, "created_at"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("company", c);
        return Reply.ok("获取成功", data);
    }

    /** A company field as the company forms set it, "" when unset (or no company). */
    static String field(Account.Company company, String name) {
        String value = company == null ? null : company.fields.get(name);
        return value == null ? "" : value.trim();
    }

    /** The logo (an uploaded path) or the introduction; an empty one is left as it was. */
    private Reply update(Req req) throws ApiError {
        Account.Company company = company(store.me(req));
        String logo = req.text("logo");
        String intro = req.text("intro");
        if (logo.isEmpty() && intro.isEmpty()) {
            throw new ApiError("请填写企业简介");
        }
        if (!logo.isEmpty() && !files.exists(logo)) {
            throw new ApiError("请上传企业logo");
        }
        if (!logo.isEmpty()) {
            company.fields.put("logo", logo);
        }
        if (!intro.isEmpty()) {
            company.fields.put("company_intro", intro);
        }
        return Reply.ok("修改成功");
    }

    /** Bean CompanyImgDatasBean; path is the image's URL. */
    private Reply searchImages(Req req) throws ApiError {
        Account.Company company = company(store.me(req));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Image image : images(company.id)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", image.id);
            item.put("company_id", image.companyId);
            item.put("created_at", image.createdAt);
            item.put("path", files.url(image.path));
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("images", list);
        return Reply.ok("获取成功", data);
    }

    /** paths: comma-joined uploaded paths; at most MAX_IMAGES images in all. */
    private Reply addImages(Req req) throws ApiError {
        Account.Company company = company(store.me(req));
        List<String> paths = new ArrayList<>();
        for (String path : req.require("paths", "请选择图片").split(",")) {
            if (!files.exists(path.trim())) {
                throw new ApiError("图片不存在，请重新上传");
            }
            paths.add(path.trim());
        }
        List<Image> list = images(company.id);
        if (list.size() + paths.size() > MAX_IMAGES) {
            throw new ApiError("企业图片最多" + MAX_IMAGES + "张");
        }
        for (String path : paths) {
            list.add(new Image(store.nextId(), company.id, path));
        }
        return Reply.ok("上传成功");
    }

    private Reply removeImage(Req req) throws ApiError {
        Account.Company company = company(store.me(req));
        String id = req.require("id", "请选择图片");
        if (!images(company.id).removeIf(image -> image.id.equals(id))) {
            throw new ApiError("图片不存在");
        }
        return Reply.ok("删除成功");
    }

    // ---- the company user

    /**
     * Bean CompanyProfilesBean: balances, and the part-time workers the company employed and the
     * salaries it paid them. No punishment and no company side of the needy plan is kept here, so
     * none and not joined (-1).
     */
    private Reply userCenter(Req req) throws ApiError {
        Account me = store.me(req);
        Account.Company company = company(me);
        int employed = 0;
        BigDecimal paid = BigDecimal.ZERO;
        for (JobApi.Job job : jobs.jobs()) {
            for (JobApi.Apply apply : job.applies) {
                if (!job.fulltime && job.companyId.equals(company.id) && apply.status == ParttimeManageApi.EMPLOYED) {
                    employed++;
                    paid = paid.add(apply.payoff);
                }
            }
        }
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("is_company_needy", -1);
        p.put("realname", me.profileField("realname").isEmpty() ? field(company, "realname") : me.profileField("realname"));
        p.put("company_name", field(company, "company_name"));
        p.put("company_auth_status", String.valueOf(company.authStatus));
        p.put("company_auth_status_label", authLabel(company.authStatus));
        p.put("auth_status", me.authStatus());
        p.put("auth_status_label", me.authStatus() == 200 ? "已实名" : "未实名");
        p.put("avatar", me.profileField("avatar_url"));
        p.put("mobile", me.mobile);
        p.put("apply_count", String.valueOf(employed));
        p.put("payoff_total", Reply.money(paid));
        p.put("deposit", Reply.money(me.deposit));
        p.put("cash", Reply.money(me.balance));
        p.put("punish_count", "0");
        p.put("company_position", store.refName("positions", field(company, "position_id")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("profiles", p);
        return Reply.ok("获取成功", data);
    }

    /** Changes the parts of the profile given; the avatar must be an uploaded path. */
    private Reply editPart(Req req) throws ApiError {
        Account me = store.me(req);
        String avatar = req.require("avatar", "请选择头像");
        if (!files.exists(avatar)) {
            throw new ApiError("请选择头像");
        }
        me.profile.put("avatar", avatar);
        me.profile.put("avatar_url", files.url(avatar));
        return Reply.ok("修改成功");
    }
}
