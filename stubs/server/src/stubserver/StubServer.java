/*
 * Stands for the app maker's server (the renren-api and renren-admin endpoints the app posts to):
 * a small working replacement on the JDK HTTP server, listening on 127.0.0.1:18080. It serves the
 * pages, documents and ad config of stubs/server/data and keeps what it is sent under the store
 * folder (system property stub.store, default target/stub-store): uploads in files/, feedback in
 * feedback.jsonl, scene records in scenes.jsonl.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The stub server: POST endpoints answering {"code":0,"msg":"success","data":...}, a request that
 * lacks a required field gets {"code":1,"msg":"&lt;field&gt; missing"}; GET /pages, /docs and
 * /files serve the stored files.
 */
public final class StubServer {

    public static final int PORT = 18080;

    /** Page file of each getAppProductBase type. */
    private static final Map<String, String> PAGES = new HashMap<>();

    static {
        PAGES.put("1", "privacy.html");
        PAGES.put("2", "agreement.html");
        PAGES.put("5", "personal-info.html");
        PAGES.put("6", "sdk-list.html");
    }

    private static boolean started;

    private final Gson gson = new Gson();
    private final Path data;
    private final Path store;
    private final AtomicInteger uploads = new AtomicInteger();

    private StubServer(Path data, Path store) throws IOException {
        this.data = data;
        this.store = store;
        Files.createDirectories(store.resolve("files"));
    }

    /**
     * Starts the server once per JVM on port 18080; if the port is already bound (by a stub server
     * of another process), that one is used.
     */
    public static synchronized void ensureStarted() {
        if (started) {
            return;
        }
        started = true;
        try {
            start(PORT, true);
        } catch (BindException e) {
            // served by the stub server of another process
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the server (port from args, default 18080) and blocks. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port, false);
        System.out.println("stub server on http://127.0.0.1:" + port);
        Thread.currentThread().join();
    }

    private static void start(int port, boolean daemon) throws IOException {
        StubServer stub = new StubServer(Paths.get(System.getProperty("stub.data", "stubs/server/data")),
                Paths.get(System.getProperty("stub.store", "target/stub-store")));
        InetSocketAddress address = new InetSocketAddress("127.0.0.1", port);
        try (ServerSocket probe = new ServerSocket()) {
            // a failed HttpServer.create would leak its channel: try the port first
            probe.bind(address);
        }
        HttpServer server = HttpServer.create(address, 0);
        server.createContext("/", stub::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(daemon);
            return t;
        }));
        server.start();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
            if ("GET".equals(ex.getRequestMethod())) {
                if (path.startsWith("/pages/")) {
                    serveFile(ex, data.resolve("pages"), path.substring(7));
                } else if (path.startsWith("/docs/")) {
                    serveFile(ex, data.resolve("docs"), path.substring(6));
                } else if (path.startsWith("/files/")) {
                    serveFile(ex, store.resolve("files"), path.substring(7));
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.equals("/renren-admin/sys/oss/uploadApp")) {
                upload(ex, base, body);
                return;
            }
            JsonObject req = parse(body);
            switch (path) {
                case "/renren-api/api/getAppProductBase": {
                    if (missing(ex, req, "packAgeName", "type")) return;
                    String page = PAGES.get(req.get("type").getAsString());
                    if (page == null) {
                        reply(ex, 1, "type unknown", null);
                    } else {
                        reply(ex, 0, "success", gson.toJsonTree(base + "/pages/" + page));
                    }
                    break;
                }
                case "/renren-api/api/getSysPdf": {
                    if (missing(ex, req, "packAgeName")) return;
                    JsonArray list = new JsonArray();
                    for (JsonElement doc : JsonParser.parseString(read("docs.json")).getAsJsonArray()) {
                        JsonObject entry = new JsonObject();
                        entry.addProperty("name", doc.getAsJsonObject().get("name").getAsString());
                        entry.addProperty("url", base + "/docs/" + doc.getAsJsonObject().get("file").getAsString());
                        list.add(entry);
                    }
                    reply(ex, 0, "success", list);
                    break;
                }
                case "/renren-api/api/appUser/feedback/save":
                    if (missing(ex, req, "packageName", "deviceId", "feedbackContennt", "contactInformation", "type")) return;
                    append("feedback.jsonl", req);
                    reply(ex, 0, "success", null);
                    break;
                case "/renren-api/api/getAdConfig":
                    if (missing(ex, req, "packAgeName")) return;
                    reply(ex, 0, "success", JsonParser.parseString(read("adconfig.json")));
                    break;
                case "/renren-api/api/isDelay":
                    if (missing(ex, req, "packAgeName", "deviceId")) return;
                    reply(ex, 0, "success", gson.toJsonTree(isDelay(req)));
                    break;
                case "/renren-api/api/sceneSave":
                    if (missing(ex, req, "packAgeName", "deviceId", "configId")) return;
                    JsonObject scene = new JsonObject();
                    scene.add("packAgeName", req.get("packAgeName"));
                    scene.add("deviceId", req.get("deviceId"));
                    scene.add("configId", req.get("configId"));
                    scene.addProperty("time", System.currentTimeMillis());
                    append("scenes.jsonl", scene);
                    reply(ex, 0, "success", null);
                    break;
                default:
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** True while a scene record of this device and package is younger than the benefit hours. */
    private boolean isDelay(JsonObject req) throws IOException {
        Path file = store.resolve("scenes.jsonl");
        if (!Files.exists(file)) {
            return false;
        }
        long hours = JsonParser.parseString(read("adconfig.json")).getAsJsonObject()
                .get("marketCommentBenefit").getAsLong();
        long since = System.currentTimeMillis() - hours * 3600_000L;
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isEmpty()) continue;
            JsonObject r = JsonParser.parseString(line).getAsJsonObject();
            if (r.get("packAgeName").equals(req.get("packAgeName")) && r.get("deviceId").equals(req.get("deviceId"))
                    && r.get("time").getAsLong() > since) {
                return true;
            }
        }
        return false;
    }

    /** Stores the multipart "file" part under files/ and answers data.src, the URL serving it. */
    private void upload(HttpExchange ex, String base, byte[] body) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            reply(ex, 1, "file missing", null);
            return;
        }
        byte[] delimiter = ("--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        byte[] content = null;
        String fileName = null;
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String head = new String(body, partStart, headEnd - partStart, StandardCharsets.UTF_8);
            byte[] value = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attribute(head, "name");
            if ("file".equals(name)) {
                content = value;
                fileName = attribute(head, "filename");
            } else if (name != null) {
                fields.put(name, new String(value, StandardCharsets.UTF_8));
            }
            start = next;
        }
        if (fields.get("name") == null) {
            reply(ex, 1, "name missing", null);
            return;
        }
        if (content == null) {
            reply(ex, 1, "file missing", null);
            return;
        }
        String original = fileName != null ? fileName : fields.get("name");
        String stored = System.currentTimeMillis() + "-" + uploads.incrementAndGet() + "-"
                + original.replaceAll("[^A-Za-z0-9._-]", "_");
        Files.write(store.resolve("files").resolve(stored), content);
        JsonObject src = new JsonObject();
        src.addProperty("src", base + "/files/" + stored);
        reply(ex, 0, "success", src);
    }

    private static String attribute(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private JsonObject parse(byte[] body) {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** Answers {"code":1,"msg":"<field> missing"} for the first absent field; true if it did. */
    private boolean missing(HttpExchange ex, JsonObject req, String... fields) throws IOException {
        for (String f : fields) {
            if (!req.has(f) || req.get(f).isJsonNull()) {
                reply(ex, 1, f + " missing", null);
                return true;
            }
        }
        return false;
    }

    private synchronized void append(String file, JsonObject record) throws IOException {
        Files.write(store.resolve(file), (gson.toJson(record) + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    private String read(String file) throws IOException {
        return new String(Files.readAllBytes(data.resolve(file)), StandardCharsets.UTF_8);
    }

    private void reply(HttpExchange ex, int code, String msg, JsonElement payload) throws IOException {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        if (payload != null) r.add("data", payload);
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(r).getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(HttpExchange ex, Path dir, String name) throws IOException {
        Path file = dir.resolve(name).normalize();
        if (!file.startsWith(dir.normalize()) || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        if (name.endsWith(".html")) type = "text/html; charset=utf-8";
        send(ex, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(file));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }
}
