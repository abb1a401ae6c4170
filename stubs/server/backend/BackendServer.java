package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's API server, which can't be had here. It answers every endpoint the app calls
 * under {@code /youge-app/api/v1/} (and the {@code /api/v1/<hex>} constants, whether they arrive at
 * the host root or doubled under the base path) with the envelope {@code {"code":…,"msg":…,"data":…}}
 * that {@code ICallback.onNext} reads (1 = success, 2 = not logged in / token expired, 4 = WeChat
 * identity not bound), keeping real in-memory state in a {@link Store} (the TOKEN header names the
 * user). It also plays the OSS file storage: a PUT (or multipart POST) to any other path stores the
 * bytes there, and a GET serves them back. Run it on its own with
 * {@code mkdir -p /tmp/srv && javac -d /tmp/srv $(find stubs/server -name '*.java') && java -cp /tmp/srv backend.BackendServer [port]}
 * (port 8096 by default; SMS codes are printed), or in-process from a test with
 * {@code BackendServer.start(0)}.
 */
public final class BackendServer {
    static final String BASE = "/youge-app/api/v1/";

    private final Store store = new Store();
    private final Map<String, Req.Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private BackendServer(int port) throws IOException {
        AccountApi.register(routes, store);
        PostApi.register(routes, store);
        InfoApi.register(routes, store);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", ex -> {
            try {
                handle(ex);
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
                throw e;
            } finally {
                ex.close();
            }
        });
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on 127.0.0.1 at the port (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT" */
    public String host() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Back to the seeded reference data: no users, posts, messages or files. */
    public void reset() {
        store.reset();
    }

    public Store store() {
        return store;
    }

    /** Stores a file as an upload would, e.g. putFile("/youge/a.mp4", bytes); GET of that path serves it. */
    public void putFile(String path, byte[] data) {
        synchronized (store) {
            store.files.put(path, data);
        }
    }

    public byte[] getFile(String path) {
        synchronized (store) {
            return store.files.get(path);
        }
    }

    /**
     * Calls this server over HTTP as the app would (GET: query string; POST: form fields; TOKEN header
     * when token is not null) and returns the response body. A path without a leading "/" is taken
     * under /youge-app/api/v1/.
     */
    public String call(String method, String path, String token, String... params) throws IOException {
        StringBuilder q = new StringBuilder();
        for (int i = 0; i + 1 < params.length; i += 2) {
            q.append(q.length() == 0 ? "" : "&").append(URLEncoder.encode(params[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        boolean get = method.equalsIgnoreCase("GET");
        String url = host() + (path.startsWith("/") ? path : BASE + path) + (get && q.length() > 0 ? "?" + q : "");
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method.toUpperCase());
        if (token != null) c.setRequestProperty("TOKEN", token);
        if (!get) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(q.toString().getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return in == null ? "" : new String(readAll(in), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8096);
        System.out.println("Backend stand-in running at " + server.host() + BASE);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        boolean multipart = type != null && type.startsWith("multipart/form-data");
        byte[] body = readAll(ex.getRequestBody());
        String route = route(path);
        if (route != null && !multipart) {
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            if (!method.equals("GET")) parseForm(new String(body, StandardCharsets.UTF_8), params);
            api(ex, route, params);
        } else if (method.equals("PUT") || method.equals("POST")) {
            byte[] data = multipart ? filePart(body, type.substring(type.indexOf("boundary=") + 9)) : body;
            putFile(fileKey(ex, path), data);
            ex.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
            if (multipart) {
                send(ex, 200, "application/json;charset=UTF-8", envelope(1, "上传成功",
                        "http://" + ex.getRequestHeaders().getFirst("Host") + path));
            } else {
                ex.sendResponseHeaders(200, -1);
            }
        } else {
            byte[] data = getFile(fileKey(ex, path));
            if (data == null) {
                // A missing key gives a plain-text 404 here; OSS answers with an XML error body
                // whose code is NoSuchKey.
                send(ex, 404, "text/plain", "Not found: " + path);
            } else if (method.equals("HEAD")) {
                ex.getResponseHeaders().set("Content-Type", contentType(path));
                // HEAD does not report the object's size here, while OSS returns it as
                // Content-Length.
                ex.sendResponseHeaders(200, -1);
            } else {
                // A Range header is never read, so the whole object always comes back with 200;
                // OSS answers a Range request with 206 and just those bytes. Because of this,
                // SyncDownloadExecutor sees no 206 and restarts the file from byte zero.
                ex.getResponseHeaders().set("Content-Type", contentType(path));
                ex.sendResponseHeaders(200, data.length == 0 ? -1 : data.length);
                ex.getResponseBody().write(data);
            }
        }
    }

    /** The route name of an API path, or null for a file path. */
    private String route(String path) {
        String r;
        if (path.startsWith(BASE)) {
            r = path.substring(BASE.length());
        } else if (path.startsWith("/api/v1/")) {
            r = path.substring(1);
        } else {
            return null;
        }
        if (r.startsWith("/")) r = r.substring(1);
        return routes.containsKey(r) || path.startsWith(BASE) ? r : null;
    }

    private void api(HttpExchange ex, String route, Map<String, String> params) throws IOException {
        Req.Handler h = routes.get(route);
        if (h == null) {
            send(ex, 404, "application/json;charset=UTF-8", envelope(0, "接口不存在：" + route, null));
            return;
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        String json;
        synchronized (store) {
            Req r = new Req(store, params, ex.getRequestHeaders().getFirst("TOKEN"), host == null ? "127.0.0.1:" + port() : host);
            try {
                json = envelope(1, "操作成功", h.call(r));
            } catch (Req.Fail f) {
                json = envelope(f.code, f.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                json = envelope(0, "服务器错误：" + e, null);
            }
            json = json.replace("{host}", r.host);
        }
        send(ex, 200, "application/json;charset=UTF-8", json);
    }

    private static String envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return Json.write(m);
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        OutputStream out = ex.getResponseBody();
        out.write(b);
    }

    private static void parseForm(String s, Map<String, String> into) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (pair.isEmpty()) continue;
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Storage key: the path, prefixed by the bucket when it comes in the Host ("bucket.127.0.0.1:port"). */
    private static String fileKey(HttpExchange ex, String path) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host != null) {
            host = host.replaceFirst(":\\d+$", "");
            int dot = host.indexOf('.');
            String rest = host.substring(dot + 1);
            if (dot > 0 && (rest.equals("localhost") || rest.matches("\\d+\\.\\d+\\.\\d+\\.\\d+"))) {
                return "/" + host.substring(0, dot) + path;
            }
        }
        return path;
    }

    /** The bytes of the multipart part named "file" (or the first part with a filename). */
    private static byte[] filePart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary.replace("\"", "");
        int at = 0;
        byte[] first = null;
        while ((at = text.indexOf(delim, at)) >= 0) {
            int headEnd = text.indexOf("\r\n\r\n", at);
            int next = text.indexOf("\r\n" + delim, headEnd + 4);
            if (headEnd < 0 || next < 0) break;
            String head = text.substring(at, headEnd);
            byte[] part = text.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("name=\"file\"")) return part;
            if (first == null && head.contains("filename=")) first = part;
            at = next + 2;
        }
        return first == null ? new byte[0] : first;
    }

    private static String contentType(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "mp4": return "video/mp4";
            case "mp3": return "audio/mpeg";
            case "apk": return "application/vnd.android.package-archive";
            case "json": return "application/json";
            case "html": return "text/html;charset=UTF-8";
            case "txt": return "text/plain;charset=UTF-8";
            default: return "application/octet-stream";
        }
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
