/*
 * Shows today's recipes on the home page with cover image, title and a line combining level and
 * study count. setItems stores the caller's list and redraws. Each bind loads the cover through
 * Glide and sets a row click handler that reports the recipe bean to the listener.
 */
package com.selvivan.fanwan.adapter;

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
import com.selvivan.fanwan.model.HomeRecipeBean;

import java.util.ArrayList;
import java.util.List;

import app.util.NumberFormatUtils;

/**
 * Today's recipes on the home page: cover, title, level and study count; a tap reports the recipe
 * to TodayRecipeItemListener.
 */
public class HomeTodayRecipeAdapter extends RecyclerView.Adapter<HomeTodayRecipeAdapter.ViewHolder> {

    private Context context;
    private List<HomeRecipeBean.DataBean> items = new ArrayList<>();
    private TodayRecipeItemListener listener;

    public HomeTodayRecipeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_today_recipe, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HomeRecipeBean.DataBean recipe = items.get(position);
        holder.tvName.setText(recipe.getTitle());
        // The subtitle joins an F prefix, the numeric level, the level description, a separator,
        // the study count as formatted by NumberFormatUtils, and a fixed suffix. For level 3 the
        // text starts with "F3".
        holder.tvTime.setText("F" + recipe.getLevel() + recipe.getLevel_desc() + "· "
                + NumberFormatUtils.formatNumber(recipe.getStudy_num()) + "人做过");
        // A null image becomes empty so startsWith can run. A full http address loads unchanged;
        // any other value is prefixed with the media host.
        String image = recipe.getImage() == null ? "" : recipe.getImage();
        Glide.with(context)
                .load(image.startsWith("http") ? image : "http://media.example" + image)
                .placeholder(R.mipmap.ic_default_pic)
                .into(holder.image);
        // Reset on every bind so a recycled row reports the recipe it now shows.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(recipe);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<HomeRecipeBean.DataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(TodayRecipeItemListener listener) {
        this.listener = listener;
    }

    public interface TodayRecipeItemListener {
        void onItemClick(HomeRecipeBean.DataBean data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView tvName;
        public TextView tvTime;
        public LinearLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
