/*
 * Shows meal plans as rows with a cover, title, number of days and participant count, and reports
 * taps with the plan's id rather than its position. setDataList replaces the list and redraws.
 * onBindViewHolder then fills each recycled row from the entry at its position.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.HomeAllBean;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class HomePlanAllAdapter extends RecyclerView.Adapter<HomePlanAllAdapter.ViewHolder> {

    private List<HomeAllBean.DataBean.PlanBean> dataList = new ArrayList<>();
    private Context context;
    private ItemClickListener itemClickListener;

    public HomePlanAllAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent with attach set to false gives the row the parent's layout
        // params, while RecyclerView still adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_plan_menu, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        HomeAllBean.DataBean.PlanBean planBean = dataList.get(position);

        viewHolder.tvTitle.setText(planBean.getTitle());

        Glide.with(context).load("http://media.example" + planBean.getCover()).into(viewHolder.image);

        // The day count and the participant count each get a fixed suffix through string
        // concatenation, so 7 days shows 7 followed by the suffix.
        viewHolder.tvTime.setText(planBean.getDay_number() + "天");

        viewHolder.tvJoin.setText(planBean.getParticipation_number() + "人参加过");

        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id becomes a string by joining it with an empty string, so id 42 reaches the
                // listener as 42. The listener must already be set.
                itemClickListener.onItemClick(planBean.getId() + "");

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setDataList(List<HomeAllBean.DataBean.PlanBean> dataList) {
        // Stores the caller's list itself, which must be non-null for getItemCount.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        public RoundedImageView image;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.layout)
        public RelativeLayout layout;
        @BindView(R.id.tv_join)
        public TextView tvJoin;
        @BindView(R.id.tv_time)
        public TextView tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickListener {
        void onItemClick(String position);

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
