/*
 * Checks the Me tab's customer-service entry. When the user's server settings turn it on, tapping
 * it starts a chat under the user's name and id. The test sets that flag on the server's user
 * object before the main screen loads. It then reads the chat session back from the Me fragment's
 * private "helper" field by reflection.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.m7.imkfsdk.KfStartHelper;
import com.selvivan.fanwan.ui.activity.MainActivity;
import com.selvivan.fanwan.ui.fragment.NewMyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.util.PrefsHelper;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ApiServer.start();
        PrefsHelper.clearAll(app);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACTIVITY_RECOGNITION);
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    private Activity openMe() {
        AppHost.signIn("13900000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_me).performClick();
        // layout_badge appearing is the sign that the Me tab's view is in place.
        AppHost.waitFor(() -> main.findViewById(R.id.layout_badge) != null);
        return main;
    }

    @Test
    public void entryShownBySettingsStartsAChatAsTheUser() throws Exception {
        // The service is switched on in the server's settings (set/set is_online_service).
        ApiServer.get().state().userByMobile("13900000001").getAsJsonObject("set").addProperty("is_online_service", 1);
        // The flag is set before this call, so the Me tab sees it when it loads the user's
        // settings.
        Activity main = openMe();
        View entry = main.findViewById(R.id.layout_customer_service);
        // Once the user's info has come, the chat starts under their name and id.
        AppHost.waitFor(() -> entry.getVisibility() == View.VISIBLE && AppHost.text(main.getWindow().getDecorView()).contains("营养师小林"));
        entry.performClick();
        // Read right after the click, so the chat must have started synchronously with the tap.
        KfStartHelper helper = helper(main);
        assertTrue(helper.isChatStarted());
        assertEquals("营养师小林", helper.getUserName());
        // The id is the user's server id as a string.
        assertEquals("1", helper.getUserId());
    }

    /** The customer-service session the Me tab opened (the 7moor stand-in keeps it). */
    private static KfStartHelper helper(Activity main) throws Exception {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewMyFragment) {
                // Reflection reaches the private field, so renaming it in NewMyFragment makes this
                // throw NoSuchFieldException.
                Field field = NewMyFragment.class.getDeclaredField("helper");
                field.setAccessible(true);
                return (KfStartHelper) field.get(fragment);
            }
        }
        // Reached when no NewMyFragment is attached, failing the test with a clear message.
        throw new AssertionError("no Me tab");
    }
}
