/*
 * Shows recommended recipe entries (NewHomeHotRecommendBean.DataBean) as cards with a title, a
 * level-and-duration line and a cover picture loaded through Glide. setItems swaps in a new list
 * and redraws, and setItemClickListener registers the receiver that gets the whole tapped entry
 * rather than its position. Binding reads only title, level, level_desc, make_date and image from
 * each entry. The imgCollect view is bound but never filled.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.NewHomeHotRecommendBean;

import java.util.ArrayList;
import java.util.List;

public class HourRecommendAdapter extends RecyclerView.Adapter<HourRecommendAdapter.ViewHolder> {
    private Context context;
    private List<NewHomeHotRecommendBean.DataBean> items = new ArrayList<>();
    private HourRecommendAdapter.OnItemClickListener itemClickListener;

    public HourRecommendAdapter(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_home_all_recipe, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        final NewHomeHotRecommendBean.DataBean item = items.get(i);
        viewHolder.tvName.setText(item.getTitle());
        // Concatenates the fields with no separator between level and description. For example,
        // level 3, level_desc "x" and make_date 20 give "F3x· 20分钟".
        viewHolder.tvTime.setText("F" + item.getLevel() + item.getLevel_desc() + "· " + item.getMake_date() + "分钟");

        // An image value already starting with "http" is loaded as is. Any other value, such as
        // "/r/1.jpg", is treated as a path and appended to the fixed image host prefix. getImage()
        // must be non-null, because startsWith is called on it.
        if (item.getImage().startsWith("http")) {
            Glide.with(context)
                    .load(item.getImage())
                    .placeholder(R.mipmap.ic_default_pic)
                    .into(viewHolder.image);
        } else {
            // The placeholder shows while loading, so a reused card does not keep showing the
            // previous entry's picture.
            Glide.with(context)
                    .load("http://images.example" + item.getImage())
                    .placeholder(R.mipmap.ic_default_pic)
                    .into(viewHolder.image);
        }
        // The entry is captured here, so a tap always reports the entry bound at that moment. The
        // listener must be set before the first tap, because it is not null-checked.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(item);
            }
        });
    }

    public void setItems(List<NewHomeHotRecommendBean.DataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemClickListener(HourRecommendAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.image)
        public RoundedImageView image;
        @BindView(R.id.layout)
        public LinearLayout layout;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.img_collect)
        public ImageView imgCollect;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(NewHomeHotRecommendBean.DataBean id);
    }
}
