/*
 * Binds collected-answer entries into rows of item_my_collect_article. Each row shows the top
 * block with avatar, nickname and full content, an optional first image with a count, three
 * counters and an identity badge. setDataBeans swaps in a new list and redraws every row, and
 * getItemCount and onBindViewHolder read that list by position. A tap on a row reports the bound
 * position to the listener from setItemClickListener, so that listener has to be set before rows
 * can be tapped.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.selvivan.fanwan.model.MyCollectArticleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * MyCollectAnswer（我的-我的收藏）adapter
 */
public class MyCollectAnswerRecycleAdapter extends RecyclerView.Adapter<MyCollectAnswerRecycleAdapter.MyCollectAnswerViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until setDataBeans is first called. After that it holds
     * the caller's list itself.
     */
    private List<MyCollectArticleBean.DataBean> dataBeans = new ArrayList<>();
    private Context context;
    private AnswerItemClickListener itemClickListener;

    public MyCollectAnswerRecycleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull MyCollectAnswerViewHolder holder, int position) {

        // position indexes dataBeans directly, so it has to stay below getItemCount.
        MyCollectArticleBean.DataBean dataBean = dataBeans.get(position);

        //顶部布局显示，title隐藏
        holder.topLayout.setVisibility(View.VISIBLE);
        // The article adapters in this package use the same layout with the top block hidden and
        // the title shown. This adapter sets the opposite on every bind.
        holder.titleView.setVisibility(View.GONE);
        //头像
        Glide.with(context).load("http://cdn.example" + dataBean.getAvatar()).into(holder.headImage);
        //昵称
        holder.nameView.setText(dataBean.getNickname());
        //内容
        holder.contentView.setText(dataBean.getContent());
        //图片
        if (!TextUtils.isEmpty(dataBean.getImages())) {
            // A value with no comma gives a one-element array, so split[0] always exists here. For
            // "a.jpg" the thumbnail is a.jpg and no count is shown.
            String[] split = dataBean.getImages().split(",");
            if (split.length > 1) {
                // The count includes the thumbnail itself: "a.jpg,b.jpg,c.jpg" shows "+3". A
                // single image clears the count text.
                holder.imageCountView.setText("+" + split.length);
            } else {
                // Clearing the text matters because a recycled holder may still show the count of
                // an earlier row.
                holder.imageCountView.setText("");
            }
            // The thumbnail and count container appears only when the images string is non-empty.
            holder.relativeLayout.setVisibility(View.VISIBLE);
            Glide.with(context).load("http://cdn.example" + split[0]).into(holder.imageView);
        } else {
            // A null or empty images value hides the whole container, so no stale thumbnail or
            // count stays visible.
            holder.relativeLayout.setVisibility(View.GONE);
        }
        //收藏
        holder.collectView.setText(dataBean.getCollect_num() + "");
        //点赞
        holder.attentionView.setText(dataBean.getLike_num() + "");
        //评论
        holder.commentView.setText(dataBean.getComment_num() + "");

        // Identity 2 shows the star icon and identity 3 the KOL icon. Any other value hides
        // identityIcon.
        if (dataBean.getIdentity() == 2) {
            //显示图标
            holder.identityIcon.setVisibility(View.VISIBLE);
            // The icon is made visible before its image is set. The identity 3 branch below does
            // the same two steps in the other order.
            holder.identityIcon.setImageResource(R.mipmap.ic_star);
        } else if (dataBean.getIdentity() == 3) {    //KOL
            holder.identityIcon.setImageResource(R.mipmap.ic_kol);
            holder.identityIcon.setVisibility(View.VISIBLE);
        } else {
            // Hiding the icon explicitly keeps a recycled row from keeping the badge of an earlier
            // entry.
            holder.identityIcon.setVisibility(View.GONE);
        }

        // A new listener is attached on each bind. It keeps the position as it was when the row
        // was bound and passes that index to the listener.
        holder.outerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit instrumentation calls bracket the callback so that the tap is
                // recorded around it.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                itemClickListener.onItemClick(position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @NonNull
    @Override
    public MyCollectAnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against parent with attachToRoot false, so the layout's root params
        // are resolved while RecyclerView still does the attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_collect_article, parent, false);
        return new MyCollectAnswerViewHolder(view);
    }

    /**
     * Replaces the list reference and redraws all rows. No per-item change notification is sent.
     */
    public void setDataBeans(List<MyCollectArticleBean.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    public void setItemClickListener(AnswerItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    /**
     * Looks up each child view once per holder, so binding only sets values.
     */
    public class MyCollectAnswerViewHolder extends RecyclerView.ViewHolder {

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
        private ImageView identityIcon;//身份

        /**
         * The view ids come from item_my_collect_article, which both collect adapters and the like
         * adapter share.
         */
        public MyCollectAnswerViewHolder(@NonNull View itemView) {
            super(itemView);

            outerLayout = itemView.findViewById(R.id.layout_outer);

            headImage = itemView.findViewById(R.id.img_head);
            nameView = itemView.findViewById(R.id.tv_name);
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
            imageView = itemView.findViewById(R.id.image);
            collectView = itemView.findViewById(R.id.tv_collect);
            attentionView = itemView.findViewById(R.id.tv_attention);
            commentView = itemView.findViewById(R.id.tv_comment);
            relativeLayout = itemView.findViewById(R.id.rl_layout);
            imageCountView = itemView.findViewById(R.id.img_count);
            identityIcon = itemView.findViewById(R.id.img_identity);
            topLayout = itemView.findViewById(R.id.layout_top);
        }
    }

    /**
     * The callback gets the adapter position of the tapped row. The caller maps it back to its own
     * list.
     */
    public interface AnswerItemClickListener {
        void onItemClick(int position);
    }
}
