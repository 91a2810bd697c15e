/*
 * Robolectric tests of recipe search from the main screen's search bar, run against ApiServer. The
 * first test searches 沙拉 with the keyboard's search action and checks the result screen. It then
 * checks that a newly built search screen lists the word in its history and searches it again on
 * tap. The second test taps a result while a repeat search is still pending. It checks that the
 * result screen then opens the recipe's details once the loading dialog has closed.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.selvivan.fanwan.ui.activity.HourDetailsActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;
import com.selvivan.fanwan.ui.activity.NewHomeSeekActivity;
import com.selvivan.fanwan.ui.activity.NewHomeSeekResultActivity;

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
public class SearchTest {

    @Before
    public void setUp() {
        ApiServer.start();
        // Clearing preferences empties the search history kept on the device, so only this test's
        // words appear in it.
        PrefsHelper.clearAll(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void searchShowsMatchingRecipesAndKeepsTheWordInHistory() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layout_top_search).performClick();
        Activity seek = AppHost.follow(main);
        assertTrue(seek instanceof NewHomeSeekActivity);
        // The search screen loads its list from the server; an entry containing 燕麦 shows that it
        // has loaded.
        AppHost.waitFor(() -> AppHost.text(seek.findViewById(R.id.recyclerView)).contains("燕麦"));

        EditText box = seek.findViewById(R.id.et_search);
        box.setText("沙拉");
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key, which starts
        // the result screen.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity result = AppHost.follow(seek);
        assertTrue(result instanceof NewHomeSeekResultActivity);
        AppHost.waitFor(() -> AppHost.text(result.findViewById(R.id.recyclerView)).contains("香煎鸡胸肉沙拉"));

        // The word is kept on the device: the search screen lists it the next time, and it searches again.
        Activity again = Robolectric.buildActivity(NewHomeSeekActivity.class).setup().get();
        // The history is checked with no wait, so it must be filled while the new screen is set
        // up.
        assertTrue(AppHost.text(again.findViewById(R.id.rv_history)).contains("沙拉"));
        AppHost.tap(again.findViewById(R.id.rv_history), "沙拉");
        Activity repeat = AppHost.follow(again);
        AppHost.waitFor(() -> AppHost.text(repeat.findViewById(R.id.recyclerView)).contains("香煎鸡胸肉沙拉"));
    }

    @Test
    public void resultTappedWhileASearchIsAnsweredDoesNotStopTheScreen() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layout_top_search).performClick();
        Activity seek = AppHost.follow(main);
        EditText box = seek.findViewById(R.id.et_search);
        box.setText("沙拉");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity result = AppHost.follow(seek);
        AppHost.waitFor(() -> AppHost.text(result.findViewById(R.id.recyclerView)).contains("香煎鸡胸肉沙拉"));

        // The user searches again and taps a result still shown before the answer is in.
        result.findViewById(R.id.tv_search_cancel).performClick();
        // This tap lands while the dialog is up; the test only needs the screen to survive it.
        AppHost.tap(result.findViewById(R.id.recyclerView), "香煎鸡胸肉沙拉");
        // The loading dialog closes when the answer is in.
        AppHost.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Once the answer is in, a tap on the same title opens HourDetailsActivity.
        AppHost.tap(result.findViewById(R.id.recyclerView), "香煎鸡胸肉沙拉");
        assertTrue(AppHost.follow(result) instanceof HourDetailsActivity);
    }
}
