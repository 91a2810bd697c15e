/*
 * Shows the badge wall, one row per badge bean with its picture and description. setData replaces
 * the list and redraws. A tap reports only the badge id and description to the optional listener,
 * never the bean or its position.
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
import com.selvivan.fanwan.model.MyInformationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The badge wall: each badge's picture and description; a tap reports the badge id and
 * description to BadgeItemClickListener.
 */
public class BadgeAdapter extends RecyclerView.Adapter<BadgeAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty so the adapter can be attached before badge data arrives.
     */
    private List<MyInformationBean.DataBean.BadgeDataBean> items = new ArrayList<>();
    private BadgeItemClickListener listener;

    public BadgeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the XML root's layout size attributes are dropped and
        // RecyclerView's defaults apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_badge, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final MyInformationBean.DataBean.BadgeDataBean item = items.get(position);
        holder.tvName.setText(item.getDescribe());
        Glide.with(context)
                .load("http://media.example" + item.getImage())
                .placeholder(R.mipmap.ic_default_pic)
                .into(holder.image);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The description shown in the row is also passed as the title argument,
                    // together with the badge id.
                    listener.onItemClick(item.getBadge_id(), item.getDescribe());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(List<MyInformationBean.DataBean.BadgeDataBean> items) {
        // Keeps the caller's list by reference and redraws every badge; a null list would fail in
        // getItemCount.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(BadgeItemClickListener listener) {
        this.listener = listener;
    }

    public interface BadgeItemClickListener {
        void onItemClick(int id, String title);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView tvName;
        public LinearLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            tvName = itemView.findViewById(R.id.tv_name);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
