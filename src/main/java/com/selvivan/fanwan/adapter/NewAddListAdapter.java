/*
 * Lists ExerciseBean entries, each with a title and an energy-and-amount line, and treats entries
 * whose id is 0 differently from the rest. setItems swaps in the list and redraws it.
 * onBindViewHolder styles each row by its id and wires two clicks to ItemOperateListener. A tap on
 * the row body goes to onItemClick, except for id 0. A tap on the amount text goes to onDelClick
 * with the row position. The listener must be set before rows are tapped.
 */
package com.selvivan.fanwan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.ExerciseBean;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.util.DecimalFormatter;
import app.util.ToastHelper;

public class NewAddListAdapter extends RecyclerView.Adapter<NewAddListAdapter.ViewHolder> {

    private Context context;
    private List<ExerciseBean.DataBean> items = new ArrayList<>();
    private ItemOperateListener listener;

    public NewAddListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_list,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final ExerciseBean.DataBean item = items.get(position);
        holder.tvName.setText(item.getTitle());
        // The consume value is formatted by DecimalFormatter, then come 千卡, a slash, number and
        // unit_number. With number 30 and unit_number "min", the text ends in 千卡/30min after the
        // formatted value.
        holder.tvWeight.setText(DecimalFormatter.formatNumber(String.valueOf(item.getConsume()))+"千卡/"+item.getNumber()+item.getUnit_number());
        // An id of 0 greys the row with colorB3, and a tap only shows the centered toast 自定义食物不可编辑
        // (custom food cannot be edited), never reaching onItemClick.
        if(item.getId()==0){
            holder.tvName.setTextColor(context.getResources().getColor(R.color.colorB3));
            holder.tvWeight.setTextColor(context.getResources().getColor(R.color.colorB3));
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastHelper.showToastCentered("自定义食物不可编辑");
                }
            });
        }else{
            // Both branches set the colours and the click handler, because a recycled holder keeps
            // whatever its last bind gave it.
            holder.tvName.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvWeight.setTextColor(context.getResources().getColor(R.color.black));
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
        // Set for every row, id 0 included, so those entries still reach onDelClick. position is
        // the index at bind time, and setItems rebinds all rows so it follows list changes.
        holder.tvWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelClick(position, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the given list itself; getItemCount and the captured positions both refer to it.
     */
    public void setItems(List<ExerciseBean.DataBean> items){
        this.items = items;
        notifyDataSetChanged();
    }

    public interface ItemOperateListener{
        void onItemClick(ExerciseBean.DataBean item);
        void onDelClick(int pos,ExerciseBean.DataBean item);
    }

    public void setListener(ItemOperateListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_weight)
        public TextView tvWeight;
        @BindView(R.id.layout)
        public LinearLayout layout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
