/*
 * Lists search-history strings in a RecyclerView, one item_new_home_history_search row per string.
 * setItems replaces the list and refreshes the view. Each bound row shows its string and, when
 * tapped, passes that string to the listener from setListener. The holder finds its two views by
 * id in its constructor.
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

import com.selvivan.fanwan.R;

import java.util.ArrayList;
import java.util.List;

public class NewHomeHistorySearchAdapter extends RecyclerView.Adapter<NewHomeHistorySearchAdapter.HistoryViewHolder> {

    private HistoryClickListener listener;
    private List<String> items = new ArrayList<>();
    private Context context;

    public NewHomeHistorySearchAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder historyViewHolder, int i) {
        if (items.size() > 0) {
            historyViewHolder.text.setText(items.get(i));
            historyViewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the list when the tap happens, at the position this row had when it
                    // was bound.
                    listener.onItemClick(items.get(i));
                }
            });
        }
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_home_history_search, viewGroup, false);
        return new HistoryViewHolder(view);
    }

    public void setItems(List<String> items) {
        // Keeps the passed list itself. A null list would make getItemCount throw, so pass an
        // empty list to clear the history.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public interface HistoryClickListener {
        void onDelClicked(int position, List<String> items);
        void onItemClick(String item);
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout;
        private TextView text;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            // The casts assume these ids name a LinearLayout and a TextView in the row layout. If
            // an id is absent, the field is left null.
            layout = (LinearLayout) itemView.findViewById(R.id.layout);
            text = (TextView) itemView.findViewById(R.id.tv_text);
        }
    }

    public void setListener(HistoryClickListener listener) {
        this.listener = listener;
    }

}
