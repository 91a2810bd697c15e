/*
 * Robolectric tests of publishing a post with a picture from the record screen, run against the
 * in-process ApiServer. One test goes from the main screen's record overlay with a fixed location.
 * It checks the details screen that follows and the newest entry of the server's dynamics list.
 * The other starts the record screen directly and removes a picture picked offline. It checks that
 * only the add tile is left and that the post then carries a single image. Both sign in user
 * 13900000002 and place a picture in the gallery first.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selvivan.fanwan.ui.activity.DynamicDetailsActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;
import com.selvivan.fanwan.ui.activity.RecordVideoActivity;
import com.tencent.map.geolocation.TencentLocationManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;


import app.util.PrefsHelper;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PublishDynamicTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ApiServer.start();
        PrefsHelper.clearAll(app);
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void publishFromTheRecordOverlayWithAPictureAndThePlace() throws Exception {
        AppHost.signIn("13900000002");
        // A picture must be in the gallery before the picker is opened, since pickPicture answers
        // the picker with it.
        AppHost.pictureInGallery();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The location manager is given a fixed place; its name and city must come back as
        // addrname and position in the published post.
        TencentLocationManager.getInstance(app).setLocation(31.23, 121.47, "人民广场", "黄浦区人民大道200号", "上海市");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_record).performClick();
        // Idling the main looper lets the overlay opened by img_record show before its tv_publish
        // is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_publish).performClick();
        Activity record = AppHost.follow(main);
        assertTrue(record instanceof RecordVideoActivity);
        // The main screen's location permission request is no screen of the app.
        shadowOf(main).clearNextStartedActivities();
        // The record screen's form lives in its first fragment, so every later lookup goes through
        // this view rather than the activity.
        View page = ((FragmentActivity) record).getSupportFragmentManager().getFragments().get(0).getView();

        ((EditText) page.findViewById(R.id.et_content)).setText("今天的午餐：藜麦鸡胸沙拉");
        ((RecyclerView) page.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.imageItem).performClick();
        // Clicking the first tile's imageItem opened the picker, and pickPicture answers it with
        // the gallery picture.
        AppHost.pickPicture(record);
        // The screen logs the picture's URL when its upload lands.
        AppHost.waitFor(() -> !ShadowLog.getLogsForTag("-----").isEmpty());
        // tv_next is pressed only after the upload has logged, so the post carries the uploaded
        // path.
        page.findViewById(R.id.tv_next).performClick();

        Activity details = AppHost.follow(record);
        assertTrue(details instanceof DynamicDetailsActivity);
        AppHost.waitFor(() -> AppHost.text(details.findViewById(R.id.tv_content)).contains("今天的午餐：藜麦鸡胸沙拉"));
        JsonArray all = ApiServer.get().state().list("dynamics");
        // The newest post is the last entry of dynamics, so earlier seed posts do not matter.
        JsonObject mine = all.get(all.size() - 1).getAsJsonObject();
        assertEquals(2, mine.get("user_id").getAsInt());
        assertEquals("人民广场", mine.get("addrname").getAsString());
        assertEquals("上海市", mine.get("position").getAsString());
        // images holds a server path under /uploads/, not the device file's path.
        assertTrue(mine.get("images").getAsString().startsWith("/uploads/"));
        // The record screen closes once the details screen is open.
        assertTrue(record.isFinishing());
    }

    @Test
    public void closingAPictureWhoseUploadFailedLeavesTheOthers() throws Exception {
        AppHost.signIn("13900000002");
        AppHost.pictureInGallery();
        // The record screen is started directly with extras type 1 and period_id 0, skipping the
        // main screen and its overlay.
        Activity record = AppHost.start(new Intent(app, RecordVideoActivity.class).putExtra("type", 1).putExtra("period_id", 0));
        View page = ((FragmentActivity) record).getSupportFragmentManager().getFragments().get(0).getView();
        ((EditText) page.findViewById(R.id.et_content)).setText("今天的午餐：藜麦鸡胸沙拉");
        RecyclerView pictures = page.findViewById(R.id.recyclerView);

        // The first picture is picked while the device is offline: its upload does not go out.
        AppHost.pickPictureOffline(record, pictures.getChildAt(0));

        // After the offline pick the list holds the picture tile and the add tile, 2 children.
        AppHost.waitFor(() -> pictures.getChildCount() == 2);
        pictures.getChildAt(0).findViewById(R.id.img_close).performClick();
        // Only the add tile is left.
        assertEquals(1, pictures.getAdapter().getItemCount());

        // Picked again online, the picture is uploaded and published alone.
        AppHost.waitFor(() -> pictures.getChildCount() == 1);
        // The adapter count drops at once, but the child views change only on a later layout, so
        // the test waits for one child before clicking its imageItem.
        pictures.getChildAt(0).findViewById(R.id.imageItem).performClick();
        AppHost.pickPicture(record);
        AppHost.waitFor(() -> !ShadowLog.getLogsForTag("-----").isEmpty());
        page.findViewById(R.id.tv_next).performClick();
        // The record screen finishing marks that the post has been sent.
        AppHost.waitFor(record::isFinishing);
        JsonArray all = ApiServer.get().state().list("dynamics");
        String images = all.get(all.size() - 1).getAsJsonObject().get("images").getAsString();
        // The pattern allows one path with no comma, so the failed picture left nothing in the
        // post; on failure the message shows what images held.
        assertTrue("images: " + images, images.matches("/uploads/[^,]+"));
    }
}
