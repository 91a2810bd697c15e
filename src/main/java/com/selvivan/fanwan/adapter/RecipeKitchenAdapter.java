/*
 * Lists the other goods entries, one text line per item, each showing the goods name and the
 * dosage. It uses the same item_recipe layout as RecipeGoodsAdapter. setItemsAndExpanded stores
 * the list and the expanded flag and then redraws. getItemCount returns the full list size.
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

public class RecipeKitchenAdapter extends RecyclerView.Adapter<RecipeKitchenAdapter.ViewHolder> {

    private Context context;
    private List<HourDetailsBean.DataBean.GoodsOtherListBean> items = new ArrayList<>();
    private    OnKitchenClickListener listener;
    private  int  pageSize = 5 ;
    private  boolean  expanded = false ;

    public RecipeKitchenAdapter(Context context) {
        this.context = context;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final HourDetailsBean.DataBean.GoodsOtherListBean dataBean = items.get(position);
        // The name and the dosage are joined by a single colon with no spaces, for example
        // "Salt:5g".
        holder.tvName.setText(dataBean.getGoods_name()+":"+dataBean.getDosage());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unlike RecipeGoodsAdapter, this inflates item_recipe with a null root. The item's layout
        // params therefore come from the RecyclerView's layout manager, not from the layout file.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recipe, null);
        return new ViewHolder(view);
    }



    /**
     * The list is kept as given, not copied. items must not be null, because getItemCount calls
     * size() on it.
     */
    public void setItemsAndExpanded(List<HourDetailsBean.DataBean.GoodsOtherListBean> items ,boolean expanded) {
        this.items = items;
        this.expanded = expanded ;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnKitchenClickListener listener) {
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


    public interface OnKitchenClickListener {
        void onItemClick(int position);
    }
}
