/*
 * Asks the user for the draw-over-other-apps permission and reports the outcome to every caller
 * waiting on it. requestPermission queues callbacks in a static list and starts this activity for
 * the first request only. The activity opens the system overlay settings for this package. On
 * return it checks the permission and calls the shared static callback, which empties the queue
 * and notifies each waiting caller once.
 */
package app.overlay;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class OverlayPermissionActivity extends AppCompatActivity {

    /**
     * Pending callbacks, or null when no request is in progress. Read and replaced only under the
     * class lock, in requestPermission and takeListeners.
     */
    private static List<OverlayCallback> listeners;
    /**
     * A single dispatcher created with the first request of a round. onActivityResult calls it to
     * pass the result to the queue.
     */
    private static OverlayCallback callback;

    public static List getListeners() {
        return listeners;
    }

    public interface OverlayCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * Only the call that finds listeners null launches the activity. Later calls only append their
     * callback, so they share one settings screen. Listeners is reset when the result comes.
     */
    public static synchronized void requestPermission(Context context, OverlayCallback callback) {
        if (listeners == null) {
            listeners = new ArrayList<>();
            OverlayPermissionActivity.callback = new OverlayCallback() {
                @Override
                public void onSuccess() {
                    for (OverlayCallback callback : takeListeners()) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onFailure() {
                    for (OverlayCallback callback : takeListeners()) {
                        callback.onFailure();
                    }
                }
            };
            Intent intent = new Intent(context, OverlayPermissionActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        }
        // This also runs for the first caller, after the list is created, so every caller lands in
        // the queue.
        listeners.add(callback);
    }

    /**
     * Hands the queue to the dispatcher and clears it under the lock. A request that arrives
     * during dispatch therefore starts a new round instead of joining a list that is already being
     * walked.
     */
    private static synchronized List<OverlayCallback> takeListeners() {
        List<OverlayCallback> pending = listeners;
        listeners = null;
        return pending;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startOverlaySettings();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void startOverlaySettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        // The package: URI opens the overlay settings page for this app only.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, 1);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The permission is read again from Settings instead of being taken from resultCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ScreenUtils.hasOverlayPermission(this)) {
                callback.onSuccess();
            } else {
                callback.onFailure();
            }
        }
        // The activity closes after reporting, whatever the outcome.
        finish();
    }
}
