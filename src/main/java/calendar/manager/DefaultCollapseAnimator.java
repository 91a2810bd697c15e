/*
 * Concrete collapse/expand animator that sizes the calendar and week-container animations from
 * measured view heights and gives each non-pivot week row its own slice of the progress range. The
 * constructor picks the collapse or expand setup from toggleMode. Each setup registers a one-shot
 * pre-draw listener that records the real heights, pins the layout params to them and marks the
 * animator running. When the gesture ends, animate restores wrap-content heights, finishes every
 * row animation and, unless auto-progressing, moves the presenter to the new mode or week and
 * repopulates the view.
 */
package calendar.manager;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.android.calendarlibrary.CollapseCalendarView;

import calendar.animation.HeightAnimation;
import calendar.animation.NoOpAnimation;
import calendar.animation.ViewAnimation;
import androidx.annotation.NonNull;

/**
 * 集合收缩和扩张
 */
public class DefaultCollapseAnimator extends CollapseAnimator {

    /**
     * Set the initial progress- collapsing/expanding
     *
     * @param calendarView to prepare animator for
     * @param weekIndex    week to pivot around
     * @param toggleMode   if we are expanding from week to month
     */
    public DefaultCollapseAnimator(@NonNull CollapseCalendarView calendarView,
                                   int weekIndex, boolean toggleMode) {
        super(calendarView, weekIndex, toggleMode);
        if (!toggleMode) {
            setupCollapse();
        } else {
            setupExpand();
        }
    }

    /**
     * Prepares week animations
     */
    public static void prepareWeekAnimations(DefaultCollapseAnimator progressManager) {
        // Static entry point, so the anonymous pre-draw listener can build the row animations on
        // the enclosing instance.
        progressManager.buildWeekAnimations();
    }

    private void setupCollapse() {
        // Collapse runs from the current height to zero over the whole progress range (start 0,
        // duration 1); the starting height is read again after layout below.
        calendarAnimation = new HeightAnimation(calendarView.getHeight(), 0);
        calendarAnimation.setView(calendarView);
        calendarAnimation.setStart(0f);
        calendarAnimation.setDuration(1f);

        weeksAnimation = new HeightAnimation(weeksView.getHeight(), 0);
        weeksAnimation.setView(weeksView);
        weeksAnimation.setStart(0f);
        weeksAnimation.setDuration(1f);

        calendarView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first makes this run once, on the first draw after setup.
                calendarView.getViewTreeObserver().removeOnPreDrawListener(this);
                calendarAnimation.setFromHeight(calendarView.getHeight());
                weeksAnimation.setFromHeight(weeksView.getHeight());
                // Pinning explicit heights lets the height animations change them; animate later
                // restores WRAP_CONTENT.
                calendarView.getLayoutParams().height = calendarAnimation.getFromHeight();
                weeksView.getLayoutParams().height = weeksAnimation.getFromHeight();
                // Row animations are built here, after measuring, because they read each row's top
                // and height.
                prepareWeekAnimations(DefaultCollapseAnimator.this);
                setRunning(true);
                // Returning false cancels this frame, so the first frame drawn uses the pinned
                // heights.
                return false;
            }
        });
    }

    private void setupExpand() {
        // Expand runs from zero up to the current height; the target height is refreshed in the
        // pre-draw callback.
        calendarAnimation = new HeightAnimation(0, calendarView.getHeight());
        calendarAnimation.setView(calendarView);
        calendarAnimation.setStart(0f);
        calendarAnimation.setDuration(1f);

        weeksAnimation = new HeightAnimation(0, weeksView.getHeight());
        weeksAnimation.setView(weeksView);
        weeksAnimation.setStart(0f);
        weeksAnimation.setDuration(1f);

        // Unlike collapse, the rows are set up at once, before the pre-draw pass.
        buildWeekAnimations();
        calendarView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                calendarView.getViewTreeObserver().removeOnPreDrawListener(this);
                calendarAnimation.setToHeight(calendarView.getHeight());
                weeksAnimation.setToHeight(weeksView.getHeight());
                calendarView.getLayoutParams().height = calendarAnimation.getToHeight();
                weeksView.getLayoutParams().height = weeksAnimation.getToHeight();
                setRunning(true);
                return false;
            }
        });
    }


    private void buildWeekAnimations() {
        int childCount = weeksView.getChildCount();
        animations = new ViewAnimation[childCount];

        for (int index = 0; index < childCount; index++) {
            View childAt = weeksView.getChildAt(index);
            int weekIndex = getWeekIndex();
            ViewAnimation animation;

            // The pivot row gets a no-op animation and keeps its visibility; every other row is
            // hidden and gets its own height animation.
            if (index == weekIndex) {
                animation = new NoOpAnimation();
            } else {
                animation = new HeightAnimation(0, childAt.getHeight());
                // factor is the weeks container's target height minus this row's height, and start
                // and duration are fractions of it. With 100 px rows and a factor of 500, row 1
                // (top 100) starts at 0.2, row 3 (top 300) starts at (300 - 100) / 500 = 0.4, and
                // each lasts 0.2.
                int factor = weeksAnimation.getToHeight() - childAt.getHeight();
                if (index < weekIndex) {
                    animation.setStart(1f * childAt.getTop() / factor);
                } else {
                    // Rows after the pivot subtract their own height, so the slices of the rows on
                    // either side of the pivot follow each other with no gap left for the pivot.
                    animation.setStart(1f * (childAt.getTop() - childAt.getHeight()) / factor);
                }
                animation.setDuration(1f * childAt.getHeight() / factor);
                childAt.setVisibility(View.GONE);
            }
            animation.setView(childAt);
            animations[index] = animation;
        }
    }


    /**
     * Restores the final layout state and, unless skipped, applies the new range to the presenter.
     *
     * @param autoProgress if false, the presenter's range is updated and the view is repopulated
     */
    @Override
    public void animate(final boolean autoProgress) {
        // Posted to the view's message queue, so the reset runs after the current event has been
        // handled.
        calendarView.post(new Runnable() {
            @Override
            public void run() {
                //Do stuff to ensure we always end in correct layout state.
                calendarView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                weeksView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                for (ViewAnimation animation : animations) {
                    animation.finish(true);
                }
                // When not auto-progressing, the presenter switches mode (toggle) or jumps to the
                // pivot week, and populateLayout redraws from the new range.
                if (!autoProgress) {
                    CalendarPresenter manager = calendarView.getManager();
                    if (toggleMode) {
                        manager.toggleRange();
                    } else {
                        manager.scrollToWeek(weekIndex);
                    }
                    calendarView.populateLayout();
                }
            }
        });
    }
}
