// Part of the API server stand-in: the student's "me" tab (/customer/profiles/user-center-for-user;
// the needy-plan state it shows is NeedyApi's), and the account's commonly used cities (/customer/account/...-commonly-used-district), newest
// first.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class UserCenterApi {

    /** How many commonly used cities an account keeps. */
    static final int COMMONLY_USED_MAX = 6;

    private final Store store;
    /** Commonly used cities by account id, newest first. */
    private final Map<String, List<Map<String, Object>>> commonlyUsed = new HashMap<>();

    UserCenterApi(Store store) {
        this.store = store;
    }

    void register(ApiServer server) {
        server.route("/customer/profiles/user-center-for-user", this::userCenter);
        server.route("/customer/account/search-for-commonly-used-district", this::commonlyUsedDistricts);
        server.route("/customer/account/update-for-commonly-used-district", this::useDistrict);
    }

    /** Name, avatar, verification state and balances (bean StudentProfilesBean). */
    private Reply userCenter(Req req) throws ApiError {
        Account me = store.me(req);
        Map<String, Object> profiles = new LinkedHashMap<>();
        profiles.put("realname", me.profileField("realname"));
        profiles.put("avatar", me.profileField("avatar_url"));
        profiles.put("auth_status", String.valueOf(me.authStatus()));
        profiles.put("auth_status_label", AuthApi.statusLabel(me));
        profiles.put("balance_cash", Reply.money(me.balance));
        profiles.put("balance_deposit", Reply.money(me.deposit));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("profiles", profiles);
        return Reply.ok("获取成功", data);
    }

    /** bean CommonlyUserCityBean. */
    private Reply commonlyUsedDistricts(Req req) throws ApiError {
        Account me = store.me(req);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("districts", commonlyUsed.getOrDefault(me.id, new ArrayList<>()));
        return Reply.ok("获取成功", data);
    }

    /** Puts a city of a province (and optionally a district of it) first among the commonly used. */
    private Reply useDistrict(Req req) throws ApiError {
        Account me = store.me(req);
        String provinceId = req.require("province_id", "请选择省份");
        String cityId = req.require("city_id", "请选择城市");
        String countyId = req.text("county_id");
        JsonObject province = store.findDistrict(store.ref("districts"), provinceId);
        JsonObject city = province == null ? null : child(province, cityId);
        if (city == null) {
            throw new ApiError("请选择城市");
        }
        JsonObject county = countyId.isEmpty() || countyId.equals("0") ? null : child(city, countyId);
        if (county == null && !countyId.isEmpty() && !countyId.equals("0")) {
            throw new ApiError("请选择地区");
        }
        List<Map<String, Object>> list = commonlyUsed.computeIfAbsent(me.id, k -> new ArrayList<>());
        list.removeIf(entry -> entry.get("city_id").equals(cityId));
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", store.nextId());
        entry.put("account_id", me.id);
        entry.put("province_id", provinceId);
        entry.put("city_id", cityId);
        entry.put("county_id", county == null ? "0" : countyId);
        entry.put("province_name", province.get("name").getAsString());
        entry.put("city_name", city.get("name").getAsString());
        entry.put("county_name", county == null ? "" : county.get("name").getAsString());
        entry.put("created_at", Store.now());
        list.add(0, entry);
        while (list.size() > COMMONLY_USED_MAX) {
            list.remove(list.size() - 1);
        }
        return Reply.ok("设置成功");
    }

    private static JsonObject child(JsonObject node, String id) {
        if (!node.has("items")) {
            return null;
        }
        for (JsonElement element : node.getAsJsonArray("items")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
