// Replacement for the app's backend (calls, match, AI dispatch, gifts, chat unlocks), written for this project.
package server;

import static server.State.m;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.ReplacementServer.Api;
import server.ReplacementServer.ApiError;
import server.ReplacementServer.Req;
import server.State.Anchor;
import server.State.Call;
import server.State.User;

final class CallApi {

    static void register(Map<String, Api> r) {
        r.put("user/call/create", CallApi::create);
        r.put("user/call/private", CallApi::create);
        r.put("user/call/settle", q -> q.s.settle(call(q, "callId")));
        r.put("user/cmp/settle", q -> q.s.settle(call(q, "callId")));
        r.put("user/call/vc-process", CallApi::process);
        r.put("user/call/mark_score", CallApi::score);
        r.put("user/call/tag_list", q -> q.s.arr("call_tags"));
        r.put("user/call_record/list", CallApi::records);
        r.put("user/call/available_time", q -> {
            User u = q.user();
            int price = q.num("anchor_id") > 0 ? q.s.price(q.s.anchor(q.num("anchor_id")), u) : q.s.seed.getAsJsonObject("config").get("match_price").getAsInt();
            return m("available_time", u.balance / Math.max(price, 1) * 60, "balance", String.valueOf(u.balance));
        });
        r.put("user/match", CallApi::match);
        r.put("user/call/aib-mix-build", CallApi::aib);
        r.put("user/say/hello", CallApi::hello);
        r.put("user/album/unlock", CallApi::unlock);
        r.put("user/customer_service/question_list", q -> m("list", q.s.arr("faq")));
        r.put("user/gift/list", q -> m("list", q.s.arr("gifts")));
        r.put("user/gift/send", CallApi::gift);
    }

    static Call call(Req q, String key) {
        Call c = q.s.calls.get(q.num(key));
        if (c == null || c.uid != q.user().id) throw new ApiError(400, "call not found");
        return c;
    }

    static Object create(Req q) {
        User u = q.user();
        Anchor a = q.s.anchor(q.num("peer_id"));
        if ("3".equals(a.status)) throw new ApiError(1021, "The anchor is offline");
        if (!"1".equals(a.status)) {
            for (Call c : q.s.calls.values()) {
                if (c.anchorId == a.id && c.connectedAt > 0 && c.endedAt == 0) throw new ApiError(1004, "The anchor is in a call");
            }
            throw new ApiError(1012, "The anchor is busy");
        }
        return q.s.callInfo(q.s.newCall(u, a, q.num("call_type"), q.s.price(a, u), false));
    }

    /** vc-process: 3 marks the call connected (billing starts, anchor busy), 4 ends it. */
    static Object process(Req q) {
        Call c = q.s.calls.get(q.num("record_id"));
        if (c != null && c.uid == q.user().id && !c.settled) {
            Anchor a = q.s.anchors.get(c.anchorId);
            if (q.num("type") == 3 && c.connectedAt == 0) {
                c.connectedAt = System.currentTimeMillis();
                q.s.status(a, "2");
            } else if (q.num("type") == 4 && c.endedAt == 0) {
                c.endedAt = System.currentTimeMillis();
                if ("2".equals(a.status)) q.s.status(a, "1");
            }
        }
        return UserApi.record(q);
    }

    static Object score(Req q) {
        User u = q.user();
        Call c = q.s.calls.get(q.num("callId"));
        List<Integer> tags = new ArrayList<>();
        for (JsonElement e : q.arr("tag_ids")) tags.add(e.getAsInt());
        if (c != null) {
            c.scored = true;
            for (int t : tags) q.s.anchors.get(c.anchorId).tags.merge(t, 1, Integer::sum);
        }
        q.s.ratings.add(m("uid", u.id, "callId", q.str("callId"), "score", q.num("score"), "call_in", q.bool("call_in"),
                "virtual", q.bool("virtual"), "tag_ids", tags, "at", System.currentTimeMillis()));
        q.message = "Thanks for your rating";
        return m();
    }

    static Object records(Req q) {
        User u = q.user();
        List<Object> list = new ArrayList<>();
        for (Call c : q.s.calls.values()) {
            if (c.uid != u.id) continue;
            JsonObject a = q.s.anchors.get(c.anchorId).seed;
            list.add(0, m("callId", String.valueOf(c.id), "anchor_id", c.anchorId, "anchor_avatar", a.get("avatar").getAsString(),
                    "anchorNickName", a.get("nickname").getAsString(), "call_source", c.source, "is_score", c.scored,
                    "duration", c.duration, "callCoin", c.callCoin, "createdAt", c.createdAt, "call_type", c.type));
        }
        return State.page(list, q.str("cursor"), q.num("size") > 0 ? q.num("size") : 20);
    }

    /** Next online, unblocked anchor after the previous match. */
    static Anchor next(Req q, User u) {
        List<Anchor> online = new ArrayList<>();
        for (Anchor a : q.s.anchors.values()) if ("1".equals(a.status) && !u.blocks.contains(a.id)) online.add(a);
        if (online.isEmpty()) throw new ApiError(404, "No anchor is available now");
        return online.get(q.s.matchCursor++ % online.size());
    }

    static JsonObject video(Anchor a) {
        for (JsonElement e : a.seed.getAsJsonArray("media_list")) {
            if (e.getAsJsonObject().get("resource_type").getAsInt() == 2) return e.getAsJsonObject();
        }
        return null;
    }

    /** A match uses a free match first, then charges the match price per minute through the call it opens. */
    static Object match(Req q) {
        User u = q.user();
        Anchor a = next(q, u);
        boolean free = u.matchTimes > 0;
        JsonObject cfg = q.s.seed.getAsJsonObject("config");
        int price = cfg.get(u.isVip() ? "vip_match_price" : "match_price").getAsInt();
        int type = a.seed.get("match_type").getAsInt();
        JsonObject v = video(a);
        if (v == null) type = 3;
        Call c = q.s.newCall(u, a, type, price, free);
        if (free) u.matchTimes--;
        q.s.progress(u, "match");
        Map<String, Object> anchor = q.s.anchorView(a, u, false);
        anchor.put("country", q.s.country(a.seed.get("country_id").getAsInt(), true));
        return m("type", type, "anchor_id", a.id, "anchor_avatar", a.seed.get("avatar").getAsString(),
                "media_id", v == null ? 0 : v.get("id").getAsInt(), "record_id", c.id, "url", v == null ? "" : v.get("url").getAsString(),
                "duration", v == null ? 0 : v.get("duration").getAsInt(), "open_voice", true,
                "call_group_id", c.id, "call_background", q.s.cdn() + "resources/call_bg.png", "call_info", q.s.callInfo(c),
                "anchor", anchor);
    }

    static Object aib(Req q) {
        User u = q.user();
        Anchor a = q.s.anchors.get(q.num("anchor_id"));
        if (a == null || !"1".equals(a.status) || u.blocks.contains(a.id)) a = next(q, u);
        Call c = q.s.newCall(u, a, 7, q.s.price(a, u), false);
        JsonObject v = video(a);
        return m("anchor", q.s.anchorView(a, u, true), "anchor_id", a.id, "media_id", v == null ? 0 : v.get("id").getAsInt(),
                "duration", v == null ? 0 : v.get("duration").getAsInt(), "record_id", c.id, "call_price", a.seed.get("videoCallPrice").getAsInt(),
                "discount_price", a.seed.getAsJsonObject("level").get("discount_price").getAsInt(), "true_man", q.bool("use_true_anchor"),
                "call_info", q.s.callInfo(c));
    }

    /** The first message to an anchor uses a free chat, then a message card, then send_message_price coins. */
    static Object hello(Req q) {
        User u = q.user();
        Anchor a = q.s.anchor(q.num("anchor_id"));
        if (!u.said.contains(a.id)) {
            if (u.freeChat > 0) u.freeChat--;
            else if (u.messageCardTimes > 0) u.messageCardTimes--;
            else q.s.coins(u, -100L * q.s.seed.getAsJsonObject("config").get("send_message_price").getAsInt(),
                        "Message to " + a.seed.get("nickname").getAsString(), 0);
            u.said.add(a.id);
            q.s.progress(u, "message");
        }
        return m();
    }

    static Object unlock(Req q) {
        User u = q.user();
        if (!u.albums.contains(q.str("msg_id"))) {
            q.s.coins(u, -q.s.i("album_unlock_price"), "Album unlock", 0);
            u.albums.add(q.str("msg_id"));
        }
        return m();
    }

    static Object gift(Req q) {
        User u = q.user();
        Anchor a = q.s.anchor(q.num("anchor_id"));
        JsonObject g = q.s.find("gifts", "id", q.num("gift_id"));
        int coin = g.get("coin").getAsInt();
        q.s.coins(u, -coin, "Gift " + g.get("showName").getAsString() + " to " + a.seed.get("nickname").getAsString(), 0);
        a.gifts.merge(g.get("id").getAsInt(), 1, Integer::sum);
        Call c = q.s.calls.get(q.num("call_id"));
        if (c != null && c.uid == u.id) c.giftCoin += coin;
        q.s.progress(u, "gift");
        q.message = "Gift sent";
        return m();
    }
}
