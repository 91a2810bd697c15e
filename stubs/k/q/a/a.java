// Stand-in for an unidentified dialog-fragment base library (shrunk name k.q.a.a, kept as the code
// uses it): a DialogFragment whose content the subclass makes in n(), with chained settings for
// cancelling (g), cancelling on an outside touch (h), window gravity (r), width as a share of the
// screen (y), dimming behind (q) and the window animation (e).
package k.q.a;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

public abstract class a extends DialogFragment {

    private boolean cancelable = true;
    private boolean cancelOutside = true;
    private int gravity = Gravity.CENTER;
    private float widthScale;
    private boolean dim = true;
    private int animation;

    public a g(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public a h(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    public a r(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public a y(float widthScale) {
        this.widthScale = widthScale;
        return this;
    }

    public a q(boolean dim) {
        this.dim = dim;
        return this;
    }

    public a e(int animation) {
        this.animation = animation;
        return this;
    }

    public abstract View n(Context context, LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return n(getContext(), inflater, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(cancelable);
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(cancelOutside);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = gravity;
        if (widthScale > 0) {
            lp.width = (int) (getResources().getDisplayMetrics().widthPixels * widthScale);
        }
        if (animation != 0) {
            lp.windowAnimations = animation;
        }
        window.setAttributes(lp);
        if (!dim) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }
}
