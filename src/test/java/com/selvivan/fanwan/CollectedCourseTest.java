package com.selvivan.fanwan;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selvivan.fanwan.ui.activity.CollectedCourseActivity;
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
public class CollectedCourseTest {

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
    public void recipeCollectedOnItsPageShowsInMyCollection() {
        Activity detail = CourseDetailTest.openHomeRecipe("13900000003", "燕麦牛奶杯").get();
        detail.findViewById(R.id.img_collect).performClick();
        AppHost.waitFor(() -> detail.findViewById(R.id.img_collect).isSelected());
        detail.findViewById(R.id.img_back).performClick();

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_me).performClick();
        AppHost.waitFor(() -> main.findViewById(R.id.tv_collected) != null);
        main.findViewById(R.id.tv_collected).performClick();
        Activity collected = AppHost.follow(main);
        assertTrue(collected instanceof CollectedCourseActivity);
        AppHost.waitFor(() -> AppHost.text(collected.findViewById(R.id.recyclerView)).contains("燕麦牛奶杯"));
    }
}
