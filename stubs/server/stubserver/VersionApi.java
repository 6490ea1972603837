// Part of the API server stand-in: the latest release of the app (bean CheckVersionBean), which
// the main screen compares with its own versionCode to offer an update.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

public final class VersionApi {

    /** By default the app's own versionCode (AndroidManifest), so nothing is offered; the settings name another. */
    private int code = Integer.getInteger("app.latest.code", 1);
    private String url = System.getProperty("app.latest.url", "");
    private String remark = System.getProperty("app.latest.remark", "");

    VersionApi register(ApiServer server) {
        server.route("/core/app/check-version", req -> latest());
        return this;
    }

    /** Publishes a release: its versionCode, the APK's download url and what it brings. */
    public synchronized void release(int code, String url, String remark) {
        this.code = code;
        this.url = url;
        this.remark = remark;
    }

    private synchronized Reply latest() {
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("max_code", code);
        log.put("url", url);
        log.put("remark", remark);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("log", log);
        return Reply.ok("获取成功", data);
    }
}
