/*
 * Shows a list of project items that the host passes in through getData, and forwards taps on its
 * text view to a callback set with Click. Each getData call appends to the stored list and builds
 * a new adapter over it; null input is ignored. The text view listener calls onClick directly, so
 * Click must be called before that view is tapped.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.DefectsDataBean;

import java.util.ArrayList;
import java.util.List;

import lib.core.app.adapter.PromoteAdapter;
import app.base.BaseFragment;

public class PromoteFragment extends BaseFragment  {


    public interface OnClick {
        void onClick();
    }

    public OnClick onClick;
    @BindView(R.id.rlv)
    public RecyclerView rlv;
    @BindView(R.id.tv)
    public TextView tv;
    private ArrayList<DefectsDataBean.DataBean.ProjectBean> list = new ArrayList();


    private void initRLv() {
        rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        PromoteAdapter promoteAdapter = new PromoteAdapter(context, list);
        rlv.setAdapter(promoteAdapter);
        promoteAdapter.notifyDataSetChanged();
    }

    public void Click(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Uses rlv, so it must run after the views are bound. A second call appends to the same list
     * and replaces the adapter, so earlier and new items show together.
     */
    public void getData(List<DefectsDataBean.DataBean.ProjectBean> data1) {
        if (data1 != null) {
            list.addAll(data1);
            initRLv();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_promotefragment;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View view) {
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                onClick.onClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }



}
