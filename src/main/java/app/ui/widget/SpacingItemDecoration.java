/*
 * Adds a vertical gap below every list item and one above the first item, so the first item has
 * equal space above and below.
 */
package app.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    // 间隔
    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = spacing; // item底部的距离

        //为第一个 item 也增加一个顶部的间距
        if (parent.getChildPosition(view) == 0)
            outRect.top = spacing;
    }

}
