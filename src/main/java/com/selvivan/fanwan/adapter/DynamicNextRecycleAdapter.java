/*
 * Shows a feed of posts with the author's avatar, nickname and badge, mention-parsed text cut to
 * 50 characters, creation time, view, like and comment counts, an optional course label and the
 * post's pictures. The comma-separated picture string decides the layout: one picture goes into a
 * single ImageView that opens ShowBigPicPhoto when tapped, two or four fill a two-column grid
 * through WenDaPictureSpecialAdapter, and any other count fills a three-column grid through
 * WenDaPictureAdapter. Taps on the course label, the avatar and the whole row are passed to
 * OnDynamicClickListener. setData replaces the list and redraws every row.
 */
package com.selvivan.fanwan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.DynamicBean;
import com.selvivan.fanwan.ui.activity.ShowBigPicPhoto;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtils;
import app.util.NumberFormatUtils;
import app.ui.widget.GridSpaceItemDecoration;
import ait.mention.AitUtil;

public class DynamicNextRecycleAdapter extends RecyclerView.Adapter<DynamicNextRecycleAdapter.DynamicViewHolder> {

    private Context context;
    /**
     * Starts empty, so no rows appear before setData.
     */
    private List<DynamicBean.DataBean.ItemDataBean> data = new ArrayList<>();
    private OnDynamicClickListener listener;

    /**
     * Course ids arrive as ints, user ids as strings, and row taps as the adapter position.
     */
    public interface OnDynamicClickListener {
        void onCourseClick(int courseId);

        void onImgHeadClick(String userId);

        void onItemClick(int itemPosition);
    }

    public DynamicNextRecycleAdapter(Context context) {
        this.context = context;
    }

    /**
     * Index -1 appends the decoration after any existing ones. Binding a post with two or more
     * pictures removes every decoration from this nested grid, so a decoration added here lasts
     * only until such a bind.
     */
    public void decorateRecycler(DynamicViewHolder holder, RecyclerView.ItemDecoration itemDecoration) {
        holder.getRecyclerView().addItemDecoration(itemDecoration, -1);
    }

    @NonNull
    @Override
    public DynamicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_next, parent, false);
        return new DynamicViewHolder(view);
    }

    public class DynamicViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layoutOuter;
        private RoundedImageView imgHead;
        private TextView tvName, tvTitle, tvContent;
        private TextView tvTime, tvBrowse, tvAttention, tvComment, tvWork;
        private ImageView imgName, imageOne;
        private RecyclerView recyclerView;

        /**
         * Looks up each view once per holder, and the getters below hand them to onBindViewHolder.
         */
        public DynamicViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutOuter = (LinearLayout) itemView.findViewById(R.id.layout_outer);
            imgHead = (RoundedImageView) itemView.findViewById(R.id.img_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            imgName = (ImageView) itemView.findViewById(R.id.img_name);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvBrowse = (TextView) itemView.findViewById(R.id.tv_browse);
            tvAttention = (TextView) itemView.findViewById(R.id.tv_attention);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvComment = (TextView) itemView.findViewById(R.id.tv_comment);
            tvWork = (TextView) itemView.findViewById(R.id.tv_work);
            imageOne = (ImageView) itemView.findViewById(R.id.image_one);
            // Nested grid that shows posts with two or more pictures.
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
        }

        public RoundedImageView getImgHead() {
            return imgHead;
        }

        public TextView getTvName() {
            return tvName;
        }

        public RecyclerView getRecyclerView() {
            return recyclerView;
        }

        public LinearLayout getLayoutOuter() {
            return layoutOuter;
        }

        public ImageView getImgName() {
            return imgName;
        }

        public TextView getTvContent() {
            return tvContent;
        }

        public TextView getTvTime() {
            return tvTime;
        }

        public TextView getTvBrowse() {
            return tvBrowse;
        }

        public TextView getTvAttention() {
            return tvAttention;
        }

        public TextView getTvComment() {
            return tvComment;
        }

        public TextView getTvWork() {
            return tvWork;
        }

        public ImageView getImageOne() {
            return imageOne;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final DynamicViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final DynamicBean.DataBean.ItemDataBean item = data.get(position);
        // The avatar path is appended to a fixed host prefix, and the default head image shows
        // while loading.
        Glide.with(context).load("http://media.example" + item.getUserinfo().getAvatar()).placeholder(R.mipmap.ic_my_default_head).into(holder.getImgHead());
        holder.getTvName().setText(item.getUserinfo().getNickname());
        // Only identities 2 and 3 set a badge image. Other values clear the badge view.
        if (item.getUserinfo().getIdentity() == 2) {
            holder.getImgName().setImageResource(R.mipmap.ic_star);
        } else if (item.getUserinfo().getIdentity() == 3) {
            holder.getImgName().setImageResource(R.mipmap.ic_kol);
        } else {
            holder.getImgName().setImageDrawable(null);
        }
        // The mention-parsed result is turned into a plain string first, so the limit counts its
        // characters and not the raw title's. E.g. a 60-character result shows its first 50 plus
        // "...", while one of exactly 50 shows unchanged.
        String content = AitUtil.parseMentionText(item.getTitle(), context).toString();
        if (content.length() > 50) {
            holder.getTvContent().setText(content.substring(0, 50) + "...");
        } else {
            holder.getTvContent().setText(content);
        }
        // createtime is parsed with Long.valueOf, so a non-numeric value throws
        // NumberFormatException.
        holder.getTvTime().setText(DateUtils.formatDate(Long.valueOf(item.getCreatetime())));
        // The view count is shown as a plain number, while likes and comments go through
        // NumberFormatUtils.formatCount.
        holder.getTvBrowse().setText(item.getPlay_num() + "");
        holder.getTvAttention().setText(NumberFormatUtils.formatCount(item.getLike_num()));
        holder.getTvComment().setText(NumberFormatUtils.formatCount(item.getComment_num()));
        // GONE also frees the label's space when the post has no course.
        if (item.getPeriod_info() != null) {
            holder.getTvWork().setVisibility(View.VISIBLE);
            holder.getTvWork().setText(item.getPeriod_info().getTitle());
        } else {
            holder.getTvWork().setVisibility(View.GONE);
        }

        // Holders are reused, so both picture views are hidden first. A post with a null or empty
        // images string keeps both hidden.
        holder.getImageOne().setVisibility(View.GONE);
        holder.getRecyclerView().setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.getImages())) {
            // split drops trailing empty strings, so "a.jpg," gives one entry and takes the
            // single-picture branch, while "a.jpg,b.jpg" gives two entries and a two-column grid.
            String[] resp = item.getImages().split(",");
            if (resp.length == 1) {
                // A fresh one-element list per bind, captured by the click listener below so the
                // viewer gets this post's picture.
                final ArrayList<String> pictures = new ArrayList<>();
                pictures.clear();
                pictures.add(resp[0]);

                holder.getImageOne().setVisibility(View.VISIBLE);
                holder.getRecyclerView().setVisibility(View.GONE);
                Glide.with(context).load("http://media.example" + resp[0]).placeholder(R.mipmap.ic_default_pic).into(holder.getImageOne());
                holder.getImageOne().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the full-screen viewer with the picture list and a start position
                        // of 0.
                        Intent intent = new Intent(context, ShowBigPicPhoto.class);
                        intent.putStringArrayListExtra("picture_big", pictures);
                        intent.putExtra("picture_position", 0);
                        context.startActivity(intent);
                    }
                });
            } else if (resp.length == 2 || resp.length == 4) {
                // Two or four pictures use a two-column grid, other counts three columns
                holder.getRecyclerView().setVisibility(View.VISIBLE);
                holder.getImageOne().setVisibility(View.GONE);
                // A new layout manager and adapter are set on each bind, so a reused holder never
                // keeps the previous post's column count or pictures.
                holder.getRecyclerView().setLayoutManager(new GridLayoutManager(context, 2));
                // Any earlier decoration is removed first, so rebinding does not add the spacing
                // again or keep another column count's spacing.
                while (holder.getRecyclerView().getItemDecorationCount() > 0) {
                    holder.getRecyclerView().removeItemDecorationAt(0);
                }
                holder.getRecyclerView().addItemDecoration(new GridSpaceItemDecoration(2, 10, 10));
                WenDaPictureSpecialAdapter pictureAdapter = new WenDaPictureSpecialAdapter(context);
                holder.getRecyclerView().setAdapter(pictureAdapter);
                pictureAdapter.setPictureUrls(resp);
            } else {
                // Counts of three, or five and more, end here. For example, five pictures fill a
                // row of three and a row of two.
                holder.getRecyclerView().setVisibility(View.VISIBLE);
                holder.getImageOne().setVisibility(View.GONE);
                holder.getRecyclerView().setLayoutManager(new GridLayoutManager(context, 3));
                while (holder.getRecyclerView().getItemDecorationCount() > 0) {
                    holder.getRecyclerView().removeItemDecorationAt(0);
                }
                // The span count passed to the decoration matches the three columns of the layout
                // manager.
                holder.getRecyclerView().addItemDecoration(new GridSpaceItemDecoration(3, 10, 10));
                WenDaPictureAdapter pictureAdapter = new WenDaPictureAdapter(context);
                holder.getRecyclerView().setAdapter(pictureAdapter);
                pictureAdapter.setPictureUrls(resp);
            }
        }

        // The listener reads period_info at tap time. The label is only visible, and so only
        // tappable, when period_info is non-null.
        holder.getTvWork().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCourseClick(item.getPeriod_info().getId());
            }
        });
        holder.getImgHead().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id is turned into a string by concatenation.
                listener.onImgHeadClick(item.getUserinfo().getId() + "");
            }
        });
        holder.getLayoutOuter().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound. Because setData redraws
                // every row, it matches the list as long as the list changes only through setData.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<DynamicBean.DataBean.ItemDataBean> data) {
        // Stores the caller's list by reference and redraws all rows.
        this.data = data;
        notifyDataSetChanged();
    }

    public void setListener(DynamicNextRecycleAdapter.OnDynamicClickListener listener) {
        this.listener = listener;
    }

}
