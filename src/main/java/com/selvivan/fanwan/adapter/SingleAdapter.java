/*
 * Renders answer options as checkboxes and lets the user pick exactly one. setData supplies the
 * option list plus the question data. onBindViewHolder draws each row from the option's select
 * flag, or from its is_checked flag once the question data carries an answer. A click clears every
 * option's select flag, sets the clicked one, rebinds all rows and reports the clicked option's
 * value to the registered listener.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.ExercisesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选适配器
 *
 */
public class SingleAdapter extends RecyclerView.Adapter<SingleAdapter.OptionViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private List<ExercisesBean.DataBean.OptionsBean> options = new ArrayList<>();

    private Context context;

    private OptionClickListener listener;

    /**
     * When its answer is non-null, rows show is_checked instead of the user's current selection.
     */
    private ExercisesBean.DataBean answerData = new ExercisesBean.DataBean();

    public SingleAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_single, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        ExercisesBean.DataBean.OptionsBean option = options.get(position);


        // The row label is the option value, a separator and the option text; for example, value A
        // and text "red" give "A、red".
        holder.checkBox.setText(option.getOptions() + "、" + option.getRadio());
        holder.checkBox.setChecked(option.isSelect());

        // This runs after setChecked(isSelect), so it overrides it. With an answer present, clicks
        // still move the select flags, but the shown state stays on is_checked.
        if (answerData.getAnswer() != null) {
            holder.checkBox.setChecked(option.getIs_checked());
        }


        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Clearing every flag before setting one keeps at most one option selected.
                for (int i = 0; i < options.size(); i++) {
                    options.get(i).setSelect(false);

                }
                option.setSelect(true);

                // A full rebind is needed because the row that was checked before, wherever it
                // sits in the list, must be redrawn unchecked.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(String.valueOf(option.getOptions()));
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    public void setData(List<ExercisesBean.DataBean.OptionsBean> options, ExercisesBean.DataBean answerData) {
        this.options = options;
        this.answerData = answerData;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return options.size();
    }

    public void setOnItemClickListener(OptionClickListener listener) {
        this.listener = listener;
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {

        private CheckBox checkBox;


        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);

        }
    }


    public interface OptionClickListener {
        void onItemClick(String option);
    }

}
