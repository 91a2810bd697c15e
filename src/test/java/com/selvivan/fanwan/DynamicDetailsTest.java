/*
 * Robolectric tests of the community dynamic detail screen, run against a local API server that
 * each test starts and stops. Each test changes the server's in-memory state directly to stand in
 * for other users' actions, drives the screen through AppHost, and polls with AppHost.waitFor
 * because replies arrive asynchronously. The assertions read back the server's stored records or
 * the text of laid-out views.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvivan.fanwan.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.util.PrefsHelper;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DynamicDetailsTest {

    @Before
    public void setUp() {
        // Each test gets a freshly started server, so the stored lists begin from the same seeded
        // data.
        ApiServer.start();
        // Clearing the prefs drops any sign-in a previous test left behind.
        PrefsHelper.clearAll(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    /** The text of a list once laid out at a phone's size, as the screen shows it. */
    static String laidOut(View list) {
        // The list is measured and laid out at an exact 1080 by 1920 size so its rows are in place
        // before AppHost.text reads them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return AppHost.text(list);
    }

    @Test
    public void dynamicDeletedAfterTheFeedShowedItClosesItsScreen() {
        AppHost.signIn("13900000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = CommunityFeedTest.feed(main);
        assertTrue(AppHost.text(feed.getChildAt(0)).contains("第一次做清蒸鱼，成功了"));
        // Its author deletes it; then the user taps it.
        ApiServer.get().state().list("dynamics").remove(2);
        feed.getChildAt(0).findViewById(R.id.layout).performClick();
        Activity details = AppHost.follow(main);
        // The detail screen finishes itself on the missing data; the toast is checked only once
        // isFinishing is true.
        AppHost.waitFor(details::isFinishing);
        assertEquals("数据不存在或已被删除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentLikeAndFollowFromTheDetailScreen() {
        AppHost.signIn("13900000001");
        Activity details = CommunityFeedTest.openDynamic("第一次做清蒸鱼，成功了");

        details.findViewById(R.id.tv_comment_bottom).performClick();
        // The comment button opens a sheet, which is taken here as the most recently shown dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_comment)).setText("看起来很嫩");
        sheet.findViewById(R.id.img_send).performClick();
        // The pattern needs the commenter's name, the reply label and exactly one line (.* stops
        // at a newline) before the new text; the trailing (?s).* lets the rest span any number of
        // lines.
        AppHost.waitFor(() -> laidOut(details.findViewById(R.id.comment_elv)).matches("营养师小林\n回复\n.*\n看起来很嫩\n(?s).*"));
        // The bottom comment counter must read 1 once the new comment is counted.
        AppHost.waitFor(() -> AppHost.text(details.findViewById(R.id.tv_comment_bottom)).equals("1\n"));

        details.findViewById(R.id.img_praise_bottom).performClick();
        details.findViewById(R.id.layout_attention).performClick();
        AppHost.waitFor(() -> AppHost.text(details.findViewById(R.id.tv_attention)).contains("已关注"));
        // Exactly one like is stored for user 1, and its id field is 3, the fish dynamic's id used
        // by the comment helper below.
        List<JsonObject> likes = ApiServer.get().state().records("likes", 1);
        assertEquals(1, likes.size());
        assertEquals(3, likes.get(0).get("id").getAsInt());
        // The follow stored for user 1 points at user 3, and the like counter shows 1 only after
        // the like has been handled.
        assertEquals(3, ApiServer.get().state().records("follows", 1).get(0).get("follow_id").getAsInt());
        assertEquals("1\n", AppHost.text(details.findViewById(R.id.tv_praise_bottom)));
    }

    @Test
    public void replyToADeletedReplyStillShowsItsAuthor() {
        AppHost.signIn("13900000001");
        JsonArray comments = ApiServer.get().state().list("comments");
        // Top-level comment 9001 by user 2: pid 0 and replay_id 0.
        comments.add(comment(9001, 2, 0, 0, "用的什么鱼？"));
        // It answers reply 9002, which its author has since deleted.
        comments.add(comment(9003, 3, 9001, 9002, "鲈鱼，蒸八分钟"));
        Activity details = CommunityFeedTest.openDynamic("第一次做清蒸鱼，成功了");
        AppHost.waitFor(() -> laidOut(details.findViewById(R.id.comment_elv)).contains("鲈鱼，蒸八分钟"));
        // The author's name must come directly before the reply text, even though the reply it
        // answers cannot be found.
        assertTrue(laidOut(details.findViewById(R.id.comment_elv)).contains("厨房小白\n鲈鱼，蒸八分钟"));
    }

    /** A stored comment on the fish dynamic (id 3); pid 0 makes it top-level. */
    private static JsonObject comment(int id, int user, int pid, int replyTo, String content) {
        // Gson parses this leniently, accepting the unquoted keys and single-quoted strings. The
        // content is spliced in unescaped, so it must contain no single quote. For example,
        // comment(9001, 2, 0, 0, "x") yields id 9001, user_id 2, pid 0 and replay_id 0, with
        // createtime as the current epoch seconds.
        return JsonParser.parseString(String.format("{id:%d,user_id:%d,type:'dynamic',target_id:3,content:'%s',pid:%d,replay_id:%d,createtime:%d}",
                id, user, content, pid, replyTo, System.currentTimeMillis() / 1000)).getAsJsonObject();
    }
}
