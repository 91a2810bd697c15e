/*
 * Checks signing in by SMS code, and ending a session whose token the server has replaced. Setup
 * starts a fresh server, clears preferences and stores isFirst as false before any screen is
 * built. The first test reads the code the server issued and types it in. The second test changes
 * the token on the server only, then waits for the app to clear its own copy and open the login
 * screen.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.selvivan.fanwan.ui.activity.MainActivity;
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
public class LoginTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ApiServer.start();
        PrefsHelper.clearAll(app);
        PrefsHelper.putBoolean2(app, "isFirst", false);
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void meTabWithoutTokenLogsInWithSmsCode() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_me).performClick();
        Activity login = AppHost.follow(main);
        assertTrue(login instanceof VerifyLoginActivity);

        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000002");
        login.findViewById(R.id.tv_safe_code).performClick();
        // The request is asynchronous, so the test polls until the server holds a code for the
        // number before it types that code in.
        AppHost.waitFor(() -> ApiServer.get().state().smsCode("13900000002") != null);
        ((EditText) login.findViewById(R.id.et_safe_code)).setText(ApiServer.get().state().smsCode("13900000002"));
        // The agreement box is ticked before the login tap.
        login.findViewById(R.id.img_agree).performClick();
        login.findViewById(R.id.tv_login).performClick();
        AppHost.waitFor(login::isFinishing);

        String token = ApiServer.get().state().userByMobile("13900000002").get("token").getAsString();
        assertEquals(token, PrefsHelper.getString(app, "token", ""));
        // The countdown text from the code request is still on the screen after login, so the
        // resend timer has started.
        assertTrue(AppHost.text(login.getWindow().getDecorView()).contains("秒后重发"));
    }

    @Test
    public void tokenTheServerNoLongerAcceptsEndsTheSession() {
        AppHost.freshARouter();
        AppHost.signIn("13900000001");
        // Replacing the token on the server makes the app's stored token stale without changing
        // anything on the device.
        ApiServer.get().state().userByMobile("13900000001").addProperty("token", "renewed-elsewhere");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_me).performClick();
        // Both the token and the stored loginData object have to be cleared before the session
        // counts as ended.
        AppHost.waitFor(() -> PrefsHelper.getString(app, "token", "").isEmpty() && PrefsHelper.getObject(app, "loginData") == null);
        // TokenInterceptor sends the user to the login screen through ARouter, from the application.
        Intent[] started = new Intent[1];
        // Polls the application's started activities until one carries FLAG_ACTIVITY_NEW_TASK,
        // which a start from an application context needs. The one-slot array carries the match
        // out of the lambda.
        AppHost.waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && (started[0].getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(VerifyLoginActivity.class.getName(), started[0].getComponent().getClassName());
    }
}
