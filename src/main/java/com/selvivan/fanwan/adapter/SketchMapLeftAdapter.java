/*
 * Draws the category column, using a highlighted style for items whose isSelect() is true and a
 * plain style for the rest. onBindViewHolder picks the text colour, the background and the
 * visibility of a marker view from that flag, and wires the row layout to report its position and
 * item. The adapter keeps no selection of its own, so the highlight moves only after the flags are
 * updated and setData or a notify method is called.
 */
package com.selvivan.fanwan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.SketchMapBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The category column of the portion sketch map. Each item's isSelect() flag decides its
 * styling; a tap reports the category to OnItemClickListener, which moves the selection.
 */
public class SketchMapLeftAdapter extends RecyclerView.Adapter<SketchMapLeftAdapter.ViewHolder> {

    private Context context;
    private List<SketchMapBean.DataBean> items = new ArrayList<>();
    private OnItemClickListener listener;

    public SketchMapLeftAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sketch_map_left, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final SketchMapBean.DataBean item = items.get(position);
        holder.tvName.setText(item.getName());
        // Every style property is set in both branches, so a recycled row that was highlighted
        // returns fully to the plain style.
        if (item.isSelect()) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.colorFF9));
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.view1.setVisibility(View.VISIBLE);
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.black));
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.colorF5));
            // INVISIBLE rather than GONE keeps the marker's space, so the name does not shift
            // between the two states.
            holder.view1.setVisibility(View.INVISIBLE);
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the position captured at bind time together with the item.
                    listener.onItemClick(position, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the caller's list by reference, so flag changes made on that list show after the next
     * notify.
     */
    public void setData(List<SketchMapBean.DataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, SketchMapBean.DataBean dataBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public View view1;
        public LinearLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            view1 = itemView.findViewById(R.id.view_1);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
