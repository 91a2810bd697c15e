/*
 * Shows a paged list of one user's answers with pull-to-refresh and load-more, and opens the
 * details screen when an item is tapped. initView reads the user id from the arguments, creates
 * the presenter and sends the page 1 request, sets up the list, and then configures the refresh
 * layout. The presenter reports back through getMyAnswerData or toError. Each request records the
 * page it asks for in requestedPage, and only a successful response copies that value into page. A
 * failed load-more therefore leaves page where it was, and the next attempt asks for the same page
 * again.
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
import com.selvivan.fanwan.adapter.MyAnswerRecycleAdapter;
import com.selvivan.fanwan.model.MyAnswerBean;
import com.selvivan.fanwan.ui.activity.ArticleDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.base.BaseFragment;
import shared.app.core.presenter.MyAnswerPresenter;
import app.util.ToastHelper;
import shared.app.core.view.MyAnswerView;

public class MyAnswerFragment extends BaseFragment implements MyAnswerView {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;
    /**
     * Last page that came back successfully; load-more asks for page + 1.
     */
    private int page=1;
    /**
     * Page of the most recently sent request; getMyAnswerData reads it to choose between replacing
     * the list and appending to it.
     */
    private int requestedPage=1;
    private List<MyAnswerBean.DataBean> data;
    /**
     * Adapter click positions index this list, which is the list handed to setAnswers.
     */
    private List<MyAnswerBean.DataBean> mList=new ArrayList<>();
    private MyAnswerRecycleAdapter myAnswerRecycleAdapter;
    private MyAnswerPresenter presenter;
    /**
     * Stays null when the fragment has no arguments, and is then passed to the presenter as it is.
     */
    private String userId;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_answer;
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
        // Reset so that a recreated view starts from page 1 with an empty list instead of
        // appending to items kept from before.
        page=1;
        requestedPage=1;
        mList.clear();
        presenter= new MyAnswerPresenter(this);
        // getMyAnswerData uses the adapter created below, so this response must not be delivered
        // before initView finishes.
        presenter.getMyAnswers(page+"",userId);
        myAnswerRecycleAdapter = new MyAnswerRecycleAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myAnswerRecycleAdapter);
        myAnswerRecycleAdapter.setClickListener(new MyAnswerRecycleAdapter.MyAnswerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent=new Intent(getContext(), ArticleDetailsActivity.class);
                // The position maps straight into mList; the item id and activityType 3 go to the
                // details screen.
                intent.putExtra("id",mList.get(position).getId());
                intent.putExtra("activityType",3);
                startActivity(intent);
            }
        });
        initRefreshLayout();
    }
    public void initRefreshLayout(){
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Request page 1; the list is cleared when the response arrives, so the response
                // replaces the old items instead of being added to them.
                requestedPage=1;
                presenter.getMyAnswers(requestedPage+"",userId);
                // The refresh indicator closes as soon as the request is sent, not when the data
                // arrives.
                refreshLayout.finishRefresh(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves forward only when the response arrives, and the response is
                // appended to mList.
                requestedPage=page+1;
                presenter.getMyAnswers(requestedPage+"",userId);
                refreshLayout.finishLoadMore(true);
            }
        });
    }
    @Override
    public void getMyAnswerData(MyAnswerBean answerBean) {
        // Only code 1 counts as success; any other code shows the server's msg and leaves both the
        // list and page unchanged.
        if (answerBean.getCode()== 1){
            data = answerBean.getData();
            // Example: page is 2 and load-more sets requestedPage to 3, so on success page becomes
            // 3 and the items are appended. A refresh sets requestedPage to 1, so the list is
            // cleared first and page falls back to 1.
            if (requestedPage==1){
                mList.clear();
            }
            page=requestedPage;
            mList.addAll(data);
            // The empty placeholder appears only when the merged list has no items, for example
            // when a page 1 reply is empty.
            if (mList.size()>0){
                layoutEmpty.setVisibility(View.GONE);
            }else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            myAnswerRecycleAdapter.setAnswers(mList);
        }else {
            ToastHelper.showToast(answerBean.getMsg());
        }
    }

    @Override
    public void toError(String message) {
        // The message argument is ignored and a fixed text is shown; page is left as it was, so a
        // failed load-more can be retried for the same page.
        ToastHelper.showToast("网络错误，请稍后再试");
    }
}
