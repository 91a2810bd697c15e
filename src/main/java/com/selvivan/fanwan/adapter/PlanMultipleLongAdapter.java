/*
 * Shows preference options as a numbered check-box list. Each label is built from a running
 * number, the option's v text and a gray, smaller description in full-width parentheses. The
 * checked state mirrors the option's select flag. A tap hands the option to OnOptionClickListener,
 * and the adapter does not change the flag itself.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.PlanPreferenceBean;

import java.util.ArrayList;
import java.util.List;

public class PlanMultipleLongAdapter extends RecyclerView.Adapter<PlanMultipleLongAdapter.LongViewHolder> {

    private Context context;
    private List<PlanPreferenceBean.DataBean.OptionlistBean> items = new ArrayList<>();
    private OnOptionClickListener clickListener;

    public PlanMultipleLongAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public PlanMultipleLongAdapter.LongViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_plan_multiple_long, null);
        return new LongViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LongViewHolder holder, int i) {
        PlanPreferenceBean.DataBean.OptionlistBean option = items.get(i);

        // Cleared before the two appends, because a recycled check box would otherwise keep the
        // previous row's label and grow longer with each bind.
        holder.getCheckBox().setText("");
        // Numbering is position plus one, so the row at position 0 reads 1、 followed by the option
        // text.
        SpannableString name = new SpannableString((i + 1) + "、" + option.getV());
        SpannableString desc = new SpannableString("（" + option.getDesc() + "）");
        // Both spans cover the whole description. AbsoluteSizeSpan(30) without the dip flag means
        // 30 pixels, so this size does not scale with screen density.
        desc.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_color666)), 0, desc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        desc.setSpan(new AbsoluteSizeSpan(30),0,desc.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.getCheckBox().append(name);
        holder.getCheckBox().append(desc);
        // Set on every bind because a recycled check box would otherwise keep the previous row's
        // checked state.
        if (option.isSelect()) {
            holder.getCheckBox().setChecked(true);
        } else {
            holder.getCheckBox().setChecked(false);
        }

        // A CheckBox toggles itself on click before this listener runs. The shown state can
        // therefore differ from select until the caller updates the option and refreshes.
        holder.getCheckBox().setOnClickListener(view -> {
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

    public class LongViewHolder extends RecyclerView.ViewHolder {

        private CheckBox checkBox;

        public LongViewHolder(@NonNull View v) {
            super(v);
            // The check box is found under the tv_title id, so the view with that id in
            // item_plan_multiple_long must be a CheckBox, or this assignment throws
            // ClassCastException.
            checkBox = v.findViewById(R.id.tv_title);
        }

        public CheckBox getCheckBox() {
            return checkBox;
        }
    }

    public interface OnOptionClickListener {

        void onOptionClick(PlanPreferenceBean.DataBean.OptionlistBean option);
    }
}
