/*
 * Shows short toasts through one shared Toast built on the application context. The first call
 * creates it, and later calls replace its text and show it again, so rapid messages update a
 * single toast instead of queueing. The context argument of showToast is not used.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.selvivan.fanwan.base.MyApplication;

public class ToastHelper {
    /**
     * Gravity is set only at creation, except in showToastCenteredLater. If showToast creates the
     * toast first, later "centered" calls keep the default position. Once any call centers it,
     * every later toast appears centered, plain showToast included.
     */
    private static Toast lastToast;
    
    public static void showNetworkError() {
        if (lastToast == null) {
            lastToast = Toast.makeText(MyApplication.appContext, "网络错误，请稍后再试", Toast.LENGTH_SHORT);
            lastToast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            lastToast.setText("网络错误，请稍后再试");
        }
        lastToast.show();
    }

    public static void showToast(Context mContext, String content) {
        if (lastToast == null) {
            lastToast = Toast.makeText(MyApplication.appContext, content, Toast.LENGTH_SHORT);
        } else {
            lastToast.setText(content);
        }
        lastToast.show();
    }

    /**
     * show and showToast(String) behave identically.
     */
    public static void show(String content) {
        showToast(MyApplication.appContext, content);
    }

    public static void showToast(String content) {
        showToast(MyApplication.appContext, content);
    }

    public static void showToastCentered(String content) {
        if (lastToast == null) {
            lastToast = Toast.makeText(MyApplication.appContext, content, Toast.LENGTH_SHORT);
            lastToast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            lastToast.setText(content);
        }
        lastToast.show();
    }

    public static void showToastCenteredLater(String content) {
        if (lastToast == null) {
            lastToast = Toast.makeText(MyApplication.appContext, content, Toast.LENGTH_SHORT);
        } else {
            lastToast.setText(content);
        }
        lastToast.setGravity(Gravity.CENTER, 0, 0);
        lastToast.show();
    }
}
