package com.veldemex.livechat.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.veldemex.livechat.app.Base.AppManager;
import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.RongYun.RongYunManager;
import com.veldemex.livechat.app.Rtc.MyWebSocket;
import com.veldemex.livechat.app.Services.MyRtcServices;
import com.veldemex.livechat.app.Utils.DataCache;
import com.google.gson.JsonParser;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.Utils.StringUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import org.greenrobot.eventbus.EventBus;

import io.rong.imlib.RongCoreClient;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.ReplacementServer;

/**
 * Runs the app as a device does, against the replacement server in this process: the launcher
 * first, then each screen from the intent the previous one started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ReplacementServer server;

    static {
        // Crashlytics ends the JVM on an uncaught background exception when no handler was set before it.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> e.printStackTrace());
    }

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = ReplacementServer.start(0);
            System.setProperty("livechat.server", "127.0.0.1:" + server.port());
        }
    }

    /**
     * Each test is a new process on a device: drop what the app's statics kept from earlier tests
     * (event subscribers, queued dispatches, the running service, socket and IM connection, open dialogs).
     */
    @Before
    public void newProcess() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field stack = AppManager.class.getDeclaredField("instance");
        stack.setAccessible(true);
        stack.set(null, null);
        Field cache = DataCache.class.getDeclaredField("instance");
        cache.setAccessible(true);
        cache.set(null, null);
        MyRtcServices.isLive = false;
        BaseActivity.isBack = true;
        BaseActivity.isFinishByCall = false;
        BaseActivity.isNeedMatch = false;
        BaseActivity.isCanMatch = true;
        BaseActivity.isHotFragmentNeedRefresh = true;
        MyApplication.isMatchOrRequestPermission = false;
        RongCoreClient.getInstance().disconnect();
        RongYunManager.getInstance().isConnect = false;
        for (Field f : MyDialog.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == Dialog.class) {
                f.setAccessible(true);
                f.set(null, null);
            }
        }
        Field ws = MyWebSocket.class.getDeclaredField("myWebSocket");
        ws.setAccessible(true);
        Object old = ws.get(null);
        if (old != null) {
            Field failed = old.getClass().getDeclaredField("isTokenFaile");
            failed.setAccessible(true);
            failed.set(old, true);
            if (MyWebSocket.webSocket != null) MyWebSocket.webSocket.cancel();
            ws.set(null, null);
        }
    }

    /** The app's start talks to the server before a test method runs, so each test leaves a fresh server behind. */
    @After
    public void resetServer() throws Exception {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) d.dismiss();
        quiet();
        server.reset();
    }

    /** Runs the main looper until the app has sent no request for a while, so answers still on their way can't land later. */
    protected static void quiet() throws InterruptedException {
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() - server.lastRequestAt < 300 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    /**
     * A user who signed in on this device before: the server knows them with a finished profile and
     * the app has their sign-in saved, so the launcher takes them straight to the main screen.
     */
    protected static MainActivity startSavedUser() throws Exception {
        saveSignIn();
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        return next(first, MainActivity.class);
    }

    /** Signs this device in on the server, with a finished profile, and saves it as the app does; returns the user's id. */
    protected static int saveSignIn() throws Exception {
        String deviceId = StringUtils.getDeviceid(RuntimeEnvironment.getApplication());
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "user/login?uid=0&deviceID=" + deviceId).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"auth_id\":\"" + deviceId + "\",\"auth_token\":\"\",\"auth_type\":1}").getBytes(StandardCharsets.UTF_8));
        JsonObject data = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        int id = data.getAsJsonObject("user").get("id").getAsInt();
        server.state.users.get(id).registerUpdate = 2;
        SPUtils.putString("user", data.toString());
        return id;
    }

    /** Runs the main looper until the condition holds, while the server answers on its threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits until the activity starts another one and returns its intent. */
    protected static Intent started(Activity from) {
        Intent[] started = new Intent[1];
        waitFor("started activity", () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Waits until the activity starts another one and brings that one up from its intent. */
    protected static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> expected) {
        Intent started = started(from);
        if (!expected.getName().equals(started.getComponent().getClassName()))
            throw new AssertionError("started " + started.getComponent().getClassName() + ", expected " + expected.getName());
        return Robolectric.buildActivity(expected, started).setup();
    }

    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        return nextController(from, expected).get();
    }

    protected static <T extends View> T view(Activity activity, String id) {
        return activity.findViewById(ResourceUtil.getId(activity, id));
    }

    /**
     * Taps a view as a user does: it must be shown (see {@link #shown}), and the touch goes to its
     * window at the centre of the part that shows, so whatever lies there gets it.
     */
    protected static void tap(View v) {
        Rect r = shown(v);
        long now = SystemClock.uptimeMillis();
        View root = v.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view again once its double-tap guard (OnMultiClickListener, 500 ms) has passed. */
    protected static void tapAgain(View v) {
        long at = System.currentTimeMillis();
        waitFor("tap guard", () -> System.currentTimeMillis() - at > 500);
        tap(v);
    }

    /**
     * Fails unless the view is shown, is neither 0 wide nor 0 high, and lies inside the screen, or in a
     * parent that scrolls vertically, which is then scrolled to it; returns the part that shows, in
     * its window's coordinates.
     */
    protected static Rect shown(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        String name = v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
        if (!v.isShown()) throw new AssertionError(name + " is not shown");
        if (v.getWidth() == 0 || v.getHeight() == 0) throw new AssertionError(name + " is " + v.getWidth() + "x" + v.getHeight());
        Rect r = new Rect();
        if (!onScreen(v, r)) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            if (!onScreen(v, r)) throw new AssertionError(name + " lies outside the screen, in no part that scrolls to it");
        }
        return r;
    }

    private static boolean onScreen(View v, Rect r) {
        int[] window = new int[2];
        v.getRootView().getLocationOnScreen(window);
        DisplayMetrics screen = v.getResources().getDisplayMetrics();
        return v.getGlobalVisibleRect(r)
                && r.intersect(-window[0], -window[1], screen.widthPixels - window[0], screen.heightPixels - window[1]);
    }
}
