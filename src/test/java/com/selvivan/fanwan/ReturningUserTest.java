/*
 * Robolectric tests of which screen the splash opens for a returning device, decided by the token
 * stored in preferences. openApp stores a token, builds the splash screen and runs the main looper
 * for two seconds of time. It then follows to the screen the splash started. The server user
 * 13900000001 holds token-1, so that token is valid and any other is refused.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.selvivan.fanwan.ui.activity.GetUserMaterialActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;
import com.selvivan.fanwan.ui.activity.StartUpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.util.PrefsHelper;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ReturningUserTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The server user's token is set to token-1 so a stored token-1 matches it.
        ApiServer.start().state().userByMobile("13900000001").addProperty("token", "token-1");
        PrefsHelper.clearAll(app);
        PrefsHelper.putBoolean2(app, "isFirst", false);
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    private Activity openApp(String token) {
        PrefsHelper.putString2(app, "token", token);
        Activity splash = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        // Running two seconds of main-looper time lets tasks the splash posted with a delay fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return AppHost.follow(splash);
    }

    @Test
    public void storedTokenOpensMainScreenWithTheUsersTags() {
        Activity next = openApp("token-1");
        assertTrue(next instanceof MainActivity);
        // A valid token makes the app store the user's tags from the server: top tag 4 and sub tag
        // 41.
        assertEquals("4", PrefsHelper.getString(app, "uer_tags_ids", ""));
        assertEquals("41", PrefsHelper.getString(app, "uer_tags_son_ids", ""));
    }

    @Test
    public void userWithoutTagsIsAskedForThemFirst() {
        // An empty cate_ids_scope counts as no tags, so the material screen opens instead of home.
        ApiServer.get().state().userByMobile("13900000001").addProperty("cate_ids_scope", "");
        assertTrue(openApp("token-1") instanceof GetUserMaterialActivity);
    }

    @Test
    public void tokenTheServerRefusesStillOpensMainScreen() {
        assertTrue(openApp("expired") instanceof MainActivity);
        // With a refused token no tags are stored.
        assertEquals("", PrefsHelper.getString(app, "uer_tags_ids", ""));
    }

    @Test
    public void tokenTheServerRefusesLeavesNoSplashBehind() {
        PrefsHelper.putString2(app, "token", "expired");
        Activity splash = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(AppHost.follow(splash) instanceof MainActivity);
        // The splash must also finish itself, so it is not left under the main screen.
        assertTrue(splash.isFinishing());
    }
}
