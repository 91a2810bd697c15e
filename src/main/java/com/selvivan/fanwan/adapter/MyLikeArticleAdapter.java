/*
 * Binds liked-article entries with the same layout and rules as the collected-article list. It
 * hides the top block, shows the title, cuts content over 50 characters and shows the first image
 * with a path count. setDataBeans replaces the list and redraws, and getItemCount and
 * onBindViewHolder read it by position. A row tap sends the bound position to the listener from
 * setItemClickListener, which has to be set before rows are tapped.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.MyCollectArticleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * MyLikeArticle（我的-我的点赞 文章）adapter
 */
public class MyLikeArticleAdapter extends RecyclerView.Adapter<MyLikeArticleAdapter.LikeArticleViewHolder> {

    /**
     * Empty until setDataBeans is called, then the caller's list.
     */
    private List<MyCollectArticleBean.DataBean> dataBeans = new ArrayList<>();
    private Context context;
    private LikeArticleItemClickListener itemClickListener;

    public MyLikeArticleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull LikeArticleViewHolder holder, int position) {

        // position must be within dataBeans.
        MyCollectArticleBean.DataBean dataBean = dataBeans.get(position);

        //顶部布局隐藏，title显示
        holder.topLayout.setVisibility(View.GONE);
        // Reapplied on each bind, because the layout's visibility defaults are not assumed.
        holder.titleView.setVisibility(View.VISIBLE);
        //title
        holder.titleView.setText(dataBean.getTitle());
        //头像
        Glide.with(context).load("http://cdn.example" + dataBean.getAvatar()).into(holder.headImage);
        //昵称
        holder.nameView.setText(dataBean.getNickname());
        //内容
        if (dataBean.getContent().length() > 50) {
            //大于50个字符截取
            holder.contentView.setText(dataBean.getContent().substring(0, 50) + "...");
        } else {
            // A content of exactly 50 characters is shown unchanged. At 51 it becomes the first 50
            // plus "...".
            holder.contentView.setText(dataBean.getContent());
        }
        //图片
        if (!TextUtils.isEmpty(dataBean.getImages())) {
            // Only split[0] is loaded. A single path with no comma gives a one-element array.
            String[] split = dataBean.getImages().split(",");
            if (split.length > 1) {
                // The total count includes the thumbnail: paths "x,y" give "+2". One path clears
                // the count.
                holder.imageCountView.setText("+" + split.length);
            } else {
                // The count is cleared for single-image rows so that recycled holders drop an
                // older count.
                holder.imageCountView.setText("");
            }
            holder.relativeLayout.setVisibility(View.VISIBLE);
            Glide.with(context).load("http://cdn.example" + split[0]).into(holder.imageView);
        } else {
            // Hides the image block when images is null or empty.
            holder.relativeLayout.setVisibility(View.GONE);
        }
        //收藏
        holder.collectView.setText(dataBean.getCollect_num() + "");
        //点赞
        holder.attentionView.setText(dataBean.getLike_num() + "");
        //评论
        holder.commentView.setText(dataBean.getComment_num() + "");


        // A listener is created per bind and keeps the position from that bind.
        holder.outerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                itemClickListener.onItemClick(position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @NonNull
    @Override
    public LikeArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, unlike the collect adapters. RecyclerView gives the view its
        // own layout params when it adds it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_collect_article, null);
        return new LikeArticleViewHolder(view);
    }

    /**
     * Replaces the list reference and refreshes all rows.
     */
    public void setDataBeans(List<MyCollectArticleBean.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    public void setItemClickListener(LikeArticleItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    /**
     * Caches the child views of item_my_collect_article for reuse across binds.
     */
    public class LikeArticleViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout topLayout;//顶部布局
        private LinearLayout outerLayout;//整体布局

        private RoundedImageView headImage;//头像
        private TextView titleView;//title
        private TextView nameView;//昵称
        private TextView contentView;//内容
        private RoundedImageView imageView;//图
        private TextView collectView;//收藏
        private TextView attentionView;//点赞
        private TextView commentView;//评论
        private final RelativeLayout relativeLayout;
        private TextView placeholderText;
        private TextView imageCountView;


        public LikeArticleViewHolder(@NonNull View itemView) {
            super(itemView);

            outerLayout = itemView.findViewById(R.id.layout_outer);

            headImage = itemView.findViewById(R.id.img_head);
            nameView = itemView.findViewById(R.id.tv_name);
            contentView = itemView.findViewById(R.id.tv_content);
            imageView = itemView.findViewById(R.id.image);
            attentionView = itemView.findViewById(R.id.tv_attention);
            commentView = itemView.findViewById(R.id.tv_comment);
            relativeLayout = itemView.findViewById(R.id.rl_layout);
            imageCountView = itemView.findViewById(R.id.img_count);

            topLayout = itemView.findViewById(R.id.layout_top);
            titleView = itemView.findViewById(R.id.tv_title);
            collectView = itemView.findViewById(R.id.tv_collect);

        }
    }

    /**
     * Receives the adapter position of the tapped liked article.
     */
    public interface LikeArticleItemClickListener {
        void onItemClick(int position);
    }
}
