/*
 * RecyclerView adapter for category tiles, each showing a title and an image that Glide loads from
 * a fixed host string joined to the item's picture path. setData replaces the whole list and
 * redraws every row. A tap on a tile's layout goes to the CateItemClickListener with both the
 * position and the item. onClick calls the listener directly, so setOnItemClickListener has to be
 * called before any tile can be tapped.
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
import com.selvivan.fanwan.beans.HomeBannerBean;

import java.util.ArrayList;
import java.util.List;

public class AllCateAdapter extends RecyclerView.Adapter<AllCateAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so getItemCount is 0 until setData. setData stores the caller's list by
     * reference.
     */
    private List<HomeBannerBean.DataBean> dataList = new ArrayList<>();
    private CateItemClickListener listener;

    public AllCateAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's layout attributes are not resolved against
        // the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_all_cate, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final HomeBannerBean.DataBean itemData = dataList.get(position);
        holder.tvName.setText(itemData.getTitle());
        // The picture path is appended straight to the host string, so any leading slash has to
        // come from the data.
        Glide.with(context).load("http://images.example" + itemData.getPictureimage()).into(holder.image);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Passes the position and item captured when this row was bound.
                listener.onItemClick(position,itemData);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.layout)
        public RelativeLayout layout;
        @BindView(R.id.image)
        public RoundedImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // AllCateAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this,itemView);
        }
    }

    public void setData(List<HomeBannerBean.DataBean> dataBeans){
        // Every visible row is rebound from the new list.
        dataList = dataBeans;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(CateItemClickListener listener){
        this.listener = listener;
    }

    public interface CateItemClickListener{
        public void onItemClick(int position,HomeBannerBean.DataBean dataBean);
    }
}
