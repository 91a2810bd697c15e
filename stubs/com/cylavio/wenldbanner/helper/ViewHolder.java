// Stand-in for WenldBanner's helper ViewHolder (relocated as com.cylavio.wenldbanner): a page view
// inflated from a layout, with its child views found by id and cached.
package com.cylavio.wenldbanner.helper;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;
    private final int viewType;

    private ViewHolder(View convertView, int viewType) {
        this.convertView = convertView;
        this.viewType = viewType;
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(view, viewType);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    public int getViewType() {
        return viewType;
    }
}
