/*
 * Shows dinner entries as rows of a RecyclerView, each inflated from item_new_health_menu.
 * setDinners swaps in the list and refreshes the view. onBindViewHolder fills the name and the
 * energy/weight text, loads the cover picture with Glide, and chooses the eaten badge and operate
 * icon from the entry's clock status. Taps on the row or on the operate icon pass that entry to
 * the listener given to setListener, so the listener must be set before the user can tap.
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

public class NewHealthWanAdapter extends RecyclerView.Adapter<NewHealthWanAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount returns 0 until setDinners is called.
     */
    private List<NewHealthBean.DataBean.DinnerListBean> dinners = new ArrayList<>();
    private DinnerActionListener listener;

    public NewHealthWanAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int i) {
        NewHealthBean.DataBean.DinnerListBean dinner = dinners.get(i);
        holder.tvName.setText(dinner.getCourse_title());
        // Integer division truncates. A getNengliang of 250500 gives 250, shown as "250Kcal/120g"
        // when getWeight is 120.
        int calories = dinner.getNengliang() / 1000;
        holder.tvWeight.setText(calories + "Kcal" + "/" + dinner.getWeight() + "g");
        // getCover is appended directly to a fixed prefix, with no separator added.
        String imgUrl = "http://media.example" + dinner.getCover();
        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.mipmap.ic_default_pic)
                .into(holder.imgPicture);

        // Both branches set the badge and the icon because a recycled holder keeps whatever its
        // previous row left. Status 1 shows the badge with the delete icon; any other value hides
        // the badge and shows the add icon.
        if(dinner.getClock_status() == 1) {
            holder.imgAte.setVisibility(View.VISIBLE);
            holder.imgOperate.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_eat_del));
        } else {
            holder.imgAte.setVisibility(View.GONE);
            holder.imgOperate.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_eat_add));
        }

        // Each bind replaces both click handlers, so a tap reports the entry most recently bound
        // to this holder.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(dinner);
            }
        });

        holder.imgOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOperateClick(dinner);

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

    public void setDinners(List<NewHealthBean.DataBean.DinnerListBean> dinners) {
        // Keeps the caller's list object rather than a copy. The list must not be null, and later
        // edits to it show only after another notify call.
        this.dinners = dinners;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.dinners.size();
    }

    public interface DinnerActionListener {
        void onOperateClick(NewHealthBean.DataBean.DinnerListBean dinner);
        void onItemClick(NewHealthBean.DataBean.DinnerListBean dinner);
    }

    public void setListener(DinnerActionListener listener) {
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
