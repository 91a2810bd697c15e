/*
 * Shows a paged list of a user's articles with pull-to-refresh and load-more, and opens the
 * details screen for a tapped item. initView reads the user id, builds the list and its click
 * handler, creates the presenter, sends the page 1 request, and then configures the refresh
 * layout. Results come back through getMyArticleData or toError. page is moved forward before a
 * load-more request is sent, and both failure paths move it back by one, so after a reply it names
 * the last page that loaded.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.MyArticleRecycleAdapter;
import com.selvivan.fanwan.model.MyArticleBean;
import com.selvivan.fanwan.ui.activity.ArticleDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.base.BaseFragment;
import shared.app.core.presenter.MyArticlePresenter;
import app.util.ToastHelper;
import shared.app.core.view.MyArticleView;

public class MyArticleFragment extends BaseFragment implements MyArticleView {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;
    /**
     * Page of the most recent request; it is raised before a load-more is sent and lowered again
     * if that request fails, but never below 1.
     */
    private int page=1;
    private List<MyArticleBean.DataBean> data;
    /**
     * Adapter positions index this list, which is the list handed to setArticles.
     */
    private List<MyArticleBean.DataBean> mList=new ArrayList<>();
    private MyArticleRecycleAdapter myArticleRecycleAdapter;
    private MyArticlePresenter presenter;
    private String userId;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_article;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        if (arguments!=null){
            userId = arguments.getString("userId");
        }
        // Reset so that a recreated view starts again from page 1 with no leftover items.
        page=1;
        mList.clear();
        myArticleRecycleAdapter = new MyArticleRecycleAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myArticleRecycleAdapter);
        myArticleRecycleAdapter.setClickListener(new MyArticleRecycleAdapter.MyArticleItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent=new Intent(getContext(), ArticleDetailsActivity.class);
                intent.putExtra("id",mList.get(position).getId());
                // The item id and activityType 2 go to the details screen.
                intent.putExtra("activityType",2);
                startActivity(intent); }
        });
        // The presenter is created after the adapter, so the first response finds the adapter in
        // place.
        presenter=new MyArticlePresenter(this);
        presenter.getMyArticles(page+"",userId);
        initRefreshLayout();
    }

    public void initRefreshLayout(){
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset the page before the request; the list is cleared when page 1 arrives, so the
                // response replaces the old items instead of being added to them.
                page=1;
                presenter.getMyArticles(page+"",userId);
                // The indicator closes right after the request is sent, before the data arrives.
                refreshLayout.finishRefresh(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 2 becomes 3 and page 3 is requested; if that fails, toError or a
                // code other than 1 puts page back to 2.
                page=page+1;
                presenter.getMyArticles(page+"",userId);
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void toError(String message) {
        // Only a load-more can push page above 1, so only then is it rolled back; a failed page 1
        // leaves page at 1.
        if (page>1){
            page=page-1;
        }
        ToastHelper.showToast("网络错误，请稍后再试");
    }

    @Override
    public void getMyArticleData(MyArticleBean articleBean) {
        if (articleBean.getCode()==1){
            data = articleBean.getData();
            // A page of 1 means a first load or a refresh, so the old items are replaced; later
            // pages are appended.
            if (page==1){
                mList.clear();
            }
            mList.addAll(data);
            // The placeholder shows only when the merged list is empty.
            if (mList.size()>0){
                layoutEmpty.setVisibility(View.GONE);
            }else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            myArticleRecycleAdapter.setArticles(mList);
        }else {
            // A reply with a code other than 1 is treated like a network failure, so the page
            // advanced by load-more is undone.
            if (page>1){
                page=page-1;
            }
            ToastHelper.showToast(articleBean.getMsg());
        }
    }

}
