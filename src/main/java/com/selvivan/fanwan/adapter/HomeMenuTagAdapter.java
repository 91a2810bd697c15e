/*
 * Displays recipe tags as text chips whose names come from HomeRecipeBean tag entries. setTags
 * replaces the list and rebinds everything. onCreateViewHolder inflates item_home_menu_tag, and
 * the holder finds its tv_title view by id. onBindViewHolder sets each tag's name and forwards
 * taps on it, with the whole tag object, to the TagClickListener.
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
import com.selvivan.fanwan.model.HomeRecipeBean;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuTagAdapter extends RecyclerView.Adapter<HomeMenuTagAdapter.TagViewHolder> {

    private Context context;
    /**
     * Empty until setTags is called, so the count starts at 0; setTags then keeps the caller's
     * list object rather than a copy.
     */
    private List<HomeRecipeBean.DataBean.TagsListBean> tags = new ArrayList<>();

    public HomeMenuTagAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        HomeRecipeBean.DataBean.TagsListBean tag = tags.get(position);
        holder.textView.setText(tag.getName());

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so setListener must have been called before
                // any tag is tapped.
                listener.onTagClick(tag);
            }
        });
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the inflater does not apply the layout attributes on the
        // item's root view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_menu_tag, null);
        return new TagViewHolder(view);
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_title);
        }
    }

    public void setTags(List<HomeRecipeBean.DataBean.TagsListBean> tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    private TagClickListener listener;

    public void setListener(TagClickListener listener) {
        this.listener = listener;
    }

    public interface TagClickListener {
        void onTagClick(HomeRecipeBean.DataBean.TagsListBean tag);
    }
}
