/*
 * Shows a recipe menu: a horizontal category bar loaded through HomeRequest, a pull-to-refresh
 * recipe list, and a classify list that replaces the recipe list when the classify entry is
 * tapped. Listeners start requests on the presenter and results return through the MenuView
 * callbacks, each of which first dismisses the shared loading dialog. The fields page, isLoadMore,
 * AllId and sonId are shared between the listeners that send requests and the callbacks that merge
 * results, so a request's page and mode must be set before it is sent.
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

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.HomeNavigationAdapter;
import com.selvivan.fanwan.adapter.HomeNewRecommendAdapter;
import com.selvivan.fanwan.adapter.MenuClassifyAdapter;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.comm.GlobalVariable;
import com.selvivan.fanwan.model.HomeNavigationBean;
import com.selvivan.fanwan.model.HomeRecipeBean;
import com.selvivan.fanwan.model.MenuClassifyBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.ui.activity.HourDetailsActivity;
import com.selvivan.fanwan.ui.activity.MenuTagActivity;
import com.selvivan.fanwan.ui.activity.NewHomeSeekActivity;
import com.selvivan.fanwan.widget.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.net.api.HomeRequest;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.MenuView;

public class MenuFragment extends BaseFragment implements View.OnClickListener, MenuView {
    @BindView(R.id.img_head)
    public RoundedImageView imgHead;
    @BindView(R.id.layout_top_search)
    public LinearLayout layoutTopSearch;
    @BindView(R.id.rv_navigation)
    public RecyclerView rvNavigation;
    @BindView(R.id.smartLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.rv_classify)
    public RecyclerView rvClassify;

    private SweetAlertDialog dialog;
    private HomeNewRecommendAdapter homeAllRecipeAdapter;
    private HomeNavigationAdapter homeNavigationAdapter;
    /**
     * One-based page sent with each recipe request; load-more raises it before sending and a
     * failed load-more lowers it back.
     */
    private int page = 1;
    private String ids = "";
    private String sonId;
    /**
     * Category filter sent with every recipe request: either the saved tag ids or a single
     * navigation id, and "" when neither applies.
     */
    private String AllId = "";
    /**
     * True only while a load-more request is pending; getAllRecipeData and toError read it to
     * choose between appending and replacing, then clear it.
     */
    private boolean isLoadMore;
    private HomeRequest presenter;
    /**
     * Recipes gathered across pages; the whole list is handed to the adapter after each successful
     * response.
     */
    private List<HomeRecipeBean.DataBean> allList = new ArrayList<>();
    private List<HomeNavigationBean.DataBean> navigationList = new ArrayList<>();
    private MenuClassifyAdapter menuClassifyAdapter;


    /**
     * Runs on every resume: reloads the avatar from the saved login object and the saved tag
     * filters, but requests recipes only while GlobalVariable.isMenuRefresh is set, so returning
     * to the screen does not refetch unless that flag was raised.
     */
    private void initInterface() {
        RegisterBean.DataBean.UserinfoBean userinfo = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(getContext(), "loginData");
        if (userinfo != null) {
            Glide.with(MyApplication.appContext)
                    .load("http://app-host.example" + userinfo.getAvatar())
                    .placeholder(R.mipmap.ic_my_default_head)
                    .into(imgHead);
        }

        ids = PrefsHelper.getString(MyApplication.appContext, "uer_tags_ids", "");
        sonId = PrefsHelper.getString(MyApplication.appContext, "uer_tags_son_ids", "");
        // Null and empty saved ids both end up as "", so the request gets an empty filter rather
        // than null.
        if (TextUtils.isEmpty(ids)) {
            AllId = "";
        } else {
            AllId = ids;
        }
        if (TextUtils.isEmpty(sonId)) {
            sonId = "";
        }

        if (GlobalVariable.isMenuRefresh) {
            GlobalVariable.isMenuRefresh = false;
            dialog.show();
            // The current page value is sent as it stands; it is not reset to 1 here.
            presenter.getRecipesByCategory("0", page + "", AllId, sonId);

        }
    }

    private void showAllRecipe() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        homeAllRecipeAdapter = new HomeNewRecommendAdapter(getActivity());
        recyclerView.setAdapter(homeAllRecipeAdapter);
        // Item taps open the details screen with activityType 1 and the recipe id; tag taps open
        // the tag screen with that tag's name and id.
        homeAllRecipeAdapter.setListener(new HomeNewRecommendAdapter.RecommendListener() {
            @Override
            public void onItemClick(HomeRecipeBean.DataBean dataBean) {
                Intent intent = new Intent(getActivity(), HourDetailsActivity.class);
                intent.putExtra("activityType", 1);
                intent.putExtra("id", dataBean.getId());
                startActivity(intent);
            }

            @Override
            public void onTagClick(HomeRecipeBean.DataBean.TagsListBean tagsListBean) {
                Intent intent = new Intent(getActivity(), MenuTagActivity.class);
                intent.putExtra("title", tagsListBean.getName());
                intent.putExtra("id", tagsListBean.getId());
                startActivity(intent);
            }
        });
    }

    private void showClassify() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvClassify.setLayoutManager(manager);
        menuClassifyAdapter = new MenuClassifyAdapter(getActivity());
        rvClassify.setAdapter(menuClassifyAdapter);
    }

    private void showNavigation() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvNavigation.setLayoutManager(manager);
        homeNavigationAdapter = new HomeNavigationAdapter(getActivity());
        rvNavigation.setAdapter(homeNavigationAdapter);
        // Every tap either switches to the classify list or reloads the recipe list with the
        // tapped entry as the filter.
        homeNavigationAdapter.setListener(new HomeNavigationAdapter.NavigationItemListener() {
            @Override
            public void onItemClick(int id, HomeNavigationBean.DataBean dataBean) {
                dialog.show();

                // The classify entry hides the recipe list and fetches classify data; the dialog
                // shown above is dismissed by getMenuClassify or toError.
                if (dataBean.isClassify()) {
                    rvClassify.setVisibility(View.VISIBLE);
                    mRefreshLayout.setVisibility(View.GONE);

                    // Exactly one entry ends up selected: all are cleared, then the tapped one is
                    // marked.
                    for (HomeNavigationBean.DataBean bean : navigationList) {
                        bean.setSelect(false);
                    }
                    dataBean.setSelect(true);
                    homeNavigationAdapter.notifyDataSetChanged();

                    presenter.getMenuClassify2();
                } else {
                    rvClassify.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.VISIBLE);

                    // id 0 is the "all recipes" entry: use the user's saved tags
                    if (dataBean.getId() == 0) {
                        AllId = PrefsHelper.getString(MyApplication.appContext, "uer_tags_ids", "");
                        sonId = PrefsHelper.getString(MyApplication.appContext, "uer_tags_son_ids", "");
                    } else {
                        // A specific category replaces the saved tags with its own id alone, e.g.
                        // id 7 sends AllId "7" and an empty sonId.
                        AllId = dataBean.getId() + "";
                        sonId = "";
                    }

                    for (HomeNavigationBean.DataBean bean : navigationList) {
                        bean.setSelect(false);
                    }
                    dataBean.setSelect(true);

                    // Page and list are reset before the request, so the new category's recipes
                    // replace the previous ones instead of being appended.
                    page = 1;
                    allList.clear();
                    presenter.getRecipesByCategory("0", page + "", AllId, sonId);
                    homeNavigationAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void getAllRecipeData(HomeRecipeBean bean) {
        dialog.dismiss();
        // Code 1 is treated as success; any other code shows the server message.
        if (bean.getCode() == 1) {
            List<HomeRecipeBean.DataBean> data = bean.getData();
            // A normal load replaces the list, while a load-more keeps it, clears the flag and
            // appends: with 10 recipes shown, a page-2 response of 10 gives 20 items.
            if (!isLoadMore) {
                allList.clear();
            } else {
                isLoadMore = false;
            }

            allList.addAll(data);
            // The adapter is updated even when the combined list is empty, so old items are not
            // kept.
            homeAllRecipeAdapter.setItems(allList);
        } else {
            // A refused load-more is undone: page 3 requested and refused goes back to 2, so the
            // next scroll asks for page 3 again.
            if (isLoadMore) {
                isLoadMore = false;
                page--;
            }
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void getMenuClassify(MenuClassifyBean bean) {
        dialog.dismiss();
        if (bean.getCode() == 1) {
            List<MenuClassifyBean.DataBean> data = bean.getData();
            // An empty result leaves the previous classify items in the adapter.
            if (data.size() > 0)
                menuClassifyAdapter.setItems(data);
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void getNavigationData(HomeNavigationBean bean) {
        dialog.dismiss();
        if (bean.getCode() == 1) {
            List<HomeNavigationBean.DataBean> data = bean.getData();
            navigationList.clear();
            // The bar is rebuilt from scratch: the id-0 entry first and preselected, then a copy
            // of each server item by id and name, then a trailing entry built with the
            // three-argument constructor.
            navigationList.add(new HomeNavigationBean.DataBean(0, "全部菜谱", true));
            // With no server items the adapter is not updated, so the bar keeps what it showed
            // before.
            if (data.size() > 0) {
                for (HomeNavigationBean.DataBean x : data) {
                    navigationList.add(new HomeNavigationBean.DataBean(x.getId(), x.getName()));
                }

                navigationList.add(new HomeNavigationBean.DataBean("分类", false,true));
                homeNavigationAdapter.setItems(navigationList);
            }
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mRefreshLayout.setEnableRefresh(true);
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down reloads from page 1 with the current filters; outside a load-more
                // isLoadMore is false, so the response replaces the list.
                dialog.show();
                page = 1;
                presenter.getRecipesByCategory("0", page + "", AllId, sonId);
                // The refresh indicator closes at once rather than when the response arrives; the
                // loading dialog covers the wait.
                refreshLayout.finishRefresh(true);
            }
        });
        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The flag is set before the request so the response appends; page rises first,
                // e.g. from 1 to 2.
                isLoadMore = true;
                page++;
                presenter.getRecipesByCategory("0", page + "", AllId, sonId);
                refreshlayout.finishLoadMore(true);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_menu;
    }

    @Override
    public void initData(Context mContext) {

    }

    /**
     * The dialog is built before any request because every callback dismisses it, and the
     * presenter before getNavigation; raising isMenuRefresh makes the next initInterface load
     * recipes once.
     */
    @Override
    public void initView(View view) {
        layoutTopSearch.setOnClickListener(this);

        dialog = new SweetAlertDialog(getActivity());

        presenter = new HomeRequest(this);
        presenter.getNavigation();

        GlobalVariable.isMenuRefresh = true;
        showNavigation();
        initRefreshLayout();
        showAllRecipe();
        showClassify();
    }

    @Override
    public void onResume() {
        super.onResume();
        initInterface();
    }

    @Override
    public void onClick(View view) {
        // Only the search bar is handled; it opens the search screen.
        switch (view.getId()) {
            case R.id.layout_top_search:
                startActivity(new Intent(getContext(), NewHomeSeekActivity.class));
                break;
        }
    }

    /**
     * A network failure rolls back a pending load-more the same way a refused response does, then
     * shows a generic network toast.
     */
    @Override
    public void toError(String error) {
        dialog.dismiss();
        if (isLoadMore) {
            isLoadMore = false;
            page--;
        }
        ToastHelper.showNetworkError();
    }
}
