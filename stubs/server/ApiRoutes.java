// Stands in for the app's API server: the endpoints the app calls on app.example,
// app-server.example and api.example, with in-memory state seeded from seed.json (recipes,
// tags, banners, foods, users, ...). Each reply is computed from the request and that state and
// has the JSON shape of the bean the app parses it into: {"code":1,"msg":...,"data":...}, or
// code 401 when the token header names no logged-in user.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;


public class ApiRoutes {

    /** A reply: status, content type and body bytes. */
    public static class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, String json) {
            return new Reply(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    /** All state: the seed's catalogue plus what requests add (users, records, comments, ...). */
    private final JsonObject db;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private int nextId = 10000;

    ApiRoutes() {
        db = JsonParser.parseString(readSeed()).getAsJsonObject();
        for (String list : new String[]{"users", "comments", "collects", "likes", "follows", "dynamics",
                "weights", "waters", "diets", "exercises_done", "menus", "history", "learned",
                "feedback", "behaviors", "statistics", "addresses", "orders", "visitors", "device_tokens"}) {
            if (!db.has(list)) {
                db.add(list, new JsonArray());
            }
        }
    }

    /** seed.json from the class path (server/seed.json), else from the source tree (stubs/server). */
    private static String readSeed() {
        try (InputStream in = ApiRoutes.class.getResourceAsStream("seed.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            // The working directory, or a folder above the compiled classes (e.g. target/classes).
            File file = new File("stubs/server/seed.json");
            java.security.CodeSource source = ApiRoutes.class.getProtectionDomain().getCodeSource();
            File dir = file.exists() || source == null || source.getLocation() == null ? null : new File(source.getLocation().toURI());
            while (!file.exists() && dir != null) {
                file = new File(dir, "stubs/server/seed.json");
                dir = dir.getParentFile();
            }
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("server seed.json not found", e);
        }
    }

    // ---- accessors for tests ----

    /** The whole state, as the endpoints read and write it. */
    public synchronized JsonObject db() {
        return db;
    }

    public synchronized JsonArray list(String name) {
        return db.getAsJsonArray(name);
    }

    public synchronized JsonObject userByMobile(String mobile) {
        return find("users", "mobile", mobile);
    }

    /** The user with this id, as the IM service names users (its profiles come from here). */
    public synchronized JsonObject userById(String id) {
        return find("users", "id", id);
    }

    public synchronized JsonObject userByToken(String token) {
        return token == null || token.isEmpty() ? null : find("users", "token", token);
    }

    /** The last SMS code issued to a mobile number. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Records of one kind ("weights", "waters", "diets", "comments", "collects", ...) of one user. */
    public synchronized List<JsonObject> records(String kind, int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(kind)) {
            if (e.getAsJsonObject().has("user_id") && e.getAsJsonObject().get("user_id").getAsInt() == userId) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    // ---- dispatch ----

    synchronized Reply handle(ApiServer.Request r) {
        String path = r.path.replaceAll("/+$", "").trim();
        if (!path.startsWith("/api/") && !path.startsWith("/ws/")) {
            return page(r, path);
        }
        JsonObject me = userByToken(r.token());
        boolean post = "POST".equals(r.method);
        switch (path) {
            // start, session, visitor
            case "/api/user/visitor_info": return visitorInfo(r, post);
            case "/api/user/getUserMaterial": return me == null ? login() : ok(material(me));
            case "/api/user/setUserMaterial": return me == null ? login() : setMaterial(r, me);
            case "/api/token/check": return me == null ? login() : ok(o("token", me.get("token").getAsString()));
            case "/api/token/refresh": return me == null ? login() : refreshToken(me);
            // login, account
            case "/api/sms/send": return smsSend(r);
            case "/api/sms/check": return checkCode(r.param("mobile"), r.param("captcha")) ? ok("验证成功", null) : fail("验证码不正确");
            case "/api/user/mobilelogin": return mobileLogin(r);
            case "/api/user/login": return passwordLogin(r);
            case "/api/user/wx_login": return wxLogin(r);
            case "/api/user/Uverifylogin": return fail("本机号码校验不可用");
            case "/api/user/bindMobile": return bindMobile(r);
            case "/api/user/logout": return me == null ? login() : logout(me);
            case "/api/user/changemobile": return me == null ? login() : changeMobile(r, me);
            case "/api/user/resetpwd": return resetPassword(r);
            case "/api/user/label": return me == null ? login() : post ? setField(me, "labels", r.param("ids"), "保存成功") : ok(labels(r));
            case "/api/user/myquestion": return ok(userContent("questions", r, me));
            case "/api/user/myanswer": return ok(userContent("answers", r, me));
            case "/api/user/myarticle": return ok(userContent("articles", r, me));
            case "/api/user/myvideo": return ok(userContent("videos", r, me));
            case "/api/mine/collect": return me == null ? login() : ok(mineList("collects", r, me));
            case "/api/mine/like": return me == null ? login() : ok(mineList("likes", r, me));
            case "/api/user/resetpwd2": return me == null ? login() : setField(me, "password", r.param("newpassword"), "密码修改成功");
            case "/api/user/certification": return me == null ? login() : certify(r, me);
            case "/api/user/unregister": return me == null ? login() : unregister(me);
            case "/api/devicetoken/save": return me == null ? login() : deviceToken(r, me);
            case "/api/user/profile": return me == null ? login() : post ? saveProfile(r, me) : ok(profile(me));
            case "/api/user/openidStatus": return me == null ? login() : ok(o("wechat", me.has("openid") ? o("openid", me.get("openid")) : JsonNull.INSTANCE));
            case "/api/user/openid": return me == null ? login() : bindOpenId(r, me);
            // home, menu, health, me tabs
            case "/api/banner/banner": return ok(banners(r.param("location")));
            case "/api/v2/course/period/meals_nutrition": return ok(nutritionCard(r, me));
            case "/api/v2/course/period/recommend": return ok(recommend(r, me));
            case "/api/index/getUrl": return ok(db.get("html"));
            case "/api/common/checkversion": return ok(checkVersion(r.param("version")));
            case "/api/v2/cate/cate/nav_cate": return ok(navCates());
            case "/api/v2/cate/cate/target_cate": return ok(db.get("cates"));
            case "/api/v2/course/tags/list": return ok(db.get("tags"));
            case "/api/v2/common/fitness2/get_list": return me == null ? login() : ok(health(me, date(r.param("date"))));
            case "/api/v2/common/fitness2/status_recommend": return me == null ? login() : toggleMenu(r, me);
            case "/api/v2/common/fitness/get_list": return me == null ? login() : ok(oldHealth(me));
            case "/api/user/getBadgeNew": return me == null ? login() : ok(newBadges(me));
            case "/api/user/badgeobject": return me == null ? login() : ok(badgeLookup(me, intParam(r, "object", -1)));
            case "/api/user/getBadgeShare": return me == null ? login() : ok(o("badge", "/index/badge/share?user_id=" + num(me, "id")));
            case "/api/user/myinformation": return me == null ? login() : myInformation(r, me);
            case "/api/set/set": return me == null ? login() : ok(settings(me));
            case "/api/set/modify": return me == null ? login() : modifySetting(r, me);
            case "/api/flowbehavior/setBehavior": return behavior(r, me);
            case "/api/sign/sign": return me == null ? login() : post ? signIn(me) : ok(signInfo(me));
            case "/api/sign/sync": return me == null ? login() : setField(me, "sign_sync", r.param("value"), "设置成功");
            case "/api/userstatistics/setStatistics": return me == null ? login() : statistics(r, me);
            // courses / recipes
            case "/api/course/courseperiod/detail": return courseDetail(r, me);
            case "/api/course/courseperiod/getKeywords": return ok(db.get("keywords"));
            case "/api/course/courseperiod/getReasonKeywords": return ok(db.get("quit_reasons"));
            case "/api/course/courseperiod/search": return ok(search(r, me));
            case "/api/course/courseperiod/setLearning": return me == null ? login() : setLearning(r, me);
            case "/api/Outmessages/setMessages": return me == null ? login() : quitMessage(r, me);
            case "/api/collect/add": return me == null ? login() : collect(r, me);
            case "/api/collect/cancel": return me == null ? login() : cancelCollect(r, me);
            case "/api/mine/collectCoursePeriod": return me == null ? login() : ok(courseList(me, "collects", r));
            case "/api/mine/userStudyCoursePeriod": return me == null ? login() : post ? deleteLearned(r, me) : ok(courseList(me, "learned", r));
            case "/api/mine/historyCoursePeriod": return me == null ? login() : ok(courseList(me, "history", r));
            case "/api/mine/historyCoursePeriodDate": return me == null ? login() : ok(historyDates(me));
            case "/api/mine/historyCoursePeriodDel": return me == null ? login() : deleteHistory(r, me);
            // comments, likes, follows, dynamics
            case "/api/comment/getlist": return ok(comments(r, me));
            case "/api/comment/add": return me == null ? login() : addComment(r, me);
            case "/api/comment/del": return me == null ? login() : deleteComment(r, me);
            case "/api/like/add": return me == null ? login() : like(r, me);
            case "/api/follow/follow": return me == null ? login() : follow(r, me);
            case "/api/follow/getmyfollow": return me == null ? login() : ok(myFollows(me, null, r));
            case "/api/mine/follow": return me == null ? login() : ok(myFollows(me, r.param("name"), r));
            case "/api/mine/status": return me == null ? login() : ok(o("status", followState(me, intParam(r, "object_id", 0))));
            case "/api/dynamic/list": return ok(dynamics(r, me));
            case "/api/dynamic/view": return dynamicView(r, me);
            case "/api/dynamic/add": return me == null ? login() : addDynamic(r, me);
            case "/api/dynamic/dels": return me == null ? login() : deleteDynamics(r, me);
            case "/api/user/mydynamic": return ok(myDynamics(r, me));
            case "/api/user/neglect": return me == null ? login() : neglect(r, me);
            case "/api/feedback/feedback": return me == null ? login() : feedback(r, me);
            case "/api/common/upload": return upload(r);
            case "/api/common/hobby": return ok(o("data", db.get("hobbies")));
            case "/api/message/unread": return me == null ? login() : ok(unread(r, me));
            case "/api/message/list": return me == null ? login() : ok(messages(r, me));
            case "/api/questions/search": return ok(o("data", questions(r, me)));
            case "/api/questions/recommend": return ok(o("data", questions(r, me)));
            case "/api/questions/list": return ok(questionFeed(r, me));
            case "/api/questions/tags": return ok(db.get("question_tags"));
            case "/api/questions/detail": return questionDetail(r, me);
            case "/api/questions/answerlist": return ok(answerList(r, me));
            case "/api/questions/add": return me == null ? login() : addQuestion(r, me);
            case "/api/questions/answer": return me == null ? login() : addAnswer(r, me);
            case "/api/questions/del": return me == null ? login() : deleteQuestion(r, me);
            // records: diet, exercise, water, weight
            case "/api/v2/user/diet/typelist": return ok(db.get("diet_types"));
            case "/api/v2/user/diet/search_period": return ok(foods(r));
            case "/api/v2/user/diet/diet": return me == null ? login() : post ? addDiet(r, me) : ok(dietRecord(me, date(r.param("date"))));
            case "/api/v2/user/diet/del": return me == null ? login() : deleteDiet(r, me);
            case "/api/v2/campaign/campaign/search": return ok(exercises(r.param("search")));
            case "/api/v2/campaign/campaign/campaign": return me == null ? login() : addExercise(r, me);
            case "/api/v2/user/water/water": return me == null ? login() : post ? drink(r, me) : ok(waterRecord(me));
            case "/api/waterclock/waterclock": return me == null ? login() : post ? setClock(r, me) : ok(clocks(me));
            case "/api/v2/user/weight/weight": return me == null ? login() : weight(r, me);
            case "/api/plan/plan3/weight_diagram": return me == null ? login() : ok(db.get("diagram"));
            // wallet, coupons, address
            case "/api/coupons/coupons": return me == null ? login() : ok(coupons(r, me));
            case "/api/pay/payment/moneyLog": return me == null ? login() : ok(arr(me, "money_log"));
            case "/api/pay/payment/withdraw": return me == null ? login() : withdraw(r, me);
            case "/api/user/userAddress": return me == null ? login() : address(r, me);
            case "/api/Order/Verify": return me == null ? login() : verifyOrder(r, me);
            case "/api/Order/Create": return me == null ? login() : createOrder(r, me);
            case "/api/Order/List": return me == null ? login() : ok(orders(r, me));
            case "/api/Order/Detail": return me == null ? login() : orderDetail(r, me);
            case "/api/Order/Receive": return me == null ? login() : orderStatus(r, me, 2, 3, "已确认收货");
            case "/api/Order/Close": return me == null ? login() : orderStatus(r, me, 1, 4, "订单已取消");
            case "/api/pay/payment/paysub": return me == null ? login() : fail("支付未完成");
            // plans and meal check-in
            case "/api/plan/plan2/Detail": return planDetail(r, me);
            case "/api/plan/plan2/Create": return me == null ? login() : joinPlan(me, intParam(r, "plan2_id", -1));
            case "/api/plan/plan3/createPlan": return me == null ? login() : joinPlan(me, intParam(r, "id", -1));
            case "/api/plan/plan2/Close": return me == null ? login() : quitPlan(r, me);
            case "/api/plan/plan3/msq": return me == null ? login() : post ? answerQuestionnaire(r, me) : ok(db.get("questionnaire"));
            case "/api/plan/plan3/index": return me == null ? login() : ok(planDay(me, date(r.param("date"))));
            case "/api/plan/plan3/homePlan": return ok(homePlans(r));
            case "/api/plan/plan3/plan": return me == null ? login() : ok(openPlan(me));
            case "/api/plan/plan3/planTime": return me == null ? login() : ok(planTime(me));
            case "/api/plan/plan3/planList": return ok(planList());
            case "/api/plan/plan3/replaceMenu": return me == null ? login() : replaceMenu(r, me);
            case "/api/plan/plan3/setMenu": return me == null ? login() : setMenu(r, me);
            case "/api/plan/plan3/delPlan": return me == null ? login() : quitPlan(r, me);
            case "/api/plan/plan3/restartPlan": return me == null ? login() : restartPlan(me);
            case "/api/plan/plan3/daily_clock": return me == null ? login() : post ? checkIn(r, me) : ok(mealOf(me, intParam(r, "meal_id", 0)));
            // Tencent WebService district list (apis.map.qq.com), from the seed's regions
            case "/ws/district/v1/list": return Reply.json(200, gson.toJson(o("status", 0, "message", "query ok", "result", regions(null))));
            case "/ws/district/v1/getchildren": return Reply.json(200, gson.toJson(o("status", 0, "message", "query ok", "result", regions(r.param("id")))));
            default:
                return Reply.json(404, "{\"code\":0,\"msg\":\"no such endpoint: " + path + "\",\"data\":null}");
        }
    }

    // ---- reply helpers ----

    private Reply ok(JsonElement data) {
        return reply(1, "", data);
    }

    private Reply ok(String msg, JsonElement data) {
        return reply(1, msg, data);
    }

    private Reply fail(String msg) {
        return reply(0, msg, null);
    }

    private Reply login() {
        return reply(401, "请先登录", null);
    }

    private Reply reply(int code, String msg, JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        out.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
        out.add("data", data == null ? JsonNull.INSTANCE : data);
        return Reply.json(200, gson.toJson(out));
    }

    static JsonObject o(Object... kv) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) {
                out.add(k, JsonNull.INSTANCE);
            } else if (v instanceof JsonElement) {
                out.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                out.addProperty(k, (Number) v);
            } else if (v instanceof Boolean) {
                out.addProperty(k, (Boolean) v);
            } else {
                out.addProperty(k, v.toString());
            }
        }
        return out;
    }

    private JsonObject find(String list, String key, Object value) {
        for (JsonElement e : db.getAsJsonArray(list)) {
            JsonObject x = e.getAsJsonObject();
            if (x.has(key) && !x.get(key).isJsonNull() && x.get(key).getAsString().equals(String.valueOf(value))) {
                return x;
            }
        }
        return null;
    }

    private JsonObject byId(String list, int id) {
        return find(list, "id", id);
    }

    private JsonArray arr(JsonObject owner, String key) {
        if (!owner.has(key) || !owner.get(key).isJsonArray()) {
            owner.add(key, new JsonArray());
        }
        return owner.getAsJsonArray(key);
    }

    private static String str(JsonObject x, String key) {
        return x.has(key) && !x.get(key).isJsonNull() ? x.get(key).getAsString() : "";
    }

    private static int num(JsonObject x, String key) {
        return x.has(key) && !x.get(key).isJsonNull() && !x.get(key).getAsString().isEmpty()
                ? (int) Math.round(x.get(key).getAsDouble()) : 0;
    }

    private static int intParam(ApiServer.Request r, String name, int def) {
        try {
            return (int) Math.round(Double.parseDouble(r.param(name).trim()));
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static long longParam(ApiServer.Request r, String name) {
        try {
            long v = Long.parseLong(r.param(name).trim());
            return v > 100000000000L ? v / 1000 : v;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String date(String date) {
        return date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}") ? today() : date;
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    /** Times are epoch seconds, as the app reads them (DateUtils.formatTime / parseDate). */
    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private int id() {
        return nextId++;
    }

    private JsonArray page(JsonArray all, ApiServer.Request r, int defLimit) {
        int page = Math.max(1, intParam(r, "page", 1));
        int limit = Math.max(1, intParam(r, "limit", defLimit));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < all.size() && i < page * limit; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static boolean matches(JsonArray ids, List<String> wanted) {
        if (wanted.isEmpty()) {
            return true;
        }
        for (JsonElement e : ids) {
            if (wanted.contains(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    // ---- web pages and images ----

    private Reply page(ApiServer.Request r, String path) {
        String lower = path.toLowerCase();
        if (!path.startsWith("/index/") && (lower.matches(".*\\.(png|jpe?g|gif|webp|bmp)$") || !r.host.matches("(app|app-server|api)\\.example"))) {
            if (uploads.containsKey(path)) {
                return new Reply(200, "image/png", uploads.get(path));
            }
            if (str(db.getAsJsonObject("version"), "downloadurl").endsWith(r.host + path)) {
                return new Reply(200, "application/vnd.android.package-archive", new byte[num(db.getAsJsonObject("version"), "packagesize")]);
            }
            if (lower.endsWith(".apk") || lower.endsWith(".mp4") || lower.endsWith(".mp3")) {
                return new Reply(200, "application/octet-stream", new byte[1024]);
            }
            return new Reply(200, "image/png", image(path));
        }
        JsonObject text = find("pages", "path", path);
        String title = text == null ? null : str(text, "title");
        String body = text == null ? null : str(text, "body");
        if ("/index/weight/echarts".equals(path)) {
            // The weight chart page: the user's weights, oldest first.
            StringBuilder rows = new StringBuilder();
            for (JsonObject w : records("weights", intParam(r, "user_id", -1))) {
                rows.append(str(w, "date")).append(" ").append(num(w, "weight") / 1000f).append("kg<br>");
            }
            title = "体重曲线";
            body = rows.toString();
        } else if ("/index/nutrient/nutrient".equals(path) && byId("recipes", intParam(r, "id", -1)) != null) {
            JsonObject x = byId("recipes", intParam(r, "id", -1));
            title = str(x, "title") + " 营养成分";
            body = "能量 " + num(x, "nengliang") + "kcal<br>蛋白质 " + num(x, "danbaizhi") + "g<br>脂肪 " + num(x, "zhifang")
                    + "g<br>碳水化合物 " + num(x, "tanshuihuahewu") + "g";
        } else if (text != null && (text.has("cate") || text.has("tag"))) {
            // A collection page: the recipes of its goal category, tag and meal.
            StringBuilder rows = new StringBuilder(body);
            for (JsonElement e : db.getAsJsonArray("recipes")) {
                JsonObject x = e.getAsJsonObject();
                if ((!text.has("cate") || x.getAsJsonArray("cates").contains(text.get("cate")))
                        && (!text.has("tag") || x.getAsJsonArray("tags").contains(text.get("tag")))
                        && (!text.has("meal") || num(x, "meal") == num(text, "meal"))) {
                    rows.append("<br>").append(str(x, "title")).append(" ").append(num(x, "nengliang")).append("kcal");
                }
            }
            body = rows.toString();
        } else if (path.startsWith("/index/badge/")) {
            // A user's badge wall (user_id), or one badge's share page (id).
            JsonObject u = byId("users", intParam(r, "user_id", -1));
            StringBuilder rows = new StringBuilder();
            for (JsonElement e : u == null ? db.getAsJsonArray("badges") : badges(u, null)) {
                JsonObject b = e.getAsJsonObject();
                if (u == null ? num(b, "id") == intParam(r, "id", -1) : num(b, "is_get") == 1) {
                    rows.append("<img src=\"").append(str(b, "image")).append("\"> ").append(str(b, "describe")).append("<br>");
                }
            }
            title = u != null ? str(u, "nickname") + "的勋章" : rows.length() > 0 ? "饭碗勋章" : null;
            body = rows.toString();
        }
        if (title == null) {
            return new Reply(404, "text/html; charset=utf-8", "<html><body>404</body></html>".getBytes(StandardCharsets.UTF_8));
        }
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + body + "</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A small PNG (written here, no imaging library), its colour taken from the path. */
    private byte[] image(String path) {
        byte[] png = images.get(path);
        if (png == null) {
            int size = 96;
            int h = path.hashCode();
            byte[] raw = new byte[size * (1 + size * 3)];
            for (int y = 0, i = 0; y < size; y++) {
                raw[i++] = 0;
                for (int x = 0; x < size; x++) {
                    boolean dot = (x - 48) * (x - 48) + (y - 48) * (y - 48) < 400;
                    raw[i++] = (byte) (dot ? 0xFF : 0xA0 + (h & 0x3F));
                    raw[i++] = (byte) (dot ? 0x93 : 0xA0 + ((h >> 8) & 0x3F));
                    raw[i++] = (byte) (dot ? 0x00 : 0xA0 + ((h >> 16) & 0x3F));
                }
            }
            java.io.ByteArrayOutputStream zipped = new java.io.ByteArrayOutputStream();
            try (java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(zipped)) {
                z.write(raw);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
            chunk(out, "IHDR", java.nio.ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
            chunk(out, "IDAT", zipped.toByteArray());
            chunk(out, "IEND", new byte[0]);
            png = out.toByteArray();
            images.put(path, png);
        }
        return png;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(type.getBytes(StandardCharsets.US_ASCII), 0, 4);
        out.write(data, 0, data.length);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    private Reply upload(ApiServer.Request r) {
        if (r.files.isEmpty()) {
            return fail("没有上传文件");
        }
        byte[] file = r.files.values().iterator().next();
        String url = "/uploads/" + LocalDate.now().toString().replace("-", "") + "/" + UUID.randomUUID().toString().replace("-", "") + ".png";
        uploads.put(url, file);
        return ok("上传成功", o("url", url, "fullurl", "http://media.example" + url));
    }

    // ---- start, session, login ----

    private Reply visitorInfo(ApiServer.Request r, boolean post) {
        String uuid = r.param("uuid");
        if (uuid == null || uuid.isEmpty()) {
            return fail("缺少设备标识");
        }
        JsonObject visitor = find("visitors", "uuid", uuid);
        if (post) {
            if (visitor == null) {
                visitor = o("uuid", uuid);
                list("visitors").add(visitor);
            }
            JsonObject json = new JsonObject();
            for (String key : new String[]{"sex", "birthday", "height", "weight", "waist", "bfr", "topIds", "sonIds"}) {
                if (r.param(key) != null) {
                    json.addProperty(key, r.param(key));
                }
            }
            visitor.add("json", json);
        }
        return ok(o("uuid", uuid, "json", visitor == null ? null : visitor.get("json")));
    }

    private JsonObject material(JsonObject me) {
        String birthday = str(me, "birthday");
        return o("id", me.get("id"), "nickname", str(me, "nickname"), "avatar", str(me, "avatar"), "bio", str(me, "bio"),
                "sex", num(me, "sex"), "birthday", birthday, "format_birthday", birthday,
                "height", num(me, "height"), "weight", num(me, "weight"), "waist", num(me, "waist"), "bfr", str(me, "bfr").isEmpty() ? 0 : me.get("bfr").getAsDouble(),
                "cate_ids_scope", str(me, "cate_ids_scope"), "cate_ids_target", str(me, "cate_ids_target"),
                "water_once", num(me, "water_once"), "water_target", num(me, "water_target"),
                "weight_start", num(me, "weight_start"), "weight_target", num(me, "weight_target"));
    }

    private Reply setMaterial(ApiServer.Request r, JsonObject me) {
        for (String key : new String[]{"cate_ids_scope", "cate_ids_target", "sex", "birthday", "height", "weight",
                "waist", "bfr", "avatar", "nickname", "bio", "water_once", "water_target", "weight_start", "weight_target"}) {
            String v = r.param(key);
            if (v != null && !v.isEmpty()) {
                me.addProperty(key, v);
            }
        }
        return ok("保存成功", material(me));
    }

    private Reply refreshToken(JsonObject me) {
        me.addProperty("token", UUID.randomUUID().toString());
        return ok(o("token", me.get("token").getAsString()));
    }

    private Reply smsSend(ApiServer.Request r) {
        String mobile = r.param("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return fail("手机号格式不正确");
        }
        String event = String.valueOf(r.param("event"));
        if ("changemobile".equals(event) && userByMobile(mobile) != null) {
            return fail("该手机号已被占用");
        }
        // No leading zero: registering sends the code as a number (RegisterActivity, LoginApi.login).
        String code = String.valueOf(1000 + random.nextInt(9000));
        smsCodes.put(mobile, code);
        return ok("发送成功", null);
    }

    private boolean checkCode(String mobile, String captcha) {
        return mobile != null && captcha != null && captcha.equals(smsCodes.get(mobile));
    }

    private JsonObject newUser(String mobile) {
        int id = id();
        JsonObject u = o("id", id, "createtime", now(), "mobile", mobile, "nickname", "饭碗用户" + id % 10000, "avatar", "/uploads/avatar/default.png",
                "bio", "", "sex", 0, "birthday", "", "height", 0, "weight", 0, "waist", 0, "bfr", 0,
                "cate_ids_scope", "", "cate_ids_target", "", "water_once", 250, "water_target", 2000,
                "weight_start", 0, "weight_target", 0, "money_remain", 0, "password", "");
        u.add("set", db.getAsJsonObject("default_set").deepCopy());
        list("users").add(u);
        return u;
    }

    private Reply loggedIn(JsonObject u) {
        u.addProperty("token", UUID.randomUUID().toString());
        JsonObject info = o("id", u.get("id"), "user_id", u.get("id"), "token", str(u, "token"), "mobile", str(u, "mobile"),
                "nickname", str(u, "nickname"), "avatar", str(u, "avatar"));
        return ok("登录成功", o("userinfo", info));
    }

    private Reply mobileLogin(ApiServer.Request r) {
        String mobile = r.param("mobile");
        if (!checkCode(mobile, r.param("captcha"))) {
            return fail("验证码不正确");
        }
        smsCodes.remove(mobile);
        JsonObject u = userByMobile(mobile);
        if (u == null) {
            u = newUser(mobile);
        }
        if (r.param("password") != null && !r.param("password").isEmpty()) {
            u.addProperty("password", r.param("password"));
        }
        return loggedIn(u);
    }

    private Reply passwordLogin(ApiServer.Request r) {
        JsonObject u = userByMobile(r.param("account"));
        if (u == null || str(u, "password").isEmpty() || !str(u, "password").equals(r.param("password"))) {
            return fail("账号或密码不正确");
        }
        return loggedIn(u);
    }

    private Reply wxLogin(ApiServer.Request r) {
        JsonObject u = find("users", "openid", r.param("openid"));
        if (u == null) {
            return reply(2, "请绑定手机号", o("openid", r.param("openid")));
        }
        return loggedIn(u);
    }

    private Reply bindMobile(ApiServer.Request r) {
        String mobile = r.param("mobile");
        if (!checkCode(mobile, r.param("captcha"))) {
            return fail("验证码不正确");
        }
        JsonObject u = userByMobile(mobile);
        if (u == null) {
            u = newUser(mobile);
        }
        u.addProperty("openid", r.param("openid"));
        return loggedIn(u);
    }

    private Reply logout(JsonObject me) {
        me.remove("token");
        return ok("退出成功", null);
    }

    private Reply changeMobile(ApiServer.Request r, JsonObject me) {
        String mobile = r.param("mobile");
        if (!checkCode(mobile, r.param("captcha"))) {
            return fail("验证码不正确");
        }
        me.addProperty("mobile", mobile);
        return ok("更换成功", null);
    }

    private Reply setField(JsonObject me, String key, String value, String msg) {
        if (value == null || value.isEmpty()) {
            return fail("参数不能为空");
        }
        me.addProperty(key, value);
        return ok(msg, null);
    }

    private Reply certify(ApiServer.Request r, JsonObject me) {
        String idcard = String.valueOf(r.param("idcard"));
        if (!idcard.matches("\\d{17}[\\dXx]") || r.param("realname") == null || r.param("realname").isEmpty()) {
            return fail("身份信息不正确");
        }
        me.addProperty("realname", r.param("realname"));
        me.addProperty("idcard", idcard);
        me.getAsJsonObject("set").addProperty("auth", 0);
        return ok("认证成功", null);
    }

    private Reply unregister(JsonObject me) {
        list("users").remove(me);
        return ok("注销成功", null);
    }

    private Reply deviceToken(ApiServer.Request r, JsonObject me) {
        list("device_tokens").add(o("user_id", me.get("id"), "umeng_token", r.param("umeng_token"),
                "platform", r.param("platform"), "alias", r.param("alias")));
        return ok("", null);
    }

    private JsonObject profile(JsonObject me) {
        return o("id", me.get("id"), "avatar", str(me, "avatar"), "nickname", str(me, "nickname"), "bio", str(me, "bio"),
                "gender", num(me, "sex"), "birthday", str(me, "birthday"), "school", str(me, "school"),
                "specialty", str(me, "specialty"), "mobile", str(me, "mobile"));
    }

    private Reply saveProfile(ApiServer.Request r, JsonObject me) {
        for (String key : new String[]{"avatar", "nickname", "birthday", "bio", "school", "specialty", "hobby"}) {
            if (r.param(key) != null) {
                me.addProperty(key, r.param(key));
            }
        }
        if (r.param("gender") != null) {
            me.addProperty("sex", r.param("gender"));
        }
        return ok("保存成功", null);
    }

    private Reply bindOpenId(ApiServer.Request r, JsonObject me) {
        if ("0".equals(r.param("action"))) {
            me.remove("openid");
        } else {
            me.addProperty("openid", r.param("openid"));
            me.addProperty("wx_nickname", r.param("nickname"));
        }
        return ok("操作成功", null);
    }

    // ---- home, menu, health, me ----

    private JsonArray banners(String location) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("banners")) {
            if (str(e.getAsJsonObject(), "location").equals(String.valueOf(location))) {
                out.add(e);
            }
        }
        return out;
    }

    private JsonElement checkVersion(String version) {
        JsonObject latest = db.getAsJsonObject("version");
        return compareVersions(String.valueOf(version), str(latest, "newversion")) < 0 ? latest : null;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private JsonArray navCates() {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("cates")) {
            out.add(o("id", e.getAsJsonObject().get("id"), "name", e.getAsJsonObject().get("name")));
        }
        return out;
    }

    /** Daily energy and macros (Mifflin-St Jeor, light activity) for the sex, height and age given. */
    private JsonObject nutritionCard(ApiServer.Request r, JsonObject me) {
        int height = intParam(r, "height", me == null ? 0 : num(me, "height"));
        int sex = intParam(r, "sex", me == null ? 0 : num(me, "sex"));
        String birthday = r.param("age") != null ? r.param("age") : me == null ? "" : str(me, "birthday");
        int age = 30;
        if (birthday.matches("\\d{4}.*")) {
            age = Math.max(1, LocalDate.now().getYear() - Integer.parseInt(birthday.substring(0, 4)));
        } else if (birthday.matches("\\d{1,3}")) {
            age = Integer.parseInt(birthday);
        }
        List<String> scope = ApiServer.split(r.param("tags_ids_scope"));
        JsonObject card = db.getAsJsonObject("card");
        if (height <= 0) {
            return o("object", 1, "title", str(card, "title"), "desc", str(card, "desc"), "desc_reason", str(card, "desc_reason"),
                    "nenglinag", 1800, "danbaizhi", 68, "tanshui", 248, "zhifang", 60, "url", str(card, "url"));
        }
        double weight = 22 * Math.pow(height / 100.0, 2);
        double bmr = 10 * weight + 6.25 * height - 5 * age + (sex == 1 ? 5 : -161);
        int kcal = (int) Math.round(bmr * 1.375);
        JsonObject goal = null;
        for (JsonElement e : db.getAsJsonArray("cates")) {
            if (scope.contains(e.getAsJsonObject().get("id").getAsString())) {
                goal = e.getAsJsonObject();
                break;
            }
        }
        if (goal != null) {
            kcal += num(goal, "kcal_adjust");
        }
        return o("object", goal == null ? 1 : num(goal, "object"),
                "title", goal == null ? str(card, "title") : str(goal, "name") + "每日推荐摄入",
                "desc", str(card, "desc"), "desc_reason", goal == null ? str(card, "desc_reason") : str(goal, "desc"),
                "nenglinag", kcal, "danbaizhi", Math.round(kcal * 0.15 / 4), "tanshui", Math.round(kcal * 0.55 / 4),
                "zhifang", Math.round(kcal * 0.30 / 9), "url", str(card, "url"));
    }

    private JsonObject recipeItem(JsonObject recipe, JsonObject me) {
        JsonObject out = recipe.deepCopy();
        out.addProperty("is_collect", me != null && collected(me, "coursePeriod", num(recipe, "id")) ? 1 : 0);
        JsonArray tags = new JsonArray();
        for (JsonElement t : recipe.getAsJsonArray("tags")) {
            JsonObject tag = tagById(t.getAsInt());
            if (tag != null) {
                tags.add(o("id", tag.get("id"), "name", tag.get("name")));
            }
        }
        out.add("tags_list", tags);
        out.add("tags2_list", tags);
        return out;
    }

    private JsonObject tagById(int id) {
        for (JsonElement e : db.getAsJsonArray("tags")) {
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("son")) {
                if (s.getAsJsonObject().get("id").getAsInt() == id) {
                    return s.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Recipes for the goal categories (cate_ids_scope / cate_ids) and tags given, minus out_ids, paged. */
    private JsonArray recommend(ApiServer.Request r, JsonObject me) {
        List<String> cates = ApiServer.split(r.param("cate_ids_scope"));
        cates.addAll(ApiServer.split(r.param("cate_ids")));
        List<String> tags = ApiServer.split(r.param("tags_ids"));
        List<String> out = ApiServer.split(r.param("out_ids"));
        JsonArray all = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("recipes")) {
            JsonObject x = e.getAsJsonObject();
            if (!out.contains(x.get("id").getAsString()) && matches(x.getAsJsonArray("cates"), cates)
                    && matches(x.getAsJsonArray("tags"), tags)) {
                all.add(recipeItem(x, me));
            }
        }
        return page(all, r, 10);
    }

    private JsonArray search(ApiServer.Request r, JsonObject me) {
        String keyword = String.valueOf(r.param("keyword")).trim();
        JsonArray all = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("recipes")) {
            JsonObject x = e.getAsJsonObject();
            if (str(x, "title").contains(keyword) || str(x, "describe").contains(keyword)) {
                JsonObject item = recipeItem(x, me);
                item.addProperty("duration", num(x, "make_date") * 60);
                item.addProperty("money", "0");
                item.addProperty("original_money", "0");
                item.add("userlist", new JsonArray());
                item.add("operatingpost", o("title", str(x, "level_desc")));
                all.add(item);
            }
        }
        return page(all, r, 10);
    }

    private JsonObject menuDay(JsonObject me, String date) {
        for (JsonElement e : list("menus")) {
            JsonObject m = e.getAsJsonObject();
            if (num(m, "user_id") == num(me, "id") && str(m, "day").equals(date)) {
                return m;
            }
        }
        // The day's recommended menu: for each meal, the recipes of that meal in the user's goals.
        List<String> cates = ApiServer.split(str(me, "cate_ids_scope"));
        JsonObject m = o("user_id", me.get("id"), "day", date);
        JsonArray items = new JsonArray();
        int day = LocalDate.parse(date).getDayOfYear();
        for (int meal = 1; meal <= 4; meal++) {
            List<JsonObject> pool = new ArrayList<>();
            for (JsonElement e : db.getAsJsonArray("recipes")) {
                JsonObject x = e.getAsJsonObject();
                if (num(x, "meal") == meal && matches(x.getAsJsonArray("cates"), cates)) {
                    pool.add(x);
                }
            }
            if (!pool.isEmpty() && meal < 4) {
                JsonObject x = pool.get(day % pool.size());
                items.add(o("id", id(), "clock_status", 0, "user_id", me.get("id"), "course_id", x.get("id"),
                        "weight", num(x, "weight"), "type", meal, "date", Integer.parseInt(date.replace("-", "")),
                        "course_title", str(x, "title"), "cover", str(x, "image"), "nengliang", num(x, "nengliang")));
            }
        }
        m.add("items", items);
        list("menus").add(m);
        return m;
    }

    private int sum(List<JsonObject> records, String date, String key) {
        int total = 0;
        for (JsonObject x : records) {
            if (date == null || str(x, "date").equals(date)) {
                total += num(x, key);
            }
        }
        return total;
    }

    private JsonObject health(JsonObject me, String date) {
        int target = kcalTarget(me);
        int eaten = sum(records("diets", num(me, "id")), date, "nengliang");
        int burned = sum(records("exercises_done", num(me, "id")), date, "consume");
        JsonArray[] meals = {new JsonArray(), new JsonArray(), new JsonArray(), new JsonArray()};
        int menuKcal = 0;
        for (JsonElement e : menuDay(me, date).getAsJsonArray("items")) {
            // A row's energy in thousandths of a kcal, as the day's total: the rows divide by 1000.
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("nengliang", num(row, "nengliang") * 1000);
            meals[num(row, "type") - 1].add(row);
            menuKcal += num(e.getAsJsonObject(), "nengliang");
        }
        int height = num(me, "height");
        int weightNow = weightNow(me);
        float bmi = height > 0 && weightNow > 0 ? Math.round(weightNow / 1000f / (height / 100f * height / 100f) * 10) / 10f : 0;
        int water = Math.max(0, num(me, "water_target") - sum(records("waters", num(me, "id")), date, "number"));
        return o("diet", o("nutrients_target", target, "nutrients_now", eaten, "nutrients_not", target + burned - eaten),
                "campaign", burned,
                "weight", o("weight_target", num(me, "weight_target"), "weight_start", num(me, "weight_start"), "BMI", bmi),
                "nengliang", menuKcal * 1000, "water", water, "nutrient", nutrients(me, date),
                "breakfastList", meals[0], "lunchList", meals[1], "dinnerList", meals[2], "snacksList", meals[3]);
    }

    private int kcalTarget(JsonObject me) {
        int height = num(me, "height");
        if (height <= 0) {
            return 1800;
        }
        double weight = weightNow(me) > 0 ? weightNow(me) / 1000.0 : 22 * Math.pow(height / 100.0, 2);
        String birthday = str(me, "birthday");
        int age = birthday.matches("\\d{4}.*") ? LocalDate.now().getYear() - Integer.parseInt(birthday.substring(0, 4)) : 30;
        double bmr = 10 * weight + 6.25 * height - 5 * age + (num(me, "sex") == 1 ? 5 : -161);
        return (int) Math.round(bmr * 1.375);
    }

    private JsonArray nutrients(JsonObject me, String date) {
        int target = kcalTarget(me);
        List<JsonObject> diets = records("diets", num(me, "id"));
        JsonArray out = new JsonArray();
        out.add(o("name", "蛋白质", "number", sum(diets, date, "danbaizhi"), "number_target", Math.round(target * 0.15f / 4), "unit", "g"));
        out.add(o("name", "脂肪", "number", sum(diets, date, "zhifang"), "number_target", Math.round(target * 0.30f / 9), "unit", "g"));
        out.add(o("name", "碳水化合物", "number", sum(diets, date, "tanshui"), "number_target", Math.round(target * 0.55f / 4), "unit", "g"));
        return out;
    }

    private Reply toggleMenu(ApiServer.Request r, JsonObject me) {
        int id = intParam(r, "id", -1);
        for (JsonElement m : list("menus")) {
            if (num(m.getAsJsonObject(), "user_id") != num(me, "id")) {
                continue;
            }
            for (JsonElement e : m.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                if (num(item, "id") == id) {
                    item.addProperty("clock_status", num(item, "clock_status") == 1 ? 0 : 1);
                    return ok("操作成功", null);
                }
            }
        }
        return fail("推荐不存在");
    }

    private JsonObject oldHealth(JsonObject me) {
        JsonObject h = health(me, today());
        return o("diet", o("adi", o("nengliang", kcalTarget(me)), "nutrients", o("nengliang", h.getAsJsonObject("diet").get("nutrients_now"))),
                "water", o("api", sum(records("waters", num(me, "id")), today(), "number"), "target", num(me, "water_target")),
                "weight", o("weight_now", weightNow(me), "weight_start", num(me, "weight_start"), "weight_echarts", chartUrl(me)));
    }

    private JsonArray badges(JsonObject me, String object) {
        // A badge is gained with the user's need-th record (diet or weight), at that record's time.
        List<Long> times = new ArrayList<>();
        for (String kind : new String[]{"diets", "weights"}) {
            records(kind, num(me, "id")).forEach(x -> times.add(epoch(x)));
        }
        times.sort(null);
        int days = times.size();
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("badges")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            if (object != null && !object.isEmpty() && !str(b, "object").equals(object)) {
                continue;
            }
            b.addProperty("is_get", days >= num(b, "need") ? 1 : 0);
            b.addProperty("status", days >= num(b, "need") ? 1 : 0);
            if (days >= num(b, "need")) {
                b.addProperty("createtime", times.get(Math.max(0, num(b, "need") - 1)));
            }
            out.add(b);
        }
        return out;
    }

    /** The badge the app asks for (the wall sends its id as "object"), then the others of its kind. */
    private JsonArray badgeLookup(JsonObject me, int id) {
        JsonObject asked = byId("badges", id);
        JsonArray out = new JsonArray();
        for (int pass = 0; asked != null && pass < 2; pass++) {
            for (JsonElement e : badges(me, str(asked, "object"))) {
                if ((num(e.getAsJsonObject(), "id") == id) == (pass == 0)) {
                    out.add(e);
                }
            }
        }
        return out;
    }

    /** The badges gained since the last ask: each is announced once. */
    private JsonArray newBadges(JsonObject me) {
        JsonArray out = new JsonArray();
        for (JsonElement e : badges(me, null)) {
            if (num(e.getAsJsonObject(), "is_get") == 1 && !arr(me, "badges_shown").contains(e.getAsJsonObject().get("id"))) {
                arr(me, "badges_shown").add(e.getAsJsonObject().get("id"));
                out.add(e);
            }
        }
        return out;
    }

    private Reply myInformation(ApiServer.Request r, JsonObject me) {
        int userId = intParam(r, "user_id", num(me, "id"));
        JsonObject u = byId("users", userId);
        if (u == null) {
            return fail("用户不存在");
        }
        int fans = 0;
        int follows = 0;
        for (JsonElement e : list("follows")) {
            fans += num(e.getAsJsonObject(), "follow_id") == userId ? 1 : 0;
            follows += num(e.getAsJsonObject(), "user_id") == userId ? 1 : 0;
        }
        int likes = 0;
        for (JsonElement e : list("likes")) {
            JsonObject like = e.getAsJsonObject();
            JsonObject target = "dynamic".equals(str(like, "type")) ? byId("dynamics", num(like, "id")) : null;
            likes += target != null && num(target, "user_id") == userId ? 1 : 0;
        }
        JsonArray badgeData = new JsonArray();
        for (JsonElement e : badges(u, null)) {
            JsonObject b = e.getAsJsonObject();
            if (num(b, "is_get") == 1) {
                badgeData.add(o("id", b.get("id"), "image", b.get("image"), "describe", b.get("describe"), "badge_id", b.get("id"), "complete_num", 1));
            }
        }
        JsonArray tags = new JsonArray();
        for (String id : ApiServer.split(str(u, "cate_ids_scope"))) {
            JsonObject cate = find("cates", "id", id);
            if (cate != null) {
                tags.add(o("name", cate.get("name")));
            }
        }
        JsonObject set = u.getAsJsonObject("set");
        return ok(o("id", u.get("id"), "nickname", str(u, "nickname"), "avatar", str(u, "avatar"),
                "backdrop_img", "/uploads/backdrop.png", "collect", records("collects", userId).size(),
                "qrcode_official_wx", "http://media.example/uploads/qrcode.png", "badge", badgeData.size(),
                "fond_set", num(set, "fond"), "follow_set", num(set, "follow"), "collect_set", num(set, "collect"),
                "fans_set", num(set, "fans"), "money_remain", num(u, "money_remain"), "identity", num(u, "identity"),
                "fllow", follows, "fans_num", fans, "all_like_num", likes, "gender", num(u, "sex"), "bio", str(u, "bio"),
                "statistics", o("id", u.get("id"), "user_id", u.get("id"), "study_num", records("learned", userId).size(),
                        "date", 0, "plan_study_time", sum(records("statistics", userId), null, "plan_study_time"),
                        "study_continuous_data", 0, "study_radio", 0, "article", "0", "course", String.valueOf(records("learned", userId).size()),
                        "video", "0", "study_time", sum(records("statistics", userId), null, "study_time")),
                "like", likes, "attention_status", followState(me, userId), "tags", tags, "badge_data", badgeData));
    }

    private JsonObject settings(JsonObject me) {
        // The user's own choices over the defaults, which also carry the server-wide links and switches.
        JsonObject set = db.getAsJsonObject("default_set").deepCopy();
        me.getAsJsonObject("set").entrySet().forEach(e -> set.add(e.getKey(), e.getValue()));
        set.add("id", me.get("id"));
        return set;
    }

    private Reply modifySetting(ApiServer.Request r, JsonObject me) {
        String[] keys = {null, "push", "reply_message", "remind_message", "received_praise", "follow", "fans", "fond", "collect"};
        int object = intParam(r, "object", 0);
        if (object < 1 || object >= keys.length) {
            return fail("设置项不存在");
        }
        me.getAsJsonObject("set").addProperty(keys[object], intParam(r, "content", 0));
        return ok("设置成功", null);
    }

    private Reply behavior(ApiServer.Request r, JsonObject me) {
        list("behaviors").add(o("user_id", me == null ? 0 : num(me, "id"), "type", r.param("type"), "key", r.param("key"), "time", now()));
        return ok(null);
    }

    private Reply statistics(ApiServer.Request r, JsonObject me) {
        String type = String.valueOf(r.param("type"));
        list("statistics").add(o("user_id", me.get("id"), type, intParam(r, "value", 0), "date", today()));
        return ok(null);
    }

    // ---- courses / recipes ----

    private Reply courseDetail(ApiServer.Request r, JsonObject me) {
        JsonObject x = byId("recipes", intParam(r, "id", -1));
        if (x == null) {
            return fail("课程不存在");
        }
        if (me != null) {
            JsonObject seen = null;
            for (JsonObject h : records("history", num(me, "id"))) {
                seen = num(h, "period_id") == num(x, "id") ? h : seen;
            }
            if (seen != null) {
                list("history").remove(seen);
            }
            list("history").add(o("id", id(), "user_id", me.get("id"), "period_id", x.get("id"), "date", today()));
        }
        JsonObject author = byId("users", num(x, "user_id"));
        JsonObject d = x.deepCopy();
        d.addProperty("is_collect", me != null && collected(me, "coursePeriod", num(x, "id")) ? 1 : 0);
        d.addProperty("attention_status", me != null && followed(me, num(x, "user_id")) ? 1 : 0);
        d.add("operatingpost", o("id", 1, "title", str(x, "level_desc"), "type", 1));
        d.add("userInfo", author == null ? null : o("id", author.get("id"), "nickname", str(author, "nickname"), "identity", num(author, "identity"), "avatar", str(author, "avatar")));
        JsonArray tagNames = new JsonArray();
        for (JsonElement t : recipeItem(x, me).getAsJsonArray("tags_list")) {
            tagNames.add(t.getAsJsonObject().get("name"));
        }
        d.add("tags2_list", recipeItem(x, me).get("tags_list"));
        d.add("tags_list", tagNames);
        StringBuilder fit = new StringBuilder();
        for (JsonElement c : x.getAsJsonArray("cates")) {
            JsonObject cate = find("cates", "id", c.getAsString());
            fit.append(fit.length() == 0 ? "适合：" : "、").append(cate == null ? "" : str(cate, "name"));
        }
        d.addProperty("recom_desc", fit.toString());
        d.addProperty("banquan", "本菜谱由饭碗原创，转载请注明出处");
        d.addProperty("describe_video", "http://video.example/recipes/" + num(x, "id") + ".mp4");
        d.addProperty("nutrient_url", "/index/nutrient/nutrient?id=" + num(x, "id"));
        d.addProperty("nengliang", String.valueOf(num(x, "nengliang")));
        d.addProperty("nutrient_nengliang", num(x, "nengliang"));
        d.add("nutrient", new JsonArray());
        d.getAsJsonArray("nutrient").add(o("name", "蛋白质", "number", num(x, "danbaizhi"), "unit", "g"));
        d.getAsJsonArray("nutrient").add(o("name", "脂肪", "number", num(x, "zhifang"), "unit", "g"));
        d.getAsJsonArray("nutrient").add(o("name", "碳水化合物", "number", num(x, "tanshuihuahewu"), "unit", "g"));
        int last = 0;
        if (me != null) {
            for (JsonObject l : records("learned", num(me, "id"))) {
                last = num(l, "period_id") == num(x, "id") ? num(l, "last_time") : last;
            }
        }
        d.addProperty("last_time", last);
        d.addProperty("share_url", "http://app-server.example/index/course/share?id=" + num(x, "id"));
        d.addProperty("qrcode_official", "http://media.example/uploads/qrcode.png");
        JsonArray steps = new JsonArray();
        steps.add(o("id", num(x, "id") * 100 + 1, "title", str(x, "title"), "image", str(x, "image"), "desc", str(x, "describe"),
                "url", "http://video.example/recipes/" + num(x, "id") + ".mp4", "remark", "", "duration", num(x, "make_date") * 60,
                "is_end", 0, "index", 1, "await_time", 0, "canvisible", true, "isLock", 0, "interlude_list", new JsonArray()));
        // A recipe with picture steps in the seed is a picture course: no video, its steps instead.
        JsonArray pictures = new JsonArray();
        if (x.has("steps")) {
            steps = new JsonArray();
            for (JsonElement e : x.getAsJsonArray("steps")) {
                JsonObject step = e.getAsJsonObject().deepCopy();
                step.addProperty("index", pictures.size() + 1);
                step.addProperty("id", num(x, "id") * 100 + pictures.size() + 1);
                step.add("interlude_list", new JsonArray());
                pictures.add(step);
            }
        }
        d.add("courseList", steps);
        d.add("courseTeletextList", pictures);
        JsonArray goods = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.getAsJsonArray("recipe_ids").contains(x.get("id"))) {
                JsonObject item = g.deepCopy();
                item.remove("recipe_ids");
                item.addProperty("number", 1);
                item.addProperty("buyCount", 0);
                goods.add(item);
            }
        }
        d.add("goods_list", goods);
        d.add("goods_other_list", new JsonArray());
        d.addProperty("duration", num(x, "make_date") * 60);
        d.addProperty("course_id", String.valueOf(num(x, "id")));
        d.remove("tags");
        d.remove("cates");
        return ok(d);
    }

    private Reply setLearning(ApiServer.Request r, JsonObject me) {
        int periodId = intParam(r, "course_period_id", -1);
        JsonObject x = byId("recipes", periodId);
        if (x == null) {
            return fail("课程不存在");
        }
        JsonObject l = null;
        for (JsonObject e : records("learned", num(me, "id"))) {
            l = num(e, "period_id") == periodId ? e : l;
        }
        if (l == null) {
            l = o("id", id(), "user_id", me.get("id"), "period_id", periodId);
            list("learned").add(l);
            x.addProperty("study_num", num(x, "study_num") + 1);
        }
        l.addProperty("course_id", intParam(r, "course_id", 0));
        l.addProperty("is_end", intParam(r, "is_end", 0));
        l.addProperty("last_time", intParam(r, "last_time", 0));
        l.addProperty("date", today());
        return ok(null);
    }

    private boolean collected(JsonObject me, String type, int id) {
        for (JsonObject c : records("collects", num(me, "id"))) {
            if (str(c, "type").equals(type) && num(c, "target_id") == id) {
                return true;
            }
        }
        return false;
    }

    private Reply collect(ApiServer.Request r, JsonObject me) {
        String type = String.valueOf(r.param("type"));
        int id = intParam(r, "id", -1);
        boolean add = !"0".equals(r.param("action"));
        if ("coursePeriod".equals(type) && byId("recipes", id) == null) {
            return fail("内容不存在");
        }
        for (JsonObject c : records("collects", num(me, "id"))) {
            if (str(c, "type").equals(type) && num(c, "target_id") == id) {
                if (!add) {
                    list("collects").remove(c);
                }
                return ok(add ? "收藏成功" : "取消收藏", null);
            }
        }
        if (add) {
            list("collects").add(o("id", id(), "user_id", me.get("id"), "type", type, "target_id", id, "date", today()));
        }
        return ok(add ? "收藏成功" : "取消收藏", null);
    }

    private Reply cancelCollect(ApiServer.Request r, JsonObject me) {
        List<String> ids = ApiServer.split(r.param("ids"));
        for (JsonObject c : records("collects", num(me, "id"))) {
            if (ids.contains(String.valueOf(num(c, "target_id"))) || ids.contains(String.valueOf(num(c, "id")))) {
                list("collects").remove(c);
            }
        }
        return ok("取消成功", null);
    }

    /** A user's collected, learned or browsed recipes, newest first, as CollectedCourseBean items. */
    private JsonArray courseList(JsonObject me, String kind, ApiServer.Request r) {
        String date = r.param("date");
        JsonArray all = new JsonArray();
        List<JsonObject> rows = records(kind, num(me, "id"));
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject row = rows.get(i);
            if (date != null && !date.isEmpty() && !str(row, "date").equals(date)) {
                continue;
            }
            int periodId = row.has("target_id") ? num(row, "target_id") : num(row, "period_id");
            JsonObject x = byId("recipes", periodId);
            if (x == null) {
                continue;
            }
            JsonObject item = recipeItem(x, me);
            // A collected or learned row opens (and deletes) by its recipe's id; a browsed one deletes by its own.
            item.addProperty("id", "history".equals(kind) ? num(row, "id") : periodId);
            item.addProperty("period_id", periodId);
            all.add(item);
        }
        return page(all, r, 10);
    }

    private Reply deleteLearned(ApiServer.Request r, JsonObject me) {
        List<String> ids = ApiServer.split(r.param("ids"));
        for (JsonObject l : records("learned", num(me, "id"))) {
            if (ids.contains(String.valueOf(num(l, "id"))) || ids.contains(String.valueOf(num(l, "period_id")))) {
                list("learned").remove(l);
            }
        }
        return ok("删除成功", null);
    }

    /** Per month of this year, the days (day numbers) on which the user looked at a recipe. */
    private JsonArray historyDates(JsonObject me) {
        Map<String, JsonArray> months = new java.util.TreeMap<>();
        String year = today().substring(0, 4);
        for (JsonObject h : records("history", num(me, "id"))) {
            String d = str(h, "date");
            if (!d.startsWith(year)) {
                continue;
            }
            JsonArray days = months.computeIfAbsent(String.valueOf(Integer.parseInt(d.substring(5, 7))), k -> new JsonArray());
            com.google.gson.JsonPrimitive day = new com.google.gson.JsonPrimitive(String.valueOf(Integer.parseInt(d.substring(8))));
            if (!days.contains(day)) {
                days.add(day);
            }
        }
        JsonArray out = new JsonArray();
        months.forEach((month, days) -> out.add(o("month", month, "day", days)));
        return out;
    }

    private Reply deleteHistory(ApiServer.Request r, JsonObject me) {
        List<String> ids = ApiServer.split(r.param("ids"));
        for (JsonObject h : records("history", num(me, "id"))) {
            if (ids.contains(String.valueOf(num(h, "id")))) {
                list("history").remove(h);
            }
        }
        return ok("删除成功", null);
    }

    // ---- comments, likes, follows, dynamics ----

    private boolean liked(JsonObject me, String type, int id) {
        if (me == null) {
            return false;
        }
        for (JsonObject l : records("likes", num(me, "id"))) {
            if (str(l, "type").equals(type) && num(l, "id") == id) {
                return true;
            }
        }
        return false;
    }

    private int likeCount(String type, int id) {
        int n = 0;
        for (JsonElement e : list("likes")) {
            n += str(e.getAsJsonObject(), "type").equals(type) && num(e.getAsJsonObject(), "id") == id ? 1 : 0;
        }
        return n;
    }

    private int collectCount(String type, int id) {
        int n = 0;
        for (JsonElement e : list("collects")) {
            n += str(e.getAsJsonObject(), "type").equals(type) && num(e.getAsJsonObject(), "target_id") == id ? 1 : 0;
        }
        return n;
    }

    private JsonObject commentItem(JsonObject c, JsonObject me) {
        JsonObject u = byId("users", num(c, "user_id"));
        return o("id", c.get("id"), "user_id", c.get("user_id"), "username", u == null ? "" : str(u, "nickname"),
                "avatar", u == null ? "" : str(u, "avatar"), "content", str(c, "content"), "createtime", epoch(c),
                "is_like", liked(me, "comment", num(c, "id")) ? 1 : 0, "like_num", likeCount("comment", num(c, "id")),
                "is_owener", me != null && num(me, "id") == num(c, "user_id") ? 1 : 0, "replay_id", num(c, "replay_id"),
                "pid", num(c, "pid"));
    }

    /** Top-level comments of an item, newest first, each with its replies under "child". */
    private JsonArray comments(ApiServer.Request r, JsonObject me) {
        String type = String.valueOf(r.param("type"));
        int id = intParam(r, "id", -1);
        JsonArray all = new JsonArray();
        JsonArray rows = list("comments");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject c = rows.get(i).getAsJsonObject();
            if (!str(c, "type").equals(type) || num(c, "target_id") != id || num(c, "pid") != 0) {
                continue;
            }
            JsonObject item = commentItem(c, me);
            JsonArray child = new JsonArray();
            for (JsonElement e : rows) {
                if (num(e.getAsJsonObject(), "pid") == num(c, "id")) {
                    child.add(commentItem(e.getAsJsonObject(), me));
                }
            }
            item.add("child", child);
            item.addProperty("more", false);
            all.add(item);
        }
        return page(all, r, 10);
    }

    private Reply addComment(ApiServer.Request r, JsonObject me) {
        String content = String.valueOf(r.param("content")).trim();
        if (content.isEmpty() || "null".equals(content)) {
            return fail("评论内容不能为空");
        }
        String type = String.valueOf(r.param("type"));
        int target = intParam(r, "id", -1);
        int pid = intParam(r, "pid", 0);
        JsonObject c = o("id", id(), "user_id", me.get("id"), "type", type, "target_id", target, "content", content,
                "pid", pid, "replay_id", intParam(r, "replay_id", 0), "friend", r.param("friend"), "createtime", now());
        list("comments").add(c);
        JsonObject dynamic = "dynamic".equals(type) ? byId("dynamics", target) : null;
        if (dynamic != null) {
            dynamic.addProperty("comment_num", num(dynamic, "comment_num") + 1);
        }
        return ok("评论成功", commentItem(c, me));
    }

    private Reply deleteComment(ApiServer.Request r, JsonObject me) {
        JsonObject c = byId("comments", intParam(r, "id", -1));
        if (c == null || num(c, "user_id") != num(me, "id")) {
            return fail("评论不存在");
        }
        List<JsonElement> gone = new ArrayList<>();
        for (JsonElement e : list("comments")) {
            if (e.getAsJsonObject() == c || num(e.getAsJsonObject(), "pid") == num(c, "id")) {
                gone.add(e);
            }
        }
        for (JsonElement e : gone) {
            list("comments").remove(e);
        }
        return ok("删除成功", null);
    }

    private Reply like(ApiServer.Request r, JsonObject me) {
        String type = String.valueOf(r.param("type"));
        int id = intParam(r, "id", -1);
        boolean add = !"0".equals(r.param("action"));
        JsonObject existing = null;
        for (JsonObject l : records("likes", num(me, "id"))) {
            existing = str(l, "type").equals(type) && num(l, "id") == id ? l : existing;
        }
        if (add && existing == null) {
            list("likes").add(o("user_id", me.get("id"), "type", type, "id", id, "createtime", now()));
        } else if (!add && existing != null) {
            list("likes").remove(existing);
        }
        return ok(add ? "点赞成功" : "取消点赞", null);
    }

    private boolean followed(JsonObject me, int userId) {
        for (JsonObject f : records("follows", num(me, "id"))) {
            if (num(f, "follow_id") == userId) {
                return true;
            }
        }
        return false;
    }

    /** 0 none, 1 following, 2 they follow me, 3 mutual. */
    private int followState(JsonObject me, int userId) {
        if (me == null) {
            return 0;
        }
        JsonObject other = byId("users", userId);
        boolean back = other != null && followed(other, num(me, "id"));
        return followed(me, userId) ? (back ? 3 : 1) : (back ? 2 : 0);
    }

    private Reply follow(ApiServer.Request r, JsonObject me) {
        int id = intParam(r, "id", -1);
        if (byId("users", id) == null) {
            return fail("用户不存在");
        }
        if (id == num(me, "id")) {
            return fail("不能关注自己");
        }
        boolean add = !"0".equals(r.param("action"));
        for (JsonObject f : records("follows", num(me, "id"))) {
            if (num(f, "follow_id") == id && !add) {
                list("follows").remove(f);
            }
        }
        if (add && !followed(me, id)) {
            list("follows").add(o("user_id", me.get("id"), "follow_id", id, "source", r.param("source"), "source_id", r.param("source_id"), "createtime", now()));
        }
        return ok(add ? "关注成功" : "取消关注", o("action", add ? 1 : 0));
    }

    /** A user's follows (object 1) or fans (2); each row's state is towards that user: 1 or 3 in follows, 2 or 3 in fans. */
    private JsonArray myFollows(JsonObject me, String name, ApiServer.Request r) {
        int userId = intParam(r, "user_id", num(me, "id"));
        JsonObject owner = byId("users", userId);
        boolean fans = "2".equals(r.param("object"));
        JsonArray all = new JsonArray();
        for (JsonElement e : list("follows")) {
            JsonObject f = e.getAsJsonObject();
            int other = fans ? num(f, "user_id") : num(f, "follow_id");
            if ((fans ? num(f, "follow_id") : num(f, "user_id")) != userId) {
                continue;
            }
            JsonObject u = byId("users", other);
            if (u == null || (name != null && !name.isEmpty() && !str(u, "nickname").contains(name))) {
                continue;
            }
            all.add(o("id", u.get("id"), "nickname", str(u, "nickname"), "avatar", str(u, "avatar"), "bio", str(u, "bio"),
                    "identity", num(u, "identity"), "state", followState(owner, other)));
        }
        return page(all, r, 20);
    }

    private JsonObject userinfo(int userId, JsonObject me) {
        JsonObject u = byId("users", userId);
        int fans = 0;
        for (JsonElement e : list("follows")) {
            fans += num(e.getAsJsonObject(), "follow_id") == userId ? 1 : 0;
        }
        return o("id", userId, "nickname", u == null ? "" : str(u, "nickname"), "avatar", u == null ? "" : str(u, "avatar"),
                "identity", u == null ? 0 : num(u, "identity"), "fans_num", fans);
    }

    private JsonObject dynamicItem(JsonObject d, JsonObject me) {
        JsonObject out = d.deepCopy();
        out.add("userinfo", userinfo(num(d, "user_id"), me));
        JsonObject period = byId("recipes", num(d, "period_id"));
        out.add("period_info", period == null ? null : o("id", period.get("id"), "title", period.get("title")));
        out.addProperty("like_num", likeCount("dynamic", num(d, "id")));
        out.addProperty("is_like", liked(me, "dynamic", num(d, "id")) ? 1 : 0);
        out.addProperty("is_follow", followState(me, num(d, "user_id")));
        out.addProperty("is_collect", me != null && collected(me, "dynamic", num(d, "id")) ? 1 : 0);
        return out;
    }

    private boolean hidden(JsonObject me, JsonObject d) {
        if (me == null) {
            return false;
        }
        for (JsonElement n : arr(me, "neglect")) {
            if (n.getAsInt() == num(d, "id")) {
                return true;
            }
        }
        return false;
    }

    private JsonObject dynamics(ApiServer.Request r, JsonObject me) {
        int periodId = intParam(r, "period_id", 0);
        int tagId = intParam(r, "tag_id", 0);
        JsonArray all = new JsonArray();
        JsonArray rows = list("dynamics");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject d = rows.get(i).getAsJsonObject();
            if ((periodId > 0 && num(d, "period_id") != periodId) || (tagId > 0 && num(d, "tag_id") != tagId) || hidden(me, d)) {
                continue;
            }
            all.add(dynamicItem(d, me));
        }
        JsonArray page = page(all, r, 10);
        return o("total", all.size(), "current_page", intParam(r, "page", 1), "data", page);
    }

    private Reply dynamicView(ApiServer.Request r, JsonObject me) {
        JsonObject d = byId("dynamics", intParam(r, "id", -1));
        if (d == null) {
            return fail("数据不存在或已被删除");
        }
        d.addProperty("play_num", num(d, "play_num") + 1);
        JsonObject out = dynamicItem(d, me);
        out.addProperty("collect_num", collectCount("dynamic", num(d, "id")));
        out.addProperty("content", str(d, "title"));
        out.addProperty("content_share", "http://app.example/index/dynamic/share?id=" + num(d, "id"));
        out.addProperty("answer_share", "http://app.example/index/dynamic/share?id=" + num(d, "id"));
        return ok(out);
    }

    private Reply addDynamic(ApiServer.Request r, JsonObject me) {
        String title = String.valueOf(r.param("title")).trim();
        if ((title.isEmpty() || "null".equals(title)) && String.valueOf(r.param("images")).isEmpty()) {
            return fail("内容不能为空");
        }
        JsonObject d = o("id", id(), "user_id", me.get("id"), "title", title, "images", r.param("images") == null ? "" : r.param("images"),
                "period_id", intParam(r, "period_id", 0), "address", r.param("address"), "addrname", r.param("addrname"),
                "lat", r.param("lat"), "long", r.param("long"), "position", r.param("position"), "state", 1,
                "comment_num", 0, "play_num", 0, "createtime", now());
        list("dynamics").add(d);
        return ok("发布成功", o("id", d.get("id")));
    }

    private Reply deleteDynamics(ApiServer.Request r, JsonObject me) {
        for (String id : ApiServer.split(r.param("ids"))) {
            JsonObject d = find("dynamics", "id", id);
            if (d != null && num(d, "user_id") == num(me, "id")) {
                list("dynamics").remove(d);
            }
        }
        return ok("删除成功", null);
    }

    private JsonArray myDynamics(ApiServer.Request r, JsonObject me) {
        int userId = intParam(r, "user_id", me == null ? -1 : num(me, "id"));
        JsonArray all = new JsonArray();
        JsonArray rows = list("dynamics");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject d = rows.get(i).getAsJsonObject();
            if (num(d, "user_id") == userId) {
                JsonObject item = dynamicItem(d, me);
                JsonObject u = item.getAsJsonObject("userinfo");
                item.add("avatar", u.get("avatar"));
                item.add("nickname", u.get("nickname"));
                item.add("identity", u.get("identity"));
                item.add("tags", new JsonArray());
                all.add(item);
            }
        }
        return page(all, r, 10);
    }

    /** A question with its author, the viewer's follow state, its answer count and newest answer. */
    private JsonObject questionItem(JsonObject q, JsonObject me) {
        JsonObject item = q.deepCopy();
        item.add("userinfo", userinfo(num(q, "user_id"), me));
        item.addProperty("is_follow", followState(me, num(q, "user_id")));
        item.addProperty("description", str(q, "content"));
        item.add("topic", new JsonArray());
        JsonObject latest = null;
        int count = 0;
        for (JsonElement e : db.getAsJsonArray("answers")) {
            if (num(e.getAsJsonObject(), "question_id") == num(q, "id")) {
                latest = e.getAsJsonObject();
                count++;
            }
        }
        item.addProperty("answer_num", count);
        item.add("answer", latest == null ? null : answerItem(latest, me));
        return item;
    }

    private JsonObject answerItem(JsonObject a, JsonObject me) {
        JsonObject item = a.deepCopy();
        item.add("userinfo", userinfo(num(a, "user_id"), me));
        item.addProperty("like_num", likeCount("answer", num(a, "id")));
        item.addProperty("is_like", liked(me, "answer", num(a, "id")) ? 1 : 0);
        item.addProperty("is_collect", me != null && collected(me, "answer", num(a, "id")) ? 1 : 0);
        int comments = 0;
        for (JsonElement c : list("comments")) {
            comments += "answer".equals(str(c.getAsJsonObject(), "type")) && num(c.getAsJsonObject(), "target_id") == num(a, "id") ? 1 : 0;
        }
        item.addProperty("comment_num", comments);
        item.addProperty("collect_num", collectCount("answer", num(a, "id")));
        JsonObject q = byId("questions", num(a, "question_id"));
        item.addProperty("play_num", q == null ? 0 : num(q, "play_num"));
        return item;
    }

    /** Questions whose title or content holds the words (and of the tag); order 2 puts the most viewed first, else the newest. */
    private JsonArray questions(ApiServer.Request r, JsonObject me) {
        String words = r.param("content") == null ? "" : r.param("content").trim();
        int tag = intParam(r, "tag_id", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            if ((str(q, "title").contains(words) || str(q, "content").contains(words)) && (tag == 0 || num(q, "tag_id") == tag)) {
                found.add(questionItem(q, me));
            }
        }
        found.sort("2".equals(r.param("order")) ? (a, b) -> num(b, "play_num") - num(a, "play_num") : (a, b) -> num(b, "id") - num(a, "id"));
        JsonArray all = new JsonArray();
        found.forEach(all::add);
        return page(all, r, 10);
    }

    /** Q&A feed: each question with its newest answer. */
    private JsonObject questionFeed(ApiServer.Request r, JsonObject me) {
        JsonArray items = new JsonArray();
        for (JsonElement e : questions(r, me)) {
            JsonObject q = e.getAsJsonObject();
            JsonElement answer = q.remove("answer");
            items.add(o("question", q, "answer", answer));
        }
        return o("page", intParam(r, "page", 1), "count", db.getAsJsonArray("questions").size(), "data", items);
    }

    /** An answer (type answer) with its question, as the detail page shows it. */
    private Reply questionDetail(ApiServer.Request r, JsonObject me) {
        JsonObject a = "answer".equals(r.param("type")) ? byId("answers", intParam(r, "id", -1)) : null;
        JsonObject q = a == null ? null : byId("questions", num(a, "question_id"));
        if (q == null) {
            return fail("内容不存在");
        }
        q.addProperty("play_num", num(q, "play_num") + 1);
        JsonObject item = answerItem(a, me);
        item.addProperty("title", str(q, "title"));
        item.addProperty("content", str(a, "answer"));
        item.addProperty("question_id", String.valueOf(num(q, "id")));
        item.add("answer_num", questionItem(q, me).get("answer_num"));
        item.addProperty("is_follow", followState(me, num(a, "user_id")));
        item.addProperty("state", 1);
        item.addProperty("answer_share", "http://app.example/index/answer/share?id=" + num(a, "id"));
        item.addProperty("content_share", "http://app.example/index/question/share?id=" + num(q, "id"));
        return ok(item);
    }

    private JsonArray answerList(ApiServer.Request r, JsonObject me) {
        JsonObject q = byId("questions", intParam(r, "id", -1));
        JsonArray all = new JsonArray();
        JsonArray rows = db.getAsJsonArray("answers");
        for (int i = rows.size() - 1; q != null && i >= 0; i--) {
            JsonObject a = rows.get(i).getAsJsonObject();
            if (num(a, "question_id") == num(q, "id")) {
                all.add(o("id", String.valueOf(num(a, "id")), "userinfo", userinfo(num(a, "user_id"), me), "answer", str(a, "answer"),
                        "image", str(a, "images"), "is_follow", followState(me, num(a, "user_id")), "question_id", q.get("id"), "title", str(q, "title")));
            }
        }
        return page(all, r, 10);
    }

    private Reply addQuestion(ApiServer.Request r, JsonObject me) {
        String title = String.valueOf(r.param("title")).trim();
        if (title.isEmpty() || "null".equals(title)) {
            return fail("请填写问题");
        }
        JsonObject q = o("id", id(), "user_id", me.get("id"), "tag_id", 0, "model", "question", "createtime", now(), "follow_num", 0,
                "title", title, "content", r.param("content") == null ? "" : r.param("content"), "image", "", "play_num", 0,
                "addrname", r.param("addrname"), "address", r.param("address"), "city", r.param("city"));
        db.getAsJsonArray("questions").add(q);
        return ok("发布成功", o("id", q.get("id")));
    }

    private Reply addAnswer(ApiServer.Request r, JsonObject me) {
        String content = String.valueOf(r.param("content")).trim();
        if (byId("questions", intParam(r, "questions_id", -1)) == null) {
            return fail("问题不存在");
        }
        if (content.isEmpty() || "null".equals(content)) {
            return fail("请填写回答");
        }
        db.getAsJsonArray("answers").add(o("id", id(), "question_id", intParam(r, "questions_id", -1), "user_id", me.get("id"),
                "answer", content, "images", "", "createtime", now()));
        return ok("回答成功", null);
    }

    private Reply deleteQuestion(ApiServer.Request r, JsonObject me) {
        for (String kind : new String[]{"questions", "answers"}) {
            JsonObject x = byId(kind, intParam(r, "id", -1));
            if (x != null && num(x, "user_id") == num(me, "id")) {
                db.getAsJsonArray(kind).remove(x);
                return ok("删除成功", null);
            }
        }
        return fail("内容不存在");
    }

    private Reply quitMessage(ApiServer.Request r, JsonObject me) {
        list("behaviors").add(o("user_id", me.get("id"), "type", "quit", "key", r.param("type") + ":" + r.param("type_id"),
                "messages", r.param("messages"), "time", now()));
        return ok("感谢反馈", null);
    }

    private Reply neglect(ApiServer.Request r, JsonObject me) {
        arr(me, "neglect").add(intParam(r, "id", -1));
        return ok("将减少此类内容推荐", null);
    }

    private Reply feedback(ApiServer.Request r, JsonObject me) {
        String content = String.valueOf(r.param("content")).trim();
        if (content.isEmpty() || "null".equals(content)) {
            return fail("请填写内容");
        }
        JsonObject fb = gson.toJsonTree(r.params).getAsJsonObject();
        fb.remove("sign");
        fb.add("user_id", me.get("id"));
        fb.addProperty("createtime", now());
        list("feedback").add(fb);
        return ok("提交成功", null);
    }

    private static long epoch(JsonObject x) {
        return x.has("createtime") && !x.get("createtime").isJsonNull() ? x.get("createtime").getAsLong() : 0;
    }

    /** What others did to the user: comments on and likes of their dynamics, new followers; newest first; type 5 marks one about a dynamic (the app opens it). */
    private List<JsonObject> interactions(JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list("comments")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject d = "dynamic".equals(str(c, "type")) ? byId("dynamics", num(c, "target_id")) : null;
            JsonObject u = byId("users", num(c, "user_id"));
            if (d != null && u != null && num(d, "user_id") == num(me, "id") && num(c, "user_id") != num(me, "id")) {
                out.add(o("id", c.get("id"), "object_id", d.get("id"), "type", 5, "title", str(u, "nickname") + " 评论了你的动态",
                        "content", str(c, "content"), "avatar", str(u, "avatar"), "createtime", epoch(c)));
            }
        }
        for (JsonElement e : list("likes")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject d = "dynamic".equals(str(l, "type")) ? byId("dynamics", num(l, "id")) : null;
            JsonObject u = byId("users", num(l, "user_id"));
            if (d != null && u != null && num(d, "user_id") == num(me, "id") && num(l, "user_id") != num(me, "id")) {
                out.add(o("id", d.get("id"), "object_id", d.get("id"), "type", 5, "title", str(u, "nickname") + " 赞了你的动态",
                        "content", str(d, "title"), "avatar", str(u, "avatar"), "createtime", epoch(l)));
            }
        }
        for (JsonElement e : list("follows")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject u = byId("users", num(f, "user_id"));
            if (u != null && num(f, "follow_id") == num(me, "id")) {
                out.add(o("id", u.get("id"), "object_id", u.get("id"), "type", 3, "title", str(u, "nickname") + " 关注了你",
                        "content", "", "avatar", str(u, "avatar"), "createtime", epoch(f)));
            }
        }
        out.sort((a, b) -> Long.compare(epoch(b), epoch(a)));
        return out;
    }

    private JsonObject unread(ApiServer.Request r, JsonObject me) {
        long noticeTime = longParam(r, "noticetime");
        long interactionTime = longParam(r, "interactiontime");
        int notices = 0;
        String notice = "";
        long newest = -1;
        for (JsonElement e : db.getAsJsonArray("notices")) {
            if (epoch(e.getAsJsonObject()) > noticeTime) {
                notices++;
            }
            if (epoch(e.getAsJsonObject()) > newest) {
                newest = epoch(e.getAsJsonObject());
                notice = str(e.getAsJsonObject(), "title");
            }
        }
        int interactions = 0;
        List<JsonObject> all = interactions(me);
        for (JsonObject x : all) {
            interactions += epoch(x) > interactionTime ? 1 : 0;
        }
        return o("notice", o("unread", notices, "content", notice),
                "interaction", o("unread", interactions, "content", all.isEmpty() ? "" : str(all.get(0), "title")));
    }

    private JsonArray messages(ApiServer.Request r, JsonObject me) {
        JsonArray all = new JsonArray();
        if ("1".equals(r.param("type"))) {
            for (JsonObject x : interactions(me)) {
                // The interaction list shows its time as written.
                x.addProperty("createtime", java.time.Instant.ofEpochSecond(epoch(x)).atZone(java.time.ZoneId.systemDefault())
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                all.add(x);
            }
        } else {
            for (JsonElement e : db.getAsJsonArray("notices")) {
                all.add(e);
            }
        }
        return page(all, r, 10);
    }

    // ---- records: diet, exercise, water, weight ----

    private JsonArray foods(ApiServer.Request r) {
        String search = r.param("search");
        int type = intParam(r, "type_id", 0);
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("foods")) {
            JsonObject f = e.getAsJsonObject();
            if ((search != null && !search.isEmpty() && !str(f, "title").contains(search)) || (type > 0 && num(f, "type_id") != type)) {
                continue;
            }
            JsonObject item = f.deepCopy();
            item.addProperty("object", "1");
            item.addProperty("nutrient", num(f, "nengliang"));
            item.addProperty("nutrient_portion", num(f, "nengliang") * num(f, "weight") / 100);
            item.addProperty("portion", 1);
            out.add(item);
        }
        return out;
    }

    /** One eaten item: a food from the list (id, weight in g) or a custom one with its own values. */
    private Reply addDiet(ApiServer.Request r, JsonObject me) {
        int type = intParam(r, "type", 0);
        if (type < 1 || type > 4) {
            return fail("餐次不正确");
        }
        JsonElement period;
        try {
            period = JsonParser.parseString(String.valueOf(r.param("period")));
        } catch (RuntimeException e) {
            return fail("数据格式不正确");
        }
        if (!period.isJsonArray() || period.getAsJsonArray().size() == 0) {
            return fail("请选择食物");
        }
        // The screen sends the meal as it now stands: it replaces what today held for that meal.
        for (java.util.Iterator<JsonElement> it = list("diets").iterator(); it.hasNext(); ) {
            JsonObject d = it.next().getAsJsonObject();
            if (num(d, "user_id") == num(me, "id") && num(d, "type") == type && str(d, "date").equals(today())) {
                it.remove();
            }
        }
        for (JsonElement e : period.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            int weight = num(p, "weight");
            JsonObject food = "1".equals(str(p, "object")) ? byId("foods", num(p, "id")) : null;
            JsonObject rec = o("id", id(), "user_id", me.get("id"), "date", today(), "type", type, "weight", weight,
                    "object", str(p, "object"), "portion", Math.max(1, num(p, "portion")), "createtime", now());
            if (food != null) {
                rec.addProperty("period_id", num(food, "id"));
                rec.addProperty("title", str(food, "title"));
                rec.addProperty("image", str(food, "image"));
                for (String k : new String[]{"nengliang", "danbaizhi", "zhifang", "tanshui"}) {
                    rec.addProperty(k, Math.round(num(food, k) * weight / 100f));
                }
            } else {
                rec.addProperty("period_id", 0);
                rec.addProperty("title", str(p, "title"));
                rec.addProperty("image", str(p, "image"));
                for (String k : new String[]{"nengliang", "danbaizhi", "zhifang", "tanshui"}) {
                    rec.addProperty(k, num(p, k));
                }
            }
            list("diets").add(rec);
        }
        return ok("记录成功", null);
    }

    private JsonObject dietRecord(JsonObject me, String date) {
        String[] meals = {"breakfast", "lunch", "dinner", "snacks"};
        JsonObject diet = new JsonObject();
        for (String m : meals) {
            diet.add(m, new JsonArray());
        }
        for (JsonObject d : records("diets", num(me, "id"))) {
            if (str(d, "date").equals(date)) {
                diet.getAsJsonArray(meals[num(d, "type") - 1]).add(o("id", d.get("id"), "period_id", d.get("period_id"),
                        "title", str(d, "title"), "image", str(d, "image"), "weight", num(d, "weight"), "object", str(d, "object"),
                        "portion", num(d, "portion"), "nutrients", num(d, "nengliang"), "nutrients_portion", num(d, "nengliang") / Math.max(1, num(d, "portion"))));
            }
        }
        JsonArray sport = new JsonArray();
        for (JsonObject x : records("exercises_done", num(me, "id"))) {
            if (str(x, "date").equals(date)) {
                sport.add(x);
            }
        }
        diet.add("yundong", sport);
        JsonObject h = health(me, date);
        return o("diet", diet, "campaign", h.get("campaign"), "diet_nengliang", h.get("diet"), "nutrient", h.get("nutrient"));
    }

    private Reply deleteDiet(ApiServer.Request r, JsonObject me) {
        String kind = "2".equals(r.param("type")) ? "exercises_done" : "diets";
        JsonObject d = byId(kind, intParam(r, "diet_id", -1));
        if (d == null || num(d, "user_id") != num(me, "id")) {
            return fail("记录不存在");
        }
        list(kind).remove(d);
        return ok("删除成功", null);
    }

    private JsonArray exercises(String search) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("exercises")) {
            if (search == null || search.isEmpty() || str(e.getAsJsonObject(), "title").contains(search)) {
                out.add(e);
            }
        }
        return out;
    }

    private Reply addExercise(ApiServer.Request r, JsonObject me) {
        JsonElement campaign;
        try {
            campaign = JsonParser.parseString(String.valueOf(r.param("campaign")));
        } catch (RuntimeException e) {
            return fail("数据格式不正确");
        }
        if (!campaign.isJsonArray() || campaign.getAsJsonArray().size() == 0) {
            return fail("请选择运动");
        }
        // As with meals, the screen sends the day's exercise as it now stands.
        for (java.util.Iterator<JsonElement> it = list("exercises_done").iterator(); it.hasNext(); ) {
            JsonObject d = it.next().getAsJsonObject();
            if (num(d, "user_id") == num(me, "id") && str(d, "date").equals(today())) {
                it.remove();
            }
        }
        for (JsonElement e : campaign.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            JsonObject x = byId("exercises", num(p, "id"));
            if (x == null) {
                continue;
            }
            int number = Math.max(1, num(p, "number"));
            list("exercises_done").add(o("id", id(), "user_id", me.get("id"), "date", today(), "period_id", x.get("id"),
                    "title", str(x, "title"), "image", str(x, "image"), "number", number, "unit_number", str(x, "unit_number"),
                    "weight", num(p, "weight"), "consume", Math.round(number * x.get("consume").getAsFloat() / Math.max(1, num(x, "number"))),
                    "nutrients", Math.round(number * x.get("consume").getAsFloat() / Math.max(1, num(x, "number")))));
        }
        return ok("记录成功", null);
    }

    private Reply drink(ApiServer.Request r, JsonObject me) {
        String time = r.param("time") != null && r.param("time").matches("\\d{1,2}:\\d{2}") ? r.param("time")
                : LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
        list("waters").add(o("id", id(), "user_id", me.get("id"), "date", today(), "number", num(me, "water_once"), "time", time));
        return ok("", null);
    }

    private JsonObject waterRecord(JsonObject me) {
        JsonArray list = new JsonArray();
        int total = 0;
        for (JsonObject w : records("waters", num(me, "id"))) {
            if (str(w, "date").equals(today())) {
                total += num(w, "number");
                list.add(o("name", "喝水", "image", "/uploads/water.png", "number", num(w, "number"), "time", str(w, "time")));
            }
        }
        return o("water_number", total, "water_target", num(me, "water_target"), "water_once", num(me, "water_once"), "waterList", list);
    }

    private JsonObject clocks(JsonObject me) {
        if (!me.has("clocks")) {
            me.add("clocks", db.get("water_clocks").deepCopy());
            me.addProperty("clock_set", 1);
        }
        return o("clock_time", me.get("clocks"), "set", num(me, "clock_set"));
    }

    private Reply setClock(ApiServer.Request r, JsonObject me) {
        clocks(me);
        if (r.param("set") != null) {
            me.addProperty("clock_set", intParam(r, "set", 0));
        }
        if (r.param("clock_id") != null || r.param("time") != null) {
            JsonObject c = null;
            for (JsonElement e : me.getAsJsonArray("clocks")) {
                c = num(e.getAsJsonObject(), "id") == intParam(r, "clock_id", -1) ? e.getAsJsonObject() : c;
            }
            if (c == null && r.param("time") == null) {
                return fail("提醒不存在");
            }
            if (c == null) {
                c = o("id", id(), "is_open", 1, "status", 1);
                me.getAsJsonArray("clocks").add(c);
            }
            for (String k : new String[]{"time", "describe"}) {
                if (r.param(k) != null) {
                    c.addProperty(k, r.param(k));
                }
            }
            if (r.param("is_open") != null) {
                c.addProperty("is_open", intParam(r, "is_open", 0));
                c.addProperty("status", intParam(r, "is_open", 0));
            }
        }
        return ok("设置成功", null);
    }

    private int weightNow(JsonObject me) {
        List<JsonObject> weights = records("weights", num(me, "id"));
        return weights.isEmpty() ? (num(me, "weight") > 0 ? num(me, "weight") : num(me, "weight_start")) : num(weights.get(weights.size() - 1), "weight");
    }

    private String chartUrl(JsonObject me) {
        return "http://app.example/index/weight/echarts?user_id=" + num(me, "id");
    }

    private Reply weight(ApiServer.Request r, JsonObject me) {
        if ("set".equals(r.param("type"))) {
            int grams = intParam(r, "weight", 0);
            if (grams <= 0) {
                return fail("请输入体重");
            }
            JsonObject existing = null;
            for (JsonObject w : records("weights", num(me, "id"))) {
                existing = str(w, "date").equals(today()) ? w : existing;
            }
            if (existing != null) {
                list("weights").remove(existing);
            }
            list("weights").add(o("id", id(), "user_id", me.get("id"), "date", today(), "weight", grams, "createtime", now()));
            if (num(me, "weight_start") == 0) {
                me.addProperty("weight_start", grams);
            }
            me.addProperty("weight", grams);
            return ok("记录成功", null);
        }
        List<JsonObject> weights = records("weights", num(me, "id"));
        int start = num(me, "weight_start");
        int now = weightNow(me);
        int target = num(me, "weight_target");
        JsonArray history = new JsonArray();
        for (JsonObject w : weights) {
            history.add(o("date", str(w, "date"), "weight", num(w, "weight")));
        }
        return ok(o("weight_start", start, "weight_now", now, "weight_target", target, "weight_reduction", start - now,
                "status", weights.isEmpty() ? 0 : 1, "date", weights.isEmpty() ? epoch(me) : epoch(weights.get(weights.size() - 1)),
                "date_start", weights.isEmpty() ? epoch(me) : epoch(weights.get(0)), "weight_echarts", chartUrl(me), "list", history));
    }

    // ---- wallet, coupons, address ----

    private JsonArray coupons(ApiServer.Request r, JsonObject me) {
        int type = intParam(r, "type", 0);
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(me, "coupons").size() > 0 ? arr(me, "coupons") : db.getAsJsonArray("coupons")) {
            if (type == 0 || num(e.getAsJsonObject(), "status") == type) {
                out.add(e);
            }
        }
        return page(out, r, 10);
    }

    private Reply withdraw(ApiServer.Request r, JsonObject me) {
        if (r.param("code") != null && !checkCode(str(me, "mobile"), r.param("code"))) {
            return fail("验证码不正确");
        }
        int money = intParam(r, "money", 0);
        if (money <= 0 || money > num(me, "money_remain")) {
            return fail("余额不足");
        }
        me.addProperty("money_remain", num(me, "money_remain") - money);
        String to = ("提现至 " + r.param("account") + " " + (r.param("realname") == null ? "" : r.param("realname"))).trim();
        arr(me, "money_log").add(o("id", id(), "money", String.format("-%.2f", money / 100.0), "title", "提现", "remark", to, "createtime", logTime()));
        return ok("提现申请已提交", null);
    }

    /** The time of a wallet log line, as the log shows it. */
    private static String logTime() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    private Reply address(ApiServer.Request r, JsonObject me) {
        String type = String.valueOf(r.param("type"));
        JsonArray mine = arr(me, "addresses");
        JsonObject a = null;
        for (JsonElement e : mine) {
            a = num(e.getAsJsonObject(), "id") == intParam(r, "id", -1) ? e.getAsJsonObject() : a;
        }
        switch (type) {
            case "list":
                return ok(mine);
            case "del":
                if (a == null) {
                    return fail("地址不存在");
                }
                mine.remove(a);
                return ok("删除成功", null);
            case "add":
            case "set":
                if (a == null) {
                    if ("set".equals(type)) {
                        return fail("地址不存在");
                    }
                    a = o("id", id());
                    mine.add(a);
                }
                for (String k : new String[]{"username", "mobile", "province", "address"}) {
                    if (r.param(k) != null) {
                        a.addProperty(k, r.param(k));
                    }
                }
                return ok("保存成功", a);
            default:
                return fail("操作不正确");
        }
    }

    // ---- orders ----

    /** The goods of an order request: "data" is a JSON list of {id, number}. */
    private JsonArray orderGoods(ApiServer.Request r) {
        JsonArray out = new JsonArray();
        JsonElement data;
        try {
            data = JsonParser.parseString(String.valueOf(r.param("data")));
        } catch (RuntimeException e) {
            return out;
        }
        if (data.isJsonArray()) {
            for (JsonElement e : data.getAsJsonArray()) {
                JsonObject g = byId("goods", num(e.getAsJsonObject(), "id"));
                if (g != null) {
                    out.add(o("id", g.get("id"), "name", str(g, "goods_name"), "img", str(g, "cover"), "spec", str(g, "spec"),
                            "price", num(g, "price"), "number", Math.max(1, num(e.getAsJsonObject(), "number"))));
                }
            }
        }
        return out;
    }

    private int total(JsonArray goods) {
        int total = 0;
        for (JsonElement g : goods) {
            total += num(g.getAsJsonObject(), "price") * num(g.getAsJsonObject(), "number");
        }
        return total;
    }

    private Reply verifyOrder(ApiServer.Request r, JsonObject me) {
        JsonArray goods = orderGoods(r);
        if (goods.size() == 0) {
            return fail("请选择商品");
        }
        JsonArray addresses = arr(me, "addresses");
        int express = total(goods) >= 99 ? 0 : 8;
        return ok(o("address", addresses.size() == 0 ? null : addresses.get(0), "goods", goods,
                "express_price", express, "total_price", total(goods) + express));
    }

    private Reply createOrder(ApiServer.Request r, JsonObject me) {
        JsonArray goods = orderGoods(r);
        JsonObject address = null;
        for (JsonElement e : arr(me, "addresses")) {
            address = num(e.getAsJsonObject(), "id") == intParam(r, "address_id", -1) ? e.getAsJsonObject() : address;
        }
        if (goods.size() == 0 || address == null) {
            return fail(goods.size() == 0 ? "请选择商品" : "请选择收货地址");
        }
        int express = total(goods) >= 99 ? 0 : 8;
        JsonObject order = o("id", id(), "user_id", me.get("id"), "sn", "FW" + System.currentTimeMillis(), "order_status", 1,
                "goods", goods, "address", address.deepCopy(), "remark", r.param("remark"), "source", r.param("source"),
                "source_id", r.param("source_id"), "express_price", express, "total_price", total(goods) + express, "createtime", now());
        list("orders").add(order);
        return ok("下单成功", o("id", order.get("id"), "sn", order.get("sn"), "total_price", order.get("total_price")));
    }

    private JsonArray orders(ApiServer.Request r, JsonObject me) {
        int status = intParam(r, "order_status", 0);
        JsonArray all = new JsonArray();
        List<JsonObject> mine = records("orders", num(me, "id"));
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject x = mine.get(i);
            if (status > 0 && num(x, "order_status") != status || num(x, "order_status") == 4) {
                continue;
            }
            JsonArray detail = new JsonArray();
            for (JsonElement g : x.getAsJsonArray("goods")) {
                detail.add(o("goods_img", str(g.getAsJsonObject(), "img")));
            }
            all.add(o("id", x.get("id"), "sn", x.get("sn"), "order_status", x.get("order_status"), "total_price", x.get("total_price"), "detail_list", detail));
        }
        return page(all, r, 10);
    }

    private Reply orderDetail(ApiServer.Request r, JsonObject me) {
        JsonObject x = byId("orders", intParam(r, "id", -1));
        if (x == null || num(x, "user_id") != num(me, "id")) {
            return fail("订单不存在");
        }
        JsonArray detail = new JsonArray();
        for (JsonElement e : x.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            detail.add(o("goods_img", str(g, "img"), "goods_name", str(g, "name"), "goods_spec", str(g, "spec"), "number", num(g, "number"), "price", num(g, "price")));
        }
        return ok(o("info", o("id", x.get("id"), "sn", x.get("sn"), "order_status", x.get("order_status"), "express_price", x.get("express_price"), "total_price", x.get("total_price")),
                "address", x.get("address"), "express", num(x, "order_status") >= 2 ? o("express_name", "顺丰速运", "express_sn", "SF" + num(x, "id")) : null,
                "detail", detail));
    }

    private Reply orderStatus(ApiServer.Request r, JsonObject me, int from, int to, String msg) {
        JsonObject x = byId("orders", intParam(r, "id", -1));
        if (x == null || num(x, "user_id") != num(me, "id")) {
            return fail("订单不存在");
        }
        if (num(x, "order_status") != from) {
            return fail("订单状态已变化");
        }
        x.addProperty("order_status", to);
        return ok(msg, null);
    }

    // ---- plans ----

    private JsonObject activePlan(JsonObject me) {
        for (JsonElement e : arr(me, "plans")) {
            if (num(e.getAsJsonObject(), "status") == 1) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Reply planDetail(ApiServer.Request r, JsonObject me) {
        JsonObject plan = byId("plans", intParam(r, "id", -1));
        if (plan == null) {
            return fail("计划不存在");
        }
        JsonArray days = new JsonArray();
        for (JsonElement e : plan.getAsJsonArray("days")) {
            JsonArray meals = new JsonArray();
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("list")) {
                JsonArray periods = new JsonArray();
                for (JsonElement id : m.getAsJsonObject().getAsJsonArray("period_ids")) {
                    JsonObject x = byId("recipes", id.getAsInt());
                    if (x != null) {
                        periods.add(o("id", x.get("id"), "title", x.get("title"), "image", x.get("image")));
                    }
                }
                meals.add(o("name", m.getAsJsonObject().get("name"), "period_list", periods));
            }
            days.add(o("desc", e.getAsJsonObject().get("desc"), "list", meals));
        }
        JsonObject active = me == null ? null : activePlan(me);
        JsonObject info = plan.deepCopy();
        info.remove("days");
        return ok(o("info", info, "data", days, "today_plan_status", active != null && num(active, "plan_id") == num(plan, "id") ? 1 : 0));
    }

    private Reply joinPlan(JsonObject me, int planId) {
        if (byId("plans", planId) == null) {
            return fail("计划不存在");
        }
        JsonObject active = activePlan(me);
        if (active != null) {
            active.addProperty("status", 0);
        }
        arr(me, "plans").add(o("id", id(), "plan_id", planId, "status", 1, "start", today()));
        return ok("计划已开启", null);
    }

    private Reply quitPlan(ApiServer.Request r, JsonObject me) {
        JsonObject active = activePlan(me);
        if (active == null) {
            return fail("没有进行中的计划");
        }
        active.addProperty("status", 0);
        active.addProperty("reason", r.param("id"));
        return ok("已退出计划", null);
    }

    private Reply answerQuestionnaire(ApiServer.Request r, JsonObject me) {
        String answer = r.param("aswer");
        if (answer == null || answer.isEmpty()) {
            return fail("请完成问卷");
        }
        arr(me, "questionnaires").add(o("id", r.param("id"), "answer", answer, "date", today()));
        JsonObject plan = db.getAsJsonArray("plans").get(0).getAsJsonObject();
        return ok(o("url", "http://app.example/index/plan/result?user_id=" + num(me, "id") + "&plan_id=" + num(plan, "id")));
    }

    /** The recommended dishes of one meal of the user's menu today (meal_id 1-4). */
    private JsonObject mealOf(JsonObject me, int mealId) {
        JsonArray meal = new JsonArray();
        for (JsonElement e : menuDay(me, today()).getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (num(item, "type") == mealId) {
                meal.add(o("id", item.get("course_id"), "title", item.get("course_title"), "weight", item.get("weight"), "nutrient", item.get("nengliang")));
            }
        }
        return o("meal_type", mealId, "meal", meal);
    }

    private Reply checkIn(ApiServer.Request r, JsonObject me) {
        int mealId = intParam(r, "meal_id", 0);
        if (mealId < 1 || mealId > 4) {
            return fail("餐次不正确");
        }
        for (JsonElement e : menuDay(me, today()).getAsJsonArray("items")) {
            if (num(e.getAsJsonObject(), "type") == mealId) {
                e.getAsJsonObject().addProperty("clock_status", 1);
            }
        }
        JsonObject clock = o("id", id(), "user_id", me.get("id"), "date", today(), "meal_id", mealId, "diet", r.param("diet"),
                "describe", r.param("describe"), "images", r.param("images"), "period", r.param("period"));
        arr(me, "check_ins").add(clock);
        return ok("打卡成功", o("id", clock.get("id"), "days", arr(me, "check_ins").size(), "image", r.param("images"), "describe", r.param("describe")));
    }

    private JsonArray regions(String parent) {
        JsonArray level = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("regions")) {
            JsonObject x = e.getAsJsonObject();
            if (parent == null ? !x.has("parent") : str(x, "parent").equals(parent)) {
                // Entries carry only id and fullname; Tencent's district entries also include
                // name, pinyin, location and, where there are children, cidx.
                level.add(o("id", x.get("id"), "fullname", x.get("fullname")));
            }
        }
        JsonArray out = new JsonArray();
        out.add(level);
        return out;
    }

    // ---- daily sign-in ----

    /** Days signed in a row, ending today or yesterday. */
    private int streak(JsonObject me) {
        LocalDate day = LocalDate.now();
        JsonArray signs = arr(me, "signs");
        if (!signs.contains(new com.google.gson.JsonPrimitive(day.toString()))) {
            day = day.minusDays(1);
        }
        int n = 0;
        while (signs.contains(new com.google.gson.JsonPrimitive(day.toString()))) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    /** The 7-day cycle: day 7 gives a red packet, the others points (5 x day); a day signed shows as signed (2), one to come with its reward (3). */
    private JsonObject signInfo(JsonObject me) {
        boolean today = arr(me, "signs").contains(new com.google.gson.JsonPrimitive(LocalDate.now().toString()));
        int streak = streak(me);
        int done = streak == 0 ? 0 : (streak - 1) % 7 + 1;
        JsonArray days = new JsonArray();
        for (int d = 1; d <= 7; d++) {
            days.add(o("date", String.valueOf(d), "money", d == 7 ? 1 : 0, "score", String.valueOf(5 * d),
                    "status", d <= done ? 2 : 3));
        }
        return o("status", today ? 2 : 1, "sign", num(me, "sign_sync"), "integral", String.valueOf(num(me, "integral")),
                "num_continuous", String.valueOf(streak), "rules", str(db.getAsJsonObject("sign"), "rules"), "date", days);
    }

    private Reply signIn(JsonObject me) {
        String today = LocalDate.now().toString();
        if (arr(me, "signs").contains(new com.google.gson.JsonPrimitive(today))) {
            return fail("今天已经签到过了");
        }
        arr(me, "signs").add(today);
        int streak = streak(me);
        int day = (streak - 1) % 7 + 1;
        int points = day == 7 ? 0 : 5 * day;
        int money = day == 7 ? 100 : 0;
        me.addProperty("integral", num(me, "integral") + points);
        me.addProperty("money_remain", num(me, "money_remain") + money);
        if (money > 0) {
            arr(me, "money_log").add(o("id", id(), "money", String.format("+%.2f", money / 100.0), "title", "签到红包", "remark", "连续签到7天", "createtime", logTime()));
        }
        JsonObject sign = db.getAsJsonObject("sign");
        LocalDate d = LocalDate.now();
        return ok("签到成功", o("money", money, "today_integral", String.valueOf(points), "avatar", str(me, "avatar"),
                "background", str(sign, "background"), "day", String.format("%02d", d.getDayOfMonth()), "mon", d.getMonthValue() + "月",
                "motto", sign.getAsJsonArray("mottos").get(d.getDayOfYear() % sign.getAsJsonArray("mottos").size()).getAsString(),
                "qr_code", "/uploads/qrcode.png", "sign_in", String.valueOf(streak), "integral", String.valueOf(num(me, "integral"))));
    }

    // ---- account extras, user content ----

    private Reply resetPassword(ApiServer.Request r) {
        JsonObject u = userByMobile(r.param("mobile"));
        if (u == null) {
            return fail("该手机号未注册");
        }
        if (!checkCode(r.param("mobile"), r.param("captcha"))) {
            return fail("验证码不正确");
        }
        return setField(u, "password", r.param("newpassword"), "密码已重置");
    }

    /** Interest labels: level 1 the goal categories, else the sub-labels of pid. */
    private JsonArray labels(ApiServer.Request r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("cates")) {
            JsonObject c = e.getAsJsonObject();
            if ("1".equals(r.param("level"))) {
                out.add(o("id", c.get("id"), "name", c.get("name")));
            } else if (r.param("pid") == null || ApiServer.split(r.param("pid")).contains(str(c, "id"))) {
                out.add(o("name", c.get("name"), "childlist", c.get("son")));
            }
        }
        return out;
    }

    /** A user's own questions, answers, articles or videos, newest first. */
    private JsonArray userContent(String kind, ApiServer.Request r, JsonObject me) {
        int userId = intParam(r, "user_id", me == null ? -1 : num(me, "id"));
        JsonArray all = new JsonArray();
        if ("answers".equals(kind)) {
            for (JsonElement e : db.getAsJsonArray("answers")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject q = byId("questions", num(a, "question_id"));
                if (q != null && num(a, "user_id") == userId) {
                    JsonObject item = answerItem(a, me);
                    item.addProperty("question", str(q, "title"));
                    item.addProperty("state", 1);
                    item.addProperty("play_num", num(q, "play_num"));
                    all.add(item);
                }
            }
            return page(all, r, 10);
        }
        JsonArray rows = db.has(kind) ? db.getAsJsonArray(kind) : new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject x = rows.get(i).getAsJsonObject();
            if (num(x, "user_id") == userId) {
                JsonObject item = x.deepCopy();
                item.addProperty("questions_id", num(x, "id"));
                item.addProperty("state", 1);
                item.addProperty("like_num", likeCount(kind.substring(0, kind.length() - 1), num(x, "id")));
                all.add(item);
            }
        }
        return page(all, r, 10);
    }

    /** The questions/answers/articles a user collected or liked, of the type asked for. */
    private JsonArray mineList(String kind, ApiServer.Request r, JsonObject me) {
        int userId = intParam(r, "user_id", num(me, "id"));
        String type = "artice".equals(r.param("type")) ? "article" : String.valueOf(r.param("type"));
        JsonArray all = new JsonArray();
        for (JsonObject c : records(kind, userId)) {
            if (!str(c, "type").equals(type)) {
                continue;
            }
            int id = c.has("target_id") ? num(c, "target_id") : num(c, "id");
            JsonObject target = db.has(type + "s") ? byId(type + "s", id) : null;
            if (target == null) {
                continue;
            }
            JsonObject question = "answer".equals(type) ? byId("questions", num(target, "question_id")) : target;
            JsonObject author = userinfo(num(target, "user_id"), me);
            all.add(o("id", id, "title", question == null ? "" : str(question, "title"), "content", "answer".equals(type) ? str(target, "answer") : str(target, "content"),
                    "images", str(target, "image"), "image", str(target, "image"), "play_num", question == null ? 0 : num(question, "play_num"),
                    "avatar", author.get("avatar"), "nickname", author.get("nickname"), "identity", author.get("identity"),
                    "like_num", likeCount(type, id), "comment_num", 0, "collect_num", 0));
        }
        return page(all, r, 10);
    }

    // ---- plan tab (plan3) ----

    private JsonObject lastPlan(JsonObject me) {
        JsonArray plans = arr(me, "plans");
        return plans.size() == 0 ? null : plans.get(plans.size() - 1).getAsJsonObject();
    }

    /** The active plan's day for a date: each meal with its dishes. */
    private JsonArray planDay(JsonObject me, String date) {
        JsonArray out = new JsonArray();
        JsonObject active = activePlan(me);
        JsonObject plan = active == null ? null : byId("plans", num(active, "plan_id"));
        if (plan == null) {
            return out;
        }
        JsonArray days = plan.getAsJsonArray("days");
        long index = Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(str(active, "start")), LocalDate.parse(date)));
        JsonObject day = days.get((int) (index % days.size())).getAsJsonObject();
        JsonArray meals = new JsonArray();
        for (JsonElement m : day.getAsJsonArray("list")) {
            JsonArray periods = new JsonArray();
            for (JsonElement id : m.getAsJsonObject().getAsJsonArray("period_ids")) {
                JsonObject x = byId("recipes", id.getAsInt());
                if (x != null) {
                    periods.add(o("id", x.get("id"), "title", x.get("title"), "image", x.get("image")));
                }
            }
            meals.add(o("title", m.getAsJsonObject().get("name"), "periodList", periods));
        }
        out.add(o("id", plan.get("id"), "title", str(plan, "title"), "desc", str(day, "desc"), "abilityList", meals));
        return out;
    }

    private JsonArray homePlans(ApiServer.Request r) {
        JsonArray all = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("plans")) {
            JsonObject p = e.getAsJsonObject();
            int joined = 0;
            for (JsonElement u : list("users")) {
                for (JsonElement x : arr(u.getAsJsonObject(), "plans")) {
                    joined += num(x.getAsJsonObject(), "plan_id") == num(p, "id") ? 1 : 0;
                }
            }
            all.add(o("id", p.get("id"), "title", p.get("title"), "cover", p.get("cover"), "day_number", p.get("day_number"),
                    "participation_number", joined));
        }
        return page(all, r, 10);
    }

    private JsonArray planList() {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("plans")) {
            out.add(o("id", e.getAsJsonObject().get("id"), "title", e.getAsJsonObject().get("title")));
        }
        return out;
    }

    /** Today's plan: nutrition target and eaten so far, weights, advice, and the menu by meal. */
    private JsonElement openPlan(JsonObject me) {
        JsonObject active = activePlan(me);
        JsonObject plan = active == null ? null : byId("plans", num(active, "plan_id"));
        if (plan == null) {
            return null;
        }
        int target = kcalTarget(me);
        List<JsonObject> diets = records("diets", num(me, "id"));
        String[] names = {"早餐", "午餐", "晚餐", "加餐"};
        JsonArray eat = new JsonArray();
        for (int meal = 1; meal <= 4; meal++) {
            JsonArray groups = new JsonArray();
            for (JsonElement e : menuDay(me, today()).getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                if (num(item, "type") == meal) {
                    JsonArray group = new JsonArray();
                    group.add(o("id", item.get("course_id"), "title", item.get("course_title"), "image", item.get("cover"),
                            "weight", String.valueOf(num(item, "weight")), "banner_pos", 0, "select", true));
                    groups.add(group);
                }
            }
            if (groups.size() > 0) {
                eat.add(o("id", meal, "title", names[meal - 1], "period_list", groups));
            }
        }
        return o("plan", o("nengliang_target", String.valueOf(target), "nengliang_actual", String.valueOf(sum(diets, today(), "nengliang")),
                        "danbaizhi_target", String.valueOf(Math.round(target * 0.15 / 4)), "danbaizhi_actual", String.valueOf(sum(diets, today(), "danbaizhi")),
                        "zhifang_target", String.valueOf(Math.round(target * 0.30 / 9)), "zhifang_actual", String.valueOf(sum(diets, today(), "zhifang")),
                        "tanshui_target", String.valueOf(Math.round(target * 0.55 / 4)), "tanshui_actual", String.valueOf(sum(diets, today(), "tanshui")),
                        "weight_start", num(me, "weight_start"), "weight_now", weightNow(me), "weight_target", num(me, "weight_target")),
                "weight_echarts", chartUrl(me), "advice", str(plan, "advice"), "advice_tomorrow", str(plan, "advice_tomorrow"),
                "msq_url", "http://app.example/index/questionnaire/index", "eat", eat);
    }

    private JsonObject planTime(JsonObject me) {
        String weekAgo = LocalDate.now().minusDays(6).toString();
        int kcal = 0;
        for (JsonObject d : records("diets", num(me, "id"))) {
            kcal += str(d, "date").compareTo(weekAgo) >= 0 ? num(d, "nengliang") : 0;
        }
        int checkIns = 0;
        for (JsonElement c : arr(me, "check_ins")) {
            checkIns += str(c.getAsJsonObject(), "date").compareTo(weekAgo) >= 0 ? 1 : 0;
        }
        return o("plan_day_target_time", 30, "plan_study_time", sum(records("statistics", num(me, "id")), today(), "plan_study_time") / 60,
                "study_complete_energy_week", String.valueOf(kcal), "study_complete_num_week", String.valueOf(checkIns));
    }

    private JsonObject menuItem(JsonObject me, int meal, int periodId) {
        for (JsonElement e : menuDay(me, today()).getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (num(item, "type") == meal && num(item, "course_id") == periodId) {
                return item;
            }
        }
        return null;
    }

    /** Another dish for the same meal that is not on today's menu yet. */
    private Reply replaceMenu(ApiServer.Request r, JsonObject me) {
        int meal = intParam(r, "meal_id", 0);
        if (menuItem(me, meal, intParam(r, "period_id", -1)) == null) {
            return fail("菜品不在今日食谱中");
        }
        List<String> taken = new ArrayList<>();
        for (JsonElement e : menuDay(me, today()).getAsJsonArray("items")) {
            taken.add(str(e.getAsJsonObject(), "course_id"));
        }
        for (JsonElement e : db.getAsJsonArray("recipes")) {
            JsonObject x = e.getAsJsonObject();
            if (num(x, "meal") == meal && !taken.contains(str(x, "id"))) {
                return ok(o("id", x.get("id"), "title", x.get("title"), "image", x.get("image"), "weight", String.valueOf(num(x, "weight"))));
            }
        }
        return ok("没有可替换的菜品", null);
    }

    private Reply setMenu(ApiServer.Request r, JsonObject me) {
        JsonObject item = menuItem(me, intParam(r, "meal_id", 0), intParam(r, "period_id", -1));
        JsonObject x = byId("recipes", intParam(r, "replace_id", -1));
        if (item == null || x == null) {
            return fail("菜品不存在");
        }
        item.add("course_id", x.get("id"));
        item.add("course_title", x.get("title"));
        item.add("cover", x.get("image"));
        item.addProperty("weight", num(x, "weight"));
        item.addProperty("nengliang", num(x, "nengliang"));
        return ok("已更换", null);
    }

    private Reply restartPlan(JsonObject me) {
        JsonObject last = lastPlan(me);
        if (last == null) {
            return fail("没有可重启的计划");
        }
        last.addProperty("status", 1);
        last.addProperty("start", today());
        return ok("计划已重新开始", null);
    }
}
