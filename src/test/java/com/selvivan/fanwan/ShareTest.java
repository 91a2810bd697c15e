/*
 * A Robolectric test of sharing a course card to WeChat, run against ApiServer. The path runs from
 * the first of the main screen's today recipes to HourDetailsActivity, through the share button's
 * popup card, to BadgeShareActivity. The share is checked by the list of shares that UMShareAPI
 * keeps, counted before and after, and by the success toast. The tap helper sends a touch-down to
 * the screen before the click, as a finger would.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.ui.activity.BadgeShareActivity;
import com.selvivan.fanwan.ui.activity.HourDetailsActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.util.PrefsHelper;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ApiServer.start();
        PrefsHelper.clearAll(app);
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    /** A finger's tap: the screen sees the touch go down, and the click comes a moment later. */
    private static void tap(Activity screen, View view) throws InterruptedException {
        // The down event goes to the whole screen at 0,0 with times 0, and real time, not looper
        // time, passes before the click.
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Thread.sleep(80);
        view.performClick();
    }

    @Test
    public void courseCardSharedToWeChat() throws Exception {
        AppHost.signIn("13900000001");
        // The share flow runs with write storage already granted.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView today = main.findViewById(R.id.rv_today_recipe);
        AppHost.waitFor(() -> today.getAdapter() != null && today.getAdapter().getItemCount() > 0);
        // DynamicDetailsTest.laidOut is called so the list has laid-out children to click.
        DynamicDetailsTest.laidOut(today);
        // Activities the main screen started earlier are cleared, so follow takes the one started
        // by the card click.
        shadowOf(main).clearNextStartedActivities();
        today.getChildAt(0).findViewById(R.id.layout).performClick();
        Activity course = AppHost.follow(main);
        assertTrue(course instanceof HourDetailsActivity);
        AppHost.waitFor(() -> AppHost.text(course.getWindow().getDecorView()).contains("分钟准备时长"));

        tap(course, course.findViewById(R.id.img_share));
        PopupWindow card = shadowOf(app).getLatestPopupWindow();
        View content = card.getContentView();
        // The popup is measured later, so the test waits for a width before reading its text.
        AppHost.waitFor(() -> content.getWidth() > 0);
        // The card must repeat the course's title.
        assertTrue(AppHost.text(content).contains(AppHost.text(course.findViewById(R.id.tv_title))));
        content.findViewById(R.id.tv_share).performClick();
        Activity share = AppHost.follow(course);
        assertTrue(share instanceof BadgeShareActivity);
        // Shares are counted first, so the new share sits at index before.
        int before = UMShareAPI.get(app).getShared().size();
        share.findViewById(R.id.img_wx).performClick();
        AppHost.waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        List<ShareAction> shared = UMShareAPI.get(app).getShared();
        assertEquals(before + 1, shared.size());
        assertEquals(SHARE_MEDIA.WEIXIN, shared.get(before).getPlatform());
    }
}
