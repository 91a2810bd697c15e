/*
 * Drives the follow and fans lists of a homepage against the local API server, checking both what
 * the lists show and the follow records the server keeps. Each test starts the server fresh and
 * clears stored preferences, so a session exists only after AppHost.signIn. The helper follows
 * reads server state directly. The helper myList walks the signed-in user's route from the me tab
 * to one of the homepage lists. The single test signs in twice, so every screen it opens after the
 * second sign-in belongs to user 1's session.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.ui.activity.MainActivity;
import com.selvivan.fanwan.ui.activity.MyAttentionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.PrefsHelper;
import server.ApiServer;

/** The follow and fans lists of a homepage: follow back from there, search, unfollow. */
@RunWith(RobolectricTestRunner.class)
public class FollowListsTest {

    @Before
    public void setUp() {
        ApiServer.start();
        PrefsHelper.clearAll(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    /**
     * True when user's follow records on the server include one whose follow_id equals other. For
     * follows(2, 1), user 2's records are scanned for follow_id 1. Because it reads server state
     * rather than the UI, a button that only changes its label cannot pass the test.
     */
    private static boolean follows(int user, int other) {
        return ApiServer.get().state().records("follows", user).stream().anyMatch(f -> f.get("follow_id").getAsInt() == other);
    }

    /** Opens one of the lists from the signed-in user's own homepage; returns it once it shows. */
    private static Activity myList(int layout, String shown) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_me).performClick();
        // Idling lets the me tab finish what it runs on first show, and clearing the started
        // activities drops anything it launched, so follow below sees the homepage start.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.tv_homepage).performClick();
        Activity home = AppHost.follow(main);
        // The homepage fills in asynchronously, and waiting for the nickname keeps the list tap
        // from landing on a page that is still empty.
        AppHost.waitFor(() -> AppHost.text(home.getWindow().getDecorView()).contains("营养师小林"));
        home.findViewById(layout).performClick();
        Activity list = AppHost.follow(home);
        assertTrue(list instanceof MyAttentionActivity);
        // Waits until the list's laid-out rows contain the expected name, so the caller always
        // gets a populated list.
        AppHost.waitFor(() -> DynamicDetailsTest.laidOut(list.findViewById(R.id.recyclerView)).contains(shown));
        return list;
    }

    @Test
    public void fanIsFollowedBackFoundBySearchAndUnfollowed() {
        // 阿杰 follows 小林 on her homepage, opened from her post in the feed.
        AppHost.signIn("13900000002");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = CommunityFeedTest.feed(main);
        // Scans every feed row and clicks the avatar of the row with user 1's post, so that post
        // has to be among the rows already present.
        for (int i = 0; i < feed.getChildCount(); i++) {
            if (AppHost.text(feed.getChildAt(i)).contains("早餐吃对了，一上午都不饿")) {
                feed.getChildAt(i).findViewById(R.id.img_head).performClick();
            }
        }
        Activity hers = AppHost.follow(main);
        // Labels are trimmed before they are compared: 关注 before the tap, and 已关注 once the follow
        // has gone through.
        AppHost.waitFor(() -> "关注".equals(AppHost.text(hers.findViewById(R.id.tv_attention)).trim()));
        hers.findViewById(R.id.layout_attention).performClick();
        AppHost.waitFor(() -> "已关注".equals(AppHost.text(hers.findViewById(R.id.tv_attention)).trim()));
        assertTrue(follows(2, 1));

        // 小林 follows her fan back from her fans list, and finds him there by name only.
        AppHost.signIn("13900000001");
        Activity fans = myList(R.id.layout_fans, "健身教练阿杰");
        assertEquals("关注我的人", AppHost.text(fans.findViewById(R.id.tv_title)).trim());
        View list = fans.findViewById(R.id.recyclerView);
        assertTrue(AppHost.text(list).contains("回关"));
        // findViewById returns the first follow button in the list, which is the fan's row while
        // the list holds only that fan.
        list.findViewById(R.id.img_attention).performClick();
        AppHost.waitFor(() -> DynamicDetailsTest.laidOut(list).contains("互相关注"));
        assertTrue(follows(1, 2));
        EditText search = fans.findViewById(R.id.et_content);
        // A name with no matching fan has to show the empty-search message. Searching the real
        // name afterwards then has to bring the row back.
        search.setText("小白");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.waitFor(() -> AppHost.text(fans.getWindow().getDecorView()).contains("没有搜索到该粉丝"));
        search.setText("阿杰");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.waitFor(() -> DynamicDetailsTest.laidOut(list).contains("健身教练阿杰"));

        // Her follow list shows him; unfollowing there empties it.
        Activity following = myList(R.id.layout_attention_1, "健身教练阿杰");
        assertEquals("我关注的人", AppHost.text(following.findViewById(R.id.tv_title)).trim());
        // Unfollowing is done from the follow list. The checks that follow show it removes only
        // user 1's follow and leaves user 2's in place.
        following.findViewById(R.id.recyclerView).findViewById(R.id.img_attention).performClick();
        AppHost.waitFor(() -> AppHost.text(following.getWindow().getDecorView()).contains("还没有好友，可以主动一点哦"));
        assertFalse(follows(1, 2));
        assertTrue(follows(2, 1));
    }
}
