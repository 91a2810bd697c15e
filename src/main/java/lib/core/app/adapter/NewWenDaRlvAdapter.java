/*
 * Binds each question into a card: title, description, answer count and the asker's nickname and
 * avatar. Rows whose question or user info is missing are reset to blank text and the default head
 * image, since recycled holders would otherwise keep the previous row's content. Taps on the card
 * and on the write-answer button both pass the question's id and title to the one
 * OnItemClickListener, through Click and onClick respectively.
 */
package lib.core.app.adapter;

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
import com.selvivan.fanwan.model.WenDaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Questions with their answer count: the asker's avatar and name, title and description. A tap on
 * the card opens the question (Click), "write answer" writes one (onClick), both with its id and title.
 */
public class NewWenDaRlvAdapter extends RecyclerView.Adapter<NewWenDaRlvAdapter.ViewHolder> {

    private Context context;
    private List<WenDaBean.DataBean.ItemDataBean> items = new ArrayList<>();
    private OnItemClickListener listener;

    public NewWenDaRlvAdapter(Context context, ArrayList<WenDaBean.DataBean.ItemDataBean> items) {
        this.context = context;
        // Keeps the caller's list itself, replacing the empty default; adding to that list and
        // notifying the adapter shows new rows.
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_wenda, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final WenDaBean.DataBean.ItemDataBean item = items.get(position);
        final WenDaBean.DataBean.ItemDataBean.QuestionBean question = item.getQuestion();
        // Clearing the listeners too keeps a recycled row from opening the question that was bound
        // there before.
        if (question == null) {
            holder.tvTitle.setText(null);
            holder.tvContent.setText(null);
            holder.tvNum.setText(null);
            holder.tvName.setText(null);
            // Cancels any avatar load still pending for this ImageView so it cannot land after the
            // default image is set.
            Glide.with(context).clear(holder.imgHead);
            holder.imgHead.setImageResource(R.mipmap.ic_my_default_head);
            holder.layout.setOnClickListener(null);
            holder.tvWriteAnswer.setOnClickListener(null);
            return;
        }
        holder.tvTitle.setText(question.getTitle());
        holder.tvContent.setText(question.getDescription());
        // For an answer count of 3 the text reads "3个回答".
        holder.tvNum.setText(question.getAnswer_num() + "个回答");
        if (question.getUserinfo() != null) {
            holder.tvName.setText(question.getUserinfo().getNickname());
            // The avatar path from the server is appended to a fixed media base, and the default
            // head shows until the load finishes.
            Glide.with(context).load("http://media.example" + question.getUserinfo().getAvatar()).placeholder(R.mipmap.ic_my_default_head).into(holder.imgHead);
        } else {
            holder.tvName.setText(null);
            Glide.with(context).clear(holder.imgHead);
            holder.imgHead.setImageResource(R.mipmap.ic_my_default_head);
        }
        holder.layout.setOnClickListener(v -> {
            // Click receives the question id, not the row position, whatever its parameter is
            // called.
            if (listener != null) listener.Click(question.getId(), question.getTitle());
        });
        holder.tvWriteAnswer.setOnClickListener(v -> {
            if (listener != null) listener.onClick(question.getId(), question.getTitle());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both methods receive the same id and title; only the view tapped decides which one is
     * called.
     */
    public interface OnItemClickListener {
        void Click(int pos, String title);

        void onClick(int id, String title);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView imgHead;
        public TextView tvName;
        public TextView tvTitle;
        public TextView tvContent;
        public TextView tvNum;
        public TextView tvWriteAnswer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            imgHead = itemView.findViewById(R.id.img_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvWriteAnswer = itemView.findViewById(R.id.tv_write_answer);
        }
    }
}
