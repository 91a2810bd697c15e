/*
 * Hosts the floating player as its own window above other apps, added and removed through the
 * application's WindowManager. The constructor fixes the window's type, size and start position.
 * show and hide add or remove the window, guarded by the added flag. The two touch methods turn a
 * drag into window moves by changing params.x and params.y and pushing them with updateViewLayout.
 */
package com.selvivan.fanwan.videoplayer.ui.pip;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * 悬浮窗：以系统窗口显示在其他页面之上，可拖动；show/hide 添加或移除窗口
 */
public class FloatVideoView extends FrameLayout {

    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params;
    private boolean added;
    private float downX;
    private float downY;

    public FloatVideoView(@NonNull Context context, int x, int y) {
        super(context);
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        params = new WindowManager.LayoutParams();
        // Apps on Android 8.0 and later cannot use TYPE_PHONE for overlays, so
        // TYPE_APPLICATION_OVERLAY is chosen there.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // With START and TOP gravity, x and y are offsets from the top-left corner of the screen.
        params.gravity = Gravity.START | Gravity.TOP;
        // Half the screen width at 16:9. For example, a 1080-pixel-wide screen gives 540 by 303,
        // because 4860 / 16 is cut down by integer division.
        int width = getResources().getDisplayMetrics().widthPixels / 2;
        params.width = width;
        params.height = width * 9 / 16;
        params.x = x;
        params.y = y;
    }

    public void show() {
        // The flag keeps addView from running twice and removeView from running on a window that
        // is not attached, both of which WindowManager rejects with an exception.
        if (added) return;
        windowManager.addView(this, params);
        added = true;
    }

    public void hide() {
        if (!added) return;
        windowManager.removeView(this);
        added = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getRawX();
            downY = ev.getRawY();
        }
        // Intercepts only a move of more than 10 pixels from the down point on either axis, so
        // taps still reach the child controls.
        return ev.getAction() == MotionEvent.ACTION_MOVE
                && (Math.abs(ev.getRawX() - downX) > 10 || Math.abs(ev.getRawY() - downY) > 10);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE && added) {
            // Moves the window by the change since the last anchor, then resets the anchor. For
            // example, with the anchor at x 100, a move at 140 shifts the window 40 pixels right,
            // and the next delta is measured from 140.
            params.x += (int) (event.getRawX() - downX);
            params.y += (int) (event.getRawY() - downY);
            downX = event.getRawX();
            downY = event.getRawY();
            windowManager.updateViewLayout(this, params);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
