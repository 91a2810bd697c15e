/*
 * Renders one full-screen video page per entry in a list of video records, for a pager that swipes
 * between them. instantiateItem takes a detached page view from a pool, or inflates a new one, and
 * binds it through the ViewHolder stored in the view's tag. It also registers a preload task for
 * the page's video URL. destroyItem removes that same task and returns the view to the pool. Taps
 * are forwarded to the one listener, which must be set with addOnRecyclerItemClickListener before
 * any tap, because every handler calls it directly.
 */
package com.selvivan.fanwan.ui.tiktok;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.beans.VideoDataBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.widget.CircleImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import lib.video.player.preload.PreloadManager;
import app.util.PrefsHelper;
import ait.mention.AitUtil;

public class TiktokAdapter extends PagerAdapter {

    /**
     * Most callbacks receive the page's own views, so the host can update counters and icons in
     * place once its request finishes.
     */
    public interface OnRecyclerItemClickListener {

        void commentOnClicked(int id);

        void shareOnClicked();

        void onBackClicked();

        void onAttentionClick(int fans_num, TextView textView, LinearLayout linearLayout, ImageView imageView, TextView tvAttention, int is_follow, int user_id);

        void onLikeClicked(int likes, ImageView imageView, TextView textView, int is_like, int id);

        void onHeadClick(int id);

    }

    /**
     * Only one listener is kept; calling addOnRecyclerItemClickListener again replaces it.
     */
    private OnRecyclerItemClickListener mListener;

    /**
     * Detached page views waiting for reuse; each carries its ViewHolder as its tag, so reuse
     * skips inflation and view lookups.
     */
    private List<View> mViewPool = new ArrayList<>();
    private List<VideoDataBean.DataBean> mVideoBeans;

    public TiktokAdapter(List<VideoDataBean.DataBean> videoDataBeans) {
        mVideoBeans = videoDataBeans;
    }

    public void addOnRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View itemView = (View) object;
        container.removeView(itemView);
        // The preload key must match the one built in instantiateItem: absolute URLs are used as
        // they are, and relative paths get the same host prefix, so the matching task is the one
        // removed.
        VideoDataBean.DataBean videoBean = mVideoBeans.get(position);
        if (videoBean.getUrl().startsWith("http")) {
            PreloadManager.getInstance(container.getContext()).removePreloadTask(videoBean.getUrl());
        }else {
            PreloadManager.getInstance(container.getContext()).removePreloadTask("http://video.example" + videoBean.getUrl());
        }
        // The view is pooled only after it leaves the container, so it has no parent when
        // instantiateItem adds it again.
        mViewPool.add(itemView);
    }

    @Override
    public int getCount() {
        // A null list is treated as an empty pager.
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = null;
        Context context = container.getContext();
        // Reuse takes the oldest pooled view first, and removes it so that no two pages share one
        // view.
        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }
        final ViewHolder holder;
        if (itemView == null) {
            // Inflated with attachToRoot false because container.addView at the end attaches it;
            // attaching it here as well would give the view a parent twice.
            itemView = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false);
            holder = new ViewHolder(itemView);
            } else {
                // The ViewHolder constructor stored itself as the view's tag, so a reused view
                // yields its holder here.
                holder = (ViewHolder) itemView.getTag();
            }
        final VideoDataBean.DataBean bean = mVideoBeans.get(position);
        if (bean.getUrl().startsWith("http")) {
            PreloadManager.getInstance(context).addPreloadTask(bean.getUrl(), position);
        }else {
            PreloadManager.getInstance(context).addPreloadTask("http://video.example" + bean.getUrl(), position);
        }
        // Each visual state is set in both branches, because a recycled view still shows the
        // previous page's state.
        if (bean.getIs_like() == 1){
            holder.imgLike.setSelected(true);
        }else {
            holder.imgLike.setSelected(false);
        }
        // Identity 2 shows one badge and 3 another; any other value clears the image so a reused
        // view shows no stale badge.
        if (bean.getUserinfo().getIdentity() == 2){
            holder.imgIdentity.setImageResource(R.mipmap.ic_star);
        }else if (bean.getUserinfo().getIdentity() == 3){
            holder.imgIdentity.setImageResource(R.mipmap.ic_kol);
        }else {
            holder.imgIdentity.setImageDrawable(null);
        }
        // State 0 disables like, comment, follow and avatar taps, while back and share stay
        // active.
        if (bean.getState() == 0){
            holder.imgLike.setEnabled(false);
            holder.imgComment.setEnabled(false);
            holder.layoutAttention.setEnabled(false);
            holder.imgHead.setEnabled(false);
        }else {
            holder.imgLike.setEnabled(true);
            holder.imgComment.setEnabled(true);
            holder.layoutAttention.setEnabled(true);
            holder.imgHead.setEnabled(true);
        }

        // Runs after the state check, so on other users' videos it re-enables the follow button
        // even when state is 0. On the logged-in user's own video, follow is disabled and the
        // share button shows the more icon instead.
        RegisterBean.DataBean.UserinfoBean userinfo = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(MyApplication.instance, "loginData");
        if (bean.getUserinfo().getId()==userinfo.getUser_id()){
            holder.layoutAttention.setEnabled(false);
            holder.imgShare.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_more_white));
        }else {
            holder.layoutAttention.setEnabled(true);
            holder.imgShare.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_fenxiang));
        }

        // Avatar and cover values are relative paths, so the same host prefix is added before
        // Glide loads them.
        Glide.with(context).load("http://video.example" + bean.getUserinfo().getAvatar()).into(holder.imgHead);
        Glide.with(context).load("http://video.example" + bean.getImage()).into(holder.imgThumb);
        holder.tvName.setText(bean.getUserinfo().getNickname());
        // Concatenating with "" turns the counts into text; passing an int to setText would look
        // it up as a string resource id.
        holder.tvFansNum.setText(""+bean.getUserinfo().getFans_num());
        holder.tvLikeNum.setText(""+bean.getLike_num());
        holder.tvCommentNum.setText(""+bean.getComment_num());
        // Mentions in the title become spans, and LinkMovementMethod is what makes those spans
        // react to taps.
        SpannableString spannableString = AitUtil.parseMentionText(bean.getTitle(), context);
        holder.tvContent.setText(spannableString);
        holder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // is_follow 0 shows the follow label and add icon; any other value shows the followed
        // label and icon.
        if (bean.getIs_follow()==0){
            holder.tvAttention.setText("关注");
            holder.imgAttention.setImageResource(R.mipmap.ic_add);
        }else {
            holder.tvAttention.setText("已关注");
            holder.imgAttention.setImageResource(R.mipmap.ic_followed_white);
        }
        // Listeners are set again on every bind so they capture this page's bean and holder,
        // replacing those of the view's earlier page.
        holder.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mListener.onBackClicked();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        holder.imgLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Passes the like count and like flag as stored in the bean; nothing here updates
                // the bean, so every tap reports those same values.
                mListener.onLikeClicked(bean.getLike_num(), holder.imgLike,holder.tvLikeNum,bean.getIs_like(),bean.getId());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.imgComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mListener.commentOnClicked(bean.getId());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mListener.shareOnClicked();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.layoutAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mListener.onAttentionClick(bean.getUserinfo().getFans_num(),
                                           holder.tvFansNum,
                                           holder.layoutAttention,
                                           holder.imgAttention,
                                           holder.tvAttention,
                                           bean.getIs_follow(),
                        bean.getId()
                );
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.imgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mListener.onHeadClick(bean.getUser_id());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Records which page this holder is currently bound to.
        holder.mPosition = position;
        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == object;
    }

    /**
     * Holds lookups for one page layout; most views are found inside mTikTokView, and the player
     * container is found from the page root.
     */
    public static class ViewHolder {
        public FrameLayout mPlayerContainer;
        public TextView tvContent;
        public TikTokView mTikTokView;
        private ImageView imgThumb;
        private ImageView imgBack;
        private ImageView imgLike;
        private ImageView imgComment;
        private ImageView imgShare;
        private CircleImageView imgHead;
        private ImageView imgAttention;
        private LinearLayout layoutAttention;
        private ImageView imgIdentity;
        public TextView tvFansNum;
        public TextView tvAttention;
        public TextView tvLikeNum;
        public TextView tvCommentNum;
        public TextView tvName;
        public int mPosition;

        public ViewHolder(View itemView) {
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            tvContent = mTikTokView.findViewById(R.id.tv_content);
            imgThumb = mTikTokView.findViewById(R.id.iv_thumb);
            mPlayerContainer = itemView.findViewById(R.id.container);
            imgBack = mTikTokView.findViewById(R.id.img_back);
            imgLike = mTikTokView.findViewById(R.id.iv_video_like);
            imgComment = mTikTokView.findViewById(R.id.iv_video_comment);
            imgShare = mTikTokView.findViewById(R.id.iv_video_share);
            tvLikeNum = mTikTokView.findViewById(R.id.tv_like_num);
            tvCommentNum = mTikTokView.findViewById(R.id.tv_comment_num);
            tvName = mTikTokView.findViewById(R.id.tv_name);
            imgHead = mTikTokView.findViewById(R.id.img_head);
            tvFansNum = mTikTokView.findViewById(R.id.tv_fans_num);
            imgAttention = mTikTokView.findViewById(R.id.img_attention);
            tvAttention = mTikTokView.findViewById(R.id.tv_attention);
            layoutAttention = mTikTokView.findViewById(R.id.layout_attention);
            imgIdentity = mTikTokView.findViewById(R.id.img_identity);
            // Tagging the root view is what lets instantiateItem recover this holder when the view
            // comes back from the pool.
            itemView.setTag(this);
        }
    }
}
