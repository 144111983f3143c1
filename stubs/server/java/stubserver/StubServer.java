/*
 * Replacement of the app's back end (the real one can't be reached from here): one small HTTP
 * server on this machine only. It answers the form posts to interface/link by their "key" field
 * and the other paths the app's Api interfaces name, doing the work on the data it loads from
 * stubs/server/data.json (kept in memory while it runs). Each part of the app has its requests in
 * a class of its own beside this one, registered in the constructor.
 *
 * Start: mvn -B -ntp -q test-compile exec:java   (port 8089, the app's setting R.string.server_url)
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

public final class StubServer {

    public static final int PORT = 8089;
    private static StubServer running;

    private final HttpServer http;
    private final Map<String, Handler> keys = new HashMap<>();
    private final Map<String, Handler> paths = new HashMap<>();
    private JsonObject data;

    /** One request: its form fields and query parameters together, and its body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final byte[] body;
        final HttpExchange exchange;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            body = exchange.getRequestBody().readAllBytes();
            parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parse(String encoded) {
            if (encoded == null || encoded.isEmpty()) {
                return;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        public int intParam(String name, int defaultValue) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? defaultValue : Integer.parseInt(value);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public JsonObject json() {
            return new Gson().fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    /** Answers one request: a JsonElement or any object (sent as JSON), a String (sent as it is) or bytes. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        reload();
        WorkApi.register(this);
        AccountApi.register(this);
        MineApi.register(this);
        UpdateApi.register(this);
        IdentityApi.register(this);
        HomeApi.register(this);
        ServiceApi.register(this);
    }

    /** The server of this process on PORT, started on first use, with its data loaded afresh. */
    public static synchronized StubServer fresh() throws IOException {
        if (running == null) {
            running = new StubServer(PORT);
            running.http.start();
        } else {
            running.reload();
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        fresh();
        log("listening on http://127.0.0.1:" + PORT + "/");
    }

    private void reload() throws IOException {
        data = new Gson().fromJson(Files.readString(Path.of("stubs/server/data.json")), JsonObject.class);
    }

    public JsonObject data() {
        return data;
    }

    /** The rows of one table of the data file. */
    public JsonArray table(String name) {
        return data.getAsJsonArray(name);
    }

    void key(String key, Handler handler) {
        keys.put(key, handler);
    }

    void path(String path, Handler handler) {
        paths.put(path, handler);
    }

    static void log(String line) {
        System.out.println("stub-server: " + line);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Object reply;
        int status = 200;
        try {
            Request request = new Request(exchange);
            Handler handler = "interface/link".equals(request.path) ? keys.get(request.param("key")) : paths.get(request.path);
            log(request.method + " " + request.path + ("interface/link".equals(request.path) ? " key=" + request.param("key") : ""));
            if (handler == null) {
                status = 404;
                reply = fail("no such request");
            } else {
                synchronized (this) {
                    reply = handler.handle(request);
                }
            }
        } catch (Exception e) {
            status = 500;
            reply = fail(String.valueOf(e));
        }
        byte[] bytes;
        String type;
        if (reply instanceof byte[]) {
            bytes = (byte[]) reply;
            type = "application/octet-stream";
        } else if (reply instanceof String) {
            bytes = ((String) reply).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        } else {
            bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // The reply envelopes, one for each of the app's ResponseModel classes.

    /** ResponseModel: code 200. */
    static JsonObject ok(Object data) {
        return envelope("code", 200, "msg", data);
    }

    /** ResponseModel1: status "1". */
    static JsonObject ok1(Object data) {
        return envelope("status", "1", "message", data);
    }

    /** ResponseModel3: code 200 and the number of all rows. */
    static JsonObject ok3(Object data, long count) {
        JsonObject reply = envelope("code", 200, "msg", data);
        reply.addProperty("count", count);
        return reply;
    }

    /** ResponseModel4: code 0. */
    static JsonObject ok4(Object data) {
        return envelope("code", 0, "msg", data);
    }

    /** ResponseModel5: success true. */
    static JsonObject ok5(Object data) {
        return envelope("success", true, "message", data);
    }

    /** A failure every envelope reads as one, with its message. */
    static JsonObject fail(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 500);
        reply.addProperty("status", "0");
        reply.addProperty("success", false);
        reply.addProperty("msg", message);
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject envelope(String field, Object value, String messageField, Object data) {
        JsonObject reply = new Gson().toJsonTree(Map.of(field, value, messageField, "success")).getAsJsonObject();
        reply.add("data", data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
        return reply;
    }

    /** The rows that match. */
    static JsonArray where(JsonArray rows, Predicate<JsonObject> test) {
        JsonArray found = new JsonArray();
        for (JsonElement row : rows) {
            if (test.test(row.getAsJsonObject())) {
                found.add(row);
            }
        }
        return found;
    }

    /** Page pageNo (from 1) of pageSize rows. */
    static JsonArray page(JsonArray rows, int pageNo, int pageSize) {
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(rows.size(), pageNo * pageSize); i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    /** A field of a row as text ("" when it has none). */
    static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
