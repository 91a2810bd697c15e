/*
 * Shows a promotion screen with a four-column grid of tags above a paged article list that grows
 * as the user loads more. initView wires both adapters and the load-more listener, then asks
 * PromotePresenter for the tags and page 1; the results arrive in getTagData and getPromoteData.
 * page and loadingMore are shared by the load-more listener, the data callback and toError, so
 * that a load-more request that fails on the network is not counted. A scroll listener moves the
 * tag grid between two containers, so it sticks at the top once the header image has scrolled
 * past.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.PromoteAdapter;
import com.selvivan.fanwan.adapter.PromoteTagAdapter;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.PromoteHotBean;
import com.selvivan.fanwan.model.PromoteTagBean;
import com.selvivan.fanwan.widget.MyScrollview;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import k.app.core.presenter.PromotePresenter;
import com.selvivan.fanwan.presenter.RecordPresenter;
import app.common.core.codec.EncodeUtils;
import app.util.ToastHelper;
import app.view.BehaviorView;
import k.app.core.view.PromoteView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 提升页面
 */
public class PromoteActivity extends BaseActivity implements View.OnClickListener,PromoteView,BehaviorView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_zyg)
    public TextView tvZYG;
    @BindView(R.id.tv_bg)
    public TextView tvBG;
    @BindView(R.id.tv_nl)
    public TextView tvNL;
    @BindView(R.id.tv_ly)
    public TextView tvLY;
    @BindView(R.id.tv_sj)
    public TextView tvSJ;
    @BindView(R.id.tv_qs)
    public TextView tvQS;
    @BindView(R.id.tag_recyclerView)
    public RecyclerView tagRecyclerView;
    @BindView(R.id.scrollView)
    public MyScrollview scrollView;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.layout)
    public LinearLayout layout;
    @BindView(R.id.layout_top)
    public LinearLayout layoutTop;

    /**
     * Next page to request, starting at 1. It is incremented before each load-more request and
     * decremented by toError if that request fails.
     */
    private int page =1;//页数
    /**
     * True only while a load-more request is outstanding; toError uses it to decide whether page
     * must be rolled back.
     */
    private boolean loadingMore = false;

    private PromoteAdapter promoteAdapter;
    private PromotePresenter presenter;
    /**
     * All rows loaded so far, in page order. The adapter is given this list and item clicks index
     * into it, so positions match.
     */
    private List<PromoteHotBean.DataBean> mList = new ArrayList<>();
    private List<PromoteHotBean.DataBean> data;
    private PromoteTagAdapter promoteTagAdapter;
    @Override
    public void setBehavior(CommonBean bean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_promote;
    }

    @Override
    public void initData() {

    }

    @Override
    public void getPromoteData(PromoteHotBean promoteHotBean) {
        // Cleared on any response, so a reply with a non-1 code does not roll page back; only
        // toError does that.
        loadingMore = false;
        if (promoteHotBean.getCode()==1){
            data = promoteHotBean.getData();
            // Appends rather than replaces, so each new page extends the list.
            mList.addAll(data);
            promoteAdapter.setItems(mList);
        }else {
            ToastHelper.show(promoteHotBean.getMsg());
        }
    }

    @Override
    public void getTagData(PromoteTagBean promoteTagBean) {
        if (promoteTagBean.getCode()==1){
            List<PromoteTagBean.DataBean> data = promoteTagBean.getData();
            promoteTagAdapter.setItems(data);
        }else {
            ToastHelper.show(promoteTagBean.getMsg());
        }
    }

    @Override
    public void initView() {
        tvTitle.setText("提升");
        imgBack.setOnClickListener(this);
        tvZYG.setOnClickListener(this);
        tvBG.setOnClickListener(this);
        tvNL.setOnClickListener(this);
        tvLY.setOnClickListener(this);
        tvSJ.setOnClickListener(this);
        tvQS.setOnClickListener(this);

        //标签RV
        promoteTagAdapter = new PromoteTagAdapter(this);
        tagRecyclerView.setLayoutManager(new GridLayoutManager(this,4));
        tagRecyclerView.setAdapter(promoteTagAdapter);
        // A tag click opens PromoteSecondActivity with the tag's title and tagsId.
        promoteTagAdapter.setOnItemClickListener(new PromoteTagAdapter.PromoteTagItemClickListener() {
            @Override
            public void onItemClick(String title, int tagsId) {
                Intent intent = new Intent(PromoteActivity.this, PromoteSecondActivity.class);
                intent.putExtra("title",title);
                intent.putExtra("tagsId",tagsId);
                startActivity(intent);
            }
        });

        //列表RV
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        promoteAdapter = new PromoteAdapter(this);
        recyclerView.setAdapter(promoteAdapter);
        promoteAdapter.setOnItemClickListener(new PromoteAdapter.PromoteItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent i = new Intent(PromoteActivity.this,ArticleDetailsActivity.class);
                // Indexing mList works because the adapter shows mList in the same order.
                i.putExtra("id",mList.get(position).getId());
                i.putExtra("activityType",2);//activityType 2 ArticleDetailsActivity
                startActivity(i);
            }
        });

        //刷新&加载
        initRefreshLayout();


        // Created after both adapters exist, because its callbacks write into them.
        presenter = new PromotePresenter(this);

        //获取标签
        presenter.getTags();

        //获取全部
        presenter.getPromote(""+page);


        // Pins the tag grid. Once the scroll passes the header image's height, the grid moves from
        // layout to layoutTop, and it moves back when the scroll returns above. The parent checks
        // keep each move to a single remove and add, since a view can have only one parent. At
        // exactly the image height neither branch runs, so the grid stays where it is.
        scrollView.setScrollViewListener(new MyScrollview.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollview scrollView, int x, int y, int oldx, int oldy) {

                if (y > image.getHeight()){
                    if (tagRecyclerView.getParent() == layout){
                        layout.removeView(tagRecyclerView);
                        layoutTop.addView(tagRecyclerView);
                    }
                }
                if (y < image.getHeight()){
                    if (tagRecyclerView.getParent() == layoutTop){
                        layoutTop.removeView(tagRecyclerView);
                        layout.addView(tagRecyclerView);
                    }
                }
            }
        });

        new RecordPresenter(this).record("redirect", "60", EncodeUtils.encode("53", "60"));
    }

    /**
     * Pull-to-refresh is turned off; only load-more at the bottom is handled.
     */
    public void initRefreshLayout() {
        //禁止下拉刷新
        mRefreshLayout.setEnableRefresh(false);

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadingMore = true;
                presenter.getPromote(""+page);
                // The load-more indicator is closed at once with success, without waiting for the
                // response.
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back icon has a case here, and it closes the screen.
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void toError(String str) {
        // Undoing the increment makes the next load-more request the same page again.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        ToastHelper.show("网络错误，请稍后再试");
    }
}
