/*
 * Lists plans, showing each plan's title, cover image, day count and participant count, and
 * reports the plan's id when a row is tapped. setItems replaces the backing list and redraws
 * everything. setListener supplies the callback used by row clicks.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.HomePlanBean;

import java.util.ArrayList;
import java.util.List;

public class HomePlanAdapter extends RecyclerView.Adapter<HomePlanAdapter.ViewHolder> {
    private List<HomePlanBean.DataBean> items = new ArrayList<>();
    private Context context;

    private PlanItemListener listener;

    public HomePlanAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_plan_menu, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomePlanBean.DataBean item = items.get(position);
        holder.tvTitle.setText(item.getTitle());
        // The cover is always treated as a server-relative path and prefixed with the base host.
        // There is no check for a full URL and no placeholder image.
        Glide.with(context).load("http://server.example" + item.getCover()).into(holder.image);
        // Both counts are printed as returned and joined to a fixed text suffix, e.g. a day_number
        // of 7 shows as 7 followed by that suffix.
        holder.tvTime.setText(item.getDay_number() + "天");
        holder.tvJoin.setText(item.getParticipation_number() + "人参加过");
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The numeric id is converted to its decimal text, e.g. 42 becomes "42", so the
                // listener receives a String rather than a number.
                listener.onItemClick(item.getId() + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<HomePlanBean.DataBean> items) {
        // The caller's list is kept by reference; later changes to it show up only after another
        // notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(PlanItemListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.image)
        public RoundedImageView image;
        @BindView(R.id.tv_join)
        public TextView tvJoin;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.layout)
        public RelativeLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives only the plan id as text, so the receiver must look up any other plan details
     * itself.
     */
    public interface PlanItemListener {
        void onItemClick(String id);
    }
}
