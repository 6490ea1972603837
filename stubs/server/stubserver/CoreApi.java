// Part of the API server stand-in: the core endpoints (/core/...): tokens for now; the common
// reference-data endpoints belong here too.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class CoreApi {

    private final Store store;

    CoreApi(Store store) {
        this.store = store;
    }

    void register(ApiServer server) {
        server.routeOpen("/core/oauth/request-token", this::requestToken);
    }

    /** A fresh random token; later requests carry it as the token parameter (bean TokenBean). */
    private Reply requestToken(Req req) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", store.newSession().token);
        return Reply.ok("获取成功", data);
    }
}
