// Part of the API server stand-in: the student's profile (/customer/profiles/detail, edit, review),
// education records (/customer/education/...) and the reference data their screens search
// (/core/common/request-data-by-education-system-relation, retrieval-by-school, retrieval-by-major;
// districts are CoreApi's). The profile fields live in Account.profile; a
// student's first education record is the one that profile step 1 filled in.
package stubserver;

import static stubserver.Req.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ProfileApi {

    /** Education levels that have no major; records at these levels show the level as their major. */
    private static final List<String> SCHOOL_LEVELS = List.of("小学", "初中", "高中");
    /** Education record fields as the app sends them; indenty_type is kept as is_graduation. */
    private static final String[] EDUCATION_FIELDS = {"province_id", "city_id", "education_id", "edu_system_id",
            "school_id", "campus_id", "school_name", "major_id", "major_name", "grade", "graduation"};

    private final Store store;
    private final FileApi files;
    /** Each account's education records (fields by name, with id and is_graduation), in order of creation. */
    private final Map<String, List<Map<String, String>>> educations = new HashMap<>();
    /** Accounts whose step-1 education is already among their records. */
    private final Set<String> fromStep1 = new HashSet<>();

    ProfileApi(Store store, FileApi files) {
        this.store = store;
        this.files = files;
    }

    void register(ApiServer server) {
        server.route("/core/common/request-data-by-education-system-relation",
                req -> Reply.ok("获取成功", Map.of("educationsystemrelations", store.ref("education_system_relations"))));
        server.route("/core/common/retrieval-by-school", this::retrievalBySchool);
        server.route("/core/common/retrieval-by-major", this::retrievalByMajor);
        server.route("/customer/profiles/detail", this::profileDetail);
        server.route("/customer/profiles/edit", this::profileEdit);
        server.route("/customer/profiles/review", this::profileReview);
        server.route("/customer/education/search", this::educationSearch);
        server.route("/customer/education/detail", this::educationDetail);
        server.route("/customer/education/create", this::educationCreate);
        server.route("/customer/education/edit", this::educationEdit);
        server.route("/customer/education/del", this::educationDel);
    }

    // ---- schools and majors found by key

    /** Campuses whose school or campus name holds key, in the city (or else the province) asked for (bean SchoolBean). */
    private Reply retrievalBySchool(Req req) throws ApiError {
        String key = req.text("key");
        String province = req.text("province_id");
        String city = req.text("city_id");
        List<Map<String, Object>> schools = new ArrayList<>();
        for (JsonElement element : store.ref("schools")) {
            JsonObject school = element.getAsJsonObject();
            String schoolCity = school.get("city_id").getAsString();
            JsonObject cityNode = store.findDistrict(store.ref("districts"), schoolCity);
            boolean inArea = !city.isEmpty() ? city.equals(schoolCity)
                    : province.isEmpty() || cityNode != null && province.equals(cityNode.get("parent_id").getAsString());
            String name = school.get("school_name").getAsString() + school.get("school_campus_name").getAsString();
            if (inArea && name.contains(key)) {
                Map<String, Object> item = new LinkedHashMap<>();
                for (String field : new String[]{"school_id", "school_name", "school_campus_id", "school_campus_name"}) {
                    item.put(field, school.get(field).getAsString());
                }
                schools.add(item);
            }
        }
        if (schools.isEmpty()) {
            throw new ApiError("没有找到相关学校");
        }
        return Reply.ok("获取成功", Map.of("schools", schools));
    }

    /** Majors whose name holds key (bean MajorBean); an empty list when none does. */
    private Reply retrievalByMajor(Req req) throws ApiError {
        String key = req.require("key", "请输入专业名称");
        List<Object> majors = new ArrayList<>();
        for (JsonElement major : store.ref("majors")) {
            if (major.getAsJsonObject().get("name").getAsString().contains(key)) {
                majors.add(major);
            }
        }
        return Reply.ok("获取成功", Map.of("majors", majors));
    }

    // ---- the profile

    /** The profile as the edit screen shows it (bean ProfilesDetailBean). */
    private Reply profileDetail(Req req) throws ApiError {
        Account me = store.me(req);
        Map<String, Object> profiles = new LinkedHashMap<>();
        profiles.put("id", me.id);
        for (String field : new String[]{"realname", "gender", "intro", "address", "native_province_id", "native_city_id",
                "birthday", "qq", "wechat", "email", "on_campus_dormitory", "on_campus_position", "present_place",
                "avatar_url", "province_id", "city_id", "county_id", "identity"}) {
            profiles.put(field, me.profileField(field));
        }
        profiles.put("native_place", places(store, me.profileField("native_province_id"), me.profileField("native_city_id")));
        profiles.put("height", number(me.profileField("height"), 0));
        profiles.put("weight", number(me.profileField("weight"), 0));
        profiles.put("is_graduation", isGraduation(me));
        profiles.put("mobile_label", me.mobileLabel());
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("id", me.id);
        account.put("mobile_label", me.mobileLabel());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("profiles", profiles);
        data.put("account", account);
        return Reply.ok("获取成功", data);
    }

    /** Saves the edit screen's fields; avatar is the path of an uploaded image or "" to keep the old one. */
    private Reply profileEdit(Req req) throws ApiError {
        Account me = store.me(req);
        String avatar = req.text("avatar");
        if (!avatar.isEmpty() && !files.exists(avatar)) {
            throw new ApiError("头像上传失败，请重新上传");
        }
        String gender = req.text("gender");
        if (!gender.isEmpty() && !gender.equals("1") && !gender.equals("2")) {
            throw new ApiError("请选择您的性别");
        }
        for (String field : new String[]{"height", "weight"}) {
            String value = req.text(field);
            if (!value.isEmpty() && (!value.matches("\\d{1,3}") || Integer.parseInt(value) > 300)) {
                throw new ApiError(field.equals("height") ? "请输入正确的身高" : "请输入正确的体重");
            }
        }
        if (!req.text("email").isEmpty() && !req.text("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError("邮箱格式不正确");
        }
        if (!req.text("qq").isEmpty() && !req.text("qq").matches("[1-9]\\d{4,11}")) {
            throw new ApiError("QQ号码格式不正确");
        }
        if (req.text("intro").length() > 400) {
            throw new ApiError("个人简介不能超过400字");
        }
        for (String field : new String[]{"native_province_id", "native_city_id", "province_id", "city_id", "county_id"}) {
            String id = req.text(field);
            if (!id.isEmpty() && !id.equals("0") && store.districtName(id) == null) {
                throw new ApiError("请选择正确的地区");
            }
        }
        if (!avatar.isEmpty()) {
            me.profile.put("avatar", avatar);
            me.profile.put("avatar_url", files.url(avatar));
        }
        // Fields the screen resends from the loaded profile keep their value when it sends none.
        for (String field : new String[]{"gender", "province_id", "city_id", "county_id"}) {
            if (!req.text(field).isEmpty()) {
                me.profile.put(field, req.text(field));
            }
        }
        for (String field : new String[]{"native_province_id", "native_city_id", "weight", "height", "qq", "email",
                "wechat", "intro", "address", "present_place", "on_campus_position", "on_campus_dormitory"}) {
            if (req.param(field) != null) {
                me.profile.put(field, req.text(field));
            }
        }
        return Reply.ok("保存成功");
    }

    /** The profile as a company sees it, with education, certification and VIP state (bean ResumeReviewBean). */
    private Reply profileReview(Req req) throws ApiError {
        Account me = store.me(req);
        Map<String, Object> profiles = new LinkedHashMap<>();
        String gender = me.profileField("gender");
        profiles.put("gender_label", "1".equals(gender) ? "男" : "2".equals(gender) ? "女" : "");
        profiles.put("age", TalentApi.age(me));
        profiles.put("weight", String.valueOf(number(me.profileField("weight"), 0)));
        profiles.put("height", String.valueOf(number(me.profileField("height"), 0)));
        profiles.put("district_label", places(store, me.profileField("province_id"), me.profileField("city_id")));
        profiles.put("native_place", places(store, me.profileField("native_province_id"), me.profileField("native_city_id")));
        for (String field : new String[]{"present_place", "intro", "realname", "wechat", "on_campus_position",
                "on_campus_dormitory", "avatar_url", "qq", "email"}) {
            profiles.put(field, me.profileField(field));
        }

        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, String> record : educationsOf(me)) {
            Map<String, String> view = view(record);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", view.get("id"));
            item.put("campus_name", view.get("campus_name"));
            item.put("school_name", view.get("school_name"));
            item.put("sec_school", "");
            item.put("city_name", view.get("city_name"));
            item.put("province_name", view.get("province_name"));
            item.put("education_label", view.get("education_name"));
            item.put("graduation_label", view.get("graduation"));
            item.put("major_name", view.get("major_name"));
            item.put("grade_label", view.get("grade"));
            items.add(item);
        }
        Map<String, String> current = current(me);
        Map<String, Object> currentView = new LinkedHashMap<>();
        currentView.put("id", current == null ? "0" : current.get("id"));
        currentView.put("is_graduation", isGraduation(me));
        currentView.put("graduation_label", isGraduation(me) == 2 ? "在校生" : "已毕业");
        currentView.put("education_label", current == null ? "" : view(current).get("education_name"));
        Map<String, Object> education = new LinkedHashMap<>();
        education.put("current", currentView);
        education.put("items", items);

        Map<String, Object> authItem = new LinkedHashMap<>();
        authItem.put("id", me.realNameAuth == null ? "0" : me.realNameAuth.id);
        authItem.put("identity_label", me.authStatus() == 200 ? me.realNameAuth.identityLabel() : "");
        Map<String, Object> auth = new LinkedHashMap<>();
        auth.put("is_auth", me.authStatus() == 200 ? 1 : 0);
        auth.put("item", authItem);
        Map<String, Object> vip = new LinkedHashMap<>();
        vip.put("is_vip", 0);
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("mobile", me.mobile);

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("education", education);
        data.put("profiles", profiles);
        data.put("auth", auth);
        data.put("vip", vip);
        data.put("account", account);
        return Reply.ok("获取成功", data);
    }

    // ---- education records

    private Reply educationSearch(Req req) throws ApiError {
        List<Map<String, String>> items = new ArrayList<>();
        for (Map<String, String> record : educationsOf(store.me(req))) {
            items.add(view(record));
        }
        return Reply.ok("获取成功", Map.of("items", items));
    }

    private Reply educationDetail(Req req) throws ApiError {
        Map<String, String> record = record(store.me(req), req.text("education_id"));
        return Reply.ok("获取成功", Map.of("education", view(record)));
    }

    private Reply educationCreate(Req req) throws ApiError {
        Account me = store.me(req);
        Map<String, String> record = educationFields(req);
        record.put("id", store.nextId());
        educationsOf(me).add(record);
        return Reply.ok("添加成功", Map.of("id", record.get("id")));
    }

    private Reply educationEdit(Req req) throws ApiError {
        Map<String, String> record = record(store.me(req), req.text("id"));
        Map<String, String> fields = educationFields(req);
        fields.put("id", record.get("id"));
        record.clear();
        record.putAll(fields);
        return Reply.ok("保存成功");
    }

    /** Deletes a record; the last one is kept. */
    private Reply educationDel(Req req) throws ApiError {
        Account me = store.me(req);
        Map<String, String> record = record(me, req.text("id"));
        if (educationsOf(me).size() <= 1) {
            throw new ApiError("至少保留一条学历信息");
        }
        educationsOf(me).remove(record);
        return Reply.ok("删除成功");
    }

    /** The fields of a record from create or edit, refusing what the form must have. */
    private Map<String, String> educationFields(Req req) throws ApiError {
        String type = req.require("indenty_type", "请选择在校或已毕业");
        if (!type.equals("1") && !type.equals("2")) {
            throw new ApiError("请选择在校或已毕业");
        }
        String province = req.require("province_id", "请选择地区");
        if (store.districtName(province) == null || !req.text("city_id").isEmpty() && store.districtName(req.text("city_id")) == null) {
            throw new ApiError("请选择地区");
        }
        if (req.text("campus_id").isEmpty() && req.text("school_name").isEmpty()) {
            throw new ApiError("请选择学校");
        }
        req.require("major_id", "请选择专业");
        if (store.refItem("educations", "id", req.require("education_id", "请选择学历")) == null) {
            throw new ApiError("请选择学历");
        }
        String graduation = req.require("graduation", "请选择毕业时间");
        String grade = req.text("grade");
        if (type.equals("2") && grade.isEmpty()) {
            throw new ApiError("请选择入学时间");
        }
        if (!grade.isEmpty() && grade.compareTo(graduation) > 0) {
            throw new ApiError("入学时间不能晚于毕业时间");
        }
        Map<String, String> record = new LinkedHashMap<>();
        for (String field : EDUCATION_FIELDS) {
            record.put(field, req.text(field));
        }
        record.put("is_graduation", type);
        return record;
    }

    private Map<String, String> record(Account me, String id) throws ApiError {
        for (Map<String, String> record : educationsOf(me)) {
            if (record.get("id").equals(id)) {
                return record;
            }
        }
        throw new ApiError("学历信息不存在");
    }

    /** The account's records; the first comes from profile step 1 once that is complete. */
    private List<Map<String, String>> educationsOf(Account me) {
        List<Map<String, String>> list = educations.computeIfAbsent(me.id, id -> new ArrayList<>());
        if (me.profileComplete && !me.profileField("education_id").isEmpty() && fromStep1.add(me.id)) {
            Map<String, String> first = new LinkedHashMap<>();
            for (String field : EDUCATION_FIELDS) {
                first.put(field, me.profileField(field));
            }
            first.put("is_graduation", me.profileField("grade").isEmpty() ? "1" : "2");
            first.put("id", store.nextId());
            list.add(0, first);
        }
        return list;
    }

    /** A record with the names the screens show (bean EducationManagementDetailBean). */
    private Map<String, String> view(Map<String, String> record) {
        Map<String, String> view = new LinkedHashMap<>();
        view.put("id", record.get("id"));
        view.put("province_id", record.get("province_id"));
        view.put("province_name", store.district(record.get("province_id")));
        view.put("city_id", record.get("city_id"));
        view.put("city_name", store.district(record.get("city_id")));
        JsonObject campus = record.get("campus_id").isEmpty() || record.get("campus_id").equals("0") ? null
                : store.refItem("schools", "school_campus_id", record.get("campus_id"));
        view.put("school_id", campus == null ? (record.get("school_id").isEmpty() ? "0" : record.get("school_id"))
                : campus.get("school_id").getAsString());
        view.put("school_name", campus == null ? record.get("school_name") : campus.get("school_name").getAsString());
        view.put("school_title", campus == null ? record.get("school_name")
                : campus.get("school_name").getAsString() + "(" + campus.get("school_campus_name").getAsString() + ")");
        view.put("campus_id", campus == null ? "0" : record.get("campus_id"));
        view.put("campus_name", campus == null ? "" : campus.get("school_campus_name").getAsString());
        view.put("edu_system_id", record.get("edu_system_id"));
        view.put("edu_system_name", systemName(record.get("education_id"), record.get("edu_system_id")));
        String education = store.refName("educations", record.get("education_id"));
        String major = store.refName("majors", record.get("major_id"));
        if (major.isEmpty()) {
            major = !record.get("major_name").isEmpty() ? record.get("major_name") : SCHOOL_LEVELS.contains(education) ? education : "";
        }
        view.put("major_id", record.get("major_id"));
        view.put("major_name", major);
        view.put("education_id", record.get("education_id"));
        view.put("education_name", education);
        view.put("is_graduation", record.get("is_graduation"));
        view.put("grade", record.get("grade"));
        view.put("graduation", record.get("graduation"));
        return view;
    }

    /** The record the profile counts as current: the one graduating last. */
    private Map<String, String> current(Account me) {
        Map<String, String> current = null;
        for (Map<String, String> record : educationsOf(me)) {
            if (current == null || record.get("graduation").compareTo(current.get("graduation")) >= 0) {
                current = record;
            }
        }
        return current;
    }

    /** 2 in school, 1 graduated: from the current record, else from the profile step-1 fields. */
    private int isGraduation(Account me) {
        Map<String, String> current = current(me);
        String type = current != null ? current.get("is_graduation") : me.profileField("grade").isEmpty() ? "1" : "2";
        return Integer.parseInt(type);
    }

    private String systemName(String educationId, String systemId) {
        for (JsonElement relation : store.ref("education_system_relations")) {
            if (relation.getAsJsonObject().get("id").getAsString().equals(educationId)) {
                for (JsonElement system : relation.getAsJsonObject().getAsJsonArray("education_systems")) {
                    if (system.getAsJsonObject().get("id").getAsString().equals(systemId)) {
                        return system.getAsJsonObject().get("name").getAsString();
                    }
                }
            }
        }
        return "";
    }

    /** Province and city names joined, the city left out when it repeats the province. */
    static String places(Store store, String provinceId, String cityId) {
        String province = store.district(provinceId);
        String city = store.district(cityId);
        return city.equals(province) ? province : province + city;
    }
}
