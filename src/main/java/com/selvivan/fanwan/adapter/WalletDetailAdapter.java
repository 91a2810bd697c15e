/*
 * Shows wallet records with title, time and amount, plus a remark that is visible only while the
 * record's isOpen() is true. The adapter never changes isOpen() itself; a tap only passes the
 * record object to ItemClickListener. A new open state appears once the owner changes the record
 * and the row is bound again, for example through setDataList or a notify call.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.WalletDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Wallet records: title, time and amount, with the remark shown while the record is open. A tap
 * reports the record to ItemClickListener, which flips isOpen().
 */
public class WalletDetailAdapter extends RecyclerView.Adapter<WalletDetailAdapter.ViewHolder> {

    private Context context;
    private List<WalletDetailBean.DataBean> items = new ArrayList<>();
    private ItemClickListener listener;

    public WalletDetailAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wallet_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final WalletDetailBean.DataBean item = items.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvTime.setText(item.getCreatetime());
        holder.tvMoney.setText(item.getMoney());
        holder.tvRemark.setText(item.getRemark());
        // Visibility is set both ways on every bind, so a recycled row that was open for one
        // record does not stay open for the next.
        holder.tvRemark.setVisibility(item.isOpen() ? View.VISIBLE : View.GONE);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The DataBean instance from the list itself is passed, so changes the
                    // listener makes to it are read on the next bind of that position.
                    listener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The reference is stored, not copied, so later changes to the caller's list show after a
     * notify; a null list would make getItemCount throw.
     */
    public void setDataList(List<WalletDetailBean.DataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(WalletDetailBean.DataBean dataBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvTime;
        public TextView tvMoney;
        public TextView tvRemark;
        public LinearLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvRemark = itemView.findViewById(R.id.tv_remark);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
