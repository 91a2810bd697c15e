/*
 * Binds a list of food items into rows inflated from item_sketch_map_right, filling each row's
 * name and portion text and loading its picture with Glide. setData replaces the list reference
 * and redraws every row. getItemCount and onBindViewHolder both read that one list, so a position
 * is an index into whatever list was last given.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.SketchMapBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The foods of the chosen category in the portion sketch map: picture, name and portion text.
 */
public class SketchMapRightAdapter extends RecyclerView.Adapter<SketchMapRightAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so the RecyclerView shows zero rows before setData is first called; setData
     * must not be given null, since getItemCount calls size() on it.
     */
    private List<SketchMapBean.DataBean.SonBean> items = new ArrayList<>();

    public SketchMapRightAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView, while the RecyclerView itself attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sketch_map_right, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SketchMapBean.DataBean.SonBean item = items.get(position);
        holder.tvName.setText(item.getName());
        holder.tvDesc.setText(item.getDesc());
        // The item's image path is appended to the media host. ic_default_pic shows while the
        // picture loads, and Glide drops any earlier request on this recycled ImageView.
        Glide.with(context)
                .load("http://media.example" + item.getImage())
                .placeholder(R.mipmap.ic_default_pic)
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The list is kept by reference, so the caller refills it and calls this again to redraw.
     */
    public void setData(List<SketchMapBean.DataBean.SonBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView tvName;
        public TextView tvDesc;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDesc = itemView.findViewById(R.id.tv_desc);
        }
    }
}
