/*
 * Robolectric tests of the body-data and goal form, run against the in-process ApiServer. One test
 * is a visitor going from the material screen through the form to the home screen. The other is a
 * signed-in user reopening the form from home to change the goal. Each test drives views by click
 * and touch and waits on the UI with AppHost.waitFor. It then checks both the server state and
 * what PrefsHelper kept on the device. setUp starts the server and clears stored preferences
 * before each test, and tearDown stops the server.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selvivan.fanwan.model.VisitorBean;
import com.selvivan.fanwan.ui.activity.GetUserMaterialActivity;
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
public class OnboardingTest {

    @Before
    public void setUp() {
        ApiServer.start();
        // Clearing preferences makes the visitor test start with no token and no saved tags from
        // an earlier test.
        PrefsHelper.clearAll(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Stopping the server after each test lets the next setUp start it again.
        ApiServer.stop();
    }

    @Test
    public void visitorFillsInBodyDataAndGoalThenSeesHome() {
        // The visitor begins on the material screen, and tv_look leads on to the body-data form
        // with no sign-in.
        Activity material = Robolectric.buildActivity(GetUserMaterialActivity.class).setup().get();
        material.findViewById(R.id.tv_look).performClick();
        Activity basics = AppHost.follow(material);

        RecyclerView tags = basics.findViewById(R.id.rv_tag);
        // The tag lists fill in only after the server answers, so the test waits for the 4 top
        // tags before tapping; tapping 减脂 then loads its 3 sub-tags, which the next wait counts.
        AppHost.waitFor(() -> tags.getChildCount() == 4);
        AppHost.tap(tags, "减脂");
        RecyclerView sons = basics.findViewById(R.id.rv_tag_son);
        AppHost.waitFor(() -> sons.getChildCount() == 3);
        AppHost.tap(sons, "腿部");
        basics.findViewById(R.id.rb_button_woman).performClick();
        basics.findViewById(R.id.tv_birthday).performClick();
        // The date picker opened by tv_birthday is confirmed without choosing a date, so the
        // birthday asserted next is the one the picker starts on.
        AppHost.tap(basics.getWindow().getDecorView(), "确定");
        assertEquals("2000-01-01", AppHost.text(basics.findViewById(R.id.tv_birthday)).trim());
        // The weight ruler changes only by touch; a swipe of 40 px to the left sets the weight
        // that is later sent and asserted as 65000.
        drag(basics.findViewById(R.id.hsrv_weight), -40);
        ((TextView) basics.findViewById(R.id.tv_body_fat)).setText("25.5");
        // tv_next submits the form, which stores the visitor's answers in the server's visitors
        // list and opens home.
        basics.findViewById(R.id.tv_next).performClick();

        Activity home = AppHost.follow(basics);
        assertTrue(home instanceof MainActivity);
        AppHost.waitFor(() -> AppHost.text(home.getWindow().getDecorView()).contains("减脂每日推荐摄入"));
        // The first stored visitor's json object holds the form as sent, with the ids of the tags
        // tapped: 1 for 减脂 and 12 for 腿部.
        JsonObject saved = ApiServer.get().state().list("visitors").get(0).getAsJsonObject().getAsJsonObject("json");
        assertEquals("1", saved.get("topIds").getAsString());
        assertEquals("12", saved.get("sonIds").getAsString());
        assertEquals("2", saved.get("sex").getAsString());
        assertEquals("2000-01-01", saved.get("birthday").getAsString());
        assertEquals("65000", saved.get("weight").getAsString());
        // Height is never touched in this test, so 165 is the value the form starts with.
        assertEquals("165", saved.get("height").getAsString());
        assertEquals("25.5", saved.get("bfr").getAsString());
        // The same answers are also kept on the device under visitor_data and read back as a
        // JsonBean.
        VisitorBean.DataBean.JsonBean kept = (VisitorBean.DataBean.JsonBean) PrefsHelper.getObject(RuntimeEnvironment.getApplication(), "visitor_data");
        assertEquals("12", kept.getSonIds());
    }

    @Test
    public void userChangesGoalFromHomeAndHomeCardFollowsIt() {
        // User 13900000002 is signed in before home is built, so tv_change opens the form filled
        // from that user's saved data.
        AppHost.signIn("13900000002");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_change).performClick();
        Activity basics = AppHost.follow(main);

        // The saved data is shown again: goal 增肌 with 力量训练, man, 178 cm, 75 kg, body fat 18.6%.
        TextView height = basics.findViewById(R.id.tv_hight);
        // The form is filled once the server answers, so the test waits on the height field before
        // reading the others.
        AppHost.waitFor(() -> "178".equals(height.getText().toString()));
        assertEquals("75", ((TextView) basics.findViewById(R.id.tv_weight)).getText().toString());
        assertEquals("18.6", ((TextView) basics.findViewById(R.id.tv_body_fat)).getText().toString());
        assertEquals("1988-09-12", ((TextView) basics.findViewById(R.id.tv_birthday)).getText().toString());
        RecyclerView tags = basics.findViewById(R.id.rv_tag);
        // Switching the top tag to 控糖 reloads the sub-tag list, which then has 2 entries.
        AppHost.tap(tags, "控糖");
        RecyclerView sons = basics.findViewById(R.id.rv_tag_son);
        AppHost.waitFor(() -> sons.getChildCount() == 2);
        AppHost.tap(sons, "戒甜食");
        basics.findViewById(R.id.tv_next).performClick();

        Activity home = AppHost.follow(basics);
        // The server record now holds the new tag ids 3 and 32, and the weight is sent as 75000
        // while the form shows 75.
        JsonObject user = ApiServer.get().state().userByMobile("13900000002");
        assertEquals("3", user.get("cate_ids_scope").getAsString());
        assertEquals("32", user.get("cate_ids_target").getAsString());
        assertEquals("75000", user.get("weight").getAsString());
        AppHost.waitFor(() -> AppHost.text(home.getWindow().getDecorView()).contains("控糖每日推荐摄入"));
        // The new top tag id is also kept in preferences under uer_tags_ids.
        assertEquals("3", PrefsHelper.getString(RuntimeEnvironment.getApplication(), "uer_tags_ids", ""));
    }

    /** Swipes the ruler by dx pixels, as a finger does. */
    private static void drag(View ruler, float dx) {
        // All three events share the down time t, with move and up 50 ms apart at x = 100 + dx and
        // y = 10, so the ruler sees one straight swipe of dx pixels; a negative dx moves it left.
        long t = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100 + dx, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100 + dx, 10, 0));
    }
}
