package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.selvivan.fanwan.ui.activity.FeedbackActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;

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

/** Feedback from the Me tab, with a picture picked in the Album picker from the device's gallery. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackReportTest {

    @Before
    public void setUp() {
        ApiServer.start();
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
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.layout_feedback).performClick();
        Activity feedback = AppHost.follow(main);
        assertTrue(feedback instanceof FeedbackActivity);

        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望能按热量筛选菜谱");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());

        // The "add picture" tile opens the picker.
        RecyclerView pictures = feedback.findViewById(R.id.recyclerView);
        pictures.getChildAt(0).findViewById(R.id.imageItem).performClick();
        AppHost.pickPicture(feedback);
        // The picture is uploaded at once; the screen logs its URL when the answer lands.
        AppHost.waitFor(() -> !ShadowLog.getLogsForTag("-----").isEmpty());

        feedback.findViewById(R.id.tv_submit).performClick();
        AppHost.waitFor(feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = ApiServer.get().state().records("feedback", 3).get(0);
        assertEquals("希望能按热量筛选菜谱", sent.get("content").getAsString());
        assertTrue(sent.get("images").getAsString().startsWith("/uploads/"));
    }
}
