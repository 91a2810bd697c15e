/*
 * Reads the display size once and caches it in one static Point that both getters share. Also
 * checks the overlay permission, which needs API 23 or above.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

public class ScreenUtils {

    /**
     * Filled on first use by either getter and kept for the life of the process. If no
     * WindowManager is returned, it stays at 0 by 0.
     */
    private static Point screenSize;

    public static int getScreenHeight(Context context) {
        if (screenSize == null) {
            screenSize = new Point();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                // Display.getSize reports the app's usable area, which can leave out the system
                // bars.
                windowManager.getDefaultDisplay().getSize(screenSize);
            }
        }
        return screenSize.y;
    }

    public static int getScreenWidth(Context context) {
        if (screenSize == null) {
            screenSize = new Point();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getSize(screenSize);
            }
        }
        return screenSize.x;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean hasOverlayPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
