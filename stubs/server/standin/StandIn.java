package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's server, which can't be had: one small HTTP (127.0.0.1:80) and HTTPS
 * (127.0.0.1:443) server for api.example, feedback.example and service.example (stubs/hosts points
 * those names here; stubs/standin.p12 is its key and the app's trust store). It answers the app's
 * POSTs {"Data":{...,"Action":...},"Sign":...} in the shapes the app's response classes parse, and
 * serves the plain pages and files the app opens. Each Action lives in a module (Accounts, ...);
 * an Action no module knows gets a plain non-Suc reply. It runs beside the app, not inside it.
 */
public final class StandIn {

    /** One Action: answers a call with the whole reply (see suc, fail). */
    public interface Action {
        Map<String, Object> answer(Call call) throws Exception;
    }

    /** A page or file served on GET: content type and bytes, made for each request. */
    public interface Page {
        byte[] serve(String query) throws Exception;
    }

    static final Map<String, Action> ACTIONS = new HashMap<>();
    /** Actions the app signs with the Data text alone (flags 1 and 3). */
    static final Set<String> PLAIN = new HashSet<>();
    static final Map<String, String> PAGE_TYPES = new HashMap<>();
    static final Map<String, Page> PAGES = new HashMap<>();

    private static boolean started;

    public static final String SITE = "http://api.example";

    /** Starts the stand-in once per process, with every module's Actions and pages. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        Accounts.register();
        Names.register();
        Tools.register();
        Services.register();
        HttpHandler handler = new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) {
                serve(exchange);
            }
        };
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        http.createContext("/", handler);
        http.start();
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/", handler);
        https.start();
        started = true;
    }

    /** An Action signed with the Data text alone. */
    static void plain(String name, Action action) {
        PLAIN.add(name);
        ACTIONS.put(name, action);
    }

    /** An Action signed with a suffix (password hash or token code), which it checks itself. */
    static void signed(String name, Action action) {
        ACTIONS.put(name, action);
    }

    static void page(String path, String type, Page page) {
        PAGE_TYPES.put(path, type);
        PAGES.put(path, page);
    }

    /** A plain HTML page with a title and one paragraph. */
    static Page html(final String title, final String text) {
        return new Page() {
            @Override
            public byte[] serve(String query) {
                return ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                        + title + "</h3><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            }
        };
    }

    public static Map<String, Object> suc(Object data) {
        Map<String, Object> reply = reply("Suc", 0, "");
        if (data != null) {
            reply.put("Data", data);
        }
        return reply;
    }

    public static Map<String, Object> fail(String code, int msgType, String msg) {
        return reply(code, msgType, msg);
    }

    private static Map<String, Object> reply(String code, int msgType, String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("Code", code);
        reply.put("MsgType", msgType);
        reply.put("Msg", msg);
        return reply;
    }

    /** The rows of a tab-separated UTF-8 table under stubs/server/data; blank and # lines skipped. */
    static List<String[]> table(String path) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get("stubs/server/data/" + path), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                rows.add(line.split("\t", -1));
            }
        }
        return rows;
    }

    /** Upper-case hex SHA-256 of UTF-8 text, as the app signs. */
    public static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void serve(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body;
            String type = "application/json; charset=utf-8";
            if ("POST".equals(exchange.getRequestMethod())) {
                body = new Gson().toJson(answer(read(exchange.getRequestBody()))).getBytes(StandardCharsets.UTF_8);
            } else if (PAGES.containsKey(path)) {
                body = PAGES.get(path).serve(exchange.getRequestURI().getQuery());
                type = PAGE_TYPES.get(path);
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            exchange.close();
        }
    }

    static Map<String, Object> answer(String body) throws Exception {
        Call call = Call.parse(body);
        if (call == null) {
            return fail("Error", 0, "请求格式错误");
        }
        Action action = ACTIONS.get(call.action);
        if (action == null) {
            return fail("Error", 1, "暂不支持该功能");
        }
        if (call.sign.isEmpty() || PLAIN.contains(call.action) && !sha256(call.dataText).equals(call.sign)) {
            return fail("Error", 0, "签名错误");
        }
        return action.answer(call);
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toString("UTF-8");
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = "standin".toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/standin.p12")) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    /** One POST: its Data, the exact Data text the app signed, and the Sign. */
    public static final class Call {
        public final JsonObject data;
        public final String dataText;
        public final String sign;
        public final String action;

        private Call(JsonObject data, String dataText, String sign) {
            this.data = data;
            this.dataText = dataText;
            this.sign = sign;
            this.action = str(data, "Action");
        }

        static Call parse(String body) {
            int start = body.indexOf("{\"Data\":");
            int end = body.lastIndexOf(",\"Sign\":");
            if (start != 0 || end < 0) {
                return null;
            }
            JsonObject whole = JsonParser.parseString(body).getAsJsonObject();
            String dataText = body.substring("{\"Data\":".length(), end).replace("\\/", "/");
            return new Call(whole.getAsJsonObject("Data"), dataText, whole.has("Sign") ? whole.get("Sign").getAsString() : "");
        }

        /** True when Sign is the hash of the Data text followed by suffix (flag 2). */
        public boolean signedWith(String suffix) {
            return suffix != null && sha256(dataText + suffix).equals(sign);
        }

        public String str(String key) {
            return str(data, key);
        }

        public int num(String key) {
            String value = str(key);
            return value.isEmpty() ? 0 : Integer.parseInt(value);
        }

        private static String str(JsonObject object, String key) {
            return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
        }
    }
}
