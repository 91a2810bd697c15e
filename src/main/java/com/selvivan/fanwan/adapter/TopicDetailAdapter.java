/*
 * Binds a mixed list of topic posts into one row layout, item_recommend_next, and shapes each row
 * by the item's model string. Only rows whose model is "question" show the answer box, the
 * write-answer link and the follow mark. Each bind sets every view's text, visibility and click
 * handler both ways, because a row can be reused for a different model. All clicks go to one
 * OnItemClickListener. The card click picks onQuestionClicked, onDynamicItemClick or, for any
 * other model, onArticleItemClick.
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

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.TopicDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The posts of a topic: articles, questions (with their top answer) and dynamics, each with the
 * author's avatar and name, title, text and cover. Taps go to OnItemClickListener by the item's
 * model: the card opens the article, question or dynamic by position; the answer opens the answer;
 * "write answer" and the follow mark act on the question.
 */
public class TopicDetailAdapter extends RecyclerView.Adapter<TopicDetailAdapter.ViewHolder> {

    private Context context;
    private List<TopicDetailBean.DataBean.ContentBean> items = new ArrayList<>();
    private OnItemClickListener listener;

    public TopicDetailAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_next, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final TopicDetailBean.DataBean.ContentBean item = items.get(position);
        // The constant is compared first, so a null model counts as not a question instead of
        // throwing.
        final boolean question = "question".equals(item.getModel());
        // A missing userinfo gives an empty name, which also clears a name left by an earlier
        // binding of this recycled row.
        holder.tvName.setText(item.getUserinfo() != null ? item.getUserinfo().getNickname() : "");
        if (item.getUserinfo() != null) {
            Glide.with(context).load("http://media.example" + item.getUserinfo().getAvatar())
                    .placeholder(R.mipmap.ic_my_default_head).into(holder.imgHead);
        } else {
            // Without userinfo the row's pending avatar request is cleared first, so an older load
            // cannot finish later and overwrite the default head set on the next line.
            Glide.with(context).clear(holder.imgHead);
            holder.imgHead.setImageResource(R.mipmap.ic_my_default_head);
        }
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(item.getContent());
        // A null or empty image path hides the cover. A path such as "/a.jpg" shows it, loaded
        // from the media host.
        holder.image.setVisibility(item.getImage() == null || item.getImage().isEmpty() ? View.GONE : View.VISIBLE);
        Glide.with(context).load("http://media.example" + item.getImage()).into(holder.image);
        // The answer box needs both a question model and a non-null answer; an article that
        // carries an answer still hides it.
        holder.layoutAnswer.setVisibility(question && item.getAnswer() != null ? View.VISIBLE : View.GONE);
        // The text is set even when the box is hidden, so a recycled row does not keep an old
        // answer.
        holder.tvAnswer.setText(item.getAnswer() != null ? item.getAnswer().getAnswer() : "");
        holder.tvWriteAnswer.setVisibility(question ? View.VISIBLE : View.GONE);
        holder.imgAttention.setVisibility(question ? View.VISIBLE : View.GONE);
        // is_follow 1 selects the mark; any other value clears it.
        holder.imgAttention.setSelected(item.getIs_follow() == 1);
        holder.imgHead.setOnClickListener(v -> {
            if (listener != null) listener.onImgHeadClicked(item.getUser_id() + "");
        });
        holder.layout.setOnClickListener(v -> {
            if (listener == null) return;
            if (question) {
                listener.onQuestionClicked(position);
            } else if ("dynamic".equals(item.getModel())) {
                listener.onDynamicItemClick(position);
            } else {
                listener.onArticleItemClick(position);
            }
        });
        holder.layoutAnswer.setOnClickListener(v -> {
            if (listener != null) listener.onAnswerClicked(position);
        });
        holder.tvWriteAnswer.setOnClickListener(v -> {
            if (listener != null) listener.writeAnswerOnClicked(item.getTitle(), item.getId() + "");
        });
        holder.imgAttention.setOnClickListener(v -> {
            // The post id and the tapped mark view are both handed over, so the handler acts on
            // the exact view in this row.
            if (listener != null) listener.attentionOnClicked(item.getId(), holder.imgAttention);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(List<TopicDetailBean.DataBean.ContentBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Positions are adapter positions; attentionOnClicked gets the question id.
     */
    public interface OnItemClickListener {
        void onArticleItemClick(int position);

        void onQuestionClicked(int position);

        void onAnswerClicked(int position);

        void onDynamicItemClick(int position);

        void writeAnswerOnClicked(String title, String id);

        void attentionOnClicked(int id, ImageView imageView);

        void onImgHeadClicked(String userId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView imgHead;
        public TextView tvName;
        public TextView tvTitle;
        public TextView tvContent;
        public ImageView image;
        public LinearLayout layoutAnswer;
        public TextView tvAnswer;
        public TextView tvWriteAnswer;
        public ImageView imgAttention;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            imgHead = itemView.findViewById(R.id.img_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            image = itemView.findViewById(R.id.image);
            layoutAnswer = itemView.findViewById(R.id.layout_answer);
            tvAnswer = itemView.findViewById(R.id.tv_answer);
            tvWriteAnswer = itemView.findViewById(R.id.tv_write_answer);
            imgAttention = itemView.findViewById(R.id.img_attention);
        }
    }
}
