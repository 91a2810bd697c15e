/*
 * Shows a paged feed of recommended items for the first tag the server returns, with
 * pull-to-refresh and load-more. initView wires the adapter and click routing, resets paging, then
 * asks the presenter for tags. getTagsData stores the first tag's id and requests page 1. Each
 * getRecommendData reply appends to mList and switches between the list and an empty view. Refresh
 * clears mList and refetches page 1, while load-more advances page. Both send the stored tagId, so
 * before tags arrive they request tag "0". Click handlers index mList by adapter position.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.RecommendNextRecycleAdapter;
import com.selvivan.fanwan.comm.QuestionsTagBean;
import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.RecommendBean;
import com.selvivan.fanwan.ui.activity.ArticleDetailsActivity;
import com.selvivan.fanwan.ui.activity.DynamicDetailsActivity;
import com.selvivan.fanwan.ui.activity.MyHomepageActivity;
import com.selvivan.fanwan.ui.activity.WenDaSecondLevelActivity;
import com.selvivan.fanwan.ui.activity.WriteAnswerActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import lib.client.app.presenter.RecommendPresenter;
import app.util.ToastHelper;
import lib.client.app.contract.RecommendView;
import app.ui.widget.SpacingItemDecoration;

public class IndustryDynamicsFragment extends BaseFragment implements RecommendView {

    @BindView(R.id.rv_listview)
    public RecyclerView rvListView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    private RecommendNextRecycleAdapter recommendNextRecycleAdapter;

    private int type;
    /**
     * Page number used by refresh and load-more; starts at 1 and grows by one on each load-more.
     */
    private int page = 1;

    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;


    /**
     * Items from every page received since the last clear, in arrival order; adapter positions
     * index into it.
     */
    private List<RecommendBean.DataBean.ItemDataBean> mList = new ArrayList<>();
    /**
     * Items of the most recent successful reply only.
     */
    private List<RecommendBean.DataBean.ItemDataBean> data;
    /**
     * Id of the first tag from getTagsData; it stays 0 until that reply arrives.
     */
    private int tagId;
    private ViewPager vp;
    private RecommendPresenter presenter;

    /**
     * Android recreates fragments through the public no-argument constructor, so vp is null on
     * that path.
     */
    public IndustryDynamicsFragment() {
    }

    public IndustryDynamicsFragment(ViewPager vp) {
        this.vp = vp;
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_wen_da_next;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View view) {
        recommendNextRecycleAdapter = new RecommendNextRecycleAdapter(getContext());
        rvListView.setLayoutManager(new LinearLayoutManager(getContext()));
        rvListView.addItemDecoration(new SpacingItemDecoration(10));
        rvListView.setAdapter(recommendNextRecycleAdapter);

        recommendNextRecycleAdapter.setItemClickListener(new RecommendNextRecycleAdapter.RecommendItemClickListener() {
            @Override
            public void onArticleItemClick(int position) {
                Intent intent = new Intent(getContext(), ArticleDetailsActivity.class);
                // Articles open with activityType 2; answers below use activityType 3 and pass the
                // answer's own id instead of the item id.
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("activityType", 2);
                startActivity(intent);
            }

            @Override
            public void onDynamicItemClick(int position) {
                Intent intent = new Intent(getContext(), DynamicDetailsActivity.class);
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onQuestionClicked(int position) {
                Intent intent = new Intent(getContext(), WenDaSecondLevelActivity.class);
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onAnswerClicked(int position) {
                Intent intent = new Intent(getContext(), ArticleDetailsActivity.class);
                intent.putExtra("id", mList.get(position).getAnswer().getId());
                intent.putExtra("activityType", 3);
                startActivity(intent);
            }

            @Override
            public void attentionOnClicked(int id, ImageView attention_img) {
                // The icon's selected state drives the request: it is flipped first, then "0" is
                // sent if it had been selected and "1" if it had not.
                if (attention_img.isSelected()) {
                    attention_img.setSelected(false);
                    presenter.attention("question", "" + id, "0");
                } else {
                    attention_img.setSelected(true);
                    presenter.attention("question", "" + id, "1");
                }
            }

            @Override
            public void writeAnswerOnClicked(String id, String QuestionId) {
                Intent intent=new Intent(getActivity(), WriteAnswerActivity.class);
                // The first argument goes out as "title" and the question id as "id".
                intent.putExtra("title",id);
                intent.putExtra("id",QuestionId+"");
                startActivity(intent);
            }

            @Override
            public void onImgHeadClicked(String userId) {
                Intent intent = new Intent(getContext(), MyHomepageActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });


        getArguments();
        // Resets paging so the first feed reply after the tags lands in an empty list.
        page = 1;
        mList.clear();

        presenter = new RecommendPresenter(this);
        // The feed is not requested here; getTagsData requests it once a tag id is known.
        presenter.getTags();

        // Runs after presenter is set, because the refresh and load-more listeners call it.
        initRefreshLayout();
    }

    @Override
    public void toAttention(AttentionBean bean) {
        // Only failures are shown; on success the icon already reflects the tap.
        if (bean.getCode() != 1) {
            ToastHelper.show(bean.getMsg());
        }
    }

    @Override
    public void toError(String failed) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void getRecommendData(RecommendBean recommendBean) {
        // Replies with any other code are ignored without a message.
        if (recommendBean.getCode() == 1) {
            data = recommendBean.getData().getData();
            // Replies are appended, not replaced: page 1 with 10 items, then page 2 with 10 items,
            // leaves 20 in mList.
            mList.addAll(data);
            // The check covers all pages together, so an empty later page keeps the list visible;
            // only an empty first result shows layoutEmpty.
            if (mList.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
                mRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
            }
            recommendNextRecycleAdapter.setData(mList);
        }
    }

    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Emptying mList and handing it to the adapter before the request keeps old rows
                // from showing under the new page 1.
                mList.clear();
                recommendNextRecycleAdapter.setData(mList);
                page = 1;
                presenter.getRecommend(tagId + "", page + "");
                // The refresh animation ends as soon as the request is sent, without waiting for
                // the reply.
                refreshLayout.finishRefresh(true);

            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments page once: from 1 it becomes 2, and "2" is sent with the current
                // tagId.
                page = ++page;
                presenter.getRecommend(tagId + "", page + "");
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void getTagsData(QuestionsTagBean bean) {
        if (bean.getCode() == 1) {
            // An empty tag list sends no feed request, so tagId stays 0 and the feed stays
            // unloaded.
            if (bean.getData().size() > 0) {
                tagId = bean.getData().get(0).getId();
                presenter.getRecommend(tagId + "", "1");
            }
        } else {
            ToastHelper.show(bean.getMsg());
        }
    }


}
