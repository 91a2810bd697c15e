/*
 * Shows one dynamic post with its author, follow state, like count, images and a paged comment
 * tree, and lets the user like, follow, comment, reply, delete and mention friends. Requests go
 * out through the CommentApi presenter, and the results come back through the QuestionCommentView
 * and BehaviorView callbacks, which update fields and views. mList holds the comment pages loaded
 * so far and is the same list the comment adapters receive, so adapter positions index straight
 * into it. Paging state (page, friendPage and their loading flags) moves forward before each
 * request and is stepped back in the error callbacks. A successful comment or delete resets page
 * to 1, clears mList and reloads the details and the first page.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.FriendsRecycleAdapter;
import com.selvivan.fanwan.adapter.ShareRecycleAdapter;
import com.selvivan.fanwan.adapter.WenDaPictureAdapter;
import com.selvivan.fanwan.adapter.WenDaPictureSpecialAdapter;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.GetCommentBean;
import com.selvivan.fanwan.model.QuestionsDetailsBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.net.NetWorkUtils;
import com.selvivan.fanwan.txim.ChatActivity;
import com.selvivan.fanwan.widget.AtEdittext;
import com.selvivan.fanwan.widget.CommentExpandableListView;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.chat.ChatCacheUtils;
import app.chat.UserSigUtils;
import app.comment.CommentExpandAdapter;
import app.net.api.BehaviorApi;
import app.net.api.CommentApi;
import app.ui.widget.GridSpaceItemDecoration;
import ait.mention.AitUtil;
import app.util.DateUtils;
import app.util.DialogHelper;
import app.util.NumberFormatUtils;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.BehaviorView;
import app.view.QuestionCommentView;
import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself as the click listener for the bound header and bottom-bar views. It also acts
 * as the view the presenter calls back into, so every result below arrives through one of the
 * overridden callback methods.
 */
public class DynamicDetailsActivity extends BaseActivity implements View.OnClickListener, QuestionCommentView, BehaviorView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.img_right)
    public ImageView imgRight;
    @BindView(R.id.tv_title)
    public TextView tvmTitle;
    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.img_name)
    public ImageView imgName;
    @BindView(R.id.img_attention)
    public ImageView imgAttention;
    @BindView(R.id.tv_attention)
    public TextView tvAttention;
    @BindView(R.id.image_one)
    public ImageView imageOne;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_comment_count)
    public TextView tvCommentCount;
    @BindView(R.id.comment_elv)
    public CommentExpandableListView expandableListView;
    @BindView(R.id.img_praise_bottom)
    public ImageButton imgPraiseBottom;
    @BindView(R.id.tv_comment_bottom)
    public TextView tvCommentBottom;
    @BindView(R.id.tv_praise_bottom)
    public TextView tvPraiseBottom;
    @BindView(R.id.layout_attention)
    public LinearLayout layoutAttention;
    @BindView(R.id.img_audit)
    public ImageView imgAudit;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.layout_no_network)
    public LinearLayout layoutNoNetwork;
    @BindView(R.id.tv_retry)
    public TextView tvRetry;

    /**
     * Post id read from the "id" intent extra, or -1 when the extra is missing. It is sent as a
     * decimal string with the details, comment-list and comment-page requests.
     */
    private int id;
    /**
     * Taken from the "publish" intent extra. Any value other than -1 makes onDestroy post
     * "publish_skip" on the default EventBus.
     */
    private int publish;
    /**
     * Follow-state code copied from getIs_follow. toAttention moves it between 0 and 1 and between
     * 2 and 3, and each of the four values has its own label and icon.
     */
    private int count;
    private int collectCount;
    /**
     * Like count for the post. getDetailsData sets it, and the bottom praise button changes it by
     * one before the server answers.
     */
    private int praiseCount;
    /**
     * Author's fan count. It is seeded from the details and moved up or down by toAttention.
     */
    private int fansCount;
    /**
     * Chooses the action sent on a follow click: true sends "1" and false sends "0".
     * getDetailsData sets it to true for follow states 2 and 0 (and any other unknown value), and
     * to false for 1 and 3.
     */
    private boolean isAttention = false;
    private String token;
    private CommentApi presenter;
    /**
     * Post details, null until the first successful getDetailsData. The click handlers that check
     * it fall back to id 0 while it is null.
     */
    private QuestionsDetailsBean.DataBean bean;
    private RegisterBean.DataBean.UserinfoBean userinfoBean;
    /**
     * One-based comment page number, shared by the inline list and the popup list.
     */
    private int page = 1;
    /**
     * Set just before a load-more request. The error paths step the matching page counter back
     * only while its flag is set and the page is above 1, so a failed first page never takes the
     * counter to 0.
     */
    private boolean loadingMore, loadingMoreFriends;
    /**
     * Comments from every page loaded so far. It is cleared before each reload of page 1, and
     * adapter group and child positions are used as indexes into this list.
     */
    private List<GetCommentBean.DataBean> mList = new ArrayList<>();
    private CommentExpandAdapter adapter;
    private BottomSheetDialog dialog;
    private String commentContent;
    private int commentPosition;
    /**
     * Input box of the compose dialog opened most recently. The friend picker inserts its mention
     * here.
     */
    private AtEdittext commentText;
    private String replyContent;
    private int commentId;
    /**
     * Set to 1 for a new comment and 2 for a reply. toComment reads it to choose the success
     * toast.
     */
    private int commentType;
    private int friendPage = 1;
    private List<GetCommentBean.DataBean> commentOuterList = new ArrayList<>();
    private List<GetCommentBean.DataBean> commentsList;
    private List<FriendsBean.DataBean> data;
    /**
     * Friends from every friend page loaded so far. It is cleared whenever the mention picker is
     * reopened from page 1.
     */
    private List<FriendsBean.DataBean> mFriendList = new ArrayList<>();
    private FriendsRecycleAdapter friendsAdapter;
    private BottomSheetDialog friendDialog;
    public ArrayList<FriendsBean.DataBean> friendList = new ArrayList<>();
    /**
     * Popup comment dialog and its views, kept so that a later page can refresh the open dialog in
     * place instead of building a new one.
     */
    private BottomSheetDialog showCommentDialog;
    private LinearLayout emoty;
    private CommentExpandableListView commentElv;
    private TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_details;
    }

    @Override
    public void initData() {

    }

    /**
     * Runs before onResume. It wires the click handlers, reads the title, id and publish extras
     * and the stored login, and creates the presenter.
     */
    @Override
    public void initView() {
        // Reports a behavior event with a fixed code. The result arrives in setBehavior, which
        // ignores it.
        new BehaviorApi(this).reportBehavior("1009");
        imgBack.setOnClickListener(this);
        imgRight.setOnClickListener(this);
        imgAttention.setOnClickListener(this);
        tvCommentBottom.setOnClickListener(this);
        tvPraiseBottom.setOnClickListener(this);
        layoutAttention.setOnClickListener(this);
        imgPraiseBottom.setOnClickListener(this);
        imgHead.setOnClickListener(this);
        tvRetry.setOnClickListener(this);
        layoutNoNetwork.setOnClickListener(null);
        String title = getIntent().getStringExtra("title");
        tvmTitle.setText(title);
        id = getIntent().getIntExtra("id", -1);
        publish = getIntent().getIntExtra("publish", -1);
        // Null when nobody is logged in. getDetailsData reads it only after checking that the
        // token is non-empty.
        userinfoBean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(MyApplication.appContext, "loginData");
        token = PrefsHelper.getString(MyApplication.appContext, "token", "");
        presenter = new CommentApi(this);
        // Logged-in users load the details in onResume
        if (TextUtils.isEmpty(token)) {
            // Anonymous users load the details and comment page 1 here, because onResume reloads
            // only when a token exists.
            presenter.getDetails(id + "");
            presenter.getCommentList("dynamic", id + "", "1");
        }
        initRefreshLayout();
    }

    /**
     * Sets up load-more paging for the inline comment list; pull-to-refresh is turned off.
     */
    public void initRefreshLayout() {
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshController) {
                // The page is advanced before the request and is stepped back if the request
                // fails.
                page++;
                loadingMore = true;
                presenter.getCommentList("dynamic", id + "", page + "");
                // Closes the footer as soon as the request is sent, without waiting for the
                // response. The list grows later in getCommentOuterData.
                refreshController.finishLoadMore(true);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Retry clears the comments and reloads the details and page 1, the same reload that
            // onResume performs.
            case R.id.tv_retry:
                NetWorkUtils.network(layoutNoNetwork);
                mList.clear();
                page = 1;
                presenter.getDetails(id + "");
                presenter.getCommentList("dynamic", id + "", page + "");
                break;
            case R.id.img_back:
                finish();
                break;
            // The confirm dialog sends the delete request only on the positive button. toDel
            // closes the screen when it succeeds.
            case R.id.img_right:
                DialogHelper dialogHelper = new DialogHelper();
                dialogHelper.showNoContentDialog(this, "确定要删除动态吗？", new DialogHelper.ActionCallback() {
                    @Override
                    public void positive() {
                        presenter.deleteDynamics(id + "", 1);
                    }

                    @Override
                    public void negative() {

                    }
                });
                break;
            case R.id.img_head:
                // Opens the homepage only when network2 reports true. If the details are not
                // loaded yet, the user id passed is 0.
                if (NetWorkUtils.network2()) {
                    int userId = 0;
                    if (bean != null) {
                        userId = bean.getUserinfo().getId();
                    }
                    Intent intent = new Intent(this, MyHomepageActivity.class);
                    intent.putExtra("userId", userId + "");
                    startActivity(intent);
                }
                break;
            // Sends the follow or unfollow request chosen by isAttention. Example: with follow
            // state 0, isAttention is true, so "1" is sent; a response whose action is 1 then
            // moves count from 0 to 1 in toAttention.
            case R.id.layout_attention:
                int targetId = 0;
                int dynamicId = 0;
                if (bean != null) {
                    targetId = bean.getUserinfo().getId();
                    dynamicId = bean.getId();
                }
                if (isAttention) {
                    presenter.follow("user", targetId + "", "1", "dynamic", dynamicId + "");
                } else {
                    presenter.follow("user", targetId + "", "0", "dynamic", dynamicId + "");
                }
                break;
            case R.id.tv_comment_bottom:
                // Type 1 opens a new-comment box, so the position arguments are not used.
                showOuterDialog(1, 0, 0);
                break;
            case R.id.img_praise_bottom:
                // Anonymous users are sent to the login screen instead of liking.
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(this, VerifyLoginActivity.class));
                } else {
                    int dynamicIdPraise = 0;
                    if (bean != null) {
                        dynamicIdPraise = bean.getId();
                    }
                    // The like count and icon change before the server answers. Example: a count
                    // of 5 with the icon not selected becomes 6, the icon is selected and action
                    // "1" is sent. toPraise only shows the server message when the code is not 1;
                    // the local change stays as it is.
                    if (imgPraiseBottom.isSelected()) {
                        praiseCount--;
                        imgPraiseBottom.setSelected(false);
                        tvPraiseBottom.setText(NumberFormatUtils.formatNumber(praiseCount));
                        presenter.praise("dynamic", dynamicIdPraise + "", "0");
                    } else {
                        praiseCount++;
                        imgPraiseBottom.setSelected(true);
                        tvPraiseBottom.setText(NumberFormatUtils.formatNumber(praiseCount));
                        presenter.praise("dynamic", dynamicIdPraise + "", "1");
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Screens that opened this one with a "publish" extra are told through the event bus when
        // it is destroyed.
        if (publish != -1) {
            EventBus.getDefault().post("publish_skip");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The token and stored login are read again so that click handlers and the owner check
        // see a login made on another screen.
        token = PrefsHelper.getString(MyApplication.appContext, "token", "");
        userinfoBean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(MyApplication.appContext, "loginData");
        // Logged-in users reload on every resume, including the first one after initView. The list
        // is cleared and the adapter notified first, so the old rows disappear before the new
        // pages arrive.
        if (!TextUtils.isEmpty(token)) {
            mList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            page = 1;
            presenter.getDetails(id + "");
            presenter.getCommentList("dynamic", id + "", page + "");
        }
    }

    @Override
    public void toAttention(AttentionBean bean) {
        if (bean.getCode() == 1) {
            if (Integer.parseInt(bean.getData().getAction()) == 1) {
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
    public void toError(String msg) {
        if (loadingMore && page > 1) {
            page--;
        }
        if (loadingMoreFriends && friendPage > 1) {
            friendPage--;
        }
        loadingMore = false;
        loadingMoreFriends = false;
        ToastHelper.showToastCentered("网络错误，请稍后再试");
        NetWorkUtils.network(layoutNoNetwork);
    }

    @Override
    public void toComment(CommentBean bean) {
        if (bean.getCode() == 1) {
            page = 1;
            mList.clear();
            presenter.getDetails(id + "");
            presenter.getCommentList("dynamic", id + "", page + "");
            if (commentType == 1) {
                ToastHelper.showToastCentered("评论成功");
            } else {
                ToastHelper.showToastCentered("回复成功");
            }
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void toPraise(CommonBean bean) {
        if (bean.getCode() != 1) {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    /**
     * After deleting a comment the details and the list are reloaded, so the "评论N" header and
     * the bottom counter are refreshed too.
     */
    @Override
    public void toCommentDel(CommonBean bean) {
        if (bean.getCode() == 1) {
            ToastHelper.showToastCentered("删除成功");
            page = 1;
            mList.clear();
            presenter.getDetails(id + "");
            presenter.getCommentList("dynamic", id + "", page + "");
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void noInterest(CommonBean bean) {

    }

    @Override
    public void toDel(CommonBean bean) {
        if (bean.getCode() == 1) {
            ToastHelper.showToastCentered("删除成功");
            finish();
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void setBehavior(CommonBean bean) {

    }

    @Override
    public void toFriends(FriendsBean bean) {
        if (bean.getCode() == 1) {
            data = bean.getData();
            mFriendList.addAll(data);
            showFriendDialog(mFriendList);
        } else {
            if (loadingMoreFriends && friendPage > 1) {
                friendPage--;
            }
            ToastHelper.showToastCentered(bean.getMsg());
        }
        loadingMoreFriends = false;
    }

    @Override
    public void getDetailsData(QuestionsDetailsBean bean) {
        if (bean.getCode() == 1) {
            this.bean = bean.getData();
            // count and the label must stay in step, because toAttention only steps from the four
            // known values.
            count = this.bean.getIs_follow();
            if (this.bean.getIs_follow() == 1) {
                isAttention = false;
                tvAttention.setText("已关注");
                imgAttention.setImageResource(R.mipmap.ic_comment_yi);
            } else if (this.bean.getIs_follow() == 2) {
                isAttention = true;
                tvAttention.setText("回关");
                imgAttention.setImageResource(R.mipmap.ic_comment_hui);
            } else if (this.bean.getIs_follow() == 3) {
                isAttention = false;
                tvAttention.setText("互相关注");
                imgAttention.setImageResource(R.mipmap.ic_comment_hu);
            } else {
                isAttention = true;
                tvAttention.setText("关注");
                imgAttention.setImageResource(R.mipmap.ic_add_yellow);
            }
            // A post with state 0 has liking, commenting and following turned off and the audit
            // image shown. Every other state turns them back on, which matters when the details
            // are reloaded.
            if (this.bean.getState() == 0) {
                imgPraiseBottom.setEnabled(false);
                tvCommentBottom.setEnabled(false);
                layoutAttention.setVisibility(View.GONE);
                imgAudit.setVisibility(View.VISIBLE);
            } else {
                imgPraiseBottom.setEnabled(true);
                tvCommentBottom.setEnabled(true);
                layoutAttention.setVisibility(View.VISIBLE);
                imgAudit.setVisibility(View.GONE);
            }
            // The owner check runs only with a token, because userinfoBean comes from the stored
            // login. When the post belongs to the current user, the right icon becomes a delete
            // button and following is turned off.
            if (!TextUtils.isEmpty(token)) {
                if (this.bean.getUserinfo().getId() == userinfoBean.getUser_id()) {
                    imgRight.setVisibility(View.VISIBLE);
                    imgRight.setImageDrawable(getResources().getDrawable(R.mipmap.ic_shanchu_black));
                    layoutAttention.setEnabled(false);
                } else {
                    imgRight.setVisibility(View.GONE);
                    layoutAttention.setEnabled(true);
                }
            }
            if (this.bean.getIs_like() == 1) {
                imgPraiseBottom.setSelected(true);
            } else {
                imgPraiseBottom.setSelected(false);
            }
            collectCount = this.bean.getCollect_num();
            praiseCount = this.bean.getLike_num();
            tvPraiseBottom.setText(NumberFormatUtils.formatNumber(this.bean.getLike_num()));
            tvCommentBottom.setText(NumberFormatUtils.formatNumber(this.bean.getComment_num()));
            tvCommentCount.setText("评论" + this.bean.getComment_num());
            // The avatar path is appended to a fixed media host prefix.
            Glide.with(this).load("http://media.example" + this.bean.getUserinfo().getAvatar()).into(imgHead);
            tvName.setText(this.bean.getUserinfo().getNickname());
            // Identity 2 and 3 show a badge. Other values leave the badge view as the layout or an
            // earlier call left it.
            if (this.bean.getUserinfo().getIdentity() == 2) {
                imgName.setImageResource(R.mipmap.ic_star);
                imgName.setVisibility(View.VISIBLE);
            } else if (this.bean.getUserinfo().getIdentity() == 3) {
                imgName.setImageResource(R.mipmap.ic_kol);
                imgName.setVisibility(View.VISIBLE);
            }
            fansCount = this.bean.getUserinfo().getFans_num();
            // The creation time must be a numeric string, since Long.valueOf throws
            // NumberFormatException on anything else.
            tvTime.setText(DateUtils.formatTime(Long.valueOf(this.bean.getCreatetime())));
            SpannableString spannableString = AitUtil.parseMentionText(this.bean.getTitle(), this);
            tvContent.setText(spannableString);
            // LinkMovementMethod lets the clickable spans built from mentions react to taps.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            if (!TextUtils.isEmpty(this.bean.getImages())) {
                // Image paths are comma-separated. Example: "a.jpg,b.jpg,c.jpg" gives 3 entries
                // and takes the 3-column grid.
                final String[] imgList = this.bean.getImages().split(",");
                // A single image is shown full width, and a tap opens the large-picture screen at
                // position 0.
                if (imgList.length == 1) {
                    ArrayList<String> list = new ArrayList<>();
                    list.clear();
                    list.add(imgList[0]);
                    Glide.with(this).load("http://media.example" + imgList[0]).into(imageOne);
                    imageOne.setVisibility(View.VISIBLE);
                    imageOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(DynamicDetailsActivity.this, ShowBigPicPhoto.class);
                            intent.putStringArrayListExtra("picture_big", list);
                            intent.putExtra("picture_position", 0);
                            startActivity(intent);
                        }
                    });
                } else if (imgList.length == 2 || imgList.length == 4) {
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                    // Details can be reloaded many times, so the spacing decoration is added only
                    // when none is present yet, to keep spacing from stacking.
                    if (recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, 10, 10));
                    }
                    WenDaPictureSpecialAdapter specialAdapter = new WenDaPictureSpecialAdapter(this);
                    recyclerView.setAdapter(specialAdapter);
                    specialAdapter.setPictureUrls(imgList);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                    if (recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, 10, 10));
                    }
                    WenDaPictureAdapter adapter = new WenDaPictureAdapter(this);
                    recyclerView.setAdapter(adapter);
                    adapter.setPictureUrls(imgList);
                }
            }
        } else {
            // This exact server message means the post is gone, so the screen closes. The toast is
            // still shown.
            if (bean.getMsg().equals("数据不存在或已被删除")) {
                finish();
            }
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void getCommentOuterData(GetCommentBean bean) {
        if (bean.getCode() == 1) {
            commentsList = bean.getData();
            mList.addAll(commentsList);
            // Hides the "评论" header while there are no comments and shows it otherwise.
            if (mList.size() == 0) {
                tvCommentCount.setVisibility(View.GONE);
            } else {
                tvCommentCount.setVisibility(View.VISIBLE);
            }
            initExpandableListView(mList);
        } else {
            if (loadingMore && page > 1) {
                page--;
            }
            ToastHelper.showToastCentered(bean.getMsg());
        }
        loadingMore = false;
    }

    @Override
    public void getCommentPopData(GetCommentBean bean) {
        if (bean.getCode() == 1) {
            commentsList = bean.getData();
            mList.addAll(commentsList);
            showCommentDialog(mList);
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    /**
     * Each call builds a new adapter over the given list and expands every group, so replies are
     * always visible.
     */
    private void initExpandableListView(List<GetCommentBean.DataBean> data) {
        expandableListView.setGroupIndicator(null);
        adapter = new CommentExpandAdapter(this, data);
        expandableListView.setAdapter(adapter);
        for (int i = 0; i < data.size(); i++) {
            expandableListView.expandGroup(i);
        }
        // Returning true consumes group clicks, so groups cannot be collapsed.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                return false;
            }
        });
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });
        adapter.setListener(new CommentExpandAdapter.CommentActionListener() {
            @Override
            public void onHeadClick(int userId) {
                Intent intent = new Intent(DynamicDetailsActivity.this, MyHomepageActivity.class);
                intent.putExtra("userId", userId + "");
                startActivity(intent);
            }

            @Override
            public void onPraiseClick(int groupPosition, int childPosition, int praiseCount, ImageButton imgButton, final TextView tvPraiseCount, int isCollect, int collectId) {
                // Only this inline list sends anonymous users to the login screen; the popup list
                // does not check for a token.
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(DynamicDetailsActivity.this, VerifyLoginActivity.class));
                } else if (isCollect == 1) {
                    if (imgButton.isSelected()) {
                        imgButton.setSelected(false);
                        praiseCount--;
                        tvPraiseCount.setText(praiseCount + "");
                        mList.get(groupPosition).getChild().get(childPosition).setLike_num(praiseCount);
                        mList.get(groupPosition).getChild().get(childPosition).setIs_like(0);
                        presenter.praise("comment", collectId + "", "0");
                    } else {
                        imgButton.setSelected(true);
                        tvPraiseCount.setText(praiseCount + "");
                        mList.get(groupPosition).getChild().get(childPosition).setLike_num(praiseCount);
                        mList.get(groupPosition).getChild().get(childPosition).setIs_like(1);
                        presenter.praise("comment", collectId + "", "1");
                    }
                } else {
                    if (imgButton.isSelected()) {
                        imgButton.setSelected(false);
                        tvPraiseCount.setText(praiseCount + "");
                        mList.get(groupPosition).getChild().get(childPosition).setLike_num(praiseCount);
                        mList.get(groupPosition).getChild().get(childPosition).setIs_like(0);
                        presenter.praise("comment", collectId + "", "0");
                    } else {
                        imgButton.setSelected(true);
                        praiseCount++;
                        tvPraiseCount.setText(praiseCount + "");
                        mList.get(groupPosition).getChild().get(childPosition).setLike_num(praiseCount);
                        mList.get(groupPosition).getChild().get(childPosition).setIs_like(1);
                        presenter.praise("comment", collectId + "", "1");
                    }
                }
            }

            @Override
            public void onMainPraiseClick(int groupPosition, int praiseCount, ImageButton imgButton, final TextView tvPraiseCount, int isCollect, int collectId) {
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(DynamicDetailsActivity.this, VerifyLoginActivity.class));
                } else if (isCollect == 1) {
                    if (imgButton.isSelected()) {
                        imgButton.setSelected(false);
                        praiseCount--;
                        tvPraiseCount.setText(praiseCount + "");
                        mList.get(groupPosition).setLike_num(praiseCount);
                        mList.get(groupPosition).setIs_like(0);
                        presenter.praise("comment", collectId + "", "0");
                    } else {
                        imgButton.setSelected(true);
                        tvPraiseCount.setText(praiseCount + "");
                        mList.get(groupPosition).setLike_num(praiseCount);
                        mList.get(groupPosition).setIs_like(1);
                        presenter.praise("comment", collectId + "", "1");
                    }
                } else {
                    if (imgButton.isSelected()) {
                        imgButton.setSelected(false);
                        tvPraiseCount.setText(praiseCount + "");
                        mList.get(groupPosition).setLike_num(praiseCount);
                        mList.get(groupPosition).setIs_like(0);
                        presenter.praise("comment", collectId + "", "0");
                    } else {
                        imgButton.setSelected(true);
                        praiseCount++;
                        tvPraiseCount.setText(praiseCount + "");
                        mList.get(groupPosition).setLike_num(praiseCount);
                        mList.get(groupPosition).setIs_like(1);
                        presenter.praise("comment", collectId + "", "1");
                    }
                }
            }

            @Override
            public void onDelClick(final int id) {
                DialogHelper helper = new DialogHelper();
                helper.showFamilyDialogCustom(DynamicDetailsActivity.this, "删除", "确定删除评论吗？", "取消", "确定", new DialogHelper.ActionCallback() {
                    @Override
                    public void positive() {
                        presenter.deleteComment(id + "");
                    }

                    @Override
                    public void negative() {

                    }
                });
            }

            @Override
            public void onReplyClick(int groupPosition, int childPosition) {
                showDialog(2, groupPosition, childPosition);
            }
        });
    }

    /**
     * Builds a fresh compose sheet on each call and replaces dialog and commentText. Type 1 posts
     * a comment on the post; type 2 replies to the comment at position and childPosition. Send
     * reads bean directly, so it relies on the details having loaded.
     */
    private void showDialog(int type, final int position, final int childPosition) {
        commentPosition = position;
        commentType = type;
        dialog = new BottomSheetDialog(this, R.style.DialogTheme);
        final View view = LayoutInflater.from(this).inflate(R.layout.comment_video_dialog, null);
        commentText = view.findViewById(R.id.et_comment);
        ImageView imgAite = view.findViewById(R.id.img_aite);
        ImageView imgSend = view.findViewById(R.id.img_send);
        dialog.setContentView(view);
        commentText.setFocusable(true);
        commentText.setFocusableInTouchMode(true);
        commentText.requestFocus();
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The peek height is set to the measured content height so the whole input row shows
        // without dragging the sheet.
        behavior.setPeekHeight(view.getMeasuredHeight());
        // Typing a mention trigger reloads the friend list from page 1. toFriends then opens the
        // picker.
        commentText.setOnJumpListener(new AtEdittext.OnJumpListener() {
            @Override
            public void goToChooseContact(int status) {
                friendPage = 1;
                mFriendList.clear();
                presenter.getFriends(friendPage + "");
            }
        });
        imgAite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inserts "@" at the cursor, or at the start of a selection.
                int index = commentText.getSelectionStart();
                Editable editable = commentText.getText();
                editable.insert(index, "@");
            }
        });
        // The reply hint is set only when comments exist. The group's username is used for -1,
        // otherwise the child's.
        if (type == 2 && mList.size() > 0) {
            if (childPosition == -1) {
                commentText.setHint("回复 " + mList.get(position).getUsername() + " 的评论:");
            } else {
                commentText.setHint("回复 " + mList.get(position).getChild().get(childPosition).getUsername() + " 的评论:");
            }
        }
        imgSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    commentContent = commentText.getText().toString().trim();
                    if (!TextUtils.isEmpty(commentContent)) {
                        presenter.addComment("dynamic", bean.getId() + "", commentContent, "0", "0", "");
                        dialog.dismiss();
                    } else {
                        ToastHelper.showToastCentered("评论内容不能为空");
                    }
                } else {
                    replyContent = commentText.getText().toString().trim();
                    if (!TextUtils.isEmpty(replyContent)) {
                        if (childPosition == -1) {
                            commentId = mList.get(position).getId();
                        } else {
                            commentId = mList.get(position).getChild().get(childPosition).getId();
                        }
                        // Sends the id of the comment being replied to and the id of its top-level
                        // comment. Example: replying to child 1 of group 0 sends that child's id,
                        // then group 0's id. For a reply to the group itself, both are the group's
                        // id.
                        presenter.addComment("dynamic", bean.getId() + "", replyContent, commentId + "", mList.get(position).getId() + "", "");
                        dialog.dismiss();
                    } else {
                        ToastHelper.showToastCentered("回复内容不能为空");
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Builds the share sheet. Several entries only show a toast or do nothing. "More" is enabled
     * only for the post's owner. Report opens the report screen with type 4. Tapping a friend
     * hands off to sendFriend with the content path appended to the media host prefix.
     */
    private void showShareDialog() {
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
        dialog.setContentView(view);
        tvWb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastHelper.showToastCentered("此功能暂未开通");
            }
        });
        // Reads userinfoBean without a null check, so this sheet needs a stored login.
        if (bean.getUserinfo().getId() == userinfoBean.getUser_id()) {
            tvMore.setEnabled(true);
        } else {
            tvMore.setEnabled(false);
        }
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastHelper.showToastCentered("此功能暂未开通");
            }
        });
        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tvQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(DynamicDetailsActivity.this, ReportActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("activityType", 4);
                startActivity(intent);
            }
        });
        tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastHelper.showToastCentered("此功能暂未开通");
            }
        });
        tvNoInterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result arrives in noInterest, which ignores it.
                presenter.markNotInterested("dynamic", bean.getId() + "");
            }
        });
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFriend.setLayoutManager(manager);
        ShareRecycleAdapter shareRecycleAdapter = new ShareRecycleAdapter(this);
        shareRecycleAdapter.setData(friendList);
        rvFriend.setAdapter(shareRecycleAdapter);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        behavior.setPeekHeight(view.getMeasuredHeight());
        shareRecycleAdapter.setOnItemClickListener(new ShareRecycleAdapter.ShareOnItemClickListener() {
            @Override
            public void onItemClick(String id, String name) {
                sendFriend(id, name, "http://media.example" + bean.getContent());
            }
        });
        dialog.show();
    }

    /**
     * The local bean here is the stored login, not the post. It logs in to the chat SDK with a
     * signature generated for the user id, and only after success caches the chat id and avatar
     * and opens the chat. Login errors are only logged.
     */
    private void sendFriend(final String chatId, final String name, final String url) {
        RegisterBean.DataBean.UserinfoBean bean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(DynamicDetailsActivity.this, "loginData");
        String sign = UserSigUtils.genUserSig(bean.getUser_id() + "");
        TUIKit.login(bean.getUser_id() + "", sign, new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                Log.i("TAG", "errCode:" + errCode + " errMsg:" + errMsg);
            }

            @Override
            public void onSuccess(Object data) {
                ChatCacheUtils.clear();
                ChatCacheUtils.saveChatId(chatId);
                ChatCacheUtils.saveAvatar(url, chatId);
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                chatInfo.setId(chatId);
                chatInfo.setChatName(name);
                // Uses the application context, which requires FLAG_ACTIVITY_NEW_TASK when
                // starting an activity outside an activity context.
                Intent intent = new Intent(MyApplication.getInstance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent);
            }
        });
    }

    private void showFriendDialog(List<FriendsBean.DataBean> mFriendList) {
        // While the picker is open, later friend pages only refresh its adapter. The list passed
        // in already holds every page.
        if (friendDialog != null && friendDialog.isShowing()) {
            friendsAdapter.setData(mFriendList);
        } else {
            friendDialog = new BottomSheetDialog(this, R.style.DialogTheme);
            View view = LayoutInflater.from(this).inflate(R.layout.friend_dialog_layout, null);
            RecyclerView rvFriend = view.findViewById(R.id.rv_friend);
            SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
            friendDialog.setContentView(view);
            initFriendRefreshLayout(refreshLayout);
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            behavior.setPeekHeight(view.getMeasuredHeight());
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rvFriend.setLayoutManager(manager);
            friendsAdapter = new FriendsRecycleAdapter(this);
            friendsAdapter.setData(mFriendList);
            rvFriend.setAdapter(friendsAdapter);
            friendsAdapter.setOnItemClickListener(new FriendsRecycleAdapter.FriendsOnItemClickListener() {
                @Override
                public void onItemClick(FriendsBean.DataBean data) {
                    // Inserts the mention into the most recently opened compose box, then closes
                    // the picker.
                    commentText.insertMention(data.getNickname(), data.getId() + "");
                    friendDialog.dismiss();
                }
            });
            friendDialog.show();
        }
    }

    /**
     * Load-more for the friend picker. It advances friendPage before the request and marks it
     * pending, so the error paths can step it back.
     */
    public void initFriendRefreshLayout(SmartRefreshLayout layout) {
        layout.setRefreshFooter(new ClassicsFooter(this));
        layout.setEnableRefresh(false);
        layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshController) {
                friendPage++;
                loadingMoreFriends = true;
                presenter.getFriends(friendPage + "");
                refreshController.finishLoadMore(true);
            }
        });
    }

    /**
     * Same compose sheet as showDialog, but send first sends anonymous users to the login screen
     * and falls back to post id 0 while the details are unloaded. For type 2, position must index
     * an existing comment, because this hint code has no emptiness check.
     */
    private void showOuterDialog(int type, final int position, final int childPosition) {
        commentPosition = position;
        commentType = type;
        dialog = new BottomSheetDialog(this, R.style.DialogTheme);
        final View view = LayoutInflater.from(this).inflate(R.layout.comment_video_dialog, null);
        commentText = view.findViewById(R.id.et_comment);
        ImageView imgAite = view.findViewById(R.id.img_aite);
        ImageView imgSend = view.findViewById(R.id.img_send);
        dialog.setContentView(view);
        commentText.setFocusable(true);
        commentText.setFocusableInTouchMode(true);
        commentText.requestFocus();
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        behavior.setPeekHeight(view.getMeasuredHeight());
        commentText.setOnJumpListener(new AtEdittext.OnJumpListener() {
            @Override
            public void goToChooseContact(int status) {
                friendPage = 1;
                mFriendList.clear();
                presenter.getFriends(friendPage + "");
            }
        });
        imgAite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = commentText.getSelectionStart();
                Editable editable = commentText.getText();
                editable.insert(index, "@");
            }
        });
        // Type 2 uses -1 to mean the top-level comment and any other value for the child reply.
        if (type == 2) {
            if (childPosition == -1) {
                commentText.setHint("回复 " + mList.get(position).getUsername() + " 的评论:");
            } else {
                commentText.setHint("回复 " + mList.get(position).getChild().get(childPosition).getUsername() + " 的评论:");
            }
        }
        imgSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(DynamicDetailsActivity.this, VerifyLoginActivity.class));
                } else {
                    int detailsId = 0;
                    if (bean != null) {
                        detailsId = bean.getId();
                    }
                    if (type == 1) {
                        commentContent = commentText.getText().toString().trim();
                        if (!TextUtils.isEmpty(commentContent)) {
                            presenter.addComment("dynamic", detailsId + "", commentContent, "0", "0", "");
                            dialog.dismiss();
                        } else {
                            ToastHelper.showToastCentered("评论内容不能为空");
                        }
                    } else {
                        replyContent = commentText.getText().toString().trim();
                        if (!TextUtils.isEmpty(replyContent)) {
                            if (childPosition == -1) {
                                commentId = mList.get(position).getId();
                            } else {
                                commentId = mList.get(position).getChild().get(childPosition).getId();
                            }
                            presenter.addComment("dynamic", detailsId + "", replyContent, commentId + "", mList.get(position).getId() + "", "");
                            dialog.dismiss();
                        } else {
                            ToastHelper.showToastCentered("回复内容不能为空");
                        }
                    }
                }
            }
        });
        dialog.show();
    }


    /**
     * Shows the popup comment list. If it is already open, it rebinds the list, updates the
     * "共N条评论" title and toggles the empty view. Otherwise it builds the sheet, and both the input
     * box and the mention icon open a type-1 compose dialog.
     */
    private void showCommentDialog(List<GetCommentBean.DataBean> mList) {
        if (showCommentDialog != null && showCommentDialog.isShowing()) {
            initExpandableListView(mList, commentElv);
            // The count is mList.size(), which counts only top-level comments loaded so far, not
            // their replies.
            tvTitle.setText("共" + mList.size() + "条评论");
            if (mList.size() > 0) {
                emoty.setVisibility(View.GONE);
            } else {
                emoty.setVisibility(View.VISIBLE);
            }
        } else {
            showCommentDialog = new BottomSheetDialog(this, R.style.DialogTheme);
            View rootView = LayoutInflater.from(this).inflate(R.layout.comment_video_dialog_layout, null);
            tvTitle = rootView.findViewById(R.id.tv_title);
            ImageView imgClose = rootView.findViewById(R.id.img_close);
            AtEdittext etComment = rootView.findViewById(R.id.et_comment);
            ImageView imgAite = rootView.findViewById(R.id.img_aite);
            emoty = rootView.findViewById(R.id.layout_empty);
            if (mList.size() > 0) {
                emoty.setVisibility(View.GONE);
            } else {
                emoty.setVisibility(View.VISIBLE);
            }
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            commentElv = rootView.findViewById(R.id.comment_elv);
            showCommentDialog.setContentView(rootView);
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) rootView.getParent());
            rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            behavior.setPeekHeight(rootView.getMeasuredHeight());
            tvTitle.setText("共" + mList.size() + "条评论");
            etComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialog(1, 0, 0);
                }
            });
            imgAite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialog(1, 0, 0);
                }
            });
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCommentDialog.dismiss();
                }
            });
            initRefreshLayout(refreshLayout);
            initExpandableListView(mList, commentElv);
            showCommentDialog.show();
        }
    }

    /**
     * Load-more for the popup list. It advances the shared page but does not set loadingMore, so
     * toError does not step page back for these requests.
     */
    public void initRefreshLayout(SmartRefreshLayout layout) {
        layout.setRefreshFooter(new ClassicsFooter(this));
        layout.setEnableRefresh(false);
        layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshController) {
                page++;
                presenter.getCommentPopList("dynamic", id + "", page + "");
                refreshController.finishLoadMore(true);
            }
        });
    }

    /**
     * Same as the inline version, but it binds to the given list view and overwrites the shared
     * adapter field. Its like handlers do not check for a login token.
     */
    private void initExpandableListView(List<GetCommentBean.DataBean> data, CommentExpandableListView expandableListView) {
        expandableListView.setGroupIndicator(null);
        adapter = new CommentExpandAdapter(this, data);
        expandableListView.setAdapter(adapter);
        for (int i = 0; i < data.size(); i++) {
            expandableListView.expandGroup(i);
        }
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                return false;
            }
        });
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });
        adapter.setListener(new CommentExpandAdapter.CommentActionListener() {
            @Override
            public void onHeadClick(int userId) {
                Intent intent = new Intent(DynamicDetailsActivity.this, MyHomepageActivity.class);
                intent.putExtra("userId", userId + "");
                startActivity(intent);
            }

            @Override
            public void onPraiseClick(int groupPosition, int childPosition, int praiseCount, ImageButton imgButton, final TextView tvPraiseCount, int isCollect, int collectId) {
                // With isCollect 1, deselecting lowers the count and selecting keeps it.
                // Otherwise, selecting raises it and deselecting keeps it. The result is written
                // back to the child bean in mList.
                if (isCollect == 1) {
                    if (imgButton.isSelected()) {
                        imgButton.setSelected(false);
                        praiseCount--;
                        tvPraiseCount.setText(praiseCount + "");
                        mList.get(groupPosition).getChild().get(childPosition).setLike_num(praiseCount);
                        mList.get(groupPosition).getChild().get(childPosition).setIs_like(0);
                        presenter.praise("comment", collectId + "", "0");
                    } else {
                        imgButton.setSelected(true);
                        tvPraiseCount.setText(praiseCount + "");
                        mList.get(groupPosition).getChild().get(childPosition).setLike_num(praiseCount);
                        mList.get(groupPosition).getChild().get(childPosition).setIs_like(1);
                        presenter.praise("comment", collectId + "", "1");
                    }
                } else {
                    if (imgButton.isSelected()) {
                        imgButton.setSelected(false);
                        tvPraiseCount.setText(praiseCount + "");
                        mList.get(groupPosition).getChild().get(childPosition).setLike_num(praiseCount);
                        mList.get(groupPosition).getChild().get(childPosition).setIs_like(0);
                        presenter.praise("comment", collectId + "", "0");
                    } else {
                        imgButton.setSelected(true);
                        praiseCount++;
                        tvPraiseCount.setText(praiseCount + "");
                        mList.get(groupPosition).getChild().get(childPosition).setLike_num(praiseCount);
                        mList.get(groupPosition).getChild().get(childPosition).setIs_like(1);
                        presenter.praise("comment", collectId + "", "1");
                    }
                }
            }

            @Override
            public void onMainPraiseClick(int groupPosition, int praiseCount, ImageButton imgButton, final TextView tvPraiseCount, int isCollect, int collectId) {
                // Same rule as the reply handler, applied to the top-level comment at
                // groupPosition.
                if (isCollect == 1) {
                    if (imgButton.isSelected()) {
                        imgButton.setSelected(false);
                        praiseCount--;
                        tvPraiseCount.setText(praiseCount + "");
                        mList.get(groupPosition).setLike_num(praiseCount);
                        mList.get(groupPosition).setIs_like(0);
                        presenter.praise("comment", collectId + "", "0");
                    } else {
                        imgButton.setSelected(true);
                        tvPraiseCount.setText(praiseCount + "");
                        mList.get(groupPosition).setLike_num(praiseCount);
                        mList.get(groupPosition).setIs_like(1);
                        presenter.praise("comment", collectId + "", "1");
                    }
                } else {
                    if (imgButton.isSelected()) {
                        imgButton.setSelected(false);
                        tvPraiseCount.setText(praiseCount + "");
                        mList.get(groupPosition).setLike_num(praiseCount);
                        mList.get(groupPosition).setIs_like(0);
                        presenter.praise("comment", collectId + "", "0");
                    } else {
                        imgButton.setSelected(true);
                        praiseCount++;
                        tvPraiseCount.setText(praiseCount + "");
                        mList.get(groupPosition).setLike_num(praiseCount);
                        mList.get(groupPosition).setIs_like(1);
                        presenter.praise("comment", collectId + "", "1");
                    }
                }
            }

            @Override
            public void onDelClick(final int id) {
                DialogHelper helper = new DialogHelper();
                helper.showFamilyDialogCustom(DynamicDetailsActivity.this, "删除", "确定删除评论吗？", "取消", "确定", new DialogHelper.ActionCallback() {
                    @Override
                    public void positive() {
                        presenter.deleteComment(id + "");
                    }

                    @Override
                    public void negative() {

                    }
                });
            }

            @Override
            public void onReplyClick(int groupPosition, int childPosition) {
                showDialog(2, groupPosition, childPosition);
            }
        });
    }
}
