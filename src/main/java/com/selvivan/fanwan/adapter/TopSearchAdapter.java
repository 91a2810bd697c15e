/*
 * Shows search suggestions as tappable text rows. setData replaces the list and rebinds every row.
 * Each bound row shows the entry's title, and tapping it hands that same title to the registered
 * listener, so the callback gets the text rather than a position.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.TopSearchBean;

import java.util.ArrayList;
import java.util.List;

public class TopSearchAdapter extends RecyclerView.Adapter<TopSearchAdapter.SearchViewHolder> {

    /**
     * Starts empty, so no rows appear before setData is called.
     */
    private List<TopSearchBean.DataBean> dataList = new ArrayList<>();

    private Context context;
    private SearchClickListener listener;

    public TopSearchAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_top_search, null);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        // The entry is captured on each bind, so a recycled row's click handler is replaced along
        // with its text and reports what the row currently shows.
        TopSearchBean.DataBean data = dataList.get(position);
        holder.textView.setText(data.getTitle());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Reports the title string; for example, a row showing "news" calls
                // onItemClick("news").
                listener.onItemClick(data.getTitle());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void setData(List<TopSearchBean.DataBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Finds the tappable container and its text view once per inflated row.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout layout;
        private TextView textView;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            textView = itemView.findViewById(R.id.tv_text);

        }
    }

    public void setOnItemClickListener(SearchClickListener listener) {
        this.listener = listener;
    }

    public interface SearchClickListener {
        /**
         * Receives the tapped row's title.
         */
        void onItemClick(String title);
    }
}
