/*
 * Renders quiz questions in three row layouts, chosen by questionnaire_object: "2" is single
 * choice, "3" is multiple choice and any other value is true/false. Single and multiple choice
 * rows build a new nested RecyclerView adapter on every bind and pass it the options and the
 * question. True/false rows use a two-button RadioGroup, and the chosen button id for each
 * position is kept in judgeChecks so a recycled row shows the right pick. Choices are stored in
 * the option beans' select flags. When a question carries an answer, the row shows a result line
 * in color03 for a correct answer (status 1) and colorE0 otherwise.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.ExercisesBean;

import java.util.ArrayList;
import java.util.List;

public class ExercisesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Distinct values returned by getItemViewType and matched again in onCreateViewHolder.
     */
    private static final int TYPE_SINGLE = 111;
    private static final int TYPE_MULTIPLE = 112;
    private static final int TYPE_JUDGE = 113;

    private List<ExercisesBean.DataBean> items = new ArrayList<>();

    /**
     * Checked radio id per true/false question position, restored when a holder is rebound.
     */
    private final SparseIntArray judgeChecks = new SparseIntArray();

    private Context context;

    private ExercisesSelectListener listener;

    public ExercisesAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<ExercisesBean.DataBean> items) {
        this.items = items;
        // judgeChecks is keyed by position, so without clearing it the picks from the old list
        // would be restored onto whichever new questions take the same positions.
        judgeChecks.clear();
        notifyDataSetChanged();
    }

    public void setListener(ExercisesSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        /*单选2;多选3;其余判断*/
        String type = items.get(position).getQuestionnaire_object();
        // questionnaire_object must be non-null or equals throws. For example "2" maps to
        // TYPE_SINGLE, "3" to TYPE_MULTIPLE, and "4" falls through to TYPE_JUDGE.
        if (type.equals("2")) {
            return TYPE_SINGLE;
        } else if (type.equals("3")) {
            return TYPE_MULTIPLE;
        } else {
            return TYPE_JUDGE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final ExercisesBean.DataBean item = items.get(position);

        if (holder instanceof SingleViewHolder) {
            SingleViewHolder singleViewHolder = (SingleViewHolder) holder;

            singleViewHolder.title.setText(item.getTitle());

            final List<ExercisesBean.DataBean.OptionsBean> options = item.getOptions();
            // A new layout manager and a new adapter are made on every bind, so the nested list
            // keeps no state between binds. The selection must therefore live in the item and its
            // options, which are handed in here.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            singleViewHolder.recyclerView.setLayoutManager(layoutManager);

            SingleAdapter adapter = new SingleAdapter(context);
            singleViewHolder.recyclerView.setAdapter(adapter);
            adapter.setData(options, item);
            // A non-null answer means the question has been graded. The text shows both the
            // correct answer and the user's answer, and status 1 picks the correct wording and
            // color.
            if (item.getAnswer() != null) {
                singleViewHolder.result.setVisibility(View.VISIBLE);
                if (item.getAnswer().getStatus() == 1) {
                    singleViewHolder.result.setText("此题回答正确，正确答案“" + item.getAnswer().getCorrect_answer() + "”，你的答案“" + item.getAnswer().getMe_answer() + "”");
                    singleViewHolder.result.setTextColor(context.getResources().getColor(R.color.color03));
                } else {
                    singleViewHolder.result.setText("此题回答错误，正确答案“" + item.getAnswer().getCorrect_answer() + "”，你的答案“" + item.getAnswer().getMe_answer() + "”");
                    singleViewHolder.result.setTextColor(context.getResources().getColor(R.color.colorE0));
                }
            } else {
                singleViewHolder.result.setVisibility(View.GONE);
            }
        } else if (holder instanceof MultipleViewHolder) {
            MultipleViewHolder multipleViewHolder = (MultipleViewHolder) holder;

            multipleViewHolder.title.setText(item.getTitle());

            final List<ExercisesBean.DataBean.OptionsBean> options = item.getOptions();
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            multipleViewHolder.recyclerView.setLayoutManager(layoutManager);

            final MultipleAdapter adapter = new MultipleAdapter(context);
            multipleViewHolder.recyclerView.setAdapter(adapter);
            // Gets the same options-plus-question pair as SingleAdapter, through a method with a
            // different name.
            adapter.updateOptions(options, item);

            if (item.getAnswer() != null) {
                multipleViewHolder.result.setVisibility(View.VISIBLE);
                if (item.getAnswer().getStatus() == 1) {
                    multipleViewHolder.result.setText("此题回答正确，正确答案“" + item.getAnswer().getCorrect_answer() + "”，你的答案“" + item.getAnswer().getMe_answer() + "”");
                    multipleViewHolder.result.setTextColor(context.getResources().getColor(R.color.color03));
                } else {
                    multipleViewHolder.result.setText("此题回答错误，正确答案“" + item.getAnswer().getCorrect_answer() + "”，你的答案“" + item.getAnswer().getMe_answer() + "”");
                    multipleViewHolder.result.setTextColor(context.getResources().getColor(R.color.colorE0));
                }
            } else {
                multipleViewHolder.result.setVisibility(View.GONE);
            }
        } else if (holder instanceof JudgeViewHolder) {
            JudgeViewHolder judgeViewHolder = (JudgeViewHolder) holder;

            judgeViewHolder.title.setText(item.getTitle());
            // A true/false question needs at least two options: index 0 labels rb_1 and index 1
            // labels rb_2.
            judgeViewHolder.optionOne.setText(item.getOptions().get(0).getRadio());
            judgeViewHolder.optionTwo.setText(item.getOptions().get(1).getRadio());

            final int judgePosition = position;
            // The listener is removed first so restoring the saved id does not write into
            // judgeChecks or the option flags. For a position with no saved id, the default is -1,
            // and check(-1) clears the group.
            judgeViewHolder.radioGroup.setOnCheckedChangeListener(null);
            judgeViewHolder.radioGroup.check(judgeChecks.get(judgePosition, -1));

            judgeViewHolder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int id) {
                    // For example, tapping rb_2 at position 4 stores rb_2's id under key 4, sets
                    // option 1's select flag and clears option 0's. Any id other than rb_1 counts
                    // as the second option.
                    judgeChecks.put(judgePosition, id);
                    if (id == R.id.rb_1) {
                        item.getOptions().get(0).setSelect(true);
                        item.getOptions().get(1).setSelect(false);
                    } else {
                        item.getOptions().get(1).setSelect(true);
                        item.getOptions().get(0).setSelect(false);
                    }
                }
            });

            if (item.getAnswer() != null) {
                judgeViewHolder.result.setVisibility(View.VISIBLE);
                // These setChecked calls run while the new listener is attached. So when a graded
                // flag checks a button, the listener also updates judgeChecks and the select
                // flags.
                judgeViewHolder.optionOne.setChecked(item.getOptions().get(0).getIs_checked());
                judgeViewHolder.optionTwo.setChecked(item.getOptions().get(1).getIs_checked());
                if (item.getAnswer().getStatus() == 1) {
                    // A me_answer of "1" is shown as the user answering true. With status 1 the
                    // correct answer equals the user's, and otherwise it is the opposite.
                    // me_answer must be non-null.
                    if (item.getAnswer().getMe_answer().equals("1")) {
                        judgeViewHolder.result.setText("此题回答正确，正确答案“对”，你的答案“对”");
                        judgeViewHolder.result.setTextColor(context.getResources().getColor(R.color.color03));
                    } else {
                        judgeViewHolder.result.setText("此题回答正确，正确答案“错”，你的答案“错”");
                        judgeViewHolder.result.setTextColor(context.getResources().getColor(R.color.color03));
                    }
                } else {
                    if (item.getAnswer().getMe_answer().equals("1")) {
                        judgeViewHolder.result.setText("此题回答错误，正确答案“错”，你的答案“对”");
                        judgeViewHolder.result.setTextColor(context.getResources().getColor(R.color.colorE0));
                    } else {
                        judgeViewHolder.result.setText("此题回答错误，正确答案“对”，你的答案“错”");
                        judgeViewHolder.result.setTextColor(context.getResources().getColor(R.color.colorE0));
                    }
                }
            } else {
                judgeViewHolder.result.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch matches a value from getItemViewType and inflates that question type's
        // layout without a parent.
        if (viewType == TYPE_SINGLE) {
            View view = View.inflate(context, R.layout.item_exercises_single, null);

            return new SingleViewHolder(view);
        } else if (viewType == TYPE_MULTIPLE) {
            View view = View.inflate(context, R.layout.item_exercises_multiple, null);

            return new MultipleViewHolder(view);
        } else if (viewType == TYPE_JUDGE) {
            View view = View.inflate(context, R.layout.item_exercises_judge, null);

            return new JudgeViewHolder(view);
        }
        return null;
    }

    /**
     * Holds the title, the result line and the nested list that a fresh SingleAdapter fills on
     * each bind.
     */
    public static class SingleViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;
        private TextView title;
        private TextView result;

        public SingleViewHolder(@NonNull View itemView) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.recyclerView);
            title = itemView.findViewById(R.id.tv_title);
            result = itemView.findViewById(R.id.tv_result);
        }
    }

    public static class MultipleViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;
        private TextView title;
        private TextView result;

        public MultipleViewHolder(@NonNull View itemView) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.recyclerView);
            title = itemView.findViewById(R.id.tv_title);
            result = itemView.findViewById(R.id.tv_result);
        }
    }

    /**
     * The two radio buttons are looked up as well as the group, so their labels and graded checked
     * state can be set directly.
     */
    public static class JudgeViewHolder extends RecyclerView.ViewHolder {

        private TextView result;
        private TextView title;
        private RadioGroup radioGroup;
        private RadioButton optionOne;
        private RadioButton optionTwo;

        public JudgeViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tv_title);
            result = itemView.findViewById(R.id.tv_result);
            radioGroup = itemView.findViewById(R.id.radioGroup);
            optionOne = itemView.findViewById(R.id.rb_1);
            optionTwo = itemView.findViewById(R.id.rb_2);
        }
    }

    /**
     * Stored by setListener. It reports a chosen option by question index and option index.
     */
    public interface ExercisesSelectListener {

        void onOptionSelected(int problem, int option);
    }
}
