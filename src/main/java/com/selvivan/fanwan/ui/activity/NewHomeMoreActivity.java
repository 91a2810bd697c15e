/*
 * Shows a "more" screen for one home-page category, loading a course strip, a paged recommendation
 * list and a banner. The intent's activityType picks the title, the ids sent to HomeMorePresenter
 * and the activityType passed on to the next screen. The presenter answers through the
 * HomeDataView callbacks getHotSystemCourse, getRecommend, getBannerData and toError, which fill
 * the two RecyclerViews and the banner. The page counter, the loadingMore flag and the accumulated
 * mList are shared by the refresh, load-more and filter handlers and the recommendation callback.
 * The chosen difficulty is stored only as the text of tvGrade and is turned back into a number for
 * each request.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.to.aboomy.banner.Banner;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.HomeInterestRecyclerAdapter;
import com.selvivan.fanwan.adapter.HotSystemAdvanceAdapter;
import com.selvivan.fanwan.adapter.HotSystemCampAdapter;
import com.selvivan.fanwan.adapter.HotSystemExtensionAdapter;
import com.selvivan.fanwan.adapter.HotSystemInterestAdapter;
import com.selvivan.fanwan.beans.HomeBannerBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.HotSystemCourseBean;
import com.selvivan.fanwan.model.NewHomeHotRecommendBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.shared.core.presenter.HomeMorePresenter;
import com.selvivan.fanwan.presenter.RecordPresenter;
import app.util.ToastHelper;
import app.common.core.codec.EncodeUtils;
import app.shared.core.view.HomeDataView;
import app.view.BehaviorView;
import app.banner.RoundImageViewCreator;

/**
 * Views are injected by the matching _ViewBinding class, so these fields must stay public and keep
 * their ids.
 */
@NBSInstrumented
public class NewHomeMoreActivity extends BaseActivity implements View.OnClickListener, HomeDataView, BehaviorView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_grade)
    public TextView tvGrade;
    @BindView(R.id.recyclerView_system)
    public RecyclerView recyclerViewSystem;
    @BindView(R.id.recyclerView_recommend)
    public RecyclerView recyclerViewRecommend;
    @BindView(R.id.cb_1)
    public CheckBox cb1;
    @BindView(R.id.cb_2)
    public CheckBox cb2;
    @BindView(R.id.cb_3)
    public CheckBox cb3;
    @BindView(R.id.cb_4)
    public CheckBox cb4;
    @BindView(R.id.layout_grade)
    public LinearLayout layoutGrade;
    @BindView(R.id.tv_reset)
    public TextView tvReset;
    @BindView(R.id.tv_affirm)
    public TextView tvAffirm;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * 1-based page index sent with every recommendation request. Load-more raises it, refresh,
     * reset and confirm set it back to 1, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * True only between a load-more request and its answer, so a failure rolls back page only when
     * it came from load-more.
     */
    private boolean loadingMore;
    private List<String> imgList = new ArrayList<>();
    /**
     * Every recommendation item loaded since the last reset; each successful page is appended here
     * and the whole list is handed to a fresh adapter.
     */
    private List<NewHomeHotRecommendBean.DataBean> mList = new ArrayList<>();
    /**
     * The activityType extra, or -1 when it is missing; it selects both the setup branch in
     * initView and the adapter chosen in showHotSystem.
     */
    private int type;
    private HomeMorePresenter presenter;
    /**
     * Category id from the intent, default 0, sent as a string with every course and
     * recommendation request.
     */
    private int pId;
    /**
     * Set per type in initView and sent only with the banner request.
     */
    private int location;
    /**
     * Set per type in initView and sent as the last argument of the course and recommendation
     * requests.
     */
    private int source;
    /**
     * activityType passed to CourseAggregateActivity, but only from the adapter used for types 1,
     * 5 and 6.
     */
    private int fromType;
    /**
     * activityType passed to HourDetailsActivity when a recommendation item is tapped.
     */
    private int fromTypeBot;
    private RecordPresenter recordPresenter;

    /**
     * banner数据
     */
    @BindView(R.id.banner)
    public Banner banner;
    /**
     * Image URLs for the banner; each banner response appends its entries here.
     */
    private List<String> bannerList = new ArrayList<>();

    /**
     * Prefixes each picture path with the fixed host, then hands the whole list to the banner with
     * rounded image holders. An empty response adds nothing and sets the pages unchanged.
     */
    private void bannerData(List<HomeBannerBean.DataBean> bannerBeanList) {
        for (int i = 0; i < bannerBeanList.size(); i++) {
            bannerList.add("http://images.example" + bannerBeanList.get(i).getPictureimage());
        }
        banner.setHolderCreator(new RoundImageViewCreator())
                .setPages(bannerList);
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // One shared listener serves the back button, the difficulty header and the reset and
        // confirm buttons.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_grade:
                // Toggles the difficulty panel and swaps the header's right-hand arrow to match:
                // down when closed, up when open.
                if (layoutGrade.getVisibility() == View.VISIBLE) {
                    layoutGrade.setVisibility(View.GONE);
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_arrowdown);
                    tvGrade.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    layoutGrade.setVisibility(View.VISIBLE);
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_arrowup);
                    tvGrade.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                break;
            // Reset unchecks and recolours every box, closes the panel and restores the default
            // header text, so getDifficulty below yields 0.
            case R.id.tv_reset://重置
                initCb();
                Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_arrowdown);
                tvGrade.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                layoutGrade.setVisibility(View.GONE);
                tvGrade.setText("课程难度");
                // Page and list are reset before the requests because getRecommend appends to
                // mList; without the clear, the old items would stay in front of the new page 1.
                page = 1;
                mList.clear();

                presenter.requestHotSystemCourse(page + "", pId + "", getDifficulty() + "", source + "");
                presenter.requestRecommend(page + "", pId + "", getDifficulty() + "", source + "");
                break;
            // Confirm closes the panel and writes the checked level into tvGrade. checkSel must
            // run before the requests, because getDifficulty reads that text.
            case R.id.tv_affirm://确定
                Drawable dra = context.getResources().getDrawable(R.mipmap.ic_arrowdown);
                tvGrade.setCompoundDrawablesWithIntrinsicBounds(null, null, dra, null);
                layoutGrade.setVisibility(View.GONE);
                checkSel();
                page = 1;
                mList.clear();
                presenter.requestHotSystemCourse(page + "", pId + "", getDifficulty() + "", source + "");
                presenter.requestRecommend(page + "", pId + "", getDifficulty() + "", source + "");
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    // 将当前选中的难度文字换算为接口所需的难度等级
    private int getDifficulty() {
        // Example: after cb3 is confirmed, the header reads the L3 label and this returns 3, which
        // is sent as "3". The default header text gives 0.
        String s = tvGrade.getText().toString();
        if (s.equals("课程难度")) {
            return 0;
        } else if (s.equals("L1·零基础")) {
            return 1;
        } else if (s.equals("L2·进阶版")) {
            return 2;
        } else if (s.equals("L3·进阶版")) {
            return 3;
        } else if (s.equals("L4·进阶版")) {
            return 4;
        }
        // Any text not listed, such as a title set elsewhere, also maps to 0.
        return 0;
    }

    /**
     * Copies the first checked box, in order cb1 to cb4, into the header text; with none checked
     * the default label comes back, which later maps to 0.
     */
    private void checkSel() {
        if (cb1.isChecked()) {
            tvGrade.setText("L1·零基础");
        } else if (cb2.isChecked()) {
            tvGrade.setText("L2·进阶版");
        } else if (cb3.isChecked()) {
            tvGrade.setText("L3·进阶版");
        } else if (cb4.isChecked()) {
            tvGrade.setText("L4·进阶版");
        } else {
            tvGrade.setText("课程难度");
        }
    }

    /**
     * Clears every box and restores the normal text colour. The checkbox listeners call this
     * before re-checking their own box.
     */
    private void initCb() {
        cb1.setChecked(false);
        cb2.setChecked(false);
        cb3.setChecked(false);
        cb4.setChecked(false);

        cb1.setTextColor(getResources().getColor(R.color.text_color333));
        cb2.setTextColor(getResources().getColor(R.color.text_color333));
        cb3.setTextColor(getResources().getColor(R.color.text_color333));
        cb4.setTextColor(getResources().getColor(R.color.text_color333));
    }

    /**
     * A code of 1 means success; any other code shows the server's message and leaves the course
     * list as it was.
     */
    @Override
    public void getHotSystemCourse(HotSystemCourseBean hotSystemCourseBean) {
        if (hotSystemCourseBean.getCode() == 1) {
            showHotSystem(hotSystemCourseBean.getData(), type);
        } else {
            ToastHelper.show(hotSystemCourseBean.getMsg());
        }
    }

    /**
     * On success the page is appended to mList and the whole list is shown again. On failure a
     * load-more page is undone, so that with page 2 failing, page returns to 1 and the next
     * load-more asks for 2 again.
     */
    @Override
    public void getRecommend(NewHomeHotRecommendBean newHomeHotRecommendBean) {
        if (newHomeHotRecommendBean.getCode() == 1) {
            List<NewHomeHotRecommendBean.DataBean> data = newHomeHotRecommendBean.getData();
            mList.addAll(data);
            showRecommend(mList);
        } else {
            if (loadingMore && page > 1) {
                page -= 1;
            }
            ToastHelper.show(newHomeHotRecommendBean.getMsg());
        }
        // Cleared after every answer, so a later refresh or filter failure does not lower page.
        loadingMore = false;
    }

    /**
     * Picks the orientation and adapter from type: 1, 5 and 6 use the camp adapter, 2 the advance
     * adapter, 3 a vertical interest list and 4 the extension adapter. Any other type, such as 7
     * or -1, leaves the list untouched. A new layout manager and adapter are set on each call.
     */
    private void showHotSystem(List<HotSystemCourseBean.DataBean> data, int type) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        switch (type) {
            case 1://热门推荐
            case 5:
            case 6:
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerViewSystem.setLayoutManager(layoutManager);

                HotSystemCampAdapter adapter1 = new HotSystemCampAdapter(this);
                recyclerViewSystem.setAdapter(adapter1);
                adapter1.setData(data);
                // Only this branch sends fromType with the course id; the other adapters pass just
                // the id.
                adapter1.setListener(new HotSystemCampAdapter.CampItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(NewHomeMoreActivity.this, CourseAggregateActivity.class);
                        intent.putExtra("activityType", fromType);
                        intent.putExtra("id", data.get(position).getId());
                        startActivity(intent);
                    }
                });
                break;
            case 2://西点
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerViewSystem.setLayoutManager(layoutManager);
                HotSystemAdvanceAdapter adapter = new HotSystemAdvanceAdapter(this);
                recyclerViewSystem.setAdapter(adapter);
                adapter.setItems(data);
                adapter.setItemClickListener(new HotSystemAdvanceAdapter.HotSystemItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(NewHomeMoreActivity.this, CourseAggregateActivity.class);
                        intent.putExtra("id", data.get(position).getId());
                        startActivity(intent);
                    }
                });
                break;
            case 3://中餐
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerViewSystem.setLayoutManager(layoutManager);
                HotSystemInterestAdapter adapter2 = new HotSystemInterestAdapter(this);
                recyclerViewSystem.setAdapter(adapter2);
                adapter2.setData(data);
                adapter2.setListener(new HotSystemInterestAdapter.InterestItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(NewHomeMoreActivity.this, CourseAggregateActivity.class);
                        intent.putExtra("id", data.get(position).getId());
                        startActivity(intent);
                    }
                });
                break;
            case 4://快餐
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerViewSystem.setLayoutManager(layoutManager);

                HotSystemExtensionAdapter adapter3 = new HotSystemExtensionAdapter(this);
                recyclerViewSystem.setAdapter(adapter3);
                adapter3.setData(data);
                adapter3.setListener(new HotSystemExtensionAdapter.ExtensionItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(NewHomeMoreActivity.this, CourseAggregateActivity.class);
                        intent.putExtra("id", data.get(position).getId());
                        startActivity(intent);
                    }
                });
                break;
        }
    }

    /**
     * Builds a new vertical adapter over the full accumulated list on every call, so each loaded
     * page redraws the whole list instead of appending rows.
     */
    private void showRecommend(List<NewHomeHotRecommendBean.DataBean> data) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewRecommend.setLayoutManager(layoutManager);
        HomeInterestRecyclerAdapter adapter = new HomeInterestRecyclerAdapter(this);
        recyclerViewRecommend.setAdapter(adapter);
        adapter.setData(data);
        // data is mList itself, so the position indexes the same list the adapter shows.
        adapter.setOnItemClickListener(new HomeInterestRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(NewHomeMoreActivity.this, HourDetailsActivity.class);
                intent.putExtra("activityType", fromTypeBot);
                intent.putExtra("id", data.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Same rollback as a failed recommendation response: only a pending load-more lowers page. A
     * fixed network-error message is shown whatever msg holds.
     */
    @Override
    public void toError(String msg) {
        if (loadingMore && page > 1) {
            page -= 1;
        }
        loadingMore = false;
        ToastHelper.show("网络错误，请稍后再试");
    }

    /**
     * Reads the intent extras, fills the per-type fields and sends the first three requests, then
     * sets up paging and the checkbox behaviour.
     */
    @Override
    public void initView() {
        imgBack.setOnClickListener(this);
        tvGrade.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvAffirm.setOnClickListener(this);

        type = getIntent().getIntExtra("activityType", -1);
        pId = getIntent().getIntExtra("pId", 0);
        String title = getIntent().getStringExtra("title");
        presenter = new HomeMorePresenter(this);
        recordPresenter = new RecordPresenter(this);
        // Each case sets the title, the banner location, the source, both onward activityType
        // values and a redirect record. An unknown type keeps every field at 0 and the title
        // unchanged.
        switch (type) {
            case 1://热门推荐
                tvTitle.setText("热门推荐");
                location = 101;
                source = 6;
                fromType = 4;
                fromTypeBot = 3;
                recordPresenter.record("redirect", "65", EncodeUtils.encode("53", "65"));
                break;
            case 2://西点课程
                tvTitle.setText("西点课程");
                location = 102;
                source = 7;
                fromType = 5;
                fromTypeBot = 4;
                recordPresenter.record("redirect", "64", EncodeUtils.encode("53", "64"));
                break;
            case 3://中餐课程
                tvTitle.setText("中餐课程");
                location = 103;
                source = 8;
                fromType = 6;
                fromTypeBot = 5;
                recordPresenter.record("redirect", "63", EncodeUtils.encode("53", "63"));
                break;
            case 4://快餐课程
                tvTitle.setText("快餐课程");
                location = 105;
                source = 10;
                fromType = 7;
                fromTypeBot = 6;
                recordPresenter.record("redirect", "62", EncodeUtils.encode("53", "62"));
                break;
            // Types 5 and 6 take their title from the intent and are the only ones that show the
            // difficulty header.
            case 5:
                tvTitle.setText(title);
                tvGrade.setVisibility(View.VISIBLE);
                location = 7;
                source = 11;
                fromType = 9;
                fromTypeBot = 7;
                // Only this record call also encodes pId with its extra code.
                recordPresenter.record("redirect", "61", EncodeUtils.encode("53", "61", "101",pId+""));
                break;
            case 6:
                tvTitle.setText(title);
                tvGrade.setVisibility(View.VISIBLE);
                location = 8;
                source = 4;
                fromType = 10;
                fromTypeBot = 8;
                recordPresenter.record("redirect", "57", EncodeUtils.encode("56", "57"));
                break;
            case 7://饮品
                tvTitle.setText("饮品课程");
                location = 104;
                source = 9;
                fromType = 11;
                fromTypeBot = 18;
                recordPresenter.record("redirect", "57", EncodeUtils.encode("56", "57"));
                break;
        }
        // At this point tvGrade still has its layout text, and getDifficulty turns that text into
        // the value sent, 0 for the default label.
        presenter.requestHotSystemCourse("" + page, "" + pId, "" + getDifficulty(), "" + source);
        presenter.requestRecommend("" + page, "" + pId, "" + getDifficulty(), "" + source);
        presenter.requestBanner("1", location + "");

        initRefreshLayout();

        // These four listeners make the boxes act as a single choice: each one clears all boxes,
        // then, if it was being checked, checks itself again and takes the highlight colour.
        cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                initCb();
                if (isChecked) {
                    cb1.setChecked(true);
                    cb1.setTextColor(getResources().getColor(R.color.text_color565));
                }
            }
        });
        cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                initCb();
                if (isChecked) {
                    cb2.setChecked(true);
                    cb2.setTextColor(getResources().getColor(R.color.text_color565));
                }
            }
        });
        cb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                initCb();
                if (isChecked) {
                    cb3.setChecked(true);
                    cb3.setTextColor(getResources().getColor(R.color.text_color565));
                }
            }
        });
        cb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                initCb();
                if (isChecked) {
                    cb4.setChecked(true);
                    cb4.setTextColor(getResources().getColor(R.color.text_color565));
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    /**
     * Sets the water-drop header and classic footer, and wires refresh and load-more to the
     * recommendation request only.
     */
    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(this));//设置Header
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mList.clear();
                page = 1;
                presenter.requestRecommend(page + "", pId + "", getDifficulty() + "", source + "");

                // The spinner is closed at once, not when the answer arrives.
                refreshlayout.finishRefresh(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page += 1;
                loadingMore = true;
                presenter.requestRecommend(page + "", pId + "", getDifficulty() + "", source + "");
                refreshlayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Shows the banner only on code 1; otherwise the server's message is shown and the banner
     * keeps its pages.
     */
    @Override
    public void getBannerData(HomeBannerBean homeBanner) {
        if (homeBanner.getCode() == 1) {
            bannerData(homeBanner.getData());
        } else {
            ToastHelper.show(homeBanner.getMsg());
        }
    }

    /**
     * The screen reuses the training camp layout, which must hold every id bound in
     * NewHomeMoreActivity_ViewBinding.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_training_camp;
    }

    @Override
    public void setBehavior(CommonBean commonBean) {

    }
    /**
     * Trace handle field used by the tracing instrumentation; nothing in this class reads it.
     */
    public NBSTraceUnit _nbs_trace;
    /**
     * Tracing starts before super.onCreate and the create mark comes after it, so the base class
     * setup falls inside the measured span.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * The lifecycle overrides below wrap each super call in begin and end instrumentation marks
     * and otherwise keep the default behaviour.
     */
    @Override
    public void onRestart(){
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume(){
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public void onStart(){
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop(){
        // The stop is reported before super.onStop, with no end mark afterwards.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is only logged; the result comes from the default handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }
}
