/*
 * Shows the dishes of one day of the week plan, each with a title and a picture loaded by Glide,
 * and sends the dish's int id to ItemClickListener on tap. setDataList replaces the list reference
 * and redraws. A null list yields no rows because getItemCount checks for it, and onBindViewHolder
 * is only asked for positions below that count.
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

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.DateDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The dishes of a day in the week plan: picture and name; a tap reports the dish id to
 * ItemClickListener.
 */
public class WeekPlanFoodAdapter extends RecyclerView.Adapter<WeekPlanFoodAdapter.ViewHolder> {

    private Context context;
    private List<DateDataBean.DataBean.AbilityListBean.PeriodListBean> items = new ArrayList<>();
    private ItemClickListener listener;

    public WeekPlanFoodAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_week_plan_food, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final DateDataBean.DataBean.AbilityListBean.PeriodListBean item = items.get(position);
        holder.tvTitle.setText(item.getTitle());
        // The dish's image path is appended to the media host; ic_default_pic shows until the
        // picture has loaded.
        Glide.with(context).load("http://media.example" + item.getImage()).placeholder(R.mipmap.ic_default_pic).into(holder.image);
        holder.layout.setOnClickListener(v -> {
            // The dish id is reported rather than the position, so the handler does not depend on
            // the order of the list.
            if (listener != null) listener.onItemClick(item.getId());
        });
    }

    @Override
    public int getItemCount() {
        // A null list passed to setDataList counts as no rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    public void setDataList(List<DateDataBean.DataBean.AbilityListBean.PeriodListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(int id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView image;
        public TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            image = itemView.findViewById(R.id.image);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
