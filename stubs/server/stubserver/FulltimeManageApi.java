// Part of the API server stand-in: a company manages its full-time jobs (/fulltime/job/get-list,
// detail, stop, start; viewers /fulltime/browse/search), the talents recommended for a job and
// invitations to them (/fulltime/recommendation/..., /fulltime/invitation/...), and the resumes
// students sent to its jobs (/fulltime/apply/search-by-merchant, review, swith-status).
package stubserver;

import static stubserver.RecruitApi.obj;

import stubserver.JobApi.Apply;
import stubserver.JobApi.Browse;
import stubserver.JobApi.Job;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class FulltimeManageApi {

    /** The app's job states: recruiting, stopped by the company. */
    static final int RECRUITING = 10, STOPPED = 20;
    /** Resume (application) states: not yet passed, passed. */
    public static final int PENDING = 0, PASSED = 10;

    private final Store store;
    private final RecruitApi recruit;

    FulltimeManageApi(Store store, RecruitApi recruit) {
        this.store = store;
        this.recruit = recruit;
    }

    void register(ApiServer server) {
        server.route("/fulltime/job/get-list", this::list);
        server.route("/fulltime/job/detail", this::detail);
        server.route("/fulltime/job/stop", req -> setStopped(req, true));
        server.route("/fulltime/job/start", req -> setStopped(req, false));
        server.route("/fulltime/browse/search", this::browses);
        server.route("/fulltime/recommendation/search", this::recommendTalents);
        server.route("/fulltime/recommendation/detail", this::talentDetail);
        server.route("/fulltime/invitation/invite", this::invite);
        server.route("/fulltime/invitation/pay", req -> recruit.talents.pay(req, TalentApi.FULLTIME_INVITATION, "pay_no"));
        server.route("/fulltime/apply/search-by-merchant", this::resumes);
        server.route("/fulltime/apply/review", this::review);
        server.route("/fulltime/apply/swith-status", this::switchStatus);
    }

    private Job myJob(Req req, String param) throws ApiError {
        return recruit.talents.job(req, param, true, true, "该职位不存在");
    }

    /**
     * A full-time job that a company views from its management or another company's page (and
     * may stop or restart when it recruits for the job or published it).
     */
    private Job anyJob(Req req, String param) throws ApiError {
        return recruit.talents.job(req, param, true, false, "该职位不存在");
    }

    private static String statusLabel(Job job) {
        return job.stopped ? "已截止" : "招聘中";
    }

    private static int status(Job job) {
        return job.stopped ? STOPPED : RECRUITING;
    }

    // ---- the company's jobs

    /** status "10" recruiting, "20" stopped, else all; newest first. */
    private Reply list(Req req) throws ApiError {
        Account me = TalentApi.company(store, req);
        String want = req.text("status");
        List<Map<String, Object>> items = new ArrayList<>();
        List<Job> all = new ArrayList<>(recruit.jobs.jobs());
        Collections.reverse(all);
        for (Job job : all) {
            if (job.fulltime && job.accountId.equals(me.id) && (!RecruitApi.set(want) || want.equals(String.valueOf(status(job))))) {
                items.add(obj("id", job.id, "title", job.get("title"), "salary_min", job.get("salary_min"),
                        "salary_max", job.get("salary_max"), "recruit_label", "", "status", status(job),
                        "status_label", statusLabel(job), "view_count", String.valueOf(job.browses.size()),
                        "applys_count", String.valueOf(job.applies.size())));
            }
        }
        return Reply.ok("获取成功", obj("jobs", req.page(items, 10)));
    }

    /**
     * The job as published (every stored field) with its counts and faces, for its detail and
     * for the edit screen; labels a job published through the app keeps are computed here for
     * the others.
     */
    private Reply detail(Req req) throws ApiError {
        Job job = anyJob(req, "id");
        Account me = store.me(req);
        TalentApi t = recruit.talents;
        List<Map<String, Object>> majors = new ArrayList<>();
        List<String> majorNames = new ArrayList<>();
        for (String id : Req.ids(job.get("major_ids"))) {
            majors.add(obj("id", id, "name", store.refName("majors", id)));
            majorNames.add(store.refName("majors", id));
        }
        String gender = job.get("gender_type");
        Map<String, Object> detail = obj(
                "label_type", store.treeName("position_types", job.get("type_id")),
                "label_address", job.districtLabel(store) + job.get("address"),
                "label_salary", job.salaryLabel(),
                "label_education_id", job.get("education_id").isEmpty() || job.get("education_id").equals("0") ? "不限" : store.refName("educations", job.get("education_id")),
                "label_experience", store.refName("fulltime_experiences", job.get("need_experience")),
                "label_is_internship", job.get("is_internship").equals("1") ? "可接受实习生" : "不接受实习生",
                "label_skill_names", String.join(",", job.list("skill_label")),
                "label_gender_type", gender.equals("1") ? "限男生" : gender.equals("2") ? "限女生" : "男女不限",
                "major", majors, "label_major", majorNames.isEmpty() ? "专业不限" : String.join("、", majorNames),
                "company_provider_info", obj("name", "", "logo", "", "scale", "", "industry_label", ""));
        detail.putAll(job.fields);
        detail.putAll(obj("id", job.id, "no", job.no, "created_at", job.createdAt, "status", status(job),
                "stop_by_type", job.stopped ? 1 : 0, "is_deadline", job.stopped ? "1" : "0",
                "is_apply_or_dealine", job.managedBy(me) ? 1 : 0,
                "view_count", String.valueOf(job.browses.size()), "applys_count", String.valueOf(job.applies.size()),
                "gender_type", gender.isEmpty() ? 0 : Integer.parseInt(gender)));
        List<Object> applies = new ArrayList<>(), browses = new ArrayList<>(), recommends = new ArrayList<>();
        for (Apply apply : job.applies) {
            applies.add(t.avatar(apply.studentId));
        }
        for (Browse browse : job.browses) {
            browses.add(t.avatar(browse.studentId));
        }
        for (Account student : recommended(job, "0")) {
            recommends.add(t.avatar(student.id));
        }
        return Reply.ok("获取成功", obj("job_detail", detail,
                "statistical", obj("apply_count", String.valueOf(applies.size()), "browse_count", String.valueOf(browses.size()),
                        "recommend_count", String.valueOf(recommends.size())),
                "browses", browses, "recommend_items", recommends, "applys", applies));
    }

    private Reply setStopped(Req req, boolean stopped) throws ApiError {
        Job job = anyJob(req, "id");
        if (!job.managedBy(store.me(req))) {
            throw new ApiError("无权操作该职位");
        }
        if (job.stopped == stopped) {
            throw new ApiError(stopped ? "该职位已截止招聘" : "该职位正在招聘中");
        }
        job.stopped = stopped;
        return Reply.ok(stopped ? "已截止招聘" : "已启动招聘");
    }

    private Reply browses(Req req) throws ApiError {
        return recruit.talents.browses(myJob(req, "job_id"), req);
    }

    // ---- recommended talents and invitations

    /**
     * Students whose full-time intention takes in the job's position type; is_school_type "1"
     * drops that condition (the search screen's intention switch turned off).
     */
    private List<Account> recommended(Job job, String anyIntention) {
        return recruit.talents.recommended(job, anyIntention);
    }

    private Reply recommendTalents(Req req) throws ApiError {
        Job job = myJob(req, "job_id");
        Account me = store.me(req);
        TalentApi t = recruit.talents;
        List<Map<String, Object>> items = new ArrayList<>();
        for (Account student : recommended(job, req.text("is_school_type"))) {
            IntentionApi.Intention intention = t.intention(student, true);
            if (!t.matches(student, req, "gender_type")
                    || !TalentApi.inDistricts(intention.places, req.text("intention_city_id"))
                    || !TalentApi.inDistricts(intention.places, req.text("intention_province_id"))
                    || RecruitApi.set(req.text("type_id")) && !intention.typeIds.contains(req.text("type_id"))
                    || RecruitApi.set(req.text("industry_id")) && !intention.industryIds.contains(req.text("industry_id"))) {
                continue;
            }
            items.add(obj("job_id", job.id, "is_choose", false,
                    "account", obj("id", student.id, "realname", student.profileField("realname"), "gender", student.profileField("gender"),
                            "gender_label", TalentApi.genderLabel(student), "age", TalentApi.age(student),
                            "is_old", t.oldFlag(me, student), "is_auth", TalentApi.authFlag(student), "is_needy", t.needyFlag(student),
                            "last_login_at_label", student.lastLoginAt.isEmpty() ? "" : "最近登录 " + student.lastLoginAt),
                    "education", obj("major_name_lable", t.majorName(student), "province_name", store.district(student.profileField("province_id")),
                            "city_name", store.district(student.profileField("city_id")), "school_name", t.schoolName(student),
                            "grade_label", TalentApi.gradeLabel(student), "education_name_label", t.educationLabel(student))));
        }
        return Reply.ok("获取成功", obj("page", obj("total_count", String.valueOf(items.size())), "items", req.page(items, 10)));
    }

    /** A talent's profile and full-time intention; contacts only once unlocked. */
    private Reply talentDetail(Req req) throws ApiError {
        Account me = TalentApi.company(store, req);
        myJob(req, "job_id");
        TalentApi t = recruit.talents;
        Account student = t.student(req.param("account_id"));
        boolean unlocked = t.unlocked(me, student);
        IntentionApi.Intention intention = t.intention(student, true);
        return Reply.ok("获取成功", obj(
                "intention", obj("expect", obj("id", intention.id, "account_id", student.id,
                                "status", String.valueOf(intention.status), "salary_min", intention.salaryMin,
                                "salary_max", intention.salaryMax, "is_internship", intention.internship ? "1" : "0"),
                        "type", t.treeNames("position_types", intention.typeIds),
                        "district", IntentionApi.placeNames(intention.places),
                        "industy", t.treeNames("industries", intention.industryIds)),
                "account", obj("id", student.id, "mobile", unlocked ? student.mobile : "", "realname", student.profileField("realname"),
                        "gender_label", TalentApi.genderLabel(student), "age", TalentApi.age(student), "height", student.profileField("height"),
                        "intro", student.profileField("intro"), "deposit", Reply.money(student.deposit), "avatar_url", student.profileField("avatar_url"),
                        "native_place", student.profileField("native_place"), "is_old", t.oldFlag(me, student), "is_needy", t.needyFlag(student), "is_auth", TalentApi.authFlag(student),
                        "email", unlocked ? student.profileField("email") : "", "wechat", unlocked ? student.profileField("wechat") : "",
                        "qq", unlocked ? student.profileField("qq") : "", "is_job_apply_or_agree_view_apply", unlocked ? "1" : "0",
                        "last_login_at_lable", student.lastLoginAt),
                "education", obj("id", student.id, "province_name", store.district(student.profileField("province_id")),
                        "city_name", store.district(student.profileField("city_id")), "school_name", t.schoolName(student),
                        "school_type_label", "0", "education_name_label", t.educationLabel(student), "major_name", t.majorName(student),
                        "is_graducation", TalentApi.identityType(student).equals("1") ? "1" : "0",
                        "graduation", student.profileField("graduation"), "grade_label", TalentApi.gradeLabel(student),
                        "grade", student.profileField("grade")),
                "apply_count", obj("count", String.valueOf(t.applyCount(student, true)))));
    }

    private Reply invite(Req req) throws ApiError {
        Account me = TalentApi.company(store, req);
        Job job = myJob(req, "job_id");
        if (job.stopped) {
            throw new ApiError("该职位已截止招聘，不能发送邀约");
        }
        return recruit.talents.invite(me, job, req, TalentApi.FULLTIME_INVITATION);
    }

    // ---- received resumes

    private Reply resumes(Req req) throws ApiError {
        Job job = myJob(req, "job_id");
        TalentApi t = recruit.talents;
        List<Map<String, Object>> items = new ArrayList<>();
        for (Apply apply : job.applies) {
            Account student = t.student(apply.studentId);
            items.add(obj("account", obj("id", student.id, "age", TalentApi.age(student), "gender_label", TalentApi.genderLabel(student),
                            "realname", student.profileField("realname")),
                    "education", obj("id", student.id, "education_id_label", t.educationLabel(student),
                            "grade_label", TalentApi.gradeLabel(student), "school_name", t.schoolName(student)),
                    "apply", obj("id", apply.id, "status", apply.status)));
        }
        return Reply.ok("获取成功", obj("items", req.page(items, 10)));
    }

    /** The resume sent to one of the company's jobs; opening it marks it reviewed. */
    private Apply myApply(Req req) throws ApiError {
        Account me = TalentApi.company(store, req);
        for (Job job : recruit.jobs.jobs()) {
            for (Apply apply : job.applies) {
                if (job.fulltime && apply.id.equals(req.text("apply_id")) && job.accountId.equals(me.id)) {
                    return apply;
                }
            }
        }
        throw new ApiError("该简历不存在");
    }

    private Reply review(Req req) throws ApiError {
        Apply apply = myApply(req);
        Job job = apply.job;
        TalentApi t = recruit.talents;
        Account student = t.student(apply.studentId);
        apply.reviewed = true;
        TalentApi.Resume resume = t.resume(student);
        return Reply.ok("获取成功", obj("apply", obj("id", apply.id, "job_title", job.get("title"), "status", apply.status),
                "resume", obj("account", t.resumeAccount(student), "education", t.resumeEducation(student),
                        "experience", resume.experience, "skill", resume.skill, "intention", t.resumeIntention(student),
                        "project", resume.project)));
    }

    /** status "10" passes the resume, "0" takes the pass back. */
    private Reply switchStatus(Req req) throws ApiError {
        Apply apply = myApply(req);
        String status = req.text("status");
        if (!status.equals(String.valueOf(PASSED)) && !status.equals(String.valueOf(PENDING))) {
            throw new ApiError("状态不正确");
        }
        apply.status = Integer.parseInt(status);
        return Reply.ok(apply.status == PASSED ? "已通过该简历" : "已取消通过");
    }
}
