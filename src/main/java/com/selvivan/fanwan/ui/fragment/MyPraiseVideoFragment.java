/*
 * Shows a paged two-column grid of the videos a user liked, fetched through PraiseListPresenter
 * with type "2" and appended to a list kept across view recreation. initView reads the userId
 * argument and sets up the grid and adapter. It then either requests page 1 or rebinds the kept
 * list, and finally wires load-more. getMyPraiseVideoData and toError share the page counter with
 * the load-more listener, stepping it back when a later page fails.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.common.core.presenter.PraiseListPresenter;
import app.util.ToastHelper;
import app.common.core.view.PraiseListView;
import app.ui.widget.GridSpaceItemDecoration;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.MyPraiseVideoRecycleAdapter;
import com.selvivan.fanwan.model.MyCollectArticleBean;
import com.selvivan.fanwan.model.MyPraiseVideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我点赞的视频列表界面
 */
public class MyPraiseVideoFragment extends BaseFragment implements PraiseListView {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;

    private String userId;
    private MyPraiseVideoRecycleAdapter myPraiseVideoRecycleAdapter;
    private int page = 1;
    private PraiseListPresenter presenter;
    private List<MyPraiseVideoBean.DataBean> mList = new ArrayList<>();
    /**
     * Holds only the most recent page's items; mList holds them all.
     */
    private List<MyPraiseVideoBean.DataBean> data;

    @Override
    public void getMyPraiseArticleData(MyCollectArticleBean bean) {

    }

    @Override
    public void getMyPraiseVideoData(MyPraiseVideoBean bean) {
        // A code other than 1 rolls the page back, so the failed page is requested again on the
        // next load-more, and shows the server's message.
        if(bean.getCode() == 1){
            data = bean.getData();
            mList.addAll(data);
            // Visibility depends on the whole list, so an empty extra page leaves the grid
            // showing.
            if(mList.size() > 0){
                layoutEmpty.setVisibility(View.GONE);
            }else{
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            myPraiseVideoRecycleAdapter.setVideos(mList);
        }else{
            if(page > 1){
                page--;
            }
            ToastHelper.show(bean.getMsg());
        }
    }

    public void initRefreshLayout() {
        // Only a footer is set: pull-to-refresh is off, and page is never reset to 1 anywhere in
        // this class.
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefreshLayout.setEnableRefresh(false);

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                presenter.loadPraiseList(page+"",userId,"2");
                // The footer is closed immediately after sending, before the response arrives.
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_praise_video;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        if(arguments != null) {
            userId = arguments.getString("userId");
        }

        myPraiseVideoRecycleAdapter = new MyPraiseVideoRecycleAdapter(getActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        // The check stops a second initView on the same RecyclerView from stacking another spacing
        // decoration, which would widen the gaps each time.
        if (recyclerView.getItemDecorationCount() == 0){
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(2,20,20));
        }
        recyclerView.setAdapter(myPraiseVideoRecycleAdapter);

        presenter = new PraiseListPresenter(this);

        // The first page loads here, only while nothing is loaded yet and not on each resume, so
        // coming back or recreating the view keeps the pages already loaded.
        if (mList.isEmpty()) {
            presenter.loadPraiseList(page+"",userId,"2");
        } else {
            // mList is known to be non-empty here, so the empty view can be hidden without waiting
            // for a response.
            layoutEmpty.setVisibility(View.GONE);
            myPraiseVideoRecycleAdapter.setVideos(mList);
        }

        initRefreshLayout();
    }

    @Override
    public void toError(String errStr) {
        // Same rollback as the failure branch in getMyPraiseVideoData; page 1 is never
        // decremented.
        if(page > 1){
            page--;
        }
        ToastHelper.show("网络错误，请稍后再试");
    }
}
