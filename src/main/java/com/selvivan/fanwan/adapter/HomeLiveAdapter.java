/*
 * Shows live-stream entries as rows with a title, cover, host nickname and avatar, a status label
 * and a time, and reports taps with the entry's page address. Data arrives through setDataList,
 * which replaces the list and redraws. onBindViewHolder then reads the entry at each position and
 * fills the recycled row. The status field chooses which timestamp DateUtils formats into the time
 * label.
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
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.HomeAllBean;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtils;

public class HomeLiveAdapter extends RecyclerView.Adapter<HomeLiveAdapter.ViewHolder> {

    /**
     * Stays empty until setDataList is called, so no rows are drawn before data arrives.
     */
    private List<HomeAllBean.DataBean.LiveBean> dataList = new ArrayList<>();
    private Context context;
    private ItemClickListener itemClickListener;

    public HomeLiveAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_live, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        HomeAllBean.DataBean.LiveBean liveBean = dataList.get(position);

        viewHolder.tvTitle.setText(liveBean.getTitle());

        Glide.with(context).load("http://media.example" + liveBean.getImage()).into(viewHolder.image);

        // getUserInfo is dereferenced directly, so every entry needs user info or binding its row
        // throws.
        viewHolder.tvName.setText(liveBean.getUserInfo().getNickname());

        // The avatar path, like the cover, is appended to the fixed host prefix before Glide loads
        // it.
        Glide.with(context).load("http://media.example" + liveBean.getUserInfo().getAvatar()).into(viewHolder.imgHead);

        // Status 0 shows "未开播" with predict_time, and status 1 shows "直播中" with on_time. Any other
        // status clears both labels.
        if (liveBean.getLive_status() == 0){
            viewHolder.tvState.setText("未开播");
            viewHolder.tvTime.setText(DateUtils.formatTime(Long.valueOf(liveBean.getPredict_time())));
        }else if (liveBean.getLive_status()==1){
            viewHolder.tvState.setText("直播中");
            viewHolder.tvTime.setText(DateUtils.formatTime(Long.valueOf(liveBean.getOn_time())));
        }else {
            // Both labels are cleared rather than left alone, because a recycled row could
            // otherwise keep the text of an earlier entry.
            viewHolder.tvState.setText("");
            viewHolder.tvTime.setText("");
        }

        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The anonymous listener captures liveBean, so a tap passes that entry's getH5_url
                // value along with the bound position. A listener must already be set.
                itemClickListener.onItemClick(position, liveBean.getH5_url());

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setDataList(List<HomeAllBean.DataBean.LiveBean> dataList) {
        // The list is kept by reference. The caller's list must be non-null, and later edits to it
        // appear after the next notify.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        public RoundedImageView image;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.layout)
        public LinearLayout layout;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.img_head)
        public RoundedImageView imgHead;
        @BindView(R.id.tv_state)
        public TextView tvState;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position, String url);

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
