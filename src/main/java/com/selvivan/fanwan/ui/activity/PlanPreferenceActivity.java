/*
 * Loads the preference questions for the plan whose id arrives in the intent, shows them in a
 * list, and submits the chosen options to open the diet plan. initView starts the load, and
 * getData stores the questions and hands them to the list adapter. Only after that does the create
 * button do anything. The button builds a JSON array of answers through check and submits it, and
 * putData opens DietPlanActivity with the returned url and the same id.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.PlanPreferenceAdapter;
import com.selvivan.fanwan.model.OptionBean;
import com.selvivan.fanwan.model.PlanPreferenceBean;
import com.selvivan.fanwan.model.PlanPreferenceSubmitBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.net.api.PlanPresenter;
import app.ui.widget.SpacingItemDecoration;
import app.util.ToastHelper;
import app.view.PlanPreferenceView;

public class PlanPreferenceActivity extends BaseActivity implements View.OnClickListener, PlanPreferenceView {
    @BindView(R.id.tv_back)
    public TextView tvBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_create)
    public TextView tvCreate;
    private PlanPresenter presenter;
    private String id;
    private ArrayList<OptionBean> optionBeans = new ArrayList<>();
    private ArrayList<ArrayList<OptionBean>> mList = new ArrayList<>();
    /**
     * Null until a load answers with code 1; onClick uses this to ignore the create button before
     * then.
     */
    private List<PlanPreferenceBean.DataBean> data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_plan_preference;
    }

    @Override
    public void initView() {
        tvBack.setOnClickListener(this);
        tvCreate.setOnClickListener(this);
        id = getIntent().getStringExtra("id");
        presenter = new PlanPresenter(this);
        presenter.loadPlanPreference(id);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_create:
                if (data == null) {
                    break;
                }
                String optionJson = check();
                presenter.submitPlanPreference(id, optionJson);
                break;
        }
    }

    // collects the selected options per question; a question without a selection gets an empty value
    private String check() {
        // Cleared on each call, so a repeated tap sends only the current selections.
        optionBeans.clear();
        for (int i = 0; i < data.size(); i++) {
            List<PlanPreferenceBean.DataBean.OptionlistBean> optionlist = data.get(i).getOptionlist();
            int size = 0;
            for (int j = 0; j < optionlist.size(); j++) {
                if (optionlist.get(j).isSelect()) {
                    size = size + 1;
                    // Each answer is labelled with its question's position in data, as a string.
                    // For example, question 0 with options A and B selected and question 1 with
                    // none selected gives ("0", A), ("0", B), ("1", "").
                    optionBeans.add(new OptionBean("" + i, optionlist.get(j).getV()));
                }
            }
            if (size == 0) {
                optionBeans.add(new OptionBean("" + i, ""));
            }
        }
        return JSON.toJSONString(optionBeans);
    }

    @Override
    public void toError(String msg) {
        // The message is discarded, and a failed load leaves data null.
        ToastHelper.showNetworkError();
    }

    @Override
    public void getData(PlanPreferenceBean bean) {
        // Code 1 marks success. Any other code shows the server's message and leaves data as it
        // was, so before a first successful load the create button stays inert.
        if (bean.getCode() == 1) {
            data = bean.getData();
            showData(data);
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    private void showData(List<PlanPreferenceBean.DataBean> data) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacingItemDecoration(48));
        PlanPreferenceAdapter adapter = new PlanPreferenceAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setData(data);
    }

    @Override
    public void putData(PlanPreferenceSubmitBean bean) {
        if (bean.getCode() == 1) {
            String url = bean.getData().getUrl();
            Intent intent = new Intent(this, DietPlanActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("id", id);
            startActivity(intent);
        } else {
            // On failure only the server's message is shown, so the user can tap create again with
            // the same selections.
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }
}
