package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.selvivan.fanwan.ui.activity.HourDetailsActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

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

    /** Signs in and opens the first of today's recipes on the home screen. */
    static Activity openHomeRecipe(String mobile, String title) {
        AppHost.signIn(mobile);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.waitFor(() -> AppHost.text(main.findViewById(R.id.rv_today_recipe)).contains(title));
        AppHost.tap(main.findViewById(R.id.rv_today_recipe), title);
        Activity detail = AppHost.follow(main);
        assertTrue(detail instanceof HourDetailsActivity);
        AppHost.waitFor(() -> AppHost.text(detail.getWindow().getDecorView()).contains("分钟准备时长"));
        return detail;
    }

    @Test
    public void userCommentsLikesCollectsAndStudiesARecipe() {
        Activity detail = openHomeRecipe("13900000003", "燕麦牛奶杯");
        int user = ApiServer.get().state().userByMobile("13900000003").get("id").getAsInt();
        // The recipe's warning, who it does not suit and what to look out for, on its 详情 tab.
        AppHost.tap(detail.findViewById(R.id.rv_navigation), "详情");
        String shown = AppHost.text(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("乳糖不耐受可换成无乳糖牛奶\n") && shown.contains("不适合：乳糖不耐受人群\n") && shown.contains("选无糖的纯燕麦片\n"));

        AppHost.tap(detail.findViewById(R.id.rv_navigation), "评论");
        detail.findViewById(R.id.tv_comment).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_comment)).setText("做法简单，早上来一杯");
        sheet.findViewById(R.id.img_send).performClick();
        AppHost.waitFor(() -> AppHost.text(detail.findViewById(R.id.comment_elv)).contains("做法简单，早上来一杯"));
        List<JsonObject> comments = ApiServer.get().state().records("comments", user);
        assertEquals(1, comments.size());

        detail.findViewById(R.id.comment_elv).findViewById(R.id.img_praise).performClick();
        AppHost.waitFor(() -> ApiServer.get().state().records("likes", user).size() == 1);
        assertEquals("1", AppHost.text(detail.findViewById(R.id.comment_elv).findViewById(R.id.tv_praise)).trim());

        detail.findViewById(R.id.img_collect).performClick();
        AppHost.waitFor(() -> detail.findViewById(R.id.img_collect).isSelected());
        assertEquals(1, ApiServer.get().state().records("collects", user).size());

        // The device's player can decode the recipe's video: one minute long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 10));
        detail.findViewById(R.id.tv_study).performClick();
        AppHost.waitFor(() -> ApiServer.get().state().records("learned", user).size() == 1, 20);
    }
}
