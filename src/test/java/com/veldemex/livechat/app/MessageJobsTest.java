/*
 * Checks the messages side of the app: the conversation list and unread badge, chatting with
 * message cards, coins and recharge offers, customer service, the follow and call-history tabs,
 * dwell reports, private albums, voice playback and pinning. Messages are fed into the IM client
 * with receive and read back from its store through callback queries, which the tests turn into
 * waits on flags. Since each test begins with conversations cleared, helpers such as chatFromRow
 * rely on the list holding just the conversation they create. Dialog helpers dismiss and reset the
 * shadow dialog record so that getLatestDialog refers to the dialog the current step opened.
 */
package com.veldemex.livechat.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Message.ConversationActivity;
import com.veldemex.livechat.app.Message.MyConversationFragment;
import com.veldemex.livechat.app.Message.RongYun.AlbumMessageContent;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * When a test changes a server counter after the app has loaded it, it calls quiet() and then
 * onResume on the fragment so the fragment fetches the value again.
 */
public class MessageJobsTest extends AppTest {

    /** The IM client's store lives on in this process: start each test with no conversations. */
    @Before
    public void noConversations() {
        // The clear is started and not awaited; both callbacks are left empty.
        RongCoreClient.getInstance().clearConversations(new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
            }
        });
    }

    /** MyDialog won't open a dialog of a kind that still shows. */
    private static void closeDialogs() {
        // Every recorded dialog is dismissed, then ShadowDialog is reset so getLatestDialog
        // returns null until a new dialog opens.
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        ShadowDialog.reset();
    }

    /**
     * Returns the first fragment of the given type among the parent's children, then among the
     * activity's own fragments, or null when neither has one. It does not wait.
     */
    private static Fragment page(Fragment parent, Class<?> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        for (Fragment f : parent.getActivity().getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    private static View find(View root, String id) {
        return root.findViewById(ResourceUtil.getId(root.getContext(), id));
    }

    /**
     * Starts as the saved user and taps the third bottom bar entry, which holds the messages
     * fragment tagged "f2".
     */
    private static MainActivity openMessages() throws Exception {
        MainActivity main = startSavedUser();
        tap(((ViewGroup) view(main, "lin_bottom")).getChildAt(2));
        return main;
    }

    /**
     * This is a plain tag lookup with no wait, so callers use it only after the messages tab has
     * been opened.
     */
    private static Fragment messages(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("f2");
    }

    /**
     * Feeds a private text from the given id into the IM client as an incoming message.
     */
    private static void receive(String from, String text) {
        RongCoreClient.getInstance().receive(Message.obtain(from, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text)));
    }

    /** The messages stored by IM in the conversation with target, oldest first. */
    private static List<Message> stored(String target) {
        // Up to 100 messages are fetched in ascending order. The callback fills out and sets the
        // flag that the wait polls, so the list is returned only after the callback has run.
        List<Message> out = new ArrayList<>();
        boolean[] done = {false};
        HistoryMessageOption option = new HistoryMessageOption();
        option.setCount(100);
        option.setOrder(HistoryMessageOption.PullOrder.ASCEND);
        RongCoreClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, target, option, (list, code) -> {
                    out.addAll(list);
                    done[0] = true;
                });
        waitFor("history", () -> done[0]);
        return out;
    }

    /** The texts stored by IM in the conversation with target, oldest first. */
    private static List<String> history(String target) {
        List<String> out = new ArrayList<>();
        // Images, voice and album messages are left out, so callers compare only text contents.
        for (Message m : stored(target)) if (m.getContent() instanceof TextMessage) out.add(((TextMessage) m.getContent()).getContent());
        return out;
    }

    @Test
    public void messagesTabShowsCardsConversationsAndUnreadBadge() throws Exception {
        MainActivity main = startSavedUser();
        synchronized (server.state) {
            // Three cards are set on the server before the tab opens, so the fragment's first
            // fetch shows "3" in text_free_call_count.
            server.state.users.values().iterator().next().messageCardTimes = 3;
        }
        tap(((ViewGroup) view(main, "lin_bottom")).getChildAt(2));
        Fragment msg = messages(main);
        TextView cards = (TextView) find(msg.getView(), "text_free_call_count");
        waitFor("message cards", () -> "3".equals(cards.getText().toString()));
        shown(cards);
        // One incoming text must raise the bottom bar badge to "1" and add a single row.
        // getChildCount must also be 1, so row 0 is laid out for the tap.
        receive("20001", "Hello there");
        TextView badge = (TextView) find(((ViewGroup) view(main, "lin_bottom")).getChildAt(2), "text_no_read_message");
        waitFor("unread badge", () -> badge.getVisibility() == View.VISIBLE && "1".equals(badge.getText().toString()));
        Fragment list = page(msg, MyConversationFragment.class);
        RecyclerView rows = (RecyclerView) find(list.getView(), "ry_conversation");
        waitFor("conversation row", () -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        shown(rows);
        tap(rows.getChildAt(0));
        ConversationActivity chat = next(main, ConversationActivity.class);
        assertEquals("20001", chat.target_id);
        // Each check fires a new getUnreadCount and reads the answer of an earlier one. unread
        // starts at -1, so the wait cannot pass before a callback has arrived. It passes once
        // opening the chat brings the private unread count to 0.
        int[] unread = {-1};
        waitFor("read mark", () -> {
            RongCoreClient.getInstance().getUnreadCount(new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE},
                    new IRongCoreCallback.ResultCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer n) {
                            unread[0] = n;
                        }

                        @Override
                        public void onError(IRongCoreEnum.CoreErrorCode e) {
                        }
                    });
            return unread[0] == 0;
        });
    }

    /**
     * Builds a one-row conversation list by receiving a text from anchor, taps that row and
     * returns the chat it opens. The list must have been empty before.
     */
    private static ConversationActivity chatFromRow(MainActivity main, String anchor) {
        receive(anchor, "Hi, call me?");
        RecyclerView rows = (RecyclerView) find(page(messages(main), MyConversationFragment.class).getView(), "ry_conversation");
        waitFor("conversation row", () -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        shown(rows);
        tap(rows.getChildAt(0));
        return next(main, ConversationActivity.class);
    }

    /** Types text and taps send, as often as it takes the chat to load the peer (notAllow holds until then). */
    private static void send(ConversationActivity chat, String text, java.util.function.BooleanSupplier done) {
        // A ten-second deadline caps the retries. Once it has passed, each check returns false
        // without tapping, leaving the outcome to waitFor.
        long end = System.currentTimeMillis() + 10_000;
        waitFor("sent " + text, () -> {
            // done is checked before typing, so a message already stored is not sent a second
            // time.
            if (done.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            ((EditText) view(chat, "et_input")).setText(text);
            tap(view(chat, "bt_send"));
            return done.getAsBoolean();
        });
    }

    /** The images sent to target that IM holds as sent. */
    private static List<android.net.Uri> images(String target) {
        // Keeps only image messages whose sent status is SENT and returns their local Uris, so a
        // failed or pending image does not count.
        List<android.net.Uri> out = new ArrayList<>();
        for (Message m : stored(target))
            if (m.getContent() instanceof io.rong.message.ImageMessage && m.getSentStatus() == Message.SentStatus.SENT)
                out.add(((io.rong.message.ImageMessage) m.getContent()).getLocalUri());
        return out;
    }

    @Test
    public void chatSendsWithCardsAndOffersRechargeWithoutCardsCoinsOrVip() throws Exception {
        MainActivity main = openMessages();
        ConversationActivity chat = chatFromRow(main, "20001");
        // With cards left, "Hello" must be stored in the IM history for 20001 and appear as the
        // newest row of the chat.
        send(chat, "Hello", () -> history("20001").contains("Hello"));
        RecyclerView messages = view(chat, "ry_conversation");
        waitFor("sent row", () -> messages.getChildCount() >= 2);
        shown(messages.getChildAt(messages.getChildCount() - 1));
        // with cards left, the picture button opens the photo picker and the chosen image is sent
        tap(view(chat, "iv_extension_image"));
        // The picker started for a result is answered with RESULT_OK and a content Uri. The wait
        // needs that same Uri on a sent image message.
        android.content.Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        android.net.Uri photo = android.net.Uri.parse("content://media/picker/0/7");
        shadowOf(chat).receiveResult(pick, android.app.Activity.RESULT_OK, new android.content.Intent().setData(photo));
        waitFor("image sent", () -> images("20001").contains(photo));
        // The chat is closed and quiet() runs before the server's card count is set to 1. onResume
        // then makes the messages fragment fetch it, and the wait reads the new count from the
        // user config.
        chat.finish();
        quiet();
        server.state.users.values().iterator().next().messageCardTimes = 1;
        messages(main).onResume();
        waitFor("cards used up", () -> MyApplication.getInstance().getUser_2().getConfig().getMessage_card_times() == 1);
        RecyclerView rows = (RecyclerView) find(page(messages(main), MyConversationFragment.class).getView(), "ry_conversation");
        tap(rows.getChildAt(0));
        ConversationActivity again = next(main, ConversationActivity.class);
        // Here done means the recharge sheet is showing, so send keeps tapping until it appears.
        // The sheet must show "0" coins.
        send(again, "Are you there?", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(ResourceUtil.getId(main, "text_mycoin")) != null);
        assertEquals("0", ((TextView) ShadowDialog.getLatestDialog().findViewById(ResourceUtil.getId(main, "text_mycoin"))).getText().toString());
        // The history holds only the received text and "Hello", so neither "Are you there?" nor
        // any retry was stored.
        assertEquals(List.of("Hi, call me?", "Hello"), history("20001"));
    }

    @Test
    public void customerServiceShowsQuestionsAndChatsWithSupportForFree() throws Exception {
        MainActivity main = startSavedUser();
        // The fourth bottom bar entry holds fragment "f3", and its rel_customer_service opens
        // CustomerServiceActivity with the question list.
        tap(((ViewGroup) view(main, "lin_bottom")).getChildAt(3));
        tap(main.getSupportFragmentManager().findFragmentByTag("f3").getView()
                .findViewById(ResourceUtil.getId(main, "rel_customer_service")));
        com.veldemex.livechat.app.Message.CustomerServiceActivity cs = next(main, com.veldemex.livechat.app.Message.CustomerServiceActivity.class);
        RecyclerView faq = view(cs, "recyclerView");
        waitFor("questions", () -> faq.getAdapter().getItemCount() > 0 && faq.getChildCount() > 0);
        shown(faq.getChildAt(0));
        // img_kefu opens a chat with target 8888. The text sent there must reach the history with
        // no card or coin setup.
        tap(view(cs, "img_kefu"));
        ConversationActivity support = next(cs, ConversationActivity.class);
        assertEquals("8888", support.target_id);
        send(support, "My coins are missing", () -> history("8888").contains("My coins are missing"));
    }

    /**
     * Taps the given tab of the messages fragment's TabLayout, waits for a fragment of the given
     * type with a view, and returns that fragment's recyclerView.
     */
    private static RecyclerView subTab(MainActivity main, int tab, Class<?> type) {
        Fragment msg = messages(main);
        tap(((com.google.android.material.tabs.TabLayout) find(msg.getView(), "tabLayout")).getTabAt(tab).view);
        waitFor("sub-tab " + tab, () -> page(msg, type) != null && page(msg, type).getView() != null);
        RecyclerView list = (RecyclerView) find(page(msg, type).getView(), "recyclerView");
        shown(list);
        return list;
    }

    @Test
    public void followListShowsFollowedAnchorsAndEmptyListLeadsHome() throws Exception {
        MainActivity main = openMessages();
        RecyclerView empty = subTab(main, 2, com.veldemex.livechat.app.Message.FollowFragement.class);
        // With no follows, the list shows one row holding a btn. Tapping it must start
        // MainActivity with loadSecondFragment true.
        waitFor("empty row", () -> empty.getChildCount() > 0 && find(empty.getChildAt(0), "btn") != null);
        tap(find(empty.getChildAt(0), "btn"));
        android.content.Intent home = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("loadSecondFragment", false));
        androidx.viewpager2.widget.ViewPager2 subTabs = main.getSupportFragmentManager().findFragmentByTag("f1").getView()
                .findViewById(com.veldemex.livechat.app.Utils.ResourceUtil.getId(main, "viewPager"));
        // The home pager is moved to item 2 first, so landing on item 0 after onNewIntent shows
        // that the intent reset it.
        subTabs.setCurrentItem(2, false);
        main.onNewIntent(home);
        waitFor("Home on its first sub-tab", () -> subTabs.getCurrentItem() == 0);
        quiet();
        // Follows and balance are changed after quiet(). Resuming the FollowFragement makes it
        // fetch the two anchors, and the list named empty now holds two rows without a btn.
        server.state.users.values().iterator().next().follows.add(20002);
        server.state.users.values().iterator().next().follows.add(20007);
        server.state.users.values().iterator().next().balance = 100000;
        tap(((ViewGroup) view(main, "lin_bottom")).getChildAt(2));
        page(messages(main), com.veldemex.livechat.app.Message.FollowFragement.class).onResume();
        waitFor("followed anchors", () -> empty.getChildCount() == 2 && find(empty.getChildAt(0), "btn") == null);
        // The same img_call_video starts MyRtcActivity with a CallBean for 20002 in the first row,
        // but opens a chat with 20007 in the second.
        tap(find(empty.getChildAt(0), "img_call_video")); // online: call
        android.content.Intent call = started(main);
        assertEquals(com.veldemex.livechat.app.Base.MyRtcActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("20002", ((com.veldemex.livechat.app.Base.Bean.CallBean) call.getSerializableExtra("call_bean")).getId());
        tapAgain(find(empty.getChildAt(1), "img_call_video")); // offline: chat
        assertEquals("20007", next(main, ConversationActivity.class).target_id);
    }

    @Test
    public void callHistoryListsCallsAndRatesOne() throws Exception {
        MainActivity main = openMessages();
        // A settled 75-second call with anchor 20003 is added under id 41 for the first user, so
        // the call-history tab shows exactly one row once onResume refetches.
        server.State.Call c = new server.State.Call();
        c.id = 41;
        c.uid = server.state.users.keySet().iterator().next();
        c.anchorId = 20003;
        c.duration = 75;
        c.settled = true;
        server.state.calls.put(c.id, c);
        RecyclerView calls = subTab(main, 1, com.veldemex.livechat.app.Message.CallFragement.class);
        page(messages(main), com.veldemex.livechat.app.Message.CallFragement.class).onResume();
        waitFor("call row", () -> calls.getChildCount() == 1 && find(calls.getChildAt(0), "img_report") != null);
        shown(calls.getChildAt(0));
        tap(find(calls.getChildAt(0), "img_report"));
        waitFor("rating dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(ResourceUtil.getId(main, "rad_good")) != null);
        Dialog rate = ShadowDialog.getLatestDialog();
        // rad_good and then btn submit the rating. The server marks the call scored and stores
        // callId as the text "41" with score 5; both are read under the state lock.
        tap(rate.findViewById(ResourceUtil.getId(main, "rad_good")));
        tap(rate.findViewById(ResourceUtil.getId(main, "btn")));
        waitFor("rating stored", () -> c.scored);
        synchronized (server.state) {
            assertEquals("41", server.state.ratings.get(0).get("callId"));
            assertEquals(5, server.state.ratings.get(0).get("score"));
        }
    }

    @Test
    public void chatDwellIsReportedForDispatch() throws Exception {
        // The seed's user_config gets chat_page_upload_interval 1 before the app starts. The chat
        // with 20004 must then send a dispatch report, matched by path and anchor_id.
        server.state.seed.getAsJsonObject("user_config").addProperty("chat_page_upload_interval", 1);
        MainActivity main = openMessages();
        chatFromRow(main, "20004");
        waitFor("dwell report", () -> {
            synchronized (server.state) {
                return server.state.events.stream().anyMatch(e -> "p/user/upload-dispatch-info".equals(e.get("path"))
                        && ((com.google.gson.JsonObject) e.get("params")).get("anchor_id").getAsInt() == 20004);
            }
        });
    }

    /**
     * Builds an incoming album message with resource type 1, a price of 2000 coins and the free
     * flag as given. Its URL points at album.png under the server's files path, made by replacing
     * /api/v1/ in the base URL with /files/. The uid is the id that later checks look for in
     * user.albums or in a read report's msg_id.
     */
    private static Message album(String from, boolean free, String uid) {
        AlbumMessageContent a = new AlbumMessageContent();
        a.setResource_type(1);
        a.setFree(free);
        a.setCoin(2000);
        a.setUrl(server.baseUrl().replace("/api/v1/", "/files/") + "album.png");
        Message m = Message.obtain(from, Conversation.ConversationType.PRIVATE, a);
        m.setUId(uid);
        return m;
    }

    /** The image of the index-th album row of the chat, scrolled to as a user scrolls the list. */
    private static View albumImage(ConversationActivity chat, int index) {
        // n counts album entries only, so index 0 is the first album and index 2 the third,
        // whatever text rows sit between them. at[0] keeps the matching adapter position.
        RecyclerView rows = view(chat, "ry_conversation");
        int[] at = {-1};
        waitFor("album row", () -> {
            List<Message> all = ((com.veldemex.livechat.app.Message.Adapter.MyConversationMessageAdapter) rows.getAdapter()).getmDataList();
            for (int i = 0, n = 0; i < all.size(); i++)
                if (all.get(i).getContent() instanceof AlbumMessageContent && n++ == index) at[0] = i;
            return at[0] >= 0;
        });
        // After scrolling, the wait needs a bound holder that has both img_lock and img, and the
        // img view is returned.
        rows.scrollToPosition(at[0]);
        View[] img = new View[1];
        waitFor("album row shown", () -> {
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(at[0]);
            return row != null && find(row.itemView, "img_lock") != null && (img[0] = find(row.itemView, "img")) != null;
        });
        return img[0];
    }

    /** Taps (a user taps again when nothing happens; taps within 500 ms count once) until the condition holds. */
    private static void tapUntil(java.util.function.Supplier<View> target, java.util.function.BooleanSupplier done) {
        // At most five taps are made. Each is preceded by 600 ms of main-looper time, which is
        // more than the 500 ms window, so five attempts span about three seconds. waitFor still
        // has to see done afterwards.
        for (int i = 0; i < 5 && !done.getAsBoolean(); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            tap(target.get());
        }
        waitFor("tap result", done);
    }

    @Test
    public void privateAlbumUnlocksForCoinsAndViewOnceIsReportedRead() throws Exception {
        MainActivity main = openMessages();
        server.State.User user = server.state.users.values().iterator().next();
        synchronized (server.state) {
            // With 3000 coins and each album priced at 2000, the first paid album can be unlocked,
            // leaving 1000, and the second paid one cannot.
            user.balance = 3000;
        }
        RongCoreClient.getInstance().receive(album("20001", false, "album-1"));
        RongCoreClient.getInstance().receive(album("20001", true, "album-2"));
        RongCoreClient.getInstance().receive(album("20001", false, "album-3"));
        ConversationActivity chat = chatFromRow(main, "20001");
        // Album 0 is album-1, which is paid. Unlocking it adds album-1 to the user's albums and
        // takes 2000 coins.
        unlock(main, albumImage(chat, 0));
        waitFor("unlocked", () -> user.albums.contains("album-1"));
        assertEquals(1000, user.balance);
        // Album 2 is album-3, also paid. With 1000 coins left, the unlock brings up the recharge
        // sheet and album-3 stays locked.
        unlock(main, albumImage(chat, 2));
        waitFor("recharge offer", () -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(ResourceUtil.getId(main, "text_mycoin")) != null);
        assertTrue(!user.albums.contains("album-3"));
        closeDialogs();
        // Album 1 is album-2, marked free. Tapping it opens a view-once preview, and dismissing
        // that must send a user/album/read report with msg_id album-2.
        tap(albumImage(chat, 1));
        waitFor("view-once preview", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        waitFor("read report", () -> {
            synchronized (server.state) {
                return server.state.events.stream().anyMatch(e -> "user/album/read".equals(e.get("path"))
                        && "album-2".equals(((com.google.gson.JsonObject) e.get("params")).get("msg_id").getAsString()));
            }
        });
    }

    /** The row of the chat that shows the newest message the condition picks, scrolled to as a user scrolls. */
    private static View row(ConversationActivity chat, java.util.function.Predicate<Message> which) {
        // at[0] is overwritten on every match, so the last match in the adapter's list wins. The
        // row is then scrolled to and its bound holder's view is returned.
        RecyclerView rows = view(chat, "ry_conversation");
        int[] at = {-1};
        waitFor("row", () -> {
            List<Message> all = ((com.veldemex.livechat.app.Message.Adapter.MyConversationMessageAdapter) rows.getAdapter()).getmDataList();
            for (int i = 0; i < all.size(); i++) if (which.test(all.get(i))) at[0] = i;
            return at[0] >= 0;
        });
        rows.scrollToPosition(at[0]);
        View[] row = new View[1];
        waitFor("row shown", () -> {
            RecyclerView.ViewHolder h = rows.findViewHolderForAdapterPosition(at[0]);
            return h != null && (row[0] = h.itemView) != null;
        });
        return row[0];
    }

    /**
     * True only for a text message whose content equals text exactly.
     */
    private static boolean text(Message m, String text) {
        return m.getContent() instanceof TextMessage && text.equals(((TextMessage) m.getContent()).getContent());
    }

    @Test
    public void voicePlaysWithTheStopIconAndOnlyItsOwnBubblePlaysIt() throws Exception {
        // Every MediaPlayer source reports a duration of 600,000 ms, or ten minutes, so playback
        // started by the tap is still running when the test checks it.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(600_000, 0));
        MainActivity main = openMessages();
        RongCoreClient.getInstance().receive(Message.obtain("20001", Conversation.ConversationType.PRIVATE,
                io.rong.message.VoiceMessage.obtain(android.net.Uri.parse("file:///sdcard/voice-1.aac"), 7)));
        ConversationActivity chat = chatFromRow(main, "20001");
        // Tapping the voice bubble must swap iv_voice_receive to the icon_message_stop drawable.
        // The row is looked up on each check, since the holder may be rebound.
        tap(find(row(chat, m -> m.getContent() instanceof io.rong.message.VoiceMessage), "content"));
        waitFor("stop icon", () -> {
            android.widget.ImageView icon = (android.widget.ImageView) find(row(chat, m -> m.getContent() instanceof io.rong.message.VoiceMessage), "iv_voice_receive");
            return icon.isShown() && shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.icon_message_stop;
        });
        // later rows may reuse the voice row's holder: tapping their text leaves the voice playing
        List<String> later = List.of("Are you there?", "Call me", "Hello?");
        // Three texts arrive after the voice message, each is tapped through its own row, and
        // AudioPlayManager must still report playing afterwards.
        for (String text : later) receive("20001", text);
        for (String text : later) tapAgain(find(row(chat, m -> text(m, text)), "content"));
        assertTrue(io.rong.imkit.manager.AudioPlayManager.getInstance().isPlaying());
    }

    /**
     * Clears earlier dialogs and taps the album image. It then waits for the unlock dialog, found
     * by its btn_vip, and taps its btn rather than btn_vip.
     */
    private void unlock(MainActivity main, View albumImage) {
        closeDialogs();
        tap(albumImage);
        waitFor("unlock dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(ResourceUtil.getId(main, "btn_vip")) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(ResourceUtil.getId(main, "btn")));
    }

    @Test
    public void chatPinsConversationAndMessageBlockedFor1008OffersRecharge() throws Exception {
        MainActivity main = openMessages();
        ConversationActivity chat = chatFromRow(main, "20002");
        send(chat, "Hello", () -> history("20002").contains("Hello"));
        Conversation[] conv = new Conversation[1];
        // tapUntil taps the pin icon again until the conversation fetched from the IM client
        // reports isTop. Each check issues a new getConversation and reads the result of an
        // earlier one.
        tapUntil(() -> view(chat, "iv_conversation_to_top"), () -> {
            RongCoreClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, "20002", new IRongCoreCallback.ResultCallback<Conversation>() {
                @Override
                public void onSuccess(Conversation c) {
                    conv[0] = c;
                }

                @Override
                public void onError(IRongCoreEnum.CoreErrorCode e) {
                }
            });
            return conv[0] != null && conv[0].isTop();
        });
        Message[] sent = new Message[1];
        HistoryMessageOption option = new HistoryMessageOption();
        option.setCount(1);
        option.setOrder(HistoryMessageOption.PullOrder.DESCEND);
        // One message fetched in descending order is the newest, the "Hello" just sent. Its UId is
        // what block is given.
        RongCoreClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, "20002", option, (list, code) -> sent[0] = list.get(0));
        waitFor("sent message", () -> sent[0] != null);
        // After block with code "1008" for that message, the app must show the recharge sheet, and
        // the message fetched earlier must read FAILED.
        RongCoreClient.getInstance().block(sent[0].getUId(), "1008");
        waitFor("recharge offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(ResourceUtil.getId(main, "text_mycoin")) != null);
        assertEquals(Message.SentStatus.FAILED, sent[0].getSentStatus());
    }
}
