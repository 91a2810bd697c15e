/*
 * Lists hot recommended items as RecyclerView rows, showing a title, a formatted duration and a
 * cover, and reports row taps by position. setDataList replaces the list and redraws.
 * onCreateViewHolder inflates item_home_profession and ButterKnife fills the holder.
 * onBindViewHolder fills the views, formats the duration in seconds as minutes and seconds, and
 * sets a click handler that calls the listener given to setListener.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.NewHomeHotRecommendBean;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class HomeProfessionRecyclerAdapter extends RecyclerView.Adapter<HomeProfessionRecyclerAdapter.ViewHolder> {
    private Context context;
    /**
     * Empty until setDataList runs, so the list shows no rows before data arrives.
     */
    private List<NewHomeHotRecommendBean.DataBean> dataList = new ArrayList<>();
    private ItemClickListener listener; // 监听器

    public HomeProfessionRecyclerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull final HomeProfessionRecyclerAdapter.ViewHolder holder, final int position) {
        NewHomeHotRecommendBean.DataBean model = dataList.get(position);
        holder.tvTitle.setText(model.getTitle());

        // Durations of 60 seconds or more are split into minutes and seconds, with the seconds padded
        // to two digits. For example, 125 gives "2:05" and 130 gives "2:10".
        if (model.getDuration() >= 60) {
            // The remainder decides the padding. For 65, the remainder is 5, which is under 10, so
            // ":0" is inserted to show "1:05". For 70, the remainder is 10, giving "1:10" with no
            // padding.
            if (model.getDuration() % 60 < 10) {
                holder.tvTime.setText(model.getDuration() / 60 + ":0" + model.getDuration() % 60);
            } else {
                holder.tvTime.setText(model.getDuration() / 60 + ":" + model.getDuration() % 60);
            }
        }else {
            // Durations under 60 are printed after "0:" padded to two digits, so 45 gives "0:45" and 5 gives "0:05".
            holder.tvTime.setText((model.getDuration() < 10 ? "0:0" : "0:") + model.getDuration());
        }

        // The image path is appended to a fixed host prefix before Glide loads it into the rounded
        // view.
        Glide.with(context).load("http://media.example" + model.getImage()).into(holder.image);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The listener is called without a check, so it has to be set before the first
                // tap.
                listener.onItemClick(position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @NonNull
    @Override
    public HomeProfessionRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without a parent, so the layout parameters on the XML root are not generated
        // for the RecyclerView. The other adapters here pass the parent with attachToRoot false.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_profession, null);
        HomeProfessionRecyclerAdapter.ViewHolder viewHolder = new HomeProfessionRecyclerAdapter.ViewHolder(itemView);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.image)
        public RoundedImageView image; //封面首页
        @BindView(R.id.layout)
        public LinearLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // 绑定 ButterKnife
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The caller's list is kept by reference and must not be null, because getItemCount calls
     * size() on it.
     */
    public void setDataList(List<NewHomeHotRecommendBean.DataBean> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return dataList.size();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        /**
         * 监听条目点击
         */
        void onItemClick(int position);
    }
}
