/*
 * Checks the messages screen reached from the me tab. The first test covers the unread-notice
 * count and its preview. The second covers the interaction entry that leads from a comment to the
 * dynamic it was made on. Each test adds a record directly to the local server's state before
 * signing in, so the screens receive it on their first request. The first test opens the messages
 * screen a second time, because reading the notices changes the count only when the screen loads
 * again.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.selvivan.fanwan.ui.activity.DynamicDetailsActivity;
import com.selvivan.fanwan.ui.activity.InteractionActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;
import com.selvivan.fanwan.ui.activity.NewMessageActivity;
import com.selvivan.fanwan.ui.activity.NoticeActivity;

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
public class MessagesTest {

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
    public void unreadNoticesAreCountedUntilTheNoticesAreRead() {
        // A second notice, newer than the welcome: the preview shows it.
        JsonObject notice = new JsonObject();
        notice.addProperty("id", 2);
        notice.addProperty("title", "饮水提醒上线");
        notice.addProperty("content", "在设置里打开饮水提醒。");
        // createtime is a fixed Unix time in seconds, the same unit the second test gets from
        // currentTimeMillis / 1000.
        notice.addProperty("createtime", 1767315600);
        ApiServer.get().state().list("notices").add(notice);
        AppHost.signIn("13900000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_me).performClick();
        // Waiting until layout_badge can be found means the me tab's view is in place before its
        // message icon is tapped.
        AppHost.waitFor(() -> main.findViewById(R.id.layout_badge) != null);
        main.findViewById(R.id.img_msg).performClick();
        Activity messages = AppHost.follow(main);
        assertTrue(messages instanceof NewMessageActivity);
        TextView count = messages.findViewById(R.id.tv_notice_count);
        // The count of 2 covers the welcome notice and the one added above, both unread because
        // preferences were cleared.
        AppHost.waitFor(() -> count.getVisibility() == View.VISIBLE && "2".contentEquals(count.getText()));
        assertEquals("饮水提醒上线", ((TextView) messages.findViewById(R.id.tv_notice_content)).getText().toString());

        messages.findViewById(R.id.rl_notice).performClick();
        Activity notices = AppHost.follow(messages);
        assertTrue(notices instanceof NoticeActivity);
        // The welcome notice's text showing means the notice list has loaded, which is what marks
        // the notices as read.
        AppHost.waitFor(() -> AppHost.text(notices.getWindow().getDecorView()).contains("记录饮食、喝水和体重"));
        // Both screens are closed so the next tap on img_msg opens a new messages screen that
        // loads again.
        notices.finish();
        messages.finish();

        // Opened again, the messages screen no longer counts the notice read just now.
        main.findViewById(R.id.img_msg).performClick();
        Activity again = AppHost.follow(main);
        AppHost.waitFor(() -> AppHost.text(again.getWindow().getDecorView()).contains("饮水提醒上线"));
        // With nothing unread, the count view is hidden entirely rather than showing 0.
        assertEquals(View.GONE, again.findViewById(R.id.tv_notice_count).getVisibility());
    }

    @Test
    public void commentOnTheUsersDynamicOpensThatDynamic() {
        // User 2 has commented on user 1's dynamic 1.
        JsonObject comment = new JsonObject();
        comment.addProperty("id", 900);
        comment.addProperty("user_id", 2);
        comment.addProperty("type", "dynamic");
        comment.addProperty("target_id", 1);
        comment.addProperty("content", "看起来很好吃");
        // The time is current and in seconds, which makes the comment new for the interaction
        // count.
        comment.addProperty("createtime", System.currentTimeMillis() / 1000);
        ApiServer.get().state().list("comments").add(comment);
        AppHost.signIn("13900000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_me).performClick();
        AppHost.waitFor(() -> main.findViewById(R.id.layout_badge) != null);
        main.findViewById(R.id.img_msg).performClick();
        Activity messages = AppHost.follow(main);
        TextView count = messages.findViewById(R.id.tv_interaction_count);
        // One comment on the user's dynamic gives an interaction count of exactly 1.
        AppHost.waitFor(() -> "1".contentEquals(count.getText()));

        messages.findViewById(R.id.rl_interaction).performClick();
        Activity interactions = AppHost.follow(messages);
        assertTrue(interactions instanceof InteractionActivity);
        RecyclerView list = interactions.findViewById(R.id.recyclerView);
        // Exactly one row is expected, so getChildAt(0) below is that comment's row.
        AppHost.waitFor(() -> list.getChildCount() == 1);
        assertTrue(AppHost.text(list).contains("健身教练阿杰 评论了你的动态"));
        // The raw seconds value of createtime must not appear as is in the row.
        assertFalse(AppHost.text(list).contains(String.valueOf(comment.get("createtime").getAsLong())));
        list.getChildAt(0).findViewById(R.id.layout).performClick();
        Activity dynamic = AppHost.follow(interactions);
        assertTrue(dynamic instanceof DynamicDetailsActivity);
        // The dynamic screen receives the comment's target_id as its id extra. The default of 0
        // would mean the extra was missing.
        assertEquals(1, dynamic.getIntent().getIntExtra("id", 0));
    }
}
