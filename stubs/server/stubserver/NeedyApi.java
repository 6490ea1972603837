// Part of the API server stand-in: the needy students' support plan (/needy/apply/...): an
// application made in three steps (proof images, two guardians, the help wanted), then reviewed by
// the plan's staff (review(), which tests call); also the relatives list its step 2 offers. Its entry
// screen checks the real-name certification abstract (/customer/auth/abstract), which CompanyApi answers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NeedyApi {

    /** Application status as the app reads it. */
    public static final int IN_REVIEW = 0, REFUSED = 100, PASSED = 200;

    /** One application; submitted once step 3 is done. */
    private static final class Apply {
        final String id;
        final String accountId;
        int step;
        int status = IN_REVIEW;
        boolean submitted;
        String createdAt = "";
        String remark = "";
        /** The support class given when passed: "1" class A, "2" class B. */
        String needyType = "";
        final Map<String, String> fields = new LinkedHashMap<>();
        JsonArray guardians = new JsonArray();

        Apply(String id, String accountId) {
            this.id = id;
            this.accountId = accountId;
        }
    }

    private final Store store;
    private final FileApi files;
    private final Map<String, Apply> applies = new HashMap<>();
    /** Each account's last submitted application. */
    private final Map<String, Apply> latest = new HashMap<>();

    NeedyApi(Store store, FileApi files) {
        this.store = store;
        this.files = files;
    }

    NeedyApi register(ApiServer server) {
        server.route("/core/common/request-data-by-relatives", req -> Reply.ok("获取成功", Map.of("relatives", store.ref("relatives"))));
        server.route("/needy/apply/detail", this::detail);
        server.route("/needy/apply/step1", this::step1);
        server.route("/needy/apply/step2", this::step2);
        server.route("/needy/apply/step3", this::step3);
        return this;
    }

    /** Tests' shortcut: a submitted application in review, as the three steps would leave it. */
    public void seedApplication(Account account) {
        synchronized (store) {
            Apply apply = new Apply(store.nextId(), account.id);
            apply.step = 3;
            submit(apply);
        }
    }

    /** The plan's staff decide on the account's last application (REFUSED with a remark, or PASSED with a class). */
    public void review(Account account, int status, String remark, String needyType) {
        synchronized (store) {
            Apply apply = latest.get(account.id);
            apply.status = status;
            apply.remark = remark;
            apply.needyType = needyType;
        }
    }

    /** Whether the account's last application passed: the student is in the plan. */
    boolean joined(Account account) {
        Apply apply = latest.get(account.id);
        return apply != null && apply.status == PASSED;
    }

    /** The last submitted application and, once passed, its support class (bean NeedyApplyScheduleBean). */
    private Reply detail(Req req) throws ApiError {
        Account me = store.me(req);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("account", Map.of("mobile", me.mobile));
        Apply apply = latest.get(me.id);
        if (apply != null) {
            Map<String, Object> view = new LinkedHashMap<>();
            view.put("id", apply.id);
            view.put("launch_uid", me.id);
            view.put("status", apply.status);
            view.put("created_at_label", apply.createdAt);
            view.put("remark", apply.remark);
            data.put("apply", view);
            if (apply.status == PASSED) {
                Map<String, Object> needy = new LinkedHashMap<>();
                needy.put("id", apply.id);
                needy.put("apply_id", apply.id);
                needy.put("account_id", me.id);
                needy.put("created_at", apply.createdAt);
                needy.put("type", apply.needyType);
                data.put("needy", needy);
            }
        }
        return Reply.ok("获取成功", data);
    }

    /** Proof images (uploaded paths): at least one, and the household register needs both its pages. */
    private Reply step1(Req req) throws ApiError {
        Account me = store.me(req);
        if (me.identity != Account.STUDENT || !me.profileComplete) {
            throw new ApiError("请先完善个人信息");
        }
        if (me.authStatus() != 0 && me.authStatus() != 200) {
            throw new ApiError("请先进行实名认证");
        }
        if (me.profileField("grade").isEmpty() && !me.profileField("graduation").isEmpty()) {
            throw new ApiError("您已毕业，已无法加入青年贫困生扶持计划");
        }
        Apply last = latest.get(me.id);
        if (last != null && last.status == IN_REVIEW) {
            throw new ApiError("您的申请正在审核中，请勿重复提交");
        }
        if (last != null && last.status == PASSED) {
            throw new ApiError("您已加入青年贫困生扶持计划");
        }
        String[] names = {"holder_url", "self_url", "needy_proof_url", "disabled_proof_url"};
        boolean any = false;
        for (String name : names) {
            String path = req.text(name);
            if (!path.isEmpty() && !files.exists(path)) {
                throw new ApiError("图片不存在，请重新上传");
            }
            any |= !path.isEmpty();
        }
        if (!any) {
            throw new ApiError("请至少上传一项");
        }
        if (!req.text("holder_url").isEmpty() && req.text("self_url").isEmpty()) {
            throw new ApiError("选择户口本图片上传需上传户主页及本人页");
        }
        Apply apply = new Apply(store.nextId(), me.id);
        for (String name : names) {
            apply.fields.put(name, req.text(name));
        }
        apply.step = 1;
        applies.put(apply.id, apply);
        return Reply.ok("提交成功", idOf(apply));
    }

    /** Two guardians, as a JSON array in datas, each with relation, name, mobile, job, income and address. */
    private Reply step2(Req req) throws ApiError {
        Apply apply = draft(req, 1);
        JsonArray guardians;
        try {
            JsonElement parsed = new JsonParser().parse(req.require("datas", "请填写监护人信息"));
            guardians = parsed.getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError("监护人信息格式不正确");
        }
        if (guardians.size() != 2) {
            throw new ApiError("请填写两位监护人信息");
        }
        for (int i = 0; i < 2; i++) {
            JsonObject guardian = guardians.get(i).getAsJsonObject();
            String n = String.valueOf(i + 1);
            if (text(guardian, "relative_id").isEmpty()) {
                throw new ApiError("请选择与监护人" + n + "的关系");
            }
            if (text(guardian, "name").isEmpty()) {
                throw new ApiError("请填写或选择监护人" + n + "姓名");
            }
            if (!text(guardian, "mobile").matches("1\\d{10}")) {
                throw new ApiError("监护人" + n + "联系方式格式不正确");
            }
            if (text(guardian, "profession").isEmpty()) {
                throw new ApiError("请填写监护人" + n + "职业");
            }
            if (text(guardian, "annual_income").isEmpty()) {
                throw new ApiError("请填写监护人" + n + "收入");
            }
            if (store.districtName(text(guardian, "county_id")) == null || text(guardian, "address").isEmpty()) {
                throw new ApiError("请填写监护人" + n + "现居地址");
            }
        }
        if (text(guardians.get(0).getAsJsonObject(), "mobile").equals(text(guardians.get(1).getAsJsonObject(), "mobile"))) {
            throw new ApiError("监护人1与监护人2联系方式不能相同");
        }
        apply.guardians = guardians;
        apply.step = 2;
        return Reply.ok("提交成功", idOf(apply));
    }

    /** The help wanted (comma-separated option numbers per group) and a remark; submits the application for review. */
    private Reply step3(Req req) throws ApiError {
        Apply apply = draft(req, 2);
        String[][] groups = {{"work", "5"}, {"finance", "6"}, {"training", "4"}, {"creative", "4"}};
        for (String[] group : groups) {
            String value = req.text(group[0]);
            if (!value.isEmpty() && !value.matches("[1-" + group[1] + "](,[1-" + group[1] + "])*")) {
                throw new ApiError("请选择正确的扶持项目");
            }
            apply.fields.put(group[0], value);
        }
        if (req.text("remark").length() > 200) {
            throw new ApiError("备注不能超过200字");
        }
        apply.fields.put("remark", req.text("remark"));
        apply.step = 3;
        submit(apply);
        return Reply.ok("申请提交成功，请等待审核");
    }

    private void submit(Apply apply) {
        apply.submitted = true;
        apply.createdAt = Store.now();
        applies.put(apply.id, apply);
        latest.put(apply.accountId, apply);
    }

    /** The caller's unsubmitted application named by apply_id, which must have passed the given step. */
    private Apply draft(Req req, int stepDone) throws ApiError {
        Account me = store.me(req);
        Apply apply = applies.get(req.text("apply_id"));
        if (apply == null || !apply.accountId.equals(me.id) || apply.submitted) {
            throw new ApiError("申请不存在，请重新申请");
        }
        if (apply.step < stepDone) {
            throw new ApiError(stepDone == 1 ? "请先上传证明材料" : "请先填写监护人信息");
        }
        return apply;
    }

    private static Map<String, Object> idOf(Apply apply) {
        return Map.of("apply", Map.of("id", apply.id));
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
