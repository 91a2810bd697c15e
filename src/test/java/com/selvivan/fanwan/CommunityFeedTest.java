/*
 * Tests the home screen's 发现 feed: its order, and how one dynamic opens into its detail screen.
 * feed and openDynamic are static so other tests can reuse them. feed picks the HomeFindFragment
 * from the activity's fragments and waits for its adapter to fill. It then measures and lays the
 * list out at 1080×1920, so that its items become child views that can be read and clicked.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.ui.activity.DynamicDetailsActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;
import com.selvivan.fanwan.ui.fragment.HomeFindFragment;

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
public class CommunityFeedTest {

    @Before
    public void setUp() {
        ApiServer.start();
        PrefsHelper.clearAll(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    /** Home tab, "发现" feed: waits for it and lays it out as the screen would. */
    static RecyclerView feed(Activity main) {
        main.findViewById(R.id.tv_find).performClick();
        Fragment find = null;
        // Keeps the last HomeFindFragment among the attached fragments. If none is attached, find
        // stays null and the next line throws.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            find = f instanceof HomeFindFragment ? f : find;
        }
        RecyclerView list = find.getView().findViewById(R.id.rv_listview);
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // An exact 1080×1920 measure and layout turn adapter items into child rows. Only rows that
        // fit in that height are present afterwards.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Opens the feed item with the title from the main screen; returns its detail screen once shown. */
    static Activity openDynamic(String title) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = feed(main);
        // Every laid-out row whose text holds the title gets clicked. A dynamic further down,
        // outside the laid-out area, would not be found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.text(list.getChildAt(i)).contains(title)) {
                list.getChildAt(i).findViewById(R.id.layout).performClick();
            }
        }
        Activity details = AppHost.follow(main);
        // The detail screen fills in its content from the server, so the test waits until
        // tv_content shows the title.
        AppHost.waitFor(() -> AppHost.text(details.findViewById(R.id.tv_content)).contains(title));
        return details;
    }

    @Test
    public void findTabListsDynamicsNewestFirstAndOpensOne() {
        AppHost.signIn("13900000001");
        String shown = AppHost.text(feed(Robolectric.buildActivity(MainActivity.class).setup().get()));
        // Newest first: the earlier index of the fish post in the joined text means it sits above
        // the breakfast post.
        assertTrue(shown.indexOf("第一次做清蒸鱼，成功了\n厨房小白") < shown.indexOf("早餐吃对了，一上午都不饿\n营养师小林"));

        Activity details = openDynamic("练完腿来一份牛肉饭");
        assertTrue(details instanceof DynamicDetailsActivity);
        assertTrue(AppHost.text(details.getWindow().getDecorView()).contains("健身教练阿杰"));
    }
}
