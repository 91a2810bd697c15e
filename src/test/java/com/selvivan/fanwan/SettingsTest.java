/*
 * Robolectric tests of the settings screens, run against ApiServer: the push switch, the reminder
 * choice, logging out and binding WeChat. Each change is checked on screen and in the server
 * user's set object, read through set(). The reminder picker is started for a result. The test
 * carries that by hand: it starts the recorded intent, then passes the picker's result back with
 * receiveResult.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvivan.fanwan.ui.activity.MainActivity;
import com.selvivan.fanwan.ui.activity.MySetActivity;
import com.selvivan.fanwan.ui.activity.MySetMessageActivity;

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
public class SettingsTest {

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

    /**
     * Reads user 13900000001's set object anew on each call, so waitFor always sees the server's
     * latest values.
     */
    private JsonObject set() {
        return ApiServer.get().state().userByMobile("13900000001").getAsJsonObject("set");
    }

    @Test
    public void switchesMessageRemindersAndLogout() {
        AppHost.signIn("13900000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_me).performClick();
        // img_set is waited for because it belongs to the me page, which appears only after img_me
        // is clicked.
        AppHost.waitFor(() -> main.findViewById(R.id.img_set) != null);
        main.findViewById(R.id.img_set).performClick();
        Activity settings = AppHost.follow(main);
        assertTrue(settings instanceof MySetActivity);
        TextView aite = settings.findViewById(R.id.tv_aite);
        // Once loaded, the screen shows the server's settings: reminder 所有人 and push on.
        AppHost.waitFor(() -> "所有人".contentEquals(aite.getText()));
        assertTrue(((Switch) settings.findViewById(R.id.switch_push)).isChecked());

        settings.findViewById(R.id.switch_push).performClick();
        // The switch change reaches the server as push 0 first, and the switch is then seen
        // unchecked.
        AppHost.waitFor(() -> set().get("push").getAsInt() == 0);
        AppHost.waitFor(() -> !((Switch) settings.findViewById(R.id.switch_push)).isChecked());

        settings.findViewById(R.id.layout_aite).performClick();
        // The picker is started for a result, so the test takes its intent and starts it itself.
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        Activity message = AppHost.start(pick);
        assertTrue(message instanceof MySetMessageActivity);
        message.findViewById(R.id.rb2).performClick();
        // Choosing rb2 finishes the picker at once, with its result set.
        assertTrue(message.isFinishing());
        shadowOf(settings).receiveResult(pick, shadowOf(message).getResultCode(), shadowOf(message).getResultIntent());
        AppHost.waitFor(() -> "关注的人".contentEquals(aite.getText()));
        // The server stores the 关注的人 choice as 2.
        assertEquals(2, set().get("remind_message").getAsInt());

        settings.findViewById(R.id.tv_log_out).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Log-out asks for confirmation in a dialog, and tv_sure confirms it.
        confirm.findViewById(R.id.tv_sure).performClick();
        AppHost.waitFor(settings::isFinishing);
        assertEquals("", PrefsHelper.getString(app, "token", ""));
        // Logging out clears the token both on the device and in the server record, then opens the
        // main screen.
        assertFalse(ApiServer.get().state().userByMobile("13900000001").has("token"));
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bindsWechatFromThirdPartyAccounts() {
        AppHost.signIn("13900000002");
        Activity settings = Robolectric.buildActivity(MySetActivity.class).setup().get();
        // layout_tripartite opens the third-party accounts screen, where tv_wechat shows the
        // WeChat status.
        settings.findViewById(R.id.layout_tripartite).performClick();
        Activity tripartite = AppHost.follow(settings);
        TextView status = tripartite.findViewById(R.id.tv_wechat);
        AppHost.waitFor(() -> "未绑定".contentEquals(status.getText()));
        tripartite.findViewById(R.id.layout_wechat).performClick();
        AppHost.waitFor(() -> "已绑定".contentEquals(status.getText()));
        // Binding gives the server user an openid.
        assertTrue(ApiServer.get().state().userByMobile("13900000002").has("openid"));
    }
}
