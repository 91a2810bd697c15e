/*
 * Checks the badge flow end to end under Robolectric against a local ApiServer: a recorded weight
 * earns a badge that is announced in a popup on the profile tab, shared as a page, listed on the
 * badge wall, shared again through a bottom sheet, and shown with its gain time. setUp resets
 * preferences and grants up front the permissions the screens may request; tearDown stops the
 * server.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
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
import org.robolectric.shadows.ShadowDialog;

import app.util.DateUtils;
import app.util.PrefsHelper;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class BadgeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ApiServer.start();
        PrefsHelper.clearAll(app);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACTIVITY_RECOGNITION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.SET_WALLPAPER);
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void gainedBadgeIsAnnouncedOnceThenSharedAndShownOnTheWall() throws Exception {
        // The user has recorded a weight once: the badge "第一次记录" is gained then.
        JsonObject weight = new JsonObject();
        // The record goes straight into the server's store before sign-in, so no screen is needed
        // to make it; its createtime is reused below as the expected gain time.
        weight.addProperty("id", 900);
        weight.addProperty("user_id", 1);
        weight.addProperty("weight", 55000);
        weight.addProperty("createtime", 1767225600L);
        ApiServer.get().state().list("weights").add(weight);
        AppHost.signIn("13900000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opening the profile tab brings the badge row and then the announcing popup, each
        // arriving asynchronously, so each is waited for.
        main.findViewById(R.id.img_me).performClick();
        AppHost.waitFor(() -> main.findViewById(R.id.layout_badge) != null);
        AppHost.waitFor(() -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertEquals("第一次记录", ((TextView) popup.getContentView().findViewById(R.id.tv_title)).getText().toString());
        popup.getContentView().findViewById(R.id.tv_share).performClick();
        Activity share = AppHost.follow(main);
        assertTrue(share instanceof BadgeShareActivity);
        // The share screen's url extra is fetched as a page, and that page must name the badge.
        assertTrue(WebPagesTest.fetch(share.getIntent().getStringExtra("url")).contains("第一次记录"));
        share.finish();
        popup.dismiss();
        // Announced once: the next ask finds nothing new.
        assertEquals(1, ApiServer.get().state().userByMobile("13900000001").getAsJsonArray("badges_shown").size());

        // The badge wall lists it, and a tap shows it as gained.
        TextView count = main.findViewById(R.id.tv_badge);
        // The count text updates asynchronously, so the test waits for "1" rather than reading it
        // once.
        AppHost.waitFor(() -> "1".contentEquals(count.getText()));
        main.findViewById(R.id.layout_badge).performClick();
        Activity wall = AppHost.follow(main);
        assertTrue(wall instanceof BadgeActivity);
        RecyclerView grid = wall.findViewById(R.id.recyclerView);
        // One gained badge gives one grid cell, and no "重试" text shows the list loaded without
        // error.
        AppHost.waitFor(() -> grid.getChildCount() == 1);
        assertFalse(AppHost.text(wall.getWindow().getDecorView()).contains("重试"));
        // The wall's link, shared, is a page of the badges the user gained.
        // Until the wall's link has arrived a tap only shows a toast, so the tap is repeated.
        Dialog before = ShadowDialog.getLatestDialog();
        // Each round either sees a new dialog, ending the wait, or taps share again; comparing
        // with the dialog from before the first tap keeps an older one from counting.
        AppHost.waitFor(() -> {
            if (ShadowDialog.getLatestDialog() != before) {
                return true;
            }
            wall.findViewById(R.id.img_share).performClick();
            return false;
        });
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppHost.waitFor(() -> AppHost.text(sheet).contains("生成链接"));
        // The sheet opens tall enough to show its grid of share targets as well as the cancel bar.
        View targets = sheet.findViewById(R.id.recyclerView);
        // The peek height of the sheet's container, two levels above the grid, must cover the grid
        // plus the cancel bar, or targets would be hidden when the sheet opens.
        int peek = BottomSheetBehavior.from((View) targets.getParent().getParent()).getPeekHeight();
        int shown = targets.getHeight() + sheet.findViewById(R.id.tv_cancel).getHeight();
        assertTrue("peek " + peek + " < " + shown, peek >= shown);
        // Tapping this target puts the link on the clipboard, and its page must also name the
        // badge.
        AppHost.tap(sheet, "生成链接");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(WebPagesTest.fetch(clipboard.getPrimaryClip().getItemAt(0).getText().toString()).contains("第一次记录"));
        // The single cell opens the badge detail screen, whose share button text arrives
        // asynchronously.
        grid.getChildAt(0).findViewById(R.id.layout).performClick();
        Activity look = AppHost.follow(wall);
        assertTrue(look instanceof LookBadgeActivity);
        TextView button = look.findViewById(R.id.tv_share);
        AppHost.waitFor(() -> "去分享".contentEquals(button.getText()));
        // The shown time is DateUtils' formatting of the weight's createtime followed by 获得.
        assertEquals(DateUtils.formatTime(1767225600L) + "获得", ((TextView) look.findViewById(R.id.tv_time)).getText().toString());
    }
}
