/*
 * Shows a two-column grid of recipes loaded page by page through RecipeRecommendRequest, always
 * passing "2" as the first argument and the intent's tag_ids as the third. onResume and
 * pull-to-refresh both reset to page 1, clear mList, show the dialog and request again. The
 * load-more footer and a scroll listener each advance page and request the next page. Answers
 * arrive in getPopularityRecipeData, which appends to mList and rebinds the adapter, or in
 * toError. Both of these dismiss the dialog, clear isLoading and step page back after a failed
 * page beyond the first.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.HomeAllRecipeAdapter;
import com.selvivan.fanwan.model.HomeRecipeBean;
import com.selvivan.fanwan.widget.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.net.api.RecipeRecommendRequest;
import app.util.ToastHelper;
import app.view.RecommendRecipeView;
import app.ui.widget.GridSpaceItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class PopularityRecipeActivity extends BaseActivity implements RecommendRecipeView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_listview)
    public RecyclerView rvPopularityRecipe;

    private HomeAllRecipeAdapter homePopularityRecipeAdapter;
    /**
     * Holds every page loaded since the last reset; each response is appended, never replaced.
     */
    private List<HomeRecipeBean.DataBean> mList = new ArrayList<>();
    /**
     * One-based number of the last page requested; advanced before a request and stepped back when
     * that request fails.
     */
    private int page = 1;
    private RecipeRecommendRequest presenter;
    private String tag_ids;
    private SweetAlertDialog dialog;
    /**
     * Set only by the scroll trigger and cleared by both response callbacks, so scrolling cannot
     * queue a second page while one is pending.
     */
    private boolean isLoading;


    /**
     * Works with the GridLayoutManager set in showPopularityRecipe, because that class extends
     * LinearLayoutManager.
     */
    public static boolean isVisBottom(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //获取最后一个可见的item position
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        recyclerView.getScrollState();
        // Equality, not "at least": with 40 items this is true only while position 29 is the last
        // visible one, eleven rows before the end.
        if (visibleItemCount > 0 && lastVisibleItemPosition == totalItemCount - 11) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 显示人气食谱
     */

    private void showPopularityRecipe() {
        rvPopularityRecipe.setLayoutManager(new GridLayoutManager(this, 2));
        // Added once from initView; calling this method again would stack another decoration on
        // the same list.
        rvPopularityRecipe.addItemDecoration(new GridSpaceItemDecoration(2, 24, 24));
        homePopularityRecipeAdapter = new HomeAllRecipeAdapter(this);
        rvPopularityRecipe.setAdapter(homePopularityRecipeAdapter);

        homePopularityRecipeAdapter.setListener(new HomeAllRecipeAdapter.RecipeListener() {
            @Override
            public void onItemClick(HomeRecipeBean.DataBean dataBean) {
                Intent intent = new Intent(PopularityRecipeActivity.this, HourDetailsActivity.class);
                // The recipe id is the only extra the detail screen receives.
                intent.putExtra("id", dataBean.getId());
                startActivity(intent);
            }

            @Override
            public void onTagClick(HomeRecipeBean.DataBean.TagsListBean tagsBean) {
                Intent intent = new Intent(PopularityRecipeActivity.this, MenuTagActivity.class);
                intent.putExtra("title", tagsBean.getName());
                intent.putExtra("id", tagsBean.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 返回热门食谱
     */

    @Override
    public void getPopularityRecipeData(HomeRecipeBean homeRecipeBean) {
        // Dismissed before the code check so the dialog closes on both success and failure.
        dialog.dismiss();
        isLoading = false;
        if (homeRecipeBean.getCode() == 1) {
            List<HomeRecipeBean.DataBean> data = homeRecipeBean.getData();
            // An empty page adds nothing but still rebinds, so a reset list shows as empty.
            mList.addAll(data);
            // The adapter is updated even for an empty result so cleared rows disappear.
            homePopularityRecipeAdapter.setRecipes(mList);
        } else {
            // Page 1 is never decremented. If page 3 fails, page becomes 2 and the next load-more
            // asks for 3 again.
            if (page > 1) {
                page--;
            }
            ToastHelper.showToastCentered(homeRecipeBean.getMsg());
        }

    }

    /**
     * 设置下拉刷新和上拉加载
     */
    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                dialog.show();
                page = 1;
                mList.clear();
                homePopularityRecipeAdapter.setRecipes(mList);
                presenter.getRecommendedRecipes("2", "" + page, tag_ids);
                // Finished at once rather than on response; the dialog covers the wait instead.
                refreshLayout.finishRefresh(true);

            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // This path does not set isLoading, unlike the scroll trigger.
                page++;
                presenter.getRecommendedRecipes("2", "" + page, tag_ids);
                refreshLayout.finishLoadMore(true);
            }
        });


    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvTitle.setText("人气食谱");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // May be null if the caller sent no "tag_ids" extra; it is passed through unchanged.
        tag_ids = getIntent().getStringExtra("tag_ids");
        //设置dialog
        dialog = new SweetAlertDialog(this);

        // The presenter and adapter created here are used by onResume and by the refresh and
        // scroll callbacks.
        presenter = new RecipeRecommendRequest(this);
        showPopularityRecipe();
        initRefreshLayout();

        rvPopularityRecipe.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                //滑动到接近底部时加载下一页
                if (!isLoading && isVisBottom(recyclerView)) {
                    // Advances page and requests it unless a scroll-triggered load is still pending.
                    isLoading = true;
                    page++;
                    presenter.getRecommendedRecipes("2", "" + page, tag_ids);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so any pages already loaded are dropped and page
        // 1 is fetched again.
        dialog.show();
        page = 1;
        mList.clear();
        homePopularityRecipeAdapter.setRecipes(mList);
        presenter.getRecommendedRecipes("2", "" + page, tag_ids);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_popularity_recipe;
    }

    @Override
    public void toError(String error) {
        // The error text is ignored; a generic network toast is shown and page is rolled back as
        // in the failure branch.
        dialog.dismiss();
        isLoading = false;
        if (page > 1) {
            page--;
        }
        ToastHelper.showNetworkError();
    }

}
