/*
 * A ScrollView that lets a gesture go to its children when the gesture has been more horizontal
 * than vertical. When a gesture is mostly vertical, the normal ScrollView interception decides.
 */
package com.selvivan.fanwan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 功能：竖直方向的ScrollView
 */
public class VerticalScrollView extends ScrollView {
    private float totalDx, totalDy;
    private float lastX, lastY;

    public VerticalScrollView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The totals restart with each new gesture, so a previous drag cannot tip the
                // comparison.
                totalDy = 0;
                totalDx = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                float y = ev.getY();

                // Absolute step lengths are summed, not the net displacement. For example, moves
                // of (+10, +3) and then (-10, +3) give totalDx 20 and totalDy 6, so the gesture
                // counts as horizontal.
                totalDx += Math.abs(x - lastX);
                totalDy += Math.abs(y - lastY);
                lastX = x;
                lastY = y;
                // Returning false leaves the event with the child. A tie goes on to the
                // ScrollView's normal interception.
                if (totalDx > totalDy)
                    return false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }


    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
