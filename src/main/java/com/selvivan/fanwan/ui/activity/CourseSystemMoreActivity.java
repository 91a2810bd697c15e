/*
 * Lists featured course systems page by page, with pull-to-refresh and load-more. initView sets
 * the title, requests page 1 from CourseSystemPresenter, wires up the refresh layout and sends one
 * record call through RecordPresenter. Results arrive in getSelection, which collects pages in
 * mList and passes that same list to showCourse; failures arrive in toError. The refresh listeners
 * and both callbacks share the page and loadingMore fields, which lets a failed load-more step the
 * page number back.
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
import com.selvivan.fanwan.adapter.SelectionAdapter;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.CourseSystemBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.core.common.presenter.CourseSystemPresenter;
import com.selvivan.fanwan.presenter.RecordPresenter;
import app.common.core.codec.EncodeUtils;
import app.util.ToastHelper;
import app.view.BehaviorView;
import app.core.common.view.CourseSystemView;

//精选课程体系
public class CourseSystemMoreActivity extends BaseActivity implements CourseSystemView, BehaviorView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    private List<String> imgList = new ArrayList<>();
    private CourseSystemPresenter presenter;
    /**
     * Next page to request, starting at 1. Results for page 1 replace the list, and higher pages
     * are appended.
     */
    private int page = 1;
    private List<CourseSystemBean.DataBean> mList = new ArrayList<>();
    private SelectionAdapter selectionAdapter;
    /**
     * True only while a load-more request is pending, so toError knows whether to undo the page
     * increment.
     */
    private boolean loadingMore = false;

    @Override
    public void initData() {

    }

    /**
     * The first call builds the layout manager and adapter; later calls hand the whole accumulated
     * list, not just the latest page, to the existing adapter.
     */
    private void showCourse(final List<CourseSystemBean.DataBean> data) {
        if (selectionAdapter != null) {
            selectionAdapter.setItems(data);
            selectionAdapter.notifyDataSetChanged();
            return;
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        selectionAdapter = new SelectionAdapter(this);
        recyclerView.setAdapter(selectionAdapter);
        selectionAdapter.setItems(data);
        // The listener keeps the list from the first call, which is mList itself, so positions
        // added by later pages still map to the right item.
        selectionAdapter.setOnItemClickListener(new SelectionAdapter.SelectionItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(CourseSystemMoreActivity.this, CourseAggregateActivity.class);
                intent.putExtra("activityType", 8);
                // Opens CourseAggregateActivity with activityType 8 and the id of the tapped
                // course.
                intent.putExtra("id", data.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void getSelection(CourseSystemBean courseSystemBean) {
        // Cleared on every reply, success or not, so a later error is not taken for a failed
        // load-more.
        loadingMore = false;
        if (courseSystemBean.getCode() == 1) {
            List<CourseSystemBean.DataBean> data = courseSystemBean.getData();
            // Pages are appended; page 1 replaces the list, so it is not duplicated.
            if (page == 1) {
                mList.clear();
            }
            mList.addAll(data);
            showCourse(mList);
        } else {
            ToastHelper.showToast(courseSystemBean.getMsg());
        }
    }

    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets the page before reloading, so the next result starts a fresh list.
                page = 1;
                loadingMore = false;
                presenter.loadCourseSystem(page + "", "");
                // The refresh indicator is closed right away, not when the data arrives.
                refreshLayout.finishRefresh(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: on page 2 a pull-up requests page 3. If that request fails, toError
                // sets the page back to 2, so the next pull-up asks for page 3 again.
                ++page;
                loadingMore = true;
                presenter.loadCourseSystem(page + "", "");
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void initView() {
        tvTitle.setText("\u7cbe\u9009\u8bfe\u7a0b\u4f53\u7cfb");
        presenter = new CourseSystemPresenter(this);
        presenter.loadCourseSystem(page + "", "");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRefreshLayout();
        RecordPresenter recordPresenter = new RecordPresenter(this);
        // Sends one record call each time initView runs. setBehavior has an empty body, so any
        // result delivered there has no effect.
        recordPresenter.record("redirect", "67", EncodeUtils.encode("53", "67"));
    }

    @Override
    public void toError(String str) {
        // Only a failed load-more moves the page back; after a failed first load or refresh, page
        // stays at 1.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        ToastHelper.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommende_study_plan;
    }

    @Override
    public void setBehavior(CommonBean commonBean) {

    }
}
