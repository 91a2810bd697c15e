/*
 * Feeds a list of article cards. Each card shows the author's avatar and nickname, an identity
 * badge, the title, a content preview of at most 50 characters, and play, like and comment counts.
 * ArticleViewHolder looks up its views once with findViewById and exposes them through getters.
 * There are two tap targets: the avatar reports the author's user id as text, and the whole card
 * reports its position.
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

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.ArticleBean;

import java.util.ArrayList;
import java.util.List;

public class ArticleNextRecycleAdapter extends RecyclerView.Adapter<ArticleNextRecycleAdapter.ArticleViewHolder> {
    private Context context;
    /**
     * Starts empty, so the list shows nothing until setData. setData stores the caller's list by
     * reference.
     */
    private List<ArticleBean.DataBean.ItemDataBean> dataList = new ArrayList<>();
    private ArticleItemClickListener listener;

    public ArticleNextRecycleAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent and attachToRoot false, so the card root's layout attributes
        // are resolved against the RecyclerView without adding it yet.
        View view = LayoutInflater.from(context).inflate(R.layout.item_job_market, parent, false);
        ArticleViewHolder viewHolder = new ArticleViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ArticleViewHolder holder, final int position) {
        final ArticleBean.DataBean.ItemDataBean itemData = dataList.get(position);
        // The avatar URL is a fixed host string joined directly to the user's avatar path.
        Glide.with(context).load("http://images.example" + itemData.getUserinfo().getAvatar()).into(holder.getHeadImage());
        holder.getNameText().setText(itemData.getUserinfo().getNickname());
        // Only identities 2 and 3 set a badge. For any other value the icon is cleared.
        if (itemData.getUserinfo().getIdentity() == 2) {
            holder.getNameIcon().setImageResource(R.mipmap.ic_star);
        } else if (itemData.getUserinfo().getIdentity() == 3) {
            holder.getNameIcon().setImageResource(R.mipmap.ic_kol);
        } else {
            // Clearing the drawable matters because holders are recycled. Without it, a badge from
            // an earlier row would stay.
            holder.getNameIcon().setImageDrawable(null);
        }
        holder.getTitleText().setText(itemData.getTitle());
        // getContent() must not be null. An 80-character text shows its first 50 characters plus
        // "...", while a text of exactly 50 shows whole.
        if (itemData.getContent().length() > 50) {
            holder.getContentText().setText(itemData.getContent().substring(0, 50) + "...");
        } else {
            holder.getContentText().setText(itemData.getContent());
        }
        // Concatenating with "" turns the numeric counts into text, so setText gets a string
        // rather than being handed a number.
        holder.getBrowseText().setText(itemData.getPlay_num() + "");
        holder.getAttentionText().setText(itemData.getLike_num() + "");
        holder.getCommentText().setText(itemData.getComment_num() + "");

        holder.getHeadImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The user id is converted to a String before it reaches the listener.
                listener.onImgHeadClicked(itemData.getUser_id() + "");
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        holder.getOuterLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Passes the position captured when this card was bound.
                listener.onItemClick(position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ArticleViewHolder extends RecyclerView.ViewHolder{
        /**
         * All fields are assigned once in the constructor, and the adapter reads them only through
         * the getters below.
         */
        private LinearLayout outerLayout;
        private RoundedImageView headImage;
        private TextView nameText;
        private ImageView nameIcon;
        private TextView titleText;
        private TextView contentText;
        private TextView browseText;
        private TextView attentionText;
        private TextView commentText;

        public ArticleViewHolder(@NonNull View view) {
            super(view);
            outerLayout = view.findViewById(R.id.layout_outer);
            headImage = view.findViewById(R.id.img_head);
            nameText = view.findViewById(R.id.tv_name);
            nameIcon = view.findViewById(R.id.img_name);
            titleText = view.findViewById(R.id.tv_title);
            contentText = view.findViewById(R.id.tv_content);
            browseText = view.findViewById(R.id.tv_browse);
            attentionText = view.findViewById(R.id.tv_attention);
            commentText = view.findViewById(R.id.tv_comment);
        }

        public ImageView getNameIcon() {
            return nameIcon;
        }

        public RoundedImageView getHeadImage() {
            return headImage;
        }

        public TextView getNameText() {
            return nameText;
        }

        public TextView getTitleText() {
            return titleText;
        }

        public TextView getContentText() {
            return contentText;
        }

        public TextView getBrowseText() {
            return browseText;
        }

        public TextView getAttentionText() {
            return attentionText;
        }

        public TextView getCommentText() {
            return commentText;
        }

        public LinearLayout getOuterLayout() {
            return outerLayout;
        }
    }

    /**
     * Uses the default type for every position, so all cards share a single view type and holder
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setData(List<ArticleBean.DataBean.ItemDataBean> dataBeans){
        dataList = dataBeans;
        // Every card is rebound from the new list.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ArticleItemClickListener listener){
        this.listener = listener;
    }

    /**
     * The caller supplies this through setOnItemClickListener, and it must be set before the first
     * tap, because both click handlers call it directly.
     */
    public interface ArticleItemClickListener{
        public void onImgHeadClicked(String userId);
        public void onItemClick(int position);
    }

}
