/*
 * Plays a WeChat sign-in twice for one account. The first answer leads the entry screen to
 * LoginBindingActivity, where a phone verified by SMS is bound and the code is stored as that
 * user's openid. After preferences are cleared, the same code signs in directly, and the saved
 * token must match the server's. weChatAnswers builds the SDK's response bundle, sends it to the
 * app's package and starts the activity that sending recorded.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.selvivan.fanwan.ui.activity.LoginBindingActivity;
import com.selvivan.fanwan.ui.activity.VerifyLoginActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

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

@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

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

    /** Plays WeChat's part: it answers the auth request through the SDK's channel, and the app's entry screen starts. */
    private Activity weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "fanwan_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // Robolectric records the intent the send asked for but does not launch it. The intent is
        // taken from the application and started here.
        return AppHost.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void firstWeChatLoginBindsAPhoneThenWeChatSignsIn() {
        Activity login = Robolectric.buildActivity(VerifyLoginActivity.class).setup().get();
        login.findViewById(R.id.img_wx).performClick();
        // Tapping the WeChat button only shows the toast for a missing WeChat client, so the
        // answer is fed in directly afterwards.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        Activity entry = weChatAnswers("wx-user-7");
        Activity binding = AppHost.follow(entry);
        assertEquals(LoginBindingActivity.class, binding.getClass());
        // The entry screen finishes once it has passed the user on to binding.
        assertTrue(entry.isFinishing());
        AppHost.smsCode(binding, "13900000007");
        AppHost.tap(binding.getWindow().getDecorView(), "绑定手机号");
        AppHost.waitFor(binding::isFinishing);
        assertEquals("wx-user-7", ApiServer.get().state().userByMobile("13900000007").get("openid").getAsString());

        // Signed out, the same WeChat account now signs in without a phone.
        PrefsHelper.clearAll(app);
        Activity again = weChatAnswers("wx-user-7");
        // With the openid already bound, the entry screen finishes on its own. The token it saved
        // must equal the server's token for that user.
        AppHost.waitFor(again::isFinishing);
        String token = ApiServer.get().state().userByMobile("13900000007").get("token").getAsString();
        assertEquals(token, PrefsHelper.getString(app, "token", ""));
    }
}
