/*
 * Base state for the animation that collapses the month calendar to a single week row or expands
 * it back, driven by one progress fraction. Subclasses fill calendarAnimation, weeksAnimation and
 * the per-row animations. setOffset clamps a drag distance into the calendar's height difference
 * and converts it to a 0–1 fraction, and setProgress pushes that fraction to every animation
 * before requesting a new layout. weekIndex names the row kept in place, and toggleMode changes
 * how offsets are clamped.
 */
package calendar.manager;

import android.widget.LinearLayout;

import com.android.calendarlibrary.CollapseCalendarView;

import calendar.animation.HeightAnimation;
import calendar.animation.ViewAnimation;
import androidx.annotation.NonNull;

/**
 * 集合收缩和扩张动画abstract
 */
public abstract class CollapseAnimator {
    public static final String TAG = "ProgressManager";
    @NonNull
    public CollapseCalendarView calendarView;
    public LinearLayout weeksView;

    public HeightAnimation calendarAnimation;
    public HeightAnimation weeksAnimation;
    /**
     * One animation per week row, indexed like the children of weeksView. It may still be null,
     * which setProgress tolerates.
     */
    public ViewAnimation[] animations;

    public final int weekIndex;
    public final boolean toggleMode;
    /**
     * Set to true by DefaultCollapseAnimator's pre-draw callbacks once the heights have been
     * measured and pinned.
     */
    private boolean running = false;

    public CollapseAnimator(@NonNull CollapseCalendarView calendarView,
                            int weekIndex, boolean toggleMode) {
        this.calendarView = calendarView;
        this.weeksView = calendarView.getWeeksView();
        this.weekIndex = weekIndex;
        this.toggleMode = toggleMode;
    }

    public abstract void animate(boolean skip);

    /**
     * Computes appropriate offset
     *
     * @param offset that can be any number
     */
    private int computeOffset(final float offset) {
        // With toggleMode, offsets at or below zero count down from the full height difference.
        // With a difference of 300, an offset of -100 yields 200, and any positive offset yields
        // 300.
        if (toggleMode) {   //展开和收缩初始状态不同.
            return calendarAnimation.getHeightDiff() +
                    (int) Math.max(-calendarAnimation.getHeightDiff(), Math.min(0, offset));
        } else {
            // Otherwise the offset is clamped into the range 0 to the difference, so 120 stays 120
            // and -40 becomes 0.
            return (int) Math.max(0, Math.min(calendarAnimation.getHeightDiff(), offset));
        }
    }

    public void setProgress(float fraction) {
        // NaN comes from toFraction when both the height difference and the offset are 0 (0/0
        // passes through Math.min and Math.max unchanged); such updates are dropped.
        if (Float.isNaN(fraction)) {
            return;
        }
        calendarAnimation.setProgress(fraction);
        weeksAnimation.setProgress(fraction);

        if (animations != null) {
            for (ViewAnimation animation : animations) {
                animation.setProgress(fraction);
            }
        }
        // Heights changed by the animations take effect only on the next layout pass.
        calendarView.requestLayout();
    }

    /**
     * Handles offset state by converting it to fraction
     * 收缩时候的高度差距,兼容收缩和展开
     */
    public void setOffset(float offset) {
        setProgress(toFraction(computeOffset(offset)));
    }

    public int getWeekIndex() {
        return weekIndex;
    }

    public int getExpandableHeight() {
        // The current pinned layout height minus the animation's starting height.
        return calendarView.getLayoutParams().height - calendarAnimation.getFromHeight();
    }

    public int getAnimationRange() {
        return calendarAnimation.getHeightDiff();
    }

    public float toFraction(int h) {
        // Clamped to 0–1; with a difference of 300, h = 200 gives about 0.67.
        return Math.max(0, Math.min(h * 1.0f / calendarAnimation.getHeightDiff(), 1));
    }

    public int getBaseOffset() {
        return 0;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }
}
