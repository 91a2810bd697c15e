/*
 * Binds every item kind into one row layout and switches parts of the row on or off by the item's
 * model string. Questions get the answer and attention controls, videos get the follow row, and
 * other kinds get neither. Follow flags are read from each item on every bind, and what a tap
 * changes is left to the listener.
 */
package app.core.common.adapter;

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
import com.selvivan.fanwan.model.NewRecommendDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The "recommended" feed: articles, questions, dynamics and videos, each with the author's avatar
 * and name, title, text and cover. Taps go to OnItemActionListener by the item's model; a video's
 * follow row reports its views, author id and video id.
 */
public class NewRecommRlvAdapter extends RecyclerView.Adapter<NewRecommRlvAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list itself, not a copy; a null list counts as empty.
     */
    private ArrayList<NewRecommendDataBean.DataBean> list;
    /**
     * Null until setOnItemActionListener is called; each tap handler checks it at tap time, so
     * taps before then are ignored.
     */
    private OnItemActionListener listener;

    public NewRecommRlvAdapter(Context context, ArrayList<NewRecommendDataBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every model shares item_recommend_next; viewType is unused because getItemViewType is
        // not overridden.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_next, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Listeners are reassigned on every bind, so each lambda captures the item and position of
        // this row's latest bind.
        final NewRecommendDataBean.DataBean item = list.get(position);
        final String model = item.getModel();
        final boolean question = "question".equals(model);
        final boolean video = "video".equals(model);
        // A recycled row may still show the previous author, so the null branch clears the name,
        // cancels any pending avatar load and sets the default head.
        if (item.getUserinfo() != null) {
            holder.tvName.setText(item.getUserinfo().getNickname());
            Glide.with(context).load("http://media.example" + item.getUserinfo().getAvatar())
                    .placeholder(R.mipmap.ic_my_default_head).into(holder.imgHead);
        } else {
            holder.tvName.setText("");
            Glide.with(context).clear(holder.imgHead);
            holder.imgHead.setImageResource(R.mipmap.ic_my_default_head);
        }
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(item.getDescription());
        holder.image.setVisibility(item.getImage() == null || item.getImage().isEmpty() ? View.GONE : View.VISIBLE);
        Glide.with(context).load("http://media.example" + item.getImage()).into(holder.image);
        // The answer block stays hidden for every model.
        holder.layoutAnswer.setVisibility(View.GONE);
        holder.tvWriteAnswer.setVisibility(question ? View.VISIBLE : View.GONE);
        holder.imgAttention.setVisibility(question ? View.VISIBLE : View.GONE);
        // Only is_follow 1 selects the attention icon; 0 or any other value leaves it unselected.
        holder.imgAttention.setSelected(item.getIs_follow() == 1);
        holder.layoutFollow.setVisibility(video ? View.VISIBLE : View.GONE);
        holder.imgHead.setOnClickListener(v -> {
            // The int user_id becomes a string by concatenation, e.g. 42 becomes "42".
            if (listener != null) listener.onImgHeadClicked(item.getUser_id() + "");
        });
        // Row taps go by model: question and article hand over the whole list with the position,
        // dynamic only the position, and video or any other model does nothing.
        holder.layout.setOnClickListener(v -> {
            if (listener == null) return;
            if (question) {
                listener.onQuestionClicked(list, position);
            } else if ("dynamic".equals(model)) {
                listener.onDynamicItemClick(position);
            } else if ("article".equals(model)) {
                listener.onArticleItemClick(list, position);
            }
        });
        holder.tvWriteAnswer.setOnClickListener(v -> {
            if (listener != null) listener.writeAnswerOnClicked(item.getTitle(), item.getId() + "");
        });
        holder.imgAttention.setOnClickListener(v -> {
            // The item id and the attention icon go to the listener; this adapter does not toggle
            // the icon itself.
            if (listener != null) listener.attentionOnClicked(item.getId(), holder.imgAttention);
        });
        holder.layoutFollow.setOnClickListener(v -> {
            if (listener != null) {
                // holder.imgFollow fills both the img and mImageView parameters, and the item's
                // video_id is passed as guanzhu.
                listener.onVideoGuanZhu(holder.tvFollow, holder.imgFollow, item.getUser_id(), item.getVideo_id(), position, holder.imgFollow);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives each tap from a bound row together with the ids, positions or views that belong to
     * it.
     */
    public interface OnItemActionListener {
        void onDynamicItemClick(int position);

        void onArticleItemClick(List<NewRecommendDataBean.DataBean> data, int position);

        void onImgHeadClicked(String imageHead);

        void onAnswerClicked(int position);

        void onVideoGuanZhu(TextView text, ImageView img, int uid, int guanzhu, int position, ImageView mImageView);

        void onQuestionClicked(List<NewRecommendDataBean.DataBean> data, int position);

        void writeAnswerOnClicked(String title, String id);

        void attentionOnClicked(int number, ImageView uids);
    }

    /**
     * Looks up every child view once per holder, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView imgHead;
        public TextView tvName;
        public TextView tvTitle;
        public TextView tvContent;
        public ImageView image;
        public LinearLayout layoutAnswer;
        public TextView tvWriteAnswer;
        public ImageView imgAttention;
        public LinearLayout layoutFollow;
        public TextView tvFollow;
        public ImageView imgFollow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            imgHead = itemView.findViewById(R.id.img_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            image = itemView.findViewById(R.id.image);
            layoutAnswer = itemView.findViewById(R.id.layout_answer);
            tvWriteAnswer = itemView.findViewById(R.id.tv_write_answer);
            imgAttention = itemView.findViewById(R.id.img_attention);
            layoutFollow = itemView.findViewById(R.id.layout_follow);
            tvFollow = itemView.findViewById(R.id.tv_follow);
            imgFollow = itemView.findViewById(R.id.img_follow);
        }
    }
}
