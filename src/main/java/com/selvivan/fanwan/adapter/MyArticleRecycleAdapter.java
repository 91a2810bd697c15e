/*
 * Lists article entries, each with a title, content cut to 50 characters, play, like and comment
 * counts, and an audit-state icon. setArticles replaces the whole list and redraws every row. A
 * click on a row's outer layout reports its position to the listener set through setClickListener,
 * which must be set before the first click.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.MyArticleBean;

import java.util.ArrayList;
import java.util.List;

public class MyArticleRecycleAdapter extends RecyclerView.Adapter<MyArticleRecycleAdapter.MyArticleViewHolder> {
    private Context context;
    private MyArticleItemClickListener clickListener;
    /**
     * Starts empty, so no rows show until setArticles. The list is stored by reference, so later
     * changes to it appear only after the adapter is refreshed.
     */
    private List<MyArticleBean.DataBean> articles = new ArrayList<>();

    public MyArticleRecycleAdapter(Context context) {
        this.context = context;
    }

    public interface MyArticleItemClickListener {
        void onItemClick(int position);
    }

    @NonNull
    @Override
    public MyArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row layout params from the
        // RecyclerView, which attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_article, parent, false);
        MyArticleViewHolder holder = new MyArticleViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyArticleViewHolder holder, final int position) {
        MyArticleBean.DataBean article = articles.get(position);
        holder.title.setText(article.getTitle());
        // Content of 50 characters or fewer is shown whole, while 80 characters become the first
        // 50 followed by "...". substring never runs past the end, because the cut only happens
        // above 50.
        if (article.getContent().length() > 50) {
            holder.content.setText(article.getContent().substring(0, 50) + "...");
        } else {
            holder.content.setText(article.getContent());
        }
        // Each count is joined with an empty string so setText receives text.
        holder.browseCount.setText(article.getPlay_num() + "");
        holder.attentionCount.setText(article.getLike_num() + "");
        holder.commentCount.setText(article.getComment_num() + "");
        // A state of 0 shows the audit icon, 2 the unaudit icon, and any other state hides it.
        // Every outcome is set because holders are reused.
        if (article.getState() == 0) {
            holder.auditIcon.setVisibility(View.VISIBLE);
            holder.auditIcon.setImageResource(R.mipmap.ic_audit);
        } else if (article.getState() == 2) {
            holder.auditIcon.setVisibility(View.VISIBLE);
            holder.auditIcon.setImageResource(R.mipmap.ic_unaudit);
        } else {
            holder.auditIcon.setVisibility(View.GONE);
        }
        // The anonymous listener captures the position at bind time. The instrumentation enter and
        // exit calls bracket the forwarded click.
        holder.outerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                clickListener.onItemClick(position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void setArticles(List<MyArticleBean.DataBean> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }

    public void setClickListener(MyArticleItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    /**
     * Holds views that are looked up once per inflated row; each bind only fills them.
     */
    public class MyArticleViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout outerLayout;
        private TextView title;
        private TextView content;
        private TextView browseCount;
        private TextView attentionCount;
        private TextView commentCount;
        private ImageView auditIcon;
        private RoundedImageView avatar;
        private ImageView cover;
        private TextView extraText;

        public MyArticleViewHolder(@NonNull View itemView) {
            super(itemView);
            outerLayout = itemView.findViewById(R.id.layout_outer);
            title = itemView.findViewById(R.id.tv_title);
            content = itemView.findViewById(R.id.tv_content);
            browseCount = itemView.findViewById(R.id.tv_browse);
            attentionCount = itemView.findViewById(R.id.tv_attention);
            commentCount = itemView.findViewById(R.id.tv_comment);
            auditIcon = itemView.findViewById(R.id.img_audit);
        }
    }
}
