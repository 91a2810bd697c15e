/*
 * Shows a single-column list in the layout shared with the video tab and acts as the view side of
 * a HomePresenter. initData creates the presenter with this fragment as its callback target, and
 * initView attaches a WenDaOneOldAdapter to the bound RecyclerView. The two steps touch different
 * fields, so their relative order does not matter here. Failures reported through toError surface
 * as a toast.
 */
package com.selvivan.fanwan.ui.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.WenDaOneOldAdapter;
import com.selvivan.fanwan.beans.FollowVideoBean;
import com.selvivan.fanwan.model.WenDaOldBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.core.shared.presenter.HomePresenter;
import app.util.ToastHelper;
import app.core.shared.view.HomeView;

public class FollowEssayFragment extends BaseFragment implements HomeView {
    /**
     * Assigned when FollowEssayFragment_ViewBinding binds the view and set back to null on unbind,
     * so it is usable only between those two points.
     */
    @BindView(R.id.home_video_recview)
    public RecyclerView recycler;
    private List<WenDaOldBean> mList = new ArrayList<>();

    private WenDaOneOldAdapter adapter;
    private HomePresenter homePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_video;
    }

    @Override
    public void initData(Context context) {

        homePresenter = new HomePresenter(this);

    }

    @Override
    public void initView(View view) {
        adapter = new WenDaOneOldAdapter(getContext());

        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);

    }


    @Override
    public void getFollowVideo(FollowVideoBean followVideo) {

    }

    @Override
    public void getRecommendVideo(FollowVideoBean followVideo) {

    }

    @Override
    public void toError(String error) {
        // The error text passed in is not shown; every failure produces the same fixed
        // network-error message.
        ToastHelper.show("网络错误，请稍后再试");

    }

    /**
     * Tests the lowest bit, so negatives work too: -3 has its lowest bit set and gives true, and 4
     * gives false.
     */
    public static boolean isOdd(int num) {
        return (num & 0x1) != 0;
    }

}
