/*
 * Stand-in for the app's own backend server, which is missing: a small working replacement on the JDK HttpServer
 * and Gson, listening on 127.0.0.1 (port from system property valroto.port, default 8765, 0 = a free port).
 * POST /api                    the RPC {"module","code","data"} -> {"result_code","result_info","result_data"}
 * POST /upload/image, /upload/file   multipart (access_token + files) -> {"upload_list":[urls],"url":first}
 * GET  /files/<name>           uploaded and generated files;  GET /img/<name>.png  generated placeholder images
 * GET  /h5/<key>               plain HTML pages for the app's configured URLs (Utils 1002)
 * POST /driver, POST /office   stand-ins for the driver's app and the company's back office (see Order / Wallet)
 * State lives in memory for the run; the catalogue comes from seed.json, the cities from places.json.
 */
package com.valroto.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import static com.valroto.server.Api.*;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class Server {
    private static volatile Server current;
    final Store st = new Store();
    private final Map<String, H> handlers = new HashMap<>();
    private final Map<String, JsonObject> lastCalls = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "valroto-server");
        t.setDaemon(true);
        return t;
    });

    public static void main(String[] args) {
        Server s = start(Integer.getInteger("valroto.port", 8765));
        System.out.println("server replacement listening on http://127.0.0.1:" + s.port() + "/");
    }

    /** Starts a server with a fresh state; the static test hooks act on the last one started. */
    public static Server start(int port) {
        try {
            Server s = new Server(port);
            current = s;
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Server(int port) throws IOException {
        Utils.register(handlers);
        Entrance.register(handlers);
        Member.register(handlers);
        Order.register(handlers);
        Wallet.register(handlers);
        Notice.register(handlers);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        if (current == this) current = null;
    }

    // ---- hooks for tests running the server in-process (they act on the last server started)

    private static Store cur() {
        Server s = current;
        if (s == null) throw new IllegalStateException("no server running");
        return s.st;
    }

    /** The last SMS code "sent" to this phone (any purpose), or null. */
    public static String lastSmsCode(String mobile) {
        Store st = cur();
        synchronized (st) {
            return st.lastCode.get(mobile);
        }
    }

    /** Credits the wallet of the user with this phone (a ledger row), as the back office would. */
    public static void credit(String mobile, String money) {
        office("credit", o("mobile", mobile, "money", money));
    }

    /** The driver stand-in: action accept | arrive | next | finish on an order; returns {order_sn, status, status_str}. */
    public static JsonObject driver(String action, String orderSn) {
        Store st = cur();
        synchronized (st) {
            return Order.driver(st, action, orderSn, "");
        }
    }

    /** The back-office stand-in: confirm_transfer | issue_invoice | settle_withdrawal | credit (see Wallet.office). */
    public static JsonObject office(String action, JsonObject args) {
        Store st = cur();
        synchronized (st) {
            return Wallet.office(st, action, args);
        }
    }

    /** A copy of one of the row tables (feedback, withdraw, card, coupon, ledger, ...), each row with its owner's _uid. */
    public static JsonArray rows(String table) {
        Store st = cur();
        synchronized (st) {
            JsonArray a = new JsonArray();
            for (JsonObject x : st.t(table)) a.add(x.deepCopy());
            return a;
        }
    }

    /** The data of the last RPC of this module and code, or null. */
    public static JsonObject lastCall(String module, String code) {
        Server s = current;
        synchronized (s.st) {
            return s.lastCalls.get(module + " " + code);
        }
    }

    // ---- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String p = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
            byte[] body = ex.getRequestBody().readAllBytes();
            if (p.equals("/api")) {
                send(ex, 200, "application/json; charset=utf-8", api(new String(body, UTF_8), base));
            } else if (p.equals("/upload/image") || p.equals("/upload/file")) {
                send(ex, 200, "application/json; charset=utf-8", upload(body, ex.getRequestHeaders().getFirst("Content-Type"), base));
            } else if (p.equals("/driver") || p.equals("/office")) {
                send(ex, 200, "application/json; charset=utf-8", stand(p, new String(body, UTF_8)));
            } else if (p.startsWith("/files/")) {
                Object[] f;
                synchronized (st) {
                    f = st.files.get(p.substring(7));
                }
                if (f == null) send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
                else send(ex, 200, (String) f[0], (byte[]) f[1]);
            } else if (p.startsWith("/img/")) {
                send(ex, 200, "image/png", png(p.substring(5)));
            } else if (p.startsWith("/h5/")) {
                String html;
                synchronized (st) {
                    html = Utils.h5(st, p.substring(4), ex.getRequestURI().getQuery());
                }
                if (html == null) send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
                else send(ex, 200, "text/html; charset=utf-8", html.getBytes(UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, String s) throws IOException {
        send(ex, status, type, s.getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    static String ok(JsonElement data) {
        JsonObject j = o("result_code", 200, "result_info", "ok");
        j.add("result_data", data == null ? new JsonObject() : data);
        return j.toString();
    }

    static String failed(int code, String msg) {
        return o("result_code", code, "result_info", msg).toString();
    }

    /** One RPC. Lenient: code may come as interface/api/intfc, data as params/body or as a JSON string. */
    String api(String body, String base) {
        JsonObject msg;
        try {
            msg = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return failed(400, "请求格式错误");
        }
        String module = s(msg, "module"), code = s(msg, "code");
        for (String k : new String[]{"interface", "api", "intfc"}) if (code.isEmpty()) code = s(msg, k);
        JsonElement data = msg.has("data") ? msg.get("data") : msg.has("params") ? msg.get("params") : msg.get("body");
        data = json(data);
        H h = handlers.get(module + " " + code);
        if (h == null) return failed(400, "未知接口 " + module + " " + code);
        synchronized (st) {
            JsonObject d = data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
            lastCalls.put(module + " " + code, d);
            try {
                return ok(h.x(new Req(st, d, base)));
            } catch (Fail f) {
                return failed(f.code, f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                return failed(500, "服务器错误：" + e);
            }
        }
    }

    private String stand(String path, String body) {
        synchronized (st) {
            try {
                JsonObject a = JsonParser.parseString(body).getAsJsonObject();
                return ok(path.equals("/driver") ? Order.driver(st, s(a, "action"), s(a, "order_sn"), s(a, "driver_id"))
                        : Wallet.office(st, s(a, "action"), a));
            } catch (Fail f) {
                return failed(f.code, f.getMessage());
            } catch (RuntimeException e) {
                return failed(400, "请求格式错误：" + e.getMessage());
            }
        }
    }

    /** Multipart upload: text field access_token, any file fields (image, image[], video). */
    private String upload(byte[] body, String ctype, String base) {
        int b = ctype == null ? -1 : ctype.indexOf("boundary=");
        if (b < 0) return failed(400, "请选择要上传的文件");
        String boundary = ctype.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, ISO_8859_1), token = "";
        List<String[]> files = new ArrayList<>();
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = new String(part.substring(0, h).getBytes(ISO_8859_1), UTF_8);
            String content = part.substring(h + 4, Math.max(h + 4, part.length() - 2));
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file == null && "access_token".equals(name)) token = new String(content.getBytes(ISO_8859_1), UTF_8).trim();
            else if (file != null) files.add(new String[]{file, content});
        }
        synchronized (st) {
            if (st.userByToken(token) == null) return failed(401, "登录已失效，请重新登录");
            if (files.isEmpty()) return failed(400, "请选择要上传的文件");
            List<String> urls = new ArrayList<>();
            for (String[] f : files) {
                int dot = f[0].lastIndexOf('.');
                String name = "u" + st.id() + (dot >= 0 ? f[0].substring(dot).toLowerCase() : "");
                String type = URLConnection.guessContentTypeFromName(name);
                st.files.put(name, new Object[]{type == null ? "application/octet-stream" : type, f[1].getBytes(ISO_8859_1)});
                urls.add(base + "files/" + name);
            }
            return ok(o("upload_list", urls, "url", urls.get(0)));
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 4;
        return head.substring(from, head.indexOf('"', from));
    }

    /** A plain coloured placeholder picture for the catalogue's image paths. */
    private static byte[] png(String name) {
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x808080 | (name.hashCode() & 0x7F7F7F)));
        g.fillRect(0, 0, 160, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
