// Replacement for the app's backend (WebSocket side), written for this project.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

class WsServer extends WebSocketServer {

    static final String FRAME_401 = "{\"code\":401,\"message\":\"token error\",\"data\":{}}";

    State s;
    private final CountDownLatch started = new CountDownLatch(1);
    private Exception failure;
    private long seq;

    WsServer(int port, State s) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.s = s;
        setReuseAddr(true);
    }

    void begin() throws IOException {
        start();
        try {
            started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure != null) throw new IOException(failure);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String d = handshake.getResourceDescriptor();
        if (!d.startsWith("/api/v1/socket/ws")) {
            conn.close(1008, "unknown path");
            return;
        }
        Map<String, String> q = ReplacementServer.query(d.contains("?") ? d.substring(d.indexOf('?') + 1) : "");
        conn.setAttachment(new String[]{q.getOrDefault("uid", "0"), handshake.getFieldValue("X-Connection-Id")});
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        String[] who = conn.getAttachment();
        JsonObject f = JsonParser.parseString(text).getAsJsonObject();
        JsonElement e = f.get("extend");
        JsonObject extend = e != null && e.isJsonPrimitive() ? JsonParser.parseString(e.getAsString()).getAsJsonObject() : new JsonObject();
        String cmd = f.get("cmd").getAsString();
        synchronized (s) {
            s.frames.add(f);
            if (s.wsSilent) return;
            if ("heartbeat".equals(cmd)) {
                int owner = f.get("owner").getAsInt();
                if (owner != 0) {
                    State.User u = s.users.get(owner);
                    if (u == null || !u.token.equals(f.get("token").getAsString())) {
                        conn.send(FRAME_401);
                        return;
                    }
                    who[0] = String.valueOf(owner);
                }
                extend.addProperty("at", System.currentTimeMillis());
                s.heartbeats.put(who[0], extend);
                conn.send(frame("heartbeat", State.m("connection", who[1])));
            } else if ("call_hang_up".equals(cmd) || "call_invite_cancel".equals(cmd)) {
                State.Call c = s.calls.get((int) Double.parseDouble(extend.get("callID").getAsString()));
                if (c != null && c.endedAt == 0) c.endedAt = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            failure = ex;
            started.countDown();
        }
    }

    synchronized String frame(String cmd, Object data) {
        seq = Math.max(seq + 1, System.currentTimeMillis());
        String extend = data instanceof String ? (String) data : ReplacementServer.GSON.toJson(data);
        return ReplacementServer.GSON.toJson(State.m("code", 0, "message", "",
                "data", State.m("cmd", cmd, "seq", String.valueOf(seq), "extend", extend)));
    }

    void push(String uid, String frame) {
        for (WebSocket c : getConnections()) {
            String[] who = c.getAttachment();
            if (who != null && who[0].equals(uid) && c.isOpen()) c.send(frame);
        }
    }

    void pushCmd(String uid, String cmd, Object data) {
        push(uid, frame(cmd, data));
    }

    void pushAll(String cmd, Object data) {
        String frame = frame(cmd, data);
        for (WebSocket c : getConnections()) {
            if (c.getAttachment() != null && c.isOpen()) c.send(frame);
        }
    }
}
