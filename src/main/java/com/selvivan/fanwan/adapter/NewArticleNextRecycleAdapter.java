/*
 * Lists articles with the author's avatar and name, the title, the body and a like and comment
 * count line, and forwards row and avatar taps. The list comes in through the constructor and is
 * never replaced by any method, so the caller changes that same list and notifies the adapter.
 * onBindViewHolder fills each row, falls back to a blank name and the default head image when an
 * article has no user info, and wires both click targets to OnArticleClickListener.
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
import com.selvivan.fanwan.model.NewArticeListDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Articles: the author's avatar and name, title, text and counts. A tap reports the position, an
 * avatar tap the author id, to OnArticleClickListener.
 */
public class NewArticleNextRecycleAdapter extends RecyclerView.Adapter<NewArticleNextRecycleAdapter.ViewHolder> {

    private Context context;
    private List<NewArticeListDataBean.DataBean.DataBeans> items = new ArrayList<>();
    private OnArticleClickListener listener;

    public NewArticleNextRecycleAdapter(Context context, ArrayList<NewArticeListDataBean.DataBean.DataBeans> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_article, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final NewArticeListDataBean.DataBean.DataBeans item = items.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(item.getContent());
        // Joins the two counts with fixed labels: 12 likes and 3 comments give 12赞 · 3评论.
        holder.tvNum.setText(item.getLike_num() + "赞 · " + item.getComment_num() + "评论");
        if (item.getUserinfo() != null) {
            holder.tvName.setText(item.getUserinfo().getNickname());
            Glide.with(context).load("http://media.example" + item.getUserinfo().getAvatar()).placeholder(R.mipmap.ic_my_default_head).into(holder.imgHead);
        } else {
            // Without user info, the name and avatar are reset explicitly; clearing Glide cancels
            // any pending load on a recycled view, so an earlier author's avatar cannot arrive
            // after the default is set.
            holder.tvName.setText("");
            Glide.with(context).clear(holder.imgHead);
            holder.imgHead.setImageResource(R.mipmap.ic_my_default_head);
        }
        holder.layout.setOnClickListener(v -> {
            // Reports the position captured at bind time, so the caller looks the article up in
            // its own list by that index.
            if (listener != null) listener.onItemClick(position);
        });
        holder.imgHead.setOnClickListener(v -> {
            // The author id comes from the article itself, not from its user info, so this still
            // fires when the user info is missing.
            if (listener != null) listener.onImgHeadClicked(item.getUser_id() + "");
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items == null ? 0 : items.size();
    }

    public void setOnArticleClickListener(OnArticleClickListener listener) {
        this.listener = listener;
    }

    public interface OnArticleClickListener {
        void onItemClick(int id);

        void onImgHeadClicked(String userId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView imgHead;
        public TextView tvName;
        public TextView tvTitle;
        public TextView tvContent;
        public TextView tvNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            imgHead = itemView.findViewById(R.id.img_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvNum = itemView.findViewById(R.id.tv_num);
        }
    }
}
