/*
 * Binds collected-article entries into the same item_my_collect_article rows as the answer list,
 * but hides the top block and shows a title. Content longer than 50 characters is cut to 50 and
 * followed by "...", and there is no identity badge. setDataBeans swaps in the list, and
 * getItemCount and onBindViewHolder read it by position. A row tap passes the bound position to
 * the listener from setItemClickListener, which has to be set before taps arrive.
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
 * MyCollectArticle（我的-我的收藏）adapter
 */
public class MyCollectArticleRecycleAdapter extends RecyclerView.Adapter<MyCollectArticleRecycleAdapter.MyCollectArticleViewHolder> {

    /**
     * Empty until setDataBeans runs, so no rows are drawn before data arrives. Afterwards it
     * references the caller's list.
     */
    private List<MyCollectArticleBean.DataBean> dataBeans = new ArrayList<>();
    private Context context;
    private ArticleItemClickListener itemClickListener;

    public MyCollectArticleRecycleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull MyCollectArticleViewHolder holder, int position) {

        // position must be below dataBeans.size(), since the list is read without a bounds check.
        MyCollectArticleBean.DataBean dataBean = dataBeans.get(position);

        //顶部布局隐藏，title显示
        holder.topLayout.setVisibility(View.GONE);
        // This is the reverse of the answer adapter's setting on the same layout, and it is
        // reapplied on every bind.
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
            // Content of 50 characters or fewer is shown whole. A 60-character text becomes its
            // first 50 characters plus "...", 53 in all. length and substring count UTF-16 chars.
            holder.contentView.setText(dataBean.getContent());
        }
        //图片
        if (!TextUtils.isEmpty(dataBean.getImages())) {
            // The images value is a comma-separated path list. Only split[0] is loaded, and the
            // count shows the total number of paths, so "a,b,c" shows "+3".
            String[] split = dataBean.getImages().split(",");
            if (split.length > 1) {
                holder.imageCountView.setText("+" + split.length);
            } else {
                // Clearing is needed so that a recycled row with a single image shows no count
                // left over from another entry.
                holder.imageCountView.setText("");
            }
            holder.relativeLayout.setVisibility(View.VISIBLE);
            Glide.with(context).load("http://cdn.example" + split[0]).into(holder.imageView);
        } else {
            // Hides the image container when images is null or empty.
            holder.relativeLayout.setVisibility(View.GONE);
        }
        //收藏
        holder.collectView.setText(dataBean.getCollect_num() + "");
        //点赞
        holder.attentionView.setText(dataBean.getLike_num() + "");
        //评论
        holder.commentView.setText(dataBean.getComment_num() + "");

        // A fresh listener is attached on each bind and keeps the position seen then. That
        // position is forwarded to the listener.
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
    public MyCollectArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the layout's root params apply and
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_collect_article, parent, false);
        return new MyCollectArticleViewHolder(view);
    }

    /**
     * Holds the given list and refreshes every row through notifyDataSetChanged.
     */
    public void setDataBeans(List<MyCollectArticleBean.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ArticleItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    /**
     * Finds each child view once when the holder is created. This holder has no identity icon
     * field, unlike the answer holder.
     */
    public class MyCollectArticleViewHolder extends RecyclerView.ViewHolder {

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

        public MyCollectArticleViewHolder(@NonNull View itemView) {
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
     * Receives the adapter position of the tapped row.
     */
    public interface ArticleItemClickListener {
        void onItemClick(int position);
    }
}
