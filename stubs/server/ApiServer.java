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
        goodsRoutes();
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
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : table("goods")) {
            JsonObject g = e.getAsJsonObject();
            boolean match = types.contains(g.get("type").getAsInt()) && !(couponOnly && num(g, "quan_price") <= 0);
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
        size = size > 0 ? size : 10;
        JsonArray list = new JsonArray();
        for (int i = (Math.max(1, page) - 1) * size; i < found.size() && i < Math.max(1, page) * size; i++) {
            list.add(goodsItem(found.get(i), r));
        }
        if (list.size() == 0) {
            throw new ApiException(NO_DATA, "没有找到相关商品");
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("request_id", "s" + keyword.hashCode());
        return out;
    }

    private static final String SORT_TB = "2:sales_num-,3:sales_num+,4:coupon_price-,5:coupon_price+,6:fan_price-";

    private void goodsRoutes() {
        routes.put("/api/goods/FullSearch", r -> searchGoods(r, java.util.Arrays.asList(1, 2), r.s("sort"), SORT_TB, r.i("is_coupon", 0) == 1, r.i("page", 1), 0));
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
        return out;
    }

    private JsonObject collected(JsonObject user, String originId) {
        for (JsonElement e : table("collects")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "_user").equals(str(user, "user_id")) && str(c, "origin_id").equals(originId)) {
                return c;
            }
        }
        return null;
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
        JsonArray data = new JsonArray();
        for (int i = (Math.max(1, r.i("page", 1)) - 1) * 10; i < mine.size() && data.size() < 10; i++) {
            data.add(mine.get(i));
        }
        if (data.size() == 0) {
            throw new ApiException(NO_DATA, "暂无收藏");
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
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
        for (int i = (Math.max(1, r.i("page", 1)) - 1) * 20; i < mine.size() && i < Math.max(1, r.i("page", 1)) * 20; i++) {
            if (group == null || !str(group.get(0).getAsJsonObject(), "updatetime").equals(str(mine.get(i), "updatetime"))) {
                group = new JsonArray();
                data.add(group);
            }
            group.add(mine.get(i));
        }
        if (data.size() == 0) {
            throw new ApiException(NO_DATA, "暂无足迹");
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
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
}
