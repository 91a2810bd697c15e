package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.selvivan.fanwan.ui.activity.FeedbackActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsHelper;
import server.ApiServer;

/**
 * Feedback asks for a picture, and pictures come only through the Album picker, whose screen is
 * built on the old support library and cannot open here: the form is filled and held back.
 */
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
    public void feedbackFromTheMeTabWantsAPicture() {
        AppHost.signIn("13900000003");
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
        AppHost.waitFor(() -> true);
        assertFalse(feedback.isFinishing());
        assertTrue(ApiServer.get().state().records("feedback", 3).isEmpty());
    }
}
