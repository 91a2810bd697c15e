/*
 * Lists analysis entries in a RecyclerView and reports taps on a text view to a callback supplied
 * by the caller. Callers set the callback through Click and push entries through getData. getData
 * appends the entries to list and builds a new adapter over it. initView only wires the text
 * view's click.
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

import app.common.core.adapter.AnalyseAdapter;
import app.base.BaseFragment;

public class AnalyseFragment extends BaseFragment  {
    @BindView(R.id.rlv)
    public RecyclerView rlv;

    @BindView(R.id.tv)
    public TextView tv;

    public ArrayList<DefectsDataBean.DataBean.AnalyseBean> list = new ArrayList<>();




    private void initRlv() {
        rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        AnalyseAdapter analyseAdapter = new AnalyseAdapter(context, list);
        rlv.setAdapter(analyseAdapter);
        analyseAdapter.notifyDataSetChanged();
    }


    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View view) {
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Forwards the tap to the callback stored by Click; the NBS calls around it
                // bracket the click for tracing.
                onClick.onClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_analysefragment;
    }

    public OnClick onClick;

    public void Click(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void onClick();

    }

    /**
     * Entries accumulate: each call appends to list, then creates a fresh adapter over the whole
     * list, so passing the same entries twice shows them twice. rlv must already be bound when
     * this runs.
     */
    public void getData(List<DefectsDataBean.DataBean.AnalyseBean> analyse) {
        list.addAll(analyse);
        initRlv();

    }
}
