// Part of the API server stand-in: its whole state in memory (tokens and their sessions,
// accounts, SMS codes) and the reference data read from data.json. ApiServer calls into it under
// its lock, one request at a time.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {

    /** What a token stands for: a device session, logged into an account or not. */
    public static final class Session {
        public final String token;
        /** The logged-in account's id, or null. */
        public String accountId;

        Session(String token) {
            this.token = token;
        }
    }

    private static final class Sms {
        final String code;
        final String purpose;
        final long sentAt = System.currentTimeMillis();

        Sms(String code, String purpose) {
            this.code = code;
            this.purpose = purpose;
        }
    }

    /** How long an SMS code stays valid. */
    static final long SMS_VALID_MILLIS = 10 * 60 * 1000;

    /** Reference data (districts, industries, ...) as data.json holds it. */
    public final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Session> sessions = new HashMap<>();
    /** Accounts by id, in order of registration. */
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Sms> smsByMobile = new HashMap<>();
    private long nextId = 10001;

    Store(JsonObject data) {
        this.data = data;
    }

    /** data.json from the class path, else from the file named by -Dstubserver.data, else from the source tree. */
    static JsonObject loadData() {
        try (InputStream in = Store.class.getResourceAsStream("data.json")) {
            if (in != null) {
                return parse(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String configured = System.getProperty("stubserver.data");
        Path dir = Paths.get("").toAbsolutePath();
        for (int up = 0; configured == null && dir != null && up < 4; up++, dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs/server/stubserver/data.json");
            if (Files.isRegularFile(candidate)) {
                configured = candidate.toString();
            }
        }
        if (configured == null) {
            throw new IllegalStateException("data.json of the API server stand-in not found");
        }
        try (Reader reader = Files.newBufferedReader(Paths.get(configured), StandardCharsets.UTF_8)) {
            return parse(reader);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject parse(Reader reader) {
        return new JsonParser().parse(reader).getAsJsonObject();
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A new id for accounts, companies and other records; unique within this server. */
    public String nextId() {
        return String.valueOf(nextId++);
    }

    // ---- tokens and sessions

    Session newSession() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        Session session = new Session(token.toString());
        sessions.put(session.token, session);
        return session;
    }

    Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** The account the request's session is logged into; refused when there is none. */
    public Account me(Req req) throws ApiError {
        Account account = req.session == null || req.session.accountId == null ? null : accounts.get(req.session.accountId);
        if (account == null) {
            throw new ApiError("401", "请先登录");
        }
        return account;
    }

    void login(Session session, Account account) {
        session.accountId = account.id;
        account.lastLoginAt = now();
        account.lastLoginIp = "127.0.0.1";
    }

    // ---- accounts

    public Account accountByMobile(String mobile) {
        for (Account account : accounts.values()) {
            if (account.mobile.equals(mobile)) {
                return account;
            }
        }
        return null;
    }

    /** The account whose company has this id, or null. */
    public Account companyAccount(String companyId) {
        for (Account account : accounts.values()) {
            if (account.company != null && account.company.id.equals(companyId)) {
                return account;
            }
        }
        return null;
    }

    Account createAccount(String mobile, String pwd) {
        Account account = new Account(nextId(), mobile, pwd);
        accounts.put(account.id, account);
        return account;
    }

    // ---- SMS codes: one pending code per mobile, for one purpose

    /** Makes a random 6-digit code for the mobile, logs it as the SMS "sent" and returns it. */
    String sendSms(String mobile, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsByMobile.put(mobile, new Sms(code, purpose));
        System.out.println("[sms] to " + mobile + ": code " + code + " (" + purpose + ")");
        return code;
    }

    /**
     * Checks a code against the last one sent to the mobile for this purpose; consume makes it
     * unusable afterwards.
     */
    void checkSms(String mobile, String purpose, String code, boolean consume) throws ApiError {
        Sms sms = smsByMobile.get(mobile);
        if (sms == null || !sms.purpose.equals(purpose)) {
            throw new ApiError("请先获取验证码");
        }
        if (System.currentTimeMillis() - sms.sentAt > SMS_VALID_MILLIS) {
            smsByMobile.remove(mobile);
            throw new ApiError("验证码已过期，请重新获取");
        }
        if (!sms.code.equals(code)) {
            throw new ApiError("验证码错误");
        }
        if (consume) {
            smsByMobile.remove(mobile);
        }
    }

    String lastSmsCode(String mobile) {
        Sms sms = smsByMobile.get(mobile);
        return sms == null ? null : sms.code;
    }

    // ---- reference data

    /** A list from data.json, e.g. ref("scales"); an empty list for an unknown key. */
    public JsonArray ref(String key) {
        JsonElement value = data.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    /** The entry of a reference list whose field idField equals id, or null. */
    public JsonObject refItem(String key, String idField, String id) {
        for (JsonElement item : ref(key)) {
            JsonObject object = item.getAsJsonObject();
            if (object.has(idField) && object.get(idField).getAsString().equals(id)) {
                return object;
            }
        }
        return null;
    }

    /** The name of an entry of a flat reference list, or "". */
    public String refName(String key, String id) {
        JsonObject item = refItem(key, "id", id);
        return item == null ? "" : item.get("name").getAsString();
    }

    /** The name of a node of a reference tree (position types, industries, districts), or "". */
    public String treeName(String key, String id) {
        JsonObject node = findDistrict(ref(key), id);
        return node == null ? "" : node.get("name").getAsString();
    }

    /** The names of comma-separated ids in a reference tree (industries, position_types, ...), joined by "/". */
    public String treeLabels(String key, String ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids.split(",")) {
            String name = treeName(key, id.trim());
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
        return String.join("/", names);
    }

    /** The name of a province, city or district, or "". */
    public String district(String id) {
        return treeName("districts", id);
    }

    /** The name of a province, city or district (any level of the districts tree), or null. */
    public String districtName(String id) {
        String name = district(id);
        return name.isEmpty() ? null : name;
    }

    /** The node of any level of the districts tree with this id, or null. */
    public JsonObject findDistrict(JsonArray level, String id) {
        for (JsonElement element : level) {
            JsonObject node = element.getAsJsonObject();
            if (node.get("id").getAsString().equals(id)) {
                return node;
            }
            if (node.has("items")) {
                JsonObject found = findDistrict(node.getAsJsonArray("items"), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
