/*
 * Lists articles page by page through NewArticlePresenter, which answers through getData or Error.
 * The adapter is built around the same list object this fragment fills. New items therefore appear
 * after a notifyDataSetChanged call, without handing the list over again. Refresh and the retry
 * button clear the list and request page 1, and load-more requests the next page. Tapping an
 * article opens its details, and tapping a head image opens that user's homepage.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.NewArticleNextRecycleAdapter;
import app.base.BaseFragment;
import com.selvivan.fanwan.model.NewArticeListDataBean;
import com.selvivan.fanwan.net.NetWorkUtils;
import com.selvivan.fanwan.presenter.NewArticlePresenter;
import com.selvivan.fanwan.ui.activity.ArticleDetailsActivity;
import com.selvivan.fanwan.ui.activity.MyHomepageActivity;
import app.util.ToastHelper;
import com.selvivan.fanwan.view.NewArticleView;

import java.util.ArrayList;
import java.util.List;

public class NewArticleFragment extends BaseFragment implements NewArticleView {
    @BindView(R.id.newartic_rlv)
    public RecyclerView rlv;
    @BindView(R.id.smart)
    public SmartRefreshLayout smart;
    private NewArticlePresenter presenter;
    /**
     * Last page requested, starting at 1. Failures lower it again, but never below 1.
     */
    private int page = 1;
    /**
     * Shared with the adapter by reference, so every change here must be followed by a notify
     * call.
     */
    private ArrayList<NewArticeListDataBean.DataBean.DataBeans> list = new ArrayList<>();
    private NewArticleNextRecycleAdapter newArticleNextRecycleAdapter;
    @BindView(R.id.layout_no_network)
    public LinearLayout layoutNoNetwork;
    @BindView(R.id.tv_retry)
    public TextView tvRetry;

    /**
     * Builds the vertical list over the shared list and registers handlers for article taps and
     * head-image taps.
     */
    private void initRlv() {
        rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        newArticleNextRecycleAdapter = new NewArticleNextRecycleAdapter(context, list);
        rlv.setAdapter(newArticleNextRecycleAdapter);
        newArticleNextRecycleAdapter.notifyDataSetChanged();
        newArticleNextRecycleAdapter.setOnArticleClickListener(new NewArticleNextRecycleAdapter.OnArticleClickListener() {
            @Override
            public void onItemClick(int id) {
                Intent intent = new Intent(getContext(), ArticleDetailsActivity.class);
                // The value called id is used as a position in list, so it must lie inside the
                // list's range.
                intent.putExtra("id", list.get(id).getId());
                intent.putExtra("activityType", 2);
                startActivity(intent);

            }

            // Opens MyHomepageActivity for the user id that the adapter passes in.
            @Override
            public void onImgHeadClicked(String userId) {
                Intent intent = new Intent(getContext(), MyHomepageActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });
    }

    private void initSmart() {
        smart.setRefreshHeader(new WaterDropHeader(getContext()));
        smart.setRefreshFooter(new ClassicsFooter(getContext()));
        smart.setEnableRefresh(true);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @org.jetbrains.annotations.NotNull RefreshLayout refreshLayout) {
                // Clears items and resets to page 1 before sending, so the reply is not appended
                // to old items.
                list.clear();
                page = 1;
                presenter.loadData(page + "");
                smart.finishRefresh();//结束刷新加载数据
                // Redraws the now-empty list right away. getData redraws again when page 1
                // arrives.
                newArticleNextRecycleAdapter.notifyDataSetChanged();
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @org.jetbrains.annotations.NotNull RefreshLayout refreshLayout) {
                // Advanced before the request, so a failed reply can step it back.
                page++;
                presenter.loadData(page + "");
                smart.finishLoadMore();//结束加载数据
                newArticleNextRecycleAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void getData(NewArticeListDataBean data) {
        if (data.getCode() == 1) {
            List<NewArticeListDataBean.DataBean.DataBeans> data1 = data.getData().getData();
            list.addAll(data1);
            newArticleNextRecycleAdapter.notifyDataSetChanged();
        } else {
            if (page > 1) {
                page--;
            }
            ToastHelper.show(data.getMsg());
        }
    }

    @Override
    public void Error(String data) {
        NetWorkUtils.network(layoutNoNetwork);
        if (page > 1) {
            page--;
        }
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_newarticlefragment;
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void initView(View view) {
        // The presenter must exist before initSmart, because its listeners call loadData.
        presenter = new NewArticlePresenter(this);
        list.clear();
        page = 1;
        presenter.loadData(page + "");
        initSmart();
        // The adapter is created here, after the first request is sent. Redraws in getData use it.
        initRlv();
        tvRetry.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The enter and exit instrumentation calls bracket the whole handler and must stay
                // paired.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                NetWorkUtils.network(layoutNoNetwork);
                // Retry starts over: empty list, page 1, then a new request.
                list.clear();
                newArticleNextRecycleAdapter.notifyDataSetChanged();
                page = 1;
                presenter.loadData(page + "");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
