/*
 * Contract for a pager page that supplies its view and RelativeLayout parameters, accepts its
 * position, and as a page change listener hears pager scroll and selection events.
 */
package k.pager.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

public interface PageItem extends ViewPager.OnPageChangeListener {
    RelativeLayout.LayoutParams getParams();

    View getView();

    void setPosition(int position);
}
