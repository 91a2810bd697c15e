/*
 * Shows a detail list fetched for one id, whose items open article, question, dynamic or answer
 * screens, plus a share sheet. initView reads the id from the launching intent, asks
 * TopicPresenter for page one, and wires the list adapter's callbacks, which open other screens
 * using the item at the clicked position in mList. The presenter answers through the TopicView
 * methods: getTopicDetailData stores the detail bean and appends its content to mList,
 * toShareFriends opens a bottom sheet, and toAttention and toError only show toasts. The WeChat,
 * QQ and copy-link actions in that sheet build their link from the stored bean, so none of them
 * shares or copies until a detail response with code 1 has arrived.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.ShareRecycleAdapter;
import com.selvivan.fanwan.adapter.TopicDetailAdapter;
import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.TopicDetailBean;
import com.selvivan.fanwan.model.TopicHotBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import lib.app.core.presenter.TopicPresenter;
import app.util.ToastHelper;
import lib.app.core.view.TopicView;

/**
 * Implements TopicView so the presenter created in initView can call back into it, and handles its
 * own header clicks through View.OnClickListener.
 */
@NBSInstrumented
public class TopicDetailActivity extends BaseActivity implements View.OnClickListener, TopicView {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.img_back)
    public ImageView imgBack;

    @BindView(R.id.img_right)
    public ImageView imgRight;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Page number sent with the detail request; nothing in this class changes it, so every request
     * asks for page 1.
     */
    private int page = 1;
    /**
     * Id sent with the detail request, read once in initView.
     */
    private String id;

    private TopicPresenter presenter;
    /**
     * The share sheet built by the latest showShareDialog call; each call replaces it, and the
     * copy-link handler dismisses it through this field.
     */
    private BottomSheetDialog dialog;
    /**
     * Detail payload from the last successful response; it is null until then, and the share and
     * copy-link paths check for that before building a link.
     */
    private TopicDetailBean.DataBean bean;
    private List<TopicDetailBean.DataBean.ContentBean> data;

    private List<FriendsBean.DataBean> shareFriendsData;
    /**
     * Accumulated items handed to the adapter; the click callbacks index into it with the
     * adapter's position, so it must hold the same items in the same order as what was last passed
     * to setData.
     */
    private List<TopicDetailBean.DataBean.ContentBean> mList = new ArrayList<>();
    private TopicDetailAdapter topicDetailAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_detail;
    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(this);
        imgRight.setOnClickListener(this);
        imgRight.setVisibility(View.VISIBLE);

        // The id comes from the "userId" extra; if the caller did not set it, getStringExtra gives
        // null and null is sent to the presenter.
        id = getIntent().getStringExtra("userId");

        presenter = new TopicPresenter(this);
        // page + "" turns the int into the string the presenter takes, so 1 becomes "1"; the
        // answer arrives later in getTopicDetailData or toError.
        presenter.getTopicDetail(page + "", id);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        topicDetailAdapter = new TopicDetailAdapter(this);
        recyclerView.setAdapter(topicDetailAdapter);

        // Each callback opens the matching screen with the id of the item at that position;
        // articles and answers both go to ArticleDetailsActivity, told apart by activityType 2 or
        // 3.
        topicDetailAdapter.setOnItemClickListener(new TopicDetailAdapter.OnItemClickListener() {
            @Override
            public void onArticleItemClick(int postion) {
                Intent intent = new Intent(TopicDetailActivity.this, ArticleDetailsActivity.class);
                intent.putExtra("id", mList.get(postion).getId());
                intent.putExtra("activityType", 2);
                startActivity(intent);
            }

            @Override
            public void onQuestionClicked(int postion) {
                Intent intent = new Intent(TopicDetailActivity.this, WenDaSecondLevelActivity.class);
                intent.putExtra("id", mList.get(postion).getId());
                startActivity(intent);
            }

            @Override
            public void onDynamicItemClick(int postion) {
                Intent intent = new Intent(TopicDetailActivity.this, DynamicDetailsActivity.class);
                intent.putExtra("id", mList.get(postion).getId());
                startActivity(intent);
            }

            @Override
            public void onAnswerClicked(int postion) {
                Intent intent = new Intent(TopicDetailActivity.this, ArticleDetailsActivity.class);
                // Answer clicks send the nested answer's id, not the id of the list item itself.
                intent.putExtra("id", mList.get(postion).getAnswer().getId());
                intent.putExtra("activityType", 3);
                startActivity(intent);
            }

            // Selection is flipped before the request, and the flag follows the new state:
            // becoming selected sends "1", becoming unselected sends "0". toAttention only shows a
            // toast on a failing code, so the icon keeps its flipped state.
            @Override
            public void attentionOnClicked(int id, ImageView imgAttention) {
                if (imgAttention.isSelected()) {
                    imgAttention.setSelected(false);
                    presenter.attention("question", id + "", "0");
                } else {
                    imgAttention.setSelected(true);
                    presenter.attention("question", id + "", "1");
                }
            }

            @Override
            public void onImgHeadClicked(String userId) {
                Intent headIntent = new Intent(TopicDetailActivity.this, MyHomepageActivity.class);
                headIntent.putExtra("userId", userId);
                startActivity(headIntent);
            }

            @Override
            public void writeAnswerOnClicked(String loadUrl, String questionId) {
                Intent intent = new Intent(TopicDetailActivity.this, WriteAnswerActivity.class);
                // The text received as loadUrl is passed on under the "title" key.
                intent.putExtra("title", loadUrl);
                intent.putExtra("id", "" + questionId);
                startActivity(intent);
            }
        });

        initRefreshLayout();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Enter and exit instrumentation calls bracket the switch; each View.OnClickListener in
        // this class keeps that pairing.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The back arrow closes the screen; the right icon only fetches the friend list, and the
        // share sheet opens later, when toShareFriends gets code 1.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_right:
                presenter.getShareFriends();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Builds a new bottom sheet on each call, fills its horizontal friend row from datas, sizes
     * its peek height to the whole content and shows it.
     */
    private void showShareDialog(List<FriendsBean.DataBean> datas) {
        dialog = new BottomSheetDialog(this, R.style.DialogTheme);
        View view = LayoutInflater.from(this).inflate(R.layout.share_dialog_layout, null);
        RecyclerView rvFriend = view.findViewById(R.id.rv_friend);
        TextView tvWx = view.findViewById(R.id.tv_wx);
        TextView tvQq = view.findViewById(R.id.tv_qq);
        TextView tvWb = view.findViewById(R.id.tv_wb);
        TextView tvMore = view.findViewById(R.id.tv_more);
        TextView tvReport = view.findViewById(R.id.tv_report);
        TextView tvSave = view.findViewById(R.id.tv_save);
        TextView tvLink = view.findViewById(R.id.tv_link);
        TextView tvNoInterest = view.findViewById(R.id.tv_no_interest);

        // Setting the content first gives view a parent inside the sheet, which
        // BottomSheetBehavior.from needs further down.
        dialog.setContentView(view);

        // tvWb, tvMore, tvSave, tvReport and tvNoInterest only show a toast; tvWx and tvQq hand
        // off to the share methods, and tvLink writes the clipboard and closes the sheet.
        tvWb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                ToastHelper.showToast("此功能暂未开通");
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                ToastHelper.showToast("暂未开通更多功能");
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                ToastHelper.showToast("此功能暂未开通");
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                toShareWX();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tvQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                toShareQQ();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                ToastHelper.showToast("此功能暂未开通");
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The link is a fixed prefix plus bean.getUrl(), so it is copied only once a
                // successful detail response has arrived.
                if (bean != null) setClipboard("http://share.example" + bean.getUrl());
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tvNoInterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                ToastHelper.showToast("此功能暂未开通");
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // from() reads the behavior attached to view's parent container, so this line must come
        // after setContentView.
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFriend.setLayoutManager(layoutManager);
        ShareRecycleAdapter shareRecycleAdapter = new ShareRecycleAdapter(this);
        shareRecycleAdapter.setData(datas);
        rvFriend.setAdapter(shareRecycleAdapter);
        // Unspecified on both axes, so the measured height is the sheet's full content height.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Making the peek height equal to the measured content height shows the whole sheet when
        // it first opens.
        mDialogBehavior.setPeekHeight(view.getMeasuredHeight());
        shareRecycleAdapter.setOnItemClickListener(new ShareRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String title, String id) {
            }
        });

        dialog.show();
    }

    ///       友盟分享        ///
    private void setClipboard(String shareUrl) {
        // Puts shareUrl on the system clipboard as plain text, replacing what was there, then
        // confirms with a toast.
        ClipboardManager systemService = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData shareTitle = ClipData.newPlainText("Label", shareUrl);
        systemService.setPrimaryClip(shareTitle);
        ToastHelper.showToast("链接已复制");
    }

    /**
     * Builds a web share from the link, a thumbnail and a fixed description and sends it to QQ,
     * with outcomes reported through shareListener; it returns at once while bean is null.
     */
    private void toShareQQ() {
        if (bean == null) return;
        UMWeb web = new UMWeb("http://share.example" + bean.getUrl());
        // Takes the title from the first content item, if there is one; the same holds in
        // toShareWX.
        if (!bean.getContent().isEmpty()) web.setTitle(bean.getContent().get(0).getTitle());//标题
        web.setThumb(new UMImage(TopicDetailActivity.this, R.mipmap.ic_share_logo));  //缩略图
        web.setDescription("点击查看详情");//描述

        new ShareAction(TopicDetailActivity.this)
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(shareListener)
                .withMedia(web)
                .share();
    }

    /**
     * Same steps as toShareQQ, with WEIXIN as the platform.
     */
    private void toShareWX() {
        if (bean == null) return;
        UMWeb web = new UMWeb("http://share.example" + bean.getUrl());
        if (!bean.getContent().isEmpty()) web.setTitle(bean.getContent().get(0).getTitle());//标题
        web.setThumb(new UMImage(TopicDetailActivity.this, R.mipmap.ic_share_logo));  //缩略图
        web.setDescription("点击查看详情");//描述

        new ShareAction(TopicDetailActivity.this)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .withMedia(web)
                .share();
    }

    /**
     * A field initializer, so it exists from construction even though it is declared after the
     * methods that pass it; onStart does nothing, and each of the other outcomes shows a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
          * @descrption 分享成功的回调
          * @param platform 平台类型
          */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastHelper.showToast("分享成功");
        }

        /**
          * @descrption 分享失败的回调
          * @param platform 平台类型
          * @param t 错误原因
          */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastHelper.showToast("分享失败");
        }

        /**
          * @descrption 分享取消的回调
          * @param platform 平台类型
          */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastHelper.showToast("取消分享");
        }
    };

    @Override
    public void getTopicData(TopicHotBean bean) {
    }

    @Override
    public void getTopicDetailData(TopicDetailBean bean) {
        // Only code 1 counts as success; any other code shows the server's message and leaves bean
        // and mList as they were.
        if (bean.getCode() == 1) {
            data = bean.getData().getContent();
            this.bean = bean.getData();
            // Appends rather than replaces, so each successful response adds its items after those
            // already listed, and the whole list is handed to the adapter again.
            mList.addAll(data);
            topicDetailAdapter.setData(mList);
        }else {
            ToastHelper.showToast(bean.getMsg());
        }
    }

    @Override
    public void toAttention(AttentionBean bean) {
        // Success stays silent; only a failing code shows the message.
        if (bean.getCode() != 1) {
            ToastHelper.showToast(bean.getMsg());
        }
    }

    @Override
    public void toShareFriends(FriendsBean bean) {
        // A failing code is dropped with no message, and no sheet opens.
        if (bean.getCode() == 1) {
            shareFriendsData = bean.getData();
            showShareDialog(shareFriendsData);
        }
    }

    @Override
    public void toError(String msg) {
        ToastHelper.showToast("网络错误，请稍后再试");
    }

    public void initRefreshLayout() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press, then leaves handling to the base class.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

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
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop is reported before super.onStop, with no end marker after it.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
