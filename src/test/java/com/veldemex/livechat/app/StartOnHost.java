package com.veldemex.livechat.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.veldemex.livechat.app.Utils.ResourceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command: the app on its host, Robolectric, against the replacement server.
 * The launcher activity comes from the manifest; every screen the app then opens is brought up from
 * its intent, printed and saved as target/screens/N-Name.png (the main screen also once per tab, after
 * its data came: N-MainActivity-Match.png ...). -Dstart.saved=true starts as a user
 * who signed in before; -Dstart.seconds sets how long the main looper runs (default 20).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartOnHost extends AppTest {

    @Test
    public void run() throws Exception {
        System.out.println("server " + server.baseUrl());
        if (Boolean.getBoolean("start.saved")) saveSignIn();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = null;
        int n = 0;
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("start.seconds", 20);
        while (System.currentTimeMillis() < end) {
            if (intent != null && intent.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, intent).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                System.out.println("screen " + (++n) + ": " + type.getSimpleName());
                screenshot(screen, n + "-" + type.getSimpleName());
                if (screen instanceof MainActivity) tabs((MainActivity) screen, n);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            intent = screen == null ? null : shadowOf(screen).getNextStartedActivity();
        }
    }

    /** Taps each main tab in turn and saves it once its data came, then goes back to Home. */
    private static void tabs(MainActivity main, int n) throws Exception {
        ViewGroup bar = main.findViewById(ResourceUtil.getId(main, "lin_bottom"));
        String[] names = {"Match", "Home", "Messages", "Me"};
        for (int i = 0; i <= names.length; i++) {
            tap(bar.getChildAt(i % names.length));
            run(2000);
            if (i < names.length) screenshot(main, n + "-MainActivity-" + names[i]);
        }
    }

    private static void run(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
