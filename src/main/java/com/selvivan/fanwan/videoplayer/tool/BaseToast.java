package com.selvivan.fanwan.videoplayer.tool;

import android.widget.Toast;

import com.selvivan.fanwan.base.MyApplication;

/**
 * Short toasts of the video player, one at a time: a new message replaces the one showing.
 */
public class BaseToast {

    private static Toast toast;

    public static void showToast(String message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(MyApplication.getAppContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }
}
