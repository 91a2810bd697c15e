/*
 * Lists past evaluation records of kind "1" in a RecyclerView and opens the tapped record in
 * ShareH5_Acticity. initView sends the history request through HistoryPlanPresenter, then wires
 * the adapter and its click listener. getEvaHistoryData later refills mList and refreshes the
 * adapter. Error shows a fixed toast. Clicks look up ids in mList by adapter position, so mList
 * and the adapter rows must stay in step.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.HistoryPlanRecycleAdapter;
import com.selvivan.fanwan.model.EvaHistoryBean;
import com.selvivan.fanwan.ui.activity.ShareH5_Acticity;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import lib.client.app.presenter.HistoryPlanPresenter;
import app.util.ToastHelper;
import lib.client.app.contract.HistoryView;

public class HistoryPlayEvaluationFragment extends BaseFragment implements HistoryView {


    @BindView(R.id.rv_listview)
    public RecyclerView rvListView;
    private HistoryPlanPresenter presenter;
    private HistoryPlanRecycleAdapter historyPlanRecycleAdapter;
    private List<EvaHistoryBean.DataDTO> mList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_plan;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View view) {
        presenter = new HistoryPlanPresenter(this);
        // The reply handler uses historyPlanRecycleAdapter, assigned a few lines below, so the
        // reply must arrive after initView has finished.
        presenter.getEvaHistory("1");


        historyPlanRecycleAdapter = new HistoryPlanRecycleAdapter(getContext());
        rvListView.setAdapter(historyPlanRecycleAdapter);
        rvListView.setLayoutManager(new LinearLayoutManager(getContext()));

        historyPlanRecycleAdapter.setOnItemClickListener(new HistoryPlanRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The id travels as text under "LishiId", with typeFun set to 1; for example, a
                // record id of 12 is sent as "12".
                String id = mList.get(position).getId() + "";
                Intent intent = new Intent(getActivity(), ShareH5_Acticity.class);
                intent.putExtra("LishiId", id);
                intent.putExtra("typeFun", 1);
                startActivity(intent);
            }
        });

        // On a fresh fragment mList is still empty here, so the list starts with no rows until a
        // successful reply.
        historyPlanRecycleAdapter.setData(mList);
    }

    @Override
    public void Error(String failed) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void getEvaHistoryData(EvaHistoryBean bean) {
        // Code 1 is success; any other code only shows the server's message and keeps the current
        // rows.
        if (bean.getCode() == 1) {
            List<EvaHistoryBean.DataDTO> items = bean.getData();
            mList.clear();
            // A null getData would make addAll throw after the clear, leaving mList empty.
            mList.addAll(items);
            historyPlanRecycleAdapter.setData(mList);
            historyPlanRecycleAdapter.notifyDataSetChanged();
        } else {
            ToastHelper.show(bean.getMsg());
        }
    }
}
