/*
 * Follows a daily sign-in started from the record overlay. The button must turn to signed, and the
 * day's card must show and be shared. The score, sign count and day list must update. The server
 * must keep today's date in the user's signs, so the page still shows signed when opened again.
 * openSignIn makes the same two taps both times the page is opened.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.ui.activity.BadgeShareActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;
import com.selvivan.fanwan.ui.activity.UserSignInActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;

import app.util.PrefsHelper;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DailySignInTest {

    @Before
    public void setUp() {
        ApiServer.start();
        PrefsHelper.clearAll(RuntimeEnvironment.getApplication());
        // The user allows what the main screen and the sign-in (its share card is saved as an image) ask for.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACTIVITY_RECOGNITION);
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    /** Taps the record button, then, a moment later, sign-in in the overlay it opens. */
    private static void openSignIn(Activity main) {
        main.findViewById(R.id.img_record).performClick();
        // Idling between the taps lets the overlay open, so its sign-in button takes the click.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_sign).performClick();
    }

    @Test
    public void signInFromRecordOverlayIsHeldAndShownAsSigned() {
        AppHost.signIn("13900000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openSignIn(main);
        Activity sign = AppHost.follow(main);
        assertTrue(sign instanceof UserSignInActivity);
        TextView button = sign.findViewById(R.id.tv_sign_in);
        // The button reads 去签到 only after the page has loaded the sign state, so the test waits
        // before clicking.
        AppHost.waitFor(() -> "去签到".contentEquals(button.getText()));

        button.performClick();
        AppHost.waitFor(() -> "已签到".contentEquals(button.getText()));
        // A moment later the card of the day shows; the user shares it to WeChat.
        AppHost.waitFor(() -> shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View card = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("今日签到\n积分+5", ((TextView) card.findViewById(R.id.tv_sign)).getText().toString());
        card.findViewById(R.id.tv_share).performClick();
        // The share button on the card starts the share screen from the sign-in page.
        Activity share = AppHost.follow(sign);
        assertTrue(share instanceof BadgeShareActivity);
        List<ShareAction> shared = UMShareAPI.get(share).getShared();
        share.findViewById(R.id.img_wx).performClick();
        AppHost.waitFor(() -> UMShareAPI.get(share).getShared().size() == shared.size() + 1);
        assertEquals(SHARE_MEDIA.WEIXIN, UMShareAPI.get(share).getShared().get(shared.size()).getPlatform());
        // Five points for this first sign-in, and a sign count of one.
        assertEquals("5", ((TextView) sign.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("1", ((TextView) sign.findViewById(R.id.tv_sign_count)).getText().toString());
        // Day 1 is ticked off; day 2 still shows its reward.
        RecyclerView days = sign.findViewById(R.id.recyclerView);
        // Each line of a row ends in a newline. The signed first day shows no reward line, while
        // day two still shows +10.
        assertEquals("第1天\n", AppHost.text(days.getChildAt(0)));
        assertEquals("第2天\n+10\n", AppHost.text(days.getChildAt(1)));
        // The server must store today's ISO date, yyyy-MM-dd, in the user's signs.
        assertTrue(ApiServer.get().state().userByMobile("13900000001").getAsJsonArray("signs").toString()
                .contains(LocalDate.now().toString()));

        // Opened again, the page still shows today as signed: the server holds it.
        sign.finish();
        openSignIn(main);
        Activity again = AppHost.follow(main);
        AppHost.waitFor(() -> "已签到".contentEquals(((TextView) again.findViewById(R.id.tv_sign_in)).getText()));
    }
}
