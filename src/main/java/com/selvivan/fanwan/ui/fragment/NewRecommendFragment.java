/*
 * Shows a paged feed of recommended items above a list of recommended topics. initView creates the
 * presenters and sends the first feed request (page 1) and the topic request, then sets up
 * pull-to-refresh and both lists. The presenters answer through getNewRecommendData, getRecommData
 * or Error. The feed state in list, page and loadingMore is shared by these callbacks: refresh and
 * retry reset it, load-more raises page and sets loadingMore, and the failure paths use
 * loadingMore to undo the raise. Item clicks in either list open other activities and pass ids as
 * extras.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.NewRecommendDataBean;
import com.selvivan.fanwan.model.RecommTopicDataBean;
import com.selvivan.fanwan.net.NetWorkUtils;
import com.selvivan.fanwan.ui.activity.ArticleDetailsActivity;
import com.selvivan.fanwan.ui.activity.MyHomepageActivity;
import com.selvivan.fanwan.ui.activity.TopicActivity;
import com.selvivan.fanwan.ui.activity.TopicDetailActivity;
import com.selvivan.fanwan.ui.activity.VerifyLoginActivity;
import com.selvivan.fanwan.ui.activity.WenDaSecondLevelActivity;
import com.selvivan.fanwan.ui.activity.WorkplaceActivity;
import com.selvivan.fanwan.ui.activity.WriteAnswerActivity;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.core.common.adapter.NewRecommRlvAdapter;
import app.core.common.adapter.TopicRlvAdapter;
import app.base.BaseFragment;
import app.core.common.presenter.DetailsPresenter;
import app.core.common.presenter.RecommendPresenter;
import app.core.common.presenter.TopicPresenter;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.core.common.view.AttentionView;
import app.core.common.view.RecommendView;

public class NewRecommendFragment extends BaseFragment implements RecommendView, AttentionView {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.recomm_viewGroup)
    public LinearLayout group;

    @BindView(R.id.smart)
    public SmartRefreshLayout smart;

    @BindView(R.id.newrecomm_iv1)
    public ImageView iv1;

    @BindView(R.id.newrecomm_iv2)
    public ImageView iv2;

    @BindView(R.id.newcomm_rlv)
    public RecyclerView rlv;

    @BindView(R.id.newplan_tv_more121)
    public TextView newplan_tv_more121;

    @BindView(R.id.newrecomm_rel)
    public RelativeLayout rel;

    @BindView(R.id.newrecomm_rel_121)
    public RelativeLayout layoutTop;

    @BindView(R.id.layout_no_network)
    public LinearLayout layoutNoNetwork;

    @BindView(R.id.tv_retry)
    public TextView tvRetry;

    private RecommendPresenter presenter;
    private TopicPresenter topicPresenter;
    private NewRecommRlvAdapter newRecommRlvAdapter;
    /**
     * This is the backing list handed to newRecommRlvAdapter. It is changed in place and followed
     * by notifyDataSetChanged, so it must not be replaced by a new list object.
     */
    private ArrayList<NewRecommendDataBean.DataBean> list = new ArrayList<>();
    /**
     * The page of the latest feed request, starting at 1 and sent to the presenter as a string.
     */
    private int page = 1;
    /**
     * Set while a load-more request is pending, so the failure paths know whether page must be
     * lowered again.
     */
    private boolean loadingMore;
    private String token;
    private DetailsPresenter pre;
    /**
     * The backing list of recommTopicOneRlvAdapter; like list, it is updated in place.
     */
    private ArrayList<RecommTopicDataBean.DataBean> topicList=new ArrayList<>();
    private TopicRlvAdapter recommTopicOneRlvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.newrecommendfragment;
    }

    /**
     * Failure callback from the presenters. After a failed load-more, page is lowered so the next
     * load-more asks for the same page again. For example, a failed request for page 3 leaves page
     * at 2, and the next scroll asks for 3.
     */
    @Override
    public void Error(String runOnUiThread) {
        if(loadingMore){
            loadingMore=false;
            page--;
        }
        NetWorkUtils.network(layoutNoNetwork);
        ToastHelper.show("网络错误，请稍后再试");
    }


    @Override
    public void initView(View view) {
        // The first feed and topic requests go out before initRlv and showTopic create the
        // adapters that their callbacks notify. This order relies on the callbacks arriving after
        // initView returns.
        presenter = new RecommendPresenter(this);
        presenter.loadNewRecommend(page+"");
        // The token is read here and again in writeAnswerOnClicked, so a login made later is seen
        // there.
        token= PrefsHelper.getString(MyApplication.appContext,"token","");

        topicPresenter = new TopicPresenter(this);
        pre = new DetailsPresenter(this);
        // Both topic requests pass "0", and no paging state is kept for topics.
        topicPresenter.loadRecommTopic("0");




        initSmart();
        initRlv();
        showTopic();

        // Retry resets the feed the same way pull-to-refresh does (empty list, page 1, loadingMore
        // off), and it also reloads the topics, which refresh does not.
        tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                NetWorkUtils.network(layoutNoNetwork);
                list.clear();
                // The adapter is notified right after the clear, so it does not keep positions
                // that point past the now-empty list.
                newRecommRlvAdapter.notifyDataSetChanged();
                page=1;
                loadingMore=false;
                presenter.loadNewRecommend(page+"");
                topicPresenter.loadRecommTopic("0");
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    /**
     * Sets up the topic list. A click passes the topic id, as a string, to TopicDetailActivity
     * under the extra key "userId".
     */
    private void showTopic() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recommTopicOneRlvAdapter = new TopicRlvAdapter(getContext(), topicList);
        recyclerView.setAdapter(recommTopicOneRlvAdapter);
        //刷新
        recommTopicOneRlvAdapter.notifyDataSetChanged();
        recommTopicOneRlvAdapter.setItemClickListener(new TopicRlvAdapter.ItemClickListener() {
            @Override
            public void onClick(int id) {
                Intent intent = new Intent(getContext(), TopicDetailActivity.class);
                intent.putExtra("userId",id+"");
                startActivity(intent);

            }
        });
    }



    @Override
    public void getNewRecommendData(NewRecommendDataBean newRecommendDataBean) {
        if(newRecommendDataBean.getCode()==1){
            loadingMore=false;
            List<NewRecommendDataBean.DataBean> data = newRecommendDataBean.getData();
            list.addAll(data);
            newRecommRlvAdapter.notifyDataSetChanged();
        }else{
            if(loadingMore){
                loadingMore=false;
                page--;
            }
            ToastHelper.show(newRecommendDataBean.getMsg());
        }

    }

    @Override
    public void getRecommData(RecommTopicDataBean recommTopicDataBean) {
        if(recommTopicDataBean.getCode()==1){
            List<RecommTopicDataBean.DataBean> data = recommTopicDataBean.getData();
            topicList.clear();
            topicList.addAll(data);
            if(topicList.size()>0){
                layoutTop.setVisibility(View.VISIBLE);
            }else{
                layoutTop.setVisibility(View.GONE);
            }
            recommTopicOneRlvAdapter.notifyDataSetChanged();
        }else{
            // A topic failure leaves the feed's paging state untouched.
            Toast.makeText(context,"错误："+recommTopicDataBean.getMsg(),Toast.LENGTH_SHORT).show();
        }
        }

    private void initRlv() {
        rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        newRecommRlvAdapter = new NewRecommRlvAdapter(getContext(), list);
        rlv.setAdapter(newRecommRlvAdapter);
        newRecommRlvAdapter.notifyDataSetChanged();
        newRecommRlvAdapter.setOnItemActionListener(new NewRecommRlvAdapter.OnItemActionListener() {
            @Override
            public void onDynamicItemClick(int position) {

            }

            @Override
            public void onArticleItemClick(List<NewRecommendDataBean.DataBean> data, int position) {
                Intent intent = new Intent(getContext(), ArticleDetailsActivity.class);
                // data is the adapter's list, indexed by the clicked position. The item's id goes
                // to ArticleDetailsActivity together with activityType 2.
                intent.putExtra("id",data.get(position).getId());
                intent.putExtra("activityType", 2);
                startActivity(intent);
            }

            @Override
            public void onImgHeadClicked(String imageHead) {
                Intent intent = new Intent(getContext(), MyHomepageActivity.class);
                intent.putExtra("userId",imageHead );
                startActivity(intent);
            }

            @Override
            public void onAnswerClicked(int position) {

            }

            @Override
            public void onVideoGuanZhu(TextView text,ImageView img, int uid, int guanzhu, int position, ImageView mImageView) {
                // The selected state of mImageView flips on each tap and decides the request. A
                // selected view becomes unselected and sends "1", and an unselected one becomes
                // selected and sends "0". The label and icon change before the request returns.
                if (mImageView.isSelected()) {
                    text.setText("已关注");
                    img.setImageResource(R.mipmap.ic_comment_yi);
                    mImageView.setSelected(false);
                    pre.attention("user", uid+"", 1+"", "video", guanzhu+"");
                } else {
                    mImageView.setSelected(true);
                    text.setText("关注");
                    img.setImageResource(R.mipmap.ic_add_yellow);

                    pre.attention("user", uid+"", 0+"", "video", guanzhu+"");
                }
            }

            @Override
            public void onQuestionClicked(List<NewRecommendDataBean.DataBean> data, int position) {
                Intent intent = new Intent(getContext(), WenDaSecondLevelActivity.class);
                intent.putExtra("id",data.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void writeAnswerOnClicked(String title, String id) {
                // An empty or missing token sends the user to VerifyLoginActivity instead of the
                // answer screen, and no title or id is passed on in that case.
                token= PrefsHelper.getString(MyApplication.appContext,"token","");
                if(TextUtils.isEmpty(token)){
                    Intent intent = new Intent(getContext(), VerifyLoginActivity.class);
                    startActivity(intent);
                }else{
                    Intent intent1 = new Intent(getActivity(), WriteAnswerActivity.class);
                    intent1.putExtra("title",title);
                    intent1.putExtra("id",""+id);
                    startActivity(intent1);
                }
            }

            @Override
            public void attentionOnClicked(int number, ImageView uids) {

            }
        });
    }

    private void initSmart() {
        smart.setRefreshHeader(new WaterDropHeader(getContext()));
        smart.setRefreshFooter(new ClassicsFooter(getContext()));
        // Refresh only reloads the feed. The topic list keeps what it has until a retry.
        smart.setEnableRefresh(true);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @org.jetbrains.annotations.NotNull RefreshLayout refreshLayout) {
                list.clear();
                newRecommRlvAdapter.notifyDataSetChanged();
                page=1;
                loadingMore=false;
                presenter.loadNewRecommend(page+"");
                // finishRefresh is called as soon as the request is sent, so the header closes
                // without waiting for the data.
                smart.finishRefresh();

            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @org.jetbrains.annotations.NotNull RefreshLayout refreshLayout) {
                // page is raised before the request; a failed load-more lowers it again, so the
                // same page is asked for next time.
                page++;
                loadingMore=true;
               presenter.loadNewRecommend(page+"");
               // Like finishRefresh above, this closes the footer at once; the result is handled
               // later in getNewRecommendData or Error.
               smart.finishLoadMore();
            }
        });
    }

    @Override
    public void initData(Context context) {
        newplan_tv_more121.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                Intent intent = new Intent(getActivity(), TopicActivity.class);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                Intent intent = new Intent(getActivity(), WorkplaceActivity.class);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void toAttention(AttentionBean attentionBean) {

    }
}
