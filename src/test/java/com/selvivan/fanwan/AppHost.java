package com.selvivan.fanwan;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvivan.fanwan.ui.activity.VerifyLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/** The host's part for tests and the start command: runs the main looper, follows started screens, shows them. */
public final class AppHost {

    private AppHost() {
    }

    /**
     * Runs the main looper, with the server's replies arriving from OkHttp's threads, and lets the
     * app's clock move on with the real one, until the condition holds.
     */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 10);
    }

    public static void waitFor(BooleanSupplier condition, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the screen that {@code from} starts, and starts it as the system would. */
    public static Activity follow(Activity from) {
        return follow(from, 10);
    }

    public static Activity follow(Activity from, int seconds) {
        Intent[] next = new Intent[1];
        // Requests to the system (a permission prompt) name no screen of the app: they are passed by.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null, seconds);
        return start(next[0]);
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Signs in on the app's own login screen with the SMS code the server stand-in issued, as a
     * user does; returns the login screen, finished once the user's data has been fetched.
     */
    public static Activity signIn(String mobile) {
        Activity login = Robolectric.buildActivity(VerifyLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(mobile);
        login.findViewById(R.id.tv_safe_code).performClick();
        waitFor(() -> ApiServer.get().state().smsCode(mobile) != null);
        ((EditText) login.findViewById(R.id.et_safe_code)).setText(ApiServer.get().state().smsCode(mobile));
        login.findViewById(R.id.img_agree).performClick();
        login.findViewById(R.id.tv_login).performClick();
        waitFor(login::isFinishing);
        return login;
    }

    /** Taps the shown text under the view as a finger does: the nearest clickable view holding it takes the click. */
    public static void tap(View root, String text) {
        View hit = find(root, text);
        if (hit == null) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        while (!hit.hasOnClickListeners() && hit.getParent() instanceof View) {
            hit = (View) hit.getParent();
        }
        hit.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /**
     * Forgets the file roots androidx's FileProvider keeps statically from an earlier test, whose
     * folders Robolectric has since replaced: each test is a fresh device.
     */
    public static void freshFileProvider() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts ARouter anew for this test's application, as a new process of the app would: it starts
     * once a process, and an earlier test's start kept that test's application.
     */
    public static void freshARouter() {
        try {
            for (Class<?> type : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
                java.lang.reflect.Field hasInit = type.getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.setBoolean(null, false);
            }
            java.lang.reflect.Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Puts one picture in the device's gallery, the MediaStore that the Album picker reads, and
     * lets the app read it.
     */
    public static void pictureInGallery() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dish.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(Gallery.class).create(info).get().picture = picture;
    }

    /**
     * In the Album picker that {@code from} opens, picks the gallery's picture (the tile after the
     * camera's) and finishes, as a user does.
     */
    public static void pickPicture(Activity from) {
        Activity album = follow(from);
        RecyclerView gallery = album.findViewById(com.yanzhenjie.album.R.id.recycler_view);
        waitFor(() -> gallery.getChildCount() == 2);
        gallery.getChildAt(1).findViewById(com.yanzhenjie.album.R.id.check_box).performClick();
        ((Toolbar) album.findViewById(com.yanzhenjie.album.R.id.toolbar)).getMenu()
                .performIdentifierAction(com.yanzhenjie.album.R.id.album_menu_finish, 0);
        waitFor(album::isFinishing);
    }

    /**
     * Taps the picture tile's add image and picks the gallery's picture while the device is
     * offline, so that its upload never goes out; then the device is online again.
     */
    public static void pickPictureOffline(Activity from, View tile) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tile.findViewById(R.id.imageItem).performClick();
        pickPicture(from);
        if (!"请检查网络连接".equals(ShadowToast.getTextOfLatestToast())) {
            throw new AssertionError("the upload was not stopped for want of a network");
        }
        shadowOf(connectivity).setActiveNetworkInfo(online);
    }

    /** The gallery's images table, holding one picture; it answers with the columns asked for. */
    public static class Gallery extends ContentProvider {
        File picture;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.MediaColumns.DATA: row[i] = picture.getPath(); break;
                        case MediaStore.MediaColumns.MIME_TYPE: row[i] = "image/png"; break;
                        case MediaStore.MediaColumns.SIZE: row[i] = picture.length(); break;
                        case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: row[i] = "Camera"; break;
                        default: row[i] = 0;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The text of every shown TextView under the view, one line each. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Draws the view into target/screens/NAME.png. */
    public static void screenshot(View view, String name) throws IOException {
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Types the mobile on the screen, asks for an SMS code, and types in the code the server stand-in sent. */
    public static void smsCode(Activity screen, String mobile) {
        ((EditText) screen.findViewById(R.id.et_phone)).setText(mobile);
        screen.findViewById(R.id.tv_safe_code).performClick();
        waitFor(() -> ApiServer.get().state().smsCode(mobile) != null);
        ((EditText) screen.findViewById(R.id.et_safe_code)).setText(ApiServer.get().state().smsCode(mobile));
    }
}
