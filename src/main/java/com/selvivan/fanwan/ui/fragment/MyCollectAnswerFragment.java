/*
 * Lists a user's collected answers with load-more only, because pull-to-refresh is switched off,
 * and opens the details screen for a tapped item. initView sets up the list, the click handler,
 * the presenter and the footer, but it sends no request. onResume asks for page 1 each time the
 * fragment resumes. Responses arrive in getMyCollectArticleData, which uses requestedPage to
 * choose between replacing the list and appending to it, and copies requestedPage into page only
 * on success. This fragment uses the same layout as the collected-articles list.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.MyCollectAnswerRecycleAdapter;
import com.selvivan.fanwan.model.MyCollectArticleBean;
import com.selvivan.fanwan.ui.activity.ArticleDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import app.base.BaseFragment;
import shared.app.core.presenter.MyCollectPresenter;
import app.util.ToastHelper;
import shared.app.core.view.MyCollectView;

public class MyCollectAnswerFragment extends BaseFragment implements MyCollectView {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;
    /**
     * Last page that loaded successfully; load-more asks for page + 1.
     */
    private int page=1;
    private String userId;
    private List<MyCollectArticleBean.DataBean> data;
    private List<MyCollectArticleBean.DataBean> mList=new ArrayList<>();
    /**
     * Page of the latest request; page takes this value only when the response succeeds.
     */
    private int requestedPage=1;
   private MyCollectAnswerRecycleAdapter myCollectAnswerRecycleAdapter;
    private MyCollectPresenter presenter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_collect_article;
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
        myCollectAnswerRecycleAdapter = new MyCollectAnswerRecycleAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myCollectAnswerRecycleAdapter);
        myCollectAnswerRecycleAdapter.setItemClickListener(new MyCollectAnswerRecycleAdapter.AnswerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent=new Intent(getContext(), ArticleDetailsActivity.class);
                intent.putExtra("id",mList.get(position).getId());
                // The item id and activityType 3 go to the details screen.
                intent.putExtra("activityType",3);
                startActivity(intent);
            }
        });
        // No request is sent here; the first load is left to onResume.
        presenter=new MyCollectPresenter(this);
         initRefreshLayout();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, and the list is replaced once that page arrives. Coming
        // back from the details screen therefore refetches instead of adding duplicates.
        requestedPage=1;
        presenter.getCollectAnswers(requestedPage+"",userId);
    }
    public void initRefreshLayout(){
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Pull-to-refresh is off and only a footer is set; onResume supplies a fresh page 1
        // instead.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves forward only when the response arrives, and the response is
                // appended to mList.
                requestedPage=page+1;
                presenter.getCollectAnswers(requestedPage+"",userId);
                // The footer closes as soon as the request is sent.
                refreshLayout.finishLoadMore(true);
            }
        });
    }
    @Override
    public void getMyCollectArticleData(MyCollectArticleBean articleBean) {
        // Only code 1 counts as success; any other code shows msg and changes neither the list nor
        // page.
        if (articleBean.getCode()==1){
            data = articleBean.getData();
            // Example: after pages 1 and 2 have loaded, resuming sets requestedPage to 1. On
            // success the list is cleared and refilled with page 1, and page drops back to 1.
            if (requestedPage==1){
                mList.clear();
            }
            page=requestedPage;
            mList.addAll(data);
            // The placeholder shows only when no collected answers remain after the merge.
            if (mList.size()>0){
                layoutEmpty.setVisibility(View.GONE);
            }else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            myCollectAnswerRecycleAdapter.setDataBeans(mList);
        }else {
            ToastHelper.showToast(articleBean.getMsg());
        }
    }

    @Override
    public void toError(String err) {
        // A failure only shows a fixed toast, so the next load-more asks for the same page again.
        ToastHelper.showToast("网络错误，请稍后再试");
    }

}
