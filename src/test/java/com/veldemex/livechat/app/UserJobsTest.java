/*
 * Robolectric tests that walk through the screens reached from the app's Me tab against an
 * in-process server: profile editing, coin store and records, coin history, VIP centre and
 * check-in, tasks, block list, settings, account deletion, the video test and Google binding. Each
 * test starts from startSavedUser, then reads or seeds server.state directly (users, orders,
 * ledger, uploads). It drives views by their resource names and checks both what the screens show
 * and what the server stored. The helpers share one pattern: act, then waitFor a condition,
 * because the app's requests are answered asynchronously. Balances are stored in hundredths of
 * what the screens show, so 12300 is shown as "123".
 */
package com.veldemex.livechat.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.loper7.date_time_picker.DateTimePicker;
import com.veldemex.livechat.app.Base.ChoosePayMentActivity;
import com.veldemex.livechat.app.Home.UserDetailsActivity;
import com.veldemex.livechat.app.Users.Bean.VipBean;
import com.veldemex.livechat.app.Users.BlockListActivity;
import com.veldemex.livechat.app.Users.CoinActivity;
import com.veldemex.livechat.app.Users.CoinHistoryActivity;
import com.veldemex.livechat.app.Users.CoinRecordActivity;
import com.veldemex.livechat.app.Users.LevelActivity;
import com.veldemex.livechat.app.Users.SettingActivity;
import com.veldemex.livechat.app.Users.TaskActivity;
import com.veldemex.livechat.app.Users.UserInfoActivity;
import com.veldemex.livechat.app.Users.VideoTestActivity;
import com.veldemex.livechat.app.Users.VipActivity;
import com.veldemex.livechat.app.Users.VipInUseActivity;
import com.veldemex.livechat.app.Users.VipRecordActivity;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.Utils.StringUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.State;

public class UserJobsTest extends AppTest {

    /** The app keeps its dialogs in static fields: one left showing would block the next test's (and other classes'). */
    /** The only user the server knows (the saved user). */
    private static State.User me() {
        // Takes the first entry of the server's user map. This is right only while the saved user
        // is the sole entry, and it throws NoSuchElementException once the map is empty, so it
        // must not be called after an account deletion.
        return server.state.users.values().iterator().next();
    }

    private static View meTab(MainActivity main) {
        // Child 3 of the bottom bar is the fourth tab, whose fragment is registered under the tag
        // "f3".
        tap(((android.widget.LinearLayout) view(main, "lin_bottom")).getChildAt(3));
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("f3");
        // The fragment is looked up once, right after the tap. The wait then covers its view being
        // created and the fragment resuming, so the returned root already holds the tab's widgets.
        waitFor("Me tab", () -> f != null && f.getView() != null && f.isResumed());
        return f.getView();
    }

    /** Calls the server as the user's app would, to set up what was done before. */
    private static void api(String path, String json) throws Exception {
        // The user is named by a uid query parameter, and setDoOutput makes the request a POST
        // carrying the JSON body in UTF-8.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path + "?uid=" + me().id).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // A response without "code":0 fails the assertion, and an HTTP error status makes
        // getInputStream throw, so a failed setup step stops the test here.
        assertTrue(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("\"code\":0"));
    }

    /** Waits until the list holds n rows. */
    private static RecyclerView list(Activity a, int n) {
        // Uses the id "recyclerView" that most list screens share.
        return list(a, "recyclerView", n);
    }

    private static RecyclerView list(Activity a, String id, int n) {
        RecyclerView r = view(a, id);
        // The count must equal n exactly, not merely reach it, so a list that grows past n never
        // satisfies the wait.
        waitFor(n + " rows", () -> r.getAdapter() != null && r.getAdapter().getItemCount() == n);
        return r;
    }

    /** Scrolls the list to row i and returns it. */
    private static View row(RecyclerView r, int i) {
        // Rows outside the viewport are not laid out, so findViewByPosition gives null until the
        // scroll has been applied; the wait covers that layout pass.
        r.scrollToPosition(i);
        waitFor("row " + i, () -> r.getLayoutManager().findViewByPosition(i) != null);
        return r.getLayoutManager().findViewByPosition(i);
    }

    /** The first row once it holds data rather than the empty-list placeholder. */
    private static View filledRow(RecyclerView r, String id) {
        // An empty list's row 0 is a placeholder without the given view, so waiting for that view
        // tells a loaded row from the placeholder.
        waitFor("a row with " + id, () -> in(row(r, 0), id) != null);
        return row(r, 0);
    }

    /** Waits for the shown dialog that holds this view. */
    private static Dialog dialogWith(String id) {
        // A one-element array lets the lambda record the match, since a lambda cannot assign a
        // local variable.
        Dialog[] d = new Dialog[1];
        waitFor("dialog with " + id, () -> {
            for (Dialog x : ShadowDialog.getShownDialogs()) {
                // getShownDialogs also keeps dialogs that have since been dismissed, hence the
                // isShowing filter; if several match, the last one in the list wins.
                if (x.isShowing() && x.findViewById(ResourceUtil.getId(x.getContext(), id)) != null) d[0] = x;
            }
            return d[0] != null;
        });
        return d[0];
    }

    private static <T extends View> T in(View root, String id) {
        // Ids are resolved by name at run time through ResourceUtil. The result is cast unchecked
        // to the caller's type, so a mismatch surfaces as a ClassCastException at the caller.
        return root.findViewById(ResourceUtil.getId(root.getContext(), id));
    }

    private static String text(View root, String id) {
        return ((TextView) in(root, id)).getText().toString();
    }

    private static String text(Activity a, String id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    @Test
    public void meOverviewShowsIdentityBalanceLevelVipRewardAndVisitors() throws Exception {
        MainActivity main = startSavedUser();
        State.User u = me();
        // The fields are changed after start-up but before the tab opens, so the tab's own
        // requests read these values; 7 * 86400000 ms makes the VIP last a week.
        u.nickname = "Tom";
        u.balance = 12300;
        u.exp = 150;
        u.vipLevel = 11;
        u.vipStart = System.currentTimeMillis();
        u.vipExpire = u.vipStart + 7 * 86400000L;
        View me = meTab(main);
        // Waiting for "+50" first means the reward request has been answered before the other
        // fields are read.
        waitFor("today's VIP reward", () -> text(me, "text_reward_coin").equals("+50"));
        assertEquals("Tom", text(me, "text_name"));
        assertEquals(LangUtils.getText("Gigi_Ids") + u.id, text(me, "text_id"));
        // user/info and today's VIP reward (+50 coins) are asked for at once; either may be answered first
        assertTrue(Arrays.asList("123", "173").contains(text(me, "text_coins")));
        assertEquals("2", text(me, "text_level"));
        waitFor("level progress", () -> ((ProgressBar) in(me, "progress")).getProgress() == 12);
        assertEquals("349  " + LangUtils.getText("Gigi_Next_Level"), text(me, "text_exp"));
        assertEquals(LangUtils.getText("Gigi_vip_1"), text(me, "text_vip_level"));
        assertEquals(View.VISIBLE, in(me, "rel_who_see_me").getVisibility());
        shown(in(me, "text_name"));
        shown(in(me, "text_coins"));
        shown(in(me, "text_reward_coin"));
        shown(in(me, "progress"));
        shown(in(me, "rel_who_see_me"));
        // 12300 plus the reward of 5000 (shown as +50) gives 17300, shown as "173".
        assertEquals(17300, u.balance);
        // The coin value is compared with 5000L because equals on a boxed Long is false for an
        // Integer of the same value.
        assertTrue(server.state.ledger.stream().anyMatch(l -> "VIP daily reward".equals(l.get("text")) && l.get("coin").equals(5000L)));
    }

    /** The device gallery: one picture, found through the media provider. */
    public static class Gallery extends android.content.ContentProvider {
        /**
         * Set by the test before the pick; every query answers with this one path.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has exactly the requested columns and one row holding one value, so the
            // caller must ask for a single column. MatrixCursor.addRow rejects a row whose length
            // differs from the column count, and a null projection fails when the cursor is built.
            android.database.MatrixCursor c = new android.database.MatrixCursor(projection);
            c.addRow(new Object[]{path});
            return c;
        }

        @Override
        public String getType(android.net.Uri uri) {
            // Every URI reports a PNG type.
            return "image/png";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            // Writes are not supported: insert gives null, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void editProfileChangesNameBirthdayAndGalleryAvatar() throws Exception {
        MainActivity main = startSavedUser();
        State.User u = me();
        tap(in(meTab(main), "lin_user_info"));
        UserInfoActivity info = next(main, UserInfoActivity.class);
        // The profile is used only after it shows the server's current nickname, so later checks
        // start from loaded data.
        waitFor("profile", () -> text(info, "text_name").equals(u.nickname));

        tap(view(info, "rel_change_name"));
        Dialog d = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) d.findViewById(ResourceUtil.getId(info, "edit_name"))).setText("  Tom ");
        tap(d.findViewById(ResourceUtil.getId(info, "btn_yes")));
        waitFor("new name on the server", () -> "Tom".equals(me().nickname));
        assertEquals("Tom", text(info, "text_name"));
        shown(view(info, "text_name"));

        tap(view(info, "rel_birthday"));
        Dialog b = ShadowDialog.getLatestDialog();
        long may20 = StringUtils.getSecondByDate("1995-05-20");
        ((DateTimePicker) b.findViewById(ResourceUtil.getId(info, "dateTimePicker"))).setDefaultMillisecond(may20 + 3600_000L);
        tap(b.findViewById(ResourceUtil.getId(info, "btn_yes")));
        waitFor("birthday on the server", () -> me().birthday == may20);
        assertEquals("1995-05-20", text(info, "text_birthday"));
        // Rechecking the name shows the birthday update did not overwrite it.
        assertEquals("Tom", me().nickname);

        // A real 40×40 PNG is written so the picked image can be decoded and uploaded.
        java.io.File png = new java.io.File(info.getCacheDir(), "IMG_1.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.path = png.getPath();
        Robolectric.setupContentProvider(Gallery.class, "media");
        Intent pick = new Intent(Intent.ACTION_PICK).setType("image/*");
        android.content.pm.ResolveInfo gallery = new android.content.pm.ResolveInfo();
        gallery.activityInfo = new android.content.pm.ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "gallery.Pick";
        shadowOf(info.getPackageManager()).addResolveInfoForIntent(pick, gallery);
        tap(view(info, "img_head"));
        // The pick is started for a result, which the test answers itself with a URI that Gallery
        // serves.
        Intent started = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, started.getAction());
        shadowOf(info).receiveResult(started, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.parse("content://media/external/images/media/1")));
        // The stored avatar key must start with avatar/<user id>/, and its uploaded bytes must not
        // be empty.
        waitFor("avatar on the server", () -> me().avatar.startsWith("avatar/" + u.id + "/"));
        assertTrue(server.state.uploads.get(me().avatar).length > 0);
        // The avatar upload must leave the name and birthday as set earlier.
        assertEquals("Tom", me().nickname);
        assertEquals(may20, me().birthday);
    }

    /**
     * Adds an order straight to server state under its number, owned by the saved user. As the
     * tests use them, productType 1 is a coin pack and 2 a VIP; paid also sets credited, and coin
     * 600000 is displayed as "6000".
     */
    private static State.Order order(int productType, String no, boolean paid) {
        State.Order o = new State.Order();
        o.no = no;
        o.uid = me().id;
        o.productType = productType;
        o.title = no;
        o.price = "$4.99";
        o.coin = 600000;
        o.channel = "Google";
        o.paid = o.credited = paid;
        server.state.orders.put(no, o);
        return o;
    }

    private CoinActivity openCoinStore(MainActivity main) {
        View me = meTab(main);
        // Waits until the tab shows balance / 100 (250000 → "2500"), which proves the user data
        // has loaded before the coin entry is tapped.
        waitFor("balance", () -> text(me, "text_coins").equals(String.valueOf(me().balance / 100)));
        tap(in(me, "rel_coin"));
        return next(main, CoinActivity.class);
    }

    @Test
    public void coinStoreListsPacksWithFirstRechargeOfferUntilTheFirstRecharge() throws Exception {
        MainActivity main = startSavedUser();
        me().balance = 250000;
        CoinActivity store = openCoinStore(main);
        // The store receives the raw balance as a string extra while displaying it divided by 100.
        assertEquals("250000", store.getIntent().getStringExtra("coin"));
        assertEquals("2500", text(store, "text_mycoin"));
        RecyclerView packs = list(store, 4);
        shown(packs);
        shown(row(packs, 0));
        assertEquals("+6000", text(row(packs, 0), "text_coin"));
        assertEquals("$9.99", text(row(packs, 1), "btn_price"));
        waitFor("first-recharge offer", () -> view(store, "rel_shouchong").getVisibility() == View.VISIBLE);
        assertEquals("+5000", text(store, "text_shouchong_coin"));
        assertEquals("$0.99", text(store, "btn_shouchong_price"));
        assertEquals("-25%", text(store, "text_vip_discount"));

        // Tapping the second pack starts the payment choice with that pack's bean and pat_type 1.
        tap(row(packs, 1));
        Intent buy = shadowOf(store).getNextStartedActivity();
        assertEquals(ChoosePayMentActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(102, ((VipBean.DataBean.GoldGoodsBean) buy.getSerializableExtra("bean")).getProduct_id());
        assertEquals(1, buy.getIntExtra("pat_type", 0));
        tap(view(store, "btn_shouchong_price"));
        assertEquals(301, ((VipBean.DataBean.GoldGoodsBean) shadowOf(store).getNextStartedActivity().getSerializableExtra("bean")).getProduct_id());

        order(1, "P1", true);
        // A new store with the same intent is created after a paid coin order exists, and its
        // first-recharge block must end up GONE.
        CoinActivity again = Robolectric.buildActivity(CoinActivity.class, store.getIntent()).setup().get();
        list(again, 4);
        waitFor("offer gone", () -> view(again, "rel_shouchong").getVisibility() == View.GONE);
    }

    @Test
    public void topUpRecordsShowTheCoinOrdersOnly() throws Exception {
        MainActivity main = startSavedUser();
        me().balance = 100;
        order(1, "P-paid", true);
        order(1, "P-open", false);
        // Only the two type-1 orders should be listed; the paid VIP order of type 2 must be left
        // out.
        order(2, "P-vip", true);
        CoinActivity store = openCoinStore(main);
        tap(view(store, "img_record"));
        CoinRecordActivity records = next(store, CoinRecordActivity.class);
        RecyclerView r = list(records, 2);
        shown(r);
        shown(row(r, 1));
        // The unpaid order is expected in row 0, ahead of the paid one.
        assertEquals("P-open", text(row(r, 0), "text_order_id"));
        assertEquals(LangUtils.getText("Gigi_Unfinished"), text(row(r, 0), "text_stauts"));
        View paid = row(r, 1);
        assertEquals("P-paid", text(paid, "text_order_id"));
        assertEquals(LangUtils.getText("Gigi_Success"), text(paid, "text_stauts"));
        assertEquals("6000", text(paid, "text_coin"));
        assertEquals("Google", text(paid, "text_payment"));
    }

    @Test
    public void coinHistoryListsEverySpendAndRewardAndOffersRechargeWhenEmpty() throws Exception {
        MainActivity main = startSavedUser();
        View me = meTab(main);
        tap(in(me, "rel_history"));
        CoinHistoryActivity empty = next(main, CoinHistoryActivity.class);
        // An empty history still holds one row: the placeholder with a button.
        View none = row(list(empty, 1), 0);
        shown(none);
        assertEquals(LangUtils.getText("Gigi_NoRecords"), text(none, "text_nothing"));
        tap(in(none, "btn"));
        // The placeholder's button opens a dialog rather than another activity.
        waitFor("recharge sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        me().balance = 5000;
        // Each gift costs 1000, shown as "-10", so three gifts spend 3000 of the 5000.
        for (int i = 0; i < 3; i++) api("user/gift/send", "{\"gift_id\":1,\"anchor_id\":20001}");
        // Drawing task 2 credits 3000, shown as "30", and adds the fourth entry.
        api("user/task/draw", "{\"task_id\":2}");
        CoinHistoryActivity history = Robolectric.buildActivity(CoinHistoryActivity.class).setup().get();
        // The newest entry comes first: the task reward is row 0 and the first gift is row 3.
        RecyclerView r = list(history, 4);
        shown(r);
        shown(row(r, 3));
        assertEquals("Task: Generous", text(row(r, 0), "text_title"));
        assertEquals("30", text(row(r, 0), "text_coin"));
        assertEquals("Gift Rose to Aria", text(row(r, 3), "text_title"));
        assertEquals("-10", text(row(r, 3), "text_coin"));
        // 5000, minus 3000 for the gifts, plus 3000 for the task.
        assertEquals(5000 - 3000 + 3000, me().balance);
    }

    /** A VIP bought through a paid order: week tier (11), from now on. */
    private static void vip() {
        State.User u = me();
        State.Order o = order(2, "P-vip", true);
        o.title = "VIP week";
        // The same tier and period go into both the order and the user, so the records and the
        // in-use screen agree with the account.
        o.vipLevel = u.vipLevel = 11;
        o.vipFrom = u.vipStart = System.currentTimeMillis();
        o.vipTo = u.vipExpire = o.vipFrom + 7 * 86400000L;
    }

    @Test
    public void vipCentreShowsTiersAndSubscribesThroughThePaymentChoice() throws Exception {
        MainActivity main = startSavedUser();
        me().balance = 100;
        View me = meTab(main);
        // A balance of 100 shows as "1"; "51" is also accepted in case a 50-coin daily reward was
        // credited first.
        waitFor("user", () -> Arrays.asList("1", "51").contains(text(me, "text_coins")));
        tap(in(me, "con_left"));
        VipActivity vip = next(main, VipActivity.class);
        waitFor("tiers", () -> text(vip, "text_vip3_title").equals("VIP quarter"));
        assertEquals("VIP week", text(vip, "text_vip1_title"));
        assertEquals("$6.99", text(vip, "text_price"));
        shown(view(vip, "con_vip3"));
        // Selecting the second tier replaces the price and shows its old price and discount.
        tap(view(vip, "con_vip2"));
        assertEquals("$19.99", text(vip, "text_price"));
        assertEquals("$27.99", text(vip, "text_old_price"));
        assertEquals("70%", text(vip, "text_vip2_zhekou"));
        shown(view(vip, "text_price"));
        // Subscribing starts the payment choice with the selected tier's product, pat_type 2 and
        // the entry point "user_center".
        tap(view(vip, "btn_sub"));
        Intent buy = shadowOf(vip).getNextStartedActivity();
        assertEquals(ChoosePayMentActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(202, ((VipBean.DataBean.GoldGoodsBean) buy.getSerializableExtra("bean")).getProduct_id());
        assertEquals(2, buy.getIntExtra("pat_type", 0));
        assertEquals("user_center", buy.getStringExtra("path"));
    }

    @Test
    public void existingVipConfirmsBeforeTheVipCentreAndSeesItsRecordsAndVipInUse() throws Exception {
        MainActivity main = startSavedUser();
        vip();
        me().balance = 100;
        View me = meTab(main);
        waitFor("user", () -> Arrays.asList("1", "51").contains(text(me, "text_coins")));
        // For a user who already has VIP, this entry opens a confirmation dialog instead of
        // starting an activity at once.
        tap(in(me, "rel_vip"));
        Dialog prompt = dialogWith("text_vip_record");
        assertTrue(shadowOf(main).getNextStartedActivity() == null);
        shown(prompt.findViewById(R.id.text_vip_record));
        // Confirming continues to the VIP centre.
        tap(prompt.findViewById(R.id.btn_yes));
        VipActivity vip = next(main, VipActivity.class);
        tap(view(vip, "img_recode"));
        VipRecordActivity records = next(vip, VipRecordActivity.class);
        View r = filledRow(list(records, 1), "text_title");
        shown(r);
        assertEquals("VIP week", text(r, "text_title"));
        assertEquals(LangUtils.getText("Gigi_Success"), text(r, "text_stauts"));

        // The in-use screen is built directly and must list the order made by vip() as in use.
        VipInUseActivity inUse = Robolectric.buildActivity(VipInUseActivity.class).setup().get();
        View item = filledRow(list(inUse, 1), "text_stauts");
        shown(item);
        assertEquals("In use", text(item, "text_stauts"));
        assertEquals(LangUtils.getText("Gigi_Order_ID") + "P-vip", text(item, "text_id"));
    }

    @Test
    public void vipCheckInClaimsTodayAndSendsLockedDaysAndNonVipsToTheVipCentre() throws Exception {
        MainActivity main = startSavedUser();
        View me = meTab(main);
        tap(in(me, "lin_vip_check"));
        // The user is not VIP yet at this point.
        LevelActivity locked = next(main, LevelActivity.class);
        RecyclerView lockedDays = list(locked, "recycleview", 7);
        shown(lockedDays);
        // Tapping a day as a non-VIP leads to the VIP centre instead of claiming it.
        tap(row(lockedDays, 0));
        next(locked, VipActivity.class);
        // The privilege list has as many rows as the server seed has vip_privileges entries.
        assertEquals(server.state.seed.getAsJsonArray("vip_privileges").size(), list(locked, "recyclerView_vip", server.state.seed.getAsJsonArray("vip_privileges").size()).getAdapter().getItemCount());
        shown(view(locked, "recyclerView_vip"));

        vip();
        // After vip(), a new check-in screen is built so that it loads the VIP state.
        LevelActivity level = Robolectric.buildActivity(LevelActivity.class).setup().get();
        RecyclerView days = list(level, "recycleview", 7);
        shown(days);
        // Only today's row 0 is claimable; later days are locked.
        assertEquals(LangUtils.getText("Gigi_Go"), text(row(days, 0), "btn"));
        assertEquals(LangUtils.getText("Gigi_Lock"), text(row(days, 1), "btn"));
        tap(in(row(days, 0), "btn"));
        Dialog done = dialogWith("text_coin");
        // The reward dialog shows +20, which is 2000 in stored units, the balance checked below.
        assertEquals("+20", ((TextView) done.findViewById(ResourceUtil.getId(level, "text_coin"))).getText().toString());
        waitFor("claimed", () -> text(row(days, 0), "btn").equals(LangUtils.getText("Gigi_Get")));
        assertEquals(2000, me().balance);
        assertTrue(server.state.ledger.stream().anyMatch(l -> "VIP check-in".equals(l.get("text")) && l.get("uid").equals(me().id)));
        // A locked day opens the same prompt dialog that an existing VIP sees before the VIP
        // centre.
        tap(row(days, 1));
        dialogWith("text_vip_record");
    }

    @Test
    public void tasksClaimReadyRewardsOnly() throws Exception {
        MainActivity main = startSavedUser();
        // One counted call makes the one-time "First call" task ready to claim, while the daily
        // task stays unfinished.
        me().counters.put("call", 1);
        tap(in(meTab(main), "rel_task"));
        TaskActivity tasks = next(main, TaskActivity.class);
        RecyclerView daily = list(tasks, "recyclerView_more", 2);
        RecyclerView once = list(tasks, "recyclerView_one", 1);
        shown(row(daily, 1));
        shown(row(once, 0));
        assertEquals("Generous", text(row(daily, 0), "text_title"));
        assertEquals(LangUtils.getText("Gigi_Go"), text(row(daily, 0), "btn_price"));
        View first = row(once, 0);
        assertEquals("First call", text(first, "text_title"));
        assertEquals("20", text(first, "text_coin"));
        assertEquals(LangUtils.getText("Gigi_Claim"), text(first, "btn_price"));

        // Tapping Go on the unfinished daily task must not claim it; claimedTasks below holds only
        // task 1.
        tap(in(row(daily, 0), "btn_price"));
        // The claim is detected by the list receiving a new adapter, so the old one is kept for
        // comparison.
        RecyclerView.Adapter<?> before = once.getAdapter();
        tap(in(first, "btn_price"));
        waitFor("claimed", () -> once.getAdapter() != before && once.getAdapter().getItemCount() == 1
                && text(row(once, 0), "btn_price").equals(LangUtils.getText("Gigi_Claimed")));
        assertEquals(java.util.Collections.singleton(1), me().claimedTasks);
        // The 20-coin reward is stored as 2000.
        assertEquals(2000, me().balance);
        assertTrue(server.state.ledger.stream().anyMatch(l -> "Task: First call".equals(l.get("text"))));
    }

    private static SettingActivity openSettings(MainActivity main) {
        tap(in(meTab(main), "rel_setting"));
        return next(main, SettingActivity.class);
    }

    @Test
    public void blockListUnblocksAndOpensProfilesUntilEmpty() throws Exception {
        MainActivity main = startSavedUser();
        // Two anchors are blocked, expected in insertion order: 20001 shown as Aria and 20003 as
        // Chloe.
        me().blocks.add(20001);
        me().blocks.add(20003);
        SettingActivity settings = openSettings(main);
        tap(view(settings, "rel_block"));
        BlockListActivity blocks = next(settings, BlockListActivity.class);
        RecyclerView r = list(blocks, 2);
        shown(r);
        assertEquals("Aria", text(row(r, 0), "text_name"));
        tap(in(row(r, 1), "img_smail_head"));
        Intent profile = shadowOf(blocks).getNextStartedActivity();
        assertEquals(UserDetailsActivity.class.getName(), profile.getComponent().getClassName());
        // The profile screen receives the anchor id as a string extra.
        assertEquals("20003", profile.getStringExtra("anchor_id"));

        // lin_follow unblocks the row's user, after which the list must hold only the other one.
        tap(in(row(r, 0), "lin_follow"));
        waitFor("one left", () -> r.getAdapter().getItemCount() == 1 && text(row(r, 0), "text_name").equals("Chloe"));
        assertEquals(java.util.Collections.singleton(20003), me().blocks);
        tap(in(row(r, 0), "lin_follow"));
        // After the last unblock, row 0 becomes the empty placeholder.
        waitFor("none left", () -> me().blocks.isEmpty() && in(row(r, 0), "text_nothing") != null
                && text(row(r, 0), "text_nothing").equals(LangUtils.getText("Gigi_NoRecords")));
        tap(in(row(r, 0), "btn"));
        Intent home = shadowOf(blocks).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The placeholder's button returns to MainActivity with loadSecondFragment set.
        assertTrue(home.getBooleanExtra("loadSecondFragment", false));
    }


    @Test
    public void settingsTurnDoNotDisturbOnAndOffAndSignOut() throws Exception {
        MainActivity main = startSavedUser();
        SettingActivity settings = openSettings(main);
        android.widget.Switch dnd = view(settings, "sw_disturb");
        assertTrue(!dnd.isChecked());
        tap(dnd);
        // Turning the switch on must set a future dndExpire on the server and the same value in
        // the app's cached user.
        waitFor("do-not-disturb on", () -> me().dndExpire > System.currentTimeMillis()
                && MyApplication.getInstance().getUser_2().getUser().getDnd_expire() == me().dndExpire);
        assertTrue(dnd.isChecked());
        tapAgain(dnd);
        // Turning it off must clear both to 0.
        waitFor("do-not-disturb off", () -> me().dndExpire == 0 && MyApplication.getInstance().getUser_2().getUser().getDnd_expire() == 0);
        assertTrue(!dnd.isChecked());

        String token = me().token;
        assertTrue(!token.isEmpty());
        tap(view(settings, "rel_logout"));
        // Signing out must open GuiDeActivity and clear both the server token and the saved "user"
        // preference.
        next(settings, GuiDeActivity.class);
        assertEquals("", me().token);
        assertEquals("", SPUtils.getString("user", ""));
        // The account itself stays on the server.
        assertEquals(1, server.state.users.size());
    }

    @Test
    public void deleteAccountNeedsTheOwnIdTypedThenConfirmation() throws Exception {
        MainActivity main = startSavedUser();
        String id = String.valueOf(me().id);
        SettingActivity settings = openSettings(main);
        tap(view(settings, "rel_delete_account"));
        Dialog d = dialogWith("edit_account");
        android.widget.EditText typed = d.findViewById(ResourceUtil.getId(settings, "edit_account"));
        View delete = d.findViewById(ResourceUtil.getId(settings, "btn_delete"));
        // A wrong id (the user's own id with a 9 appended) is refused with a toast, and the field
        // stays visible.
        typed.setText(id + "9");
        tap(delete);
        assertEquals(LangUtils.getText("Gigi_delete_account_edit_hint"), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, typed.getVisibility());
        // Spaces around the right id are accepted.
        typed.setText(" " + id + " ");
        tapAgain(delete);
        // The first accepted tap only moves to the confirmation step: the field hides and the user
        // still exists.
        assertEquals(View.GONE, typed.getVisibility());
        assertEquals(1, server.state.users.size());
        // The second tap deletes the user and every guest entry, then leaves for GuiDeActivity.
        tapAgain(delete);
        next(settings, GuiDeActivity.class);
        assertTrue(server.state.users.isEmpty());
        assertTrue(server.state.guests.isEmpty());
    }

    @Test
    public void videoTestFetchesTheSampleFromThisServerAndPlaysTheDownload() throws Exception {
        MainActivity main = startSavedUser();
        tap(in(meTab(main), "rel_become_host"));
        VideoTestActivity test = next(main, VideoTestActivity.class);
        String sample = "http://127.0.0.1:" + server.port() + "/media/sample.mp4";
        java.io.File cache = new java.io.File(test.getCacheDir(), "video-cache");
        // The video cache writes into "video-cache" under the cache dir. The wait ends only when a
        // complete .mp4 of 1048 bytes is there, because partial downloads carry a .download suffix
        // until renamed.
        waitFor("sample cached", () -> cache.listFiles() != null && java.util.Arrays.stream(cache.listFiles())
                .anyMatch(f -> f.getName().endsWith(".mp4") && f.length() == 1048));
        android.app.DownloadManager dm = (android.app.DownloadManager) test.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        // The same sample must also be requested exactly once through DownloadManager.
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals(sample, shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());

        tap(view(test, "btn"));
        android.widget.VideoView video = view(test, "video_view");
        shown(video);
        // Playback uses the file 22222.mp4 in the public Downloads directory, and the video must
        // be started.
        assertTrue(shadowOf(video).getVideoPath().endsWith("/" + android.os.Environment.DIRECTORY_DOWNLOADS + "/22222.mp4"));
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void bindGoogleAccountFromMeAndSeeItBoundInTheProfile() throws Exception {
        MainActivity main = startSavedUser();
        View me = meTab(main);
        tap(in(me, "lin_user_info"));
        UserInfoActivity before = next(main, UserInfoActivity.class);
        // The profile first shows Unbound.
        waitFor("unbound", () -> text(before, "text_googleaccount").equals(LangUtils.getText("Gigi_Unbound")));
        // A device without the system credential service: the credential API asks the Google sign-in stand-in.
        ((org.robolectric.shadows.ShadowContextImpl) org.robolectric.shadow.api.Shadow.extract(main.getBaseContext()))
                .removeSystemService(android.content.Context.CREDENTIAL_SERVICE);
        tap(in(me, "rel_sign_in"));
        // Binding stores the account on the user and maps the address to the user's id.
        waitFor("bound on the server", () -> me().bindGoogle);
        assertEquals("user@example.com", me().googleId);
        assertEquals(Integer.valueOf(me().id), server.state.googles.get("user@example.com"));

        // A newly built profile screen must show Bound.
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        waitFor("bound", () -> text(info, "text_googleaccount").equals(LangUtils.getText("Gigi_Bound")));
        shown(view(info, "text_googleaccount"));
    }
}
