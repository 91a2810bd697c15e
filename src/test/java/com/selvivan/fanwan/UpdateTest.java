/*
 * Checks the update path from start to finish. The server reports a newer version, and the update
 * popup on MainActivity shows it along with the expected notes. Tapping update opens
 * DownloadApkActivity, which downloads the APK to shared storage and then starts a view intent
 * typed as an Android package archive. Each test starts with the server running, preferences
 * emptied and the FileProvider reset by AppHost, and stops the server afterwards.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selvivan.fanwan.ui.activity.DownloadApkActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import app.util.PrefsHelper;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Before
    public void setUp() {
        ApiServer.start();
        PrefsHelper.clearAll(RuntimeEnvironment.getApplication());
        AppHost.freshFileProvider();
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void newerServerVersionIsDownloadedAndHandedToTheInstaller() {
        // A phone has its shared storage mounted, where the app keeps the downloaded APK.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The popup is expected to show the newversion set here, 1.1.0, on the server's version
        // record.
        ApiServer.get().state().db().getAsJsonObject("version").addProperty("newversion", "1.1.0");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PopupWindow[] shown = new PopupWindow[1];
        // The latest popup window is read again on each poll, and only one that holds
        // tv_version_number counts as the update popup. The one-element array carries the window
        // that was found out of the lambda.
        AppHost.waitFor(() -> (shown[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && shown[0].getContentView().findViewById(R.id.tv_version_number) != null);
        TextView version = shown[0].getContentView().findViewById(R.id.tv_version_number);
        assertEquals("1.1.0", version.getText().toString());
        assertTrue(AppHost.text(shown[0].getContentView()).contains("新增饮水提醒"));

        shown[0].getContentView().findViewById(R.id.tv_update).performClick();
        Activity download = AppHost.follow(main);
        assertTrue(download instanceof DownloadApkActivity);
        assertTrue(AppHost.text(download.getWindow().getDecorView()).contains("本次更新共 2.0M"));
        Intent[] install = new Intent[1];
        // MainActivity asks for its permissions meanwhile: the installer is the screen that views the APK.
        AppHost.waitFor(() -> (install[0] = shadowOf(download).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // 2097152 bytes is 2 × 1024 × 1024, matching the 2.0M the download screen announced, so
        // the whole file reached ysjfw/fanwan.apk under external storage.
        assertEquals(2097152, new File(Environment.getExternalStorageDirectory(), "ysjfw/fanwan.apk").length());
    }
}
