/*
 * Shows question-and-answer cards. Each row presents a question's title, shortened description,
 * follow state and counts. When the entry's answer has a nonzero id, the row also shows that
 * answer's author, shortened text, identity badge, first image with an image count, and counts.
 * Every tap area forwards to one WenDaActionListener: head image, question area, write-answer
 * area, answer area and follow icon. A listener must therefore be set before any tap. There is a
 * single view type, and setItems replaces the list and redraws.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.WenDaBean;

import java.util.ArrayList;
import java.util.List;

public class WenDaOneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<WenDaBean.DataBean.ItemDataBean> items = new ArrayList<>();

    private WenDaActionListener listener;

    public WenDaOneAdapter(Context context) {
        this.context = context;
    }

    public void setListener(WenDaActionListener listener) {
        this.listener = listener;
    }

    public void setItems(List<WenDaBean.DataBean.ItemDataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, final int position) {

        // The cast holds because onCreateViewHolder only ever creates WenDaViewHolder.
        WenDaViewHolder holder = (WenDaViewHolder) holder1;

        // Final so the click handlers below capture this row's entry.
        final WenDaBean.DataBean.ItemDataBean item = items.get(position);

        holder.titleView.setText(item.getQuestion().getTitle());

        // 问题内容
        if (!TextUtils.isEmpty(item.getQuestion().getDescription())) {

            // Visibility is set in both branches because holders are reused, and a GONE left by an
            // earlier row would otherwise persist.
            holder.issueContentView.setVisibility(View.VISIBLE);

            // Long descriptions are cut to 50 characters plus "...", so an 80-character
            // description shows as 53 characters, while one of exactly 50 is shown unchanged.
            if (item.getQuestion().getDescription().length() > 50) {

                String des = item.getQuestion().getDescription().substring(0, 50) + "...";
                holder.issueContentView.setText(des);
            } else {

                holder.issueContentView.setText(item.getQuestion().getDescription());
            }
        } else {

            holder.issueContentView.setVisibility(View.GONE);
        }

        // 收藏
        if (item.getQuestion().getIs_follow() == 1) {
            // The selected state drives how the follow icon looks; it is reset either way so a
            // reused holder does not keep the previous row's state.
            holder.collectImage.setSelected(true);
        } else {
            holder.collectImage.setSelected(false);
        }

        // 关注
        holder.attentionView.setText("" + item.getQuestion().getFollow_num());

        // 浏览
        holder.browseIssueView.setText("" + item.getQuestion().getPlay_num());
        // 回答
        holder.processedView.setText("" + item.getQuestion().getAnswer_num());

        // An answer id of 0 marks a question with no answer, and the whole answer section is
        // hidden.
        if (item.getAnswer().getId() != 0) {

            holder.answerLayout.setVisibility(View.VISIBLE);

            // 回答内容
            Glide.with(context).load("http://media.example" + item.getAnswer().getUserinfo().getAvatar()).into(holder.headImage);
            holder.nameView.setText(item.getAnswer().getUserinfo().getNickname());

            // Same rule as the description: more than 50 characters become the first 50 plus
            // "...".
            if (item.getAnswer().getAnswer().length() > 50) {
                String a = item.getAnswer().getAnswer().substring(0, 50) + "...";
                holder.contentView.setText(a);
            } else {
                holder.contentView.setText(item.getAnswer().getAnswer());
            }
            // Only identity values 2 and 3 show a badge; any other value hides it so a reused row
            // does not keep an old badge.
            if (item.getAnswer().getUserinfo().getIdentity() == 2) {            //明星

                holder.identityImage.setImageResource(R.mipmap.ic_star);
                holder.identityImage.setVisibility(View.VISIBLE);
            } else if (item.getAnswer().getUserinfo().getIdentity() == 3) {    //网红

                holder.identityImage.setImageResource(R.mipmap.ic_kol);
                holder.identityImage.setVisibility(View.VISIBLE);
            } else {
                holder.identityImage.setVisibility(View.GONE);
            }

            // Images come as one comma-separated string; an empty string hides the image area.
            if (!TextUtils.isEmpty(item.getAnswer().getImages())) {

                holder.rootLayout.setVisibility(View.VISIBLE);

                //回答配图
                String[] arr = item.getAnswer().getImages().split(",");
                // For "a.jpg,b.jpg,c.jpg" the split gives 3 parts, so the first image loads and
                // the label reads "+3", which is the total image count.
                if (arr.length > 1) {
                    holder.countView.setText("+" + arr.length);
                    Glide.with(context).load("http://media.example" + arr[0]).into(holder.answerImage);
                } else if (arr.length == 1) {
                    // The label is cleared so a reused row does not show a stale count, and the
                    // whole string is loaded because it is the single path.
                    holder.countView.setText("");
                    Glide.with(context).load("http://media.example" + item.getAnswer().getImages()).into(holder.answerImage);
                }
            } else {
                holder.rootLayout.setVisibility(View.GONE);
            }

            // 头像
            Glide.with(context).load("http://media.example" + item.getAnswer().getUserinfo().getAvatar()).into(holder.headImage);
            // 浏览
            holder.browseView.setText("" + item.getAnswer().getPlay_num());
            // 赞
            holder.praiseView.setText("" + item.getAnswer().getLike_num());
            // 评论
            holder.commentView.setText("" + item.getAnswer().getComment_num());
            // 收藏
            holder.collectView.setText("" + item.getAnswer().getCollect_num());
        } else {
            // With no answer, the listeners below are still attached to the hidden views.
            holder.answerLayout.setVisibility(View.GONE);
        }

        // Listeners are attached again on every bind so they capture the current row's item and
        // position rather than a previous row's.
        holder.headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The answer author's user id is passed as a String.
                listener.onImgHeadClicked("" + item.getAnswer().getUser_id());
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        holder.issueLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                listener.onClicked(position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        holder.writeAnswerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Passes the question's title and id, not the row position.
                listener.writeAnswerOnClicked(item.getQuestion().getTitle(), item.getQuestion().getId());
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        holder.answerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                listener.onAnswerClicked(position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        holder.collectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Passes the question id together with this row's follow icon view itself.
                listener.attentionOnClicked(item.getQuestion().getId(), holder.collectImage);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // One layout serves every row, matching the single holder class.
        View view = View.inflate(context, R.layout.item_top, null);
        WenDaViewHolder viewHolder = new WenDaViewHolder(view);
        return viewHolder;
    }

    /**
     * Fields fall into two groups, the question part and the answer part that the adapter hides
     * when there is no answer.
     */
    public class WenDaViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout issueLayout, writeAnswerLayout;
        private TextView titleView, attentionView, browseIssueView, processedView, issueContentView;
        private ImageView collectImage;

        private LinearLayout answerLayout;
        private RoundedImageView headImage, answerImage;
        private TextView nameView, contentView, browseView, praiseView, commentView, collectView;
        private ImageView identityImage;
        private TextView countView;
        private RelativeLayout rootLayout;

        public WenDaViewHolder(@NonNull View itemView) {
            super(itemView);

            issueLayout = itemView.findViewById(R.id.layout_outer_issue);
            writeAnswerLayout = itemView.findViewById(R.id.layout_write_answer);
            titleView = itemView.findViewById(R.id.tv_title);
            attentionView = itemView.findViewById(R.id.tv_attention);
            browseIssueView = itemView.findViewById(R.id.tv_browse_issue);
            processedView = itemView.findViewById(R.id.tv_processed);
            issueContentView = itemView.findViewById(R.id.tv_content_issue);
            collectImage = itemView.findViewById(R.id.img_collect);

            answerLayout = itemView.findViewById(R.id.layout_outer_answer);
            headImage = itemView.findViewById(R.id.img_head);
            answerImage = itemView.findViewById(R.id.image);
            nameView = itemView.findViewById(R.id.tv_name);
            contentView = itemView.findViewById(R.id.tv_content);
            browseView = itemView.findViewById(R.id.tv_browse);
            praiseView = itemView.findViewById(R.id.tv_praise);
            commentView = itemView.findViewById(R.id.tv_comment);
            collectView = itemView.findViewById(R.id.tv_collect);
            identityImage = itemView.findViewById(R.id.img_identity);
            countView = itemView.findViewById(R.id.tv_count);
            rootLayout = itemView.findViewById(R.id.rl_layout);
        }
    }

    /**
     * The answer and question-area taps report adapter positions, while the head, write-answer and
     * follow taps report ids taken from the bound entry.
     */
    public interface WenDaActionListener {
        void attentionOnClicked(int id, ImageView collectImage);

        void writeAnswerOnClicked(String title, int id);

        void onAnswerClicked(int position);

        void onClicked(int position);

        void onImgHeadClicked(String userId);
    }
}
