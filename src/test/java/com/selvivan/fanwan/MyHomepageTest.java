/*
 * Checks the user homepage in two cases. The signed-in user's own page, reached from the me tab,
 * lists only that user's posts. A signed-out visitor on another user's page is sent to login after
 * tapping chat. Each test starts a fresh server and clears preferences, so the second test has no
 * token.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.selvivan.fanwan.net.OkHttp3Utils;
import com.selvivan.fanwan.ui.activity.MainActivity;
import com.selvivan.fanwan.ui.activity.MyHomepageActivity;
import com.selvivan.fanwan.ui.activity.VerifyLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.PrefsHelper;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MyHomepageTest {

    @Before
    public void setUp() {
        ApiServer.start();
        PrefsHelper.clearAll(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void homepageFromTheMeTabListsMyPosts() {
        AppHost.signIn("13900000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_me).performClick();
        // Idling lets the me tab finish its first load, and clearing its started activities makes
        // follow pick up the homepage.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.tv_homepage).performClick();
        Activity home = AppHost.follow(main);
        assertTrue(home instanceof MyHomepageActivity);

        AppHost.waitFor(() -> DynamicDetailsTest.laidOut(home.findViewById(R.id.recyclerView)).contains("早餐吃对了，一上午都不饿"));
        String shown = AppHost.text(home.getWindow().getDecorView());
        assertTrue(shown.contains("营养师小林"));
        // Another user's post must not be listed, so the page filters by its owner.
        assertFalse(shown.contains("练完腿来一份牛肉饭"));
    }

    @Test
    public void signedOutVisitorWhoTapsChatIsSentToLogin() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The user id travels as a String extra, here user 2's.
        Activity other = AppHost.start(new Intent(main, MyHomepageActivity.class).putExtra("userId", "2"));
        // Waiting until no OkHttp calls are running makes sure the tap lands on a page that has
        // finished loading.
        AppHost.waitFor(() -> OkHttp3Utils.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        other.findViewById(R.id.tv_chat).performClick();
        assertTrue(AppHost.follow(other) instanceof VerifyLoginActivity);
    }
}
