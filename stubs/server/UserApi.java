// Replacement for the app's backend (sign-in, profile, home lists, anchors, relations, reports, common), written for this project.
package server;

import static server.State.m;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import server.ReplacementServer.Api;
import server.ReplacementServer.ApiError;
import server.ReplacementServer.Req;
import server.State.Anchor;
import server.State.User;

final class UserApi {

    static void register(Map<String, Api> r) {
        r.put("user/login", UserApi::login);
        r.put("user/info", q -> q.s.login(q.user()));
        r.put("user/config", UserApi::config);
        r.put("user/update/info", UserApi::update);
        r.put("user/bind/google", UserApi::bindGoogle);
        r.put("common/avatar/list", q -> m("cdn", q.s.cdn(), "male_avatar_list", q.s.seed.getAsJsonObject("avatars").get("male"),
                "female_avatar_list", q.s.seed.getAsJsonObject("avatars").get("female")));
        r.put("common/login/country/list", UserApi::countries);
        r.put("p/user/upload-location-info", q -> {
            q.user().locationUploaded = true;
            return record(q);
        });
        r.put("user/tab", UserApi::tabs);
        r.put("user/homepage", q -> home(q, q.num("home_page_type")));
        r.put("user/anchor/list", q -> home(q, 1));
        r.put("user/relation/anchor_visit_user/list", q -> home(q, 8));
        r.put("user/page/top_notify/info", q -> m("show", q.userOrNull() != null && !q.userOrNull().enableNotify,
                "content", q.s.seed.get("notice").getAsString(), "jump_url", "notification", "avail_close", true));
        r.put("user/anchor/detail", q -> q.s.anchorView(q.s.anchor(q.num("anchor_id")), q.userOrNull(), true));
        r.put("user/video/show", UserApi::discover);
        for (String op : new String[]{"follow", "cancel_follow", "block", "cancel_block"}) {
            r.put("user/relation/" + op + "/op", q -> relation(q, op));
        }
        r.put("user/relation/user_block_anchor/list", UserApi::blocks);
        r.put("user_block_anchor/list", UserApi::blocks);
        r.put("user/report/list", q -> q.s.arr("report_reasons"));
        r.put("user/report/add", q -> {
            q.s.reports.add(m("uid", q.user().id, "peer_id", q.num("peer_id"), "lang_keys", q.arr("lang_keys"),
                    "at", System.currentTimeMillis()));
            q.message = "Thanks, we will review your report";
            return m();
        });
        r.put("common/lang/info", UserApi::lang);
        r.put("common/report/referer", q -> {
            record(q);
            return m("is_ad", false);
        });
        r.put("user/log/upload", q -> slot(q, "logs"));
        r.put("common/aws/s3/upload_url", q -> slot(q, "avatar"));
        r.put("user/logout", q -> {
            q.user().token = "";
            return m();
        });
        r.put("user/del", UserApi::delete);
        r.put("user/update/dnd", q -> {
            User u = q.user();
            u.dndExpire = q.bool("enable_dnd") ? System.currentTimeMillis() + (q.num("duration") > 0 ? q.num("duration") : 3600) * 1000L : 0;
            return m("dnd_expire", u.dndExpire);
        });
        r.put("common/resource/list", q -> m("list", q.s.arr("resources")));
        for (String p : new String[]{"p/user/upload-dispatch-info", "common/report/af", "user/report/data_tower", "user/event/upload",
                "p/user-call/upload-aim-info", "p/user/upload-pay-info", "user/aiv/start", "user/aiv/refuse", "user/aiv/record",
                "user/album/read"}) {
            r.put(p, UserApi::record);
        }
    }

    /** Fire-and-forget reports: kept in State.events with their parameters. */
    static Object record(Req q) {
        q.s.events.add(m("uid", q.num("uid"), "path", q.path, "params", q.body.size() > 0 ? q.body.deepCopy() : q.q,
                "at", System.currentTimeMillis()));
        return m();
    }

    static Object login(Req q) {
        State s = q.s;
        int type = q.num("auth_type");
        String id = q.str("auth_id");
        User u;
        if (type == 1) {
            if (id.isEmpty()) id = q.str("deviceID");
            u = s.users.get(s.guests.getOrDefault(id, 0));
            if (u == null) {
                u = s.newUser();
                u.deviceId = id;
                s.guests.put(id, u.id);
            }
        } else if (type == 4) {
            if (id.isEmpty()) throw new ApiError(400, "Google sign-in failed");
            u = s.users.get(s.googles.getOrDefault(id, 0));
            if (u == null) {
                u = s.newUser();
                u.googleId = id;
                u.bindGoogle = true;
                s.googles.put(id, u.id);
            }
        } else {
            throw new ApiError(400, "unsupported auth_type " + type);
        }
        if (u.token.isEmpty()) u.token = UUID.randomUUID().toString();
        return s.login(u);
    }

    static Object config(Req q) {
        JsonObject c = q.s.seed.getAsJsonObject("user_config").deepCopy();
        User u = q.userOrNull();
        boolean recharged = false;
        for (State.Order o : q.s.orders.values()) recharged |= u != null && o.uid == u.id && o.credited;
        c.addProperty("is_recharge", recharged);
        return c;
    }

    static Object update(Req q) {
        User u = q.user();
        switch (q.num("updateType")) {
            case 0:
                if (!q.str("nickname").isEmpty()) u.nickname = q.str("nickname");
                if (!q.str("avatar").isEmpty()) u.avatar = q.str("avatar");
                if (!q.str("birthday").isEmpty()) u.birthday = Long.parseLong(q.str("birthday"));
                if (q.s.countries.containsKey(q.num("country_id"))) u.countryId = q.num("country_id");
                u.registerUpdate = 2;
                return q.s.login(u);
            case 1:
                u.firebaseToken = q.str("firebase_token");
                return m();
            default:
                u.enableNotify = q.bool("enable_notify");
                return m();
        }
    }

    static Object bindGoogle(Req q) {
        User u = q.user();
        String id = q.str("auth_id");
        Integer other = q.s.googles.get(id);
        if (id.isEmpty() || other != null && other != u.id) throw new ApiError(1, "This Google account is linked to another user");
        q.s.googles.remove(u.googleId);
        u.googleId = id;
        u.bindGoogle = true;
        q.s.googles.put(id, u.id);
        q.message = "Google account linked";
        return m();
    }

    static Object delete(Req q) {
        User u = q.user();
        q.s.users.remove(u.id);
        q.s.guests.remove(u.deviceId, u.id);
        q.s.googles.remove(u.googleId, u.id);
        u.token = "";
        return m();
    }

    static Object countries(Req q) {
        List<Object> list = new ArrayList<>();
        for (int id : q.s.countries.keySet()) {
            Map<String, Object> c = q.s.country(id, false);
            c.put("id", id);
            list.add(c);
        }
        return m("default_country_id", q.s.i("default_country_id"), "country_list", list);
    }

    static Object tabs(Req q) {
        User u = q.userOrNull();
        List<Object> list = new ArrayList<>();
        for (JsonElement e : q.s.arr("tabs")) {
            if (e.getAsJsonObject().get("show").getAsBoolean()) list.add(tab(e.getAsJsonObject(), u));
        }
        return m("list", list);
    }

    static Map<String, Object> tab(JsonObject t, User u) {
        return m("content", t.get("content").getAsString(), "type", t.get("type").getAsInt(),
                "lock", t.get("vip").getAsBoolean() && (u == null || !u.isVip()), "jump_url", t.get("jump_url").getAsString(),
                "open_conditions", t.get("open_conditions"));
    }

    /** Home lists by tab type: 2 new, 3 followed, 6 nearby, 8 who saw me (shown locked, the app blurs it), others all anchors; blocked anchors never show. */
    static Object home(Req q, int type) {
        State s = q.s;
        User u = q.userOrNull();
        Map<String, Object> tab = m("content", "", "type", type, "lock", false, "jump_url", "", "open_conditions", new JsonArray());
        for (JsonElement e : s.arr("tabs")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) tab = tab(e.getAsJsonObject(), u);
        }
        List<Anchor> list = new ArrayList<>();
        for (Anchor a : s.anchors.values()) {
            if (Boolean.TRUE.equals(tab.get("lock")) && type != 8 || u != null && u.blocks.contains(a.id)
                    || type == 2 && !a.seed.get("is_new").getAsBoolean()
                    || type == 3 && (u == null || !u.follows.contains(a.id))
                    || type == 8 && !a.seed.get("visitor").getAsBoolean()) continue;
            list.add(a);
        }
        if (type == 6) list.sort(Comparator.comparingDouble(a -> Double.parseDouble(a.seed.get("distance").getAsString().replace("km", ""))));
        else list.sort(Comparator.comparing(a -> "3".equals(a.status)));
        List<Object> views = new ArrayList<>();
        for (Anchor a : list) views.add(s.anchorView(a, u, false));
        Map<String, Object> r = State.page(views, q.str("cursor"), q.num("size") > 0 ? q.num("size") : 20);
        r.put("tab_info", tab);
        return r;
    }

    /** Discover feed: the public videos of all anchors, five at a time; an empty list ends a round. */
    static Object discover(Req q) {
        State s = q.s;
        User u = q.userOrNull();
        List<Object> all = new ArrayList<>();
        for (Anchor a : s.anchors.values()) {
            if (u != null && u.blocks.contains(a.id)) continue;
            for (JsonElement e : a.seed.getAsJsonArray("media_list")) {
                JsonObject md = e.getAsJsonObject();
                if (md.get("resource_type").getAsInt() != 2 || md.get("media_type").getAsInt() != 1) continue;
                Map<String, Object> c = s.country(a.seed.get("country_id").getAsInt(), false);
                all.add(m("anchor_id", a.id, "source_id", md.get("id").getAsInt(), "source_url", md.get("url").getAsString(),
                        "avatar", a.seed.get("avatar").getAsString(), "nickname", a.seed.get("nickname").getAsString(),
                        "age", a.seed.get("age").getAsInt(), "gender", a.seed.get("gender").getAsInt(), "country_icon", c.get("icon"),
                        "country_title", c.get("title"), "status", a.status, "show_relation", "1".equals(s.relation(u, a)) ? 1 : 2,
                        "is_say", u != null && u.said.contains(a.id)));
            }
        }
        int from = u == null ? 0 : Math.min(u.discoverPos, all.size());
        List<Object> part = new ArrayList<>(all.subList(from, Math.min(all.size(), from + (q.num("size") > 0 ? q.num("size") : 5))));
        if (u != null) u.discoverPos = part.isEmpty() ? 0 : from + part.size();
        return m("list", part);
    }

    static Object relation(Req q, String op) {
        User u = q.user();
        Anchor a = q.s.anchor(q.num("peerId"));
        if ("follow".equals(op)) {
            if (u.follows.add(a.id)) a.fans++;
            q.message = "Followed";
        } else if ("cancel_follow".equals(op)) {
            if (u.follows.remove(a.id)) a.fans--;
            q.message = "Unfollowed";
        } else if ("block".equals(op)) {
            u.blocks.add(a.id);
            if (u.follows.remove(a.id)) a.fans--;
            q.message = "Blocked";
        } else {
            u.blocks.remove(a.id);
            q.message = "Unblocked";
        }
        return m();
    }

    static Object blocks(Req q) {
        User u = q.user();
        List<Object> list = new ArrayList<>();
        for (int id : u.blocks) list.add(q.s.anchorView(q.s.anchor(id), u, false));
        return State.page(list, q.str("cursor"), q.num("size") > 0 ? q.num("size") : 20);
    }

    static Object lang(Req q) {
        JsonObject lang = q.s.seed.getAsJsonObject("lang").deepCopy();
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(ReplacementServer.GSON.toJson(lang).getBytes(StandardCharsets.UTF_8));
            lang.addProperty("md5", String.format("%032x", new BigInteger(1, d)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return lang;
    }

    /** An upload slot: a PUT URL on this server that stores the bytes under objectKey (see ReplacementServer.s3). */
    static Object slot(Req q, String dir) {
        User u = q.user();
        String key = dir + "/" + u.id + "/" + System.currentTimeMillis() + "-" + q.s.nextUpload++ + q.str("ext");
        String url = q.s.host + "/s3/" + key;
        return m("uploadURL", url, "url", url, "objectKey", key);
    }

    /** Translates a text key through the language pack for the request's lang. */
    static String text(Req q, String key) {
        JsonObject l = q.s.seed.getAsJsonObject("lang");
        JsonElement mapped = l.getAsJsonObject("mapping").get(q.str("lang"));
        JsonObject texts = l.getAsJsonObject("lang").getAsJsonObject(mapped != null ? mapped.getAsString() : l.get("default_lang").getAsString());
        return texts.has(key) ? texts.get(key).getAsString() : key;
    }
}
