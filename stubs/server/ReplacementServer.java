// Replacement for the app's backend (start-up, HTTP side and test hooks), written for this project.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class ReplacementServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM40LAAAAPkAeFA7qKuAAAAAElFTkSuQmCC");
    static final byte[] MP4 = mp4();

    interface Api {
        Object call(Req r);
    }

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One API request: query fields, the JSON body and the message to answer with. */
    static class Req {
        final State s;
        final Map<String, String> q;
        final JsonObject body;
        final String path;
        String message = "success";

        Req(State s, String path, Map<String, String> q, JsonObject body) {
            this.s = s;
            this.path = path;
            this.q = q;
            this.body = body;
        }

        String str(String k) {
            JsonElement e = body.get(k);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return q.getOrDefault(k, "");
        }

        int num(String k) {
            String v = str(k);
            return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
        }

        boolean bool(String k) {
            return "true".equals(str(k)) || "1".equals(str(k));
        }

        JsonArray arr(String k) {
            return body.has(k) && body.get(k).isJsonArray() ? body.getAsJsonArray(k) : new JsonArray();
        }

        State.User userOrNull() {
            return s.users.get(num("uid"));
        }

        State.User user() {
            State.User u = userOrNull();
            if (u == null) throw new ApiError(401, "please sign in again");
            return u;
        }
    }

    public State state;
    final HttpServer http;
    final WsServer ws;
    final Map<String, Api> routes = new HashMap<>();

    ReplacementServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        state = new State("http://127.0.0.1:" + http.getAddress().getPort());
        ws = new WsServer(http.getAddress().getPort() + 1, state);
        state.ws = ws;
        UserApi.register(routes);
        CallApi.register(routes);
        PayApi.register(routes);
        http.createContext("/api/v1/", this::api);
        http.createContext("/files/", this::file);
        http.createContext("/media/", this::file);
        http.createContext("/s3/", this::s3);
        http.createContext("/pay/", this::payPage);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    public static ReplacementServer start(int port) throws IOException {
        ReplacementServer s = new ReplacementServer(port);
        s.http.start();
        s.ws.begin();
        return s;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("replacement.port", "8080"));
        ReplacementServer s = start(port);
        System.out.println("API " + s.baseUrl() + "\nWebSocket " + s.webSocketUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public int webSocketPort() {
        return ws.getPort();
    }

    public String baseUrl() {
        return state.host + "/api/v1/";
    }

    public String webSocketUrl() {
        return "ws://127.0.0.1:" + webSocketPort() + "/api/v1/socket/ws?";
    }

    public void stop() {
        http.stop(0);
        try {
            ws.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Test hook: forgets everything done so far and starts again from the seed. */
    public void reset() throws IOException {
        State fresh = new State(state.host);
        fresh.ws = ws;
        ws.s = fresh;
        state = fresh;
    }

    /** Test hook: the payment of this order (payOrderId) has arrived; the next check_v2 credits it. */
    public void markPaid(String orderNo) {
        synchronized (state) {
            state.orders.get(orderNo).paid = true;
        }
    }

    /** Test hook: sends a raw text frame to every socket of the user. */
    public void push(String uid, String jsonFrame) {
        ws.push(uid, jsonFrame);
    }

    /** Test hook: sends {"code":0,"data":{"cmd","seq","extend"}}; data is encoded as the extend string. */
    public void pushCmd(String uid, String cmd, Object data) {
        ws.pushCmd(uid, cmd, data);
    }

    /** Test hook: sends the token-error frame that logs the app out. */
    public void push401(String uid) {
        ws.push(uid, WsServer.FRAME_401);
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** When the last API request arrived, so a test can wait for the app to fall quiet. */
    public volatile long lastRequestAt;

    private void api(HttpExchange x) throws IOException {
        lastRequestAt = System.currentTimeMillis();
        String path = x.getRequestURI().getPath().substring("/api/v1/".length());
        byte[] in = x.getRequestBody().readAllBytes();
        JsonElement body = in.length == 0 ? null : JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
        Req r = new Req(state, path, query(x.getRequestURI().getRawQuery()),
                body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
        Map<String, Object> env = new LinkedHashMap<>();
        Api api = routes.get(path);
        synchronized (state) {
            try {
                if (api == null) throw new ApiError(400, "unknown endpoint " + path);
                Object data = api.call(r);
                env.put("code", 0);
                env.put("message", r.message);
                env.put("data", data);
            } catch (ApiError e) {
                env.put("code", e.code);
                env.put("message", e.getMessage());
                env.put("data", new JsonObject());
            } catch (RuntimeException e) {
                env.put("code", 400);
                env.put("message", String.valueOf(e));
                env.put("data", new JsonObject());
            }
        }
        send(x, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange x) throws IOException {
        String p = x.getRequestURI().getPath();
        if (p.endsWith(".png")) send(x, 200, "image/png", PNG);
        else if (p.endsWith(".mp4")) send(x, 200, "video/mp4", MP4);
        else send(x, 404, "text/plain", new byte[0]);
    }

    private void s3(HttpExchange x) throws IOException {
        String key = x.getRequestURI().getPath().substring("/s3/".length());
        if ("PUT".equals(x.getRequestMethod())) {
            byte[] bytes = x.getRequestBody().readAllBytes();
            synchronized (state) {
                state.uploads.put(key, bytes);
            }
            send(x, 200, "text/plain", new byte[0]);
            return;
        }
        byte[] b;
        synchronized (state) {
            b = state.uploads.get(key);
        }
        if (b == null) send(x, 404, "text/plain", new byte[0]);
        else send(x, 200, key.endsWith(".png") ? "image/png" : "application/octet-stream", b);
    }

    private void payPage(HttpExchange x) throws IOException {
        String no = x.getRequestURI().getPath().substring("/pay/".length());
        State.Order o;
        synchronized (state) {
            o = state.orders.get(no);
        }
        String html = o == null ? "<p>Unknown order</p>"
                : "<h3>Order " + no + "</h3><p>" + o.title + " - " + o.price + "</p><p>" + (o.paid ? "Paid" : "Awaiting payment") + "</p>";
        send(x, o == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange x, int status, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(b);
        }
    }

    /** A minimal MP4 container: an ftyp box and an mdat box of zero bytes. */
    private static byte[] mp4() {
        byte[] b = new byte[24 + 1024];
        byte[] head = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1',
                0, 0, 4, 0, 'm', 'd', 'a', 't'};
        System.arraycopy(head, 0, b, 0, head.length);
        return b;
    }
}
