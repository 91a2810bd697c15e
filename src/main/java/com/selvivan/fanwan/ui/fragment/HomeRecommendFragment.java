/*
 * Shows a vertical list of recommended recipes, filtered by tag ids stored in preferences, with
 * pull-to-refresh and load-more paging. initView sets the shared
 * GlobalVariable.isHomeRecommendRefresh flag so that the next onResume runs initInterface, which
 * reads the stored tags and requests page 1. HomeRecipePresenter answers through
 * getPopularityRecipeData, which appends to mList, or through toError; both dismiss the dialog and
 * undo a load-more page advance on failure. Refresh and load-more reuse the tag filters captured
 * by the last initInterface call.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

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
import com.selvivan.fanwan.adapter.HomeNewRecommendAdapter;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.comm.GlobalVariable;
import com.selvivan.fanwan.model.HomeRecipeBean;
import com.selvivan.fanwan.ui.activity.HourDetailsActivity;
import com.selvivan.fanwan.ui.activity.MenuTagActivity;
import com.selvivan.fanwan.widget.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.net.api.HomeRecipePresenter;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.PopularRecipeView;

public class HomeRecommendFragment extends BaseFragment implements PopularRecipeView {
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;

    @BindView(R.id.rv_listview)
    public RecyclerView rvListView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    private SweetAlertDialog dialog;
    private HomeRecipePresenter presenter;
    private HomeNewRecommendAdapter recommendAdapter;
    private int page = 1;
    /**
     * Tag filter sent with every request: the stored ids, or empty when none are stored.
     */
    private String AllId = "";
    private String ids = "";
    /**
     * Second tag filter; null until initInterface first runs.
     */
    private String sonId;
    private List<HomeRecipeBean.DataBean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_recommend;
    }

    @Override
    public void initView(View view) {
        dialog = new SweetAlertDialog(getActivity());
        presenter = new HomeRecipePresenter(this);
        //状态变量 初始化
        GlobalVariable.isHomeRecommendRefresh = true;

        showPopularityRecipe();
        initRefreshLayout();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when the shared flag is set and clears it first, so ordinary resumes keep the
        // current list, and any code that sets the flag true gets one reload on the next resume.
        if (GlobalVariable.isHomeRecommendRefresh) {
            GlobalVariable.isHomeRecommendRefresh = false;
            initInterface();
        }
    }

    private void initInterface() {
        page = 1;
        mList.clear();
        // Stored tags are read only here, so refresh and load-more keep these values until the
        // next flagged resume.
        ids = PrefsHelper.getString(MyApplication.context, "uer_tags_ids", "");
        sonId = PrefsHelper.getString(MyApplication.context, "uer_tags_son_ids", "");
        if (TextUtils.isEmpty(ids)) {
            AllId = "";
        } else {
            AllId = ids;
        }

        // A null or empty stored value becomes an empty string before it is sent.
        if (TextUtils.isEmpty(sonId)) {
            sonId = "";
        }

        // Unlike refresh, this load shows no dialog, though the callback still dismisses it.
        presenter.loadRecommendRecipes("2", page + "", AllId, sonId);
    }

    @Override
    public void initData(Context mContext) {

    }

    private void showPopularityRecipe() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvListView.setLayoutManager(layoutManager);
        recommendAdapter = new HomeNewRecommendAdapter(getActivity());
        rvListView.setAdapter(recommendAdapter);

        recommendAdapter.setListener(new HomeNewRecommendAdapter.RecommendListener() {
            @Override
            public void onItemClick(HomeRecipeBean.DataBean bean) {
                Intent intent = new Intent(getActivity(), HourDetailsActivity.class);
                intent.putExtra("activityType", 1);
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            }

            @Override
            public void onTagClick(HomeRecipeBean.DataBean.TagsListBean bean) {
                Intent intent = new Intent(getActivity(), MenuTagActivity.class);
                // The tag's name becomes the title of the tag screen, with its id passed
                // alongside.
                intent.putExtra("title", bean.getName());
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            }
        });

    }

    @Override
    public void getPopularityRecipeData(HomeRecipeBean bean) {
        dialog.dismiss();
        if (bean.getCode() == 1) {
            List<HomeRecipeBean.DataBean> data = bean.getData();
            // Pages accumulate in mList, which is given whole to the adapter; the empty layout
            // shows only while no page has produced any item.
            mList.addAll(data);
            recommendAdapter.setItems(mList);
            if (mList.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            // A non-1 code undoes a load-more advance, so the next load-more asks for the same
            // page again; page 1 is never decremented.
            if (page > 1) {
                page--;
            }
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }


    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        //实现上拉加载更多
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                dialog.show();
                // Cleared and pushed to the adapter before the request, so page 1 does not append
                // to old items.
                mList.clear();
                recommendAdapter.setItems(mList);
                page = 1;
                presenter.loadRecommendRecipes("2", page + "", AllId, sonId);
                // Closed right after the request is sent, not when the response arrives.
                refreshLayout.finishRefresh(true);//传入false表示刷新失败

            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Rolled back in toError, so the next load-more asks for a failed page again.
                page = page + 1;
                presenter.loadRecommendRecipes("2", page + "", AllId, sonId);
                refreshLayout.finishLoadMore(true);//传入false表示加载失败
            }
        });

    }

    @Override
    public void toError(String error) {
        dialog.dismiss();
        // Same rollback as for a non-1 code, followed by a generic network message that ignores
        // the error text.
        if (page > 1) {
            page--;
        }
        ToastHelper.showNetworkError();
    }


}
