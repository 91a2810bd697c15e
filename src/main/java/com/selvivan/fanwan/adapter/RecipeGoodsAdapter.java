/*
 * Lists goods entries, one text line per item, each showing the goods name and the dosage.
 * setItemsAndExpanded stores the list and the expanded flag and then redraws. getItemCount returns
 * the full list size.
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

public class RecipeGoodsAdapter extends RecyclerView.Adapter<RecipeGoodsAdapter.ViewHolder> {

    private Context context;
    private List<HourDetailsBean.DataBean.GoodsListBean> items = new ArrayList<>();
    private OnGoodsClickListener listener;
    private int  pageSize =5  ;
    private boolean expanded = false ;


    public RecipeGoodsAdapter(Context context) {
        this.context = context;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final HourDetailsBean.DataBean.GoodsListBean dataBean = items.get(position);
        // The name and the dosage are joined by a single colon with no spaces, for example
        // "Rice:100g".
        holder.tvName.setText(dataBean.getGoods_name()+":"+dataBean.getDosage());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the item_recipe layout params
        // apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recipe, parent, false);
        return new ViewHolder(view);
    }



    /**
     * The list is kept as given, not copied. items must not be null, because getItemCount calls
     * size() on it.
     */
    public void setItemsAndExpanded(List<HourDetailsBean.DataBean.GoodsListBean> items ,boolean expanded) {
        this.expanded = expanded ;
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnGoodsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnGoodsClickListener {
        void onItemClick(int position);
    }
}
