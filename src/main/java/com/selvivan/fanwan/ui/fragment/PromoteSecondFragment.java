/*
 * Shows a paged list of promoted items for one tag, and swaps a header image when the host
 * activity's ViewPager changes page. The id read from the fragment's arguments is sent, with a
 * 1-based page counter, to a PromotePresenter, which answers through getPromoteData or toError.
 * Pages are appended to one shared list that the adapter displays and that item clicks index into.
 * Refresh clears that list and starts again at page 1, and load-more advances the page. The pager
 * is looked up in onAttach, before the view exists, because initData registers its listener on it.
 */
package com.selvivan.fanwan.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.PromoteAdapter;
import com.selvivan.fanwan.model.PromoteHotBean;
import com.selvivan.fanwan.ui.activity.ArticleDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.common.core.presenter.PromotePresenter;
import app.util.ToastHelper;
import app.common.core.view.PromoteView;

public class PromoteSecondFragment extends BaseFragment implements PromoteView {
    @BindView(R.id.img_top)
    public ImageView imgTop;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    private PromoteAdapter promoteAdapter;
    /**
     * Page number of the most recent request. Load-more raises it before asking, and a failure
     * lowers it again so the next load-more asks for the same page.
     */
    private int page = 1;
    /**
     * Every item loaded since the last refresh, in order. It is passed whole to the adapter, so an
     * adapter position is also an index into this list.
     */
    private List<PromoteHotBean.DataBean> mList = new ArrayList<>();
    private int tags_id;
    private PromotePresenter presenter;
    /**
     * Items of the last successful page only; display and clicks use mList.
     */
    private List<PromoteHotBean.DataBean> data;
    private ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_promote_second;
    }

    @Override
    public void getPromoteData(PromoteHotBean bean) {
        // Code 1 means success: the page is appended and the adapter gets the full list. For
        // example, two pages of 10 leave 20 items in mList.
        if (bean.getCode() == 1) {
            data = bean.getData();
            mList.addAll(data);
            promoteAdapter.setItems(mList);
        }else{
            // A failed page is rolled back. A failure on page 3 sets page back to 2, so the next
            // load-more asks for 3 again. Page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            ToastHelper.show(bean.getMsg());
        }
    }

    @Override
    public void initData(Context context) {
        // The selected index of the host pager picks the header image. Indexes 0 to 5 each have an
        // image; any other index leaves the current image in place.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Monitoring hooks bracket the handler. Enter comes before the work and exit after
                // it.
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                switch (position) {
                    case 0:
                        imgTop.setImageResource(R.mipmap.img_zyg);
                        break;
                    case 1:
                        imgTop.setImageResource(R.mipmap.img_bg);
                        break;
                    case 2:
                        imgTop.setImageResource(R.mipmap.img_nl);
                        break;
                    case 3:
                        imgTop.setImageResource(R.mipmap.img_ly);
                        break;
                    case 4:
                        imgTop.setImageResource(R.mipmap.img_sj);
                        break;
                    case 5:
                        imgTop.setImageResource(R.mipmap.img_qs);
                        break;
                }
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView(View view) {
        // The tag id comes from the "tags_id" argument and is sent with every page request.
        tags_id = getArguments().getInt("tags_id");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        promoteAdapter = new PromoteAdapter(getContext());
        recyclerView.setAdapter(promoteAdapter);
        promoteAdapter.setOnItemClickListener(new PromoteAdapter.PromoteItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), ArticleDetailsActivity.class);
                // The position indexes mList, which is the same list last given to the adapter.
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("activityType", 2);
                startActivity(intent);
            }
        });

        initRefreshLayout();
        presenter = new PromotePresenter(this);
        // Reset before the first request, so the list starts empty and paging begins at 1.
        mList.clear();
        page = 1;
        presenter.loadPromote("" + page, "" + tags_id);
    }

    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(getActivity()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the adapter here empties the screen at once. New items appear when
                // getPromoteData runs.
                mList.clear();
                promoteAdapter.setItems(mList);
                page = 1;
                presenter.loadPromote("" + page, "" + tags_id);
                // The indicator is closed as soon as the request is issued; the data arrives later
                // through the presenter callback.
                refreshLayout.finishRefresh(true);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so the request asks for the next page.
                page++;
                presenter.loadPromote("" + page, "" + tags_id);
                refreshLayout.finishLoadMore(true);
            }
        });
    }


    @Override
    public void toError(String error) {
        // Same rollback as a failure code, so a retried load-more repeats the failed page.
        if (page > 1) {
            page--;
        }
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Found in the host activity's layout, not in this fragment's own view.
        viewPager = (ViewPager) activity.findViewById(R.id.viewPager);
    }
}
