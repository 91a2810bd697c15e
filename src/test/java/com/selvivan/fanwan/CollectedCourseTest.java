/*
 * Drives collecting end to end. A recipe collected on its detail screen must appear on the Me
 * tab's collection list, and open from there both its recipe and the page of its tag. Once deleted
 * in manage mode, it must be gone from the list and from the server. It reuses
 * CourseDetailTest.openHomeRecipe to sign in and reach the recipe, and AppHost.follow to step into
 * each activity the previous screen started.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.ui.activity.CollectedCourseActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;
import com.selvivan.fanwan.ui.activity.MenuTagActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
        // The collect icon only turns selected after the server call returns, so the test waits
        // for it before going back.
        AppHost.waitFor(() -> detail.findViewById(R.id.img_collect).isSelected());
        detail.findViewById(R.id.img_back).performClick();

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_me).performClick();
        // The Me tab's views exist only once the tab has loaded, so the test waits for
        // tv_collected before tapping it.
        AppHost.waitFor(() -> main.findViewById(R.id.tv_collected) != null);
        main.findViewById(R.id.tv_collected).performClick();
        Activity collected = AppHost.follow(main);
        assertTrue(collected instanceof CollectedCourseActivity);
        RecyclerView list = collected.findViewById(R.id.recyclerView);
        AppHost.waitFor(() -> AppHost.text(list).contains("燕麦牛奶杯"));

        // The row opens its recipe; its tag chip, that tag's recipes.
        list.getChildAt(0).findViewById(R.id.layout).performClick();
        Activity recipe = AppHost.follow(collected);
        AppHost.waitFor(() -> AppHost.text(recipe.getWindow().getDecorView()).contains("分钟准备时长"));
        assertTrue(AppHost.text(recipe.getWindow().getDecorView()).contains("燕麦牛奶杯"));
        // The tag chips sit in a nested list inside the first row. Tapping the one reading 清淡
        // starts the tag's page from the collection screen.
        AppHost.tap(list.getChildAt(0).findViewById(R.id.recyclerView), "清淡");
        Activity tag = AppHost.follow(collected);
        assertTrue(tag instanceof MenuTagActivity);
        // The tag page must list another recipe of the same tag, read from its laid-out list.
        AppHost.waitFor(() -> DynamicDetailsTest.laidOut(tag.findViewById(R.id.rv_listview)).contains("全麦鸡蛋三明治"));

        // Deleted in manage mode, it leaves the collection.
        collected.findViewById(R.id.tv_history).performClick();
        // Idling lets manage mode show the row checkboxes before one is ticked.
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) list.getChildAt(0).findViewById(R.id.checkbox)).setChecked(true);
        collected.findViewById(R.id.tv_del).performClick();
        // Deleting asks for confirmation in a dialog, and only its confirm button sends the
        // delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 0);
        // The server must hold no collects for user 3, not only an empty list on screen.
        assertEquals(0, ApiServer.get().state().records("collects", 3).size());
    }
}
