/*
 * Shows one course collection, fetched by the intent's "id" through AggregatePresenter, and lets
 * the user follow its author, collect it, share it, open the author's page and page through its
 * list. initView wires the clicks, reads the signed-in user from prefs, requests page 1, sets up
 * the list and the refresh layout, then sends a page-view record chosen by the intent's
 * "activityType". Presenter results come back through getData, toAttention, toCollect, toDel and
 * toError, which share page, loadingMore, count, isAttention and info. The lifecycle, key and
 * click overrides also report to the NBS tracing agent around their normal work.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.HomeInterestRecyclerAdapter;
import app.base.BaseActivity;
import com.selvivan.fanwan.base.MyApplication;
import app.common.core.codec.EncodeUtils;
import app.dialogs.ShareDialogs;
import com.selvivan.fanwan.model.AggregateBean;
import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.InterestBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.presenter.AggregatePresenter;
import com.selvivan.fanwan.presenter.RecordPresenter;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import com.selvivan.fanwan.view.AggregateView;
import app.view.BehaviorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Course-collection screen for the intent's "id". It shows the cover, the author with follow and
 * collect toggles, and a list, and receives the presenter's results through the AggregateView and
 * BehaviorView callbacks.
 */
@NBSInstrumented
public class CourseAggregateActivity extends BaseActivity implements View.OnClickListener, AggregateView, BehaviorView {
    public NBSTraceUnit _nbs_trace;


    /**
     * Filled in by CourseAggregateActivity_ViewBinding, which assigns these fields directly, so
     * they must stay non-private.
     */
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.img_share)
    public ImageView imgShare;
    @BindView(R.id.img_collect)
    public ImageView imgCollect;
    @BindView(R.id.image)
    public RoundedImageView image;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.img_head)
    public RoundedImageView imgHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.layout_attention)
    public LinearLayout layoutAttention;
    @BindView(R.id.img_attention)
    public ImageView imgAttention;
    @BindView(R.id.tv_attention)
    public TextView tvAttention;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Created in initView; every request on this screen goes through it, and its answers arrive in
     * the AggregateView callbacks below.
     */
    private AggregatePresenter presenter;

    private List<String> imgList = new ArrayList<>();

    /**
     * id is -1 when the intent has no "id"; page is 1-based, goes up on load-more and is stepped
     * back when that load fails.
     */
    private int id, page = 1;
    /**
     * True only between onLoadMore and the next getData or toError, so those two know whether to
     * undo the page++ that started the request.
     */
    private boolean loadingMore;
    /**
     * True means the next tap on the follow button sends "1" (follow); false sends "0" (unfollow).
     */
    private boolean isAttention;
    /**
     * Local copy of the author's attention status (0 none, 1 followed, 2 follow back offered, 3
     * mutual), stepped by toAttention so the label changes without a reload.
     */
    private int count;
    /**
     * Stays null until the first successful getData; every onClick branch except back checks it
     * before use.
     */
    private AggregateBean.DataBean.InfoBean info;
    /**
     * Signed-in user stored under "loginData"; getData compares its id with the author's to detect
     * the owner.
     */
    private RegisterBean.DataBean.UserinfoBean userinfoBean;
    /**
     * Page codes chosen in setBehavior and sent with the redirect record.
     */
    private String BackPage,From;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_aggregate;
    }

    private HomeInterestRecyclerAdapter homeInterestRecyclerAdapter;
    /**
     * Same list object is handed to showRecommend, so the item click listener indexes whatever
     * getData has put in it since.
     */
    private List<InterestBean.DataBean> mList = new ArrayList<>();

    // Picks the page codes for the launching screen; an unknown type sends no record
    private void setBehavior(){
        // Any value outside 1 to 11, including the -1 default, reaches the default branch and no
        // record is sent.
        int type=getIntent().getIntExtra("activityType",-1);
        RecordPresenter recordPresenter = new RecordPresenter(this);
        switch (type){
            case 1:
                BackPage="53";
                From="106";
                break;
            case 2:
                BackPage="53";
                From="107";
                break;
            case 3:
                BackPage="53";
                From="108";
                break;
            case 4:
                BackPage="65";
                From="109";
                break;
            case 5:
                BackPage="64";
                From="111";
                break;
            case 6:
                BackPage="63";
                From="113";
                break;
            case 7:
                BackPage="62";
                From="115";
                break;
            case 8:
                BackPage="67";
                From="117";
                break;
            case 9:
                BackPage="61";
                From="118";
                break;
            case 10:
                BackPage="57";
                From="120";
                break;
            case 11:
                BackPage="89";
                From="120";
                break;
            default:
                return;
        }
        // For example activityType 4 with id 42 sends record("redirect", "65", encode("65", "77",
        // "109", "42")).
        recordPresenter.record("redirect", BackPage,EncodeUtils.encode(BackPage,"77",From,""+id));

    }

    /**
     * Sets a vertical layout and a new adapter; a tapped row opens HourDetailsActivity with
     * activityType 9 and the id of item pos in list.
     */
    private void showRecommend(List<InterestBean.DataBean> list) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        homeInterestRecyclerAdapter = new HomeInterestRecyclerAdapter(this);
        recyclerView.setAdapter(homeInterestRecyclerAdapter);
        homeInterestRecyclerAdapter.setOnItemClickListener(new HomeInterestRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                Intent intent = new Intent(CourseAggregateActivity.this, HourDetailsActivity.class);
                intent.putExtra("activityType", 9);
                intent.putExtra("id", list.get(pos).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(this);
        imgShare.setOnClickListener(this);
        imgCollect.setOnClickListener(this);
        layoutAttention.setOnClickListener(this);
        imgHead.setOnClickListener(this);

        id = getIntent().getIntExtra("id", -1);
        userinfoBean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(MyApplication.application, "loginData");
        presenter = new AggregatePresenter(this);
        // The third argument is always empty on this screen; the answer comes back through getData
        // or toError.
        presenter.getData(id + "", page + "", "");
        showRecommend(mList);

        initRefreshLayout();
        // Runs after id is read, so the record carries it.
        setBehavior();
    }

    @Override
    public void initData() {

    }

    /**
     * BehaviorView callback for the record request; the response is ignored.
     */
    @Override
    public void setBehavior(CommonBean bean) {

    }

    @Override
    public void getData(AggregateBean bean) {
        // Code 1 is treated as success; anything else is shown as the server's message.
        if (bean.getCode() == 1) {
            AggregateBean.DataBean data = bean.getData();
            info = data.getInfo();
            // The server gives relative paths, so each image URL is the fixed host plus that path.
            Glide.with(this).load("http://app.example" + info.getImage()).into(image);
            Glide.with(this).load("http://app.example" + info.getUserInfo().getAvatar()).into(imgHead);
            tvTitle.setText(info.getTitle());
            tvName.setText(info.getUserInfo().getNickname());
            // Seeds count so later follow/unfollow responses step from the server's value.
            count = info.getAttention_status();
            // When the viewer is the author, following and collecting are turned off and the share
            // button shows a "more" icon instead.
            if (userinfoBean.getUser_id() == info.getUserInfo().getId()) {
                layoutAttention.setEnabled(false);
                imgCollect.setEnabled(false);
                imgShare.setImageDrawable(getResources().getDrawable(R.mipmap.ic_more_white));
            } else {
                layoutAttention.setEnabled(true);
                imgCollect.setEnabled(true);
                imgShare.setImageDrawable(getResources().getDrawable(R.mipmap.ic_share_white));
            }
            // Statuses 1 and 3 mean already following, so isAttention is false and a tap
            // unfollows; 2 and anything else offer following.
            if (info.getAttention_status() == 1) {
                isAttention = false;
                imgAttention.setImageResource(R.mipmap.ic_followed_white);
                tvAttention.setText("已关注");
            } else if (info.getAttention_status() == 2) {
                isAttention = true;
                tvAttention.setText("回关");
                imgAttention.setImageResource(R.mipmap.ic_huiguan_white);
            } else if (info.getAttention_status() == 3) {
                isAttention = false;
                tvAttention.setText("互相关注");
                imgAttention.setImageResource(R.mipmap.ic_huguan_white);
            } else {
                isAttention = true;
                imgAttention.setImageResource(R.mipmap.ic_add);
                tvAttention.setText("关注");
            }
            // The selected state of the collect icon is the only record of whether the course is
            // collected.
            if (info.getIs_collect() == 1) {
                imgCollect.setSelected(true);
            } else {
                imgCollect.setSelected(false);
            }
            // Appends, so page 1 clears mList first.
            if (page == 1) {
                mList.clear();
            }
            mList.addAll(data.getList());
            mRefreshLayout.finishRefresh(true);
        } else {
            // Undo only a load-more step: page 3 that fails goes back to 2, so the next load-more
            // asks for 3 again.
            if (loadingMore) {
                page--;
            }
            ToastHelper.show(bean.getMsg());
            mRefreshLayout.finishRefresh(false);
        }
        loadingMore = false;
    }

    /**
     * Pull-down restarts from page 1; pull-up asks for the next page.
     */
    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(this));

        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Cleared when page 1 arrives so fresh results don't pile onto the old ones.
                page = 1;
                loadingMore = false;
                presenter.getData(id + "", page + "", "");
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadingMore = true;
                presenter.getData(id + "", page + "", "");
                // The footer is closed as soon as the request is sent, not when its result
                // arrives.
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The null-info breaks still fall through to onClickEventExit, so every enter is paired
        // with an exit.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_share:
                if (info == null) break;
                ShareDialogs.showShareDialog(this, 3, "http://app.example" + info.getShare_url(), "", "", null, id + "", 6, 0);
                break;
            case R.id.img_collect:
                if (info == null) break;
                // Asks for the opposite of the current state; the icon itself changes only in
                // toCollect after a success.
                if (imgCollect.isSelected()) {
                    presenter.collect("courseCollection", info.getId() + "", "0");
                } else {
                    presenter.collect("courseCollection", info.getId() + "", "1");
                }
                break;
            case R.id.layout_attention:
                if (info == null) break;
                if (isAttention) {
                    // Passes the author's id as the target and the collection id as the source of
                    // the follow.
                    presenter.attention("user", info.getUserInfo().getId() + "", "1", "courseCollection", info.getId() + "");
                } else {
                    presenter.attention("user", info.getUserInfo().getId() + "", "0", "courseCollection", info.getId() + "");
                }
                break;
            case R.id.img_head:
                if (info == null) break;
                Intent intent = new Intent(this, MyHomepageActivity.class);
                intent.putExtra("userId", info.getUserInfo().getId() + "");
                startActivity(intent);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Steps count by the server's action: with action 1, 0 becomes 1 (followed) and 2 becomes 3
     * (mutual); otherwise 1 becomes 0 and 3 becomes 2. Other counts keep their label. A
     * non-numeric action makes Integer.parseInt throw NumberFormatException.
     */
    @Override
    public void toAttention(AttentionBean bean) {
        if (bean.getCode() == 1) {
            if (Integer.parseInt(bean.getData().getAction()) == 1) {
                isAttention = false;
                if (count == 0) {
                    count = 1;
                    tvAttention.setText("已关注");
                    imgAttention.setImageResource(R.mipmap.ic_followed_white);
                } else if (count == 2) {
                    count = 3;
                    tvAttention.setText("互相关注");
                    imgAttention.setImageResource(R.mipmap.ic_huguan_white);
                }
            } else {
                isAttention = true;
                if (count == 1) {
                    count = 0;
                    tvAttention.setText("关注");
                    imgAttention.setImageResource(R.mipmap.ic_add);
                } else if (count == 3) {
                    count = 2;
                    tvAttention.setText("回关");
                    imgAttention.setImageResource(R.mipmap.ic_huiguan_white);
                }
            }
        } else {
            ToastHelper.show(bean.getMsg());
        }
    }

    @Override
    public void toCollect(CommonBean bean) {
        if (bean.getCode() == 1) {
            if (imgCollect.isSelected()) {
                imgCollect.setSelected(false);
            } else {
                imgCollect.setSelected(true);
            }
        } else {
            ToastHelper.show(bean.getMsg());
        }
    }

    @Override
    public void toDel(CommonBean bean) {
        if (bean.getCode() == 1) {
            ToastHelper.show("删除成功");
            finish();
        } else {
            ToastHelper.show(bean.getMsg());
        }
    }

    @Override
    public void toError(String tag) {
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        ToastHelper.show("网络错误，请稍后再试");
        mRefreshLayout.finishRefresh(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent e) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, e);
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
