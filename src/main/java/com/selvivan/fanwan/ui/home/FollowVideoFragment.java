/*
 * Shows a paged two-column grid of followed videos, with pull-to-refresh and load-more. The
 * presenter requests a page for type "video". The answer arrives in getFollowVideo, which either
 * appends it to mList and hands the whole list to HomeVideoAdapter, or rolls the page back and
 * shows the server message. The page counter is shared by the listeners and callbacks: refresh
 * resets it to 1, load-more advances it, and failures step it back. The adapter must exist before
 * a response or a refresh arrives, since both use it.
 */
package com.selvivan.fanwan.ui.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.HomeVideoAdapter;
import com.selvivan.fanwan.beans.FollowVideoBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.core.shared.presenter.HomePresenter;
import app.util.ToastHelper;
import app.core.shared.view.HomeView;
import app.ui.widget.GridSpaceItemDecoration;

public class FollowVideoFragment extends BaseFragment implements HomeView {
    /**
     * Number of the last requested page, starting at 1. It never drops below 1 because failures
     * only decrement it while it is above 1.
     */
    private int page = 1;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.home_video_recview)
    public RecyclerView rvListView;

    private List<FollowVideoBean.DataBean.DataBeanItem> itemList;
    private String type = "video";
    private List<FollowVideoBean.DataBean.DataBeanItem> mList = new ArrayList<FollowVideoBean.DataBean.DataBeanItem>();

    private HomeVideoAdapter homeVideoAdapter;
    private HomePresenter homePresenter;
    private ViewPager viewPager;

    /**
     * The platform recreates fragments through a no-argument constructor, and in that case
     * viewPager stays null.
     */
    public FollowVideoFragment() {
    }

    public FollowVideoFragment(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_video;
    }


    @Override
    public void initData(Context context) {
        homePresenter = new HomePresenter(this);
        // Clearing first keeps a repeated initData from appending page 1 on top of items that are
        // already in the list.
        mList.clear();
        homePresenter.loadFollowVideo(type, String.valueOf(page));
        initRefreshLayout();

    }

    public void initRefreshLayout() {
        RefreshHeader refreshHeader = new WaterDropHeader(getContext());
        mRefreshLayout.setRefreshHeader(refreshHeader);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mList.clear();
                // The adapter gets the emptied list at once, so the grid blanks before page 1
                // comes back.
                homeVideoAdapter.setItems(mList);
                page = 1;
                homePresenter.loadFollowVideo(type, String.valueOf(page));
                // The refresh indicator finishes right away rather than on response. New items
                // appear later through getFollowVideo.
                refreshLayout.finishRefresh(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request. A failed request or an error
                // code takes it back, so the next load-more asks for the same page again.
                page++;
                homePresenter.loadFollowVideo(type, String.valueOf(page));
                refreshLayout.finishLoadMore(true);
            }
        });

    }


    @Override
    public void initView(View view) {
        rvListView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // Checking the count keeps a second spacing decoration from stacking on the same
        // RecyclerView when initView runs again, which would double the gaps.
        if (rvListView.getItemDecorationCount() == 0) {
            rvListView.addItemDecoration(new GridSpaceItemDecoration(2, 20, 20));
        }
        homeVideoAdapter = new HomeVideoAdapter(getContext());
        rvListView.setAdapter(homeVideoAdapter);
    }

    @Override
    public void getFollowVideo(FollowVideoBean followVideo) {
        // Code 1 is the only value treated as success; any other code takes the failure branch.
        if (followVideo.getCode() == 1) {
            itemList = followVideo.getData().getData();
            // Appending keeps earlier pages. After pages 1 and 2 with 10 items each, mList holds
            // 20 items and the adapter receives all 20.
            mList.addAll(itemList);
            homeVideoAdapter.setItems(mList);
        } else {
            // For example, load-more moved page from 2 to 3 and the server rejected the request,
            // so page returns to 2. A rejected first page stays at 1.
            if (page > 1) {
                page--;
            }
            ToastHelper.show(followVideo.getMsg());
        }

    }

    @Override
    public void getRecommendVideo(FollowVideoBean followVideo) {

    }

    @Override
    public void toError(String error) {
        // Same rollback as for an error code, here for requests that produced no response at all.
        if (page > 1) {
            page--;
        }
        ToastHelper.show("网络错误，请稍后再试");

    }


}
