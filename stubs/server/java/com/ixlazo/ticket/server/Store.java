// Stand-in for the app's backend server: the in-memory store and the logic of every endpoint.
// Not thread-safe by itself: TicketServer calls it only while holding the store's lock.
package com.ixlazo.ticket.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final String SEED = "/server-seed.json";
    static final int FRIEND_PAGE = 4;
    static final int AID_PAGE = 10;
    static final Gson PLAIN = new Gson();

    // Field names are the JSON keys the app reads; transient fields stay on the server.
    static class User {
        String id = "", username = "", phone = "", avatar = "", signature = "", gender = "n", birthday = "",
                location = "", hometown = "", im_username = "", im_password = "";
        transient String password = "";
        transient String sns = "";
        transient List<String> collected = new ArrayList<>();

        // this user as others see them: no phone, no IM password
        User shown() {
            User p = PLAIN.fromJson(PLAIN.toJson(this), User.class);
            p.phone = p.im_password = "";
            return p;
        }
    }

    static class Ticket {
        String id, starting_station, terminal_station, train_num, departure_time, arrival_time, real_name, number,
                carriage, seat_num, seat_type, style, code, signature;
        double distance;
        transient String owner;
    }

    static class Station {
        String station_name = "", arrived_time = "", leave_time = "";
        int distance;
    }

    static class Train {
        String num;
        List<Station> stations = new ArrayList<>();
    }

    static class Activity {
        String image = "", name = "", time = "", description = "";
    }

    static class Notification {
        String title = "", content = "";
        long pushtime;
    }

    // level 2 on any version newer than the caller's makes the update forced
    static class Version {
        String code = "", update_log = "";
        int level = 1;
    }

    static class Aid {
        int id, type, price, minutes;
        String owner, info, description;
        Set<String> funs = new HashSet<>();
    }

    static class Seed {
        List<Train> trains = new ArrayList<>();
        List<Activity> activities = new ArrayList<>();
        List<Notification> notifications = new ArrayList<>();
        Map<String, List<Version>> versions = new HashMap<>();
        List<User> users = new ArrayList<>();
    }

    final Seed seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final List<Ticket> tickets = new ArrayList<>();
    final List<Aid> aids = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    int nextUser = 10001, nextTicket = 1, nextAid = 1, nextFile = 1;

    Store() {
        // the seed's transient fields (password, collected) must be read too
        Gson reader = new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC).create();
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream(SEED), StandardCharsets.UTF_8)) {
            seed = reader.fromJson(in, Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + SEED, e);
        }
        for (User u : seed.users) {
            users.put(u.id, u);
            nextUser = Math.max(nextUser, Integer.parseInt(u.id) + 1);
        }
        for (List<Version> list : seed.versions.values()) {
            Version v = latest(list);
            files.put(apkName(v), ("placeholder apk of version " + v.code).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Map<String, Object> fail(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", false);
        m.put("message", message);
        return m;
    }

    static String str(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    // numbers may come as 1, 1.0 or "1"
    static long num(JsonObject b, String key, long def) {
        try {
            return b.has(key) && b.get(key).isJsonPrimitive() ? (long) b.get(key).getAsDouble() : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static LocalDateTime parseTime(String s) {
        try {
            return LocalDateTime.parse(s, TIME);
        } catch (DateTimeParseException | NullPointerException e) {
            return null;
        }
    }

    static long epoch(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    static Version latest(List<Version> list) {
        return Collections.max(list, (a, b) -> compareVersions(a.code, b.code));
    }

    static String apkName(Version v) {
        return "ticket-" + v.code + ".apk";
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    User byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    User byPhone(String phone) {
        for (User u : users.values()) {
            if (!phone.isEmpty() && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    String saveFile(String prefix, String ext, byte[] data) {
        String name = prefix + "-" + (nextFile++) + "." + ext;
        files.put(name, data);
        return name;
    }

    private User newUser() {
        User u = new User();
        u.id = String.valueOf(nextUser++);
        u.im_username = "tc" + u.id;
        u.im_password = hex(4);
        users.put(u.id, u);
        return u;
    }

    private Map<String, Object> account(User u) {
        String token = hex(16);
        tokens.put(token, u);
        return ok("message", "", "token", token, "user", u);
    }

    private boolean takeCode(String type, String phone, String code) {
        String key = type + ":" + phone;
        if (code.isEmpty() || !code.equals(codes.get(key))) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    // ---------------------------------------------------------------- accounts

    Map<String, Object> verifyCode(JsonObject b) {
        String phone = str(b, "phone"), type = str(b, "type");
        if (phone.isEmpty() || !(type.equals("R") || type.equals("F"))) {
            return fail("参数错误");
        }
        if (type.equals("R") && byPhone(phone) != null) {
            return fail("该手机号已注册");
        }
        if (type.equals("F") && byPhone(phone) == null) {
            return fail("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(type + ":" + phone, code);
        System.out.println("verify code for " + phone + " (" + type + "): " + code);
        return ok("message", "验证码已发送");
    }

    Map<String, Object> register(JsonObject b) {
        String phone = str(b, "phone"), password = str(b, "password");
        if (phone.isEmpty() || password.isEmpty()) {
            return fail("参数错误");
        }
        if (byPhone(phone) != null) {
            return fail("该手机号已注册");
        }
        if (!takeCode("R", phone, str(b, "verify_code"))) {
            return fail("验证码错误");
        }
        User u = newUser();
        u.phone = phone;
        u.password = password;
        return account(u);
    }

    Map<String, Object> login(JsonObject b) {
        String name = str(b, "username");
        User u = byPhone(name);
        for (User x : users.values()) {
            if (u == null && !name.isEmpty() && name.equals(x.username)) {
                u = x;
            }
        }
        if (u == null || u.password.isEmpty() || !u.password.equalsIgnoreCase(str(b, "password"))) {
            return fail("账号或密码错误");
        }
        return account(u);
    }

    Map<String, Object> loginSns(JsonObject b) {
        String type = str(b, "sns_type"), openId = str(b, "open_id");
        if (type.isEmpty() || openId.isEmpty() || str(b, "access_token").isEmpty()) {
            return fail("授权失败");
        }
        String key = type + ":" + openId;
        for (User u : users.values()) {
            if (key.equals(u.sns)) {
                return account(u);
            }
        }
        User u = newUser();
        u.sns = key;
        return account(u);
    }

    Map<String, Object> resetPassword(JsonObject b) {
        String phone = str(b, "phone"), password = str(b, "password");
        User u = byPhone(phone);
        if (u == null || password.isEmpty()) {
            return fail("该手机号未注册");
        }
        if (!takeCode("F", phone, str(b, "verify_code"))) {
            return fail("验证码错误");
        }
        u.password = password;
        return ok("message", "密码已重置");
    }

    Map<String, Object> password(User u, JsonObject b) {
        String newPwd = str(b, "new_pwd");
        if (!u.password.equalsIgnoreCase(str(b, "old_pwd")) || newPwd.isEmpty()) {
            return fail("原密码错误");
        }
        u.password = newPwd;
        return ok("message", "密码已修改，请重新登录");
    }

    Map<String, Object> profile(User u, JsonObject b) {
        String name = str(b, "username");
        for (User x : users.values()) {
            if (x != u && !name.isEmpty() && name.equals(x.username)) {
                return fail("昵称已被使用");
            }
        }
        if (b.has("username")) {
            u.username = name;
        }
        if (b.has("gender")) {
            String g = str(b, "gender");
            u.gender = g.equals("m") || g.equals("f") ? g : "n";
        }
        if (b.has("birthday")) {
            u.birthday = str(b, "birthday");
        }
        if (b.has("location")) {
            u.location = str(b, "location");
        }
        if (b.has("hometown")) {
            u.hometown = str(b, "hometown");
        }
        return ok("message", "资料已保存", "userinfo", u);
    }

    Map<String, Object> avatar(User u, byte[] image, String base) {
        if (image == null || image.length == 0) {
            return fail("没有收到图片");
        }
        u.avatar = base + "files/" + saveFile("avatar-" + u.id, "jpg", image);
        return ok("message", "头像已更新", "userinfo", u);
    }

    Map<String, Object> user(User caller, String id) {
        User u = users.get(id);
        return u == null ? fail("用户不存在") : ok("userinfo", u == caller ? u : u.shown());
    }

    // ---------------------------------------------------------------- tickets

    List<Ticket> ticketsOf(User u) {
        List<Ticket> list = new ArrayList<>();
        for (Ticket t : tickets) {
            if (t.owner.equals(u.id)) {
                t.real_name = u.username;
                list.add(t);
            }
        }
        // latest departure first
        list.sort(Comparator.comparing((Ticket t) -> t.departure_time)
                .thenComparing(t -> Integer.parseInt(t.id)).reversed());
        return list;
    }

    Map<String, Object> ticketList(User u) {
        return ok("tickets", ticketsOf(u));
    }

    Map<String, Object> saveTicket(User u, JsonObject b) {
        Ticket t = new Ticket();
        t.train_num = str(b, "train_num");
        t.starting_station = str(b, "starting_station");
        t.terminal_station = str(b, "terminal_station");
        t.departure_time = str(b, "departure_time");
        t.arrival_time = str(b, "arrival_time");
        if (t.train_num.isEmpty() || t.starting_station.isEmpty() || t.terminal_station.isEmpty()
                || parseTime(t.departure_time) == null) {
            return fail("车票信息不完整");
        }
        t.id = String.valueOf(nextTicket++);
        t.owner = u.id;
        t.number = str(b, "ticket_num");
        t.carriage = str(b, "carriage");
        t.seat_num = str(b, "seat_num");
        t.seat_type = str(b, "seat_type");
        t.code = str(b, "code");
        t.signature = str(b, "signature");
        t.style = str(b, "style").isEmpty() ? "1" : str(b, "style");
        try {
            t.distance = Double.parseDouble(str(b, "distance"));
        } catch (NumberFormatException e) {
            t.distance = 0;
        }
        tickets.add(t);
        return ok("message", "车票已保存");
    }

    private Ticket ownTicket(User u, JsonObject b) {
        String id = str(b, "id");
        for (Ticket t : tickets) {
            if (t.id.equals(id) && t.owner.equals(u.id)) {
                return t;
            }
        }
        return null;
    }

    Map<String, Object> ticketUpdate(User u, JsonObject b) {
        Ticket t = ownTicket(u, b);
        if (t == null) {
            return fail("车票不存在");
        }
        t.signature = str(b, "signature");
        return ok("message", "已更新");
    }

    Map<String, Object> ticketDelete(User u, JsonObject b) {
        Ticket t = ownTicket(u, b);
        if (t == null) {
            return fail("车票不存在");
        }
        tickets.remove(t);
        return ok("message", "已删除");
    }

    Map<String, Object> train(String num) {
        for (Train t : seed.trains) {
            if (t.num.equalsIgnoreCase(num.trim())) {
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("station_list", t.stations);
                return ok("result", result);
            }
        }
        return fail("未找到该车次");
    }

    // ---------------------------------------------------------------- social

    static long stableId(String key) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            long v = 0;
            for (int i = 0; i < 6; i++) {
                v = v << 8 | (d[i] & 0xff);
            }
            return v;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void addTribe(Map<Long, Map<String, Object>> tribes, String key, String name, String description,
                                 String city, long dismiss) {
        long id = stableId(key);
        Map<String, Object> tribe = tribes.get(id);
        if (tribe == null) {
            tribe = new LinkedHashMap<>();
            tribe.put("id", id);
            tribe.put("name", name);
            tribe.put("description", description);
            tribe.put("cityname", city);
            tribe.put("dismisstime", dismiss);
            tribes.put(id, tribe);
        } else {
            tribe.put("dismisstime", Math.max((Long) tribe.get("dismisstime"), dismiss));
        }
    }

    // three tribes per upcoming ticket: same start, same terminal, same train and day
    Map<String, Object> tribes(String userId) {
        Map<Long, Map<String, Object>> tribes = new LinkedHashMap<>();
        User u = users.get(userId);
        List<Ticket> list = u == null ? new ArrayList<>() : ticketsOf(u);
        Collections.reverse(list);
        LocalDateTime now = LocalDateTime.now();
        for (Ticket t : list) {
            LocalDateTime departure = parseTime(t.departure_time);
            if (departure == null || departure.isBefore(now)) {
                continue;
            }
            LocalDateTime arrival = parseTime(t.arrival_time);
            long dismiss = epoch((arrival != null ? arrival : departure).plusDays(1));
            String day = t.departure_time.substring(0, 10);
            addTribe(tribes, "start:" + t.starting_station, "遇见再出发",
                    "从" + t.starting_station + "出发的旅伴", t.starting_station, dismiss);
            addTribe(tribes, "end:" + t.terminal_station, "千里来相会",
                    "同去" + t.terminal_station + "的旅伴", t.terminal_station, dismiss);
            addTribe(tribes, "train:" + t.train_num + ":" + day, "同车有缘人",
                    day + " " + t.train_num + "次的同车旅伴", t.starting_station, dismiss);
        }
        return ok("tribes", new ArrayList<>(tribes.values()));
    }

    Map<String, Object> recommend(User u, int page) {
        List<User> others = new ArrayList<>();
        for (User x : users.values()) {
            if (x != u) {
                others.add(x.shown());
            }
        }
        others.sort(Comparator.comparingInt(x -> Integer.parseInt(x.id)));
        return ok("friends", slice(others, Math.max(page, 1), FRIEND_PAGE));
    }

    static <T> List<T> slice(List<T> list, int page, int size) {
        int from = Math.min((page - 1) * size, list.size());
        return new ArrayList<>(list.subList(from, Math.min(from + size, list.size())));
    }

    private Map<String, Object> aidJson(Aid a, String viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("user", users.get(a.owner).shown());
        m.put("info", a.info);
        m.put("price", a.price);
        m.put("description", a.description);
        m.put("fun_count", a.funs.size());
        m.put("has_fun", viewer != null && a.funs.contains(viewer));
        return m;
    }

    private static String viewer(User u, JsonObject b) {
        return b.has("id") ? String.valueOf(num(b, "id", 0)) : u != null ? u.id : null;
    }

    Map<String, Object> getAid(User u, JsonObject b) {
        if (aids.isEmpty()) {
            return fail("暂无求助");
        }
        Aid a = aids.get(aids.size() - 1);
        return ok("aid", aidJson(a, viewer(u, b)), "description", a.description);
    }

    Map<String, Object> getAids(User u, JsonObject b) {
        int type = (int) num(b, "type", 1), page = (int) Math.max(num(b, "page", 1), 1);
        List<Aid> list = new ArrayList<>();
        for (int i = aids.size() - 1; i >= 0; i--) {
            if (aids.get(i).type == type) {
                list.add(aids.get(i));
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Aid a : slice(list, page, AID_PAGE)) {
            out.add(aidJson(a, viewer(u, b)));
        }
        return ok("has_next", list.size() > page * AID_PAGE, "aids", out);
    }

    Map<String, Object> addAid(User u, JsonObject b) {
        Aid a = new Aid();
        a.type = (int) num(b, "type", 0);
        a.description = str(b, "description");
        if (a.description.isEmpty() || (a.type != 1 && a.type != 2)) {
            return fail("请填写内容");
        }
        a.id = nextAid++;
        a.owner = u.id;
        a.price = (int) num(b, "price", 0);
        a.minutes = (int) num(b, "time", 0);
        List<Ticket> own = ticketsOf(u);
        a.info = !u.location.isEmpty() ? u.location : !own.isEmpty() ? own.get(0).terminal_station : "未知";
        aids.add(a);
        return ok("message", "已发布");
    }

    Map<String, Object> fun(User u, String aidId, boolean on) {
        for (Aid a : aids) {
            if (String.valueOf(a.id).equals(aidId)) {
                if (on) {
                    a.funs.add(u.id);
                } else {
                    a.funs.remove(u.id);
                }
                return ok("message", "");
            }
        }
        return fail("求助不存在");
    }

    // ---------------------------------------------------------------- content

    Map<String, Object> activities() {
        return ok("activitys", seed.activities);
    }

    Map<String, Object> collected(String userId) {
        User u = users.get(userId);
        List<Activity> list = new ArrayList<>();
        for (Activity a : seed.activities) {
            if (u != null && u.collected.contains(a.name)) {
                list.add(a);
            }
        }
        return ok("activitys", list);
    }

    Map<String, Object> notifications() {
        return ok("notification", seed.notifications);
    }

    Map<String, Object> update(JsonObject b, String base) {
        List<Version> list = seed.versions.get(str(b, "store"));
        if (list == null) {
            list = seed.versions.get("official");
        }
        String code = str(b, "code");
        Version last = latest(list);
        if (compareVersions(last.code, code) <= 0) {
            return fail("已是最新版本");
        }
        int level = 1;
        for (Version v : list) {
            if (compareVersions(v.code, code) > 0) {
                level = Math.max(level, v.level);
            }
        }
        Map<String, Object> version = new LinkedHashMap<>();
        version.put("update_log", last.update_log);
        version.put("apk_url", base + "files/" + apkName(last));
        version.put("level", level);
        return ok("version", version);
    }
}
