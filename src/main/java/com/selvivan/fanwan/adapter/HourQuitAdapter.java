/*
 * Shows a list of plain strings as title rows in a RecyclerView and reports taps on a row's title
 * by position. The caller supplies the list with setItems, which redraws every row, and registers
 * the receiver with setItemClickListener. The list starts empty, so no rows appear until setItems
 * is called.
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

import java.util.ArrayList;
import java.util.List;

public class HourQuitAdapter extends RecyclerView.Adapter<HourQuitAdapter.ViewHolder> {
    private Context context;
    private List<String> items = new ArrayList<>();
    private HourQuitAdapter.OnItemClickListener itemClickListener;

    public HourQuitAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_hour_quit, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        final String item = items.get(i);

        viewHolder.tvTitle.setText(item);

        // The listener field is read at tap time and not null-checked, so setItemClickListener
        // must have run before any title is tapped. The value reported is the position i captured
        // when the row was bound.
        viewHolder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(i);

            }
        });

    }

    public void setItems(List<String> items) {
        // Only the reference is stored, so later edits the caller makes to the same list appear
        // only after another notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemClickListener(HourQuitAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int id);
    }
}
