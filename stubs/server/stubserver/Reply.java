// Part of the API server stand-in: one answer in the shape of the app's bean BaseResponse
// (status, info, code, data) and OtherResponse (the same without data).
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {

    /** The status that the app's ResponseUtils.isSuccess accepts; refusals answer FAIL unless refuse() names one. */
    public static final String SUCCESS = "1";
    public static final String FAIL = "0";

    final String status;
    final String code;
    final String info;
    final Object data;

    private Reply(String status, String code, String info, Object data) {
        this.status = status;
        this.code = code;
        this.info = info;
        this.data = data;
    }

    public static Reply ok(String info) {
        return new Reply(SUCCESS, "200", info, null);
    }

    /** data is turned into JSON by gson: maps, lists, strings, numbers or gson trees. */
    public static Reply ok(String info, Object data) {
        return new Reply(SUCCESS, "200", info, data);
    }

    /** The answer that hands out one list under its name. */
    public static Reply list(String name, Object items) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(name, items);
        return ok("获取成功", data);
    }

    /** An amount of money as the answers write it, with two decimals. */
    public static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static Reply fail(String code, String info) {
        return new Reply(FAIL, code, info, null);
    }

    /** A refusal under its own status, for the screens that tell refusals apart by status. */
    public static Reply refuse(String status, String info) {
        return new Reply(status, status, info, null);
    }

    Map<String, Object> toJson() {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("status", status);
        json.put("info", info);
        json.put("code", code);
        if (data != null) {
            json.put("data", data);
        }
        return json;
    }
}
