/*
 * Draws one bar per nutrient comparing the consumed amount with its target. The labels show both
 * values with their unit, and two nested views are sized and given backgrounds by how the amount
 * relates to the target. setNutrients replaces the list and redraws; onBindViewHolder does all the
 * geometry in pixels, starting from a 37dp base height.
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
import com.selvivan.fanwan.model.DietRecordBean;
import com.selvivan.fanwan.ui.view.citySelect.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.DecimalFormatter;

public class DietTrophicAnalyseAdapter extends RecyclerView.Adapter<DietTrophicAnalyseAdapter.ViewHolder> {
    private Context context;
    private List<DietRecordBean.DataBean.NutrientBean> nutrients = new ArrayList<>();
    private OnItemClickListener listener;
    private int barHeightDp;

    public DietTrophicAnalyseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        DietRecordBean.DataBean.NutrientBean nutrient = nutrients.get(position);
        holder.tvName.setText(nutrient.getName());
        holder.tvWeightTop.setText(nutrient.getNumber() + nutrient.getUnit());
        // Only the target goes through DecimalFormatter; the consumed amount on the top label is
        // concatenated unformatted.
        String number = DecimalFormatter.formatNumber(String.valueOf(nutrient.getNumber_target()));
        holder.tvWeight.setText(number + nutrient.getUnit());

        // barHeight is the bar length that stands for exactly the target amount, converted from dp
        // to pixels.
        float barHeight = AppUtils.dp2px(37);
        float viewHeight = 0;
        float bottomHeight = AppUtils.dp2px(37);
        //设置伸缩布局的高度（根据不同的状态设置不同的高度）
        if (nutrient.getNumber() == 0) {
            // Zero intake: only the bottom background is set, the fill keeps height 0 and the
            // outer layout gets the full base height.
            holder.viewBottom.setBackground(context.getResources().getDrawable(R.drawable.bg_f5f5_2dp));
            bottomHeight = barHeight;
        } else if (nutrient.getNumber() < nutrient.getNumber_target()) {
            // Below target the fill height is the amount divided by the target, computed in the
            // beans' numeric type, times barHeight, while the outer layout stays at the full base
            // height.
            viewHeight = (nutrient.getNumber() / nutrient.getNumber_target() * barHeight);
            // Quotients under 0.4 get one background pair; from 0.4 up to just under the target
            // they get the same pair as an exact match.
            if (nutrient.getNumber() / nutrient.getNumber_target() < 0.4) {
                holder.viewTop.setBackground(context.getResources().getDrawable(R.drawable.bg_change_ffa_ff9));
                holder.viewBottom.setBackground(context.getResources().getDrawable(R.drawable.bg_ffa_2dp));
            } else {
                holder.viewTop.setBackground(context.getResources().getDrawable(R.drawable.bg_change_38e_02c));
                holder.viewBottom.setBackground(context.getResources().getDrawable(R.drawable.bg_02c_2dp));
            }
            bottomHeight = barHeight;
        } else if (nutrient.getNumber() > nutrient.getNumber_target()) {
            // Above target the outer layout grows by the overshoot fraction, and the fill is made
            // the same height. For example, an amount of 4 against a target of 2 gives 37 + (2 /
            // 2) × 37 = 74dp, which the cap below cuts down.
            bottomHeight = barHeight + (((nutrient.getNumber() - nutrient.getNumber_target()) / nutrient.getNumber_target()) * barHeight);
            holder.viewTop.setBackground(context.getResources().getDrawable(R.drawable.bg_change_f36_dc0));
            holder.viewBottom.setBackground(context.getResources().getDrawable(R.drawable.bg_dc0_2dp));
            viewHeight = bottomHeight;
        } else if (nutrient.getNumber() == nutrient.getNumber_target()) {
            holder.viewTop.setBackground(context.getResources().getDrawable(R.drawable.bg_change_38e_02c));
            holder.viewBottom.setBackground(context.getResources().getDrawable(R.drawable.bg_02c_2dp));
            bottomHeight = barHeight;
            viewHeight = bottomHeight;
        }
        // The cap is 1.3 × barHeight, about 48.1dp for the 37dp base, so any overshoot beyond 30
        // percent is drawn the same as 30 percent.
        double v = barHeight;
        double v1 = v + (v * 0.3);
        // 设置最大高度
        float tMaxHeight = (float) v1;
        if (viewHeight >= tMaxHeight) {
            viewHeight = tMaxHeight;
        }
        if (bottomHeight >= tMaxHeight) {
            bottomHeight = tMaxHeight;
        }


        // The outer layout and the fill both get an 18dp width and their computed heights,
        // truncated to whole pixels; setLayoutParams is what applies the new size.
        ViewGroup.LayoutParams layoutParamsLU = holder.layoutBottom.getLayoutParams();
        layoutParamsLU.width = AppUtils.dp2px(18);
        layoutParamsLU.height = (int) bottomHeight;          //px

        holder.layoutBottom.setLayoutParams(layoutParamsLU);

        ViewGroup.LayoutParams layoutParams = holder.viewTop.getLayoutParams();
        layoutParams.width = AppUtils.dp2px(18);
        layoutParams.height = (int) viewHeight;          //px
        holder.viewTop.setLayoutParams(layoutParams);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_trophic_analyse, null);
        return new ViewHolder(view);
    }

    /**
     * Replaces the list reference without copying it and rebinds every row, so every bar is
     * recomputed from the new beans.
     */
    public void setNutrients(List<DietRecordBean.DataBean.NutrientBean> nutrients) {
        this.nutrients = nutrients;
        notifyDataSetChanged();
    }


    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return nutrients.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_weight)
        public TextView tvWeight;
        @BindView(R.id.tv_weight_top)
        public TextView tvWeightTop;
        @BindView(R.id.view_bottom)
        public View viewBottom;
        @BindView(R.id.view_top)
        public View viewTop;
        @BindView(R.id.layout_bottom)
        public RelativeLayout layoutBottom;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, DietFoodListBean.DataBean foodListBean);
    }


}
