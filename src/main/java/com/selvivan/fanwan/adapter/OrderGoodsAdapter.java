/*
 * Shows the goods held in an AffirmOrderBean: name, spec, price, quantity and an image per row.
 * setGoods replaces the list and redraws. onBindViewHolder reads one GoodsBean per position into
 * views that ButterKnife binds once per created row through
 * OrderGoodsAdapter$ViewHolder_ViewBinding. The row layout and formatting match
 * OrderDetailGoodsAdapter; only the bean type and its getter names differ.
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

import java.util.ArrayList;
import java.util.List;

public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.ViewHolder> {
    
    private Context context;
    private List<AffirmOrderBean.DataBean.GoodsBean> goods = new ArrayList<>();
    private OrderGoodsTextListener textListener;

    public OrderGoodsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        AffirmOrderBean.DataBean.GoodsBean bean = goods.get(i);
        holder.tvName.setText(bean.getName());
        holder.tvWeight.setText(bean.getSpec());
        // The price from the bean is divided by 100, and the result is printed after the yuan
        // sign.
        float price = bean.getPrice() / 100;
        holder.tvPrice.setText("￥"+price);
        // Quantity is shown as x followed by the number; for example, 2 becomes x2.
        holder.tvBuyCount.setText("x" + bean.getNumber());
        //图片
        Glide.with(context).load("http://shop.example" + bean.getImg())
                .into(holder.image);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_goods, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row. A null list makes
     * the next getItemCount throw.
     */
    public void setGoods(List<AffirmOrderBean.DataBean.GoodsBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    /**
     * Stores a listener with two callbacks, one for the name text and one for the spec text.
     */
    public void setTextListener(OrderGoodsTextListener textListener) {
        this.textListener = textListener;
    }

    public interface OrderGoodsTextListener{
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
