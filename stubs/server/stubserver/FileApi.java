// Part of the API server stand-in: uploaded files (/core/file/upload). Each upload is kept in
// memory under a new path (upload/<date>/<id>.<ext>) and served back by this same server at
// <baseUrl>/<path>, which is the URL the app shows; records elsewhere keep the path.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FileApi {

    /** Uploads larger than this are refused, as the real server limits image uploads. */
    static final int MAX_BYTES = 5 * 1024 * 1024;

    private final ApiServer server;
    private final Store store;
    private final Map<String, Req.Upload> files = new ConcurrentHashMap<>();

    /** Registers the upload endpoint and serves stored files under /upload/ without a token. */
    FileApi(ApiServer server, Store store, HttpServer http) {
        this.server = server;
        this.store = store;
        server.route("/core/file/upload", this::upload);
        http.createContext("/upload/", this::serve);
    }

    /** The URL at which this server serves a stored path; "" for an empty or unknown path. */
    public String url(String path) {
        return path == null || !files.containsKey(path) ? "" : server.baseUrl() + "/" + path;
    }

    /** Whether the path names a file uploaded to this server. */
    public boolean exists(String path) {
        return path != null && files.containsKey(path);
    }

    /** The multipart field "file" (bean UpLoadResult: path and url). */
    private Reply upload(Req req) throws ApiError {
        store.me(req);
        Req.Upload file = req.file("file");
        if (file == null || file.bytes.length == 0) {
            throw new ApiError("请选择要上传的文件");
        }
        if (file.bytes.length > MAX_BYTES) {
            throw new ApiError("上传的文件不能超过5M");
        }
        String name = file.filename == null ? "" : file.filename;
        String ext = name.lastIndexOf('.') < 0 ? "jpg" : name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String path = "upload/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + store.nextId() + "." + ext;
        files.put(path, file);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("path", path);
        data.put("url", url(path));
        return Reply.ok("上传成功", data);
    }

    private void serve(HttpExchange ex) throws IOException {
        Req.Upload file = files.get(ex.getRequestURI().getPath().substring(1));
        if (file == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", file.contentType == null ? "application/octet-stream" : file.contentType);
        ex.sendResponseHeaders(200, file.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(file.bytes);
        }
    }
}
