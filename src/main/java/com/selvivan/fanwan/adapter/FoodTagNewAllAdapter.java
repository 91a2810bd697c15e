/*
 * Renders a course's operating-post list as a row of text tags, one per entry, showing only each
 * entry's title. The owner hands the list over through setData, which replaces the stored
 * reference and redraws every row. No click handling is attached.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.HomeAllBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The operating-post tags of a course card, one text tag each.
 */
public class FoodTagNewAllAdapter extends RecyclerView.Adapter<FoodTagNewAllAdapter.TagViewHolder> {

    private Context context;
    /**
     * Starts empty so the list can render before setData. setData may replace it with null, which
     * getItemCount treats as zero rows.
     */
    private List<HomeAllBean.DataBean.NewCourseBean.OperatingpostListBean> tags = new ArrayList<>();

    public FoodTagNewAllAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_menu_tag, null);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        // Only the title is shown. Other fields of the entry are ignored.
        holder.textView.setText(tags.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return tags == null ? 0 : tags.size();
    }

    public void setData(List<HomeAllBean.DataBean.NewCourseBean.OperatingpostListBean> tags) {
        // The caller's list is stored by reference, not copied, so later changes to it appear at
        // the next rebind.
        this.tags = tags;
        notifyDataSetChanged();
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_title);
        }
    }
}
