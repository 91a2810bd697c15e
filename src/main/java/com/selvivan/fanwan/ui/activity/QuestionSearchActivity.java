/*
 * Searches questions by the edit box text and an order key chosen by three radio tabs, loading
 * results page by page through QuestionRequest into mList and RecommendNextRecycleAdapter. A new
 * search starts from the intent's "content" extra, each text edit, the keyboard search key, a tab
 * change or pull-to-refresh. Each of these resets page to 1 and clears mList. Load-more instead
 * advances page and sets loadingMore. getQuestionSearchData appends results and toggles the empty
 * view, while a failed load-more in either callback steps page back. Follow toggles go to
 * followUser, and their answers come back through toAttention.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.RecommendNextRecycleAdapter;
import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.RecommendBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.net.api.QuestionRequest;
import app.util.DeviceUtil;
import app.util.ToastHelper;
import app.view.QuestionSearchView;
import app.ui.widget.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class QuestionSearchActivity extends BaseActivity implements QuestionSearchView {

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

    private QuestionRequest presenter;
    /**
     * "" for the first tab, "play" for the second, "new" for the third; it is sent as the second
     * search argument.
     */
    private String order = "";
    private List<RecommendBean.DataBean.ItemDataBean> mList = new ArrayList<>();
    /**
     * The last page received; mList holds the accumulated pages.
     */
    private List<RecommendBean.DataBean.ItemDataBean> data;
    private RecommendNextRecycleAdapter recommendNextRecycleAdapter;

    private int page = 1;
    /**
     * True only between a load-more request and its answer, so only load-more failures roll page
     * back.
     */
    private boolean loadingMore;

    /**
     * Returns all three tabs to the unselected look (15sp, normal weight, grey, no background or
     * underline) before the checked one is restyled.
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

    /**
     * 搜索问答结果
     */

    @Override
    public void getQuestionSearchData(RecommendBean recommendBean) {
        if (recommendBean.getCode() == 1) {
            data = recommendBean.getData().getData();
            mList.addAll(data);
            // The empty view follows the accumulated list, so a load-more that returns nothing
            // keeps earlier results visible.
            if (mList.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            recommendNextRecycleAdapter.setItems(mList);
        } else if (loadingMore && page > 1) {
            page--;
        }
        // Cleared on every answer, successful or not.
        loadingMore = false;
    }


    @Override
    public void toError(String error) {
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        // The error text is ignored in favour of a fixed toast.
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }

    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reuses the current untrimmed text and order, starting over from page 1.
                page = 1;
                mList.clear();
                recommendNextRecycleAdapter.setItems(mList);
                presenter.searchQuestions(etContent.getText().toString(), order, "" + page);
                // Finished immediately rather than when the response arrives.
                refreshLayout.finishRefresh(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                // Set after the increment so the callbacks know this page may be rolled back.
                loadingMore = true;
                presenter.searchQuestions(etContent.getText().toString(), order, "" + page);
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        String content = getIntent().getStringExtra("content");
        etContent.setText(content);

        rgTop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                initRbTop();
                // This drawable is placed below the checked tab's text as its underline.
                Drawable bottom = context.getResources().getDrawable(R.mipmap.ic_bottom_line);
                switch (checkedId) {

                    case R.id.rb_top_1:
                        // Each case resets page and the list, so switching tabs always starts a
                        // fresh search.
                        order = "";
                        page = 1;
                        mList.clear();
                        rbTop1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, bottom);
                        rbTop1.setTextColor(getResources().getColor(R.color.colorFF9));
                        rbTop1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rbTop1.setTextSize(18);

                        break;
                    case R.id.rb_top_2:
                        order = "play";
                        page = 1;
                        mList.clear();
                        rbTop2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, bottom);
                        rbTop2.setTextColor(getResources().getColor(R.color.colorFF9));
                        rbTop2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rbTop2.setTextSize(18);

                        break;
                    case R.id.rb_top_3:
                        order = "new";
                        page = 1;
                        mList.clear();
                        rbTop3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, bottom);
                        rbTop3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, bottom);
                        rbTop3.setTextColor(getResources().getColor(R.color.colorFF9));
                        rbTop3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rbTop3.setTextSize(18);

                        break;
                }

                // Runs after the switch so the request uses the newly chosen order.
                presenter.searchQuestions(etContent.getText().toString(), order, "" + page);
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the text watcher, which then runs a page-1 search with
                // an empty string.
                etContent.setText("");
            }
        });
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only this path trims the query; the watcher, the tabs and refresh send the
                    // raw text.
                    String s = etContent.getText().toString().trim();
                    page = 1;
                    mList.clear();
                    recommendNextRecycleAdapter.notifyDataSetChanged();
                    DeviceUtil.hideKeyboard(QuestionSearchActivity.this);
                    presenter.searchQuestions(s, order, "" + page);
                    // Returning true consumes the search action so the keyboard does not handle it
                    // again.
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
            public void afterTextChanged(Editable editable) {
                // Every edit, including each typed character, starts a new page-1 search.
                page = 1;
                mList.clear();
                recommendNextRecycleAdapter.notifyDataSetChanged();
                presenter.searchQuestions(editable.toString(), order, "" + page);
            }
        });

        recommendNextRecycleAdapter = new RecommendNextRecycleAdapter(this);
        rvListView.setLayoutManager(new LinearLayoutManager(this));
        rvListView.addItemDecoration(new SpacingItemDecoration(10));
        rvListView.setAdapter(recommendNextRecycleAdapter);

        recommendNextRecycleAdapter.setListener(new RecommendNextRecycleAdapter.RecommendItemListener() {
            //跳转动态
            @Override
            public void onDynamicItemClick(int position) {
                Intent intent = new Intent(QuestionSearchActivity.this, DynamicDetailsActivity.class);
                // The clicked position indexes mList, so adapter rows must follow mList order.
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }

            //头像点击
            @Override
            public void onImgHeadClicked(String position) {
                Intent intent = new Intent(QuestionSearchActivity.this, MyHomepageActivity.class);
                intent.putExtra("userId", position);
                startActivity(intent);
            }


            //    关注点击
            @Override
            public void attentionOnClicked(int position, ImageView imageView) {
                // The icon's selected state is flipped before the request. "1" is sent when it
                // becomes selected and "0" when it is cleared.
                if (imageView.isSelected()) {
                    imageView.setSelected(false);
                    presenter.followUser("question", position + "", "0");
                } else {
                    imageView.setSelected(true);
                    presenter.followUser("question", position + "", "1");
                }
            }

            @Override
            public void onQuestionClicked(int position) {

            }

            @Override
            public void onAnswerClicked(int position) {
            }

            @Override
            public void writeAnswerOnClicked(String id, String content) {
            }

            @Override
            public void onArticleItemClick(int position) {

            }
        });


        // Listeners registered here use presenter only when they fire, so it may be created
        // afterwards.
        initRefreshLayout();
        presenter = new QuestionRequest(this);
        // The first search uses the intent's content and the default "" order. The text set
        // earlier did not trigger the watcher because the watcher was added later.
        presenter.searchQuestions(etContent.getText().toString(), order, "" + page);
    }

    @Override
    public void toAttention(AttentionBean bean) {
        if (bean.getCode() != 1) {
            // Only failures are reported; the icon keeps the state set on click.
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_question_search;
    }

}
