/*
 * End-to-end tests of the app's call flows, run against the replacement server. They cover paid
 * calls from the home grid, free and random matches, incoming rings, AI video calls, settlement
 * with rating, gifts, reports and the recharge offer. Most tests begin with start, which signs in
 * a saved user, lands on the main screen and drops finished screens from EventBus. socketUp must
 * run before any step that relies on a server push, because pushCmd reaches the app only through
 * the socket started by MyRtcServices. Tests mostly act through taps on real views and then check
 * both the screens and the server's recorded state (calls, frames, events, ledger, ratings).
 */
package com.veldemex.livechat.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.veldemex.livechat.app.Base.AibActivity;
import com.veldemex.livechat.app.Base.Bean.CallBean;
import com.veldemex.livechat.app.Base.Bean.CallResultBean;
import com.veldemex.livechat.app.Base.CallingActivity;
import com.veldemex.livechat.app.Base.MyRtcActivity;
import com.veldemex.livechat.app.Base.MyVideoActivity;
import com.veldemex.livechat.app.Base.ReceivedAviActivity;
import com.veldemex.livechat.app.Base.VideoCallingActivity;
import com.veldemex.livechat.app.EventBusEvent.StartMatchEvent;
import com.veldemex.livechat.app.Match.AutoMatchActivity;
import com.veldemex.livechat.app.Match.CallShowActivity;
import com.veldemex.livechat.app.Match.MatchActivity;
import com.veldemex.livechat.app.Match.MatchBean;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.State;

public class CallJobsTest extends AppTest {
    /**
     * Grants, before any screen starts, the permissions the call screens check. Robolectric's
     * media player needs media info for each data source, so every source is given a 1000 ms
     * duration and no preparation delay.
     */
    private static MainActivity start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        MainActivity main = startSavedUser();
        // Finished screens must be unsubscribed before a test posts events, or a screen already
        // left could still react to them.
        dropFinished();
        return main;
    }

    /** Screens that finished are gone on a device; here they stay subscribed until destroyed, so unsubscribe them. */
    private static void dropFinished() throws Exception {
        // Reads EventBus's private map, keyed by subscriber, to find every registered object. The
        // key set is copied first so that unregistering inside the loop does not change the map
        // being walked.
        java.lang.reflect.Field f = EventBus.class.getDeclaredField("typesBySubscriber");
        f.setAccessible(true);
        for (Object o : new java.util.ArrayList<>(((Map<?, ?>) f.get(EventBus.getDefault())).keySet())) {
            if (o instanceof android.app.Activity && ((android.app.Activity) o).isFinishing()) EventBus.getDefault().unregister(o);
        }
    }

    /**
     * Taps the bottom bar's child at that index. It then waits until the fragment tagged "f" plus
     * the index both exists and is resumed, so the caller gets a page whose views can be found and
     * tapped.
     */
    private static Fragment tab(MainActivity main, int page) {
        android.view.ViewGroup bar = view(main, "lin_bottom");
        tap(bar.getChildAt(page));
        waitFor("page " + page, () -> main.getSupportFragmentManager().findFragmentByTag("f" + page) != null
                && main.getSupportFragmentManager().findFragmentByTag("f" + page).isResumed());
        return main.getSupportFragmentManager().findFragmentByTag("f" + page);
    }

    private static <T extends android.view.View> T view(Fragment f, String id) {
        return f.getView().findViewById(com.veldemex.livechat.app.Utils.ResourceUtil.getId(f.getContext(), id));
    }

    /**
     * Takes the first user the server holds; these tests sign in only the one user, through start.
     */
    private static State.User user() {
        return server.state.users.values().iterator().next();
    }

    /** The newest showing dialog with that view (other pop-ups, e.g. the wheel's, may open on top). */
    private static Dialog dialogWith(String id) {
        Dialog[] d = new Dialog[1];
        waitFor("dialog with " + id, () -> {
            // Scans every shown dialog and keeps the last match, so a dialog shown later wins over
            // an earlier one that has the same view.
            for (Dialog x : ShadowDialog.getShownDialogs()) {
                if (x.isShowing() && x.findViewById(ResourceUtil.getId(RuntimeEnvironment.getApplication(), id)) != null) d[0] = x;
            }
            return d[0] != null;
        });
        return d[0];
    }

    private static <T extends View> T in(Dialog d, String id) {
        return d.findViewById(ResourceUtil.getId(d.getContext(), id));
    }

    /**
     * Returns the last call in the server map's iteration order, or null when no call has been
     * created.
     */
    private static State.Call lastCall() {
        State.Call last = null;
        for (State.Call c : server.state.calls.values()) last = c;
        return last;
    }

    /** With coins and the socket up, anchor 20002 rings with a call of this type and the user accepts. */
    private static ReceivedAviActivity acceptRing(int callType) throws Exception {
        MainActivity main = start();
        // The socket has to be up before the push, since the ring reaches the app as a socket
        // command. credit also needs it, for its balance push.
        socketUp();
        credit(100_000);
        // The call_type sent here becomes the server's call type once the user accepts; the
        // dispatched-call test checks this with type 3.
        server.pushCmd(String.valueOf(user().id), "remote_notify_window", Map.of("type", 1, "call_type", callType, "anchor_id", 20002, "anchor_avatar", ""));
        ReceivedAviActivity ring = next(main, ReceivedAviActivity.class);
        tap(view(ring, "img_accept"));
        return ring;
    }

    private static boolean sent(String cmd) {
        // Locks the server state while scanning, because the server's threads add frames from the
        // app while the test reads them.
        synchronized (server.state) {
            for (com.google.gson.JsonObject f : server.state.frames) if (cmd.equals(f.get("cmd").getAsString())) return true;
        }
        return false;
    }

    /**
     * Returns the first recorded request for that path, or null; it locks the state as sent does.
     */
    private static Map<String, Object> event(String path) {
        synchronized (server.state) {
            for (Map<String, Object> e : server.state.events) if (path.equals(e.get("path"))) return e;
        }
        return null;
    }

    /** Taps the call icon of the first anchor in the home grid. */
    private static MyRtcActivity callFromGrid(MainActivity main) {
        // Starts the RTC service first, then taps, and expects the tap to open MyRtcActivity.
        socketUp();
        tap(callIcon(main));
        return next(main, MyRtcActivity.class);
    }

    private static View callIcon(MainActivity main) {
        RecyclerView[] grid = new RecyclerView[1];
        // Two waits: first until the home grid exists and has items, then until row 0 has a view
        // holder. An adapter can report items before any row has been laid out and bound.
        waitFor("grid", () -> (grid[0] = grid(main.getWindow().getDecorView())) != null && grid[0].getAdapter().getItemCount() > 0);
        waitFor("first row", () -> grid[0].findViewHolderForAdapterPosition(0) != null);
        return grid[0].findViewHolderForAdapterPosition(0).itemView.findViewById(ResourceUtil.getId(main, "img_call_video"));
    }

    /**
     * Depth-first search of the view tree for the RecyclerView whose adapter is a HomeAdapter. It
     * returns the first one found, or null.
     */
    private static RecyclerView grid(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof com.veldemex.livechat.app.Home.Adapter.HomeAdapter) return (RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = grid(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /** The anchor joins the channel (the anchor's app tells the server the call connected 65 s ago). */
    private static void anchorJoins(MyRtcActivity call) {
        // Waits for the app's own call_join_room frame first, so the call already exists on the
        // server before it is changed.
        waitFor("own join", () -> sent("call_join_room"));
        State.Call c = lastCall();
        // Back-dating the connection by 65 s spans two started minutes. This is why the live-call
        // test expects the charge to be 2 × price.
        c.connectedAt = System.currentTimeMillis() - 65_000;
        // Signals the anchor's id joining the channel through the RTC engine. The next wait then
        // requires the remote content view to become visible.
        io.agora.rtc2.RtcEngine.create(null).simulateUserJoined(c.anchorId);
        waitFor("anchor shown", () -> view(call, "rel_content").getVisibility() == View.VISIBLE);
    }

    private static void hangUp(MyRtcActivity call) {
        // Hanging up takes the close button and then the confirmation dialog's yes; the call
        // counts as closed once the activity is finishing.
        tap(view(call, "img_close"));
        tap(in(dialogWith("btn_yes"), "btn_yes"));
        waitFor("call closed", call::isFinishing);
    }

    @Test
    public void homeFreeCallMatchesAndCanBeInterrupted() throws Exception {
        MainActivity main = start();
        Fragment home = tab(main, 1);
        // The first tap only starts matching, which shows con_match. The sticky StartMatchEvent
        // then interrupts it, the server records a refuse, and the free-call button comes back.
        tap(view(home, "con_free_call"));
        assertEquals(View.VISIBLE, view(home, "con_match").getVisibility());
        EventBus.getDefault().postSticky(new StartMatchEvent(false, 5));
        waitFor("refused", () -> event("user/aiv/refuse") != null);
        assertEquals(View.VISIBLE, view(home, "con_free_call").getVisibility());
        // Waits past the 500 ms double-tap guard before tapping the same button again.
        Thread.sleep(600);
        tap(view(home, "con_free_call"));
        MyRtcActivity call = next(main, MyRtcActivity.class);
        shown(view(call, "text_wait_name"));
        // Only the completed attempt uses a free match: the count drops by one, to 2, and the
        // refused attempt created no call.
        assertEquals(1, server.state.calls.size());
        assertEquals(2, user().matchTimes);
    }

    @Test
    public void paidCallFromTheGridCreatesTheCall() throws Exception {
        MainActivity main = start();
        // The balance is set on the server before the tap, so the server's call creation sees
        // enough coins.
        user().balance = 100_000;
        MyRtcActivity call = callFromGrid(main);
        shown(view(call, "text_wait_name"));
        State.Call c = lastCall();
        assertTrue(!c.free);
        // The waiting screen must name the anchor the server picked for the call.
        assertEquals(server.state.anchors.get(c.anchorId).seed.get("nickname").getAsString(),
                ((TextView) view(call, "text_wait_name")).getText().toString());
    }

    @Test
    public void callCreateFailuresToastOrOfferRecharge() throws Exception {
        MainActivity main = start();
        View icon = callIcon(main);
        // Without credit, the first tap ends in the no-money toast and the recharge dialog, and no
        // call is created.
        tap(icon);
        Dialog recharge = dialogWith("text_shouchong_coin");
        assertEquals(LangUtils.getText("Gigi_No_money"), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.state.calls.size());
        // With every anchor set to status "3", the next attempt ends in the offline toast instead.
        for (State.Anchor a : server.state.anchors.values()) a.status = "3";
        tap(in(recharge, "img_close"));
        // Waits past the double-tap guard so the second tap on the same icon is not dropped.
        Thread.sleep(600);
        tap(icon);
        waitFor("offline toast", () -> LangUtils.getText("Gigi_Anchor_Offline").equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void liveCallConnectsHangsUpSettlesAndIsRated() throws Exception {
        MainActivity main = start();
        user().balance = 100_000;
        socketUp();
        tap(callIcon(main));
        // buildActivity does nothing to the activity that started the new one. So main is paused
        // and stopped by hand, as a device does when the call screen covers it.
        org.robolectric.android.controller.ActivityController<MyRtcActivity> rtc = nextController(main, MyRtcActivity.class);
        android.app.Instrumentation in = org.robolectric.shadows.ShadowInstrumentation.getInstrumentation();
        in.callActivityOnPause(main);
        in.callActivityOnStop(main);
        MyRtcActivity call = rtc.get();
        anchorJoins(call);
        assertTrue(MyRtcActivity.isAccept);
        hangUp(call);
        waitFor("hang-up frame", () -> sent("call_hang_up"));
        assertTrue(lastCall().endedAt > 0);
        // Returns to main in the order a device uses: call paused, main restarted, started and
        // resumed, then the call stopped and destroyed. Only after this is the settlement dialog
        // looked for.
        rtc.pause();
        in.callActivityOnRestart(main);
        in.callActivityOnStart(main);
        in.callActivityOnResume(main);
        rtc.stop().destroy();
        Dialog settle = dialogWith("lin_content");
        waitFor("settled", () -> in(settle, "lin_content").getVisibility() == View.VISIBLE);
        shown(in(settle, "lin_content"));
        State.Call c = lastCall();
        assertTrue(c.settled);
        // The back-dated 65 s settle as two minutes, so the charge is 2 × price, taken from the
        // 100 000 balance.
        assertEquals(2L * c.price, c.callCoin);
        assertEquals(100_000 - 2L * c.price, user().balance);
        // The dialog shows callCoin divided by 100 with integer division; for example, 240 coins
        // show as "2".
        assertEquals(String.valueOf(c.callCoin / 100), ((TextView) in(settle, "text_gift")).getText().toString());
        assertTrue(server.state.ledger.get(server.state.ledger.size() - 1).get("text").toString().startsWith("Video call with"));
        tap(in(settle, "img_close"));
        Dialog rate = dialogWith("rad_group");
        // Picking "good" and the first tag must produce one rating for this call with score 5 and
        // tag_ids [41].
        tap(in(rate, "rad_good"));
        RecyclerView tags = in(rate, "recyclerView");
        waitFor("tags", () -> tags.getChildCount() > 0);
        shown(tags);
        tap(tags.getChildAt(0));
        waitFor("tag picked", () -> ((com.veldemex.livechat.app.Base.Adapter.TagListAdapter) tags.getAdapter()).getTagList().size() == 1);
        tap(in(rate, "btn"));
        waitFor("rating", () -> server.state.ratings.size() == 1);
        assertEquals(String.valueOf(c.id), server.state.ratings.get(0).get("callId"));
        assertEquals(5, server.state.ratings.get(0).get("score"));
        assertEquals("[41]", server.state.ratings.get(0).get("tag_ids").toString());
    }

    private static <T> T api(String path, String body, Class<T> cls) throws Exception {
        // Calls the server directly as the signed-in user, adding uid after "&" when the path
        // already has a query. For example, "user/match?call_type=5" becomes
        // "user/match?call_type=5&uid=<id>".
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path
                + (path.contains("?") ? "&" : "?") + "uid=" + user().id).openConnection();
        if (body != null) {
            // Writing a body makes HttpURLConnection send a POST instead of a GET; the reply is
            // parsed with Gson into the given bean type.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return new Gson().fromJson(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8), cls);
    }

    /**
     * Builds the CallBean the calling screens take as an extra, from the anchor's seed JSON on the
     * server. The level is fixed at "1".
     */
    private static CallBean callBean(int anchorId) {
        com.google.gson.JsonObject a = server.state.anchors.get(anchorId).seed;
        CallBean b = new CallBean();
        b.setId(String.valueOf(anchorId));
        b.setName(a.get("nickname").getAsString());
        b.setImg_url(a.get("avatar").getAsString());
        b.setVideoCallPrice(a.get("videoCallPrice").getAsInt());
        b.setLevel("1");
        return b;
    }

    private static void socketUp() {
        Intent started;
        // Takes started-service intents off the queue until one is for MyRtcServices, consuming
        // any others on the way. The app must already have started that service, or the loop runs
        // out of intents.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!com.veldemex.livechat.app.Services.MyRtcServices.class.getName().equals(started.getComponent().getClassName()));
        // Runs the service under Robolectric with that intent. The socket counts as up once the
        // server holds a heartbeat for the user.
        Robolectric.buildService(com.veldemex.livechat.app.Services.MyRtcServices.class, started).create().startCommand(0, 1);
        waitFor("socket", () -> server.state.heartbeats.containsKey(String.valueOf(user().id)));
    }

    /** Coins bought elsewhere: the server pushes the new balance to the app. */
    private static void credit(long balance) {
        // Sets the server balance, then pushes it. The wait checks that the app saved it as a
        // string under my_coin.
        user().balance = balance;
        server.pushCmd(String.valueOf(user().id), "remote_user_gold_change", Map.of("behindGold", String.valueOf(balance)));
        waitFor("balance", () -> String.valueOf(balance).equals(com.veldemex.livechat.app.Utils.SPUtils.getString("my_coin", "")));
    }

    private static void onlyOnline(int anchorId) {
        // Moves every other anchor that has status "1" to "2". Matches then land on the given
        // anchor, which the match tests expect.
        for (State.Anchor a : server.state.anchors.values()) if (a.id != anchorId && "1".equals(a.status)) a.status = "2";
    }

    @Test
    public void swipeMatchFeedShowsTheMatchFromItsIntent() throws Exception {
        MainActivity main = start();
        onlyOnline(20003);
        // The match is fetched from the server and passed to the feed as match_bean. The feed must
        // then show the matched anchor and start the AI video with the same record id.
        MatchBean match = api("user/match?call_type=5", null, MatchBean.class);
        Intent i = new Intent(main, AutoMatchActivity.class).putExtra("match_bean", match);
        AutoMatchActivity feed = Robolectric.buildActivity(AutoMatchActivity.class, i).setup().get();
        RecyclerView pages = view(feed, "recyclerView");
        waitFor("page", () -> pages.getChildCount() > 0);
        shown(pages.getChildAt(0));
        shown(view(feed, "text_name"));
        assertEquals("Chloe", ((TextView) view(feed, "text_name")).getText().toString());
        waitFor("aiv started", () -> event("user/aiv/start") != null);
        assertEquals(match.getData().getRecord_id(), ((Number) ((com.google.gson.JsonObject) event("user/aiv/start").get("params")).get("record_id").getAsNumber()).intValue());
        assertTrue(!feed.isFinishing());
    }

    @Test
    public void ringingShowOpensTheCallWhenTheAnchorAccepts() throws Exception {
        MainActivity main = start();
        socketUp();
        java.io.File dir = main.getExternalCacheDir();
        dir.mkdirs();
        // Creates an empty show2_1.mp4 in the external cache, so a file of that name exists when
        // the show screen starts.
        new java.io.File(dir, "show2_1.mp4").createNewFile();
        MatchBean match = api("user/match?call_type=5", null, MatchBean.class);
        int callId = match.getData().getCall_info().getCallID();
        Intent i = new Intent(main, CallShowActivity.class).putExtra("callid", callId).putExtra("rtcToken", match.getData().getCall_info().getRtcToken())
                .putExtra("call_group_id", match.getData().getCall_group_id()).putExtra("call_group_times", 1).putExtra("peerId", match.getData().getAnchor_id());
        CallShowActivity show = Robolectric.buildActivity(CallShowActivity.class, i).setup().get();
        shown(view(show, "playview"));
        // The anchor's accept arrives as remote_call_accept with the same call id. The screen must
        // open the call, and the socket's current call id must match.
        server.pushCmd(String.valueOf(user().id), "remote_call_accept", Map.of("callID", String.valueOf(callId), "peerUID", String.valueOf(match.getData().getAnchor_id())));
        MyRtcActivity call = next(show, MyRtcActivity.class);
        assertEquals(String.valueOf(callId), com.veldemex.livechat.app.Rtc.MyWebSocket.current_call_id);
    }

    @Test
    public void outgoingWaitsOpenTheCallOrTheAiCall() throws Exception {
        MainActivity main = start();
        socketUp();
        user().balance = 100_000;
        // Creates the call through the API, then starts the calling screen from its result. After
        // that, an accept push is expected to open MyRtcActivity.
        CallResultBean created = api("user/call/create", "{\"peer_id\":20001,\"chat_type\":2,\"call_type\":1,\"call_sub_type\":0}", CallResultBean.class);
        Intent i = new Intent(main, CallingActivity.class).putExtra("call_bean", callBean(20001)).putExtra("call_result_bean", created);
        CallingActivity calling = Robolectric.buildActivity(CallingActivity.class, i).setup().get();
        server.pushCmd(String.valueOf(user().id), "remote_call_accept", Map.of("callID", String.valueOf(created.getData().getCallID()), "peerUID", "20001"));
        next(calling, MyRtcActivity.class);
        // A free VideoCallingActivity for anchor 20003 must move on by itself to AibActivity.
        // Following from there must reach the server.
        Intent v = new Intent(main, VideoCallingActivity.class).putExtra("call_bean", callBean(20003)).putExtra("anchor_id", 20003)
                .putExtra("record_id", 1).putExtra("duration", 10).putExtra("uri", server.baseUrl() + "files/v.mp4").putExtra("isFree", true);
        VideoCallingActivity connecting = Robolectric.buildActivity(VideoCallingActivity.class, v).setup().get();
        shown(view(connecting, "text_name"));
        assertEquals("Chloe", ((TextView) view(connecting, "text_name")).getText().toString());
        AibActivity aib = next(connecting, AibActivity.class);
        tap(view(aib, "lin_follow"));
        waitFor("anchor of the AI call followed", () -> user().follows.contains(20003));
    }

    @Test
    public void dispatchedCallRingsAndAcceptingCallsTheAnchor() throws Exception {
        ReceivedAviActivity ring = acceptRing(3);
        MyRtcActivity call = next(ring, MyRtcActivity.class);
        assertEquals(20002, lastCall().anchorId);
        assertEquals(3, lastCall().type);
    }

    @Test
    public void aiVideoCallFromAMatchShowsEarlierChatSendsAGiftAndReports() throws Exception {
        MainActivity main = start();
        user().balance = 100_000;
        onlyOnline(20003);
        // An IM message from 20003 arrives before the match, so the AI call screen has exactly one
        // earlier chat item to show.
        io.rong.imlib.RongCoreClient.getInstance().receive(io.rong.imlib.model.Message.obtain("20003",
                io.rong.imlib.model.Conversation.ConversationType.PRIVATE, io.rong.message.TextMessage.obtain("Hi again")));
        Fragment match = tab(main, 0);
        tap(view(match, "con_match"));
        MatchActivity matching = next(main, MatchActivity.class);
        AibActivity aib = next(matching, AibActivity.class);
        waitFor("aiv started", () -> event("user/aiv/start") != null);
        waitFor("anchor video", () -> view(aib, "lin_wait").getVisibility() == View.GONE);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView chat = view(aib, "recycleview");
        waitFor("earlier chat", () -> chat.getAdapter() != null && chat.getAdapter().getItemCount() == 1);
        shown(chat.getChildAt(0));
        View gift = view(aib, "img_gift");
        tap(gift);
        Dialog gifts = dialogWith("btn_send");
        RecyclerView list = in(gifts, "recycleview");
        waitFor("gifts", () -> list.getChildCount() > 0);
        shown(list);
        tap(list.getChildAt(0));
        tap(in(gifts, "btn_send"));
        // The first gift takes 1000 coins from the balance. The ledger text and the anchor's count
        // for gift 1 confirm that it went through.
        waitFor("gift sent", () -> user().balance == 100_000 - 1000);
        assertEquals("Gift Rose to Chloe", server.state.ledger.get(server.state.ledger.size() - 1).get("text"));
        assertEquals(1, (int) server.state.anchors.get(20003).gifts.get(1));
        tap(view(aib, "img_report"));
        Dialog report = dialogWith("recyclerView");
        RecyclerView reasons = in(report, "recyclerView");
        waitFor("reasons", () -> reasons.getChildCount() > 1);
        // Picking the second reason reports tag id 12.
        tap(reasons.getChildAt(1));
        tap(in(report, "btn"));
        waitFor("report", () -> server.state.ratings.size() == 1);
        assertEquals("[12]", server.state.ratings.get(0).get("tag_ids").toString());
        // With 500 coins, below the 1000 the gift costs, sending opens the recharge dialog, and
        // neither the balance nor the gift count changes.
        user().balance = 500;
        tap(gift);
        Dialog again = dialogWith("btn_send");
        RecyclerView list2 = in(again, "recycleview");
        waitFor("gifts", () -> list2.getChildCount() > 0);
        tap(list2.getChildAt(0));
        tap(in(again, "btn_send"));
        dialogWith("text_shouchong_coin");
        assertEquals(500, user().balance);
        assertEquals(1, (int) server.state.anchors.get(20003).gifts.get(1));
    }

    @Test
    public void aiMixCallConnectsAndEnds() throws Exception {
        ReceivedAviActivity ring = acceptRing(7);
        // A ring of call type 7 opens MyVideoActivity rather than MyRtcActivity. Connecting and
        // ending are then read from the server's call record.
        MyVideoActivity video = next(ring, MyVideoActivity.class);
        State.Call c = lastCall();
        assertEquals(7, c.type);
        waitFor("own join", () -> sent("call_join_room"));
        io.agora.rtc2.RtcEngine.create(null).simulateUserJoined(c.anchorId);
        waitFor("connected", () -> c.connectedAt > 0);
        tap(view(video, "img_close"));
        tap(in(dialogWith("btn_yes"), "btn_yes"));
        waitFor("ended", () -> c.endedAt > 0);
        assertTrue(video.isFinishing());
    }

    @Test
    public void randomMatchUsesAFreeMatchAndOpensTheCall() throws Exception {
        MainActivity main = start();
        Fragment match = tab(main, 0);
        // The match tab starts with price 6 and 3 free matches. One match uses a free one (3 → 2),
        // reaches anchor 20001, shown as Aria, and is recorded as free.
        assertEquals("6", ((TextView) view(match, "text_price")).getText().toString());
        assertTrue(((TextView) view(match, "text_free_matches_today")).getText().toString().startsWith("3"));
        tap(view(match, "con_match"));
        MatchActivity matching = next(main, MatchActivity.class);
        MyRtcActivity call = next(matching, MyRtcActivity.class);
        shown(view(call, "text_wait_name"));
        assertEquals(2, user().matchTimes);
        State.Call c = server.state.calls.values().iterator().next();
        assertEquals(20001, c.anchorId);
        assertTrue(c.free);
        assertEquals("Aria", ((TextView) view(call, "text_wait_name")).getText().toString());
    }

    @Test
    public void matchWithoutFreeMatchesOrCoinsOffersRecharge() throws Exception {
        MainActivity main = start();
        socketUp();
        // Free matches are zeroed both on the server and in the app, through
        // remote_user_clean_match. The tab then hides the free count, and the tap offers recharge
        // without starting a screen or creating a call.
        user().matchTimes = 0;
        server.pushCmd(String.valueOf(user().id), "remote_user_clean_match", Map.of("times", 0, "match_recover_duration", 0));
        Fragment match = tab(main, 0);
        waitFor("no free matches", () -> view(match, "text_free_matches_today").getVisibility() == View.GONE);
        tap(view(match, "con_match"));
        dialogWith("text_shouchong_coin");
        org.junit.Assert.assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(0, server.state.calls.size());
    }
}
