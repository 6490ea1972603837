// Part of the API server stand-in: real-name certification (/customer/auth/...): online, by a
// bank card in the user's name with an SMS code to the card's mobile, which passes at once; or by
// hand with an uploaded ID photo, which waits for review; and the certification state.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class AuthApi {

    private static final String FOR_AUTH = "实名认证";

    private final Store store;
    private final FileApi files;

    AuthApi(Store store, FileApi files) {
        this.store = store;
        this.files = files;
    }

    void register(ApiServer server) {
        server.route("/customer/auth/abstract", this::authAbstract);
        server.route("/customer/auth/request-sms-for-auth", this::requestSms);
        server.route("/customer/auth/apply-by-online", this::applyOnline);
        server.route("/customer/auth/apply-by-artificial", this::applyByHand);
    }

    /** The certification as the app's AuthBean.auth (and AccountBean.auth) reads it; id "0" when none. */
    static Map<String, Object> summary(Account account) {
        RealNameAuth auth = account.realNameAuth;
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", auth == null ? "0" : auth.id);
        map.put("status", account.authStatus());
        map.put("status_label", statusLabel(account));
        map.put("remark", auth == null ? "" : auth.remark);
        map.put("realname_label", auth == null ? "" : auth.realnameLabel());
        map.put("identity_label", auth == null ? "" : auth.identityLabel());
        map.put("avatar_url", account.profileField("avatar_url"));
        return map;
    }

    static String statusLabel(Account account) {
        int status = account.authStatus();
        return status == RealNameAuth.PASSED ? "已认证" : status == RealNameAuth.REVIEWING ? "审核中"
                : status == RealNameAuth.REFUSED ? "认证未通过" : "未认证";
    }

    /** Real-name state (bean AuthBean) for the certification, payment account, company and needy-plan screens. */
    private Reply authAbstract(Req req) throws ApiError {
        Account me = store.me(req);
        Map<String, Object> profiles = new LinkedHashMap<>();
        profiles.put("id", me.id);
        profiles.put("realname", me.realNameAuth == null ? me.profileField("realname") : me.realNameAuth.realname);
        profiles.put("identity", me.realNameAuth == null ? "" : me.realNameAuth.identityLabel());
        profiles.put("avatar_url", me.profileField("avatar_url"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("profiles", profiles);
        data.put("auth", summary(me));
        return Reply.ok("获取成功", data);
    }

    /** A new application only while none is under review or passed. */
    private void mayApply(Account me) throws ApiError {
        if (me.realNameAuth != null && me.realNameAuth.status == RealNameAuth.PASSED) {
            throw new ApiError("您已通过实名认证");
        }
        if (me.realNameAuth != null && me.realNameAuth.status == RealNameAuth.REVIEWING) {
            throw new ApiError("您的实名认证正在审核中");
        }
    }

    /** realname and an 18-character ID number, not certified for another account. */
    private String[] person(Account me, Req req) throws ApiError {
        String realname = req.require("realname", "请输入真实姓名");
        String identity = req.require("identity", "请输入身份证号码").toUpperCase();
        if (!identity.matches("\\d{17}[\\dX]")) {
            throw new ApiError("请输入正确的身份证号码");
        }
        for (Account other : store.accounts.values()) {
            if (other != me && other.realNameAuth != null && other.realNameAuth.status != RealNameAuth.REFUSED
                    && other.realNameAuth.identity.equals(identity)) {
                throw new ApiError("该身份证号码已被认证");
            }
        }
        return new String[]{realname, identity};
    }

    private Reply requestSms(Req req) throws ApiError {
        Account me = store.me(req);
        mayApply(me);
        String mobile = req.require("mobile", "请输入手机号码");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError("手机号码格式不正确");
        }
        store.sendSms(mobile, FOR_AUTH);
        return Reply.ok("验证码已发送");
    }

    /** name, ID, a card of a listed bank and the code sent to the card's mobile: passed at once. */
    private Reply applyOnline(Req req) throws ApiError {
        Account me = store.me(req);
        mayApply(me);
        String[] person = person(me, req);
        if (!req.require("number", "请输入银行卡号").matches("\\d{12,19}")) {
            throw new ApiError("请输入正确的银行卡号");
        }
        if (store.refItem("banks", "id", req.text("bank_id")) == null) {
            throw new ApiError("请选择开户银行");
        }
        String mobile = req.require("mobile", "请输入手机号码");
        store.checkSms(mobile, FOR_AUTH, req.require("captcha", "请输入验证码"), true);
        me.realNameAuth = new RealNameAuth(store.nextId(), person[0], person[1], "online", "", RealNameAuth.PASSED);
        return Reply.ok("实名认证成功");
    }

    /** name, ID and the path of an uploaded ID photo: waits for review. */
    private Reply applyByHand(Req req) throws ApiError {
        Account me = store.me(req);
        mayApply(me);
        String[] person = person(me, req);
        String image = req.require("image", "请上传手持身份证照片");
        if (!files.exists(image)) {
            throw new ApiError("请上传手持身份证照片");
        }
        me.realNameAuth = new RealNameAuth(store.nextId(), person[0], person[1], "artificial", image, RealNameAuth.REVIEWING);
        return Reply.ok("提交成功，请等待审核");
    }
}
