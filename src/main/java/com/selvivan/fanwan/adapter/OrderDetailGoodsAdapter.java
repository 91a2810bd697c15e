/*
 * Shows the goods lines of an order detail: name, spec, price, quantity and a product image per
 * row. setDetails replaces the list and redraws. onBindViewHolder reads one DetailBean per
 * position, and onCreateViewHolder inflates item_order_goods, the same row layout
 * OrderGoodsAdapter uses. Views are bound by ButterKnife through
 * OrderDetailGoodsAdapter$ViewHolder_ViewBinding.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.AffirmOrderBean;
import com.selvivan.fanwan.model.OrderDetailBean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailGoodsAdapter extends RecyclerView.Adapter<OrderDetailGoodsAdapter.ViewHolder> {
    
    private Context context;
    private List<OrderDetailBean.DataBean.DetailBean> details = new ArrayList<>();
    private OrderDetailGoodsTextListener itemClickListener;

    public OrderDetailGoodsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        OrderDetailBean.DataBean.DetailBean bean = details.get(i);
        holder.tvName.setText(bean.getGoods_name());
        holder.tvWeight.setText(bean.getGoods_spec());
        // The stored price is divided by 100, and the result is printed after the yuan sign.
        float price = bean.getPrice() / 100;
        holder.tvPrice.setText("￥"+price);
        // Quantity is shown as x followed by the number; for example, 3 becomes x3.
        holder.tvBuyCount.setText("x" + bean.getNumber());
        //图片
        Glide.with(context).load("http://shop.example" + bean.getGoods_img())
                .into(holder.image);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_goods, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Keeps the caller's list by reference and redraws every row. Passing null makes the next
     * getItemCount throw.
     */
    public void setDetails(List<OrderDetailBean.DataBean.DetailBean> details) {
        this.details = details;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OrderDetailGoodsTextListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Callback shape taking AffirmOrderBean goods, with the same two methods as
     * OrderGoodsAdapter.OrderGoodsTextListener.
     */
    public interface OrderDetailGoodsTextListener{
        void onNameTextBound(TextView textView, AffirmOrderBean.DataBean.GoodsBean bean);
        void onSpecTextBound(TextView textView, AffirmOrderBean.DataBean.GoodsBean bean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_weight)
        public TextView tvWeight;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.image)
        public RoundedImageView image;
        @BindView(R.id.tv_buy_count)
        public TextView tvBuyCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
