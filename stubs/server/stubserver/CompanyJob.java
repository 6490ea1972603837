// Part of the API server stand-in: one part-time or full-time job of a company as the company
// pages and the entrusted-recruiting screens show it (CooperationApi, EntrustApi). Publishing jobs
// belongs to the release screens; until they record jobs here, tests seed them.
package stubserver;

import java.util.ArrayList;
import java.util.List;

public final class CompanyJob {

    public final String id;
    public final boolean parttime;
    /** The company the job recruits for. */
    public final String companyId;
    /** The company that published it: the same, or the agency it entrusted (then recruitId is set). */
    public final String publisherCompanyId;
    /** The entrust request the agency published it under, or null. */
    public final String recruitId;
    public String title;
    public String no;
    public String intro = "";
    public String typeId = "";
    public String provinceId = "";
    public String cityId = "";
    public String countyId = "";
    public String address = "";
    // part-time
    public String salary = "100";
    public String salaryUnitId = "2";
    public String settlementTypeId = "1";
    public String settlementDateTypeId = "1";
    public String enterTypeLabel = "报名后直接录用";
    public final List<String> dates = new ArrayList<>();
    public final List<String> abilities = new ArrayList<>();
    public final List<String> welfares = new ArrayList<>();
    // full-time
    public String salaryMin = "4";
    public String salaryMax = "6";
    public String educationId = "3";
    public String experienceLabel = "不限";
    public String internshipLabel = "不需要";
    public int applyCount;
    public int viewCount;
    /** Stopped by its company or publisher; a stopped job takes no more applications. */
    public boolean stopped;
    public final String createdAt = Store.now();

    CompanyJob(String id, boolean parttime, String companyId, String publisherCompanyId, String recruitId, String title) {
        this.id = id;
        this.parttime = parttime;
        this.companyId = companyId;
        this.publisherCompanyId = publisherCompanyId;
        this.recruitId = recruitId;
        this.title = title;
        this.no = (parttime ? "P" : "F") + id;
    }
}
