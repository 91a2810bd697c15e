/*
 * Shows the logged-in user's learned courses in a paged list with pull-to-refresh and load-more.
 * initView reads the stored login object, creates the StudyPresenter, requests page 1, then builds
 * the list and the refresh controls. The presenter answers through getLearnedData or toError.
 * mList is the one shared list: refresh clears it and restarts at page 1, load-more raises page
 * and appends, and a failed load steps page back so the next load-more asks for the same page
 * again. Tapping a course opens HourDetailsActivity for that course.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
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
import com.selvivan.fanwan.adapter.CollectedCourseAdapter;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.CollectedCourseBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.ui.activity.HourDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import lib.core.app.presenter.StudyPresenter;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.LearnedDataView;

//学习
public class NewStudyFragment extends BaseFragment implements LearnedDataView {


    /**
     * Holds every page received since the last refresh. The adapter is given this same list, so
     * appending here and setting it again shows all pages in order.
     */
    private List<CollectedCourseBean.DataBean> mList = new ArrayList<>();

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    private RegisterBean.DataBean.UserinfoBean userinfoBean;
    private StudyPresenter presenter;
    private CollectedCourseAdapter collectedCourseAdapter;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;
    @BindView(R.id.tv_size)
    public TextView tvSize;
    /**
     * Page number of the most recent request, starting at 1. It is lowered only on failure, and
     * never below 1.
     */
    private int page = 1;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_study;
    }

    @Override
    public void initData(Context context) {


    }

    /**
     * Builds the vertical list and its adapter. getLearnedData and the refresh listeners call
     * collectedCourseAdapter, which exists only after this has run.
     */
    private void showData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        collectedCourseAdapter = new CollectedCourseAdapter(getContext());

        recyclerView.setAdapter(collectedCourseAdapter);

        collectedCourseAdapter.setListener(new CollectedCourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CheckBox tv, CollectedCourseBean.DataBean bean) {
                // Each tap opens the course details screen with a fixed activityType of 23 and the
                // tapped course's id. The CheckBox argument is not read.
                Intent intent = new Intent(getContext(), HourDetailsActivity.class);
                intent.putExtra("activityType", 23);
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            }
        });

    }

    /**
     * With code 1 and non-null data, appends the page to mList, then refreshes the adapter and the
     * count label. The empty layout shows only when the total is zero. For example, pages of 10
     * and then 4 items give the label (14). A success with null data changes nothing.
     */
    @Override
    public void getLearnedData(CollectedCourseBean courseBean) {
        if (courseBean.getCode() == 1) {
            if (courseBean.getData() != null) {
                List<CollectedCourseBean.DataBean> data = courseBean.getData();
                mList.addAll(data);
                collectedCourseAdapter.setDataList(mList);

                tvSize.setText("(" + mList.size() + ")");
                if (mList.size() > 0) {
                    layoutEmpty.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.VISIBLE);
                }


            }
        } else {
            // Undoes the page++ from load-more so that a retry requests the same page, and leaves
            // page 1 as it is. For example, a failed page 3 leaves page at 2, and the next
            // load-more asks for 3 again.
            if (page > 1) {
                page--;
            }
            ToastHelper.show(courseBean.getMsg());
        }
    }

    @Override
    public void toError(String msg) {
        // Network failures take the same step back as a rejected response, so the next load-more
        // returns to the page that failed.
        if (page > 1) {
            page--;
        }
        ToastHelper.show("网络错误，请稍后再试");
    }


    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mRefreshLayout.setEnableRefresh(true);
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Empties the list and the adapter before reloading page 1, so old rows do not
                // appear twice when the fresh page is appended.
                mList.clear();
                collectedCourseAdapter.setDataList(mList);
                page = 1;
                presenter.loadCourses(userinfoBean.getUser_id() + "", page + "", "0");
                // The refresh indicator closes as soon as the request is sent, not when the
                // response arrives.
                refreshLayout.finishRefresh(true);
            }
        });
        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                presenter.loadCourses(userinfoBean.getUser_id() + "", page + "", "0");
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void initView(View view) {
        imgBack.setVisibility(View.GONE);
        tvTitle.setText("学习");
        // The stored login object supplies the user id sent with every page request. Both the id
        // and the page number go to the presenter as strings.
        userinfoBean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(MyApplication.appContext, "loginData");
        presenter = new StudyPresenter(this);
        // Each view setup starts from an empty list at page 1.
        mList.clear();
        page = 1;
        presenter.loadCourses(userinfoBean.getUser_id() + "", page + "", "0");
        showData();
        initRefreshLayout();
    }
}
