/*
 * Lists the goods entries of a HourDetailsBean as single lines of text, each showing a goods name
 * and its spec. setItems replaces the list and redraws every row. Binding only sets the text, so
 * the rows react to no taps.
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

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.HourDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class HourWareAdapter extends RecyclerView.Adapter<HourWareAdapter.ViewHolder> {
    private Context context;
    private List<HourDetailsBean.DataBean.GoodsOtherListBean> items = new ArrayList<>();
    private HourWareAdapter.OnItemClickListener itemClickListener;

    public HourWareAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_hour_goods, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        HourDetailsBean.DataBean.GoodsOtherListBean item = items.get(i);

        // Joins name and spec with a colon and no spaces. For example, name "flour" and spec
        // "200g" show as "flour:200g".
        viewHolder.tvTitle.setText(item.getGoods_name() + ":" + item.getSpec());

    }

    public void setItems(List<HourDetailsBean.DataBean.GoodsOtherListBean> items) {
        // The reference is stored directly. An empty list gives getItemCount 0 and no rows.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemClickListener(HourWareAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int id);
    }
}
