// Part of the API server stand-in: a company managing its recruiting. Holds the three areas that
// share students and payments: TalentApi (students seen as talents, paid profile access, payment
// orders), ParttimeManageApi (part-time jobs, applicants, invitations, salaries) and
// FulltimeManageApi (full-time jobs, talents, received resumes), all on the jobs JobApi keeps.
// Also a few JSON helpers they share.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RecruitApi {

    public final TalentApi talents;
    /** The published jobs. */
    final JobApi jobs;

    RecruitApi(Store store, JobApi jobs, ApiServer server) {
        this.jobs = jobs;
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

    /** The page of a list that page (from 1) and limit ask for; 10 a page when limit is absent. */
    static <T> List<T> page(List<T> all, Req req) {
        int page = number(req.text("page"), 1);
        int limit = number(req.text("limit"), 10);
        int from = Math.max(0, (page - 1) * limit);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    private static int number(String text, int fallback) {
        try {
            int value = Integer.parseInt(text);
            return value > 0 ? value : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The ids of a comma-separated list, blanks left out. */
    static List<String> ids(String csv) {
        List<String> ids = new ArrayList<>();
        for (String id : csv.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    /** Whether a filter value asks for something: "" and "0" mean any. */
    static boolean set(String filter) {
        return !filter.isEmpty() && !filter.equals("0");
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
