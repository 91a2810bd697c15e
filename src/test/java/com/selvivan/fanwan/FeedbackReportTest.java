/*
 * Feedback and report screens are tested, each with pictures picked through AppHost helpers. An
 * upload is known to have been answered when the screen writes a log entry under the tag "-----",
 * so the tests poll for that before submitting. The stored feedback records on the local API
 * server are then checked for content, target and image paths. Two tests pick a picture while
 * offline, so its upload never goes out, and close it afterwards. Closing it must leave any other
 * uploaded URL intact, and on the report screen it must remove the tile.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.selvivan.fanwan.txim.ChatActivity;
import com.selvivan.fanwan.ui.activity.FeedbackActivity;
import com.selvivan.fanwan.ui.activity.FriendSettingActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;
import com.selvivan.fanwan.ui.activity.ReportActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsHelper;
import server.ApiServer;

/** Feedback from the Me tab and a report from the chat settings, each with a picture picked in the Album picker. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackReportTest {

    @Before
    public void setUp() {
        ApiServer.start();
        // Clearing the prefs drops any sign-in left from an earlier test.
        PrefsHelper.clearAll(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void feedbackFromTheMeTabWantsAPictureAndSendsIt() throws Exception {
        AppHost.signIn("13900000003");
        AppHost.pictureInGallery();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clears the activities started so far, so the next one AppHost.follow reads is the screen
        // the feedback row launches.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.layout_feedback).performClick();
        Activity feedback = AppHost.follow(main);
        assertTrue(feedback instanceof FeedbackActivity);

        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望能按热量筛选菜谱");
        feedback.findViewById(R.id.tv_submit).performClick();
        // Submitting without a picture is refused with this toast, and the screen stays open.
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());

        // The "add picture" tile opens the picker.
        RecyclerView pictures = feedback.findViewById(R.id.recyclerView);
        // With no pictures yet, the first tile is the add tile.
        pictures.getChildAt(0).findViewById(R.id.imageItem).performClick();
        AppHost.pickPicture(feedback);
        // The picture is uploaded at once; the screen logs its URL when the answer lands.
        AppHost.waitFor(() -> !ShadowLog.getLogsForTag("-----").isEmpty());

        feedback.findViewById(R.id.tv_submit).performClick();
        AppHost.waitFor(feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        // The record is read from those stored for user 3, and its images field holds the uploaded
        // path.
        JsonObject sent = ApiServer.get().state().records("feedback", 3).get(0);
        assertEquals("希望能按热量筛选菜谱", sent.get("content").getAsString());
        assertTrue(sent.get("images").getAsString().startsWith("/uploads/"));
    }

    @Test
    public void reportFromTheChatSettingsSendsTheReasonAndAPicture() throws Exception {
        // The peer follows the user, who has not followed back.
        JsonObject follow = new JsonObject();
        follow.addProperty("user_id", 2);
        follow.addProperty("follow_id", 1);
        // User 2 follows user 1, so the settings screen should offer 回关 rather than a plain
        // follow.
        ApiServer.get().state().list("follows").add(follow);
        AppHost.signIn("13900000001");
        AppHost.pictureInGallery();
        ChatInfo peer = new ChatInfo();
        peer.setType(1);
        peer.setId("2");
        peer.setChatName("饭碗用户2");
        // The chat screen reads its peer from the chatInfo extra.
        Activity chat = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatInfo", peer));
        chat.findViewById(R.id.img_right).performClick();
        Activity settings = AppHost.follow(chat);
        assertTrue(settings instanceof FriendSettingActivity);
        AppHost.waitFor(() -> "回关".contentEquals(((TextView) settings.findViewById(R.id.tv_attention)).getText()));
        // The name shown comes from the server's data for user 2, not from the chat name passed
        // in.
        assertEquals("健身教练阿杰", ((TextView) settings.findViewById(R.id.tv_name)).getText().toString());
        settings.findViewById(R.id.rl_report).performClick();
        Activity report = AppHost.follow(settings);

        ((EditText) report.findViewById(R.id.et_reason)).setText("发布广告");
        ((RecyclerView) report.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.imageItem).performClick();
        AppHost.pickPicture(report);
        AppHost.waitFor(() -> !ShadowLog.getLogsForTag("-----").isEmpty());
        report.findViewById(R.id.tv_right).performClick();
        AppHost.waitFor(report::isFinishing);
        JsonObject sent = ApiServer.get().state().records("feedback", 1).get(0);
        // The report is stored for the signed-in user 1, and its object_id is the peer's id 2.
        assertEquals("2", sent.get("object_id").getAsString());
        assertEquals("0", sent.get("object").getAsString());
        assertEquals("发布广告", sent.get("content").getAsString());
        assertTrue(sent.get("images").getAsString().startsWith("/uploads/"));
    }

    @Test
    public void closingAPictureWhoseUploadFailedKeepsTheOtherPicturesUrl() throws Exception {
        AppHost.signIn("13900000003");
        AppHost.pictureInGallery();
        // The feedback screen is started directly rather than through the Me tab.
        Activity feedback = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望能按热量筛选菜谱");
        RecyclerView pictures = feedback.findViewById(R.id.recyclerView);

        // The first picture is picked while the device is offline: its upload does not go out.
        AppHost.pickPictureOffline(feedback, pictures.getChildAt(0));

        // The second one is uploaded; the screen logs its URL when the answer lands.
        AppHost.waitFor(() -> pictures.getChildCount() == 2);
        pictures.getChildAt(1).findViewById(R.id.imageItem).performClick();
        AppHost.pickPicture(feedback);
        AppHost.waitFor(() -> !ShadowLog.getLogsForTag("-----").isEmpty());

        // The user closes the picture that was not uploaded, and submits.
        AppHost.waitFor(() -> pictures.getChildCount() == 3);
        pictures.getChildAt(0).findViewById(R.id.img_close).performClick();
        feedback.findViewById(R.id.tv_submit).performClick();
        AppHost.waitFor(feedback::isFinishing);
        String images = ApiServer.get().state().records("feedback", 3).get(0).get("images").getAsString();
        // images must be exactly one uploads path with no comma. A leading or trailing empty entry
        // or a second path fails: "/uploads/a.jpg" passes, while "/uploads/a.jpg," and
        // ",/uploads/a.jpg" do not.
        assertTrue("images: " + images, images.matches("/uploads/[^,]+"));
    }

    @Test
    public void closingAReportPictureWhoseUploadFailedRemovesItsTile() throws Exception {
        // No sign-in here: the report screen is started directly with id 2 and activityType 0.
        AppHost.pictureInGallery();
        Activity report = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("id", 2).putExtra("activityType", 0));
        RecyclerView pictures = report.findViewById(R.id.recyclerView);

        // The picture is picked while the device is offline: its upload does not go out.
        AppHost.pickPictureOffline(report, pictures.getChildAt(0));

        // Two tiles are present: the offline picture and the add tile.
        AppHost.waitFor(() -> pictures.getChildCount() == 2);
        pictures.getChildAt(0).findViewById(R.id.img_close).performClick();
        // Only the "add picture" tile is left.
        assertEquals(1, pictures.getAdapter().getItemCount());
    }
}
