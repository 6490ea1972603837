// Stands in for the app's API server: the JDK's HTTP server answering the app's endpoints by path,
// with its state in memory (see Store) and reference data from data.json beside this file.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start(int)} (0 picks a free port), point the app at {@link #baseUrl()}, stop
 * with {@link #stop()}. Only the request path selects the endpoint; the host the app names is
 * ignored. Each area of the API registers its endpoints in {@link #routes} through
 * {@link #route}/{@link #routeOpen}.
 */
public final class ApiServer {

    /** One endpoint: reads the request, answers a Reply or throws ApiError for a refusal. */
    public interface Handler {
        Reply handle(Req req) throws ApiError;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    final Store store;
    /** Uploaded files, served back by this server. */
    public final FileApi files;
    /** Published jobs with their applications and viewers; tests seed them through it. */
    public final JobApi jobs;
    /** The needy-plan applications, which tests review as the plan's staff would. */
    public final NeedyApi needy;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    /** Paths answered without a valid token (only the token request itself). */
    private final Set<String> open = new HashSet<>();
    /** A company's recruiting: talents, part-time and full-time jobs. */
    public final RecruitApi recruit;
    /** The app's latest release, which tests change through it. */
    public final VersionApi version;
    /** Companies' certifications and images, which tests seed through it. */
    public final CompanyApi companies;

    private ApiServer(int port) throws IOException {
        store = new Store(Store.loadData());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        new CoreApi(store).register(this);
        version = new VersionApi().register(this);
        new AccountApi(store).register(this);
        files = new FileApi(this, store, http);
        jobs = new JobApi(store);
        jobs.register(this);
        companies = new CompanyApi(store, files, jobs);
        companies.register(this);
        IntentionApi intentions = new IntentionApi(store);
        intentions.register(this);
        needy = new NeedyApi(store, files).register(this);
        recruit = new RecruitApi(store, jobs, intentions, needy, this);
        new StudentJobApi(store, jobs, companies).register(this);
        new ProfileApi(store, files).register(this);
        new CommonDataApi(store).register(this);
        new JobSearchApi(store, jobs, companies).register(this);
        new UserCenterApi(store).register(this);
        new EntrustApi(store, new CooperationApi(store, jobs, companies).register(this), jobs).register(this);
        new WalletApi(store).register(this);
        new AuthApi(store, files).register(this);
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.http.start();
        System.out.println("[api] listening on " + server.baseUrl());
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code sent to this mobile, or null when none was sent. */
    public String lastSmsCode(String mobile) {
        synchronized (store) {
            return store.lastSmsCode(mobile);
        }
    }

    /** The account registered under this mobile, or null: what the app's requests left on the server. */
    public Account account(String mobile) {
        synchronized (store) {
            return store.accountByMobile(mobile);
        }
    }

    /**
     * Tests' shortcut: an account as registration and the profile steps would leave it
     * (identity 0 none, 1 student, 2 company; complete: the profile or company step 1 done).
     */
    public Account seedAccount(String mobile, String pwd, int identity, boolean complete) {
        synchronized (store) {
            Account account = store.createAccount(mobile, pwd);
            account.identity = identity;
            account.profileComplete = identity == Account.STUDENT && complete;
            if (identity == Account.COMPANY) {
                account.company = new Account.Company(store.nextId());
                account.company.type = "2";
                account.company.complete = complete;
            }
            return account;
        }
    }

    /**
     * Tests' shortcut: the account's real-name certification in this state (RealNameAuth.REVIEWING,
     * REFUSED or PASSED), as an application and its review would leave it.
     */
    public RealNameAuth seedRealNameAuth(Account account, int status) {
        synchronized (store) {
            String realname = account.profileField("realname").isEmpty() ? "张三" : account.profileField("realname");
            String identity = "410102199001" + String.format("%06d", Long.parseLong(account.id) % 1000000);
            account.realNameAuth = new RealNameAuth(store.nextId(), realname, identity, "online", "", status);
            return account.realNameAuth;
        }
    }

    /** Adds an endpoint that needs a token issued by /core/oauth/request-token. */
    public void route(String path, Handler handler) {
        add(path, handler);
    }

    /** Adds an endpoint that answers without a token. */
    public void routeOpen(String path, Handler handler) {
        add(path, handler);
        open.add(path);
    }

    /** One handler a path: a second registration is a mistake between areas, refused at start. */
    private void add(String path, Handler handler) {
        if (routes.putIfAbsent(path, handler) != null) {
            throw new IllegalStateException("endpoint registered twice: " + path);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
        try {
            Handler handler = routes.get(path);
            if (handler == null) {
                System.out.println("[api] " + ex.getRequestMethod() + " " + path + " -> 404 no such endpoint");
                send(ex, 404, Reply.fail("404", "接口不存在: " + path));
                return;
            }
            Req req = Req.parse(ex, path);
            Reply reply;
            synchronized (store) {
                req.session = store.session(req.param("token"));
                try {
                    if (req.session == null && !open.contains(path)) {
                        throw new ApiError("401", "token无效，请重新获取");
                    }
                    reply = handler.handle(req);
                } catch (ApiError e) {
                    reply = Reply.fail(e.code, e.getMessage());
                }
            }
            System.out.println("[api] " + req.method + " " + path + " -> " + reply.status + " " + reply.info);
            send(ex, 200, reply);
        } catch (RuntimeException | IOException e) {
            System.out.println("[api] " + ex.getRequestMethod() + " " + path + " -> 500 " + e);
            e.printStackTrace();
            send(ex, 500, Reply.fail("500", "服务器内部错误"));
        }
    }

    private static void send(HttpExchange ex, int httpStatus, Reply reply) throws IOException {
        byte[] body = GSON.toJson(reply.toJson()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(httpStatus, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the stand-in on the port given as the first argument (8090 by default) until killed. */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
    }
}
