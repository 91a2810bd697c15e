package com.selvivan.fanwan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.ApiServer;

/**
 * The start command (see README): starts the server stand-in, launches the launcher activity of
 * the manifest, follows the screens it opens, and shows each one as target/screens/N-NAME.png and
 * as the text printed on it. It taps nothing: that is the user's part.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = AppHost.start(launch);
        Dialog shown = null;
        for (int n = 1; screen != null && n <= 10; n++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            show(n + "-" + screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != shown && dialog.isShowing()) {
                shown = dialog;
                show(n + "-" + screen.getClass().getSimpleName() + "-dialog", dialog.getWindow().getDecorView());
            }
            screen = next(screen);
        }
        ApiServer.stop();
    }

    private static void show(String name, android.view.View view) throws Exception {
        AppHost.screenshot(view, name);
        System.out.println("== " + name + " (target/screens/" + name + ".png)");
        System.out.print(AppHost.text(view));
    }

    /** The screen this one starts within 5 s, or null. */
    private static Activity next(Activity screen) {
        try {
            return AppHost.follow(screen, 5);
        } catch (AssertionError none) {
            return null;
        }
    }
}
