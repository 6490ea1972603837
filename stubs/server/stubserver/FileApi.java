// Part of the API server stand-in: file uploads (/core/file/upload). Each uploaded file is kept in
// memory under a path of its own and served back, without a token, at this server's
// /files/<path> (the url the app loads into its image views).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FileApi {

    private static final String PREFIX = "/files/";
    /** Largest file accepted, as a real upload limit would. */
    private static final int MAX_BYTES = 5 * 1024 * 1024;

    private final Store store;
    private final HttpServer http;
    /** Uploaded files by path (e.g. upload/10005.jpg); read by the serving thread without the store lock. */
    private final Map<String, Req.Upload> files = new ConcurrentHashMap<>();

    FileApi(Store store, HttpServer http) {
        this.store = store;
        this.http = http;
    }

    FileApi register(ApiServer server) {
        server.route("/core/file/upload", this::upload);
        http.createContext(PREFIX, this::serve);
        return this;
    }

    /** Where an uploaded path is served; "" for an empty or unknown path. */
    public String url(String path) {
        return path == null || !files.containsKey(path) ? "" : "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX + path;
    }

    public boolean exists(String path) {
        return files.containsKey(path);
    }

    /** The uploaded bytes of a path, or null. */
    public byte[] bytes(String path) {
        Req.Upload upload = files.get(path);
        return upload == null ? null : upload.bytes;
    }

    /** Stores the part named file; answers its path and url (bean UpLoadResult). */
    private Reply upload(Req req) throws ApiError {
        store.me(req);
        Req.Upload upload = req.file("file");
        if (upload == null || upload.bytes.length == 0) {
            throw new ApiError("请选择要上传的文件");
        }
        if (upload.bytes.length > MAX_BYTES) {
            throw new ApiError("文件不能超过5M");
        }
        String name = upload.filename.toLowerCase();
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1);
        if (!ext.matches("jpg|jpeg|png|gif|bmp|webp")) {
            throw new ApiError("只能上传图片文件");
        }
        String path = "upload/" + store.nextId() + "." + ext;
        files.put(path, upload);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("path", path);
        data.put("url", url(path));
        return Reply.ok("上传成功", data);
    }

    private void serve(HttpExchange ex) throws IOException {
        Req.Upload upload = files.get(ex.getRequestURI().getPath().substring(PREFIX.length()));
        byte[] body = upload == null ? new byte[0] : upload.bytes;
        if (upload != null && upload.contentType != null) {
            ex.getResponseHeaders().set("Content-Type", upload.contentType);
        }
        ex.sendResponseHeaders(upload == null ? 404 : 200, upload == null ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
