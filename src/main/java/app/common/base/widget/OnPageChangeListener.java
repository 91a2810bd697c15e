package app.common.base.widget;

import android.view.View;

/**
 * Told by PagerLayoutManager when a full-screen page comes in (forward is true when scrolling on),
 * goes out, or settles as the selected page (isLast for the last item).
 */
public interface OnPageChangeListener {

    void onPageAttached(boolean forward, int position, View view);

    void onPageDetached(View view);

    void onPageSelected(int position, boolean isLast, View view);
}
