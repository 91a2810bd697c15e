/*
 * Shows search results in a RecyclerView that mixes two row kinds: a topic row holding a nested
 * list of topic titles, and a video row with a cover, author, duration and counts. getItemViewType
 * picks the kind for each item, and onCreateViewHolder inflates the matching layout for
 * onBindViewHolder to fill. Tapping a topic title writes it into the EditText passed to
 * setSearchEditText. Tapping a video row opens TikTokActivity with the id stored on the holder at
 * bind time.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.HomeSearchBean;
import com.selvivan.fanwan.ui.tiktok.TikTokActivity;
import com.selvivan.fanwan.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the base ViewHolder type because the adapter returns two unrelated holder classes, chosen
 * by view type.
 */
public class HomeSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<HomeSearchBean.DataBean> dataList = new ArrayList<>();
    /**
     * Receives topic taps. It must be set through setSearchEditText before a topic title is
     * tapped, since the nested listener calls setText on it directly.
     */
    private EditText searchEditText;

    /**
     * Distinct view-type codes shared by getItemViewType and onCreateViewHolder. The two methods
     * must agree on them for a holder to be created.
     */
    private static final int TYPE_TOPIC = 111;
    private static final int TYPE_VIDEO = 112;
    private TopicClickListener listener; // 监听器

    public HomeSearchAdapter(Context context) {
        this.context = context;
    }

    public void setListener(TopicClickListener listener) {
        this.listener = listener;
    }

    public interface TopicClickListener {
        /**
         * 监听条目点击
         */
        void onItemClick(String string);
    }

    /**
     * Holds the nested RecyclerView for topic rows. Its layout manager and adapter are set afresh
     * on each bind.
     */
    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;
        public int position;

        public TopicViewHolder(View v) {
            super(v);
            recyclerView = (RecyclerView) v.findViewById(R.id.rv_list);
        }
    }

    /**
     * Holds the views of a video row. videoId is written during bind and read by the click handler
     * set up in the constructor.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public int videoId;
        public int position;
        private RoundedImageView coverImage; //封面
        private CircleImageView avatarImage; //头像
        private ImageView identityIcon; //身份标签
        private TextView titleView; //标题
        private TextView nameView; //用户昵称
        private TextView timeView; //播放时长
        private TextView likeNumView; //点赞数
        private TextView commentNumView; //评论数
        private RelativeLayout layoutOuter;

        public VideoViewHolder(View v) {
            super(v);

            layoutOuter = (RelativeLayout) v.findViewById(R.id.layout_outer);
            coverImage = (RoundedImageView) v.findViewById(R.id.image);
            avatarImage = (CircleImageView) v.findViewById(R.id.item_video_image);
            titleView = (TextView) v.findViewById(R.id.tv_title);
            nameView = (TextView) v.findViewById(R.id.item_video_name);
            identityIcon = (ImageView) v.findViewById(R.id.img_identity);
            timeView = (TextView) v.findViewById(R.id.tv_time);
            likeNumView = (TextView) v.findViewById(R.id.tv_like_num);
            commentNumView = (TextView) v.findViewById(R.id.tv_comment_num);

            // The handler is attached once per holder and reads videoId only when clicked. A
            // recycled holder therefore opens the video of whichever row it last bound.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    TikTokActivity.start(itemView.getContext(),0, videoId, -1);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

        }
    }

    public void setSearchEditText(EditText searchEditText) {
        this.searchEditText = searchEditText;
    }


    public void setDataList(List<HomeSearchBean.DataBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        //根据条件返回不同的视图类型
        if (dataList.get(position).getOther().size() > 0) {
            return TYPE_TOPIC;
        } else {
            return TYPE_VIDEO;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeSearchBean.DataBean model = dataList.get(position);
        if (holder instanceof TopicViewHolder) {
            final TopicViewHolder topicHolder = (TopicViewHolder) holder;
            // Each bind creates a new LinearLayoutManager and HomeSearchTopicAdapter for the
            // nested list, so no nested state carries over when the holder is reused.
            topicHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            final HomeSearchTopicAdapter adapter = new HomeSearchTopicAdapter(context);
            topicHolder.recyclerView.setAdapter(adapter);
            adapter.setOtherList(model.getOther());
            adapter.setListener(new HomeSearchTopicAdapter.ItemClickListener() {//设置话题点击
                @Override
                public void onItemClick(String string) {
                    searchEditText.setText(string);
                }
            });
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;

            videoHolder.titleView.setText(model.getTitle());
            // Durations use the same split as the other lists: 125 seconds shows "2:05" and 130
            // shows "2:10". A duration under 60 shows "0:" followed by the two-digit number.
            if (model.getDuration() >= 60) {
                // For 185 seconds, 185 / 60 = 3 and 185 % 60 = 5, so the ":0" branch is used and
                // the text is "3:05".
                if (model.getDuration() % 60 < 10) {
                    videoHolder.timeView.setText(model.getDuration() / 60 + ":0" + model.getDuration() % 60);
                } else {
                    videoHolder.timeView.setText(model.getDuration() / 60 + ":" + model.getDuration() % 60);
                }
            } else {
                videoHolder.timeView.setText("0:" + (model.getDuration() < 10 ? "0" : "") + model.getDuration());
            }

            // Concatenating with "" converts the counts to strings before they are displayed.
            videoHolder.likeNumView.setText(model.getLike_num() + "");
            videoHolder.commentNumView.setText(model.getComment_num() + "");

            // Only identities 2 and 3 show an icon here, and any other case clears it.
            if (model.getUserinfo() != null && model.getUserinfo().getIdentity() == 2) {//明星
                videoHolder.identityIcon.setImageResource(R.mipmap.ic_star);
            } else if (model.getUserinfo() != null && model.getUserinfo().getIdentity() == 3) {//KOL
                videoHolder.identityIcon.setImageResource(R.mipmap.ic_kol);
            } else {
                // Clearing the drawable matters because holders are recycled. Without it, a row
                // would keep the icon from a previously bound item.
                videoHolder.identityIcon.setImageDrawable(null);
            }

            Glide.with(context).load("http://media.example" + model.getImage()).into(videoHolder.coverImage);
            // The avatar and nickname are set when userinfo is present and cleared otherwise.
            if (model.getUserinfo() != null) {
                Glide.with(context).load("http://media.example" + model.getUserinfo().getAvatar()).into(videoHolder.avatarImage);
                videoHolder.nameView.setText(model.getUserinfo().getNickname());

            } else {
                // Loading a null model through Glide replaces any avatar left from a previous bind
                // on this recycled holder.
                Glide.with(context).load((String) null).into(videoHolder.avatarImage);
                videoHolder.nameView.setText("");
            }
            //记录位置
            videoHolder.position = position;
            // Stored so that the click handler set in the constructor opens this row's video.
            videoHolder.videoId = model.getId();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns the two codes handled here, so the final branch is not
        // reached for items from this adapter.
        if (viewType == TYPE_TOPIC) {
            View v = View.inflate(context, R.layout.item_home_topic, null);
            return new TopicViewHolder(v);
        } else if (viewType == TYPE_VIDEO) {
            View v = View.inflate(context, R.layout.item_home_video, null);
            return new VideoViewHolder(v);
        } else {
            return null;
        }
    }
}
