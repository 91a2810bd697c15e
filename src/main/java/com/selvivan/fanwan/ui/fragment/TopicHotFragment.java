/*
 * Shows a paged list of topics, passing "2" as the second argument of every list request, with
 * pull-to-refresh and load-more on a SmartRefreshLayout. Each successful response is appended to
 * mList, and the whole list is handed to the adapter. Refresh and view creation both clear mList
 * and restart at page 1. A failure steps page back by one, never below 1, so the next load-more
 * repeats the failed page. Tapping a row opens that topic's detail screen.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.TopicAdapter;
import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.TopicDetailBean;
import com.selvivan.fanwan.model.TopicHotBean;
import com.selvivan.fanwan.ui.activity.TopicDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import lib.app.core.presenter.TopicPresenter;
import app.util.ToastHelper;
import lib.app.core.view.TopicView;

public class TopicHotFragment extends BaseFragment implements TopicView {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    private TopicPresenter presenter;
    private List<TopicHotBean.DataBean.DataBeanItem> data;
    private TopicAdapter topicAdapter;

    /**
     * 1-based number of the last page requested.
     */
    private int page = 1;

    /**
     * All pages loaded since the last refresh; data holds only the latest one.
     */
    private List<TopicHotBean.DataBean.DataBeanItem> mList = new ArrayList<>();

    @Override
    public void getTopicData(TopicHotBean bean) {
        // Code 1 means success: the page is appended and the full list, not just the new rows, is
        // pushed to the adapter.
        if (bean.getCode() == 1) {
            this.data = bean.getData().getData();

            mList.addAll(data);

            topicAdapter.setTopics(mList);

        } else {
            // Only load-more pages are rolled back, e.g. page 3 fails, drops to 2, and the next
            // load-more asks for 3 again. Page 1 stays at 1.
            if (page > 1) {
                page--;
            }
            ToastHelper.show(bean.getMsg());
        }
    }

    @Override
    public void getTopicDetailData(TopicDetailBean bean) {

    }

    @Override
    public void toAttention(AttentionBean bean) {

    }

    @Override
    public void toError(String msg) {
        // The same rollback as a failed response, so network errors and error codes leave page in
        // the same state.
        if (page > 1) {
            page--;
        }
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void toShareFriends(FriendsBean bean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_newest;
    }

    @Override
    public void initData(Context context) {

    }

    public void initRefreshLayout() {
        WaterDropHeader waterDropHeader = new WaterDropHeader(getContext());
        ClassicsFooter classicsFooter = new ClassicsFooter(getContext());

        mRefreshLayout.setRefreshHeader(waterDropHeader);
        mRefreshLayout.setRefreshFooter(classicsFooter);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The empty list is pushed first so old rows disappear before page 1 comes back.
                mList.clear();
                topicAdapter.setTopics(mList);
                page = 1;
                presenter.requestTopicList(page + "", "2");
                // The header animation ends at once; the data arrives later through getTopicData.
                refreshLayout.finishRefresh(true);

            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Incremented before the request so the failure paths can undo it.
                page += 1;
                presenter.requestTopicList(page + "", "2");

                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void initView(View view) {
        presenter = new TopicPresenter(this);
        // Resetting here makes a recreated view start again from page 1 instead of appending to
        // pages the fragment kept.
        mList.clear();
        page = 1;
        // Page 1 is requested before the adapter exists. getTopicData uses topicAdapter, so the
        // response must arrive after this method returns.
        presenter.requestTopicList(page + "", "2");


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        topicAdapter = new TopicAdapter(getContext());
        recyclerView.setAdapter(topicAdapter);

        topicAdapter.setOnItemClickListener(new TopicAdapter.TopicClickListener() {
            @Override
            public void onItemClick(int topicId) {

                Intent intent = new Intent(getContext(), TopicDetailActivity.class);
                // The adapter hands the tapped topic's id, which the detail screen reads as a
                // string under "userId".
                intent.putExtra("userId", topicId + "");
                startActivity(intent);

            }
        });

        // Refresh listeners are attached last, after the presenter and adapter they use are in
        // place.
        initRefreshLayout();
    }


}
