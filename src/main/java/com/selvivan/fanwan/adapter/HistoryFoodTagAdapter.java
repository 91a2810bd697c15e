/*
 * Shows collected-course tags as text items in a RecyclerView. setTags swaps the backing list and
 * triggers a full rebind. onCreateViewHolder inflates item_food_tag, and the view holder's text
 * field is filled in by ButterKnife. onBindViewHolder then writes each tag's title into that
 * field. A click listener of type ItemClickListener can be stored through setItemClickListener.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CollectedCourseBean;

import java.util.ArrayList;
import java.util.List;

public class HistoryFoodTagAdapter extends RecyclerView.Adapter<HistoryFoodTagAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 and nothing is bound until setTags supplies data.
     */
    private List<CollectedCourseBean.DataBean.TagList> tags = new ArrayList<>();

    public HistoryFoodTagAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes the list directly, so it must stay below tags.size(), which is what
        // getItemCount reports.
        CollectedCourseBean.DataBean.TagList tag = tags.get(position);

        holder.tvTag.setText(tag.getTitle());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the inflater does not apply the layout attributes on the
        // item's root view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_food_tag, null);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tag)
        public TextView tvTag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The caller's list object itself is kept, not a copy, so later changes to it are only
     * announced to the RecyclerView by another call here.
     */
    public void setTags(List<CollectedCourseBean.DataBean.TagList> tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    private ItemClickListener listener;

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives an item position.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }
}
