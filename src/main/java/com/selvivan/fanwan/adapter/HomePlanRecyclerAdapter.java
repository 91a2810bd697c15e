/*
 * Shows a list of study plans as RecyclerView rows, each with a title, a subtitle, a cover image
 * and an official-recommendation badge, and reports row taps to a PlanClickListener. setDataList
 * replaces the backing list and refreshes all rows. onCreateViewHolder inflates item_home_plan and
 * ButterKnife fills the holder fields, then onBindViewHolder copies one DataBean into those views.
 * Each row's click handler calls the listener from setListener directly, so it needs to be set
 * before any row is tapped.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.HomeStudyPlanBean;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class HomePlanRecyclerAdapter extends RecyclerView.Adapter<HomePlanRecyclerAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 before any data arrives. setDataList swaps in the
     * caller's list by reference.
     */
    private List<HomeStudyPlanBean.DataBean> dataList = new ArrayList<>();
    private PlanClickListener listener; // 监听器

    public HomePlanRecyclerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull final HomePlanRecyclerAdapter.ViewHolder holder, final int position) {
        HomeStudyPlanBean.DataBean model = dataList.get(position);
        holder.tvTitle.setText(model.getTitle());
        holder.tvTime.setText(model.getSub_title());
        // The post label is always hidden in this list.
        holder.tvPost.setVisibility(View.GONE);
        // Only an is_official_recommend value of 1 shows the badge. The else branch resets it to
        // GONE because a reused holder may still show the badge from an earlier row.
        if (model.getIs_official_recommend()==1){
            holder.imgOfficial.setVisibility(View.VISIBLE);
        }else {
            holder.imgOfficial.setVisibility(View.GONE);
        }

        // The model's cover path is appended to a fixed host prefix, and Glide loads the result
        // into the rounded image.
        Glide.with(context).load("http://media.example" + model.getCover()).into(holder.image);

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Passes the bound position along with the plan id, questionnaire id and title,
                // all read from dataList when the click happens.
                listener.onPlanClick(position,dataList.get(position).getId(),dataList.get(position).getQuestionnaire_id(),dataList.get(position).getTitle());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @NonNull
    @Override
    public HomePlanRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_plan, parent, false);
        HomePlanRecyclerAdapter.ViewHolder viewHolder = new HomePlanRecyclerAdapter.ViewHolder(itemView);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_post)
        public TextView tvPost;
        @BindView(R.id.layout)
        public RelativeLayout layout;
        @BindView(R.id.image)
        public RoundedImageView image; //封面首页
        @BindView(R.id.img_official)
        public ImageView imgOfficial;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // 绑定 ButterKnife
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The list must not be null, since getItemCount calls size() on it.
     */
    public void setDataList(List<HomeStudyPlanBean.DataBean> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return dataList.size();
    }

    public void setListener(HomePlanRecyclerAdapter.PlanClickListener listener) {
        this.listener = listener;
    }

    public interface PlanClickListener {
        /**
         * 监听条目点击
         */
        void onPlanClick(int position,int plan_id,int questionaire_id,String title);
    }
}
