/*
 * Shows a paged list of questions, either all questions or those of one tag, with pull-to-refresh
 * and load-more. initView sets up the adapter and its click actions, reads tagId and requests page
 * 1; initRefreshLayout then wires refresh to reload page 1 and load-more to request the next page.
 * Answers arrive in getWenDaData, which fills mList and switches between the list and the empty
 * view, while toError and failed answers undo a pending page step. Taps on an item open the
 * question, its answer, the author's homepage or the answer editor, and the follow icon sends
 * follow changes through the presenter.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.selvivan.fanwan.adapter.WenDaOneAdapter;
import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.WenDaBean;
import com.selvivan.fanwan.ui.activity.ArticleDetailsActivity;
import com.selvivan.fanwan.ui.activity.MyHomepageActivity;
import com.selvivan.fanwan.ui.activity.WenDaSecondLevelActivity;
import com.selvivan.fanwan.ui.activity.WriteAnswerActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.shared.core.presenter.WenDaNextPresenter;
import app.util.ToastHelper;
import app.shared.core.view.WenDaNextView;

public class WenDaNextFragment extends BaseFragment implements WenDaNextView {
    @BindView(R.id.rv_listview)
    public RecyclerView rvListView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;
    /**
     * -1 selects the unfiltered "question" request, and any other value is sent as a tag id; a
     * missing argument reads as 0, not -1.
     */
    private int tagId;
    private WenDaNextPresenter presenter;
    /**
     * Page of the most recent request, starting at 1.
     */
    private int page = 1;
    /**
     * True while a load-more request is pending, so a failure can step page back. For example, at
     * page 2 load-more sets page 3; if that fails, page returns to 2 and the next load-more asks
     * for 3 again.
     */
    private boolean loadingMore;
    private WenDaOneAdapter wenDaOneAdapter;
    /**
     * All items loaded so far across pages; adapter positions index into it.
     */
    private List<WenDaBean.DataBean.ItemDataBean> mList = new ArrayList<>();
    private List<WenDaBean.DataBean.ItemDataBean> data;
    private ViewPager vp;

    /**
     * The no-argument constructor lets the framework recreate the fragment; its settings then come
     * from the arguments alone.
     */
    public WenDaNextFragment() {
    }

    public WenDaNextFragment(ViewPager vp) {
        this.vp = vp;
    }

    /**
     * Read from the arguments, with -1 when the key is absent.
     */
    private int type;

    @Override
    public void getWenDaData(WenDaBean bean) {
        if (bean.getCode() == 1) {
            // Success ends any pending load-more, so a later failure does not step page back for
            // it.
            loadingMore = false;
            // Page 1 replaces mList and later pages are appended. The empty state shows only when
            // nothing at all is loaded; an empty later page keeps the list visible.
            data = bean.getData().getData();
            if (page == 1) {
                mList.clear();
            }
            mList.addAll(data);
            wenDaOneAdapter.setItems(mList);
            if (mList.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
                mRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
            }
        } else {
            // Only a failed load-more steps page back; a failed refresh leaves page at 1.
            if (loadingMore) {
                loadingMore = false;
                page--;
            }
            ToastHelper.show(bean.getMsg());
        }
    }

    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared when the response to page 1 arrives, so it starts a fresh
                // list.
                page = 1;
                loadingMore = false;
                if (tagId == -1) {
                    presenter.loadQuestions("question", "" + page);
                } else {
                    presenter.loadQuestionsByTag("" + tagId, "" + page);
                }
                // The refresh is marked finished right after the request is sent, not when the
                // answer arrives; load-more below does the same.
                refreshLayout.finishRefresh(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request so that it asks for the next page; a failure
                // restores it through loadingMore.
                page++;
                loadingMore = true;
                if (tagId == -1) {
                    presenter.loadQuestions("question", "" + page);
                } else {
                    presenter.loadQuestionsByTag("" + tagId, "" + page);
                }
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void initView(View view) {
        wenDaOneAdapter = new WenDaOneAdapter(getContext());
        rvListView.setLayoutManager(new LinearLayoutManager(getContext()));
        rvListView.setAdapter(wenDaOneAdapter);
        wenDaOneAdapter.setListener(new WenDaOneAdapter.WenDaActionListener() {
            @Override
            public void attentionOnClicked(int questionId, ImageView attentionIc) {
                // The icon flips at once and "0" or "1" is sent to clear or set the follow;
                // toAttention reports only a failure message.
                if (attentionIc.isSelected()) {
                    attentionIc.setSelected(false);
                    presenter.setAttention("question", questionId + "", "0");
                } else {
                    attentionIc.setSelected(true);
                    presenter.setAttention("question", questionId + "", "1");
                }
            }

            @Override
            public void onImgHeadClicked(String userId) {
                Intent intent = new Intent(getContext(), MyHomepageActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);

            }

            @Override
            public void onClicked(int answerId) {
                Intent intent = new Intent(getContext(), WenDaSecondLevelActivity.class);
                // The argument is used as a position in mList, and the question id is read from
                // that item.
                intent.putExtra("id", mList.get(answerId).getQuestion().getId());
                startActivity(intent);
            }

            @Override
            public void onAnswerClicked(int questionId) {
                Intent intent = new Intent(getContext(), ArticleDetailsActivity.class);
                // Also used as a position in mList; ArticleDetailsActivity receives the answer id
                // along with activityType 3.
                intent.putExtra("id", mList.get(questionId).getAnswer().getId());
                intent.putExtra("activityType", 3);
                startActivity(intent);
            }

            @Override
            public void writeAnswerOnClicked(String title, int id) {
                Intent intent = new Intent(getActivity(), WriteAnswerActivity.class);
                intent.putExtra("title", title);
                // The id is sent as a string extra.
                intent.putExtra("id", id + "");
                startActivity(intent);
            }
        });
        Bundle arguments = getArguments();
        // getArguments must be non-null here; WenDaFragment sets tagId for every page it creates.
        tagId = arguments.getInt("tagId");
        type = arguments.getInt("type", -1);
        presenter = new WenDaNextPresenter(this);
        // Starts from an empty list before the first request for page 1.
        mList.clear();
        if (tagId == -1) {
            presenter.loadQuestions("question", "" + page);
        } else {
            presenter.loadQuestionsByTag("" + tagId, "" + page);
        }
        // Runs after presenter is set, because the refresh and load-more listeners use it.
        initRefreshLayout();

    }

    @Override
    public void initData(Context activity) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wen_da_next;
    }

    @Override
    public void toError(String msg) {
        // msg is ignored; a pending load-more steps page back as a failed answer does, then a
        // fixed network-error text is shown.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void toAttention(AttentionBean bean) {
        // Success leaves the icon as it is; any other code shows the server message.
        if (bean.getCode() == 1) {
        } else {
            ToastHelper.show(bean.getMsg());
        }
    }
}
