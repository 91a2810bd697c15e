package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selvivan.fanwan.ui.activity.BadgeActivity;
import com.selvivan.fanwan.ui.activity.BadgeShareActivity;
import com.selvivan.fanwan.ui.activity.LookBadgeActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;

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
public class BadgeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ApiServer.start();
        PrefsHelper.clearAll(app);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACTIVITY_RECOGNITION);
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void gainedBadgeIsAnnouncedOnceThenSharedAndShownOnTheWall() {
        // The user has recorded a weight once: the badge "第一次记录" is gained.
        JsonObject weight = new JsonObject();
        weight.addProperty("id", 900);
        weight.addProperty("user_id", 1);
        weight.addProperty("weight", 55000);
        ApiServer.get().state().list("weights").add(weight);
        AppHost.signIn("13900000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_me).performClick();
        AppHost.waitFor(() -> main.findViewById(R.id.layout_badge) != null);
        AppHost.waitFor(() -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertEquals("第一次记录", ((TextView) popup.getContentView().findViewById(R.id.tv_title)).getText().toString());
        popup.getContentView().findViewById(R.id.tv_share).performClick();
        Activity share = AppHost.follow(main);
        assertTrue(share instanceof BadgeShareActivity);
        share.finish();
        popup.dismiss();
        // Announced once: the next ask finds nothing new.
        assertEquals(1, ApiServer.get().state().userByMobile("13900000001").getAsJsonArray("badges_shown").size());

        // The badge wall lists it, and a tap shows it as gained.
        TextView count = main.findViewById(R.id.tv_badge);
        AppHost.waitFor(() -> "1".contentEquals(count.getText()));
        main.findViewById(R.id.layout_badge).performClick();
        Activity wall = AppHost.follow(main);
        assertTrue(wall instanceof BadgeActivity);
        RecyclerView grid = wall.findViewById(R.id.recyclerView);
        AppHost.waitFor(() -> grid.getChildCount() == 1);
        assertFalse(AppHost.text(wall.getWindow().getDecorView()).contains("重试"));
        grid.getChildAt(0).findViewById(R.id.layout).performClick();
        Activity look = AppHost.follow(wall);
        assertTrue(look instanceof LookBadgeActivity);
        TextView button = look.findViewById(R.id.tv_share);
        AppHost.waitFor(() -> "去分享".contentEquals(button.getText()));
    }
}
