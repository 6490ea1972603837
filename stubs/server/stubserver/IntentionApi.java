// Part of the API server stand-in: the student's job intentions (/parttime/intention/...,
// /fulltime/intention/...): create, detail, the saved choices for editing, edit, switch on and off,
// delete, and whether one is on record (the reference lists its pickers load are CoreApi's). These
// are the intentions companies find students by (TalentApi).
package stubserver;

import static stubserver.Req.ids;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class IntentionApi {

    private static final String[] WEEK_DAYS = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final String[] DAY_TIMES = {"", "上午", "下午", "晚上"};

    /** One chosen district: the ids and names the app sends (county may be empty for full-time). */
    static final class Place {
        String provinceId, provinceName, cityId, cityName, countyId, countyName;
    }

    /** A saved intention of either kind; at most one of each kind per account. */
    static final class Intention {
        final String id;
        final String accountId;
        /** 0 switched on (the app shows the switch on for 0), 1 switched off. */
        int status;
        String salaryMin = "", salaryMax = "";
        List<String> typeIds = new ArrayList<>();
        List<Place> places = new ArrayList<>();
        /** Part-time: job natures and week day -> day time ids. */
        List<String> natureIds = new ArrayList<>();
        Map<String, List<String>> weekTimes = new LinkedHashMap<>();
        /** Full-time: industries and whether internships are welcome. */
        List<String> industryIds = new ArrayList<>();
        boolean internship;

        Intention(String id, String accountId) {
            this.id = id;
            this.accountId = accountId;
        }
    }

    private final Store store;
    /** Each student's intention of each kind, by account id. */
    final Map<String, Intention> parttime = new HashMap<>();
    final Map<String, Intention> fulltime = new HashMap<>();

    IntentionApi(Store store) {
        this.store = store;
    }

    void register(ApiServer server) {
        server.route("/parttime/intention/create", req -> savePart(req, true));
        server.route("/parttime/intention/edit", req -> savePart(req, false));
        server.route("/parttime/intention/detail", this::partDetail);
        server.route("/parttime/intention/request-selected", this::partSelected);
        server.route("/parttime/intention/swith-status", req -> switchStatus(req, parttime));
        server.route("/parttime/intention/del", req -> delete(req, parttime));
        server.route("/parttime/intention/is-intention", req -> isIntention(req, parttime));
        server.route("/fulltime/intention/create", req -> saveFull(req, true));
        server.route("/fulltime/intention/edit", req -> saveFull(req, false));
        server.route("/fulltime/intention/detail", this::fullDetail);
        server.route("/fulltime/intention/request-selected", this::fullSelected);
        server.route("/fulltime/intention/swith-status", req -> switchStatus(req, fulltime));
        server.route("/fulltime/intention/del", req -> delete(req, fulltime));
        server.route("/fulltime/intention/is-intention", req -> isIntention(req, fulltime));
    }

    private Account student(Req req) throws ApiError {
        Account me = store.me(req);
        if (me.identity != Account.STUDENT) {
            throw new ApiError("仅学生用户可设置求职意向");
        }
        return me;
    }

    /** The caller's intention named by intention_id; refused when it is not theirs or gone. */
    private static Intention own(Map<String, Intention> kind, Account me, Req req) throws ApiError {
        Intention intention = kind.get(me.id);
        if (intention == null || !intention.id.equals(req.text("intention_id"))) {
            throw new ApiError("求职意向不存在");
        }
        return intention;
    }

    // ---- part-time

    /** create (none on record yet) or edit (intention_id names the caller's own). */
    private Reply savePart(Req req, boolean create) throws ApiError {
        Account me = student(req);
        Intention intention = create ? null : own(parttime, me, req);
        if (create && parttime.containsKey(me.id)) {
            throw new ApiError("您已设置过兼职意向");
        }
        List<String> types = ids(req.require("position_type_ids", "请选择兼职意向工作类型"));
        if (types.size() < 3) {
            throw new ApiError("请选择至少3个兼职意向工作类型");
        }
        for (String id : types) {
            if (positionTypeName(id, 2) == null) {
                throw new ApiError("兼职意向工作类型不存在");
            }
        }
        List<Place> places = places(req.require("district_ids", "请选择至少一个期望工作区域"), true);
        String[] salary = salary(req);
        List<String> natures = ids(req.require("job_nature_ids", "请至少选择一个期望工作时间段"));
        for (String id : natures) {
            if (store.refItem("job_natures", "id", id) == null) {
                throw new ApiError("工作性质不存在");
            }
        }
        Map<String, List<String>> weekTimes = weekTimes(req.text("week_days"));
        if (create) {
            intention = new Intention(store.nextId(), me.id);
            parttime.put(me.id, intention);
        }
        intention.typeIds = types;
        intention.places = places;
        intention.salaryMin = salary[0];
        intention.salaryMax = salary[1];
        intention.natureIds = natures;
        intention.weekTimes = weekTimes;
        return Reply.ok(create ? "兼职意向设置成功" : "兼职意向修改成功");
    }

    /** bean JobParttimeIntentionDetailBean: labels for the intention main screen. */
    private Reply partDetail(Req req) throws ApiError {
        Intention intention = parttime.get(student(req).id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_intent", intention == null ? 0 : 1);
        if (intention != null) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", intention.id);
            item.put("status", intention.status);
            item.put("salary_label", intention.salaryMin + "-" + intention.salaryMax + "元");
            item.put("position_type", typeNames(intention.typeIds, 2));
            item.put("work_time", workTimes(intention));
            item.put("district", placeNames(intention.places));
            data.put("intention", item);
        }
        return Reply.ok("获取成功", data);
    }

    /** The week days and day times of a part-time intention, e.g. 周一上午. */
    static List<String> workTimes(Intention intention) {
        List<String> times = new ArrayList<>();
        for (Map.Entry<String, List<String>> day : intention.weekTimes.entrySet()) {
            for (String time : day.getValue()) {
                times.add(WEEK_DAYS[Integer.parseInt(day.getKey())] + DAY_TIMES[Integer.parseInt(time)]);
            }
        }
        return times;
    }

    /** bean JobParttimeIntentionSelectedBean: the saved choices the three steps start from. */
    private Reply partSelected(Req req) throws ApiError {
        Intention intention = parttime.get(student(req).id);
        if (intention == null) {
            throw new ApiError("您还未设置兼职意向");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", intention.id);
        item.put("salary_min", intention.salaryMin);
        item.put("salary_max", intention.salaryMax);
        data.put("intention", item);
        List<Object> natures = new ArrayList<>();
        for (String id : intention.natureIds) {
            Map<String, Object> nature = new LinkedHashMap<>();
            nature.put("job_nature_id", id);
            nature.put("job_nature_name", store.refItem("job_natures", "id", id).get("name").getAsString());
            natures.add(nature);
        }
        data.put("job_nature", natures);
        data.put("position_type", idNames(intention.typeIds, 2));
        data.put("district", placeObjects(intention.places));
        List<Object> weeks = new ArrayList<>();
        for (Map.Entry<String, List<String>> day : intention.weekTimes.entrySet()) {
            Map<String, Object> week = new LinkedHashMap<>();
            week.put("week_day_id", day.getKey());
            week.put("week_day_lable", WEEK_DAYS[Integer.parseInt(day.getKey())]);
            List<Object> times = new ArrayList<>();
            for (String time : day.getValue()) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("day_time_id", time);
                times.add(t);
            }
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("week", week);
            entry.put("time", times);
            weeks.add(entry);
        }
        data.put("week_time", weeks);
        return Reply.ok("获取成功", data);
    }

    // ---- full-time

    private Reply saveFull(Req req, boolean create) throws ApiError {
        Account me = student(req);
        Intention intention = create ? null : own(fulltime, me, req);
        if (create && fulltime.containsKey(me.id)) {
            throw new ApiError("您已设置过全职意向");
        }
        List<String> types = ids(req.require("type_ids", "请至少选择一个意向职位"));
        List<String> industries = ids(req.require("industry_ids", "请至少选择一个期望行业"));
        if (types.size() > 3 || industries.size() > 3) {
            throw new ApiError("意向职位和期望行业最多选择3个");
        }
        for (String id : types) {
            if (positionTypeName(id, 3) == null) {
                throw new ApiError("意向职位不存在");
            }
        }
        for (String id : industries) {
            if (industryName(id) == null) {
                throw new ApiError("期望行业不存在");
            }
        }
        List<Place> places = places(req.require("districts", "请选择至少一个期望工作区域"), false);
        String[] salary = salary(req);
        String internship = req.require("is_internship", "请选择是否接受实习");
        if (create) {
            intention = new Intention(store.nextId(), me.id);
            fulltime.put(me.id, intention);
        }
        intention.typeIds = types;
        intention.industryIds = industries;
        intention.places = places;
        intention.salaryMin = salary[0];
        intention.salaryMax = salary[1];
        intention.internship = internship.equals("1");
        return Reply.ok(create ? "全职意向设置成功" : "全职意向修改成功");
    }

    /**
     * bean JobFulltimeIntentionDetailBean. The intention carries no internship field there: the
     * screen reads it from is_intent, 1 accepting internships and 2 not (0 no intention).
     */
    private Reply fullDetail(Req req) throws ApiError {
        Account me = student(req);
        Intention intention = fulltime.get(me.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_intent", intention == null ? 0 : intention.internship ? 1 : 2);
        if (intention != null) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", intention.id);
            item.put("account_id", me.id);
            item.put("salary_min", intention.salaryMin);
            item.put("salary_max", intention.salaryMax);
            item.put("status", intention.status);
            List<String> industries = new ArrayList<>();
            for (String id : intention.industryIds) {
                industries.add(industryName(id));
            }
            item.put("industry", industries);
            item.put("position_type", typeNames(intention.typeIds, 3));
            item.put("district", placeNames(intention.places));
            data.put("intention", item);
        }
        return Reply.ok("获取成功", data);
    }

    /** bean JobFulltimeIntentionSelectedBean. */
    private Reply fullSelected(Req req) throws ApiError {
        Account me = student(req);
        Intention intention = fulltime.get(me.id);
        if (intention == null) {
            throw new ApiError("您还未设置全职意向");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", intention.id);
        item.put("account_id", me.id);
        item.put("salary_min", intention.salaryMin);
        item.put("salary_max", intention.salaryMax);
        item.put("status", intention.status);
        item.put("is_internship", intention.internship ? 1 : 0);
        data.put("intention", item);
        List<Object> industries = new ArrayList<>();
        for (String id : intention.industryIds) {
            Map<String, Object> industry = new LinkedHashMap<>();
            industry.put("id", id);
            industry.put("name", industryName(id));
            industries.add(industry);
        }
        data.put("industry", industries);
        data.put("type", idNames(intention.typeIds, 3));
        data.put("district", placeObjects(intention.places));
        return Reply.ok("获取成功", data);
    }

    // ---- both kinds

    private Reply switchStatus(Req req, Map<String, Intention> kind) throws ApiError {
        Intention intention = own(kind, student(req), req);
        intention.status = intention.status == 0 ? 1 : 0;
        return Reply.ok(intention.status == 0 ? "求职意向已开启" : "求职意向已关闭");
    }

    private Reply delete(Req req, Map<String, Intention> kind) throws ApiError {
        Account me = student(req);
        own(kind, me, req);
        kind.remove(me.id);
        return Reply.ok("求职意向已删除");
    }

    /** bean ParttimeIsIntentionBean (both kinds): 1 when one is on record, else 0. */
    private Reply isIntention(Req req, Map<String, Intention> kind) throws ApiError {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_intent", kind.containsKey(store.me(req).id) ? 1 : 0);
        return Reply.ok("获取成功", data);
    }

    // ---- reading the parameters

    private static JsonArray jsonArray(String json, String refusal) throws ApiError {
        try {
            JsonElement parsed = new JsonParser().parse(json);
            if (parsed.isJsonArray()) {
                return parsed.getAsJsonArray();
            }
        } catch (JsonParseException e) {
            // refused below
        }
        throw new ApiError(refusal);
    }

    private static String field(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    /**
     * One to three districts as JSON [{province_id, province_name, city_id, city_name, county_id,
     * region_name}]; each city must lie in its province and the county (required when withCounty)
     * in its city.
     */
    private List<Place> places(String json, boolean withCounty) throws ApiError {
        JsonArray array = jsonArray(json, "期望工作区域格式不正确");
        if (array.size() == 0) {
            throw new ApiError("请选择至少一个期望工作区域");
        }
        if (array.size() > 3) {
            throw new ApiError("期望工作区域最多选择3个");
        }
        List<Place> places = new ArrayList<>();
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            Place place = new Place();
            place.provinceId = field(object, "province_id");
            place.cityId = field(object, "city_id");
            place.countyId = field(object, "county_id");
            JsonObject province = store.findDistrict(store.ref("districts"), place.provinceId);
            JsonObject city = province == null || !province.has("items") ? null
                    : store.findDistrict(province.getAsJsonArray("items"), place.cityId);
            JsonObject county = city == null || !city.has("items") || place.countyId.isEmpty() ? null
                    : store.findDistrict(city.getAsJsonArray("items"), place.countyId);
            if (city == null || (withCounty || !place.countyId.isEmpty()) && county == null) {
                throw new ApiError("期望工作区域不存在");
            }
            place.provinceName = province.get("name").getAsString();
            place.cityName = city.get("name").getAsString();
            place.countyName = county == null ? "" : county.get("name").getAsString();
            places.add(place);
        }
        return places;
    }

    /** salary_min and salary_max: numbers, the maximum not below the minimum. */
    private static String[] salary(Req req) throws ApiError {
        String min = req.require("salary_min", "请填写正确的薪资范围");
        String max = req.require("salary_max", "请填写正确的薪资范围");
        try {
            if (Double.parseDouble(max) < Double.parseDouble(min) || Double.parseDouble(min) < 0) {
                throw new ApiError("请填写正确的薪资范围");
            }
        } catch (NumberFormatException e) {
            throw new ApiError("请填写正确的薪资范围");
        }
        return new String[]{min, max};
    }

    /** week_days as JSON [{week_id, day_ids: [...]}]: week days 1-7, day times 1-3. */
    private static Map<String, List<String>> weekTimes(String json) throws ApiError {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (json.isEmpty()) {
            return out;
        }
        for (JsonElement element : jsonArray(json, "期望工作时间格式不正确")) {
            JsonObject object = element.getAsJsonObject();
            String week = field(object, "week_id");
            List<String> times = new ArrayList<>();
            if (object.has("day_ids") && object.get("day_ids").isJsonArray()) {
                for (JsonElement time : object.getAsJsonArray("day_ids")) {
                    times.add(time.getAsString());
                }
            }
            if (!week.matches("[1-7]") || times.isEmpty() || !String.join("", times).matches("[1-3]+")) {
                throw new ApiError("期望工作时间格式不正确");
            }
            out.put(week, times);
        }
        return out;
    }

    // ---- labels

    /** The name of a position type at the given level (1-3) of the tree, or null. */
    private String positionTypeName(String id, int level) {
        JsonObject node = findAtLevel(store.ref("position_types"), id, level);
        return node == null ? null : node.get("name").getAsString();
    }

    private static JsonObject findAtLevel(JsonArray nodes, String id, int level) {
        for (JsonElement element : nodes) {
            JsonObject node = element.getAsJsonObject();
            if (level == 1 && node.get("id").getAsString().equals(id)) {
                return node;
            }
            if (level > 1 && node.has("items")) {
                JsonObject found = findAtLevel(node.getAsJsonArray("items"), id, level - 1);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String industryName(String id) {
        JsonObject node = findAtLevel(store.ref("industries"), id, 2);
        return node == null ? null : node.get("name").getAsString();
    }

    private List<String> typeNames(List<String> ids, int level) {
        List<String> names = new ArrayList<>();
        for (String id : ids) {
            names.add(positionTypeName(id, level));
        }
        return names;
    }

    private List<Object> idNames(List<String> ids, int level) {
        List<Object> out = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", id);
            item.put("name", positionTypeName(id, level));
            out.add(item);
        }
        return out;
    }

    static List<String> placeNames(List<Place> places) {
        List<String> names = new ArrayList<>();
        for (Place place : places) {
            names.add(place.cityName + place.countyName);
        }
        return names;
    }

    private static List<Object> placeObjects(List<Place> places) {
        List<Object> out = new ArrayList<>();
        for (Place place : places) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("province_id", place.provinceId);
            item.put("city_id", place.cityId);
            item.put("county_id", place.countyId);
            item.put("province_name", place.provinceName);
            item.put("city_name", place.cityName);
            item.put("county_name", place.countyName);
            out.add(item);
        }
        return out;
    }
}
