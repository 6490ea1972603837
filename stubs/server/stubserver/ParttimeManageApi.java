// Part of the API server stand-in: a company manages its part-time jobs (/parttime/job/...-by-company,
// stop, viewers, limits), their applicants and employed workers (/parttime/apply/...), the talents
// recommended for a job and invitations to them (/parttime/invitation/...), and salaries paid to
// the employed (/parttime/payoff/...), which move money from the company's balance to the workers'.
package stubserver;

import static stubserver.RecruitApi.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import stubserver.JobApi.Apply;
import stubserver.JobApi.Browse;
import stubserver.JobApi.Job;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ParttimeManageApi {

    /** Application states: applied, employed. */
    public static final int APPLIED = 10, EMPLOYED = 20;

    private final Store store;
    private final RecruitApi recruit;

    ParttimeManageApi(Store store, RecruitApi recruit) {
        this.store = store;
        this.recruit = recruit;
    }

    void register(ApiServer server) {
        server.route("/parttime/job/search-by-company", this::searchByCompany);
        server.route("/parttime/job/detail-by-company", this::detailByCompany);
        server.route("/parttime/job/stop", this::stop);
        server.route("/parttime/job/search-for-browse", this::browses);
        server.route("/parttime/job/view-limit-by-company", this::limit);
        server.route("/parttime/apply/search-by-company", this::applies);
        server.route("/parttime/apply/search-for-employed", this::employed);
        server.route("/parttime/apply/employ", this::employ);
        server.route("/parttime/apply/cancel", this::cancel);
        server.route("/parttime/job/search-for-recommend-talent", this::recommendTalents);
        server.route("/parttime/job/detail-for-recommend-talent", this::talentDetail);
        server.route("/parttime/invitation/invite", this::invite);
        server.route("/parttime/invitation/pay", req -> recruit.talents.pay(req, TalentApi.PARTTIME_INVITATION, "pay_no"));
        server.route("/parttime/payoff/preview", this::payoffPreview);
        server.route("/parttime/payoff/salary", this::payoffSalary);
        server.route("/parttime/payoff/pay", req -> recruit.talents.pay(req, TalentApi.PAYOFF, "order_no"));
    }

    // ---- looking things up

    /** How many of the student's part-time applications the company employed. */
    private int employedCount(Account student) {
        int count = 0;
        for (Job job : recruit.jobs.jobs()) {
            for (Apply apply : job.applies) {
                count += !job.fulltime && apply.studentId.equals(student.id) && apply.status == EMPLOYED ? 1 : 0;
            }
        }
        return count;
    }

    /** The company's own job named by the parameter; another company's job is refused. */
    private Job myJob(Req req, String param) throws ApiError {
        return recruit.talents.job(req, param, false, true, "该工作不存在");
    }

    /**
     * A part-time job that a company views from its management or another company's page (and
     * may stop when it recruits for the job or published it).
     */
    private Job anyJob(Req req, String param) throws ApiError {
        return recruit.talents.job(req, param, false, false, "该工作不存在");
    }

    // ---- labels

    static String enterTypeLabel(String enterType) {
        switch (enterType) {
            case "1": return "报名后等待企业通知";
            case "2": return "报名后电话联系企业";
            case "3": return "报名后按时到集合地点";
            default: return "";
        }
    }

    private Map<String, Object> applicant(Account student) {
        return obj("id", student.id, "realname", student.profileField("realname"), "gender", student.profileField("gender"),
                "gender_label", TalentApi.genderLabel(student), "mobile", student.mobile, "age", TalentApi.age(student));
    }

    // ---- the company's jobs

    /** deadline_status "1" recruiting, "2" ended, else all; newest first. */
    private Reply searchByCompany(Req req) throws ApiError {
        Account me = TalentApi.company(store, req);
        String want = req.text("deadline_status");
        List<Map<String, Object>> items = new ArrayList<>();
        List<Job> mine = new ArrayList<>(recruit.jobs.jobs());
        Collections.reverse(mine);
        for (Job job : mine) {
            if (job.fulltime || !job.accountId.equals(me.id) || want.equals("1") && job.ended() || want.equals("2") && !job.ended()) {
                continue;
            }
            items.add(obj("id", job.id, "title", job.get("title"), "deadline_status", job.ended() ? 1 : 0,
                    "deadline_label", job.ended() ? "已截止" : "招聘中",
                    "type_label", store.treeName("position_types", job.get("type_id")),
                    "salary_label", job.salaryLabel(store), "salary_unit", job.get("salary_unit"), "salary", job.get("salary"),
                    "view_count", String.valueOf(job.browses.size()), "apply_count", String.valueOf(job.applies.size()),
                    "view_count_label", job.browses.size() + "人浏览", "apply_count_label", job.applies.size() + "人报名"));
        }
        return Reply.ok("获取成功", obj("items", req.page(items, 10)));
    }

    /** is_apply_or_dealine: the viewer may stop it (the bottom bar of another company's page). */
    private Reply detailByCompany(Req req) throws ApiError {
        Job job = anyJob(req, "job_id");
        Account me = store.me(req);
        TalentApi t = recruit.talents;
        Account provider = store.companyAccount(job.get("provider_company_id"));
        String dates = String.join("、", Req.ids(job.get("dates")));
        String times = job.get("time_start").isEmpty() ? "" : " " + job.get("time_start") + "-" + job.get("time_end");
        Map<String, Object> detail = obj("id", job.id, "title", job.get("title"), "no", job.no,
                "type_id_label", store.treeName("position_types", job.get("type_id")),
                "settlement_type_label", store.refName("settlement_types", job.get("settlement_type")),
                "settlement_date_type_label", store.refName("settlement_date_types", job.get("settlement_date_type")),
                "deadline_label", job.deadline() == null ? "不限" : job.deadlineLabel(),
                "date_label", dates + times, "cancel_time_label", Job.cancelLabel(job.get("cancel_deadline")),
                "is_ability", job.get("is_ability"), "ability_label", String.join("、", job.list("ability")), "salary_label", job.salaryLabel(store),
                "publish_contact", obj("realname", job.get("contact"), "mobile", job.get("mobile")),
                "address", job.get("address"), "intro", job.get("intro"),
                "is_deadline", job.ended() ? 1 : 0, "is_apply_or_dealine", job.managedBy(me) ? 1 : 0,
                "enter_type_label", enterTypeLabel(job.get("enter_type")), "stop_by_type", job.ended() ? 1 : 0,
                "company_provider_info", obj("name", provider == null ? "" : CompanyApi.field(provider.company, "company_name"),
                        "scale", provider == null ? "" : store.refName("scales", CompanyApi.field(provider.company, "scale_id")),
                        "logo", "", "industry_label", ""),
                "district_label", job.districtLabel(store));
        List<Object> applies = new ArrayList<>(), browses = new ArrayList<>(), intentions = new ArrayList<>();
        for (Apply apply : job.applies) {
            applies.add(t.avatar(apply.studentId));
        }
        for (Browse browse : job.browses) {
            browses.add(t.avatar(browse.studentId));
        }
        List<Account> recommended = recommended(job, "0");
        for (Account student : recommended) {
            intentions.add(t.avatar(student.id));
        }
        return Reply.ok("获取成功", obj("job", detail,
                "statistical", obj("browse_count", String.valueOf(browses.size()), "intention_count", String.valueOf(intentions.size()),
                        "apply_count", String.valueOf(applies.size())),
                "browse", browses, "intention", intentions, "apply", applies, "ability", new ArrayList<>(), "welfare", new ArrayList<>()));
    }

    private Reply stop(Req req) throws ApiError {
        Job job = anyJob(req, "id");
        if (!job.managedBy(store.me(req))) {
            throw new ApiError("无权操作该工作");
        }
        if (job.ended()) {
            throw new ApiError("该工作已截止招聘");
        }
        job.stopped = true;
        return Reply.ok("已停止招聘");
    }

    private Reply browses(Req req) throws ApiError {
        return recruit.talents.browses(myJob(req, "job_id"), req);
    }

    /** Who may apply, as the publishing form set it. */
    private Reply limit(Req req) throws ApiError {
        Job job = myJob(req, "job_id");
        List<String> identities = new ArrayList<>(), educations = new ArrayList<>();
        for (String id : Req.ids(job.get("identity_types"))) {
            identities.add(store.refName("identity_types", id));
        }
        for (String id : Req.ids(job.get("education_ids"))) {
            educations.add(store.refName("educations", id));
        }
        String gender = job.get("gender_type");
        String heights = (positive(job.get("height_boy")) ? "男生" + job.get("height_boy") + "cm以上 " : "")
                + (positive(job.get("height_girl")) ? "女生" + job.get("height_girl") + "cm以上" : "");
        return Reply.ok("获取成功", obj("job_limit", obj(
                "number_label", "需要" + job.get("number") + "人" + (gender.equals("1") ? "（限男生）" : gender.equals("2") ? "（限女生）" : ""),
                "identity_type_label", job.get("is_identity").equals("1") ? String.join("、", identities) : "不限",
                "education_label", job.get("is_education").equals("1") ? String.join("、", educations) : "不限",
                "age_label", job.get("is_age").equals("1") ? job.get("age_min") + "-" + job.get("age_max") + "岁" : "不限",
                "height_label", heights.trim().isEmpty() ? "不限" : heights.trim(),
                "is_deposit_label", positive(job.get("is_deposit")) ? "需缴纳保证金" + job.get("is_deposit") + "元" : "无需保证金",
                "is_punishment", job.get("is_punishment").equals("1") ? "有处罚记录者不可报名" : "不限",
                "experience_type_label", positive(job.get("experience_type")) ? "需有相关经验" + job.get("experience_type") + "次" : "不限")));
    }

    /** Whether a limit given as a number (height, deposit, experience count) is set: above 0. */
    private static boolean positive(String number) {
        try {
            return Double.parseDouble(number) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private Reply applies(Req req) throws ApiError {
        Job job = myJob(req, "job_id");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Apply apply : job.applies) {
            if (apply.status == APPLIED || apply.status == EMPLOYED) {
                items.add(obj("is_choose", false, "account", applicant(recruit.talents.student(apply.studentId)),
                        "apply", obj("id", apply.id, "status", apply.status)));
            }
        }
        return Reply.ok("获取成功", obj("job", obj("id", job.id, "apply_number_lable", "已报名" + items.size() + "人/需要" + job.get("number") + "人"),
                "items", req.page(items, 10)));
    }

    private Reply employed(Req req) throws ApiError {
        Job job = myJob(req, "job_id");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Apply apply : job.applies) {
            if (apply.status == EMPLOYED) {
                items.add(obj("is_choose", false, "account", applicant(recruit.talents.student(apply.studentId)),
                        "apply", obj("id", apply.id, "payoff_amount", apply.payoff.doubleValue())));
            }
        }
        return Reply.ok("获取成功", obj("items", req.page(items, 10)));
    }

    /** The job's applications that apply_ids names; an id that isn't one of them is refused. */
    private List<Apply> chosenApplies(Job job, Req req) throws ApiError {
        List<Apply> chosen = new ArrayList<>();
        for (String id : Req.ids(req.require("apply_ids", "请选择报名人员"))) {
            int before = chosen.size();
            for (Apply apply : job.applies) {
                if (apply.id.equals(id)) {
                    chosen.add(apply);
                }
            }
            if (chosen.size() == before) {
                throw new ApiError("该报名不存在");
            }
        }
        return chosen;
    }

    private Reply employ(Req req) throws ApiError {
        for (Apply apply : chosenApplies(myJob(req, "job_id"), req)) {
            apply.status = EMPLOYED;
        }
        return Reply.ok("录取成功");
    }

    /** The cancelled applications leave the job, its list and its applicant count. */
    private Reply cancel(Req req) throws ApiError {
        Job job = myJob(req, "job_id");
        job.applies.removeAll(chosenApplies(job, req));
        return Reply.ok("已取消报名");
    }

    // ---- recommended talents and invitations

    /**
     * Students whose part-time intention takes in the job's position type; is_special "1" drops
     * that condition (the search screen's intention switch turned off).
     */
    private List<Account> recommended(Job job, String isSpecial) {
        return recruit.talents.recommended(job, isSpecial);
    }

    private Reply recommendTalents(Req req) throws ApiError {
        Job job = myJob(req, "job_id");
        Account me = store.me(req);
        TalentApi t = recruit.talents;
        List<Map<String, Object>> items = new ArrayList<>();
        for (Account student : recommended(job, req.text("is_special"))) {
            IntentionApi.Intention intention = t.intention(student, false);
            if (!t.matches(student, req, "gender")
                    || !TalentApi.inDistricts(intention.places, req.text("intention_county_id"))
                    || !TalentApi.inDistricts(intention.places, req.text("intention_city_id"))
                    || !TalentApi.inDistricts(intention.places, req.text("intention_province_id"))
                    || RecruitApi.set(req.text("intention_type_id")) && !intention.typeIds.contains(req.text("intention_type_id"))
                    || RecruitApi.set(req.text("intention_nature_id")) && !intention.natureIds.contains(req.text("intention_nature_id"))) {
                continue;
            }
            List<String> identity = new ArrayList<>();
            identity.add(t.identityLabel(student));
            items.add(obj("school_name", t.schoolName(student), "school_campus_id", student.profileField("campus_id"),
                    "school_id", student.profileField("school_id"), "is_auth", TalentApi.authFlag(student), "is_needy", t.needyFlag(student), "is_old", t.oldFlag(me, student),
                    "city_name", store.district(student.profileField("city_id")), "province_name", store.district(student.profileField("province_id")),
                    "account_id", student.id, "job_id", job.id, "realname", student.profileField("realname"),
                    "age", TalentApi.age(student), "gender_label", TalentApi.genderLabel(student),
                    "education_label", t.educationLabel(student), "grade_label", TalentApi.gradeLabel(student),
                    "apply_count_label", String.valueOf(t.applyCount(student, false)),
                    "last_login_time", student.lastLoginAt, "last_login_label", student.lastLoginAt.isEmpty() ? "" : "最近登录 " + student.lastLoginAt,
                    "is_choose", false, "identity_type_label", identity));
        }
        return Reply.ok("获取成功", obj("total_count", String.valueOf(items.size()), "intentions", req.page(items, 10)));
    }

    /** A talent's profile and part-time intention; contacts only once unlocked. */
    private Reply talentDetail(Req req) throws ApiError {
        Account me = TalentApi.company(store, req);
        myJob(req, "job_id");
        TalentApi t = recruit.talents;
        Account student = t.student(req.param("account_id"));
        boolean unlocked = t.unlocked(me, student);
        IntentionApi.Intention intention = t.intention(student, false);
        List<String> weekDays = IntentionApi.workTimes(intention);
        for (String nature : intention.natureIds) {
            weekDays.add(store.refName("job_natures", nature));
        }
        String min = intention.salaryMin, max = intention.salaryMax;
        List<String> identity = new ArrayList<>();
        identity.add(t.identityLabel(student));
        Map<String, Object> profiles = obj("account_id", student.id, "last_login_time", student.lastLoginAt,
                "realname", student.profileField("realname"), "gender", student.profileField("gender"),
                "gender_label", TalentApi.genderLabel(student), "age", TalentApi.age(student),
                "grade_label", TalentApi.gradeLabel(student), "graduation_label", t.identityLabel(student),
                "education_label", t.educationLabel(student), "height", student.profileField("height"),
                "email", unlocked ? student.profileField("email") : "", "qq", unlocked ? student.profileField("qq") : "",
                "wechat", unlocked ? student.profileField("wechat") : "", "mobile", unlocked ? student.mobile : "",
                "intro", student.profileField("intro"), "avatar", student.profileField("avatar_url"),
                "intention", obj("id", intention.id, "status", String.valueOf(intention.status),
                        "position_type", t.treeNames("position_types", intention.typeIds),
                        "work_time", weekDays, "district", IntentionApi.placeNames(intention.places),
                        "salary_label", min.isEmpty() ? "面议" : min + "-" + max + "元"),
                "education", obj("school_education_name", t.educationLabel(student), "school_type_label", "0",
                        "city_name", store.district(student.profileField("city_id")), "province_name", store.district(student.profileField("province_id")),
                        "school_id", student.profileField("school_id"), "education_id", student.profileField("education_id"),
                        "city_id", student.profileField("city_id"), "province_id", student.profileField("province_id"),
                        "campus_id", student.profileField("campus_id"), "school_name", t.schoolName(student),
                        "major_id", student.profileField("major_id"), "major_name", t.majorName(student),
                        "grade", student.profileField("grade"), "graduation", student.profileField("graduation")),
                "deposit", Reply.money(student.deposit), "punish_count_all", "0", "punish_total_amount", "0.00",
                "apply_count_all", String.valueOf(t.applyCount(student, false)), "apply_count_book", String.valueOf(employedCount(student)),
                "is_old", t.oldFlag(me, student), "is_needy", t.needyFlag(student), "is_auth", TalentApi.authFlag(student), "is_job_apply_or_agree_view_apply", unlocked ? "1" : "0",
                "last_login_label", student.lastLoginAt, "native_place", student.profileField("native_place"),
                "native_city_id", student.profileField("native_city_id"), "native_province_id", student.profileField("native_province_id"),
                "identity_type_label", identity);
        return Reply.ok("获取成功", obj("profiles", profiles));
    }

    /** An invitation of the talents to a recruiting job: an order at the SMS price per talent. */
    private Reply invite(Req req) throws ApiError {
        Account me = TalentApi.company(store, req);
        Job job = myJob(req, "job_id");
        if (job.ended()) {
            throw new ApiError("该工作已截止招聘，不能发送邀约");
        }
        return recruit.talents.invite(me, job, req, TalentApi.PARTTIME_INVITATION);
    }

    // ---- salaries

    private Apply employedApply(Job job, String applyId) throws ApiError {
        for (Apply apply : job.applies) {
            if (apply.id.equals(applyId) && apply.status == EMPLOYED) {
                return apply;
            }
        }
        throw new ApiError("只能给已录取的人员发放工资");
    }

    private Reply payoffPreview(Req req) throws ApiError {
        Job job = myJob(req, "job_id");
        List<Map<String, Object>> items = new ArrayList<>();
        for (String id : Req.ids(req.require("apply_ids", "请选择发放工资的人员"))) {
            Apply apply = employedApply(job, id);
            Account student = recruit.talents.student(apply.studentId);
            items.add(obj("apply", obj("id", apply.id, "payoff_amount", apply.payoff.signum() == 0 ? "0" : Reply.money(apply.payoff)),
                    "account", obj("id", student.id, "realname", student.profileField("realname")), "money", ""));
        }
        return Reply.ok("获取成功", obj("items", items));
    }

    /** applys: a JSON array of {id: apply id, amount}; makes the salary order to pay. */
    private Reply payoffSalary(Req req) throws ApiError {
        Account me = TalentApi.company(store, req);
        Job job = myJob(req, "job_id");
        Map<Apply, BigDecimal> amounts = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        try {
            for (JsonElement element : new JsonParser().parse(req.require("applys", "您还没有填写发放工资金额")).getAsJsonArray()) {
                Apply apply = employedApply(job, element.getAsJsonObject().get("id").getAsString());
                BigDecimal amount = new BigDecimal(element.getAsJsonObject().get("amount").getAsString());
                if (amount.signum() <= 0 || amount.scale() > 2 || amounts.containsKey(apply)) {
                    throw new ApiError("工资金额不正确");
                }
                amounts.put(apply, amount);
                total = total.add(amount);
            }
        } catch (RuntimeException e) {
            throw new ApiError("工资金额不正确");
        }
        if (amounts.isEmpty()) {
            throw new ApiError("您还没有填写发放工资金额");
        }
        TalentApi.Order order = recruit.talents.newOrder(me, TalentApi.PAYOFF, total, () -> {
            for (Map.Entry<Apply, BigDecimal> paid : amounts.entrySet()) {
                paid.getKey().payoff = paid.getKey().payoff.add(paid.getValue());
                Account worker = store.accounts.get(paid.getKey().studentId);
                worker.balance = worker.balance.add(paid.getValue());
            }
        });
        return Reply.ok("获取成功", obj("pay_amount", Reply.money(total), "order_no", order.no));
    }
}
