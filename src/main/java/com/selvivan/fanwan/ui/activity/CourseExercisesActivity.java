/*
 * Shows a course's exercises, collects the learner's choices and submits them as a JSON array
 * built by hand. initView reads the course id, asks ExercisesPresenter for the questions and sets
 * up the list. The presenter answers through getData, toSubmit(SubmitExercisesBean) or toError.
 * The data field holds the loaded questions; the adapter gets this list, and the private
 * toSubmit() later reads each option's select flag from the same beans. Tapping tv_history opens a
 * confirmation dialog, and its positive button sends the answers only if every question produced
 * an entry.
 */
package com.selvivan.fanwan.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.ExercisesAdapter;
import com.selvivan.fanwan.model.ExercisesBean;
import com.selvivan.fanwan.model.HourExercisesBean;
import com.selvivan.fanwan.model.SubmitExercisesBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.core.common.presenter.ExercisesPresenter;
import com.selvivan.fanwan.utils.ConfirmDialog;
import app.util.ToastHelper;
import app.core.common.view.ExercisesView;

//课程习题
public class CourseExercisesActivity extends BaseActivity implements View.OnClickListener, ExercisesView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_history)
    public TextView tvHistory;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.view_1)
    public View view_1;
    private ExercisesAdapter exercisesAdapter;
    private ExercisesPresenter presenter;
    /**
     * Course id from the launching intent, or -1 when the extra is missing; it is passed to the
     * presenter as a string.
     */
    private int id;
    /**
     * Answer buffer that is reused between attempts; toSubmit clears it before each build, so a
     * retry after the missing-answer toast does not add entries twice.
     */
    private StringBuffer stringBuffer = new StringBuffer();
    private List<ExercisesBean.DataBean> data;
    private List<HourExercisesBean> mList = new ArrayList<>();

    @Override
    public void initData() {

    }

    /**
     * Must run before getData delivers results, because getData gives the questions to the adapter
     * created here.
     */
    private void showExercises() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        exercisesAdapter = new ExercisesAdapter(this);
        recyclerView.setAdapter(exercisesAdapter);
    }

    /**
     * Builds one JSON object per answered question, chosen by the question's questionnaire_object
     * type, then compares the number of entries with the number of questions. Example: question 7
     * of type 3 with options A and C selected adds {"id":"7","answer":"A,C","elapsed":"0"},
     * followed by a comma.
     */
    private void toSubmit() {
        if (data == null) {
            return;
        }
        // start from an empty answer list on every submit attempt
        stringBuffer.setLength(0);
        int count = 0;
        for (ExercisesBean.DataBean dataBean : data) {
            // Type 1 reads only the first option, so it needs at least one option. Selected gives
            // answer 1 and unselected gives 0, so this type is counted as answered in both cases.
            if (dataBean.getQuestionnaire_object().equals("1")) {
                if (dataBean.getOptions().get(0).isSelect()) {
                    count++;
                    stringBuffer.append("{\"id\":\"" + dataBean.getId() + "\",\"answer\":\"1\",\"elapsed\":\"0\"},");
                } else {
                    count++;
                    stringBuffer.append("{\"id\":\"" + dataBean.getId() + "\",\"answer\":\"0\",\"elapsed\":\"0\"},");
                }
            } else if (dataBean.getQuestionnaire_object().equals("2")) {
                // Type 2 writes one entry per selected option, with that option's value as the
                // answer.
                for (ExercisesBean.DataBean.OptionsBean optionsBean : dataBean.getOptions()) {
                    if (optionsBean.isSelect()) {
                        count++;
                        stringBuffer.append("{\"id\":\"" + dataBean.getId() + "\",\"answer\":\"" + optionsBean.getOptions() + "\",\"elapsed\":\"0\"},");
                    }
                }
            } else if (dataBean.getQuestionnaire_object().equals("3")) {
                // Type 3 joins all selected option values with commas into a single entry. If
                // nothing is selected, no entry is written and the question counts as unanswered.
                StringBuffer text = new StringBuffer();
                for (ExercisesBean.DataBean.OptionsBean optionsBean : dataBean.getOptions()) {
                    if (optionsBean.isSelect()) {
                        text.append(optionsBean.getOptions()).append(",");
                    }
                }
                if (!TextUtils.isEmpty(text)) {
                    count++;
                    // Removes the comma after the last value, so "A,C," becomes "A,C".
                    text = text.deleteCharAt(text.length() - 1);
                    String str = text.toString();
                    stringBuffer.append("{\"id\":\"" + dataBean.getId() + "\",\"answer\":\"" + str + "\",\"elapsed\":\"0\"},");
                }
            }
        }
        String json1 = stringBuffer.toString();
        // drop the trailing comma, if any answer was written
        String json = "[" + (json1.isEmpty() ? "" : json1.substring(0, json1.length() - 1)) + "]";
        Log.e("json", json1);
        Log.e("json", json);
        // Submits only when the entry count equals the question count. Example: with 4 questions
        // and one type 3 left blank, count is 3, so the toast is shown instead.
        if (data.size() == count) {
            presenter.submitExercises(id + "", json);
        } else {
            ToastHelper.showToast("\u60a8\u6709\u9898\u672a\u56de\u7b54");
        }
    }

    /**
     * Code 1 means success. If the first question already has an answer, the set is treated as
     * submitted: view_1 and tv_history lose their click listeners and tv_history shows a different
     * label.
     */
    @Override
    public void getData(ExercisesBean exercisesBean) {
        if (exercisesBean.getCode() == 1) {
            data = exercisesBean.getData();
            exercisesAdapter.setItems(data);
            if (!data.isEmpty() && data.get(0).getAnswer() != null) {
                view_1.setOnClickListener(null);
                tvHistory.setOnClickListener(null);
                tvHistory.setText("\u5df2\u7ecf\u63d0\u4ea4");
            }
        } else {
            ToastHelper.showToast(exercisesBean.getMsg());
        }
    }

    /**
     * On success the screen closes; otherwise the server's message is shown and the screen stays
     * open so the user can try again.
     */
    @Override
    public void toSubmit(SubmitExercisesBean submitExercisesBean) {
        if (submitExercisesBean.getCode() == 1) {
            ToastHelper.showToast("\u7b54\u9898\u5b8c\u6210");
            finish();
        } else {
            ToastHelper.showToast(submitExercisesBean.getMsg());
        }
    }

    @Override
    public void toError(String str) {
        ToastHelper.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(this);
        tvHistory.setOnClickListener(this);
        tvTitle.setText("\u4e60\u9898");
        tvHistory.setText("\u63d0\u4ea4\u4e60\u9898");

        id = getIntent().getIntExtra("id", -1);
        presenter = new ExercisesPresenter(this);
        presenter.getExercises(id + "");
        showExercises();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_exercises;
    }

    /**
     * Back closes the screen. tv_history first asks for confirmation; only the positive choice
     * submits, and the negative choice does nothing.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_history:
                new ConfirmDialog().show(CourseExercisesActivity.this, "\u4e60\u9898\u63d0\u4ea4\u540e\u4e0d\u80fd\u4fee\u6539\uff0c\n\u786e\u8ba4\u63d0\u4ea4\u5417\uff1f", new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void positive() {
                        toSubmit();
                    }

                    @Override
                    public void negative() {

                    }
                });
                break;
        }
    }
}
