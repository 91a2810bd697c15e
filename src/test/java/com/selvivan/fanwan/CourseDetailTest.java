/*
 * Exercises the recipe detail screen: comments, likes, collecting, and the study video with its
 * orientation turns, time reports and pausing while it loads. openHomeRecipe builds the detail
 * activity from the intent the home screen started and returns its ActivityController, so tests
 * can pause, resume and reconfigure it. turn then applies the orientation the screen requested.
 * ShadowMediaPlayer's media info provider sets each video's length and how long it takes to
 * prepare, which decides when a study ends.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.selvivan.fanwan.ui.activity.HourDetailsActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;
import com.selvivan.fanwan.videoplayer.player.VideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;

import app.util.PrefsHelper;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {

    @Before
    public void setUp() {
        ApiServer.start();
        PrefsHelper.clearAll(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    /** Signs in and opens the first of today's recipes on the home screen; the system's handle on it. */
    static ActivityController<HourDetailsActivity> openHomeRecipe(String mobile, String title) {
        AppHost.signIn(mobile);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.waitFor(() -> AppHost.text(main.findViewById(R.id.rv_today_recipe)).contains(title));
        AppHost.tap(main.findViewById(R.id.rv_today_recipe), title);
        // The started intent is taken from the shadow rather than followed, so the detail screen
        // can be built under a controller the tests keep.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HourDetailsActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<HourDetailsActivity> detail = Robolectric.buildActivity(HourDetailsActivity.class, next).setup();
        AppHost.waitFor(() -> AppHost.text(detail.get().getWindow().getDecorView()).contains("分钟准备时长"));
        return detail;
    }

    /** Turns the phone to the orientation the screen asked for, as the system does. */
    private static void turn(ActivityController<HourDetailsActivity> screen, int requested, int orientation) {
        // Fails unless the screen itself requested this orientation, so a turn is only simulated
        // once the screen asked for it.
        assertEquals(requested, screen.get().getRequestedOrientation());
        Configuration config = new Configuration(screen.get().getResources().getConfiguration());
        config.orientation = orientation;
        // The dimensions are swapped. The old height becomes the width, and the new height is read
        // from the untouched current configuration: 411×891 dp becomes 891×411.
        config.screenWidthDp = config.screenHeightDp;
        config.screenHeightDp = screen.get().getResources().getConfiguration().screenWidthDp;
        // The change is delivered to the running activity. Later, assertSame checks that the same
        // instance is still the one shown.
        screen.configurationChange(config);
    }

    @Test
    public void userCommentsLikesCollectsAndStudiesARecipe() {
        ActivityController<HourDetailsActivity> screen = openHomeRecipe("13900000003", "燕麦牛奶杯");
        Activity detail = screen.get();
        // The user's server id keys every record lookup below.
        int user = ApiServer.get().state().userByMobile("13900000003").get("id").getAsInt();
        // The recipe's warning, who it does not suit and what to look out for, on its 详情 tab.
        AppHost.tap(detail.findViewById(R.id.rv_navigation), "详情");
        String shown = AppHost.text(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("乳糖不耐受可换成无乳糖牛奶\n") && shown.contains("不适合：乳糖不耐受人群\n") && shown.contains("选无糖的纯燕麦片\n"));

        AppHost.tap(detail.findViewById(R.id.rv_navigation), "评论");
        detail.findViewById(R.id.tv_comment).performClick();
        // The comment box opens as a dialog, and the latest dialog shown is the one filled in.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_comment)).setText("做法简单，早上来一杯");
        sheet.findViewById(R.id.img_send).performClick();
        AppHost.waitFor(() -> AppHost.text(detail.findViewById(R.id.comment_elv)).contains("做法简单，早上来一杯"));
        List<JsonObject> comments = ApiServer.get().state().records("comments", user);
        assertEquals(1, comments.size());

        // findViewById on the list returns the first matching view, so this likes the first
        // comment.
        detail.findViewById(R.id.comment_elv).findViewById(R.id.img_praise).performClick();
        AppHost.waitFor(() -> ApiServer.get().state().records("likes", user).size() == 1);
        // The like count shown must read 1 once the like is on the server.
        assertEquals("1", AppHost.text(detail.findViewById(R.id.comment_elv).findViewById(R.id.tv_praise)).trim());

        detail.findViewById(R.id.img_collect).performClick();
        AppHost.waitFor(() -> detail.findViewById(R.id.img_collect).isSelected());
        assertEquals(1, ApiServer.get().state().records("collects", user).size());

        // The device's player can decode the recipe's video: three seconds long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 10));
        detail.findViewById(R.id.tv_study).performClick();
        // The screen handles the turns itself: the same screen studies on and, back upright, shows the end-of-study card.
        turn(screen, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, Configuration.ORIENTATION_LANDSCAPE);
        // Study counts as ended when there is exactly one learned record and its is_end is 1. The
        // larger limit passed to waitFor leaves time for the video to play through.
        AppHost.waitFor(() -> ApiServer.get().state().records("learned", user).size() == 1
                && ApiServer.get().state().records("learned", user).get(0).get("is_end").getAsInt() == 1, 20);
        detail.findViewById(R.id.iv_back).performClick();
        turn(screen, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, Configuration.ORIENTATION_PORTRAIT);
        assertSame(detail, screen.get());
        // The end-of-study card is a popup window, read from the latest one the application
        // showed.
        View card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("燕麦牛奶杯", AppHost.text(card.findViewById(R.id.tv_title)).trim());
    }

    @Test
    public void timeStudiedOnALongVideoIsKept() {
        ActivityController<HourDetailsActivity> screen = openHomeRecipe("13900000003", "燕麦牛奶杯");
        int user = ApiServer.get().state().userByMobile("13900000003").get("id").getAsInt();
        // An eleven-second video: the screen reports the time studied every ten seconds and at the end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(11000, 10));
        screen.get().findViewById(R.id.tv_study).performClick();
        turn(screen, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, Configuration.ORIENTATION_LANDSCAPE);
        // The limit is raised to 60 for the longer video.
        AppHost.waitFor(() -> ApiServer.get().state().records("learned", user).size() == 1
                && ApiServer.get().state().records("learned", user).get(0).get("is_end").getAsInt() == 1, 60);
        // Sums study_time over all statistics reports, counting reports without it as 0. With
        // eleven seconds played, the ten-second report alone reaches 10.
        int studied = 0;
        for (JsonObject report : ApiServer.get().state().records("statistics", user)) {
            studied += report.has("study_time") ? report.get("study_time").getAsInt() : 0;
        }
        assertTrue("seconds reported: " + studied, studied >= 10);
    }

    @Test
    public void videoLeftWhileItLoadsStaysPausedUntilTheScreenIsBack() {
        ActivityController<HourDetailsActivity> screen = openHomeRecipe("13900000003", "燕麦牛奶杯");
        // The device takes two seconds to open the video.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 2000));
        screen.get().findViewById(R.id.tv_study).performClick();
        VideoPlayer player = screen.get().findViewById(R.id.video_player);
        // Pausing while the player is still preparing covers a video that becomes ready while the
        // screen is not in front.
        AppHost.waitFor(() -> player.getCurrentPlayState() == VideoPlayer.STATE_PREPARING);
        screen.pause();
        // Three seconds of looper time pass the two-second preparation delay, so the video is
        // ready while the screen is paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(player.isPlaying());
        screen.resume();
        // Resuming alone, with no further idling, must start playback.
        assertTrue(player.isPlaying());
    }
}
