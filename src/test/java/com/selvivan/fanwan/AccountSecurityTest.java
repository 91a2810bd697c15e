/*
 * Drives the account security screens under Robolectric against a local ApiServer: each test signs
 * in by SMS code, walks the screens by clicks, then checks both the server's stored user and the
 * token kept in preferences. setUp starts the server and resets preferences before every test and
 * tearDown stops it, so no test sees another's users or sign-in. verifiedFromSafe holds the route
 * that the phone and password tests share.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.selvivan.fanwan.ui.activity.BindingPhoneActivity;
import com.selvivan.fanwan.ui.activity.ChangePasswordActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;
import com.selvivan.fanwan.ui.activity.MySetActivity;
import com.selvivan.fanwan.ui.activity.RealNameActivity;
import com.selvivan.fanwan.ui.activity.SafeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.PrefsHelper;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ApiServer.start();
        PrefsHelper.clearAll(app);
        // Preferences are cleared first, so isFirst is then present and false rather than missing.
        PrefsHelper.putBoolean2(app, "isFirst", false);
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Asks for an SMS code for the mobile on the screen and types it in. */
    private static void smsCode(Activity screen, String mobile) {
        screen.findViewById(R.id.tv_safe_code).performClick();
        // The code exists on the server only once the asynchronous request lands, so the looper
        // runs until it appears instead of reading it at once.
        AppHost.waitFor(() -> ApiServer.get().state().smsCode(mobile) != null);
        type(screen, R.id.et_safe_code, ApiServer.get().state().smsCode(mobile));
    }

    /** Settings, then account security, then the bound phone's SMS check for the given row. */
    private Activity verifiedFromSafe(String mobile, int row) {
        AppHost.signIn(mobile);
        Activity settings = Robolectric.buildActivity(MySetActivity.class).setup().get();
        settings.findViewById(R.id.layout_safe).performClick();
        Activity safe = AppHost.follow(settings);
        assertTrue(safe instanceof SafeActivity);
        // The security screen must show the mobile just signed in, which ties it to that user.
        assertTrue(AppHost.text(safe.getWindow().getDecorView()).contains(mobile));
        safe.findViewById(row).performClick();
        Activity verify = AppHost.follow(safe);
        // The check asks for a code sent to the bound mobile; passing it opens the screen the
        // chosen row leads to, which is returned.
        smsCode(verify, mobile);
        verify.findViewById(R.id.tv_next).performClick();
        return AppHost.follow(verify);
    }

    @Test
    public void changesPhoneAfterCheckingTheBoundOne() {
        Activity binding = verifiedFromSafe("13900000001", R.id.layout_phone);
        assertTrue(binding instanceof BindingPhoneActivity);
        type(binding, R.id.et_phone, "13900000009");
        smsCode(binding, "13900000009");
        binding.findViewById(R.id.tv_submit).performClick();
        // The screen finishes only after the server replies, so the test waits on isFinishing
        // before reading any state.
        AppHost.waitFor(binding::isFinishing);

        // The old mobile finds no user, the new one has no token and the saved token is empty: a
        // phone change signs the user out and starts MainActivity.
        assertNull(ApiServer.get().state().userByMobile("13900000001"));
        JsonObject me = ApiServer.get().state().userByMobile("13900000009");
        assertFalse(me.has("token"));
        assertEquals("", PrefsHelper.getString(app, "token", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(binding).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changesPhoneTypedWithASpaceAroundIt() {
        Activity binding = verifiedFromSafe("13900000001", R.id.layout_phone);
        // The spaces around the new mobile must not matter: the code is awaited for the bare
        // number and the user still moves to it.
        type(binding, R.id.et_phone, " 13900000009 ");
        smsCode(binding, "13900000009");
        binding.findViewById(R.id.tv_submit).performClick();
        AppHost.waitFor(binding::isFinishing);
        assertNull(ApiServer.get().state().userByMobile("13900000001"));
        assertFalse(ApiServer.get().state().userByMobile("13900000009").has("token"));
    }

    @Test
    public void changesPasswordAndSignsOut() {
        Activity change = verifiedFromSafe("13900000002", R.id.layout_alter);
        assertTrue(change instanceof ChangePasswordActivity);
        type(change, R.id.et_new_password, "abc123");
        // A confirmation one character off must be refused without leaving the screen; only the
        // matching pair goes through.
        type(change, R.id.et_affirm_new_password, "abc124");
        change.findViewById(R.id.tv_submit).performClick();
        assertFalse(change.isFinishing());
        type(change, R.id.et_affirm_new_password, "abc123");
        change.findViewById(R.id.tv_submit).performClick();
        AppHost.waitFor(change::isFinishing);
        // The server holds the new password as typed, and the cleared token means the user is
        // signed out.
        assertEquals("abc123", ApiServer.get().state().userByMobile("13900000002").get("password").getAsString());
        assertEquals("", PrefsHelper.getString(app, "token", ""));
    }

    @Test
    public void newUserCertifiesRealNameOnce() {
        AppHost.signIn("13900000008");
        Activity settings = Robolectric.buildActivity(MySetActivity.class).setup().get();
        View row = settings.findViewById(R.id.layout_real_name);
        // The row turns enabled some time after the screen starts, so the tap waits for it.
        AppHost.waitFor(row::isEnabled);
        row.performClick();
        Activity realName = AppHost.follow(settings);
        assertTrue(realName instanceof RealNameActivity);
        type(realName, R.id.et_name, "张三");
        type(realName, R.id.et_id_card, "11010519900307123X");
        realName.findViewById(R.id.tv_complete).performClick();
        AppHost.waitFor(realName::isFinishing);
        assertEquals("张三", ApiServer.get().state().userByMobile("13900000008").get("realname").getAsString());

        // A fresh settings screen for a certified user shows the mark and disables the row, so
        // certifying cannot be repeated.
        Activity again = Robolectric.buildActivity(MySetActivity.class).setup().get();
        AppHost.waitFor(() -> again.findViewById(R.id.tv_authentication).getVisibility() == View.VISIBLE);
        assertFalse(again.findViewById(R.id.layout_real_name).isEnabled());
    }

    @Test
    public void unregistersTheAccount() {
        AppHost.signIn("13900000003");
        Activity safe = Robolectric.buildActivity(SafeActivity.class).setup().get();
        safe.findViewById(R.id.layout_unsubscribe).performClick();
        Activity unsubscribe = AppHost.follow(safe);
        unsubscribe.findViewById(R.id.tv_unsubscribe).performClick();
        // The unsubscribe tap opens a confirming dialog; its sure button sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppHost.waitFor(unsubscribe::isFinishing);
        // The account is gone from the server and the local token cleared.
        assertNull(ApiServer.get().state().userByMobile("13900000003"));
        assertEquals("", PrefsHelper.getString(app, "token", ""));
    }
}
