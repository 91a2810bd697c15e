/*
 * Lets a user drag a view inside a FrameLayout by moving its left and top margins with the finger.
 * On down it records how far the touch is from the view's margin corner. Each move places the view
 * at the finger minus that offset, clamped to 0..maxWidth and 0..maxHeight. On up it reports
 * whether the gesture moved far enough to count as a drag.
 */
package app.overlay;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DragTouchListener implements View.OnTouchListener {

    private int offsetX;
    private int offsetY;
    private View view;
    /**
     * The largest left and top margins allowed, in pixels.
     */
    private int maxWidth;
    private int maxHeight;
    private int downRawX;
    private int downRawY;

    public DragTouchListener(View view, int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw coordinates are screen-relative, so they are not skewed by the view moving under the
        // finger.
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        Log.e("onTouch","---X---"+rawX+"---Y---"+rawY);
        boolean isClick = false;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                isClick = false;
                downRawX = rawX;
                downRawY = rawY;
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                // The touch's offset from the view's top-left margin keeps the view from jumping
                // to the finger. For example, a down at raw x 300 with leftMargin 250 gives
                // offsetX 50, and a move to 400 then sets leftMargin 350.
                offsetX = rawX - lp.leftMargin;
                offsetY = rawY - lp.topMargin;
                break;
            case MotionEvent.ACTION_UP:
                // consume the up event when the finger moved at least 5px since the down event
                isClick = Math.abs(downRawY - rawY) >= 5 || Math.abs(downRawX - rawX) >= 5;
                break;
            case MotionEvent.ACTION_MOVE:
                lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                lp.leftMargin = rawX-offsetX;
                lp.topMargin = rawY-offsetY;
                // The lower bound is applied after the upper one, so if a max were negative the
                // margin would end at 0.
                if (lp.leftMargin >= maxWidth) {
                    lp.leftMargin = maxWidth;
                }
                if (lp.topMargin >= maxHeight) {
                    lp.topMargin = maxHeight;
                }
                if (lp.leftMargin <= 0) {
                    lp.leftMargin = 0;
                }
                if (lp.topMargin <= 0) {
                    lp.topMargin = 0;
                }
                view.setLayoutParams(lp);
                break;
        }
        // Only an up event can return true; down and move always return false.
        return isClick;
    }
}
