/*
 * Lists past evaluation records of kind "2" in a RecyclerView and opens the tapped record in
 * OpenPlanActivity. initView creates the presenter and sends the history request, then builds and
 * attaches the adapter. The presenter reports back through getEvaHistoryData, which refills mList
 * and refreshes the adapter, or through Error, which shows a toast. The click listener reads ids
 * out of mList by adapter position, so mList must hold the same rows in the same order as the
 * adapter.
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
import com.selvivan.fanwan.ui.activity.OpenPlanActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import lib.client.app.presenter.HistoryPlanPresenter;
import app.util.ToastHelper;
import lib.client.app.contract.HistoryView;

public class HistoryPlanFragment extends BaseFragment implements HistoryView {

    @BindView(R.id.rv_listview)
    public RecyclerView rvListView;
    private HistoryPlanPresenter presenter;
    private HistoryPlanRecycleAdapter historyPlanRecycleAdapter;

    /**
     * Each successful reply replaces the contents of this list. The
     * adapter is handed this same list.
     */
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
        // getEvaHistoryData uses historyPlanRecycleAdapter, which is only assigned on the next
        // line, so the reply must not be delivered before initView returns.
        presenter.getEvaHistory("2");
        historyPlanRecycleAdapter = new HistoryPlanRecycleAdapter(getContext());
        rvListView.setAdapter(historyPlanRecycleAdapter);
        rvListView.setLayoutManager(new LinearLayoutManager(getContext()));


        historyPlanRecycleAdapter.setOnItemClickListener(new HistoryPlanRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes mList; string concatenation turns the numeric id into text, so
                // an id of 57 is sent as "57".
                String id = mList.get(position).getId() +"";
                Intent intent = new Intent(getActivity(), OpenPlanActivity.class);
                intent.putExtra("idd",id);
                intent.putExtra("lishiIntent",2);
                intent.putExtra("LishiView",true);
                startActivity(intent);
            }
        });
    }


    @Override
    public void Error(String failed) {
        // The failed text is dropped; every failure shows the same fixed network-error toast.
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void getEvaHistoryData(EvaHistoryBean bean) {
        // Only code 1 counts as success; any other code shows the server's message and leaves the
        // list and adapter as they were.
        if (bean.getCode() == 1) {
            List<EvaHistoryBean.DataDTO> items = bean.getData();
            // If getData returns null, addAll throws after the clear has already emptied mList.
            mList.clear();
            mList.addAll(items);
            historyPlanRecycleAdapter.setData(mList);
            historyPlanRecycleAdapter.notifyDataSetChanged();
        } else {
            ToastHelper.show(bean.getMsg());
        }
    }
}
