/*
 * Shows preference options as labels whose text color and background reflect each option's select
 * flag. Taps pass the option to OnOptionClickListener. The adapter never changes select itself, so
 * the caller must update the option and then call setItems or a notify method before the new look
 * shows.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.PlanPreferenceBean;

import java.util.ArrayList;
import java.util.List;

public class PlanMultipleAdapter extends RecyclerView.Adapter<PlanMultipleAdapter.MultipleViewHolder> {

    private Context context;
    private List<PlanPreferenceBean.DataBean.OptionlistBean> items = new ArrayList<>();
    private OnOptionClickListener clickListener;

    public PlanMultipleAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public PlanMultipleAdapter.MultipleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the item root's XML layout parameters are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_plan_multiple, null);
        return new MultipleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanMultipleAdapter.MultipleViewHolder holder, int i) {
        PlanPreferenceBean.DataBean.OptionlistBean option = items.get(i);
        holder.getTitleView().setText(option.getV());
        // Both branches set the color and the background, so a recycled view never keeps the other
        // state's style.
        if (option.isSelect()) {
            holder.getTitleView().setTextColor(context.getResources().getColor(R.color.colorFF9));
            holder.getTitleView().setBackgroundResource(R.drawable.bg_yellow_ff9_18dp);
        } else {
            holder.getTitleView().setTextColor(context.getResources().getColor(R.color.text_color333));
            holder.getTitleView().setBackgroundResource(R.drawable.bg_gray_ca_18dp);
        }
        // Passes the option object itself, so the caller can change its select flag directly.
        holder.getTitleView().setOnClickListener(view -> {
            clickListener.onOptionClick(option);
        });
    }

    public void setItems(List<PlanPreferenceBean.DataBean.OptionlistBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setClickListener(OnOptionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MultipleViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once with findViewById in the constructor, so this holder needs no ButterKnife
         * binding class.
         */
        private TextView titleView;

        public MultipleViewHolder(@NonNull View v) {
            super(v);
            titleView = v.findViewById(R.id.tv_title);
        }

        public TextView getTitleView() {
            return titleView;
        }
    }

    public interface OnOptionClickListener {

        void onOptionClick(PlanPreferenceBean.DataBean.OptionlistBean option);
    }
}
