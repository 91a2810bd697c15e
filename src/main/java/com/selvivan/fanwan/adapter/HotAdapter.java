/*
 * Shows hot search keywords as tappable tags, each a plain string. setItems stores the caller's
 * list and redraws all rows. A tap on a tag's text reports that keyword string to the listener.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Hot search keywords as tags; a tap reports the keyword to HotItemListener.
 */
public class HotAdapter extends RecyclerView.Adapter<HotAdapter.ViewHolder> {

    private Context context;
    private List<String> items = new ArrayList<>();
    private HotItemListener listener;

    public HotAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the click handler below captures the keyword bound to this row.
        final String item = items.get(position);
        holder.tvTitle.setText(item);
        // The click is set on the text view, not the whole item view, so only the text area
        // responds.
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(HotItemListener listener) {
        this.listener = listener;
    }

    public interface HotItemListener {
        void onItemClick(String s);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
