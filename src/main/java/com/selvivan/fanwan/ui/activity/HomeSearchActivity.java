/*
 * Runs a paged video search for the text in an edit field and shows the results in a two-column
 * grid. A new query, a sort-tab change or a pull-to-refresh resets page to 1 and clears mList,
 * while load more raises page. getVideoSearchData then replaces the list for page 1, appends for
 * later pages, and toError rolls back a failed page. The presenter, list, adapter, page and order
 * are shared by all these listeners, so the setup order in initView matters.
 */
package com.selvivan.fanwan.ui.activity;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.selvivan.fanwan.adapter.HomeSearchAdapter;
import com.selvivan.fanwan.model.HomeSearchBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.common.core.presenter.HomeSearchPresenter;
import app.util.DeviceUtil;
import app.util.ToastHelper;
import app.common.core.view.HomeSearchView;
import app.ui.widget.GridSpaceItemDecoration;

@NBSInstrumented
public class HomeSearchActivity extends BaseActivity implements HomeSearchView, View.OnClickListener {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.img_close)
    public ImageView imgClose;
    @BindView(R.id.tv_cancle)
    public TextView tvCancle;
    @BindView(R.id.rg_top)
    public RadioGroup rgTop;
    @BindView(R.id.rb_top_1)
    public RadioButton rbTop1;
    @BindView(R.id.rb_top_2)
    public RadioButton rbTop2;
    @BindView(R.id.rb_top_3)
    public RadioButton rbTop3;
    @BindView(R.id.rv_listview)
    public RecyclerView rvListView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;
    //分页
    private int page = 1;
    //综合排序
    private String order = "";
    /**
     * Created in initView. Every search goes through searchVideo with the query, the sort order
     * and the page number as text, for example "1".
     */
    private HomeSearchPresenter presenter;
    /**
     * Holds results gathered across pages, and the adapter is handed this same list through
     * setDataList.
     */
    private List<HomeSearchBean.DataBean> mList = new ArrayList<>();
    private HomeSearchAdapter homeSearchAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_search;
    }


    @Override
    public void initData() {

    }

    /**
     * Resets all three tabs to the unselected look (15sp, normal weight, text_color333, no
     * background, no bottom drawable) before the listener highlights the checked one.
     */
    private void initRbTop() {
        rbTop1.setTextSize(15);
        rbTop2.setTextSize(15);
        rbTop3.setTextSize(15);
        rbTop1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rbTop2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rbTop3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rbTop1.setTextColor(getResources().getColor(R.color.text_color333));
        rbTop2.setTextColor(getResources().getColor(R.color.text_color333));
        rbTop3.setTextColor(getResources().getColor(R.color.text_color333));
        rbTop1.setBackgroundResource(0);
        rbTop2.setBackgroundResource(0);
        rbTop3.setBackgroundResource(0);
        rbTop1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        rbTop2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        rbTop3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }


    @Override
    public void initView() {
        imgClose.setOnClickListener(this);
        tvCancle.setOnClickListener(this);

        // The starting query comes from the Intent extra "content", and the field is empty when
        // the extra is absent. The text is set before the TextWatcher is added, so it does not
        // start an extra search.
        String stringExtra = getIntent().getStringExtra("content");
        etContent.setText(stringExtra);

        rbTop1.setText("综合");
        rbTop2.setText("最多点赞");
        rbTop3.setText("最新发布");

        rgTop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case sets its order, resets page to 1 and clears mList before the shared
                // search at the end. For example, tapping rb_top_2 sends order "like" and page "1"
                // with the current text.
                initRbTop();
                Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_bottom_line);
                switch (checkedId) {
                    case R.id.rb_top_1:
                        order = "";
                        page = 1;
                        mList.clear();
                        rbTop1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                        rbTop1.setTextColor(getResources().getColor(R.color.colorFF9));
                        rbTop1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rbTop1.setTextSize(18);
                        break;
                    case R.id.rb_top_2:
                        order = "like";
                        page = 1;
                        mList.clear();
                        rbTop2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                        rbTop2.setTextColor(getResources().getColor(R.color.colorFF9));
                        rbTop2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rbTop2.setTextSize(18);
                        break;
                    case R.id.rb_top_3:
                        order = "new";
                        page = 1;
                        mList.clear();
                        rbTop3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                        rbTop3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                        rbTop3.setTextColor(getResources().getColor(R.color.colorFF9));
                        rbTop3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rbTop3.setTextSize(18);
                        break;
                }
                // One request follows any tab change and uses the text as typed, without trimming.
                presenter.searchVideo(etContent.getText().toString(), order, "" + page);
            }
        });

        //初始化数据
        presenter = new HomeSearchPresenter(this);
        // The first search uses the starting text, order "" and page "1". The presenter has to
        // exist before this call and before any listener below can fire.
        presenter.searchVideo(etContent.getText().toString(), order, "" + page);


        //recycleView 网格 2列
        rvListView.setLayoutManager(new GridLayoutManager(this, 2));
        // Spacing is added only when none is present, so the gaps do not stack if initView runs
        // again on this view.
        if (rvListView.getItemDecorationCount() == 0) {
            rvListView.addItemDecoration(new GridSpaceItemDecoration(2, 14, 14));
        }

        homeSearchAdapter = new HomeSearchAdapter(this);
        rvListView.setAdapter(homeSearchAdapter);


        // The adapter gets a reference to the search field itself.
        homeSearchAdapter.setSearchEditText(etContent);


        //初始化RefreshLayout
        initRefreshLayout();

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and returning false leaves other
                // actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only this path trims the query; the tab, refresh, load-more and watcher
                    // paths send the text untrimmed.
                    String content = etContent.getText().toString().trim();
                    mList.clear();
                    // Emptying the list and notifying the adapter before the request clears the
                    // old results from the grid right away.
                    homeSearchAdapter.notifyDataSetChanged();
                    page = 1;
                    DeviceUtil.hideKeyboard(HomeSearchActivity.this);
                    presenter.searchVideo(content, order, "" + page);
                    return true;
                }
                return false;
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs after every edit, including setText("") from the close button, so each
                // change starts a new page-1 search with the current order.
                mList.clear();
                homeSearchAdapter.notifyDataSetChanged();
                page = 1;
                presenter.searchVideo(s.toString(), order, "" + page);
            }
        });
    }

    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setEnableRefresh(true);
        // Refresh starts over from page 1. Load more asks for the next page with the same text and
        // order.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                mList.clear();
                // Handing the emptied list to the adapter blanks the grid while the new page-1
                // request is pending.
                homeSearchAdapter.setDataList(mList);
                page = 1;
                presenter.searchVideo(etContent.getText().toString(), order, page + "");
                // The indicator is finished as soon as the request is sent, not when the result
                // arrives. The same holds for load more below.
                refreshlayout.finishRefresh(true);

            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page goes up before the request. From page 2 this asks for "3", and toError
                // sets it back to 2 if the call fails.
                page = page + 1;
                presenter.searchVideo(etContent.getText().toString(), order, page + "");

                refreshlayout.finishLoadMore(true);

            }
        });
    }

    @Override
    public void getVideoSearchData(HomeSearchBean data) {

        // Code 1 is treated as success. Any other code shows the returned message and leaves the
        // list as it was.
        if (data.getCode() == 1) {
            List<HomeSearchBean.DataBean> data1 = data.getData();
            // A page-1 response replaces whatever earlier page-1 responses already added.
            if (page == 1) {
                mList.clear();
            }
            mList.addAll(data1);
            // The empty view follows the combined list, so a later page that returns nothing keeps
            // the earlier results on screen.
            if (mList.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            // The whole accumulated list is handed over after every successful response, not just
            // the new items.
            homeSearchAdapter.setDataList(mList);
        } else {
            ToastHelper.showToast(data.getMsg());
        }
    }

    @Override
    public void toError(String msg) {
        // A failed load more gives its page back, so the next load more asks for it again.
        if (page > 1) {
            page = page - 1;
        }
        // A failure on page 1 leaves page at 1 and only shows the fixed toast; the msg argument is
        // not displayed.
        ToastHelper.showToast("网络错误，请稍后再试");
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Close empties the field, which the TextWatcher turns into a new search. Cancel closes
        // the screen.
        switch (view.getId()) {
            case R.id.img_close:
                etContent.setText("");
                break;
            case R.id.tv_cancle:
                finish();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The trace starts before super.onCreate and the create-end hook follows it, so the work
        // in super.onCreate falls inside the traced span.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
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
        // onStart and onStop notify the agent's state monitor before calling super, and onStop has
        // no end hook.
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
