/*
 * Shows liked videos as thumbnails with play counts. The holder handles a tap itself by opening
 * TikTokActivity with the id of the video last bound to it. onBindViewHolder loads the image and
 * writes position and videoId into the holder. The click listener in the holder constructor reads
 * those fields when the tap happens. setVideos replaces the list and redraws every cell.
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

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.MyPraiseVideoBean;
import com.selvivan.fanwan.ui.tiktok.TikTokActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * MyPraiseVideo（我的-我的点赞 视频）adapter
 */
public class MyPraiseVideoRecycleAdapter extends RecyclerView.Adapter<MyPraiseVideoRecycleAdapter.PraiseVideoViewHolder> {

    /**
     * Empty until setVideos, so no cells are drawn before data arrives.
     */
    private List<MyPraiseVideoBean.DataBean> videos = new ArrayList<>();
    private Context context;
    private VideoItemClickListener itemClickListener;

    public MyPraiseVideoRecycleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull PraiseVideoViewHolder holder, int position) {

        MyPraiseVideoBean.DataBean video = videos.get(position);

        // An image value starting with "http" (which also matches "https") is loaded as is. Any
        // other value, such as "/v/1.jpg", gets the fixed host prefix. A failed load shows
        // img_video.
        if (video.getImage().startsWith("http")) {
            Glide.with(context).load(video.getImage()).error(R.mipmap.img_video).into(holder.imageView);
        } else {
            Glide.with(context).load("http://cdn.example" + video.getImage()).error(R.mipmap.img_video).into(holder.imageView);
        }

        //浏览
        holder.browseView.setText(video.getPlay_num() + "");
        // Both fields are rewritten on every bind, so the click listener set once in the
        // constructor always sees the row the holder shows now.
        holder.position = position;
        holder.videoId = video.getId();
    }

    @NonNull
    @Override
    public PraiseVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so RecyclerView supplies the layout params when it adds the
        // view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_praise_video, null);
        return new PraiseVideoViewHolder(view);
    }

    /**
     * Holds the given list and redraws all cells.
     */
    public void setVideos(List<MyPraiseVideoBean.DataBean> videos) {
        this.videos = videos;
        notifyDataSetChanged();
    }

    public void setItemClickListener(VideoItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Keeps the bound position and video id on the holder, so clicks need no lookup in the
     * adapter's list.
     */
    public class PraiseVideoViewHolder extends RecyclerView.ViewHolder {

        public int position;
        public int videoId;

        private RelativeLayout outerLayout;

        private RoundedImageView imageView;//图片
        private TextView browseView;//浏览

        public PraiseVideoViewHolder(@NonNull View itemView) {
            super(itemView);

            outerLayout = itemView.findViewById(R.id.layout_outer);

            imageView = itemView.findViewById(R.id.image);
            browseView = itemView.findViewById(R.id.tv_browse);

            // Set once per holder rather than per bind. videoId is read when the tap happens, not
            // when the listener is created.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // Starts the player from the view's own context with the stored videoId.
                    TikTokActivity.start(itemView.getContext(), 0,videoId,-1);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

        }
    }

    /**
     * Receives the adapter position of a tapped video.
     */
    public interface VideoItemClickListener {
        void onItemClick(int position);
    }
}
