/*
 * Lists notices page by page in a RecyclerView with pull-to-refresh and load-more. Each request
 * passes the current page and the saved app-open time to InteractionPresenter. Each successful
 * getData appends its page to mList, which the adapter displays. Refresh clears the list and
 * returns to page 1. Load-more increments page before asking, and a failed answer steps page back,
 * so the next load-more asks for the same page again.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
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
import com.selvivan.fanwan.adapter.NoticeAdapter;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.NoticeBean;

import java.util.ArrayList;
import java.util.List;

import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.net.api.InteractionPresenter;
import app.base.BaseActivity;
import app.view.NoticeView;

public class NoticeActivity extends BaseActivity implements NoticeView{
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView rvListView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;
    @Override
    public int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    public void initData() {

    }
    private InteractionPresenter presenter;
    /**
     * Read once in initView from preferences (empty if never saved) and reused unchanged for every
     * request.
     */
    private String time;
    private NoticeAdapter noticeAdapter;
    /**
     * Page number of the latest request, starting at 1 and sent as a string.
     */
    private int page=1;
    private List<NoticeBean.DataBean> data;
    /**
     * Holds the accumulated rows of every loaded page; the adapter is handed this same list each
     * time.
     */
    private List<NoticeBean.DataBean> mList=new ArrayList<>();
    @Override
    public void initView() {
        tvTitle.setText("公告通知");
        time = PrefsHelper.getString(MyApplication.appContext,"app_open_time","");
        presenter = new InteractionPresenter(this);
        // Loads page 1 at start; the result comes back in getData or toError.
        presenter.loadNotices(page+"","1","0",time);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        noticeAdapter = new NoticeAdapter( this);
        rvListView.setLayoutManager(new LinearLayoutManager(this));
        rvListView.setAdapter(noticeAdapter);
        initRefreshLayout();

    }

    /**
     * 刷新控件
     */
    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(this));

        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setEnableRefresh(true);
        //下拉监听
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared and shown empty before the request, so the new page 1 is not
                // appended to the old rows.
                mList.clear();
                noticeAdapter.setNotices(mList);
                page=1;
                presenter.loadNotices(page+"","1","0",time);
                // The refresh indicator is stopped straight away rather than when the data
                // arrives.
                refreshLayout.finishRefresh(true);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After page 1 has loaded, this asks for page 2. If that request fails, getData or
                // toError sets page back to 1.
                page++;
                presenter.loadNotices(page+"","1","0",time);
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void getData(NoticeBean bean) {
        if(bean.getCode()==1){
            data = bean.getData();
            // Appends instead of replacing, so each page adds to the rows already shown.
            mList.addAll(data);
            // The empty view appears only when no rows have loaded at all, not when a later page
            // comes back empty.
            if(mList.size()>0){
                layoutEmpty.setVisibility(View.GONE);
            }else{
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            noticeAdapter.setNotices(mList);
        }else{
            // page never drops below 1, so a failed first load leaves it at 1.
            if(page>1){
                page--;
            }
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void toError(String error) {
        // The same step back as in getData, so a failed load-more can be retried for the same
        // page.
        if(page>1){
            page--;
        }
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }
}
