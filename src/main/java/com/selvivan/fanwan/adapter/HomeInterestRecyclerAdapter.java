/*
 * Shows recommended courses as rows with a title, original and current price, formatted duration,
 * post title, level, learner count, cover image and up to three learner avatars. setData swaps in
 * a list and rebinds every row. Each bind fills the ButterKnife-bound views of the holder and sets
 * a click listener that reports the row index to the host. Image paths in the data are relative
 * and are loaded through Glide under the server root.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.graphics.Paint;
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

import java.util.ArrayList;
import java.util.List;

public class HomeInterestRecyclerAdapter extends RecyclerView.Adapter<HomeInterestRecyclerAdapter.ViewHolder> {


    private List<NewHomeHotRecommendBean.DataBean> dataList = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;

    public HomeInterestRecyclerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the RecyclerView's layout manager supplies the row's layout
        // parameters when it adds the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_interest, null);
        ViewHolder mViewHolder = new ViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int index) {
        NewHomeHotRecommendBean.DataBean dataBean = dataList.get(index);
        viewHolder.tvTitle.setText(dataBean.getTitle());
        // The original price is prefixed with the currency sign and drawn struck through next to
        // the current price.
        viewHolder.tvOriginal.setText("￥" + dataBean.getOriginal_money());
        // setFlags replaces the paint's flags, so the current flags are kept alongside strike-through.
        viewHolder.tvOriginal.getPaint().setFlags(viewHolder.tvOriginal.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.tvMoney.setText("￥" + dataBean.getMoney());
        // Durations of 60 or more are split into minutes and seconds, with seconds padded to two digits.
        // For example, 125 gives "2:05" and 130 gives "2:10".
        if (dataBean.getDuration() >= 60) {
            if (dataBean.getDuration() % 60 < 10) {
                viewHolder.tvTime.setText(dataBean.getDuration() / 60 + ":0" + dataBean.getDuration() % 60);
            } else {
                viewHolder.tvTime.setText(dataBean.getDuration() / 60 + ":" + dataBean.getDuration() % 60);
            }
        } else {
            viewHolder.tvTime.setText("0:" + (dataBean.getDuration() < 10 ? "0" : "") + dataBean.getDuration());
        }
        // Without an operating post, the post text is cleared.
        if (dataBean.getOperatingpost() != null) {
            viewHolder.tvPost.setText(dataBean.getOperatingpost().getTitle());
        } else {
            viewHolder.tvPost.setText("");
        }
        // The level reads as L plus the level number followed by a course label. The count line
        // appends a learners label to the study count.
        viewHolder.tvLevel.setText("L" + dataBean.getLevel() + "基础课");
        viewHolder.tvCount.setText(dataBean.getStudy_num() + "人学习");
        Glide.with(context).load("http://app.example" + dataBean.getImage()).into(viewHolder.image);
        // Avatars fill from the first slot. Three or more users fill all three slots from the
        // first three entries, two users fill two slots, one fills one, and unused slots are cleared.
        if (dataBean.getUserlist().size() > 2) {
            Glide.with(context).load("http://app.example" + dataBean.getUserlist().get(0).getAvatar()).into(viewHolder.imgHead);
            Glide.with(context).load("http://app.example" + dataBean.getUserlist().get(1).getAvatar()).into(viewHolder.imgHead1);
            Glide.with(context).load("http://app.example" + dataBean.getUserlist().get(2).getAvatar()).into(viewHolder.imgHead2);
        } else if (dataBean.getUserlist().size() == 2) {
            Glide.with(context).load("http://app.example" + dataBean.getUserlist().get(0).getAvatar()).into(viewHolder.imgHead);
            Glide.with(context).load("http://app.example" + dataBean.getUserlist().get(1).getAvatar()).into(viewHolder.imgHead1);
            // Loading a null model makes Glide clear the slot, so a recycled holder does not keep
            // avatars from an earlier item.
            Glide.with(context).load((String) null).into(viewHolder.imgHead2);
        } else if (dataBean.getUserlist().size() == 1) {
            Glide.with(context).load("http://app.example" + dataBean.getUserlist().get(0).getAvatar()).into(viewHolder.imgHead);
            Glide.with(context).load((String) null).into(viewHolder.imgHead1);
            Glide.with(context).load((String) null).into(viewHolder.imgHead2);
        } else {
            Glide.with(context).load((String) null).into(viewHolder.imgHead);
            Glide.with(context).load((String) null).into(viewHolder.imgHead1);
            Glide.with(context).load((String) null).into(viewHolder.imgHead2);
        }
        // The listener is replaced on each bind so it reports the current index.
        // setOnItemClickListener must be called before any tap.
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
        // The list is kept by reference. Each entry must have a non-null user list, because
        // binding reads its size.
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
     * Its fields are filled by the matching ViewBinding class when the constructor calls
     * ButterKnife.bind. They are public because that class assigns them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.layout)
        public RelativeLayout layout;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_post)
        public TextView tvPost;
        @BindView(R.id.tv_level)
        public TextView tvLevel;
        @BindView(R.id.tv_count)
        public TextView tvCount;
        @BindView(R.id.image_head)
        public RoundedImageView imgHead;
        @BindView(R.id.image_head_1)
        public RoundedImageView imgHead1;
        @BindView(R.id.image_head_2)
        public RoundedImageView imgHead2;
        @BindView(R.id.image)
        public RoundedImageView image;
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
