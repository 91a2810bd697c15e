/*
 * Lists hot system-advance courses as tappable rows. setItems swaps the data in and redraws.
 * onBindViewHolder fills each row with the title, cover, post title, struck-through original
 * price, level label, current price and lesson count. A tap on a row passes its position to the
 * listener given to setItemClickListener.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.HotSystemCourseBean;

import java.util.ArrayList;
import java.util.List;

//首页 热门系统进阶 课适配器
public class HotSystemAdvanceAdapter extends RecyclerView.Adapter<HotSystemAdvanceAdapter.ViewHolder> {
    /**
     * The list stays empty until setItems, and the list given there is kept by reference, not
     * copied.
     */
    private List<HotSystemCourseBean.DataBean> items = new ArrayList<>();
    private Context context;
    private HotSystemItemClickListener itemClickListener;

    public HotSystemAdvanceAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public HotSystemAdvanceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_home_job, null);
        return new HotSystemAdvanceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HotSystemAdvanceAdapter.ViewHolder holder, int position) {
        HotSystemCourseBean.DataBean dataBean = items.get(position);
        holder.tvTitle.setText(dataBean.getTitle());
        Glide.with(context).load("http://media-host.example" + dataBean.getImage()).into(holder.roundedImageView);
        // Without an operating post, tvPost is cleared.
        if (dataBean.getOperatingpost() != null) {
            holder.tvPost.setText(dataBean.getOperatingpost().getTitle());
        } else {
            holder.tvPost.setText("");
        }
        // Prices show a yuan sign before the raw value, so an original_money of 199 gives ￥199.
        holder.tvOriginal.setText("￥" + dataBean.getOriginal_money());
        // The strike-through flag is ORed into the existing paint flags so that other flags stay
        // set. It is set again on every bind, and setting it twice changes nothing.
        holder.tvOriginal.getPaint().setFlags(holder.tvOriginal.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // For example, a level of 2 gives the label L2基础课.
        holder.tvLevel.setText("L" + dataBean.getLevel() + "基础课");
        // getCourse_period() is used here and on the next line without a null check, so each item
        // needs a course period.
        holder.tvMoney.setText("￥" + dataBean.getCourse_period().getAmount());
        // A count of 12 shows as 12课时.
        holder.tvTime.setText(dataBean.getCourse_period().getCount() + "课时");
        // Each bind creates a new listener that keeps this bind's position. The listener calls
        // itemClickListener without a check, so setItemClickListener must run before any tap.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                itemClickListener.onItemClick(position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void setItems(List<HotSystemCourseBean.DataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItemClickListener(HotSystemItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.layout)
        public LinearLayout layout;
        @BindView(R.id.image)
        public RoundedImageView roundedImageView;
        @BindView(R.id.tv_post)
        public TextView tvPost;
        @BindView(R.id.tv_level)
        public TextView tvLevel;
        @BindView(R.id.tv_money)
        public TextView tvMoney;
        @BindView(R.id.tv_original)
        public TextView tvOriginal;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the position of the tapped row in the current list.
     */
    public interface HotSystemItemClickListener {
        void onItemClick(int position);
    }
}
