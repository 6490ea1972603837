// Part of the API server stand-in: a company managing its recruiting. Holds the three areas that
// share students and payments: TalentApi (students seen as talents, paid profile access, payment
// orders), ParttimeManageApi (part-time jobs, applicants, invitations, salaries) and
// FulltimeManageApi (full-time jobs, talents, received resumes), all on the jobs JobApi keeps and
// the intentions IntentionApi keeps.
// Also a few JSON helpers they share.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RecruitApi {

    public final TalentApi talents;
    /** The published jobs. */
    final JobApi jobs;
    /** The intentions students saved, by which talents are recommended. */
    final IntentionApi intentions;
    /** The needy students' plan, whose members the talents show. */
    final NeedyApi needy;

    RecruitApi(Store store, JobApi jobs, IntentionApi intentions, NeedyApi needy, ApiServer server) {
        this.jobs = jobs;
        this.intentions = intentions;
        this.needy = needy;
        talents = new TalentApi(store, this);
        talents.register(server);
        new ParttimeManageApi(store, this).register(server);
        new FulltimeManageApi(store, this).register(server);
    }

    /** A JSON object from name/value pairs, in order. */
    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** Whether a filter value asks for something: "" and "0" mean any. */
    static boolean set(String filter) {
        return !filter.isEmpty() && !filter.equals("0");
    }
}
