/*
 * Checks the health tab of the main screen: the daily figures it shows, logging a cup of water,
 * releasing the step-service binding, closing loading dialogs after the server forgets the
 * session, and the remaining-intake figure after a very large meal. Setup starts the local API
 * server, clears preferences and grants the permissions the main screen asks for. Setup also
 * registers the binder of a real TodayStepService, so a bind from the app reaches that service
 * under Robolectric. Each test signs in as user 1, opens the tab and waits for the water figure
 * before acting, because the tab loads its data asynchronously.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selvivan.fanwan.ui.activity.CustomAddFoodActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;
import com.today.step.lib.TodayStepService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.util.PrefsHelper;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HealthDashboardTest {

    /**
     * Application context shared by setup, permission grants and the service-binding checks.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ApiServer.start();
        PrefsHelper.clearAll(app);
        // A user who has granted what the main screen asks for at its start.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACTIVITY_RECOGNITION);
        // The host's part: a bound service hands its binder to the client.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TodayStepService.class),
                Robolectric.setupService(TodayStepService.class).onBind(null));
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void healthTabShowsTheDayAndCountsACupOfWater() {
        AppHost.signIn("13900000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_health).performClick();
        View root = main.getWindow().getDecorView();
        // Waiting for 2000 ml still to drink confirms the day's data has arrived, because it is
        // the figure for a day with no water logged.
        AppHost.waitFor(() -> AppHost.text(root).contains("还要喝 2000ml"));
        String shown = AppHost.text(root);
        assertTrue(shown, shown.contains("0步"));
        assertTrue(shown, shown.contains("BMI 20.2"));
        // Today's recommended breakfast shows its energy in kcal.
        JsonObject breakfast = ApiServer.get().state().list("menus").get(0).getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject();
        // The expected text is built from the first item of the first menu on the server. For
        // example, nengliang 300 and weight 150 give "300Kcal/150g", so the check follows whatever
        // the seed data holds.
        assertTrue(shown, shown.contains(breakfast.get("nengliang").getAsInt() + "Kcal/" + breakfast.get("weight").getAsInt() + "g"));

        main.findViewById(R.id.img_drinking).performClick();
        // One tap logs one cup, and the difference 2000 − 1750 shows it counts as 250 ml.
        AppHost.waitFor(() -> AppHost.text(root).contains("还要喝 1750ml"));
        int userId = ApiServer.get().state().userByMobile("13900000001").get("id").getAsInt();
        // Exactly one water record on the server proves the tap sent a single request.
        assertEquals(1, ApiServer.get().state().records("waters", userId).size());
    }

    @Test
    public void closingTheMainScreenReleasesTheStepService() {
        AppHost.signIn("13900000001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity main = controller.get();
        // A copy of the connections bound before the tab opens lets removeAll below keep only the
        // connections the tab adds.
        List<ServiceConnection> before = new ArrayList<>(shadowOf(app).getBoundServiceConnections());
        main.findViewById(R.id.img_health).performClick();
        AppHost.waitFor(() -> AppHost.text(main.getWindow().getDecorView()).contains("还要喝 2000ml"));
        // The connection the health tab bound for the step count.
        List<ServiceConnection> step = new ArrayList<>(shadowOf(app).getBoundServiceConnections());
        step.removeAll(before);
        // The tab must add exactly one binding, the step-count connection. A second binding would
        // make step.get(0) ambiguous.
        assertEquals(1, step.size());

        // Running the lifecycle through to destroy must unbind that same connection object, which
        // is checked by identity in the unbound list.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(step.get(0)));
    }

    @Test
    public void tapsAfterTheSessionEndedLeaveNoLoadingDialogOpen() {
        AppHost.signIn("13900000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_health).performClick();
        AppHost.waitFor(() -> AppHost.text(main.getWindow().getDecorView()).contains("还要喝 2000ml"));
        // The server restarts and forgets every sign-in.
        ApiServer.stop();
        ApiServer.start();

        main.findViewById(R.id.img_drinking).performClick();
        // Taken right after the click, the latest dialog is the loading dialog that the water
        // request opens.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        AppHost.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog must be dismissed when the request fails as well, not only when it
        // succeeds.
        assertFalse(loading.isShowing());

        // The check on today's recommended breakfast.
        int toasts = ShadowToast.shownToastCount();
        RecyclerView breakfast = main.findViewById(R.id.rv_breakfast);
        // The operate icon in the first breakfast row sends the check request, which opens the
        // same loading dialog.
        breakfast.getChildAt(0).findViewById(R.id.img_operate).performClick();
        assertTrue(loading.isShowing());
        AppHost.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(loading.isShowing());
    }

    @Test
    public void remainingIntakeShowsZeroOnceTheDaysMealPassesTheTarget() {
        AppHost.signIn("13900000001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity main = controller.get();
        main.findViewById(R.id.img_health).performClick();
        AppHost.waitFor(() -> AppHost.text(main.getWindow().getDecorView()).contains("还要喝 2000ml"));
        TextView remaining = main.findViewById(R.id.tv_intake_yet);
        TextView eaten = main.findViewById(R.id.tv_intake_already);
        // Before any meal, the eaten figure is 0 and the remaining figure is a positive whole
        // number with no leading zero, followed by Kcal.
        assertEquals("0", eaten.getText().toString());
        assertTrue(remaining.getText().toString(), remaining.getText().toString().matches("[1-9]\\d*Kcal"));

        // A 5000 kcal breakfast typed in as a custom food, from the health tab's diet block.
        main.findViewById(R.id.layout_diet).performClick();
        // Main is paused and stopped as the day screen opens over it. The restart().resume() call
        // below then brings it back to the front.
        controller.pause().stop();
        Activity day = AppHost.follow(main);
        // Opens the food picker for a meal slot of the day.
        day.findViewById(R.id.tv_zao).performClick();
        Activity food = AppHost.follow(day);
        food.findViewById(R.id.tv_custom).performClick();
        Activity custom = AppHost.follow(food);
        ((EditText) custom.findViewById(R.id.et_name)).setText("全家桶");
        ((EditText) custom.findViewById(R.id.et_weight)).setText("2000");
        ((EditText) custom.findViewById(R.id.et_heat)).setText("5000");
        // Completing sets the custom screen's result. The result is then handed back by hand, as
        // the existing comment describes.
        custom.findViewById(R.id.tv_complete).performClick();
        // The system hands the finished screen's result back to the one that asked for it.
        shadowOf(food).receiveResult(new Intent(food, CustomAddFoodActivity.class),
                shadowOf(custom).getResultCode(), shadowOf(custom).getResultIntent());
        // Submitting sends the chosen food to the server. The picker finishing marks that the
        // reply has come back.
        food.findViewById(R.id.tv_submit).performClick();
        AppHost.waitFor(food::isFinishing);
        day.findViewById(R.id.img_back).performClick();

        // Back on the health tab, which loads the day again.
        controller.restart().resume();
        // 5000 kcal eaten is past the day's target, and the remaining figure must read 0Kcal
        // rather than a negative number.
        AppHost.waitFor(() -> "5000".contentEquals(eaten.getText()));
        assertEquals("0Kcal", remaining.getText().toString());
    }
}
