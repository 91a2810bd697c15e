/*
 * Feeds the horizontal goods-image strip inside each order card. OrderRecyclerAdapter creates one
 * of these per bind and passes the order's detail list to setItems. onBindViewHolder then loads
 * each detail entry's goods image into the holder's ImageView with Glide.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.AllOderBean;

import java.util.ArrayList;
import java.util.List;

public class OrderStateAdapter extends RecyclerView.Adapter<OrderStateAdapter.ViewHolder> {


    private Context context;
    private List<AllOderBean.DataBean.DetailListBean> items = new ArrayList<>();
    private OnStateClickListener clickListener;

    public OrderStateAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the layout parameters on the item's XML root are not
        // applied and RecyclerView supplies default ones.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_state, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        AllOderBean.DataBean.DetailListBean bean = items.get(i);
        // The URL is a fixed host prefix followed directly by the bean's goods_img path, with no
        // separator added between them.
        Glide.with(context).load("http://app.example" + bean.getGoods_img()).into(holder.image);
    }

    public void setItems(List<AllOderBean.DataBean.DetailListBean> items) {
        // The given list is kept as is, not copied, so later changes the caller makes show only
        // after another notify.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setClickListener(OnStateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.layout)
        public LinearLayout layout;

        public ViewHolder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public interface OnStateClickListener {

        void onItemClick(int id);
    }
}
