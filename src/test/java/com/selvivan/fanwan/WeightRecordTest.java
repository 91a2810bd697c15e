/*
 * Records a weight and a target on NewWeightRecordsActivity, reached from the record tab of
 * MainActivity, and checks both on screen and on the server. enter fills the latest popup's weight
 * field and confirms, so it must follow the click that opened that popup. The server keeps
 * kilograms times 1000, so 60 becomes 60000 and 52 becomes 52000.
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
import android.widget.TextView;

import com.selvivan.fanwan.ui.activity.MainActivity;
import com.selvivan.fanwan.ui.activity.NewWeightRecordsActivity;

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
public class WeightRecordTest {

    @Before
    public void setUp() {
        ApiServer.start();
        PrefsHelper.clearAll(RuntimeEnvironment.getApplication());
        // A user who has granted what the main screen asks for at its start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACTIVITY_RECOGNITION);
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    /** Types a number in the weight popup the click opened and confirms it. */
    private static void enter(String kg) {
        // The latest popup is read straight after the click, so the popup must open on the click
        // itself. Any popup opened later would replace it as the latest.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_today_weight)).setText(kg);
        popup.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void weightAndTargetSavedComeBackOnTheRecord() {
        AppHost.signIn("13900000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_record).performClick();
        // ButterKnife takes the next click only once the main looper has run, as between two taps.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_weight).performClick();
        Activity weights = AppHost.follow(main);
        assertTrue(weights instanceof NewWeightRecordsActivity);
        TextView now = weights.findViewById(R.id.tv_weight_new);
        // 55kg is this user's weight on the server before the test. Waiting for it keeps the first
        // entry from racing the initial load.
        AppHost.waitFor(() -> now.getText().toString().equals("55kg"));

        weights.findViewById(R.id.tv_record_weight).performClick();
        enter("60");
        AppHost.waitFor(() -> now.getText().toString().equals("60kg"));
        assertEquals("60kg", ((TextView) weights.findViewById(R.id.tv_weight_start)).getText().toString());

        weights.findViewById(R.id.tv_new_target).performClick();
        enter("52");
        TextView target = weights.findViewById(R.id.tv_weight_target);
        AppHost.waitFor(() -> target.getText().toString().equals("52kg"));
        int userId = ApiServer.get().state().userByMobile("13900000001").get("id").getAsInt();
        // get(0) is taken to be the entry just made.
        assertEquals(60000, ApiServer.get().state().records("weights", userId).get(0).get("weight").getAsInt());
        assertEquals(52000, ApiServer.get().state().userByMobile("13900000001").get("weight_target").getAsInt());
    }
}
