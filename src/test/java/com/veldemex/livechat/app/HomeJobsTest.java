/*
 * Drives the home tab of a Robolectric-run MainActivity against an in-process fake server. Each
 * test both reads and rewrites the shared `server.state`. The tests cover the hot, nearby and
 * discover grids, the first-open popup and notice, the who-saw-me list, anchor profiles,
 * reporting, blocking and media preview. Each test starts from a saved user, reaches fragments by
 * tag and views by resource name through ResourceUtil.getId, and polls with waitFor for anything
 * that arrives later. The helpers at the bottom wait for fragments, rows and dialogs to exist
 * before returning them, so callers can use the result at once.
 */
package com.veldemex.livechat.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.MyRtcActivity;
import com.veldemex.livechat.app.Home.HomeFragement;
import com.veldemex.livechat.app.Home.HotFragemetn;
import com.veldemex.livechat.app.Home.PreviewActivity;
import com.veldemex.livechat.app.Home.UserDetailsActivity;
import com.veldemex.livechat.app.Home.WhoSeeMeActivity;
import com.veldemex.livechat.app.Message.ConversationActivity;
import com.veldemex.livechat.app.Message.FollowFragement;
import com.veldemex.livechat.app.Services.MyRtcServices;
import com.veldemex.livechat.app.Users.VipActivity;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.State;

/**
 * Tests that wait on a status or VIP change made while the app runs call connectSocket right after
 * startSavedUser, before touching the home fragment.
 */
public class HomeJobsTest extends AppTest {

    @Test
    public void homeTabsAndAnchorGridWithLiveStatus() throws Exception {
        MainActivity main = startSavedUser();
        State.User u = user();
        connectSocket(u);
        HomeFragement home = home(main);
        TabLayout tabs = find(home, "tabLayout");
        assertEquals("Hot", tabs.getTabAt(0).getText());
        assertEquals("Discover", tabs.getTabAt(1).getText());
        // Index 2 is not checked here; home() has already waited for four tabs, so indexes 0 to 3
        // exist.
        assertEquals("Nearby", tabs.getTabAt(3).getText());
        ViewPager2 subTabs = find(home, "viewPager");
        // Delivering this intent to the running MainActivity with loadDiscoverFragment should move
        // the home ViewPager2 to item 1. Tapping tab 0 afterwards checks that the pager follows
        // the tab strip back to item 0.
        main.onNewIntent(new Intent(main, MainActivity.class).putExtra("loadDiscoverFragment", true));
        waitFor("discover sub-tab", () -> subTabs.getCurrentItem() == 1);
        tap(tabs.getTabAt(0).view);
        waitFor("hot sub-tab", () -> subTabs.getCurrentItem() == 0);
        // The hot grid is the HotFragemetn in the home fragment's child manager under tag "f1";
        // child() waits until it has a view.
        HotFragemetn hot = (HotFragemetn) child(home, "f1");
        RecyclerView grid = find(hot, "recyclerView");
        // The first page holds exactly eight anchors. After the pull-up asks for more, the count
        // is still 8, so no further rows are expected from the server.
        waitFor("anchors", () -> grid.getAdapter().getItemCount() == 8);
        shown(grid);
        shown(item(grid, 0));
        item(grid, 7); // scrolled to the end, the user pulls up for the next page
        // A negative dy drags from y=3000 up to y=500, which the refresh layout handles as
        // load-more. Waiting for isLoading to turn false marks the request as done before the
        // count is checked again.
        pull(find(hot, "mRefreshLayout"), -2500);
        waitFor("next page", () -> !((SmartRefreshLayout) find(hot, "mRefreshLayout")).isLoading());
        assertEquals(8, grid.getAdapter().getItemCount());
        // Anchor 20001's status is changed on the shared state while the app runs. The check then
        // polls row 0's drawable until it was created from R.mipmap.biz_line_icon.
        server.state.status(server.state.anchors.get(20001), "2");
        waitFor("busy icon", () -> shadowOf(((ImageView) row(grid, 0, "img_status")).getDrawable()).getCreatedFromResId() == R.mipmap.biz_line_icon);
        // The video button of the last row, anchor 20008, is expected to open a
        // ConversationActivity with that target_id rather than a call screen.
        tap(row(grid, 7, "img_call_video"));
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("20008", chat.getStringExtra("target_id"));
        // Row 0 is anchor 20001, whose detail screen must show the name Aria.
        tap(item(grid, 0));
        UserDetailsActivity detail = next(main, UserDetailsActivity.class);
        assertEquals("Aria", ((TextView) view(detail, "text_name")).getText().toString());
    }

    @Test
    public void nearbyIsVipOnlyAndUploadsTheLocationFix() throws Exception {
        MainActivity main = startSavedUser();
        State.User u = user();
        connectSocket(u);
        HomeFragement home = home(main);
        // Tab index 3 is Nearby. Its grid is another HotFragemetn, held under child tag "f6".
        tap(((TabLayout) find(home, "tabLayout")).getTabAt(3).view);
        HotFragemetn nearby = (HotFragemetn) child(home, "f6");
        // For a user without VIP, the con_lock overlay must become visible, and tapping it is
        // expected to start VipActivity.
        waitFor("vip gate", () -> find(nearby, "con_lock").getVisibility() == View.VISIBLE);
        tap(find(nearby, "con_lock"));
        assertEquals(VipActivity.class.getName(), started(main).getComponent().getClassName());

        // The location shadow is armed before becomeVip. Once VIP unlocks the tab, the network
        // provider is enabled and already reports latitude 14.6, longitude 121.0 as its last known
        // location.
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(14.6);
        fix.setLongitude(121.0);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        becomeVip(u);
        // With VIP but no location permission, con_location shows. Granting ACCESS_COARSE_LOCATION
        // and tapping con_lock again lets the fragment read the location and upload it.
        waitFor("permission prompt", () -> find(nearby, "con_location").getVisibility() == View.VISIBLE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        tap(find(nearby, "con_lock"));
        waitFor("location upload", () -> u.locationUploaded);
        // The upload is matched by request path and by "14.6" appearing in the logged params, so
        // the latitude set on the shadow has to reach the request.
        assertTrue(server.state.events.stream().anyMatch(e -> "p/user/upload-location-info".equals(e.get("path"))
                && e.get("params").toString().contains("14.6")));
        RecyclerView grid = find(nearby, "recyclerView");
        waitFor("nearest first", () -> grid.getAdapter().getItemCount() == 8);
        shown(item(grid, 0));
        // The first row of the loaded nearby grid is expected to read "1.2km" as its distance.
        assertEquals("1.2km", ((TextView) row(grid, 0, "text_location")).getText().toString());
    }

    @Test
    public void discoverFeedFollowsGreetsAndCalls() throws Exception {
        MainActivity main = startSavedUser();
        State.User u = user();
        // With messageCardTimes at 0, the first tap on the message button is expected to open the
        // recharge sheet, found by text_mycoin, and send no greeting.
        u.messageCardTimes = 0;
        HomeFragement home = home(main);
        tap(((TabLayout) find(home, "tabLayout")).getTabAt(1).view);
        // The discover feed is the child tagged "f9". Child 0 of its ViewPager2 is the pager's
        // inner RecyclerView, and holder 0 of that is the first video page.
        Fragment discover = child(home, "f9");
        ViewPager2 pager = find(discover, "viewPager");
        waitFor("videos", () -> pager.getAdapter().getItemCount() > 0);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        waitFor("first video", () -> pages.findViewHolderForAdapterPosition(0) != null);
        View page = pages.findViewHolderForAdapterPosition(0).itemView;
        shown(pager);
        // The first video belongs to anchor 20001, so following and greeting are checked against
        // that id on the server's user.
        int anchor = 20001;
        tap(page.findViewById(ResourceUtil.getId(main, "check_follow")));
        waitFor("followed", () -> u.follows.contains(anchor));
        tap(page.findViewById(ResourceUtil.getId(main, "img_message")));
        waitFor("recharge sheet", () -> dialogWith("text_mycoin") != null);
        assertFalse(u.said.contains(anchor));
        tap(dialogWith("text_mycoin").findViewById(ResourceUtil.getId(main, "img_close")));
        // The balance is written while holding the lock on server.state, as becomeVip does, so it
        // does not race the server's handling of requests.
        synchronized (server.state) {
            u.balance = 100000;
        }
        // The second tap on the same button sends the greeting. It costs 1000 coins, taking 100000
        // down to 99000, and opens the chat with 20001.
        tapAgain(page.findViewById(ResourceUtil.getId(main, "img_message")));
        waitFor("greeted", () -> u.said.contains(anchor));
        assertEquals(99000, u.balance);
        Intent chat = started(main);
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(anchor), chat.getStringExtra("target_id"));
        // Camera and microphone are granted first so that img_call starts MyRtcActivity. The
        // server's first recorded call must then be with the same anchor.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        tap(page.findViewById(ResourceUtil.getId(main, "img_call")));
        assertEquals(MyRtcActivity.class.getName(), started(main).getComponent().getClassName());
        assertEquals(anchor, server.state.calls.values().iterator().next().anchorId);
    }

    @Test
    public void homeShowsFirstOpenPopupNoticeAndShortcuts() throws Exception {
        // Notifications are turned off before the app starts, and the server is later expected to
        // hold enableNotify as false.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MainActivity main = startSavedUser();
        HomeFragement home = home(main);
        // The first-open popup is the showing dialog with text_desc1. Its btn must dismiss it and
        // store is_show_home_pop as true in SPUtils.
        Dialog pop = dialogWith("text_desc1");
        tap(pop.findViewById(ResourceUtil.getId(main, "btn")));
        assertFalse(pop.isShowing());
        assertTrue(SPUtils.getBoolea("is_show_home_pop", false));
        waitFor("notice", () -> find(home, "con_notice").getVisibility() == View.VISIBLE);
        // The notice banner shows the seed's notice text. img_close hides it with GONE, while
        // lucky_wheel stays visible.
        assertEquals(server.state.seed.get("notice").getAsString(), ((TextView) find(home, "text_notice_text")).getText().toString());
        assertFalse(user().enableNotify);
        shown(find(home, "con_notice"));
        tap(find(home, "img_close"));
        assertEquals(View.GONE, find(home, "con_notice").getVisibility());
        assertEquals(View.VISIBLE, find(home, "lucky_wheel").getVisibility());
        // The coin shortcut opens the coin sheet and the fast-VIP shortcut starts VipActivity. The
        // who-saw-me strip is then expected to appear.
        tap(find(home, "img_coin"));
        waitFor("coin sheet", () -> dialogWith("text_mycoin") != null);
        tap(find(home, "imgfast_vip"));
        assertEquals(VipActivity.class.getName(), started(main).getComponent().getClassName());
        waitFor("who saw me strip", () -> find(home, "lin_who_see_me").getVisibility() == View.VISIBLE);
        shown(find(home, "lin_who_see_me"));
        shown(find(home, "viewPager"));
    }

    @Test
    public void whoSawMeIsLockedUntilVip() throws Exception {
        MainActivity main = startSavedUser();
        State.User u = user();
        connectSocket(u);
        HomeFragement home = home(main);
        waitFor("who saw me strip", () -> find(home, "lin_who_see_me").getVisibility() == View.VISIBLE);
        tap(find(home, "lin_who_see_me"));
        // Without VIP the visitor grid still loads all four visitors, but con_lock stays over it
        // with the VIP prompt text.
        WhoSeeMeActivity locked = next(main, WhoSeeMeActivity.class);
        RecyclerView grid = view(locked, "recyclerView");
        waitFor("visitors", () -> grid.getAdapter().getItemCount() == 4);
        shown(grid);
        assertEquals(View.VISIBLE, view(locked, "con_lock").getVisibility());
        assertEquals("Become VIP to see who visited you", ((TextView) view(locked, "text_stauts")).getText().toString());
        tap(view(locked, "con_lock"));
        assertEquals(VipActivity.class.getName(), started(locked).getComponent().getClassName());
        // The locked screen is finished before VIP is granted. Waiting for isVip in SPUtils makes
        // sure the push was handled before the strip is tapped again for a fresh WhoSeeMeActivity.
        locked.finish();
        becomeVip(u);
        waitFor("vip", () -> SPUtils.getBoolea("isVip", false));
        tapAgain(find(home, "lin_who_see_me"));
        WhoSeeMeActivity open = next(main, WhoSeeMeActivity.class);
        RecyclerView openGrid = view(open, "recyclerView");
        waitFor("visitors", () -> openGrid.getAdapter().getItemCount() == 4);
        shown(item(openGrid, 0));
        assertEquals(View.GONE, view(open, "con_lock").getVisibility());
        // Pulling up on the unlocked list asks for the next page. The wait ends once loading
        // stops.
        pull(view(open, "smart_refresh"), -2500);
        waitFor("end of the list", () -> !((SmartRefreshLayout) view(open, "smart_refresh")).isLoading());
        // Every anchor whose seed marks it as a visitor gets status "2", so whichever visitor
        // lands in row 0 must show the biz_line_icon drawable.
        for (State.Anchor a : server.state.anchors.values()) if (a.seed.get("visitor").getAsBoolean()) server.state.status(a, "2");
        waitFor("busy icon", () -> shadowOf(((ImageView) row(openGrid, 0, "img_status")).getDrawable()).getCreatedFromResId() == R.mipmap.biz_line_icon);
    }

    @Test
    public void anchorProfileAndFollowKeptByServer() throws Exception {
        MainActivity main = startSavedUser();
        State.User u = user();
        UserDetailsActivity detail = openProfile(main);
        // Price, impression, media and pager counts all come from the seeded profile of anchor
        // 20001, row 0 of the hot grid.
        assertEquals("60/min)", ((TextView) view(detail, "text_price")).getText().toString());
        assertEquals(2, ((RecyclerView) view(detail, "recycleview_impression")).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) view(detail, "recycleview_media_list")).getAdapter().getItemCount());
        assertEquals(3, ((ViewPager2) view(detail, "viewPager")).getAdapter().getItemCount());
        shown(view(detail, "viewPager"));
        shown(view(detail, "recycleview_media_list"));
        // Commas become dots so the check holds for either decimal separator. The 1280 fans that
        // the later checks return to read as 1.3K.
        assertEquals("1.3K Followers", ((TextView) view(detail, "text_follows")).getText().toString().replace(',', '.'));
        tap(view(detail, "lin_follow"));
        // Following must add 20001 to the user's follows and show the "Followed" toast. The
        // server's fan count goes from 1280 to 1281.
        waitFor("followed", () -> u.follows.contains(20001) && "Followed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1281, server.state.anchors.get(20001).fans);
        // Idling the main looper for ten seconds lets delayed work on the profile run. A dispatch
        // report naming 20001 must then reach the server.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        waitFor("dwell report", () -> server.state.events.stream().anyMatch(e -> "p/user/upload-dispatch-info".equals(e.get("path"))
                && e.get("params").toString().contains("20001")));

        // The third child of lin_bottom opens the messages fragment "f2", whose tab 2 holds a
        // FollowFragement. The one-element array carries the found fragment out of the lambda.
        tap(((android.view.ViewGroup) view(main, "lin_bottom")).getChildAt(2));
        Fragment messages = fragment(main, "f2");
        tap(((TabLayout) find(messages, "tabLayout")).getTabAt(2).view);
        Fragment[] follows = new Fragment[1];
        waitFor("follow tab", () -> (follows[0] = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FollowFragement && f.getView() != null).findFirst().orElse(null)) != null);
        RecyclerView list = find(follows[0], "recyclerView");
        waitFor("follow list", () -> list.getAdapter().getItemCount() == 1);

        // Tapping lin_follow again on the profile, which is still open, unfollows and brings the
        // fan count back to 1280.
        tapAgain(view(detail, "lin_follow"));
        waitFor("unfollowed", () -> !u.follows.contains(20001));
        assertEquals(1280, server.state.anchors.get(20001).fans);
    }

    @Test
    public void reportClearChatAndBlockFromProfile() throws Exception {
        MainActivity main = startSavedUser();
        State.User u = user();
        UserDetailsActivity detail = openProfile(main);
        tap(view(detail, "img_more"));
        tap(dialogWith("text_report").findViewById(ResourceUtil.getId(main, "text_report")));
        // Reason index 1 is expected to be stored as the single lang key report_nudity for peer
        // 20001.
        report(main, 1);
        assertEquals(20001, server.state.reports.get(0).get("peer_id"));
        assertEquals("[\"report_nudity\"]", server.state.reports.get(0).get("lang_keys").toString());

        // A received text from 20001 gives the chat something to clear. After text_clear, the
        // conversation fetched from the IM client must have no last message and zero unread.
        Message hi = Message.obtain("20001", Conversation.ConversationType.PRIVATE, TextMessage.obtain("hi"));
        RongCoreClient.getInstance().receive(hi);
        tapAgain(view(detail, "img_more"));
        tap(dialogWith("text_clear").findViewById(ResourceUtil.getId(main, "text_clear")));
        Conversation[] c = new Conversation[1];
        boolean[] got = new boolean[1];
        // getConversation answers through a callback, so the result and a done flag sit in
        // one-element arrays and the test waits on the flag.
        RongCoreClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, "20001", new IRongCoreCallback.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                c[0] = conversation;
                got[0] = true;
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode code) {
            }
        });
        waitFor("conversation", () -> got[0]);
        assertEquals(null, c[0].getMessage());
        assertEquals(0, c[0].getUnreadMessageCount());

        tapAgain(view(detail, "img_more"));
        tap(dialogWith("text_block").findViewById(ResourceUtil.getId(main, "text_block")));
        // Blocking must put 20001 in the user's blocks and finish the profile screen.
        waitFor("blocked", () -> u.blocks.contains(20001) && detail.isFinishing());
        HotFragemetn hot = (HotFragemetn) child(home(main), "f1");
        RecyclerView grid = find(hot, "recyclerView");
        // A positive dy drags down from y=3000 to y=5500 and refreshes the hot grid. The grid must
        // then hold seven anchors, one fewer than before blocking.
        pull(find(hot, "mRefreshLayout"), 2500);
        waitFor("grid without the blocked anchor", () -> grid.getAdapter().getItemCount() == 7);
        shown(grid);
    }

    @Test
    public void previewLocksPrivateMediaAndReports() throws Exception {
        MainActivity main = startSavedUser();
        UserDetailsActivity detail = openProfile(main);
        // "f0" is the first page fragment of the profile's pager, and its img_head opens
        // PreviewActivity at item 0.
        Fragment first = fragment(detail, "f0");
        tap(find(first, "img_head"));
        PreviewActivity preview = next(detail, PreviewActivity.class);
        ViewPager2 media = view(preview, "viewpager2");
        assertEquals(0, media.getCurrentItem());
        // Switching to item 1 without a smooth scroll brings the locked media page in at once. Its
        // img_play opens a dialog whose btn_vip starts VipActivity with path unlock_album.
        media.setCurrentItem(1, false);
        shown(media);
        View locked = item((RecyclerView) media.getChildAt(0), 1);
        tap(locked.findViewById(ResourceUtil.getId(preview, "img_play")));
        tap(dialogWith("btn_vip").findViewById(ResourceUtil.getId(preview, "btn_vip")));
        Intent vip = started(preview);
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals("unlock_album", vip.getStringExtra("path"));
        tap(view(preview, "img_report"));
        // A report sent from the preview with reason index 0 is still attributed to peer 20001.
        report(preview, 0);
        assertEquals(20001, server.state.reports.get(0).get("peer_id"));
    }

    /**
     * Waits for the eight-anchor hot grid, taps row 0 and returns the detail screen only once its
     * media list has an adapter, so callers can read profile data straight away.
     */
    private static UserDetailsActivity openProfile(MainActivity main) {
        HotFragemetn hot = (HotFragemetn) child(home(main), "f1");
        RecyclerView grid = find(hot, "recyclerView");
        waitFor("anchors", () -> grid.getAdapter().getItemCount() == 8);
        tap(item(grid, 0));
        UserDetailsActivity detail = next(main, UserDetailsActivity.class);
        waitFor("profile", () -> ((RecyclerView) view(detail, "recycleview_media_list")).getAdapter() != null);
        return detail;
    }

    /** What the server does once a VIP order is paid: the user is VIP and the app is told. */
    private static void becomeVip(State.User u) {
        // vipExpire is vipStart plus 7 × 86,400,000 ms, that is 604,800,000 ms or seven days
        // later; all three fields change under the state lock.
        synchronized (server.state) {
            u.vipLevel = 11;
            u.vipStart = System.currentTimeMillis();
            u.vipExpire = u.vipStart + 7 * 86400000L;
        }
        // The expiry push and then the recharge-success push are sent to the user's id as text.
        // Callers then wait on the app side, such as isVip in SPUtils or con_location showing.
        server.pushCmd(String.valueOf(u.id), "remote_user_vip_change", Map.of("expire_at", u.vipExpire));
        server.pushCmd(String.valueOf(u.id), "remote_user_recharge_success", Map.of());
    }

    /** The newest open dialog holding views of all these ids. */
    /** Picks a reason in the open report sheet, sends it, and waits until the server has the report. */
    private static void report(Activity at, int reason) {
        // The report sheet is the showing dialog that holds both rel_content and recyclerView. It
        // is looked up again for each step rather than kept.
        waitFor("reasons", () -> dialogWith("rel_content", "recyclerView") != null);
        RecyclerView reasons = dialogWith("rel_content", "recyclerView").findViewById(ResourceUtil.getId(at, "recyclerView"));
        shown(reasons);
        tap(item(reasons, reason));
        tap(dialogWith("rel_content", "recyclerView").findViewById(ResourceUtil.getId(at, "btn")));
        // The count must reach exactly one, so a second report within the same test would never
        // satisfy this wait.
        waitFor("report", () -> server.state.reports.size() == 1);
    }

    /**
     * Returns the newest showing dialog that contains a view for every given id name, or null when
     * none does. With no ids, the newest showing dialog is returned.
     */
    private static Dialog dialogWith(String... ids) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The labelled loop walks from the newest dialog back. A missing id jumps straight to the
        // next older dialog through continue next.
        next:
        for (int i = shown.size() - 1; i >= 0; i--) {
            // Dialogs in the shadow list may no longer be showing, so those are passed over.
            if (!shown.get(i).isShowing()) continue;
            for (String id : ids) {
                if (shown.get(i).findViewById(ResourceUtil.getId(RuntimeEnvironment.getApplication(), id)) == null) continue next;
            }
            return shown.get(i);
        }
        return null;
    }

    /**
     * Returns the first user in the server's users map, which these tests use as the signed-in
     * user.
     */
    private static State.User user() {
        return server.state.users.values().iterator().next();
    }

    /**
     * Waits until the home fragment tagged "f1" has a view and its TabLayout holds four tabs, so
     * callers may index tabs 0 to 3.
     */
    private static HomeFragement home(MainActivity main) {
        HomeFragement home = (HomeFragement) fragment(main, "f1");
        waitFor("tabs", () -> ((TabLayout) find(home, "tabLayout")).getTabCount() == 4);
        return home;
    }

    /** Brings up the signalling service the main screen started and waits for its first heartbeat. */
    private static void connectSocket(State.User u) {
        // Robolectric creates the service from the started intent and calls onStartCommand with
        // flags 0 and startId 1.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(MyRtcServices.class, service).create().startCommand(0, 1);
        // The socket counts as connected once the server holds a heartbeat keyed by the user's id
        // as text.
        waitFor("socket", () -> server.state.heartbeats.containsKey(String.valueOf(u.id)));
    }

    /**
     * Looks a fragment up by tag in the activity's manager and returns it only after its view
     * exists, so an immediate find() has a root to search.
     */
    private static Fragment fragment(FragmentActivity a, String tag) {
        waitFor(tag, () -> a.getSupportFragmentManager().findFragmentByTag(tag) != null
                && a.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Does the same wait as fragment(), but in the parent fragment's child manager, where the home
     * pages live.
     */
    private static Fragment child(Fragment parent, String tag) {
        waitFor(tag, () -> parent.getChildFragmentManager().findFragmentByTag(tag) != null
                && parent.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        return parent.getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Resolves the id by name for the fragment's context and searches its view. A view not in this
     * fragment gives null, as findViewById does.
     */
    private static <T extends View> T find(Fragment f, String id) {
        return f.getView().findViewById(ResourceUtil.getId(f.getContext(), id));
    }

    /** Drags a finger dy pixels: down (dy > 0) refreshes, up loads the next page. */
    private static void pull(View v, int dy) {
        // The gesture presses at (500, 3000), moves in one step to 3000 + dy and lifts there. For
        // dy = -2500 the finger ends at y = 500; for 2500 it ends at y = 5500. The times 0, 10 and
        // 20 ms keep the events in order.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 3000, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 500, 3000 + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 500, 3000 + dy, 0));
    }

    private static View row(RecyclerView grid, int position, String id) {
        // Looks up a view by id name inside the row at this position, after item() has brought
        // that row into view.
        return item(grid, position).findViewById(ResourceUtil.getId(grid.getContext(), id));
    }

    /** The row at this position, once the list has scrolled it into view as a user would. */
    private static View item(RecyclerView list, int position) {
        // Scrolling first lets the RecyclerView bind the holder. The wait also needs isLaidOut, so
        // the returned view has a size and can take taps.
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null
                && list.findViewHolderForAdapterPosition(position).itemView.isLaidOut());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
