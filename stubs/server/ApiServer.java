/*
 * Stand-in for the app's backend (the real server is not available): a small HTTP server on the JDK's
 * com.sun.net.httpserver plus gson. It answers the @NetRequest("/api/...") paths of RequestManager from its
 * data file stubs/server/data.json, computing each answer from the store and the request.
 * Request: POST form (or GET query), header "token" for the logged-in user.
 * Response: {"rsp_code":1,"rsp_msg":..., <the entity's fields>}; errors: rsp_code != 1 with rsp_msg.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class ApiServer {

    /** 暂无数据（空的一页、查无此项） */
    public static final int NO_DATA = 0;
    /** 输入有误（手机号、验证码、邀请码、密码…） */
    public static final int BAD_INPUT = 2;
    /** 未登录或 token 无效 */
    public static final int NOT_LOGGED_IN = 401;
    /** 没有这个接口 */
    public static final int NO_SUCH_PATH = 404;

    static final String DATA_FILE = "stubs/server/data.json";

    private final HttpServer http;
    private final JsonObject db;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Random random = new Random();

    interface Handler {
        JsonObject handle(Req r);
    }

    static class ApiException extends RuntimeException {
        final int code;

        ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    class Req {
        final Map<String, String> p;
        final Map<String, byte[]> files = new HashMap<>();
        final JsonObject user;

        Req(Map<String, String> p, String token) {
            this.p = p;
            String id = token == null ? null : tokens.get(token);
            this.user = id == null ? null : find("users", "user_id", id);
        }

        String s(String name) {
            String v = p.get(name);
            return v == null ? "" : v.trim();
        }

        int i(String name, int def) {
            try {
                return Integer.parseInt(s(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** 每页条数：name 参数，不大于 0 时为 def */
        int size(String name, int def) {
            return i(name, def) > 0 ? i(name, def) : def;
        }

        JsonObject user() {
            if (user == null) {
                throw new ApiException(NOT_LOGGED_IN, "请先登录");
            }
            return user;
        }
    }

    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8686);
        System.out.println("[ApiServer] listening on " + server.getUrl() + " (data: " + DATA_FILE + ")");
        Thread.currentThread().join();
    }

    private ApiServer(int port) throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(new File(DATA_FILE).toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // data-*.json beside it add their tables (rows of a table the main file has join it); their "config" entries join the main one
        File[] parts = new File(DATA_FILE).getParentFile().listFiles((dir, name) -> name.startsWith("data-") && name.endsWith(".json"));
        for (File part : parts == null ? new File[0] : parts) {
            JsonObject more = JsonParser.parseString(new String(Files.readAllBytes(part.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : more.entrySet()) {
                if (e.getKey().equals("config") && db.has("config")) {
                    for (Map.Entry<String, JsonElement> c : e.getValue().getAsJsonObject().entrySet()) {
                        db.getAsJsonObject("config").add(c.getKey(), c.getValue());
                    }
                } else if (db.has(e.getKey()) && db.get(e.getKey()).isJsonArray() && e.getValue().isJsonArray()) {
                    db.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray()); // rows join the main table
                } else {
                    db.add(e.getKey(), e.getValue());
                }
            }
        }
        routes.put("/api/index/appcfg", this::appConfig);
        for (String path : db.getAsJsonObject("config").keySet()) {
            routes.put(path, r -> config(path, r));
        }
        routes.put("/api/index/active", this::active);
        routes.put("/api/index/sector", this::sectorGoods);
        routes.put("/api/category/getCateDataList", this::cateGoods);
        routes.put("/api/category/getCategoryList", this::categories);
        routes.put("/api/goods/getAdList", this::adGoods);
        routes.put("/api/order/orderIcon", this::orderIcons);
        routes.put("/api/sms/sendNew", this::sendSms);
        routes.put("/api/sms/check", this::checkSms);
        routes.put("/api/user/login", this::loginByPassword);
        routes.put("/api/user/mobilelogin", this::loginBySms);
        routes.put("/api/user/mobileregister", this::register);
        routes.put("/api/user/inviteCodeReferInfo", this::inviterInfo);
        routes.put("/api/invite/restoreShortUrl", this::restoreShortUrl);
        routes.put("/api/o2o/restoreShortUrl", this::restoreShortUrl);
        routes.put("/api/user/bindInviteCode", this::bindInviteCode);
        routes.put("/api/user/index", r -> pub(r.user()));
        routes.put("/api/user/checkBeian", this::checkBeian);
        routes.put("/api/user/checkMobileInfo", this::checkMobileInfo);
        routes.put("/api/user/logout", this::logout);
        routes.put("/api/user/resetpwd", this::resetPassword);
        routes.put("/api/user/setPayPassword", this::setPayPassword);
        routes.put("/api/user/getPayPasswordStatus", this::payPasswordStatus);
        routes.put("/api/user/changemobile", this::changeMobile);
        routes.put("/api/user/checkZfbInfo", this::checkZfbInfo);
        routes.put("/api/user/WithdrawUpdate", this::bindZfb);
        routes.put("/api/user/UserWithdraw", this::withdrawAccount);
        routes.put("/api/user/profile", this::editProfile);
        routes.put("/api/common/upload", this::upload);
        routes.put("/api/index/h5Host", this::h5Host);
        routes.put("/api/index/checkVersion", this::checkVersion);
        routes.put("/api/index/checkAppinfo", this::appInfo);
        routes.put("/api/index/nativeOuterLink", this::outerLink);
        routes.put("/api/index/webMatch", this::webMatch);
        routes.put("/api/corps/checkJoin", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("corps_id", (int) num(r.user(), "_corps_id"));
            return out;
        });
        routes.put("/api/track/get", this::getTrack);
        routes.put("/api/track/set", this::setTrack);
        routes.put("/api/user/scoreGet", r -> scoreTask(r, false));
        routes.put("/api/user/scoreDo", r -> scoreTask(r, true));
        routes.put("/api/task/everyday", this::everydayTask);
        routes.put("/api/user/outLinkUserInfo", r -> {
            JsonObject out = pub(r.user());
            out.addProperty("xid", str(r.user, "user_id"));
            return out;
        });
        routes.put("/api/user/checkUserPID", r -> {
            if (str(r.user(), "_tb_nickname").isEmpty()) {
                throw new ApiException(BAD_INPUT, "请先完成淘宝授权");
            }
            return msg("已授权");
        });
        agentRoutes();
        liveRoutes();
        goodsRoutes();
        homeRoutes();
        shopRoutes();
        mineRoutes();
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    private static final String PIXEL_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** 最近发给这个手机号的短信验证码（没有则为 null） */
    public String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    private void serve(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().startsWith("/static/")) {
            // 上传的文件原样送回；H5 页（h5_pages）送回页面；数据里的其他图片都指向这里：一张 1x1 的 PNG
            byte[] uploaded = uploads.get(ex.getRequestURI().getPath());
            JsonObject h5 = find("h5_pages", "path", ex.getRequestURI().getPath());
            byte[] png = uploaded != null ? uploaded : h5 != null ? h5Page(h5) : java.util.Base64.getDecoder().decode(PIXEL_PNG);
            ex.getResponseHeaders().set("Content-Type", uploaded != null ? "application/octet-stream" : h5 != null ? "text/html; charset=utf-8" : "image/png");
            ex.sendResponseHeaders(200, png.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(png);
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        byte[] raw = readAll(ex.getRequestBody());
        String path = ex.getRequestURI().getPath();
        JsonObject out;
        try {
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), params, files);
            } else {
                parseForm(new String(raw, StandardCharsets.UTF_8), params);
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                throw new ApiException(NO_SUCH_PATH, "接口不存在: " + path);
            }
            Req req = new Req(params, ex.getRequestHeaders().getFirst("token"));
            req.files.putAll(files);
            out = handler.handle(req);
            out.addProperty("rsp_code", 1);
            if (!out.has("rsp_msg")) {
                out.addProperty("rsp_msg", "success");
            }
        } catch (ApiException e) {
            out = new JsonObject();
            out.addProperty("rsp_code", e.code);
            out.addProperty("rsp_msg", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = new JsonObject();
            out.addProperty("rsp_code", 500);
            out.addProperty("rsp_msg", "服务器错误: " + e);
        }
        System.out.println("[ApiServer] " + path + " " + params + " -> " + out.get("rsp_code"));
        byte[] body = new Gson().toJson(out).replace("\"/static/", "\"" + getUrl() + "/static/").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static void parseForm(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** multipart/form-data：文本字段进 into；文件内容进 files，其文件名进 into */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> into, Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1); // 一个字节一个字符，下标即字节位置
        String dash = "--" + boundary;
        for (int at = text.indexOf(dash); at >= 0; ) {
            int head = at + dash.length() + 2;
            int next = text.indexOf("\r\n" + dash, head);
            int split = text.indexOf("\r\n\r\n", head);
            if (next < 0 || split < 0 || split > next) {
                break;
            }
            String headers = new String(body, head, split - head, StandardCharsets.UTF_8);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            byte[] value = java.util.Arrays.copyOfRange(body, split + 4, next);
            if (fileName != null) {
                files.put(name, value);
                into.put(name, fileName);
            } else if (name != null) {
                into.put(name, new String(value, StandardCharsets.UTF_8));
            }
            at = next + 2;
        }
    }

    private static String headerValue(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---- store helpers ----

    private JsonArray table(String name) {
        return db.getAsJsonArray(name);
    }

    private JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (!value.isEmpty() && o.has(field) && o.get(field).getAsString().equalsIgnoreCase(value)) {
                return o;
            }
        }
        return null;
    }

    /** 对外的副本：去掉以 "_" 开头的存储内部字段 */
    private static JsonObject pub(JsonObject o) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                copy.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return copy;
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static double num(JsonObject o, String field) {
        try {
            return Double.parseDouble(str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean contains(JsonObject o, String field, String value) {
        if (o.has(field)) {
            for (JsonElement e : o.getAsJsonArray(field)) {
                if (e.getAsString().equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- home and start ----

    private JsonObject appConfig(Req r) {
        JsonObject cfg = db.getAsJsonObject("appcfg");
        JsonObject out = new JsonObject();
        if (r.s("hash").equals(str(cfg.getAsJsonObject("appcfg"), "hash"))) {
            out.addProperty("hasdata", 0);
            out.addProperty("rsp_msg", "配置未变化");
            return out;
        }
        out = cfg.deepCopy();
        out.addProperty("hasdata", 1);
        return out;
    }

    private JsonObject config(String path, Req r) {
        JsonObject cfg = db.getAsJsonObject("config").getAsJsonObject(path);
        if (cfg.has("_login")) {
            r.user();
        }
        return pub(cfg);
    }

    private JsonObject active(Req r) {
        JsonObject act = db.getAsJsonObject("activities");
        JsonArray partners = new JsonArray();
        for (JsonElement e : act.getAsJsonArray("partner_extends")) {
            int status = e.getAsJsonObject().get("status").getAsInt();
            if (status == 2 || status == 1 && r.user != null) {
                partners.add(e.deepCopy());
            }
        }
        JsonObject out = new JsonObject();
        out.add("active_info", act.get("active_info").deepCopy());
        out.add("partner_extends", partners);
        return out;
    }

    /** 版块商品：sector_id、cate_id 过滤，排序，分页 */
    private JsonObject sectorGoods(Req r) {
        JsonObject sector = find("sectors", "id", r.s("sector_id"));
        if (sector == null) {
            throw new ApiException(NO_DATA, "版块不存在");
        }
        String id = r.s("sector_id");
        Predicate<JsonObject> inCate = cateFilter(r.s("cate_id"));
        JsonObject out = page(r, g -> contains(g, "_sectors", id) && inCate.test(g), 20);
        out.add("sector_info", pub(sector));
        out.add("images", sector.has("_images") ? sector.get("_images").deepCopy() : new JsonArray());
        return out;
    }

    /** 分类商品：cate_id（含子分类）过滤，排序，分页 */
    private JsonObject cateGoods(Req r) {
        JsonObject out = page(r, cateFilter(r.s("cate_id")), 20);
        out.addProperty("request_id", r.s("request_id").isEmpty() ? "req" + random.nextInt(1000000) : r.s("request_id"));
        return out;
    }

    private Predicate<JsonObject> cateFilter(String cateId) {
        if (cateId.isEmpty() || cateId.equals("0")) {
            return g -> true;
        }
        List<String> ids = new ArrayList<>();
        ids.add(cateId);
        for (JsonElement e : table("categories")) {
            if (str(e.getAsJsonObject(), "parent_id").equals(cateId)) {
                ids.add(str(e.getAsJsonObject(), "id"));
            }
        }
        return g -> ids.contains(str(g, "_cate"));
    }

    private JsonObject page(Req r, Predicate<JsonObject> filter, int defaultSize) {
        List<JsonObject> goods = where("goods", filter);
        Comparator<JsonObject> order = null;
        if (r.i("sales_down", 0) == 1) {
            order = Comparator.comparingDouble((JsonObject g) -> -num(g, "sales_num"));
        } else if (r.i("sales_up", 0) == 1) {
            order = Comparator.comparingDouble((JsonObject g) -> num(g, "sales_num"));
        } else if (r.i("price_up", 0) == 1) {
            order = Comparator.comparingDouble((JsonObject g) -> num(g, "coupon_price"));
        } else if (r.i("price_down", 0) == 1) {
            order = Comparator.comparingDouble((JsonObject g) -> -num(g, "coupon_price"));
        } else if (r.i("tkrates_down", 0) == 1) {
            order = Comparator.comparingDouble((JsonObject g) -> -num(g, "fan_price"));
        }
        if (order != null) {
            goods.sort(order);
        }
        return filled("list", pageOf(pubAll(goods), r.i("page", 1), r.size("pagesize", defaultSize)), "暂无数据");
    }

    private JsonObject categories(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : table("categories")) {
            JsonObject top = e.getAsJsonObject();
            if (!str(top, "parent_id").equals("0")) {
                continue;
            }
            JsonObject big = pub(top);
            JsonArray children = new JsonArray();
            for (JsonElement c : table("categories")) {
                if (str(c.getAsJsonObject(), "parent_id").equals(str(top, "id"))) {
                    children.add(pub(c.getAsJsonObject()));
                }
            }
            big.add("category", children);
            list.add(big);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.add("theme_list", copies(table("home_themes")));   // 精选旁的 H5 主题页
        return out;
    }

    /** H5 页：标题与正文 */
    private byte[] h5Page(JsonObject p) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + str(p, "title") + "</title></head><body><h1>" + str(p, "title")
                + "</h1><p>" + str(p, "content") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** 广告位商品：ad_type 过滤，max 条 */
    private JsonObject adGoods(Req r) {
        String type = r.s("ad_type");
        int max = r.i("max", 0);
        JsonArray list = new JsonArray();
        for (JsonElement e : table("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (contains(g, "_ads", type) && (max <= 0 || list.size() < max)) {
                JsonObject item = pub(g);
                item.addProperty("final_price", str(g, "coupon_price"));
                item.addProperty("coupon_link", str(g, "quan_link"));
                item.addProperty("coupon_id", str(g, "quan_id"));
                list.add(item);
            }
        }
        return filled("list", list, "暂无数据");
    }

    /** 订单平台图标：tm_hide=1 时不含天猫（type 2） */
    private JsonObject orderIcons(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : table("platforms")) {
            if (!(r.i("tm_hide", 0) == 1 && e.getAsJsonObject().get("type").getAsInt() == 2)) {
                list.add(e.deepCopy());
            }
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    // ---- SMS, login, register, invitation ----

    private String mobile(Req r) {
        String mobile = r.s("mobile");
        String iso = r.s("iso");
        if (!mobile.matches(iso.isEmpty() || iso.equals("86") || iso.equals("CN") ? "1\\d{10}" : "\\d{5,15}")) {
            throw new ApiException(BAD_INPUT, "手机号格式不正确");
        }
        return mobile;
    }

    private JsonObject sendSms(Req r) {
        String mobile = mobile(r);
        String code = String.format("%04d", random.nextInt(10000)); // 4 位（验证码输入框 PhoneCode 4 格）
        smsCodes.put(mobile, code);
        System.out.println("[ApiServer] SMS code for " + mobile + " (" + r.s("event") + "): " + code);
        JsonObject user = find("users", "mobile", mobile);
        JsonObject out = new JsonObject();
        out.addProperty("exist", user == null ? "0" : "1");
        out.addProperty("has_wx", user != null && str(user, "wx_bind").equals("1") ? "1" : "0");
        out.addProperty("rsp_msg", "验证码已发送");
        return out;
    }

    private void checkCode(String mobile, String captcha) {
        String code = smsCodes.get(mobile);
        if (code == null || !code.equals(captcha)) {
            throw new ApiException(BAD_INPUT, "验证码不正确");
        }
    }

    private JsonObject checkSms(Req r) {
        String mobile = mobile(r);
        checkCode(mobile, r.s("captcha"));
        JsonObject out = new JsonObject();
        out.addProperty("code", r.s("captcha"));
        return out;
    }

    /** 登录结果（UserEntity）：新 token 与用户信息 */
    private JsonObject session(JsonObject user, String msg) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        tokens.put(token, str(user, "user_id"));
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        out.addProperty("exist", "1");
        out.addProperty("mobile", str(user, "mobile"));
        out.add("userinfo", pub(user));
        out.addProperty("rsp_msg", msg);
        return out;
    }

    private JsonObject loginByPassword(Req r) {
        JsonObject user = find("users", "mobile", mobile(r));
        if (user == null || str(user, "_password").isEmpty() || !str(user, "_password").equals(r.s("password"))) {
            throw new ApiException(BAD_INPUT, "手机号或密码不正确");
        }
        return session(user, "登录成功");
    }

    private JsonObject loginBySms(Req r) {
        String mobile = mobile(r);
        checkCode(mobile, r.s("captcha"));
        JsonObject user = find("users", "mobile", mobile);
        if (user == null) {
            throw new ApiException(BAD_INPUT, "该手机号未注册");
        }
        smsCodes.remove(mobile);
        return session(user, "登录成功");
    }

    private JsonObject inviter(String code) {
        JsonObject user = code.isEmpty() ? null : find("users", "invite_code", code);
        if (user == null && !code.isEmpty()) {
            user = find("users", "custom_invite_code", code);
        }
        if (user == null) {
            throw new ApiException(BAD_INPUT, "邀请码不存在");
        }
        return user;
    }

    private JsonObject register(Req r) {
        String mobile = mobile(r);
        if (find("users", "mobile", mobile) != null) {
            throw new ApiException(BAD_INPUT, "该手机号已注册");
        }
        checkCode(mobile, r.s("captcha"));
        String invite = r.s("invite_code");
        JsonObject regCfg = db.getAsJsonObject("config").getAsJsonObject("/api/index/configInfo").getAsJsonObject("cfg");
        if (invite.isEmpty() && str(regCfg, "invite_require_code").equals("1")) {
            throw new ApiException(BAD_INPUT, "请填写邀请码");
        }
        JsonObject parent = invite.isEmpty() ? null : inviter(invite);
        int maxId = 0;
        for (JsonElement e : table("users")) {
            maxId = Math.max(maxId, Integer.parseInt(str(e.getAsJsonObject(), "user_id")));
        }
        String code;
        do {
            code = Long.toString(60466176L + random.nextInt(1000000000), 36).toUpperCase();
        } while (find("users", "invite_code", code) != null);
        JsonObject user = new JsonObject();
        user.addProperty("user_id", String.valueOf(maxId + 1));
        user.addProperty("mobile", mobile);
        user.addProperty("iso", r.s("iso"));
        user.addProperty("nickname", "用户" + mobile.substring(mobile.length() - 4));
        user.addProperty("avatar", "");
        user.addProperty("invite_code", code);
        user.addProperty("custom_invite_code", "");
        user.addProperty("agent_level", 1);
        user.addProperty("agent_name", "会员");
        user.addProperty("credit", "0");
        user.addProperty("wx_bind", "0");
        user.addProperty("_password", r.s("password"));
        user.addProperty("_parent_id", parent == null ? "" : str(parent, "user_id"));
        user.addProperty("_join_days", 0);
        table("users").add(user);
        if (parent != null && sleepState(parent).getAsJsonArray("_mammons").size() < 4) {
            takeSeat(sleepState(parent), user, false); // 邀请到的好友坐进邀请人的空财神位
        }
        smsCodes.remove(mobile);
        return session(user, "注册成功");
    }

    /** 邀请人信息（InvitationPersonInfoEntity） */
    private static JsonObject inviterCard(JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("invite_code", str(user, "invite_code"));
        out.addProperty("nickname", str(user, "nickname"));
        out.addProperty("avatar", str(user, "avatar"));
        return out;
    }

    private JsonObject inviterInfo(Req r) {
        return inviterCard(inviter(r.s("invite_code")));
    }

    /** 短链还原：邀请链接给邀请人信息，商家链接给商家 */
    private JsonObject restoreShortUrl(Req r) {
        JsonObject link = find("short_urls", "short_url", r.s("short_url"));
        if (link == null) {
            throw new ApiException(BAD_INPUT, "链接无效");
        }
        if (link.has("invite_code")) {
            return inviterCard(inviter(str(link, "invite_code")));
        }
        JsonObject out = pub(link);
        out.remove("short_url");
        return out;
    }

    private JsonObject bindInviteCode(Req r) {
        JsonObject user = r.user();
        if (!str(user, "_parent_id").isEmpty()) {
            throw new ApiException(BAD_INPUT, "已绑定邀请人");
        }
        JsonObject parent = inviter(r.s("invite_code"));
        if (parent == user) {
            throw new ApiException(BAD_INPUT, "不能绑定自己的邀请码");
        }
        user.addProperty("_parent_id", str(parent, "user_id"));
        JsonObject out = inviterCard(parent);
        out.addProperty("rsp_msg", "绑定成功");
        return out;
    }

    private JsonObject checkBeian(Req r) {
        String tb = str(r.user(), "_tb_nickname");
        JsonObject out = new JsonObject();
        int type = r.i("type", 1);   // 1 淘宝、2 天猫：看淘宝授权；其他平台在这里没有要的授权
        out.addProperty("need_beian", tb.isEmpty() && (type == 1 || type == 2) ? 1 : 0);
        out.addProperty("tb_nickname", tb);
        return out;
    }

    // ---- account ----

    private static JsonObject msg(String text) {
        JsonObject out = new JsonObject();
        out.addProperty("rsp_msg", text);
        return out;
    }

    /** 手机号是否已注册、是否已绑微信（SmsCodeEntity） */
    private JsonObject checkMobileInfo(Req r) {
        JsonObject user = find("users", "mobile", mobile(r));
        JsonObject out = new JsonObject();
        out.addProperty("exist", user == null ? "0" : "1");
        out.addProperty("has_wx", user != null && str(user, "wx_bind").equals("1") ? "1" : "0");
        return out;
    }

    /** 作废这个用户的全部 token */
    private void endSessions(JsonObject user) {
        tokens.values().removeIf(str(user, "user_id")::equals);
    }

    private JsonObject logout(Req r) {
        endSessions(r.user());
        return msg("已退出登录");
    }

    /** 短信验证后设置新登录密码，旧登录失效 */
    private JsonObject resetPassword(Req r) {
        String mobile = mobile(r);
        JsonObject user = find("users", "mobile", mobile);
        if (user == null) {
            throw new ApiException(BAD_INPUT, "该手机号未注册");
        }
        checkCode(mobile, r.s("captcha"));
        if (r.s("newpassword").length() < 6) {
            throw new ApiException(BAD_INPUT, "密码不能少于6位");
        }
        smsCodes.remove(mobile);
        user.addProperty("_password", r.s("newpassword"));
        endSessions(user);
        return msg("密码修改成功，请重新登录");
    }

    /** 支付密码（客户端提交 md5），验证码发到本人手机 */
    private JsonObject setPayPassword(Req r) {
        JsonObject user = r.user();
        if (!r.s("password").matches("[0-9a-fA-F]{32}")) {
            throw new ApiException(BAD_INPUT, "支付密码格式不正确");
        }
        checkCode(str(user, "mobile"), r.s("captcha"));
        smsCodes.remove(str(user, "mobile"));
        user.addProperty("_pay_password", r.s("password").toLowerCase());
        user.addProperty("is_pay_pwd", 1);
        return msg("支付密码设置成功");
    }

    private JsonObject payPasswordStatus(Req r) {
        JsonObject out = new JsonObject();
        out.addProperty("is_pay_pwd", (int) num(r.user(), "is_pay_pwd"));
        return out;
    }

    private JsonObject changeMobile(Req r) {
        JsonObject user = r.user();
        String mobile = mobile(r);
        JsonObject owner = find("users", "mobile", mobile);
        if (owner == user) {
            throw new ApiException(BAD_INPUT, "新手机号与原手机号相同");
        }
        if (owner != null) {
            throw new ApiException(BAD_INPUT, "该手机号已被其他账号绑定");
        }
        checkCode(mobile, r.s("captcha"));
        smsCodes.remove(mobile);
        user.addProperty("mobile", mobile);
        user.addProperty("iso", r.s("iso"));
        return msg("手机号修改成功");
    }

    /** 支付宝账号：手机号或邮箱，姓名必填 */
    private static void checkZfb(String account, String name) {
        if (!account.matches("1\\d{10}|[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) {
            throw new ApiException(BAD_INPUT, "支付宝账号格式不正确");
        }
        if (name.isEmpty()) {
            throw new ApiException(BAD_INPUT, "请填写真实姓名");
        }
    }

    private JsonObject checkZfbInfo(Req r) {
        r.user();
        checkZfb(r.s("account"), r.s("real_name"));
        return msg("支付宝信息可用");
    }

    private JsonObject bindZfb(Req r) {
        JsonObject user = r.user();
        checkZfb(r.s("withdraw_to"), r.s("realname"));
        checkCode(str(user, "mobile"), r.s("smsCode"));
        smsCodes.remove(str(user, "mobile"));
        user.addProperty("_withdraw_to", r.s("withdraw_to"));
        user.addProperty("_realname", r.s("realname"));
        return msg("绑定成功");
    }

    /** 提现账号（ZfbManager.ZfbAccountEntity） */
    private JsonObject withdrawAccount(Req r) {
        JsonObject user = r.user();
        JsonObject out = new JsonObject();
        out.addProperty("withdraw_to", str(user, "_withdraw_to"));
        out.addProperty("realname", str(user, "_realname"));
        return out;
    }

    /** 修改资料：只改传了值的字段 */
    private JsonObject editProfile(Req r) {
        JsonObject user = r.user();
        for (String field : new String[]{"avatar", "username", "nickname", "bio", "wechat_id"}) {
            if (!r.s(field).isEmpty()) {
                user.addProperty(field, r.s(field));
            }
        }
        if (!r.s("privacy_order").isEmpty()) {
            user.addProperty("privacy_order", r.i("privacy_order", 0));
        }
        return msg("保存成功");
    }

    /** 上传：存下文件，回它在 /static/upload/ 下的地址（serve 原样送回） */
    private JsonObject upload(Req r) {
        r.user();
        byte[] file = r.files.get("file");
        if (file == null || file.length == 0) {
            throw new ApiException(BAD_INPUT, "请选择文件");
        }
        String url = "/static/upload/" + (r.s("type").isEmpty() ? "file" : r.s("type")) + "/" + (uploads.size() + 1) + "-" + r.s("file").replaceAll("[^\\w.-]", "_");
        uploads.put(url, file);
        JsonObject out = new JsonObject();
        out.addProperty("url", url);
        out.addProperty("url_full", url);
        return out;
    }

    /** H5 域名与登录快照 xid（当前用户的 user_id，未登录为空） */
    private JsonObject h5Host(Req r) {
        JsonObject out = new JsonObject();
        out.addProperty("h5_host", str(db.getAsJsonObject("h5"), "h5_host"));
        out.addProperty("xid", r.user == null ? "" : str(r.user, "user_id"));
        return out;
    }

    /** 数据里的当前版本比客户端的 version_code 新才有更新 */
    private JsonObject checkVersion(Req r) {
        JsonObject version = db.getAsJsonObject("version");
        int code = r.i("version_code", -1);
        if (code < 0) {
            throw new ApiException(BAD_INPUT, "版本号不正确");
        }
        JsonObject out = pub(version);
        out.addProperty("has_update", num(version, "version_code") > code ? 1 : 0);
        return out;
    }

    private JsonObject appInfo(Req r) {
        JsonObject cfg = db.getAsJsonObject("appcfg").getAsJsonObject("appcfg");
        JsonObject out = new JsonObject();
        out.addProperty("name", str(cfg, "name"));
        out.addProperty("logo", str(cfg, "app_logo_image"));
        out.addProperty("desc", str(cfg, "app_desc"));
        out.addProperty("version_name", str(db.getAsJsonObject("version"), "version_name"));
        out.addProperty("version_code", str(db.getAsJsonObject("version"), "version_code"));
        return out;
    }

    /** 别名对应的外链页（OuterLinkEntity 的 data） */
    private JsonObject outerLink(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : table("outer_links")) {
            if (str(e.getAsJsonObject(), "alias_name").equals(r.s("alias_name"))) {
                list.add(pub(e.getAsJsonObject()));
            }
        }
        return filled("data", list, "链接不存在");
    }

    /** 链接里 id= 的商品：认出来给 id 与平台，否则无数据（页面照常加载链接） */
    private JsonObject webMatch(Req r) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[?&](?:id|sku|goods_id)=([^&#]+)").matcher(r.s("url"));
        JsonObject g = m.find() ? find("goods", "origin_id", m.group(1)) : null;
        if (g == null) {
            throw new ApiException(NO_DATA, "未识别到商品");
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", str(g, "origin_id"));
        out.addProperty("type", (int) num(g, "type"));
        return out;
    }

    private final Map<String, String> tracks = new ConcurrentHashMap<>();

    private JsonObject getTrack(Req r) {
        String data = tracks.get(r.s("namespace") + "/" + r.s("rand"));
        if (data == null) {
            throw new ApiException(NO_DATA, "暂无数据");
        }
        JsonObject out = new JsonObject();
        out.addProperty("data", data);
        return out;
    }

    private JsonObject setTrack(Req r) {
        if (r.s("rand").isEmpty()) {
            throw new ApiException(BAD_INPUT, "缺少设备码");
        }
        tracks.put(r.s("namespace") + "/" + r.s("rand"), r.s("data"));
        return msg("已保存");
    }

    /** 积分任务（IntegralTaskEntity）：每天每项一次，done 时记下并加积分 */
    private JsonObject scoreTask(Req r, boolean done) {
        JsonObject user = r.user();
        JsonObject task = find("score_tasks", "event", r.s("event"));
        if (task == null) {
            throw new ApiException(BAD_INPUT, "没有这个任务");
        }
        String key = "_score_" + r.s("event");
        boolean complete = str(user, key).equals(java.time.LocalDate.now().toString());
        JsonObject out = new JsonObject();
        out.addProperty("title", str(task, "title"));
        out.addProperty("score", done && complete ? "0" : str(task, "score"));
        out.addProperty("custom_unit", str(db.getAsJsonObject("config").getAsJsonObject("/api/index/checkShop"), "score_custom_name"));
        out.addProperty("is_complete", complete || done ? 1 : 0);
        if (done && !complete) {
            user.addProperty(key, java.time.LocalDate.now().toString());
            // 积分记在 exchange_surplus（积分兑换花的也是它），和可提现余额 credit 分开
            user.addProperty("exchange_surplus", String.valueOf((long) (num(user, "exchange_surplus") + num(task, "score"))));
        }
        return out;
    }

    /** 每日任务打卡：type 这一项今天做过几次 */
    private JsonObject everydayTask(Req r) {
        JsonObject user = r.user();
        if (r.i("type", 0) <= 0) {
            throw new ApiException(BAD_INPUT, "任务类型不正确");
        }
        String key = "_task_" + r.i("type", 0) + "_" + java.time.LocalDate.now();
        user.addProperty(key, (int) num(user, key) + 1);
        JsonObject out = msg("任务已记录");
        out.addProperty("times", (int) num(user, key));
        return out;
    }

    // ---- goods ----

    /** 商品表里按 origin_id 找商品 */
    private JsonObject goods(String originId) {
        JsonObject g = find("goods", "origin_id", originId);
        if (g == null) {
            throw new ApiException(NO_DATA, "商品不存在或已下架");
        }
        return g;
    }

    /** 列表里的一件商品：各平台接口的字段名都给上；is_collect 按当前用户算 */
    private JsonObject goodsItem(JsonObject g, Req r) {
        JsonObject item = pub(g);
        item.addProperty("month_sales", str(g, "sales_num"));
        item.addProperty("seller_id", str(g, "shop_id"));
        item.addProperty("coupon_link", str(g, "quan_link"));
        item.addProperty("final_price", str(g, "coupon_price"));
        item.addProperty("is_collect", r.user != null && collected(r.user, str(g, "origin_id")) != null ? 1 : 0);
        return item;
    }

    /**
     * 各平台搜索：types 平台，keyword 匹配标题（空格分开的词都要有），coupon=1 只要有券的，
     * sortSpec "参数值:字段±,…" 把排序参数翻成排序字段，page/size 分页（默认每页 10）
     */
    private JsonObject searchGoods(Req r, List<Integer> types, String sortCode, String sortSpec, boolean couponOnly, int page, int size) {
        String keyword = r.s("keyword").toLowerCase();
        if (keyword.isEmpty()) {
            throw new ApiException(BAD_INPUT, "请输入搜索关键字");
        }
        double low = num(toJson(r), "start_price"), high = num(toJson(r), "end_price");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : table("goods")) {
            JsonObject g = e.getAsJsonObject();
            boolean match = types.contains(g.get("type").getAsInt()) && !(couponOnly && num(g, "quan_price") <= 0);
            // start_price/end_price（筛选里填的价格区间）比的是行里显示的券后价，不填的一头不限
            match &= num(g, "coupon_price") >= low && (high <= 0 || num(g, "coupon_price") <= high);
            match &= r.i("need_free_shipment", 0) != 1 || num(g, "_free_shipment") == 1;   // 筛选里的“包邮”
            for (String word : keyword.split("\\s+")) {
                match &= str(g, "title").toLowerCase().contains(word);
            }
            if (match) {
                found.add(g);
            }
        }
        for (String spec : sortSpec.split(",")) {
            String[] kv = spec.split(":");
            if (kv[0].equals(sortCode)) {
                String field = kv[1].substring(0, kv[1].length() - 1);
                Comparator<JsonObject> order = Comparator.comparingDouble(g -> num(g, field));
                found.sort(kv[1].endsWith("-") ? order.reversed() : order);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject g : slice(found, page, size > 0 ? size : 10)) {
            list.add(goodsItem(g, r));
            if (types.contains(12)) {
                list.get(list.size() - 1).getAsJsonObject().addProperty("coupon_price", str(g, "quan_price")); // 苏宁接口的 coupon_price 是券额
            }
        }
        JsonObject out = filled("list", list, "没有找到相关商品");
        out.addProperty("request_id", "s" + keyword.hashCode());
        return out;
    }

    private static final String SORT_TB = "2:sales_num-,3:sales_num+,4:coupon_price-,5:coupon_price+,6:fan_price-";

    private void goodsRoutes() {
        // type 1 淘宝（含天猫）、2 只要天猫（筛选里的“天猫”）
        routes.put("/api/goods/FullSearch", r -> searchGoods(r, r.i("type", 1) == 2 ? java.util.Collections.singletonList(2) : java.util.Arrays.asList(1, 2), r.s("sort"), SORT_TB, r.i("is_coupon", 0) == 1, r.i("page", 1), 0));
        routes.put("/api/goods/vipFullSearch", r -> searchGoods(r, java.util.Collections.singletonList(9), r.s("sort"), SORT_TB, false, r.i("page", 1), 0));
        routes.put("/api/goods/jdSearch", r -> searchGoods(r, java.util.Collections.singletonList(3), r.s("sort_type"),
                "7:sales_num-,8:sales_num+,3:coupon_price-,4:coupon_price+,1:fan_price-,5:fan_price+", r.i("is_coupon", 0) == 1, r.i("page", 1), 0));
        routes.put("/api/goods/PddSearch", r -> searchGoods(r, java.util.Collections.singletonList(4), r.s("sort_type"),
                "6:sales_num-,5:sales_num+,4:coupon_price-,3:coupon_price+,2:fan_price-,14:fan_price+", r.i("is_coupon", 0) == 1, r.i("page", 1), 0));
        routes.put("/api/suning/searchCommodity", r -> searchGoods(r, java.util.Collections.singletonList(12), r.s("sortType"),
                "2:sales_num-,3:coupon_price-,4:coupon_price+,5:fan_price-,6:fan_price+", r.i("coupon", 0) == 1, r.i("pageNo", 1), r.i("pageSize", 0)));
        // 考拉：type 2 销量、1 价格、10 佣金，desc=1 从高到低
        routes.put("/api/kaola/goodsSearch", r -> searchGoods(r, java.util.Collections.singletonList(11), r.s("type") + r.s("desc"),
                "21:sales_num-,11:coupon_price-,10:coupon_price+,101:fan_price-", false, r.i("page", 1), r.i("pageSize", 0)));
        routes.put("/api/goods/HotKey", this::hotKeys);
        routes.put("/api/goods/getTaobaoGoodsInfo", r -> goodsDetail(goods(r.s("num_iid")), r));
        routes.put("/api/goods/JdGoodsInfoNew", r -> goodsDetail(goods(r.s("id")), r));
        routes.put("/api/goods/PddGoodsInfoNew", r -> goodsDetail(goods(r.s("id")), r));
        routes.put("/api/collect/isCollect", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("is_collect", r.user != null && collected(r.user, r.s("origin_id")) != null ? 1 : 0);
            return out;
        });
        routes.put("/api/collect/collect", this::collect);
        routes.put("/api/collect/index", this::collectList);
        routes.put("/api/collect/multiClean", this::uncollect);
        routes.put("/api/goods/FootPrint", this::footPrint);
        routes.put("/api/goods/footListNew", this::footList);
        routes.put("/api/goods/cleanFoot", this::cleanFoot);
        routes.put("/api/goods/getListGoodsLikes", this::goodsLikes);
        routes.put("/api/goods/GetTaobaoUrl", r -> promotionUrl(r, r.s("num_iid")));
        routes.put("/api/goods/GetJdUrl", r -> promotionUrl(r, r.s("id")));
        routes.put("/api/goods/GetPddUrl", r -> promotionUrl(r, r.s("id")));
        routes.put("/api/share/SharePicNew", this::sharePics);
        routes.put("/api/goods/vipGoodsInfo", r -> platformDetail(r, "origin_id"));
        routes.put("/api/suning/goodsInfo", r -> platformDetail(r, "goodsCode"));
        routes.put("/api/kaola/getGoodsInfo", r -> platformDetail(r, "goodsId"));
        routes.put("/api/goods/suNingGoodsDetail", r -> listOf(detailImages(goods(r.s("origin_id")))));
        routes.put("/api/vip/getVipUrl", r -> {
            JsonObject info = promotionUrl(r, r.s("origin_id"));
            info.addProperty("longUrl", str(info, "url"));
            info.addProperty("deeplinkUrl", "vipshop://showWebview?url=" + str(info, "url"));
            JsonObject out = new JsonObject();
            out.add("urlInfo", info);
            return out;
        });
        routes.put("/api/suning/storePromotionUrl", this::suningUrl);
        routes.put("/api/goods/DaTaoKeGoodsDetail", this::rankDetail);
        routes.put("/api/taobao/goodsImages", this::taobaoImages);
        routes.put("/api/goods/presellInfo", this::presellInfo);
        routes.put("/api/goods/getHistoryContent", this::priceHistory);
        routes.put("/api/market/welfareUrl", this::welfareUrl);
        routes.put("/api/exchange/info", this::exchangeInfo);
        routes.put("/api/exchange/coupon", this::exchangeCoupon);
        routes.put("/api/custom_ad/task", this::adRewardTask);
        routes.put("/api/user/shopInfo", this::shareShopInfo);
        routes.put("/api/wechat/xcxGoodsDetailPage", this::xcxGoodsPage);
        routes.put("/api/goods/getGoodsComment", this::goodsComments);
        routes.put("/api/user/saveMeiqiaId", this::saveMeiqiaId);
    }

    /** 唯品会 / 苏宁 / 考拉详情：idField 是该平台接口的商品号参数；苏宁的 coupon_price 是券额，final_price 是券后价 */
    private JsonObject platformDetail(Req r, String idField) {
        JsonObject g = goods(r.s(idField));
        JsonObject out = goodsDetail(g, r);
        out.add("images_detail", detailImages(g));
        out.add("detailImgList", detailImages(g));
        if (g.get("type").getAsInt() == 12) {
            out.addProperty("coupon_price", str(g, "quan_price"));
        }
        if (g.get("type").getAsInt() == 11) {
            out.addProperty("zkTargetUrl", "https://m-goods.kaola.test/product/" + str(g, "origin_id") + ".html" + (r.user == null ? "" : "?zkid=" + str(r.user, "user_id")));
        }
        return out;
    }

    /** 详情图：商品主图之后一张按商品生成的详情长图 */
    private static JsonArray detailImages(JsonObject g) {
        JsonArray images = new JsonArray();
        images.add(str(g, "image"));
        images.add("/static/goods/" + str(g, "origin_id") + "_detail.jpg");
        return images;
    }

    /** 苏宁转链：commCode 商品、mertCode 店铺（须与商品的店铺一致），urlType 2 为商品推广链接 */
    private JsonObject suningUrl(Req r) {
        JsonObject g = goods(r.s("commCode"));
        if (!str(g, "shop_id").equals(r.s("mertCode"))) {
            throw new ApiException(BAD_INPUT, "店铺编码有误");
        }
        JsonObject out = promotionUrl(r, str(g, "origin_id"));
        out.addProperty("commCode", str(g, "origin_id"));
        out.addProperty("mertCode", str(g, "shop_id"));
        out.addProperty("deeplinkUrl", "suning://m.suning.com/index?adTypeCode=1002&utm_source=" + str(out, "url"));
        out.addProperty("wapExtendUrl", str(out, "url"));
        return out;
    }

    /** 淘宝商品的榜单信息与详情图（detail_pics 是图片列表的 JSON 文本）；商品号在 id 或 origin_id（两个调用各用一个） */
    private JsonObject rankDetail(Req r) {
        JsonObject g = goods(r.s("id").isEmpty() ? r.s("origin_id") : r.s("id"));
        JsonArray pics = new JsonArray();
        for (JsonElement e : detailImages(g)) {
            JsonObject pic = new JsonObject();
            pic.addProperty("img", e.getAsString());
            pics.add(pic);
        }
        JsonObject out = new JsonObject();
        out.addProperty("detail_pics", pics.toString());
        out.addProperty("imgs", str(g, "image"));
        out.addProperty("is_subdivision", 0);
        return out;
    }

    /** 淘宝主图与店铺（type 2 为天猫） */
    private JsonObject taobaoImages(Req r) {
        JsonObject g = goods(r.s("origin_id"));
        JsonObject out = new JsonObject();
        out.add("images", detailImages(g));
        out.addProperty("shop_id", str(g, "shop_id"));
        out.addProperty("shop_title", str(g, "shop_title"));
        out.addProperty("shop_url", "https://shop.m.taobao.com/shop/shop_index.htm?shop_id=" + str(g, "shop_id"));
        out.addProperty("tmall", g.get("type").getAsInt() == 2 ? 1 : 0);
        return out;
    }

    /** 预售：商品带 _presale_deposit 时是预售 */
    private JsonObject presellInfo(Req r) {
        JsonObject g = goods(r.s("num_iid"));
        JsonObject out = new JsonObject();
        out.addProperty("is_presale", g.has("_presale_deposit") ? 1 : 0);
        out.addProperty("presale_deposit", str(g, "_presale_deposit"));
        return out;
    }

    /** 历史价格：price_history 表里该商品的记录，按日期 */
    private JsonObject priceHistory(Req r) {
        JsonArray record = new JsonArray();
        for (JsonObject h : rows("price_history", "origin_id", r.s("origin_id"))) {
            record.add(pub(h));
        }
        return filled("sales_record", record, "暂无历史价格");
    }

    /** 零元购（福利）领券链接：登录用户与活动号算出 */
    private JsonObject welfareUrl(Req r) {
        String id = r.s("id");
        if (id.isEmpty()) {
            throw new ApiException(BAD_INPUT, "缺少活动");
        }
        JsonObject out = new JsonObject();
        out.addProperty("coupon_url", "https://s.melnenor.test/w/" + Integer.toString(Math.abs((str(r.user(), "user_id") + id).hashCode()), 36).toUpperCase());
        return out;
    }

    private JsonObject exchanged(JsonObject user, String originId) {
        return first(rows("exchanges", "_user", str(user, "user_id")), "origin_id", originId);
    }

    /** 积分兑换券：price 要花的积分，余额是用户的 exchange_surplus（做任务得的积分） */
    private JsonObject exchangeInfo(Req r) {
        JsonObject user = r.user();
        JsonObject g = goods(r.s("num_iid"));
        JsonObject info = new JsonObject();
        info.addProperty("exchange_switch", str(db.getAsJsonObject("config").getAsJsonObject("/api/exchange/config").getAsJsonObject("config"), "exchange_switch"));
        info.addProperty("exchange_surplus", money(num(user, "exchange_surplus")));
        info.addProperty("exchange_text", exchanged(user, str(g, "origin_id")) != null ? "您已兑换过此商品"
                : "兑换" + str(g, "quan_price") + "元券将使用" + r.s("price") + "积分，剩余" + (long) num(user, "exchange_surplus") + "积分");
        JsonObject out = new JsonObject();
        out.add("exchange_info", info);
        return out;
    }

    /** 兑换：扣去商品券额对应的积分，每件商品兑换一次 */
    private JsonObject exchangeCoupon(Req r) {
        JsonObject user = r.user();
        JsonObject g = goods(r.s("product_id"));
        if (exchanged(user, str(g, "origin_id")) != null) {
            throw new ApiException(BAD_INPUT, "您已兑换过此商品");
        }
        if (num(user, "exchange_surplus") < num(g, "quan_price")) {
            throw new ApiException(BAD_INPUT, "积分不足");
        }
        user.addProperty("exchange_surplus", String.valueOf((long) (num(user, "exchange_surplus") - num(g, "quan_price"))));
        JsonObject x = new JsonObject();
        x.addProperty("_user", str(user, "user_id"));
        x.addProperty("origin_id", str(g, "origin_id"));
        table("exchanges").add(x);
        return msg("兑换成功");
    }

    /** 看广告得奖励：每件商品一次 */
    private JsonObject adRewardTask(Req r) {
        JsonObject user = r.user();
        JsonObject g = goods(r.s("goods_id"));
        for (JsonObject t : rows("ad_rewards", "_user", str(user, "user_id"))) {
            if (str(t, "goods_id").equals(str(g, "origin_id"))) {
                throw new ApiException(BAD_INPUT, "该商品的奖励已领取");
            }
        }
        JsonObject t = new JsonObject();
        t.addProperty("_user", str(user, "user_id"));
        t.addProperty("goods_id", str(g, "origin_id"));
        t.addProperty("type_new", r.i("type_new", 1));
        table("ad_rewards").add(t);
        return msg("奖励已发放");
    }

    /** 分享用的用户小店地址 */
    private JsonObject shareShopInfo(Req r) {
        JsonObject user = r.user();
        JsonObject out = new JsonObject();
        out.addProperty("kweb_url", "https://h5.melnenor.test/kweb/" + (str(user, "custom_invite_code").isEmpty() ? str(user, "invite_code") : str(user, "custom_invite_code")));
        return out;
    }

    /** 小程序商品页：按平台、商品与分享人拼出页面路径 */
    private JsonObject xcxGoodsPage(Req r) {
        JsonObject g = goods(r.s("origin_id"));
        JsonObject out = new JsonObject();
        out.addProperty("title", str(g, "title"));
        out.addProperty("image", str(g, "image"));
        out.addProperty("page", "pages/goods/detail?type=" + r.i("type", g.get("type").getAsInt()) + "&origin_id=" + str(g, "origin_id")
                + (r.user == null ? "" : "&invite_code=" + str(r.user, "invite_code")));
        return out;
    }

    /** 商品评价：goods_comments 表里该商品的评价，keywords 是各标签的次数 */
    private JsonObject goodsComments(Req r) {
        JsonArray comments = new JsonArray();
        Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (JsonObject c : rows("goods_comments", "origin_id", str(goods(r.s("origin_id")), "origin_id"))) {
            comments.add(pub(c));
            for (JsonElement w : c.getAsJsonArray("_words")) {
                counts.merge(w.getAsString(), 1, Integer::sum);
            }
        }
        if (comments.size() == 0) {
            throw new ApiException(NO_DATA, "暂无评价");
        }
        JsonArray keywords = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject k = new JsonObject();
            k.addProperty("word", e.getKey());
            k.addProperty("count", String.valueOf(e.getValue()));
            keywords.add(k);
        }
        JsonObject out = new JsonObject();
        out.add("comments", comments);
        out.add("keywords", keywords);
        return out;
    }

    /** 美洽客服：记下用户的美洽 client id */
    private JsonObject saveMeiqiaId(Req r) {
        JsonObject user = r.user();
        if (r.s("mqclientid").isEmpty()) {
            throw new ApiException(BAD_INPUT, "缺少美洽 client id");
        }
        user.addProperty("mqclientid", r.s("mqclientid"));
        return msg("已保存");
    }

    /** 大家都在搜：source 对应的热词 */
    private JsonObject hotKeys(Req r) {
        JsonArray data = new JsonArray();
        for (JsonElement e : table("hot_keys")) {
            if (str(e.getAsJsonObject(), "source").equals(r.s("source"))) {
                JsonObject key = new JsonObject();
                key.addProperty("keyword", str(e.getAsJsonObject(), "keyword"));
                data.add(key);
            }
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    /** 商品详情（淘宝 / 京东 / 拼多多）：主图、详情图、店铺 */
    private JsonObject goodsDetail(JsonObject g, Req r) {
        JsonObject out = goodsItem(g, r);
        JsonArray images = new JsonArray();
        images.add(str(g, "image"));
        out.add("images", images);
        out.add("detail_images", images.deepCopy());
        out.addProperty("fan_price_share", str(g, "fan_price"));
        out.addProperty("goods_sign", str(g, "origin_id"));
        JsonObject ad = db.getAsJsonObject("config").getAsJsonObject("/api/custom_ad/config");
        if (str(ad, "status").equals("1")) { // 看视频奖励：每人每个商品领一次（custom_ad/task）
            out.addProperty("ad_reward_show", "1");
            out.addProperty("ad_reward_price", str(ad, "_price"));
            out.addProperty("ad_reward_content", str(ad, "_content"));
        }
        return out;
    }

    private JsonObject collected(JsonObject user, String originId) {
        return first(rows("collects", "_user", str(user, "user_id")), "origin_id", originId);
    }

    /** is_collect=1 收藏，0 取消 */
    private JsonObject collect(Req r) {
        JsonObject user = r.user();
        JsonObject g = goods(r.s("origin_id"));
        JsonObject old = collected(user, str(g, "origin_id"));
        if (r.i("is_collect", 1) == 1 && old == null) {
            JsonObject c = new JsonObject();
            c.addProperty("_user", str(user, "user_id"));
            c.addProperty("origin_id", str(g, "origin_id"));
            table("collects").add(c);
        } else if (r.i("is_collect", 1) == 0 && old != null) {
            table("collects").remove(old);
        }
        return msg(r.i("is_collect", 1) == 1 ? "收藏成功" : "已取消收藏");
    }

    /** 收藏列表：新收藏的在前，keyword 匹配标题，每页 10 */
    private JsonObject collectList(Req r) {
        JsonObject user = r.user();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : table("collects")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject g = find("goods", "origin_id", str(c, "origin_id"));
            if (str(c, "_user").equals(str(user, "user_id")) && g != null && str(g, "title").contains(r.s("keyword"))) {
                mine.add(0, goodsItem(g, r));
            }
        }
        return filled("data", pageOf(mine, r.i("page", 1), 10), "暂无收藏");
    }

    /** origin_ids 逗号分开 */
    private JsonObject uncollect(Req r) {
        JsonObject user = r.user();
        int removed = 0;
        for (String id : r.s("origin_ids").split(",")) {
            JsonObject c = collected(user, id.trim());
            if (c != null) {
                table("collects").remove(c);
                removed++;
            }
        }
        if (removed == 0) {
            throw new ApiException(BAD_INPUT, "请选择要删除的收藏");
        }
        return msg("删除成功");
    }

    /** 足迹上报：同一商品只留最近一次 */
    private JsonObject footPrint(Req r) {
        JsonObject user = r.user();
        String originId = r.s("origin_id");
        if (originId.isEmpty()) {
            throw new ApiException(BAD_INPUT, "缺少商品");
        }
        JsonArray feet = table("footprints");
        for (int i = feet.size() - 1; i >= 0; i--) {
            JsonObject f = feet.get(i).getAsJsonObject();
            if (str(f, "_user").equals(str(user, "user_id")) && str(f, "origin_id").equals(originId)) {
                feet.remove(i);
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("_user", str(user, "user_id"));
        for (String k : new String[]{"origin_id", "title", "quan_price", "origin_price", "coupon_price", "coupon_end_time", "sales_num", "image", "shop_title"}) {
            f.addProperty(k, r.s(k));
        }
        f.addProperty("type", r.i("type", 1));
        f.addProperty("fan_price", r.s("tkrates"));
        f.addProperty("shop_id", r.s("supplier_code"));
        f.addProperty("updatetime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        feet.add(f);
        return msg("已记录");
    }

    /** 足迹列表：最近的在前，每页 20 条，按日期分组（data 为组的列表） */
    private JsonObject footList(Req r) {
        JsonObject user = r.user();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : table("footprints")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "_user").equals(str(user, "user_id")) && str(f, "title").contains(r.s("keyword"))) {
                JsonObject item = pub(f);
                item.addProperty("id", str(f, "origin_id"));
                item.addProperty("is_collect", collected(user, str(f, "origin_id")) != null ? 1 : 0);
                mine.add(0, item);
            }
        }
        JsonArray data = new JsonArray();
        JsonArray group = null;
        for (JsonObject f : slice(mine, r.i("page", 1), 20)) {
            if (group == null || !str(group.get(0).getAsJsonObject(), "updatetime").equals(str(f, "updatetime"))) {
                group = new JsonArray();
                data.add(group);
            }
            group.add(f);
        }
        return filled("data", data, "暂无足迹");
    }

    private JsonObject cleanFoot(Req r) {
        String id = str(r.user(), "user_id");
        JsonArray feet = table("footprints");
        for (int i = feet.size() - 1; i >= 0; i--) {
            if (str(feet.get(i).getAsJsonObject(), "_user").equals(id)) {
                feet.remove(i);
            }
        }
        return msg("足迹已清空");
    }

    /** 猜你喜欢：同平台的其它商品（最多 10 件） */
    private JsonObject goodsLikes(Req r) {
        JsonArray list = new JsonArray();
        JsonObject self = goods(r.s("origin_id"));
        for (JsonElement e : table("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g != self && (g.get("type").getAsInt() == r.i("type", 1) || r.i("type", 1) == 1 && g.get("type").getAsInt() == 2) && list.size() < 10) {
                JsonObject item = goodsItem(g, r);
                item.addProperty("coupon_price", str(g, "quan_price"));
                list.add(item);
            }
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** 转链：登录用户的推广短链（淘宝另给淘口令），由用户与商品算出 */
    private JsonObject promotionUrl(Req r, String originId) {
        JsonObject g = goods(originId);
        String code = Integer.toString(Math.abs((str(r.user(), "user_id") + str(g, "origin_id")).hashCode()), 36).toUpperCase();
        JsonObject out = new JsonObject();
        out.addProperty("short_url", "https://s.melnenor.test/g/" + code);
        out.addProperty("url", "https://s.melnenor.test/g/" + code);
        out.addProperty("rsp_data", "https://s.melnenor.test/g/" + code);
        if (g.get("type").getAsInt() <= 2) {
            out.addProperty("tbk_pwd", "￥" + code + "￥");
            out.addProperty("coupon_click_url", str(g, "quan_link"));
        }
        return out;
    }

    /** 分享图：商品主图和一张按商品生成的海报 */
    private JsonObject sharePics(Req r) {
        JsonObject g = goods(r.s("num_iid"));
        JsonArray url = new JsonArray();
        url.add(str(g, "image"));
        url.add("/static/share/" + str(g, "origin_id") + "_poster.png");
        JsonObject out = new JsonObject();
        out.add("url", url);
        return out;
    }

    // ---- home modules ----

    private void homeRoutes() {
        routes.put("/api/index/slideCategory", r -> listOf(copies(table("slide_categories"))));
        routes.put("/api/market/homeBroadcast", this::homeBroadcast);
        routes.put("/api/goods/getSuperAdList", this::hotRecommends);
        routes.put("/api/goods/goodsInfoBarrage", r -> {
            JsonObject out = new JsonObject();
            out.add("data", copies(table("barrages")));
            return out;
        });
        routes.put("/api/goods/ddq", this::ddq);
        routes.put("/api/goods/getRanking", this::ranking);
        routes.put("/api/goods/getListDataokeRank", this::hotList);
        routes.put("/api/other/superLargeBrand", r -> brands(r, r.s("cate_id"), true));
        routes.put("/api/other/superBrandInfo", r -> brands(r, r.s("brandcat"), false));
        routes.put("/api/other/superBrandDetail", this::brandDetail);
        routes.put("/api/index/customAppcfg", this::customPage);
        routes.put("/api/duomai/adsList", this::duomaiShops);
        routes.put("/api/pdd/channelGoodsList", this::pddChannelGoods);
        routes.put("/api/pdd/shopInfo", this::pddShopInfo);
        routes.put("/api/pdd/shopGoodsList", this::pddShopGoods);
        routes.put("/api/kweb_shop/getShareUrl", this::shopShareUrl);
        routes.put("/api/share/shareActivityInfo", this::shareShortUrl);
        routes.put("/api/taobao/activitiesUrl", this::tbActivityUrl);
        routes.put("/api/category/selfbuild", this::selfStoreCates);
        routes.put("/api/category/cateDataSelf", this::selfStoreGoods);
    }

    private static JsonArray copies(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            out.add(pub(e.getAsJsonObject()));
        }
        return out;
    }

    /** 一页商品（goodsItem 的字段），空页为“暂无数据” */
    private JsonObject goodsPage(Req r, List<JsonObject> goods, int size) {
        JsonArray list = new JsonArray();
        for (JsonObject g : slice(goods, r.i("page", 1), size)) {
            list.add(goodsItem(g, r));
        }
        return filled("list", list, "暂无数据");
    }

    /** 首页播报：按 _order 排 */
    private JsonObject homeBroadcast(Req r) {
        List<JsonObject> rows = where("broadcasts", o -> true);
        rows.sort(Comparator.comparingDouble(o -> num(o, "_order")));
        JsonArray list = new JsonArray();
        rows.forEach(o -> list.add(pub(o)));
        return listOf(list);
    }

    /** 热销榜（热推商品带文案），page/pagesize 分页 */
    private JsonObject hotRecommends(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table("hot_recommends")) {
            JsonObject item = goodsItem(goods(str(e.getAsJsonObject(), "origin_id")), r);
            for (Map.Entry<String, JsonElement> f : pub(e.getAsJsonObject()).entrySet()) {
                item.add(f.getKey(), f.getValue());
            }
            item.addProperty("coupon_price", str(item, "quan_price"));
            rows.add(item);
        }
        return filled("list", pageOf(r, rows, 10), "暂无数据");
    }

    /** 限时秒杀：今天的场次（已开抢 0 / 抢购中 1 / 即将开始 2，按现在的钟点算），round_time 场次的商品（空为抢购中的场次） */
    private JsonObject ddq(Req r) {
        int now = java.time.LocalTime.now().getHour();
        String today = java.time.LocalDate.now().toString();
        JsonArray rounds = new JsonArray();
        JsonObject chosen = null;
        JsonObject current = null;
        for (JsonElement e : table("ddq_rounds")) {
            JsonObject row = e.getAsJsonObject();
            int hour = row.get("hour").getAsInt();
            JsonObject round = new JsonObject();
            round.addProperty("ddqTime", String.format("%s %02d:00:00", today, hour));
            round.addProperty("status", hour > now ? 2 : 0);
            if (hour <= now) {
                current = row;
                if (rounds.size() > 0 && rounds.get(rounds.size() - 1).getAsJsonObject().get("status").getAsInt() == 1) {
                    rounds.get(rounds.size() - 1).getAsJsonObject().addProperty("status", 0);
                }
                round.addProperty("status", 1);
            }
            if (str(round, "ddqTime").equals(r.s("round_time"))) {
                chosen = row;
            }
            rounds.add(round);
        }
        if (chosen == null && !r.s("round_time").isEmpty()) {
            throw new ApiException(BAD_INPUT, "没有这个场次");
        }
        chosen = chosen != null ? chosen : current != null ? current : table("ddq_rounds").get(0).getAsJsonObject();
        JsonArray list = new JsonArray();
        for (JsonElement id : chosen.getAsJsonArray("_goods")) {
            JsonObject g = goods(id.getAsString());
            JsonObject item = goodsItem(g, r);
            item.addProperty("coupon_price", str(g, "quan_price"));
            item.addProperty("discounts", Math.round(num(g, "coupon_price") / num(g, "origin_price") * 100) / 100.0);
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("roundsList", rounds);
        out.add("goodsList", list);
        return out;
    }

    /** 疯抢榜（淘宝天猫商品，cate_id 含子分类）：rank_type 1 实时（近两小时销量）、2 全天（当日销量）、3 热推（佣金） */
    private JsonObject ranking(Req r) {
        if (r.i("rank_type", 0) < 1 || r.i("rank_type", 0) > 3) {
            throw new ApiException(BAD_INPUT, "没有这个榜单");
        }
        Predicate<JsonObject> inCate = cateFilter(r.s("cate_id"));
        List<JsonObject> goods = where("goods", g -> g.get("type").getAsInt() <= 2 && inCate.test(g));
        String field = r.i("rank_type", 1) == 3 ? "fan_price" : "sales_num";
        goods.sort(Comparator.comparingDouble((JsonObject g) -> -num(g, field)));
        JsonObject out = goodsPage(r, goods, r.size("pagesize", 10));
        for (JsonElement e : out.getAsJsonArray("list")) {
            JsonObject item = e.getAsJsonObject();
            item.addProperty("coupon_price", str(item, "quan_price"));
            item.addProperty("two_hours_sales", String.valueOf(Math.round(num(item, "sales_num") / 360)));
            item.addProperty("daily_sales", String.valueOf(Math.round(num(item, "sales_num") / 30)));
            item.addProperty("hot_push", str(item, "fan_price"));
        }
        out.addProperty("request_id", "rank" + r.i("rank_type", 1) + "-" + r.s("cate_id"));
        return out;
    }

    /** 热卖榜：subdivisionId 为分类（含子分类），按销量，当日销量按月销量算 */
    private JsonObject hotList(Req r) {
        Predicate<JsonObject> inCate = cateFilter(r.s("subdivisionId"));
        List<JsonObject> goods = where("goods", g -> g.get("type").getAsInt() <= 2 && inCate.test(g));
        goods.sort(Comparator.comparingDouble((JsonObject g) -> -num(g, "sales_num")));
        JsonObject out = goodsPage(r, goods, 20);
        for (JsonElement e : out.getAsJsonArray("list")) {
            JsonObject item = e.getAsJsonObject();
            item.addProperty("daily_sales", String.valueOf(Math.round(num(item, "sales_num") / 30)));
            item.addProperty("is_tmall", item.get("type").getAsInt() == 2 ? "1" : "0");
        }
        return out;
    }

    /** 品牌：cate 为空时全部；withCates 时另给品牌分类（superLargeBrand） */
    private JsonObject brands(Req r, String cate, boolean withCates) {
        List<JsonObject> rows = pubAll(where("brands", b -> cate.isEmpty() || str(b, "_cate").equals(cate)));
        JsonObject out = filled("list", pageOf(r, rows, 9), "暂无品牌");
        if (withCates) {
            out.add("cateList", copies(table("brand_cates")));
        }
        return out;
    }

    /** 品牌详情：该品牌的商品（一组） */
    private JsonObject brandDetail(Req r) {
        JsonObject brand = find("brands", "id", r.s("brand_id"));
        if (brand == null) {
            throw new ApiException(NO_DATA, "品牌不存在");
        }
        JsonArray items = new JsonArray();
        for (JsonElement id : brand.getAsJsonArray("_goods")) {
            JsonObject g = goods(id.getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("itemid", str(g, "origin_id"));
            item.addProperty("itemtitle", str(g, "title"));
            item.addProperty("itempic", str(g, "image"));
            item.addProperty("shoptype", g.get("type").getAsInt() == 2 ? "B" : "C");
            item.addProperty("itemendprice", str(g, "coupon_price"));
            item.addProperty("itemprice", str(g, "origin_price"));
            item.addProperty("fan_price", str(g, "fan_price"));
            item.addProperty("couponmoney", str(g, "quan_price"));
            items.add(item);
        }
        JsonObject group = new JsonObject();
        group.add("items", items);
        JsonArray list = new JsonArray();
        list.add(group);
        return listOf(list);
    }

    /** 自定义页面（专题）：template_id 的装修 */
    private JsonObject customPage(Req r) {
        JsonObject page = find("custom_pages", "template_id", r.s("template_id"));
        if (page == null) {
            throw new ApiException(NO_DATA, "页面不存在");
        }
        return pub(page);
    }

    /** 多麦好店：按首字母分组（字母序） */
    private JsonObject duomaiShops(Req r) {
        java.util.TreeMap<String, JsonArray> groups = new java.util.TreeMap<>();
        for (JsonElement e : table("duomai_shops")) {
            groups.computeIfAbsent(str(e.getAsJsonObject(), "_letter"), k -> new JsonArray()).add(pub(e.getAsJsonObject()));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("first", g.getKey());
            group.add("list", g.getValue());
            list.add(group);
        }
        return listOf(list);
    }

    /** 拼多多频道商品：拼多多商品，goods_sign 那件除外，每页 10 */
    private JsonObject pddChannelGoods(Req r) {
        JsonObject out = goodsPage(r, where("goods", g -> g.get("type").getAsInt() == 4 && !str(g, "origin_id").equals(r.s("goods_sign"))), 10);
        for (JsonElement e : out.getAsJsonArray("list")) {
            e.getAsJsonObject().addProperty("goods_sign", str(e.getAsJsonObject(), "origin_id"));
        }
        out.addProperty("request_id", r.s("request_id").isEmpty() ? "ch" + r.s("channel_type") + "-" + random.nextInt(1000000) : r.s("request_id"));
        return out;
    }

    private JsonObject pddShop(String shopId) {
        JsonObject shop = find("pdd_shops", "shop_id", shopId);
        if (shop == null) {
            throw new ApiException(NO_DATA, "店铺不存在");
        }
        return shop;
    }

    private JsonObject pddShopInfo(Req r) {
        JsonArray list = new JsonArray();
        list.add(pub(pddShop(r.s("shop_id"))));
        return listOf(list);
    }

    /** 拼多多店铺的商品，每页 10 */
    private JsonObject pddShopGoods(Req r) {
        String shopId = str(pddShop(r.s("shop_id")), "shop_id");
        return goodsPage(r, where("goods", g -> g.get("type").getAsInt() == 4 && str(g, "shop_id").equals(shopId)), 10);
    }

    /** 登录用户小店的分享地址 */
    private JsonObject shopShareUrl(Req r) {
        String code = str(r.user(), "invite_code");
        JsonObject out = new JsonObject();
        out.addProperty("long_url", "https://h5.melnenor.test/kshop/" + code + "#/index");
        out.addProperty("kweb_url", "https://h5.melnenor.test/kshop/" + code);
        return out;
    }

    /** 分享链接转短链（由链接算出） */
    private JsonObject shareShortUrl(Req r) {
        if (!r.s("share_url").startsWith("http")) {
            throw new ApiException(BAD_INPUT, "链接有误");
        }
        JsonObject out = new JsonObject();
        out.addProperty("short_url", "https://s.melnenor.test/a/" + Integer.toString(Math.abs((r.s("type") + r.s("share_url")).hashCode()), 36));
        return out;
    }

    /** 淘宝等平台活动的推广链接：act + type */
    private JsonObject tbActivityUrl(Req r) {
        for (JsonElement e : table("tb_activities")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "act").equals(r.s("act")) && str(a, "type").equals(r.s("type"))) {
                return pub(a);
            }
        }
        throw new ApiException(NO_DATA, "活动不存在");
    }

    /** 自营分类：自营商品所在的分类 */
    private JsonObject selfStoreCates(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : table("categories")) {
            if (!rows("shop_goods", "cate_id", str(e.getAsJsonObject(), "id")).isEmpty()) {
                list.add(pub(e.getAsJsonObject()));
            }
        }
        return listOf(list);
    }

    /** 自营分类商品（自营商城的商品） */
    private JsonObject selfStoreGoods(Req r) {
        JsonArray list = copies(table("shop_goods"));
        JsonObject out = listOf(list);
        out.addProperty("rsp_msg", "共" + list.size() + "件自营商品");
        return out;
    }

    // ---- shop ----

    private void shopRoutes() {
        Handler college = routes.get("/api/college/articleList");
        // 无参数的 articleList 是自营商城的分类（CustomShopFragment），带参数的是商学院文章
        routes.put("/api/college/articleList", r -> !r.p.containsKey("page") || college == null ? shopCategories() : college.handle(r));
        routes.put("/api/index/homeGoods", r -> shopGoodsPage(r, g -> true, "2d", 10));
        routes.put("/api/shop/list", r -> r.p.containsKey("category_id") ? shopGoodsPage(r, shopCate(r.s("category_id")), r.s("sort"), 10) : shopStores(r));
        routes.put("/api/seller/goodsList", r -> shopGoodsPage(r, shopCate(r.s("category_id")).and(g -> str(g, "title").contains(r.s("goods_name"))), r.s("sort"), r.i("pagesize", 10)));
        routes.put("/api/shop/index", r -> {
            JsonObject out = new JsonObject();
            out.add("list", shopGoodsPage(r, g -> (str(shopInfo(g), "shop_id").equals(r.s("shop_id")) || boutique(r.s("shop_id"), str(g, "goods_id"), true) != null)
                    && str(g, "title").contains(r.s("goods_name")), "", 10).get("data"));
            for (JsonElement e : out.getAsJsonArray("list")) {
                JsonObject b = boutique(r.s("shop_id"), str(e.getAsJsonObject(), "goods_id"), true);
                if (b != null) {
                    e.getAsJsonObject().addProperty("price", str(b, "price"));
                }
            }
            return out;
        });
        routes.put("/api/seller/goodsdetail", this::shopGoodsDetail);
        routes.put("/api/shop_coupon/index", this::shopCoupons);
        routes.put("/api/seller/cartList", this::cartList);
        routes.put("/api/seller/cartAdd", this::cartAdd);
        routes.put("/api/seller/cartDel", r -> {
            List<JsonObject> items = cartItems(r, r.s("id"));
            for (JsonObject c : items) {
                table("shop_carts").remove(c);
            }
            return msg("已删除");
        });
        routes.put("/api/seller/cartAdjustNum", r -> {
            JsonObject c = cartItems(r, r.s("id")).get(0);
            int n = r.i("num", 0);
            if (n < 1 || n > cartStock(live(c), str(c, "goods_id"), str(c, "sku_id"))) {
                throw new ApiException(BAD_INPUT, n < 1 ? "数量不能小于1" : "库存不足");
            }
            c.addProperty("num", n);
            return msg("已修改");
        });
        routes.put("/api/seller/cartSubmit", r -> {
            // 自营商品（3）与直播商品（1）分开结算：只选了一种直接下单，两种都选了（submit_status 0）列出各自的一单
            Map<Integer, JsonObject> kinds = new java.util.LinkedHashMap<>();
            for (JsonObject c : cartItems(r, r.s("id"))) {
                JsonObject kind = kinds.computeIfAbsent(live(c) ? 1 : 3, t -> {
                    JsonObject one = new JsonObject();
                    one.addProperty("group_name", t == 1 ? "直播商品" : "自营商品");
                    one.addProperty("goods_type", t);
                    return one;
                });
                kind.addProperty("cart_ids", (kind.has("cart_ids") ? str(kind, "cart_ids") + "," : "") + str(c, "id"));
                kind.addProperty("goods_count", (int) num(kind, "goods_count") + c.get("num").getAsInt());
                kind.addProperty("order_amount", money(num(kind, "order_amount") + num(cartGoods(c), "unit_price") * c.get("num").getAsInt()));
            }
            JsonObject out = kinds.size() == 1 ? kinds.values().iterator().next() : new JsonObject();
            out.addProperty("submit_status", kinds.size() == 1 ? 1 : 0);
            if (kinds.size() > 1) {
                JsonArray list = new JsonArray();
                kinds.values().forEach(list::add);
                out.add("list", list);
            }
            return out;
        });
        routes.put("/api/shop/checkCredit", r -> {
            if (payPassword(r.user()).isEmpty()) {
                throw new ApiException(BAD_INPUT, "请先设置支付密码");
            }
            if (num(wallet(r.user()), "credit") <= 0) {
                throw new ApiException(BAD_INPUT, "店铺余额不足");
            }
            return msg("可以使用余额");
        });
        routes.put("/api/shop_order/confirmOrder", this::confirmOrder);
        routes.put("/api/seller/orderPay", this::orderPay);
        routes.put("/api/seller/payOrder", r -> {
            JsonObject o = order(r);
            if (o.get("order_status").getAsInt() != 0) {
                throw new ApiException(BAD_INPUT, "订单已支付或已关闭");
            }
            return payInfo(o, r.i("payment_type", 2));
        });
        routes.put("/api/seller/unionOrderList", this::orderList);
        routes.put("/api/seller/orderDetail", this::orderDetail);
        routes.put("/api/seller/orderLogistics", r -> {
            JsonObject o = order(r);
            if (!o.has("logistics")) {
                throw new ApiException(NO_DATA, "暂无物流信息");
            }
            return o.getAsJsonObject("logistics").deepCopy();
        });
        routes.put("/api/shop_order/cancelOrder", r -> {
            JsonObject o = orderIn(r, "订单当前状态不能取消", 0);
            o.addProperty("order_status", -1);
            for (JsonElement e : o.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                takeStock(str(g, "goods_id"), str(g, "_sku_id"), -g.get("buy_num").getAsInt());
            }
            return msg("订单已取消");
        });
        routes.put("/api/seller/orderDel", r -> {
            table("shop_orders").remove(orderIn(r, "订单当前状态不能删除", -1, 3, 4));
            return msg("订单已删除");
        });
        routes.put("/api/shop_order/getOrder", r -> {
            JsonObject o = orderIn(r, "订单当前状态不能确认收货", 2);
            if (o.get("refund_status").getAsInt() > 0) {
                throw new ApiException(BAD_INPUT, "售后处理中，暂不能确认收货");
            }
            o.addProperty("order_status", 3);
            return msg("已确认收货");
        });
        routes.put("/api/shop_order/getRefundReason", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : table("refund_reasons")) {
                String c = str(e.getAsJsonObject(), "cargo_status");
                if (c.isEmpty() || c.equals(r.s("cargo_status"))) {
                    list.add(e.deepCopy());
                }
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        routes.put("/api/shop_order/refundOrderNew", r -> applyRefund(r, orderIn(r, "该订单不能申请退款", 1, 2, 3), false));
        routes.put("/api/shop_order/refundOrderEdit", r -> applyRefund(r, order(r), true));
        routes.put("/api/shop_order/refundOrderInfo", this::refundInfo);
        routes.put("/api/shop_order/refundOrderCancel", r -> {
            JsonObject o = refundIn(r, "当前状态不能撤销", 1, 2, 3);
            o.addProperty("refund_status", 0);
            o.remove("refund");
            refundLog(o, "买家撤销了退款申请");
            return msg("已撤销退款申请");
        });
        routes.put("/api/shop_order/refundOrderCourier", r -> {
            JsonObject o = refundIn(r, "当前状态不能填写退货物流", 3);
            if (r.s("courier_name").isEmpty() || r.s("courier_num").isEmpty()) {
                throw new ApiException(BAD_INPUT, "请填写物流公司和物流单号");
            }
            JsonObject courier = new JsonObject();
            for (String k : new String[]{"courier_name", "courier_num", "mobile", "courier_desc", "courier_vouchers"}) {
                courier.addProperty(k, r.s(k));
            }
            o.getAsJsonObject("refund").add("courier", courier);
            o.addProperty("refund_status", 4);
            if (table("ali_orders").contains(o)) {
                aliRefundLog(o, "买家已寄回商品：" + r.s("courier_name") + " " + r.s("courier_num"), r.s("courier_desc"));
            } else {
                refundLog(o, "买家已寄回商品：" + r.s("courier_name") + " " + r.s("courier_num"));
            }
            return msg("物流信息已提交");
        });
        routes.put("/api/shop_order/refundOrderUp", r -> {
            JsonObject o = refundIn(r, "退款失败后才能申请平台介入", -1);
            o.addProperty("third_in", 1);
            refundLog(o, "买家申请平台介入");
            return msg("平台已介入");
        });
        routes.put("/api/seller/expressCompany", r -> {
            JsonObject out = new JsonObject();
            out.add("list", table("express_companies").deepCopy());
            return out;
        });
        routes.put("/api/seller/afterSale", this::afterSales);
        // 售后（按订单商品 order_goods_id）：与订单的退款是同一份
        routes.put("/api/seller/refundOrderInfo", this::goodsRefundInfo);
        routes.put("/api/seller/getRefundReason", routes.get("/api/shop_order/getRefundReason"));
        routes.put("/api/seller/refundShipping", r -> {
            JsonObject o = order(r);
            double goods = 0;
            for (JsonElement e : o.getAsJsonArray("goods")) {
                if (str(e.getAsJsonObject(), "id").equals(r.s("order_goods_id"))) {
                    goods = num(e.getAsJsonObject(), "unit_price") * e.getAsJsonObject().get("buy_num").getAsInt();
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("allow", num(o, "shipping_money") > 0);
            out.addProperty("shipping_money", str(o, "shipping_money"));
            out.addProperty("order_goods_money", money(goods));
            return out;
        });
        routes.put("/api/seller/applyRefund", routes.get("/api/shop_order/refundOrderNew"));
        routes.put("/api/seller/refundEdit", routes.get("/api/shop_order/refundOrderEdit"));
        routes.put("/api/seller/refundCancel", routes.get("/api/shop_order/refundOrderCancel"));
        routes.put("/api/seller/refundCourier", routes.get("/api/shop_order/refundOrderCourier"));
        routes.put("/api/seller/refundLogistics", r -> {
            JsonObject refund = order(r).getAsJsonObject("refund");
            JsonObject courier = refund == null || !refund.has("courier") || refund.get("courier").isJsonNull() ? null : refund.getAsJsonObject("courier");
            if (courier == null) {
                throw new ApiException(NO_DATA, "暂无退货物流");
            }
            JsonObject node = new JsonObject();
            node.addProperty("content", "买家已寄出：" + str(courier, "courier_name") + " " + str(courier, "courier_num"));
            node.addProperty("time", "");
            JsonObject out = new JsonObject();
            out.addProperty("name", str(courier, "courier_name"));
            out.addProperty("no", str(courier, "courier_num"));
            out.addProperty("state_text", "已寄出");
            out.add("list", new JsonArray());
            out.getAsJsonArray("list").add(node);
            return out;
        });
        routes.put("/api/shop_order/fansOrder", this::fansOrders);
        routes.put("/api/user_address/index", r -> {
            JsonObject out = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject a : addresses(r.user())) {
                list.add(pub(a));
            }
            out.add("list", list);
            return out;
        });
        routes.put("/api/user_address/add", this::saveAddress);
        routes.put("/api/user_address/del", r -> {
            JsonObject a = address(r.user(), r.s("name").isEmpty() ? r.s("id") : r.s("name"));
            table("shop_addresses").remove(a);
            List<JsonObject> rest = addresses(r.user());
            if (a.get("is_default").getAsInt() == 1 && !rest.isEmpty()) {
                rest.get(0).addProperty("is_default", 1);
            }
            return msg("地址已删除");
        });
        routes.put("/api/user_address/setDefault", r -> {
            setDefault(r.user(), address(r.user(), r.s("id")));
            return msg("已设为默认地址");
        });
        routes.put("/api/user_address/getDefaultAddress", r -> {
            JsonObject out = new JsonObject();
            JsonObject a = defaultAddress(r.user());
            if (a != null) {
                out.add("address", pub(a));
            }
            return out;
        });
        routes.put("/api/area/linkageArea", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : table("areas")) {
                if (str(e.getAsJsonObject(), "parent_id").equals(String.valueOf(r.i("id", 0)))) {
                    list.add(e.deepCopy());
                }
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        routes.put("/api/shop_coupon/receiveShopCoupon", this::receiveShopCoupon);
        routes.put("/api/boutique/adjustPrice", this::adjustPrice);
        routes.put("/api/boutique/getSharePoster", r -> {
            JsonObject g = shopGoods(r.s("id"));
            JsonObject out = new JsonObject();
            out.addProperty("lists", "/static/poster/" + r.i("invite_type", 0) + "/" + str(g, "goods_id") + (r.user == null ? "" : "-" + str(r.user, "user_id")) + ".png");
            return out;
        });
        routes.put("/api/boutique/shareBoutique", r -> {
            JsonObject g = shopGoods(r.s("goods_id"));
            String shop = r.s("boutique_shop_id").isEmpty() ? str(r.user(), "user_id") : r.s("boutique_shop_id");
            JsonObject b = boutique(shop, str(g, "goods_id"), true);
            JsonObject out = miniProgram();
            out.addProperty("title", str(g, "title"));
            out.addProperty("desc", "￥" + (b == null ? str(g, "price") : str(b, "price")));
            out.addProperty("miniPath", "pages/goods/detail?id=" + str(g, "goods_id") + "&shop_id=" + shop);
            out.addProperty("thum", str(g, "image"));
            return out;
        });
        routes.put("/api/live_user/getShareInfo", r -> {
            JsonObject out = miniProgram();
            out.addProperty("miniPath", "pages/live/index?anchor_id=" + str(r.user(), "user_id"));
            return out;
        });
        routes.put("/api/seller/platform", r -> {
            JsonObject o = refundIn(r, "商家驳回或退款失败后才能申请平台介入", 2, -1);
            proof(r, o, "买家申请平台介入：");
            o.addProperty("third_in", 1);
            return msg("平台已介入");
        });
        routes.put("/api/seller/refundProve", r -> {
            JsonObject o = order(r);
            if (o.get("third_in").getAsInt() != 1) {
                throw new ApiException(BAD_INPUT, "平台介入后才能提交证明");
            }
            proof(r, o, "买家提交证明：");
            return msg("提交成功");
        });
        routes.put("/api/alimarket/goodsDetail", this::aliGoodsDetail);
        routes.put("/api/alimarket/previewOrder", this::aliPreviewOrder);
        routes.put("/api/alimarket/confirmOrder", this::aliConfirmOrder);
        routes.put("/api/alimarket/payOrder", r -> {
            JsonObject o = aliOrderIn(r, "订单已支付或已关闭", 0);
            JsonObject out = new JsonObject();
            out.addProperty("id", str(o, "order_sn"));
            out.addProperty("payStr", r.i("pay_method", 2) == 5 ? getUrl() + "/static/pay.html?order_sn=" + str(o, "order_sn")
                    : "app_id=standin&out_trade_no=" + str(o, "order_sn") + "&total_amount=" + str(o, "order_amount"));
            return out;
        });
        routes.put("/api/alimarket/orderDetail", r -> aliOrderInfo(aliOrder(r)));
        routes.put("/api/alimarket/logisticsInfo", r -> {
            JsonObject o = aliOrder(r);
            if (!o.has("logistics")) {
                throw new ApiException(NO_DATA, "暂无物流信息");
            }
            return listOf(o.getAsJsonArray("logistics").deepCopy());
        });
        routes.put("/api/alimarket/cancelOrder", r -> {
            JsonObject o = aliOrderIn(r, "订单当前状态不能取消", 0);
            o.addProperty("order_status", -1);
            for (JsonElement e : o.getAsJsonArray("goods")) {
                aliTakeStock(e.getAsJsonObject(), -e.getAsJsonObject().get("buy_num").getAsInt());
            }
            return msg("订单已取消");
        });
        routes.put("/api/alimarket/delOrder", r -> {
            table("ali_orders").remove(aliOrderIn(r, "订单当前状态不能删除", -1, 4));
            return msg("订单已删除");
        });
        routes.put("/api/alimarket/confirmGoods", r -> {
            JsonObject o = aliOrderIn(r, "订单当前状态不能确认收货", 2);
            if (o.get("refund_status").getAsInt() > 0 && o.get("refund_status").getAsInt() < 5) {
                throw new ApiException(BAD_INPUT, "售后处理中，暂不能确认收货");
            }
            o.addProperty("order_status", 3);
            return msg("已确认收货");
        });
        routes.put("/api/alimarket/getRefundReasonList", r -> {
            aliOrder(r);
            JsonArray list = new JsonArray();
            for (JsonElement e : table("ali_refund_reasons")) {
                if (str(e.getAsJsonObject(), "goodsStatus").equals(r.s("goodsStatus"))) {
                    list.add(e.deepCopy());
                }
            }
            if (list.size() == 0) {
                throw new ApiException(BAD_INPUT, "请选择货物状态");
            }
            JsonObject out = new JsonObject();
            out.add("reasons", list);
            return out;
        });
        routes.put("/api/alimarket/createRefund", this::aliCreateRefund);
        routes.put("/api/alimarket/queryRefundDetail", this::aliRefundDetail);
        routes.put("/api/alimarket/queryRefundOperationList", r -> {
            JsonObject o = aliRefunded(r);
            JsonObject out = aliRefundHead(o);
            out.add("list", o.getAsJsonArray("refund_log").deepCopy());
            return out;
        });
        routes.put("/api/alimarket/returnGoods", r -> {
            JsonObject o = aliRefunded(r);
            if (o.get("refund_status").getAsInt() != 3) {
                throw new ApiException(BAD_INPUT, "当前状态不能填写退货物流");
            }
            JsonObject company = find("express_companies", "companyNo", r.s("logisticsCompanyNo"));
            if (company == null || r.s("freightBill").isEmpty()) {
                throw new ApiException(BAD_INPUT, "请填写物流公司和物流单号");
            }
            o.getAsJsonObject("refund").addProperty("freightBill", r.s("freightBill"));
            o.getAsJsonObject("refund").addProperty("logisticsCompany", str(company, "companyName"));
            o.addProperty("refund_status", 4);
            aliRefundLog(o, "买家已寄回商品：" + str(company, "companyName") + " " + r.s("freightBill"), r.s("description"));
            return msg("物流信息已提交");
        });
        routes.put("/api/alimarket/getLogisticCompanyList", r -> listOf(table("express_companies").deepCopy()));
        routes.put("/api/alimarket/countOrdersNum", r -> {
            int[] n = new int[5];
            JsonArray all = table("shop_orders").deepCopy();
            all.addAll(table("ali_orders"));
            for (JsonElement e : all) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, r.i("view_type", 0) == 1 ? "_anchor_id" : "_user_id").equals(str(r.user(), "user_id"))) {
                    int status = o.get("order_status").getAsInt();
                    if (o.get("refund_status").getAsInt() != 0) {
                        n[4]++;
                    } else if (status >= 0 && status <= 3) {
                        n[status]++;
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("waitPayNum", n[0]);
            out.addProperty("waitSendNum", n[1]);
            out.addProperty("waitReceiveNum", n[2]);
            out.addProperty("receivedNum", String.valueOf(n[3]));
            out.addProperty("refundNum", n[4]);
            return out;
        });
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private JsonObject shopCategories() {
        JsonArray tops = new JsonArray();
        JsonArray subs = new JsonArray();
        for (JsonElement e : table("categories")) {
            JsonObject top = e.getAsJsonObject();
            if (str(top, "parent_id").equals("0")) {
                tops.add(pub(top));
                JsonArray children = new JsonArray();
                for (JsonElement c : table("categories")) {
                    if (str(c.getAsJsonObject(), "parent_id").equals(str(top, "id"))) {
                        children.add(pub(c.getAsJsonObject()));
                    }
                }
                subs.add(children);
            }
        }
        JsonObject out = new JsonObject();
        out.add("category", tops);
        out.add("list", subs);
        return out;
    }

    /** 分类（含子分类）过滤自营商品 */
    private Predicate<JsonObject> shopCate(String cateId) {
        if (cateId.isEmpty() || cateId.equals("0")) {
            return g -> true;
        }
        return g -> str(g, "cate_id").equals(cateId) || find("categories", "id", str(g, "cate_id")) != null
                && str(find("categories", "id", str(g, "cate_id")), "parent_id").equals(cateId);
    }

    private JsonObject shopInfo(JsonObject g) {
        JsonObject info = find("shop_goods_info", "goods_id", str(g, "goods_id"));
        return info == null ? new JsonObject() : info;
    }

    private JsonObject shopGoods(String id) {
        JsonObject g = find("shop_goods", "goods_id", id);
        if (g == null) {
            throw new ApiException(NO_DATA, "商品不存在或已下架");
        }
        return g;
    }

    /** 列表里的自营商品（MyShopItemEntity） */
    private JsonObject shopItem(JsonObject g) {
        JsonObject item = new JsonObject();
        item.addProperty("goods_id", str(g, "goods_id"));
        item.addProperty("goods_name", str(g, "title"));
        item.addProperty("image", str(g, "image"));
        item.addProperty("price", str(g, "price"));
        item.addProperty("rebate_price", str(g, "price"));
        item.addProperty("original_price", str(g, "origin_price"));
        item.addProperty("sales", str(g, "sales"));
        item.addProperty("commission", str(shopInfo(g), "commission"));
        return item;
    }

    /** sort：2/2d 销量升/降，3/3d 价格升/降，其他综合 */
    private JsonObject shopGoodsPage(Req r, Predicate<JsonObject> filter, String sort, int size) {
        List<JsonObject> found = where("shop_goods", filter);
        if (sort.startsWith("2") || sort.startsWith("3")) {
            Comparator<JsonObject> order = Comparator.comparingDouble(g -> num(g, sort.startsWith("2") ? "sales" : "price"));
            found.sort(sort.endsWith("d") ? order.reversed() : order);
        }
        JsonArray data = new JsonArray();
        for (JsonObject g : slice(found, r.i("page", 1), size)) {
            data.add(shopItem(g));
        }
        return filled("data", data, "暂无商品");
    }

    private JsonObject shopStores(Req r) {
        JsonArray data = new JsonArray();
        if (r.i("page", 1) <= 1) {
            for (JsonElement e : table("shops")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("id", str(s, "shop_id"));
                item.addProperty("shop_name", str(s, "shop_name"));
                item.addProperty("avatar", str(s, "logo"));
                JsonArray goods = new JsonArray();
                for (JsonElement g : table("shop_goods")) {
                    if (str(shopInfo(g.getAsJsonObject()), "shop_id").equals(str(s, "shop_id"))) {
                        JsonObject one = new JsonObject();
                        one.addProperty("id", str(g.getAsJsonObject(), "goods_id"));
                        one.addProperty("goods_name", str(g.getAsJsonObject(), "title"));
                        one.addProperty("image", str(g.getAsJsonObject(), "image"));
                        one.addProperty("price", str(g.getAsJsonObject(), "price"));
                        goods.add(one);
                    }
                }
                item.add("goods_list", goods);
                data.add(item);
            }
        }
        return filled("data", data, "暂无店铺");
    }

    /** 商品详情（AliGoodsDetailsEntity）：规格 skuInfos，库存，店铺 */
    private JsonObject shopGoodsDetail(Req r) {
        JsonObject g = shopGoods(r.s("id"));
        JsonObject info = shopInfo(g);
        JsonObject shop = find("shops", "shop_id", str(info, "shop_id"));
        JsonObject out = new JsonObject();
        out.addProperty("subject", str(g, "title"));
        out.addProperty("salePrice", str(g, "price"));
        out.addProperty("referencePrice", str(g, "origin_price"));
        out.addProperty("soldOut", str(g, "sales"));
        out.addProperty("amountOnSale", str(g, "stock"));
        out.addProperty("unit", str(info, "unit"));
        out.addProperty("goods_img", str(g, "image"));
        out.add("images", info.has("images") ? info.get("images").deepCopy() : new JsonArray());
        out.addProperty("content", str(info, "content"));
        out.addProperty("commission", str(info, "commission"));
        out.addProperty("earn", str(info, "commission"));
        out.addProperty("status", g.get("stock").getAsInt() > 0 ? 1 : 0);
        out.addProperty("shelf", 1);
        out.addProperty("boutique_is_show", r.user != null && boutique(str(r.user, "user_id"), str(g, "goods_id"), true) != null ? 1 : 0);
        JsonArray skus = new JsonArray();
        for (JsonElement e : info.has("skus") ? info.getAsJsonArray("skus") : new JsonArray()) {
            JsonObject sku = e.getAsJsonObject().deepCopy();
            sku.addProperty("amountOnSale", sku.get("stock").getAsInt());
            skus.add(sku);
        }
        out.add("skuInfos", skus);
        if (shop != null) {
            out.addProperty("shop_id", str(shop, "shop_id"));
            out.addProperty("shop_name", str(shop, "shop_name"));
            out.addProperty("shop_logo", str(shop, "logo"));
        }
        return out;
    }

    /** 规格：商品有规格时必须选一个存在的规格；无规格返回 null */
    private JsonObject sku(String goodsId, String skuId) {
        JsonObject info = shopInfo(shopGoods(goodsId));
        JsonArray skus = info.has("skus") ? info.getAsJsonArray("skus") : new JsonArray();
        for (JsonElement e : skus) {
            if (str(e.getAsJsonObject(), "specId").equals(skuId)) {
                return e.getAsJsonObject();
            }
        }
        if (skus.size() > 0) {
            throw new ApiException(BAD_INPUT, "请选择商品规格");
        }
        return null;
    }

    private int stockOf(String goodsId, String skuId) {
        JsonObject sku = sku(goodsId, skuId);
        return (sku != null ? sku : shopGoods(goodsId)).get("stock").getAsInt();
    }

    private void takeStock(String goodsId, String skuId, int n) {
        JsonObject g = shopGoods(goodsId);
        JsonObject sku = sku(goodsId, skuId);
        if (sku != null) {
            sku.addProperty("stock", sku.get("stock").getAsInt() - n);
        }
        g.addProperty("stock", g.get("stock").getAsInt() - n);
        g.addProperty("sales", g.get("sales").getAsInt() + n);
    }

    private String skuName(JsonObject sku) {
        StringBuilder name = new StringBuilder();
        for (JsonElement a : sku == null ? new JsonArray() : sku.getAsJsonArray("attributes")) {
            name.append(name.length() > 0 ? " " : "").append(str(a.getAsJsonObject(), "attributeValue"));
        }
        return name.toString();
    }

    private List<JsonObject> mine(String table, JsonObject user) {
        return where(table, o -> str(o, "_user_id").equals(str(user, "user_id")));
    }

    /** id 为逗号分开的购物车 id，都须是本人的 */
    private List<JsonObject> cartItems(Req r, String ids) {
        List<JsonObject> mine = mine("shop_carts", r.user());
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            for (JsonObject c : mine) {
                if (!id.trim().isEmpty() && str(c, "id").equals(id.trim())) {
                    out.add(c);
                }
            }
        }
        if (out.isEmpty()) {
            throw new ApiException(BAD_INPUT, "请先选择商品");
        }
        return out;
    }

    /** 购物车里的直播商品（goods_type 1，1688 货源）；其余为自营商品 */
    private static boolean live(JsonObject c) {
        return str(c, "goods_type").equals("1");
    }

    /** 库存：直播商品看 1688 货源（有规格看规格），自营商品看 stockOf */
    private int cartStock(boolean live, String goodsId, String skuId) {
        if (!live) {
            return stockOf(goodsId, skuId);
        }
        JsonObject g = aliGoods(goodsId);
        JsonObject sku = aliSku(g, skuId);
        return (sku != null ? sku : g).get("stock").getAsInt();
    }

    private JsonObject cartAdd(Req r) {
        JsonObject user = r.user();
        String goodsId = r.s("goods_id");
        boolean live = r.i("goods_type", 3) == 1;
        JsonObject sku = live ? aliSku(aliGoods(goodsId), r.s("sku_id")) : sku(goodsId, r.s("sku_id"));
        int n = Math.max(1, r.i("num", 1));
        JsonObject item = null;
        for (JsonObject c : mine("shop_carts", user)) {
            if (str(c, "goods_id").equals(goodsId) && str(c, "sku_id").equals(r.s("sku_id"))) {
                item = c;
            }
        }
        int total = n + (item == null ? 0 : item.get("num").getAsInt());
        if (total > cartStock(live, goodsId, r.s("sku_id"))) {
            throw new ApiException(BAD_INPUT, "库存不足");
        }
        if (item == null) {
            int max = 0;
            for (JsonElement e : table("shop_carts")) {
                max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
            }
            item = new JsonObject();
            item.addProperty("id", max + 1);
            item.addProperty("_user_id", str(user, "user_id"));
            item.addProperty("goods_id", goodsId);
            item.addProperty("sku_id", sku == null ? "" : r.s("sku_id"));
            item.addProperty("anchor_id", r.s("anchor_id"));
            item.addProperty("goods_type", live ? 1 : 3);
            item.addProperty("source", r.i("source", 0));
            table("shop_carts").add(item);
        }
        item.addProperty("num", total);
        return msg("已加入购物车");
    }

    /** 购物车商品（OrderGoodsInfoEntity） */
    private JsonObject cartGoods(JsonObject c) {
        JsonObject g = find(live(c) ? "ali_goods" : "shop_goods", "goods_id", str(c, "goods_id"));
        JsonObject sku = g == null ? null : live(c) ? aliSku(g, str(c, "sku_id")) : sku(str(c, "goods_id"), str(c, "sku_id"));
        JsonObject out = new JsonObject();
        out.addProperty("id", str(c, "id"));
        out.addProperty("goods_id", str(c, "goods_id"));
        out.addProperty("goods_type", live(c) ? 1 : 3);
        out.addProperty("buy_num", c.get("num").getAsInt());
        out.addProperty("goods_name", g == null ? "商品已下架" : str(g, live(c) ? "subject" : "title"));
        out.addProperty("goods_img", g == null ? "" : str(g, "image"));
        out.addProperty("sku_name", skuName(sku));
        out.addProperty("unit_price", sku != null ? str(sku, "salePrice") : g == null ? "0" : str(g, live(c) ? "salePrice" : "price"));
        return out;
    }

    private JsonObject cartList(Req r) {
        JsonObject user = r.user();
        JsonArray invalid = new JsonArray();
        Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
        for (JsonObject c : mine("shop_carts", user)) {
            JsonObject g = find(live(c) ? "ali_goods" : "shop_goods", "goods_id", str(c, "goods_id"));
            if (g == null || cartStock(live(c), str(c, "goods_id"), str(c, "sku_id")) <= 0) {
                invalid.add(cartGoods(c));
                continue;
            }
            // 直播商品按 1688 的卖家分组
            JsonObject shop = live(c) ? null : find("shops", "shop_id", str(shopInfo(g), "shop_id"));
            JsonObject group = groups.computeIfAbsent(live(c) ? "1688:" + str(g, "seller_name") : str(shopInfo(g), "shop_id"), k -> {
                JsonObject one = new JsonObject();
                one.addProperty("group_name", live(c) ? str(g, "seller_name") : shop == null ? "自营商城" : str(shop, "shop_name"));
                one.add("goods_list", new JsonArray());
                return one;
            });
            group.getAsJsonArray("goods_list").add(cartGoods(c));
        }
        JsonArray shops = new JsonArray();
        groups.values().forEach(shops::add);
        JsonObject out = new JsonObject();
        out.add("shopList", shops);
        out.add("invalid_list", invalid);
        return out;
    }

    private JsonObject wallet(JsonObject user) {
        JsonObject w = find("shop_wallets", "user_id", str(user, "user_id"));
        if (w == null) {
            w = new JsonObject();
            w.addProperty("user_id", str(user, "user_id"));
            w.addProperty("pay_password", "");
            w.addProperty("credit", "0.00");
            table("shop_wallets").add(w);
        }
        return w;
    }

    /** 支付密码的 md5：账户里设置过的优先，否则钱包里的初始密码 */
    private String payPassword(JsonObject user) {
        String set = str(user, "_pay_password");
        String initial = str(wallet(user), "pay_password");
        if (!set.isEmpty() || initial.isEmpty()) {
            return set;
        }
        try {
            byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest(initial.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new java.math.BigInteger(1, md5));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<JsonObject> addresses(JsonObject user) {
        return mine("shop_addresses", user);
    }

    private JsonObject address(JsonObject user, String id) {
        for (JsonObject a : addresses(user)) {
            if (str(a, "id").equals(id)) {
                return a;
            }
        }
        throw new ApiException(BAD_INPUT, "收货地址不存在");
    }

    private JsonObject defaultAddress(JsonObject user) {
        List<JsonObject> list = addresses(user);
        for (JsonObject a : list) {
            if (a.get("is_default").getAsInt() == 1) {
                return a;
            }
        }
        return list.isEmpty() ? null : list.get(0);
    }

    private void setDefault(JsonObject user, JsonObject address) {
        for (JsonObject a : addresses(user)) {
            a.addProperty("is_default", a == address ? 1 : 0);
        }
    }

    private JsonObject saveAddress(Req r) {
        JsonObject user = r.user();
        if (r.s("consigner").isEmpty()) {
            throw new ApiException(BAD_INPUT, "请填写收货人");
        }
        if (!r.s("mobile").matches("1\\d{10}")) {
            throw new ApiException(BAD_INPUT, "手机号格式不正确");
        }
        if (r.s("province").isEmpty() || r.s("city").isEmpty()) {
            throw new ApiException(BAD_INPUT, "请选择所在地区");
        }
        if (r.s("address").isEmpty()) {
            throw new ApiException(BAD_INPUT, "请填写详细地址");
        }
        JsonObject a;
        if (r.s("id").isEmpty()) {
            int max = 0;
            for (JsonElement e : table("shop_addresses")) {
                max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
            }
            a = new JsonObject();
            a.addProperty("id", String.valueOf(max + 1));
            a.addProperty("_user_id", str(user, "user_id"));
            a.addProperty("is_default", 0);
            table("shop_addresses").add(a);
        } else {
            a = address(user, r.s("id"));
        }
        for (String k : new String[]{"consigner", "mobile", "province", "city", "district", "town", "address", "tag"}) {
            a.addProperty(k, r.s(k));
        }
        for (String k : new String[]{"province_id", "city_id", "district_id", "town_id"}) {
            a.addProperty(k, r.i(k, 0));
        }
        if (r.i("is_default", 0) == 1 || addresses(user).size() == 1) {
            setDefault(user, a);
        } else if (a.get("is_default").getAsInt() == 1) {
            a.addProperty("is_default", 0);
            JsonObject first = defaultAddress(user);
            if (first != null) {
                setDefault(user, first);
            }
        }
        return msg("保存成功");
    }

    /** 确认订单：直接购买（id=商品, num, sku_id）或购物车结算（id=购物车 id）；算好的结算单存到用户上，下单时用 */
    private JsonObject confirmOrder(Req r) {
        JsonObject user = r.user();
        JsonArray items = new JsonArray();
        if (r.p.containsKey("num")) {
            JsonObject item = new JsonObject();
            item.addProperty("goods_id", r.s("id"));
            item.addProperty("sku_id", r.s("sku_id"));
            item.addProperty("num", r.i("num", 1));
            item.addProperty("cart_id", "");
            items.add(item);
        } else {
            for (JsonObject c : cartItems(r, r.s("id"))) {
                JsonObject item = c.deepCopy();
                item.addProperty("cart_id", str(c, "id"));
                items.add(item);
            }
        }
        double total = 0;
        JsonArray goodsList = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject g = shopGoods(str(item, "goods_id"));
            JsonObject sku = sku(str(item, "goods_id"), str(item, "sku_id"));
            int n = item.get("num").getAsInt();
            if (n < 1 || n > stockOf(str(item, "goods_id"), str(item, "sku_id"))) {
                throw new ApiException(BAD_INPUT, str(g, "title") + " 库存不足");
            }
            String price = sku != null ? str(sku, "salePrice") : str(g, "price");
            item.addProperty("price", price);
            item.addProperty("sku_name", skuName(sku));
            total += Double.parseDouble(price) * n;
            JsonObject line = new JsonObject();
            line.addProperty("goods_picture", str(g, "image"));
            line.addProperty("goods_name", str(g, "title"));
            line.addProperty("spec", skuName(sku));
            line.addProperty("price", price);
            line.addProperty("num", String.valueOf(n));
            goodsList.add(line);
        }
        JsonObject shop = find("shops", "shop_id", str(shopInfo(shopGoods(str(items.get(0).getAsJsonObject(), "goods_id"))), "shop_id"));
        JsonObject store = new JsonObject();
        store.addProperty("shop_id", str(shop, "shop_id"));
        store.addProperty("shop_name", str(shop, "shop_name"));
        store.add("goods_list", goodsList);
        store.addProperty("shop_order_money", money(total));
        store.addProperty("shippin_money", "0.00");
        JsonObject pending = new JsonObject();
        pending.add("items", items);
        pending.addProperty("pay_money", money(total));
        pending.addProperty("shop_id", str(shop, "shop_id"));
        user.add("_shop_pending", pending);
        JsonObject out = new JsonObject();
        JsonObject a = r.s("address_id").isEmpty() ? defaultAddress(user) : address(user, r.s("address_id"));
        if (a != null) {
            out.add("address", pub(a));
        }
        JsonArray list = new JsonArray();
        list.add(store);
        out.add("list", list);
        out.addProperty("goods_money", money(total));
        out.addProperty("shop_coupon_money", "0.00");
        out.addProperty("pay_money", money(total));
        out.addProperty("credit_money", str(wallet(user), "credit"));
        out.addProperty("score", "0");
        out.addProperty("score_money", "0.00");
        return out;
    }

    /** 支付参数：1 微信（payObj），2 支付宝（payStr），5 H5 收银台链接 */
    private JsonObject payInfo(JsonObject o, int type) {
        JsonObject out = new JsonObject();
        out.addProperty("id", str(o, "order_sn"));
        out.addProperty("order_sn", str(o, "order_sn"));
        out.addProperty("order_amount", str(o, "pay_money"));
        if (type == 1) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "wx-standin");
            wx.addProperty("prepayid", "wx" + str(o, "order_sn"));
            wx.addProperty("noncestr", Long.toHexString(random.nextLong()));
            out.addProperty("payObj", wx.toString());
        } else if (type == 5) {
            out.addProperty("payStr", getUrl() + "/static/pay.html?order_sn=" + str(o, "order_sn"));
        } else {
            out.addProperty("payStr", "app_id=standin&out_trade_no=" + str(o, "order_sn") + "&total_amount=" + str(o, "pay_money"));
        }
        return out;
    }

    /** 下单：用确认订单时的结算单；余额支付（3）验支付密码并扣余额，订单即为待发货，其他方式待付款 */
    private JsonObject orderPay(Req r) {
        JsonObject user = r.user();
        JsonObject pending = user.getAsJsonObject("_shop_pending");
        if (pending == null) {
            throw new ApiException(BAD_INPUT, "请重新确认订单");
        }
        JsonObject a = address(user, r.s("address_id"));
        JsonObject coupon = r.s("shop_coupon").isEmpty() ? null : usableCoupon(user, pending, r.s("shop_coupon"));
        String pay = money(num(pending, "pay_money") - (coupon == null ? 0 : num(coupon, "money")));
        if (!pay.equals(money(num(toJson(r), "money")))) {
            throw new ApiException(BAD_INPUT, "订单金额有变化，请重新确认");
        }
        int type = r.i("payment_type", 2);
        JsonObject w = wallet(user);
        if (type == 3) {
            if (payPassword(user).isEmpty() || !payPassword(user).equalsIgnoreCase(r.s("pay_password"))) {
                throw new ApiException(BAD_INPUT, "支付密码错误");
            }
            if (num(w, "credit") < Double.parseDouble(pay)) {
                throw new ApiException(BAD_INPUT, "余额不足");
            }
        }
        JsonArray goods = new JsonArray();
        for (JsonElement e : pending.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            int n = item.get("num").getAsInt();
            if (n > stockOf(str(item, "goods_id"), str(item, "sku_id"))) {
                throw new ApiException(BAD_INPUT, "库存不足");
            }
            JsonObject g = shopGoods(str(item, "goods_id"));
            JsonObject line = new JsonObject();
            line.addProperty("id", "OG" + (table("shop_orders").size() + 1) + "-" + (goods.size() + 1));
            line.addProperty("goods_id", str(g, "goods_id"));
            line.addProperty("_sku_id", str(item, "sku_id"));
            line.addProperty("goods_name", str(g, "title"));
            line.addProperty("goods_picture", str(g, "image"));
            line.addProperty("sku_name", str(item, "sku_name"));
            line.addProperty("unit_price", str(item, "price"));
            line.addProperty("buy_num", n);
            line.addProperty("delivery_id", "");
            goods.add(line);
        }
        for (JsonElement e : pending.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            takeStock(str(item, "goods_id"), str(item, "sku_id"), item.get("num").getAsInt());
            JsonObject cart = find("shop_carts", "id", str(item, "cart_id"));
            if (cart != null) {
                table("shop_carts").remove(cart);
            }
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject o = new JsonObject();
        o.addProperty("order_sn", "SO" + (2001 + table("shop_orders").size()));
        o.addProperty("_user_id", str(user, "user_id"));
        o.addProperty("_anchor_id", str(pending.getAsJsonArray("items").get(0).getAsJsonObject(), "anchor_id"));
        o.addProperty("shop_id", str(pending, "shop_id"));
        o.addProperty("order_status", type == 3 ? 1 : 0);
        o.addProperty("refund_status", 0);
        o.addProperty("third_in", 0);
        o.addProperty("receiver_name", str(a, "consigner"));
        o.addProperty("receiver_mobile", str(a, "mobile"));
        o.addProperty("receiver_pro", str(a, "province"));
        o.addProperty("receiver_city", str(a, "city"));
        o.addProperty("receiver_district", str(a, "district"));
        o.addProperty("receiver_address", str(a, "town") + str(a, "address"));
        o.addProperty("remarks", r.s("remarks").startsWith("[") || r.s("remarks").startsWith("{") ? "" : r.s("remarks"));
        o.addProperty("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(now * 1000)));
        o.addProperty("payTime", type == 3 ? now : 0);
        o.addProperty("deliverTime", 0);
        o.addProperty("goods_money", str(pending, "pay_money"));
        o.addProperty("shipping_money", "0.00");
        o.addProperty("order_money", str(pending, "pay_money"));
        o.addProperty("pay_money", pay);
        o.addProperty("shop_coupon_money", coupon == null ? "0.00" : money(num(coupon, "money")));
        o.addProperty("shop_credit_money", type == 3 ? pay : "0.00");
        o.addProperty("out_trade_no", type == 3 ? "T" + now : "");
        o.add("goods", goods);
        table("shop_orders").add(o);
        if (coupon != null) {
            coupon.addProperty("_order_sn", str(o, "order_sn"));
        }
        user.remove("_shop_pending");
        if (type == 3) {
            w.addProperty("credit", money(num(w, "credit") - num(o, "pay_money")));
            JsonObject out = payInfo(o, 3);
            out.addProperty("rsp_msg", "支付成功");
            return out;
        }
        return payInfo(o, type);
    }

    private static JsonObject toJson(Req r) {
        JsonObject o = new JsonObject();
        r.p.forEach(o::addProperty);
        return o;
    }

    /** order_id 为订单号；售后接口用 order_goods_id（订单商品 id）找到它所在的订单（自营或 1688 直播订单） */
    private JsonObject order(Req r) {
        JsonObject o = find("shop_orders", "order_sn", r.s("order_id"));
        JsonArray withGoods = new JsonArray();
        withGoods.addAll(table("shop_orders"));
        withGoods.addAll(table("ali_orders"));
        for (JsonElement e : r.p.containsKey("order_goods_id") ? withGoods : new JsonArray()) {
            for (JsonElement g : e.getAsJsonObject().getAsJsonArray("goods")) {
                if (str(g.getAsJsonObject(), "id").equals(r.s("order_goods_id"))) {
                    o = e.getAsJsonObject();
                }
            }
        }
        if (o == null || !str(o, "_user_id").equals(str(r.user(), "user_id"))) {
            throw new ApiException(NO_DATA, "订单不存在");
        }
        return o;
    }

    /** 本人的订单，且订单状态是其中之一 */
    private JsonObject orderIn(Req r, String refused, int... states) {
        return inState(order(r), "order_status", refused, states);
    }

    private JsonObject refundIn(Req r, String refused, int... states) {
        return inState(order(r), "refund_status", refused, states);
    }

    /** o，其 field 是 states 之一；否则以 refused 拒绝 */
    private static JsonObject inState(JsonObject o, String field, String refused, int... states) {
        for (int s : states) {
            if (o.get(field).getAsInt() == s) {
                return o;
            }
        }
        throw new ApiException(BAD_INPUT, refused);
    }

    private void refundLog(JsonObject o, String text) {
        if (!o.has("refund_log")) {
            o.add("refund_log", new JsonArray());
        }
        JsonObject log = new JsonObject();
        log.addProperty("status_text", text);
        log.addProperty("createtime", String.valueOf(System.currentTimeMillis() / 1000));
        o.getAsJsonArray("refund_log").add(log);
    }

    /** 订单商品（CustomGoodsBean / OrderGoodsInfoEntity 的字段都给上） */
    private JsonArray orderGoods(JsonObject o) {
        JsonArray list = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject g = pub(e.getAsJsonObject());
            g.addProperty("goods_img", str(g, "goods_picture"));
            g.addProperty("goods_type", g.has("goods_type") ? g.get("goods_type").getAsInt() : 3);
            g.addProperty("refund_status", o.get("refund_status").getAsInt());
            list.add(g);
        }
        return list;
    }

    /** 我的订单：order_status 空为全部，is_refund=1 只要售后中的，按下单时间倒序分页 */
    private JsonObject orderList(Req r) {
        List<JsonObject> found = new ArrayList<>();
        // view_type 1：销售订单（经我分享/直播卖出的），否则我买的
        JsonArray all = table("shop_orders").deepCopy();
        all.addAll(table("ali_orders"));
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, r.i("view_type", 0) == 1 ? "_anchor_id" : "_user_id").equals(str(r.user(), "user_id"))
                    && (r.s("order_status").isEmpty() || ("," + r.s("order_status") + ",").contains("," + str(o, "order_status") + ","))
                    && (r.i("is_refund", 0) == 0 || o.get("refund_status").getAsInt() != 0)) {
                found.add(o);
            }
        }
        found.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject o : slice(found, r.i("page", 1), r.size("pagesize", 10))) {
            JsonObject item = new JsonObject();
            item.addProperty("order_sn", str(o, "order_sn"));
            item.addProperty("order_status", o.get("order_status").getAsInt());
            double commission = 0;
            for (JsonElement g : o.getAsJsonArray("goods")) {
                JsonObject live = find("live_goods", "id", str(g.getAsJsonObject(), "goods_id"));
                commission += num(g.getAsJsonObject(), "buy_num") * (str(g.getAsJsonObject(), "goods_type").matches("|3")
                        ? num(shopInfo(g.getAsJsonObject()), "commission") : live == null ? 0 : num(live, "userCommission"));
            }
            item.addProperty("commission", money(commission));
            item.add("goods_list", orderGoods(o));
            list.add(item);
        }
        return filled("list", list, "暂无订单");
    }

    private JsonObject orderDetail(Req r) {
        JsonObject o = order(r);
        JsonObject out = pub(o);
        out.remove("goods");
        out.remove("logistics");
        out.remove("refund");
        out.remove("refund_log");
        JsonObject shop = find("shops", "shop_id", str(o, "shop_id"));
        out.addProperty("shop_name", shop == null ? "" : str(shop, "shop_name"));
        out.addProperty("order_no", str(o, "order_sn"));
        out.add("info", orderGoods(o));
        out.add("goods_list", orderGoods(o));
        return out;
    }

    private static final String[] REFUND_TEXT = {"退款失败", "", "待商家处理", "商家已驳回，待修改", "商家已同意，请寄回商品", "商品已寄回，待商家确认", "退款成功"};
    private static final String[] CARGO_TEXT = {"", "售中等待买家发货", "售中等待买家收货", "售中已收货"};

    /** 申请（或修改）退款：1 仅退款，2 退货退款（须已发货并选货物状态）；金额不超过实付 */
    private JsonObject applyRefund(Req r, JsonObject o, boolean edit) {
        int status = o.get("refund_status").getAsInt();
        if (edit ? status != 1 && status != 2 : status != 0) {
            throw new ApiException(BAD_INPUT, edit ? "当前状态不能修改退款申请" : "该订单已在售后处理中");
        }
        int type = r.i("type", r.i("refund_type", 0));
        if (type != 1 && type != 2) {
            throw new ApiException(BAD_INPUT, "请选择服务类型");
        }
        if (type == 2 && o.get("order_status").getAsInt() < 2) {
            throw new ApiException(BAD_INPUT, "商品未发货，请申请仅退款");
        }
        if (type == 2 && r.i("cargo_status", 0) < 1) {
            throw new ApiException(BAD_INPUT, "请选择货物状态");
        }
        JsonObject reason = find("refund_reasons", "id", r.s("reason_id"));
        if (reason == null) {
            throw new ApiException(BAD_INPUT, "请选择退款原因");
        }
        if (reason.get("needVoucher").getAsBoolean() && r.s("vouchers").isEmpty()) {
            throw new ApiException(BAD_INPUT, "请上传凭证图片");
        }
        double refund = num(toJson(r), "refund_money");
        if (refund <= 0 || refund > num(o, "pay_money")) {
            throw new ApiException(BAD_INPUT, "退款金额须大于0且不超过实付金额￥" + str(o, "pay_money"));
        }
        JsonObject info = new JsonObject();
        info.addProperty("type", type);
        info.addProperty("cargo_status", type == 2 ? r.s("cargo_status") : "");
        info.addProperty("reason_id", r.s("reason_id"));
        info.addProperty("refund_money", money(refund));
        info.addProperty("describe", r.s("describe"));
        info.addProperty("vouchers", r.s("vouchers"));
        info.addProperty("createtime", String.valueOf(System.currentTimeMillis() / 1000));
        info.addProperty("reject_reason", "");
        o.add("refund", info);
        o.addProperty("refund_status", 1);
        refundLog(o, edit ? "买家修改了退款申请" : type == 1 ? "买家发起仅退款申请" : "买家发起退货退款申请");
        return msg(edit ? "修改退款信息成功" : "申请退款成功");
    }

    private JsonObject refundInfo(Req r) {
        JsonObject o = order(r);
        if (!o.has("refund")) {
            throw new ApiException(NO_DATA, "暂无退款信息");
        }
        JsonObject refund = o.getAsJsonObject("refund");
        JsonObject out = pub(refund);
        out.remove("courier");
        int status = o.get("refund_status").getAsInt();
        out.addProperty("refund_status", status);
        out.addProperty("refund_status_text", REFUND_TEXT[status + 1]);
        out.addProperty("cargo_desc", CARGO_TEXT[Math.min(3, (int) num(refund, "cargo_status"))]);
        JsonObject reason = find("refund_reasons", "id", str(refund, "reason_id"));
        out.addProperty("reason", reason == null ? "" : str(reason, "name"));
        out.addProperty("refund_way", "原路退回");
        out.addProperty("order_sn", str(o, "order_sn"));
        JsonObject shop = find("shops", "shop_id", str(o, "shop_id"));
        if (shop != null) {
            out.addProperty("shop_man", str(shop, "shop_man"));
            out.addProperty("shop_tel", str(shop, "shop_tel"));
            out.addProperty("shop_address", str(shop, "shop_address"));
        }
        out.add("goods_list", orderGoods(o));
        out.add("refund_log", o.has("refund_log") ? o.get("refund_log").deepCopy() : new JsonArray());
        return out;
    }

    private JsonObject afterSales(Req r) {
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> orders = mine("shop_orders", r.user());
        orders.addAll(mine("ali_orders", r.user()));
        for (JsonObject o : orders) {
            if (o.get("refund_status").getAsInt() != 0) {
                for (JsonElement e : o.getAsJsonArray("goods")) {
                    JsonObject g = e.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.addProperty("id", str(g, "id"));
                    item.addProperty("goods_picture", str(g, "goods_picture"));
                    item.addProperty("goods_name", str(g, "goods_name"));
                    item.addProperty("price", str(g, "unit_price"));
                    item.addProperty("num", str(g, "buy_num"));
                    item.addProperty("create_time", str(o, "create_time"));
                    item.addProperty("order_no", str(o, "order_sn"));
                    list.add(item);
                }
            }
        }
        return filled("list", pageOf(list, r.i("page", 1), r.size("pageSize", 10)), "暂无售后");
    }

    /** 店铺优惠券：该店（或商品所在店）的券，限定商品的只给那件商品；不带商品（确认订单）时是本人领到、未用、这次结算够得上的券 */
    private JsonObject shopCoupons(Req r) {
        String shop = r.s("shop_id").isEmpty() && !r.s("goods_id").isEmpty() ? str(shopInfo(shopGoods(r.s("goods_id"))), "shop_id") : r.s("shop_id");
        JsonObject pending = r.s("goods_id").isEmpty() ? r.user().getAsJsonObject("_shop_pending") : null;
        JsonArray list = new JsonArray();
        for (JsonElement e : table("shop_coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (r.s("goods_id").isEmpty() ? pending != null && str(pending, "shop_id").equals(shop) && usable(r.user(), pending, c) != null
                    : str(c, "shop_id").equals(shop) && (str(c, "goods_id").isEmpty() || str(c, "goods_id").equals(r.s("goods_id")))) {
                list.add(pub(c));
            }
        }
        return listOf(list);
    }

    /** 本人领到且未用的这张券（领取记录），券属结算单的店、限定的商品在单里、券额小于应付；否则 null */
    private JsonObject usable(JsonObject user, JsonObject pending, JsonObject c) {
        boolean hasGoods = str(c, "goods_id").isEmpty();
        for (JsonElement e : pending.getAsJsonArray("items")) {
            hasGoods |= str(e.getAsJsonObject(), "goods_id").equals(str(c, "goods_id"));
        }
        for (JsonObject got : mine("shop_coupon_users", user)) {
            if (str(got, "coupon_id").equals(str(c, "id")) && !got.has("_order_sn") && hasGoods
                    && str(c, "shop_id").equals(str(pending, "shop_id")) && num(c, "money") < num(pending, "pay_money")) {
                return got;
            }
        }
        return null;
    }

    private JsonObject usableCoupon(JsonObject user, JsonObject pending, String id) {
        JsonObject c = find("shop_coupons", "id", id);
        JsonObject got = c == null ? null : usable(user, pending, c);
        if (got == null) {
            throw new ApiException(BAD_INPUT, "优惠券不可用");
        }
        return got;
    }

    private JsonObject receiveShopCoupon(Req r) {
        JsonObject user = r.user();
        JsonObject c = find("shop_coupons", "id", r.s("id"));
        if (c == null) {
            throw new ApiException(BAD_INPUT, "优惠券不存在");
        }
        for (JsonObject got : mine("shop_coupon_users", user)) {
            if (str(got, "coupon_id").equals(str(c, "id"))) {
                throw new ApiException(BAD_INPUT, "已经领取过了");
            }
        }
        JsonObject got = new JsonObject();
        got.addProperty("_user_id", str(user, "user_id"));
        got.addProperty("coupon_id", str(c, "id"));
        got.addProperty("money", str(c, "money"));
        table("shop_coupon_users").add(got);
        return msg("领取成功");
    }

    /** 用户小店（shop_id 即用户 id）里这件商品的上架记录；onShelf 只要上架中的 */
    private JsonObject boutique(String userId, String goodsId, boolean onShelf) {
        for (JsonElement e : table("shop_boutique")) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "_user_id").equals(userId) && str(b, "goods_id").equals(goodsId) && (!onShelf || b.get("is_show").getAsInt() == 1)) {
                return b;
            }
        }
        return null;
    }

    /** 上架到自己的小店（售价不低于商城价，不高于后台上限）或下架 */
    private JsonObject adjustPrice(Req r) {
        JsonObject user = r.user();
        JsonObject g = shopGoods(r.s("goods_id"));
        JsonObject b = boutique(str(user, "user_id"), str(g, "goods_id"), false);
        if (r.i("is_show", 0) == 1) {
            double price = num(toJson(r), "increase_price");
            double max = num(db.getAsJsonObject("config").getAsJsonObject("/api/boutique/boutiqueCfg"), "boutique_goodsprice_max");
            if (price < num(g, "price") || max > 0 && price > max) {
                throw new ApiException(BAD_INPUT, "售价须在￥" + str(g, "price") + (max > 0 ? "到￥" + money(max) : "以上"));
            }
            if (b == null) {
                b = new JsonObject();
                b.addProperty("_user_id", str(user, "user_id"));
                b.addProperty("goods_id", str(g, "goods_id"));
                table("shop_boutique").add(b);
            }
            b.addProperty("price", money(price));
            b.addProperty("recommend", r.s("recommend"));
        } else if (b == null) {
            throw new ApiException(BAD_INPUT, "商品不在小店中");
        }
        b.addProperty("is_show", r.i("is_show", 0));
        return msg(r.i("is_show", 0) == 1 ? "上架成功" : "下架成功");
    }

    private JsonObject miniProgram() {
        return db.getAsJsonObject("mini_program").deepCopy();
    }

    /** 平台介入、补充证明：说明至少两个字，记进退款进度 */
    private void proof(Req r, JsonObject o, String what) {
        if (r.s("describe").length() < 2) {
            throw new ApiException(BAD_INPUT, "请填写说明");
        }
        refundLog(o, what + r.s("describe"));
    }

    // 1688 货源（直播间商品）与其订单

    private JsonObject aliGoods(String id) {
        JsonObject g = find("ali_goods", "goods_id", id);
        if (g == null) {
            throw new ApiException(NO_DATA, "商品不存在或已下架");
        }
        return g;
    }

    /** 规格：有规格时必须选一个存在的规格；无规格返回 null */
    private JsonObject aliSku(JsonObject g, String specId) {
        for (JsonElement e : g.getAsJsonArray("skus")) {
            if (str(e.getAsJsonObject(), "specId").equals(specId)) {
                return e.getAsJsonObject();
            }
        }
        if (g.getAsJsonArray("skus").size() > 0) {
            throw new ApiException(BAD_INPUT, "请选择商品规格");
        }
        return null;
    }

    private void aliTakeStock(JsonObject line, int n) {
        JsonObject g = aliGoods(str(line, "goods_id"));
        JsonObject sku = aliSku(g, str(line, "_spec_id"));
        if (sku != null) {
            sku.addProperty("stock", sku.get("stock").getAsInt() - n);
        }
        g.addProperty("stock", g.get("stock").getAsInt() - n);
        g.addProperty("sales", g.get("sales").getAsInt() + n);
    }

    private JsonObject aliGoodsDetail(Req r) {
        JsonObject g = aliGoods(r.s("goods_id"));
        JsonObject out = new JsonObject();
        for (String k : new String[]{"subject", "salePrice", "referencePrice", "unit", "images", "descriptionArray", "offer_tags"}) {
            out.add(k, g.get(k).deepCopy());
        }
        out.addProperty("goods_img", str(g, "image"));
        out.addProperty("soldOut", str(g, "sales"));
        out.addProperty("amountOnSale", str(g, "stock"));
        out.addProperty("status", g.get("stock").getAsInt() > 0 ? 1 : 0);
        out.addProperty("shelf", 1);
        JsonArray skus = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("skus")) {
            JsonObject sku = e.getAsJsonObject().deepCopy();
            sku.addProperty("amountOnSale", sku.get("stock").getAsInt());
            skus.add(sku);
        }
        out.add("skuInfos", skus);
        return out;
    }

    /** 预览订单：商品、规格、数量（直接购买，或购物车里直播商品的 cart_ids）、收货地址算好，存到用户上等确认 */
    private JsonObject aliPreviewOrder(Req r) {
        JsonObject user = r.user();
        List<JsonObject> items = new ArrayList<>();
        if (r.s("cart_ids").isEmpty()) {
            JsonObject item = new JsonObject();
            item.addProperty("goods_id", r.s("goods_id"));
            item.addProperty("sku_id", r.s("specId"));
            item.addProperty("num", Math.max(1, r.i("quantity", 1)));
            item.addProperty("anchor_id", r.s("anchor_id"));
            item.addProperty("source", r.i("source", 0));
            items.add(item);
        } else {
            items = cartItems(r, r.s("cart_ids"));
        }
        JsonArray lines = new JsonArray();
        double total = 0;
        for (JsonObject item : items) {
            JsonObject g = aliGoods(str(item, "goods_id"));
            JsonObject sku = aliSku(g, str(item, "sku_id"));
            int n = item.get("num").getAsInt();
            if (n > cartStock(true, str(item, "goods_id"), str(item, "sku_id"))) {
                throw new ApiException(BAD_INPUT, "库存不足");
            }
            String price = sku != null ? str(sku, "salePrice") : str(g, "salePrice");
            JsonObject line = new JsonObject();
            line.addProperty("goods_id", str(g, "goods_id"));
            line.addProperty("_spec_id", sku == null ? "" : str(sku, "specId"));
            line.addProperty("_cart_id", str(item, "id"));
            line.addProperty("goods_name", str(g, "subject"));
            line.addProperty("goods_picture", str(g, "image"));
            line.addProperty("sku_name", skuName(sku));
            line.addProperty("unit_price", price);
            line.addProperty("buy_num", n);
            line.addProperty("goods_type", 1);
            line.addProperty("anchor_id", str(item, "anchor_id"));
            line.addProperty("source", str(item, "source"));
            line.addProperty("delivery_id", "");
            lines.add(line);
            total += Double.parseDouble(price) * n;
        }
        JsonObject a = r.s("address_id").isEmpty() ? defaultAddress(user) : address(user, r.s("address_id"));
        if (a == null) {
            throw new ApiException(BAD_INPUT, "请先添加收货地址");
        }
        JsonObject address = new JsonObject();
        for (String k : new String[]{"id", "consigner", "mobile", "province", "city", "district", "town", "address"}) {
            address.addProperty(k, str(a, k));
        }
        JsonObject preview = new JsonObject();
        preview.addProperty("id", "P" + str(user, "user_id") + "-" + System.nanoTime());
        preview.addProperty("anchor_id", str(items.get(0), "anchor_id"));
        preview.addProperty("source", items.get(0).get("source").getAsInt());
        preview.add("user_address", address);
        preview.addProperty("goods_amount", money(total));
        preview.addProperty("post_fee", "0.00");
        preview.addProperty("order_amount", money(total));
        preview.add("goods", lines);
        preview.addProperty("refund_status", 0);
        user.add("_ali_preview", preview);
        JsonObject out = pub(preview);
        out.remove("goods");
        out.add("goods_list", orderGoods(preview));
        return out;
    }

    /** 确认下单：用预览的订单，待付款 */
    private JsonObject aliConfirmOrder(Req r) {
        JsonObject user = r.user();
        JsonObject preview = user.getAsJsonObject("_ali_preview");
        if (preview == null || !str(preview, "id").equals(r.s("previewOrderId"))) {
            throw new ApiException(BAD_INPUT, "请重新确认订单");
        }
        for (JsonElement e : preview.getAsJsonArray("goods")) {
            JsonObject line = e.getAsJsonObject();
            if (line.get("buy_num").getAsInt() > cartStock(true, str(line, "goods_id"), str(line, "_spec_id"))) {
                throw new ApiException(BAD_INPUT, "库存不足");
            }
        }
        JsonObject o = preview.deepCopy();
        String sn = "AO" + (2001 + table("ali_orders").size());
        for (int i = 0; i < o.getAsJsonArray("goods").size(); i++) {
            JsonObject line = o.getAsJsonArray("goods").get(i).getAsJsonObject();
            aliTakeStock(line, line.get("buy_num").getAsInt());
            line.addProperty("id", sn + "-" + (i + 1));
            JsonObject cart = find("shop_carts", "id", str(line, "_cart_id"));
            if (cart != null) {
                table("shop_carts").remove(cart);
            }
        }
        o.remove("id");
        o.addProperty("order_sn", sn);
        o.addProperty("_user_id", str(user, "user_id"));
        o.addProperty("_anchor_id", str(preview, "anchor_id"));
        o.addProperty("order_status", 0);
        o.addProperty("refund_status", 0);
        o.addProperty("refund_type", 0);
        o.addProperty("message", r.s("message"));
        o.addProperty("ali_sub_order_id", "");
        o.addProperty("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        o.addProperty("paytime", "");
        o.addProperty("sendtime", "");
        table("ali_orders").add(o);
        user.remove("_ali_preview");
        JsonObject out = new JsonObject();
        out.addProperty("id", sn);
        out.addProperty("order_sn", sn);
        return out;
    }

    private JsonObject aliOrder(Req r) {
        JsonObject o = find("ali_orders", "order_sn", r.s("order_id"));
        if (o == null || !str(o, "_user_id").equals(str(r.user(), "user_id"))) {
            throw new ApiException(NO_DATA, "订单不存在");
        }
        return o;
    }

    private JsonObject aliOrderIn(Req r, String refused, int... states) {
        return inState(aliOrder(r), "order_status", refused, states);
    }

    /** 订单详情（AliOrderInfoEntity）：id 即订单号 */
    private JsonObject aliOrderInfo(JsonObject o) {
        JsonObject out = pub(o);
        out.remove("goods");
        out.remove("logistics");
        out.remove("refund");
        out.remove("refund_log");
        out.addProperty("id", str(o, "order_sn"));
        out.addProperty("anchor_id", str(o, "_anchor_id"));
        out.addProperty("createtime", str(o, "create_time"));
        out.addProperty("payTimeout", 0);
        out.addProperty("receiveTimeOut", 0);
        out.add("goods_list", orderGoods(o));
        return out;
    }

    private static final String[] ALI_REFUND_TEXT = {"退款失败", "", "退款中，等待卖家同意", "退款中，等待买家修改", "卖家已同意，请寄回商品", "商品已寄回，等待卖家确认收货", "退款成功"};

    /** 申请退款：已付款的订单；仅退款（refund）或退货退款（returnRefund，须已发货）；退实付金额 */
    private JsonObject aliCreateRefund(Req r) {
        JsonObject o = aliOrderIn(r, "该订单不能申请退款", 1, 2, 3);
        if (o.get("refund_status").getAsInt() > 0 && o.get("refund_status").getAsInt() != 2) {
            throw new ApiException(BAD_INPUT, "该订单已在售后处理中");
        }
        boolean withGoods = r.s("disputeRequest").equals("returnRefund");
        if (!withGoods && !r.s("disputeRequest").equals("refund")) {
            throw new ApiException(BAD_INPUT, "请选择服务类型");
        }
        if (withGoods && o.get("order_status").getAsInt() < 2) {
            throw new ApiException(BAD_INPUT, "商品未发货，请申请仅退款");
        }
        JsonObject reason = find("ali_refund_reasons", "id", r.s("applyReasonId"));
        if (reason == null || !str(reason, "goodsStatus").equals(r.s("goodsStatus"))) {
            throw new ApiException(BAD_INPUT, "请选择退款原因");
        }
        if (reason.get("needVoucher").getAsBoolean() && r.s("vouchers").isEmpty()) {
            throw new ApiException(BAD_INPUT, "请上传凭证图片");
        }
        JsonObject refund = new JsonObject();
        refund.addProperty("disputeRequest", r.s("disputeRequest"));
        refund.addProperty("reason_id", str(reason, "id"));
        refund.addProperty("description", r.s("description"));
        refund.addProperty("vouchers", r.s("vouchers"));
        refund.addProperty("goodsStatus", r.s("goodsStatus"));
        refund.addProperty("refund_money", str(o, "order_amount"));
        refund.addProperty("apply_time", System.currentTimeMillis() / 1000);
        refund.addProperty("reject_reason", "");
        o.add("refund", refund);
        o.addProperty("refund_status", 1);
        o.addProperty("refund_type", withGoods ? 2 : 1);
        aliRefundLog(o, withGoods ? "买家申请退货退款" : "买家申请仅退款", r.s("description"));
        return msg("申请退款成功");
    }

    private void aliRefundLog(JsonObject o, String text, String remark) {
        if (!o.has("refund_log")) {
            o.add("refund_log", new JsonArray());
        }
        JsonObject log = new JsonObject();
        log.addProperty("discription", text);
        log.addProperty("operateRemark", remark);
        log.addProperty("createtime", System.currentTimeMillis() / 1000);
        o.getAsJsonArray("refund_log").add(log);
    }

    private JsonObject aliRefunded(Req r) {
        JsonObject o = aliOrder(r);
        if (!o.has("refund")) {
            throw new ApiException(NO_DATA, "暂无退款信息");
        }
        return o;
    }

    private JsonObject aliRefundHead(JsonObject o) {
        JsonObject out = new JsonObject();
        int status = o.get("refund_status").getAsInt();
        out.addProperty("refund_status", status);
        out.addProperty("refund_text", ALI_REFUND_TEXT[status + 1]);
        out.addProperty("refund_money", str(o.getAsJsonObject("refund"), "refund_money"));
        out.addProperty("pay_method_text", "原路退回");
        out.addProperty("order_sn", str(o, "order_sn"));
        return out;
    }

    private JsonObject aliRefundDetail(Req r) {
        JsonObject o = aliRefunded(r);
        JsonObject refund = o.getAsJsonObject("refund");
        JsonObject out = aliRefundHead(o);
        JsonObject g = aliGoods(str(o.getAsJsonArray("goods").get(0).getAsJsonObject(), "goods_id"));
        JsonObject reason = find("ali_refund_reasons", "id", str(refund, "reason_id"));
        out.addProperty("id", str(o, "order_sn"));
        out.addProperty("applyReason", reason == null ? "" : str(reason, "name"));
        out.addProperty("disputeRequest", str(refund, "disputeRequest"));
        out.addProperty("buyerSendGoods", o.get("refund_status").getAsInt() == 3);
        out.addProperty("rejectReason", str(refund, "reject_reason"));
        out.addProperty("sellerRealName", str(g, "seller_name"));
        out.addProperty("sellerMobile", str(g, "seller_mobile"));
        out.addProperty("sellerReceiveAddress", str(g, "seller_address"));
        out.addProperty("apply_time", refund.get("apply_time").getAsLong());
        out.add("goods_list", orderGoods(o));
        return out;
    }

    // ---- agent ----

    private void agentRoutes() {
        routes.put("/api/settlement/ownAllianceList", r -> settlements(r, 0));
        routes.put("/api/settlement/OfficialAllianceList", r -> settlements(r, 1));
        routes.put("/api/settlement/ownAllianceDetails", this::settlementDetails);
        routes.put("/api/settlement/officialAllianceDetails", this::settlementDetails);
        routes.put("/api/user/income", this::agentIncome);
        routes.put("/api/stats/orderProfit", this::orderProfit);
        routes.put("/api/stats/orderPie", this::orderPie);
        routes.put("/api/stats/cateSale", this::cateSale);
        routes.put("/api/stats/unionType", r -> {
            JsonArray list = new JsonArray();
            list.add(union(0, "全部"));
            for (JsonElement e : table("agent_platforms")) {
                list.add(union(e.getAsJsonObject().get("id").getAsInt(), str(e.getAsJsonObject(), "name")));
            }
            JsonObject out = new JsonObject();
            out.add("full_union_type_app", list);
            return out;
        });
        routes.put("/api/order/getTypeList", r -> {
            JsonObject out = new JsonObject();
            out.add("typeList", table("agent_platforms").deepCopy());
            return out;
        });
        routes.put("/api/order/getList", this::agentOrderList);
        routes.put("/api/user/levelList", r -> {
            r.user();
            return db.getAsJsonObject("agent_levels").deepCopy();
        });
        routes.put("/api/user/screenTimeList", r -> {
            r.user();
            JsonArray list = new JsonArray();
            for (int days : new int[]{7, 30, 90}) {
                JsonObject t = new JsonObject();
                t.addProperty("start_time", java.time.LocalDate.now().minusDays(days).toString());
                list.add(t);
            }
            JsonObject out = new JsonObject();
            out.add("data", list);
            return out;
        });
        routes.put("/api/user/fansList", this::agentFansList);
        routes.put("/api/user/editUserLevel", this::editFanLevel);
        routes.put("/api/ranking/invite", r -> ranking(r, 0));
        routes.put("/api/ranking/commission", r -> ranking(r, 1));
        routes.put("/api/ranking/order", r -> ranking(r, 2));
        routes.put("/api/user/aliConfigList", r -> allianceAccounts(r, 0));
        routes.put("/api/user/jdConfigList", r -> allianceAccounts(r, 1));
        routes.put("/api/user/pddConfigList", r -> allianceAccounts(r, 2));
        routes.put("/api/user/aliAuthorize", r -> allianceAuthUrl(r, "taobao"));
        routes.put("/api/user/pddAuthorize", r -> allianceAuthUrl(r, "pinduoduo"));
        routes.put("/api/user/jdAuthorize", this::jdAuthorize);
        routes.put("/api/user/editAliConfig", r -> editAllianceAccount(r, 0, "name", "pid_android", "pid_relation"));
        routes.put("/api/user/editJdAuthorize", r -> editAllianceAccount(r, 1, "union_key", "default_pid", "jd_ext_time"));
        routes.put("/api/user/editPddAuthorize", r -> editAllianceAccount(r, 2, "default_pid"));
        routes.put("/api/order/getIncomeList", this::orderIncomeList);
        routes.put("/api/user/fansStatistics", this::fansStatistics);
        routes.put("/api/stats/userDay", this::fansDay);
        routes.put("/api/stats/userStruct", this::fansStruct);
        routes.put("/api/user/fansInfo", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("invite_code", str(teamFan(r), "invite_code"));
            return out;
        });
        routes.put("/api/user/userIncome", this::fanIncome);
        routes.put("/api/user/superiorInfo", this::superiorInfo);
        routes.put("/api/stats/productSale", this::productSale);
        routes.put("/api/user/withdrawLogList", r -> listOf(pageOf(r, pubAll(mine("agent_withdraw_logs", r.user())), 10)));
        routes.put("/api/user/faLogList", r -> listOf(pageOf(r, pubAll(mine("agent_fa_logs", r.user())), 10)));
        routes.put("/api/user/payment", this::agentPayment);
        routes.put("/api/mkt_user_sms/filter", r -> {
            r.user();
            JsonObject out = new JsonObject();
            out.add("filters", smsSettings().get("filters").deepCopy());
            out.add("values", smsSettings().get("values").deepCopy());
            return out;
        });
        routes.put("/api/mkt_user_sms/user", this::smsUsers);
        routes.put("/api/mkt_user_sms/template", r -> {
            r.user();
            JsonObject out = new JsonObject();
            out.add("rows", smsSettings().get("templates").deepCopy());
            return out;
        });
        routes.put("/api/mkt_user_sms/smsPrice", this::smsPrice);
        routes.put("/api/mkt_user_sms/balance", r -> {
            List<JsonObject> logs = pubAll(mine("sms_logs", r.user()));
            java.util.Collections.reverse(logs);
            JsonObject out = new JsonObject();
            out.add("rows", pageOf(r, logs, 10));
            return out;
        });
        routes.put("/api/mkt_user_sms/send", this::smsSend);
        routes.put("/api/mkt_user_sms/payTotal", r -> {
            r.user();
            JsonObject out = new JsonObject();
            out.addProperty("rsp_data", money(smsOrder(r)[1]));
            return out;
        });
        routes.put("/api/mkt_user_sms/reCharge", this::smsRecharge);
        routes.put("/api/game_walk/user", r -> walkUser(walkState(r)));
        routes.put("/api/game_walk/reporting", this::walkReporting);
        routes.put("/api/game_walk/stepReward", this::walkStepReward);
        routes.put("/api/game_walk/doubleReward", this::walkDoubleReward);
        routes.put("/api/game_walk/hourReward", this::walkHourReward);
        routes.put("/api/game_walk/signinReward", r -> walkSignin(r, java.time.LocalDate.now().getDayOfWeek().getValue()));
        routes.put("/api/game_walk/supplementSigninReward", r -> walkSignin(r, r.i("week_day", 0)));
        routes.put("/api/game_walk/adReward", r -> walkAd(r, walkState(r)));
        routes.put("/api/game_sleep/user", this::sleepUser);
        routes.put("/api/game_sleep/startSleep", this::sleepStart);
        routes.put("/api/game_sleep/wakeup", this::sleepWakeup);
        routes.put("/api/game_sleep/addMammon", this::sleepAddMammon);
        routes.put("/api/game_sleep/sleepAd", r -> sleepAdReward(r, true));
        routes.put("/api/game_sleep/adReward", r -> sleepAdReward(r, false));
        routes.put("/api/game_sleep/setting", r -> {
            JsonObject out = pub(sleepSetting());
            if (r.user != null) {
                out.addProperty("ad_tick_remain_nums", (int) (num(out, "ad_tick_max_nums") - num(sleepState(r.user), "_ads")));
            }
            return out;
        });
    }

    private List<JsonObject> rows(String table, String field, String value) {
        return where(table, o -> str(o, field).equals(value));
    }

    /** rows 里 field 为 value 的第一行（没有则为 null） */
    private static JsonObject first(List<JsonObject> rows, String field, String value) {
        for (JsonObject o : rows) {
            if (str(o, field).equals(value)) {
                return o;
            }
        }
        return null;
    }

    private List<JsonObject> where(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (filter.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** 行的日期：今天往前 _days 天 */
    private static java.time.LocalDate day(JsonObject o) {
        return java.time.LocalDate.now().minusDays((long) num(o, "_days"));
    }

    private static JsonObject union(int id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("content", name);
        return o;
    }

    private static JsonObject nameValue(String name, double value) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", value);
        return o;
    }

    private static JsonObject listOf(JsonArray list) {
        JsonObject out = new JsonObject();
        out.add("list", list);
        if (list.size() == 0) {
            out.addProperty("rsp_msg", "暂无数据");
        }
        return out;
    }

    private static JsonArray pageOf(Req r, List<JsonObject> list, int defaultSize) {
        int size = r.i("page_size", r.i("pagesize", defaultSize)) > 0 ? r.i("page_size", r.i("pagesize", defaultSize)) : defaultSize;
        return pageOf(list, r.i("page", 1), size);
    }

    /** 第 page 页（从 1 起，每页 size 条）的行 */
    private static JsonArray pageOf(List<? extends JsonElement> list, int page, int size) {
        JsonArray out = new JsonArray();
        slice(list, page, size).forEach(out::add);
        return out;
    }

    /** 第 page 页（从 1 起，每页 size 条；size 不大于 0 时为空） */
    private static <T> List<T> slice(List<T> list, int page, int size) {
        long from = Math.min(list.size(), Math.max(0, (Math.max(1, page) - 1L) * size));
        return list.subList((int) from, (int) Math.max(from, Math.min(list.size(), Math.max(1, page) * (long) size)));
    }

    /** {key: list}；list 为空时以“暂无数据”类的 empty 拒绝 */
    private static JsonObject filled(String key, JsonArray list, String empty) {
        if (list.size() == 0) {
            throw new ApiException(NO_DATA, empty);
        }
        JsonObject out = new JsonObject();
        out.add(key, list);
        return out;
    }

    private String platformName(int type) {
        for (JsonElement e : table("agent_platforms")) {
            if (e.getAsJsonObject().get("id").getAsInt() == type) {
                return str(e.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    /** 当前代理的团队订单（不含失效）：日期在 [from, to]，type 为 0 时不限平台 */
    private List<JsonObject> teamOrders(Req r, java.time.LocalDate from, java.time.LocalDate to, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows("agent_orders", "_agent", str(r.user(), "user_id"))) {
            java.time.LocalDate d = day(o);
            if (o.get("status").getAsInt() != 3 && !d.isBefore(from) && !d.isAfter(to) && (type == 0 || o.get("type").getAsInt() == type)) {
                out.add(o);
            }
        }
        return out;
    }

    private static double sum(List<JsonObject> list, String field) {
        double s = 0;
        for (JsonObject o : list) {
            s += num(o, field);
        }
        return s;
    }

    private double settlementMoney(JsonObject s) {
        return sum(rows("agent_orders", "billing_id", str(s, "id")), "real_money");
    }

    /** 结算单：kind 0 自营联盟，1 官方联盟；start_time 为年或年-月 */
    private JsonObject settlements(Req r, int kind) {
        String start = r.s("start_time");
        double total = 0;
        JsonArray list = new JsonArray();
        for (JsonObject s : rows("agent_settlements", "_agent", str(r.user(), "user_id"))) {
            String time = day(s).toString();
            if (s.get("_kind").getAsInt() == kind && (start.isEmpty() || time.startsWith(start))) {
                JsonObject item = pub(s);
                item.addProperty("time", time);
                item.addProperty("money", money(settlementMoney(s)));
                total += settlementMoney(s);
                list.add(item);
            }
        }
        JsonObject out = listOf(list);
        // 官方联盟：平台账户可提现，即资金明细（agent_fa_logs）的合计
        out.addProperty("money", Double.parseDouble(money(kind == 1 ? platformBalance(str(r.user(), "user_id")) : total)));
        return out;
    }

    private double platformBalance(String uid) {
        return sum(rows("agent_fa_logs", "_user_id", uid), "amount");
    }

    private JsonObject settlementDetails(Req r) {
        JsonObject s = find("agent_settlements", "id", r.s("id"));
        if (s == null || !str(s, "_agent").equals(str(r.user(), "user_id"))) {
            throw new ApiException(BAD_INPUT, "结算单不存在");
        }
        List<JsonObject> orders = rows("agent_orders", "billing_id", str(s, "id"));
        JsonArray count = new JsonArray();
        String[][] figures = {{"付款金额", "payment_price"}, {"预估收入", "real_money"}, {"粉丝提成", "fans_money"}, {"技术服务费", "chou_money"}, {"盈利", "income"}};
        for (String[] f : figures) {
            JsonObject c = new JsonObject();
            c.addProperty("title", f[0]);
            c.addProperty("money", money(sum(orders, f[1])));
            count.add(c);
        }
        JsonArray list = new JsonArray();
        List<Integer> types = new ArrayList<>();
        for (JsonObject o : orders) {
            int type = o.get("type").getAsInt();
            if (!types.contains(type)) {
                types.add(type);
                JsonObject p = new JsonObject();
                p.addProperty("type", type);
                p.addProperty("type_text", platformName(type));
                p.addProperty("id", str(s, "id"));
                list.add(p);
            }
        }
        JsonObject out = new JsonObject();
        out.add("count", count);
        out.add("list", list);
        return out;
    }

    private JsonObject agentIncome(Req r) {
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate month = today.withDayOfMonth(1);
        List<JsonObject> lastMonth = new ArrayList<>();
        for (JsonObject o : teamOrders(r, month.minusMonths(1), month.minusDays(1), 0)) {
            if (o.get("status").getAsInt() == 1) {
                lastMonth.add(o);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("today_income", money(sum(teamOrders(r, today, today, 0), "income")));
        out.addProperty("month_income", money(sum(teamOrders(r, month, today, 0), "income")));
        out.addProperty("last_month_receipt", money(sum(lastMonth, "income")));
        List<JsonObject> last = teamOrders(r, month.minusMonths(1), month.minusDays(1), 0);
        List<JsonObject> rights = new ArrayList<>();
        for (JsonObject o : last) {
            if (o.get("status").getAsInt() == 5) {
                rights.add(o);
            }
        }
        out.addProperty("last_month_income", money(sum(last, "income")));
        out.addProperty("last_month_balance", money(sum(lastMonth, "income")));
        out.addProperty("last_month_fee", money(sum(last, "chou_money")));
        out.addProperty("last_month_rights", money(sum(rights, "income")));
        out.addProperty("credit", str(r.user(), "credit"));
        return out;
    }

    /** hot=1：今天，与 compare 那天比；否则 [date, compare) */
    private JsonObject orderProfit(Req r) {
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate compare = r.s("compare").isEmpty() ? today : java.time.LocalDate.parse(r.s("compare"));
        boolean hot = r.i("hot", 0) == 1;
        int type = r.i("union_type", 0);
        List<JsonObject> cur = hot ? teamOrders(r, today, today, type)
                : teamOrders(r, r.s("date").isEmpty() ? today : java.time.LocalDate.parse(r.s("date")), compare.minusDays(1), type);
        List<JsonObject> prev = hot ? teamOrders(r, compare, compare, type) : cur;
        JsonObject out = new JsonObject();
        String[][] figures = {{"order_num", ""}, {"pay_price", "payment_price"}, {"user_pay", ""}, {"estimated_effect", "real_money"}, {"estimated_profit", "income"}};
        for (String[] f : figures) {
            double c = f[0].equals("order_num") ? cur.size() : f[0].equals("user_pay") ? (cur.isEmpty() ? 0 : sum(cur, "payment_price") / cur.size()) : sum(cur, f[1]);
            double p = f[0].equals("order_num") ? prev.size() : f[0].equals("user_pay") ? (prev.isEmpty() ? 0 : sum(prev, "payment_price") / prev.size()) : sum(prev, f[1]);
            out.addProperty(f[0], f[0].equals("order_num") ? String.valueOf(cur.size()) : money(c));
            out.addProperty(f[0] + "_rate", money(p == 0 ? (c > 0 ? 100 : 0) : Math.abs(c - p) * 100 / p));
            out.addProperty(f[0] + "_status", c >= p ? 1 : 0);
        }
        return out;
    }

    private List<JsonObject> statOrders(Req r) {
        java.time.LocalDate today = java.time.LocalDate.now();
        return r.i("hot", 0) == 1 || r.s("date").isEmpty() ? teamOrders(r, today, today, r.i("union_type", 0))
                : teamOrders(r, java.time.LocalDate.parse(r.s("date")), today.minusDays(1), r.i("union_type", 0));
    }

    /** 各平台的订单数、付款金额、预估佣金、预估利润 */
    private JsonObject orderPie(Req r) {
        List<JsonObject> orders = statOrders(r);
        JsonObject out = new JsonObject();
        String[][] figures = {{"order_num", ""}, {"pay_price", "payment_price"}, {"estimated_effect", "real_money"}, {"estimated_profit", "income"}};
        for (String[] f : figures) {
            JsonArray list = new JsonArray();
            for (JsonElement e : table("agent_platforms")) {
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject o : orders) {
                    if (o.get("type").getAsInt() == e.getAsJsonObject().get("id").getAsInt()) {
                        mine.add(o);
                    }
                }
                if (!mine.isEmpty()) {
                    list.add(nameValue(str(e.getAsJsonObject(), "name"), f[1].isEmpty() ? mine.size() : sum(mine, f[1])));
                }
            }
            out.add(f[0], list);
        }
        return out;
    }

    /** 各分类销量，多到少 */
    private JsonObject cateSale(Req r) {
        Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (JsonObject o : statOrders(r)) {
            counts.merge(str(o, "_cate"), 1, Integer::sum);
        }
        JsonArray list = new JsonArray();
        counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> list.add(nameValue(e.getKey(), e.getValue())));
        JsonObject out = new JsonObject();
        out.add("ranking_app", list);
        return out;
    }

    private JsonObject agentOrderItem(JsonObject o) {
        JsonObject item = pub(o);
        JsonObject fan = find("agent_fans", "id", str(o, "_fan"));
        int status = o.get("status").getAsInt();
        item.addProperty("nickname", fan == null ? "" : str(fan, "nickname"));
        item.addProperty("createtime", day(o) + " 10:00:00");
        item.addProperty("order_type_new", new int[]{0, 1, 0, 3, 1, 2}[status]);
        item.addProperty("is_lock", status == 1 ? 1 : 0);
        return item;
    }

    /** 代理订单：按状态（或结算单 billing_id）、平台、订单号/标题、月份过滤，新的在前，每页 10 条 */
    private JsonObject agentOrderList(Req r) {
        String billing = r.s("billing_id");
        int type = r.i("order_type", 0);
        String keyword = r.s("order_sn");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : rows("agent_orders", "_agent", str(r.user(), "user_id"))) {
            if ((billing.isEmpty() ? o.get("status").getAsInt() == r.i("status", 0) : str(o, "billing_id").equals(billing))
                    && (type == 0 || o.get("type").getAsInt() == type)
                    && (keyword.isEmpty() || str(o, "order_sn").contains(keyword) || str(o, "title").contains(keyword))
                    && day(o).toString().startsWith(r.s("order_time"))) {
                list.add(agentOrderItem(o));
            }
        }
        list.sort(Comparator.comparingDouble(o -> num(o, "_days")));
        return listOf(pageOf(r, list, 10));
    }

    private JsonObject fanItem(JsonObject f) {
        JsonObject item = pub(f);
        item.addProperty("createtime", day(f).toString());
        item.addProperty("num", String.valueOf(rows("agent_fans", "_inviter", str(f, "id")).size()));
        item.addProperty("order_num", String.valueOf(rows("agent_orders", "_fan", str(f, "id")).size()));
        return item;
    }

    /** 代理的粉丝：关键词、等级、加入时间、有效/活跃/新买家过滤；sort 1/2 粉丝数升/降，3/4 订单数升/降 */
    private JsonObject agentFansList(Req r) {
        String keyword = r.s("keywords");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : rows("agent_fans", "_parent", str(r.user(), "user_id"))) {
            if ((r.s("fans_id").isEmpty() || str(f, "_inviter").equals(r.s("fans_id")))
                    && (keyword.isEmpty() || str(f, "nickname").contains(keyword) || str(f, "mobile").contains(keyword) || str(f, "invite_code").equalsIgnoreCase(keyword))
                    && (r.s("agent_level").isEmpty() || str(f, "agent_level").equals(r.s("agent_level")))
                    && (r.s("level_id").isEmpty() || str(f, "level_id").equals(r.s("level_id")))
                    && (r.s("team_level_id").isEmpty() || str(f, "team_level_id").equals(r.s("team_level_id")))
                    && (r.s("start_time").isEmpty() || !day(f).isBefore(java.time.LocalDate.parse(r.s("start_time"))))
                    && (!r.s("cp[is_effective]").equals("1") || num(f, "_effective") == 1)
                    && (!r.s("ue[is_active]").equals("1") || num(f, "_active") == 1)
                    && (!r.s("ue[is_new]").equals("1") || num(f, "_new") == 1)) {
                list.add(fanItem(f));
            }
        }
        int sort = r.i("sort", 0);
        String field = sort == 1 || sort == 2 ? "num" : "order_num";
        list.sort(sort == 0 ? Comparator.comparingDouble(o -> num(o, "_days"))
                : Comparator.comparingDouble((JsonObject o) -> (sort % 2 == 0 ? -1 : 1) * num(o, field)));
        return listOf(pageOf(r, list, 20));
    }

    private JsonObject editFanLevel(Req r) {
        JsonObject fan = find("agent_fans", "id", r.s("fans_id"));
        if (fan == null || !str(fan, "_parent").equals(str(r.user(), "user_id"))) {
            throw new ApiException(BAD_INPUT, "粉丝不存在");
        }
        int level = r.i("agent_level", 0);
        String id = level == 2 ? r.s("team_level_id") : r.s("level_id");
        String name = level == 0 ? "普通会员" : "";
        if (level > 0) {
            for (JsonElement e : db.getAsJsonObject("agent_levels").getAsJsonArray(level == 2 ? "team_level_list" : "agent_level_list")) {
                if (str(e.getAsJsonObject(), "id").equals(id)) {
                    name = str(e.getAsJsonObject(), "name");
                }
            }
        }
        if (name.isEmpty() || r.i("month", 0) <= 0) {
            throw new ApiException(BAD_INPUT, "请选择等级和有效期");
        }
        fan.addProperty("agent_level", level);
        fan.addProperty("level_id", level == 1 ? id : "");
        fan.addProperty("team_level_id", level == 2 ? id : "");
        fan.addProperty("type", name);
        return msg("修改成功");
    }

    /** 排行：团队成员按期间内邀请人数 / 粉丝提成 / 订单数排序；type 1 今日 2 昨日 5 本月 6 上月 */
    private JsonObject ranking(Req r, int kind) {
        java.time.LocalDate today = java.time.LocalDate.now();
        int type = r.i("type", 1);
        Predicate<JsonObject> in = o -> type == 1 ? day(o).equals(today) : type == 2 ? day(o).equals(today.minusDays(1))
                : java.time.YearMonth.from(day(o)).equals(java.time.YearMonth.from(type == 5 ? today : today.minusMonths(1)));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : rows("agent_fans", "_parent", str(r.user(), "user_id"))) {
            double v = 0;
            for (JsonObject o : rows(kind == 0 ? "agent_fans" : "agent_orders", kind == 0 ? "_inviter" : "_fan", str(f, "id"))) {
                if (in.test(o) && (kind == 0 || o.get("status").getAsInt() != 3)) {
                    v += kind == 1 ? num(o, "fans_money") : 1;
                }
            }
            if (v > 0) {
                JsonObject item = new JsonObject();
                item.addProperty("avatar", str(f, "avatar"));
                item.addProperty("nickname", str(f, "nickname"));
                item.addProperty(kind == 1 ? "price" : "count", kind == 1 ? money(v) : String.valueOf((int) v));
                item.addProperty("_v", v);
                list.add(item);
            }
        }
        list.sort(Comparator.comparingDouble((JsonObject o) -> -num(o, "_v")));
        JsonArray out = new JsonArray();
        for (JsonObject o : list) {
            out.add(pub(o));
        }
        return listOf(out);
    }

    /** 联盟账号：platform 0 淘宝 1 京东 2 拼多多 */
    private List<JsonObject> allianceAccountsOf(Req r, int platform) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : rows("alliance_accounts", "_user", str(r.user(), "user_id"))) {
            if (a.get("_platform").getAsInt() == platform) {
                out.add(a);
            }
        }
        return out;
    }

    private JsonObject allianceAccounts(Req r, int platform) {
        JsonArray list = new JsonArray();
        for (JsonObject a : allianceAccountsOf(r, platform)) {
            list.add(pub(a));
        }
        return listOf(list);
    }

    /** 淘宝 / 拼多多授权：给出授权页地址 */
    private JsonObject allianceAuthUrl(Req r, String platform) {
        JsonObject out = new JsonObject();
        out.addProperty("url", "https://oauth." + platform + ".test/authorize?view=" + r.s("view") + "&state=" + str(r.user(), "user_id"));
        return out;
    }

    private JsonObject jdAuthorize(Req r) {
        r.user();
        if (r.s("union_id").isEmpty() || r.s("union_key").isEmpty()) {
            throw new ApiException(BAD_INPUT, "请填写京东联盟ID和授权KEY");
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", "A" + (table("alliance_accounts").size() + 1));
        a.addProperty("_user", str(r.user(), "user_id"));
        a.addProperty("_platform", 1);
        a.addProperty("name", "京东联盟" + r.s("union_id"));
        a.addProperty("isdefault", allianceAccountsOf(r, 1).isEmpty() ? 1 : 0);
        for (String f : new String[]{"union_id", "union_key", "default_pid"}) {
            a.addProperty(f, r.s(f));
        }
        // 授权有效期：请求里带了时间戳就用它，否则自授权起一年
        a.addProperty("jd_ext_time", r.s("jd_ext_time").matches("\\d+") ? r.s("jd_ext_time") : String.valueOf(System.currentTimeMillis() / 1000 + 365 * 86400L));
        a.addProperty("syn_start_text", r.s("sys_time"));
        table("alliance_accounts").add(a);
        return msg("授权成功");
    }

    private JsonObject editAllianceAccount(Req r, int platform, String... fields) {
        JsonObject account = null;
        for (JsonObject a : allianceAccountsOf(r, platform)) {
            if (str(a, "id").equals(r.s("id"))) {
                account = a;
            }
        }
        if (account == null) {
            throw new ApiException(BAD_INPUT, "联盟账号不存在");
        }
        for (String f : fields) {
            account.addProperty(f, r.s(f));
        }
        if (!r.s("sys_time").isEmpty()) {
            account.addProperty("syn_start_text", r.s("sys_time"));
        }
        return msg("编辑成功");
    }

    private static List<JsonObject> pubAll(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            out.add(pub(o));
        }
        return out;
    }

    /** 当前代理团队里的粉丝 fans_id */
    private JsonObject teamFan(Req r) {
        JsonObject fan = find("agent_fans", "id", r.s("fans_id"));
        if (fan == null || !str(fan, "_parent").equals(str(r.user(), "user_id"))) {
            throw new ApiException(BAD_INPUT, "粉丝不存在");
        }
        return fan;
    }

    private static JsonObject income(String nickname, String price, String type, String state, int status) {
        JsonObject user = new JsonObject();
        user.addProperty("nickname", nickname);
        JsonObject o = new JsonObject();
        o.add("user", user);
        o.addProperty("price", price);
        o.addProperty("rebate_type_text", type);
        o.addProperty("status_text", state);
        o.addProperty("status", status);
        return o;
    }

    /** 一笔代理订单的提成明细：买单粉丝的提成、总代的收益 */
    private JsonObject orderIncomeList(Req r) {
        JsonObject o = find("agent_orders", "order_id", r.s("order_id"));
        if (o == null || !str(o, "_agent").equals(str(r.user(), "user_id"))) {
            throw new ApiException(BAD_INPUT, "订单不存在");
        }
        int status = o.get("status").getAsInt();
        String state = status == 1 ? "已结算" : status == 3 ? "已失效" : "预估";
        JsonObject fan = find("agent_fans", "id", str(o, "_fan"));
        List<JsonObject> list = new ArrayList<>();
        list.add(income(fan == null ? "" : str(fan, "nickname"), str(o, "fans_money"), "粉丝提成", state, status));
        list.add(income(str(r.user(), "nickname"), str(o, "income"), "总代收益", state, status));
        return listOf(pageOf(r, list, 10));
    }

    /** 加入天数 _days 合乎条件的粉丝数 */
    private static int countFans(List<JsonObject> fans, Predicate<JsonObject> p) {
        int n = 0;
        for (JsonObject f : fans) {
            if (p.test(f)) {
                n++;
            }
        }
        return n;
    }

    private JsonObject fansStatistics(Req r) {
        List<JsonObject> fans = rows("agent_fans", "_parent", str(r.user(), "user_id"));
        JsonObject out = new JsonObject();
        out.addProperty("all_add_num", String.valueOf(countFans(fans, f -> num(f, "_effective") == 1)));
        out.addProperty("today_add_num", String.valueOf(countFans(fans, f -> num(f, "_effective") == 1 && num(f, "_days") == 0)));
        out.addProperty("yesterday_add_num", String.valueOf(countFans(fans, f -> num(f, "_effective") == 1 && num(f, "_days") == 1)));
        out.addProperty("last7day_add_num", String.valueOf(countFans(fans, f -> num(f, "_effective") == 1 && num(f, "_days") < 7)));
        out.addProperty("last30day_add_num", String.valueOf(countFans(fans, f -> num(f, "_effective") == 1 && num(f, "_days") < 30)));
        return out;
    }

    /** type 0 今日，-1 昨日，-7 近7天，-30 近30天加入的粉丝：运营商、有效、活跃、新买家 */
    private JsonObject fansDay(Req r) {
        int type = r.i("type", 0);
        List<JsonObject> fans = new ArrayList<>();
        for (JsonObject f : rows("agent_fans", "_parent", str(r.user(), "user_id"))) {
            double d = num(f, "_days");
            if (type == 0 ? d == 0 : type == -1 ? d == 1 : d < -type) {
                fans.add(f);
            }
        }
        JsonObject bar = new JsonObject();
        bar.addProperty("team", countFans(fans, f -> num(f, "agent_level") == 2));
        bar.addProperty("effective", countFans(fans, f -> num(f, "_effective") == 1));
        bar.addProperty("active_user", countFans(fans, f -> num(f, "_active") == 1));
        bar.addProperty("buy_first", countFans(fans, f -> num(f, "_new") == 1));
        JsonObject out = new JsonObject();
        out.add("bar", bar);
        return out;
    }

    /** 各等级的粉丝人数 */
    private JsonObject fansStruct(Req r) {
        Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (JsonObject f : rows("agent_fans", "_parent", str(r.user(), "user_id"))) {
            counts.merge(str(f, "type"), 1, Integer::sum);
        }
        JsonArray struct = new JsonArray();
        counts.forEach((type, n) -> {
            JsonObject o = new JsonObject();
            o.addProperty("type", type);
            o.addProperty("value", n);
            struct.add(o);
        });
        JsonObject out = new JsonObject();
        out.add("struct", struct);
        return out;
    }

    /** 粉丝的提成：今日、本月、上月（不含失效订单） */
    private JsonObject fanIncome(Req r) {
        java.time.LocalDate today = java.time.LocalDate.now();
        double day = 0, month = 0, last = 0;
        for (JsonObject o : rows("agent_orders", "_fan", str(teamFan(r), "id"))) {
            if (o.get("status").getAsInt() == 3) {
                continue;
            }
            java.time.YearMonth m = java.time.YearMonth.from(day(o));
            day += day(o).equals(today) ? num(o, "fans_money") : 0;
            month += m.equals(java.time.YearMonth.from(today)) ? num(o, "fans_money") : 0;
            last += m.equals(java.time.YearMonth.from(today).minusMonths(1)) ? num(o, "fans_money") : 0;
        }
        JsonObject out = new JsonObject();
        out.addProperty("today_commission", money(day));
        out.addProperty("predict_income", money(month));
        out.addProperty("last_income", money(last));
        return out;
    }

    /** 粉丝的邀请人：团队里的粉丝，或者代理本人 */
    private JsonObject superiorInfo(Req r) {
        String inviter = str(teamFan(r), "_inviter");
        JsonObject up = find("agent_fans", "id", inviter);
        if (up == null) {
            up = find("users", "user_id", inviter);
        }
        if (up == null) {
            throw new ApiException(NO_DATA, "暂无上级信息");
        }
        JsonObject out = new JsonObject();
        for (String f : new String[]{"nickname", "mobile", "wechat_id"}) {
            out.addProperty(f, str(up, f));
        }
        return out;
    }

    /** 单品销量排行：order 1 订单数 2 付款金额 3 预估佣金 4 预估利润，多到少 */
    private JsonObject productSale(Req r) {
        List<JsonObject> orders = statOrders(r);
        Map<String, JsonObject> goods = new java.util.LinkedHashMap<>();
        for (JsonObject o : orders) {
            JsonObject g = goods.computeIfAbsent(str(o, "product_id"), id -> {
                JsonObject n = new JsonObject();
                n.addProperty("union_type", o.get("type").getAsInt());
                n.addProperty("pic", str(o, "picUrl"));
                n.addProperty("title", str(o, "title"));
                n.addProperty("product_id", id);
                n.addProperty("cate_title", str(o, "_cate"));
                return n;
            });
            g.addProperty("order_num", String.valueOf((int) num(g, "order_num") + 1));
            g.addProperty("buy_num", str(g, "order_num"));
            g.addProperty("pay_price", money(num(g, "pay_price") + num(o, "payment_price")));
            g.addProperty("estimated_effect", money(num(g, "estimated_effect") + num(o, "real_money")));
            g.addProperty("estimated_profit", money(num(g, "estimated_profit") + num(o, "income")));
        }
        String field = new String[]{"order_num", "order_num", "pay_price", "estimated_effect", "estimated_profit"}[Math.max(0, Math.min(4, r.i("order", 1)))];
        List<JsonObject> list = new ArrayList<>(goods.values());
        for (JsonObject g : list) {
            g.addProperty("order_percent", money(num(g, "order_num") * 100 / orders.size()));
        }
        list.sort(Comparator.comparingDouble((JsonObject g) -> -num(g, field)));
        return listOf(pageOf(r, list, 10));
    }

    /** 支付粉丝提成：金额为自营联盟结算的合计；支付宝给 orderStr 串，微信给参数（支付由支付服务完成） */
    private JsonObject agentPayment(Req r) {
        int type = r.i("pay_type", 0);
        double total = 0;
        for (JsonObject s : rows("agent_settlements", "_agent", str(r.user(), "user_id"))) {
            total += s.get("_kind").getAsInt() == 0 ? settlementMoney(s) : 0;
        }
        if (type != 1 && type != 2) {
            throw new ApiException(BAD_INPUT, "请选择支付方式");
        }
        if (total <= 0) {
            throw new ApiException(BAD_INPUT, "当前支付金额为0元，无需支付");
        }
        String sn = "FP" + str(r.user(), "user_id") + System.currentTimeMillis();
        JsonObject out = new JsonObject();
        if (type == 1) {
            out.addProperty("orderStr", "out_trade_no=" + sn + "&subject=粉丝提成&total_amount=" + money(total));
        } else {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "wx_melnenor");
            wx.addProperty("partnerid", "1900000001");
            wx.addProperty("prepayid", sn);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", Long.toHexString(random.nextLong()));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", Integer.toHexString((sn + money(total)).hashCode()));
            out.add("orderStr", wx);
        }
        return out;
    }

    private JsonObject smsSettings() {
        return db.getAsJsonObject("sms_settings");
    }

    /** 代理的短信账户（条数） */
    private JsonObject smsAccount(JsonObject user) {
        List<JsonObject> mine = mine("sms_accounts", user);
        if (!mine.isEmpty()) {
            return mine.get(0);
        }
        JsonObject a = new JsonObject();
        a.addProperty("_user_id", str(user, "user_id"));
        a.addProperty("smstotal", 0);
        table("sms_accounts").add(a);
        return a;
    }

    private void smsLog(JsonObject user, String title, String balance) {
        JsonObject log = new JsonObject();
        log.addProperty("_user_id", str(user, "user_id"));
        log.addProperty("title", title);
        log.addProperty("createtime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        log.addProperty("balance", balance);
        table("sms_logs").add(log);
    }

    /** 可唤醒的会员：all 全部，register 近 value 天加入，no_order 近 value 天没下单 */
    private List<JsonObject> smsMembers(Req r, String key, int days) {
        if (!key.equals("all") && !key.equals("register") && !key.equals("no_order")) {
            throw new ApiException(BAD_INPUT, "筛选条件不正确");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : rows("agent_fans", "_parent", str(r.user(), "user_id"))) {
            boolean ordered = false;
            for (JsonObject o : rows("agent_orders", "_fan", str(f, "id"))) {
                ordered |= num(o, "_days") < days;
            }
            if (key.equals("all") || key.equals("register") && num(f, "_days") < days || key.equals("no_order") && !ordered) {
                out.add(f);
            }
        }
        return out;
    }

    private JsonObject smsUsers(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : smsMembers(r, r.s("filter_key"), r.i("filter_value", 0))) {
            JsonObject o = new JsonObject();
            o.addProperty("avatar", str(f, "avatar"));
            o.addProperty("nickname", str(f, "nickname"));
            o.addProperty("createtime", day(f).toString());
            o.addProperty("level_icon", str(f, "level_icon"));
            o.addProperty("levelname", str(f, "type"));
            rows.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("rows", pageOf(r, rows, 20));
        out.addProperty("total", rows.size());
        return out;
    }

    private JsonObject smsPrice(Req r) {
        JsonObject set = smsSettings();
        JsonObject out = new JsonObject();
        out.add("price", set.get("price"));
        out.add("minnum", set.get("minnum"));
        out.addProperty("smstotal", (int) num(smsAccount(r.user()), "smstotal"));
        out.add("packge", set.get("packge").deepCopy());
        out.add("pay_type", set.get("pay_type").deepCopy());
        return out;
    }

    /** 按筛选给会员发模板短信，每人一条，从短信余额里扣 */
    private JsonObject smsSend(Req r) {
        JsonObject account = smsAccount(r.user());
        JsonObject tpl = null;
        for (JsonElement e : smsSettings().getAsJsonArray("templates")) {
            tpl = e.getAsJsonObject().get("tpl_id").getAsInt() == r.i("tpl_id", -1) ? e.getAsJsonObject() : tpl;
        }
        if (tpl == null) {
            throw new ApiException(BAD_INPUT, "请选择短信模板");
        }
        int count = smsMembers(r, r.s("filter_key"), r.i("filter_value", 0)).size();
        if (count == 0) {
            throw new ApiException(BAD_INPUT, "没有可发送的会员");
        }
        if (num(account, "smstotal") < count) {
            throw new ApiException(BAD_INPUT, "短信数量不足，请充值");
        }
        account.addProperty("smstotal", (int) num(account, "smstotal") - count);
        smsLog(r.user(), "唤醒短信 " + count + " 位会员", "-" + count);
        return msg("发送成功");
    }

    /** 买多少条、付多少钱：选了套餐 pck_id 按套餐，否则按自定义条数 buynums（不少于 minnum）乘单价 */
    private double[] smsOrder(Req r) {
        for (JsonElement e : smsSettings().getAsJsonArray("packge")) {
            if (!r.s("pck_id").isEmpty() && str(e.getAsJsonObject(), "pck_id").equals(r.s("pck_id"))) {
                return new double[]{num(e.getAsJsonObject(), "num"), num(e.getAsJsonObject(), "value")};
            }
        }
        if (!r.s("pck_id").isEmpty()) {
            throw new ApiException(BAD_INPUT, "请选择短信套餐");
        }
        if (r.i("buynums", 0) < num(smsSettings(), "minnum")) {
            throw new ApiException(BAD_INPUT, "短信数量不少于" + str(smsSettings(), "minnum") + "条");
        }
        return new double[]{r.i("buynums", 0), r.i("buynums", 0) * num(smsSettings(), "price")};
    }

    /** 充值短信：余额支付即时到账（须支付密码、余额足够）；支付宝/微信给支付参数，付款后到账 */
    private JsonObject smsRecharge(Req r) {
        JsonObject user = r.user();
        double[] order = smsOrder(r);
        double price = order[1];
        JsonObject out = new JsonObject();
        switch (r.s("type")) {
            case "remain":
                if (payPassword(user).isEmpty() || !payPassword(user).equalsIgnoreCase(r.s("pay_password"))) {
                    throw new ApiException(BAD_INPUT, "支付密码不正确");
                }
                if (num(user, "credit") < price) {
                    throw new ApiException(BAD_INPUT, "余额不足");
                }
                user.addProperty("credit", money(num(user, "credit") - price));
                JsonObject account = smsAccount(user);
                int n = (int) order[0];
                account.addProperty("smstotal", (int) num(account, "smstotal") + n);
                smsLog(user, "购买短信包", "+" + n);
                out.addProperty("rsp_msg", "充值成功");
                return out;
            case "alipay":
                out.addProperty("orderStr", "out_trade_no=SMS" + str(user, "user_id") + System.currentTimeMillis() + "&subject=短信充值&total_amount=" + money(price));
                return out;
            case "wxpay":
                JsonObject wx = new JsonObject();
                wx.addProperty("appid", "wx_melnenor");
                wx.addProperty("partnerid", "1900000001");
                wx.addProperty("prepayid", "SMS" + str(user, "user_id") + System.currentTimeMillis());
                wx.addProperty("package", "Sign=WXPay");
                wx.addProperty("noncestr", Long.toHexString(random.nextLong()));
                wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.addProperty("sign", Integer.toHexString(money(price).hashCode()));
                out.add("orderStr", wx);
                return out;
            default:
                throw new ApiException(BAD_INPUT, "请选择支付方式");
        }
    }

    private JsonObject walkSetting() {
        return db.getAsJsonObject("config").getAsJsonObject("/api/game_walk/setting");
    }

    /** 走路赚钱的个人状态；微信步数 _wx_steps 由微信小程序上报（这里在数据里） */
    private JsonObject walkState(Req r) {
        List<JsonObject> mine = mine("walk_users", r.user());
        JsonObject w = mine.isEmpty() ? new JsonObject() : mine.get(0);
        if (mine.isEmpty()) {
            w.addProperty("_user_id", str(r.user(), "user_id"));
            table("walk_users").add(w);
        }
        java.time.LocalDate today = java.time.LocalDate.now();
        String week = today.minusDays(today.getDayOfWeek().getValue() - 1).toString();
        if (!str(w, "_week").equals(week)) {
            w.addProperty("_week", week);
            w.add("_signed", new JsonArray());
        }
        if (!str(w, "_ad_day").equals(today.toString())) {
            w.addProperty("_ad_day", today.toString());
            w.addProperty("_ads", 0);
        }
        return w;
    }

    private static String hourKey() {
        return java.time.LocalDateTime.now().withMinute(0).withSecond(0).withNano(0).toString();
    }

    private JsonObject walkUser(JsonObject w) {
        JsonObject set = walkSetting();
        int today = java.time.LocalDate.now().getDayOfWeek().getValue();
        JsonArray week = new JsonArray();
        for (int d = 1; d <= 7; d++) {
            JsonObject day = new JsonObject();
            day.addProperty("weekday", d);
            day.addProperty("status", w.getAsJsonArray("_signed").contains(new com.google.gson.JsonPrimitive(d)) ? 2 : d < today ? 1 : d == today ? 4 : 3);
            day.addProperty("step_nums", set.getAsJsonArray("signin_steps").get(d - 1).getAsString());
            week.add(day);
        }
        JsonArray steps = new JsonArray();
        if (!w.has("_new_claimed")) {
            steps.add(wxStep(1, "new", str(set, "new_user_steps")));
        }
        int pending = (int) (num(w, "_wx_steps") - num(w, "_wx_claimed"));
        if (pending > 0) {
            steps.add(wxStep(2, "wx", String.valueOf(pending)));
        }
        JsonObject out = new JsonObject();
        out.addProperty("score", (int) num(w, "score"));
        out.addProperty("step_nums", String.valueOf((int) num(w, "step_nums")));
        out.addProperty("hour_reward", !str(w, "_hour").equals(hourKey()));
        long wait = adWait(w, 60);
        out.addProperty("ad_reward", set.get("open_ad").getAsBoolean() && num(w, "_ads") < num(set, "ad_tick_max_nums") && wait == 0);
        out.addProperty("ad_reward_time", wait);
        out.add("signin_week_day", week);
        out.add("wx_steps", steps);
        return out;
    }

    private static JsonObject wxStep(int type, String id, String nums) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("id", id);
        o.addProperty("change_nums", nums);
        return o;
    }

    /** 收下步数：记下这次奖励（可看广告翻倍一次） */
    private JsonObject walkReward(JsonObject w, int nums) {
        w.addProperty("step_nums", (int) num(w, "step_nums") + nums);
        w.addProperty("_reward_seq", (int) num(w, "_reward_seq") + 1);
        w.addProperty("_last_reward", "R" + str(w, "_reward_seq"));
        w.addProperty("_last_nums", nums);
        JsonObject out = new JsonObject();
        out.addProperty("step_nums", str(w, "step_nums"));
        out.addProperty("reward_id", str(w, "_last_reward"));
        return out;
    }

    /** 小程序回来后上报显示的步数 */
    private JsonObject walkReporting(Req r) {
        JsonObject w = walkState(r);
        if (!r.s("step_nums").matches("\\d+")) {
            throw new ApiException(BAD_INPUT, "步数不正确");
        }
        w.addProperty("_reported", r.s("step_nums"));
        return msg("同步成功");
    }

    /** step_id new：新人奖励；wx：把微信步数里还没领的领过来 */
    private JsonObject walkStepReward(Req r) {
        JsonObject w = walkState(r);
        int pending = (int) (num(w, "_wx_steps") - num(w, "_wx_claimed"));
        if (r.s("step_id").equals("new") && !w.has("_new_claimed")) {
            w.addProperty("_new_claimed", 1);
            return walkReward(w, (int) num(walkSetting(), "new_user_steps"));
        }
        if (r.s("step_id").equals("wx") && pending > 0) {
            w.addProperty("_wx_claimed", (int) num(w, "_wx_steps"));
            return walkReward(w, pending);
        }
        throw new ApiException(BAD_INPUT, "没有可领取的步数");
    }

    private JsonObject walkDoubleReward(Req r) {
        JsonObject w = walkState(r);
        if (r.s("reward_id").isEmpty() || !r.s("reward_id").equals(str(w, "_last_reward"))) {
            throw new ApiException(BAD_INPUT, "奖励不存在或已翻倍");
        }
        w.remove("_last_reward");
        w.addProperty("step_nums", (int) (num(w, "step_nums") + num(w, "_last_nums")));
        JsonObject out = new JsonObject();
        out.addProperty("step_nums", str(w, "step_nums"));
        return out;
    }

    private JsonObject walkHourReward(Req r) {
        JsonObject w = walkState(r);
        if (str(w, "_hour").equals(hourKey())) {
            throw new ApiException(BAD_INPUT, "下个整点再来领取");
        }
        w.addProperty("_hour", hourKey());
        return walkReward(w, (int) num(walkSetting(), "every_hour"));
    }

    /** 签到：今天（或补签本周已过去的一天） */
    private JsonObject walkSignin(Req r, int day) {
        JsonObject w = walkState(r);
        int today = java.time.LocalDate.now().getDayOfWeek().getValue();
        boolean makeUp = r.p.containsKey("week_day");
        if (day < 1 || day > today || makeUp && day == today) {
            throw new ApiException(BAD_INPUT, "还没到时间哦~");
        }
        if (w.getAsJsonArray("_signed").contains(new com.google.gson.JsonPrimitive(day))) {
            throw new ApiException(BAD_INPUT, "已经签过啦~");
        }
        w.getAsJsonArray("_signed").add(day);
        return walkReward(w, walkSetting().getAsJsonArray("signin_steps").get(day - 1).getAsInt());
    }

    private JsonObject walkAd(Req r, JsonObject w) {
        JsonObject set = walkSetting();
        if (!set.get("open_ad").getAsBoolean() || num(w, "_ads") >= num(set, "ad_tick_max_nums")) {
            throw new ApiException(BAD_INPUT, "今日观看次数已达上限~");
        }
        adWatched(w, 60);
        JsonObject out = walkReward(w, (int) num(set, "ad_tick_nums"));
        out.addProperty("timeout", 60);
        return out;
    }

    /** 看过一次激励视频：今天的次数加一，sec 秒后才能再看 */
    private static void adWatched(JsonObject state, int sec) {
        if (adWait(state, sec) > 0) {
            throw new ApiException(BAD_INPUT, String.format("请%s秒后再试~", adWait(state, sec)));
        }
        state.addProperty("_ads", (int) num(state, "_ads") + 1);
        state.addProperty("_ad_at", System.currentTimeMillis() / 1000);
    }

    /** 离下次能看激励视频还有几秒 */
    private static long adWait(JsonObject state, int sec) {
        return Math.max(0, (long) num(state, "_ad_at") + sec - System.currentTimeMillis() / 1000);
    }

    private JsonObject sleepSetting() {
        return db.getAsJsonObject("config").getAsJsonObject("/api/game_sleep/setting");
    }

    /** 睡觉赚钱的个人状态；今日累计 reward_score 每天重来 */
    private JsonObject sleepState(JsonObject user) {
        List<JsonObject> mine = mine("sleep_users", user);
        JsonObject s = mine.isEmpty() ? new JsonObject() : mine.get(0);
        if (mine.isEmpty()) {
            s.addProperty("_user_id", str(user, "user_id"));
            s.addProperty("sleep_status", 0);
            s.add("_mammons", new JsonArray());
            table("sleep_users").add(s);
        }
        if (!str(s, "_day").equals(java.time.LocalDate.now().toString())) {
            s.addProperty("_day", java.time.LocalDate.now().toString());
            s.addProperty("reward_score", 0);
            s.addProperty("_ads", 0);
        }
        // 财神位：countdown_time 是剩下的秒数，到时空出位置（翻倍随之结束，已翻倍的部分记在 _seat_ticks）
        long now = System.currentTimeMillis() / 1000;
        for (java.util.Iterator<JsonElement> it = s.getAsJsonArray("_mammons").iterator(); it.hasNext(); ) {
            JsonObject m = it.next().getAsJsonObject();
            if (num(m, "_until") <= now) {
                s.addProperty("_seat_ticks", (long) num(s, "_seat_ticks") + seatTicks(s, m, now));
                it.remove();
            } else {
                m.addProperty("countdown_time", (long) num(m, "_until") - now);
            }
        }
        return s;
    }

    /** 睡着以来攒下的金币：每 10 秒 tick_nums 个（每个财神在位的那段各再加一份，同页面上的计法），至多 max_nums；至少 min_nums 在起床时才算 */
    private int sleepScore(JsonObject s) {
        long now = System.currentTimeMillis() / 1000;
        long ticks = (now - (long) num(s, "last_sleep_time")) / 10 + (long) num(s, "_seat_ticks");
        for (JsonElement m : s.getAsJsonArray("_mammons")) {
            ticks += seatTicks(s, m.getAsJsonObject(), now);
        }
        return (int) Math.min(num(sleepSetting(), "max_nums"), ticks * num(sleepSetting(), "tick_nums"));
    }

    /** 一个财神位在这次睡觉里（到 now 为止）占了几个 10 秒 */
    private static long seatTicks(JsonObject s, JsonObject m, long now) {
        return Math.max(0, Math.min((long) num(m, "_until"), now) - Math.max((long) num(m, "_from"), (long) num(s, "last_sleep_time"))) / 10;
    }

    private JsonObject sleepUser(Req r) {
        JsonObject s = sleepState(r.user());
        JsonObject out = new JsonObject();
        out.addProperty("score", (int) num(s, "score"));
        out.addProperty("reward_score", (int) num(s, "reward_score"));
        out.addProperty("sleep_status", (int) num(s, "sleep_status"));
        out.addProperty("sleep_score", num(s, "sleep_status") == 1 ? sleepScore(s) : 0);
        out.addProperty("last_sleep_time", (long) num(s, "last_sleep_time"));
        out.addProperty("ad_reward_time", adWait(s, (int) num(sleepSetting(), "ad_tick_sec")));
        JsonArray users = new JsonArray();
        s.getAsJsonArray("_mammons").forEach(m -> users.add(pub(m.getAsJsonObject())));
        out.add("users", users);
        return out;
    }

    private JsonObject sleepStart(Req r) {
        JsonObject s = sleepState(r.user());
        int hour = java.time.LocalTime.now().getHour();
        int start = (int) num(sleepSetting(), "start_hour"), end = (int) num(sleepSetting(), "end_hour");
        if (start <= end ? hour < start || hour >= end : hour < start && hour >= end) {
            throw new ApiException(BAD_INPUT, "还没到睡觉时间哦~");
        }
        if (num(s, "sleep_status") == 1) {
            throw new ApiException(BAD_INPUT, "已经在睡觉啦");
        }
        s.addProperty("sleep_status", 1);
        s.addProperty("last_sleep_time", System.currentTimeMillis() / 1000);
        s.addProperty("_seat_ticks", 0);
        return msg("晚安");
    }

    private JsonObject sleepWakeup(Req r) {
        JsonObject s = sleepState(r.user());
        if (num(s, "sleep_status") != 1) {
            throw new ApiException(BAD_INPUT, "还没有开始睡觉");
        }
        int reward = (int) Math.max(num(sleepSetting(), "min_nums"), sleepScore(s));
        s.addProperty("sleep_status", 0);
        s.addProperty("score", (int) num(s, "score") + reward);
        s.addProperty("reward_score", (int) num(s, "reward_score") + reward);
        s.addProperty("_wake_ad", 1);
        JsonObject out = new JsonObject();
        out.addProperty("score", (int) num(s, "reward_score"));
        out.addProperty("reward_score", String.valueOf(reward));
        return out;
    }

    /** 请财神（看视频）：本人进财神位，每个邀请有效 3 小时（页面上的说法），到时可再请 */
    private JsonObject sleepAddMammon(Req r) {
        JsonObject s = sleepState(r.user());
        for (JsonElement e : s.getAsJsonArray("_mammons")) {
            if (str(e.getAsJsonObject(), "id").equals(str(r.user(), "user_id"))) {
                throw new ApiException(BAD_INPUT, "财神已经请到啦");
            }
        }
        takeSeat(s, r.user(), true);
        return msg("请财神成功");
    }

    /** who 坐进一个财神位 3 小时（本人看视频，或用邀请码注册的好友；页面上有 4 个位） */
    private static void takeSeat(JsonObject s, JsonObject who, boolean mine) {
        JsonObject m = new JsonObject();
        m.addProperty("id", str(who, "user_id"));
        m.addProperty("avatar", str(who, "avatar"));
        m.addProperty("nickname", str(who, "nickname"));
        m.addProperty("mine", mine);
        m.addProperty("_from", System.currentTimeMillis() / 1000);
        m.addProperty("_until", System.currentTimeMillis() / 1000 + 3 * 3600);
        s.getAsJsonArray("_mammons").add(m);
    }

    /** 看视频加金币：wake 是起床时那一次（receive_ad_nums，每次起床一回），否则按次数与间隔（ad_tick_nums） */
    private JsonObject sleepAdReward(Req r, boolean wake) {
        JsonObject s = sleepState(r.user()), set = sleepSetting();
        if (!set.get("ad_open").getAsBoolean()) {
            throw new ApiException(BAD_INPUT, "暂无广告奖励");
        }
        if (wake ? !s.has("_wake_ad") : num(s, "_ads") >= num(set, "ad_tick_max_nums")) {
            throw new ApiException(BAD_INPUT, wake ? "奖励已领取" : "今日观看次数已达上限~");
        }
        if (wake) {
            s.remove("_wake_ad");
        } else {
            adWatched(s, (int) num(set, "ad_tick_sec"));
        }
        int reward = (int) num(set, wake ? "receive_ad_nums" : "ad_tick_nums");
        s.addProperty("reward_score", (int) num(s, "reward_score") + reward);
        s.addProperty("score", (int) num(s, "score") + reward);
        JsonObject out = new JsonObject();
        out.addProperty("score", (int) num(s, "reward_score"));
        out.addProperty("reward_score", String.valueOf(reward));
        return out;
    }

    // ---- live, short videos, material centre, business college ----

    private void liveRoutes() {
        routes.put("/api/share/type", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : table("material_types")) {
                if (r.i("new_selected_item", 0) == 1 || !e.getAsJsonObject().has("_selected_item")) {
                    list.add(pub(e.getAsJsonObject()));
                }
            }
            JsonObject out = new JsonObject();
            out.add("type", list);
            return out;
        });
        routes.put("/api/share/index", this::materials);
        routes.put("/api/other/selectedItem", this::selectedItems);
        routes.put("/api/college/type", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : rows("college_categories", "parent", r.s("category_id"))) {
                list.add(pub(c));
            }
            return listOf(list);
        });
        routes.put("/api/college/indexList", r -> {
            JsonObject out = new JsonObject();
            out.add("article_list", pageOf(r, articles(r, a -> true), 10));
            return out;
        });
        routes.put("/api/college/articleList", r -> {
            String cate = r.s("category_id");
            return listOf(pageOf(r, articles(r, a -> cate.isEmpty() || str(a, "category_id").equals(cate)
                    || str(find("college_categories", "id", str(a, "category_id")), "parent").equals(cate)), 10));
        });
        routes.put("/api/index/banner", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : table("college_banners")) {
                JsonObject b = pub(e.getAsJsonObject());
                JsonObject a = find("college_articles", "id", str(b, "article_id"));
                b.addProperty("is_auth", (r.user == null ? 0 : num(r.user, "agent_level")) >= num(a != null ? a : e.getAsJsonObject(), "_level"));
                list.add(b);
            }
            return listOf(list);
        });
        routes.put("/api/goods/getTrillCategory", r -> listOf(table("trill_categories").deepCopy()));
        routes.put("/api/goods/getTrill", r -> {
            List<JsonObject> list = pubAll(where("trill_videos", v -> r.i("cat_id", 0) == 0 || num(v, "_cat") == r.i("cat_id", 0)));
            // min_id 是页码，back 是每页条数
            return listOf(pageOf(list, r.i("min_id", 1), Math.max(1, r.i("back", 10))));
        });
        routes.put("/api/live/roomList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : table("live_rooms")) {
                JsonObject room = e.getAsJsonObject();
                if (r.s("user_id").isEmpty() || str(room, "anchor_user_id").equals(r.s("user_id"))) {
                    JsonObject item = pub(room);
                    JsonObject anchor = find("users", "user_id", str(room, "anchor_user_id"));
                    item.addProperty("anchor_nickname", str(anchor, "nickname"));
                    item.addProperty("anchor_avatar", str(anchor, "avatar"));
                    list.add(item);
                }
            }
            list.sort(Comparator.comparingDouble((JsonObject o) -> -num(o, "status")));
            JsonObject out = listOf(pageOf(r, list, 10));
            out.addProperty("require_id", "rooms" + r.i("page", 1));
            return out;
        });
        routes.put("/api/live_vod/getVodList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : table("live_vods")) {
                JsonObject v = e.getAsJsonObject();
                if (r.s("user_id").isEmpty() || str(v, "user_id").equals(r.s("user_id"))) {
                    JsonObject item = pub(v);
                    JsonObject anchor = find("users", "user_id", str(v, "user_id"));
                    item.addProperty("nickname", str(anchor, "nickname"));
                    item.addProperty("avatar", str(anchor, "avatar"));
                    item.addProperty("is_follow", r.user != null && following(r.user, str(v, "user_id")) != null);
                    list.add(item);
                }
            }
            return listOf(pageOf(r, list, 10));
        });
        routes.put("/api/live/watchLive", r -> {
            JsonObject room = liveRoom(r);
            if (num(room, "status") != 1) {
                throw new ApiException(BAD_INPUT, "直播已结束");
            }
            room.addProperty("room_online_count", String.valueOf((int) num(room, "room_online_count") + 1));
            JsonObject urls = new JsonObject();
            urls.addProperty("rtmp", "rtmp://live.melnenor.test/live/" + str(room, "room_nid"));
            JsonObject out = new JsonObject();
            out.addProperty("room_nid", str(room, "room_nid"));
            out.addProperty("group_id", "live_" + str(room, "room_nid"));
            out.add("play_urls", urls);
            out.addProperty("live_bulletin", str(room, "live_bulletin"));
            return out;
        });
        routes.put("/api/live/roomGoodsList", r -> {
            JsonObject room = liveRoom(r);
            JsonObject out = listOf(room.getAsJsonArray("_goods").deepCopy());
            for (JsonElement g : room.getAsJsonArray("_goods")) {
                if (str(g.getAsJsonObject(), "id").equals(str(room, "_explain"))) {
                    out.add("explainGoods", g.deepCopy());
                }
            }
            return out;
        });
        routes.put("/api/live/robotList", r -> {
            JsonObject out = listOf(new JsonArray());
            out.addProperty("current_total", (int) num(liveRoom(r), "_robots"));
            return out;
        });
        routes.put("/api/live/createImAccount", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("account_id", "im_" + str(r.user(), "user_id"));
            out.addProperty("gen_sig", Long.toHexString(random.nextLong()));
            return out;
        });
        routes.put("/api/live/anchorInfo", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("is_follow", r.user != null && following(r.user, r.s("anchor_id")) != null);
            return out;
        });
        routes.put("/api/live/follow", r -> {
            if (find("users", "user_id", r.s("anchor_id")) == null || r.s("anchor_id").equals(str(r.user(), "user_id"))) {
                throw new ApiException(BAD_INPUT, "不能关注该主播");
            }
            if (following(r.user(), r.s("anchor_id")) == null) {
                JsonObject f = new JsonObject();
                f.addProperty("_user", str(r.user(), "user_id"));
                f.addProperty("anchor_id", r.s("anchor_id"));
                table("live_follows").add(f);
            }
            return msg("关注成功");
        });
        routes.put("/api/live/unFollow", r -> {
            table("live_follows").remove(following(r.user(), r.s("anchor_id")));
            return msg("已取消关注");
        });
        routes.put("/api/live/applyInfo", r -> {
            JsonObject anchor = find("live_anchors", "user_id", str(r.user(), "user_id"));
            return applyDes("live_apply_", anchor == null ? 0 : (int) num(anchor, "apply_status"));
        });
        routes.put("/api/live_user/getAnchorCertification", r -> {
            JsonObject anchor = find("live_anchors", "user_id", str(r.user(), "user_id"));
            JsonObject out = new JsonObject();
            out.addProperty("status", anchor == null ? 0 : (int) num(anchor, "cert_status"));
            out.addProperty("reason", anchor == null || num(anchor, "cert_status") != 2 ? "" : str(anchor, "_cert_reason"));
            return out;
        });
        routes.put("/api/live/anchorUserCenter", r -> {
            String me = str(r.user(), "user_id");
            JsonObject anchor = find("live_anchors", "user_id", me);
            if (anchor == null) {
                throw new ApiException(BAD_INPUT, "您还不是主播");
            }
            JsonObject info = pub(anchor);
            info.addProperty("follow_count", String.valueOf(rows("live_follows", "_user", me).size()));
            info.addProperty("fans_count", String.valueOf(rows("live_follows", "anchor_id", me).size()));
            JsonObject out = new JsonObject();
            out.add("anchor_info", info);
            return out;
        });
        routes.put("/api/live/applyRoom", this::liveApplyRoom);
        routes.put("/api/live/buyInfo", r -> {
            JsonObject out = applyDes("live_", (int) num(anchorOf(r), "room_paid"));
            out.remove("msg");
            return out;
        });
        routes.put("/api/live/buyPayInfo", this::liveBuyPayInfo);
        routes.put("/api/live/videoApplyInfo", r -> {
            JsonObject anchor = find("live_anchors", "user_id", str(r.user(), "user_id"));
            return applyDes("vod_apply_", anchor == null ? 0 : (int) num(anchor, "vod_status"));
        });
        routes.put("/api/live_vod/apply", r -> {
            JsonObject anchor = anchorRow(r.user());
            if (num(anchor, "vod_status") == 1 || num(anchor, "vod_status") == 3) {
                throw new ApiException(BAD_INPUT, num(anchor, "vod_status") == 1 ? "申请审核中，请耐心等待" : "您已开通短视频");
            }
            anchor.addProperty("vod_status", 1);
            return msg("已提交申请");
        });
        routes.put("/api/live/getRoomConfig", r -> roomInfo(r, myRoom(r, true)));
        routes.put("/api/live/liveStatus", r -> {
            JsonObject room = myRoom(r, false);
            return room != null && num(room, "status") == 1 ? roomInfo(r, room) : new JsonObject();
        });
        routes.put("/api/live/restoreLive", r -> roomInfo(r, liveRoomOf(r)));
        routes.put("/api/live/unRestoreLive", r -> {
            liveRoomOf(r).addProperty("status", 0);
            return msg("直播已结束");
        });
        routes.put("/api/live/closeLive", r -> {
            JsonObject room = liveRoomOf(r);
            room.addProperty("status", 0);
            room.remove("_record");
            return msg("直播已结束");
        });
        routes.put("/api/live/startRecord", r -> {
            JsonObject room = liveRoomOf(r);
            if (room.has("_record")) {
                throw new ApiException(BAD_INPUT, "正在录制中");
            }
            String task = "rec_" + str(room, "room_nid") + "_" + (table("live_records").size() + 1);
            room.addProperty("_record", task);
            JsonObject rec = new JsonObject();
            rec.addProperty("taskId", task);
            rec.addProperty("room_nid", str(room, "room_nid"));
            rec.addProperty("start_time", r.s("start_time"));
            table("live_records").add(rec);
            JsonObject out = new JsonObject();
            out.addProperty("taskId", task);
            return out;
        });
        routes.put("/api/live/stopRecord", r -> {
            JsonObject room = liveRoomOf(r);
            if (!str(room, "_record").equals(r.s("task_id")) || r.s("task_id").isEmpty()) {
                throw new ApiException(BAD_INPUT, "没有这个录制任务");
            }
            room.remove("_record");
            return msg("录制已结束");
        });
        routes.put("/api/live/roomAddGoods", r -> roomGoods(r, true));
        routes.put("/api/live/roomDeleteGoods", r -> roomGoods(r, false));
        routes.put("/api/live/officialGoodsList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : table("live_goods")) {
                if (str(e.getAsJsonObject(), "subject").contains(r.s("subject"))) {
                    list.add(liveGoodsItem(r, e.getAsJsonObject()));
                }
            }
            return listOf(pageOf(r, list, 10));
        });
        routes.put("/api/live/collectGoods", r -> {
            liveGoods(r.s("goods_id"), r.i("goods_type", 0));
            if (goodsCollect(r) != null) {
                throw new ApiException(BAD_INPUT, "已收藏过该商品");
            }
            JsonObject c = new JsonObject();
            c.addProperty("_user", str(r.user(), "user_id"));
            c.addProperty("goods_id", r.s("goods_id"));
            c.addProperty("goods_type", r.i("goods_type", 0));
            table("live_goods_collects").add(c);
            return msg("收藏成功");
        });
        routes.put("/api/live/unCollectGoods", r -> {
            JsonObject c = goodsCollect(r);
            if (c == null) {
                throw new ApiException(BAD_INPUT, "未收藏该商品");
            }
            table("live_goods_collects").remove(c);
            return msg("已取消收藏");
        });
        routes.put("/api/live/collectGoodsList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : rows("live_goods_collects", "_user", str(r.user(), "user_id"))) {
                list.add(liveGoodsItem(r, liveGoods(str(c, "goods_id"), (int) num(c, "goods_type"))));
            }
            return listOf(pageOf(r, list, 10));
        });
        routes.put("/api/live_user/shopGoodsList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : table("shop_goods")) {
                if (str(e.getAsJsonObject(), "title").contains(r.s("subject"))) {
                    list.add(liveGoodsItem(r, liveGoods(str(e.getAsJsonObject(), "goods_id"), 3)));
                }
            }
            return listOf(pageOf(r, list, 10));
        });
        routes.put("/api/live/report", r -> {
            boolean room = r.i("type", 0) == 1;
            if ((room ? find("live_rooms", "room_nid", r.s("id")) : find("live_vods", "id", r.s("id"))) == null || r.i("type", 0) < 1 || r.i("type", 0) > 2) {
                throw new ApiException(BAD_INPUT, "举报对象不存在");
            }
            if (r.s("reason").isEmpty()) {
                throw new ApiException(BAD_INPUT, "请选择举报原因");
            }
            JsonObject rep = new JsonObject();
            rep.addProperty("_user", str(r.user(), "user_id"));
            rep.addProperty("type", r.i("type", 0));
            rep.addProperty("id", r.s("id"));
            rep.addProperty("anchor_id", r.s("anchor_id"));
            rep.addProperty("reason", r.s("reason"));
            table("live_reports").add(rep);
            return msg("举报成功");
        });
        routes.put("/api/live/videoInfo", r -> {
            JsonObject v = find("live_vods", "file_id", r.s("file_id"));
            if (v == null) {
                throw new ApiException(BAD_INPUT, "视频不存在");
            }
            JsonObject info = new JsonObject();
            info.addProperty("name", str(v, "name"));
            info.addProperty("url", str(v, "video_url"));
            info.addProperty("cover_image", str(v, "cover_image"));
            JsonObject out = new JsonObject();
            out.add("vod_info", info);
            out.add("original_vod_info", v.get("vod_info").deepCopy());
            out.add("goods_list", v.get("goods_list").deepCopy());
            return out;
        });
        routes.put("/api/live_user/fansList", r -> liveFans(r, true));
        routes.put("/api/live_user/followList", r -> liveFans(r, false));
        routes.put("/api/live_user/setAnchorCertification", r -> {
            JsonObject anchor = find("live_anchors", "user_id", str(r.user(), "user_id"));
            if (anchor == null || num(anchor, "apply_status") != 3) {
                throw new ApiException(BAD_INPUT, "您还不是主播");
            }
            if (num(anchor, "cert_status") == 1 || num(anchor, "cert_status") == 3) {
                throw new ApiException(BAD_INPUT, num(anchor, "cert_status") == 1 ? "认证审核中" : "您已完成实名认证");
            }
            if (r.s("real_name").isEmpty() || !r.s("card_number").matches("\\d{17}[\\dXx]")) {
                throw new ApiException(BAD_INPUT, "请填写正确的姓名和身份证号");
            }
            if (r.s("front_card_image").isEmpty() || r.s("back_card_image").isEmpty() || r.s("hand_card_image").isEmpty()) {
                throw new ApiException(BAD_INPUT, "请上传身份证照片");
            }
            anchor.addProperty("cert_status", 1);
            anchor.addProperty("_real_name", r.s("real_name"));
            anchor.addProperty("_card_number", r.s("card_number"));
            return msg("已提交");
        });
        routes.put("/api/live_vod/signature", r -> {
            vodAnchor(r);
            JsonObject out = new JsonObject();
            out.addProperty("signature", Long.toHexString(random.nextLong()));
            return out;
        });
        routes.put("/api/live_vod/addVodInfo", r -> {
            JsonObject anchor = vodAnchor(r);
            if (r.s("name").isEmpty() || r.s("url").isEmpty()) {
                throw new ApiException(BAD_INPUT, "请上传视频并填写标题");
            }
            JsonObject v = new JsonObject();
            String id = "v" + (table("live_vods").size() + 1);
            v.addProperty("id", id);
            v.addProperty("videoId", id);
            v.addProperty("file_id", r.s("file_id").isEmpty() ? id : r.s("file_id"));
            v.addProperty("name", r.s("name"));
            v.addProperty("description", r.s("description"));
            v.addProperty("cover_image", r.s("cover_image"));
            v.addProperty("video_url", r.s("url"));
            v.addProperty("user_id", str(anchor, "user_id"));
            v.addProperty("play_count", "0");
            JsonObject size = new JsonObject();
            size.addProperty("width", 720);
            size.addProperty("height", 1280);
            v.add("vod_info", size);
            JsonArray goods = new JsonArray();
            for (String g : r.s("goods_ids").split(",")) {
                if (!g.isEmpty()) {
                    goods.add(liveGoodsItem(r, liveGoods(g, r.i("goods_type", 1))));
                }
            }
            v.add("goods_list", goods);
            table("live_vods").add(v);
            return msg("发布成功");
        });
        routes.put("/api/live_vod/delete", r -> {
            JsonObject v = find("live_vods", "file_id", r.s("file_id"));
            if (v == null || !str(v, "user_id").equals(str(r.user(), "user_id"))) {
                throw new ApiException(BAD_INPUT, "视频不存在");
            }
            table("live_vods").remove(v);
            return msg("删除成功");
        });
        routes.put("/api/index/qqstudio", this::studio);
        routes.put("/api/index/StudioDetailed", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : table("studio_msgs")) {
                if (e.getAsJsonObject().has("_goods")) {
                    list.add(studioGoods(goods(str(e.getAsJsonObject(), "_goods"))));
                }
            }
            return listOf(pageOf(r, list, 20));
        });
        routes.put("/api/other/subjectHot", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : table("material_subjects")) {
                JsonObject sub = e.getAsJsonObject();
                JsonObject item = pub(sub);
                item.addProperty("activity_start_time_new", day(sub).toString());
                JsonArray items = new JsonArray();
                for (JsonElement id : sub.getAsJsonArray("_items")) {
                    JsonObject g = goods(id.getAsString());
                    JsonObject one = new JsonObject();
                    one.addProperty("itemid", str(g, "origin_id"));
                    one.addProperty("itempic", str(g, "image"));
                    one.addProperty("itemendprice", str(g, "coupon_price"));
                    one.addProperty("itemdesc", str(g, "title"));
                    one.addProperty("shoptype", num(g, "type") == 2 ? "B" : "C");
                    one.addProperty("activityid", str(g, "quan_id"));
                    items.add(one);
                }
                item.add("item_data", items);
                item.addProperty("is_add", r.user != null && ringInfo(r.user, str(sub, "subject_id")) != null);
                list.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("dataList", pageOf(r, list, 10));
            return out;
        });
        routes.put("/api/cloudbill/addRingInfo", r -> {
            if (r.s("share_id").isEmpty() || r.s("content").isEmpty() || find("material_types", "id", materialTypeOf(r.s("share_type_id"))) == null) {
                throw new ApiException(BAD_INPUT, "发圈内容不完整");
            }
            if (ringInfo(r.user(), r.s("share_id")) != null) {
                throw new ApiException(BAD_INPUT, "已添加到发圈");
            }
            JsonObject ring = new JsonObject();
            ring.addProperty("_user", str(r.user(), "user_id"));
            for (String f : new String[]{"share_id", "share_type_id", "content", "reply", "item_ids", "images"}) {
                ring.addProperty(f, r.s(f));
            }
            table("ring_infos").add(ring);
            return msg("已添加到发圈");
        });
        routes.put("/api/cloud_bill/index", r -> {
            JsonObject account = find("cloud_bill_accounts", "_user", str(r.user(), "user_id"));
            JsonObject wechat = new JsonObject();
            wechat.addProperty("is_login", account != null);
            wechat.addProperty("nickname", account == null ? "" : str(account, "nickname"));
            JsonObject out = new JsonObject();
            out.add("wechat", wechat);
            return out;
        });
        routes.put("/api/cloud_bill/getGoodsSendStatus", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("status", billSent(r) == null ? 0 : 1);
            return out;
        });
        routes.put("/api/cloud_bill/addSendRingWord", r -> {
            if (find("cloud_bill_accounts", "_user", str(r.user(), "user_id")) == null) {
                throw new ApiException(BAD_INPUT, "发单助手尚未登录");
            }
            if (r.s("word").isEmpty() && r.s("images").isEmpty() && r.s("video").isEmpty()) {
                throw new ApiException(BAD_INPUT, "发单内容不能为空");
            }
            JsonObject send = new JsonObject();
            send.addProperty("_user", str(r.user(), "user_id"));
            for (String f : new String[]{"type", "unique_id", "unique_type", "images", "word", "comments", "video"}) {
                send.addProperty(f, r.s(f));
            }
            table("cloud_bill_sends").add(send);
            return msg("已添加发送队列");
        });
    }

    private JsonObject following(JsonObject user, String anchorId) {
        return first(rows("live_follows", "_user", str(user, "user_id")), "anchor_id", anchorId);
    }

    private JsonObject liveRoom(Req r) {
        JsonObject room = find("live_rooms", "room_nid", r.s("room_nid"));
        if (room == null) {
            throw new ApiException(BAD_INPUT, "直播间不存在");
        }
        return room;
    }

    /** 素材：type_id 的素材，新的在前，带商品信息 */
    private JsonObject materials(Req r) {
        JsonObject type = find("material_types", "id", materialTypeOf(r.s("type_id")));
        if (type == null) {
            throw new ApiException(BAD_INPUT, "素材分类不存在");
        }
        List<JsonObject> src = new ArrayList<>();
        for (JsonElement e : table("materials")) {
            String of = str(e.getAsJsonObject(), "share_type_id");
            if (of.equals(r.s("type_id")) || materialTypeOf(of).equals(r.s("type_id"))) {
                src.add(e.getAsJsonObject());
            }
        }
        src.sort(Comparator.comparingDouble(o -> num(o, "_days")));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : src) {
            JsonObject item = pub(m);
            JsonObject g = find("goods", "origin_id", str(m, "_goods"));
            item.addProperty("createtime_new", day(m).toString());
            JsonObject shareType = new JsonObject();
            shareType.addProperty("hasgoods", (int) num(type, "hasgoods"));
            item.add("sharetype", shareType);
            if (g != null) {
                JsonObject info = new JsonObject();
                for (String f : new String[]{"image", "title", "type", "coupon_price", "discount", "quan_price", "fan_price", "origin_id", "quan_id", "quan_link", "search_id"}) {
                    info.addProperty(f, str(g, f));
                }
                item.add("goodsinfo", info);
                item.addProperty("item_id", str(g, "origin_id"));
                item.addProperty("type", (int) num(g, "type"));
            }
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("dataList", pageOf(r, list, 10));
        return out;
    }

    /** 精选单品：商品与推荐文案 */
    private JsonObject selectedItems(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table("material_selected")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject g = goods(str(s, "_goods"));
            JsonObject item = pub(s);
            JsonArray pics = new JsonArray();
            pics.add(str(g, "image"));
            item.add("itempic", pics);
            item.addProperty("itemid", str(g, "origin_id"));
            item.addProperty("title", str(g, "title"));
            item.addProperty("type", (int) num(g, "type"));
            item.addProperty("is_tmall", num(g, "type") == 2 ? 1 : 0);
            item.addProperty("couponmoney", str(g, "quan_price"));
            item.addProperty("itemendprice", str(g, "coupon_price"));
            item.addProperty("fan_price", str(g, "fan_price"));
            item.addProperty("quan_id", str(g, "quan_id"));
            item.addProperty("couponurl", str(g, "quan_link"));
            item.addProperty("shopId", str(g, "shop_id"));
            item.addProperty("show_time_mew", day(s).toString());
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("dataList", pageOf(r, list, 10));
        return out;
    }

    /** 商学院文章：置顶在前，再按时间；等级不够的文章 is_auth 为 false */
    private List<JsonObject> articles(Req r, Predicate<JsonObject> filter) {
        double level = r.user == null ? 0 : num(r.user, "agent_level");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table("college_articles")) {
            JsonObject a = e.getAsJsonObject();
            if (filter.test(a)) {
                JsonObject item = pub(a);
                item.addProperty("createtime_text", day(a).toString());
                item.addProperty("is_auth", level >= num(a, "_level"));
                item.addProperty("_order", num(a, "is_topping") * -1000 + num(a, "_days"));
                list.add(item);
            }
        }
        list.sort(Comparator.comparingDouble(o -> num(o, "_order")));
        list.forEach(o -> o.remove("_order"));
        return list;
    }

    /** 粉丝（下级）的自营订单：status 空全部，1 已结算（已收货/完成），0 未结算，-1 已失效（关闭或已退款） */
    private JsonObject fansOrders(Req r) {
        String me = str(r.user(), "user_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : table("shop_orders")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject buyer = find("users", "user_id", str(o, "_user_id"));
            int state = o.get("order_status").getAsInt();
            int settle = state < 0 || o.get("refund_status").getAsInt() == 5 ? -1 : state >= 3 ? 1 : 0;
            if (buyer != null && str(buyer, "_parent_id").equals(me) && (r.s("status").isEmpty() || r.i("status", 9) == settle)) {
                JsonObject item = new JsonObject();
                item.addProperty("status", settle);
                item.addProperty("order_no", str(o, "order_sn"));
                item.addProperty("rebate_type", "粉丝订单");
                item.addProperty("price", money(num(o, "pay_money") * 0.1));
                item.addProperty("order_money", str(o, "pay_money"));
                item.addProperty("time", str(o, "create_time"));
                item.addProperty("nickname", str(buyer, "nickname"));
                item.addProperty("avatar", str(buyer, "avatar"));
                JsonArray goods = new JsonArray();
                for (JsonElement g : o.getAsJsonArray("goods")) {
                    JsonObject one = new JsonObject();
                    one.addProperty("img", str(g.getAsJsonObject(), "goods_picture"));
                    one.addProperty("name", str(g.getAsJsonObject(), "goods_name"));
                    one.addProperty("price", str(g.getAsJsonObject(), "unit_price"));
                    one.addProperty("num", str(g.getAsJsonObject(), "buy_num"));
                    goods.add(one);
                }
                item.add("goods_list", goods);
                found.add(item);
            }
        }
        return filled("list", pageOf(found, r.i("page", 1), r.size("pageSize", 10)), "暂无粉丝订单");
    }

    /** 素材分类 id（二级分类给出它的一级分类 id） */
    private String materialTypeOf(String id) {
        for (JsonElement e : table("material_types")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("category")) {
                if (str(c.getAsJsonObject(), "id").equals(id)) {
                    return str(e.getAsJsonObject(), "id");
                }
            }
        }
        return id;
    }

    /** 申请页的说明（live_apply 里以 prefix 开头的字段）与申请状态 */
    private JsonObject applyDes(String prefix, int status) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("live_apply").entrySet()) {
            if (e.getKey().startsWith(prefix)) {
                out.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        out.addProperty("status", status);
        out.addProperty("msg", status == 1 ? "申请已提交，请等待审核" : status == 2 ? "申请未通过，请重新申请" : "");
        return out;
    }

    /** 当前用户的主播记录（没有就建一条，状态都为 0） */
    private JsonObject anchorRow(JsonObject user) {
        JsonObject anchor = find("live_anchors", "user_id", str(user, "user_id"));
        if (anchor == null) {
            anchor = new JsonObject();
            anchor.addProperty("user_id", str(user, "user_id"));
            anchor.addProperty("nid", String.valueOf(880000 + Integer.parseInt(str(user, "user_id")) % 100000));
            for (String f : new String[]{"apply_status", "cert_status", "vod_status", "room_paid"}) {
                anchor.addProperty(f, 0);
            }
            for (String f : new String[]{"this_month_estimate", "last_month_settlement", "today_estimate", "total_settlement", "yesterday_estimate"}) {
                anchor.addProperty(f, "0.00");
            }
            table("live_anchors").add(anchor);
        }
        return anchor;
    }

    /** 已通过审核的主播 */
    private JsonObject anchorOf(Req r) {
        JsonObject anchor = find("live_anchors", "user_id", str(r.user(), "user_id"));
        if (anchor == null || num(anchor, "apply_status") != 3) {
            throw new ApiException(BAD_INPUT, "您还不是主播");
        }
        return anchor;
    }

    /** 申请开通直播：新申请进入审核（1），失败的可重新申请，已通过的返回 3 去开通直播间 */
    private JsonObject liveApplyRoom(Req r) {
        JsonObject anchor = anchorRow(r.user());
        int status = (int) num(anchor, "apply_status");
        if (status == 1) {
            throw new ApiException(BAD_INPUT, "申请审核中，请耐心等待");
        }
        if (status != 3) {
            anchor.addProperty("apply_status", 1);
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", status == 3 ? 3 : 1);
        return out;
    }

    /** 开通直播间的支付单：alipay 给订单串，wxpay 给调起参数；未开通时才能买 */
    private JsonObject liveBuyPayInfo(Req r) {
        JsonObject anchor = anchorOf(r);
        if (num(anchor, "room_paid") == 3) {
            throw new ApiException(BAD_INPUT, "直播间已开通");
        }
        JsonObject cfg = db.getAsJsonObject("live_apply");
        String tradeNo = "LIVE" + str(anchor, "user_id") + System.currentTimeMillis();
        anchor.addProperty("_trade_no", tradeNo);
        JsonObject out = new JsonObject();
        if (r.s("pay_type").equals("alipay") && num(cfg, "live_ali_pay") == 1) {
            out.addProperty("ali_pay_str", "out_trade_no=" + tradeNo + "&total_amount=" + str(cfg, "live_room_price") + "&subject=开通直播间");
        } else if (r.s("pay_type").equals("wxpay") && num(cfg, "live_wechat_pay") == 1) {
            JsonObject wx = new JsonObject();
            wx.addProperty("prepayid", tradeNo);
            wx.addProperty("noncestr", Long.toHexString(random.nextLong()));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("package", "Sign=WXPay");
            out.add("wx_pay_str", wx);
        } else {
            throw new ApiException(BAD_INPUT, "不支持的支付方式");
        }
        return out;
    }

    /** 主播自己的直播间；create 时须已实名认证、已开通，没有则建一个并开播 */
    private JsonObject myRoom(Req r, boolean create) {
        JsonObject anchor = anchorOf(r);
        JsonObject room = find("live_rooms", "anchor_user_id", str(anchor, "user_id"));
        if (create) {
            if (num(anchor, "cert_status") != 3) {
                throw new ApiException(BAD_INPUT, "请先实名认证");
            }
            if (num(anchor, "room_paid") != 3) {
                throw new ApiException(BAD_INPUT, "请先开通直播间");
            }
            if (room == null) {
                room = new JsonObject();
                room.addProperty("room_nid", "r" + str(anchor, "nid"));
                room.addProperty("type", 1);
                room.addProperty("room_name", str(r.user(), "nickname") + "的直播间");
                room.addProperty("room_cover_image", str(r.user(), "avatar"));
                room.addProperty("room_online_count", "0");
                room.addProperty("anchor_user_id", str(anchor, "user_id"));
                room.addProperty("live_bulletin", "欢迎来到" + str(r.user(), "nickname") + "的直播间");
                room.addProperty("_robots", 0);
                room.addProperty("_explain", "");
                room.add("_goods", new JsonArray());
                table("live_rooms").add(room);
            }
            room.addProperty("status", 1);
        }
        return room;
    }

    /** 主播正在直播的直播间 */
    private JsonObject liveRoomOf(Req r) {
        JsonObject room = myRoom(r, false);
        if (room == null || num(room, "status") != 1) {
            throw new ApiException(BAD_INPUT, "没有进行中的直播");
        }
        return room;
    }

    /** 开播所需：推流地址、IM 群与账号、公告、录播开关 */
    private JsonObject roomInfo(Req r, JsonObject room) {
        String nid = str(room, "room_nid");
        JsonObject out = new JsonObject();
        out.addProperty("room_nid", nid);
        out.addProperty("group_id", "live_" + nid);
        out.addProperty("push_url", "rtmp://push.melnenor.test/live/" + nid);
        JsonObject urls = new JsonObject();
        urls.addProperty("rtmp", "rtmp://live.melnenor.test/live/" + nid);
        out.add("play_urls", urls);
        out.addProperty("account_id", "im_" + str(r.user(), "user_id"));
        out.addProperty("gen_sig", Long.toHexString(random.nextLong()));
        out.addProperty("live_bulletin", str(room, "live_bulletin"));
        out.addProperty("live_record_switch", (int) num(db.getAsJsonObject("live_apply"), "live_record_switch"));
        return out;
    }

    /** 直播商品：1 官方商品，3 自营小店商品 */
    private JsonObject liveGoods(String id, int type) {
        if (type == 1 && find("live_goods", "id", id) != null) {
            return find("live_goods", "id", id);
        }
        JsonObject g = type == 3 ? find("shop_goods", "goods_id", id) : null;
        if (g == null) {
            throw new ApiException(BAD_INPUT, "商品不存在");
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", str(g, "goods_id"));
        item.addProperty("live_goods_type", 3);
        item.addProperty("subject", str(g, "title"));
        item.addProperty("image", str(g, "image"));
        item.addProperty("salePrice", str(g, "price"));
        item.addProperty("reference_price", str(g, "origin_price"));
        item.addProperty("sales_num", str(g, "sales"));
        item.addProperty("unit", "件");
        return item;
    }

    /** 列表里的直播商品：是否已在我的直播间、是否已收藏 */
    private JsonObject liveGoodsItem(Req r, JsonObject g) {
        JsonObject item = pub(g);
        boolean added = false;
        JsonObject room = r.user == null ? null : find("live_rooms", "anchor_user_id", str(r.user, "user_id"));
        for (JsonElement e : room == null ? new JsonArray() : room.getAsJsonArray("_goods")) {
            added |= str(e.getAsJsonObject(), "id").equals(str(g, "id"));
        }
        item.addProperty("is_add", added);
        boolean collected = false;
        for (JsonObject c : r.user == null ? new ArrayList<JsonObject>() : rows("live_goods_collects", "_user", str(r.user, "user_id"))) {
            collected |= str(c, "goods_id").equals(str(g, "id")) && num(c, "goods_type") == num(g, "live_goods_type");
        }
        item.addProperty("is_collect", collected);
        return item;
    }

    private JsonObject goodsCollect(Req r) {
        for (JsonObject c : rows("live_goods_collects", "_user", str(r.user(), "user_id"))) {
            if (str(c, "goods_id").equals(r.s("goods_id")) && num(c, "goods_type") == r.i("goods_type", 0)) {
                return c;
            }
        }
        return null;
    }

    /** 把 goods（[{goods_id, type}] 的 JSON）加入或移出主播的直播间 */
    private JsonObject roomGoods(Req r, boolean add) {
        JsonObject room = myRoom(r, false);
        if (room == null) {
            throw new ApiException(BAD_INPUT, "请先开播");
        }
        JsonArray picked;
        try {
            picked = JsonParser.parseString(r.s("goods")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiException(BAD_INPUT, "请选择商品");
        }
        if (picked.size() == 0) {
            throw new ApiException(BAD_INPUT, "请选择商品");
        }
        JsonArray goods = room.getAsJsonArray("_goods");
        for (JsonElement p : picked) {
            JsonObject g = liveGoods(str(p.getAsJsonObject(), "goods_id"), (int) num(p.getAsJsonObject(), "type"));
            JsonElement there = null;
            for (JsonElement e : goods) {
                there = str(e.getAsJsonObject(), "id").equals(str(g, "id")) ? e : there;
            }
            if (add && there == null) {
                goods.add(g.deepCopy());
            } else if (!add && there != null) {
                goods.remove(there);
            }
        }
        return msg(add ? "添加成功" : "删除成功");
    }

    /** 主播的粉丝（fans）或关注的人；extend 带两边的人数 */
    private JsonObject liveFans(Req r, boolean fans) {
        String me = str(r.user(), "user_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : rows("live_follows", fans ? "anchor_id" : "_user", me)) {
            String other = str(f, fans ? "_user" : "anchor_id");
            JsonObject u = find("users", "user_id", other);
            JsonObject item = new JsonObject();
            item.addProperty("user_id", other);
            item.addProperty("nickname", str(u, "nickname"));
            item.addProperty("avatar", str(u, "avatar"));
            item.addProperty("is_mutual_follow", fans ? following(r.user(), other) != null : following(u, me) != null);
            list.add(item);
        }
        JsonObject out = listOf(pageOf(r, list, 10));
        JsonObject extend = new JsonObject();
        extend.addProperty("follow_count", String.valueOf(rows("live_follows", "_user", me).size()));
        extend.addProperty("fans_count", String.valueOf(rows("live_follows", "anchor_id", me).size()));
        out.add("extend", extend);
        return out;
    }

    /** 已开通短视频的用户 */
    private JsonObject vodAnchor(Req r) {
        JsonObject anchor = find("live_anchors", "user_id", str(r.user(), "user_id"));
        if (anchor == null || num(anchor, "vod_status") != 3) {
            throw new ApiException(BAD_INPUT, "请先申请发布短视频");
        }
        return anchor;
    }

    /** 好物群聊天：status=1 最新一页；page 为已有的页，给更早的一页；id 给它之后的新消息 */
    private JsonObject studio(Req r) {
        JsonArray msgs = table("studio_msgs");
        int size = 3;
        int from;
        int to;
        JsonObject pageInfo = null;
        if (r.i("status", 0) == 1 || r.i("page", 0) > 0) {
            int page = r.i("status", 0) == 1 ? 1 : r.i("page", 0) + 1;
            to = msgs.size() - (page - 1) * size;
            from = Math.max(0, to - size);
            pageInfo = new JsonObject();
            pageInfo.addProperty("current_page", page);
        } else {
            from = msgs.size();
            for (int i = 0; i < msgs.size(); i++) {
                if (str(msgs.get(i).getAsJsonObject(), "id").equals(r.s("id"))) {
                    from = i + 1;
                }
            }
            to = msgs.size();
        }
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) {
            JsonObject m = msgs.get(i).getAsJsonObject();
            JsonObject item = m.has("_goods") ? studioGoods(goods(str(m, "_goods"))) : pub(m);
            item.addProperty("id", str(m, "id"));
            if (m.has("_goods")) {
                item.addProperty("introduce", str(m, "introduce"));
                item.addProperty("msg", "");
            }
            list.add(item);
        }
        JsonObject expand = pub(db.getAsJsonObject("studio"));
        if (pageInfo != null) {
            expand.add("pageInfo", pageInfo);
        }
        JsonObject out = new JsonObject();
        out.add("expand", expand);
        out.add("list", list);
        return out;
    }

    private static JsonObject studioGoods(JsonObject g) {
        JsonObject item = new JsonObject();
        item.addProperty("origin_id", str(g, "origin_id"));
        item.addProperty("title", str(g, "title"));
        JsonArray pics = new JsonArray();
        pics.add(str(g, "image"));
        item.add("image", pics);
        item.addProperty("is_tmall", num(g, "type") == 2 ? 1 : 0);
        for (String f : new String[]{"coupon_price", "origin_price", "quan_price", "fan_price", "sales_num"}) {
            item.addProperty(f, str(g, f));
        }
        return item;
    }

    private JsonObject ringInfo(JsonObject user, String shareId) {
        return first(rows("ring_infos", "_user", str(user, "user_id")), "share_id", shareId);
    }

    private JsonObject billSent(Req r) {
        for (JsonObject send : rows("cloud_bill_sends", "_user", str(r.user(), "user_id"))) {
            if (str(send, "unique_id").equals(r.s("unique_id")) && str(send, "unique_type").equals(r.s("unique_type"))) {
                return send;
            }
        }
        return null;
    }

    // ---- mine ----

    private void mineRoutes() {
        routes.put("/api/index/nativeCenterCfg", this::minePageConfig);
        routes.put("/api/index/userCenterCustom", this::mineEarnings);
        routes.put("/api/user/reportBasic", this::reportBasic);
        routes.put("/api/user/reportPlus", this::reportPlus);
        routes.put("/api/user/withdraw", this::withdraw);
        routes.put("/api/user/withdrawList", r -> mineList(r, "mine_withdrawals", "createtime"));
        routes.put("/api/agent/incomeList", r -> mineList(r, "mine_balance", "createtime"));
        routes.put("/api/message/personalNews", r -> mineList(r, "mine_messages", "create_time_text"));
        routes.put("/api/message/notice", r -> mineList(r, "mine_notices", "create_time_text"));
        routes.put("/api/agent/newfans", this::fansIndex);
        routes.put("/api/agent/newfansList", this::fansList);
        routes.put("/api/agent/fansIncome", r -> fansItem(myFan(r, r.s("uid")), str(r.user(), "user_id")));
        routes.put("/api/agent/fansTeam", this::fansTeam);
        routes.put("/api/team_fans/fansList", this::teamFansList);
        routes.put("/api/order/findOrder", this::findOrder);
        routes.put("/api/invite/index", this::invitePosters);
        routes.put("/api/index/ruleContent", r -> ruleContent(r, r.s("type")));
        routes.put("/api/order/OrderList", r -> rebateOrders(r, false));
        routes.put("/api/order/FansOrder", r -> rebateOrders(r, true));
        routes.put("/api/team_fans/indexNew", this::teamFansIndex);
        routes.put("/api/team_fans/allLevels", this::teamLevels);
        routes.put("/api/team_fans/getFansByTime", r -> fansCounts(fansJoinedIn(str(r.user(), "user_id"), 0, r.s("time"))));
        routes.put("/api/team_fans/userLevel1", r -> levelCounts(r, 1));
        routes.put("/api/team_fans/userLevel2", r -> levelCounts(r, 2));
        routes.put("/api/team_fans/userLevel3", r -> levelCounts(r, 3));
        routes.put("/api/user/tutorWxnum", this::tutorWechat);
        routes.put("/api/user/parentInfo", this::fanParentInfo);
        routes.put("/api/user/wxlogin", this::wxLogin);
        routes.put("/api/user/wxbindmobile", this::wxBindMobile);
        routes.put("/api/user/wxbindinvitecode", this::wxBindInviteCode);
        routes.put("/api/user/mobilebindwx", this::mobileBindWx);
        routes.put("/api/user/unbindwx", this::unbindWx);
        routes.put("/api/user/directLogin", this::directLogin);
        routes.put("/api/creditcard/withdraw", r -> walletWithdraw(r, "_creditcard_credit", "信用卡钱包提现"));
        routes.put("/api/agent/withdraw", r -> walletWithdraw(r, "_agency_credit", "代理钱包提现"));
        routes.put("/api/user/withdrawApply", this::agentWithdrawApply);
        routes.put("/api/settlement/help", r -> {
            r.user();
            JsonObject out = new JsonObject();
            out.addProperty("partner_settle_rule_msg", str(ruleContent(r, "settleRule"), "content"));
            return out;
        });
    }

    /** 我的页面装修（MinePageConfigEntityNew）：hash 未变时 hasdata 0 */
    private JsonObject minePageConfig(Req r) {
        JsonObject page = db.getAsJsonObject("mine_page");
        JsonObject out = r.s("hash").equals(str(page, "hash")) ? new JsonObject() : page.deepCopy();
        out.addProperty("hasdata", out.has("cfg") ? 1 : 0);
        return out;
    }

    /** 用户的记录（通知为全部用户的），新的在前，分页；timeField 为显示时间 */
    private JsonObject mineList(Req r, String table, String timeField) {
        String uid = str(r.user(), "user_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (!e.getAsJsonObject().has("user_id") || str(e.getAsJsonObject(), "user_id").equals(uid)) {
                rows.add(0, e.getAsJsonObject());
            }
        }
        rows.sort(Comparator.comparingDouble(o -> num(o, "_days")));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject o : rows) {
            JsonObject item = pub(o);
            item.addProperty(timeField, o.has("createtime") ? str(o, "createtime") : day(o) + " 10:00:00");
            items.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("data", pageOf(r, items, 10));
        return out;
    }

    /** uid 的收益记录：platform 0 不限，team -1 不限（0 自购 1 团队），period 0 全部 1 今日 2 昨日 3 本月 4 上月 */
    private List<JsonObject> commissions(String uid, int platform, int team, int period) {
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate month = today.withDayOfMonth(1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows("mine_commissions", "user_id", uid)) {
            java.time.LocalDate d = day(c);
            boolean inPeriod = period == 1 ? d.equals(today) : period == 2 ? d.equals(today.minusDays(1))
                    : period == 3 ? d.withDayOfMonth(1).equals(month) : period != 4 || d.withDayOfMonth(1).equals(month.minusMonths(1));
            if (inPeriod && (platform == 0 || c.get("platform").getAsInt() == platform) && (team < 0 || c.get("team").getAsInt() == team)) {
                out.add(c);
            }
        }
        return out;
    }

    /** PersonEarningsEntity：list.commission 为 name/money/type */
    private static JsonObject commissionList(String... nameMoneyType) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < nameMoneyType.length; i += 3) {
            JsonObject c = new JsonObject();
            c.addProperty("name", nameMoneyType[i]);
            c.addProperty("money", nameMoneyType[i + 1]);
            c.addProperty("type", nameMoneyType[i + 2]);
            list.add(c);
        }
        JsonObject earnings = new JsonObject();
        earnings.add("commission", list);
        JsonObject out = new JsonObject();
        out.add("list", earnings);
        return out;
    }

    private String earned(String uid, int period) {
        return money(sum(commissions(uid, 0, -1, period), "money"));
    }

    /** 累计提现（余额的、未被拒绝的；信用卡钱包、代理钱包的各算各的） */
    private String withdrawn(String uid) {
        double total = 0;
        for (JsonObject w : rows("mine_withdrawals", "user_id", uid)) {
            total += num(w, "status") >= 0 && !w.has("_wallet") ? num(w, "amount") : 0;
        }
        return money(total);
    }

    private JsonObject mineEarnings(Req r) {
        String uid = str(r.user(), "user_id");
        return commissionList("今日预估", earned(uid, 1), "1", "本月预估", earned(uid, 3), "3",
                "上月预估", earned(uid, 4), "4", "累计提现", withdrawn(uid), "15");
    }

    private JsonObject reportBasic(Req r) {
        String uid = str(r.user(), "user_id");
        return commissionList("可提现余额", money(num(r.user(), "credit")), "8", "累计收益", earned(uid, 0), "0",
                "累计提现", withdrawn(uid), "15");
    }

    /** 按平台（type）、自购/团队（type_team）、时间（date）统计 */
    private JsonObject reportPlus(Req r) {
        List<JsonObject> found = commissions(str(r.user(), "user_id"), r.i("type", 0), r.i("type_team", 0), r.i("date", 1));
        return commissionList("付款笔数", String.valueOf(found.size()), "", "预估收益", money(sum(found, "money")), "");
    }

    /** 余额提现到绑定的支付宝：扣余额，记提现单（待审核）与余额明细 */
    private JsonObject withdraw(Req r) {
        JsonObject user = r.user();
        if (str(user, "_withdraw_to").isEmpty()) {
            throw new ApiException(BAD_INPUT, "请先绑定支付宝");
        }
        java.math.BigDecimal amount;
        try {
            amount = new java.math.BigDecimal(r.s("money")).setScale(2, java.math.RoundingMode.DOWN);
        } catch (NumberFormatException e) {
            amount = java.math.BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) {
            throw new ApiException(BAD_INPUT, "请输入正确的提现金额");
        }
        java.math.BigDecimal credit = new java.math.BigDecimal(money(num(user, "credit")));
        if (amount.compareTo(credit) > 0) {
            throw new ApiException(BAD_INPUT, "可提现余额不足，当前可提现" + credit + "元");
        }
        user.addProperty("credit", credit.subtract(amount).toPlainString());
        String now = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        withdrawal(user, amount.toPlainString(), r.s("type"), now);
        JsonObject b = new JsonObject();
        b.addProperty("user_id", str(user, "user_id"));
        b.addProperty("msg", "提现");
        b.addProperty("price", "-" + amount.toPlainString());
        b.addProperty("createtime", now);
        table("mine_balance").add(b);
        return msg("提现申请已提交");
    }

    private static long joinDays(JsonObject u) {
        return u.has("_join_days") ? (long) num(u, "_join_days") : 365;
    }

    /** fan 在 uid 团队中的层级（1 为直属），不在团队中为 0 */
    private int teamDepth(JsonObject fan, String uid) {
        int depth = 1;
        for (JsonObject u = fan; u != null; u = find("users", "user_id", str(u, "_parent_id")), depth++) {
            if (str(u, "_parent_id").equals(uid)) {
                return depth;
            }
        }
        return 0;
    }

    /** uid 的粉丝：level 1 直属，2 二级，3 三级及以下，0 全部 */
    private List<JsonObject> fans(String uid, int level) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> current = rows("users", "_parent_id", uid);
        for (int depth = 1; !current.isEmpty(); depth++) {
            if (level == 0 || level == depth || level == 3 && depth > 3) {
                out.addAll(current);
            }
            List<JsonObject> next = new ArrayList<>();
            for (JsonObject u : current) {
                next.addAll(rows("users", "_parent_id", str(u, "user_id")));
            }
            current = next;
        }
        return out;
    }

    /** 粉丝页的分类：1 直属，7 直属中的超级会员，6 全部，4 今日加入，5 昨日加入，2 二级，3 更多 */
    private List<JsonObject> fansOfType(String uid, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : fans(uid, type == 2 || type == 3 ? type : type == 1 || type == 7 ? 1 : 0)) {
            if (type == 7 ? num(u, "agent_level") == 2 : type == 4 ? joinDays(u) == 0 : type != 5 || joinDays(u) == 1) {
                out.add(u);
            }
        }
        return out;
    }

    /** 团队里的粉丝，否则拒绝 */
    private JsonObject myFan(Req r, String id) {
        JsonObject fan = find("users", "user_id", id);
        if (fan == null || teamDepth(fan, str(r.user(), "user_id")) == 0) {
            throw new ApiException(BAD_INPUT, "该用户不是你的粉丝");
        }
        return fan;
    }

    private JsonObject fansIndex(Req r) {
        JsonObject user = r.user();
        String uid = str(user, "user_id");
        JsonObject parent = find("users", "user_id", str(user, "_parent_id"));
        JsonObject out = new JsonObject();
        out.addProperty("nickname", parent == null ? "无" : str(parent, "nickname"));
        out.addProperty("wechat_id", parent == null ? "" : str(parent, "wechat_id"));
        out.addProperty("avatar", parent == null ? "" : str(parent, "avatar"));
        String[] names = {"yiCount", "sub_agent", "count", "tcount", "ycount", "erCount", "moreCount"};
        int[] types = {1, 7, 6, 4, 5, 2, 3};
        for (int i = 0; i < names.length; i++) {
            out.addProperty(names[i], String.valueOf(fansOfType(uid, types[i]).size()));
        }
        return out;
    }

    /** FansItem：资料、订单数、收益，sub_level 为在 uid 团队中的层级 */
    private JsonObject fansItem(JsonObject u, String uid) {
        String id = str(u, "user_id");
        JsonObject o = new JsonObject();
        for (String f : new String[]{"nickname", "avatar", "mobile", "wechat_id", "invite_code"}) {
            o.addProperty(f, str(u, f));
        }
        java.time.LocalDate joined = java.time.LocalDate.now().minusDays(joinDays(u));
        o.addProperty("id", id);
        o.addProperty("createtime", joined.toString());
        o.addProperty("logintime", String.valueOf(joined.atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toEpochSecond()));
        o.addProperty("num", commissions(id, 0, 0, 0).size());
        o.addProperty("order_num", String.valueOf(commissions(id, 0, 1, 0).size()));
        o.addProperty("type", str(u, "agent_name"));
        o.addProperty("level_icon", "");
        o.addProperty("sub_level", teamDepth(u, uid));
        o.addProperty("today_commission", earned(id, 1));
        o.addProperty("predict_income", earned(id, 3));
        o.addProperty("last_income", earned(id, 4));
        return o;
    }

    private JsonObject fansPage(Req r, List<JsonObject> fans, String key) {
        String uid = str(r.user(), "user_id");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject u : fans) {
            if (str(u, "mobile").contains(key) || str(u, "nickname").contains(key)) {
                items.add(fansItem(u, uid));
            }
        }
        JsonObject out = new JsonObject();
        out.add("fansItemList", pageOf(r, items, 10));
        return out;
    }

    private JsonObject fansList(Req r) {
        return fansPage(r, fansOfType(str(r.user(), "user_id"), r.i("type", 1)), r.s("mobile"));
    }

    private JsonObject fansTeam(Req r) {
        return fansPage(r, fans(str(myFan(r, r.s("id")), "user_id"), 1), r.s("mobile"));
    }

    /** 新版团队粉丝（NewFansListEntity）：uid 的团队，按层级 fansLevel、加入时间 time、等级 user_type、粉丝等级 level（allLevels 的 level_key）、关键词 search 筛选 */
    private JsonObject teamFansList(Req r) {
        String me = str(r.user(), "user_id");
        String root = r.s("uid").isEmpty() || r.s("uid").equals(me) ? me : str(myFan(r, r.s("uid")), "user_id");
        String time = r.s("time");
        String key = r.s("search");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject u : fans(root, r.i("fansLevel", 0))) {
            long days = joinDays(u);
            boolean inTime = time.equals("today") ? days == 0 : time.equals("yesterday") ? days == 1
                    : time.equals("seven") ? days < 7 : !time.equals("thirty") || days < 30;
            boolean matches = str(u, "nickname").contains(key) || str(u, "mobile").contains(key) || str(u, "invite_code").contains(key);
            if (inTime && matches && (r.s("user_type").isEmpty() || str(u, "agent_level").equals(r.s("user_type")))
                    && (r.s("level").isEmpty() || str(u, "agent_level").equals(r.s("level")))) {
                JsonObject item = fansItem(u, me);
                JsonObject o = new JsonObject();
                for (String f : new String[]{"id", "invite_code", "avatar", "nickname", "mobile", "wechat_id", "level_icon", "logintime"}) {
                    o.add(f, item.get(f));
                }
                o.addProperty("jointime", item.get("logintime").getAsString());
                o.addProperty("level_name", str(u, "agent_name"));
                o.addProperty("order_num", String.valueOf(item.get("num").getAsInt()));
                o.addProperty("fansLevel1", fans(str(u, "user_id"), 1).size());
                o.addProperty("credit_total", earned(str(u, "user_id"), 0));
                items.add(o);
            }
        }
        JsonObject out = new JsonObject();
        out.add("list", pageOf(r, items, 10));
        return out;
    }

    /** 找回订单：无主的订单归到当前用户名下 */
    private JsonObject findOrder(Req r) {
        String uid = str(r.user(), "user_id");
        JsonObject order = find("mine_orders", "order_sn", r.s("order_sn"));
        if (order == null) {
            throw new ApiException(BAD_INPUT, "未查到该订单，请核对订单号");
        }
        if (str(order, "user_id").equals(uid)) {
            throw new ApiException(BAD_INPUT, "该订单已在你的名下");
        }
        if (!str(order, "user_id").isEmpty()) {
            throw new ApiException(BAD_INPUT, "该订单已被其他用户找回");
        }
        order.addProperty("user_id", uid);
        return msg("订单找回成功");
    }

    /** 邀请海报（带本人邀请码）与邀请规则 */
    private JsonObject invitePosters(Req r) {
        JsonObject user = r.user();
        String code = str(user, "custom_invite_code").isEmpty() ? str(user, "invite_code") : str(user, "custom_invite_code");
        JsonObject invite = db.getAsJsonObject("mine_invite");
        JsonArray urls = new JsonArray();
        for (JsonElement p : invite.getAsJsonArray("posters")) {
            urls.add(p.getAsString() + "?invite_code=" + code);
        }
        JsonObject out = new JsonObject();
        out.add("url", urls);
        out.addProperty("rule", str(invite, "rule"));
        return out;
    }

    /** 售后详情（NewRefundOrderEntity）：状态按售后的编号（成功为 8） */
    private JsonObject goodsRefundInfo(Req r) {
        JsonObject o = aliOrderOfGoods(r);
        JsonObject info = o != null ? aliRefundInfo(o) : refundInfo(r);
        o = o != null ? o : order(r);
        JsonObject goods = new JsonObject();
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (str(g, "id").equals(r.s("order_goods_id"))) {
                goods.addProperty("id", str(g, "id"));
                goods.addProperty("goods_picture", str(g, "goods_picture"));
                goods.addProperty("goods_name", str(g, "goods_name"));
                goods.addProperty("sku_name", str(g, "sku_name"));
                goods.addProperty("price", str(g, "unit_price"));
                goods.addProperty("num", g.get("buy_num").getAsInt());
            }
        }
        int status = o.get("refund_status").getAsInt();
        goods.addProperty("refund_status", status == 5 ? 8 : status);
        goods.addProperty("refund_type", info.get("type").getAsInt());
        goods.addProperty("lastTime", 0);
        JsonArray log = info.getAsJsonArray("refund_log");
        JsonObject last = new JsonObject();
        last.addProperty("message", !str(info, "reject_reason").isEmpty() ? str(info, "reject_reason")
                : log.size() == 0 ? "" : str(log.get(log.size() - 1).getAsJsonObject(), "status_text"));
        goods.add("last_log", last);
        JsonObject refund = new JsonObject();
        refund.addProperty("id", str(o, "order_sn"));
        refund.addProperty("reason_desc", str(info, "reason"));
        for (String k : new String[]{"refund_money", "createtime", "describe", "cargo_desc", "vouchers", "cargo_status", "reason_id"}) {
            refund.addProperty(k, str(info, k));
        }
        JsonObject shop = new JsonObject();
        for (String k : new String[]{"shop_man", "shop_tel", "shop_address"}) {
            shop.addProperty(k, str(info, k));
        }
        JsonArray logs = new JsonArray();
        for (JsonElement e : log) {
            JsonObject one = new JsonObject();
            one.addProperty("status_desc", str(e.getAsJsonObject(), "status_text"));
            one.addProperty("createtime", str(e.getAsJsonObject(), "createtime"));
            logs.add(one);
        }
        JsonObject out = new JsonObject();
        out.add("order_goods", goods);
        out.add("refund", refund);
        out.add("shop", shop);
        out.add("refund_log", logs);
        return out;
    }

    /** 售后列表里的 1688 订单：本人的、有退款的、含这件 order_goods_id 的单；不是则 null */
    private JsonObject aliOrderOfGoods(Req r) {
        for (JsonObject o : mine("ali_orders", r.user())) {
            for (JsonElement g : o.has("refund") ? o.getAsJsonArray("goods") : new JsonArray()) {
                if (str(g.getAsJsonObject(), "id").equals(r.s("order_goods_id"))) {
                    return o;
                }
            }
        }
        return null;
    }

    /** 1688 退款记录按店铺售后（refundInfo）的字段给出：退款方式、原因、货物状态、卖家与进度 */
    private JsonObject aliRefundInfo(JsonObject o) {
        JsonObject refund = o.getAsJsonObject("refund");
        JsonObject reason = find("ali_refund_reasons", "id", str(refund, "reason_id"));
        JsonObject seller = aliGoods(str(o.getAsJsonArray("goods").get(0).getAsJsonObject(), "goods_id"));
        int cargo = Arrays.asList("", "refundWaitSellerSend", "refundWaitBuyerReceive", "refundBuyerReceived").indexOf(str(refund, "goodsStatus"));
        JsonObject info = new JsonObject();
        info.addProperty("type", str(refund, "disputeRequest").equals("returnRefund") ? 2 : 1);
        info.addProperty("reason", reason == null ? "" : str(reason, "name"));
        info.addProperty("describe", str(refund, "description"));
        info.addProperty("createtime", str(refund, "apply_time"));
        info.addProperty("cargo_status", Math.max(0, cargo));
        info.addProperty("cargo_desc", CARGO_TEXT[Math.max(0, cargo)]);
        for (String k : new String[]{"refund_money", "vouchers", "reason_id", "reject_reason"}) {
            info.addProperty(k, str(refund, k));
        }
        info.addProperty("shop_man", str(seller, "seller_name"));
        info.addProperty("shop_tel", str(seller, "seller_mobile"));
        info.addProperty("shop_address", str(seller, "seller_address"));
        JsonArray log = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("refund_log")) {
            JsonObject one = new JsonObject();
            one.addProperty("status_text", str(e.getAsJsonObject(), "discription"));
            one.addProperty("createtime", str(e.getAsJsonObject(), "createtime"));
            log.add(one);
        }
        info.add("refund_log", log);
        return info;
    }

    /** 协议与说明（RuleContentEntity）：按 type 取标题与内容 */
    private JsonObject ruleContent(Req r, String type) {
        JsonObject rule = find("rules", "type", type);
        if (rule == null) {
            throw new ApiException(NO_DATA, "暂无内容");
        }
        return pub(rule);
    }

    private static final String[] ORDER_STATUS = {"", "已付款", "已失效", "已结算"};

    /** 返利订单：自己的（或团队粉丝的）订单，按状态 status（0 全部）、平台 type_big（0 全部）、订单号/标题 order_sn、下单月份 order_time 筛选 */
    private JsonObject rebateOrders(Req r, boolean team) {
        String uid = str(r.user(), "user_id");
        List<String> owners = new ArrayList<>();
        if (team) {
            for (JsonObject fan : fans(uid, 0)) {
                owners.add(str(fan, "user_id"));
            }
        } else {
            owners.add(uid);
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : table("mine_orders")) {
            JsonObject o = e.getAsJsonObject();
            String time = day(o) + " 10:00:00";
            int status = (int) num(o, "status");
            if (owners.contains(str(o, "user_id")) && (r.i("status", 0) == 0 || r.i("status", 0) == status)
                    && (r.i("type_big", 0) == 0 || r.i("type_big", 0) == (int) num(o, "platform"))
                    && (str(o, "order_sn").contains(r.s("order_sn")) || str(o, "title").contains(r.s("order_sn"))) && time.startsWith(r.s("order_time"))) {
                JsonObject item = pub(o);
                item.addProperty("type", (int) num(o, "platform"));
                item.addProperty("status", String.valueOf(status));
                item.addProperty("createtime", time);
                item.addProperty("settlement_status", status == 3 ? 1 : 0);
                item.addProperty("settlement_at", status == 3 ? day(o).plusDays(30).toString() : "");
                item.addProperty("rebate_type_label", team ? "团队订单" : "自购订单");
                if (team) {
                    JsonObject buyer = find("users", "user_id", str(o, "user_id"));
                    item.addProperty("goods_id", str(o, "product_id"));
                    item.addProperty("order_status", ORDER_STATUS[status]);
                    item.addProperty("nickname", str(buyer, "nickname"));
                    item.addProperty("avatar", str(buyer, "avatar"));
                    item.addProperty("privacy_order", (int) num(buyer, "privacy_order"));
                } else {
                    item.addProperty("status_label", ORDER_STATUS[status]);
                }
                items.add(item);
            }
        }
        items.sort(Comparator.comparing((JsonObject o) -> str(o, "createtime")).reversed());
        JsonObject out = new JsonObject();
        out.add(team ? "data" : "orderList", pageOf(r, items, 10));
        return out;
    }

    /** 加入时间在 time（today/yesterday/seven/thirty，空为全部）内的 uid 的粉丝，level 同 fans() */
    private List<JsonObject> fansJoinedIn(String uid, int level, String time) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : fans(uid, level)) {
            long days = joinDays(u);
            if (time.equals("today") ? days == 0 : time.equals("yesterday") ? days == 1 : time.equals("seven") ? days < 7
                    : !time.equals("thirty") || days < 30) {
                out.add(u);
            }
        }
        return out;
    }

    /** 粉丝数、有效粉丝（下过单）、活跃粉丝（本月下过单） */
    private JsonObject fansCounts(List<JsonObject> fans) {
        int effective = 0;
        int active = 0;
        for (JsonObject u : fans) {
            effective += commissions(str(u, "user_id"), 0, -1, 0).isEmpty() ? 0 : 1;
            active += commissions(str(u, "user_id"), 0, -1, 3).isEmpty() ? 0 : 1;
        }
        JsonObject out = new JsonObject();
        out.addProperty("fansTot", fans.size());
        out.addProperty("tot", fans.size());
        out.addProperty("effectiveTot", effective);
        out.addProperty("activeTot", active);
        return out;
    }

    private JsonObject levelCounts(Req r, int level) {
        JsonObject counts = fansCounts(fans(str(r.user(), "user_id"), level));
        counts.remove("fansTot");
        JsonObject out = new JsonObject();
        out.add("level", counts);
        return out;
    }

    /** 我的团队（NewFansIndexEntity）：上级与各时段新增粉丝数 */
    private JsonObject teamFansIndex(Req r) {
        JsonObject user = r.user();
        String uid = str(user, "user_id");
        JsonObject parent = find("users", "user_id", str(user, "_parent_id"));
        JsonObject out = new JsonObject();
        out.addProperty("parent_nickname", parent == null ? "" : str(parent, "nickname"));
        out.addProperty("parent_avatar", parent == null ? "" : str(parent, "avatar"));
        out.addProperty("parent_wechat_id", parent == null ? "" : str(parent, "wechat_id"));
        String[][] fields = {{"fansTot", ""}, {"fansTotToday", "today"}, {"fansTotYesterday", "yesterday"}, {"fansTotSevenday", "seven"}, {"fansTotThirtyday", "thirty"}};
        for (String[] f : fields) {
            out.addProperty(f[0], String.valueOf(fansJoinedIn(uid, 0, f[1]).size()));
        }
        return out;
    }

    /** 粉丝等级（筛选用）：用户表里出现的等级，level_key 为 agent_level */
    private JsonObject teamLevels(Req r) {
        r.user();
        Map<String, String> levels = new java.util.TreeMap<>();
        for (JsonElement e : table("users")) {
            levels.put(str(e.getAsJsonObject(), "agent_level"), str(e.getAsJsonObject(), "agent_name"));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> l : levels.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("level_key", l.getKey());
            o.addProperty("level_name", l.getValue());
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("teamLevel", list);
        return out;
    }

    /** 导师：往上最近一位填了微信号的上级 */
    private JsonObject tutorWechat(Req r) {
        for (JsonObject u = find("users", "user_id", str(r.user(), "_parent_id")); u != null; u = find("users", "user_id", str(u, "_parent_id"))) {
            if (!str(u, "wechat_id").isEmpty()) {
                JsonObject out = new JsonObject();
                out.addProperty("wechat_id", str(u, "wechat_id"));
                out.addProperty("avatar", str(u, "avatar"));
                out.addProperty("nickname", str(u, "nickname"));
                return out;
            }
        }
        throw new ApiException(NO_DATA, "暂无导师");
    }

    /** 团队里这位粉丝的上级（AgentUpEntity） */
    private JsonObject fanParentInfo(Req r) {
        JsonObject parent = find("users", "user_id", str(myFan(r, r.s("fans_id")), "_parent_id"));
        JsonObject out = new JsonObject();
        for (String f : new String[]{"nickname", "mobile", "wechat_id", "avatar", "invite_code"}) {
            out.addProperty(f, str(parent, f));
        }
        return out;
    }

    /** 微信授权信息（WXEntity 的 JSON），以 unionid（没有则 openid）认人 */
    private static String wxId(Req r) {
        try {
            JsonObject wx = JsonParser.parseString(r.s("userinfo")).getAsJsonObject();
            String id = str(wx, "unionid").isEmpty() ? str(wx, "openid") : str(wx, "unionid");
            if (!id.isEmpty()) {
                return id;
            }
        } catch (RuntimeException e) {
            // 落到下面的拒绝
        }
        throw new ApiException(BAD_INPUT, "微信授权信息无效");
    }

    private void bindWx(JsonObject user, Req r) {
        JsonObject wx = JsonParser.parseString(r.s("userinfo")).getAsJsonObject();
        user.addProperty("_wx_id", wxId(r));
        user.addProperty("wx_bind", "1");
        if (str(user, "avatar").isEmpty()) {
            user.addProperty("avatar", str(wx, "headimgurl"));
        }
    }

    /** 微信登录：已绑定的直接登录；否则 is_native 1（仅微信登录）去填邀请码，其余先绑手机号 */
    private JsonObject wxLogin(Req r) {
        JsonObject user = find("users", "_wx_id", wxId(r));
        if (user != null) {
            JsonObject out = session(user, "登录成功");
            out.addProperty("type", "wxloginok");
            return out;
        }
        JsonObject cfg = db.getAsJsonObject("config").getAsJsonObject("/api/index/configInfo").getAsJsonObject("cfg");
        JsonObject out = new JsonObject();
        out.addProperty("type", r.i("is_native", 0) == 1 ? "nomobile" : "needmobile");
        out.addProperty("exist", "0");
        out.addProperty("invite_require_code", str(cfg, "invite_require_code"));
        return out;
    }

    /** 微信绑定手机号：手机号已注册则把微信绑到该账号，否则以手机号与邀请码注册新账号并绑上微信 */
    private JsonObject wxBindMobile(Req r) {
        if (find("users", "_wx_id", wxId(r)) != null) {
            throw new ApiException(BAD_INPUT, "该微信已绑定账号");
        }
        JsonObject user = find("users", "mobile", mobile(r));
        if (user != null) {
            if (str(user, "wx_bind").equals("1")) {
                throw new ApiException(BAD_INPUT, "该手机账号已被绑定，请更换其他账号");
            }
            checkCode(str(user, "mobile"), r.s("captcha"));
            smsCodes.remove(str(user, "mobile"));
            bindWx(user, r);
            return session(user, "绑定成功");
        }
        JsonObject out = register(r);
        user = find("users", "mobile", r.s("mobile"));
        bindWx(user, r);
        out.add("userinfo", pub(user));
        return out;
    }

    /** 仅微信登录模式：以邀请码建一个未绑手机号的账号 */
    private JsonObject wxBindInviteCode(Req r) {
        if (find("users", "_wx_id", wxId(r)) != null) {
            throw new ApiException(BAD_INPUT, "该微信已绑定账号");
        }
        JsonObject regCfg = db.getAsJsonObject("config").getAsJsonObject("/api/index/configInfo").getAsJsonObject("cfg");
        if (r.s("invite_code").isEmpty() && str(regCfg, "invite_require_code").equals("1")) {
            throw new ApiException(BAD_INPUT, "请填写邀请码");
        }
        JsonObject parent = r.s("invite_code").isEmpty() ? null : inviter(r.s("invite_code"));
        int maxId = 0;
        for (JsonElement e : table("users")) {
            maxId = Math.max(maxId, Integer.parseInt(str(e.getAsJsonObject(), "user_id")));
        }
        String nickname = str(JsonParser.parseString(r.s("userinfo")).getAsJsonObject(), "nickname");
        JsonObject user = new JsonObject();
        user.addProperty("user_id", String.valueOf(maxId + 1));
        user.addProperty("mobile", "");
        user.addProperty("nickname", nickname.isEmpty() ? "微信用户" : nickname);
        user.addProperty("avatar", "");
        String code;
        do {
            code = Long.toString(60466176L + random.nextInt(1000000000), 36).toUpperCase();
        } while (find("users", "invite_code", code) != null);
        user.addProperty("invite_code", code);
        user.addProperty("custom_invite_code", "");
        user.addProperty("agent_level", 1);
        user.addProperty("agent_name", "会员");
        user.addProperty("credit", "0");
        user.addProperty("_parent_id", parent == null ? "" : str(parent, "user_id"));
        user.addProperty("_join_days", 0);
        bindWx(user, r);
        table("users").add(user);
        return session(user, "注册成功");
    }

    /** 已登录账号绑定微信 */
    private JsonObject mobileBindWx(Req r) {
        JsonObject user = r.user();
        JsonObject owner = find("users", "_wx_id", wxId(r));
        if (owner != null && owner != user) {
            throw new ApiException(BAD_INPUT, "该微信已绑定其他账号");
        }
        bindWx(user, r);
        JsonObject out = new JsonObject();
        return session(user, "绑定成功");
    }

    private JsonObject unbindWx(Req r) {
        JsonObject user = r.user();
        if (!str(user, "wx_bind").equals("1")) {
            throw new ApiException(BAD_INPUT, "尚未绑定微信");
        }
        if (str(user, "mobile").isEmpty()) {
            throw new ApiException(BAD_INPUT, "请先绑定手机号再解绑微信");
        }
        user.remove("_wx_id");
        user.addProperty("wx_bind", "0");
        return msg("解绑成功");
    }

    /** 一键登录：token 要由运营商网关换成手机号，这里没有网关，任何 token 都换不出号码 */
    private JsonObject directLogin(Req r) {
        throw new ApiException(BAD_INPUT, r.s("token").isEmpty() ? "请先获取本机号码" : "本机号码校验失败，请使用短信验证码登录");
    }

    /** 钱包（field）提现到绑定的支付宝：扣钱包，记提现单（待审核） */
    private JsonObject walletWithdraw(Req r, String field, String title) {
        JsonObject user = r.user();
        if (str(user, "_withdraw_to").isEmpty()) {
            throw new ApiException(BAD_INPUT, "请先绑定支付宝");
        }
        double amount = amount(r);
        if (amount <= 0) {
            throw new ApiException(BAD_INPUT, "请输入正确的提现金额");
        }
        if (amount > num(user, field) + 1e-9) {
            throw new ApiException(BAD_INPUT, "可提现余额不足，当前可提现" + money(num(user, field)) + "元");
        }
        user.addProperty(field, money(num(user, field) - amount));
        withdrawal(user, money(amount), title, java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')).addProperty("_wallet", field);
        return msg("提现申请已提交");
    }

    /** 一笔待审核的提现记录（mine_withdrawals），amount 已是金额文字 */
    private JsonObject withdrawal(JsonObject user, String amount, String type, String time) {
        JsonObject w = new JsonObject();
        w.addProperty("id", table("mine_withdrawals").size() + 1);
        w.addProperty("user_id", str(user, "user_id"));
        w.addProperty("pay_to", str(user, "_withdraw_to"));
        w.addProperty("realname", str(user, "_realname"));
        w.addProperty("trade_sn", "W" + System.currentTimeMillis());
        w.addProperty("amount", amount);
        w.addProperty("amount_fee", "0.00");
        w.addProperty("amount_money", amount);
        w.addProperty("type", type);
        w.addProperty("status", "0");
        w.addProperty("createtime", time);
        table("mine_withdrawals").add(w);
        return w;
    }

    private static double amount(Req r) {
        try {
            return Double.parseDouble(r.s("money"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 代理提现申请：平台账户余额（资金明细合计）不足则拒绝；记提现记录（审核中）与资金明细 */
    private JsonObject agentWithdrawApply(Req r) {
        String uid = str(r.user(), "user_id");
        double available = platformBalance(uid);
        double amount = amount(r);
        if (amount <= 0) {
            throw new ApiException(BAD_INPUT, "请输入正确的提现金额");
        }
        if (amount > available + 1e-9) {
            throw new ApiException(BAD_INPUT, "可提现余额不足，当前可提现" + money(available) + "元");
        }
        String now = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        JsonObject w = new JsonObject();
        w.addProperty("_user_id", uid);
        w.addProperty("createtime", now);
        w.addProperty("amount", money(amount));
        w.addProperty("amount_money", money(amount));
        w.addProperty("status", 0);
        w.addProperty("status_text", "审核中");
        table("agent_withdraw_logs").add(w);
        JsonObject fa = new JsonObject();
        fa.addProperty("_user_id", uid);
        fa.addProperty("createtime", now);
        fa.addProperty("amount", "-" + money(amount));
        fa.addProperty("amount_money", money(amount));
        fa.addProperty("status", 2);
        fa.addProperty("status_text", "提现");
        table("agent_fa_logs").add(fa);
        return msg("提现申请已提交");
    }
}
