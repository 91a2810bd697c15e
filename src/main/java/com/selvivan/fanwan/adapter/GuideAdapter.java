/*
 * Shows a mixed list of guide entries in a RecyclerView, picking one of three row layouts from
 * each entry's object string. setData swaps in a new list and triggers a full rebind.
 * getItemViewType maps each entry to a type, onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder fills it. Skill rows hold a nested four-column grid with its own
 * SkillAdapter. Video rows open the video screen on tap, using the id stored on the holder at bind
 * time, and path rows load a page into an embedded WebView.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.GuideBean;
import com.selvivan.fanwan.ui.tiktok.TikTokActivity;

import app.ui.widget.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GuideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Starts empty, so getItemCount is 0 until setData runs. setData then keeps the caller's list
     * by reference rather than copying it.
     */
    private List<GuideBean.DataBean> dataList = new ArrayList<>();
    /**
     * Used to inflate rows, to build each nested SkillAdapter and to scope Glide requests.
     */
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * These are arbitrary but distinct view-type codes. Each distinct code gets its own recycling
     * pool, so a holder is only reused for rows of the same layout.
     */
    private static final int TYPE_SKILL = 111;
    private static final int TYPE_VIDEO = 112;
    private static final int TYPE_PATH = 113;


    public GuideAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemViewType(int position) {
        // Any object value other than skills or video falls through to the path layout, so every
        // other value renders as a web page row.
        String type = dataList.get(position).getObject();
        if (type.equals("skills")) {
            return TYPE_SKILL;
        } else if (type.equals("video")) {
            return TYPE_VIDEO;
        } else {
            return TYPE_PATH;
        }
    }

    private void setupWebView(WebView webView) {
        // JavaScript is enabled so pages loaded into path rows can run their scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        // TEXT_AUTOSIZING exists from API 19 (KitKat). Older devices fall back to the NORMAL
        // layout algorithm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        else
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.getSettings().setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes every bind fetch the page from the network instead of reusing the
        // WebView cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // This stays null only for a view type outside the three constants, and getItemViewType
        // never returns one.
        RecyclerView.ViewHolder holder = null;
        if (i == TYPE_SKILL) {
            View view = View.inflate(context, R.layout.item_guide_skill, null);
            holder = new SkillViewHolder(view);
        } else if (i == TYPE_VIDEO) {
            View view = View.inflate(context, R.layout.item_guide_video, null);
            holder = new VideoViewHolder(view);
        } else if (i == TYPE_PATH) {
            View view = View.inflate(context, R.layout.item_vocational_development_path, null);
            holder = new PathViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GuideBean.DataBean data = dataList.get(position);
        if (holder instanceof SkillViewHolder) {
            SkillViewHolder skillViewHolder = ((SkillViewHolder) holder);
            List<GuideBean.DataBean.SkillsBean> skills = data.getSkills();
            // The layout manager is replaced on every bind, including for recycled holders.
            SkillViewHolder.getRecyclerView(skillViewHolder).setLayoutManager(new GridLayoutManager(context, 4));
            // Item decorations accumulate on a RecyclerView. The count check keeps a recycled
            // holder from gaining a second set of gaps on every bind.
            if (SkillViewHolder.getRecyclerView(skillViewHolder).getItemDecorationCount() == 0) {
                // The first argument matches the four columns of the grid layout manager set
                // above.
                SkillViewHolder.getRecyclerView(skillViewHolder).addItemDecoration(new GridSpaceItemDecoration(4, 5, 5));
            }
            // A fresh nested adapter is made for each bind, so no skill state carries over from
            // the row this holder showed before.
            SkillAdapter skillAdapter = new SkillAdapter(context);
            SkillViewHolder.getRecyclerView(skillViewHolder).setAdapter(skillAdapter);
            skillAdapter.setSkills(skills);
            SkillViewHolder.getLayoutOuter(skillViewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // Reports the position captured at bind time. setOnItemClickListener must have
                    // been called before a skill row is tapped.
                    onItemClickListener.onItemClick(position);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            SkillViewHolder.getTitleView(skillViewHolder).setText(data.getTitle_name());
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            VideoViewHolder.getTitleView(videoViewHolder).setText(data.getTitle_name());
            // Image paths from the data are relative, so they are prefixed with the server root
            // before Glide loads them.
            Glide.with(context).load("http://app.example" + data.getImage()).into(VideoViewHolder.getImageView(videoViewHolder));
            // Appending "" passes a String to setText, so a numeric count is shown as text rather
            // than taken as a string resource id.
            VideoViewHolder.getBrowseView(videoViewHolder).setText(data.getPlay_num() + "");
            VideoViewHolder.getPraiseView(videoViewHolder).setText(data.getLike_num() + "");
            // These are stored on the holder so that the tap handler, attached once in the
            // constructor, reads the id of whichever item was bound last.
            videoViewHolder.position = position;
            videoViewHolder.id = data.getId();
        } else if (holder instanceof PathViewHolder) {
            PathViewHolder pathViewHolder = (PathViewHolder) holder;
            PathViewHolder.getTitleView(pathViewHolder).setText(data.getTitle_name());
            // WebView settings are reapplied on every bind, and then the relative promotion path
            // is loaded under the server root.
            setupWebView(PathViewHolder.getWebView(pathViewHolder));
            PathViewHolder.getWebView(pathViewHolder).loadUrl("http://app.example" + data.getPromotion_url());
        }
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * If any entry is null, the whole call returns early and the previous list and display stay
     * unchanged. An empty list passes the check and clears the view.
     */
    public void setData(List<GuideBean.DataBean> dataList) {
        for (GuideBean.DataBean dataBean : dataList) {
            if (dataBean == null) {
                return;
            }
        }
        this.dataList = dataList;
        // Rebinds every row, because no finer-grained change is reported.
        notifyDataSetChanged();
    }

    /**
     * Holds the title and WebView of a path row. The views are looked up once per holder and
     * reached through static getters.
     */
    public static class PathViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layoutOuter;
        private WebView webView;
        private TextView titleView;

        public PathViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutOuter = itemView.findViewById(R.id.layout_outer);
            webView = itemView.findViewById(R.id.webView);
            titleView = itemView.findViewById(R.id.tv_title);
        }

        public static TextView getTitleView(PathViewHolder holder) {
            return holder.titleView;
        }

        public static WebView getWebView(PathViewHolder holder) {
            return holder.webView;
        }
    }

    /**
     * Holds a video row's views plus the position and id written by onBindViewHolder. Its tap
     * handler is attached once, here, and reads id only when tapped.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layoutOuter;
        private TextView titleView;
        private ImageView imageView;
        private TextView browseView;
        private TextView praiseView;
        public int position;
        public int id;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutOuter = itemView.findViewById(R.id.layout_outer);
            titleView = itemView.findViewById(R.id.tv_title);
            browseView = itemView.findViewById(R.id.tv_browse_video);
            praiseView = itemView.findViewById(R.id.tv_praise_video);
            imageView = itemView.findViewById(R.id.image);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // VideoViewHolder.this.id is read at tap time, so it reflects the latest bind
                    // rather than the state at construction.
                    TikTokActivity.start(itemView.getContext(), 0, VideoViewHolder.this.id, -1);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        public static TextView getTitleView(VideoViewHolder holder) {
            return holder.titleView;
        }

        public static ImageView getImageView(VideoViewHolder holder) {
            return holder.imageView;
        }

        public static TextView getBrowseView(VideoViewHolder holder) {
            return holder.browseView;
        }

        public static TextView getPraiseView(VideoViewHolder holder) {
            return holder.praiseView;
        }
    }

    /**
     * Holds a skill row's title, its clickable outer layout and the nested RecyclerView that shows
     * the skills grid.
     */
    public static class SkillViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;
        private LinearLayout layoutOuter;
        private TextView titleView;

        public SkillViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutOuter = itemView.findViewById(R.id.layout_outer);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            titleView = itemView.findViewById(R.id.tv_title);
        }

        public static RecyclerView getRecyclerView(SkillViewHolder holder) {
            return holder.recyclerView;
        }

        public static LinearLayout getLayoutOuter(SkillViewHolder holder) {
            return holder.layoutOuter;
        }

        public static TextView getTitleView(SkillViewHolder holder) {
            return holder.titleView;
        }
    }

    /**
     * Receives the adapter position of a tapped skill row. Only skill rows report through it,
     * because video rows open the video screen themselves.
     */
    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
