/*
 * Robolectric tests of the password flows, run against ApiServer: registering a new number with an
 * SMS code and a password, and resetting a forgotten password. passwordLogin opens both from the
 * password login screen, reached from the SMS login. Each test checks both sides: the server's
 * user record, and the token kept in PrefsHelper, which must match it. setUp clears preferences
 * and sets isFirst to false before each test.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.selvivan.fanwan.ui.activity.ForgetPasswordActivity;
import com.selvivan.fanwan.ui.activity.LoginActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;
import com.selvivan.fanwan.ui.activity.RegisterActivity;
import com.selvivan.fanwan.ui.activity.VerifyLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsHelper;
import server.ApiServer;

/** The password jobs: register with an SMS code and a password, and reset a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ApiServer.start();
        PrefsHelper.clearAll(app);
        // Each test starts with isFirst false, as on a device that has opened the app before.
        PrefsHelper.putBoolean2(app, "isFirst", false);
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    /**
     * Sets a field's text directly with no key events; the view must be an EditText or the cast
     * throws.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The login screen's 密码登录, as a user leaves the SMS login for it. */
    private static Activity passwordLogin() {
        // The SMS login screen is built first because its tv_switchover is the way to the password
        // login.
        Activity verify = Robolectric.buildActivity(VerifyLoginActivity.class).setup().get();
        verify.findViewById(R.id.tv_switchover).performClick();
        Activity login = AppHost.follow(verify);
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    @Test
    public void registersWithSmsCodeAndPasswordThenIsSignedIn() {
        Activity login = passwordLogin();
        login.findViewById(R.id.tv_register).performClick();
        Activity register = AppHost.follow(login);
        assertTrue(register instanceof RegisterActivity);
        // smsCode is given the new number 13900000011, which the later server lookup finds.
        AppHost.smsCode(register, "13900000011");
        type(register, R.id.et_pass, "abc123");
        register.findViewById(R.id.tv_next).performClick();

        // Sign-in shows up as a token in preferences, so the test waits for it before reading the
        // server.
        AppHost.waitFor(() -> !PrefsHelper.getString(app, "token", "").isEmpty());
        JsonObject me = ApiServer.get().state().userByMobile("13900000011");
        // The server stores the password as typed, and the device's token must be the one the
        // server gave this user.
        assertEquals("abc123", me.get("password").getAsString());
        assertEquals(me.get("token").getAsString(), PrefsHelper.getString(app, "token", ""));
        // After registering, the app opens the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordIsResetAndOnlyTheNewOneSignsIn() {
        // The existing user gets a known old password so the test can show it stops working after
        // the reset.
        ApiServer.get().state().userByMobile("13900000001").addProperty("password", "old123");
        Activity login = passwordLogin();
        login.findViewById(R.id.tv_forget_password).performClick();
        Activity forget = AppHost.follow(login);
        assertTrue(forget instanceof ForgetPasswordActivity);
        AppHost.smsCode(forget, "13900000001");
        type(forget, R.id.et_new_password, "new456");
        type(forget, R.id.et_affirm_new_password, "new456");
        forget.findViewById(R.id.tv_complete).performClick();
        // The reset screen closes once the new password is taken, and the same login screen is
        // then reused.
        AppHost.waitFor(forget::isFinishing);

        type(login, R.id.et_phone, "13900000001");
        type(login, R.id.et_pass, "old123");
        // The agreement box is ticked once and stays ticked for the second attempt.
        login.findViewById(R.id.img_agree).performClick();
        login.findViewById(R.id.tv_login).performClick();
        // The old password is refused with a toast, and the login screen stays open.
        AppHost.waitFor(() -> "账号或密码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        type(login, R.id.et_pass, "new456");
        login.findViewById(R.id.tv_login).performClick();
        // The new password succeeds and closes the login screen, and the stored token is the
        // server's token for that user.
        AppHost.waitFor(login::isFinishing);
        assertEquals(ApiServer.get().state().userByMobile("13900000001").get("token").getAsString(),
                PrefsHelper.getString(app, "token", ""));
    }
}
