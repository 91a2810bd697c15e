/*
 * Lists questions in a paged list with pull-to-refresh, load-more and a retry button on the
 * no-network layout. initView creates the WenDaPresenter, asks for page 1, then wires up the list
 * and the refresh controls. Results come back through getWenDaData and failures through toError.
 * Every reload path empties list, notifies the adapter and resets page to 1, while load-more
 * raises page and appends. A failed load steps page back by one, never below 1. Tapping a question
 * opens its second-level screen. Tapping answer opens WriteAnswerActivity when a token is stored,
 * and VerifyLoginActivity otherwise.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.WenDaBean;
import com.selvivan.fanwan.net.NetWorkUtils;
import com.selvivan.fanwan.ui.activity.VerifyLoginActivity;
import com.selvivan.fanwan.ui.activity.WenDaSecondLevelActivity;
import com.selvivan.fanwan.ui.activity.WriteAnswerActivity;

import java.util.ArrayList;
import java.util.List;

import lib.core.app.adapter.NewWenDaRlvAdapter;
import app.base.BaseFragment;
import lib.core.app.presenter.WenDaPresenter;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import lib.core.app.view.WenDaView;

/**
 * 问答
 */
public class NewWenDaFragment extends BaseFragment implements WenDaView {
    /**
     * Shared with NewWenDaRlvAdapter by reference, so each change here is followed by
     * notifyDataSetChanged rather than by handing over a new list.
     */
    private ArrayList<WenDaBean.DataBean.ItemDataBean> list = new ArrayList();
    @BindView(R.id.rlv)
    public RecyclerView rlv;
    @BindView(R.id.smart)
    public SmartRefreshLayout smart;
    /**
     * Page of the latest request, starting at 1.
     */
    private int page = 1;
    private WenDaPresenter presenter;
    @BindView(R.id.layout_no_network)
    public LinearLayout layoutNoNetwork;
    @BindView(R.id.tv_retry)
    public TextView tvRetry;
    private NewWenDaRlvAdapter newWenDaRlvAdapter;
    /**
     * Read in initView and again on each answer tap. An empty token sends answer taps to
     * VerifyLoginActivity.
     */
    private String token;

    @Override
    public int getLayoutId() {
        return R.layout.layout_newwenda_fragment;
    }

    @Override
    public void initData(Context context) {

    }

    private void initRlv() {
        rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the same list object that the fragment appends to, which is why
        // notifyDataSetChanged alone is enough to show new pages.
        newWenDaRlvAdapter = new NewWenDaRlvAdapter(context, list);
        rlv.setAdapter(newWenDaRlvAdapter);
        newWenDaRlvAdapter.setOnItemClickListener(new NewWenDaRlvAdapter.OnItemClickListener() {
            @Override
            public void Click(int pos, String title) {
                // The first callback argument goes in as the int extra id, along with the title.
                Intent intent = new Intent(getContext(), WenDaSecondLevelActivity.class);
                intent.putExtra("id", pos);
                intent.putExtra("title", title);
                startActivity(intent);
            }

            @Override
            public void onClick(int id, String title) {
                // The token is read again on each tap, so a login made after this fragment was
                // created takes effect without recreating it.
                token = PrefsHelper.getString(MyApplication.appContext, "token", "");
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(getContext(), VerifyLoginActivity.class));
                } else {
                    Intent intent = new Intent(getContext(), WriteAnswerActivity.class);
                    intent.putExtra("title", title);
                    // Here the id goes in as a string extra, unlike the int id sent to the
                    // second-level screen.
                    intent.putExtra("id", id + "");
                    startActivity(intent);
                }
            }
        });
    }

    private void initSmart() {
        smart.setRefreshHeader(new WaterDropHeader(getContext()));
        smart.setRefreshFooter(new ClassicsFooter(getContext()));
        smart.setEnableRefresh(true);
        //下拉刷新
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before requesting page 1 keeps earlier rows from being listed again
                // when the fresh page is appended.
                list.clear();
                newWenDaRlvAdapter.notifyDataSetChanged();
                page = 1;
                // This fragment always passes an empty string as the first argument to loadWenDa;
                // only the page changes.
                presenter.loadWenDa("", page + "");
                refreshLayout.finishRefresh(true);
            }
        });
        //上拉加载
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request, and getWenDaData or toError steps it back if
                // that page fails. For example, a failed page 2 resets page to 1, so the next
                // load-more asks for 2 again.
                page++;
                presenter.loadWenDa("", page + "");
                refreshLayout.finishLoadMore(true);
            }
        });
    }


    @Override
    public void getWenDaData(WenDaBean wenDaBean) {
        // With code 1, the inner data list is appended as a whole. Any other code shows the
        // server's message and undoes the load-more page step.
        if (wenDaBean.getCode() == 1) {
            List<WenDaBean.DataBean.ItemDataBean> data = wenDaBean.getData().getData();
            list.addAll(data);
            newWenDaRlvAdapter.notifyDataSetChanged();
        } else {
            if (page > 1) {
                page--;
            }
            ToastHelper.show(wenDaBean.getMsg());
        }
    }

    @Override
    public void initView(View view) {
        token = PrefsHelper.getString(MyApplication.appContext, "token", "");
        presenter = new WenDaPresenter(this);
        presenter.loadWenDa("", page + "");
        initRlv();
        initSmart();
        tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler body sits between the instrumentation enter and exit calls.
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Makes the same NetWorkUtils.network call on the no-network layout that toError
                // makes, then reloads from an empty list at page 1.
                NetWorkUtils.network(layoutNoNetwork);
                list.clear();
                newWenDaRlvAdapter.notifyDataSetChanged();
                page = 1;
                presenter.loadWenDa("", page + "");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void toError(String msg) {
        NetWorkUtils.network(layoutNoNetwork);
        if (page > 1) {
            page--;
        }
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void toAttention(AttentionBean value) {

    }
}
