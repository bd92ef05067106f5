// Replacement for the app's backend (in-memory state), written for this project.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;

public class State {

    public static class User {
        public int id, gender = 1, countryId, registerUpdate = 1, vipLevel, matchTimes, messageCardTimes, freeChat, callCards,
                wheelChances, signDays, discoverPos;
        public String deviceId = "", googleId = "", token = "", nickname = "", avatar = "", firebaseToken = "";
        public long balance, birthday, dndExpire, vipStart, vipExpire, exp, createdAt = System.currentTimeMillis(),
                vipCoins, vipCards, vipChats;
        public boolean bindGoogle, enableNotify, locationUploaded;
        public int lastSignDay, vipDailyDay;
        public final Set<Integer> follows = new LinkedHashSet<>(), blocks = new LinkedHashSet<>(), said = new HashSet<>(),
                vipSigns = new HashSet<>(), claimedTasks = new HashSet<>(), doneWheelTasks = new HashSet<>();
        public final Set<String> albums = new HashSet<>();
        public final Map<String, Integer> counters = new HashMap<>();
        public final List<Map<String, Object>> wheelRewards = new ArrayList<>(), wheelTaskRecords = new ArrayList<>();

        public boolean isVip() {
            return vipExpire > System.currentTimeMillis();
        }
    }

    public static class Anchor {
        public final JsonObject seed;
        public final int id;
        public String status;
        public int fans;
        public final Map<Integer, Integer> gifts = new LinkedHashMap<>(), tags = new LinkedHashMap<>();

        Anchor(JsonObject seed) {
            this.seed = seed;
            id = seed.get("id").getAsInt();
            status = seed.get("status").getAsString();
            fans = seed.get("fansCount").getAsInt();
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("tags").entrySet()) {
                tags.put(Integer.parseInt(e.getKey()), e.getValue().getAsInt());
            }
        }
    }

    public static class Call {
        public int id, uid, anchorId, type, price, duration, limit, source;
        public boolean free, settled, scored;
        public long createdAt = System.currentTimeMillis(), connectedAt, endedAt, callCoin, giftCoin;
        public String channel = "", rtcToken = "";
    }

    public static class Order {
        public String no = "", outOrderId = "", channel = "", sku = "", title = "", price = "", path = "";
        public int uid, productId, productType, payType, vipLevel, vipDays;
        public long coin, createdAt = System.currentTimeMillis(), vipFrom, vipTo;
        public boolean paid, credited;
    }

    public final JsonObject seed;
    public final String host;
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Integer> guests = new HashMap<>(), googles = new HashMap<>();
    public final Map<Integer, Anchor> anchors = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> countries = new LinkedHashMap<>();
    public final Map<Integer, Call> calls = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    /** Purchase token -> payOrderId, as Google Play would confirm it; only these Google purchases verify. */
    public final Map<String, String> playPurchases = new HashMap<>();
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    public final Map<String, JsonObject> heartbeats = new HashMap<>();
    public final List<JsonObject> frames = new ArrayList<>();
    public final List<Map<String, Object>> ledger = new ArrayList<>(), reports = new ArrayList<>(), ratings = new ArrayList<>(),
            events = new ArrayList<>();
    public Random random = new Random();
    /** Test hook: the socket side records frames but answers none. */
    public boolean wsSilent;
    int nextUser = 10001, nextCall = 1, nextUpload = 1, matchCursor;
    long nextOrder = 1;
    WsServer ws;

    State(String host) throws IOException {
        this.host = host;
        String text = new String(Files.readAllBytes(Paths.get(System.getProperty("replacement.seed", "stubs/server/seed.json"))),
                StandardCharsets.UTF_8);
        seed = JsonParser.parseString(text.replace("{host}", host)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("anchors")) {
            Anchor a = new Anchor(e.getAsJsonObject());
            anchors.put(a.id, a);
        }
        for (JsonElement e : seed.getAsJsonArray("countries")) {
            countries.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static int today() {
        return day(LocalDate.now());
    }

    static int day(LocalDate d) {
        return Integer.parseInt(d.format(DateTimeFormatter.BASIC_ISO_DATE));
    }

    static LocalDate date(long ms) {
        return java.time.Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    int i(String key) {
        return seed.get(key).getAsInt();
    }

    User newUser() {
        JsonObject n = seed.getAsJsonObject("new_user");
        User u = new User();
        u.id = nextUser++;
        u.token = UUID.randomUUID().toString();
        u.nickname = "Guest" + u.id;
        u.gender = n.get("gender").getAsInt();
        u.avatar = n.get("avatar").getAsString();
        u.birthday = n.get("birthday").getAsLong();
        u.countryId = i("default_country_id");
        u.matchTimes = n.get("match_times").getAsInt();
        u.messageCardTimes = n.get("message_card_times").getAsInt();
        u.wheelChances = n.get("wheel_chances").getAsInt();
        users.put(u.id, u);
        return u;
    }

    Anchor anchor(int id) {
        Anchor a = anchors.get(id);
        if (a == null) throw new ReplacementServer.ApiError(400, "anchor not found");
        return a;
    }

    /** Adds (or, when negative, spends) coins in hundredths, writes the ledger and pushes the new balance. */
    void coins(User u, long delta, String text, long initial) {
        if (u.balance + delta < 0) throw new ReplacementServer.ApiError(1008, "Not enough coins");
        u.balance += delta;
        if (delta < 0) u.exp -= delta / 100;
        if (initial == 0) initial = Math.abs(delta);
        ledger.add(m("uid", u.id, "text", text, "actionAt", System.currentTimeMillis(), "coin", delta, "initial_coin", initial,
                "discount", initial == Math.abs(delta) ? 1.0 : Math.abs(delta) / (double) initial));
        ws.pushCmd(String.valueOf(u.id), "remote_user_gold_change", m("behindGold", String.valueOf(u.balance)));
    }

    public void status(Anchor a, String status) {
        a.status = status;
        ws.pushAll("remote_socket_status_change", m("peerUID", String.valueOf(a.id), "status", status));
    }

    /** Counts a user action and grants the lucky-wheel spins of every task it completes. */
    void progress(User u, String kind) {
        int n = u.counters.merge(kind, 1, Integer::sum);
        for (JsonElement e : seed.getAsJsonArray("wheel_tasks")) {
            JsonObject t = e.getAsJsonObject();
            int id = t.get("id").getAsInt();
            if (kind.equals(t.get("kind").getAsString()) && n >= t.get("target").getAsInt() && u.doneWheelTasks.add(id)) {
                u.wheelChances += t.get("spin_number").getAsInt();
                u.wheelTaskRecords.add(0, m("title", t.get("title").getAsString(), "draws_number", t.get("spin_number").getAsInt(),
                        "get_time", System.currentTimeMillis()));
                ws.pushCmd(String.valueOf(u.id), "remote_user_lucky_wheel_change",
                        m("task_title", t.get("title").getAsString(), "draw_number", u.wheelChances));
            }
        }
    }

    int price(Anchor a, User u) {
        return u.isVip() ? a.seed.getAsJsonObject("level").get("discount_price").getAsInt() : a.seed.get("videoCallPrice").getAsInt();
    }

    /** Opens a call: a call card or free flag makes it free, otherwise the balance must cover one minute. */
    Call newCall(User u, Anchor a, int type, int price, boolean free) {
        if (!free && u.callCards > 0) {
            u.callCards--;
            free = true;
        }
        if (!free && u.balance < price) throw new ReplacementServer.ApiError(1008, "Not enough coins");
        Call c = new Call();
        c.id = nextCall++;
        c.uid = u.id;
        c.anchorId = a.id;
        c.type = type;
        c.price = price;
        c.free = free;
        c.source = type == 2 || type == 4 ? 1 : 0;
        c.channel = "call_" + c.id;
        c.rtcToken = UUID.randomUUID().toString();
        c.limit = free ? i("free_call_duration") : (int) (u.balance / Math.max(price, 1) * 60);
        calls.put(c.id, c);
        return c;
    }

    Map<String, Object> callInfo(Call c) {
        return m("callID", c.id, "channelName", c.channel, "rtcToken", c.rtcToken, "callDuration", c.limit, "wait_reward", false,
                "wait_duration", 0, "free", c.free, "join_channel_wait_time", i("join_channel_wait_time"));
    }

    /** Charges the connected time per started minute, once. */
    Map<String, Object> settle(Call c) {
        User u = users.get(c.uid);
        Anchor a = anchors.get(c.anchorId);
        if (!c.settled) {
            c.settled = true;
            long end = c.endedAt > 0 ? c.endedAt : System.currentTimeMillis();
            c.duration = c.connectedAt > 0 ? (int) ((end - c.connectedAt) / 1000) : 0;
            long minutes = (c.duration + 59) / 60;
            c.callCoin = c.free ? 0 : Math.min(minutes * c.price, u.balance);
            if (c.callCoin > 0) coins(u, -c.callCoin, "Video call with " + a.seed.get("nickname").getAsString(),
                    minutes * a.seed.get("videoCallPrice").getAsInt());
            if ("2".equals(a.status)) status(a, "1");
            if (c.duration > 0) progress(u, "call");
        }
        return m("settle_stat", 2, "callCoin", c.callCoin, "giftCoin", c.giftCoin, "duration", c.duration);
    }

    /** Credits a paid order once: coins for coin packs, time for VIP tiers. */
    void credit(Order o) {
        if (!o.paid || o.credited) return;
        User u = users.get(o.uid);
        o.credited = true;
        if (o.productType == 2) {
            long now = System.currentTimeMillis();
            o.vipFrom = Math.max(now, u.vipExpire);
            o.vipTo = o.vipFrom + o.vipDays * 86400000L;
            if (!u.isVip()) {
                u.vipStart = now;
                u.vipCoins = u.vipCards = u.vipChats = 0;
            }
            u.vipExpire = o.vipTo;
            u.vipLevel = Math.max(u.vipLevel, o.vipLevel);
            ws.pushCmd(String.valueOf(u.id), "remote_user_vip_change", m("expire_at", u.vipExpire));
        } else {
            coins(u, o.coin, "Recharge " + o.title, o.coin);
        }
        progress(u, "recharge");
        ws.pushCmd(String.valueOf(u.id), "remote_user_recharge_success", m());
    }

    int level(User u) {
        int level = 1;
        for (JsonElement e : seed.getAsJsonArray("level_configs")) {
            if (u.exp >= e.getAsJsonObject().get("begin").getAsLong()) level = e.getAsJsonObject().get("level").getAsInt();
        }
        return level;
    }

    String cdn() {
        return host + "/files/";
    }

    Map<String, Object> country(int id, boolean relative) {
        JsonObject c = countries.get(id);
        String icon = c.get("icon").getAsString();
        return m("id", String.valueOf(id), "title", c.get("title").getAsString(), "code", c.get("code").getAsString(),
                "icon", relative ? icon : cdn() + icon);
    }

    String avatarUrl(String avatar) {
        return avatar.startsWith("http") ? avatar : avatar.startsWith("avatar/") ? host + "/s3/" + avatar : cdn() + avatar;
    }

    /** The login-state object returned by user/login, user/info and user/update/info. */
    Map<String, Object> login(User u) {
        JsonObject config = seed.getAsJsonObject("config").deepCopy();
        config.addProperty("match_times", u.matchTimes);
        config.addProperty("message_card_times", u.messageCardTimes);
        config.addProperty("is_upload_location", u.locationUploaded);
        int age = java.time.Period.between(date(u.birthday), LocalDate.now()).getYears();
        Map<String, Object> user = m("id", String.valueOf(u.id), "app_id", 12, "nickname", u.nickname, "avatar", u.avatar,
                "showAvatar", avatarUrl(u.avatar), "balance", String.valueOf(u.balance), "is_vip", u.isVip(),
                "gender", String.valueOf(u.gender), "age", age, "birthdayAt", String.valueOf(u.birthday),
                "rongcloudToken", "im-" + u.token, "rongcloudAppID", seed.get("im_app_id").getAsString(),
                "firebase_token", u.firebaseToken, "register_update", u.registerUpdate, "bind_google", u.bindGoogle,
                "dnd_expire", u.dndExpire > System.currentTimeMillis() ? u.dndExpire : 0L, "userCountry", country(u.countryId, false),
                "level_config", m("level", level(u)),
                "user_vip", m("is_vip", u.isVip(), "expire_at", u.vipExpire, "vip_level", u.isVip() ? u.vipLevel : 0));
        return m("accessToken", u.token, "user", user, "config", config);
    }

    String relation(User u, Anchor a) {
        return u != null && u.follows.contains(a.id) ? "1" : "2";
    }

    Map<String, Object> level(Anchor a) {
        JsonObject l = a.seed.getAsJsonObject("level");
        return m("title", l.get("title").getAsString(), "discount_price", l.get("discount_price").getAsInt(),
                "call_price", l.get("call_price").getAsInt());
    }

    /** An anchor as home lists show it; detail adds media, reports and a cdn-relative country icon. */
    Map<String, Object> anchorView(Anchor a, User u, boolean detail) {
        JsonObject s = a.seed;
        Map<String, Object> r = m("id", String.valueOf(a.id), "nickname", s.get("nickname").getAsString(),
                "avatar", s.get("avatar").getAsString(), "age", s.get("age").getAsInt(), "gender", s.get("gender").getAsInt(),
                "status", a.status, "showRelation", relation(u, a), "videoCallPrice", s.get("videoCallPrice").getAsInt(),
                "distance", s.get("distance").getAsString(), "fansCount", a.fans, "selfDescription", s.get("selfDescription").getAsString(),
                "is_new", s.get("is_new").getAsBoolean(), "country", country(s.get("country_id").getAsInt(), detail),
                "anchor_level", level(a));
        if (detail) {
            List<Object> tags = new ArrayList<>(), gifts = new ArrayList<>();
            for (JsonElement g : seed.getAsJsonArray("call_tags")) {
                for (JsonElement t : g.getAsJsonObject().getAsJsonArray("list")) {
                    Integer n = a.tags.get(t.getAsJsonObject().get("id").getAsInt());
                    if (n != null) tags.add(m("title", t.getAsJsonObject().get("title").getAsString(), "total", n));
                }
            }
            for (JsonElement g : seed.getAsJsonArray("gifts")) {
                Integer n = a.gifts.get(g.getAsJsonObject().get("id").getAsInt());
                if (n != null) gifts.add(m("icon", g.getAsJsonObject().get("icon").getAsString(),
                        "title", g.getAsJsonObject().get("showName").getAsString(), "total", n));
            }
            String wa = s.get("whats_app_id").getAsString();
            r.put("balance", "0");
            r.put("show_whats_app", !wa.isEmpty());
            r.put("lock_whats_app", u == null || !u.isVip());
            r.put("whats_app_id", wa);
            r.put("anchor_tag_reports", tags);
            r.put("anchor_gift_reports", gifts);
            r.put("media_list", s.getAsJsonArray("media_list"));
        }
        return r;
    }

    /** A paged slice: the cursor is the offset of the next item. */
    static Map<String, Object> page(List<?> all, String cursor, int size) {
        int from = cursor.isEmpty() ? 0 : Math.min(Integer.parseInt(cursor), all.size());
        List<?> part = all.subList(from, Math.min(all.size(), from + size));
        return m("cursor", String.valueOf(from + part.size()), "list", new ArrayList<>(part));
    }

    JsonObject find(String array, String key, int value) {
        for (JsonElement e : seed.getAsJsonArray(array)) {
            if (e.getAsJsonObject().get(key).getAsInt() == value) return e.getAsJsonObject();
        }
        throw new ReplacementServer.ApiError(400, "unknown " + key + " " + value);
    }

    JsonArray arr(String key) {
        return seed.getAsJsonArray(key);
    }
}
