/*
 * Shows a paged, searchable list of the users a given user follows (activityType 1) or of that
 * user's followers (any other type), with a follow button on each row. Requests go out through a
 * FollowApi presenter built with this activity as its view. Replies return through the
 * AttentionView callbacks, which append to mList and pass it to the adapter. The fields page,
 * loadingMore and mList are shared by every request path. A search, a resume with a saved token or
 * a successful follow change resets them to page 1 and an empty list. Load-more advances page, and
 * a failed load-more steps it back.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.MyAttentionRecycleAdapter;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.MyAttentionBean;
import com.selvivan.fanwan.model.RegisterBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.net.api.FollowApi;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.AttentionView;

public class MyAttentionActivity extends BaseActivity implements AttentionView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.img_close)
    public ImageView imgClose;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;
    @BindView(R.id.layout_empty_fans)
    public LinearLayout layoutEmptyFans;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_content_fans)
    public TextView tvContentFans;

    /**
     * One-based page number, sent to the server as a string; it only rises above 1 through
     * load-more.
     */
    private int page = 1;
    /**
     * True from a load-more request until its reply or error arrives, so only a failed load-more
     * rolls page back.
     */
    private boolean loadingMore;
    private List<MyAttentionBean.DataBean> data;
    private FollowApi presenter;
    private String userId;
    private String token;
    /**
     * 1 selects the follows list and request type "1"; any other value, including the -1 default
     * for a missing extra, selects the followers list and type "2".
     */
    private int activityType;
    /**
     * Every page received since the last reset; the adapter is always handed this same list.
     */
    private List<MyAttentionBean.DataBean> mList = new ArrayList<>();
    private MyAttentionRecycleAdapter myAttentionRecycleAdapter;
    private RegisterBean.DataBean.UserinfoBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_attention;
    }

    @Override
    public void initData() {
    }

    public void initRefreshLayout() {
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                loadingMore = true;
                if (activityType == 1) {
                    presenter.getMyFollows(userId, "1", etContent.getText().toString().trim(), page + "");
                } else {
                    presenter.getMyFollows(userId, "2", etContent.getText().toString().trim(), page + "");
                }
                // The footer is closed as successful at once, before the response arrives; the
                // outcome is handled in getMyAttentionData or toError. For example, from page 2 a
                // load-more asks for page "3" with the trimmed search text.
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void initView() {
        presenter = new FollowApi(this);
        userId = getIntent().getStringExtra("userId");
        activityType = getIntent().getIntExtra("activityType", -1);
        bean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(this, "loginData");
        token = PrefsHelper.getString(MyApplication.appContext, "token", "");
        // Without a login onResume loads nothing, so the list is loaded here
        if (TextUtils.isEmpty(token)) {
            if (activityType == 1) {
                tvTitle.setText("TA关注的人");
                etContent.setHint("搜索已关注的人");
                presenter.getMyFollows(userId, "1", etContent.getText().toString(), page + "");

            } else {
                tvTitle.setText("关注TA的人");
                etContent.setHint("搜索关注我的人");
                presenter.getMyFollows(userId, "2", etContent.getText().toString(), page + "");
            }
        }

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empties the field; the list is fetched with the empty keyword at the next
                // search action or resume.
                etContent.setText("");
            }
        });

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; page and mList are reset first so the reply
                // replaces the list instead of extending it. Other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String str = etContent.getText().toString().trim();
                    page = 1;
                    mList.clear();
                    if (activityType == 1) {
                        presenter.getMyFollows(userId, "1", str, page + "");
                    } else {
                        presenter.getMyFollows(userId, "2", str, page + "");
                    }
                    return true;
                }
                return false;
            }
        });

        myAttentionRecycleAdapter = new MyAttentionRecycleAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(myAttentionRecycleAdapter);
        // In these callbacks the userId parameter is the clicked row's user, shadowing the field
        // that names whose list this is.
        myAttentionRecycleAdapter.setListener(new MyAttentionRecycleAdapter.AttentionClickListener() {
            @Override
            public void cancelOnItemClick(int userId, int follow) {
                // Without a token the click opens login; onResume rereads the token on return and
                // reloads.
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(MyAttentionActivity.this, VerifyLoginActivity.class));
                } else {
                    // In the follows list the third argument is always "0"; in the followers list
                    // it is "0" only when the row's follow value is 3 and "1" otherwise. The reply
                    // arrives in toAttention.
                    if (activityType == 1) {
                        presenter.follow("user", userId + "", "0", "fans", "0");
                    } else {
                        if (follow == 3) {
                            presenter.follow("user", userId + "", "0", "fans", "0");
                        } else {
                            presenter.follow("user", userId + "", "1", "fans", "0");
                        }
                    }
                }
            }

            @Override
            public void onItemClick(int userId) {
                // The clicked id travels as a string extra under "userId", the same key this
                // activity reads.
                Intent intent = new Intent(context, MyHomepageActivity.class);
                intent.putExtra("userId", userId + "");
                context.startActivity(intent);
            }
        });

        initRefreshLayout();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reread on each resume so a login finished on another screen takes effect here.
        token = PrefsHelper.getString(MyApplication.appContext, "token", "");
        if (!TextUtils.isEmpty(token)) {
            page = 1;
            mList.clear();
            // Handing the emptied list to the adapter clears the old rows right away, before the
            // new request returns.
            myAttentionRecycleAdapter.setDataAndType(mList, activityType);
            if (activityType == 1) {
                // The first-person title is used only when the shown user id equals the logged-in
                // user's id as text, e.g. userId "42" against bean id 42.
                if (userId.equals(bean.getId() + "")) {
                    tvTitle.setText("我关注的人");
                } else {
                    tvTitle.setText("TA关注的人");
                }
                etContent.setHint("搜索已关注的人");
                presenter.getMyFollows(userId, "1", etContent.getText().toString().trim(), page + "");
            } else {
                if (userId.equals(bean.getId() + "")) {
                    tvTitle.setText("关注我的人");
                } else {
                    tvTitle.setText("关注TA的人");
                }
                etContent.setHint("搜索关注我的人");
                presenter.getMyFollows(userId, "2", etContent.getText().toString().trim(), page + "");
            }
        }
    }

    @Override
    public void toAttention(AttentionBean bean) {
        // A code of 1 counts as success and reloads from page 1 with the current keyword, so the
        // rows show the new follow state; any other code only shows the server's message.
        if (bean.getCode() == 1) {
            page = 1;
            mList.clear();
            if (activityType == 1) {
                presenter.getMyFollows(userId, "1", etContent.getText().toString().trim(), page + "");
            } else {
                presenter.getMyFollows(userId, "2", etContent.getText().toString().trim(), page + "");
            }
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }

    }

    @Override
    public void getMyAttentionData(MyAttentionBean bean) {
        // On any other code the message is shown and mList stays; a load-more takes its page back.
        if (bean.getCode() == 1) {
            data = bean.getData();
            mList.addAll(data);
            // Checks the whole accumulated list, so an empty-state panel appears only when nothing
            // has arrived since the last reset. Which panel and text are shown depends on
            // activityType and on whether the search field holds any text.
            if (mList.size() > 0) {
                layoutEmptyFans.setVisibility(View.GONE);
                layoutEmpty.setVisibility(View.GONE);
            } else {
                if (activityType == 1) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(etContent.getText().toString())) {
                        tvContent.setText("还没有好友，可以主动一点哦");
                    } else {
                        tvContent.setText("没有搜索到好友\n请换个关键词试试");
                    }
                } else {
                    layoutEmptyFans.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(etContent.getText().toString())) {
                        tvContentFans.setText("还没有好友，可以主动一点哦");
                    } else {
                        tvContentFans.setText("没有搜索到该粉丝\n请换个关键词试试");
                    }
                }
            }
            myAttentionRecycleAdapter.setDataAndType(mList, activityType);
        } else {
            if (loadingMore && page > 1) {
                page--;
            }
            ToastHelper.showToastCentered(bean.getMsg());
        }
        loadingMore = false;
    }

    @Override
    public void toError(String e) {
        // A failed load-more from page 3 puts page back to 2, so the next load-more asks for page
        // 3 again; the toast here is a fixed network message.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }
}
