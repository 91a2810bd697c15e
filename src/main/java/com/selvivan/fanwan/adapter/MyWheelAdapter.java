/*
 * Feeds plain strings to a wheel picker, one item_list row per entry. bindView reuses the view the
 * wheel passes back. A null view is inflated and its TextView is cached in a WheelItemHolder
 * stored as the tag, and later calls read that holder from the tag.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvivan.fanwan.R;

public class MyWheelAdapter extends com.wx.wheelview.adapter.BaseWheelAdapter<String> {

    private Context context;

    public MyWheelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View bindView(int position, View view, ViewGroup parent) {
        WheelItemHolder itemHolder = null;
        if (view == null) {
            itemHolder = new WheelItemHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_list, null);
            itemHolder.nameText = (TextView)view.findViewById(R.id.item_name);
            view.setTag(itemHolder);
        }else{
            // This works because every reused view came from this method, and only those views
            // carry a WheelItemHolder tag.
            itemHolder = (WheelItemHolder)view.getTag();
        }

        // The row text is the entry at this position in mList.
        itemHolder.nameText.setText(mList.get(position));
        return view;
    }

    public static class WheelItemHolder {
        public TextView nameText;
    }
}
