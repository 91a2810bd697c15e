/*
 * Spaces items in a grid RecyclerView. Each column takes a share of the horizontal gap so that all
 * cells end up the same width, and every row after the first gets a fixed top gap.
 */
package app.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final String tag = "GridSpaceItemDecoration";

    private int spanCount;
    private int spacing;
    private int topSpacing;

    public GridSpaceItemDecoration(int spanCount, int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Example with spanCount 3 and spacing 30: column 0 gets left 0 and right 20, column 1
        // gets 10 and 10, and column 2 gets 20 and 0. Each cell loses 20 in total, and
        // neighbouring cells add up to 30, for example 20 + 10.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // Positions below spanCount form the first row, which gets no top offset.
        if (position >= spanCount) {
            outRect.top = topSpacing;
        }
    }
}
