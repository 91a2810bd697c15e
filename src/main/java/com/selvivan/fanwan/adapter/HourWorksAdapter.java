/*
 * Shows user works (DynamicBean item data) as cards with the author's nickname, the first of the
 * work's pictures as background, and the author's avatar. Both pictures are loaded through Glide
 * from the fixed image host prefix. setItems replaces the list and redraws. A tap on the card
 * passes both the bound position and the entry to the listener set with setItemClickListener.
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
import com.selvivan.fanwan.model.DynamicBean;

import java.util.ArrayList;
import java.util.List;

public class HourWorksAdapter extends RecyclerView.Adapter<HourWorksAdapter.ViewHolder> {
    private Context context;
    private List<DynamicBean.DataBean.ItemDataBean> items = new ArrayList<>();
    private HourWorksAdapter.OnItemClickListener itemClickListener;

    public HourWorksAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_hour_works, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        final DynamicBean.DataBean.ItemDataBean item = items.get(i);

        // getUserinfo() must be non-null for every entry, because it is dereferenced here and
        // again for the avatar.
        viewHolder.tvTitle.setText(item.getUserinfo().getNickname());

        // getImages() holds comma-separated paths, and only the first is shown. For example,
        // "a.jpg,b.jpg" loads the host prefix plus "a.jpg". A value made only of commas splits
        // into no elements, so the guard skips loading and leaves bgImage untouched.
        String[] imgs = item.getImages().split(",");
        if (imgs.length > 0) {
            Glide.with(context)
                    .load("http://images.example" + imgs[0])
                    .placeholder(R.mipmap.ic_default_pic)
                    .into(viewHolder.bgImage);
        }
        // The avatar path is always prefixed. Unlike HourRecommendAdapter, it gets no check for an
        // already full http address.
        Glide.with(context)
                .load("http://images.example" + item.getUserinfo().getAvatar())
                .placeholder(R.mipmap.ic_default_pic)
                .into(viewHolder.imgHead);

        // The position i and the entry are both fixed at bind time, and the listener is read
        // unchecked at tap time. setItemClickListener must therefore run before any card is
        // tapped.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(i, item);
            }
        });
    }

    public void setItems(List<DynamicBean.DataBean.ItemDataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemClickListener(HourWorksAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.layout)
        public LinearLayout layout;
        @BindView(R.id.bg_image)
        public RoundedImageView bgImage;
        @BindView(R.id.img_head)
        public RoundedImageView imgHead;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int id, DynamicBean.DataBean.ItemDataBean item);
    }
}
