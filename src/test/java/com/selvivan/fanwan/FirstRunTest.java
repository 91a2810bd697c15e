package com.selvivan.fanwan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.ui.activity.GetUserMaterialActivity;
import com.selvivan.fanwan.ui.activity.GuidePageActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;
import com.selvivan.fanwan.ui.activity.PlanBasicsActivity;
import com.selvivan.fanwan.ui.activity.StartUpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.util.PrefsHelper;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Before
    public void setUp() {
        ApiServer.start();
        // The app keeps its preferences in a static field: a fresh install starts with none.
        PrefsHelper.clearAll(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void splashGuideAgreeEnterShowsHome() throws Exception {
        Activity splash = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity guide = AppHost.follow(splash);
        assertTrue(guide instanceof GuidePageActivity);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.tv_ordinary).performClick();
        assertFalse(consent.isShowing());
        // 同意 starts push: Umeng's common SDK finds its asms part, and the device registers.
        AppHost.waitFor(() -> !PrefsHelper.getString(RuntimeEnvironment.getApplication(), "un_token", "").isEmpty());

        // The enter button shows once the last guide page is reached.
        View enter = guide.findViewById(R.id.img_enter);
        assertFalse(enter.isShown());
        ((RecyclerView) ((ViewGroup) guide.findViewById(R.id.cb_test)).getChildAt(0)).smoothScrollToPosition(2);
        AppHost.waitFor(enter::isShown);
        // A new device has no visitor data yet: the body-data screens come first, and may be skipped.
        enter.performClick();
        Activity material = AppHost.follow(guide);
        assertTrue(material instanceof GetUserMaterialActivity);
        material.findViewById(R.id.tv_look).performClick();
        Activity basics = AppHost.follow(material);
        assertTrue(basics instanceof PlanBasicsActivity);
        basics.findViewById(R.id.tv_skip).performClick();
        Activity main = AppHost.follow(basics);
        assertTrue(main instanceof MainActivity);
        AppHost.waitFor(() -> AppHost.text(main.getWindow().getDecorView()).contains("燕麦牛奶杯"));
        System.out.println(AppHost.text(main.getWindow().getDecorView()));
        // Umeng's SDK found its asms part and push and share SDKs of the versions it takes: no toast of its 初始化失败.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().isEmpty());
    }
}
