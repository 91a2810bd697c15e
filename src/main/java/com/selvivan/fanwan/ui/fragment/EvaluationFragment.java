/*
 * Lists evaluation topics and opens a test screen for the one tapped. initView asks an
 * EvaluationPresenter to load the data and binds a PlanRecycleAdapter over mList. The presenter
 * answers through getFunnyData or Error, and getFunnyData refills mList and notifies the adapter.
 * Because the adapter and the click handler share the same mList instance, a tapped position
 * always indexes the list the adapter is showing.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.FunnyDataBean;
import com.selvivan.fanwan.ui.activity.TopicTestActivity;

import java.util.ArrayList;
import java.util.List;

import app.common.core.adapter.PlanRecycleAdapter;
import app.base.BaseFragment;
import app.common.core.presenter.EvaluationPresenter;
import app.util.ToastHelper;
import app.common.core.view.EvaluationView;

public class EvaluationFragment extends BaseFragment implements EvaluationView{
    @BindView(R.id.rv_listview)
    public RecyclerView rvListView;
    private PlanRecycleAdapter planRecycleAdapter;
    private EvaluationPresenter presenter;
    private List<FunnyDataBean.DataBean> mList=new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_plan;
    }

    @Override
    public void initData(Context context) {


    }

    @Override
    public void initView(View view) {
        presenter = new EvaluationPresenter(this);
        presenter.loadData();

        planRecycleAdapter=new PlanRecycleAdapter(getContext(),mList);
        rvListView.setAdapter(planRecycleAdapter);
        rvListView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The tapped row supplies the topic id as "tId", its name as "tName" and its level as
        // "colorId"; "maidian" is always "58". For example, tapping row 0 sends row 0's id, name
        // and level to TopicTestActivity.
        planRecycleAdapter.setOnItemClickListener(new PlanRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                int id = mList.get(position).getId();
                Intent intent=new Intent(getActivity(), TopicTestActivity.class);
                intent.putExtra("tId",id);
                intent.putExtra("tName",mList.get(position).getName());
                intent.putExtra("colorId",mList.get(position).getLevel());
                intent.putExtra("maidian","58");
                startActivity(intent);
            }
        });
    }

    @Override
    public void Error(String error) {
        // Shows a fixed network-error toast; the error text is not displayed.
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void getFunnyData(FunnyDataBean funnyDataBean) {
        // Results replace the contents of mList; the list instance itself is kept. A code other
        // than 1 shows the server's message instead.
        if (funnyDataBean.getCode()==1){
            List<FunnyDataBean.DataBean> data = funnyDataBean.getData();
            mList.clear();
            mList.addAll(data);
            planRecycleAdapter.notifyDataSetChanged();
        }else {
            ToastHelper.show(funnyDataBean.getMsg());
        }
    }
}
