package com.veldemex.livechat.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.veldemex.livechat.app.Utils.ResourceUtil;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import server.ReplacementServer;

/**
 * Runs the app as a device does, against the replacement server in this process: the launcher
 * first, then each screen from the intent the previous one started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = ReplacementServer.start(0);
            System.setProperty("livechat.server", "127.0.0.1:" + server.port());
        }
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

    /** Waits until the activity starts another one and brings that one up from its intent. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        waitFor(expected.getSimpleName(), () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!expected.getName().equals(started[0].getComponent().getClassName()))
            throw new AssertionError("started " + started[0].getComponent().getClassName() + ", expected " + expected.getName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    protected static <T extends View> T view(Activity activity, String id) {
        return activity.findViewById(ResourceUtil.getId(activity, id));
    }
}
