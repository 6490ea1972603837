// Part of the API server stand-in: common reference data (/core/common/...): districts as a tree
// or one level under a parent, district ids by name, cities grouped by initial, industries by
// level, banks and the job list filters, each under the field name that its bean in the app reads.
// The lists come from data.json. The other pick lists are registered by the areas whose screens
// use them (CoreApi, CompanyApi, JobApi, ProfileApi, NeedyApi, TalentApi).
package stubserver;

import static stubserver.Reply.list;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class CommonDataApi {

    private final Store store;

    CommonDataApi(Store store) {
        this.store = store;
    }

    void register(ApiServer server) {
        server.route("/core/common/request-data-by-district", this::districts);
        server.route("/core/common/request-district-id-by-name", this::districtIdByName);
        server.route("/core/common/request-city-by-init", this::citiesByInitial);
        server.route("/core/common/request-data-by-industry-by-level", this::industriesByLevel);
        server.route("/core/common/request-data-by-bank", req -> list("banks", store.ref("banks")));
        server.route("/core/common/request-data-by-job-list-search-limits", req -> lists(
                "identity_type", "identity_types", "education", "educations", "other", "job_other_limits"));
        server.route("/core/common/request-data-by-fulltime-job-list-search-limits", req -> lists(
                "education", "educations", "salary", "salary_ranges", "experience", "fulltime_experiences"));
    }

    /** Pairs of (answer field, data.json key). */
    private Reply lists(String... pairs) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            data.put(pairs[i], store.ref(pairs[i + 1]));
        }
        return Reply.ok("获取成功", data);
    }

    /** A copy of a tree cut below the given number of levels. */
    static JsonArray levels(JsonArray tree, int depth) {
        JsonArray out = new JsonArray();
        for (JsonElement element : tree) {
            JsonObject node = element.getAsJsonObject().deepCopy();
            if (depth <= 1) {
                node.remove("items");
            } else if (node.has("items")) {
                node.add("items", levels(node.getAsJsonArray("items"), depth - 1));
            }
            out.add(node);
        }
        return out;
    }

    /**
     * Without parent_id the whole tree (provinces, their cities, their districts; bean
     * DistrictBean); with it the one level under that parent, "0" being the provinces (bean
     * DistrictByParentBean).
     */
    private Reply districts(Req req) throws ApiError {
        if (req.param("parent_id") == null) {
            return list("districts", store.ref("districts"));
        }
        String parent = req.text("parent_id");
        JsonArray children;
        if (parent.isEmpty() || parent.equals("0")) {
            children = store.ref("districts");
        } else {
            JsonObject node = store.findDistrict(store.ref("districts"), parent);
            if (node == null) {
                throw new ApiError("地区不存在");
            }
            children = node.has("items") ? node.getAsJsonArray("items") : new JsonArray();
        }
        return list("districts", levels(children, 1));
    }

    /** The ids of a province, a city in it and optionally a district in that (bean DistrictByNameBean). */
    private Reply districtIdByName(Req req) throws ApiError {
        String provinceName = req.require("province_name", "请选择省份");
        String cityName = req.require("city_name", "请选择城市");
        String countyName = req.text("county_name");
        JsonObject province = byName(store.ref("districts"), provinceName);
        JsonObject city = province == null ? null : byName(province.getAsJsonArray("items"), cityName);
        if (city == null) {
            throw new ApiError("暂未开通该城市：" + cityName);
        }
        JsonObject county = countyName.isEmpty() ? null : byName(city.getAsJsonArray("items"), countyName);
        if (!countyName.isEmpty() && county == null) {
            throw new ApiError("暂未开通该地区：" + countyName);
        }
        Map<String, Object> district = new LinkedHashMap<>();
        district.put("province_id", province.get("id").getAsString());
        district.put("city_id", city.get("id").getAsString());
        district.put("county_id", county == null ? "0" : county.get("id").getAsString());
        district.put("province_name", provinceName);
        district.put("city_name", cityName);
        district.put("region_name", countyName);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("district", district);
        return Reply.ok("获取成功", data);
    }

    private static JsonObject byName(JsonArray level, String name) {
        if (level == null) {
            return null;
        }
        for (JsonElement element : level) {
            if (element.getAsJsonObject().get("name").getAsString().equals(name)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The cities in service grouped by the initial of their name (bean LocationCityBean). */
    private Reply citiesByInitial(Req req) {
        JsonArray groups = new JsonArray();
        for (JsonElement element : store.ref("city_initials")) {
            JsonObject group = new JsonObject();
            group.addProperty("initial", element.getAsJsonObject().get("initial").getAsString());
            JsonArray items = new JsonArray();
            for (JsonElement id : element.getAsJsonObject().getAsJsonArray("city_ids")) {
                JsonObject item = new JsonObject();
                item.addProperty("id", id.getAsString());
                item.addProperty("name", store.districtName(id.getAsString()));
                items.add(item);
            }
            group.add("items", items);
            groups.add(group);
        }
        return list("groups", groups);
    }

    /** One level of the industries, without their sub-items (bean JobLimitIndustryBean). */
    private Reply industriesByLevel(Req req) throws ApiError {
        String level = req.require("level", "请选择行业级别");
        JsonArray out = new JsonArray();
        if (level.equals("1")) {
            out = levels(store.ref("industries"), 1);
        } else if (level.equals("2")) {
            for (JsonElement parent : store.ref("industries")) {
                out.addAll(levels(parent.getAsJsonObject().getAsJsonArray("items"), 1));
            }
        } else {
            throw new ApiError("行业级别不正确");
        }
        return list("industrys", out);
    }
}
