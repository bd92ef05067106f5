/*
 * Drives the chat socket against the local server and checks what travels each way: heartbeats and
 * call messages the app sends, and server commands that change screens, cached user data, sticky
 * events and reports. `mainWithSocket` signs in a saved user, starts the socket service from the
 * intent the main screen queued, and waits for the first heartbeat. After that, tests push
 * commands with `server.pushCmd` and poll `server.state` for results. Reads of that state lock it,
 * as the small query helpers do. `stopSocket` empties the process-wide caches, destroys the
 * service and closes the singleton socket, so the next test starts with none of them.
 */
package com.veldemex.livechat.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.ReceivedAviActivity;
import com.veldemex.livechat.app.EventBusEvent.AnavtorAcceptEvent;
import com.veldemex.livechat.app.EventBusEvent.AnavtorRefuseEvent;
import com.veldemex.livechat.app.Home.Bean.HotFragementBean;
import com.veldemex.livechat.app.Home.HotFragemetn;
import com.veldemex.livechat.app.Utils.DataCache;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowDialog;


import com.veldemex.livechat.app.Users.CoinActivity;
import com.veldemex.livechat.app.Users.VipActivity;
import com.veldemex.livechat.app.Utils.JumpUtils;

import java.time.Duration;
import java.util.List;

import server.State;


import com.google.gson.JsonObject;
import com.veldemex.livechat.app.Rtc.MyWebSocket;
import com.veldemex.livechat.app.Services.MyRtcServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

public class SocketJobsTest extends AppTest {
    /**
     * Stays null in tests that never call mainWithSocket, which is why stopSocket checks it before
     * destroying.
     */
    private ServiceController<MyRtcServices> service;

    /** Starts the socket service from the intent MainActivity started, as the system would. */
    private MainActivity mainWithSocket() throws Exception {
        MainActivity main = startSavedUser();
        Intent started;
        // Each call removes one intent from the application's started-service queue, so services
        // started before the socket service are skipped until its intent comes up.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!MyRtcServices.class.getName().equals(started.getComponent().getClassName()));
        // Runs create and then onStartCommand with flags 0 and start id 1, as the system would for
        // a first start.
        service = Robolectric.buildService(MyRtcServices.class, started).create().startCommand(0, 1);
        // Waiting for the main pager to show as well means commands pushed later find the main
        // screen's pages in place.
        waitFor("first heartbeat", () -> heartbeat() != null);
        shown(view(main, "viewpager2"));
        return main;
    }

    /**
     * Builds a command payload from alternating key and value arguments, keeping their order. For
     * example, m("times", 3, "match_recover_duration", 60) gives two entries. Keys must be
     * Strings, and an odd count of arguments fails on the missing value.
     */
    private static java.util.Map<String, Object> m(Object... kv) {
        java.util.Map<String, Object> r = new java.util.LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    private String uid() {
        // Takes the first key of the server's user map; with one signed-in user, that is the id
        // the socket uses.
        return String.valueOf(server.state.users.keySet().iterator().next());
    }

    private JsonObject heartbeat() {
        // Locks the same object as the other state queries; returns null while no heartbeat has
        // been recorded for this user.
        synchronized (server.state) {
            return server.state.heartbeats.get(uid());
        }
    }

    private boolean sent(String cmd) {
        // True once any frame the server received has the given cmd field, whenever it arrived.
        synchronized (server.state) {
            return server.state.frames.stream().anyMatch(f -> cmd.equals(f.get("cmd").getAsString()));
        }
    }

    @After
    public void stopSocket() {
        // queued invitations and sticky events live in process-wide singletons: leave none for the next test
        DataCache.getInstance().getData();
        EventBus.getDefault().removeAllStickyEvents();
        if (service != null) service.destroy();
        MyWebSocket.getInstance().CloseWebSocket();
    }

    @Test
    public void heartbeatCarriesPageAndFlagsAndCallMessagesReachServer() throws Exception {
        mainWithSocket();
        JsonObject hb = heartbeat();
        assertEquals(MainActivity.class.getName(), hb.get("page_name").getAsString());
        assertTrue(hb.get("in_app").getAsBoolean());
        assertTrue(hb.get("avail_popup").getAsBoolean());
        long first = hb.get("at").getAsLong();
        // A later "at" value shows that heartbeats keep repeating rather than being sent once.
        waitFor("next heartbeat", () -> heartbeat().get("at").getAsLong() > first);
        MyWebSocket ws = MyWebSocket.getInstance();
        ws.HangUp("7", "1", "0", "0");
        ws.JoinRoom("7", 20001);
        ws.call_invite_cancel("20001", "7", "2");
        ws.CallException("7", 3);
        ws.CallStatingUpdate("7", "1");
        ws.UserPaying();
        // Each command is awaited on its own, so the check does not depend on the order in which
        // frames reach the server.
        for (String cmd : new String[]{"call_hang_up", "call_join_room", "call_invite_cancel", "calling_exception", "call_stating_update", "user_paying"}) {
            waitFor(cmd, () -> sent(cmd));
        }
    }

    private static androidx.fragment.app.Fragment page(MainActivity main, int i) {
        // FragmentStateAdapter tags each page "f" plus its item id. Here 0 is Match, 1 Home and 3
        // Me, in the bottom bar's order.
        return main.getSupportFragmentManager().findFragmentByTag("f" + i);
    }

    private static String text(androidx.fragment.app.Fragment f, String id) {
        return ((TextView) f.getView().findViewById(ResourceUtil.getId(f.getContext(), id))).getText().toString();
    }

    @Test
    public void serverCommandsTakeEffect() throws Exception {
        MainActivity main = mainWithSocket();
        String uid = uid();
        // The anchor list lives in a child fragment of the Home page, not in the page itself.
        Fragment hot = page(main, 1).getChildFragmentManager().getFragments().stream().filter(f -> f instanceof HotFragemetn).findFirst().get();
        waitFor("home list", () -> {
            try {
                return ((List<?>) field(hot, "list")).size() > 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        List<HotFragementBean.DataBean.ListBean> anchors = field(hot, "list");
        // Sets the first listed anchor's status to "3"; the assertion after the online count
        // checks that the same list item was changed in place.
        server.pushCmd(uid, "remote_socket_status_change", m("peerUID", anchors.get(0).getId(), "status", "3"));
        server.pushCmd(uid, "remote_user_gold_change", m("behindGold", "123400"));
        // The expiry lies one day ahead (86400000 ms), so the user becomes VIP.
        server.pushCmd(uid, "remote_user_vip_change", m("expire_at", System.currentTimeMillis() + 86400000L));
        server.pushCmd(uid, "remote_user_clean_match", m("times", 3, "match_recover_duration", 60));
        server.pushCmd(uid, "remote_call_refuse", m("callID", "7", "peerUID", "20001"));
        server.pushCmd(uid, "remote_call_accept", m("callID", "8", "peerUID", "20002"));
        server.pushCmd(uid, "remote_match_anchor_change", m("anchor_count", "15000"));
        // The anchor count is the last of this batch of commands. The test expects 15000 to show
        // as "15.0K" (String.format("%.1fK", 15.0)), while 12 later shows unchanged as "12".
        waitFor("online count", () -> text(page(main, 0), "text_anchor_count").equals(String.format("%.1fK", 15.0)));
        assertEquals("3", anchors.get(0).getStatus());
        // The Me page is expected to show 1234, while the stored balance keeps the pushed
        // "123400".
        assertEquals("1234", text(page(main, 3), "text_coins"));
        assertEquals("123400", MyApplication.getInstance().getUser_2().getUser().getBalance());
        assertTrue(SPUtils.getBoolea("isVip", false));
        assertTrue(text(page(main, 0), "text_free_matches_today").startsWith("3"));
        // Removing the sticky events here means the null check after the replay can only see a
        // refuse event posted afterwards.
        AnavtorRefuseEvent refuse = EventBus.getDefault().removeStickyEvent(AnavtorRefuseEvent.class);
        assertEquals("7", refuse.getCallid());
        assertEquals("8", EventBus.getDefault().removeStickyEvent(AnavtorAcceptEvent.class).getCallid());
        // a refuse replayed with an older seq is dropped
        server.push(uid, "{\"code\":0,\"message\":\"\",\"data\":{\"cmd\":\"remote_call_refuse\",\"seq\":\"1\",\"extend\":\"{\\\"callID\\\":\\\"9\\\"}\"}}");
        // This count is pushed after the replay and serves as a marker: once "12" shows, the null
        // check is made after the replay has been delivered.
        server.pushCmd(uid, "remote_match_anchor_change", m("anchor_count", "12"));
        waitFor("online count", () -> text(page(main, 0), "text_anchor_count").equals("12"));
        assertNull(EventBus.getDefault().getStickyEvent(AnavtorRefuseEvent.class));
        String id = anchors.get(0).getId();
        quiet();
        synchronized (server.state) {
            // Changes the anchor's status on the server only, so the list can show "2" only if it
            // is fetched again.
            server.state.anchors.get(Integer.parseInt(id)).status = "2";
        }
        // The test expects a recharge-success command to make the Home list load anew.
        server.pushCmd(uid, "remote_user_recharge_success", m());
        waitFor("home list refreshed", () -> {
            try {
                List<HotFragementBean.DataBean.ListBean> now = field(hot, "list");
                return now.stream().anyMatch(a -> a.getId().equals(id) && "2".equals(a.getStatus()));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    @Test
    public void notifyWindowOpensInvitationInFrontAndIsRefusedInBackground() throws Exception {
        MainActivity main = mainWithSocket();
        server.pushCmd(uid(), "remote_notify_window", m("type", 1, "call_type", 1, "anchor_id", 20001, "media_id", 0, "record_id", 0));
        // While the app is in front, an invitation opens the incoming-call screen.
        assertEquals(ReceivedAviActivity.class.getName(), started(main).getComponent().getClassName());
        // Marks the app as being in the background, so the second invitation is reported as
        // refused instead of shown, with reason_type 6 for anchor 20002.
        BaseActivity.isBack = true;
        server.pushCmd(uid(), "remote_notify_window", m("type", 1, "call_type", 1, "anchor_id", 20002, "media_id", 0, "record_id", 0));
        waitFor("refuse report", () -> event("user/aiv/refuse") != null);
        assertEquals(6, ((JsonObject) event("user/aiv/refuse").get("params")).get("reason_type").getAsInt());
        assertEquals(20002, ((JsonObject) event("user/aiv/refuse").get("params")).get("anchor_id").getAsInt());
    }

    private static java.util.Map<String, Object> event(String path) {
        synchronized (server.state) {
            // reduce keeps the last matching event, so the newest report of that path is returned,
            // or null if there is none.
            return server.state.events.stream().filter(e -> path.equals(e.get("path"))).reduce((a, b) -> b).orElse(null);
        }
    }

    @Test
    public void wheelChanceAndRateAppShowDialogsAndFeedbackReachesServer() throws Exception {
        MainActivity main = mainWithSocket();
        server.pushCmd(uid(), "remote_user_lucky_wheel_change", m("task_title", "Recharge once", "draw_number", 2));
        waitFor("wheel dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Closing the wheel dialog first means the next latest dialog is the review one.
        tap(ShadowDialog.getLatestDialog().findViewById(ResourceUtil.getId(main, "img_close")));
        server.pushCmd(uid(), "remote_user_guide_evaluate", m("appstore_url", "market://details?id=x"));
        // The edit_content view tells the review dialog apart from the wheel dialog, which may
        // still be the latest one until the new one appears.
        waitFor("review dialog", () -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(ResourceUtil.getId(main, "edit_content")) != null);
        Dialog review = ShadowDialog.getLatestDialog();
        // The test taps the "no" choice before typing feedback and sending it with btn_yes.
        tap(review.findViewById(ResourceUtil.getId(main, "text_no")));
        ((EditText) review.findViewById(ResourceUtil.getId(main, "edit_content"))).setText("More anchors please");
        tap(review.findViewById(ResourceUtil.getId(main, "btn_yes")));
        waitFor("feedback", () -> event("user/event/upload") != null);
        assertTrue(((JsonObject) event("user/event/upload").get("params")).get("values").getAsString().contains("More anchors please"));
    }

    @Test
    public void pullLogUploadsTheLogFile() throws Exception {
        mainWithSocket();
        LogUtils.loge("line for the pulled log");
        server.pushCmd(uid(), "remote_pull_log", m());
        waitFor("log upload", () -> {
            synchronized (server.state) {
                // The upload key begins with "logs/" followed by the user id.
                return server.state.uploads.keySet().stream().anyMatch(k -> k.startsWith("logs/" + uid()));
            }
        });
        byte[] log;
        synchronized (server.state) {
            log = server.state.uploads.entrySet().stream().filter(e -> e.getKey().startsWith("logs/")).findFirst().get().getValue();
        }
        assertTrue(new String(log).contains("line for the pulled log"));
    }

    @Test
    public void watchdogReconnectsWhenServerStaysSilent() throws Exception {
        mainWithSocket();
        okhttp3.WebSocket first = MyWebSocket.webSocket;
        // With the server silent, the socket gets no frames, and 41 seconds of main-looper time
        // are expected to make the app open a new socket object.
        server.state.wsSilent = true;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
        assertNotSame(first, MyWebSocket.webSocket);
        server.state.wsSilent = false;
        // Heartbeats must resume on the replacement socket once the server answers again.
        long before = heartbeat().get("at").getAsLong();
        waitFor("heartbeat on the new socket", () -> heartbeat().get("at").getAsLong() > before);
    }

    @Test
    public void tokenErrorFrameSignsOut() throws Exception {
        MainActivity main = mainWithSocket();
        // A token-error frame is expected to finish the main screen, open the guide and clear the
        // saved "user" entry.
        server.push401(uid());
        waitFor("sign-out", () -> main.isFinishing());
        // A one-slot array lets the polling lambda keep the activity intent it took from the
        // queue.
        Intent[] guide = new Intent[1];
        waitFor("guide", () -> (guide[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(GuiDeActivity.class.getName(), guide[0].getComponent().getClassName());
        assertEquals("", SPUtils.getString("user", ""));
    }

    @Test
    public void homeUploadsNotifyStateAndItsNoticeJumpsToSettings() throws Exception {
        // No socket service is started here; the notification state travels through the Home
        // page's upload instead.
        MainActivity main = startSavedUser();
        State.User user = server.state.users.values().iterator().next();
        waitFor("notify state on", () -> user.enableNotify);
        // Notifications are switched off and onResume is called again, so Home checks the setting
        // anew, reports it off and shows the notice.
        shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Fragment home = page(main, 1);
        home.onResume();
        View notice = home.getView().findViewById(ResourceUtil.getId(main, "con_notice"));
        waitFor("notice", () -> !user.enableNotify && notice.getVisibility() == View.VISIBLE);
        tap(notice);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        // Jump targets by name: "recharge_result" is expected to open the coin screen and
        // "expiration_vip" the VIP screen.
        JumpUtils.jump(main, "recharge_result", "system", 0);
        assertEquals(CoinActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        JumpUtils.jump(main, "expiration_vip", "system", 0);
        assertEquals(VipActivity.class.getName(), started(main).getComponent().getClassName());
    }
}
