/*
 * Shows search-result tags as text chips and passes the tapped tag object back to the caller.
 * setTags replaces the list reference and redraws. Each bind captures its tag and sets a click on
 * the text view that calls SeekTagClickListener.onTagClick with the whole tag, so the receiver
 * reads its name or any other field itself.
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
import com.selvivan.fanwan.model.NewHomeHotRecommendBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags of a search result, one text item per tag; a click reports the tag to
 * SeekTagClickListener.
 */
public class SeekMenuTagAdapter extends RecyclerView.Adapter<SeekMenuTagAdapter.TagViewHolder> {

    private Context context;
    private List<NewHomeHotRecommendBean.DataBean.TagsListBean> tags = new ArrayList<>();
    private SeekTagClickListener listener;

    public SeekMenuTagAdapter(Context context) {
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
        final NewHomeHotRecommendBean.DataBean.TagsListBean tag = tags.get(position);
        holder.textView.setText(tag.getName());
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked on each tap, so setting it after binding takes effect
                // without a refresh.
                if (listener != null) {
                    listener.onTagClick(tag);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, which setTags stores as given, counts as zero items, so onBindViewHolder is
        // never reached for it.
        return tags == null ? 0 : tags.size();
    }

    public void setTags(List<NewHomeHotRecommendBean.DataBean.TagsListBean> tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    public void setListener(SeekTagClickListener listener) {
        this.listener = listener;
    }

    public interface SeekTagClickListener {
        void onTagClick(NewHomeHotRecommendBean.DataBean.TagsListBean item);
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_title);
        }
    }
}
