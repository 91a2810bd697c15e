/*
 * Shows search suggestions as the user types, colouring the first place each title contains the
 * current keyword. setData supplies the suggestion list and the keyword in one call and redraws
 * all rows. Each bind builds a span on the title and sets a click handler that reports the plain
 * title to the listener.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
 * Search suggestions while typing: each title with the typed keyword coloured; a tap reports the
 * title to FuzzySearchOnItemClickListener.
 */
public class FuzzySearchAdapter extends RecyclerView.Adapter<FuzzySearchAdapter.ViewHolder> {

    private Context context;
    private List<NewHomeHotRecommendBean.DataBean> items = new ArrayList<>();
    /**
     * Empty by default, so nothing is highlighted until setData supplies a keyword.
     */
    private String keyword = "";
    private FuzzySearchOnItemClickListener listener;

    public FuzzySearchAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fuzzy_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null title becomes empty so SpannableString and indexOf always get a string.
        final String title = items.get(position).getTitle() == null ? "" : items.get(position).getTitle();
        SpannableString text = new SpannableString(title);
        // Only the first, case-sensitive match is coloured. With title "tomato egg soup" and
        // keyword "egg", index is 7 and the span covers characters 7 to 10. A null or empty
        // keyword skips the search, leaving index -1.
        int index = TextUtils.isEmpty(keyword) ? -1 : title.indexOf(keyword);
        if (index >= 0) {
            text.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorFF9)),
                    index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.tvTitle.setText(text);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The plain title string is reported, without the colour span.
                    listener.onItemClick(title);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Items and keyword arrive together, so the highlight is always computed against the list it
     * was passed with.
     */
    public void setData(List<NewHomeHotRecommendBean.DataBean> items, String keyword) {
        this.items = items;
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(FuzzySearchOnItemClickListener listener) {
        this.listener = listener;
    }

    public interface FuzzySearchOnItemClickListener {
        void onItemClick(String title);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
