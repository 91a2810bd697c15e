/*
 * Shows a paged, sortable list of recommended items fetched through FiltratePresenter, which calls
 * back into getData on success or toError on failure. initView reads the intent, maps the "from"
 * extra to a source code and default sort, sets up the list and pull-to-refresh, then requests
 * page 1. Refresh, load-more and the three sort tabs all reissue the same request from the shared
 * fields page, source, postId, sortType and sortWay. Refresh and tab taps clear mList first so the
 * reply replaces the list, while load-more appends. Tapping an item opens HourDetailsActivity with
 * its id.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.HomeRecommendAdapter;
import com.selvivan.fanwan.model.NewHomeHotRecommendBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.common.core.presenter.FiltratePresenter;
import app.util.ToastHelper;
import app.common.core.view.FiltrateView;

@NBSInstrumented
public class FiltrateActivity extends BaseActivity implements View.OnClickListener, FiltrateView {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    private HomeRecommendAdapter homeRecommendAdapter;
    @BindView(R.id.layout_newest)
    public LinearLayout layoutNewest;
    @BindView(R.id.layout_duration)
    public LinearLayout layoutDuration;
    @BindView(R.id.layout_difficulty)
    public LinearLayout layoutDifficulty;
    @BindView(R.id.img_newest)
    public ImageView imgNewest;
    @BindView(R.id.img_duration)
    public ImageView imgDuration;
    @BindView(R.id.img_difficulty)
    public ImageView imgDifficulty;
    @BindView(R.id.tv_newest)
    public TextView tvNewest;
    @BindView(R.id.tv_duration)
    public TextView tvDuration;
    @BindView(R.id.tv_difficulty)
    public TextView tvDifficulty;
    @BindView(R.id.layout_condition)
    public RelativeLayout layoutCondition;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;
    /**
     * Tap counters for the newest, duration and difficulty tabs: a tap raises one to 1 for
     * descending or to 2 for ascending, and 2 is reset straight to 0 so the next tap gives 1
     * again; tapping one tab zeroes the other two.
     */
    private int newestState = 0;
    private int durationState = 0;
    private int difficultyState = 0;
    private FiltratePresenter presenter;
    private List<NewHomeHotRecommendBean.DataBean> mList = new ArrayList<>();
    /**
     * One-based page index; load-more raises it before requesting, and a failed reply lowers it
     * again when above 1 so the next load-more asks for the same page.
     */
    private int page = 1;
    /**
     * Only sortType has an initialiser here, so source is 0 and sortType 1 unless initView's from
     * mapping changes them.
     */
    private int source, sortType = 1;
    private String postId, sortWay = "desc";
    /**
     * from selects the source in initView; type comes from the intent (default -1) and is passed
     * to the adapter on each update.
     */
    private int from, type, operatingpost_id;
    private String operatingpost_ids;

    /**
     * Resets all three sort tabs to the unselected look; each tab handler calls it and then
     * highlights its own tab, so exactly one tab looks selected after a tap.
     */
    private void initUnsel() {
        tvNewest.setTextColor(getResources().getColor(R.color.text_color333));
        tvDuration.setTextColor(getResources().getColor(R.color.text_color333));
        tvDifficulty.setTextColor(getResources().getColor(R.color.text_color333));
        tvNewest.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvDuration.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvDifficulty.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        imgNewest.setImageDrawable(getResources().getDrawable(R.mipmap.ic_filtrate_unsel));
        imgDuration.setImageDrawable(getResources().getDrawable(R.mipmap.ic_filtrate_unsel));
        imgDifficulty.setImageDrawable(getResources().getDrawable(R.mipmap.ic_filtrate_unsel));
    }

    private void showRecommend() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FiltrateActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        homeRecommendAdapter = new HomeRecommendAdapter(FiltrateActivity.this);
        recyclerView.setAdapter(homeRecommendAdapter);
        homeRecommendAdapter.setListener(new HomeRecommendAdapter.RecommendItemListener() {

            @Override
            public void onItemClick(int i) {
                // The intent is built before the index check; an index outside mList returns with
                // nothing started, otherwise the item's id goes to the details screen with
                // activityType 27.
                Intent intent =new Intent(FiltrateActivity.this,HourDetailsActivity.class);
                intent.putExtra("activityType",27);
                if (i < 0 || i >= mList.size()) {
                    return;
                }
                intent.putExtra("id",mList.get(i).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void getData(NewHomeHotRecommendBean bean) {
        // On code 1 the new items are appended to mList and the adapter receives the whole list;
        // the empty view shows only when the accumulated list is still empty, so an empty later
        // page leaves earlier items visible.
        if (bean.getCode() == 1) {
            List<NewHomeHotRecommendBean.DataBean> dataBean = bean.getData();
            mList.addAll(dataBean);
            if (this.mList.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            homeRecommendAdapter.updateData(this.mList, type, "");
        } else {
            // Any other code undoes the page step taken by load-more and shows the server's
            // message; on page 1 there is nothing to undo.
            if (page > 1) {
                page--;
            }
            ToastHelper.show(bean.getMsg());
        }
    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(this);
        layoutNewest.setOnClickListener(this);
        layoutDuration.setOnClickListener(this);
        layoutDifficulty.setOnClickListener(this);
        String title = getIntent().getStringExtra("title");
        from = getIntent().getIntExtra("from",-1);
        type = getIntent().getIntExtra("type",-1);
        operatingpost_id = getIntent().getIntExtra("operatingpost_id",0);
        operatingpost_ids = getIntent().getStringExtra("operatingpost_ids");
        // postId defaults to the int extra as text, for example "0" when operatingpost_id is
        // absent; from 4 replaces it with the string extra.
        postId = operatingpost_id + "";
        tvTitle.setText(title);
        showRecommend();
        initRefreshLayout();
        // Marks the newest tab as already in its descending state, matching the field defaults
        // sortType 1 and "desc", so the first tap on it switches to ascending.
        newestState = 1;
        presenter = new FiltratePresenter(this);
        layoutCondition.setVisibility(View.VISIBLE);
        // The calling screen decides the list source and default sorting
        if (from == 1) {
            source = 6;
        } else if (from == 2) {
            source = 12;
        } else if (from == 3) {
            // from 3 sends sortType 0 with an empty sort order and hides the sort bar, so the
            // order cannot be changed; from 5 sends the same values but keeps the bar.
            source = 13;
            sortType =0;
            sortWay = "";
            layoutCondition.setVisibility(View.GONE);
        } else if (from == 4) {
            source = 11;
            postId = operatingpost_ids;
        }else if(from ==5){
            source = 14;
            sortType = 0;
            sortWay = "";
        }
        // Any from outside 1 to 5, including the default -1, leaves source 0, sortType 1 and
        // "desc"; the first request asks for page 1.
        presenter.getFiltrateList(page + "", "0", source + "", postId, "", sortType + "", sortWay, "");
    }

    public void initRefreshLayout() {
        // 下拉刷新
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request makes the next getData replace the list instead of
                // appending to it, and page returns to 1.
                mList.clear();
                page = 1;
                presenter.getFiltrateList(page + "", "0", source + "", postId, "", sortType + "", sortWay, "");
                // The indicator is closed as soon as the request is sent, not when getData or
                // toError runs.
                refreshLayout.finishRefresh(true);
            }
        });

        // 上拉加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 loaded, a pull asks for page 3; if that request
                // fails, toError sets page back to 2.
                page++;
                presenter.getFiltrateList(page + "", "0", source + "", postId, "", sortType + "", sortWay, "");
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;

            // Each sort tab clears the list, restarts at page 1, sets its own sortType (2 here, 3
            // for difficulty, 1 for newest) and cycles its counter. Example: the first tap on
            // duration moves 0 to 1, giving "desc" with the up icon; the second moves 1 to 2,
            // giving "asc" with the down icon, and resets the counter to 0.
            case R.id.layout_duration:
                mList.clear();
                page = 1;
                sortType = 2;
                initUnsel();
                // Zeroing the other counters makes a later tap on another tab start at descending.
                newestState = 0;
                difficultyState = 0;
                durationState++;
                if (durationState == 1) {
                    sortWay = "desc";
                    tvDuration.setTextColor(getResources().getColor(R.color.colorFF9));

                    tvDuration.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    imgDuration.setImageDrawable(getResources().getDrawable(R.mipmap.ic_filtrate_up));
                } else if (durationState == 2) {
                    sortWay = "asc";
                    tvDuration.setTextColor(getResources().getColor(R.color.colorFF9));

                    tvDuration.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    imgDuration.setImageDrawable(getResources().getDrawable(R.mipmap.ic_filtrate_down));
                    durationState = 0;
                }
                presenter.getFiltrateList(page + "", "0", source + "", postId, "", sortType + "", sortWay, "");
                break;

            case R.id.layout_difficulty:
                mList.clear();
                page = 1;
                sortType = 3;
                initUnsel();
                newestState = 0;
                durationState = 0;
                difficultyState++;
                if (difficultyState == 1) {
                    sortWay = "desc";
                    tvDifficulty.setTextColor(getResources().getColor(R.color.colorFF9));

                    tvDifficulty.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    imgDifficulty.setImageDrawable(getResources().getDrawable(R.mipmap.ic_filtrate_up));
                } else if (difficultyState == 2) {
                    sortWay = "asc";
                    tvDifficulty.setTextColor(getResources().getColor(R.color.colorFF9));

                    tvDifficulty.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    imgDifficulty.setImageDrawable(getResources().getDrawable(R.mipmap.ic_filtrate_down));
                    difficultyState = 0;
                }
                presenter.getFiltrateList(page + "", "0", source + "", postId, "", sortType + "", sortWay, "");
                break;

            // From initView's state of 1, the first tap on newest reaches 2 and requests
            // ascending; a second tap requests descending.
            case R.id.layout_newest:
                mList.clear();
                page = 1;
                sortType = 1;
                initUnsel();
                durationState = 0;
                difficultyState = 0;
                newestState++;
                if (newestState == 1) {
                    sortWay = "desc";
                    tvNewest.setTextColor(getResources().getColor(R.color.colorFF9));

                    tvNewest.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    imgNewest.setImageDrawable(getResources().getDrawable(R.mipmap.ic_filtrate_up));
                } else if (newestState == 2) {
                    tvNewest.setTextColor(getResources().getColor(R.color.colorFF9));

                    tvNewest.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    imgNewest.setImageDrawable(getResources().getDrawable(R.mipmap.ic_filtrate_down));
                    newestState = 0;
                    sortWay = "asc";
                }
                presenter.getFiltrateList(page + "", "0", source + "", postId, "", sortType + "", sortWay, "");
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * The message argument is not shown; a fixed network-error text is shown instead. As with a
     * failed getData, a failed load-more is stepped back so it can be retried.
     */
    @Override
    public void toError(String message) {
        if (page > 1) {
            page--;
        }
        ToastHelper.show("网络错误，请稍后再试");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filtrate;
    }

    @Override
    public void initData() {

    }

    /**
     * Instrumentation calls bracket each lifecycle callback; tracing starts before super.onCreate
     * so the whole creation is measured.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
