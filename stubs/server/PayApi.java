// Replacement for the app's backend (goods, orders, coins, VIP, check-ins, levels, lucky wheel, tasks), written for this project.
package server;

import static server.State.m;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import server.ReplacementServer.Api;
import server.ReplacementServer.ApiError;
import server.ReplacementServer.Req;
import server.State.Order;
import server.State.User;

final class PayApi {

    static void register(Map<String, Api> r) {
        r.put("user/goods/gold/list", PayApi::goods);
        r.put("pay/order/top_up/create", PayApi::create);
        r.put("pay/order/top_up/check_v2", PayApi::check);
        r.put("user/top_up/list", PayApi::topUps);
        r.put("user/coin_record/list", PayApi::coinRecords);
        r.put("p/user/vip-recharge-check", q -> {
            User u = q.user();
            return m("has_vip", u.isVip(), "vip_level", u.isVip() ? u.vipLevel : 0, "vip_title", u.isVip() ? "VIP " + (u.vipLevel % 10) : "",
                    "vip_expire_at", u.isVip() ? new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(u.vipExpire)) : "",
                    "vip_next_time", u.vipExpire, "vip_list", vipList(q, u));
        });
        r.put("p/user/get-vip-list", q -> vipList(q, q.user()));
        r.put("user/sign/vip/list", PayApi::vipSignList);
        r.put("user/sign/draw", PayApi::vipSignDraw);
        r.put("user/vip/sign/detail", PayApi::vipDaily);
        r.put("user/level/configs", PayApi::levels);
        r.put("user/level/sign/draw", PayApi::checkIn);
        r.put("p/lucky-wheel/reward-list", q -> m("draw_number", q.user().wheelChances, "list", q.s.arr("wheel_rewards")));
        r.put("p/lucky-wheel/draw", PayApi::draw);
        r.put("p/lucky-wheel/task-list", PayApi::wheelTasks);
        r.put("p/lucky-wheel/reward-record", q -> m("list", pageOf(q, q.user().wheelRewards)));
        r.put("p/lucky-wheel/task-record", q -> m("list", pageOf(q, q.user().wheelTaskRecords)));
        r.put("user/task/list", PayApi::tasks);
        r.put("user/task/draw", PayApi::taskDraw);
    }

    static List<Map<String, Object>> pageOf(Req q, List<Map<String, Object>> all) {
        int size = q.num("size") > 0 ? q.num("size") : 20, from = Math.min(all.size(), (Math.max(q.num("page"), 1) - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static boolean recharged(Req q, User u) {
        for (Order o : q.s.orders.values()) if (o.uid == u.id && o.credited && o.productType != 2) return true;
        return false;
    }

    /** Goods of one product type (coin packs come with the first-recharge offer); the offer shows only before the first coin recharge and while it has not expired. */
    static Object goods(Req q) {
        User u = q.user();
        int type = q.num("product_type");
        long expire = u.createdAt + q.s.i("first_recharge_hours") * 3600000L;
        List<Object> list = new ArrayList<>();
        for (JsonElement e : q.s.arr("goods")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            int t = g.get("product_type").getAsInt();
            if (t != type && !(type == 1 && t == 3)) continue;
            if (t == 3 && (recharged(q, u) || expire < System.currentTimeMillis())) continue;
            g.addProperty("expire", t == 3 ? expire : 0);
            g.add("channels", q.s.arr("channels"));
            list.add(g);
        }
        return m("goldGoods", list, "vip_privileges", q.s.arr("vip_privileges"), "vip_reward_schedule", q.s.seed.get("vip_reward_schedule"),
                "level_config", m("level", q.s.level(u)));
    }

    static Object create(Req q) {
        User u = q.user();
        JsonObject g = q.s.find("goods", "product_id", q.num("product_id"));
        JsonObject ch = null;
        for (JsonElement e : q.s.arr("channels")) if (e.getAsJsonObject().get("channel").getAsString().equals(q.str("channel"))) ch = e.getAsJsonObject();
        if (ch == null) throw new ApiError(400, "unknown channel " + q.str("channel"));
        Order o = new Order();
        o.no = "P" + System.currentTimeMillis() + "-" + q.s.nextOrder++;
        o.uid = u.id;
        o.productId = g.get("product_id").getAsInt();
        o.productType = g.get("product_type").getAsInt();
        o.title = g.get("title").getAsString();
        o.price = g.get("show_price").getAsString();
        o.sku = g.get("sku").getAsString();
        o.coin = g.get("coin").getAsLong();
        o.vipLevel = g.has("vip_level") ? g.get("vip_level").getAsInt() : 0;
        o.vipDays = g.has("vip_days") ? g.get("vip_days").getAsInt() : 0;
        o.channel = ch.get("channel").getAsString();
        o.payType = ch.get("payType").getAsInt();
        o.path = q.str("path");
        q.s.orders.put(o.no, o);
        boolean google = "Google".equals(o.channel);
        return m("channel", o.channel, "payOrderId", o.no, "outOrderId", o.outOrderId, "url", google ? "" : q.s.host + "/pay/" + o.no,
                "external", false, "pay_type", o.payType, "product_id", o.productId,
                "pay_record", m("Sku", o.sku, "PayType", o.payType, "PayOrderId", o.no, "Gold", o.coin, "PayChannel", o.channel,
                        "PayStatus", 1, "UserId", u.id));
    }

    /**
     * Google purchases verify only when State.playPurchases (what Google Play would confirm) maps the token to an order of
     * the same sku; other channels are paid once markPaid ran. A paid order is credited once.
     */
    static Object check(Req q) {
        User u = q.user();
        Order o;
        if (!q.str("receiptData").isEmpty()) {
            o = q.s.orders.get(q.s.playPurchases.getOrDefault(q.str("receiptData"), ""));
            if (o == null || o.uid != u.id || !o.sku.equals(q.str("sku"))) throw new ApiError(1, "The purchase could not be verified");
            o.paid = true;
            o.outOrderId = q.str("out_order_id");
        } else {
            o = q.s.orders.get(q.str("payOrderId"));
            if (o == null || o.uid != u.id) throw new ApiError(400, "order not found");
        }
        q.s.credit(o);
        return m("payStatus", o.credited ? "2" : "1", "payOrderId", o.no);
    }

    static Object topUps(Req q) {
        User u = q.user();
        int type = q.num("product_type");
        List<Object> list = new ArrayList<>();
        for (Order o : q.s.orders.values()) {
            if (o.uid != u.id || (type == 2) != (o.productType == 2)) continue;
            list.add(0, m("orderId", o.no, "createdAt", o.createdAt, "real_price", o.price, "stat", o.credited ? 2 : 1,
                    "gold", o.coin, "pay_channel", o.channel, "desc", o.title));
        }
        return State.page(list, q.str("cursor"), 20);
    }

    static Object coinRecords(Req q) {
        User u = q.user();
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> c : q.s.ledger) {
            if (!c.get("uid").equals(u.id)) continue;
            list.add(0, m("text", c.get("text"), "actionAt", String.valueOf(c.get("actionAt")), "coin", String.valueOf(c.get("coin")),
                    "initial_coin", String.valueOf(c.get("initial_coin")), "discount", c.get("discount")));
        }
        return State.page(list, q.str("cursor"), 20);
    }

    static List<Object> vipList(Req q, User u) {
        List<Object> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Order o : q.s.orders.values()) {
            if (o.uid != u.id || o.productType != 2 || !o.credited) continue;
            int stat = now < o.vipFrom ? 2 : now < o.vipTo ? 1 : 3;
            list.add(0, m("created_at", o.createdAt, "expire_at", o.vipTo, "order_id", o.no, "vip_level", o.vipLevel, "stat", stat,
                    "stat_text", stat == 1 ? "In use" : stat == 2 ? "Waiting" : "Expired", "desc", o.title));
        }
        return list;
    }

    /** VIP check-in week: seven days from the VIP start; only today's open day can be claimed. */
    static Object vipSignList(Req q) {
        User u = q.user();
        JsonArray days = q.s.arr("vip_checkin");
        List<Object> list = new ArrayList<>(), defaults = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < days.size(); i++) {
            int coin = days.get(i).getAsJsonObject().get("coin").getAsInt();
            defaults.add(m("record_id", 0, "day_num", i + 1, "stat", 1, "coin", coin, "pay_order_id", "", "date_format", 0));
            if (!u.isVip()) continue;
            LocalDate start = State.date(u.vipStart);
            LocalDate d = start.plusDays(ChronoUnit.DAYS.between(start, today) / 7 * 7 + i);
            int f = State.day(d);
            list.add(m("record_id", f, "day_num", i + 1, "stat", u.vipSigns.contains(f) ? 2 : d.isBefore(today) ? 3 : 1, "coin", coin,
                    "pay_order_id", "", "date_format", f));
        }
        return m("current_date_format", State.today(), "list", list, "default_list", defaults);
    }

    static Object vipSignDraw(Req q) {
        User u = q.user();
        int f = q.num("record_id");
        if (!u.isVip() || f != State.today() || u.vipSigns.contains(f)) throw new ApiError(1, "This reward cannot be claimed");
        int i = (int) (ChronoUnit.DAYS.between(State.date(u.vipStart), LocalDate.now()) % 7);
        q.s.coins(u, q.s.arr("vip_checkin").get(i).getAsJsonObject().get("coin").getAsInt(), "VIP check-in", 0);
        u.vipSigns.add(f);
        q.message = "Claimed";
        return m();
    }

    /** Daily VIP reward by level schedule, granted on the first request of the day. */
    static Object vipDaily(Req q) {
        User u = q.user();
        JsonObject levels = q.s.seed.getAsJsonObject("vip_reward_schedule");
        String level = levels.has(String.valueOf(u.vipLevel)) ? String.valueOf(u.vipLevel) : levels.keySet().iterator().next();
        JsonArray schedule = levels.getAsJsonObject(level).getAsJsonArray("schedule");
        int idx = u.isVip() ? (int) (ChronoUnit.DAYS.between(State.date(u.vipStart), LocalDate.now()) % schedule.size()) : -1;
        Map<String, Object> today = m("day", 0, "coins", 0, "free_card", 0, "free_chat", 0);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < schedule.size(); i++) {
            JsonObject s = schedule.get(i).getAsJsonObject();
            Map<String, Object> e = m("day", s.get("day").getAsInt(), "coins", s.get("coins").getAsInt(), "free_card", s.get("free_card").getAsInt(),
                    "free_chat", s.get("free_chat").getAsInt(), "is_today", i == idx);
            list.add(e);
            if (i != idx) continue;
            today = e;
            if (u.vipDailyDay != State.today()) {
                u.vipDailyDay = State.today();
                q.s.coins(u, s.get("coins").getAsInt(), "VIP daily reward", 0);
                u.callCards += s.get("free_card").getAsInt();
                u.freeChat += s.get("free_chat").getAsInt();
                u.vipCoins += s.get("coins").getAsInt();
                u.vipCards += s.get("free_card").getAsInt();
                u.vipChats += s.get("free_chat").getAsInt();
            }
        }
        return m("coins", u.vipCoins, "free_card", u.vipCards, "free_chat", u.vipChats, "today_schedule", today, "schedule", list);
    }

    static JsonObject range(Req q, User u) {
        int level = q.s.level(u);
        JsonObject last = null;
        for (JsonElement e : q.s.arr("level_ranges")) {
            last = e.getAsJsonObject();
            if (level >= last.get("level_start").getAsInt() && level <= last.get("level_end").getAsInt()) break;
        }
        return last;
    }

    static int streak(User u) {
        int yesterday = State.day(LocalDate.now().minusDays(1));
        return u.lastSignDay == State.today() || u.lastSignDay == yesterday ? u.signDays : 0;
    }

    static Object levels(Req q) {
        User u = q.user();
        JsonArray ranges = q.s.arr("level_ranges").deepCopy();
        for (JsonElement r : ranges) {
            for (JsonElement p : r.getAsJsonObject().getAsJsonArray("permissions")) {
                JsonObject o = p.getAsJsonObject();
                o.addProperty("permission", UserApi.text(q, o.get("permission").getAsString()));
            }
        }
        return m("exp", u.exp, "today_sign", u.lastSignDay == State.today(), "continue_sign_days", streak(u),
                "configs", q.s.arr("level_configs"), "level_ranges", ranges);
    }

    static Object checkIn(Req q) {
        User u = q.user();
        if (u.lastSignDay == State.today()) throw new ApiError(1, "Already checked in today");
        u.signDays = streak(u) + 1;
        u.lastSignDay = State.today();
        JsonArray bonus = range(q, u).getAsJsonArray("weekly_bonus_list");
        int coin = bonus.get((u.signDays - 1) % bonus.size()).getAsJsonObject().get("coin").getAsInt();
        q.s.coins(u, coin, "Daily check-in", 0);
        q.message = "Checked in: +" + coin / 100 + " coins";
        return m();
    }

    /** Each spin picks a reward by weight: 1 free chats, 2 call cards, otherwise coins in hundredths. */
    static Object draw(Req q) {
        User u = q.user();
        int n = Math.max(q.num("number"), 1);
        if (u.wheelChances < n) throw new ApiError(1001, "Not enough chances");
        u.wheelChances -= n;
        JsonArray rewards = q.s.arr("wheel_rewards");
        int total = 0;
        for (JsonElement e : rewards) total += e.getAsJsonObject().get("weight").getAsInt();
        List<Object> got = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            int pick = q.s.random.nextInt(total);
            JsonObject w = null;
            for (JsonElement e : rewards) {
                w = e.getAsJsonObject();
                if ((pick -= w.get("weight").getAsInt()) < 0) break;
            }
            int type = w.get("reward_type").getAsInt(), number = w.get("reward_number").getAsInt();
            String name = w.get("reward_name").getAsString();
            if (type == 1) u.freeChat += number;
            else if (type == 2) u.callCards += number;
            else q.s.coins(u, number, "Lucky wheel: " + name, 0);
            u.wheelRewards.add(0, m("get_time", System.currentTimeMillis(), "reward_name", name, "reward_number", number, "reward_type", type));
            got.add(m("reward_type", type, "reward_number", number, "reward_name", name));
        }
        return m("draw_number", u.wheelChances, "list", got);
    }

    static Object wheelTasks(Req q) {
        User u = q.user();
        List<Object> list = new ArrayList<>();
        for (JsonElement e : q.s.arr("wheel_tasks")) {
            JsonObject t = e.getAsJsonObject();
            int target = t.get("target").getAsInt(), done = Math.min(u.counters.getOrDefault(t.get("kind").getAsString(), 0), target);
            list.add(m("title", t.get("title").getAsString(), "spin_number", t.get("spin_number").getAsInt(),
                    "frequency", t.get("frequency").getAsString(), "progress", done + "/" + target,
                    "jump_status", u.doneWheelTasks.contains(t.get("id").getAsInt()) ? 1 : 2, "duration", 0L, "online_duration", 0L,
                    "jump_url", t.get("jump_url").getAsString()));
        }
        return m("list", list);
    }

    /** task_status: -1 in progress ("Go"), 1 reward ready, 2 claimed. */
    static int taskStatus(User u, JsonObject t) {
        if (u.claimedTasks.contains(t.get("id").getAsInt())) return 2;
        return u.counters.getOrDefault(t.get("kind").getAsString(), 0) >= t.get("target").getAsInt() ? 1 : -1;
    }

    /** Tasks of one type: 1 daily, 2 one-time. */
    static Object tasks(Req q) {
        User u = q.user();
        List<Object> list = new ArrayList<>();
        for (JsonElement e : q.s.arr("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("type").getAsInt() != q.num("type")) continue;
            list.add(m("id", t.get("id").getAsInt(), "title", t.get("title").getAsString(), "sub_title", t.get("sub_title").getAsString(),
                    "task_status", taskStatus(u, t), "reward", m("gold_num", t.get("gold_num").getAsInt())));
        }
        return m("list", list);
    }

    static Object taskDraw(Req q) {
        User u = q.user();
        JsonObject t = q.s.find("tasks", "id", q.num("task_id") > 0 ? q.num("task_id") : q.num("id"));
        if (taskStatus(u, t) != 1) throw new ApiError(1, "This task reward is not ready");
        u.claimedTasks.add(t.get("id").getAsInt());
        q.s.coins(u, t.get("gold_num").getAsInt(), "Task: " + t.get("title").getAsString(), 0);
        return m();
    }
}
