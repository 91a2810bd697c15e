/*
 * Checks the coupon screen reached from the Me tab. Usable coupons are listed first with a use
 * button. Expired ones appear only under the expired tab, without that button. The two lists are
 * fragments told apart by their "type" argument, which page reads to get one list's text.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selvivan.fanwan.ui.activity.DiscountCouponActivity;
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
public class CouponTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ApiServer.start();
        PrefsHelper.clearAll(app);
        // Both permissions are granted before the main screen is built, as it asks for them at its
        // start.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACTIVITY_RECOGNITION);
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void usableCouponsFirstExpiredOnesUnderTheirTab() {
        AppHost.signIn("13900000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_me).performClick();
        // layout_badge appearing marks the Me tab's view as inflated, so the coupon entry can be
        // clicked.
        AppHost.waitFor(() -> main.findViewById(R.id.layout_badge) != null);
        main.findViewById(R.id.tv_discount_coupon).performClick();
        Activity coupons = AppHost.follow(main);
        assertTrue(coupons instanceof DiscountCouponActivity);
        // The trailing newline makes 新人券 match as a whole line of text, not as the start of a
        // longer name.
        AppHost.waitFor(() -> page(coupons, 1).contains("新人券\n"));
        assertTrue(page(coupons, 1).contains("去使用"));
        assertFalse(page(coupons, 1).contains("轻食券"));

        // Switching to the expired tab brings up the type 2 list, whose content loads afterwards
        // and so is waited for.
        coupons.findViewById(R.id.layout_lose_efficacy).performClick();
        AppHost.waitFor(() -> page(coupons, 2).contains("轻食券\n"));
        assertFalse(page(coupons, 2).contains("去使用"));
        assertFalse(page(coupons, 2).contains("新人券"));
    }

    /** The text on the coupon list of the type (1 usable, 2 expired). */
    private static String page(Activity coupons, int type) {
        for (Fragment fragment : ((FragmentActivity) coupons).getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && fragment.getArguments().getInt("type") == type && fragment.getView() != null) {
                return AppHost.text(fragment.getView());
            }
        }
        // Returns empty while the matching fragment or its view is not there yet, so waitFor keeps
        // polling instead of failing.
        return "";
    }
}
