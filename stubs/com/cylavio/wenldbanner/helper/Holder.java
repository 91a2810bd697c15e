// Stand-in for WenldBanner's helper Holder (relocated as com.cylavio.wenldbanner): makes the view
// holder of a page of a given type and fills it with the page's data.
package com.cylavio.wenldbanner.helper;

import android.content.Context;
import android.view.ViewGroup;

public abstract class Holder<T> {

    public abstract ViewHolder createView(Context context, ViewGroup parent, int viewType, int position);

    public abstract int getItemViewType(int position);

    public abstract void UpdateUI(Context context, ViewHolder viewHolder, int position, T data);
}
