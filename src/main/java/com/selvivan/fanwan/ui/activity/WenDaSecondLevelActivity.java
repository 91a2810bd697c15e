/*
 * Lists the answers to the question whose id arrives in the intent, page by page, and lets the
 * user answer, follow, open profiles or delete the question. initView reads the extras and login
 * state, asks WenDaSecondLevelPresenter for page 1, and wires the adapter, refresh layout and
 * buttons. The presenter answers through the WenDaSecondLevelView callbacks. Refresh and load-more
 * share page, loadingMore and mList: refresh restarts at page 1 with an empty list, load-more
 * appends, and a failed load-more rolls page back. A confirmed delete closes the screen.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.model.WenDaSecondBean;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selvivan.fanwan.adapter.WenDaSecondAdapter;
import app.base.BaseActivity;
import com.selvivan.fanwan.presenter.WenDaSecondLevelPresenter;
import com.selvivan.fanwan.utils.ConfirmDialog;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import com.selvivan.fanwan.view.WenDaSecondLevelView;

import org.greenrobot.eventbus.EventBus;

@NBSInstrumented
public class WenDaSecondLevelActivity extends BaseActivity implements WenDaSecondLevelView {
    public NBSTraceUnit _nbs_trace;

    private WenDaSecondLevelPresenter presenter;
    /**
     * Question id from the intent, or -1 when the extra is missing. It is sent to the presenter as
     * a string.
     */
    private int id;
    /**
     * Stays -1 unless the caller passed a publish extra. Any other value makes onDestroy post
     * "publish_skip" on the EventBus.
     */
    private int publish;
    /**
     * Number of the last page requested, starting at 1.
     */
    private int page = 1;
    /**
     * True only while a load-more request is pending, so the callbacks know whether a failure
     * should step page back. Refresh and every data callback reset it.
     */
    private boolean loadingMore;
    private String title;
    /**
     * Empty means the user is not logged in. It is read once in initView and read again when the
     * write-answer bar is clicked.
     */
    private String token;
    private RegisterBean.DataBean.UserinfoBean userinfoBean;
    private List<WenDaSecondBean.DataBean> data;
    private WenDaSecondAdapter adapter;
    /**
     * Holds all answers loaded so far across pages. The adapter is always given this list, so
     * click positions index into it.
     */
    private List<WenDaSecondBean.DataBean> mList = new ArrayList<>();

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_write_answer)
    public LinearLayout layout_write_answer;
    @BindView(R.id.img_del)
    public ImageView imgDel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wen_da_second_level;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        id = getIntent().getIntExtra("id", -1);
        publish = getIntent().getIntExtra("publish", -1);
        title = getIntent().getStringExtra("title");
        //1.获取存入sp中的 token直到和userid
        token = PrefsHelper.getString(MyApplication.context, "token", "");
        userinfoBean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(MyApplication.context, "loginData");
        presenter = new WenDaSecondLevelPresenter(this);
        presenter.getData(id + "", page + "");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WenDaSecondAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new WenDaSecondAdapter.OnItemClickListener() {
            @Override
            public void onAnswerClicked(int position) {
                Intent intent = new Intent(WenDaSecondLevelActivity.this, ArticleDetailsActivity.class);
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("activityType",3);
                startActivity(intent);
            }

            @Override
            public void attentionOnClicked(int id, LinearLayout layout) {
                // The layout's selected state doubles as the follow state. The flag sent matches
                // the new state: "1" when the layout becomes selected and "0" when it is cleared.
                // toAttention only shows a message on failure and leaves the selection as set
                // here.
                if (layout.isSelected()) {
                    layout.setSelected(false);
                    presenter.attention("question", id + "", "0");
                } else {
                    layout.setSelected(true);
                    presenter.attention("question", id + "", "1");
                }
            }

            @Override
            public void onImgHeadClicked(String userid) {
                Intent intent = new Intent(WenDaSecondLevelActivity.this, MyHomepageActivity.class);
                intent.putExtra("userId", userid);
                startActivity(intent);
            }

            @Override
            public void writeAnswerOnClicked(String title, String id) {
                Intent intent = new Intent(WenDaSecondLevelActivity.this, WriteAnswerActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        layout_write_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Reading the token at click time picks up a login made after the screen opened.
                // With no token, the user is sent to the login screen instead of the answer
                // editor.
                token = PrefsHelper.getString(MyApplication.context, "token", "");
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(WenDaSecondLevelActivity.this, VerifyLoginActivity.class));
                } else {
                    Intent intent = new Intent(WenDaSecondLevelActivity.this, WriteAnswerActivity.class);
                    intent.putExtra("title", title);
                    // The id goes out as a String, the same type the adapter's write-answer path
                    // passes.
                    intent.putExtra("id", id + "");
                    startActivity(intent);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The refresh listeners use adapter and presenter, so this runs after both exist.
        initRefreshLayout();
        imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The delete request goes out only from positive; cancelling does nothing.
                new ConfirmDialog().show(WenDaSecondLevelActivity.this, "确定要删除问题吗？", new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void positive() {
                        presenter.delete(id + "", 4);
                    }

                    @Override
                    public void negative() {

                    }
                });
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (publish != -1) {
            EventBus.getDefault().post("publish_skip");
        }
    }

    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setEnableRefresh(true);
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing mList and handing the empty list to the adapter before the request
                // makes the new page 1 replace the old rows instead of being appended to them.
                // loadingMore is cleared so that a failed refresh leaves page at 1.
                mList.clear();
                adapter.setItems(mList);
                page = 1;
                loadingMore = false;
                presenter.getData(id + "", page + "");
                // The refresh is marked finished as soon as the request is sent, without waiting
                // for the callback.
                refreshLayout.finishRefresh(true);
            }
        });
        //上拉加载更多
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page advances before the request and is kept if that page comes back empty. A
                // failed load-more steps it back.
                page++;
                loadingMore = true;
                presenter.getData(id + "", page + "");
                // As with refresh, the footer is released at once and the rows arrive later
                // through getWenDaSecondLevelData.
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void getWenDaSecondLevelData(WenDaSecondBean bean) {
        // Code 1 counts as success; any other code shows the server message.
        if (bean.getCode() == 1) {
            //获取数据
            data = bean.getData();
            // An empty page adds nothing and leaves the delete icon as it was, so loading past the
            // last page shows no change.
            if (data.size() > 0) {
                // This check runs only when the user is logged in. The delete icon is shown and
                // enabled if the first item of the returned page belongs to the stored user, for
                // example userinfo id 42 and user_id 42, and is hidden otherwise. The check
                // repeats for every non-empty page, including load-more pages.
                if (!TextUtils.isEmpty(token)) {
                    if (data.get(0).getUserinfo().getId() == userinfoBean.getUser_id()) {
                        imgDel.setVisibility(View.VISIBLE);
                        imgDel.setEnabled(true);
                    } else {
                        imgDel.setVisibility(View.GONE);
                        imgDel.setEnabled(false);
                    }
                }

                // Appending is what makes load-more grow the list. After a refresh mList is empty,
                // so page 1 fills it afresh.
                mList.addAll(data);
                adapter.setItems(mList);
            }
        } else {
            // Only a failed load-more steps page back. For example, if page 3 fails, page returns
            // to 2 and the next load-more asks for page 3 again.
            if (loadingMore) {
                page--;
            }
            ToastHelper.show(bean.getMsg());
        }
        // Reset on every path so the next failure is judged afresh.
        loadingMore = false;
    }

    @Override
    public void toAttention(AttentionBean bean) {
        if (bean.getCode() != 1) {
            ToastHelper.show(bean.getMsg());
        }
    }

    @Override
    public void toDel(CommonBean bean) {
        // A successful delete closes the screen right after the toast. A failure keeps the screen
        // open and shows the server's message.
        if (bean.getCode() == 1) {
            ToastHelper.show("删除成功");
            finish();
        } else {
            ToastHelper.show(bean.getMsg());
        }
    }

    @Override
    public void toError(String msg) {
        // Network errors follow the same rollback rule as a failing code, but show a fixed message
        // and ignore msg.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, so the base class's creation is inside the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The key is reported, then handled by the base class unchanged.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) { NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName()); return super.onKeyDown(keyCode, event); } 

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
        // Start and stop are reported to the state monitor before the base calls run.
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
