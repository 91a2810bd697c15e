/*
 * Displays a user's uploaded videos in a RecyclerView. setVideos replaces the backing list, and
 * each bind loads the cover through Glide and shows the play count, creation time and a
 * review-state badge. The bind also records the row's position and video id on the holder. Taps do
 * not go through the adapter's listener; the holder's own click handler opens TikTokActivity with
 * the video id stored at the last bind. The id is therefore written on every bind, so a recycled
 * holder opens the video it currently shows.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.MyVideoBean;
import com.selvivan.fanwan.ui.tiktok.TikTokActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtils;

public class MyVideoRecycleAdapter extends RecyclerView.Adapter<MyVideoRecycleAdapter.MyVideoViewHolder> {

  /**
   * Starts empty, so getItemCount returns 0 until setVideos is called. setVideos replaces the
   * reference rather than copying the list.
   */
  private List<MyVideoBean.DataBean> videos = new ArrayList<>();
  private Context context;

  private MyVideoItemClickListener itemClickListener;

  public MyVideoRecycleAdapter(Context context) {
    this.context = context;
  }

  public void setVideos(List<MyVideoBean.DataBean> videos) {
    this.videos = videos;
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(MyVideoItemClickListener listener) {
    this.itemClickListener = listener;
  }

  @NonNull @Override
  public MyVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_my_video, null);
    return new MyVideoViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull MyVideoViewHolder holder, int position) {
    MyVideoBean.DataBean bean = videos.get(position);
    // The count is turned into a string so setText gets text rather than an int, which it would
    // treat as a resource id.
    holder.browse.setText(bean.getPlay_num() + "");

    // Absolute URLs are loaded as they are, relative paths are prefixed with the server address
    if (bean.getImage().startsWith("http")) {
      // If the load fails, Glide shows img_video_half instead. The relative-path branch below uses
      // the same fallback.
      Glide.with(context).load(bean.getImage()).error(R.mipmap.img_video_half).into(holder.image);
    } else {
      // An image path of /a.jpg is loaded from the fixed server address followed by /a.jpg.
      Glide.with(context)
          .load("http://content.example" + bean.getImage())
          .error(R.mipmap.img_video_half)
          .into(holder.image);
    }
    holder.time.setText(DateUtils.formatTime(Long.valueOf(bean.getCreatetime())));

    // State 0 shows ic_video_audit and state 2 shows ic_video_unaudit; any other state hides the
    // badge. Visibility is set on every bind because a recycled holder keeps the previous row's
    // setting.
    if (bean.getState() == 0) {
      holder.auditImage.setVisibility(View.VISIBLE);
      holder.auditImage.setImageResource(R.mipmap.ic_video_audit);
    } else if (bean.getState() == 2) {
      holder.auditImage.setVisibility(View.VISIBLE);
      holder.auditImage.setImageResource(R.mipmap.ic_video_unaudit);
    } else {
      holder.auditImage.setVisibility(View.GONE);
    }

    // These values are stored so the click handler created in the holder constructor reads the
    // current row's id when tapped.
    holder.position = position;
    holder.videoId = bean.getId();
  }

  @Override
  public int getItemCount() {
    return videos.size();
  }

  public interface MyVideoItemClickListener {
    void onItemClick(int position);
  }

  public class MyVideoViewHolder extends RecyclerView.ViewHolder {
    /**
     * Written by onBindViewHolder. videoId is read when the row is tapped.
     */
    public int position;
    public int videoId;
    private RelativeLayout layout;
    private RoundedImageView image;
    private TextView time;
    private TextView browse;
    private ImageView auditImage;

    public MyVideoViewHolder(@NonNull View itemView) {
      super(itemView);
      this.layout = itemView.findViewById(R.id.layout_outer);
      this.image = itemView.findViewById(R.id.image);
      this.time = itemView.findViewById(R.id.tv_time);
      this.browse = itemView.findViewById(R.id.tv_browse);
      this.auditImage = itemView.findViewById(R.id.img_audit);
      // The listener is attached once per holder rather than once per bind. It reads videoId at
      // tap time, so it uses the video from the latest bind.
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          TikTokActivity.start(itemView.getContext(), 0, videoId, -1);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
  }
}
