/*
 * Shows the tag list of a HourDetailsBean entry as one tappable text per tag and reports which tag
 * object was tapped. setTags replaces the list and redraws every row, and setItemClickListener
 * registers the receiver. Unlike the other adapters here, its holder finds the title with
 * findViewById instead of ButterKnife.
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
import com.selvivan.fanwan.model.HourDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class HourTagAdapter extends RecyclerView.Adapter<HourTagAdapter.TagViewHolder> {
    private Context context;
    private List<HourDetailsBean.DataBean.TagsListBean> tags = new ArrayList<>();
    private HourTagAdapter.OnItemClickListener itemClickListener;

    public HourTagAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_hour_tag, null);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder viewHolder, int i) {
        final HourDetailsBean.DataBean.TagsListBean tag = tags.get(i);

        viewHolder.title.setText(tag.getName());

        // The captured tag, not its position, goes to the listener. The listener is read without a
        // null check, so it must be registered before a tap.
        viewHolder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(tag);
            }
        });
    }

    public void setTags(List<HourDetailsBean.DataBean.TagsListBean> tags) {
        // The caller's list is kept by reference, with no copy.
        this.tags = tags;
        notifyDataSetChanged();
    }

    public void setItemClickListener(HourTagAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            // findViewById returns null rather than failing if item_hour_tag lacks tv_title. The
            // problem would then show up only at setText in onBindViewHolder.
            title = itemView.findViewById(R.id.tv_title);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(HourDetailsBean.DataBean.TagsListBean id);
    }
}
