/*
 * Shows one bar row per nutrient: its name, the amount eaten, the target amount, and two stacked
 * views whose heights and drawables show how the eaten amount compares with the target.
 * setNutrients swaps in a new list and redraws every row. onBindViewHolder then works out the
 * heights from the item's number and target, caps them, and writes them into the row's layout
 * params. ButterKnife fills the ViewHolder fields when each holder is constructed.
 */
package com.selvivan.fanwan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.DietFoodListBean;
import com.selvivan.fanwan.model.NewHealthBean;
import com.selvivan.fanwan.ui.view.citySelect.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.DecimalFormatter;

/**
 * @ClassName TrophicAnalyseAdapter
 * @Description 营养分析
 */

public class TrophicAnalyseAdapter extends RecyclerView.Adapter<TrophicAnalyseAdapter.ViewHolder> {
    private Context context;
    private List<NewHealthBean.DataBean.NutrientBean> list = new ArrayList<>();
    private int distance;
    private OnItemClickListener listener;

    public TrophicAnalyseAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_trophic_analyse, null);
        return new ViewHolder(view);
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewHealthBean.DataBean.NutrientBean itemBeans = list.get(position);
        holder.tvName.setText(itemBeans.getName());
        holder.tvWeightTop.setText(itemBeans.getNumber() + itemBeans.getUnit());
        String wei = DecimalFormatter.formatNumber(String.valueOf(itemBeans.getNumber_target()));

        holder.tvWeight.setText(wei + itemBeans.getUnit());
        // toPx is the height for exactly meeting the target, 37dp in pixels, and toPx1 holds the
        // same value. Through the branches below, the bottom layout ends between one target height
        // and the 1.3 × toPx cap.
        float toPx = AppUtils.dp2px(37);
        float toPx1 = AppUtils.dp2px(37);
        // v: height of the bottom layout, v1: height of the top bar
        float v = toPx1;
        float v1 = 0;
        if (itemBeans.getNumber() == 0) {
            //未摄入
            holder.viewBottom.setBackground(context.getResources().getDrawable(R.drawable.bg_f5f5_2dp));
            v = toPx;
        } else if (itemBeans.getNumber() < itemBeans.getNumber_target()) {
            //小于目标值
            v1 = itemBeans.getNumber() / itemBeans.getNumber_target() * toPx;
            // Below the target, the top bar is ratio × toPx. Number 20 of target 40 gives half of
            // toPx and, since 0.5 is not under 0.4, the second pair of drawables. Number 10 of 40
            // gives a quarter of toPx and the first pair.
            if ((itemBeans.getNumber() / itemBeans.getNumber_target()) < 0.4) {
                holder.viewTop.setBackground(context.getResources().getDrawable(R.drawable.bg_change_ffa_ff9));
                holder.viewBottom.setBackground(context.getResources().getDrawable(R.drawable.bg_ffa_2dp));
            } else {
                holder.viewTop.setBackground(context.getResources().getDrawable(R.drawable.bg_change_38e_02c));
                holder.viewBottom.setBackground(context.getResources().getDrawable(R.drawable.bg_02c_2dp));
            }
            v = toPx1;
        } else if (itemBeans.getNumber() > itemBeans.getNumber_target()) {
            //超过目标值
            float i = (itemBeans.getNumber() - itemBeans.getNumber_target()) / itemBeans.getNumber_target() * toPx;
            // Above the target, the bar grows by the excess ratio. Number 60 of target 40 gives i
            // = 0.5 × toPx and a height of 1.5 × toPx for both views before the cap below.
            v1 = i + toPx;
            v = v1;
            holder.viewTop.setBackground(context.getResources().getDrawable(R.drawable.bg_change_f36_dc0));
            holder.viewBottom.setBackground(context.getResources().getDrawable(R.drawable.bg_dc0_2dp));
        } else if (itemBeans.getNumber() == itemBeans.getNumber_target()) {
            //等于目标值
            v1 = toPx;
            v = v1;
            holder.viewTop.setBackground(context.getResources().getDrawable(R.drawable.bg_change_38e_02c));
            holder.viewBottom.setBackground(context.getResources().getDrawable(R.drawable.bg_02c_2dp));
        }


        //设置最大值
        double v2 = ((double) toPx) * 0.3d;
        // The cap is 1.3 × toPx, so any overshoot beyond 30% of the target draws the same height.
        // The 1.5 × toPx example above is cut to 1.3 × toPx.
        double toPx3 = (((double) toPx) + v2) * 1;


        if (v1 >= (float) toPx3) {
            v1 = (float) toPx3;
        }
        if (v >= (float) toPx3) {
            v = (float) toPx3;
        }


        // Both views get a fixed 18dp width. Only their heights vary, and they are truncated from
        // float to whole pixels.
        ViewGroup.LayoutParams params = holder.layoutBottom.getLayoutParams();
        params.width = AppUtils.dp2px(18);
        params.height = (int) v;
        // 设置控件布局
        holder.layoutBottom.setLayoutParams(params);

        ViewGroup.LayoutParams params1 = holder.viewTop.getLayoutParams();
        params1.width = AppUtils.dp2px(18);
        params1.height = (int) v1;

        holder.viewTop.setLayoutParams(params1);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_weight)
        public TextView tvWeight;
        @BindView(R.id.view_bottom)
        public View viewBottom;
        @BindView(R.id.view_top)
        public View viewTop;
        @BindView(R.id.tv_weight_top)
        public TextView tvWeightTop;
        @BindView(R.id.layout_bottom)
        public RelativeLayout layoutBottom;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * Keeps the given list reference rather than copying it and refreshes every row. The list must
     * not be null because getItemCount calls size on it.
     */
    public void setNutrients(List<NewHealthBean.DataBean.NutrientBean> nutrients) {
        list = nutrients;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, DietFoodListBean.DataBean data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
