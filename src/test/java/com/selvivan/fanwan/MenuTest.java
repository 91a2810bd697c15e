/*
 * Walks the recipe tab of the main screen: filtering by category, opening a tag from the classify
 * list, opening another tag from a recipe chip, and pulling the tag list to refresh it. menuTab
 * looks for the tab's view among the main screen's fragments. The test polls it because the
 * fragment appears only after the tab is tapped. The refresh check waits for every OkHttp call to
 * finish and then drains the main looper, so the list is read only after the reloaded data is
 * shown.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selvivan.fanwan.net.OkHttp3Utils;
import com.selvivan.fanwan.ui.activity.MainActivity;
import com.selvivan.fanwan.ui.activity.MenuTagActivity;
import com.selvivan.fanwan.ui.fragment.MenuFragment;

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
public class MenuTest {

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
    public void categoryFiltersRecipesAndATagListsItsRecipes() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_find).performClick();
        View[] tab = new View[1];
        // The one-slot array carries the found tab view out of the lambda for the lookups below.
        AppHost.waitFor(() -> (tab[0] = menuTab(main)) != null);
        View nav = tab[0].findViewById(R.id.rv_navigation);
        View list = tab[0].findViewById(R.id.recyclerView);
        AppHost.waitFor(() -> AppHost.text(nav).contains("增肌") && AppHost.text(list).contains("燕麦牛奶杯"));

        // 增肌 lists only its own recipes, the first of which is not the first of all.
        AppHost.tap(nav, "增肌");
        // Waiting for the first recipe of the full list to disappear confirms the filter has
        // applied before its own recipe is checked.
        AppHost.waitFor(() -> !AppHost.text(list).contains("燕麦牛奶杯"));
        assertTrue(AppHost.text(list).contains("全麦鸡蛋三明治"));

        AppHost.tap(nav, "分类");
        View classify = tab[0].findViewById(R.id.rv_classify);
        AppHost.waitFor(() -> AppHost.text(classify).contains("凉拌"));
        AppHost.tap(classify, "凉拌");
        Activity tag = AppHost.follow(main);
        assertTrue(tag instanceof MenuTagActivity);
        View recipes = tag.findViewById(R.id.rv_listview);
        AppHost.waitFor(() -> AppHost.text(recipes).contains("香煎鸡胸肉沙拉"));
        assertTrue(AppHost.text(tag.findViewById(R.id.tv_title)).contains("凉拌"));
        // The tag list must hold only that tag's recipes, not the first recipe of the full list.
        assertFalse(AppHost.text(recipes).contains("燕麦牛奶杯"));

        // A recipe's 清淡 chip lists that tag; pulling the list down reloads 清淡, not 凉拌.
        AppHost.tap(recipes, "清淡");
        // The chip reloads the same tag screen and list view with 清淡, which does contain this
        // recipe.
        AppHost.waitFor(() -> AppHost.text(recipes).contains("燕麦牛奶杯"));
        View pull = tag.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        // These three events make a synthetic pull: down at (100, 50), then move and up at (100,
        // 400), 350 px lower, over 100 ms.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
        // No running calls means the reload reply has come back. Idling the looper then runs the
        // queued list update.
        AppHost.waitFor(() -> OkHttp3Utils.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // A reload of 凉拌 would drop this recipe, as the earlier check showed, so its presence
        // proves 清淡 was reloaded.
        assertTrue(AppHost.text(recipes).contains("燕麦牛奶杯"));
    }

    /**
     * Returns null until a MenuFragment has been added, which lets waitFor poll this method.
     */
    private static View menuTab(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MenuFragment) {
                return f.getView();
            }
        }
        return null;
    }
}
