/*
 * Lists a user's collected articles with load-more only and opens the details screen for a tapped
 * item. initView sets up the list, the click handler, the presenter and the footer. onResume
 * resets page to 1 and requests it each time the fragment resumes. page is moved forward before a
 * load-more is sent and moved back by one on an error or a code other than 1, so it ends up naming
 * the last page that loaded. Responses arrive in getMyCollectArticleData, which replaces the list
 * for page 1 and appends the items for any later page.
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
import com.selvivan.fanwan.adapter.MyCollectArticleRecycleAdapter;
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

public class MyCollectArticleFragment extends BaseFragment implements MyCollectView {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;
    /**
     * Page of the latest request; it is raised before a load-more and lowered on failure, but
     * never below 1.
     */
    private int page=1;
    private String userId;
    private List<MyCollectArticleBean.DataBean> data;
    private List<MyCollectArticleBean.DataBean> mList=new ArrayList<>();
   private MyCollectArticleRecycleAdapter myCollectArticleRecycleAdapter;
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
        myCollectArticleRecycleAdapter = new MyCollectArticleRecycleAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myCollectArticleRecycleAdapter);
        myCollectArticleRecycleAdapter.setItemClickListener(new MyCollectArticleRecycleAdapter.ArticleItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent=new Intent(getContext(), ArticleDetailsActivity.class);
                intent.putExtra("id",mList.get(position).getId());
                // The item id and activityType 2 go to the details screen.
                intent.putExtra("activityType",2);
                startActivity(intent);
            }
        });
        // No request is sent here; the first load comes from onResume.
        presenter=new MyCollectPresenter(this);
         initRefreshLayout();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, and the list is replaced once that page arrives. Coming
        // back from the details screen therefore refetches instead of adding duplicates.
        page=1;
        presenter.getCollectArticles(page+"",userId);
    }
    public void initRefreshLayout(){
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Pull-to-refresh is off; onResume provides the fresh page 1.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 3 becomes 4 and page 4 is requested; a failure returns page to 3.
                page=page+1;
                presenter.getCollectArticles(page+"",userId);
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void getMyCollectArticleData(MyCollectArticleBean articleBean) {
        if (articleBean.getCode()==1){
            data = articleBean.getData();
            // Page 1 here comes from onResume, so the list is replaced rather than growing on
            // every resume.
            if (page==1){
                mList.clear();
            }
            mList.addAll(data);
            if (mList.size()>0){
                layoutEmpty.setVisibility(View.GONE);
            }else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            myCollectArticleRecycleAdapter.setDataBeans(mList);
        }else {
            // A code other than 1 undoes the page advanced by load-more, as a network failure
            // does.
            if (page>1){
                page=page-1;
            }
            ToastHelper.showToast(articleBean.getMsg());
        }
    }

    @Override
    public void toError(String err) {
        // Only a load-more can have raised page above 1, so a failed page 1 leaves page at 1.
        if (page>1){
            page=page-1;
        }
        ToastHelper.showToast("网络错误，请稍后再试");
    }

}
