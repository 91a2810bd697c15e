/*
 * Renders navigation entries as rows whose text style marks the selected entry, and reports taps
 * to a registered callback. setItems replaces the list and redraws every row, and setListener
 * supplies the callback that receives row taps. Selection state lives on each DataBean, so moving
 * the selection means updating the beans and calling setItems again.
 */
package com.selvivan.fanwan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.HomeNavigationBean;

import java.util.ArrayList;
import java.util.List;

public class HomeNavigationAdapter extends RecyclerView.Adapter<HomeNavigationAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until setItems is first called; setItems then keeps
     * the caller's list by reference.
     */
    private List<HomeNavigationBean.DataBean> items = new ArrayList<>();
    private Context context;
    private NavigationItemListener listener;

    public HomeNavigationAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_navigation, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        HomeNavigationBean.DataBean item = items.get(position);
        holder.tvName.setText(item.getName());
        // Both branches set colour, typeface, size and view1 visibility, because recycled holders
        // would otherwise keep the previous row's style. INVISIBLE, unlike GONE, keeps view1's
        // space, so rows do not shift when the selection moves.
        if (item.isSelect()) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.colorFF9));
            holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.tvName.setTextSize(18);
            holder.view1.setVisibility(View.VISIBLE);
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.tvName.setTextSize(16);
            holder.view1.setVisibility(View.INVISIBLE);
        }

        // The callback receives the list index and the bean captured when this row was bound, not
        // an id.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position, item);
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<HomeNavigationBean.DataBean> items) {
        // notifyDataSetChanged rebinds all rows, so a selection change in one bean redraws the
        // whole list.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(NavigationItemListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.layout)
        public LinearLayout layout;
        @BindView(R.id.view_1)
        public View view1;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped row's index and its bean.
     */
    public interface NavigationItemListener {
        void onItemClick(int position, HomeNavigationBean.DataBean item);
    }
}
