/*
 * Shows recommended training-camp courses as list rows. setItems swaps in the data and redraws the
 * list. onBindViewHolder fills each row with the title, the formatted duration, the post title and
 * the cover image. A tap on a row reports its position to the listener given to
 * setItemClickListener. Row views are found through the ViewHolder's bindings when each holder is
 * created.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
import com.selvivan.fanwan.widget.AudioWaveView;

import java.util.ArrayList;
import java.util.List;

//fragment 训练营 推荐课适配器
public class HomeTrainingCampRecyclerAdapter extends RecyclerView.Adapter<HomeTrainingCampRecyclerAdapter.ViewHolder> {
    /**
     * The list starts empty, so getItemCount returns 0 before the first setItems. setItems
     * replaces this reference rather than copying the list.
     */
    private List<NewHomeHotRecommendBean.DataBean> items = new ArrayList<>();
    private TrainingCampItemClickListener itemClickListener;
    private Context context;

    public HomeTrainingCampRecyclerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public HomeTrainingCampRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_home_training_camp, null);
        return new HomeTrainingCampRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeTrainingCampRecyclerAdapter.ViewHolder holder, int position) {
        // position comes from RecyclerView and is always below items.size(), the value
        // getItemCount reports.
        NewHomeHotRecommendBean.DataBean dataBean = items.get(position);
        holder.tvTitle.setText(dataBean.getTitle());
        // Duration is in seconds. From 60 up it shows minutes and zero-padded seconds, e.g. 125
        // gives 2:05 and 130 gives 2:10.
        if (dataBean.getDuration() >= 60) {
            int i = dataBean.getDuration() % 60;
            if (i < 10) {
                holder.tvTime.setText((dataBean.getDuration() / 60) + ":0" + i);
            } else {
                holder.tvTime.setText((dataBean.getDuration() / 60) + ":" + i);
            }

        } else {
            // Below 60 seconds, "0:" and two-digit seconds show, e.g. 45 gives 0:45 and 5 gives 0:05.
            holder.tvTime.setText("0:" + (dataBean.getDuration() < 10 ? "0" : "") + dataBean.getDuration());
        }
        // Without an operating post, tvType is cleared.
        if (dataBean.getOperatingpost() != null) {
            holder.tvType.setText(dataBean.getOperatingpost().getTitle());
        } else {
            holder.tvType.setText("");
        }
        // The item's image path is appended to the media host prefix before Glide loads it. No
        // fallback image is set, so a failed load leaves the view as Glide leaves it.
        Glide.with(context).load("http://media-host.example" + dataBean.getImage()).into(holder.bgImage);
        // A new listener is set on every bind. It replaces the one left on a recycled row and
        // keeps this bind's position. Because setItems calls notifyDataSetChanged, every row
        // rebinds and gets a fresh position.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // itemClickListener is called without a null check, so setItemClickListener must
                // run before any row can be tapped.
                itemClickListener.onItemClick(position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    /**
     * The given list is kept as it is. Later changes made to it directly show only after another
     * setItems call or a rebind.
     */
    public void setItems(List<NewHomeHotRecommendBean.DataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItemClickListener(TrainingCampItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * The public fields are filled by ButterKnife.bind in the constructor, using the ids in their
     * annotations.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.layout)
        public RelativeLayout layout;
        @BindView(R.id.tv_type)
        public TextView tvType;
        @BindView(R.id.audioview)
        public AudioWaveView audioWaveView;
        @BindView(R.id.bg_image)
        public RoundedImageView bgImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface TrainingCampItemClickListener {
        void onItemClick(int position);
    }
}
