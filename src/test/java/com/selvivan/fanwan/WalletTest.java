/*
 * Drives the wallet from the Me tab of MainActivity, with the server holding a balance of 800 fen
 * for one user. One test withdraws through LooseChangeGainActivity, then checks the server balance
 * and the log on WalletDetailActivity. The other checks that back closes the loading dialog while
 * the wallet's request is held back. setUp grants the storage and activity-recognition permissions
 * and empties preferences, and tearDown stops the server.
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
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvivan.fanwan.ui.activity.LooseChangeGainActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;
import com.selvivan.fanwan.ui.activity.MyWalletActivity;
import com.selvivan.fanwan.ui.activity.WalletDetailActivity;
import com.selvivan.fanwan.widget.SweetAlertDialog;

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
public class WalletTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The user's balance is 8 yuan (kept in fen).
        ApiServer.start().state().userByMobile("13900000001").addProperty("money_remain", 800);
        PrefsHelper.clearAll(app);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACTIVITY_RECOGNITION);
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void withdrawalIsHeldAndShowsInTheWalletLog() {
        AppHost.signIn("13900000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_me).performClick();
        // layout_badge is waited for as the sign that the Me tab has loaded, before its wallet
        // entry is tapped.
        AppHost.waitFor(() -> main.findViewById(R.id.layout_badge) != null);
        main.findViewById(R.id.tv_wallet).performClick();
        Activity wallet = AppHost.follow(main);
        assertTrue(wallet instanceof MyWalletActivity);
        // 800 fen shows as ￥8.0, so this wait also proves the balance shown came from the server.
        AppHost.waitFor(() -> AppHost.text(wallet.getWindow().getDecorView()).contains("￥8.0"));

        wallet.findViewById(R.id.tv_get_money).performClick();
        Activity gain = AppHost.follow(wallet);
        assertTrue(gain instanceof LooseChangeGainActivity);
        // The QR code to add is a picture on the media host.
        assertEquals("http://media.example/uploads/qrcode.png", gain.getIntent().getStringExtra("image"));
        AppHost.waitFor(() -> AppHost.text(gain.getWindow().getDecorView()).contains("￥8.0"));
        gain.findViewById(R.id.tv_submit).performClick();
        // The popup opened by tv_submit is read at once, without a wait, so it must open on the
        // click itself.
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_name_zfb)).setText("lin@example.com");
        ((EditText) popup.findViewById(R.id.et_name)).setText("林小");
        popup.findViewById(R.id.tv_confirm).performClick();
        // The dialog is recognised by its tv_sure button, which sets it apart from any other
        // dialog shown while the request runs.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.tv_sure).performClick();
        // Confirming closes the withdrawal screen. The server then holds 300 fen, so 500 fen (5
        // yuan) was taken from the 800, which the log below shows as -5.00.
        assertTrue(gain.isFinishing());
        assertEquals(300, ApiServer.get().state().userByMobile("13900000001").get("money_remain").getAsInt());

        // The wallet log lists the withdrawal.
        wallet.findViewById(R.id.tv_history).performClick();
        Activity log = AppHost.follow(wallet);
        assertTrue(log instanceof WalletDetailActivity);
        // The wait is on the entry's title ending a line, which lets the log finish loading before
        // the fuller check on the next assertion.
        AppHost.waitFor(() -> AppHost.text(log.getWindow().getDecorView()).contains("提现\n"));
        // The newest line is open: it shows where the money went.
        assertTrue(AppHost.text(log.getWindow().getDecorView()).contains("-5.00\n提现至 lin@example.com 林小\n"));
    }

    @Test
    public void backClosesTheWalletsLoadingDialog() {
        AppHost.signIn("13900000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_me).performClick();
        AppHost.waitFor(() -> main.findViewById(R.id.layout_badge) != null);
        main.findViewById(R.id.tv_wallet).performClick();
        // A slow server: it answers nothing while the test holds its state, so the wallet is still loading.
        synchronized (ApiServer.get().state()) {
            // The wallet screen starts inside the lock, so its request is blocked and its loading
            // dialog is still the latest dialog.
            AppHost.follow(main);
            SweetAlertDialog loading = (SweetAlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            // onBackPressed is called on the dialog directly, as a back press while it has focus
            // would. The dialog must close even though loading has not finished.
            loading.onBackPressed();
            assertFalse(loading.isShowing());
        }
    }
}
