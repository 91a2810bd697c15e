/*
 * Checks that every action in the home screen's record overlay posts a behavior report to the
 * local API server. Each test starts the server and clears stored preferences first, so no sign-in
 * state carries over between tests. The server is stopped again afterwards.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.selvivan.fanwan.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;
import java.util.TreeSet;

import app.util.PrefsHelper;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class BehaviorReportTest {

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
    public void eachQuickRecordActionReportsItsKey() {
        AppHost.signIn("13900000003");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Five actions are tapped in turn. With the home tab's own report, the server should end
        // up holding six behavior records for user 3.
        for (int action : new int[]{R.id.tv_diet, R.id.tv_drinking, R.id.tv_weight, R.id.tv_publish, R.id.tv_sign}) {
            // A tap at a time: the buttons take no second tap until the screen has moved on.
            main.findViewById(R.id.img_record).performClick();
            // Idling the main looper lets the overlay open before its visibility is checked and
            // the action button is tapped.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, main.findViewById(R.id.layout_record).getVisibility());
            main.findViewById(action).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Reports reach the server asynchronously, so the count is polled rather than asserted
        // once. Six is the five taps plus the report the home tab sends itself.
        AppHost.waitFor(() -> ApiServer.get().state().records("behaviors", 3).size() == 6);
        // A TreeSet sorts the keys, so the check does not depend on the order in which reports
        // arrive. A repeated key would shrink the set and fail the check.
        Set<String> keys = new TreeSet<>();
        for (JsonObject report : ApiServer.get().state().records("behaviors", 3)) {
            assertEquals("redirect", report.get("type").getAsString());
            keys.add(report.get("key").getAsString());
        }
        // The home tab's own report (1005), then 饮食 1012, 喝水 1014, 体重 1013, 发动态 1015, 打卡 1011.
        assertEquals("[1005, 1011, 1012, 1013, 1014, 1015]", keys.toString());
    }
}
