/*
 * Follows a keyboard search to a picture recipe's detail screen and on into cooking mode. Cooking
 * mode must show the recipe's ingredient count, an ingredient with its amount, and one of its
 * steps.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.selvivan.fanwan.ui.activity.CookingModeActivitiy;
import com.selvivan.fanwan.ui.activity.HourDetailsActivity;
import com.selvivan.fanwan.ui.activity.NewHomeSeekActivity;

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
public class CookingModeTest {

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
    public void pictureRecipeStartsCookingModeWithItsIngredientsAndSteps() {
        AppHost.signIn("13900000001");
        Activity seek = Robolectric.buildActivity(NewHomeSeekActivity.class).setup().get();
        EditText box = seek.findViewById(R.id.et_search);
        box.setText("西兰花");
        // The search is triggered by the keyboard's search action rather than a button. The result
        // screen it starts is picked up by follow.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity result = AppHost.follow(seek);
        AppHost.waitFor(() -> AppHost.text(result.findViewById(R.id.recyclerView)).contains("凉拌西兰花"));
        AppHost.tap(result.findViewById(R.id.recyclerView), "凉拌西兰花");
        Activity detail = AppHost.follow(result);
        assertTrue(detail instanceof HourDetailsActivity);
        // The 分钟准备时长 label appears only once the recipe's details have loaded, so it marks the
        // screen as ready for the tap below.
        AppHost.waitFor(() -> AppHost.text(detail.getWindow().getDecorView()).contains("分钟准备时长"));

        detail.findViewById(R.id.tv_study).performClick();
        Activity cooking = AppHost.follow(detail);
        assertTrue(cooking instanceof CookingModeActivitiy);
        String shown = AppHost.text(cooking.getWindow().getDecorView());
        // The screen text is passed as the message, so a failure shows what was actually
        // displayed.
        assertTrue(shown, shown.contains("1种") && shown.contains("橄榄油:5ml"));
        assertTrue(shown, shown.contains("西兰花切小朵，沸水焯一分钟后过凉"));
    }
}
