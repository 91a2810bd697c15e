/*
 * Robolectric tests of adding exercise to a day's records. The path runs from the main screen's
 * record overlay to the day screen, into the add-exercise screen, through a popup keypad that
 * enters minutes, and ends in a submit to the local API server. recordsOfTheDay signs in and
 * navigates, row waits until a list position is bound, and popupOf taps a row and lays out the
 * popup it opens. The assertions read the records the server stored and the day screen's list
 * after it resumes.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.selvivan.fanwan.ui.activity.AddExerciseActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.util.PrefsHelper;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ExerciseRecordTest {

    @Before
    public void setUp() {
        ApiServer.start();
        // Clearing the prefs drops any sign-in left from an earlier test.
        PrefsHelper.clearAll(RuntimeEnvironment.getApplication());
        // A user who has granted what the main screen asks for at its start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACTIVITY_RECOGNITION);
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    private static View row(RecyclerView rv, int row) {
        // The adapter must have more than row items, and a view holder must be bound at that
        // position. findViewHolderForAdapterPosition returns null for a position with no bound
        // row, so the wait keeps the next line from dereferencing null.
        AppHost.waitFor(() -> rv.getAdapter().getItemCount() > row && rv.findViewHolderForAdapterPosition(row) != null);
        return rv.findViewHolderForAdapterPosition(row).itemView;
    }

    /** Signed in, from the main screen's record overlay to the day's records. */
    private static Activity recordsOfTheDay() {
        AppHost.signIn("13900000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_record).performClick();
        // ButterKnife takes the next click only once the main looper has run, as between two taps.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_diet).performClick();
        Activity day = AppHost.follow(main);
        // The test goes on only once the most recently shown dialog is no longer showing.
        AppHost.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return day;
    }

    /** Taps an exercise row and returns the popup that it opens. */
    private static View popupOf(View row) {
        row.findViewById(R.id.layout).performClick();
        // The popup is the latest popup window the application shadow recorded.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's window is not laid out here: lay it out as the screen would.
        popup.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        popup.layout(0, 0, 1080, 1920);
        return popup;
    }

    @Test
    public void minutesOfBriskWalkingAreRecordedForTheDay() {
        Activity day = recordsOfTheDay();
        day.findViewById(R.id.tv_dong).performClick();
        Activity add = AppHost.follow(day);
        assertTrue(add instanceof AddExerciseActivity);

        View popup = popupOf(row(add.findViewById(R.id.rv_list), 0));
        RecyclerView keys = popup.findViewById(R.id.recyclerView);
        // Which keys sit at children 3 and 10 is set by the keypad's layout; together these two
        // taps enter the 40 minutes asserted below.
        keys.getChildAt(3).performClick();
        keys.getChildAt(10).performClick();
        popup.findViewById(R.id.tv_yes).performClick();
        add.findViewById(R.id.tv_submit).performClick();
        AppHost.waitFor(add::isFinishing);

        // The user id is read from the server rather than assumed, then used to select that user's
        // records.
        int userId = ApiServer.get().state().userByMobile("13900000001").get("id").getAsInt();
        List<JsonObject> done = ApiServer.get().state().records("exercises_done", userId);
        assertEquals(1, done.size());
        assertEquals(40, done.get(0).get("number").getAsInt());
        // 160 consumed for 40 minutes works out to 4 per minute for this exercise.
        assertEquals(160, done.get(0).get("consume").getAsInt());
        // Back on the screen below once the one on top has finished.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(day);
        View sport = day.findViewById(R.id.rv_yundong);
        AppHost.waitFor(() -> AppHost.text(sport).contains("快走"));
    }

    @Test
    public void aSecondSearchShowsItsResultsAfterAPickFromTheFirst() {
        Activity day = recordsOfTheDay();
        day.findViewById(R.id.tv_dong).performClick();
        Activity add = AppHost.follow(day);
        EditText search = add.findViewById(R.id.et_search);
        View panel = add.findViewById(R.id.layout_search_content);
        RecyclerView results = add.findViewById(R.id.rv_search);

        search.setText("跑步");
        // Typing starts the search, and the results panel becomes visible only once it is
        // answered.
        AppHost.waitFor(() -> panel.getVisibility() == View.VISIBLE);
        View popup = popupOf(row(results, 0));
        ((RecyclerView) popup.findViewById(R.id.recyclerView)).getChildAt(2).performClick();
        popup.findViewById(R.id.tv_yes).performClick();
        // Confirming a pick hides the results panel at once, with no wait.
        assertEquals(View.GONE, panel.getVisibility());

        // The panel opens again once the second search is answered.
        search.setText("跳绳");
        AppHost.waitFor(() -> panel.getVisibility() == View.VISIBLE);
        // The results list must be visible as well, not only the panel around it.
        assertEquals(View.VISIBLE, results.getVisibility());
        AppHost.waitFor(() -> AppHost.text(results).contains("跳绳"));
    }
}
