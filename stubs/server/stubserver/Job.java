// Part of the API server stand-in: one published job, part-time or full-time, held in memory with
// the fields of its publish form under the names the app sends them (title, type_id, province_id,
// city_id, county_id, nature_id, salary, salary_unit, dates, ... for part-time; title, type_id,
// city_id, salary_min, salary_max, education_id, need_experience, is_internship, ... for full-time).
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Job {

    public static final String PARTTIME = "parttime", FULLTIME = "fulltime";

    public final String id;
    /** PARTTIME or FULLTIME. */
    public final String kind;
    /** The publishing company (Account.Company.id) and the account that published it. */
    public final String companyId;
    public final String accountId;
    public final Map<String, String> fields = new LinkedHashMap<>();
    /** 1 recruiting, 2 ended. */
    public int status = 1;
    public final String createdAt = Store.now();

    public Job(String id, String kind, String companyId, String accountId) {
        this.id = id;
        this.kind = kind;
        this.companyId = companyId;
        this.accountId = accountId;
    }

    public String field(String name) {
        String value = fields.get(name);
        return value == null ? "" : value;
    }
}
