/*
 * Shows a paged list of recommended study plans with pull-to-refresh and load-more, and opens a
 * plan's detail screen when a row is tapped. The presenter is asked for pages of 10 rows and
 * answers through showStudyPlan, which merges each page into planList and rebuilds the list from
 * it. pageNumber is the state shared by the two refresh listeners and that callback: refresh sets
 * it back to 1, and load-more raises it before asking for the next page. The other view callbacks
 * are left empty.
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
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.HomePlanRecyclerAdapter;
import com.selvivan.fanwan.beans.HomeBannerBean;
import com.selvivan.fanwan.model.AdvancedBean;
import com.selvivan.fanwan.model.CheckVersionBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.CourseSystemBean;
import com.selvivan.fanwan.model.ExtensionBean;
import com.selvivan.fanwan.model.HomePlanTimeBean;
import com.selvivan.fanwan.model.HomePostBean;
import com.selvivan.fanwan.model.HomeStudyPlanBean;
import com.selvivan.fanwan.model.InterestBean;
import com.selvivan.fanwan.model.TrainingCampBean;

import app.base.BaseActivity;
import app.common.core.codec.EncodeUtils;
import app.core.shared.presenter.StudyPlanPresenter;
import app.core.shared.presenter.Tracker;
import app.util.ToastHelper;
import app.shared.core.view.BaseView;
import app.core.shared.view.StudyPlanView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RecommendedStudyPlanActivity extends BaseActivity implements BaseView, StudyPlanView {
    /**
     * One-based index of the page last requested, sent to the presenter as a string; showStudyPlan
     * reads it to decide between appending and replacing.
     */
    public int pageNumber = 1;
    /**
     * Created in initView, so the refresh listeners must not fire before initView has run.
     */
    private StudyPlanPresenter presenter;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smart;
    /**
     * Rows received so far, built up page by page. It stays null until a non-empty page arrives,
     * hence the null check in the refresh handler.
     */
    private List<HomeStudyPlanBean.DataBean>planList;

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommende_study_plan;
    }

    @Override
    public void showMessage(String msg) {
        ToastHelper.show(msg);
    }

    @Override
    public void initView() {
        presenter = new StudyPlanPresenter(this);
        // The first page is requested before the refresh listeners are attached; the page size
        // travels as the string "10".
        presenter.loadPlans(pageNumber + "", "10");
        tvTitle.setText("\u63a8\u8350\u5b66\u4e60\u8ba1\u5212");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRefresh();
    }

    private void initRefresh() {
        smart.setRefreshHeader(new WaterDropHeader(this));
        smart.setRefreshFooter(new ClassicsFooter(this));
        smart.setEnableRefresh(true);
        // Refresh empties the rows held so far and asks for page 1 again, so the next response
        // replaces the list instead of extending it.
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (planList != null) {
                    planList.clear();
                }
                pageNumber = 1;
                presenter.loadPlans(pageNumber + "", "10");
                // The refresh spinner is closed as soon as the request is issued, not when its
                // response reaches showStudyPlan.
                refreshLayout.finishRefresh(true);
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request, so the response that follows is
                // treated as a later page and appended.
                pageNumber++;
                presenter.loadPlans(pageNumber + "", "10");
                refreshLayout.finishLoadMore(true);
            }
        });

        Tracker tracker = new Tracker(this);
        // Records a tracking event with fixed argument values when the screen is set up.
        tracker.track("redirect", "66", EncodeUtils.encode("53", "66"));

    }

    @Override
    public void showStudyPlan(HomeStudyPlanBean bean) {
        // Only code 1 counts as success; any other code, or a successful response with no rows,
        // just shows the server message.
        if (bean.getCode() == 1) {
            if (bean.getData().size()==0){
                ToastHelper.show(bean.getMsg());
                return;
            }
            // Rows are appended only for a later page with rows already held; otherwise a new list
            // is started. For example, page 1 with 10 rows gives 10, then page 2 with 10 more
            // gives 20. If page 1 came back empty, page 2 starts the list.
            if (pageNumber > 1 && planList != null) {
                planList.addAll(bean.getData());
            } else {
                planList = new ArrayList<>(bean.getData());
            }
            showPlans(planList);
        } else {
            ToastHelper.show(bean.getMsg());
        }
    }

    /**
     * Builds a new layout manager and adapter on every call and hands them the whole accumulated
     * list, so the screen always shows every row received so far.
     */
    private void showPlans(List<HomeStudyPlanBean.DataBean> data) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        HomePlanRecyclerAdapter adapter = new HomePlanRecyclerAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setDataList(data);
        adapter.setListener(new HomePlanRecyclerAdapter.PlanClickListener() {
            @Override
            public void onPlanClick(int position, int titleCode, int type, String title) {
                // The tapped row's title code and title go to the detail screen, together with a
                // fixed activity type of 2.
                Intent intent = new Intent(context, PrimerPlan2Activity.class);
                intent.putExtra("activityType", 2);
                intent.putExtra("jihua", titleCode);
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });
    }


    @Override
    public void showHomeBanner(HomeBannerBean bean) {

    }


    @Override
    public void showHomePost(HomePostBean bean) {

    }

    @Override
    public void showBanner(HomeBannerBean bean) {

    }

    @Override
    public void showCommon(CommonBean bean) {

    }

    @Override
    public void showAdvanced(AdvancedBean bean) {

    }

    @Override
    public void showCourseSystem(CourseSystemBean bean) {

    }

    @Override
    public void showCheckVersion(CheckVersionBean bean) {

    }

    @Override
    public void showTrainingCamp(TrainingCampBean bean) {

    }

    @Override
    public void showPlanTime(HomePlanTimeBean bean) {

    }

    @Override
    public void showExtension(ExtensionBean bean) {

    }

    @Override
    public void showInterest(InterestBean body) {

    }
}
