// Stand-in for the collapse-calendar library (relocated as calendar.animation.HeightAnimation): grows
// or shrinks its view's height from one value to another over its slice of the progress; at zero
// height the view is hidden.
package calendar.animation;

import android.view.View;
import android.view.ViewGroup;

public class HeightAnimation extends ViewAnimation {

    private int fromHeight;
    private int toHeight;

    public HeightAnimation(int fromHeight, int toHeight) {
        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
    }

    public int getFromHeight() {
        return fromHeight;
    }

    public void setFromHeight(int fromHeight) {
        this.fromHeight = fromHeight;
    }

    public int getToHeight() {
        return toHeight;
    }

    public void setToHeight(int toHeight) {
        this.toHeight = toHeight;
    }

    public int getHeightDiff() {
        return toHeight - fromHeight;
    }

    @Override
    public void setProgress(float progress) {
        if (view == null) {
            return;
        }
        int height = (int) (fromHeight + getHeightDiff() * localProgress(progress));
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            lp.height = height;
            view.setLayoutParams(lp);
        }
        view.setVisibility(height > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finish(boolean restore) {
        if (view == null) {
            return;
        }
        if (restore) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setLayoutParams(lp);
            }
            view.setVisibility(View.VISIBLE);
        } else {
            setProgress(start + duration);
        }
    }
}
