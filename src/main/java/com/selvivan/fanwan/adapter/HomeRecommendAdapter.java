/*
 * Renders hot-recommendation rows: a title with the current keyword coloured, a summary line,
 * wrapping tags, an image and, in mode 3, a rank badge. updateData sets the list, mode and keyword
 * together and redraws every row. Tag taps open MenuTagActivity directly from this adapter, while
 * row taps go by position to the listener from setListener. The static getters let callers holding
 * an adapter read its context and listener.
 */
package com.selvivan.fanwan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.NewHomeHotRecommendBean;
import com.selvivan.fanwan.ui.activity.MenuTagActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendAdapter extends RecyclerView.Adapter<HomeRecommendAdapter.ViewHolder> {
    private List<NewHomeHotRecommendBean.DataBean> items = new ArrayList<>();
    private Context context;
    private RecommendItemListener listener;
    /**
     * Display mode set by updateData; only the value 3 changes rendering, by turning on rank
     * badges.
     */
    private int mode;
    /**
     * Substring coloured inside each title; it is set together with the items in updateData.
     */
    private String keyword;

    public HomeRecommendAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params without adding it, since RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_recommend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        NewHomeHotRecommendBean.DataBean bean = items.get(position);

        // highlight the keyword within the title
        ForegroundColorSpan redSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.bg_color565));
        SpannableStringBuilder builder = new SpannableStringBuilder(bean.getTitle());
        // indexOf finds only the first occurrence, so a keyword that appears twice is coloured
        // once. For example, title abcab with keyword ab colours indices 0 up to 2.
        int indexof = bean.getTitle().indexOf(keyword);
        if (indexof != -1) {
            // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either edge.
            // The end index is the start plus the keyword length.
            builder.setSpan(redSpan, indexof, indexof + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvTitle.setText(builder);
        } else {
            // With no match the plain title is set, which also drops any span left on a recycled
            // holder.
            holder.tvTitle.setText(bean.getTitle());
        }


        // Joins the level, level description, making time and study count into one line. For
        // example, level 2, time 30 and count 100 appear as F2, then the description, then 30 and
        // 100, each with its fixed suffix, separated by middle dots.
        holder.tvLevel.setText("F" + bean.getLevel() + bean.getLevel_desc() + " · " + bean.getMake_date() + "分钟 · " + bean.getStudy_num() + "人做过");
        // Turning off vertical scrolling on the tag list leaves vertical gestures to the outer
        // list, and row direction with wrap flows tags onto new lines.
        FlexboxLayoutManager mFlexboxLayoutManager = new FlexboxLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        mFlexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        mFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        holder.recyclerView.setLayoutManager(mFlexboxLayoutManager);
        // A fresh tag adapter on each bind means a recycled holder shows only this bean's
        // tags2_list.
        SeekMenuTagAdapter adapter = new SeekMenuTagAdapter(context);
        holder.recyclerView.setAdapter(adapter);
        adapter.setTags(bean.getTags2_list());
        adapter.setListener(new SeekMenuTagAdapter.SeekTagClickListener() {
            @Override
            public void onTagClick(NewHomeHotRecommendBean.DataBean.TagsListBean item) {
                // Tag taps bypass the listener and start MenuTagActivity, passing the tag's name
                // under title and its id under id.
                Intent mIntent = new Intent(context, MenuTagActivity.class);
                mIntent.putExtra("title", item.getName());
                mIntent.putExtra("id", item.getId());
                context.startActivity(mIntent);
            }
        });

        // mode 3 shows ranking badges
        if (mode == 3) {
            holder.tvCount.setVisibility(View.GONE);
            holder.imgTop.setVisibility(View.VISIBLE);
            // Positions 0, 1 and 2 get the ic_top1, ic_top2 and ic_top3 images; higher positions
            // match no case and are handled by the check below.
            switch (position) {
                case 0:
                    holder.imgTop.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_top1));
                    break;
                case 1:
                    holder.imgTop.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_top2));
                    break;
                case 2:
                    holder.imgTop.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_top3));
                    break;
            }

            // From the fourth row on, the image badge is hidden and the 1-based rank is shown as
            // text, e.g. position 3 shows 4.
            if (position > 2) {
                holder.imgTop.setVisibility(View.GONE);
                holder.tvCount.setVisibility(View.VISIBLE);
                holder.tvCount.setText((position + 1) + "");
            }

        } else {
            // Outside mode 3 both badge views are hidden, which clears any badge left on a
            // recycled holder.
            holder.imgTop.setVisibility(View.GONE);
            holder.tvCount.setVisibility(View.GONE);
        }
        // Image paths are always prefixed with the base host, with the default picture shown as a
        // placeholder.
        Glide.with(context).load("http://server.example" + bean.getImage()).placeholder(R.mipmap.ic_default_pic).into(holder.image);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the position captured at bind time is reported, so the listener must index
                // into the same list passed to updateData.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Stores the list by reference along with the mode and keyword, then rebinds all rows so title
     * highlights and badges reflect the new values.
     */
    public void updateData(List<NewHomeHotRecommendBean.DataBean> beans, int mode,String keyword) {
        this.items = beans;
        this.mode = mode;
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    public void setListener(RecommendItemListener listener) {
        this.listener = listener;
    }

    /**
     * Static accessor that returns the given adapter's stored context.
     */
    public static Context getContext(HomeRecommendAdapter mAdapter) {
        return mAdapter.context;
    }

    /**
     * Returns the listener last passed to setListener, or null if setListener was never called.
     */
    public static RecommendItemListener getListener(HomeRecommendAdapter mAdapter) {
        return mAdapter.listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_level)
        public TextView tvLevel;
        @BindView(R.id.tv_count)
        public TextView tvCount;
        @BindView(R.id.image)
        public RoundedImageView image;
        @BindView(R.id.img_top)
        public ImageView imgTop;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.layout)
        public LinearLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface RecommendItemListener {
        void onItemClick(int position);
    }
}
