/*
 * Lists a plan's period entries as image cards with a title, taken from the PeriodListBean list
 * given to setItems. Each bind sets the title and loads the image through Glide, with a default
 * picture shown as placeholder. It also makes the card's layout report the period id to
 * OnFoodClickListener.onItemClick.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.NewPlanDetailBean;

import java.util.ArrayList;
import java.util.List;

public class PlanFoodAdapter extends RecyclerView.Adapter<PlanFoodAdapter.ViewHolder> {

    private Context context;
    private List<NewPlanDetailBean.DataBean.DataBeanItem.ListBean.PeriodListBean> items = new ArrayList<>();
    private OnFoodClickListener clickListener;

    public PlanFoodAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public PlanFoodAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the XML root's layout parameters are dropped and
        // RecyclerView gives the item default ones.
        View view = LayoutInflater.from(context).inflate(R.layout.item_plan_food, null);
        return new PlanFoodAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        NewPlanDetailBean.DataBean.DataBeanItem.ListBean.PeriodListBean item = items.get(i);
        holder.tvTitle.setText(item.getTitle());
        // The URL is a fixed host prefix joined directly to the bean's image path. ic_default_pic
        // shows until the load finishes.
        Glide.with(context).load("http://app.example" + item.getImage()).placeholder(R.mipmap.ic_default_pic).into(holder.bgImage);

        // The item is captured per bind, so a recycled holder reports its current period id.
        // clickListener must be set before any tap, since it is called with no null check.
        holder.layout.setOnClickListener(view -> {
            clickListener.onItemClick(item.getId());
        });
    }

    public void setItems(List<NewPlanDetailBean.DataBean.DataBeanItem.ListBean.PeriodListBean> items) {
        // Keeps the caller's list reference and redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setClickListener(OnFoodClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bg_image)
        public RoundedImageView bgImage;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.layout)
        public LinearLayout layout;

        public ViewHolder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public interface OnFoodClickListener {

        void onItemClick(int id);
    }
}
