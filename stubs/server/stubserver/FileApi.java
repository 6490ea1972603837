// Part of the API server stand-in: file uploads (/core/file/upload). Files are kept in memory and
// served back by this same server under /files/ at the URL the upload answers with.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class FileApi {

    private static final String PREFIX = "/files/";

    private final Store store;
    private ApiServer server;
    /** Uploaded files by path ("files/<id>.<ext>"). */
    private final Map<String, Req.Upload> files = new ConcurrentHashMap<>();

    FileApi(Store store) {
        this.store = store;
    }

    FileApi register(ApiServer server, HttpServer http) {
        this.server = server;
        server.route("/core/file/upload", this::upload);
        http.createContext(PREFIX, this::serve);
        return this;
    }

    /** Whether path names a file uploaded here. */
    boolean has(String path) {
        return files.containsKey(path);
    }

    /** The file part "file"; answers its path (what later requests send) and its URL (bean UpLoadResult). */
    private Reply upload(Req req) throws ApiError {
        store.me(req);
        Req.Upload file = req.file("file");
        if (file == null || file.bytes.length == 0) {
            throw new ApiError("请选择要上传的文件");
        }
        String name = file.filename == null ? "" : file.filename;
        int dot = name.lastIndexOf('.');
        String path = PREFIX.substring(1) + store.nextId() + (dot < 0 ? "" : name.substring(dot).toLowerCase());
        files.put(path, file);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("path", path);
        data.put("url", server.baseUrl() + "/" + path);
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
