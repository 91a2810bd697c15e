/*
 * Shows discovery-feed posts as cards with the author's avatar and nickname, a shortened title
 * and, when present, the first attached image. setItems swaps the backing list and rebinds all
 * rows. onBindViewHolder resolves mention markup in the title through AitUtil, cuts the result to
 * 20 characters, sizes and loads the image or hides it, and wires taps. Avatar taps report the
 * author's id as a string and card taps report the position, both to the FindListener set through
 * setListener.
 */
package com.selvivan.fanwan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.DynamicBean;

import java.util.ArrayList;
import java.util.List;

import ait.mention.AitUtil;

public class HomeFindAdapter extends RecyclerView.Adapter<HomeFindAdapter.ViewHolder> {

    private Context context;
    private List<DynamicBean.DataBean.ItemDataBean> items = new ArrayList<>();

    public HomeFindAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        DynamicBean.DataBean.ItemDataBean item = items.get(position);

        // The avatar value is always prefixed with the media base address, with no check for a
        // full URL.
        Glide.with(context)
                .load("http://media.example" + item.getUserinfo().getAvatar())
                .placeholder(R.mipmap.ic_my_default_head)
                .into(holder.imgHead);

        holder.tvName.setText(item.getUserinfo().getNickname());

        // Mention markup is turned into display text before the length check, so the 20-character
        // limit counts the shown text rather than the raw title.
        String input = AitUtil.parseMentionText(item.getTitle(), context).toString();

        // A 25-character text shows its first 20 characters plus "...", while one of exactly 20
        // characters is shown whole.
        if (input.length() > 20) {
            String subStr = input.substring(0, 20);
            holder.tvTitle.setText(subStr + "...");
        } else {
            holder.tvTitle.setText(input);
        }

        if (!TextUtils.isEmpty(item.getImages())) {
            // images holds comma-separated paths and only the first is displayed; for example
            // "a.jpg,b.jpg" loads a.jpg.
            String imgPath = item.getImages().split(",")[0];
            // Each bind restores full width, content height and visibility, which undoes the GONE
            // state a recycled holder may carry from an item without images.
            ViewGroup.LayoutParams llp = holder.image.getLayoutParams();
            llp.width = FrameLayout.LayoutParams.MATCH_PARENT;
            llp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            holder.image.setLayoutParams(llp);
            holder.image.setVisibility(View.VISIBLE);
            String path = "http://media.example" + imgPath;
            Log.d("path---", path);
            // Glide gets the application-wide context here instead of the adapter's context, so
            // this request follows that context's lifecycle.
            Glide.with(MyApplication.appContext)
                    .load(path)
                    .placeholder(R.mipmap.ic_default_pic)
                    .into(holder.image);
        } else {
            holder.image.setVisibility(View.GONE);
        }

        holder.imgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric user id becomes a string by concatenation with an empty string; the
                // listener must already be set when the avatar is tapped.
                listener.onImgHeadClick(item.getUserinfo().getId() + "");
            }
        });

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this holder was bound, not the item itself.
                listener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_find, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout)
        public LinearLayout layout;

        @BindView(R.id.image)
        public ImageView image;

        @BindView(R.id.tv_title)
        public TextView tvTitle;

        @BindView(R.id.img_head)
        public RoundedImageView imgHead;

        @BindView(R.id.tv_name)
        public TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setItems(List<DynamicBean.DataBean.ItemDataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private FindListener listener;

    public void setListener(FindListener listener) {
        this.listener = listener;
    }

    public interface FindListener {

        void onImgHeadClick(String uid);

        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
