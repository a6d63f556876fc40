/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server (JDK com.sun.net.httpserver
 * + Gson) serving exactly the paths of the app's Api interfaces (UserApi, CloudApi, BuyApi,
 * FeedbackApi, UpdateApi, CommonApi) with the BaseResponse envelope {status, message, data}
 * (status 200 = ok). State is kept in memory while it runs. The SMS gateway is not rebuilt: a
 * verification code is printed on this console instead of being sent. Payment is a billing stand-in:
 * goods are listed and orders created, but nothing here ever marks an order paid, so every pay check
 * answers unpaid and every user is served with expire=true.
 *
 * Start: mvn -q compile exec:java -Dexec.mainClass=org.yy.dial.stubserver.DialServer [-Dexec.args="PORT [TEAM ...]"]
 * (default port 8090, or -Ddial.server.port=PORT); each further argument creates a team whose id is
 * printed, since the Api interfaces have no call that creates one. An argument TEAM/LIST=NUMBER,NUMBER,...
 * also puts a task list with those numbers into that team, as the web team space would.
 * The app is pointed at it with -Ddial.api.url=http://HOST:PORT/ (read in ApiRetrofit).
 */
package org.yy.dial.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class DialServer {

    /** Items per page of order/query, cloud/tasks and task/download; pages count from 0. */
    public static final int PAGE_SIZE = 20;
    /** Status the app reads as "team cloud gone" (clears currentUser.cloud). */
    public static final int NO_TEAM = 830;

    /** The SMS outbox: last text "sent" per phone (printed, never delivered). */
    private static final Map<String, String> SMS_OUTBOX = new ConcurrentHashMap<>();

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private int seq = 1000;

    private final Map<String, Account> accounts = new LinkedHashMap<>();   // userId -> account
    private final Map<String, String> tokens = new LinkedHashMap<>();      // token -> userId
    private final Map<String, String> codes = new LinkedHashMap<>();       // phone -> code
    private final Map<String, String> captchas = new LinkedHashMap<>();    // session id -> text
    private final Map<String, Team> teams = new LinkedHashMap<>();         // teamId -> team
    private final Map<String, JsonObject> goods = new LinkedHashMap<>();   // _id -> Goods
    private final Map<String, Order> orders = new LinkedHashMap<>();       // orderId -> order
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<String> commonRequests = new ArrayList<>();
    /** The newest app version the update check knows of: the build the app reports (Feedback.appVersion). */
    private final JsonObject latestVersion = new JsonObject();

    static class Account {
        String userId, phone, password, nickname, avatar, expireTime;
        boolean expire = true, forever;
        Member member;
    }

    static class Member {
        String id, teamId, lastUpdateTask, lastUpdateReport;
    }

    static class Team {
        String teamId, teamName;
        final Map<String, Task> tasks = new LinkedHashMap<>();       // sId -> task
        final Map<String, JsonObject> reports = new LinkedHashMap<>(); // member + date -> report
    }

    static class Task {
        String sId, owner, localId;
        JsonObject collection;
        final List<JsonObject> contacts = new ArrayList<>();
    }

    static class Order {
        String orderId, userId, createTime;
        JsonObject goods;
        boolean paid, refunded;
    }

    /** Thrown by a handler to answer with an error status and message in the envelope. */
    static class Fail extends RuntimeException {
        final int status;
        final int httpStatus;

        Fail(int status, String message) {
            this(status, message, 200);
        }

        Fail(int status, String message, int httpStatus) {
            super(message);
            this.status = status;
            this.httpStatus = httpStatus;
        }
    }

    public DialServer() {
        addGoods("1 month", "30", "30.00");
        addGoods("3 months", "90", "78.00");
        addGoods("12 months", "365", "268.00");
        latestVersion.addProperty("version", 114);
        latestVersion.addProperty("size", 0L);
        latestVersion.addProperty("description", "11.0.9");
        latestVersion.add("apkUrl", null);
    }

    private void addGoods(String name, String days, String price) {
        JsonObject g = new JsonObject();
        String id = nextId();
        g.addProperty("_id", id);
        g.addProperty("name", name);
        g.addProperty("expire_time", days);
        g.addProperty("price", price);
        g.addProperty("code", "vip" + days);
        goods.put(id, g);
    }

    public void start(InetSocketAddress address) throws IOException {
        http = HttpServer.create(address, 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "dial-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        log("listening on " + baseUrl());
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** The URL to set as dial.api.url for this server. */
    public String baseUrl() {
        InetSocketAddress a = http.getAddress();
        String host = a.getAddress().isAnyLocalAddress() ? "localhost" : a.getAddress().getHostAddress();
        return "http://" + host + ":" + a.getPort() + "/";
    }

    /** Creates a team (no Api call creates one) and returns its id. */
    public synchronized String createTeam(String name) {
        Team team = new Team();
        do {
            team.teamId = String.valueOf(100000 + random.nextInt(900000));
        } while (teams.containsKey(team.teamId));
        team.teamName = name;
        teams.put(team.teamId, team);
        log("team " + name + " created, id " + team.teamId);
        return team.teamId;
    }

    /**
     * Creates the teams of the start arguments, TEAM or TEAM/LIST=NUMBER,NUMBER,... (a team named twice is
     * created once), and returns their ids by name.
     */
    public synchronized Map<String, String> createTeams(String... specs) {
        Map<String, String> ids = new LinkedHashMap<>();
        for (String spec : specs) {
            String[] listAndNumbers = spec.split("=", 2);
            String[] teamAndList = listAndNumbers[0].split("/", 2);
            String teamId = ids.computeIfAbsent(teamAndList[0], this::createTeam);
            if (teamAndList.length == 2) {
                Task task = new Task();
                task.sId = nextId();
                task.owner = "web";
                task.collection = new JsonObject();
                task.collection.addProperty("name", teamAndList[1]);
                task.collection.addProperty("create_time", now());
                for (String number : listAndNumbers.length == 2 ? listAndNumbers[1].split(",") : new String[0]) {
                    JsonObject contact = new JsonObject();
                    contact.addProperty("number", number.trim());
                    task.contacts.add(contact);
                }
                task.collection.addProperty("total", task.contacts.size());
                teams.get(teamId).tasks.put(task.sId, task);
                log("list " + teamAndList[1] + " of " + task.contacts.size() + " numbers in team " + teamAndList[0]);
            }
        }
        return ids;
    }

    /** The last verification text the SMS stand-in "sent" to a phone (read by test code). */
    public static String lastSms(String phone) {
        return SMS_OUTBOX.get(phone);
    }

    /** The URLs received through CommonApi's GET, oldest first. */
    public synchronized List<String> commonRequests() {
        return new ArrayList<>(commonRequests);
    }

    private void handle(HttpExchange ex) throws IOException {
        JsonObject answer = new JsonObject();
        int httpStatus = 200;
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            Object data;
            synchronized (this) {
                data = route(ex, ex.getRequestMethod(), path);
            }
            answer.addProperty("status", 200);
            answer.addProperty("message", "ok");
            answer.add("data", gson.toJsonTree(data));
        } catch (Fail f) {
            httpStatus = f.httpStatus;
            answer.addProperty("status", f.status);
            answer.addProperty("message", f.getMessage());
            answer.add("data", null);
        } catch (RuntimeException e) {
            answer.addProperty("status", 500);
            answer.addProperty("message", "server error: " + e);
            answer.add("data", null);
        }
        log(ex.getRequestMethod() + " /" + path + " -> " + answer.get("status") + " " + answer.get("message").getAsString());
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(httpStatus, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(HttpExchange ex, String method, String path) throws IOException {
        if ("GET".equals(method)) {
            switch (path) {
                case "captcha": return captcha(ex);
                case "cloud/info": return cloud(member(user(ex)));
                case "cloud/tasks": return tasks(user(ex), query(ex, "page"));
                case "api/version": return version(query(ex, "version"));
                default: return common(ex);
            }
        }
        if (!"POST".equals(method)) {
            throw new Fail(405, "method not allowed", 405);
        }
        JsonObject body = body(ex);
        switch (path) {
            case "user/code": return code(ex, body);
            case "user/registerV2": return register(body);
            case "user/login": return login(body);
            case "user/auth": return userJson(user(ex), null);
            case "user/modify": return modify(user(ex), body);
            case "user/wxlogin": throw new Fail(503, "WeChat login unavailable: no WeChat service behind the stand-in");
            case "pwd/reset": return resetPwd(body);
            case "user/delete": return delete(user(ex));
            case "team/join": return join(user(ex), str(body, "id"));
            case "task/download": return download(user(ex), body);
            case "cloud/upload/task": return uploadTasks(user(ex), body);
            case "cloud/upload/report": return uploadReports(user(ex), body);
            case "goods/list": return new ArrayList<>(goods.values());
            case "pay/order": return order(user(ex), str(body, "id"));
            case "pay/qrcode": return qrcode(user(ex), str(body, "id"));
            case "pay/check": return check(user(ex), str(body, "id"));
            case "order/query": return history(user(ex), body.has("page") ? body.get("page").getAsInt() : 0);
            case "api/fb": return feedback(ex, body);
            default: throw new Fail(404, "no such path: " + path, 404);
        }
    }

    // ---- user ----

    private Object captcha(HttpExchange ex) {
        String session = Long.toHexString(random.nextLong());
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            text.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
        }
        captchas.put(session, text.toString());
        ex.getResponseHeaders().add("Set-Cookie", "sid=" + session + "; Path=/");
        return "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"120\" height=\"40\">"
                + "<text x=\"10\" y=\"30\" font-size=\"28\">" + text + "</text></svg>";
    }

    private Object code(HttpExchange ex, JsonObject body) {
        String phone = required(body, "phone");
        String session = cookie(ex, "sid");
        if (session != null && captchas.containsKey(session)) {
            String expected = captchas.remove(session);
            if (!expected.equalsIgnoreCase(str(body, "captcha"))) {
                throw new Fail(400, "wrong captcha");
            }
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        SMS_OUTBOX.put(phone, code);
        log("[SMS stand-in] verification code for " + phone + ": " + code);
        return null;
    }

    private void checkCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            throw new Fail(400, "wrong verification code");
        }
        codes.remove(phone);
    }

    private Object register(JsonObject body) {
        String phone = required(body, "phone");
        String password = required(body, "p");
        if (byPhone(phone) != null) {
            throw new Fail(409, "phone already registered");
        }
        checkCode(phone, str(body, "code"));
        Account a = new Account();
        a.userId = nextId();
        a.phone = phone;
        a.password = password;
        accounts.put(a.userId, a);
        return userJson(a, newToken(a));
    }

    private Object login(JsonObject body) {
        Account a = byPhone(required(body, "phone"));
        if (a == null) {
            throw new Fail(404, "user not found");
        }
        if (!a.password.equals(str(body, "p"))) {
            throw new Fail(401, "wrong password");
        }
        return userJson(a, newToken(a));
    }

    private Object modify(Account a, JsonObject body) {
        String userId = str(body, "userId");
        if (userId != null && !userId.equals(a.userId)) {
            throw new Fail(403, "cannot modify another user");
        }
        String phone = str(body, "phone");
        if (phone != null) {
            Account other = byPhone(phone);
            if (other != null && other != a) {
                throw new Fail(409, "phone already registered");
            }
            a.phone = phone;
        }
        if (str(body, "pwd") != null) {
            a.password = str(body, "pwd");
        }
        if (str(body, "nickName") != null) {
            a.nickname = str(body, "nickName");
        }
        return userJson(a, null);
    }

    private Object resetPwd(JsonObject body) {
        String phone = required(body, "phone");
        Account a = byPhone(phone);
        if (a == null) {
            throw new Fail(404, "user not found");
        }
        checkCode(phone, str(body, "code"));
        a.password = String.format("%08d", random.nextInt(100000000));
        return a.password;
    }

    private Object delete(Account a) {
        accounts.remove(a.userId);
        tokens.values().removeIf(a.userId::equals);
        return null;
    }

    // ---- cloud ----

    private Member member(Account a) {
        if (a.member == null || !teams.containsKey(a.member.teamId)) {
            a.member = null;
            throw new Fail(NO_TEAM, "not in a team");
        }
        return a.member;
    }

    private JsonObject cloud(Member m) {
        Team team = teams.get(m.teamId);
        JsonObject t = new JsonObject();
        t.addProperty("teamId", team.teamId);
        t.addProperty("teamName", team.teamName);
        JsonObject c = new JsonObject();
        c.addProperty("_id", m.id);
        c.add("team", t);
        c.addProperty("lastUpdateTask", m.lastUpdateTask);
        c.addProperty("lastUpdateReport", m.lastUpdateReport);
        return c;
    }

    private Object join(Account a, String teamId) {
        if (teamId == null || teamId.isEmpty()) {
            throw new Fail(400, "team id required");
        }
        if (!teams.containsKey(teamId)) {
            throw new Fail(404, "unknown team id");
        }
        if (a.member != null && teams.containsKey(a.member.teamId) && !a.member.teamId.equals(teamId)) {
            throw new Fail(409, "already in another team");
        }
        if (a.member == null || !teamId.equals(a.member.teamId)) {
            a.member = new Member();
            a.member.id = nextId();
            a.member.teamId = teamId;
        }
        return cloud(a.member);
    }

    private Object tasks(Account a, String page) {
        Team team = teams.get(member(a).teamId);
        List<JsonObject> list = new ArrayList<>();
        for (Task task : team.tasks.values()) {
            JsonObject c = task.collection.deepCopy();
            c.remove("id");
            c.addProperty("sId", task.sId);
            list.add(c);
        }
        return page(list, parsePage(page));
    }

    private Object download(Account a, JsonObject body) {
        Team team = teams.get(member(a).teamId);
        Task task = team.tasks.get(str(body, "id"));
        if (task == null) {
            throw new Fail(404, "unknown task id");
        }
        return page(task.contacts, body.has("page") ? body.get("page").getAsInt() : 0);
    }

    private Object uploadTasks(Account a, JsonObject body) {
        Member m = member(a);
        Team team = teams.get(m.teamId);
        JsonArray list = list(body);
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            String localId = c.has("id") && !c.get("id").isJsonNull() ? c.get("id").getAsString() : null;
            // a list that came from the team (fetched) carries its cloud id: that task is the one updated
            String sId = str(c, "sId");
            Task task = sId == null ? null : team.tasks.get(sId);
            if (task == null) {
                for (Task t : team.tasks.values()) {
                    if (t.owner.equals(m.id) && localId != null && localId.equals(t.localId)) {
                        task = t;
                    }
                }
            }
            if (task == null) {
                task = new Task();
                task.sId = nextId();
                task.owner = m.id;
                task.localId = localId;
                team.tasks.put(task.sId, task);
            }
            task.collection = c.deepCopy();
            if (!c.has("create_time") || c.get("create_time").isJsonNull()) {
                task.collection.addProperty("create_time", now());
            }
        }
        m.lastUpdateTask = now();
        return uploadResult(m.lastUpdateTask, list);
    }

    private Object uploadReports(Account a, JsonObject body) {
        Member m = member(a);
        Team team = teams.get(m.teamId);
        JsonArray list = list(body);
        for (JsonElement e : list) {
            JsonObject r = e.getAsJsonObject();
            team.reports.put(m.id + "/" + str(r, "date"), r.deepCopy());
        }
        m.lastUpdateReport = now();
        return uploadResult(m.lastUpdateReport, list);
    }

    private JsonObject uploadResult(String time, JsonArray list) {
        JsonObject result = new JsonObject();
        result.addProperty("lastUpdate", time);
        result.addProperty("count", list.size());
        result.add("list", list);
        return result;
    }

    private JsonArray list(JsonObject body) {
        if (!body.has("list") || !body.get("list").isJsonArray()) {
            throw new Fail(400, "list required");
        }
        return body.getAsJsonArray("list");
    }

    // ---- buy (billing stand-in: nothing here marks an order paid) ----

    private Order newOrder(Account a, String goodsId) {
        JsonObject g = goods.get(goodsId);
        if (g == null) {
            throw new Fail(404, "unknown goods id");
        }
        Order o = new Order();
        o.orderId = nextId();
        o.userId = a.userId;
        o.goods = g;
        o.createTime = now();
        orders.put(o.orderId, o);
        return o;
    }

    private Object order(Account a, String goodsId) {
        Order o = newOrder(a, goodsId);
        JsonObject r = new JsonObject();
        r.addProperty("orderId", o.orderId);
        r.addProperty("prepayId", "prepay-" + o.orderId);
        r.addProperty("sign", "");
        r.addProperty("appId", "");
        r.addProperty("partnerId", "");
        r.addProperty("packageValue", "Sign=WXPay");
        r.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        r.addProperty("nonceStr", Long.toHexString(random.nextLong()));
        return r;
    }

    private Object qrcode(Account a, String goodsId) {
        Order o = newOrder(a, goodsId);
        JsonObject r = new JsonObject();
        r.addProperty("code", "pay-stand-in://order/" + o.orderId);
        r.addProperty("orderId", o.orderId);
        return r;
    }

    private Object check(Account a, String orderId) {
        Order o = orders.get(orderId);
        if (o == null || !o.userId.equals(a.userId)) {
            throw new Fail(404, "unknown order id");
        }
        JsonObject r = new JsonObject();
        r.addProperty("pay_status", o.paid);
        r.add("user", userJson(a, null));
        return r;
    }

    private Object history(Account a, int page) {
        List<JsonObject> records = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId.equals(a.userId) && o.paid) {
                JsonObject r = new JsonObject();
                r.addProperty("_id", o.orderId);
                r.add("goods_id", o.goods);
                r.addProperty("pay_amount", Float.parseFloat(o.goods.get("price").getAsString()));
                r.addProperty("create_time", o.createTime);
                r.addProperty("refund_status", o.refunded);
                records.add(r);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", records.size());
        result.addProperty("page", page);
        result.addProperty("pageSize", PAGE_SIZE);
        result.add("data", gson.toJsonTree(page(records, page)));
        return result;
    }

    // ---- feedback, update, common ----

    private Object feedback(HttpExchange ex, JsonObject body) {
        String content = required(body, "content");
        JsonObject f = body.deepCopy();
        f.addProperty("content", content);
        f.addProperty("userId", optionalUser(ex));
        f.addProperty("create_time", now());
        feedback.add(f);
        return null;
    }

    private Object version(String version) {
        int current;
        try {
            current = Integer.parseInt(version);
        } catch (NumberFormatException | NullPointerException e) {
            throw new Fail(400, "version required");
        }
        return latestVersion.get("version").getAsInt() > current ? latestVersion : null;
    }

    private Object common(HttpExchange ex) {
        String url = ex.getRequestURI().toString();
        commonRequests.add(url);
        return url;
    }

    // ---- helpers ----

    private Account user(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || auth.length() == 7) {
            throw new Fail(401, "missing token");
        }
        String userId = tokens.get(auth.substring(7));
        Account a = userId == null ? null : accounts.get(userId);
        if (a == null) {
            throw new Fail(401, "invalid token");
        }
        return a;
    }

    private String optionalUser(HttpExchange ex) {
        try {
            return user(ex).userId;
        } catch (Fail f) {
            return null;
        }
    }

    private String newToken(Account a) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, a.userId);
        return token;
    }

    private JsonObject userJson(Account a, String token) {
        JsonObject u = new JsonObject();
        u.addProperty("userId", a.userId);
        u.addProperty("phone", a.phone);
        u.addProperty("avatar", a.avatar);
        u.addProperty("nickname", a.nickname);
        u.addProperty("expire_time", a.expireTime);
        u.add("cloud", a.member != null && teams.containsKey(a.member.teamId) ? cloud(a.member) : null);
        u.addProperty("expire", a.expire);
        u.addProperty("forever", a.forever);
        u.addProperty("token", token);
        return u;
    }

    private Account byPhone(String phone) {
        for (Account a : accounts.values()) {
            if (phone.equals(a.phone)) {
                return a;
            }
        }
        return null;
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, page) * PAGE_SIZE;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    private static int parsePage(String page) {
        try {
            return page == null ? 0 : Integer.parseInt(page);
        } catch (NumberFormatException e) {
            throw new Fail(400, "bad page");
        }
    }

    private JsonObject body(HttpExchange ex) throws IOException {
        byte[] bytes;
        try (InputStream in = ex.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        if (bytes.length == 0) {
            return new JsonObject();
        }
        try {
            JsonElement e = new JsonParser().parse(new String(bytes, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw new Fail(400, "bad request body");
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String required(JsonObject o, String key) {
        String v = str(o, key);
        if (v == null || v.isEmpty()) {
            throw new Fail(400, key + " required");
        }
        return v;
    }

    private static String query(HttpExchange ex, String name) {
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) {
            return null;
        }
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String cookie(HttpExchange ex, String name) {
        String header = ex.getRequestHeaders().getFirst("Cookie");
        if (header == null) {
            return null;
        }
        for (String part : header.split(";")) {
            String p = part.trim();
            if (p.startsWith(name + "=")) {
                return p.substring(name.length() + 1);
            }
        }
        return null;
    }

    private String nextId() {
        return String.valueOf(++seq);
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private static void log(String line) {
        System.out.println("[dial-server] " + line);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("dial.server.port", "8090"));
        DialServer server = new DialServer();
        server.start(new InetSocketAddress(port));
        server.createTeams(java.util.Arrays.copyOfRange(args, Math.min(1, args.length), args.length));
    }
}
