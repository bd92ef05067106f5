/*
 * Runs the path from launcher to main screen against the local server: language pack and referrer
 * report at startup, guest sign-in with the policy checkbox, profile setup with a gallery photo,
 * sign-in with the device account, the terms and privacy pages, and the saved-user cases. Each
 * test starts from FirstActivity or from a saved sign-in and then checks both the screen reached
 * and what `server.state` recorded. `galleryImage` and the `Gallery` provider place a real PNG
 * behind a media-store URI, so that the avatar pick can read an image file.
 */
package com.veldemex.livechat.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.veldemex.livechat.app.Users.PrivateProlicyActivity;
import com.veldemex.livechat.app.Utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import server.State;

/** Jobs 1-7: from the launcher to the main screen. */
public class StartTest extends AppTest {

    /**
     * Starts from the launcher activity, so the guide is reached through the app's own start
     * logic, including its checks of a saved session.
     */
    private GuiDeActivity openGuide() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        return next(first, GuiDeActivity.class);
    }

    @Test
    public void bootstrapCachesLanguagePackAndReportsReferrer() {
        // Waits for the language pack to be cached under "localLang" and the referrer report to be
        // recorded on the server.
        waitFor("language pack", () -> !SPUtils.getString("localLang", "").isEmpty());
        assertTrue(MyApplication.lang.getMapping() != null);
        waitFor("referrer report", () -> server.state.events.stream().anyMatch(e -> "common/report/referer".equals(e.get("path"))));
    }

    @Test
    public void newUserSignsInAsGuestSetsUpProfileWithGalleryAvatarAndReachesMain() throws Exception {
        GuiDeActivity guide = openGuide();
        // Tapping sign-in before the policies are agreed shows a toast and creates no user.
        tap(view(guide, "text_sing_in"));
        assertEquals("Agree Policies", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state.users.isEmpty());

        tap(view(guide, "checkbox"));
        Thread.sleep(600); // a second tap on the same view within 500 ms is ignored
        tap(view(guide, "text_sing_in"));
        PersonaInfomationActivity persona = next(guide, PersonaInfomationActivity.class);
        State.User user = server.state.users.values().iterator().next();
        // The guest sign-in leaves registerUpdate at 1; submitting the profile moves it to 2.
        assertEquals(1, user.registerUpdate);

        waitFor("countries", () -> ((TextView) view(persona, "text_country")).length() > 0);
        // the preset avatars' answer selects the first preset: choose only after it came
        Field presets = PersonaInfomationActivity.class.getDeclaredField("defaultImgBean");
        presets.setAccessible(true);
        waitFor("preset avatars", () -> {
            try {
                return presets.get(persona) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        ((EditText) view(persona, "edit_name")).setText("Mia");
        tap(view(persona, "img_4"));
        // Tapping the avatar slot opens the gallery picker, and the test answers it with the
        // prepared image's URI.
        Intent pick = shadowOf(persona).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(persona).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(galleryImage(persona)));
        tap(view(persona, "btn_submit"));

        shown(view(next(persona, MainActivity.class), "viewpager2"));
        assertEquals(2, user.registerUpdate);
        assertEquals("Mia", user.nickname);
        // Exactly one file was uploaded, and the saved avatar URL ends with its key.
        assertEquals(1, server.state.uploads.size());
        assertTrue(user.avatar.endsWith(server.state.uploads.keySet().iterator().next()));
    }

    @Test
    public void googleSignInLogsInWithTheDeviceAccount() {
        GuiDeActivity guide = openGuide();
        tap(view(guide, "checkbox"));
        // A device without the system credential service: the credential API asks the provider
        // that the manifest names, the Google sign-in stand-in.
        ShadowContextImpl deviceServices = Shadow.extract(guide.getBaseContext());
        deviceServices.removeSystemService(Context.CREDENTIAL_SERVICE);
        tap(view(guide, "lin_google"));
        next(guide, PersonaInfomationActivity.class);
        assertEquals(1, server.state.googles.size());
        // The server recorded one sign-in, and it came from the device account's address.
        assertTrue(server.state.googles.containsKey("user@example.com"));
    }

    @Test
    public void termsAndPrivacyOpenTheirPages() {
        GuiDeActivity guide = openGuide();
        tap(view(guide, "text_terms"));
        PrivateProlicyActivity terms = next(guide, PrivateProlicyActivity.class);
        WebView web = findWebView(terms);
        assertEquals(BuildConfig.TERMS_OF_USE, shadowOf(web).getLastLoadedUrl());
        shown(view(terms, "text_title"));
        // the page gets the space under the title bar; Robolectric's WebView has no Chromium to set its frame from it
        assertEquals(terms.getWindow().getDecorView().getHeight() - view(terms, "img_back").getHeight(), web.getMeasuredHeight());
        tap(view(guide, "text_privacy"));
        PrivateProlicyActivity privacy = next(guide, PrivateProlicyActivity.class);
        assertEquals(BuildConfig.PRIVATE_POLICY, shadowOf(findWebView(privacy)).getLastLoadedUrl());
    }

    @Test
    public void savedUserGoesStraightToMainOnHome() throws Exception {
        MainActivity main = startSavedUser();
        // Item 1 of the main pager is the Home tab.
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) view(main, "viewpager2")).getCurrentItem());
        shown(view(main, "viewpager2"));
        assertEquals(String.valueOf(server.state.users.keySet().iterator().next()), MyApplication.getInstance().getUser_2().getUser().getId());
    }

    @Test
    public void savedUserWithUnfinishedProfileGoesToGuide() throws Exception {
        int id = saveSignIn();
        // A registerUpdate of 1 marks the profile as unfinished, so the saved user is sent to the
        // guide's sign-in choices.
        server.state.users.get(id).registerUpdate = 1;
        shown(view(openGuide(), "lin_google"));
    }

    @Test
    public void serverRejectingTheSessionSendsUserBackToGuide() throws Exception {
        int id = saveSignIn();
        // Removing the user makes the server reject the saved session; the app is then expected to
        // clear its saved "user" entry.
        server.state.users.remove(id);
        shown(view(openGuide(), "lin_google"));
        assertEquals("", SPUtils.getString("user", ""));
    }

    private static WebView findWebView(Activity activity) {
        return findFirst(activity.getWindow().getDecorView(), WebView.class);
    }

    /**
     * Depth-first search in child order, returning the view itself if it matches, else the first
     * match among its descendants, or null if none matches.
     */
    private static <T> T findFirst(android.view.View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = findFirst(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** A photo in the device's gallery: a file, and the media store's row that points at it. */
    private static Uri galleryImage(Context context) throws Exception {
        File file = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Gallery.path = file.getPath();
        return Uri.parse("content://" + MediaStore.AUTHORITY + "/external/images/media/1");
    }

    /**
     * Answers every query with a one-row cursor holding only the DATA column, set to the file
     * path, whatever the URI, projection or selection. The path is static and set by galleryImage,
     * so it must be set before the app queries.
     */
    public static class Gallery extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{path});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Reports PNG for every URI, matching the file galleryImage writes.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }
}
