/*
 * Shows a paged list of the articles a user liked, fetched through PraiseListPresenter with type
 * "3" and appended to a list that backs the adapter. initView reads the userId argument, builds
 * the adapter and presenter, and wires load-more. onResume then clears the list and requests page
 * 1 on every resume, so it depends on initView having run first. Results come back through
 * getMyPraiseArticleData and errors through toError; both roll the page counter back when a page
 * after the first fails, so the next load-more asks for the same page again.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.common.core.presenter.PraiseListPresenter;
import app.util.ToastHelper;
import app.common.core.view.PraiseListView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.MyCollectArticleRecycleAdapter;
import com.selvivan.fanwan.model.MyCollectArticleBean;
import com.selvivan.fanwan.model.MyPraiseVideoBean;
import com.selvivan.fanwan.ui.activity.ArticleDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我点赞的文章列表界面
 */
public class MyPraiseArticleFragment extends BaseFragment implements PraiseListView {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;

    private String userId;
    /**
     * 1-based number of the last page requested.
     */
    private int page = 1;
    private PraiseListPresenter presenter;
    /**
     * Accumulates every page received since the last reset. Item clicks index into this list, so
     * its order must match the adapter's.
     */
    private List<MyCollectArticleBean.DataBean> mList = new ArrayList<>();
    /**
     * Holds only the most recent page's items; mList holds them all.
     */
    private List<MyCollectArticleBean.DataBean> data;
    private MyCollectArticleRecycleAdapter myCollectArticleRecycleAdapter;

    @Override
    public void getMyPraiseArticleData(MyCollectArticleBean bean) {
        // Only code 1 counts as success; any other code shows the server's message.
        if(bean.getCode() == 1){
            data = bean.getData();
            mList.addAll(data);
            // The empty view reflects the whole accumulated list, not just this page, so an empty
            // later page keeps the earlier items visible.
            if(mList.size() > 0){
                layoutEmpty.setVisibility(View.GONE);
            }else{
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            myCollectArticleRecycleAdapter.setDataBeans(mList);
        }else{
            // Example: load-more raised page to 3 and the server failed, so page drops back to 2
            // and the next load-more asks for 3 again. Page 1 is never decremented.
            if(page > 1){
                page--;
            }
            ToastHelper.show(bean.getMsg());
        }
    }

    @Override
    public void getMyPraiseVideoData(MyPraiseVideoBean bean) {

    }

    public void initRefreshLayout() {
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Pull-to-refresh is off; reloading from page 1 happens only in onResume.
        mRefreshLayout.setEnableRefresh(false);

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                presenter.loadPraiseList(page+"",userId,"3");
                // The footer is closed right after the request is sent, without waiting for the
                // reply.
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_like_article;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        if(arguments != null) {
            // Without arguments, userId stays null and is passed to the presenter as is.
            userId = arguments.getString("userId");
        }

        myCollectArticleRecycleAdapter = new MyCollectArticleRecycleAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myCollectArticleRecycleAdapter);
        myCollectArticleRecycleAdapter.setItemClickListener(new MyCollectArticleRecycleAdapter.ArticleItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), ArticleDetailsActivity.class);
                intent.putExtra("id",mList.get(position).getId());
                // activityType 2 is passed to the details screen alongside the article id.
                intent.putExtra("activityType",2);
                startActivity(intent);
            }
        });

        presenter = new PraiseListPresenter(this);

        initRefreshLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first, and handing the empty list to the adapter, stops page 1 from being
        // appended onto the pages shown before the fragment was left.
        mList.clear();
        myCollectArticleRecycleAdapter.setDataBeans(mList);
        page = 1;
        presenter.loadPraiseList(page+"",userId,"3");
    }

    @Override
    public void toError(String errStr) {
        if(page > 1){
            page--;
        }
        ToastHelper.show("网络错误，请稍后再试");
    }
}
