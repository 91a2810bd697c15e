/*
 * Shows a list of plain strings, writing each one into the name text view of the layout the caller
 * supplies.
 */
package com.selvivan.fanwan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvivan.fanwan.R;

import java.util.List;

public class VideoFenxiangAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VideoFenxiangAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name,item);
    }

}
