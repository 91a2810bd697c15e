/*
 * Checks the water record screen reached from the record tab of MainActivity. One cup tap adds 250
 * ml, which shows in the count and the list and is kept as one waters record on the server. A cup
 * size chosen in the bottom sheet changes what the next tap adds. Both tests go through openWater,
 * which signs in, opens DrinkingRecordActivity and returns it.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.selvivan.fanwan.ui.activity.DrinkingRecordActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;
import com.wx.wheelview.widget.WheelView;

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
public class WaterRecordTest {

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

    private static Activity openWater() {
        AppHost.signIn("13900000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_record).performClick();
        // ButterKnife takes the next click only once the main looper has run, as between two taps.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_drinking).performClick();
        Activity water = AppHost.follow(main);
        assertTrue(water instanceof DrinkingRecordActivity);
        return water;
    }

    @Test
    public void cupAddedFromRecordOverlayIsCountedAndKept() {
        Activity water = openWater();
        TextView count = water.findViewById(R.id.tv_drinking_count);
        // Waiting for 0ml first lets the day's records load, so a later 250ml can only come from
        // this test's tap.
        AppHost.waitFor(() -> count.getText().toString().equals("0ml"));

        water.findViewById(R.id.img_add_water).performClick();
        AppHost.waitFor(() -> count.getText().toString().equals("250ml"));
        int userId = ApiServer.get().state().userByMobile("13900000001").get("id").getAsInt();
        // Exactly one waters record under this user's id shows that the tap was saved once.
        assertEquals(1, ApiServer.get().state().records("waters", userId).size());
        assertTrue(AppHost.text(water.findViewById(R.id.recyclerView)).contains("250"));
    }

    @Test
    public void cupSizeChosenInTheSheetIsWhatTheNextCupAdds() {
        Activity water = openWater();
        TextView count = water.findViewById(R.id.tv_drinking_count);
        AppHost.waitFor(() -> count.getText().toString().equals("0ml"));
        water.findViewById(R.id.tv_cup_capacity).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((WheelView) sheet.findViewById(R.id.my_wheelview)).setSelection(1);
        sheet.findViewById(R.id.tv_confirm).performClick();
        // The wait is on the server rather than the screen, so the new size is stored before the
        // next tap. The 300ml shown after that tap proves the app uses it.
        AppHost.waitFor(() -> ApiServer.get().state().userByMobile("13900000001").get("water_once").getAsInt() == 300);

        water.findViewById(R.id.img_add_water).performClick();
        AppHost.waitFor(() -> count.getText().toString().equals("300ml"));
    }
}
