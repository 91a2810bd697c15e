/*
 * Walks from settings to the profile form, edits the text fields, picks a tag and a goal, and
 * replaces the avatar through faked gallery and crop results. It then checks the user stored by
 * the local API server and the login data cached in prefs. The screen loads and uploads through
 * the shared OkHttp client. So at each step the test waits until that client has no running calls,
 * then idles the main looper so the replies' main-thread callbacks run before it goes on.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.net.OkHttp3Utils;
import com.selvivan.fanwan.ui.activity.MySetActivity;
import com.selvivan.fanwan.ui.activity.PersonalInformationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util.PrefsHelper;
import okhttp3.OkHttpClient;
import server.ApiServer;

// A phone tall enough for the tag lists under the form.
@Config(qualifiers = "w360dp-h800dp")
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    /**
     * The one Robolectric application, used for prefs, permissions and the content resolver.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ApiServer.start();
        PrefsHelper.clearAll(app);
        // Written after clearAll, which would otherwise erase it.
        PrefsHelper.putBoolean2(app, "isFirst", false);
        AppHost.freshFileProvider();
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    /** Answers the screen's last request for a result as the gallery or the crop tool would. */
    private void answer(Activity screen, Intent result) {
        // Takes the oldest pending start-for-result off the screen's queue and sends RESULT_OK
        // back against that same intent. The first call answers the gallery request and the second
        // answers the crop request.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, result);
    }

    @Test
    public void editsNicknameBodyTagsAndAvatar() throws IOException {
        AppHost.signIn("13900000001");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity settings = Robolectric.buildActivity(MySetActivity.class).setup().get();
        settings.findViewById(R.id.layout_personal_information).performClick();
        Activity profile = AppHost.follow(settings);
        assertTrue(profile instanceof PersonalInformationActivity);
        EditText nickname = profile.findViewById(R.id.et_nickname);
        // The saved body data fills the form: the weight, stored in grams, shows in kilograms.
        EditText weight = profile.findViewById(R.id.et_weight);
        // The test holds off until both prefilled fields show and no call is still running. Edits
        // made earlier could be overwritten when the load's reply fills the form.
        AppHost.waitFor(() -> "营养师小林".contentEquals(nickname.getText()) && "55".contentEquals(weight.getText())
                && OkHttp3Utils.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Runs the callbacks those replies posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        nickname.setText("小林");
        ((EditText) profile.findViewById(R.id.et_hight)).setText("166");
        RecyclerView tags = profile.findViewById(R.id.rv_tag);
        AppHost.waitFor(() -> tags.getChildCount() > 0);
        // Tapping the first top-level tag fills the second list. That list is awaited before its
        // first goal is picked, which is stored later as cate_ids_scope 1.
        tags.getChildAt(0).findViewById(R.id.tv_title).performClick();
        RecyclerView goals = profile.findViewById(R.id.rv_tag_son);
        AppHost.waitFor(() -> goals.getChildCount() > 0);
        goals.getChildAt(0).findViewById(R.id.tv_title).performClick();

        profile.findViewById(R.id.img_head).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo_album).performClick();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Three bytes are registered under the picked URI so the screen can read the image through
        // the resolver.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        answer(profile, new Intent().setData(picked));
        // peek leaves the crop request queued for the second answer. Its EXTRA_OUTPUT names the
        // file the crop result goes into, which the test then writes as the crop tool would.
        Intent crop = shadowOf(profile).peekNextStartedActivityForResult().intent;
        try (FileOutputStream out = new FileOutputStream(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()))) {
            out.write(new byte[]{4, 5, 6});
        }
        // An empty result intent is enough here; the cropped file already holds the image.
        answer(profile, new Intent());
        // The upload is the one request in flight: wait for its reply to be handled.
        OkHttpClient upload = OkHttp3Utils.getOkHttpClient();
        AppHost.waitFor(() -> upload.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();

        profile.findViewById(R.id.tv_complete).performClick();
        // Tapping complete saves the form, and the screen finishes once the save is answered.
        AppHost.waitFor(profile::isFinishing);
        JsonObject me = ApiServer.get().state().userByMobile("13900000001");
        assertEquals("小林", me.get("nickname").getAsString());
        assertEquals("166", me.get("height").getAsString());
        // The server keeps the weight in grams: the 55 shown in the form is stored as 55000.
        assertEquals("55000", me.get("weight").getAsString());
        assertEquals("1", me.get("cate_ids_scope").getAsString());
        // The avatar is an uploaded path, and the cached login user must carry the same path as
        // the server.
        assertTrue(me.get("avatar").getAsString().startsWith("/uploads/20"));
        assertEquals(me.get("avatar").getAsString(),
                ((RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(app, "loginData")).getAvatar());
    }
}
