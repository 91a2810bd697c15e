/*
 * Renders topic cards with a title, an optional image, a hot marker, a shortened plain-text
 * description, a view count, a discussion count and a publish time, and reports taps by topic id.
 * setTopics replaces the list and rebinds every card. Each visibility toggle in onBindViewHolder
 * is set on both branches because holders are reused, so a card must undo whatever an earlier
 * topic left on it.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.TopicHotBean;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtils;
import android.text.Html;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {

    private List<TopicHotBean.DataBean.DataBeanItem> topics = new ArrayList<>();

    private Context context;
    private TopicClickListener listener;


    public TopicAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_topic_adapter, parent, false);
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        TopicHotBean.DataBean.DataBeanItem item = topics.get(position);
        holder.titleView.setText(item.getTitle());
        // Only a placed_top value of exactly 1 shows the hot icon; any other value hides it.
        if (item.getPlaced_top() == 1) {
            holder.hotIcon.setVisibility(View.VISIBLE);
        } else {
            holder.hotIcon.setVisibility(View.GONE);
        }

        // The image path is appended to a fixed host prefix; an empty path clears and hides the
        // image view.
        if (!TextUtils.isEmpty(item.getImage())) {
            holder.imageView.setVisibility(View.VISIBLE);
            Glide.with(context).load("http://app.example" + item.getImage()).into(holder.imageView);
        } else {
            // Clearing cancels any pending load for the reused view, so an earlier topic's image
            // cannot land in it.
            Glide.with(context).clear(holder.imageView);
            holder.imageView.setVisibility(View.GONE);
        }

        // The description is parsed as HTML and reduced to its plain text, so tags and entities do
        // not show on the card.
        String content = Html.fromHtml(item.getDescription()).toString();
        // Text longer than 50 characters is cut to its first 50 plus "...", so a 60-character text
        // shows 53 characters; text of exactly 50 characters is shown whole.
        if (content.length() > 50) {
            holder.contentView.setText(content.substring(0, 50) + "...");
        } else {
            holder.contentView.setText(content);
        }

        // Concatenating with an empty string turns the count into text; passing the bare int to
        // setText would make Android read it as a resource id.
        holder.browseView.setText(item.getPlay_num() + "");
        // The discussion line is shown only when the interaction count is above zero; otherwise
        // it is hidden.
        if (item.getInteract_num() > 0) {
            holder.interactView.setVisibility(View.VISIBLE);
            holder.interactView.setText("超过" + item.getInteract_num() + "人正在讨论");
        } else {
            holder.interactView.setVisibility(View.GONE);
        }

        // The create time is parsed as a long, formatted by DateUtils.formatTime and followed by a
        // suffix; a value that is not numeric text makes Long.valueOf throw.
        holder.timeView.setText(DateUtils.formatTime(Long.valueOf(item.getCreatetime())) + "发布");

        holder.outerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Reports the topic's id rather than its position, so the callback identifies the
                // topic whatever the list order.
                listener.onItemClick(item.getId());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    /**
     * Keeps the caller's list and redraws all cards.
     */
    public void setTopics(List<TopicHotBean.DataBean.DataBeanItem> topics) {
        this.topics = topics;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }


    /**
     * Looks up every card view once, when the card is inflated.
     */
    public class TopicViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView imageView;
        private ImageView hotIcon;
        private TextView titleView;
        private TextView contentView;
        private TextView browseView;
        private TextView interactView;
        private TextView timeView;
        private LinearLayout outerLayout;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            outerLayout = itemView.findViewById(R.id.layout_outer);
            imageView = itemView.findViewById(R.id.image);
            hotIcon = itemView.findViewById(R.id.img_hot);
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
            browseView = itemView.findViewById(R.id.tv_browse_num);
            interactView = itemView.findViewById(R.id.tv_interact_num);
            timeView = itemView.findViewById(R.id.tv_time);
        }
    }

    public void setOnItemClickListener(TopicClickListener listener) {
        this.listener = listener;
    }

    public interface TopicClickListener {
        void onItemClick(int topicId);
    }
}
