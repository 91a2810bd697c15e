// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout.widget.TabView): one tab, a title text
// with a bar on the indicator side that shows while the tab is checked.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * In VerticalTabLayout, TabView is abstract and the layout draws the indicator; this stub is a
 * concrete tab that draws its own bar and sets that bar's gravity itself.
 */
public class TabView extends FrameLayout {

    private final TextView titleView;
    private final View indicator;

    public TabView(Context context) {
        super(context);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(pad, pad, pad, pad);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        indicator = new View(context);
        indicator.setBackgroundColor(Color.parseColor("#FF9300"));
        addView(indicator, new LayoutParams((int) (3 * context.getResources().getDisplayMetrics().density),
                LayoutParams.MATCH_PARENT, Gravity.START));
        setChecked(false);
    }

    public TextView getTitleView() {
        return titleView;
    }

    /** Where the bar sits: Gravity.LEFT, Gravity.RIGHT or Gravity.FILL (behind the whole tab). */
    public void setIndicatorGravity(int gravity) {
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.gravity = gravity;
        lp.width = gravity == Gravity.FILL ? LayoutParams.MATCH_PARENT : lp.width;
        indicator.setLayoutParams(lp);
        if (gravity == Gravity.FILL) {
            indicator.setAlpha(0.2f);
        }
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
        indicator.setVisibility(checked ? VISIBLE : INVISIBLE);
        titleView.setTextColor(checked ? Color.BLACK : Color.GRAY);
    }
}
