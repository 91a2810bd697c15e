/*
 * Tests diet recording from the home record overlay: adding foods to meals, deleting one, and
 * portions set with the ruler or left as they open. It also covers the energy of a food reopened
 * in its meal, custom foods with photos, and meal photos whose upload failed. openDietRecords
 * signs in and opens the day's records. addToMeal opens a meal's food list, confirms one food's
 * portion and submits. diets reads what the server stored for the user. After a food screen
 * finishes, tests resume the day screen by hand with callActivityOnResume before reading its
 * lists.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.selvivan.fanwan.ui.activity.CustomAddFoodActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;
import com.selvivan.fanwan.ui.activity.NewDietRecordsActivity;
import com.selvivan.fanwan.ui.activity.PlanPhotographActivity;
import com.selvivan.fanwan.ui.activity.RecordFoodActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.util.PrefsHelper;
import server.ApiServer;
import com.google.gson.JsonObject;

@RunWith(RobolectricTestRunner.class)
public class DietRecordTest {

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

    private static Activity openDietRecords() {
        AppHost.signIn("13900000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_record).performClick();
        // ButterKnife takes the next click only once the main looper has run, as between two taps.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_diet).performClick();
        // follow returns the activity the main screen just started, here the day's records.
        Activity day = AppHost.follow(main);
        assertTrue(day instanceof NewDietRecordsActivity);
        // Waits until the latest dialog, shown as the screen opens, has closed before any meal is
        // tapped.
        AppHost.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return day;
    }

    /** Opens the meal, adds the food on the given row of the first category, submits and comes back. */
    private static void addToMeal(Activity day, int meal, int row) {
        day.findViewById(meal).performClick();
        Activity food = AppHost.follow(day);
        assertTrue(food instanceof RecordFoodActivity);
        RecyclerView rv = food.findViewById(R.id.rv_list);
        // Waits until the row is bound to a view holder, not only counted by the adapter, because
        // only a bound row has a view to click.
        AppHost.waitFor(() -> rv.getAdapter().getItemCount() > row && rv.findViewHolderForAdapterPosition(row) != null);
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.layout).performClick();
        Dialog portion = ShadowDialog.getLatestDialog();
        // Confirms the portion dialog as it opened, keeping the food's default portion.
        portion.findViewById(R.id.tv_confirm).performClick();
        food.findViewById(R.id.tv_submit).performClick();
        // Submitting finishes the food screen. Waiting for that lets the server records be read
        // right after addToMeal returns.
        AppHost.waitFor(food::isFinishing);
        // Back on the screen below once the one on top has finished.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(day);
    }

    private static List<JsonObject> diets() {
        // Records are keyed by the user's server id, looked up from the mobile used at sign-in.
        int userId = ApiServer.get().state().userByMobile("13900000001").get("id").getAsInt();
        return ApiServer.get().state().records("diets", userId);
    }

    @Test
    public void foodRecordedForBreakfastShowsInTheDayAndOnTheServer() {
        Activity day = openDietRecords();
        addToMeal(day, R.id.tv_zao, 0);
        assertEquals(1, diets().size());
        assertEquals("米饭", diets().get(0).get("title").getAsString());
        View breakfast = day.findViewById(R.id.rv_brekker);
        AppHost.waitFor(() -> AppHost.text(breakfast).contains("米饭"));
        // The breakfast block is shown once it holds a food.
        assertEquals(View.VISIBLE, day.findViewById(R.id.layout_zao).getVisibility());
    }

    /**
     * Native graphics and the tall screen set below let both lunch rows be laid out as child
     * views, which getChildCount and getChildAt depend on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")   // a phone on which lunch's list starts on the first screen
    public void mealOfTwoFoodsShowsBothRowsAndTheSecondCanBeDeleted() {
        Activity day = openDietRecords();
        addToMeal(day, R.id.tv_zhong, 0);
        RecyclerView lunch = day.findViewById(R.id.rv_nooning);
        AppHost.waitFor(() -> AppHost.text(lunch).contains("米饭"));
        addToMeal(day, R.id.tv_zhong, 1);
        AppHost.waitFor(() -> AppHost.text(lunch).contains("全麦面包"));
        assertEquals(2, diets().size());
        // Two child rows, not only two adapter items, because the second row's delete button is
        // clicked next.
        assertEquals(2, lunch.getChildCount());
        lunch.getChildAt(1).findViewById(R.id.img_del).performClick();
        // Both the server and the on-screen list must drop to one.
        AppHost.waitFor(() -> diets().size() == 1 && lunch.getChildCount() == 1);
        assertEquals("米饭", diets().get(0).get("title").getAsString());
        assertTrue(AppHost.text(lunch).contains("米饭"));
    }

    @Test
    public void foodConfirmedWithoutMovingTheRulerKeepsItsOwnPortion() {
        Activity day = openDietRecords();
        day.findViewById(R.id.tv_zao).performClick();
        Activity food = AppHost.follow(day);
        RecyclerView rv = food.findViewById(R.id.rv_list);
        AppHost.waitFor(() -> rv.getAdapter().getItemCount() > 1 && rv.findViewHolderForAdapterPosition(1) != null);
        // Two portions of rice: the ruler is dragged one step.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout).performClick();
        Dialog rice = ShadowDialog.getLatestDialog();
        View ruler = rice.findViewById(R.id.rv_weight);
        // One ruler step is 8 dp in pixels, 16 px at density 2. Dragging left by one step moves
        // the count from 1 to 2 portions.
        float step = 8 * ruler.getResources().getDisplayMetrics().density;
        // Down at x=100 and up at 100 − step, with no move events between, give a leftward drag of
        // exactly one step.
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100 - step, 10, 0));
        assertEquals("2份", ((TextView) rice.findViewById(R.id.tv_count)).getText().toString());
        rice.findViewById(R.id.tv_confirm).performClick();
        // Bread as its dialog opens: one portion.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        food.findViewById(R.id.tv_submit).performClick();
        AppHost.waitFor(food::isFinishing);

        assertEquals(2, diets().size());
        assertEquals("全麦面包", diets().get(1).get("title").getAsString());
        // Bread confirmed untouched must keep one portion and its own 60 g, not the rice's two
        // portions.
        assertEquals(1, diets().get(1).get("portion").getAsInt());
        assertEquals(60, diets().get(1).get("weight").getAsInt());
    }

    @Test
    public void foodReopenedInItsMealShowsOnePortionsEnergyTimesItsPortions() {
        // Today's breakfast holds two portions of milk (250g, 162 kcal each).
        JsonObject milk = new JsonObject();
        milk.addProperty("id", 900);
        milk.addProperty("user_id", 1);
        milk.addProperty("date", java.time.LocalDate.now().toString());
        milk.addProperty("type", 1);
        milk.addProperty("period_id", 7);
        milk.addProperty("title", "牛奶");
        milk.addProperty("object", "1");
        milk.addProperty("weight", 500);
        milk.addProperty("portion", 2);
        // 325 kcal over 2 portions is 162 per portion in integer division. The dialog below
        // therefore expects 2 × 162 = 324, not 325.
        milk.addProperty("nengliang", 325);
        // Added straight to the server's diets list before the screen opens, so it loads as a food
        // already in today's breakfast.
        ApiServer.get().state().list("diets").add(milk);
        Activity day = openDietRecords();
        day.findViewById(R.id.tv_zao).performClick();
        Activity food = AppHost.follow(day);
        // rv_add_list holds the foods already in this meal, here only the milk.
        RecyclerView added = food.findViewById(R.id.rv_add_list);
        AppHost.waitFor(() -> added.getChildCount() == 1);
        added.getChildAt(0).findViewById(R.id.layout).performClick();
        Dialog portion = ShadowDialog.getLatestDialog();
        assertEquals("2份", ((TextView) portion.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("约500g  324千卡", ((TextView) portion.findViewById(R.id.tv_weight)).getText().toString());
    }

    @Test
    public void customFoodIsRecordedWithWhatTheUserTypedAndItsPhotoAndKeepsThemWhenItsMealIsSubmittedAgain() throws Exception {
        Activity day = openDietRecords();
        // Prepared before the photo button is tapped, so pickPicture has a picture to choose.
        AppHost.pictureInGallery();
        day.findViewById(R.id.tv_zao).performClick();
        Activity food = AppHost.follow(day);
        food.findViewById(R.id.tv_custom).performClick();
        Activity custom = AppHost.follow(food);
        assertTrue(custom instanceof CustomAddFoodActivity);
        ((EditText) custom.findViewById(R.id.et_name)).setText("杂粮粥");
        ((EditText) custom.findViewById(R.id.et_weight)).setText("300");
        ((EditText) custom.findViewById(R.id.et_heat)).setText("150");
        custom.findViewById(R.id.img_take_photos).performClick();
        AppHost.pickPicture(custom);
        // The screen logs the photo's URL when its upload lands.
        AppHost.waitFor(() -> !ShadowLog.getLogsForTag("-----").isEmpty());
        // Completing only after the upload has landed gives the food its uploaded image path.
        custom.findViewById(R.id.tv_complete).performClick();
        assertTrue(custom.isFinishing());
        // The system hands the finished screen's result back to the one that asked for it.
        shadowOf(food).receiveResult(new Intent(food, CustomAddFoodActivity.class),
                shadowOf(custom).getResultCode(), shadowOf(custom).getResultIntent());
        // Submitting now sends the custom food along with the meal.
        food.findViewById(R.id.tv_submit).performClick();
        AppHost.waitFor(food::isFinishing);

        assertEquals(1, diets().size());
        assertEquals("杂粮粥", diets().get(0).get("title").getAsString());
        assertEquals(150, diets().get(0).get("nengliang").getAsInt());
        // The image stored on the server is the uploaded path, not a local file.
        assertTrue(diets().get(0).get("image").getAsString().startsWith("/uploads/"));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(day);
        AppHost.waitFor(() -> AppHost.text(day.findViewById(R.id.rv_brekker)).contains("杂粮粥"));

        // Breakfast opened again from the day and submitted unchanged.
        day.findViewById(R.id.tv_zao).performClick();
        Activity again = AppHost.follow(day);
        RecyclerView added = again.findViewById(R.id.rv_add_list);
        AppHost.waitFor(() -> added.getChildCount() == 1);
        // Submitting the meal unchanged must neither duplicate the record nor drop its energy or
        // photo.
        again.findViewById(R.id.tv_submit).performClick();
        AppHost.waitFor(again::isFinishing);
        assertEquals(1, diets().size());
        assertEquals(150, diets().get(0).get("nengliang").getAsInt());
        assertTrue(diets().get(0).get("image").getAsString().startsWith("/uploads/"));
    }

    @Test
    public void closingAMealPhotoWhoseUploadFailedKeepsTheOtherPhotosUrl() throws Exception {
        Activity day = openDietRecords();
        AppHost.pictureInGallery();
        day.findViewById(R.id.tv_zao).performClick();
        Activity food = AppHost.follow(day);
        food.findViewById(R.id.img_right).performClick();
        Activity photo = AppHost.follow(food);
        assertTrue(photo instanceof PlanPhotographActivity);
        RecyclerView pictures = photo.findViewById(R.id.recyclerView);

        // The first photo is picked while the device is offline: its upload does not go out.
        AppHost.pickPictureOffline(photo, pictures.getChildAt(0));

        // The second one is uploaded; the screen logs its URL when the answer lands.
        AppHost.waitFor(() -> pictures.getChildCount() == 2);
        // Once the first pick has been taken, the list has grown to two, and the second item is
        // tapped to pick another picture.
        pictures.getChildAt(1).findViewById(R.id.imageItem).performClick();
        AppHost.pickPicture(photo);
        AppHost.waitFor(() -> !ShadowLog.getLogsForTag("-----").isEmpty());

        // The user closes the photo that was not uploaded, and submits.
        AppHost.waitFor(() -> pictures.getChildCount() == 3);
        // Closes the first photo, the one picked offline.
        pictures.getChildAt(0).findViewById(R.id.img_close).performClick();
        photo.findViewById(R.id.tv_history).performClick();
        // The toast text goes into the message, so a failed submit shows why. 2021 is the result
        // code the test expects from a successful submit.
        assertEquals("toast: " + ShadowToast.getTextOfLatestToast(), 2021, shadowOf(photo).getResultCode());
        String imgUrl = shadowOf(photo).getResultIntent().getStringExtra("imgUrl");
        // `[^,]+` allows exactly one uploaded path with no comma-joined second entry, so the
        // closed photo left nothing behind.
        assertTrue("imgUrl: " + imgUrl, imgUrl.matches("/uploads/[^,]+"));
    }
}
