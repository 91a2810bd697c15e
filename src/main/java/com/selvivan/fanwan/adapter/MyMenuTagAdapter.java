/*
 * Presents the tags of a collected course (CollectedCourseBean) as tappable labels in a
 * RecyclerView, using the same item_menu_tag layout as MenuTagAdapter. setTags supplies the list
 * and redraws every row, and onBindViewHolder writes each name into tv_title. A tap hands that tag
 * object to TagClickListener.onTagClick, so setListener has to run before the first tap.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CollectedCourseBean;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class MyMenuTagAdapter extends RecyclerView.Adapter<MyMenuTagAdapter.TagViewHolder> {

    private Context context;
    /**
     * Empty by default, so no rows show until setTags is called.
     */
    private List<CollectedCourseBean.DataBean.TagsListBean> tags = new ArrayList<>();
    private TagClickListener listener;

    public MyMenuTagAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_menu_tag,null);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        // Final so the click listener can capture this row's tag; rebinding a recycled holder
        // installs a fresh listener for its new tag.
        final CollectedCourseBean.DataBean.TagsListBean tag = tags.get(position);
        holder.titleView.setText(tag.getName());
        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTagClick(tag);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public class TagViewHolder extends RecyclerView.ViewHolder{
        private TextView titleView;
        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView)itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Stores the caller's list as it is; a null list would fail in getItemCount.
     */
    public void setTags(List<CollectedCourseBean.DataBean.TagsListBean> tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    public interface TagClickListener{
        void onTagClick(CollectedCourseBean.DataBean.TagsListBean tag);
    }

    public void setListener(TagClickListener listener) {
        this.listener = listener;
    }
}
