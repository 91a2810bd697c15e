/*
 * Lists search-history keywords, showing at most three rows unless the caller marks the list as
 * expanded. updateKeywords replaces the list and the expanded flag together and rebinds
 * everything. getItemCount derives the visible row count from both values. onBindViewHolder fills
 * each row's text and wires its delete icon and row tap to the SearchListener set by setListener,
 * which receives the position and the full list.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;

import java.util.ArrayList;
import java.util.List;

public class HistorySearchAdapter extends RecyclerView.Adapter<HistorySearchAdapter.SearchViewHolder> {

    private Context context;
    private List<String> keywords = new ArrayList<>();
    private SearchListener listener;
    /**
     * Row cap used while collapsed; getItemCount tests the size against the literal 3, so changing
     * this field alone changes the cap but not the size at which it applies.
     */
    private int maxVisible = 3;
    private boolean expanded = false;

    public HistorySearchAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        if (keywords.size() > 0) {
            holder.textView.setText(keywords.get(position));

            // Passes the bound position together with the whole keyword list, including entries
            // hidden while collapsed.
            holder.delImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the icon is tapped, so setListener must have been
                    // called before any tap.
                    listener.onDelClicked(position, keywords);
                }
            });

            holder.outerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row tap reports the keyword text itself rather than its position.
                    listener.onItemClick(keywords.get(position));
                }
            });
        }
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_search, parent, false);

        return new SearchViewHolder(view);
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout outerLayout;
        private TextView textView;
        private ImageView delImage;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            outerLayout = itemView.findViewById(R.id.layout_outer);
            textView = itemView.findViewById(R.id.tv_text);
            delImage = itemView.findViewById(R.id.img_del);
        }
    }

    // 更新數據方法
    public void updateKeywords(List<String> keywords, boolean expanded) {
        this.keywords = keywords;
        this.expanded = expanded;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With 5 keywords this gives 3 while collapsed and 5 when expanded; with 2 keywords it
        // gives 2 either way.
        return keywords.size() > 3 ? (expanded ? keywords.size() : maxVisible) : keywords.size();
    }

    public void setListener(SearchListener listener) {
        this.listener = listener;
    }

    public interface SearchListener {
        void onDelClicked(int position, List<String> keywords);

        void onItemClick(String keyword);
    }
}
