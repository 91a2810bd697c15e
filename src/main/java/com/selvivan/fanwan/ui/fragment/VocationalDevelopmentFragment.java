/*
 * Shows a guide list for a post and a city: initView reads both ids from the arguments, asks
 * GuidePresenter for the guide and sets up a vertical list. The presenter answers through getData,
 * which fills the adapter, or through toError, which ends in a fixed toast.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.GuideAdapter;
import com.selvivan.fanwan.model.GuideBean;

import java.util.List;

import app.base.BaseFragment;
import app.common.core.presenter.GuidePresenter;
import app.util.ToastHelper;
import app.common.core.view.GuideView;

public class VocationalDevelopmentFragment extends BaseFragment implements GuideView {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    private GuideAdapter guideAdapter;
    private GuidePresenter presenter;
    private String cityId;
    private String postId;

    @Override
    public void getData(GuideBean bean) {
        // Only a code of 1 with at least one item fills the list; a code of 1 with an empty list,
        // like any other code, shows the server message instead.
        if (bean.getCode() == 1 && bean.getData().size() != 0) {
            List<GuideBean.DataBean> data = bean.getData();
            guideAdapter.setData(data);
        } else {
            ToastHelper.show(bean.getMsg());
        }
    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        // getArguments must be non-null here; a missing key gives a null id, which is passed on to
        // loadGuide as it is.
        cityId = arguments.getString("cityId");
        postId = arguments.getString("postId");
        presenter = new GuidePresenter(this);
        presenter.loadGuide(postId, cityId);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        guideAdapter = new GuideAdapter(getActivity());
        recyclerView.setAdapter(guideAdapter);
    }

    @Override
    public void initData(Context activity) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vocational_development;
    }

    @Override
    public void toError(String msg) {
        // The given msg is ignored; the same network-error text is shown for every failure.
        ToastHelper.show("网络错误，请稍后再试");
    }
}
