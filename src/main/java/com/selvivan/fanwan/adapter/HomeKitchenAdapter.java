/*
 * Shows kitchen goods as rows with a cover image and a name, and reports row taps by position.
 * setDataList supplies the rows and redraws. RecyclerView then calls onCreateViewHolder to inflate
 * each row and onBindViewHolder to fill it from the list entry at that position. The click
 * listener is held in a field that is set separately.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.HomeKitchenBean;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class HomeKitchenAdapter extends RecyclerView.Adapter<HomeKitchenAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setDataList replaces it with the caller's own
     * list.
     */
    private List<HomeKitchenBean.DataBean> dataList = new ArrayList<>();
    private Context context;
    private ItemClickListener itemClickListener;

    public HomeKitchenAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_kitchen, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        HomeKitchenBean.DataBean dataBean = dataList.get(position);
        // The cover path is appended to a fixed host prefix to build the full image address that
        // Glide loads into the row.
        Glide.with(context).load("http://media.example" + dataBean.getCover()).into(viewHolder.image);
        viewHolder.tvContent.setText(dataBean.getGoods_name());
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no null check here, so a listener must be set through
                // setItemClickListener before any row is tapped.
                itemClickListener.onItemClick(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setDataList(List<HomeKitchenBean.DataBean> dataList) {
        // The list is kept by reference and not copied. It must not be null, and later edits by
        // the caller show up after the next notify.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.layout)
        public LinearLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
