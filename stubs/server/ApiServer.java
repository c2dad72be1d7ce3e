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

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8686);
        System.out.println("[ApiServer] listening on " + server.getUrl() + " (data: " + DATA_FILE + ")");
    }

    private ApiServer(int port) throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(new File(DATA_FILE).toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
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
            // 数据里的图片都指向这里：一张 1x1 的 PNG
            byte[] png = java.util.Base64.getDecoder().decode(PIXEL_PNG);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(png);
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
        String path = ex.getRequestURI().getPath();
        JsonObject out;
        try {
            Handler handler = routes.get(path);
            if (handler == null) {
                throw new ApiException(NO_SUCH_PATH, "接口不存在: " + path);
            }
            out = handler.handle(new Req(params, ex.getRequestHeaders().getFirst("token")));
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
        JsonObject out = new JsonObject();
        out.add("list", page(r, g -> contains(g, "_sectors", id) && inCate.test(g), 20));
        out.add("sector_info", pub(sector));
        out.add("images", sector.has("_images") ? sector.get("_images").deepCopy() : new JsonArray());
        return out;
    }

    /** 分类商品：cate_id（含子分类）过滤，排序，分页 */
    private JsonObject cateGoods(Req r) {
        JsonObject out = new JsonObject();
        out.add("list", page(r, cateFilter(r.s("cate_id")), 20));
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

    private JsonArray page(Req r, Predicate<JsonObject> filter, int defaultSize) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement e : table("goods")) {
            if (filter.test(e.getAsJsonObject())) {
                goods.add(e.getAsJsonObject());
            }
        }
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
        int page = Math.max(1, r.i("page", 1));
        int size = r.i("pagesize", defaultSize) > 0 ? r.i("pagesize", defaultSize) : defaultSize;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < goods.size() && i < page * size; i++) {
            list.add(pub(goods.get(i)));
        }
        if (list.size() == 0) {
            throw new ApiException(NO_DATA, "暂无数据");
        }
        return list;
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
        return out;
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
        if (list.size() == 0) {
            throw new ApiException(NO_DATA, "暂无数据");
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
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
        if (!mobile.matches(iso.isEmpty() || iso.equals("86") ? "1\\d{10}" : "\\d{5,15}")) {
            throw new ApiException(BAD_INPUT, "手机号格式不正确");
        }
        return mobile;
    }

    private JsonObject sendSms(Req r) {
        String mobile = mobile(r);
        String code = String.format("%06d", random.nextInt(1000000));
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
        table("users").add(user);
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
        out.addProperty("need_beian", tb.isEmpty() ? 1 : 0);
        out.addProperty("tb_nickname", tb);
        return out;
    }
}
