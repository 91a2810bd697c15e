/*
 * Binds a list of video entries to item views that show a title and a thumbnail, and opens
 * TikTokActivity when an item is tapped. The list is held by reference, so the caller's changes to
 * it appear once the caller notifies the adapter. A null list counts as empty. Each holder
 * remembers the position it was last bound at, and its click listener reads that position.
 */
package com.selvivan.fanwan.ui.tiktok;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.beans.VideoDataBean;

import java.util.List;

public class TikTokListAdapter extends RecyclerView.Adapter<TikTokListAdapter.TikTokListViewHolder>{

    public List<VideoDataBean.DataBean> data;

    private int mId;

    public TikTokListAdapter(List<VideoDataBean.DataBean> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The null check lets the adapter be created before any data exists; RecyclerView binds
        // only positions below this count.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TikTokListViewHolder holder, int position) {
        VideoDataBean.DataBean videoBean = data.get(position);
        holder.mTitle.setText(videoBean.getTitle());
        // The image URL is a fixed host prefix joined directly to getImage, so the image value
        // must be a path relative to that host.
        Glide.with(holder.mThumb.getContext())
                .load("http://assets.example"+videoBean.getImage())
                .into(holder.mThumb);
        // Holders are recycled, so the position is rewritten on every bind; the listener set once
        // in the constructor reads it at click time.
        holder.mPosition = position;
    }

    @NonNull
    @Override
    public TikTokListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tiktok_list, parent, false);
        return new TikTokListViewHolder(itemView);
    }

    public void setImpl(int id) {
        mId = id;
    }


    public class TikTokListViewHolder extends RecyclerView.ViewHolder {

        public int mPosition;
        public ImageView mThumb;
        public TextView mTitle;

        public TikTokListViewHolder(@NonNull View itemView) {
            super(itemView);
            mThumb = (ImageView) itemView.findViewById(R.id.iv_thumb);
            mTitle = (TextView) itemView.findViewById(R.id.tv_title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // Every item opens TikTokActivity at the position stored at its last bind.
                    TikTokActivity.start(itemView.getContext(), mPosition, -1, -1);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
