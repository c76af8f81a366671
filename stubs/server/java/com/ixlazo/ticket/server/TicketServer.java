// Stand-in for the app's backend server: every endpoint of ITicketHttp on 127.0.0.1, with in-memory storage
// seeded from server-seed.json on the classpath. Verify codes (SMS in real life) are written to System.out.
package com.ixlazo.ticket.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's backend on this machine. Run it with {@code main} (port args[0], default 8765) or start it in-process
 * with {@link #start(int)}.
 * <p>
 * Sample user of the seed data: phone 13800000000, password 123456 (it has one collected activity).
 */
public class TicketServer {
    private static final String API = "/api/v1.0/";
    private static final String JSON = "application/json; charset=utf-8";
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)");
    private static final Pattern PART_NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"");
    // endpoints that answer 401 without a known token
    private static final Set<String> NEED_USER = new HashSet<>(Arrays.asList("password", "profile", "avatar",
            "ticketList", "ticket", "ticketUpdate", "ticketDelete", "getRecommendFriend", "addAid", "funAid",
            "cannelFunAid"));
    // markers answered as "{}" with their status
    private static final Map<String, Object> UNAUTHORIZED = new HashMap<>();
    private static final Map<String, Object> NOT_FOUND = new HashMap<>();

    private final Store store = new Store();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService pool;

    private TicketServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "ticket-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static TicketServer start(int port) throws IOException {
        return new TicketServer(port);
    }

    /** The base URL, with its trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The verify code last sent to phone for type (R or F), as the phone would receive it by SMS. */
    public String sentCode(String phone, String type) {
        synchronized (store) {
            return store.codes.get(type + ":" + phone);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        TicketServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("ticket server running at " + server.url());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 500;
        byte[] out = "{}".getBytes(StandardCharsets.UTF_8);
        String type = JSON;
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            // one lock for all of the store; the answer is serialised under it too
            synchronized (store) {
                if (path.startsWith("/files/")) {
                    byte[] file = store.files.get(path.substring("/files/".length()));
                    status = file == null ? 404 : 200;
                    out = file == null ? out : file;
                    type = file == null ? JSON : path.endsWith(".apk") ? "application/vnd.android.package-archive"
                            : path.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
                } else {
                    Map<String, Object> answer = path.startsWith(API) ? api(ex, path.substring(API.length()), body)
                            : NOT_FOUND;
                    status = answer == UNAUTHORIZED ? 401 : answer == NOT_FOUND ? 404 : 200;
                    out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Map<String, Object> api(HttpExchange ex, String route, byte[] raw) {
        String[] seg = route.split("/", 2);
        String op = seg[0], arg = seg.length > 1 ? seg[1] : "";
        Store.User user = store.byToken(token(ex));
        if (NEED_USER.contains(op) && user == null) {
            return UNAUTHORIZED;
        }
        JsonObject b = json(raw);
        String base = base(ex);
        switch (op) {
            case "verifyCode": return store.verifyCode(b);
            case "register": return store.register(b);
            case "login": return store.login(b);
            case "loginSns": return store.loginSns(b);
            case "resetPassword": return store.resetPassword(b);
            case "password": return store.password(user, b);
            case "profile": return store.profile(user, b);
            case "avatar": return store.avatar(user, part(ex, raw, "avatar"), base);
            case "user": return store.user(user, arg);
            case "ticketList": return store.ticketList(user);
            case "ticket": return store.saveTicket(user, b);
            case "ticketUpdate": return store.ticketUpdate(user, b);
            case "ticketDelete": return store.ticketDelete(user, b);
            case "train": return store.train(query(ex, "num"));
            case "ticketImage": return TicketReader.read(store, part(ex, raw, "ticket"));
            case "IMGetTribesById": return store.tribes(arg);
            case "getRecommendFriend": return store.recommend(user, toInt(arg));
            case "getAid": return store.getAid(user, b);
            case "getAids": return store.getAids(user, b);
            case "addAid": return store.addAid(user, b);
            case "funAid": return store.fun(user, arg, true);
            case "cannelFunAid": return store.fun(user, arg, false);
            case "getActivitys": return store.activities();
            case "getCollectActivitys": return store.collected(arg);
            case "getNotificationList": return store.notifications();
            case "update": return store.update(b, base);
            default: return NOT_FOUND;
        }
    }

    // ---------------------------------------------------------------- request parsing

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** The token of "Authorization: Basic base64(token:token)", or null. */
    private static String token(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Basic ")) {
            return null;
        }
        try {
            String pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
            int colon = pair.lastIndexOf(':');
            return colon < 0 ? pair : pair.substring(0, colon);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The absolute root this client reached us by, for URLs of served files. */
    private String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host == null || host.isEmpty() ? url() : "http://" + host + "/";
    }

    private static JsonObject json(byte[] raw) {
        try {
            JsonElement e = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String query(HttpExchange ex, String key) {
        String q = ex.getRequestURI().getRawQuery();
        for (String pair : q == null ? new String[0] : q.split("&")) {
            String[] kv = pair.split("=", 2);
            try {
                if (URLDecoder.decode(kv[0], "UTF-8").equals(key)) {
                    return kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "";
                }
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return "";
    }

    /** The bytes of the multipart/form-data part with that name, or null. */
    private static byte[] part(HttpExchange ex, byte[] body, String name) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher m = BOUNDARY.matcher(type == null ? "" : type);
        if (!m.find()) {
            return null;
        }
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        for (int at = indexOf(body, delimiter, 0); at >= 0; ) {
            int head = at + delimiter.length;
            int headEnd = indexOf(body, blank, head);
            int next = indexOf(body, delimiter, head);
            if (headEnd < 0 || next < 0 || headEnd + 4 > next - 2) {
                return null;
            }
            Matcher n = PART_NAME.matcher(new String(body, head, headEnd - head, StandardCharsets.UTF_8));
            if (n.find() && n.group(1).equals(name)) {
                return Arrays.copyOfRange(body, headEnd + 4, next - 2);
            }
            at = next;
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
