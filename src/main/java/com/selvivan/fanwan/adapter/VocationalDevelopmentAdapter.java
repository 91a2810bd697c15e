/*
 * Shows a mixed list in which entries whose object field is "title" render as a header with a
 * nested four-column grid of skills, and all other entries render as a video card. getItemViewType
 * picks the type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it
 * by checking the holder's class. Tapping a header reports its position to the registered
 * listener. Tapping a video card opens TikTokActivity with the id stored on that holder at bind
 * time. setItems replaces the list and redraws everything.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.ArrayList;
import java.util.List;

import app.ui.widget.GridSpaceItemDecoration;

public class VocationalDevelopmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GuideBean.DataBean> items = new ArrayList<>();

    private Context context;

    private VocationalItemClickListener listener;

    /**
     * Only need to differ from each other and match the checks in onCreateViewHolder.
     */
    private static final int TYPE_TITLE = 111;
    private static final int TYPE_VIDEO = 112;

    public VocationalDevelopmentAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<GuideBean.DataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(VocationalItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // equals is called on the object field, so every entry must have a non-null object value;
        // any value other than "title" yields a video row.
        if (items.get(position).getObject().equals("title")) {

            return TYPE_TITLE;
        }

        return TYPE_VIDEO;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        GuideBean.DataBean data = items.get(position);

        // Branches on the holder's class, which matches the view type because onCreateViewHolder
        // builds one holder class per type.
        if (holder instanceof SkillViewHolder) {        //技能

            SkillViewHolder viewHolder = (SkillViewHolder) holder;

            List<GuideBean.DataBean.SkillsBean> skills = data.getSkills();

            // A new layout manager is set on every bind, replacing the one left by the row this
            // holder showed before.
            viewHolder.skillList.setLayoutManager(new GridLayoutManager(context, 4));
            // Holders are reused, so without this check each rebind would add another decoration
            // and stack the spacing; on a second bind the count is already 1 and the step is
            // skipped.
            if (viewHolder.skillList.getItemDecorationCount() == 0) {
                viewHolder.skillList.addItemDecoration(new GridSpaceItemDecoration(4, 32, 32));
            }

            // A fresh skill adapter is created per bind and given the skills after it is attached
            // to the nested list.
            SkillAdapter adapter = new SkillAdapter(context);
            viewHolder.skillList.setAdapter(adapter);
            adapter.setSkills(skills);

            viewHolder.outerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // Reports the position captured at bind time; a listener must already be set.
                    listener.onItemClick(position);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            viewHolder.titleView.setText(data.getTitle());

        } else if (holder instanceof VideoViewHolder) {     //视频

            VideoViewHolder viewHolder = (VideoViewHolder) holder;

            viewHolder.titleView.setText(data.getTitle());

            // The image path from the data is appended to a fixed media host prefix.
            Glide.with(context).load("http://media.example" + data.getImage()).into(viewHolder.imageView);
            // Concatenation makes the count a String so setText shows the number instead of
            // treating an int as a string resource id.
            viewHolder.browseView.setText("" + data.getPlay_num());
            viewHolder.praiseView.setText("" + data.getLike_num());

            // Stored on the holder so the click handler installed once in the constructor opens
            // the item currently bound.
            viewHolder.position = position;
            viewHolder.id = data.getId();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_TITLE) {

            // Inflated with no parent, so the row is created without layout parameters from the
            // RecyclerView.
            View view = View.inflate(context, R.layout.item_guide_skill, null);
            SkillViewHolder viewHolder = new SkillViewHolder(view);
            return viewHolder;

        } else if (viewType == TYPE_VIDEO) {

            View view = View.inflate(context, R.layout.item_guide_video, null);
            VideoViewHolder viewHolder = new VideoViewHolder(view);
            return viewHolder;
        }

        // Only reached for a type other than the two codes getItemViewType returns.
        return null;
    }

    public static class SkillViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout    outerLayout;
        private RecyclerView    skillList;
        private TextView        titleView;

        public SkillViewHolder(@NonNull View itemView) {
            super(itemView);

            outerLayout = itemView.findViewById(R.id.layout_outer);
            skillList = itemView.findViewById(R.id.recyclerView);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout    outerLayout;
        private TextView        titleView, browseView, praiseView;
        private ImageView       imageView;

        /**
         * Written on each bind; public so the adapter can set it directly.
         */
        public int position;

        public int id ;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);

            outerLayout = itemView.findViewById(R.id.layout_outer);

            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            browseView = itemView.findViewById(R.id.tv_browse_video);
            praiseView = itemView.findViewById(R.id.tv_praise_video);
            imageView = itemView.findViewById(R.id.image);

            // Installed once per holder; it reads id when clicked, so it follows whichever entry
            // was bound last.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    TikTokActivity.start(itemView.getContext(), 0, id, -1);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * Callback that receives the adapter position of a tapped header row.
     */
    public interface VocationalItemClickListener {
        void onItemClick(int position);
    }
}
