/*
 * Base for adapters that build one View per position from a list of items. The list is held by
 * reference or copied from an array.
 */
package app.ui.base;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ListBaseAdapter<T> {
    private List<T> items;

    /**
     * 创建View方法
     */
    public abstract View createView(int postion);

    public ListBaseAdapter(List<T> items) {
        this.items = items;
    }

    public ListBaseAdapter(T[] items) {
        // The array is copied into a new ArrayList, so the list is not backed by the caller's
        // array.
        this.items = new ArrayList<>(Arrays.asList(items));
    }

    public int getCount() {
        // A null list counts as empty. getItem still needs a non-null list and a valid index.
        return items == null ? 0 : items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }
}
