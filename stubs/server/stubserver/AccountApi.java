// Part of the API server stand-in: accounts (/customer/sign/..., /customer/account/...): register,
// log in by password or SMS, find and reset passwords, change the mobile, the account abstract,
// choosing (completing step 1 as student or company) and switching the identity.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class AccountApi {

    // What an SMS code was sent for; a code only works for its own purpose.
    private static final String FOR_REGIST = "注册";
    private static final String FOR_LOGIN = "登录";
    private static final String FOR_FIND_PWD = "找回密码";
    private static final String FOR_VERIFY = "验证当前手机";
    private static final String FOR_NEW_MOBILE = "绑定新手机";

    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    void register(ApiServer server) {
        server.route("/customer/sign/request-sms-for-regist", this::requestSmsForRegist);
        server.route("/customer/sign/regist", this::regist);
        server.route("/customer/sign/login-by-pwd", this::loginByPwd);
        server.route("/customer/sign/request-sms-for-login", this::requestSmsForLogin);
        server.route("/customer/sign/login-by-sms", this::loginBySms);
        server.route("/customer/profiles/get-base-info-by-mobile", this::baseInfoByMobile);
        server.route("/customer/account/is-complete-for-step1", this::isCompleteForStep1);
        server.route("/customer/account/request-sms-for-find-pwd", this::requestSmsForFindPwd);
        server.route("/customer/account/find-pwd-step1", this::findPwdStep1);
        server.route("/customer/account/find-pwd-step2", this::findPwdStep2);
        server.route("/customer/account/request-sms-by-login", this::requestSmsByLogin);
        server.route("/customer/account/reset-pwd", this::resetPwd);
        server.route("/customer/account/reset-pay-pwd", this::resetPayPwd);
        server.route("/customer/account/request-sms-by-mobile", this::requestSmsByMobile);
        server.route("/customer/account/request-sms-by-captcha", this::requestSmsByCaptcha);
        server.route("/customer/account/reset-mobile-by-pwd", this::resetMobileByPwd);
        server.route("/customer/account/reset-mobile-by-captcha", this::resetMobileByCaptcha);
        server.route("/customer/account/abstract", this::accountAbstract);
        server.route("/customer/account/change-identity", this::changeIdentity);
        server.route("/customer/account/complete-step1", this::completeStudentStep1);
        server.route("/business/company/complete-step1", this::completeCompanyStep1);
    }

    // ---- checks shared by several endpoints

    private static String mobile(Req req, String name) throws ApiError {
        String mobile = req.require(name, "请输入手机号码");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError("手机号码格式不正确");
        }
        return mobile;
    }

    private Account registered(String mobile) throws ApiError {
        Account account = store.accountByMobile(mobile);
        if (account == null) {
            throw new ApiError("该手机号码未注册");
        }
        return account;
    }

    private void unregistered(String mobile) throws ApiError {
        if (store.accountByMobile(mobile) != null) {
            throw new ApiError("该手机号码已注册");
        }
    }

    private static String code(Req req, String name) throws ApiError {
        return req.require(name, "请输入验证码");
    }

    private static String newPassword(Req req, String name) throws ApiError {
        String pwd = req.require(name, "请输入密码");
        if (pwd.length() < 6 || pwd.length() > 20) {
            throw new ApiError("密码长度为6-20位");
        }
        return pwd;
    }

    /** new_password and new_password_second, which must agree. */
    private static String twice(Req req) throws ApiError {
        String pwd = req.require("new_password", "请输入密码");
        if (!pwd.equals(req.require("new_password_second", "请再次输入密码"))) {
            throw new ApiError("两次输入的密码不一致");
        }
        return pwd;
    }

    // ---- register and log in

    private Reply requestSmsForRegist(Req req) throws ApiError {
        String mobile = mobile(req, "mobile");
        unregistered(mobile);
        store.sendSms(mobile, FOR_REGIST);
        return Reply.ok("验证码已发送");
    }

    /** Creates the account (no identity yet) and logs the token's session into it. */
    private Reply regist(Req req) throws ApiError {
        String mobile = mobile(req, "mobile");
        String captcha = code(req, "captcha");
        String pwd = newPassword(req, "pwd");
        unregistered(mobile);
        store.checkSms(mobile, FOR_REGIST, captcha, true);
        Account account = store.createAccount(mobile, pwd);
        store.login(req.session, account);
        return Reply.ok("注册成功");
    }

    private Reply loginByPwd(Req req) throws ApiError {
        String mobile = mobile(req, "mobile");
        String pwd = req.require("pwd", "请输入密码");
        Account account = registered(mobile);
        if (!account.checkPassword(pwd)) {
            throw new ApiError("密码错误");
        }
        store.login(req.session, account);
        return Reply.ok("登录成功");
    }

    private Reply requestSmsForLogin(Req req) throws ApiError {
        String mobile = mobile(req, "mobile");
        registered(mobile);
        store.sendSms(mobile, FOR_LOGIN);
        return Reply.ok("验证码已发送");
    }

    private Reply loginBySms(Req req) throws ApiError {
        String mobile = mobile(req, "mobile");
        String captcha = code(req, "captcha");
        Account account = registered(mobile);
        store.checkSms(mobile, FOR_LOGIN, captcha, true);
        store.login(req.session, account);
        return Reply.ok("登录成功");
    }

    /**
     * Name and avatar for the login screen's greeting (bean LoginUserInfoBean). The screen asks
     * with "" (and with any 11 characters typed), so an empty or unknown mobile answers empty
     * fields, which the screen shows as the default greeting.
     */
    private Reply baseInfoByMobile(Req req) {
        Account account = store.accountByMobile(req.text("mobile"));
        Map<String, Object> profiles = new LinkedHashMap<>();
        profiles.put("realname", account == null ? "" : account.profileField("realname"));
        profiles.put("avatar_url", account == null ? "" : account.profileField("avatar_url"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("profiles", profiles);
        return Reply.ok("获取成功", data);
    }

    /** The chosen identity and which step-1 forms are complete (bean UserInfoIsCompleteBean). */
    private Reply isCompleteForStep1(Req req) throws ApiError {
        Account me = store.me(req);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("curr_identity", me.identity);
        data.put("is_complete_for_profiles", me.profileComplete ? 1 : 0);
        data.put("is_complete_for_company", me.company != null && me.company.complete ? 1 : 0);
        if (me.company != null) {
            Map<String, Object> company = new LinkedHashMap<>();
            company.put("id", me.company.id);
            company.put("type", me.company.type);
            data.put("company", company);
        }
        return Reply.ok("获取成功", data);
    }

    // ---- forgotten password

    private Reply requestSmsForFindPwd(Req req) throws ApiError {
        String mobile = mobile(req, "mobile");
        registered(mobile);
        store.sendSms(mobile, FOR_FIND_PWD);
        return Reply.ok("验证码已发送");
    }

    /** Checks the code only; step 2 sends it again with the new password. */
    private Reply findPwdStep1(Req req) throws ApiError {
        String mobile = mobile(req, "mobile");
        String captcha = code(req, "captcha");
        registered(mobile);
        store.checkSms(mobile, FOR_FIND_PWD, captcha, false);
        return Reply.ok("验证成功");
    }

    private Reply findPwdStep2(Req req) throws ApiError {
        String mobile = mobile(req, "mobile");
        String captcha = code(req, "captcha");
        String pwd = newPassword(req, "pwd");
        Account account = registered(mobile);
        store.checkSms(mobile, FOR_FIND_PWD, captcha, true);
        account.setPassword(pwd);
        return Reply.ok("密码重置成功");
    }

    // ---- logged in: passwords and mobile

    /** Sends a code to the logged-in account's own mobile. */
    private Reply requestSmsByLogin(Req req) throws ApiError {
        Account me = store.me(req);
        store.sendSms(me.mobile, FOR_VERIFY);
        return Reply.ok("验证码已发送至" + me.mobileLabel());
    }

    private Reply resetPwd(Req req) throws ApiError {
        Account me = store.me(req);
        String pwd = twice(req);
        if (pwd.length() < 6 || pwd.length() > 20) {
            throw new ApiError("密码长度为6-20位");
        }
        store.checkSms(me.mobile, FOR_VERIFY, code(req, "phone_vfn_code"), true);
        me.setPassword(pwd);
        return Reply.ok("登录密码修改成功");
    }

    private Reply resetPayPwd(Req req) throws ApiError {
        Account me = store.me(req);
        String pwd = twice(req);
        if (!pwd.matches("\\d{6}")) {
            throw new ApiError("支付密码为6位数字");
        }
        store.checkSms(me.mobile, FOR_VERIFY, code(req, "phone_vfn_code"), true);
        me.setPayPassword(pwd);
        return Reply.ok("支付密码设置成功");
    }

    /** The new mobile a logged-in account may move to: well formed, not its own, not taken. */
    private String newMobile(Account me, Req req, String name) throws ApiError {
        String mobile = mobile(req, name);
        if (mobile.equals(me.mobile)) {
            throw new ApiError("新手机号码不能与原手机号码相同");
        }
        unregistered(mobile);
        return mobile;
    }

    /** Code to the new mobile, for changing by password. */
    private Reply requestSmsByMobile(Req req) throws ApiError {
        Account me = store.me(req);
        store.sendSms(newMobile(me, req, "mobile"), FOR_NEW_MOBILE);
        return Reply.ok("验证码已发送");
    }

    /** Code to the new mobile once vfn, the code sent to the current mobile, is right. */
    private Reply requestSmsByCaptcha(Req req) throws ApiError {
        Account me = store.me(req);
        String mobile = newMobile(me, req, "mobile");
        store.checkSms(me.mobile, FOR_VERIFY, req.require("vfn", "请输入原手机接收到的验证码"), false);
        store.sendSms(mobile, FOR_NEW_MOBILE);
        return Reply.ok("验证码已发送");
    }

    private Reply resetMobileByPwd(Req req) throws ApiError {
        Account me = store.me(req);
        String pwd = req.require("pwd", "请输入原帐号登录密码");
        String vfn = req.require("vfn", "请输入新手机接收到的验证码");
        String mobile = newMobile(me, req, "new_mobile");
        if (!me.checkPassword(pwd)) {
            throw new ApiError("密码错误");
        }
        store.checkSms(mobile, FOR_NEW_MOBILE, vfn, true);
        me.mobile = mobile;
        return Reply.ok("手机号码更换成功");
    }

    private Reply resetMobileByCaptcha(Req req) throws ApiError {
        Account me = store.me(req);
        String oldCode = req.require("old_vfn", "请输入原手机接收到的验证码");
        String newCode = req.require("new_vfn", "请输入新手机接收到的验证码");
        String mobile = newMobile(me, req, "new_mobile");
        store.checkSms(me.mobile, FOR_VERIFY, oldCode, false);
        store.checkSms(mobile, FOR_NEW_MOBILE, newCode, true);
        store.checkSms(me.mobile, FOR_VERIFY, oldCode, true);
        me.mobile = mobile;
        return Reply.ok("手机号码更换成功");
    }

    // ---- account abstract and identity

    /** The account overview (bean AccountBean). */
    private Reply accountAbstract(Req req) throws ApiError {
        Account me = store.me(req);
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("id", me.id);
        account.put("mobile", me.mobile);
        account.put("username", me.mobile);
        account.put("last_login_ip", me.lastLoginIp);
        account.put("mobile_label", me.mobileLabel());
        account.put("last_login_at", me.lastLoginAt);
        account.put("source", "ua");
        account.put("status", 1);

        String gender = me.profileField("gender");
        Map<String, Object> profiles = new LinkedHashMap<>();
        profiles.put("id", me.id);
        for (String field : new String[]{"avatar", "realname", "gender", "birthday", "identity", "province_id", "city_id",
                "county_id", "address", "qq", "email", "avatar_url"}) {
            profiles.put(field, me.profileField(field));
        }
        profiles.put("height", 0);
        profiles.put("weight", 0);
        profiles.put("identity_label", "");
        profiles.put("gender_label", "1".equals(gender) ? "男" : "2".equals(gender) ? "女" : "");
        profiles.put("age_label", "");
        profiles.put("district_label", ProfileApi.places(store, me.profileField("province_id"), me.profileField("city_id")));
        profiles.put("is_graduation", me.profileField("grade").isEmpty() && !me.profileField("graduation").isEmpty() ? 1 : 0);

        Map<String, Object> statistics = new LinkedHashMap<>();
        statistics.put("id", me.id);
        statistics.put("cash", Reply.money(me.balance));
        statistics.put("deposit", Reply.money(me.deposit));
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("entry_frozen_count", "0");
        entry.put("entry_frozen_total_amount", "0.00");
        Map<String, Object> auth = AuthApi.summary(me);
        Map<String, Object> wallet = new LinkedHashMap<>();
        wallet.put("alipays", WalletApi.accountList(me, PayAccount.ALIPAY));
        wallet.put("banks", WalletApi.accountList(me, PayAccount.BANK));
        Map<String, Object> punish = new LinkedHashMap<>();
        punish.put("count", "0");
        Map<String, Object> collect = new LinkedHashMap<>();
        collect.put("job_collect", "0");
        collect.put("job_check", "0");
        collect.put("organization_collect", "0");
        Map<String, Object> agent = new LinkedHashMap<>();
        agent.put("is_agent", 0);

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_set_pay_pwd", me.hasPayPassword() ? 1 : 0);
        data.put("is_complete_profiles", me.profileComplete ? 1 : 0);
        data.put("account", account);
        data.put("profiles", profiles);
        data.put("statitics", statistics);
        data.put("entry_statistics", entry);
        data.put("auth", auth);
        data.put("punish", punish);
        data.put("collect_statistics", collect);
        data.put("agent", agent);
        data.put("wallet", wallet);
        return Reply.ok("获取成功", data);
    }

    /** Switches between student and company; the other side's step 1 must be complete. */
    private Reply changeIdentity(Req req) throws ApiError {
        Account me = store.me(req);
        if (me.identity == Account.STUDENT) {
            if (me.company == null || !me.company.complete) {
                throw new ApiError("请先完善企业信息");
            }
            me.identity = Account.COMPANY;
        } else if (me.identity == Account.COMPANY) {
            if (!me.profileComplete) {
                throw new ApiError("请先完善个人信息");
            }
            me.identity = Account.STUDENT;
        } else {
            throw new ApiError("请先选择身份");
        }
        return Reply.ok("身份切换成功");
    }

    /** Student step 1: the profile form; choosing it makes the account a student. */
    private Reply completeStudentStep1(Req req) throws ApiError {
        Account me = store.me(req);
        req.require("realname", "请输入真实姓名");
        String gender = req.require("gender", "请选择您的性别");
        if (!gender.equals("1") && !gender.equals("2")) {
            throw new ApiError("请选择您的性别");
        }
        req.require("province_id", "请选择地区");
        req.require("school_id", "请选择学校");
        req.require("major_id", "请选择专业");
        req.require("education_id", "请选择学历");
        req.require("graduation", "请选择毕业时间");
        for (String field : new String[]{"realname", "gender", "school_id", "campus_id", "major_id", "major_name",
                "education_id", "grade", "graduation", "sec_school", "school_name", "qq", "edu_system_id",
                "province_id", "city_id"}) {
            me.profile.put(field, req.text(field));
        }
        me.profileComplete = true;
        me.identity = Account.STUDENT;
        return Reply.ok("信息完善成功");
    }

    /** Company step 1: the company form; choosing it makes the account a company. */
    private Reply completeCompanyStep1(Req req) throws ApiError {
        Account me = store.me(req);
        String realname = req.require("realname", "请填写您的真实姓名");
        String position = req.require("position_id", "请选择您的职务类别");
        req.require("company_name", "请填写您的企业名称");
        String type = req.require("company_type", "请选择您的企业类型");
        String scale = req.require("scale_id", "请选择您的企业规模");
        if (store.refItem("positions", "id", position) == null) {
            throw new ApiError("请选择您的职务类别");
        }
        if (!type.equals("2") && !type.equals("3")) {
            throw new ApiError("请选择您的企业类型");
        }
        if (store.refItem("scales", "id", scale) == null) {
            throw new ApiError("请选择您的企业规模");
        }
        if (me.company == null) {
            me.company = new Account.Company(store.nextId());
        }
        me.company.type = type;
        for (String field : new String[]{"realname", "position_id", "company_name", "company_type", "scale_id", "company_intro"}) {
            me.company.fields.put(field, req.text(field));
        }
        me.company.complete = true;
        if (me.profileField("realname").isEmpty()) {
            me.profile.put("realname", realname);
        }
        me.identity = Account.COMPANY;
        return Reply.ok("企业信息提交成功");
    }
}
