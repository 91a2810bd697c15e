/*
 * Shows course search results for the text passed in the "content" extra, and lets the user search
 * again, refresh or load further pages. initView fills the search box, shows the loading dialog
 * and asks SearchRequest for page 1. getFuzzySearch and toError are the callbacks: they close the
 * dialog, append results to mList, and step the page counter back when a request fails. The search
 * button, keyboard search, pull-to-refresh and load-more all share page and mList. A fresh search
 * clears the list and resets page to 1, while load-more raises page and appends. On each
 * successful response the adapter gets the whole list along with the current search text.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.selvivan.fanwan.adapter.HomeRecommendAdapter;
import com.selvivan.fanwan.model.NewHomeHotRecommendBean;
import com.selvivan.fanwan.model.SeekHotBean;
import com.selvivan.fanwan.widget.SweetAlertDialog;

import app.base.BaseActivity;
import app.net.api.SearchRequest;
import app.util.ToastHelper;
import app.view.SearchView;

import java.util.ArrayList;
import java.util.List;

public class NewHomeSeekResultActivity extends BaseActivity implements View.OnClickListener, SearchView {

    @BindView(R.id.img_back)
    public ImageView imgBack;

    @BindView(R.id.et_search)
    public EditText etSearch;

    @BindView(R.id.img_search_cancel)
    public ImageView imgSearchCancel;

    @BindView(R.id.tv_search_cancel)
    public TextView tvSearchCancel;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;

    private SweetAlertDialog dialog;

    private SearchRequest presenter;

    /**
     * Page number sent as a string with each search. Load-more raises it before sending, and a
     * failure lowers it again, never below 1. For example, at page 3 a load-more sends page 4, and
     * if that fails page returns to 3.
     */
    private int page = 1;

    /**
     * Holds results from every page loaded so far, in arrival order. Each fresh search clears it
     * first because getFuzzySearch only appends. Item clicks index into it.
     */
    private List<NewHomeHotRecommendBean.DataBean> mList = new ArrayList<>();

    private HomeRecommendAdapter homeRecommendAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_home_seek_result;
    }

    @Override
    public void initData() {

    }

    /**
     * img_back closes the screen, img_search_cancel empties the box and closes, and
     * tv_search_cancel starts a fresh search from page 1.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_search_cancel:
                etSearch.setText("");
                finish();
                break;
            case R.id.tv_search_cancel:
                // The trimmed length decides whether to search, so whitespace-only input counts as
                // empty. The untrimmed text is what gets sent.
                if (etSearch.getText().toString().trim().length() != 0) {
                    dialog.show();
                    // Clearing the list and resetting page before the request keeps results from
                    // an earlier query from staying ahead of the new ones.
                    mList.clear();
                    page = 1;
                    presenter.searchCourses(page + "", "", etSearch.getText().toString());
                } else {
                    ToastHelper.showToastCentered("请输入内容");
                }
                break;
        }
    }

    /**
     * Sets up the vertical result list. A tapped row opens HourDetailsActivity with activityType
     * 14 and that row's id.
     */
    private void showRecommend() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);

        homeRecommendAdapter = new HomeRecommendAdapter(this);
        recyclerView.setAdapter(homeRecommendAdapter);
        homeRecommendAdapter.setListener(new HomeRecommendAdapter.RecommendItemListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(NewHomeSeekResultActivity.this, HourDetailsActivity.class);
                // Ignores a position outside mList, such as one tapped after the list was cleared
                // but before new results were shown.
                if (position < 0 || position >= mList.size()) {
                    return;
                }
                intent.putExtra("activityType", 14);
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void toError(String msg) {
        dialog.dismiss();
        if (page > 1) {
            page = page - 1;
        }
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }

    @Override
    public void getFuzzySearch(NewHomeHotRecommendBean bean) {
        dialog.dismiss();
        // Only code 1 counts as success. Any other code undoes the page increment and shows the
        // server's message.
        if (bean.getCode() == 1) {
            List<NewHomeHotRecommendBean.DataBean> list = bean.getData();

            // Appends rather than replaces, so a later page follows the rows already shown. The
            // empty layout appears only when no rows have loaded at all.
            mList.addAll(list);
            homeRecommendAdapter.updateData(mList, 1, etSearch.getText().toString());
            if (mList.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            if (page > 1) {
                page = page - 1;
            }
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void getHot(SeekHotBean bean) {

    }

    /**
     * Pull-to-refresh restarts at page 1 with a cleared list. Load-more asks for the next page
     * with the same search text.
     */
    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mList.clear();
                page = 1;
                presenter.searchCourses(page + "", "", etSearch.getText().toString());
                // The refresh and load-more indicators are closed as soon as the request is sent.
                // The rows arrive later through getFuzzySearch.
                refreshLayout.finishRefresh(true);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                presenter.searchCourses(page + "", "", etSearch.getText().toString());
                refreshLayout.finishLoadMore(true);
            }
        });

    }

    /**
     * The dialog is created before the first request because both callbacks dismiss it.
     */
    @Override
    public void initView() {
        imgBack.setOnClickListener(this);
        imgSearchCancel.setOnClickListener(this);
        tvSearchCancel.setOnClickListener(this);

        String content = getIntent().getStringExtra("content");
        etSearch.setText(content);
        dialog = new SweetAlertDialog(this);
        dialog.show();

        presenter = new SearchRequest(this);
        presenter.searchCourses(page + "", "", etSearch.getText().toString());
        initRefreshLayout();
        showRecommend();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search, and returning true consumes it.
                // Other editor actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (etSearch.getText().toString().trim().length() != 0) {
                        dialog.show();
                        mList.clear();
                        page = 1;
                        presenter.searchCourses(page + "", "", etSearch.getText().toString());
                    } else {
                        ToastHelper.showToastCentered("请输入内容");
                    }
                    return true;
                }
                return false;
            }
        });
    }
}
