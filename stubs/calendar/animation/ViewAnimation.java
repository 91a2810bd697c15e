// Stand-in for the collapse-calendar library's animation base (relocated as calendar.animation):
// an animation of one view over a slice [start, start + duration] of the overall progress 0..1.
package calendar.animation;

import android.view.View;

public abstract class ViewAnimation {

    protected View view;
    protected float start;
    protected float duration = 1f;

    public void setView(View view) {
        this.view = view;
    }

    public void setStart(float start) {
        this.start = start;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    /** The overall progress turned into this animation's own 0..1. */
    protected float localProgress(float progress) {
        if (duration <= 0) {
            return progress >= start ? 1f : 0f;
        }
        return Math.max(0f, Math.min(1f, (progress - start) / duration));
    }

    public abstract void setProgress(float progress);

    /** Leaves the view in its final state; with restore, in its natural layout, shown. */
    public abstract void finish(boolean restore);
}
