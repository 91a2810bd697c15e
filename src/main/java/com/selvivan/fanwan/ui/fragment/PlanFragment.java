/*
 * Lists evaluations and, on a tap, shows a centred popup that leads into EvaluationAnswerActivity
 * for the chosen item. initView creates the PlayEvaluationPresenter and asks for the list with a
 * fixed argument of "2". getEvaluationList appends the returned items to mList, and Error shows a
 * network toast. While the popup is open the host window is dimmed to half opacity; dismissing the
 * popup restores full opacity.
 */
package com.selvivan.fanwan.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.EvaluationBean;
import com.selvivan.fanwan.ui.activity.EvaluationAnswerActivity;

import java.util.ArrayList;
import java.util.List;

import lib.core.app.adapter.PlanAdapter;
import app.base.BaseFragment;
import app.lib.mvp.presenter.PlayEvaluationPresenter;
import app.util.ToastHelper;
import app.lib.mvp.view.CreatePlanView;

//测评
public class PlanFragment extends BaseFragment implements CreatePlanView {

    @BindView(R.id.rv_listview)
    public RecyclerView rvListView;

    private PlanAdapter planRecycleAdapter;
    /**
     * Holds the latest response's items before they are copied into mList.
     */
    private List<EvaluationBean.DataDTO> data;
    /**
     * The list the adapter shows. It is only ever appended to, so the positions passed to
     * showDialog stay valid.
     */
    private List<EvaluationBean.DataDTO> mList;
    private PlayEvaluationPresenter presenter;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_plan;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View view) {
        presenter = new PlayEvaluationPresenter(this);
        presenter.loadEvaluationList("2");
        mList = new ArrayList<>();
        rvListView.setLayoutManager(new LinearLayoutManager(getContext()));
        planRecycleAdapter = new PlanAdapter(getContext(), mList);
        rvListView.setAdapter(planRecycleAdapter);
        planRecycleAdapter.setOnItemClickListener(new PlanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                showDialog(pos);
            }
        });

    }

    private Dialog showDialog;

    private void showDialog(int pos) {
        View inflate = View.inflate(getActivity(), R.layout.layout_dialog_tips, null);
        // The popup has a fixed width of 1000 pixels, and its height wraps the dialog content.
        PopupWindow popupWindow = new PopupWindow(inflate, 1000, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // Outside touches and the back key close the popup. That runs the dismiss listener below,
        // which undoes the dimming.
        popupWindow.setOutsideTouchable(true);
        //设置背景透明度
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        // Half opacity dims the whole activity window behind the popup; the dismiss listener sets
        // it back to 1.
        attributes.alpha = 0.5f;
        getActivity().getWindow().setAttributes(attributes);
        //显示
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        Button btDialog = inflate.findViewById(R.id.bt_dialog);
        //按虚拟键popupWindow消失,监听popupWindow隐藏,让背景恢复到原来的
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
                attributes.alpha = 1f;
                getActivity().getWindow().setAttributes(attributes);
            }
        });
        //点击dialog的事件
        btDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // The item's id is sent as the string extra topicId and its level as the int extra
                // colorIds.
                int id = mList.get(pos).getId();
                int level = mList.get(pos).getLevel();
                Intent intent = new Intent(getContext(), EvaluationAnswerActivity.class);
                intent.putExtra("topicId", id + "");
                intent.putExtra("colorIds", level);
                startActivity(intent);
                // Dismissing here also fires the dismiss listener, so the window is no longer
                // dimmed when the user returns.
                popupWindow.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });


    }

    @Override
    public void getEvaluationList(EvaluationBean evaluationBean) {
        // Only code 1 appends. Each successful response is added to what is already shown, and
        // nothing is cleared first.
        if (evaluationBean.getCode() == 1) {
            data = evaluationBean.getData();
            mList.addAll(data);
            planRecycleAdapter.notifyDataSetChanged();
        } else {
            ToastHelper.show(evaluationBean.getMsg());
        }
    }

    @Override
    public void Error(String msg) {
        ToastHelper.show("网络错误，请稍后再试");
    }


}
