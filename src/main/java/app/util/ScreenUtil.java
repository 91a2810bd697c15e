/*
 * Reads the screen size from the default display and converts between px and dp using the display
 * density, rounding to the nearest whole number.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtil {

    /**
     * Get screen width, in pixels
     */
    public static int getScreenWidth(Context paramContext) {
        WindowManager wm = (WindowManager) paramContext
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Without a window manager the new DisplayMetrics keeps its zero fields, so the size
        // returned is 0.
        if (wm != null)
            wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Get screen height, in pixels
     */
    public static int getScreenHeight(Context paramContext) {
        WindowManager wm = (WindowManager) paramContext
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if(wm != null)
            wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Convert pixels (px) to density independent (dp)
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        }catch (Exception e){
            // If the density cannot be read, the value comes back unconverted, only cut to an int.
            return (int)pxValue;
        }
        // Adding 0.5 before the cast rounds the result: 301 px at density 3 is 100.33, which gives
        // 100.
        return (int) (pxValue / scale+0.5f);
    }

    /**
     * Convert density independent (dp) values to pixels (px)
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        }catch (Exception e){
            return (int)dpValue;
        }
        // For example, 16 dp at density 2.75 is 44.0, and adding 0.5 then truncating gives 44.
        return (int) (dpValue * scale + 0.5f);
    }
}
