/*
 * Shows a paged list of the user's courses: learned ones when activityType is 1, collected ones
 * when it is 2. Pages are fetched through CollectApi with the stored login's user id. Results come
 * back through the CollectedCourseView callbacks, where isLoadMore decides whether a page replaces
 * mList or is appended to it, and toError moves page back after a failed load-more. A header label
 * toggles a selection mode by setting each bean's show and checked flags. Deleting sends the
 * checked ids joined by commas, and a successful delete callback resets page to 1 and fetches
 * again.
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
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.widget.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.net.api.CollectApi;
import app.base.BaseActivity;
import app.util.DialogHelper;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.CollectedCourseView;

public class CollectedCourseActivity extends BaseActivity implements CollectedCourseView, View.OnClickListener {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_history)
    public TextView tvHistory;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.cb_check_all)
    public CheckBox cbCheckAll;
    @BindView(R.id.tv_del)
    public TextView tvDel;
    @BindView(R.id.layout_bottom)
    public RelativeLayout layoutBottom;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;


    /**
     * 1-based page number sent with every fetch. Refresh and successful deletes set it back to 1,
     * load-more increments it, and toError decrements it again when a load-more fails.
     */
    private int page = 1;
    /**
     * Rows handed to the adapter through setDataList. The select-all, manage, refresh and delete
     * loops flip flags on these beans and then call notifyDataSetChanged.
     */
    private List<CollectedCourseBean.DataBean> mList = new ArrayList<>();
    private int activity_type;//1:learned courses 2:collected courses
    private RegisterBean.DataBean.UserinfoBean userinfoBean;
    private CollectApi presenter;
    private SweetAlertDialog dialog;
    private CollectedCourseAdapter collectedCourseAdapter;
    /**
     * Set by load-more and cleared by the next getData, getLearnedData or toError. While it is
     * true, a successful page is appended to mList instead of replacing it.
     */
    private boolean isLoadMore;

    
    @Override
    public void initView() {
        // Every request below builds its user id from this object, so it must be read before any
        // presenter call.
        userinfoBean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(MyApplication.context, "loginData");
        imgBack.setOnClickListener(this);
        cbCheckAll.setOnClickListener(this);
        tvDel.setOnClickListener(this);
        tvHistory.setOnClickListener(this);
        tvHistory.setText("管理");

        // Shown before the first request. It is dismissed in getData, getLearnedData, toError, or
        // a failed delete callback.
        dialog = new SweetAlertDialog(CollectedCourseActivity.this);
        dialog.show();

        // Defaults to -1 when the extra is missing. In that case neither case below matches, so no
        // title is set and no initial request is sent.
        activity_type = getIntent().getIntExtra("activityType", -1);
        presenter = new CollectApi(this);
        switch (activity_type){
            case 1:
                tvTitle.setText("烹饪记录");
                presenter.getLearnedCourses(userinfoBean.getUser_id()+"",page+"","");
                break;
            case 2:
                tvTitle.setText("美食收藏");
                presenter.getCollectedCourses(userinfoBean.getUser_id()+"",page+"","");
                break;
        }
        // Creates collectedCourseAdapter, which the select-all listener below and every result
        // callback call into.
        showData();
        initRefreshLayout();
        // cbCheckAll also has this activity as its click listener, but onClick has no case for it,
        // so select-all is handled only here.
        cbCheckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every loaded row gets the same state. For example, with 3 rows loaded, checking
                // marks all 3 for the next delete, and unchecking clears all 3.
                if (isChecked) {
                    for (CollectedCourseBean.DataBean dataBean : mList) {
                        dataBean.setChecked(true);
                    }
                } else {
                    for (CollectedCourseBean.DataBean dataBean : mList) {
                        dataBean.setChecked(false);
                    }
                }
                collectedCourseAdapter.notifyDataSetChanged();

            }
        });

    }

    /**
     * Sets up a vertical list and routes item taps to HourDetailsActivity with the row id. It
     * passes activityType 15 for learned courses, or 16 for any other type.
     */
    private void showData() {
        LinearLayoutManager  linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //给RecyclerView对象设置 布局管理器
        recyclerView.setLayoutManager(linearLayoutManager);

        //创建Adapter
        collectedCourseAdapter = new CollectedCourseAdapter(this);
        recyclerView.setAdapter(collectedCourseAdapter);
        collectedCourseAdapter.setListener(new CollectedCourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CheckBox cb, CollectedCourseBean.DataBean dataBean) {
                Intent intent = new Intent(CollectedCourseActivity.this, HourDetailsActivity.class);
                if (activity_type == 1) {
                    intent.putExtra("activityType", 15);
                }else {
                    intent.putExtra("activityType", 16);

                }
                intent.putExtra("id", dataBean.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Wires pull-down refresh and pull-up load-more. Both leave selection mode (label back to 管理,
     * bottom bar hidden, show and checked flags cleared) before requesting a page for the current
     * type.
     */
    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setEnableRefresh(true);
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                dialog.show();
                // Page goes back to 1, and isLoadMore is cleared, so the response replaces the
                // whole list.
                page = 1;
                isLoadMore = false;
                // Leaving selection mode here keeps the header label, the bottom bar and the row
                // flags consistent with the list that is about to be reloaded.
                tvHistory.setText("管理");
                layoutBottom.setVisibility(View.GONE);
                for (CollectedCourseBean.DataBean dataBean : mList) {
                    dataBean.setShow(false);
                    dataBean.setChecked(false);
                }
                collectedCourseAdapter.notifyDataSetChanged();
                if (activity_type == 1) {
                    presenter.getLearnedCourses(userinfoBean.getUser_id()+"",page+"","");

                }else {
                    presenter.getCollectedCourses(userinfoBean.getUser_id()+"",page+"","");

                }


                // The header animation is ended here rather than in a result callback. The loading
                // dialog shown above is what the result callbacks dismiss.
                refreshLayout.finishRefresh(true);
            }
        });
        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The flag and page change before the request so that its callback appends. For
                // example, from page 1 the request asks for page 2, and if it fails toError sets
                // page back to 1. No loading dialog is shown for load-more.
                isLoadMore = true;
                page++;
                tvHistory.setText("管理");
                layoutBottom.setVisibility(View.GONE);
                for (CollectedCourseBean.DataBean dataBean : mList) {
                    dataBean.setShow(false);
                    dataBean.setChecked(false);
                }
                collectedCourseAdapter.notifyDataSetChanged();

                if (activity_type == 1) {
                    presenter.getLearnedCourses(userinfoBean.getUser_id()+"",page+"","");

                }else {
                    presenter.getCollectedCourses(userinfoBean.getUser_id()+"",page+"","");

                }


                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collected_course;
    }


    /**
     * Handles the back arrow, the 管理/完成 toggle and delete. Clicks on cbCheckAll also arrive here
     * but match no case.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_history:
                // The label text itself holds the mode. With 管理 showing, a tap enters selection
                // mode, shows the bottom bar and clears old checks; with 完成 showing, a tap leaves
                // selection mode and clears checks again.
                if (tvHistory.getText().toString().equals("管理")) {
                    tvHistory.setText("完成");
                    layoutBottom.setVisibility(View.VISIBLE);
                    for (CollectedCourseBean.DataBean dataBean : mList) {
                        dataBean.setShow(true);
                        dataBean.setChecked(false);
                    }
                }else {
                    tvHistory.setText("管理");
                    layoutBottom.setVisibility(View.GONE);

                    for (CollectedCourseBean.DataBean dataBean : mList) {
                        dataBean.setShow(false);
                        dataBean.setChecked(false);
                    }
                }
                collectedCourseAdapter.notifyDataSetChanged();

                break;
            case R.id.tv_del:

                new DialogHelper().showFamilyDialogCustom(this, "删除", "确定删除吗？",
                        "取消", "确定", new DialogHelper.ActionCallback() {
                            @Override
                            public void positive() {
                                // Runs only from the confirm dialog's positive button. It collects
                                // the id of each checked row, followed by a comma.
                                StringBuffer stringBuffer = new StringBuffer();
                                for (CollectedCourseBean.DataBean dataBean : mList) {
                                    if (dataBean.isChecked()) {
                                        stringBuffer.append(dataBean.getId());

                                        stringBuffer.append(",");

                                    }
                                }
                                // With nothing checked the buffer is empty, so no dialog is shown
                                // and no request is sent. This check also keeps deleteCharAt from
                                // being called with index -1, which would throw.
                                if (stringBuffer.length() > 0) {
                                    dialog.show();
                                    // Drops the trailing comma. For example, checked ids 4 and 9
                                    // build "4,9," and the request sends "4,9".
                                    String  mCourseId = stringBuffer.deleteCharAt(stringBuffer.length()-1).toString();
                                    // Type 1 deletes learned records and type 2 cancels
                                    // collections. Any other type sends no request.
                                    if (activity_type == 1) {
                                        presenter.deleteLearned("del",mCourseId);

                                    }else if (activity_type == 2) {
                                        presenter.cancelCollect("coursePeriod",mCourseId);

                                    }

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
     * Page result callback. It dismisses the dialog, and on code 1 with non-null data it either
     * replaces mList (first load, refresh, reload after delete) or appends to it (load-more),
     * clearing isLoadMore once used. Any other code only shows the server message. When the code
     * is 1 but data is null, nothing changes.
     */
    @Override
    public void getData(CollectedCourseBean collectedCourseBean) {
        dialog.dismiss();
        if (collectedCourseBean.getCode() == 1) {
            if (collectedCourseBean.getData() != null) {
                List<CollectedCourseBean.DataBean> mCourses = collectedCourseBean.getData();
                if (!isLoadMore) {
                    mList.clear();

                }else {
                    isLoadMore = false;
                }
                // For example, if mList holds 10 rows and a load-more returns 10 more, nothing is
                // cleared and mList ends with 20.
                mList.addAll(mCourses);

                collectedCourseAdapter.setDataList(mList);
                // The empty view and the delete button follow the merged size. An empty first page
                // shows layoutEmpty and disables delete.
                if (mList.size() == 0) {
                    tvDel.setEnabled(false);
                    layoutEmpty.setVisibility(View.VISIBLE);
                }else {
                    tvDel.setEnabled(true);
                    layoutEmpty.setVisibility(View.GONE);

                }
            }
        }else {
            ToastHelper.showToastCentered(collectedCourseBean.getMsg());
        }

    }

    /**
     * On success it leaves selection mode and fetches page 1 of collected courses, and the dialog
     * stays up until that fetch's callback dismisses it. On failure the dialog is dismissed here
     * and the server message is shown.
     */
    @Override
    public void toDelete(CommonBean commonBean) {
        if (commonBean.getCode() == 1) {
            tvHistory.setText("管理");
            layoutBottom.setVisibility(View.GONE);
            page = 1;
            presenter.getCollectedCourses(userinfoBean.getUser_id()+"",page+"","");

        }else {
            dialog.dismiss();
            ToastHelper.showToastCentered(commonBean.getMsg());
        }
    }

    /**
     * Same flow as toDelete, except that a success reloads page 1 of learned courses.
     */
    @Override
    public void toDeleteLearned(CommonBean commonBean) {
        if (commonBean.getCode() == 1) {
            tvHistory.setText("管理");
            layoutBottom.setVisibility(View.GONE);
            page = 1;
            presenter.getLearnedCourses(userinfoBean.getUser_id()+"",page+"","");

        }else {
            dialog.dismiss();
            ToastHelper.showToastCentered(commonBean.getMsg());
        }
    }

    /**
     * Same merge as getData: a replace or append chosen by isLoadMore, then the empty view and the
     * delete button follow the resulting size.
     */
    @Override
    public void getLearnedData(CollectedCourseBean collectedCourseBean) {
        dialog.dismiss();
        if (collectedCourseBean.getCode() == 1) {
            if (collectedCourseBean.getData() != null) {
                List<CollectedCourseBean.DataBean> mCourse = collectedCourseBean.getData();

                if (!isLoadMore) {
                    mList.clear();

                }else {
                    isLoadMore = false;
                }
                mList.addAll(mCourse);

                collectedCourseAdapter.setDataList(mList);
                if (mList.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    tvDel.setEnabled(false);

                }else {
                    layoutEmpty.setVisibility(View.GONE);
                    tvDel.setEnabled(true);

                }
            }
        }else {
            ToastHelper.showToastCentered(collectedCourseBean.getMsg());
        }
    }

    /**
     * Any failed request ends here. After a failed load-more, page is moved back so the next pull
     * retries the same page. For example, page 3 fails, page returns to 2, and the next load-more
     * asks for 3 again.
     */
    @Override
    public void toError(String errorMsg) {
        dialog.dismiss();
        if (isLoadMore) {
            isLoadMore = false;
            page--;
        }

        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }
}
