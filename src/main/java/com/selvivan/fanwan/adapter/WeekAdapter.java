/*
 * Lists day names given to the constructor and reports each tap with the row's tick view, the day
 * text and the position. The adapter has no setter for the list, so the days stay as given for its
 * life. Tick state is not kept here; the listener changes the ImageView it receives.
 */
package com.selvivan.fanwan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The days of the week with a tick; a tap reports the tick view, the day and the position to
 * OnItemClickListener, which shows or hides the tick.
 */
public class WeekAdapter extends RecyclerView.Adapter<WeekAdapter.ViewHolder> {

    private Context context;
    private List<String> items = new ArrayList<>();
    private OnItemClickListener listener;

    public WeekAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        // The caller's list is stored, not copied; null is accepted and counted as zero rows by
        // getItemCount.
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_week, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final String item = items.get(position);
        holder.tvName.setText(item);
        holder.layout.setOnClickListener(v -> {
            // ivChecked comes from the holder this row was bound with, so the listener gets the
            // tick inside the tapped row.
            if (listener != null) listener.onClick(holder.ivChecked, item, position);
        });
    }

    @Override
    public int getItemCount() {
        // The null check matches the constructor, which takes any list, including null.
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(ImageView ivChecked, String day, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView tvName;
        public ImageView ivChecked;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            tvName = itemView.findViewById(R.id.tv_name);
            ivChecked = itemView.findViewById(R.id.iv_checked);
        }
    }
}
