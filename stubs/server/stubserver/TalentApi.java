// Part of the API server stand-in: students as companies see them (talents), paid access to a
// talent's contacts and resume (/customer/user-profiles-view-apply/...), the resume
// (/customer/resume/detail), the talent filters (request-data-by-recommand-talent-limits), and the
// payment orders that invitations, profile access and salaries create; also what the part-time and
// full-time job management share (a company's job, its viewers, recommended talents, invitations). An order is paid only from
// the payer's balance with the pay password; Alipay and WeChat hand out a request that never
// completes, so their orders stay unpaid.
package stubserver;

import static stubserver.RecruitApi.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TalentApi {

    /** What one SMS to a talent costs: a profile-access request or an invitation. */
    static final BigDecimal PRICE_PER_TALENT = new BigDecimal("0.20");

    /** Payment modes as the app sends them. */
    static final String BY_BALANCE = "11", BY_ALIPAY = "21", BY_WECHAT = "31";

    /** Order kinds; each pay endpoint accepts only its own. */
    static final String PROFILE_VIEW = "profile_view", PARTTIME_INVITATION = "parttime_invitation",
            FULLTIME_INVITATION = "fulltime_invitation", PAYOFF = "payoff";

    /** A payment order: what the payer owes, and what paying it does. */
    public static final class Order {
        public final String no;
        public final String kind;
        public final String payerId;
        public final BigDecimal amount;
        public boolean paid;
        final Runnable onPaid;

        Order(String no, String kind, String payerId, BigDecimal amount, Runnable onPaid) {
            this.no = no;
            this.kind = kind;
            this.payerId = payerId;
            this.amount = amount;
            this.onPaid = onPaid;
        }
    }

    /** A student's resume beyond the profile: lists of JSON objects in the beans' field names. */
    public static final class Resume {
        /** company_name, entry_label, departure_label, position, content. */
        public final List<Map<String, Object>> experience = new ArrayList<>();
        /** name, start, end, position, content. */
        public final List<Map<String, Object>> project = new ArrayList<>();
        /** name. */
        public final List<Map<String, Object>> skill = new ArrayList<>();
    }

    private final Store store;
    private final RecruitApi recruit;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Resume> resumes = new HashMap<>();
    /** The students whose contacts and resume each company account has paid to see. */
    private final Map<String, Set<String>> viewGrants = new HashMap<>();
    /** Payment orders by number. */
    public final Map<String, Order> orders = new LinkedHashMap<>();

    TalentApi(Store store, RecruitApi recruit) {
        this.store = store;
        this.recruit = recruit;
    }

    void register(ApiServer server) {
        server.route("/core/common/request-data-by-recommand-talent-limits", this::limits);
        server.route("/customer/user-profiles-view-apply/apply", this::applyProfileView);
        server.route("/customer/user-profiles-view-apply/pay", req -> pay(req, PROFILE_VIEW, "pay_no"));
        server.route("/customer/resume/detail", this::resumeDetail);
    }

    // ---- tests' shortcut: what the student's resume pages would store

    /** The student's resume, to fill in. */
    public Resume resume(Account student) {
        return resumes.computeIfAbsent(student.id, id -> new Resume());
    }

    /** The student's full-time (or part-time) intention as the intention screens saved it; an empty one when none. */
    IntentionApi.Intention intention(Account student, boolean fulltime) {
        return (fulltime ? recruit.intentions.fulltime : recruit.intentions.parttime)
                .getOrDefault(student.id, new IntentionApi.Intention("", student.id));
    }

    // ---- students as talents

    /** Students whose profile step is complete, in order of registration. */
    List<Account> students() {
        List<Account> students = new ArrayList<>();
        for (Account account : store.accounts.values()) {
            if (account.identity == Account.STUDENT && account.profileComplete) {
                students.add(account);
            }
        }
        return students;
    }

    Account student(String id) throws ApiError {
        Account account = id == null ? null : store.accounts.get(id);
        if (account == null || account.identity != Account.STUDENT) {
            throw new ApiError("该人才不存在");
        }
        return account;
    }

    static Account company(Store store, Req req) throws ApiError {
        Account me = store.me(req);
        if (me.identity != Account.COMPANY || me.company == null) {
            throw new ApiError("请先切换为企业身份");
        }
        return me;
    }

    /** Whether the company may see the student's contacts and resume: paid for, or the student applied to its jobs. */
    boolean unlocked(Account company, Account student) {
        Set<String> granted = viewGrants.get(company.id);
        if (granted != null && granted.contains(student.id)) {
            return true;
        }
        for (JobApi.Job job : recruit.jobs.jobs()) {
            for (JobApi.Apply apply : job.applies) {
                if (job.accountId.equals(company.id) && apply.studentId.equals(student.id)) {
                    return true;
                }
            }
        }
        return false;
    }

    static String genderLabel(Account student) {
        String gender = student.profileField("gender");
        return gender.equals("1") ? "男" : gender.equals("2") ? "女" : "";
    }

    /** Age from the ID number of the passed real-name certification, else "". */
    static String age(Account student) {
        if (student.authStatus() != RealNameAuth.PASSED) {
            return "";
        }
        String id = student.realNameAuth.identity;
        try {
            LocalDate birth = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            return String.valueOf(java.time.Period.between(birth, LocalDate.now()).getYears());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** "1" when the student passed real-name certification, else "0". */
    static String authFlag(Account student) {
        return student.authStatus() == RealNameAuth.PASSED ? "1" : "0";
    }

    /** "1" when the student is in the needy students' plan, else "0". */
    String needyFlag(Account student) {
        return recruit.needy.joined(student) ? "1" : "0";
    }

    /** "1" when the company employed the student on one of its jobs (part-time: full-time resumes have no employed state), else "0". */
    String oldFlag(Account company, Account student) {
        for (JobApi.Job job : recruit.jobs.jobs()) {
            for (JobApi.Apply apply : job.applies) {
                if (!job.fulltime && job.managedBy(company) && apply.studentId.equals(student.id) && apply.status == ParttimeManageApi.EMPLOYED) {
                    return "1";
                }
            }
        }
        return "0";
    }

    /** "1" still at school, "2" graduated: by the graduation month (yyyy-MM...) against today. */
    static String identityType(Account student) {
        String graduation = student.profileField("graduation");
        String now = LocalDate.now().toString().substring(0, 7);
        return !graduation.isEmpty() && graduation.compareTo(now) < 0 ? "2" : "1";
    }

    String identityLabel(Account student) {
        return store.refName("identity_types", identityType(student));
    }

    String educationLabel(Account student) {
        return store.refName("educations", student.profileField("education_id"));
    }

    String schoolName(Account student) {
        String name = student.profileField("school_name");
        JsonObject school = store.refItem("schools", "school_id", student.profileField("school_id"));
        return !name.isEmpty() || school == null ? name : school.get("school_name").getAsString();
    }

    String majorName(Account student) {
        String name = student.profileField("major_name");
        return name.isEmpty() ? store.refName("majors", student.profileField("major_id")) : name;
    }

    static String gradeLabel(Account student) {
        String grade = student.profileField("grade");
        return grade.isEmpty() ? "" : grade.substring(0, Math.min(4, grade.length())) + "级";
    }

    /** Whether the tree node id is want or lies under it (a job's type under an intended type). */
    boolean within(String key, String id, String want) {
        for (JsonObject node = store.findDistrict(store.ref(key), id); node != null;
             node = store.findDistrict(store.ref(key), node.get("parent_id").getAsString())) {
            if (node.get("id").getAsString().equals(want)) {
                return true;
            }
        }
        return false;
    }

    List<String> treeNames(String key, List<String> ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids) {
            names.add(store.treeName(key, id));
        }
        return names;
    }

    /** Student filters shared by the part-time and full-time talent searches. */
    boolean matches(Account student, Req req, String genderParam) {
        String keyword = req.text("keyword");
        return (!RecruitApi.set(req.text(genderParam)) || req.text(genderParam).equals(student.profileField("gender")))
                && (!RecruitApi.set(req.text("education_id")) || req.text("education_id").equals(student.profileField("education_id")))
                && (!RecruitApi.set(req.text("identity_type")) || req.text("identity_type").equals(identityType(student)))
                && (!RecruitApi.set(req.text("province_id")) || req.text("province_id").equals(student.profileField("province_id")))
                && (!RecruitApi.set(req.text("city_id")) || req.text("city_id").equals(student.profileField("city_id")))
                && (!RecruitApi.set(req.text("county_id")) || req.text("county_id").equals(student.profileField("county_id")))
                && (keyword.isEmpty() || student.profileField("realname").contains(keyword)
                || schoolName(student).contains(keyword) || majorName(student).contains(keyword));
    }

    /** Whether one of an intention's districts is the filter's province, city or county. */
    static boolean inDistricts(List<IntentionApi.Place> places, String filter) {
        if (!RecruitApi.set(filter)) {
            return true;
        }
        for (IntentionApi.Place place : places) {
            if (filter.equals(place.provinceId) || filter.equals(place.cityId) || filter.equals(place.countyId)) {
                return true;
            }
        }
        return false;
    }

    /** How many part-time (or full-time) applications the student made, with any company. */
    int applyCount(Account student, boolean fulltime) {
        int count = 0;
        for (JobApi.Job job : recruit.jobs.jobs()) {
            for (JobApi.Apply apply : job.applies) {
                count += job.fulltime == fulltime && apply.studentId.equals(student.id) ? 1 : 0;
            }
        }
        return count;
    }

    // ---- a company's jobs, part-time and full-time alike

    /**
     * The job of that kind named by the parameter: when mine, only the company's own; otherwise
     * any company's job it views (and may stop when it recruits for the job or published it).
     */
    JobApi.Job job(Req req, String param, boolean fulltime, boolean mine, String missing) throws ApiError {
        Account me = company(store, req);
        JobApi.Job job = recruit.jobs.job(req.text(param));
        if (job == null || job.fulltime != fulltime || mine && !job.accountId.equals(me.id)) {
            throw new ApiError(missing);
        }
        return job;
    }

    Map<String, Object> avatar(String studentId) {
        Account student = store.accounts.get(studentId);
        return obj("account", obj("id", studentId, "avatar_url", student == null ? "" : student.profileField("avatar_url")));
    }

    /**
     * Students whose switched-on intention of the job's kind takes in the job's position type;
     * anyIntention "1" drops that condition (the search screen's intention switch turned off).
     */
    List<Account> recommended(JobApi.Job job, String anyIntention) {
        List<Account> list = new ArrayList<>();
        for (Account student : students()) {
            IntentionApi.Intention intention = intention(student, job.fulltime);
            boolean wants = false;
            for (String type : intention.typeIds) {
                wants |= intention.status == 0 && within("position_types", job.get("type_id"), type);
            }
            if (wants || anyIntention.equals("1")) {
                list.add(student);
            }
        }
        return list;
    }

    /** The students who viewed the job. */
    Reply browses(JobApi.Job job, Req req) throws ApiError {
        List<Map<String, Object>> items = new ArrayList<>();
        for (JobApi.Browse browse : job.browses) {
            Account student = student(browse.studentId);
            items.add(obj("job_id", job.id, "account_id", student.id, "realname", student.profileField("realname"),
                    "age", age(student), "gender_label", genderLabel(student),
                    "education_label", educationLabel(student), "grade_label", gradeLabel(student),
                    "school_name", schoolName(student), "province_name", store.district(student.profileField("province_id")),
                    "city_name", store.district(student.profileField("city_id")), "view_label", browse.at.substring(0, 16) + " 浏览"));
        }
        return Reply.ok("获取成功", obj("browses", req.page(items, 10)));
    }

    /** An invitation of the talents to the company's job: an order of that kind at the SMS price per talent. */
    Reply invite(Account me, JobApi.Job job, Req req, String kind) throws ApiError {
        List<String> invitees = new ArrayList<>();
        for (String id : Req.ids(req.require("account_ids", "请选择要邀请的人才"))) {
            Account student = student(id);
            if (job.invited.contains(id)) {
                throw new ApiError("已邀请过" + student.profileField("realname"));
            }
            invitees.add(id);
        }
        Order order = newOrder(me, kind, PRICE_PER_TALENT.multiply(BigDecimal.valueOf(invitees.size())), () -> job.invited.addAll(invitees));
        return Reply.ok("邀约已生成，请支付", obj("pay_amount", Reply.money(order.amount), "pay_no", order.no));
    }

    // ---- endpoints

    /** Filter choices of the talent lists; "0" stands for any. */
    private Reply limits(Req req) {
        return Reply.ok("获取成功", obj(
                "gender_type", choices("gender_types"),
                "education", choices("educations"),
                "identity_type", choices("identity_types")));
    }

    private List<Map<String, Object>> choices(String key) {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(obj("id", "0", "name", "不限", "is_choose", false));
        for (JsonElement element : store.ref(key)) {
            JsonObject item = element.getAsJsonObject();
            list.add(obj("id", item.get("id").getAsString(), "name", item.get("name").getAsString(), "is_choose", false));
        }
        return list;
    }

    /** A request to see the talents' contacts and resumes: an order at the SMS price per talent. */
    private Reply applyProfileView(Req req) throws ApiError {
        Account me = company(store, req);
        List<Account> wanted = new ArrayList<>();
        for (String id : Req.ids(req.require("account_ids", "请选择人才"))) {
            Account student = student(id);
            if (unlocked(me, student)) {
                throw new ApiError("您已可以查看" + student.profileField("realname") + "的联系方式");
            }
            wanted.add(student);
        }
        Order order = newOrder(me, PROFILE_VIEW, PRICE_PER_TALENT.multiply(BigDecimal.valueOf(wanted.size())), () -> {
            Set<String> granted = viewGrants.computeIfAbsent(me.id, id -> new HashSet<>());
            for (Account student : wanted) {
                granted.add(student.id);
            }
        });
        return Reply.ok("申请成功", obj("pay_amount", Reply.money(order.amount), "pay_no", order.no));
    }

    /** The resume a company may see: the profile's education plus the resume lists and the full-time intention. */
    private Reply resumeDetail(Req req) throws ApiError {
        Account me = company(store, req);
        Account student = student(req.param("account_id"));
        if (!unlocked(me, student)) {
            throw new ApiError("请先申请查看联系方式及简历");
        }
        Resume resume = resume(student);
        return Reply.ok("获取成功", obj(
                "account", resumeAccount(student),
                "education", resumeEducation(student),
                "experience", obj("items", resume.experience),
                "project", obj("items", resume.project),
                "skill", obj("items", resume.skill),
                "intention", resumeIntention(student)));
    }

    // ---- resume parts (also the received resumes of full-time jobs)

    Map<String, Object> resumeAccount(Account student) {
        return obj("id", student.id, "reaname", student.profileField("realname"), "mobile", student.mobile,
                "email", student.profileField("email"), "gender", student.profileField("gender"),
                "gender_label", genderLabel(student), "avatar_url", student.profileField("avatar_url"),
                "city_name", store.district(student.profileField("city_id")), "education_name", educationLabel(student));
    }

    List<Map<String, Object>> resumeEducation(Account student) {
        JsonObject campus = store.refItem("schools", "school_campus_id", student.profileField("campus_id"));
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(obj("id", student.id, "education_id_label", educationLabel(student), "major_id_label", majorName(student),
                "school_name", schoolName(student), "grade", student.profileField("grade"),
                "graduation", student.profileField("graduation"), "title", schoolName(student),
                "campus_name", campus == null ? "" : campus.get("school_campus_name").getAsString(),
                "is_graduation", identityType(student).equals("2") ? "1" : "0"));
        return list;
    }

    Map<String, Object> resumeIntention(Account student) {
        IntentionApi.Intention intention = intention(student, true);
        return obj("expect", obj("intention_id", intention.id, "salary_min", intention.salaryMin, "salary_max", intention.salaryMax,
                        "is_internship", intention.internship ? "1" : "0"),
                "type", treeNames("position_types", intention.typeIds),
                "industry", treeNames("industries", intention.industryIds),
                "district", IntentionApi.placeNames(intention.places));
    }

    // ---- payment orders

    Order newOrder(Account payer, String kind, BigDecimal amount, Runnable onPaid) {
        Order order = new Order(Store.now().replaceAll("\\D", "") + store.nextId(), kind, payer.id, amount, onPaid);
        orders.put(order.no, order);
        return order;
    }

    /**
     * Pays an order of this kind named by the parameter noParam. By balance (payment_mode 11) it
     * needs the payer's pay password and enough balance, and then does what the order is for;
     * Alipay (21) and WeChat (31) answer a payment request whose payment never arrives.
     */
    Reply pay(Req req, String kind, String noParam) throws ApiError {
        Account me = store.me(req);
        Order order = orders.get(req.text(noParam));
        if (order == null || !order.kind.equals(kind) || !order.payerId.equals(me.id)) {
            throw new ApiError("订单不存在");
        }
        if (order.paid) {
            throw new ApiError("该订单已支付");
        }
        String mode = req.text("payment_mode");
        if (mode.equals(BY_ALIPAY)) {
            return Reply.ok("获取成功", obj("parameter", "out_trade_no=" + order.no + "&total_amount=" + Reply.money(order.amount)
                    + "&subject=" + kind));
        }
        if (mode.equals(BY_WECHAT)) {
            String nonce = Long.toHexString(random.nextLong());
            return Reply.ok("获取成功", obj("parameter", obj("appid", "", "noncestr", nonce, "partnerid", "",
                    "prepayid", "wx" + order.no, "package_str", "Sign=WXPay",
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", Integer.toHexString((order.no + nonce).hashCode()))));
        }
        if (!mode.equals(BY_BALANCE)) {
            throw new ApiError("请选择支付方式");
        }
        if (!me.hasPayPassword()) {
            throw new ApiError("请先设置支付密码");
        }
        if (!me.checkPayPassword(req.text("pay_pwd"))) {
            throw new ApiError("支付密码错误");
        }
        if (me.balance.compareTo(order.amount) < 0) {
            throw new ApiError("余额不足");
        }
        me.balance = me.balance.subtract(order.amount);
        order.paid = true;
        order.onPaid.run();
        return Reply.ok("支付成功");
    }
}
