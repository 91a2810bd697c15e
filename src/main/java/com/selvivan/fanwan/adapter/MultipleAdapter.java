/*
 * Shows the options of one exercise as check boxes and records each toggle on the option bean
 * itself. updateOptions replaces both the option list and the exercise data, then redraws every
 * row. Whether the exercise carries an answer decides which bean flag seeds each box when it is
 * bound.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.ExercisesBean;

import java.util.ArrayList;
import java.util.List;

public class MultipleAdapter extends RecyclerView.Adapter<MultipleAdapter.MultipleViewHolder> {
    /**
     * Both fields start as empty objects, so getItemCount and the answer check in onBindViewHolder
     * work before updateOptions is called.
     */
    private List<ExercisesBean.DataBean.OptionsBean> options = new ArrayList<>();
    private ExercisesBean.DataBean data = new ExercisesBean.DataBean();
    private OnSelectionChangedListener clickListener;
    private Context context;

    public MultipleAdapter(Context context) {
        this.context = context;
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(ArrayList<String> items);
    }

    @NonNull
    @Override
    public MultipleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_multiple, parent, false);
        MultipleViewHolder holder = new MultipleViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MultipleViewHolder holder, final int position) {
        final ExercisesBean.DataBean.OptionsBean optionsBean = options.get(position);
        // The row text is getOptions and getRadio joined by the 、 separator.
        holder.checkBox.setText(optionsBean.getOptions() + "、" + optionsBean.getRadio());
        // an existing answer restores the saved check state
        holder.checkBox.setOnCheckedChangeListener(null);
        if (data.getAnswer() != null) {
            holder.checkBox.setChecked(optionsBean.getIs_checked());
        } else {
            // Without a saved answer the box mirrors the select flag, which the listener below
            // keeps current. Rows scrolled away and back therefore return as the user left them.
            holder.checkBox.setChecked(optionsBean.isSelect());
        }
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only the select flag changes here; is_checked, which is read when an answer
                // exists, is left untouched.
                optionsBean.setSelect(isChecked);
            }
        });

    }

    public void updateOptions(List<ExercisesBean.DataBean.OptionsBean> options, ExercisesBean.DataBean data) {
        this.options = options;
        this.data = data;
        notifyDataSetChanged();
    }

    public void setClickListener(OnSelectionChangedListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public class MultipleViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;

        public MultipleViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }
}
