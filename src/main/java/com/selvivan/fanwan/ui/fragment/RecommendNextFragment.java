/*
 * Shows a paged, pull-to-refresh list of recommended items for the single tag whose id arrives in
 * the "tagId" argument. initView sets up the list and its click routing, requests page 1 and wires
 * the refresh and load-more listeners. Every response goes to getRecommendData or toError through
 * RecommendNextPresenter, and both read the shared page and loadingMore state. A page-1 response
 * replaces the list, later pages append to it, and a failed load-more moves page back. Item clicks
 * open detail activities through positions in mList, and follow toggles go through
 * presenter.attention, whose answer comes back in toAttention.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.RecommendNextRecycleAdapter;
import com.selvivan.fanwan.comm.QuestionsTagBean;
import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.RecommendBean;
import com.selvivan.fanwan.ui.activity.ArticleDetailsActivity;
import com.selvivan.fanwan.ui.activity.DynamicDetailsActivity;
import com.selvivan.fanwan.ui.activity.MyHomepageActivity;
import com.selvivan.fanwan.ui.activity.WenDaSecondLevelActivity;
import com.selvivan.fanwan.ui.activity.WriteAnswerActivity;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.base.BaseFragment;
import k.app.core.presenter.RecommendNextPresenter;
import app.util.ToastHelper;
import k.app.core.view.RecommendNextView;
import app.ui.widget.SpacingItemDecoration;

/**
 * 推荐下级fragment
 */
public class RecommendNextFragment extends BaseFragment implements RecommendNextView {

    @BindView(R.id.rv_listview)
    public RecyclerView rvListView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;
    /**
     * Number of the last page requested; starts at 1, rises by one on each load-more, is reset to
     * 1 by refresh and drops by one when a load-more fails.
     */
    private int page = 1;
    /**
     * True from a load-more request until its response or error arrives; refresh is refused while
     * it is set.
     */
    private boolean loadingMore;
    private RecommendNextPresenter presenter;
    private RecommendNextRecycleAdapter recommendNextRecycleAdapter;
    private int tagId;
    /**
     * Items from the most recent successful page only.
     */
    private List<RecommendBean.DataBean.ItemDataBean> data;
    /**
     * Every item currently shown, in display order; click callbacks receive positions into this
     * list.
     */
    private List<RecommendBean.DataBean.ItemDataBean> mList = new ArrayList<>();
    private int type;

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View view) {

        recommendNextRecycleAdapter = new RecommendNextRecycleAdapter(getContext());
        rvListView.setLayoutManager(new LinearLayoutManager(getContext()));
        rvListView.addItemDecoration(new SpacingItemDecoration(10));
        rvListView.setAdapter(recommendNextRecycleAdapter);

        recommendNextRecycleAdapter.setOnItemClickListener(new RecommendNextRecycleAdapter.RecommendNextListener() {
            @Override
            public void onArticleItemClick(int id) {
                Intent intent = new Intent(getContext(), ArticleDetailsActivity.class);
                // id here is a list position, and the extra carries the item's own id;
                // activityType 2 marks an article, while answers use 3.
                intent.putExtra("id", mList.get(id).getId());
                intent.putExtra("activityType", 2);
                startActivity(intent);
            }

            @Override
            public void onQuestionClicked(int id) {
                Intent intent = new Intent(getContext(), WenDaSecondLevelActivity.class);
                intent.putExtra("id", mList.get(id).getId());
                startActivity(intent);
            }

            @Override
            public void onAnswerClicked(int id) {
                Intent intent = new Intent(getContext(), ArticleDetailsActivity.class);
                // For an answer click, the id sent is that of the item's answer, not of the item
                // itself.
                intent.putExtra("id", mList.get(id).getAnswer().getId());
                intent.putExtra("activityType", 3);
                startActivity(intent);
            }

            @Override
            public void writeAnswerOnClicked(String title, String id) {
                Intent intent = new Intent(getActivity(), WriteAnswerActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("id", "" + id);
                startActivity(intent);
            }

            @Override
            public void attentionOnClicked(int id, ImageView imageView) {
                // The selected state flips first and the new state is sent: "1" when it becomes
                // selected, "0" when it is cleared.
                if (imageView.isSelected()) {
                    imageView.setSelected(false);
                    presenter.attention("question", id + "", "0");
                } else {
                    imageView.setSelected(true);
                    presenter.attention("question", id + "", "1");
                }
            }

            @Override
            public void onDynamicItemClick(int id) {
                Intent intent = new Intent(getContext(), DynamicDetailsActivity.class);
                intent.putExtra("id", mList.get(id).getId());
                startActivity(intent);
            }

            @Override
            public void onImgHeadClicked(String userId) {
                Intent intent = new Intent(getContext(), MyHomepageActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });

        Bundle bundle = getArguments();
        // Requires arguments set by the creator; a missing tagId yields 0 from getInt.
        tagId = bundle.getInt("tagId");
        type = bundle.getInt("type", -1);
        presenter = new RecommendNextPresenter(this);
        // Starts each new view with an empty list, so the first response fills it from scratch.
        mList.clear();
        presenter.loadRecommend(tagId + "", "1");
        initRefreshLayout();
    }

    public void initRefreshLayout() {
        //设置 Header 为 水滴样式
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(getContext()));
        //设置 Footer 为 经典样式
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mRefreshLayout.setEnableRefresh(true);
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh waits for a pending load-more; the list restarts with the first
                // page's items when the response arrives.
                if (loadingMore) {
                    // Reports the refresh as failed so the header closes without sending a
                    // request.
                    refreshlayout.finishRefresh(false);
                    return;
                }
                page = 1;
                presenter.loadRecommend(tagId + "", page + "");
                // The header closes as soon as the request is sent, not when its data arrives.
                refreshlayout.finishRefresh(true);
            }
        });
        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with pages 1 and 2 shown, page becomes 3 and page 3 is requested; if it
                // fails, page returns to 2.
                page++;
                loadingMore = true;
                presenter.loadRecommend(tagId + "", page + "");
                // As with refresh, the footer closes right after the request is sent.
                refreshlayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wen_da_next;
    }

    @Override
    public void getRecommendData(RecommendBean bean) {
        // A non-1 code keeps the current items; after a load-more it takes the page back.
        if (bean.getCode() == 1) {
            loadingMore = false;
            data = bean.getData().getData();
            // Page 1 means a first load or a refresh, so old items are dropped; e.g. after three
            // appended pages a refresh leaves only page 1's items.
            if (page == 1) {
                mList.clear();
            }
            mList.addAll(data);
            // An empty result hides the whole refresh layout and shows the empty view in its
            // place.
            if (mList.size() > 0){
                layoutEmpty.setVisibility(View.GONE);
                mRefreshLayout.setVisibility(View.VISIBLE);
            }else {
                layoutEmpty.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
            }
            // The adapter always receives the whole accumulated list, not just the new page.
            recommendNextRecycleAdapter.setData(mList);
        } else if (loadingMore) {
            loadingMore = false;
            page--;
        }
    }

    /**
     * Required by RecommendNextView; tags are not used on this screen.
     */
    @Override
    public void getTagsData(QuestionsTagBean bean) {

    }

    @Override
    public void toAttention(AttentionBean bean) {
        // Success gives no feedback, and only a failed follow request shows the server's message.
        if (bean.getCode() != 1) {
            ToastHelper.show(bean.getMsg());
        }
    }

    @Override
    public void toError(String error) {
        // Undoes the page increment of a failed load-more so the next attempt asks for the same
        // page again; a failed refresh or first load leaves page unchanged.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        ToastHelper.show("网络错误，请稍后再试");
    }
}
