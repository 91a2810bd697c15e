/*
 * Shows breakfast entries in a RecyclerView, using the same row layout and binding steps as the
 * dinner and lunch adapters but with the breakfast bean type. setBreakfasts replaces the list and
 * refreshes the view. Binding a row writes the title and the energy/weight text, loads the cover
 * picture through Glide with a placeholder, and sets the eaten badge and operate icon from the
 * clock status. Row taps and operate-icon taps forward the breakfast entry to the listener from
 * setListener, which must be set before any tap.
 */
package com.selvivan.fanwan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.NewHealthBean;

import java.util.ArrayList;
import java.util.List;

public class NewHealthZaoAdapter extends RecyclerView.Adapter<NewHealthZaoAdapter.ViewHolder> {

    private Context context;
    /**
     * Empty at construction, so nothing is shown before setBreakfasts is called.
     */
    private List<NewHealthBean.DataBean.BreakfastListBean> breakfasts = new ArrayList<>();
    private BreakfastActionListener listener;

    public NewHealthZaoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int i) {
        NewHealthBean.DataBean.BreakfastListBean breakfast = breakfasts.get(i);
        holder.tvName.setText(breakfast.getCourse_title());
        // Whole-number division drops the remainder. For example, 180900 becomes 180, giving
        // "180Kcal/80g" for a weight of 80.
        int calories = breakfast.getNengliang() / 1000;
        holder.tvWeight.setText(calories + "Kcal/" + breakfast.getWeight() + "g");
        // The cover path is concatenated onto a fixed prefix as is, with no separator inserted.
        String imgUrl = "http://media.example" + breakfast.getCover();
        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.mipmap.ic_default_pic)
                .into(holder.imgPicture);

        // A holder may be reused from another row, so both branches must set visibility and icon.
        // A clock status of 1 shows the badge with the delete icon; every other value hides the
        // badge and shows the add icon.
        if(breakfast.getClock_status() == 1) {
            holder.imgAte.setVisibility(View.VISIBLE);
            holder.imgOperate.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_eat_del));
        } else {
            holder.imgAte.setVisibility(View.GONE);
            holder.imgOperate.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_eat_add));
        }

        // The anonymous handlers capture this row's breakfast. Rebinding the holder replaces them,
        // so taps report the current entry.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(breakfast);
            }
        });

        holder.imgOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOperateClick(breakfast);

            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_health_menu, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public void setBreakfasts(List<NewHealthBean.DataBean.BreakfastListBean> breakfasts) {
        // Stores the given list itself, not a copy. A null list would make getItemCount fail, so
        // pass an empty list to clear.
        this.breakfasts = breakfasts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.breakfasts.size();
    }

    public interface BreakfastActionListener {
        void onOperateClick(NewHealthBean.DataBean.BreakfastListBean breakfast);
        void onItemClick(NewHealthBean.DataBean.BreakfastListBean breakfast);
    }

    public void setListener(BreakfastActionListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_picture)
        public RoundedImageView imgPicture;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.layout)
        public RelativeLayout layout;
        @BindView(R.id.tv_weight)
        public TextView tvWeight;
        @BindView(R.id.img_ate)
        public ImageView imgAte;
        @BindView(R.id.img_operate)
        public ImageView imgOperate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
