/*
 * Stand-in for the backend of the app com.jc.xyyd, for runs and tests on this machine.
 *
 * It answers what the app calls, on 127.0.0.1 ports 10030 (POST /service with form field json =
 * {"func":..,"params":..}), 10020 (the /app/...*.do and /unionPay/... paths) and 8082 (the
 * /ssqd-mobile/... paths). Any path is accepted on any of the three ports: known paths are
 * dispatched by path, everything else that carries a func code by the func code (see Backend).
 * Every answer is HTTP 200 with {"code":..,"message":..,"result":..}; code 0 is success.
 *
 * State is kept in memory (Backend) and starts from the data file data.json beside this file
 * (class-path resource /backend/data.json, else the file stubs/backend/data.json). Uploads are
 * written to target/stub-uploads/. The server's log (system property xyyd.server.log, default
 * target/stub-server.log, appended) gets one line per request ("REQ <port> <method> <path>
 * [func=<code>]") and, as the stand-in for the SMS gateway, one line per SMS code sent:
 * "SMS <phone> <code>".
 *
 * API (same JVM): start() binds the three ports (idempotent, daemon threads), reset() reloads the
 * data file and clears all state and uploads, data() gives the loaded data (tests change the parts
 * read at each call, e.g. the pay methods of 1088), main() starts and blocks.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

public final class StubServer {
    static final int[] PORTS = {10030, 10020, 8082};
    static final Path UPLOAD_DIR = Paths.get("target", "stub-uploads");
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static final List<HttpServer> servers = new ArrayList<>();
    private static Backend backend;

    private StubServer() {
    }

    /** Binds the three ports on 127.0.0.1 (once) and loads the data file if not yet loaded. */
    public static synchronized void start() {
        if (backend == null) reset();
        if (!servers.isEmpty()) return;
        // Headers and body go out in two writes; without TCP_NODELAY a kept-alive connection
        // (OkHttp's) waits for the client's delayed ACK, about 40 ms per answer.
        if (System.getProperty("sun.net.httpserver.nodelay") == null) {
            System.setProperty("sun.net.httpserver.nodelay", "true");
        }
        // Threads inherit the daemon flag from the thread that creates them, so the servers'
        // dispatcher threads are made daemons by starting the servers from a daemon thread.
        RuntimeException[] failure = new RuntimeException[1];
        Thread starter = new Thread(() -> {
            try {
                for (int port : PORTS) {
                    HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                    s.createContext("/", StubServer::handle);
                    s.setExecutor(Executors.newCachedThreadPool(r -> {
                        Thread t = new Thread(r, "stub-server-" + port);
                        t.setDaemon(true);
                        return t;
                    }));
                    s.start();
                    servers.add(s);
                }
            } catch (IOException e) {
                failure[0] = new RuntimeException("stub server cannot bind: " + e.getMessage(), e);
            }
        }, "stub-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure[0] != null) {
            servers.forEach(s -> s.stop(0));
            servers.clear();
            throw failure[0];
        }
    }

    /** Reloads the data file, clears all state and deletes the stored uploads. */
    public static synchronized void reset() {
        try {
            if (Files.isDirectory(UPLOAD_DIR)) {
                try (var files = Files.list(UPLOAD_DIR)) {
                    for (Path p : (Iterable<Path>) files::iterator) Files.deleteIfExists(p);
                }
            }
            Files.createDirectories(UPLOAD_DIR);
        } catch (IOException e) {
            throw new RuntimeException("cannot prepare " + UPLOAD_DIR, e);
        }
        backend = new Backend(loadData());
    }

    /** The running backend's data, loaded from the data file at the last reset(). */
    public static synchronized JsonObject data() {
        return backend.data();
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("stub server on 127.0.0.1 ports 10030, 10020, 8082; log: " + logPath());
        new CountDownLatch(1).await();
    }

    private static JsonObject loadData() {
        try (InputStream in = StubServer.class.getResourceAsStream("/backend/data.json")) {
            if (in != null) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            return JsonParser.parseString(Files.readString(Paths.get("stubs", "backend", "data.json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new RuntimeException("cannot read the stub server's data file", e);
        }
    }

    // ---------------------------------------------------------------- log

    static Path logPath() {
        return Paths.get(System.getProperty("xyyd.server.log", "target/stub-server.log"));
    }

    static synchronized void log(String line) {
        try {
            Path p = logPath().toAbsolutePath();
            Files.createDirectories(p.getParent());
            Files.writeString(p, line + "\n", StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException ignored) {
            // the log is a side channel; a failed write must not fail the request
        }
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange ex) {
        Reply reply;
        try {
            Req req = Req.parse(ex);
            log("REQ " + req.port + " " + req.method + " " + req.path + (req.func != null ? " func=" + req.func : ""));
            synchronized (StubServer.class) {
                reply = backend.dispatch(req);
            }
        } catch (com.google.gson.JsonParseException | IllegalStateException e) {
            log("ERR " + e);
            reply = Reply.err(400, "请求格式错误");
        } catch (Exception e) {
            log("ERR " + e);
            reply = Reply.err(500, "服务器内部错误");
        }
        try (ex) {
            byte[] body;
            String type;
            if (reply.raw() != null) {
                body = reply.raw();
                type = reply.type();
            } else {
                JsonObject o = new JsonObject();
                o.addProperty("code", reply.code());
                o.addProperty("message", reply.message());
                o.add("result", reply.result() == null ? JsonNull.INSTANCE : reply.result());
                body = GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
                type = "application/json;charset=utf-8";
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } catch (IOException ignored) {
            // the client went away
        }
    }

    /** One answer: an envelope (code, message, result) or raw bytes (images, pages). */
    record Reply(int code, String message, JsonElement result, byte[] raw, String type) {
        static Reply ok(String message, JsonElement result) {
            return new Reply(0, message, result, null, null);
        }

        static Reply ok(String message, String result) {
            return ok(message, new com.google.gson.JsonPrimitive(result));
        }

        static Reply err(int code, String message) {
            return new Reply(code, message, JsonNull.INSTANCE, null, null);
        }

        static Reply raw(byte[] bytes, String type) {
            return new Reply(0, null, null, bytes, type);
        }
    }

    /** An answer other than success, thrown by a call and turned into {"code":code,...}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The request: path, query, form fields, files, and the func code and params it carries. */
    static final class Req {
        String method, path, host, func;
        int port;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        JsonObject params = new JsonObject();

        record Part(String field, String filename, byte[] data) {
        }

        static Req parse(HttpExchange ex) throws IOException {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath();
            r.port = ex.getLocalAddress().getPort();
            String host = ex.getRequestHeaders().getFirst("Host");
            r.host = host == null || host.isBlank() ? "127.0.0.1:" + r.port : host;
            decodeForm(ex.getRequestURI().getRawQuery(), r.query);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            JsonElement root = null;
            if (ctype.startsWith("multipart/")) {
                r.parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
            } else if (ctype.contains("x-www-form-urlencoded")) {
                decodeForm(new String(body, StandardCharsets.UTF_8), r.form);
            } else if (body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) root = JsonParser.parseString(text);
                else if (text.contains("=")) decodeForm(text, r.form);
            }
            String json = r.form.get("json");
            if (json != null && !json.isBlank()) root = JsonParser.parseString(json);
            if (root != null && root.isJsonObject()) {
                JsonObject o = root.getAsJsonObject();
                if (o.has("func")) r.func = o.get("func").isJsonNull() ? "" : o.get("func").getAsString();
                if (o.has("params") && (r.func != null || o.size() == 1)) {
                    JsonElement p = o.get("params");
                    r.params = p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
                } else {
                    r.params = o;
                }
            }
            for (Map<String, String> extra : List.of(r.form, r.query)) {
                extra.forEach((k, v) -> {
                    if (!k.equals("json") && !r.params.has(k)) r.params.addProperty(k, v);
                });
            }
            return r;
        }

        private static void decodeForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(byte[] body, String contentType) {
            String boundary = null;
            for (String piece : contentType.split(";")) {
                piece = piece.trim();
                if (piece.toLowerCase().startsWith("boundary=")) boundary = piece.substring(9).replace("\"", "");
            }
            if (boundary == null) return;
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2;
                int next = indexOf(body, delim, start);
                int headEnd = indexOf(body, crlf2, start);
                if (next < 0 || headEnd < 0 || headEnd > next) break;
                String headers = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int end = Math.max(headEnd + 4, next - 2);
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, end);
                String name = headerParam(headers, "name");
                String filename = headerParam(headers, "filename");
                if (name != null) {
                    if (filename != null) files.add(new Part(name, filename, content));
                    else form.put(name, new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String headerParam(String headers, String key) {
            for (String line : headers.split("\r\n")) {
                if (!line.toLowerCase().startsWith("content-disposition")) continue;
                for (String piece : line.split(";")) {
                    piece = piece.trim();
                    if (piece.startsWith(key + "=")) return piece.substring(key.length() + 1).replace("\"", "");
                }
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] what, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
                for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
                return i;
            }
            return -1;
        }

        /** The uploaded file in part {@code field}, else the only file, else null. */
        Part file(String field) {
            for (Part p : files) if (p.field().equals(field)) return p;
            return files.size() == 1 ? files.get(0) : null;
        }

        boolean has(String key) {
            return params.has(key) && !params.get(key).isJsonNull() && !str(key).isEmpty();
        }

        String str(String key) {
            JsonElement e = params.get(key);
            if (e == null || e.isJsonNull()) return "";
            return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        int integer(String key, int fallback) {
            try {
                String s = str(key);
                return s.isEmpty() ? fallback : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** A list of ints sent as a JSON array (numbers or strings) or as "1,2,3". */
        List<Integer> ints(String key) {
            List<Integer> out = new ArrayList<>();
            JsonElement e = params.get(key);
            if (e == null || e.isJsonNull()) return out;
            List<String> raw = new ArrayList<>();
            if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> raw.add(x.isJsonNull() ? "" : x.getAsString()));
            else for (String s : e.getAsString().split(",")) raw.add(s);
            for (String s : raw) {
                try {
                    if (!s.isBlank()) out.add((int) Double.parseDouble(s.trim()));
                } catch (NumberFormatException ignored) {
                    throw new Fail(400, "参数" + key + "格式错误");
                }
            }
            return out;
        }

        List<String> strings(String key) {
            List<String> out = new ArrayList<>();
            JsonElement e = params.get(key);
            if (e == null || e.isJsonNull()) return out;
            if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> { if (!x.isJsonNull()) out.add(x.getAsString()); });
            else for (String s : e.getAsString().split(",")) if (!s.isBlank()) out.add(s.trim());
            return out;
        }

        /** An absolute URL on this server for a path, built from the request's Host header. */
        String url(String pathOrUrl) {
            if (pathOrUrl == null || pathOrUrl.isEmpty() || !pathOrUrl.startsWith("/")) return pathOrUrl;
            return "http://" + host + pathOrUrl;
        }
    }

    // ---------------------------------------------------------------- images

    private static final Map<String, byte[]> images = new LinkedHashMap<>();

    /** A small square PNG drawn from the name (a QR-like pattern), made once per name. */
    static synchronized byte[] png(String name) {
        return images.computeIfAbsent(name, n -> {
            int cells = 25, scale = 6, margin = 2;
            int size = (cells + 2 * margin) * scale;
            var img = new java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.util.Random rnd = new java.util.Random(n.hashCode());
            for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) img.setRGB(x, y, 0xFFFFFF);
            for (int cy = 0; cy < cells; cy++) {
                for (int cx = 0; cx < cells; cx++) {
                    boolean dark = finder(cx, cy, cells) != null ? finder(cx, cy, cells) : rnd.nextBoolean();
                    if (!dark) continue;
                    for (int y = 0; y < scale; y++) for (int x = 0; x < scale; x++) {
                        img.setRGB((cx + margin) * scale + x, (cy + margin) * scale + y, 0x000000);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return out.toByteArray();
        });
    }

    /** The three corner squares of a QR code: true/false inside them, null elsewhere. */
    private static Boolean finder(int x, int y, int cells) {
        int[][] corners = {{0, 0}, {cells - 7, 0}, {0, cells - 7}};
        for (int[] c : corners) {
            int dx = x - c[0], dy = y - c[1];
            if (dx >= -1 && dx <= 7 && dy >= -1 && dy <= 7) {
                if (dx < 0 || dy < 0 || dx > 6 || dy > 6) return false;
                int ring = Math.min(Math.min(dx, dy), Math.min(6 - dx, 6 - dy));
                return ring != 1;
            }
        }
        return null;
    }
}
