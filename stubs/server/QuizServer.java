/*
 * QuizServer: a stand-in for the app's backend, which cannot be had here.
 *
 * A small local HTTP server (JDK HttpServer + Gson) that answers the app's API and web pages
 * from the data file stubs/server/data.json (or the file named by -Danswer.data). Every answer
 * is computed from that file; logins, sessions and recommendation cursors live in memory.
 *
 *   java -cp <classes>:<gson.jar> server.QuizServer [port]     (default port 8080)
 *   QuizServer.ensureStarted()   starts it in this JVM once and sets -Danswer.baseUrl
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class QuizServer {

    // ---- data file model (field names as in data.json) ----
    static class Data {
        App app; Report report;
        List<String> agreement = new ArrayList<>(), privacy = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
        List<Question> questions = new ArrayList<>();
    }
    static class App { String name = "", slogan = "", download_tip = ""; }
    static class Report { String text = "", desc = "", icon = "", thanks = ""; List<String> reasons = new ArrayList<>(); }
    static class User { String id, name = "", avatar = "", rank = ""; }
    static class Category { String id, title = "", icon = ""; }
    static class Question {
        String id, type = "question", category = "", user_id = "", title = "", description = "", publish_time = "";
        List<String> cover = new ArrayList<>();
        int visit_pv;
        boolean banner, featured;
        List<Item> content = new ArrayList<>();   // an article's own body
        List<Answer> answers = new ArrayList<>();
        boolean isArticle() { return "article".equals(type); }
    }
    static class Answer { String user_id = "", answer_time = ""; List<Item> content = new ArrayList<>(); }
    static class Item { String type = "text", content = "", url = ""; Integer width, height; }

    /** A bad request: answered with this errno and Chinese message, data null. */
    static class ApiError extends RuntimeException {
        final int errno;
        ApiError(int errno, String msg) { super(msg); this.errno = errno; }
    }

    static final String COOKIE = "QUIZ_SESSION";
    static final int REC_BATCH = 6, HOT_COUNT = 5;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Pattern IMG = Pattern.compile("img/([A-Za-z0-9_-]+)\\.png");
    static final Pattern SIZE = Pattern.compile("-(\\d{1,4})x(\\d{1,4})$");

    final Data data;
    final String base;
    final Map<String, User> usersById = new HashMap<>();
    final Map<String, Question> questionsById = new HashMap<>();
    final Map<String, String[]> accounts = new ConcurrentHashMap<>();  // uid -> {name, avatar}
    final Map<String, String> sessions = new ConcurrentHashMap<>();    // session id -> uid
    final Map<String, Integer> recCursor = new ConcurrentHashMap<>();  // question id -> next index
    final Map<String, byte[]> images = new ConcurrentHashMap<>();
    final QuizPages pages;

    QuizServer(Data data, String base) {
        this.data = data;
        this.base = base;
        for (User u : data.users) usersById.put(u.id, u);
        for (Question q : data.questions) questionsById.put(q.id, q);
        this.pages = new QuizPages(this);
    }

    // ---- entry points ----

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String base = start(port);
        System.setProperty("answer.baseUrl", base);
        System.out.println(base);
        Thread.currentThread().join();  // run until killed
    }

    public static synchronized String ensureStarted() {
        String known = System.getProperty("answer.baseUrl");
        if (known != null) return known;
        // Start from a daemon thread: the server's dispatcher thread inherits its daemon flag,
        // so the server never keeps the JVM alive.
        String[] result = new String[1];
        Exception[] failure = new Exception[1];
        Thread t = new Thread(() -> {
            try { result[0] = start(0); } catch (Exception e) { failure[0] = e; }
        }, "QuizServer-start");
        t.setDaemon(true);
        t.start();
        try { t.join(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); failure[0] = e; }
        if (failure[0] != null) throw new IllegalStateException("QuizServer failed to start", failure[0]);
        System.setProperty("answer.baseUrl", result[0]);
        return result[0];
    }

    static String start(int port) throws IOException {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        Path file = Path.of(System.getProperty("answer.data", "stubs/server/data.json"));
        Data data = GSON.fromJson(Files.readString(file, StandardCharsets.UTF_8), Data.class);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        QuizServer server = new QuizServer(data, base);
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread th = new Thread(r, "QuizServer");
            th.setDaemon(true);
            return th;
        }));
        http.start();
        return base;
    }

    // ---- routing ----

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> q = parse(ex.getRequestURI().getRawQuery());
            switch (path) {
                case "home/data/homePage": api(ex, () -> homePage()); break;
                case "home/data/questionList": api(ex, () -> questionList(q)); break;
                case "home/Client/questionDetail": api(ex, () -> questionDetail(q)); break;
                case "home/Client/getRecList": api(ex, () -> recList(q)); break;
                case "home/ClientUser/userStatusCheck": api(ex, () -> userStatus(ex)); break;
                case "home/ClientUser/userLogin": api(ex, () -> userLogin(ex)); break;
                case "home/ClientUser/userLoginOut": api(ex, () -> userLogout(ex)); break;
                default:
                    Matcher m = IMG.matcher(path);
                    if (m.matches()) { send(ex, 200, "image/png", image(m.group(1))); break; }
                    QuizPages.Page page = pages.page(path, q);
                    send(ex, page.status, "text/html; charset=utf-8", page.html.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", "服务器内部错误".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    interface Call { Object run(); }

    /** Answers {"errno":0,"errmsg":"","data":...} or, for a bad request, a non-zero errno and data null. */
    void api(HttpExchange ex, Call call) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        try {
            Object result = call.run();
            body.put("errno", 0); body.put("errmsg", ""); body.put("data", result);
        } catch (ApiError e) {
            body.put("errno", e.errno); body.put("errmsg", e.getMessage()); body.put("data", null);
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    // ---- JSON API ----

    Object homePage() {
        List<Object> banners = new ArrayList<>();
        for (Question q : data.questions) {
            if (q.banner && !q.cover.isEmpty()) banners.add(map("id", q.id, "title", q.title, "image", url(q.cover.get(0))));
        }
        List<Object> cats = new ArrayList<>();
        for (Category c : data.categories) cats.add(map("title", c.title, "icon", url(c.icon)));
        return map("questions", banners, "category", cats);
    }

    Object questionList(Map<String, String> p) {
        int count = positiveInt(p, "count"), page = positiveInt(p, "page");
        required(p, "id");  // the client's cursor; paging is by page and count
        int n = data.questions.size();
        int from = (int) Math.min((long) (page - 1) * count, n), to = (int) Math.min((long) from + count, n);
        List<Object> list = new ArrayList<>();
        for (Question q : data.questions.subList(from, to)) {
            User a = author(q);
            list.add(map("id", q.id, "user_id", q.user_id, "title", q.title, "description", q.description,
                    "author", a.name, "avatar", url(a.avatar), "cover", q.cover.isEmpty() ? "" : url(q.cover.get(0)),
                    "visit_pv", q.visit_pv));
        }
        return map("list", list);
    }

    Object questionDetail(Map<String, String> p) {
        Question q = question(p);
        User a = author(q);
        List<Object> cells = new ArrayList<>();
        Map<String, Object> head = map("cell_type", q.isArticle() ? "type_5" : "type_1", "title", q.title,
                "description", q.description, "user_id", q.user_id, "user_name", a.name, "user_avatar", url(a.avatar),
                "user_rank", a.rank, "author_name", a.name, "author_avatar", url(a.avatar),
                "publish_time", q.publish_time, "answer_time", q.publish_time);
        if (q.isArticle()) head.put("content", contents(q.content));
        cells.add(head);
        for (Answer ans : q.answers) {
            User u = user(ans.user_id);
            cells.add(map("cell_type", "type_2", "user_id", u.id, "user_name", u.name, "user_avatar", url(u.avatar),
                    "user_rank", u.rank, "author_name", u.name, "author_avatar", url(u.avatar),
                    "answer_time", ans.answer_time, "content", contents(ans.content)));
        }
        cells.add(map("cell_type", "type_3", "report_text", data.report.text, "report_desc", data.report.desc,
                "report_icon", url(data.report.icon)));
        return cells;
    }

    Object recList(Map<String, String> p) {
        Question self = question(p);
        String needHot = p.get("is_need_hot");
        if (!"0".equals(needHot) && !"1".equals(needHot)) throw new ApiError(1, "参数 is_need_hot 只能是 0 或 1");
        boolean hot = "1".equals(needHot);
        // Candidates: other questions that have a cover; same category first, then the rest.
        List<Question> related = new ArrayList<>(), others = new ArrayList<>();
        for (Question q : data.questions) {
            if (q == self || q.cover.isEmpty()) continue;
            (q.category.equals(self.category) ? related : others).add(q);
        }
        related.addAll(others);
        int size = related.size();
        int[] range = new int[2];
        recCursor.compute(self.id, (k, v) -> {
            range[0] = hot || v == null ? 0 : v;
            range[1] = Math.min(range[0] + REC_BATCH, size);
            return range[1];
        });
        List<Object> relate = new ArrayList<>();
        for (Question q : related.subList(range[0], range[1])) relate.add(recRow(q));
        Map<String, Object> result = map("relate", relate);
        if (hot) {
            List<Question> byViews = new ArrayList<>(related);
            byViews.sort(Comparator.comparingInt((Question q) -> q.visit_pv).reversed());
            List<Object> hotRows = new ArrayList<>();
            for (Question q : byViews.subList(0, Math.min(HOT_COUNT, size))) hotRows.add(recRow(q));
            result.put("hot", hotRows);
        }
        result.put("has_more", range[1] < size ? 1 : 0);
        return result;
    }

    Map<String, Object> recRow(Question q) {
        List<String> covers = new ArrayList<>();
        for (String c : q.cover) covers.add(url(c));
        return map("id", q.id, "user_id", q.user_id, "title", q.title, "author", author(q).name,
                "description", q.description, "cover", covers, "visit_pv", String.valueOf(q.visit_pv),
                "cell_type", q.isArticle() ? "type_5" : "type_1", "type", q.type);
    }

    Object userStatus(HttpExchange ex) {
        String sid = sessionId(ex), uid = sid == null ? null : sessions.get(sid);
        String[] acc = uid == null ? null : accounts.get(uid);
        return acc == null ? map("status", 0, "name", "", "avatar", "") : map("status", 1, "name", acc[0], "avatar", acc[1]);
    }

    Object userLogin(HttpExchange ex) {
        if (!"POST".equals(ex.getRequestMethod())) throw new ApiError(3, "请使用 POST 提交登录信息");
        Map<String, String> form;
        try {
            form = parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new ApiError(1, "读取登录信息失败");
        }
        String uid = required(form, "uid"), name = required(form, "name"), avatar = url(required(form, "avatar"));
        accounts.put(uid, new String[]{name, avatar});
        String sid = UUID.randomUUID().toString().replace("-", "");  // random (SecureRandom-based)
        sessions.put(sid, uid);
        ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + sid + "; Path=/");
        return map("name", name, "avatar", avatar);
    }

    Object userLogout(HttpExchange ex) {
        String sid = sessionId(ex);
        if (sid != null) sessions.remove(sid);
        return new ArrayList<>();
    }

    // ---- images: a solid-colour PNG per name; "-WxH" at the end of the name sets its size ----

    byte[] image(String name) {
        return images.computeIfAbsent(name, n -> {
            int w = 64, h = 64;
            Matcher m = SIZE.matcher(n);
            if (m.find()) {
                w = Math.max(1, Math.min(1000, Integer.parseInt(m.group(1))));
                h = Math.max(1, Math.min(1000, Integer.parseInt(m.group(2))));
            } else if (n.startsWith("cover-")) {
                w = 120; h = 80;
            }
            float hue = (n.hashCode() & 0xffff) / 65536f;
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB(hue, 0.45f, 0.9f);
            for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
            return out.toByteArray();
        });
    }

    // ---- helpers ----

    /** Absolute URL on this server for a data path (e.g. img/cover-q1.png); full URLs are kept. */
    String url(String path) {
        if (path == null || path.isEmpty()) return "";
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        return base + path.replaceFirst("^/+", "");
    }

    List<Object> contents(List<Item> items) {
        List<Object> out = new ArrayList<>();
        for (Item i : items) {
            boolean image = "image".equals(i.type);
            out.add(map("type", image ? "image" : "text", "content", image ? "" : i.content,
                    "url", image ? url(i.url) : "", "width", image && i.width != null ? i.width : 0,
                    "height", image && i.height != null ? i.height : 0));
        }
        return out;
    }

    Question question(Map<String, String> p) {
        Question q = questionsById.get(required(p, "id"));
        if (q == null) throw new ApiError(2, "问题不存在");
        return q;
    }

    User author(Question q) { return user(q.user_id); }

    User user(String id) {
        User u = usersById.get(id);
        if (u != null) return u;
        User unknown = new User();
        unknown.id = id; unknown.name = "匿名用户";
        return unknown;
    }

    static String required(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.trim().isEmpty()) throw new ApiError(1, "缺少参数 " + key);
        return v;
    }

    static int positiveInt(Map<String, String> p, String key) {
        String v = required(p, key);
        try {
            int n = Integer.parseInt(v.trim());
            if (n >= 1) return n;
        } catch (NumberFormatException ignored) { /* answered below */ }
        throw new ApiError(1, "参数 " + key + " 必须是正整数");
    }

    String sessionId(HttpExchange ex) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers == null) return null;
        for (String header : headers) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(COOKIE)) return kv[1];
            }
        }
        return null;
    }

    static Map<String, String> parse(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            try {
                out.putIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            } catch (IllegalArgumentException ignored) {
                // a malformed %-escape: skip the pair
            }
        }
        return out;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
