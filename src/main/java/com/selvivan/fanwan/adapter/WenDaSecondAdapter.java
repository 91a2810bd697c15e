/*
 * Binds the answers to a question into item_wenda_second rows and routes four kinds of taps to
 * OnItemClickListener. The answer's text, picture and author come from each DataBean. The follow
 * button and the write-answer link act on the question through getQuestion_id(). The listener is
 * read when a tap happens, so setListener may be called before or after setItems.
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
import com.selvivan.fanwan.model.WenDaSecondBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The answers to one question: the answerer's avatar and name, the answer text and picture, a
 * follow button for the question and a "write answer" link. Taps go to OnItemClickListener.
 */
public class WenDaSecondAdapter extends RecyclerView.Adapter<WenDaSecondAdapter.ViewHolder> {

    private Context context;
    private List<WenDaSecondBean.DataBean> items = new ArrayList<>();
    private OnItemClickListener listener;

    public WenDaSecondAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wenda_second, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final WenDaSecondBean.DataBean item = items.get(position);
        // Kept final so the avatar handler can capture it; it may be null.
        final WenDaSecondBean.DataBean.UserinfoBean user = item.getUserinfo();
        // Name and avatar are only filled when userinfo is present.
        if (user != null) {
            holder.tvName.setText(user.getNickname());
            Glide.with(context).load("http://media.example" + user.getAvatar())
                    .placeholder(R.mipmap.ic_my_default_head).into(holder.imgHead);
        }
        holder.tvContent.setText(item.getAnswer());
        // A null or empty image path hides the picture view; otherwise it shows with the path
        // loaded from the media host.
        holder.image.setVisibility(item.getImage() == null || item.getImage().isEmpty() ? View.GONE : View.VISIBLE);
        Glide.with(context).load("http://media.example" + item.getImage()).into(holder.image);
        // is_follow 1 marks the follow button as selected; any other value clears it, which
        // matters when a row is reused.
        holder.layoutAttention.setSelected(item.getIs_follow() == 1);
        holder.imgHead.setOnClickListener(v -> {
            // Without userinfo there is no user id to report, so the avatar tap does nothing.
            if (listener != null && user != null) listener.onImgHeadClicked(user.getId() + "");
        });
        holder.layout.setOnClickListener(v -> {
            // Reports the position this row was bound at.
            if (listener != null) listener.onAnswerClicked(position);
        });
        holder.layoutAttention.setOnClickListener(v -> {
            // The question id is passed, not an id of the answer, together with the follow view so
            // the handler acts on this row's button.
            if (listener != null) listener.attentionOnClicked(item.getQuestion_id(), holder.layoutAttention);
        });
        holder.tvWriteAnswer.setOnClickListener(v -> {
            // The question's title and its id, made a string by appending "", go to the
            // write-answer handler.
            if (listener != null) listener.writeAnswerOnClicked(item.getTitle(), item.getQuestion_id() + "");
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<WenDaSecondBean.DataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onAnswerClicked(int position);

        void attentionOnClicked(int id, LinearLayout layout);

        void onImgHeadClicked(String userid);

        void writeAnswerOnClicked(String title, String id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView imgHead;
        public TextView tvName;
        public TextView tvContent;
        public ImageView image;
        public LinearLayout layoutAttention;
        public TextView tvWriteAnswer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            imgHead = itemView.findViewById(R.id.img_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            image = itemView.findViewById(R.id.image);
            layoutAttention = itemView.findViewById(R.id.layout_attention);
            tvWriteAnswer = itemView.findViewById(R.id.tv_write_answer);
        }
    }
}
