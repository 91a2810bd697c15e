/*
 * Lists recipes that carry one tag, page by page, with pull-to-refresh and load-more. The tag id
 * and title come from the launching intent. Every request goes through RecipeListRequest, whose
 * replies arrive at getAllRecipeData or toError. Replies are appended to allList and the whole
 * list is handed to the adapter, so page, id and allList are reset together whenever the list
 * starts over, as refresh and a tag tap do.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.selvivan.fanwan.model.HomeRecipeBean;
import com.selvivan.fanwan.widget.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.net.api.RecipeListRequest;
import app.util.ToastHelper;
import app.view.AllRecipeView;

public class MenuTagActivity extends BaseActivity implements View.OnClickListener, AllRecipeView {

    @BindView(R.id.rv_listview)
    public RecyclerView rvAllRecipe;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    private HomeNewRecommendAdapter homeAllRecipeAdapter;
    private RecipeListRequest presenter;
    /**
     * 1-based page of the latest request: raised by load-more, reset to 1 by refresh or a tag tap,
     * and lowered again by toError.
     */
    private int page = 1;
    private SweetAlertDialog dialog;
    /**
     * Every item received since the last reset; the adapter is always given this whole list, not a
     * single page.
     */
    private List<HomeRecipeBean.DataBean> allList = new ArrayList<>();
    /**
     * Tag id sent with every request. It starts from the "id" extra (0 if absent) and changes when
     * a tag inside an item is tapped.
     */
    private int id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_menu_tag;
    }

    @Override
    public void initData() {

    }

    private void showAllRecipe() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAllRecipe.setLayoutManager(manager);
        homeAllRecipeAdapter = new HomeNewRecommendAdapter(this);
        rvAllRecipe.setAdapter(homeAllRecipeAdapter);
        // Item taps open the detail screen with activityType 1 and the recipe id; tag taps turn
        // this screen into that tag's list.
        homeAllRecipeAdapter.setListener(new HomeNewRecommendAdapter.RecommendListener() {
            @Override
            public void onItemClick(HomeRecipeBean.DataBean data) {
                Intent intent = new Intent(MenuTagActivity.this, HourDetailsActivity.class);
                intent.putExtra("activityType", 1);
                intent.putExtra("id", data.getId());
                startActivity(intent);
            }

            @Override
            public void onTagClick(HomeRecipeBean.DataBean.TagsListBean data) {
                // Resets page and list before requesting page 1 of the new tag; the old items stay
                // on screen until the reply calls setItems.
                dialog.show();
                page = 1;
                allList.clear();
                tvTitle.setText(data.getName());
                id = data.getId();
                // Both arguments are sent as strings: page 1 and tag 25 send "1" and "25".
                presenter.getRecipesByTags("" + page, data.getId() + "");
            }
        });
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        // A missing extra gives a null title and tag id 0.
        id = getIntent().getIntExtra("id", 0);
        tvTitle.setText(title);
        imgBack.setOnClickListener(this);
        presenter = new RecipeListRequest(this);
        presenter.getRecipesByTags("" + page, id + "");
        showAllRecipe();
        initRefreshLayout();
        dialog = new SweetAlertDialog(this);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void getAllRecipeData(HomeRecipeBean data) {
        dialog.dismiss();
        if (data.getCode() == 1) {
            List<HomeRecipeBean.DataBean> list = data.getData();
            allList.addAll(list);
            // The adapter always shows what has accumulated, even when that is nothing.
            homeAllRecipeAdapter.setItems(allList);
        } else {
            ToastHelper.showToastCentered(data.getMsg());
        }
    }

    @Override
    public void toError(String error) {
        // The loading dialog closes on failure as well as on success.
        dialog.dismiss();
        // A failed load-more gives its page back so the next attempt asks for it again.
        if (page > 1) {
            page--;
        }
        ToastHelper.showNetworkError();
    }

    public void initRefreshLayout() {
        // Pull-down refresh and pull-up load-more share page, id and allList with the tag-tap and
        // reply handlers.
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                dialog.show();
                page = 1;
                // Clearing allList and passing it to the adapter at once empties the screen before
                // page 1 comes back.
                allList.clear();
                homeAllRecipeAdapter.setItems(allList);
                presenter.getRecipesByTags("" + page, id + "");
                //结束刷新
                refreshlayout.finishRefresh(true);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raises page before asking, so after pages 1 and 2 the next request sends "3";
                // the footer is closed at once, without waiting for the reply.
                page++;
                presenter.getRecipesByTags("" + page, id + "");
                //结束加载
                refreshLayout.finishLoadMore(true);
            }
        });
    }
}
