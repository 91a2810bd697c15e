/*
 * Shows a paged list of articles with pull-to-refresh and load-more, either for one tag or for the
 * general list. initView reads "tagId" from the arguments, creates the ArticlePresenter and asks
 * for page 1. Replies arrive in getArticleData, which appends them to mList and gives the whole
 * list to the adapter, or in toError. Refresh clears mList and restarts at page 1, while load-more
 * asks for the next page. A tagId of -1 selects loadArticleList instead of loadArticleByTag. page
 * is shared by all these paths and is stepped back when a later page fails.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.ArticleNextRecycleAdapter;
import com.selvivan.fanwan.model.ArticleBean;
import com.selvivan.fanwan.ui.activity.ArticleDetailsActivity;
import com.selvivan.fanwan.ui.activity.MyHomepageActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.common.core.presenter.ArticlePresenter;
import app.util.ToastHelper;
import app.common.core.view.ArticleView;
import app.ui.widget.SpacingItemDecoration;

public class ArticleNextFragment extends BaseFragment implements ArticleView {
    @BindView(R.id.rv_listview)
    public RecyclerView rvListView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;


    private int type;
    private int tagId;
    private ArticlePresenter presenter;
    /**
     * Holds only the most recent page from the server; mList is what the adapter shows.
     */
    private List<ArticleBean.DataBean.ItemDataBean> data;
    /**
     * Number of the page last requested, starting at 1.
     */
    private int page = 1;
    private List<ArticleBean.DataBean.ItemDataBean> mList = new ArrayList<>();
    private ArticleNextRecycleAdapter articleNextRecycleAdapter;

    public ArticleNextFragment() {
    }

    public ArticleNextFragment(ViewPager vp) {
        this.vp = vp;
    }

    @Override
    public void getArticleData(ArticleBean bean) {
        if (bean.getCode() == 1) {
            data = bean.getData().getData();
            mList.addAll(data);
            // The adapter gets the whole accumulated list, not just the new page; for example, two
            // pages of 10 items leave mList with 20.
            articleNextRecycleAdapter.setData(mList);
            /**
             * 没有数据时显示空页面
             */
            if (mList.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
                mRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
            }

        } else {
            // On a non-1 code the list stays as it is, and the page advanced by load more is
            // stepped back.
            if (page > 1) {
                page--;
            }
            ToastHelper.show(bean.getMsg());
        }
    }

    private ViewPager vp;


    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request keeps refreshed pages from stacking on old ones, and
                // the adapter is given the empty list at once.
                mList.clear();
                articleNextRecycleAdapter.setData(mList);
                page = 1;
                if (tagId==-1){
                    presenter.loadArticleList("artice", "" + page);
                }else {
                    presenter.loadArticleByTag("" + tagId, "" + page);
                }
                // The refresh animation ends as soon as the request is sent, not when the reply
                // arrives.
                refreshLayout.finishRefresh(true);

            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request so the call asks for the next page; for example, at
                // page 2 this requests "3", and if that fails, getArticleData or toError put page
                // back to 2.
                page++;
                if (tagId==-1){
                    presenter.loadArticleList("artice", "" + page);
                }else {
                    presenter.loadArticleByTag("" + tagId, "" + page);
                }
                refreshLayout.finishLoadMore(true);
            }
        });

    }

    @Override
    public void initData(Context context) {


    }

    /**
     * 初始化view
     */
    @Override
    public void initView(View view) {
        articleNextRecycleAdapter = new ArticleNextRecycleAdapter(getContext());
        rvListView.setLayoutManager(new LinearLayoutManager(getContext()));
        rvListView.addItemDecoration(new SpacingItemDecoration(10));
        rvListView.setAdapter(articleNextRecycleAdapter);
        articleNextRecycleAdapter.setOnItemClickListener(new ArticleNextRecycleAdapter.ArticleItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), ArticleDetailsActivity.class);
                // position indexes mList, the same list last given to the adapter, so tapped rows
                // match their articles.
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("activityType", 2);
                startActivity(intent);
            }

            @Override
            public void onImgHeadClicked(String userId) {
                Intent intent = new Intent(getContext(), MyHomepageActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });

        Bundle arguments = getArguments();
        // Expects a Bundle with "tagId", as ArticleFragment supplies. If the key is absent, getInt
        // returns 0, which is not -1, so the tag path runs with tag "0".
        tagId = arguments.getInt("tagId");
        type = arguments.getInt("type", -1);
        presenter = new ArticlePresenter(this);
        // Starts from an empty list at page 1.
        mList.clear();
        page = 1;
        if (tagId==-1){
            presenter.loadArticleList("artice", "" + page);
        }else {
            presenter.loadArticleByTag("" + tagId, "" + page);
        }
        // The listeners are attached after the first request and use presenter and
        // articleNextRecycleAdapter, both created above.
        initRefreshLayout();

    }


    @Override
    public void toError(String msg) {
        // Same rollback as in getArticleData: a failed page above 1 is not counted, so the next
        // load-more asks for it again, while page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        ToastHelper.show("网络错误，请稍后再试");
    }


    /**
     * 返回布局的id
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_wen_da_next;
    }
}
