/*
 * Shows the signed-in user's food browsing history with a day filter picked on a collapsible
 * calendar, plus pull-to-refresh, paging and multi-select delete. HistoryApi sends the requests
 * and answers through the BrowseHistoryView callbacks. getData fills mList for
 * BrowseCourseAdapter, getDate marks days that have history on the calendar, and toDelete reloads
 * the list after a delete. page, loadingMore and dateStr are shared by the date listener, refresh,
 * load-more and delete. Each of these paths except load-more resets page to 1 before requesting.
 * The label of tvHistory doubles as the edit-mode flag.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.calendarlibrary.CollapseCalendarView;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.BrowseCourseAdapter;
import com.selvivan.fanwan.model.BrowseDateBean;
import com.selvivan.fanwan.model.CollectedCourseBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.RegisterBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.base.BaseActivity;
import app.net.api.HistoryApi;
import app.util.DialogHelper;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.BrowseHistoryView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONArray;
import org.json.JSONObject;

import org.joda.time.LocalDate;

public class BrowseCourseActivity extends BaseActivity implements View.OnClickListener, BrowseHistoryView {


    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_history)
    public TextView tvHistory;
    @BindView(R.id.cb_check_all)
    public CheckBox cbCheckAll;
    @BindView(R.id.tv_del)
    public TextView tvDel;
    @BindView(R.id.layout_bottom)
    public RelativeLayout layoutBottom;
    @BindView(R.id.calendar)
    public CollapseCalendarView calendarView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;

    /**
     * Pages start at 1. page goes back to 1 on date select, refresh and delete.
     */
    private int page = 1;
    /**
     * True only while a load-more request is pending. getData and toError use it to undo the page
     * bump of a failed load-more, then clear it.
     */
    private boolean loadingMore;
    /**
     * Rows of every page loaded so far. It is passed to the adapter on each response, and the
     * select-all, edit-mode and delete code walk it directly.
     */
    private List<CollectedCourseBean.DataBean> mList = new ArrayList<>();

    private HistoryApi presenter;

    private calendar.manager.CalendarPresenter mManager;

    /**
     * Day filter in yyyy-MM-dd form from the calendar. It is null until a day is picked, and
     * refresh, load-more and the delete reload pass it as is.
     */
    private String dateStr;
    private BrowseCourseAdapter browseCourseAdapter;
    /**
     * Saved login read in initView; its user id goes with every history request.
     */
    private RegisterBean.DataBean.UserinfoBean dataBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_browse_course;
    }

    @Override
    public void initView() {

        imgBack.setOnClickListener(this);
        tvHistory.setOnClickListener(this);
        img.setOnClickListener(this);
        tvDel.setOnClickListener(this);
        dataBean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(this, "loginData");
        tvHistory.setText("管理");
        tvTitle.setText("美食浏览");
        // Starts on today in week mode. The selectable range runs from today's day and month in
        // year 100 to 100 years ahead.
        mManager = new calendar.manager.CalendarPresenter(LocalDate.now(), calendar.manager.CalendarPresenter.ViewMode.WEEK, LocalDate.now().withYear(100), LocalDate.now().plusYears(100));
        calendarView.init(mManager);
        calendarView.showChinaDay(false);
        // Collapsed to match the img toggle, which starts unselected, so the first tap on img
        // expands the calendar.
        calendarView.collapse();
        calendarView.setDateSelectListener(new calendar.listener.DateSelectedListener() {
            @Override
            public void onDateSelected(LocalDate date) {
                // LocalDate.toString gives ISO yyyy-MM-dd, the same form as the calendar marker
                // keys built by sdf.
                dateStr = date.toString();
                //重置数据
                mList.clear();
                // A newly picked day starts fresh: edit mode ends, select-all is unchecked and
                // page 1 is requested for that day.
                page = 1;
                tvHistory.setText("管理");
                cbCheckAll.setChecked(false);
                layoutBottom.setVisibility(View.GONE);
                presenter.getHistoryCourses("" + page, "", dateStr, "" + dataBean.getUser_id());
            }
        });
        // Assigned after the date listener is registered. That listener reads presenter only when
        // a day is tapped.
        presenter = new HistoryApi(this);
        // First load asks for page 1 with an empty date string, unlike later calls, which pass
        // dateStr.
        presenter.getHistoryCourses("" + page, "", "", "" + dataBean.getUser_id());
        // Fetches which days have history, so getDate and appoint can mark them on the calendar.
        presenter.getHistoryDates("android");

        showData();

        initRefreshLayout();

        // A setChecked(false) call elsewhere also lands here when the box was checked, and that
        // unchecks every row.
        cbCheckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    for (CollectedCourseBean.DataBean dataBean : mList) {
                        dataBean.setChecked(true);
                    }
                } else {
                    for (CollectedCourseBean.DataBean dataBean : mList) {
                        dataBean.setChecked(false);
                    }
                }
                browseCourseAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_history:
                // The label is the mode state. Entering edit mode shows each row's selection
                // control with nothing selected. Leaving it hides the control, unchecks everything
                // and hides the bottom bar.
                if (tvHistory.getText().toString().equals("管理")) {
                    tvHistory.setText("完成");
                    layoutBottom.setVisibility(View.VISIBLE);
                    for (CollectedCourseBean.DataBean dataBean : mList) {
                        dataBean.setShow(true);
                        dataBean.setChecked(false);
                    }
                } else {
                    tvHistory.setText("管理");
                    cbCheckAll.setChecked(false);
                    layoutBottom.setVisibility(View.GONE);
                    for (CollectedCourseBean.DataBean dataBean : mList) {
                        dataBean.setShow(false);
                        dataBean.setChecked(false);
                    }
                }
                browseCourseAdapter.notifyDataSetChanged();
                break;
            case R.id.img:
                // img's selected flag tracks whether the calendar is expanded, so the arrow icon
                // and the calendar state flip together.
                if (!img.isSelected()) {
                    img.setSelected(true);
                    img.setImageDrawable(this.getResources().getDrawable(R.mipmap.ic_date_up));
                    calendarView.expand();
                } else {
                    img.setSelected(false);
                    img.setImageDrawable(this.getResources().getDrawable(R.mipmap.ic_date_down));
                    calendarView.collapse();
                }
                // After expanding or collapsing, the manager's range mode is toggled and the
                // calendar layout is rebuilt.
                mManager.toggleRange();
                calendarView.populateLayout();
                break;
            case R.id.tv_del:
                new DialogHelper().showFamilyDialogCustom(this, "删除", "确定删除吗？", "取消", "确定", new DialogHelper.ActionCallback() {
                    @Override
                    public void positive() {
                        // Joins the ids of checked rows with commas and then drops the trailing
                        // comma, e.g. checked ids 3 and 7 give "3,7," and then "3,7". If nothing
                        // is checked, no request is sent.
                        StringBuffer stringBuffer = new StringBuffer();
                        for (CollectedCourseBean.DataBean dataBean : mList) {
                            if (dataBean.isChecked()) {
                                stringBuffer.append(dataBean.getId());
                                stringBuffer.append(",");
                            }
                        }
                        if (stringBuffer.length() > 0) {
                            String ids = stringBuffer.deleteCharAt(stringBuffer.length() - 1).toString();
                            presenter.deleteHistory(ids);
                        }
                    }

                    @Override
                    public void negative() {

                    }
                });
                break;
        }
    }

    /**
     * Day markers for every month that getDate returns. appoint adds to this object and never
     * clears it, so several months sit in it together.
     */
    private JSONObject json = new JSONObject();
    /**
     * Builds the calendar keys in yyyy-MM-dd form, the same form LocalDate.toString gives for
     * dateStr.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Writes one key per day of itag's month in yyyy-MM-dd form, starting at the 1st of that
     * month in the current year. Days listed in itag get a "list" entry holding an empty array.
     * All other days get an empty object.
     */
    private void appoint(BrowseDateBean.DataBean itag) {
        Calendar calendar = Calendar.getInstance();
        // The month arrives 1-based as text, while Calendar months are 0-based, so "3" becomes 2.
        // The year and other fields stay at the current time.
        calendar.set(Calendar.MONTH, Integer.parseInt(itag.getMonth()) - 1);
        // Both fields are set before the calendar is read, so day 1 still applies when today's day
        // is past the target month's end, e.g. today is the 31st and the target month has 30 days.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        int day = 1;
        while (day <= maxDay) {
            try {
                JSONObject jsonObject = new JSONObject();
                // Every listed day is compared with the current day. A match adds the empty "list"
                // array, and a duplicate only replaces it.
                for (int i = 0; i < itag.getDay().size(); i++) {
                    int j = Integer.parseInt(itag.getDay().get(i));
                    if (day == Integer.parseInt(itag.getDay().get(i))) {
                        JSONArray list = new JSONArray();
                        jsonObject.put("list", list);
                    }
                }
                String jsonStr = jsonObject.toString();
                // The key is taken before the calendar moves on, so the first key is the 1st of
                // the month.
                String key = sdf.format(calendar.getTime());
                json.put(key, jsonObject);
                calendar.add(Calendar.DATE, 1);
                day++;
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        // The whole accumulated object is handed to the calendar and redrawn once per month entry.
        calendarView.setArrayData(json);
        calendarView.populateLayout();
    }


    private void showData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        browseCourseAdapter = new BrowseCourseAdapter(this);
        recyclerView.setAdapter(browseCourseAdapter);
        browseCourseAdapter.setItemClickListener(new BrowseCourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // pos indexes mList, so the adapter's rows must be in the same order as mList.
                Intent intent = new Intent(BrowseCourseActivity.this, HourDetailsActivity.class);
                intent.putExtra("activityType", 17);
                intent.putExtra("id", mList.get(pos).getPeriod_id());
                startActivity(intent);
            }
        });
    }

    @Override
    public void getData(CollectedCourseBean collectedCourseBean) {
        if (collectedCourseBean.getCode() == 1) {
            List<CollectedCourseBean.DataBean> list = collectedCourseBean.getData();
            // Pages are appended; page 1 replaces the rows.
            if (page == 1) {
                mList.clear();
            }
            mList.addAll(list);
            browseCourseAdapter.setCourses(mList);
            // The empty view and the delete button follow the total row count, not the size of
            // this page.
            if (mList.size() == 0) {
                tvDel.setEnabled(false);
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                tvDel.setEnabled(true);
                layoutEmpty.setVisibility(View.GONE);
            }
        } else {
            // Undoes a failed load-more, e.g. a failure on page 3 returns page to 2, so the next
            // load-more asks for 3 again. A failing page-1 load is left as it is.
            if (loadingMore && page > 1) {
                page--;
            }
            ToastHelper.showToastCentered(collectedCourseBean.getMsg());
        }
        // Cleared on every response, so a later refresh failure is not taken for a load-more.
        loadingMore = false;

    }

    @Override
    public void getDate(BrowseDateBean browseDateBean) {
        if (browseDateBean.getCode() == 1) {
            List<BrowseDateBean.DataBean> list = browseDateBean.getData();
            // Each entry covers one month; appoint adds its days to the shared json and redraws
            // the calendar.
            for (BrowseDateBean.DataBean itag : list) {
                appoint(itag);
            }
        } else {
            ToastHelper.showToastCentered(browseDateBean.getMsg());
        }
    }

    @Override
    public void toDelete(CommonBean commonBean) {
        if (commonBean.getCode() == 1) {
            // After a delete, edit mode ends and the list reloads from page 1 with the current day
            // filter.
            tvHistory.setText("管理");
            layoutBottom.setVisibility(View.GONE);
            cbCheckAll.setChecked(false);
            page = 1;
            mList.clear();
            presenter.getHistoryCourses("" + page, "", dateStr, "" + dataBean.getUser_id());
        } else {
            ToastHelper.showToastCentered(commonBean.getMsg());
        }
    }

    @Override
    public void toError(String error) {
        // Same rollback as in getData: page moves back only when a load-more above page 1 fails.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }


    /**
     * 初始化刷新框架
     */
    public void initRefreshLayout() {
        //下拉刷新
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(this));//配置下拉头
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));//上拉加载配置
        mRefreshLayout.setEnableRefresh(true);
        // Refresh ends edit mode, resets the row flags and asks for page 1. getData clears mList
        // when that page-1 response arrives.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                cbCheckAll.setChecked(false);
                tvHistory.setText("管理");
                layoutBottom.setVisibility(View.GONE);
                for (CollectedCourseBean.DataBean dataBean : mList) {
                    dataBean.setShow(false);
                    dataBean.setChecked(false);
                }
                page = 1;
                presenter.getHistoryCourses("" + page, "", dateStr, "" + dataBean.getUser_id());
                // The spinner is closed straight away rather than when the response comes back.
                refreshlayout.finishRefresh(true);
            }
        });
        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised and loadingMore set before the request, so a failed response can
                // roll page back.
                page = page + 1;
                loadingMore = true;
                presenter.getHistoryCourses("" + page, "", dateStr, "" + dataBean.getUser_id());
                refreshlayout.finishLoadMore(true);
            }
        });
    }
}
