/*
 * Shows a paged list of the questions a user asked, loaded through QuestionListPresenter and
 * appended to a list that backs the adapter. initView resets the page and the list, requests page
 * 1 and builds the adapter. It also wires pull-to-refresh, which goes back to page 1, and
 * load-more, which asks for the next page. getMyQuestionData appends successful pages and toError
 * reports failures; both step the page counter back when a later page fails, so the next load-more
 * retries it.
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
import app.common.core.presenter.QuestionListPresenter;
import app.util.ToastHelper;
import app.common.core.view.QuestionListView;

import butterknife.BindView;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.MyQuestionRecycleAdapter;
import com.selvivan.fanwan.model.MyQuestionBean;
import com.selvivan.fanwan.ui.activity.WenDaSecondLevelActivity;

import java.util.ArrayList;
import java.util.List;

public class MyQuestionFragment extends BaseFragment implements QuestionListView {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;

    /**
     * 1-based number of the last page requested; refresh, load-more and both callbacks share it.
     */
    private int page = 1;
    private String userId;
    private QuestionListPresenter presenter;
    private MyQuestionRecycleAdapter adapter;
    private List<MyQuestionBean.DataBean> mList = new ArrayList<>();
    private List<MyQuestionBean.DataBean> data;

    @Override
    public void getMyQuestionData(MyQuestionBean bean) {
        // A code other than 1 only rolls the page back; unlike toError, no message is shown.
        if(bean.getCode() == 1){
            data = bean.getData();
            mList.addAll(data);
            // Visibility follows the accumulated list, so an empty page after earlier ones leaves
            // the list visible.
            if(mList.size() > 0){
                layoutEmpty.setVisibility(View.GONE);
            }else{
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            adapter.setDataList(mList);
        }else if(page > 1){
            page--;
        }
    }

    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the list and pushing it to the adapter before asking for page 1 keeps
                // the old items from staying in front of the new first page.
                mList.clear();
                adapter.setDataList(mList);
                page = 1;
                presenter.loadQuestionList(page+"",userId);
                // The refresh indicator ends as soon as the request is sent.
                refreshLayout.finishRefresh(true);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2, this asks for page 3; if that fails, the callbacks
                // set page back to 2.
                page++;
                presenter.loadQuestionList(page+"",userId);
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_question;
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

        // Resetting here makes a recreated view start from page 1 with an empty list, rather than
        // append to what was held before.
        page = 1;
        mList.clear();
        presenter = new QuestionListPresenter(this);
        // The request is sent before the adapter exists. getMyQuestionData uses adapter, so the
        // reply must be delivered after this method has finished.
        presenter.loadQuestionList(page+"",userId);

        adapter = new MyQuestionRecycleAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyQuestionRecycleAdapter.MyQuestionItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //问答二级界面
                Intent intent = new Intent(getContext(), WenDaSecondLevelActivity.class);
                // The question id from the clicked row is passed under the key id. position
                // indexes mList, which is the list the adapter holds.
                intent.putExtra("id",mList.get(position).getQuestions_id());
                startActivity(intent);
            }
        });
        initRefreshLayout();
    }

    @Override
    public void toError(String errStr) {
        if(page > 1){
            page--;
        }
        ToastHelper.show("网络错误，请稍后再试");
    }
}
