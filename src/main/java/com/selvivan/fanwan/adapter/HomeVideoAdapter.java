/*
 * Shows video cards with a cover, title, duration, like and comment counts, author avatar,
 * nickname and identity badge. setItems swaps the data in and redraws. onBindViewHolder fills a
 * card and stores its position and video id on the holder. The tap handler is set once, in the
 * holder's constructor, and reads the stored video id at tap time to open TikTokActivity. A tap
 * therefore always uses the item last bound to that card.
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
import com.selvivan.fanwan.beans.FollowVideoBean;
import com.selvivan.fanwan.ui.tiktok.TikTokActivity;
import com.selvivan.fanwan.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

//fragment 精彩视频适配器
public class HomeVideoAdapter extends RecyclerView.Adapter<HomeVideoAdapter.VideoViewHolder> {
    /**
     * The list stays empty until setItems, and the list passed in is kept by reference.
     */
    private List<FollowVideoBean.DataBean.DataBeanItem> items = new ArrayList<>();
    private VideoItemClickListener itemClickListener;
    private Context context;

    public HomeVideoAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public HomeVideoAdapter.VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_home_video, null);
        return new HomeVideoAdapter.VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeVideoAdapter.VideoViewHolder holder, int position) {
        // position is always below items.size(), the value getItemCount reports.
        FollowVideoBean.DataBean.DataBeanItem dataBean = items.get(position);
        holder.titleText.setText(dataBean.getTitle());
        // Duration is in seconds. From 60 up it shows minutes, a colon and the two-digit remaining
        // seconds, e.g. 150 gives 2:30. Below 60, the two-digit value follows "0:".
        if (dataBean.getDuration() >= 60) {
            holder.timeText.setText((dataBean.getDuration() / 60) + ":" + (dataBean.getDuration() % 60 < 10 ? "0" : "") + dataBean.getDuration() % 60);
        } else {
            holder.timeText.setText("0:" + (dataBean.getDuration() < 10 ? "0" : "") + dataBean.getDuration());
        }
        // The counts are concatenated into strings because setText given a bare int treats it as a
        // string resource id.
        holder.likeNumText.setText(dataBean.getLike_num() + "");
        holder.commentNumText.setText(dataBean.getComment_num() + "");
        // The badge is cleared first because holders are recycled. Without this, a card whose
        // author has no badge would keep the previous item's icon.
        holder.identityIcon.setImageDrawable(null);
        if (dataBean.getUserinfo() != null) {
            // Identity 2 shows the star icon and identity 3 the kol icon. Any other value, or
            // missing user info, shows no icon.
            if (dataBean.getUserinfo().getIdentity() == 2) {
                holder.identityIcon.setImageResource(R.mipmap.ic_star);
            } else if (dataBean.getUserinfo().getIdentity() == 3) {
                holder.identityIcon.setImageResource(R.mipmap.ic_kol);
            }
        }
        // A path starting with "http" is loaded as it is; any other path is appended to the media
        // host. The fallback image shows if loading fails, and a null path clears the image.
        if (dataBean.getImage() != null) {
            if (dataBean.getImage().startsWith("http")) {
                Glide.with(context).load(dataBean.getImage())
                        .error(R.mipmap.img_video_half).into(holder.image);
            }else {
                Glide.with(context).load("http://media-host.example" + dataBean.getImage())
                        .error(R.mipmap.img_video_half).into(holder.image);
            }
        } else {
            // Clearing cancels any pending load and empties the view, so a recycled card does not
            // keep the previous cover.
            Glide.with(context).clear(holder.image);
        }
        // Avatar and nickname come only from user info; without it, both views are cleared.
        if (dataBean.getUserinfo() != null) {
            // The avatar path always goes after the media host prefix. The cover is different,
            // because its path may already be a full http address.
            Glide.with(context).load("http://media-host.example" + dataBean.getUserinfo().getAvatar()).into(holder.avatar);
            holder.nameText.setText(dataBean.getUserinfo().getNickname());
        } else {
            Glide.with(context).clear(holder.avatar);
            holder.nameText.setText("");
        }

        // The click handler reads these two fields, so they must be set on every bind.
        holder.position = position;
        holder.videoId = dataBean.getId();
    }

    public void setItems(List<FollowVideoBean.DataBean.DataBeanItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItemClickListener(VideoItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Finds its views by id once, in the constructor. Bound data reaches it only through the
     * public position and videoId fields.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView image;
        private CircleImageView avatar;
        private TextView titleText;
        private TextView nameText;
        private ImageView identityIcon;
        private TextView timeText;
        private TextView likeNumText;
        private TextView commentNumText;
        private RelativeLayout layoutOuter;
        /**
         * Adapter position of the item last bound to this holder.
         */
        public int position;
        /**
         * Id of the video last bound to this holder, which the click handler passes on.
         */
        public int videoId;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutOuter = itemView.findViewById(R.id.layout_outer);
            image = itemView.findViewById(R.id.image);
            avatar = itemView.findViewById(R.id.item_video_image);
            titleText = itemView.findViewById(R.id.tv_title);
            nameText = itemView.findViewById(R.id.item_video_name);
            identityIcon = itemView.findViewById(R.id.img_identity);
            timeText = itemView.findViewById(R.id.tv_time);
            likeNumText = itemView.findViewById(R.id.tv_like_num);
            commentNumText = itemView.findViewById(R.id.tv_comment_num);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // videoId is read when the card is tapped, not when the listener is created,
                    // so it follows each rebind of this holder.
                    TikTokActivity.start(itemView.getContext(), 0, videoId, -1);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    public interface VideoItemClickListener {
        void onItemClick(int position);

    }
}
