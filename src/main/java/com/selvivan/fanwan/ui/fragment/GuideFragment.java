/*
 * Shows a guide list for the city and post taken from the fragment's arguments. initView reads
 * "cityId" and "postId", starts a GuidePresenter load and binds a GuideAdapter to the
 * RecyclerView. The presenter answers through getData or toError, and getData passes the list to
 * the adapter.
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
import com.selvivan.fanwan.model.PromoteHotBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.common.core.presenter.GuidePresenter;
import app.util.ToastHelper;
import app.common.core.view.GuideView;

public class GuideFragment extends BaseFragment implements GuideView{
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    private GuideAdapter guideAdapter;
    private GuidePresenter presenter;
    private List<PromoteHotBean.DataBean> mList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    public void initData(Context context) {


    }

    @Override
    public void initView(View view) {
        // Arguments must be set before the view is built, because getString is called on them
        // directly.
        Bundle arguments = getArguments();
        String cityId = arguments.getString("cityId");
        String postId = arguments.getString("postId");
        presenter = new GuidePresenter(this);
        // postId goes first and cityId second, followed by the fixed "1".
        presenter.loadData(postId,cityId,"1");

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        guideAdapter = new GuideAdapter(getActivity());
        recyclerView.setAdapter(guideAdapter);
    }

    @Override
    public void toError(String error) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void getData(GuideBean guideBean) {
        // A successful code with an empty list is handled like a failure: it shows the server's
        // message and leaves the adapter's current data in place.
        if (guideBean.getCode()==1 && guideBean.getData().size()!=0){
            List<GuideBean.DataBean> data = guideBean.getData();
            guideAdapter.setData(data);
        }else {
            ToastHelper.show(guideBean.getMsg());
        }
    }
}
