/*
 * Edits the first water reminder, switches reminders off, and checks what the server keeps. The
 * path runs from the record tab of MainActivity to DrinkingRecordActivity, then through its
 * tv_right action to the reminder list on DrinkingWarnActivity, and from the first row to
 * EditAlarmActivity. Saving there finishes that screen and stores the time and description on the
 * user's first clock. clock reads the user's clocks array straight from server state, so each
 * assertion sees what the app sent.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.selvivan.fanwan.ui.activity.DrinkingRecordActivity;
import com.selvivan.fanwan.ui.activity.DrinkingWarnActivity;
import com.selvivan.fanwan.ui.activity.EditAlarmActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;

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
public class WaterReminderTest {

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

    private static JsonObject clock(int index) {
        // Throws if the user has no clocks array or it has no entry at this index.
        return ApiServer.get().state().userByMobile("13900000001").getAsJsonArray("clocks").get(index).getAsJsonObject();
    }

    @Test
    public void reminderEditedAndSwitchedOffIsKeptByTheServer() {
        AppHost.signIn("13900000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_record).performClick();
        // ButterKnife takes the next click only once the main looper has run, as between two taps.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_drinking).performClick();
        Activity water = AppHost.follow(main);
        assertTrue(water instanceof DrinkingRecordActivity);
        water.findViewById(R.id.tv_right).performClick();
        Activity warn = AppHost.follow(water);
        assertTrue(warn instanceof DrinkingWarnActivity);
        RecyclerView list = warn.findViewById(R.id.recyclerView);
        // Both the adapter and the first view holder must exist. The holder is null until the list
        // has laid out its first row, and the click below needs that row's itemView.
        AppHost.waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        assertTrue(AppHost.text(list).contains("起床一杯水"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_outer).performClick();
        Activity edit = AppHost.follow(warn);
        assertTrue(edit instanceof EditAlarmActivity);
        TimePicker time = edit.findViewById(R.id.tp_time);
        time.setHour(7);
        time.setMinute(30);
        ((EditText) edit.findViewById(R.id.et_hint)).setText("早起喝温水");
        // tv_history acts as the save action here. The wait for finishing comes before the server
        // is read. The picker's 7 and 30 come back as the string 7:30, with no leading zero on the
        // hour.
        edit.findViewById(R.id.tv_history).performClick();
        AppHost.waitFor(edit::isFinishing);
        assertEquals("7:30", clock(0).get("time").getAsString());
        assertEquals("早起喝温水", clock(0).get("describe").getAsString());

        // Back on the screen below once the one on top has finished.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(warn);
        AppHost.waitFor(() -> AppHost.text(list).contains("早起喝温水"));
        // Tapping the switch must turn reminders off for the user, which the server keeps as
        // clock_set 0.
        warn.findViewById(R.id.switch_drinking).performClick();
        AppHost.waitFor(() -> ApiServer.get().state().userByMobile("13900000001").get("clock_set").getAsInt() == 0);
    }
}
