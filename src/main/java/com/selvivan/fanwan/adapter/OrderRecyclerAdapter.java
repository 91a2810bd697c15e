/*
 * Shows a list of orders, one card per order. Each card has a state label, an order number, a
 * price, an item count, two action buttons and a nested horizontal strip of goods images fed by
 * OrderStateAdapter. setOrders replaces the list and redraws every row. onBindViewHolder reads
 * order_status to pick the labels, then wires taps to the OnOrderClickListener given to
 * setClickListener. The blue button reports the order id and status to onPaymentClick, while both
 * the card and the gray button report only the id to onItemClick.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.AllOderBean;

import java.util.ArrayList;
import java.util.List;

public class OrderRecyclerAdapter extends RecyclerView.Adapter<OrderRecyclerAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before setOrders is called. setOrders keeps the
     * caller's list reference itself.
     */
    private List<AllOderBean.DataBean> orders = new ArrayList<>();
    private OnOrderClickListener clickListener;

    public OrderRecyclerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public OrderRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order, viewGroup, false);
        return new OrderRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        AllOderBean.DataBean order = orders.get(i);
        // Both buttons are made visible again first because holders are recycled. Without this, a
        // holder last used for a completed order would keep them hidden.
        holder.tvGray.setVisibility(View.VISIBLE);
        holder.tvBlue.setVisibility(View.VISIBLE);
        // Status 1 is awaiting payment (view order / pay), 2 is awaiting receipt (view logistics /
        // confirm receipt), and 3 is completed with both buttons hidden. Any other value leaves
        // the state and button texts from the holder's previous binding.
        if (order.getOrder_status() == 1) {
            holder.tvOrderState.setText("待付款");
            holder.tvGray.setText("查看订单");
            holder.tvBlue.setText("付款");
        } else if (order.getOrder_status() == 2) {
            holder.tvOrderState.setText("待收货");
            holder.tvGray.setText("查看物流");
            holder.tvBlue.setText("确认收货");
        } else if (order.getOrder_status() == 3) {
            holder.tvOrderState.setText("已完成");
            holder.tvGray.setVisibility(View.GONE);
            holder.tvBlue.setVisibility(View.GONE);
        }
        holder.tvOrderNumber.setText("订单编号：" + order.getSn());
        float total = order.getTotal_price() / 100;
        holder.tvPrice.setText(total + "");
        // The count is the size of the detail list, so an order with three detail entries shows
        // 共3件.
        holder.tvBuyCount.setText("共" + order.getDetail_list().size() + "件");

        //RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // A new layout manager and a new OrderStateAdapter are built on every bind, so orders
        // never share a nested adapter.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerView.setLayoutManager(manager);
        OrderStateAdapter adapter = new OrderStateAdapter(context);
        holder.recyclerView.setAdapter(adapter);
        adapter.setItems(order.getDetail_list());

        // Each listener captures this row's order. clickListener must already be set when a tap
        // happens, because it is called with no null check.
        holder.tvBlue.setOnClickListener(view -> {
            clickListener.onPaymentClick(order.getId(), order.getOrder_status());
        });
        holder.layout.setOnClickListener(view -> {
            clickListener.onItemClick(order.getId());
        });
        holder.tvGray.setOnClickListener(view -> {
            clickListener.onItemClick(order.getId());
        });
    }

    public void setOrders(List<AllOderBean.DataBean> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void setClickListener(OnOrderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * ButterKnife.bind fills these fields through the matching binding class, which assigns them
     * directly. That is why they are public.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_number)
        public TextView tvOrderNumber;
        @BindView(R.id.tv_order_state)
        public TextView tvOrderState;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_buy_count)
        public TextView tvBuyCount;
        @BindView(R.id.tv_blue)
        public TextView tvBlue;
        @BindView(R.id.tv_gray)
        public TextView tvGray;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.layout)
        public LinearLayout layout;

        public ViewHolder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public interface OnOrderClickListener {

        void onItemClick(int id);

        /**
         * orderState is the raw order_status value, so the caller can tell a payment tap from a
         * receipt-confirmation tap.
         */
        void onPaymentClick(int id, int orderState);
    }
}
