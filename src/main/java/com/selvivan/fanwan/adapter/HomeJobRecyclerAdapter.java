/*
 * Shows job-related course entries with a title, cover image, post title, struck-through original
 * price, current price, level and formatted duration. Taps on a row's layout are reported to the
 * host listener by index. It reads the same bean type as HomeInterestRecyclerAdapter but shows no
 * learner count or avatars. setData replaces the list by reference and rebinds every row.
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
import com.selvivan.fanwan.model.NewHomeHotRecommendBean;

import java.util.ArrayList;
import java.util.List;

public class HomeJobRecyclerAdapter extends RecyclerView.Adapter<HomeJobRecyclerAdapter.ViewHolder> {

    private List<NewHomeHotRecommendBean.DataBean> dataList = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;

    public HomeJobRecyclerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the RecyclerView's layout manager supplies the row's layout
        // parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_job, null);
        ViewHolder mViewHolder = new ViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int index) {
        NewHomeHotRecommendBean.DataBean dataBean = dataList.get(index);
        // Appending "" hands setText a String, so the value is shown as text.
        viewHolder.tvTitle.setText(dataBean.getTitle() + "");
        Glide.with(context).load("http://app.example" + dataBean.getImage()).into(viewHolder.roundedImageView);
        // Without an operating post, the post text is cleared.
        if (dataBean.getOperatingpost() != null) {
            viewHolder.tvPost.setText(dataBean.getOperatingpost().getTitle() + "");
        } else {
            viewHolder.tvPost.setText("");
        }
        viewHolder.tvOriginal.setText("￥" + dataBean.getOriginal_money());
        // setFlags replaces the paint's flags, so the current flags are kept alongside strike-through.
        viewHolder.tvOriginal.getPaint().setFlags(viewHolder.tvOriginal.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.tvLevel.setText("L" + dataBean.getLevel() + "基础课");
        viewHolder.tvMoney.setText("￥" + dataBean.getMoney() + "");
        // The duration is split by 60 into a minutes part and a two-digit remainder. For example,
        // 600 gives "10:00" and 61 gives "1:01".
        if (dataBean.getDuration() >= 60) {
            if (dataBean.getDuration() % 60 < 10) {
                viewHolder.tvTime.setText(dataBean.getDuration() / 60 + ":0" + dataBean.getDuration() % 60);
            } else {
                viewHolder.tvTime.setText(dataBean.getDuration() / 60 + ":" + dataBean.getDuration() % 60);
            }
        } else {
            // Under 60 the minutes part is 0, so 7 gives "0:07" and 45 gives "0:45".
            viewHolder.tvTime.setText((dataBean.getDuration() < 10 ? "0:0" : "0:") + dataBean.getDuration());
        }
        // The listener is replaced on each bind so it reports the current index. The host listener
        // must already be set when a row is tapped.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                onItemClickListener.onItemClick(index);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public void setData(List<NewHomeHotRecommendBean.DataBean> dataList) {
        // The caller's list is kept by reference. An empty list shows no rows.
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * An inner holder whose public fields are assigned by the matching ViewBinding class during
     * ButterKnife.bind.
     */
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
}
