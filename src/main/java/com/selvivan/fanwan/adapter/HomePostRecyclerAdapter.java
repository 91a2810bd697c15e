/*
 * Shows home-page post categories as RecyclerView rows and forwards row taps, by position, to an
 * ItemClickListener. Each row is an image and a name taken from the item's second-level data.
 * setDataList swaps the list and redraws all rows, onCreateViewHolder inflates item_home_post and
 * ButterKnife fills the holder, and onBindViewHolder fills the views and attaches the click
 * handler. The listener is read at click time, so setListener has to have been called before a
 * tap.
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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.HomePostBean;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class HomePostRecyclerAdapter extends RecyclerView.Adapter<HomePostRecyclerAdapter.ViewHolder> {
    private Context context;
    private List<HomePostBean.DataBean> dataList = new ArrayList<>();
    private ItemClickListener listener; // 监听器

    public HomePostRecyclerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        HomePostBean.DataBean model = dataList.get(position);
        // Both the image and the name come from getTwoLevel(), so each DataBean needs a non-null
        // second level to bind. The image path is appended to a fixed host prefix.
        Glide.with(context).load("http://media.example" + model.getTwoLevel().getImg()).into(holder.image);
        holder.tvContent.setText(model.getTwoLevel().getName());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Only the position captured at bind time is reported, with no item data.
                listener.onItemClick(position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_post, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.layout)
        public LinearLayout layout;
        @BindView(R.id.image)
        public ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // 绑定 ButterKnife
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The list is kept by reference and must not be null, since getItemCount calls size() on it.
     */
    public void setDataList(List<HomePostBean.DataBean> list) {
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
