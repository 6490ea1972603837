// Part of the API server stand-in: the core endpoints (/core/...): tokens, and the reference data
// that several areas' screens pick from (industries, position types, job natures; districts are
// CommonDataApi's).
package stubserver;

import static stubserver.Reply.list;

import java.util.LinkedHashMap;
import java.util.Map;

final class CoreApi {

    private final Store store;

    CoreApi(Store store) {
        this.store = store;
    }

    void register(ApiServer server) {
        server.routeOpen("/core/oauth/request-token", this::requestToken);
        server.route("/core/common/request-data-by-industry", req -> list("industrys", store.ref("industries")));
        server.route("/core/common/request-data-by-job-nature", req -> list("job_nature", store.ref("job_natures")));
        server.route("/core/common/request-data-by-position-type", req -> list("position_types", CommonDataApi.levels(store.ref("position_types"), 2)));
        server.route("/core/common/request-data-by-position-type-fulltime", req -> list("position_types", store.ref("position_types")));
    }

    /** A fresh random token; later requests carry it as the token parameter (bean TokenBean). */
    private Reply requestToken(Req req) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", store.newSession().token);
        return Reply.ok("获取成功", data);
    }
}
