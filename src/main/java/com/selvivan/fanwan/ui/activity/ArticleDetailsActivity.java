/*
 * Shows the details of one article (activityType 2) or one answer (activityType 3), with its
 * comment thread and the like, collect, follow, comment, share and delete actions. initView reads
 * the content id and type from the Intent and builds a DetailsPresenter; details and the first
 * comment page are requested there when no token is stored, and again on every onResume when one
 * is. The presenter reports back through the DetailsView callbacks, which fill the views and the
 * shared fields bean, token, mList, page and count. Comments accumulate in mList, which backs
 * every CommentExpandAdapter built here. Bottom sheets handle comment input, @-mention friend
 * picking, the popup comment list and sharing.
 */
package com.selvivan.fanwan.ui.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.selvivan.fanwan.R;
import app.comment.CommentExpandAdapter;
import com.selvivan.fanwan.adapter.FriendsRecycleAdapter;
import app.base.BaseActivity;
import com.selvivan.fanwan.base.MyApplication;
import app.chat.ChatCacheUtils;
import app.chat.UserSigUtils;
import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.GetCommentBean;
import com.selvivan.fanwan.model.QuestionsDetailsBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.net.NetWorkUtils;
import com.selvivan.fanwan.presenter.DetailsPresenter;
import com.selvivan.fanwan.txim.ChatActivity;
import com.selvivan.fanwan.utils.ConfirmDialog;
import app.util.DateUtils;
import app.util.NumberFormatUtils;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import com.selvivan.fanwan.view.DetailsView;
import com.selvivan.fanwan.widget.AtEdittext;
import com.selvivan.fanwan.widget.CommentExpandableListView;
import app.ui.widget.JsBridge;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;

@NBSInstrumented
public class ArticleDetailsActivity extends BaseActivity implements View.OnClickListener, DetailsView {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.img_right)
    public ImageView imgRight;
    /**
     * Content id from the "id" Intent extra, -1 when absent; used for comment paging, details,
     * delete and the write-answer screen.
     */
    private int id;
    @BindView(R.id.webView)
    public WebView mWebView;
    @BindView(R.id.img_name)
    public ImageView imgName;
    @BindView(R.id.img_attention)
    public ImageView imgAttention;
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    /**
     * Empty-state layout of the popup comment sheet; assigned only when showCommentDialog builds
     * that sheet, so it is null before then.
     */
    private LinearLayout emoty;
    @BindView(R.id.et)
    public TextView et;
    /**
     * Input field of the comment sheet opened most recently; showOuterDialog and showDialog each
     * replace it, and the friend picker inserts mentions into whichever field it holds.
     */
    private AtEdittext commentText;
    /**
     * Details from the last successful getDetailsData; null until the first response, which is why
     * several click handlers check it before use.
     */
    private QuestionsDetailsBean.DataBean bean;
    /**
     * Shared by the comment input sheet and the share sheet; each opening overwrites it, so
     * dismiss calls act on whichever sheet was created last.
     */
    private BottomSheetDialog dialog;
    /**
     * 2 for an article, 3 for an answer, -1 when the extra is absent. Some branches test for 2 and
     * others for 3, so any other value takes the "answer" path for details and comment requests
     * but the "artice" path for collect, praise, attention and comments sent.
     */
    private int activityType;
    private FriendsRecycleAdapter friendsAdapter;
    private DetailsPresenter presenter;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_answer)
    public TextView tvAnswer;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    private CommentExpandableListView commentElv;
    @BindView(R.id.comment_elv)
    public CommentExpandableListView expandableListView;
    private CommentExpandAdapter adapter;
    /**
     * commentType is 1 for a new comment and 2 for a reply and picks the toast in toComment. count
     * holds the follow state copied from getIs_follow (0 to 3); toAttention moves it between 0 and
     * 1 or between 2 and 3.
     */
    private int commentPosition, commentType, count, publish, commentId;
    private String commentContent;
    private List<GetCommentBean.DataBean> commentsList;
    @BindView(R.id.img_head_comment)
    public ImageView imgHeadComment;
    @BindView(R.id.tv_time_bottom)
    public TextView tvTimeBottom;
    @BindView(R.id.tv_comment_bottom)
    public TextView tvCommentBottom;
    @BindView(R.id.img_praise_bottom)
    public ImageButton imgPraiseBottom;
    @BindView(R.id.tv_praise_bottom)
    public TextView tvPraiseBottom;
    @BindView(R.id.img_collect_bottom)
    public ImageButton imgCollectBottom;
    @BindView(R.id.tv_collect_bottom)
    public TextView tvCollectBottom;
    @BindView(R.id.layout)
    public LinearLayout layout;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_comment_count)
    public TextView tvCommentCount;
    @BindView(R.id.tv_write_answer)
    public TextView tvWriteAnswer;
    @BindView(R.id.layout_attention)
    public LinearLayout layoutAttention;
    @BindView(R.id.scrollView)
    public NestedScrollView mSrollView;
    @BindView(R.id.tv_attention)
    public TextView tvAttention;
    @BindView(R.id.img_audit)
    public ImageView imgAudit;
    @BindView(R.id.tv_content_title)
    public TextView tvContentTitle;
    private List<String> friendList = new ArrayList<>();
    /**
     * True when a tap on the follow layout should send follow ("1"), false when it should send
     * unfollow ("0"); set from the follow state in getDetailsData and toAttention.
     */
    private boolean isAttention = false;
    private String replyContent = "";
    /**
     * 1-based page numbers for the comment list and the friend picker; load-more handlers
     * increment them before requesting.
     */
    private int page = 1, friendPage = 1;
    /**
     * Set while a load-more request is pending so that a failure callback can step the matching
     * page number back by one.
     */
    private boolean loadingMore, loadingMoreFriends;
    private List<FriendsBean.DataBean> data, shareFriendsData;
    private List<GetCommentBean.DataBean> commentOuterList = new ArrayList<>();
    /**
     * Every comment page loaded so far; group and child positions from the list views index into
     * it, so it must stay in step with the adapter's data.
     */
    private List<GetCommentBean.DataBean> mList = new ArrayList<>();
    /**
     * Friend pages collected for the mention picker; cleared whenever an @ starts a new pick.
     */
    private List<FriendsBean.DataBean> mFriendList = new ArrayList<>();
    /**
     * Lets initWebConfig run only on the first successful details response, since getDetailsData
     * runs again on each resume while logged in.
     */
    private boolean isFirst = true;
    /**
     * Loaded from preferences inside getDetailsData, so it stays null until details arrive and
     * login checks before that treat the user as logged out.
     */
    private String token;
    private BottomSheetDialog showCommentDialog, friendDialog;
    private RegisterBean.DataBean.UserinfoBean userinfoBean;
    /**
     * Local copies of the counts so the bottom bar can be changed at once on a tap, before the
     * server answers.
     */
    private int collectCount, praiseCount, fansCount;
    /**
     * Callback passed to each ShareAction; it shows a toast for success, failure and cancel, and
     * does nothing when sharing starts.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * 分享开始的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * 分享成功的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastHelper.show("分享成功");

        }

        /**
         * 分享失败的回调
         *
         * @param platform 平台类型
         * @param t        错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastHelper.show("分享失败");

        }

        /**
         * 分享取消的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastHelper.show("取消分享");

        }
    };

    /**
     * Enables JavaScript, installs MyWebViewClient through NBSWebLoadInstrument so page loads are
     * traced, and exposes a JsBridge to page scripts under the name "android".
     */
    @SuppressLint("JavascriptInterface")
    private void initWebConfig() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        //自适应屏幕
        if (Build.VERSION.SDK_INT >= 19) {
            mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        NBSWebLoadInstrument.setWebViewClient(mWebView, new MyWebViewClient());
        JsBridge jsBanner = new JsBridge(this);
        mWebView.addJavascriptInterface(jsBanner, "android");
        //为了使用JS调用Android功能

        //设置网页宽高
        ViewGroup.LayoutParams params = mWebView.getLayoutParams();
        // Width is the screen width less 5 px, e.g. 1080 px wide gives 1075.
        params.width = getResources().getDisplayMetrics().widthPixels - 5;
        // Height is the WebView's current height minus the scroll view's current height, taken at
        // the moment of the call; e.g. 2000 and 1800 give 200.
        params.height = mWebView.getHeight() - mSrollView.getHeight();
        mWebView.setLayoutParams(params);
        // Replaces the algorithm chosen in the SDK branch above, so NARROW_COLUMNS is the one in
        // effect on every API level.
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

    }

    /**
     * Runs a script in the loaded page that caps every img at 100% of its container width with
     * auto height, keeping aspect ratio; called from onPageFinished so the images are already in
     * the DOM.
     */
    private void imgReset() {
        mWebView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    /**
     * Builds a new CommentExpandAdapter over the list on each call, binding the whole list again
     * rather than appending; the callbacks below write back into mList, so list is expected to be
     * mList.
     */
    private void initExpandableListView(List<GetCommentBean.DataBean> list) {
        expandableListView.setGroupIndicator(null);
        adapter = new CommentExpandAdapter(this, list);
        expandableListView.setAdapter(adapter);

        // Expands every group so each top-level comment shows its replies without a tap.
        for (int i = 0; i < list.size(); i++) {
            expandableListView.expandGroup(i);
        }
        // Returning true consumes the group click, so the group never collapses; the tap opens a
        // reply sheet, with childPosition -1 meaning the reply targets the top-level comment.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                //不要让分组被点击后收起来，
                showDialog(2, groupPosition, -1);
                return true;
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                // Opens a reply sheet aimed at that child; returning false leaves the click
                // unconsumed.
                showDialog(2, groupPosition, childPosition);
                return false;
            }
        });
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                //当前展开的分组
            }
        });

        // 设置用户行为监听
        adapter.setListener(new CommentExpandAdapter.CommentActionListener() {

            @Override
            public void onHeadClick(int type) {
                Intent intent = new Intent(ArticleDetailsActivity.this, MyHomepageActivity.class);
                intent.putExtra("userId", "" + type);
                startActivity(intent);
            }

            @Override
            public void onMainPraiseClick(int position, int count, ImageButton isManPraiseBtn, TextView tvManPraiseCount, int mode, int id) {
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(ArticleDetailsActivity.this, VerifyLoginActivity.class));
                } else {
                    if (mode == 1) {
                        if (isManPraiseBtn.isSelected()) {
                            isManPraiseBtn.setSelected(false);
                            count--;
                            tvManPraiseCount.setText("" + count);
                            mList.get(position).setLike_num(count);
                            mList.get(position).setIs_like(0);
                            presenter.praise("comment", "" + id, "0");

                        } else {
                            isManPraiseBtn.setSelected(true);
                            tvManPraiseCount.setText("" + count);
                            mList.get(position).setLike_num(count);
                            mList.get(position).setIs_like(1);
                            presenter.praise("comment", "" + id, "1");

                        }
                    } else {
                        if (isManPraiseBtn.isSelected()) {
                            isManPraiseBtn.setSelected(false);
                            tvManPraiseCount.setText("" + count);
                            mList.get(position).setLike_num(count);
                            mList.get(position).setIs_like(0);
                            presenter.praise("comment", "" + id, "0");

                        } else {
                            isManPraiseBtn.setSelected(true);
                            count++;
                            tvManPraiseCount.setText("" + count);
                            mList.get(position).setLike_num(count);
                            mList.get(position).setIs_like(1);
                            presenter.praise("comment", "" + id, "1");
                        }
                    }
                }
            }

            @Override
            public void onPraiseClick(final int position, final int position2, int count, ImageButton isPraiseBtn, TextView tvPraiseCount, int mode, int id) {
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(ArticleDetailsActivity.this, VerifyLoginActivity.class));
                } else {
                    if (mode == 1) {
                        if (isPraiseBtn.isSelected()) {
                            isPraiseBtn.setSelected(false);
                            count--;
                            tvPraiseCount.setText("" + count);
                            mList.get(position).getChild().get(position2).setLike_num(count);
                            mList.get(position).getChild().get(position2).setIs_like(0);
                            presenter.praise("comment", "" + id, "0");
                        } else {
                            isPraiseBtn.setSelected(true);
                            tvPraiseCount.setText("" + count);
                            mList.get(position).getChild().get(position2).setLike_num(count);
                            mList.get(position).getChild().get(position2).setIs_like(1);
                            presenter.praise("comment", "" + id, "1");
                        }
                    } else {
                        if (isPraiseBtn.isSelected()) {
                            isPraiseBtn.setSelected(false);
                            tvPraiseCount.setText("" + count);
                            mList.get(position).getChild().get(position2).setLike_num(count);
                            mList.get(position).getChild().get(position2).setIs_like(0);
                            presenter.praise("comment", "" + id, "0");
                        } else {
                            isPraiseBtn.setSelected(true);
                            count++;
                            tvPraiseCount.setText("" + count);
                            mList.get(position).getChild().get(position2).setLike_num(count);
                            mList.get(position).getChild().get(position2).setIs_like(1);
                            presenter.praise("comment", "" + id, "1");
                        }
                    }
                }
            }
        });
    }

    @Override
    public void toFriends(FriendsBean value) {
        if (value.getCode() == 1) {
            data = value.getData();
            mFriendList.addAll(data);
            showFriendDialog(mFriendList);
        } else {
            if (loadingMoreFriends && friendPage > 1) {
                friendPage--;
            }
            ToastHelper.show(value.getMsg());
        }
        loadingMoreFriends = false;
    }

    @Override
    public void toComment(CommentBean value) {
        if (value.getCode() == 1) {
            page = 1;
            mList.clear();
            if (activityType == 2) {
                // "artice" is the type string this screen sends for articles everywhere, and it is
                // passed to the presenter as written.
                presenter.getComments("artice", id + "", page + "");
            } else {
                presenter.getComments("answer", id + "", page + "");
            }
            if (commentType == 1) {
                ToastHelper.show("评论成功");

            } else {
                ToastHelper.show("回复成功");
            }
        } else {
            ToastHelper.show(value.getMsg());
        }
    }

    @Override
    public void toPraise(CommonBean value) {
    }

    @Override
    public void toCollect(CommonBean value) {
        if (value.getCode() != 1) {
            ToastHelper.show(value.getMsg());
        }
    }

    @Override
    public void toAttention(AttentionBean value) {
        if (value.getCode() == 1) {
            // Integer.parseInt throws NumberFormatException if the action string is not a number.
            if (Integer.parseInt(value.getData().getAction()) == 1) {
                fansCount++;
                isAttention = false;
                if (count == 0) {
                    count = 1;
                    tvAttention.setText("已关注");

                    imgAttention.setImageResource(R.mipmap.ic_comment_yi);
                } else if (count == 2) {
                    count = 3;
                    tvAttention.setText("互相关注");

                    imgAttention.setImageResource(R.mipmap.ic_comment_hu);
                }
            } else {
                fansCount--;
                isAttention = true;
                if (count == 1) {
                    count = 0;
                    tvAttention.setText("关注");

                    imgAttention.setImageResource(R.mipmap.ic_add_yellow);
                } else if (count == 3) {
                    count = 2;
                    tvAttention.setText("回关");

                    imgAttention.setImageResource(R.mipmap.ic_comment_hui);
                }
            }
        }
    }

    @Override
    public void getDetailsData(QuestionsDetailsBean value) {
        if (value.getCode() == 1) {
            bean = value.getData();
            // count takes the raw follow state (0 to 3) so toAttention can step it later; 1 and 3
            // mean the next tap unfollows, 2 and other values mean it follows.
            count = bean.getIs_follow();
            if (bean.getIs_follow() == 1) {
                isAttention = false;
                tvAttention.setText("已关注");
                imgAttention.setImageResource(R.mipmap.ic_comment_yi);
            } else if (bean.getIs_follow() == 2) {
                isAttention = true;
                tvAttention.setText("回关");

                imgAttention.setImageResource(R.mipmap.ic_comment_hui);
            } else if (bean.getIs_follow() == 3) {
                isAttention = false;
                tvAttention.setText("互相关注");
                imgAttention.setImageResource(R.mipmap.ic_comment_hu);
            } else {
                isAttention = true;
                tvAttention.setText("关注");
                imgAttention.setImageResource(R.mipmap.ic_add_yellow);
            }
            // With state 0 the like, collect and comment controls are disabled, the follow layout
            // is hidden and the audit image is shown; any other state reverses all of these.
            if (bean.getState() == 0) {
                //没有审核通过
                imgPraiseBottom.setEnabled(false);
                tvCommentBottom.setEnabled(false);
                imgCollectBottom.setEnabled(false);
                tvComment.setEnabled(false);
                et.setEnabled(false);
                layoutAttention.setVisibility(View.GONE);
                imgAudit.setVisibility(View.VISIBLE);
            } else {
                //审核通过
                imgPraiseBottom.setEnabled(true);
                tvCommentBottom.setEnabled(true);
                imgCollectBottom.setEnabled(true);
                tvComment.setEnabled(true);
                et.setEnabled(true);
                layoutAttention.setVisibility(View.VISIBLE);
                imgAudit.setVisibility(View.GONE);
            }
            // The login user and token are read again on every response, so a login made on
            // another screen takes effect after the next resume.
            userinfoBean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(MyApplication.context, "loginData");
            token = PrefsHelper.getString(MyApplication.context, "token", "");
            if (!TextUtils.isEmpty(token)) {
                // When the author is the logged-in user, the right icon becomes the more icon and
                // the follow layout is disabled; for other authors it shows the share icon.
                if (bean.getUserinfo().getId() == userinfoBean.getUser_id()) {
                    imgRight.setEnabled(true);
                    layoutAttention.setEnabled(false);
                    imgRight.setImageDrawable(getResources().getDrawable(R.mipmap.ic_more_black));
                } else {
                    imgRight.setImageDrawable(getResources().getDrawable(R.mipmap.ic_share));
                    layoutAttention.setEnabled(true);
                }
            }

            if (bean.getIs_collect() == 1) {
                imgCollectBottom.setSelected(true);
            } else {
                imgCollectBottom.setSelected(false);
            }

            if (bean.getIs_like() == 1) {
                imgPraiseBottom.setSelected(true);
            } else {
                imgPraiseBottom.setSelected(false);
            }
            collectCount = bean.getCollect_num();
            praiseCount = bean.getLike_num();
            tvCollectBottom.setText(NumberFormatUtils.format(bean.getCollect_num()));
            tvPraiseBottom.setText(NumberFormatUtils.format(bean.getLike_num()));

            // Counts above 999 are capped in the label, e.g. 1200 shows "999+" while 999 shows
            // "999".
            if (bean.getComment_num() > 999) {
                tvCommentBottom.setText("999+");
            } else {
                tvCommentBottom.setText(bean.getComment_num() + "");
            }
            // The title row is only made visible here, never hidden, so once shown it stays shown.
            if (!TextUtils.isEmpty(bean.getTitle())) {
                tvContentTitle.setVisibility(View.VISIBLE);
                tvContentTitle.setText(bean.getTitle());
            }


            // The avatar path from the server is appended to the app's host prefix and loaded into
            // both the top and the bottom head images.
            Glide.with(this).load("http://app.example" + bean.getUserinfo().getAvatar()).into(imgHead);
            Glide.with(this).load("http://app.example" + bean.getUserinfo().getAvatar()).into(imgHeadComment);
            tvName.setText(bean.getUserinfo().getNickname());
            fansCount = bean.getUserinfo().getFans_num();
            tvTime.setText(DateUtils.formatDate(bean.getCreatetime()));
            if (isFirst) {
                isFirst = false;
                initWebConfig();
            }
            // For answers the question title, answer count and write-answer button are shown, the
            // button enabled only when state is not 0; articles hide that section and load the
            // content path instead.
            if (activityType == 3) {
                tvTimeBottom.setVisibility(View.GONE);
                // The bottom time view is hidden in both branches; its text is only filled for
                // answers.
                tvTimeBottom.setText(DateUtils.formatTime(bean.getCreatetime()));
                // The page path from the server gets the host prefix in front and "&platform=1"
                // after it, joined as plain strings.
                mWebView.loadUrl("http://app.example" + bean.getAnswer() + "&platform=1");
                tvTitle.setText(bean.getTitle());
                tvAnswer.setText(NumberFormatUtils.format(bean.getAnswer_num()));
                layout.setVisibility(View.VISIBLE);
                if (bean.getState() == 0) {
                    tvWriteAnswer.setEnabled(false);
                } else {
                    tvWriteAnswer.setEnabled(true);
                }
                tvWriteAnswer.setVisibility(View.VISIBLE);
            } else {
                tvTimeBottom.setVisibility(View.GONE);
                mWebView.loadUrl("http://app.example" + bean.getContent() + "&platform=1");
                layout.setVisibility(View.GONE);
                tvWriteAnswer.setVisibility(View.GONE);
            }
        } else {
            ToastHelper.show(value.getMsg());
        }
    }

    @Override
    public void noInterest(CommonBean value) {
        if (value.getCode() == 1) {
            finish();
        } else {
            ToastHelper.show(value.getMsg());
        }
    }

    @Override
    public void toError(String msg) {
        if (loadingMore && page > 1) {
            page--;
        }
        if (loadingMoreFriends && friendPage > 1) {
            friendPage--;
        }
        loadingMore = false;
        loadingMoreFriends = false;
        ToastHelper.show("网络错误，请稍后再试");

    }

    @Override
    public void toDel(CommonBean value) {
        if (value.getCode() == 1) {
            ToastHelper.show("删除成功");
            dialog.dismiss();
            finish();
        } else {
            ToastHelper.show(value.getMsg());
        }
    }

    @Override
    public void toShareFriends(FriendsBean value) {
        if (value.getCode() == 1) {
            shareFriendsData = value.getData();
            showShareDialog();
        } else {
            ToastHelper.show(value.getMsg());
        }
    }

    @NBSInstrumented
    public class MyWebViewClient extends NBSWebViewClient {
        private MyWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            if (isAppPage(uri)) {
                view.loadUrl(url);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    Log.i("TAG", "no activity for " + url);
                }
            }
            // Returning true means the WebView never loads the URL by itself; both branches above
            // decide what happens.
            return true;
        }

        /**
         * getScheme and getHost may be null, and equalsIgnoreCase(null) is false, so such URIs
         * count as external.
         */
        private boolean isAppPage(Uri uri) {
            String scheme = uri.getScheme();
            return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                    && "app.example".equalsIgnoreCase(uri.getHost());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_details;
    }

    @Override
    public void initData() {

    }

    /**
     * Friend picker paging only, pull-to-refresh off. finishLoadMore(true) runs straight after the
     * request is sent, so the footer stops before the result arrives and failures are handled in
     * toFriends or toError.
     */
    public void initFriendRefreshLayout(SmartRefreshLayout refreshFriend) {
        refreshFriend.setRefreshFooter(new ClassicsFooter(this));
        refreshFriend.setEnableRefresh(false);
        refreshFriend.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                friendPage++;
                loadingMoreFriends = true;
                presenter.getFriends(friendPage + "");
                refreshlayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Paging for the comment list on the main screen; results arrive in getCommentOuterData, which
     * appends them to mList.
     */
    public void initRefreshLayout() {
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                loadingMore = true;
                if (activityType == 2) {
                    presenter.getComments("artice", id + "", page + "");
                } else {
                    presenter.getComments("answer", id + "", page + "");

                }
                refreshlayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(this);
        imgRight.setOnClickListener(this);
        imgAttention.setOnClickListener(this);
        tvComment.setOnClickListener(this);
        imgHead.setOnClickListener(this);
        et.setOnClickListener(this);
        tvCollectBottom.setOnClickListener(this);
        tvCommentBottom.setOnClickListener(this);
        tvPraiseBottom.setOnClickListener(this);
        layoutAttention.setOnClickListener(this);
        imgCollectBottom.setOnClickListener(this);
        imgPraiseBottom.setOnClickListener(this);
        tvWriteAnswer.setOnClickListener(this);
        imgRight.setVisibility(View.VISIBLE);
        // Both extras default to -1 when missing.
        id = getIntent().getIntExtra("id", -1);
        activityType = getIntent().getIntExtra("activityType", -1);
        presenter = new DetailsPresenter(this);
        if (TextUtils.isEmpty(PrefsHelper.getString(MyApplication.context, "token", ""))) {
            if (activityType == 2) {
                presenter.getComments("artice", id + "", "1");
                presenter.getArticleDetails(id + "");
            } else {
                presenter.getQuestionDetails(id + "");
                presenter.getComments("answer", id + "", "1");
            }

        }
        initRefreshLayout();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        int userId = 0;
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_right:
                // Share sheet and author homepage open only when NetWorkUtils.network2() returns
                // true.
                if (NetWorkUtils.network2()) {
                    showShareDialog();
                }
                break;
            case R.id.et:
                showOuterDialog(1, 0, 0);
                break;
            case R.id.tv_comment_bottom:
            case R.id.tv_comment:
                showOuterDialog(1, 0, 0);
                break;
            case R.id.img_head:
                if (NetWorkUtils.network2()) {
                    if (bean != null) {
                        // With no details loaded yet the homepage is opened with userId "0".
                        userId = bean.getUserinfo().getId();
                    }
                    Intent intent = new Intent(this, MyHomepageActivity.class);
                    intent.putExtra("userId", userId + "");
                    startActivity(intent);
                }
                break;
            case R.id.img_collect_bottom:
                // Without a token the login screen opens and break skips the toggle.
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(this, VerifyLoginActivity.class));
                    break;
                }
                // Flips the icon and count at once, then sends "0" to uncollect or "1" to collect,
                // e.g. 10 collected becomes 9 with "0". The label shows the plain number, not the
                // NumberFormatUtils form used on load.
                if (imgCollectBottom.isSelected()) {
                    collectCount--;
                    imgCollectBottom.setSelected(false);
                    if (activityType == 3) {
                        presenter.collect("answer", bean.getId() + "", "0");
                    } else {
                        presenter.collect("artice", bean.getId() + "", "0");
                    }
                    tvCollectBottom.setText(collectCount + "");
                } else {
                    collectCount++;
                    imgCollectBottom.setSelected(true);
                    if (activityType == 3) {
                        presenter.collect("answer", bean.getId() + "", "1");
                    } else {
                        presenter.collect("artice", bean.getId() + "", "1");
                    }
                    tvCollectBottom.setText(collectCount + "");
                }
                break;
            case R.id.img_praise_bottom:
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(this, VerifyLoginActivity.class));
                    break;
                }
                // Same pattern as collect: praiseCount and the icon change first, then the
                // presenter is told "0" or "1" for the answer or article.
                if (imgPraiseBottom.isSelected()) {
                    praiseCount--;
                    imgPraiseBottom.setSelected(false);
                    tvPraiseBottom.setText(praiseCount + "");

                    if (activityType == 3) {
                        presenter.praise("answer", bean.getId() + "", "0");
                    } else {
                        presenter.praise("artice", bean.getId() + "", "0");
                    }
                } else {
                    praiseCount++;
                    imgPraiseBottom.setSelected(true);
                    tvPraiseBottom.setText(praiseCount + "");

                    if (activityType == 3) {
                        presenter.praise("answer", bean.getId() + "", "1");
                    } else {
                        presenter.praise("artice", bean.getId() + "", "1");
                    }
                }
                break;
            case R.id.tv_write_answer:
                if (NetWorkUtils.network2()) {
                    String title = "";
                    if (bean != null) {
                        title = bean.getTitle();
                    }
                    Intent intent = new Intent(ArticleDetailsActivity.this, WriteAnswerActivity.class);
                    // The title is empty when details have not loaded; the id is sent as a string,
                    // not an int as ReportActivity receives it.
                    intent.putExtra("title", title);
                    intent.putExtra("id", id + "");
                    startActivity(intent);
                }

                break;
            case R.id.layout_attention:
                // Both ids stay empty strings if details are missing; the request targets type
                // "user" and also names the content type and id the follow came from.
                String userId1 = "";
                String articleId1 = "";
                if (bean != null) {
                    userId1 = bean.getUserinfo().getId() + "";
                    articleId1 = bean.getId() + "";
                }


                if (isAttention) {
                    if (activityType == 3) {
                        presenter.attention("user", userId1, "1", "answer", articleId1);
                    } else {
                        presenter.attention("user", userId1, "1", "artice", articleId1);
                    }
                } else {
                    if (activityType == 3) {
                        presenter.attention("user", userId1, "0", "answer", articleId1);
                    } else {
                        presenter.attention("user", userId1, "0", "artice", articleId1);
                    }
                }

                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * Builds a new comment input sheet on every call, replacing dialog and commentText. Type 1
     * posts a top-level comment, type 2 replies to group position, or to its child when
     * childPosition is not -1. Its send handler opens login when there is no token.
     */
    private void showOuterDialog(int type, int position, int childPosition) {
        commentPosition = position;
        commentType = type;
        dialog = new BottomSheetDialog(this, R.style.DialogTheme);
        View view = LayoutInflater.from(this).inflate(R.layout.comment_video_dialog, null);
        commentText = view.findViewById(R.id.et_comment);

        ImageView imgAite = view.findViewById(R.id.img_aite);
        ImageView imgSend = view.findViewById(R.id.img_send);
        dialog.setContentView(view);
        commentText.setFocusable(true);   //设置能够获得焦点
        commentText.setFocusableInTouchMode(true);//设置为触摸获得焦点
        commentText.requestFocus();
        // The sheet's behavior is found from the parent that setContentView gave the view; peek
        // height equals the view's unconstrained measured height, so the sheet opens showing all
        // of it.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        behavior.setPeekHeight(view.getMeasuredHeight());
        // When the AtEdittext reports an @, picking starts over at friend page 1 with an empty
        // list; toFriends opens the picker once the page arrives.
        commentText.setOnJumpListener(new AtEdittext.OnJumpListener() {
            @Override
            public void goToChooseContact(int start) {
                friendPage = 1;
                mFriendList.clear();
                presenter.getFriends(friendPage + "");
            }
        });
        imgAite.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Puts an @ at the cursor; this goes through the Editable, so AtEdittext sees it
                // as typed text.
                int curPosition = commentText.getSelectionStart();//获取光标所在位置
                Editable edit = commentText.getText();
                edit.insert(curPosition, "@");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Reply hints name the author of the targeted comment, read from mList at the given
        // positions.
        if (type == 2) {
            if (childPosition == -1) {
                commentText.setHint("回复 " + mList.get(position).getUsername() + " 的评论:");
            } else {
                commentText.setHint("回复 " + mList.get(position).getChild().get(childPosition).getUsername() + " 的评论:");
            }

        }

        imgSend
                .setOnClickListener(new View.OnClickListener()

                {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        if (TextUtils.isEmpty(token)) {
                            startActivity(new Intent(ArticleDetailsActivity.this, VerifyLoginActivity.class));
                        } else if (type == 1) {
                            // A top-level comment sends "0" for both parent ids; empty or
                            // all-space text is refused with a toast.
                            commentContent = commentText.getText().toString().trim();
                            if (!TextUtils.isEmpty(commentContent)) {
                                if (activityType == 3) {
                                    presenter.sendComment("answer", bean.getId() + "", commentContent, "0", "0", "");
                                } else {
                                    presenter.sendComment("artice", bean.getId() + "", commentContent, "0", "0", "");
                                }
                                dialog.dismiss();
                            } else {
                                ToastHelper.show("评论内容不能为空");
                            }
                        } else {
                            replyContent = commentText.getText().toString().trim();
                            if (!TextUtils.isEmpty(replyContent)) {
                                // commentId is the comment replied to, top-level or child, while
                                // the next argument is always the group's top-level id; replying
                                // to child 2 of group 0 sends the child's id and group 0's id.
                                if (childPosition == -1) {
                                    commentId = mList.get(position).getId();
                                } else {
                                    commentId = mList.get(position).getChild().get(childPosition).getId();
                                }
                                if (activityType == 3) {
                                    presenter.sendComment("answer", bean.getId() + "", replyContent, commentId + "", mList.get(position).getId() + "", "");
                                } else {
                                    presenter.sendComment("artice", bean.getId() + "", replyContent, commentId + "", mList.get(position).getId() + "", "");
                                }

                                dialog.dismiss();
                            } else {
                                ToastHelper.show("回复内容不能为空");
                            }
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });

        dialog.show();
    }

    /**
     * If the picker is already open only its data is replaced, which is how load-more pages
     * appear; otherwise the sheet, its paging and its adapter are built. Picking a friend inserts
     * a mention into the current commentText and closes the picker.
     */
    private void showFriendDialog(List<FriendsBean.DataBean> list) {
        if (friendDialog != null && friendDialog.isShowing()) {
            friendsAdapter.setData(list);
        } else {
            friendDialog = new BottomSheetDialog(this, R.style.DialogTheme);
            View view = LayoutInflater.from(this).inflate(R.layout.friend_dialog_layout, null);
            RecyclerView recyclerView = view.findViewById(R.id.rv_friend);
            SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
            friendDialog.setContentView(view);
            initFriendRefreshLayout(refreshLayout);
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            behavior.setPeekHeight(view.getMeasuredHeight());
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(mLinearLayoutManager);
            friendsAdapter = new FriendsRecycleAdapter(this);
            friendsAdapter.setData(list);
            recyclerView.setAdapter(friendsAdapter);
            friendsAdapter.setItemClickListener(new FriendsRecycleAdapter.ItemClickListener() {
                @Override
                public void onItemClick(String userId, String nickname) {
                    commentText.insertMention(nickname, userId);
                    friendDialog.dismiss();
                }
            });
            friendDialog.show();
        }

    }

    /**
     * Builds the same sheet as showOuterDialog for taps in the comment lists; its send handler
     * does not look at the token before posting.
     */
    private void showDialog(int type, int position, int childPosition) {
        commentPosition = position;
        commentType = type;
        dialog = new BottomSheetDialog(this, R.style.DialogTheme);
        View view = LayoutInflater.from(this).inflate(R.layout.comment_video_dialog, null);
        commentText = view.findViewById(R.id.et_comment);

        ImageView imgAite = view.findViewById(R.id.img_aite);
        ImageView imgSend = view.findViewById(R.id.img_send);
        dialog.setContentView(view);
        commentText.setFocusable(true);   //设置能够获得焦点
        commentText.setFocusableInTouchMode(true);//设置为触摸获得焦点
        commentText.requestFocus();
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        behavior.setPeekHeight(view.getMeasuredHeight());
        commentText.setOnJumpListener(new AtEdittext.OnJumpListener() {
            @Override
            public void goToChooseContact(int start) {
                friendPage = 1;
                mFriendList.clear();
                presenter.getFriends(friendPage + "");
            }
        });
        imgAite.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                int curPosition = commentText.getSelectionStart();//获取光标所在位置
                Editable edit = commentText.getText();
                edit.insert(curPosition, "@");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        if (type == 2) {
            if (childPosition == -1) {
                commentText.setHint("回复 " + mList.get(position).getUsername() + " 的评论:");
            } else {
                commentText.setHint("回复 " + mList.get(position).getChild().get(childPosition).getUsername() + " 的评论:");
            }

        }

        imgSend
                .setOnClickListener(new View.OnClickListener()

                {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        if (type == 1) {
                            commentContent = commentText.getText().toString().trim();
                            if (!TextUtils.isEmpty(commentContent)) {
                                if (activityType == 3) {
                                    presenter.sendComment("answer", bean.getId() + "", commentContent, "0", "0", "");
                                } else {
                                    presenter.sendComment("artice", bean.getId() + "", commentContent, "0", "0", "");
                                }
                                dialog.dismiss();
                            } else {
                                ToastHelper.show("评论内容不能为空");
                            }
                        } else {
                            replyContent = commentText.getText().toString().trim();
                            if (!TextUtils.isEmpty(replyContent)) {
                                if (childPosition == -1) {
                                    commentId = mList.get(position).getId();
                                } else {
                                    commentId = mList.get(position).getChild().get(childPosition).getId();
                                }

                                if (activityType == 3) {
                                    presenter.sendComment("answer", bean.getId() + "", replyContent, commentId + "", mList.get(position).getId() + "", "");
                                } else {
                                    presenter.sendComment("artice", bean.getId() + "", replyContent, commentId + "", mList.get(position).getId() + "", "");
                                }

                                dialog.dismiss();
                            } else {
                                ToastHelper.show("回复内容不能为空");
                            }
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });

        dialog.show();
    }

    /********************************************************* 分享好友 ********************************************************/
    private void showShareDialog() {
        dialog = new BottomSheetDialog(this, R.style.DialogTheme);
        View view = LayoutInflater.from(this).inflate(R.layout.share_dialog_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv_friend);
        TextView tvWx = view.findViewById(R.id.tv_wx);
        TextView tvQq = view.findViewById(R.id.tv_qq);
        TextView tvWb = view.findViewById(R.id.tv_wb);
        TextView tvMore = view.findViewById(R.id.tv_more);
        LinearLayout layoutDel = view.findViewById(R.id.layout_del);
        TextView tvReport = view.findViewById(R.id.tv_report);
        TextView tvSave = view.findViewById(R.id.tv_save);
        TextView tvLink = view.findViewById(R.id.tv_link);
        TextView tvNoInterest = view.findViewById(R.id.tv_no_interest);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        dialog.setContentView(view);
        tvWb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                ToastHelper.show("此功能暂未开通");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        if (!TextUtils.isEmpty(token)) {
            if (bean != null && bean.getUserinfo().getId() == userinfoBean.getUser_id()) {
                layoutDel.setVisibility(View.VISIBLE);
            } else {
                layoutDel.setVisibility(View.GONE);
            }
        } else {
            layoutDel.setVisibility(View.GONE);
        }

        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                ConfirmDialog confirmDialog = new ConfirmDialog();
                // After confirmation the content is deleted with type 2 for articles and 3
                // otherwise; toDel closes the screen on success.
                confirmDialog.show(ArticleDetailsActivity.this, "确定要删除吗？", new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void positive() {
                        if (activityType == 2) {
                            presenter.deleteArticle(id + "", 2);
                        } else {
                            presenter.deleteArticle(id + "", 3);
                        }
                    }

                    @Override
                    public void negative() {

                    }
                });
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                ToastHelper.show("此功能暂未开通");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                toShareWX();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tvQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                toShareQQ();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Report needs a token and loaded details; the int id and activityType are passed
                // on.
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(ArticleDetailsActivity.this, VerifyLoginActivity.class));
                } else if (bean != null) {
                    dialog.dismiss();
                    Intent intent = new Intent(ArticleDetailsActivity.this, ReportActivity.class);
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("activityType", activityType);
                    startActivity(intent);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // With no network only a toast shows and the sheet stays open; otherwise the share
                // link for the answer or article gets the host prefix and is copied, then the
                // sheet closes.
                if (!NetWorkUtils.isNetWorkAvailable(MyApplication.context)) {
                    ToastHelper.show("当前没有网络连接");
                } else {
                    if (bean != null) {
                        if (activityType == 3) {
                            setClipboard("http://app.example" + bean.getAnswer_share());
                        } else {
                            setClipboard("http://app.example" + bean.getContent_share());

                        }
                    }
                    dialog.dismiss();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tvNoInterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Nothing is sent before details load; answers send the question id, articles
                // their own id, and noInterest closes the screen on success.
                if (bean == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if (activityType == 3) {
                    presenter.markNotInterested("answer", bean.getQuestion_id() + "");
                } else {
                    presenter.markNotInterested("artice", bean.getId() + "");
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Read after setContentView so the view has its sheet parent; the peek height lets the
        // sheet open at full height.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        behavior.setPeekHeight(view.getMeasuredHeight());
        dialog.show();
    }

    /**
     * Shares a web link to SHARE_MEDIA.WEIXIN: the host prefix plus the answer or article share
     * path, the title, the app's share icon and a fixed description. Before details load, url and
     * title stay empty, so only the prefix is shared.
     */
    private void toShareWX() {
        String url = "";
        String title = "";
        UMWeb web = null;
        if (activityType == 3) {
            if (bean != null) {
                url = bean.getAnswer_share();
                title = bean.getTitle();
            }
            web = new UMWeb("http://app.example" + url);
            web.setTitle(title);//标题
            web.setThumb(new UMImage(this, R.mipmap.ic_share_logo));
            web.setDescription("点击查看详情");//描述
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).withMedia(web).share();

        } else {
            if (bean != null) {
                url = bean.getContent_share();
                title = bean.getTitle();
            }
            web = new UMWeb("http://app.example" + url);
            web.setTitle(title);//标题
            web.setThumb(new UMImage(this, R.mipmap.ic_share_logo));
            web.setDescription("点击查看详情");//描述
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).withMedia(web).share();

        }
    }

    /**
     * Same as toShareWX with SHARE_MEDIA.QQ as the platform.
     */
    private void toShareQQ() {
        String url = "";
        String title = "";
        UMWeb web = null;
        if (activityType == 3) {
            if (bean != null) {
                url = bean.getAnswer_share();
                title = bean.getTitle();
            }
            web = new UMWeb("http://app.example" + url);
            web.setTitle(title);//标题
            web.setThumb(new UMImage(this, R.mipmap.ic_share_logo));
            web.setDescription("点击查看详情");//描述
            new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).withMedia(web).share();

        } else {
            if (bean != null) {
                url = bean.getContent_share();
                title = bean.getTitle();
            }
            web = new UMWeb("http://app.example" + url);
            web.setTitle(title);//标题
            web.setThumb(new UMImage(this, R.mipmap.ic_share_logo));
            web.setDescription("点击查看详情");//描述
            new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).withMedia(web).share();

        }
    }

    /**
     * Logs the stored user into TUIKit with a signature made by UserSigUtils. On success it
     * replaces the chat cache with the target's id and avatar and starts ChatActivity for a
     * one-to-one chat (type 1). Starting from the application context needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private void sendFriend(String userId, String nickname, String faceUrl) {
        // This local bean is the login record from preferences and hides the details field of the
        // same name.
        RegisterBean.DataBean.UserinfoBean bean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(this, "loginData");
        String userSig = UserSigUtils.genUserSig(bean.getUser_id() + "");
        TUIKit.login(bean.getUser_id() + "", userSig, new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                Log.i("TAG", "errCode:" + errCode + " errMsg:" + errMsg);

            }

            @Override
            public void onSuccess(Object data) {
                ChatCacheUtils.clear();
                ChatCacheUtils.saveChatId(userId);
                ChatCacheUtils.saveAvatar(faceUrl, userId);
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                //对方的id，如果是群钩啊，就是群id
                chatInfo.setId(userId);
                //要跟聊天的人的昵称
                chatInfo.setChatName(nickname);
                Intent intent = new Intent(MyApplication.getInstance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent);
            }


        });
    }

    /**
     * Copies the text as plain-text ClipData under a fixed label and confirms with a toast.
     */
    private void setClipboard(String content) {
        ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("Label", content);
        myClipboard.setPrimaryClip(myClip);
        ToastHelper.show("链接已复制");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        String mToken = PrefsHelper.getString(MyApplication.context, "token", "");
        // When logged in, paging restarts, mList is cleared and the adapter told at once so old
        // rows are gone, then details and page 1 are requested again; logged-out users are loaded
        // only in initView.
        if (!TextUtils.isEmpty(mToken)) {
            page = 1;
            mList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (activityType == 2) {
                presenter.getComments("artice", id + "", "1");
                presenter.getArticleDetails(id + "");
            } else {
                presenter.getQuestionDetails(id + "");
                presenter.getComments("answer", id + "", "1");
            }
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        publish = getIntent().getIntExtra("publish", -1);
        if (publish != -1) {
            EventBus.getDefault().post("publish_skip");
        }
    }

    @Override
    public void getCommentOuterData(GetCommentBean value) {
        if (value.getCode() == 1) {
            commentsList = value.getData();
            mList.addAll(commentsList);
            initExpandableListView(mList);
        } else {
            if (loadingMore && page > 1) {
                page--;
            }
            ToastHelper.show(value.getMsg());
        }
        loadingMore = false;
    }

    @Override
    public void getCommentPopData(GetCommentBean value) {
        if (value.getCode() == 1) {
            commentsList = value.getData();
            mList.addAll(commentsList);
            showCommentDialog(mList);
        } else {
            ToastHelper.show(value.getMsg());
        }
    }

    /**
     * If the popup is open it is rebound with the title count and empty state updated; else the
     * sheet is built. Building it points the tvTitle field at the sheet's title view, so later
     * tvTitle writes go there, not to the screen's.
     */
    private void showCommentDialog(List<GetCommentBean.DataBean> list) {
        if (showCommentDialog != null && showCommentDialog.isShowing()) {
            initExpandableListView(list, commentElv);
            tvTitle.setText("共" + list.size() + "条评论");
            // An empty list shows the empty-state layout, e.g. zero comments give "共0条评论" and the
            // empty view.
            if (list.size() > 0) {
                emoty.setVisibility(View.GONE);
            } else {
                emoty.setVisibility(View.VISIBLE);
            }
        } else {
            showCommentDialog = new BottomSheetDialog(this, R.style.DialogTheme);
            View view = LayoutInflater.from(this).inflate(R.layout.comment_video_dialog_layout, null);
            tvTitle = view.findViewById(R.id.tv_title);
            ImageView imgClose = view.findViewById(R.id.img_close);
            EditText editText = view.findViewById(R.id.et_comment);
            ImageView imgAite = view.findViewById(R.id.img_aite);
            emoty = view.findViewById(R.id.layout_empty);
            if (list.size() > 0) {
                emoty.setVisibility(View.GONE);
            } else {
                emoty.setVisibility(View.VISIBLE);
            }
            SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
            commentElv = view.findViewById(R.id.comment_elv);
            showCommentDialog.setContentView(view);
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            behavior.setPeekHeight(view.getMeasuredHeight());
            tvTitle.setText("共" + list.size() + "条评论");
            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    // Both the sheet's input and its @ icon open a new top-level comment sheet
                    // instead of typing here.
                    showDialog(1, 0, 0);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            imgAite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    showDialog(1, 0, 0);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    showCommentDialog.dismiss();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            initRefreshLayout(refreshLayout);
            initExpandableListView(list, commentElv);
            showCommentDialog.show();
        }

    }

    /**
     * Paging for the popup comment sheet: it raises page and calls loadMoreComments, and leaves
     * loadingMore unset, so a failure here does not step page back.
     */
    public void initRefreshLayout(SmartRefreshLayout refreshLayout) {
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                if (activityType == 2) {
                    presenter.loadMoreComments("artice", id + "", page + "");
                } else {
                    presenter.loadMoreComments("answer", id + "", page + "");
                }
                refreshlayout.finishLoadMore(true);
            }
        });
    }


    /**
     * Same binding as the one-argument version for the given list view, but its praise callbacks
     * below send requests without checking the token.
     */
    private void initExpandableListView(List<GetCommentBean.DataBean> list, CommentExpandableListView commentElv) {
        commentElv.setGroupIndicator(null);
        adapter = new CommentExpandAdapter(this, list);
        commentElv.setAdapter(adapter);
        for (int i = 0; i < list.size(); i++) {
            commentElv.expandGroup(i);
        }
        commentElv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                //不要让分组被点击后收起来，
                showDialog(2, groupPosition, -1);
                return true;
            }
        });
        commentElv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                showDialog(2, groupPosition, childPosition);
                return false;
            }
        });
        commentElv.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                //当前展开的分组
            }
        });

        // 设置用户行为监听
        adapter.setListener(new CommentExpandAdapter.CommentActionListener() {

            @Override
            public void onHeadClick(int type) {
                Intent intent = new Intent(ArticleDetailsActivity.this, MyHomepageActivity.class);
                intent.putExtra("userId", "" + type);
                startActivity(intent);
            }

            @Override
            public void onMainPraiseClick(int position, int count, ImageButton isManPraiseBtn, TextView tvManPraiseCount, int mode, int id) {
                // Same counting rules as the main list: mode 1 lowers the count on unlike and
                // keeps it on like, any other mode raises it on like and keeps it on unlike; mList
                // is updated to match.
                if (mode == 1) {
                    if (isManPraiseBtn.isSelected()) {
                        isManPraiseBtn.setSelected(false);
                        count--;
                        tvManPraiseCount.setText("" + count);
                        mList.get(position).setLike_num(count);
                        mList.get(position).setIs_like(0);
                        presenter.praise("comment", "" + id, "0");

                    } else {
                        isManPraiseBtn.setSelected(true);
                        tvManPraiseCount.setText("" + count);
                        mList.get(position).setLike_num(count);
                        mList.get(position).setIs_like(1);
                        presenter.praise("comment", "" + id, "1");

                    }
                } else {
                    if (isManPraiseBtn.isSelected()) {
                        isManPraiseBtn.setSelected(false);
                        tvManPraiseCount.setText("" + count);
                        mList.get(position).setLike_num(count);
                        mList.get(position).setIs_like(0);
                        presenter.praise("comment", "" + id, "0");

                    } else {
                        isManPraiseBtn.setSelected(true);
                        count++;
                        tvManPraiseCount.setText("" + count);
                        mList.get(position).setLike_num(count);
                        mList.get(position).setIs_like(1);
                        presenter.praise("comment", "" + id, "1");
                    }
                }
            }

            @Override
            public void onPraiseClick(final int position, final int position2, int count, ImageButton isPraiseBtn, TextView tvPraiseCount, int mode, int id) {
                // Reply praise follows the same mode rules, writing into child position2 of group
                // position in mList.
                if (mode == 1) {
                    if (isPraiseBtn.isSelected()) {
                        isPraiseBtn.setSelected(false);
                        count--;
                        tvPraiseCount.setText("" + count);
                        mList.get(position).getChild().get(position2).setLike_num(count);
                        mList.get(position).getChild().get(position2).setIs_like(0);
                        presenter.praise("comment", "" + id, "0");
                    } else {
                        isPraiseBtn.setSelected(true);
                        tvPraiseCount.setText("" + count);
                        mList.get(position).getChild().get(position2).setLike_num(count);
                        mList.get(position).getChild().get(position2).setIs_like(1);
                        presenter.praise("comment", "" + id, "1");
                    }
                } else {
                    if (isPraiseBtn.isSelected()) {
                        isPraiseBtn.setSelected(false);
                        tvPraiseCount.setText("" + count);
                        mList.get(position).getChild().get(position2).setLike_num(count);
                        mList.get(position).getChild().get(position2).setIs_like(0);
                        presenter.praise("comment", "" + id, "0");
                    } else {
                        isPraiseBtn.setSelected(true);
                        count++;
                        tvPraiseCount.setText("" + count);
                        mList.get(position).getChild().get(position2).setLike_num(count);
                        mList.get(position).getChild().get(position2).setIs_like(1);
                        presenter.praise("comment", "" + id, "1");
                    }
                }

            }
        });
    }

    @Override
    public void onStart() {
        // Reports the start to NBSApplicationStateMonitor before super.onStart, then closes the
        // start trace.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before super.onStop runs.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key code with NBS and leaves the handling to the default implementation.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so all of that call falls inside the trace until
        // activityCreateEndIns.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }
}
