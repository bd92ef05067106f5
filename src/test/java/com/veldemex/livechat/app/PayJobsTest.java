/*
 * Drives the app's lucky wheel, check-in, VIP and coin payment screens under Robolectric against
 * an in-process test server, then asserts both what the UI shows and what the server state
 * records. Each test starts the saved user's main screen, reaches a screen by tapping views found
 * through resource-name lookups, and waits for dialogs, list rows or server fields to settle.
 * Server fields such as chances, balance, VIP dates and orders are set directly before a flow and
 * read back after it. Orders are marked paid by the test itself, and pausing and resuming the
 * payment screen triggers the app's order check.
 */
package com.veldemex.livechat.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Base.ChoosePayMentActivity;
import com.veldemex.livechat.app.Base.LuckyWheelActivity;
import com.veldemex.livechat.app.Base.LuckyWheelDetailsActivity;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;

public class PayJobsTest extends AppTest {

    /**
     * Takes the first user in the server's user map, so the tests rely on the saved user being the
     * only one; with several users the pick would depend on map order.
     */
    private static State.User user() {
        return server.state.users.values().iterator().next();
    }

    private static View fragmentView(androidx.fragment.app.FragmentActivity main, String tag) {
        // Polls until the fragment with this tag exists and has created its view, since fragments
        // attach after the activity starts; the && keeps the view lookup from running on a null
        // fragment.
        waitFor(tag, () -> main.getSupportFragmentManager().findFragmentByTag(tag) != null
                && main.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static <T extends View> T in(View root, String id) {
        // Turns the id name into a resource id at runtime through ResourceUtil and searches under
        // root; the result is cast unchecked to the caller's view type and is null when no view
        // has that id.
        return root.findViewById(ResourceUtil.getId(root.getContext(), id));
    }

    private static <T extends View> T in(Dialog d, String id) {
        // Same lookup as the view version, but over the dialog's whole window.
        return d.findViewById(ResourceUtil.getId(d.getContext(), id));
    }

    /** The dialog's own view with this id, not one inside its list rows. */
    private static View own(View v, int id) {
        // Depth-first search that returns the first match, counting the starting view itself.
        if (v.getId() == id) return v;
        // RecyclerView subtrees are skipped, so a row's view with the same id, such as a button
        // repeated in every row, is never returned in place of the dialog's own.
        if (!(v instanceof ViewGroup) || v instanceof RecyclerView) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = own(((ViewGroup) v).getChildAt(i), id);
            if (f != null) return f;
        }
        return null;
    }

    private static View own(Dialog d, String id) {
        // Starts from the decor view so the whole dialog content is searched.
        return own(d.getWindow().getDecorView(), ResourceUtil.getId(d.getContext(), id));
    }

    /** The dialog's view with this id, after checking that it shows. */
    private static View shownIn(Dialog d, String id) {
        View v = in(d, id);
        shown(v);
        return v;
    }

    private static Dialog dialogWith(String id) {
        // Only the latest dialog is checked, and it must be showing and contain the id; an older
        // dialog with the id does not satisfy the wait, and a closed latest one keeps it polling
        // until a new one appears.
        waitFor("dialog with " + id, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && in(ShadowDialog.getLatestDialog(), id) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void rowShows(RecyclerView r, int pos, String text) {
        // Waits for the row at pos to be bound and for its joined text to contain text; because
        // collect separates texts with '|', a pattern such as "(0/1)|Go|Send a gift" also checks
        // the order of three adjacent text views.
        waitFor("row " + pos + " showing " + text, () -> r.findViewHolderForAdapterPosition(pos) != null && rowText(r, pos).contains(text));
        shown(r);
        // The holder is fetched again after the wait, which has just seen it bound.
        shown(r.findViewHolderForAdapterPosition(pos).itemView);
    }

    private static String rowText(RecyclerView r, int pos) {
        StringBuilder b = new StringBuilder();
        // Only laid-out rows have a view holder, so pos must be on screen or this dereferences
        // null.
        collect(r.findViewHolderForAdapterPosition(pos).itemView, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        // Buttons count too, being TextViews; each text is followed by '|', so a row holding texts
        // a and b yields "a|b|".
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
    }

    private static LuckyWheelActivity openWheel(MainActivity main) {
        // The wheel entry sits on the home fragment tagged f1.
        tap(in(fragmentView(main, "f1"), "lucky_wheel"));
        LuckyWheelActivity wheel = next(main, LuckyWheelActivity.class);
        // The go button's text begins with the chance count and a newline; matching it against the
        // server's current count waits until the wheel has loaded its data rather than a default.
        waitFor("chances", () -> ((TextView) view(wheel, "text_go")).getText().toString().startsWith(user().wheelChances + "\n"));
        return wheel;
    }

    @Test
    public void wheelSpinSpendsAChanceAndTheServerCreditsTheReward() throws Exception {
        MainActivity main = startSavedUser();
        LuckyWheelActivity wheel = openWheel(main);
        // The saved user starts with one chance, so a single spin uses it up.
        assertEquals(1, user().wheelChances);
        tap(view(wheel, "btn_one"));
        Dialog reward = dialogWith("text_you_win");
        shown(in(reward, "text_coin"));
        assertEquals(0, user().wheelChances);
        assertEquals(1, user().wheelRewards.size());
        assertTrue(((TextView) view(wheel, "text_go")).getText().toString().startsWith("0\n"));
        // Only a reward of type 3 raises the balance, by its reward_number; for example type 2
        // with number 1 leaves the balance at 0.
        long won = ((Number) user().wheelRewards.get(0).get("reward_number")).longValue();
        int type = ((Number) user().wheelRewards.get(0).get("reward_type")).intValue();
        assertEquals(type == 3 ? won : 0, user().balance);
        tap(in(reward, "img_close"));
        // no chances left: ×10 is refused by the server and the app says so
        tap(view(wheel, "btn_ten"));
        // The refusal appears as a message dialog rather than a reward dialog.
        Dialog none = dialogWith("text_content");
        shown(in(none, "text_content"));
        assertEquals("Not enough lottery chances", ((TextView) in(none, "text_content")).getText().toString());
        // The refused spin adds no reward record.
        assertEquals(1, user().wheelRewards.size());
    }

    @Test
    public void earnedSpinsPushOpensTheWheel() throws Exception {
        MainActivity main = startSavedUser();
        // Starts the socket service so server pushes can reach the app.
        socketUp();
        // Raised on the server alone; with the single chance the saved user starts with, the wheel
        // should then read 4.
        user().wheelChances += 3;
        waitFor("chances dialog", () -> {
            // The push is resent on every poll because the app cannot receive it before its socket
            // connects; resending stops once a dialog holding text_content shows.
            server.pushCmd(String.valueOf(user().id), "remote_user_lucky_wheel_change", java.util.Map.of("task_title", "Recharge once", "draw_number", 4));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && in(ShadowDialog.getLatestDialog(), "text_content") != null;
        });
        Dialog earned = dialogWith("text_content");
        // The task title is followed directly by "Get 4 Spin", with no separator.
        assertEquals("Recharge onceGet 4 Spin", ((TextView) in(earned, "text_content")).getText().toString());
        // The dialog's button opens the wheel from the main screen.
        tap(in(earned, "btn"));
        LuckyWheelActivity wheel = next(main, LuckyWheelActivity.class);
        waitFor("chances", () -> ((TextView) view(wheel, "text_go")).getText().toString().startsWith("4\n"));
        shown(view(wheel, "text_go"));
    }

    @Test
    public void wheelTasksShowProgressAndJump() throws Exception {
        MainActivity main = startSavedUser();
        // Task and counter state is set on the server before the wheel loads so its task list
        // reflects it.
        user().doneWheelTasks.add(1);
        user().counters.put("call", 1);
        LuckyWheelActivity wheel = openWheel(main);
        RecyclerView tasks = view(wheel, "recyclerView");
        // The call task shows complete with a tick, while the gift task is still open with its Go
        // link.
        rowShows(tasks, 0, "(1/1)|√|Make a video call");
        rowShows(tasks, 1, "(0/1)|Go|Send a gift");
        assertEquals(4, tasks.getAdapter().getItemCount());
        // "Recharge once" opens the coin sheet over the wheel
        tap(in(tasks.findViewHolderForAdapterPosition(2).itemView, "text_stauts"));
        Dialog sheet = dialogWith("rel_shouchong");
        tap(in(sheet, "img_close"));
        assertFalse(sheet.isShowing());
        // "Send a gift" goes to the Messages tab and closes the wheel
        tap(in(tasks.findViewHolderForAdapterPosition(1).itemView, "text_stauts"));
        // Robolectric only records the started activity, so the test reads the intent here and
        // delivers it to the main screen itself.
        android.content.Intent jump = shadowOf(wheel).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), jump.getComponent().getClassName());
        assertTrue(wheel.isFinishing());
        // Delivering the recorded intent to the existing main screen makes it switch its pager to
        // page index 2.
        main.onNewIntent(jump);
        assertEquals(2, ((androidx.viewpager2.widget.ViewPager2) view(main, "viewpager2")).getCurrentItem());
    }

    @Test
    public void wheelHistoryListsRewardsAndEarnedSpins() throws Exception {
        MainActivity main = startSavedUser();
        // One reward and one earned-spin record are put on the server before the wheel opens, so
        // both history tabs have a row.
        user().wheelRewards.add(java.util.Map.of("get_time", System.currentTimeMillis(), "reward_name", "Call card", "reward_number", 1, "reward_type", 2));
        user().wheelTaskRecords.add(java.util.Map.of("title", "Make a video call", "draws_number", 1, "get_time", System.currentTimeMillis()));
        LuckyWheelActivity wheel = openWheel(main);
        tap(view(wheel, "img_record"));
        LuckyWheelDetailsActivity details = next(wheel, LuckyWheelDetailsActivity.class);
        // The details screen creates one fragment per tab, tagged f0 and f1.
        RecyclerView rewards = in(fragmentView(details, "f0"), "recyclerView");
        rowShows(rewards, 0, "Call card");
        // Tapping the second tab is what brings fragment f1 into being before its list is read.
        tap(((com.google.android.material.tabs.TabLayout) view(details, "tab_layout")).getTabAt(1).view);
        RecyclerView spins = in(fragmentView(details, "f1"), "recyclerView");
        rowShows(spins, 0, "Make a video call");
    }

    private static void makeVip() {
        // a VIP week bought earlier, started today
        State.User u = user();
        u.vipStart = System.currentTimeMillis();
        // 7 * 86400000 ms is seven days, so the VIP expires a week after now.
        u.vipExpire = u.vipStart + 7 * 86400000L;
        u.vipLevel = 11;
    }

    private static View me(MainActivity main) {
        // The fourth child of the bottom bar opens the tab whose fragment is tagged f3.
        tap(((ViewGroup) view(main, "lin_bottom")).getChildAt(3));
        return fragmentView(main, "f3");
    }

    @Test
    public void homeCheckInsClaimVipDayAndLevelReward() throws Exception {
        MainActivity main = startSavedUser();
        makeVip();
        View home = fragmentView(main, "f1");
        tap(in(home, "img_vipcheckin"));
        Dialog vip = dialogWith("con_level_check");
        // own is needed because lists inside this dialog also hold views with the id btn.
        assertEquals("Check in", ((TextView) own(vip, "btn")).getText().toString());
        tap(own(vip, "btn"));
        // The VIP day check-in brings the server balance to 2000.
        waitFor("VIP day claimed", () -> user().balance == 2000);
        Dialog claimed = dialogWith("text_coin");
        shown(in(claimed, "text_coin"));
        tap(in(claimed, "img_close"));
        // the level check-in from the same dialog, on a second tap (the icon ignores taps within 500 ms)
        waitFor("check-in dialog again", () -> {
            // Retapping only while no dialog shows avoids stacking a second dialog as the poll
            // repeats.
            if (!ShadowDialog.getLatestDialog().isShowing()) tap(in(home, "img_vipcheckin"));
            return ShadowDialog.getLatestDialog().isShowing() && in(ShadowDialog.getLatestDialog(), "con_level_check") != null;
        });
        // btn_go opens the level reward dialog, whose own button claims the reward.
        tap(in(ShadowDialog.getLatestDialog(), "btn_go"));
        tap(own(dialogWith("recyclerView_top"), "btn"));
        // The level reward adds 500 on the server, taking the balance from 2000 to 2500.
        waitFor("level reward", () -> user().balance == 2500);
        waitFor("toast", () -> "Checked in: +5 coins".equals(ShadowToast.getTextOfLatestToast()));
        // After both claims the server records one sign-in day.
        assertEquals(1, user().signDays);
    }

    @Test
    public void nonVipCheckInLeadsToTheVipSheetAndAPaidVipIsCredited() throws Exception {
        MainActivity main = startSavedUser();
        socketUp();
        tap(in(fragmentView(main, "f1"), "img_vipcheckin"));
        // Without VIP the dialog's button leads to the VIP screen instead of crediting coins.
        tap(own(dialogWith("con_level_check"), "btn"));
        com.veldemex.livechat.app.Users.VipActivity vip = next(main, com.veldemex.livechat.app.Users.VipActivity.class);
        // The check-in tap credits nothing.
        assertEquals(0, user().balance);
        // Plan titles come from the server; an empty title means they have not loaded yet.
        waitFor("plans", () -> ((TextView) view(vip, "text_vip1_title")).getText().length() > 0);
        tap(view(vip, "btn_sub"));
        // The controller is kept so the payment screen can be paused and resumed later.
        org.robolectric.android.controller.ActivityController<ChoosePayMentActivity> c = nextController(vip, ChoosePayMentActivity.class);
        // The VIP purchase reaches payment with pat_type 2, while the first-recharge offer below
        // uses 3.
        assertEquals(2, c.get().getIntent().getIntExtra("pat_type", 0));
        RecyclerView channels = view(c.get(), "recyclerView");
        rowShows(channels, 1, "Card");
        // Tapping the row's main view selects the Card channel before the pay button is pressed.
        tap(in(channels.findViewHolderForAdapterPosition(1).itemView, "main"));
        tap(view(c.get(), "btn"));
        // Paying by card opens a web page screen; the order already exists on the server by then.
        next(c.get(), com.veldemex.livechat.app.Users.PrivateProlicyActivity.class);
        State.Order order = server.state.orders.values().iterator().next();
        assertEquals(201, order.productId);
        server.markPaid(order.no);
        // Resuming the payment screen makes the app check the order, which is now paid.
        c.pause().resume();
        waitFor("VIP on the server", () -> user().isVip());
        assertEquals(11, user().vipLevel);
        // The app keeps its VIP flag in SPUtils preferences, so the wait ends once it has stored
        // the server's answer.
        waitFor("VIP in the app", () -> com.veldemex.livechat.app.Utils.SPUtils.getBoolea("isVip", false));
        assertEquals("Success", ((TextView) shownIn(dialogWith("text_stauts"), "text_stauts")).getText().toString());
    }

    @Test
    public void vipTodayRewardIsGrantedOnceAndShown() throws Exception {
        MainActivity main = startSavedUser();
        makeVip();
        socketUp();
        // the server's VIP change push, repeated until the app's socket is up to receive it
        waitFor("VIP in the app", () -> {
            // Resent on every poll until the app, once its socket connects, stores the VIP flag.
            server.pushCmd(String.valueOf(user().id), "remote_user_vip_change", java.util.Map.of("expire_at", user().vipExpire));
            return com.veldemex.livechat.app.Utils.SPUtils.getBoolea("isVip", false);
        });
        // con_left on the fourth tab's fragment opens today's VIP reward.
        tap(in(me(main), "con_left"));
        Dialog today = dialogWith("text_coin_number");
        // The dialog reads 50 while the server balance reads 5000 and one call card is added, and
        // no button is tapped, so the grant happens on opening.
        assertEquals("50", ((TextView) shownIn(today, "text_coin_number")).getText().toString());
        assertEquals(5000, user().balance);
        assertEquals(1, user().callCards);
    }

    /** Runs the socket service the main screen asked for (Robolectric only records the start). */
    private static void socketUp() {
        // getNextStartedService takes the recorded intent off Robolectric's queue, so this must
        // follow the main screen's start request, and a second call would find none.
        android.content.Intent svc = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService();
        // Creates the service and calls onStartCommand with flags 0 and start id 1, as the system
        // would on a start request.
        org.robolectric.Robolectric.buildService(com.veldemex.livechat.app.Services.MyRtcServices.class, svc).create().startCommand(0, 1);
    }

    private static Dialog coinSheet(MainActivity main) {
        // rel_free on the fourth tab opens the coin sheet.
        tap(in(me(main), "rel_free"));
        Dialog sheet = dialogWith("rel_shouchong");
        shown(in(sheet, "img_close"));
        RecyclerView packs = in(sheet, "recyclerView");
        // Waiting for row 3 to show 75000 ensures the packs have loaded before callers tap rows.
        rowShows(packs, 3, "75000");
        return sheet;
    }

    @Test
    public void webPayIsCreditedOnlyAfterThePaymentArrives() throws Exception {
        MainActivity main = startSavedUser();
        socketUp();
        Dialog sheet = coinSheet(main);
        assertEquals(View.VISIBLE, in(sheet, "rel_shouchong").getVisibility());
        shown(in(sheet, "rel_shouchong"));
        assertEquals("$0.99", ((TextView) shownIn(sheet, "btn_shouchong_price")).getText().toString());
        // The VIP block fills in after the packs, so its price is polled.
        waitFor("VIP block", () -> "$49.99".equals(((TextView) in(sheet, "vip_btn")).getText().toString()));
        shown(in(sheet, "con_vip"));
        shown(in(sheet, "vip_btn"));
        RecyclerView packs = in(sheet, "recyclerView");
        // Pack 0 is tapped, and it becomes product 101 on the order.
        tap(packs.findViewHolderForAdapterPosition(0).itemView);
        org.robolectric.android.controller.ActivityController<ChoosePayMentActivity> c = nextController(main, ChoosePayMentActivity.class);
        ChoosePayMentActivity pay = c.get();
        RecyclerView channels = view(pay, "recyclerView");
        rowShows(channels, 1, "Card");
        tap(in(channels.findViewHolderForAdapterPosition(1).itemView, "main"));
        tap(view(pay, "btn"));
        com.veldemex.livechat.app.Users.PrivateProlicyActivity page = next(pay, com.veldemex.livechat.app.Users.PrivateProlicyActivity.class);
        State.Order order = server.state.orders.values().iterator().next();
        assertEquals("Card", order.channel);
        assertEquals(101, order.productId);
        // The web page screen is given the server's pay URL for this order number.
        assertEquals(server.state.host + "/pay/" + order.no, page.getIntent().getStringExtra("jump_url"));
        // back on the payment screen before paying: the check finds it unpaid, nothing is credited
        c.pause().resume();
        Dialog check = dialogWith("text_stauts");
        assertEquals("Rechargeing", ((TextView) shownIn(check, "text_stauts")).getText().toString());
        // The unpaid check leaves the server balance at 0.
        assertEquals(0, user().balance);
        tap(in(check, "img_close"));
        // The test marks the order paid on the server, in place of a payment provider's
        // confirmation.
        server.markPaid(order.no);
        c.pause().resume();
        // The server balance reaches 600000 while the screen's my_coin text reads 6000.
        waitFor("credited", () -> user().balance == 600000);
        waitFor("balance shown", () -> "6000".equals(((TextView) view(pay, "my_coin")).getText().toString()));
        shown(view(pay, "my_coin"));
        Dialog success = dialogWith("text_stauts");
        assertEquals("Success", ((TextView) shownIn(success, "text_stauts")).getText().toString());
        tap(in(success, "img_close"));
        // checking again credits nothing more
        c.pause().resume();
        dialogWith("text_stauts");
        assertEquals(600000, user().balance);
    }

    @Test
    public void firstRechargeOfferThroughGooglePlayCreditsNothingWithoutAPurchase() throws Exception {
        MainActivity main = startSavedUser();
        View home = fragmentView(main, "f1");
        // The offer appears on home only after data loads.
        waitFor("offer on home", () -> in(home, "rel_first_recharge").getVisibility() == View.VISIBLE);
        tap(in(home, "rel_first_recharge"));
        Dialog offer = dialogWith("text_old_price");
        shown(in(offer, "text_old_price"));
        tap(in(offer, "btn"));
        ChoosePayMentActivity pay = next(main, ChoosePayMentActivity.class);
        assertEquals(3, pay.getIntent().getIntExtra("pat_type", 0));
        RecyclerView channels = view(pay, "recyclerView");
        // Google Play is the first channel and is paid with here without any row being tapped, so
        // it is the default choice.
        rowShows(channels, 0, "Google");
        tap(view(pay, "btn"));
        waitFor("order", () -> !server.state.orders.isEmpty());
        State.Order order = server.state.orders.values().iterator().next();
        assertEquals("Google", order.channel);
        assertEquals(1, order.payType);
        assertEquals("first_recharge_5000", order.sku);
        // no store answers here: the billing flow never delivers a purchase, so nothing is checked or credited
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertFalse(order.paid || order.credited);
        assertEquals(0, user().balance);
        // The offer stays on home as no first recharge was made.
        assertEquals(View.VISIBLE, in(home, "rel_first_recharge").getVisibility());
    }

    @Test
    public void reviewModeBuysDirectlyOnGooglePlayAndUnverifiedPurchasesCreditNothing() throws Exception {
        // isCheck is set in the seed config before start so the app reads it when it starts.
        server.state.seed.getAsJsonObject("config").addProperty("isCheck", true);
        MainActivity main = startSavedUser();
        Dialog sheet = coinSheet(main);
        // In this mode pack 0 goes straight to a Google Play order, with no payment screen.
        tap(((RecyclerView) in(sheet, "recyclerView")).findViewHolderForAdapterPosition(0).itemView);
        waitFor("order", () -> !server.state.orders.isEmpty());
        quiet(); // the app has the order's answer and has set up Google Play billing
        // No activity is started, so billing runs from the main screen itself.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        State.Order order = server.state.orders.values().iterator().next();
        assertEquals("Google", order.channel);
        assertEquals("coins_6000", order.sku);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertFalse(order.paid || order.credited);
        // purchase recovery: a purchase Google Play never confirmed is refused by the order check
        com.android.billingclient.api.Purchase forged = new com.android.billingclient.api.Purchase("{\"orderId\":\"GPA.0000\",\"productId\":\"coins_6000\","
                + "\"purchaseState\":0,\"purchaseToken\":\"made-up-token\",\"acknowledged\":false,\"obfuscatedProfileId\":\"" + order.no + "\"}", "");
        // The ledger size is saved to prove afterwards that no entry was added.
        int before = server.state.ledger.size();
        // Response code 0 is the billing library's OK, so the app treats the list as a real
        // purchase result and has the server check it.
        com.veldemex.livechat.app.Utils.GooglePayUtils.getInstance().processPurchases(main,
                com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(0).build(), java.util.List.of(forged), false);
        // the purchase stays marked as in flight until the server's refusal hands it back
        java.lang.reflect.Field inFlight = com.veldemex.livechat.app.Utils.GooglePayUtils.class.getDeclaredField("checkList");
        inFlight.setAccessible(true);
        java.util.List<?> checking = (java.util.List<?>) inFlight.get(com.veldemex.livechat.app.Utils.GooglePayUtils.getInstance());
        assertTrue(checking.contains(forged));
        // The purchase leaving the list shows the server's answer has been handled.
        waitFor("check refused", () -> !checking.contains(forged));
        assertFalse(order.paid || order.credited);
        assertEquals(0, user().balance);
        assertEquals(before, server.state.ledger.size());
    }

    @Test
    public void paymentCountrySwitchReloadsGoodsAndBackAsksToStay() throws Exception {
        MainActivity main = startSavedUser();
        Dialog sheet = coinSheet(main);
        // Pack 1 is tapped, which opens the payment screen.
        tap(((RecyclerView) in(sheet, "recyclerView")).findViewHolderForAdapterPosition(1).itemView);
        ChoosePayMentActivity pay = next(main, ChoosePayMentActivity.class);
        // The default country, India, must load before it can be changed.
        waitFor("country", () -> "India".equals(((TextView) view(pay, "text_country")).getText().toString()));
        tap(view(pay, "rel_country"));
        Dialog countries = dialogWith("numberPicker");
        ((android.widget.NumberPicker) shownIn(countries, "numberPicker")).setValue(2);
        tap(in(countries, "btn_yes"));
        waitFor("country saved", () -> com.veldemex.livechat.app.Utils.SPUtils.getInt("country_id", 0) == 2);
        assertEquals("Philippines", ((TextView) view(pay, "text_country")).getText().toString());
        tap(view(pay, "btn"));
        waitFor("order", () -> !server.state.orders.isEmpty());
        State.Order order = server.state.orders.values().iterator().next();
        // The order carries product 102 and the Google channel after the country switch reloads
        // the goods.
        assertEquals(102, order.productId);
        assertEquals("Google", order.channel);
        // back: the retain dialog; closing it leaves the screen
        pay.onBackPressed();
        Dialog retain = dialogWith("btn_to");
        tap(in(retain, "img_close"));
        // Closing the retain dialog finishes the screen, and the unpaid order stays uncredited.
        assertTrue(pay.isFinishing());
        assertFalse(order.credited);
    }
}
