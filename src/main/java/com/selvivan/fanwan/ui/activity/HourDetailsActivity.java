/*
 * Shows one recipe course. The screen reads an id and type from the launching intent and sends
 * course detail, comment, recommendation, dynamics and quit-reason requests through a
 * CoursePresenter, whose answers come back through the CommunityView callbacks that fill the views
 * and adapters. Courses with video chapters drive a single VideoPlayer and its
 * BasisVideoController: play-state changes start, stop and report a ten-second study timer, and a
 * finished chapter can show an interlude card with optional audio through VoiceManager and a
 * countdown that loads the next chapter. Courses without chapters show a cover and open the
 * cooking mode screen. Fields such as page, token, data, videoList and the play flags are shared
 * across these paths, and handlers that read data assume getDetailsData has already stored a
 * successful response.
 */
package com.selvivan.fanwan.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.HomeAllRecipeAdapter;
import com.selvivan.fanwan.adapter.HourCourseContentAdapter;
import com.selvivan.fanwan.adapter.HourImageStepAdapter;
import com.selvivan.fanwan.adapter.HourNavigationAdapter;
import com.selvivan.fanwan.adapter.HourTagAdapter;
import com.selvivan.fanwan.adapter.HourWorksAdapter;
import com.selvivan.fanwan.adapter.RecipeGoodsAdapter;
import com.selvivan.fanwan.adapter.RecipeKitchenAdapter;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.comm.GlobalVariable;
import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.CourseEvaluationBean;
import com.selvivan.fanwan.model.DynamicBean;
import com.selvivan.fanwan.model.GetCommentBean;
import com.selvivan.fanwan.model.HomeRecipeBean;
import com.selvivan.fanwan.model.HourDetailsBean;
import com.selvivan.fanwan.model.HourNavigationBean;
import com.selvivan.fanwan.model.LookBadgeBean;
import com.selvivan.fanwan.model.QuitDataBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.net.NetWorkUtils;
import com.selvivan.fanwan.ui.view.citySelect.utils.AppUtils;
import com.selvivan.fanwan.videoplayer.player.VideoPlayer;
import com.selvivan.fanwan.videoplayer.ui.view.BasisVideoController;
import com.selvivan.fanwan.widget.AtEdittext;
import com.selvivan.fanwan.widget.CommentExpandableListView;
import com.selvivan.fanwan.widget.CountDownProgressBar;
import com.selvivan.fanwan.widget.ScrollInterceptScrollView;
import com.selvivan.fanwan.widget.SweetAlertDialog;

import app.comment.CommentExpandAdapter;
import app.base.BaseActivity;
import app.dialogs.BadgeDialog;
import app.dialogs.HourDialogs;
import app.dialogs.HourPopups;
import app.dialogs.WebViewHelper;
import app.client.core.player.listener.OnVideoStateListener;
import lib.player.core.video.util.PlayerUtils;
import app.net.api.BehaviorApi;
import app.net.api.CoursePresenter;
import app.util.DeviceUtil;
import app.util.DialogHelper;
import app.util.FastClickGuard;
import app.util.NumberFormatUtils;
import app.util.PermissionHelper;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.BehaviorView;
import app.view.CommunityView;
import app.ui.widget.GridSpaceItemDecoration;
import app.ui.widget.ImagePagerPopup;
import app.media.video.cache.VideoProxyCache;
import app.voice.download.VoiceManager;
import k.voice.download.callback.PlayerListener;
import k.voice.player.VoicePlayer;
import ext.ui.status.bar.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：这是时课食谱详情页面
 */
public class HourDetailsActivity extends BaseActivity implements View.OnClickListener, CommunityView, BehaviorView {

    @BindView(R.id.img_back)
    public ImageView imgBack;//返回按钮
    @BindView(R.id.img_share)
    public ImageView imgShare;//分享按钮
    @BindView(R.id.img_collect)
    public ImageView imgCollect;//收藏按钮
    @BindView(R.id.img_comment)
    public ImageView imgComment;//评论按钮
    @BindView(R.id.smartLayout)
    public SmartRefreshLayout mRefreshLayout;//上拉刷新
    @BindView(R.id.comment_elv)
    public CommentExpandableListView expandableListView;//评论列表
    @BindView(R.id.img_image_back)
    public ImageView imgImageBack;//图片返回按钮
    /**
     * Horizontal chapter strip backed by hourCourseContentAdapter, whose items getDetailsData sets
     * from the course's video list.
     */
    @BindView(R.id.recyclerView_chapter)
    public RecyclerView rvChapter;//课程章节栏
    @BindView(R.id.rv_image_step)
    public RecyclerView rvImageStep;//图文步骤
    @BindView(R.id.layout_image)
    public RelativeLayout layoutImage;//图片课程布局
    @BindView(R.id.img_cover)
    public ImageView imgCover;//课程封面
    @BindView(R.id.tv_study)
    public TextView tvStudy;//开始学习
    @BindView(R.id.tv_retry)
    public TextView tvRetry;//重试
    @BindView(R.id.layout_back)
    public RelativeLayout layoutBack;//顶部返回区域
    /**
     * Container that receives rvNavigation once the page is scrolled past the video or cover
     * section, so the tab bar stays pinned.
     */
    @BindView(R.id.rl_layout)
    public RelativeLayout rlLayout;//滑动区域
    /**
     * The scroll listener installed in getDetailsData moves this view between llLayout and
     * rlLayout.
     */
    @BindView(R.id.rv_navigation)
    public RecyclerView rvNavigation;//导航栏
    /**
     * Normal home of rvNavigation while the top of the page is visible.
     */
    @BindView(R.id.ll_layout)
    public LinearLayout llLayout;//悬浮区域
    /**
     * Section for the 菜谱 tab (navigation type 1). getDetailsData makes it visible on success, and
     * tab selection hides or shows it.
     */
    @BindView(R.id.layout_menu)
    public LinearLayout layoutMenu;
    @BindView(R.id.layout_detail)
    public LinearLayout layoutDetail;//详情布局
    @BindView(R.id.web_nutrition)
    public WebView webNutrition;//营养成分表
    @BindView(R.id.recyclerView_food)
    public RecyclerView rvGood;//推荐食材
    @BindView(R.id.recyclerView_kitchen)
    public RecyclerView rvKitchen;//厨房用具
    @BindView(R.id.layout_food)
    public LinearLayout layoutFood;//食材
    @BindView(R.id.layout_kitchen)
    public LinearLayout layoutKitchen;//厨房用具布局
    @BindView(R.id.tv_more_food)
    public TextView tvMoreFood;//展开食材
    @BindView(R.id.tv_more_kitchen)
    public TextView tvMoreKitchen;//展开用具
    @BindView(R.id.recyclerView_works)
    public RecyclerView rvWorks;//作品秀
    @BindView(R.id.layout_works)
    public RelativeLayout layoutWorks;
    @BindView(R.id.tv_works)
    public TextView tvWorks;//发布作品秀
    /**
     * Shown only while the 评论 tab (navigation type 3) is selected.
     */
    @BindView(R.id.layout_comment)
    public LinearLayout layoutComment;
    @BindView(R.id.tv_comment)
    public TextView tvComment;//发布评论
    @BindView(R.id.tv_uploading)
    public TextView tvUploading;//发布作品秀
    @BindView(R.id.img_head_comment)
    public RoundedImageView imgHeadComment;//评论头像
    /**
     * The one player reused for the intro video and every chapter. initVideoPlayer reconfigures
     * it, and release() is called before switching.
     */
    @BindView(R.id.video_player)
    public VideoPlayer mVideoPlayer;
    @BindView(R.id.tv_timer)
    public TextView tvTimer;//倒计时
    @BindView(R.id.layout_timer)
    public RelativeLayout layoutTimer;//倒计时布局
    @BindView(R.id.myscrollview)
    public ScrollInterceptScrollView scroll;//滑动控件
    @BindView(R.id.layout_statement)
    public RelativeLayout layoutStatement;
    @BindView(R.id.tv_works_count)
    public TextView tvWorksCount;//作品秀次数
    @BindView(R.id.layout_no_network)
    public LinearLayout layoutNoNetwork;//无网状态
    @BindView(R.id.tv_no_apply)
    public TextView tvNoApply;//不适宜人群
    @BindView(R.id.tv_look_out)
    public TextView tvLookOut;//注意事项
    @BindView(R.id.tv_goods_count)
    public TextView tvGoodsCount;//食材数量
    @BindView(R.id.tv_kitchen_count)
    public TextView tvKitchenCount;// 厨房用具数量
    @BindView(R.id.tv_more_statement)
    public TextView tvMoreStatement;//更多版权声明
    @BindView(R.id.tv_statement)
    public TextView tvStatement;//版权声明
    @BindView(R.id.tv_energy)
    public TextView tvEnergy;//能量
    @BindView(R.id.tv_goods_introduce)
    public TextView tvGoodsIntroduce;//简介
    @BindView(R.id.tv_apply)
    public TextView tvApply;//适宜人群
    @BindView(R.id.tv_hint)
    public TextView tvHint;//提示
    @BindView(R.id.layout_step)
    public ShadowLayout layoutStep;
    @BindView(R.id.tv_title)
    public TextView tvTitle;//标题
    @BindView(R.id.tv_prepare_time)
    public TextView tvPrepareTime;//准备时长
    @BindView(R.id.tv_did)
    public TextView tvDid;//制作次数
    @BindView(R.id.tv_make_time)
    public TextView tvMakeTime;//制作时长
    @BindView(R.id.tv_level)
    public TextView tvLevel;//制作难度
    @BindView(R.id.layout_outer)
    public RelativeLayout layoutOuter;
    @BindView(R.id.text_1)
    public TextView text1;//标题2
    @BindView(R.id.layout_video)
    public LinearLayout layoutVideo;//视频布局
    @BindView(R.id.layout_image_step)
    public LinearLayout layoutImageStep;//图文布局
    @BindView(R.id.recyclerView_recommend)
    public RecyclerView rvRecommend;//推荐食谱
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;//评论刷新列表
    @BindView(R.id.rv_tag)
    public RecyclerView rvTag;//标签
    @BindView(R.id.tv_nengliang)
    public TextView tvNengLiang;//能量

    /**
     * Course id from the intent extra "id", or -1 when the extra is missing. It is sent as a
     * string with every course request, comment post and study-progress report.
     */
    private int id;
    private HourDetailsBean.DataBean data;
    /**
     * Intent extra "type", or -1 when missing. A value of 1 sends study seconds under
     * "plan_study_time", and any other value sends them under "study_time".
     */
    private int type;
    /**
     * A new bottom sheet is built on each showDialog call. The send handler dismisses it after a
     * successful submit.
     */
    private BottomSheetDialog dialog;
    /**
     * Comment adapter. It is replaced with a new instance whenever a comment page arrives, and
     * onResume notifies it after clearing mList.
     */
    private CommentExpandAdapter adapter;
    /**
     * Comment pages accumulated for the expandable list. It is cleared whenever page is reset to
     * 1, and the reply and like handlers index it by group and child position.
     */
    private List<GetCommentBean.DataBean> mList = new ArrayList<>();
    /**
     * Last comment page received. Its items are appended to mList.
     */
    private List<GetCommentBean.DataBean> commentsList;//一级评论额data数据源
    private List<CourseEvaluationBean.DataBean> mListEvaluate = new ArrayList<>();
    private CoursePresenter presenter;
    private BehaviorApi recordPresenter;
    /**
     * Editor of the current comment dialog. The send handler reads its trimmed text.
     */
    private AtEdittext commentText;
    /**
     * Id of the comment being replied to: the group comment when childPosition is -1, otherwise
     * the child reply.
     */
    private int commentId;
    /**
     * 1 for a new comment and 2 for a reply. toComment reads it to choose the success toast.
     */
    private int commentType;
    /**
     * Trimmed reply text. An empty value is rejected with a toast instead of being sent.
     */
    private String replyContent;
    private String commentContent;
    /**
     * One counter is shared by the comment and dynamics requests and the first recommendation
     * loads, so a reset or increment in one path changes the page the others ask for next.
     * Recommendation pull-down and load-more use recommendPage.
     */
    private int page = 1;//当前页数
    /**
     * Page counter used only by the recommendation pull-down and load-more handlers.
     */
    private int recommendPage = 1;
    /**
     * Set when a load-more request goes out, so a failed response or toError can step the matching
     * counter back by one.
     */
    private boolean loadingMore, loadingMoreRecommend;
    /**
     * Seconds counted by studyTimer ticks since the last report. It is reset to 0 after each
     * report.
     */
    private int timeCount = 0;//学习时长
    /**
     * Login token re-read from preferences in several places. An empty value means logged out and
     * sends protected actions to VerifyLoginActivity.
     */
    private String token;
    /**
     * Waiting dialog shown at the end of initView. getDetailsData or toError dismisses it.
     */
    private SweetAlertDialog mDailog;
    /**
     * True while the ingredient list is collapsed. The tv_more_food click flips it and the
     * adapter's expanded state; kitchenType does the same for kitchenware.
     */
    private Boolean foodType = true;
    private Boolean kitchenType = true;
    /**
     * URL passed to the latest initVideoPlayer call, before any proxy rewrite. toCutTo finds the
     * current chapter in videoList by comparing against it.
     */
    private String videoUrl;
    /**
     * Login profile from preferences. Its avatar is loaded whenever a token is present, so both
     * must be stored together.
     */
    private RegisterBean.DataBean.UserinfoBean userinfoBean;
    private HourCourseContentAdapter hourCourseContentAdapter;
    private HomeAllRecipeAdapter homeAllRecipeAdapter;
    private HourTagAdapter hourTagAdapter;
    private RecipeGoodsAdapter recipeGoodsAdapter;
    private RecipeKitchenAdapter recipeKitchenAdapter;
    /**
     * Video chapters of the loaded course. It is dereferenced by size checks in click and scroll
     * handlers, so it must be set before they run.
     */
    private List<HourDetailsBean.DataBean.CourseListBean> courseList;
    /**
     * Image-and-text steps. They are shown in rvImageStep and passed to the cooking mode screen.
     */
    private List<HourDetailsBean.DataBean.CourseTeletextListBean> courseTeletextList;
    /**
     * False while the intro video is set up and true once lessons begin (study button or chapter
     * tap). When true, initVideoPlayer auto-starts playback, and the completion logic treats the
     * video as a chapter rather than the intro.
     */
    private boolean isPreview = false;
    /**
     * Rebuilt from courseList on each detail response. addAll copies element references, so
     * setCanvisible on either list marks the same chapter objects.
     */
    private List<HourDetailsBean.DataBean.CourseListBean> videoList = new ArrayList<>();
    /**
     * The four tab entries. showNavigation rebuilds them, and the click handler flips their select
     * flags.
     */
    private List<HourNavigationBean> navigationList = new ArrayList<>();
    /**
     * Current controller. initPlayerControl replaces it, so every controller getter returns views
     * of the newest instance.
     */
    private BasisVideoController controller;
    private ArrayList<String> somePeople = new ArrayList<>();
    /**
     * Quit reasons from the last successful response. They are also saved to preferences.
     */
    private ArrayList<String> quitData;
    /**
     * Last argument of every submitStudyProgress call. It is reset to 0 when a video completes.
     */
    private int some;
    /**
     * Chapter id sent with completion progress. It is set only for logged-in users when a
     * non-final chapter ends, and cleared to 0 when the last chapter ends.
     */
    private int setStudyId;
    /**
     * Gates the intro player setup in getDetailsData.
     */
    private boolean isCan = true;
    /**
     * True when the chapter just loaded by a tap or by toNext is the final one. toLast clears it.
     */
    private boolean isLastOne;
    /**
     * Set when the final chapter completes in lesson mode. toggleFullScreen checks it, and
     * onConfigurationChanged clears it and shows the completion popup on the switch back to
     * portrait.
     */
    private boolean lastOnefinish = false;
    /**
     * Result of the last toPauseTime call: true when both play icons are selected.
     */
    private boolean isPause;
    /**
     * True after interlude audio has finished, so toPauseTime stops sending pause and resume calls
     * to VoiceManager.
     */
    private boolean isComplete;
    /**
     * True once a video has completed. onResume and refreshPage skip reloading the course detail
     * while it is set, so a finished session is not rebuilt.
     */
    private boolean isPlayComplete = false;//当前课程是否已播放完成
    /**
     * Recommended recipes accumulated across pages and handed to homeAllRecipeAdapter.
     */
    private List<HomeRecipeBean.DataBean> allList = new ArrayList<>();
    private boolean isTop;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_hour_details;
    }

    @Override
    public void initData() {
    }

    /**
     * Footer-only refresh for the comment list. Each load-more increments the shared page and
     * requests it. The footer is closed right away rather than when data arrives, and
     * getCommentOuterData or toError step page back if that request fails.
     */
    public void initRefreshLayout(){
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //禁用下拉刷新
        refreshLayout.setEnableRefresh(false);
        //加载监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadingMore = true;
                presenter.loadComments(id + "", page + "");
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Refresh setup for the recommendation list, using recommendPage. Pull-down restarts from page
     * 1 with an emptied list, and load-more requests the next page, which getAllRecipeData appends
     * to allList.
     */
    public void initRefreshLayoutRecommend() {
        //设置Header为水滴Header
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(this));
        //设置Footer为经典样式Footer
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //允许下拉刷新
        mRefreshLayout.setEnableRefresh(true);
        //刷新监听
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                recommendPage = 1;
                // getAllRecipeData appends rather than replaces, so the list is emptied and the
                // adapter shown the empty list before page 1 is requested again.
                allList.clear();
                homeAllRecipeAdapter.setRecipes(allList);
                presenter.loadAllRecipes("0",recommendPage + "",id + "");
                refreshLayout.finishRefresh(true);
            }
        });
        //加载监听
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                recommendPage++;
                loadingMoreRecommend = true;
                presenter.loadAllRecipes("0",recommendPage + "",id + "");
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Setup order: listeners, scroll fading, player controller and chapter adapter are ready
     * before any request goes out. homeAllRecipeAdapter and hourTagAdapter are created further
     * down by showRecommend and showTags, and getAllRecipeData and getDetailsData dereference
     * them.
     */
    @Override
    public void initView() {
        initListener();
        initOther();
        initPlayerControl();


        showCourseContent();


        //每次进来都要重新获得
        token = PrefsHelper.getString(MyApplication.appContext, "token", "");
        //跳转过来的id和type
        id = getIntent().getIntExtra("id", -1);
        // Both extras fall back to -1. An id of -1 is still sent to the presenter as "-1".
        type = getIntent().getIntExtra("type", -1);
        //评论的presenter
        presenter = new CoursePresenter(this);
        // Logged-out visitors request comments and course detail here. With a stored token, the
        // logged-in branch of onResume issues those requests instead, together with the quit
        // reasons. Recommendations and dynamics are requested in both cases with the shared page
        // counter, which is 1 at this point.
        if (TextUtils.isEmpty(token)) {
            presenter.loadComments(id + "", page + "");
            presenter.loadCourseDetail(id + "");
        }
        //获取食谱所有内容
        presenter.loadAllRecipes("0",page + "",id + "");
        //获取食谱的动态
        presenter.loadDynamics("", page + "", id + "");

        //评论列表加载更多
        initRefreshLayout();

        //导航栏
        showNavigation();

        //大家都在做
        showRecommend();

        //食谱标签
        showTags();

        // Installed after showRecommend, so the pull-down handler finds homeAllRecipeAdapter
        // created.
        initRefreshLayoutRecommend();

        //添加行为记录
        recordPresenter = new BehaviorApi(this);
        // Behavior codes are sent as literal strings; "1027" is sent later when recording starts.
        recordPresenter.reportBehavior("1006");
        //显示等待动画
        mDailog = new SweetAlertDialog(this);
        // Stays up until the detail response or an error arrives. Logged-in users reach the detail
        // request through onResume.
        mDailog.show();
    }

    /**
     * Sends page buttons to onClick, which switches on view ids.
     */
    private void initListener() {
        imgCollect.setOnClickListener(this);
        imgComment.setOnClickListener(this);
        tvStudy.setOnClickListener(this);
        tvMoreStatement.setOnClickListener(this);
        tvUploading.setOnClickListener(this);
        tvComment.setOnClickListener(this);
        tvMoreFood.setOnClickListener(this);
        tvMoreKitchen.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        imgShare.setOnClickListener(this);
        imgImageBack.setOnClickListener(this);
        tvRetry.setOnClickListener(this);
        mVideoPlayer.setOnClickListener(this);
        // setOnClickListener marks a view clickable even when the listener is null, so the
        // no-network overlay takes taps instead of passing them to the content beneath.
        layoutNoNetwork.setOnClickListener(null);
    }

    //重新加载页面数据
    private void refreshPage() {
        // Retry path. It reloads recommendations and dynamics with the current page value,
        // re-reads login state, then follows the same logged-out or logged-in split as initView
        // and onResume. When logged in, the comments restart at page 1, and the course detail is
        // refetched only if no video is playing and none has completed.
        presenter.loadAllRecipes("0", page + "", id + "");
        presenter.loadDynamics("", page + "", id + "");
        token = PrefsHelper.getString(MyApplication.appContext, "token", "");
        userinfoBean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(MyApplication.appContext, "loginData");
        if (TextUtils.isEmpty(token)) {
            presenter.loadComments(id + "", page + "");
            presenter.loadCourseDetail(id + "");
        } else {
            page = 1;
            mList.clear();
            presenter.loadComments(id + "", page + "");
            presenter.loadQuitReasons();
            if (!mVideoPlayer.isPlaying() && !isPlayComplete) {
                presenter.loadCourseDetail(id + "");
            }
            Glide.with(MyApplication.appContext).load("http://media.example" + userinfoBean.getAvatar()).into(imgHeadComment);
        }
    }

    //播放器控制区域
    private void initPlayerControl() {
        // Resetting isPreview means the next initVideoPlayer call, made from getDetailsData, sets
        // up the intro video without auto-starting it.
        isPreview = false;
        controller = new BasisVideoController(this);
        initVideoControl();
        mVideoPlayer.setController(controller);
    }

    //播放控制器控件绑定
    private void initVideoControl() {
        // Wires controller buttons to onClick by id. Controller views come in pairs (plain and
        // with a 1 suffix), and onConfigurationChanged shows the plain interlude layout in
        // landscape and the suffixed one in portrait. The locals layoutBack and imgBack shadow the
        // bound fields of the same name, so only controller views get listeners here. imgStartPlay
        // is stored for onResume.
        LinearLayout layoutVideo1 = controller.getLayoutVideo();
        LinearLayout layoutVideo2 = controller.getLayoutVideo1();
        TextView tvStudy1 = controller.getTvStartStudy();
        ImageView imgCutLast = controller.getBottomLeftImage();
        ImageView imgCutNext = controller.getBottomRightImage();
        imgStartPlay = controller.getmImgStartPlay();
        LinearLayout layoutTo = controller.getLayoutNext();
        LinearLayout layoutBack = controller.getLayoutLast();

        LinearLayout layoutTo1 = controller.getLayoutNext1();
        LinearLayout layoutBack1 = controller.getLayoutLast1();

        ImageView imgBack = controller.getIvBack();

        ImageView imgBack1 = controller.getPrepareBack();

        tvStudy1.setOnClickListener(this);

        layoutVideo1.setOnClickListener(this);
        layoutVideo2.setOnClickListener(this);
        imgCutLast.setOnClickListener(this);
        imgCutNext.setOnClickListener(this);
        layoutTo.setOnClickListener(this);
        layoutBack.setOnClickListener(this);
        layoutTo1.setOnClickListener(this);
        layoutBack1.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        imgBack1.setOnClickListener(this);
    }

    /**
     * Builds a new horizontal adapter for each dynamics response. Tapping an item opens
     * DynamicDetailsActivity with the item id and the fixed title 作品秀.
     */
    private void showWorks(List<DynamicBean.DataBean.ItemDataBean> worksList) {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvWorks.setLayoutManager(linearLayoutManager);
        final HourWorksAdapter adapter = new HourWorksAdapter(this);
        rvWorks.setAdapter(adapter);
        adapter.setItems(worksList);
        adapter.setItemClickListener(new HourWorksAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, DynamicBean.DataBean.ItemDataBean item) {
                Intent intent = new Intent(HourDetailsActivity.this, DynamicDetailsActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("title", "作品秀");
                startActivity(intent);
            }
        });
    }

    /**
     * The decoration check matters because the course detail can load more than once (onResume,
     * retry, leaving full screen), and each added decoration would add its spacing again. Each
     * call installs a new adapter showing the collapsed list.
     */
    private void showRecipeGoods(List<HourDetailsBean.DataBean.GoodsListBean> goods) {
        rvGood.setLayoutManager(new GridLayoutManager(this, 2));
        if (rvGood.getItemDecorationCount() == 0) {
            rvGood.addItemDecoration(new GridSpaceItemDecoration(2, 24, 24));
        }
        recipeGoodsAdapter = new RecipeGoodsAdapter(this);
        rvGood.setAdapter(recipeGoodsAdapter);
        recipeGoodsAdapter.setItemsAndExpanded(goods, false);
    }

    private void showRecipeKitchen(List<HourDetailsBean.DataBean.GoodsOtherListBean> kitchen) {
        rvKitchen.setLayoutManager(new GridLayoutManager(this, 2));
        if (rvKitchen.getItemDecorationCount() == 0) {
            rvKitchen.addItemDecoration(new GridSpaceItemDecoration(2, 24, 24));
        }
        recipeKitchenAdapter = new RecipeKitchenAdapter(this);
        rvKitchen.setAdapter(recipeKitchenAdapter);
        recipeKitchenAdapter.setItemsAndExpanded(kitchen, false);
    }

    /**
     * Fades the top bar in over the first 45 dp of scrolling. Only scrollY is used: at 0 or less
     * the bar is hidden, and below the threshold alpha is scrollY / height. For example, if
     * dp2px(45) returns 135 px, scrollY 54 gives alpha 0.4. At the threshold or beyond, alpha is
     * 1.
     */
    private void updateTitleAlpha(NestedScrollView for_scrollview, int l, int scrollY, int oldl, int oldt) {
        int height = AppUtils.dp2px(45);
        //当都没有滑动的时候顶部的背景颜色
        if (scrollY <= 0) {
            layoutBack.setAlpha(0);
            layoutBack.setVisibility(View.GONE);
        } else if (scrollY > 0 && scrollY < height) {
            layoutBack.setVisibility(View.VISIBLE);
            float scale = (float) scrollY / height;
            float alpha = (scale * 1);
            layoutBack.setAlpha(alpha);
        } else {
            layoutBack.setAlpha(1);
        }
    }

    /**
     * The cast selects the NestedScrollView listener type for the lambda. Every scroll change
     * updates the top-bar fade.
     */
    private void initOther() {
        scroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            ///处理顶部的渐变
            updateTitleAlpha(view, scrollX, scrollY, oldScrollX, oldScrollY);
        });
    }

    //获取详情内容
    @Override
    public void getDetailsData(HourDetailsBean data) {
        // Main detail handler. On code 1 it fills every section from the response; otherwise it
        // toasts the server message. A null payload is treated as a delisted recipe and closes the
        // screen.
        mDailog.dismiss();
        if (data.getCode() == 1) {
            this.data = data.getData();
            if (this.data == null) {
                ToastHelper.showToastCentered("食谱已下架");
                finish();
                return;
            }
            layoutMenu.setVisibility(View.VISIBLE);
            courseList = this.data.getCourseList();
            courseTeletextList = this.data.getCourseTeletextList();

            //营养表
            WebViewHelper.initWebView(webNutrition);
            // initWebView prepares the WebView first. The nutrient table comes from the media host
            // prefix joined with the relative path in the response.
            webNutrition.loadUrl("http://media.example" + this.data.getNutrient_url());

            // The cast drops any fractional part, for example 123.9 becomes 123, and the
            // empty-string concatenation turns the number into text.
            tvNengLiang.setText((int) (this.data.getNutrient_nengliang()) + "");

            //标题
            tvTitle.setText(this.data.getTitle());
            text1.setText(this.data.getTitle());
            //基本信息
            tvLevel.setText("F"+this.data.getLevel()+"·" + this.data.getLevel_desc());
            // Level renders as F, the level, a middle dot and its description, for example F3·初级.
            // The two durations append minute labels, for example ready_date 10 shows 10分钟准备时长.
            tvPrepareTime.setText(this.data.getReady_date() + "分钟准备时长");
            String time = NumberFormatUtils.formatNumber(data.getData().getStudy_num());
            tvDid.setText(time);
            tvMakeTime.setText(this.data.getMake_date() + "分钟制作时长");
            tvEnergy.setText(this.data.getNengliang());

            if (TextUtils.isEmpty(this.data.getWarning_desc())){
                tvHint.setVisibility(View.GONE);
            } else {
                tvHint.setVisibility(View.VISIBLE);
            }

            // The text is set even when empty. The visibility check above decides whether it is
            // seen.
            tvHint.setText(this.data.getWarning_desc());

            //简介
            tvGoodsIntroduce.setText(this.data.getDescribe());
            //适宜人群
            tvApply.setText(this.data.getRecom_desc());
            tvNoApply.setText(this.data.getRecom_not_desc());
            tvLookOut.setText(this.data.getAttention());
            tvStatement.setText(this.data.getBanquan());

            //简介
            if (TextUtils.isEmpty(this.data.getDescribe())) {
                tvGoodsIntroduce.setVisibility(View.GONE);
            } else {
                tvGoodsIntroduce.setVisibility(View.VISIBLE);
            }
            //适宜人群
            if (TextUtils.isEmpty(this.data.getRecom_desc())) {
                tvApply.setVisibility(View.GONE);
            } else {
                tvApply.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(this.data.getRecom_not_desc())) {
                tvNoApply.setVisibility(View.GONE);
            } else {
                tvNoApply.setVisibility(View.VISIBLE);
            }
            //注意事项
            if (TextUtils.isEmpty(this.data.getAttention())) {
                tvLookOut.setVisibility(View.GONE);
            } else {
                tvLookOut.setVisibility(View.VISIBLE);
            }
            //版权声明
            if (TextUtils.isEmpty(this.data.getBanquan())) {
                layoutStatement.setVisibility(View.GONE);
                tvStatement.setVisibility(View.GONE);
            } else {
                layoutStatement.setVisibility(View.VISIBLE);
                tvStatement.setVisibility(View.VISIBLE);
            }
            //食材
            if (this.data.getGoods_list().size() > 0) {
                // The goods and goods_other lists are dereferenced without a null check, so the
                // response must carry both, even if empty. The count label appends 种, for example
                // 4种 for four ingredients.
                layoutFood.setVisibility(View.VISIBLE);
                tvGoodsCount.setText(this.data.getGoods_list().size() + "种");
                showRecipeGoods(this.data.getGoods_list());
            } else {
                layoutFood.setVisibility(View.GONE);
            }
            //厨房用具
            if (this.data.getGoods_other_list().size() > 0) {
                layoutKitchen.setVisibility(View.VISIBLE);
                tvKitchenCount.setText(this.data.getGoods_other_list().size() + "种");
                showRecipeKitchen(this.data.getGoods_other_list());
            } else {
                layoutKitchen.setVisibility(View.GONE);
            }
            //播放器相关
            if (isCan) {
                // Intro setup: position 0 and visible true hide the chapter arrows and mark the
                // player as preview, which toggleFullScreen and onBackPressed read. It starts
                // playing by itself only if isPreview is already true.
                initVideoPlayer(this.data.getTitle(), this.data.getDescribe_video(), this.data.getImage(), 0, true);
            }
            //收藏按钮
            if (this.data.getIs_collect() == 1) {
                imgCollect.setSelected(true);
            } else {
                imgCollect.setSelected(false);
            }
            //标签跳转
            if (this.data.getTags2_list().size() > 0) {
                // hourTagAdapter comes from showTags in initView. An empty tag list hides the row.
                rvTag.setVisibility(View.VISIBLE);
                hourTagAdapter.setTags(this.data.getTags2_list());
            } else {
                rvTag.setVisibility(View.GONE);
            }

            // All three course sections are hidden first, then the branch below shows only what
            // this course has. Video courses show chapters and optional image steps. Courses
            // without video show the cover and steps.
            layoutImage.setVisibility(View.GONE);
            layoutVideo.setVisibility(View.GONE);
            layoutImageStep.setVisibility(View.GONE);

            // Requires a non-null course list. An empty one selects the image-only layout.
            if (courseList.size() > 0) {
                //视频课程
                videoList.clear();
                // videoList is cleared before refilling, so repeated detail loads do not duplicate
                // chapters.
                videoList.addAll(courseList);
                hourCourseContentAdapter.setCourseList(videoList);
                layoutVideo.setVisibility(View.VISIBLE);
                //图文步骤
                if (courseTeletextList.size() > 0) {
                    layoutImageStep.setVisibility(View.VISIBLE);
                    showImageStep();
                } else {
                    layoutImageStep.setVisibility(View.GONE);
                }
            } else {
                //图文课程
                layoutImage.setVisibility(View.VISIBLE);
                Glide.with(MyApplication.appContext).load("http://media.example" + this.data.getImage())
                        .placeholder(R.mipmap.ic_default_pic).into(imgCover);
                //课程步骤
                if (courseTeletextList.size() > 0) {
                    // With steps available, 开始学习 is enabled. Without steps it is greyed and
                    // unclickable, since the image-only path has nothing to open.
                    tvStudy.setClickable(true);
                    tvStudy.setBackgroundColor(getResources().getColor(R.color.color_FF5));
                    layoutImageStep.setVisibility(View.VISIBLE);
                    showImageStep();
                } else {
                    tvStudy.setBackgroundColor(getResources().getColor(R.color.text_grey));
                    tvStudy.setClickable(false);
                    layoutImageStep.setVisibility(View.GONE);
                }
            }
            // Sticky tab bar: once the scroll passes the height of the video (or cover) section,
            // rvNavigation moves from llLayout into rlLayout, and it moves back when scrolled
            // above. The parent checks matter because addView on a view that already has a parent
            // throws IllegalStateException. At y exactly equal to the height, neither branch moves
            // it. Each detail response installs a new listener in place of the old one.
            scroll.setScrollViewListener(new ScrollInterceptScrollView.OnScrollChangedListener() {
                @Override
                public void onScrollChanged(ScrollInterceptScrollView scrollView, int x, int y, int oldX, int oldY) {
                    if (courseList.size() > 0) {
                        if (y > layoutVideo.getHeight()) {
                            if (rvNavigation.getParent() == llLayout) {
                                llLayout.removeView(rvNavigation);
                                rlLayout.addView(rvNavigation);
                            }
                        }
                        if (y < layoutVideo.getHeight()) {
                            if (rvNavigation.getParent() == rlLayout) {
                                rlLayout.removeView(rvNavigation);
                                llLayout.addView(rvNavigation);
                            }
                        }
                    } else {
                        if (y > layoutImage.getHeight()) {
                            if (rvNavigation.getParent() == llLayout) {
                                llLayout.removeView(rvNavigation);
                                rlLayout.addView(rvNavigation);
                            }
                        }
                        if (y < layoutImage.getHeight()) {
                            if (rvNavigation.getParent() == rlLayout) {
                                rlLayout.removeView(rvNavigation);
                                llLayout.addView(rvNavigation);
                            }
                        }
                    }
                }
            });
        } else {
            ToastHelper.showToastCentered(data.getMsg());
        }
    }

    /**
     * Plays interlude audio through the VoiceManager singleton with autoplay on, looping off and
     * caching on. isComplete is cleared when loading succeeds and set on completion, and
     * toPauseTime reads it. Progress and errors are ignored.
     */
    private void initMediaPlayer(String audioUrl) {
        VoiceManager.getInstance().setAutoPlay(true).setLooping(false).setCacheEnabled(true).play(audioUrl, new PlayerListener() {

            @Override
            public void LoadSuccess(VoicePlayer mPlayer) {
                isComplete = false;
                mPlayer.start();
            }

            @Override
            public void Loading(VoicePlayer mPlayer, int precent) {

            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onCompletion(VoicePlayer mPlayer) {//结束后恢复默认状态
                isComplete = true;
            }
        });
    }

    //图文步骤
    private void showImageStep() {

        // A new vertical adapter is built per call. Tapping any step opens CookingModeActivitiy
        // with the ingredient list and the full step list; the Serializable casts require the
        // runtime lists to implement Serializable.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvImageStep.setLayoutManager(linearLayoutManager1);
        HourImageStepAdapter hourImageStepAdapter = new HourImageStepAdapter(this);
        rvImageStep.setAdapter(hourImageStepAdapter);
        hourImageStepAdapter.setStepList(courseTeletextList);
        hourImageStepAdapter.setClickListener(new HourImageStepAdapter.StepClickListener() {
            @Override
            public void onItemClick() {
                Intent intent = new Intent(HourDetailsActivity.this, CookingModeActivitiy.class);
                intent.putExtra("shicai", (Serializable) data.getGoods_list());
                intent.putExtra("tuwen", (Serializable) courseTeletextList);
                startActivity(intent);
            }
        });
    }

    //视频课程
    private void showCourseContent() {
        // Called once from initView, before any course data exists. getDetailsData supplies the
        // items later through setCourseList.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvChapter.setLayoutManager(linearLayoutManager);
        hourCourseContentAdapter = new HourCourseContentAdapter(this);
        rvChapter.setAdapter(hourCourseContentAdapter);
        hourCourseContentAdapter.setClickListener(new HourCourseContentAdapter.ContentClickListener() {
            @Override
            public void onItemClick(int position, HourDetailsBean.DataBean.CourseListBean content) {
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(HourDetailsActivity.this, VerifyLoginActivity.class));
                } else {
                    // Chapter tap for logged-in users. It stops the current video, any interlude
                    // audio and both countdowns, marks only the tapped chapter, and records
                    // whether it is the last one. It then goes landscape full screen and loads the
                    // chapter with arrows shown. isPreview set here makes initVideoPlayer start it
                    // after 300 ms.
                    isPreview = true;
                    //播放器
                    if (mVideoPlayer != null) {
                        mVideoPlayer.release();
                        if (VoiceManager.getInstance().isPlaying()) {
                            VoiceManager.getInstance().stop();
                        }
                    }

                    // Both countdowns are cancelled when either is running.
                    if (controller.getCpbCountdown().isRunning() || controller.getCpbCountdown1().isRunning()) {
                        controller.getCpbCountdown().cancel();
                        controller.getCpbCountdown1().cancel();
                    }
                    //只标记被点击的视频
                    for (int i = 0; i < courseList.size(); i++) {
                        if (i == position) {
                            courseList.get(i).setCanvisible(true);
                        } else {
                            courseList.get(i).setCanvisible(false);
                        }
                    }
                    //判断点击的视频是否为最后一个
                    if (position + 1 == videoList.size()) {
                        // For example, with 4 chapters, tapping position 3 gives 3 + 1 == 4, so
                        // isLastOne becomes true.
                        isLastOne = true;
                    } else {
                        isLastOne = false;
                    }

                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    mVideoPlayer.startFullScreen();
                    initVideoPlayer(videoList.get(position).getTitle(), videoList.get(position).getUrl(), videoList.get(position).getImage(), position, false);
                    hourCourseContentAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTextClick(TextView view, int position, HourDetailsBean.DataBean.CourseListBean data) {
                // Opens an image pager over all chapters, starting at the tapped one, centred on
                // the tapped text.
                ImagePagerPopup imagePagerPopup = new ImagePagerPopup(HourDetailsActivity.this, courseList, position);
                imagePagerPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
            }
        });
    }

    //播放器
    private void initVideoPlayer(String title, String url, String image, int position, boolean visible) {

        // Reconfigures the shared player for one video: URL, position, reset timing flags, wait
        // time, arrows, cover, auto-start and a new state listener. It reads data, so a successful
        // getDetailsData must come first. The listener captures position, so completion handling
        // refers to the video this call set up.
        videoUrl = url;
        //标题
        controller.setTitle(title);
        controller.getLayoutStudyVideo().setVisibility(View.GONE);
        // A result that starts with the loopback address is replaced by the original URL. The
        // player receives the cache's result only when it is something else.
        String proxyUrl = VideoProxyCache.get(this).getProxyUrl(url);
        if (proxyUrl.startsWith("http://127.0.0.1")) {
            proxyUrl = url;
        }
        mVideoPlayer.setPos(position);
        mVideoPlayer.setUrl(proxyUrl);
        mVideoPlayer.setPreview(visible);
        mVideoPlayer.setTimed(false);
        mVideoPlayer.setTimedClose(false);
        mVideoPlayer.setPause(false);
        // The wait time comes from the chapter at position. For the intro call the position is 0,
        // so the first chapter's value is used.
        if (data.getCourseList().size() > 0) {
            mVideoPlayer.setTime(data.getCourseList().get(position).getAwait_time());
        }
        // Intro videos hide the previous and next arrows, and chapter videos show them.
        if (visible) {
            controller.getBottomLeftImage().setVisibility(View.INVISIBLE);
            controller.getBottomRightImage().setVisibility(View.INVISIBLE);
        } else {
            controller.getBottomLeftImage().setVisibility(View.VISIBLE);
            controller.getBottomRightImage().setVisibility(View.VISIBLE);
        }

        // The poster is always the course image; the per-video image goes into the controller
        // thumbnail at the end of this method.
        mVideoPlayer.setImage("http://media.example" + data.getImage());
        mVideoPlayer.setScreenScaleType(3);

        // In lesson mode playback starts after a 300 ms delay posted on the player view. The intro
        // waits for the user to start it.
        if (isPreview) {
            mVideoPlayer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mVideoPlayer.start();
                }
            }, 300);

        }
        mVideoPlayer.setOnStateChangeListener(new OnVideoStateListener() {
            @Override
            public void onPlayStateChanged(int playState) {

                switch (playState) {
                    // State 1 stops the study timer and reports the seconds counted so far, then
                    // zeroes the counter. For example, seven ticks send "7" under the key chosen
                    // by type.
                    case 1:
                        lastOnefinish = false;
                        if (!TextUtils.isEmpty(token)) {
                            studyTimer.cancel();
                            if (type == 1) {
                                //计算计划内学习时长
                                presenter.reportStatistics("plan_study_time", timeCount + "");
                            } else {
                                //计算时长
                                presenter.reportStatistics("study_time", timeCount + "");
                            }
                            timeCount = 0;
                        }
                        break;
                    // State 2 forces landscape full screen. For logged-in users it also posts a
                    // study-progress record with the zero flags and the current some value.
                    case 2:
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        mVideoPlayer.startFullScreen();
                        if (!TextUtils.isEmpty(token)) {
                            presenter.submitStudyProgress("" + id, "0", "0", "0", "" + some);
                        }
                        break;
                    // State 3 starts a fresh ten-second study window, but only for logged-in
                    // users. It also clears isPlayComplete so onResume may rebuild the player
                    // later.
                    case 3:
                        //开始计时
                        if (!TextUtils.isEmpty(token)) {
                            isPlayComplete = false;
                            timeCount = 0;
                            studyTimer.start();
                        }
                        break;
                    // States 4 and 5 share the report-and-reset step: the timer is stopped,
                    // partial seconds are reported, every chapter mark is cleared, and both pause
                    // toggles return to their 暂停 label.
                    case 4:
                    case 5:

                        if (!TextUtils.isEmpty(token)) {
                            //停止计时
                            studyTimer.cancel();
                            if (type == 1) {
                                //计算计划内学习时长
                                presenter.reportStatistics("plan_study_time", timeCount + "");
                            } else {
                                //计算时长
                                presenter.reportStatistics("study_time", timeCount + "");
                            }
                            timeCount = 0;
                        }
                        for (int i = 0; i < videoList.size(); i++) {
                            videoList.get(i).setCanvisible(false);
                        }
                        controller.getImgVideo().setSelected(false);
                        controller.getImgVideo1().setSelected(false);
                        controller.getTvPlay().setText("暂停");
                        controller.getTvPlay1().setText("暂停");
                        // State 5 is the completion branch. Intro completion switches to lesson
                        // mode, releases the player, leaves full screen, and swaps the play
                        // controls for the study prompt. Chapter completion either flags the final
                        // chapter or shows this chapter's first interlude, then submits progress
                        // with setStudyId.
                        if (playState == 5) {
                            isPlayComplete = true;
                            some = 0;
                            if (!isPreview) {
                                isPreview = true;

                                if (mVideoPlayer != null) {
                                    mVideoPlayer.release();
                                }

                                if (mVideoPlayer.isFullScreen()) {
                                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                    mVideoPlayer.stopFullScreen();
                                    // Clearing the flag after leaving full screen lets a later
                                    // onResume or retry reload the course detail.
                                    isPlayComplete = false;
                                }
                                controller.getLayoutPlay().setVisibility(View.GONE);

                                controller.getLayoutStudyVideo().setVisibility(View.VISIBLE);
                            } else {
                                //刷新列表
                                hourCourseContentAdapter.notifyDataSetChanged();

                                // For example, with 3 chapters, finishing position 2 matches 3 - 1
                                // and marks the whole course finished. setStudyId is then sent as
                                // 0.
                                if (videoList.size() - 1 == mVideoPlayer.getPos()) {
                                    lastOnefinish = true;
                                    setStudyId = 0;
                                    if (mVideoPlayer != null) {
                                        mVideoPlayer.release();
                                    }
                                } else {
                                    //显示穿插页面
                                    if (videoList.get(position).getInterlude_list().size() > 0) {
                                        // Uses the position captured from this initVideoPlayer
                                        // call, and shows the interlude only when the chapter has
                                        // at least one.
                                        showCuttoData(position, videoUrl);
                                    }
                                    // Logged-out users keep the previous setStudyId in the
                                    // progress call that follows.
                                    if (!TextUtils.isEmpty(token)) {
                                        setStudyId = videoList.get(mVideoPlayer.getPos()).getId();
                                    }
                                }
                                //当前视频的学习进度
                                presenter.submitStudyProgress("" + id, "1", "0", "" + setStudyId, "" + some);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {
                //播放器大小状态改变回调
                Log.d("aaa", "1");
            }
        });
        // Thumbnail path comes from the image argument, joined with the media host prefix.
        Glide.with(MyApplication.appContext).load("http://media.example" + image).into(controller.getThumb());
    }

    private void showTime(int timeNum, String s) {
        // Only the landscape countdown is made visible and started. It runs for timeNum
        // milliseconds, for example 5000 when the wait is 5 seconds.
        controller.getCpbCountdown().setVisibility(View.VISIBLE);
        controller.getCpbCountdown().startCountDown(timeNum, new CountDownProgressBar.OnFinishListener() {
            @Override
            public void onFinish() {
                //播放器
                if (mVideoPlayer != null) {
                    mVideoPlayer.release();
                }
                for (int i = 0; i < courseList.size(); i++) {
                    courseList.get(i).setCanvisible(false);
                }
                for (int i = 0; i < videoList.size(); i++) {
                    // The chapter is found by URL equality with s, and the following chapter is
                    // loaded. initVideoPlayer starts it only when isPreview is set. If several
                    // chapters share the URL, each match loads its successor in turn, and the last
                    // one stays in the player.
                    if (videoList.get(i).getUrl().equals(s)) {
                        int next = i + 1;
                        if (next < videoList.size()) {
                            videoList.get(next).setCanvisible(true);
                            initVideoPlayer(videoList.get(next).getTitle(), videoList.get(next).getUrl(), videoList.get(next).getImage(), next, false);
                        }
                    }
                }
                hourCourseContentAdapter.notifyDataSetChanged();
            }
        });
    }

    private void showCuttoData(int position, String s) {


        if (controller != null) {

            // Only the first interlude of the chapter is shown. Callers check that the list is
            // non-empty before calling.
            HourDetailsBean.DataBean.CourseListBean.InterludeListBean interludeListBean = videoList.get(position).getInterlude_list().get(0);
            controller.getTvStepCount().setText("(" + interludeListBean.getPosition() + "/" + data.getCourseInterludeCount() + ")");
            controller.getTvStep().setText(interludeListBean.getTitle());
            controller.getTvSetout().setText(interludeListBean.getContent());

            Glide.with(MyApplication.appContext).load("http://media.example" + interludeListBean.getImage())
                    .placeholder(R.mipmap.ic_default_pic).into(controller.getImage());

            if (interludeListBean.getQuotes() != null) {
                controller.getLayoutSoup().setVisibility(View.VISIBLE);
                controller.getLayoutSoup1().setVisibility(View.VISIBLE);
                controller.getTvSoup().setText(interludeListBean.getQuotes().getContent());
                controller.getTvProvenance().setText("——" + interludeListBean.getQuotes().getAuthor());

                controller.getTvSoup1().setText(interludeListBean.getQuotes().getContent());
                controller.getTvProvenance1().setText("——" + interludeListBean.getQuotes().getAuthor());
            } else {
                controller.getLayoutSoup().setVisibility(View.GONE);
                controller.getLayoutSoup1().setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(interludeListBean.getAudio())) {
                initMediaPlayer("http://media.example" + interludeListBean.getAudio());
            }
            // Progress percentage truncates. For example, interlude 3 of 8 gives 37.5, shown as
            // 37. With a total of 0, the float division gives Infinity (or NaN for 0/0), and the
            // int cast turns those into Integer.MAX_VALUE or 0.
            float f = interludeListBean.getPosition() / (float) data.getCourseInterludeCount() * 100;
            int i = (int) f;
            controller.getPb().setProgress(i);
            controller.getPb1().setProgress(i);

            controller.getTvStepCount1().setText("(" + interludeListBean.getPosition() + "/" + data.getCourseInterludeCount() + ")");
            controller.getTvStep1().setText(interludeListBean.getTitle());
            controller.getTvSetout1().setText(interludeListBean.getContent());

            Glide.with(MyApplication.appContext).load("http://media.example" + interludeListBean.getImage())
                    .placeholder(R.mipmap.ic_default_pic).into(controller.getImage1());
            controller.getLayoutNext().setVisibility(View.GONE);
            controller.getLayoutNext1().setVisibility(View.GONE);
            controller.getLayoutLast().setVisibility(View.GONE);
            controller.getLayoutLast1().setVisibility(View.GONE);


            // For the chapter whose URL equals s, the next chapter's title goes on both next
            // buttons and that chapter gets is_end set to 1. For the final chapter the next
            // layouts stay hidden from the reset above.
            for (int i1 = 0; i1 < videoList.size(); i1++) {
                if (videoList.get(i1).getUrl().equals(s)) {
                    int next = i1 + 1;
                    if (next < videoList.size()) {
                        controller.getTvNext().setText(videoList.get(next).getTitle());
                        controller.getLayoutNext().setVisibility(View.VISIBLE);
                        controller.getTvNext1().setText(videoList.get(next).getTitle());
                        controller.getLayoutNext1().setVisibility(View.VISIBLE);
                        videoList.get(next).setIs_end(1);
                    }
                }
            }
            // The previous-step buttons show the current chapter's title. Their click handler,
            // cutToLast, reloads the chapter at the player's current position.
            for (int i1 = 0; i1 < videoList.size(); i1++) {
                if (videoList.get(i1).getUrl().equals(s)) {
                    int current = i1;
                    if (current >= 0) {
                        controller.getTvLast().setText(videoList.get(current).getTitle());
                        controller.getLayoutLast().setVisibility(View.VISIBLE);
                        controller.getTvLast1().setText(videoList.get(current).getTitle());
                        controller.getLayoutLast1().setVisibility(View.VISIBLE);
                    }
                }
            }

            // Interlude type 2 runs a countdown of type_timewait seconds, for example 15 becomes
            // 15000 ms, which then loads the next chapter. Other types hide both countdowns and
            // the play/pause toggles.
            if (interludeListBean.getType() == 2) {
                showTime(interludeListBean.getType_timewait() * 1000, s);
            } else {
                controller.getCpbCountdown().setVisibility(View.GONE);
                controller.getCpbCountdown1().setVisibility(View.GONE);
                controller.getLayoutVideo().setVisibility(View.INVISIBLE);
                controller.getLayoutVideo1().setVisibility(View.INVISIBLE);
            }
        }
    }


    private void showDialog(int type, int groupPosition, int childPosition) {
        commentType = type;
        // type 1 writes a new top-level comment. type 2 replies to group groupPosition, or to its
        // child at childPosition unless that is -1.
        dialog = new BottomSheetDialog(this, R.style.DialogTheme);
        final View view = LayoutInflater.from(this).inflate(R.layout.comment_hour_dialog, null);
        commentText = view.findViewById(R.id.et_comment);
        ImageView imgSend = view.findViewById(R.id.img_send);
        dialog.setContentView(view);
        commentText.setFocusable(true);
        commentText.setFocusableInTouchMode(true);
        commentText.requestFocus();
        // Must follow setContentView, because before it the view has no parent from which to read
        // the sheet behavior.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        // Unspecified, so the content reports its natural height, which the next line reads.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Peek height equals the measured editor height, so the sheet shows the whole editor when
        // it opens.
        behavior.setPeekHeight(view.getMeasuredHeight());
        if (type == 2) {
            if (childPosition == -1) {
                commentText.setHint("回复 " + mList.get(groupPosition).getUsername() + " 的评论:");
            } else {

                commentText.setHint("回复 " + mList.get(groupPosition).getChild().get(childPosition).getUsername() + " 的评论:");
            }
        }
        imgSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(HourDetailsActivity.this, VerifyLoginActivity.class));
                } else {
                    // This type is the method parameter, not the course type field.
                    if (type == 1) {
                        commentContent = commentText.getText().toString().trim();
                        if (!TextUtils.isEmpty(commentContent)) {
                            presenter.addComment("coursePeriod", id + "", commentContent, "0", "0", "");
                            dialog.dismiss();
                        } else {
                            ToastHelper.showToastCentered("评论内容不能为空");
                        }
                    } else {
                        replyContent = commentText.getText().toString().trim();
                        if (!TextUtils.isEmpty(replyContent)) {
                            if (childPosition == -1) {
                                commentId = mList.get(groupPosition).getId();
                            } else {
                                commentId = mList.get(groupPosition).getChild().get(childPosition).getId();
                            }
                            // Replies send the target comment id and the group's top-level id,
                            // while new comments send "0" for both. For example, replying to child
                            // 2 of group 0 sends that child's id and group 0's id.
                            presenter.addComment("coursePeriod", id + "", replyContent, commentId + "", mList.get(groupPosition).getId() + "", "");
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

    //显示评论列表
    private void initExpandableListView(final List<GetCommentBean.DataBean> group) {
        // Called for each comment page with the whole accumulated mList, installing a new adapter
        // each time. Every group is expanded, and group clicks return true, which consumes them,
        // so groups cannot be collapsed by tapping.
        expandableListView.setGroupIndicator(null);
        adapter = new CommentExpandAdapter(this, group);
        expandableListView.setAdapter(adapter);
        //设置默认展开所有二级评论
        for (int i = 0; i < group.size(); i++) {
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
        adapter.setListener(new CommentExpandAdapter.CommentActionListener() {
            @Override
            public void onDelClick(int commentId) {

                // Deletion runs only after confirmation. toDel then reloads comments from page 1.
                new DialogHelper().showFamilyDialogCustom(HourDetailsActivity.this, "删除", "确定删除评论吗？", "取消", "确定", new DialogHelper.ActionCallback() {
                    @Override
                    public void positive() {
                        presenter.deleteComment(commentId + "");
                    }

                    @Override
                    public void negative() {

                    }
                });
            }

            @Override
            public void onHeadClick(int userid) {
                Intent intent = new Intent(HourDetailsActivity.this, MyHomepageActivity.class);
                intent.putExtra("userId", userid + "");
                startActivity(intent);
            }

            @Override
            public void onPraiseClick(int group, int child, int userId, ImageButton button, TextView tv, int praise, int commentId) {
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(HourDetailsActivity.this, VerifyLoginActivity.class));
                } else {
                    // Likes require login. HourPopups.toggleLike gets mList and the presenter so
                    // it can update the entry and call the server; the child path passes the child
                    // index and 2, and the main-comment path passes 0 and 1.
                    HourPopups.toggleLike(praise, button, userId, tv, group, child, commentId, mList, presenter, 2);
                }
            }

            @Override
            public void onReplyClick(int groupPosition, int childPosition) {
                showDialog(2, groupPosition, childPosition);
            }

            @Override
            public void onMainPraiseClick(int group, int userId, ImageButton master, TextView masterPraise, int praise, int commentId) {
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(HourDetailsActivity.this, VerifyLoginActivity.class));
                } else {
                    HourPopups.toggleLike(praise, master, userId, masterPraise, group, 0, commentId, mList, presenter, 1);
                }
            }
        });
    }

    /**
     * Four-second lead-in started by 开始学习. Each tick writes the whole seconds left, for example
     * 2999 ms shows 2. onFinish restores the white status bar, switches the controller to
     * landscape when not in full screen, loads the first chapter (which auto-starts because
     * isPreview is set), and hides the overlay.
     */
    private CountDownTimer timer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvTimer.setText(millisUntilFinished / 1000 + "");
        }

        @Override
        public void onFinish() {

            DeviceUtil.setStatusBarColor(HourDetailsActivity.this, R.color.white);

            if (!mVideoPlayer.isFullScreen()) {
                controller.setLandscape(HourDetailsActivity.this);
            }
            if (videoList.size() > 0) {
                initVideoPlayer(videoList.get(0).getTitle(), videoList.get(0).getUrl(), videoList.get(0).getImage(), 0, false);
            }
            layoutTimer.setVisibility(View.GONE);
        }
    };

    //统计学习时长
    private CountDownTimer studyTimer = new CountDownTimer(10000, 1000) {
        // studyTimer counts roughly one per second over a ten-second window. onFinish reports the
        // count and restarts while a token is stored, so continuous playback reports about every
        // ten seconds. Player state changes cancel it and report partial counts.
        @Override
        public void onTick(long l) {
            timeCount++;
        }

        @Override
        public void onFinish() {
            // The token is re-read so that a logout during playback stops the restart loop.
            token = PrefsHelper.getString(MyApplication.appContext, "token", "");
            if (type == 1) {
                //计算计划内学习时长,每10秒上报一次
                presenter.reportStatistics("plan_study_time", timeCount + "");
            } else {
                //计算时长
                presenter.reportStatistics("study_time", timeCount + "");
            }
            //已登录则重新开始计时
            if (!TextUtils.isEmpty(token)) {
                timeCount = 0;
                start();
            }
        }
    };
    private ImageView imgStartPlay;


    @Override
    public void onClick(View v) {
        // Dispatches page and controller buttons by view id. The collect, share, study, expand and
        // profile cases read data, courseList or the goods adapters, which exist only after a
        // successful getDetailsData.
        switch (v.getId()) {
            case R.id.img_back:
            case R.id.img_image_back:
                finish();
                break;
            case R.id.img_share:
            case R.id.img_share_video:
            case R.id.layout_study_video:
                // Sharing runs only when isFastClick returns true. The permission helper performs
                // the share with the loaded course.
                if (FastClickGuard.isFastClick()) {
                    PermissionHelper.shareHourDetailsWithPermission(this, data);
                }
                break;
            case R.id.img_collect_video:
            case R.id.img_collect:
                // Sends "0" when the icon is selected and "1" otherwise. The icon itself flips in
                // toCollect only when the server answers with code 1.
                if (imgCollect.isSelected()) {
                    presenter.collect("coursePeriod", data.getId() + "", "0");
                } else {
                    presenter.collect("coursePeriod", data.getId() + "", "1");
                }
                break;
            case R.id.tv_study:
            case R.id.iv_start_study:
                //有视频课程则开始播放，否则跳转图文步骤
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(HourDetailsActivity.this, VerifyLoginActivity.class));
                } else {

                    // Video courses enter lesson mode: the previous video and audio are stopped,
                    // the play controls are shown, and the screen goes landscape and immersive.
                    // The four-second overlay then starts, and the first chapter loads when the
                    // timer finishes. Courses without video open the cooking mode screen directly.
                    if (courseList.size() > 0) {

                        //判断当前是否播放了其他视频，清除资源
                        if (mVideoPlayer != null) {
                            mVideoPlayer.release();
                            if (VoiceManager.getInstance().isPlaying()) {
                                VoiceManager.getInstance().stop();
                            }
                        }
                        isPreview = true;
                        controller.getLayoutPlay().setVisibility(View.VISIBLE);
                        controller.getLayoutStudyVideo().setVisibility(View.GONE);
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        StatusBarUtil.setImmersive(HourDetailsActivity.this, true);
                        layoutTimer.setVisibility(View.VISIBLE);
                        timer.start();
                    } else {
                        Intent intent = new Intent(HourDetailsActivity.this, CookingModeActivitiy.class);
                        intent.putExtra("shicai", (Serializable) data.getGoods_list());
                        intent.putExtra("tuwen", (Serializable) courseTeletextList);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.img_comment:
            case R.id.tv_comment:
                //发送评论
                showDialog(1, 0, 0);
                break;
            case R.id.img_head:
                Intent intent1 = new Intent(this, MyHomepageActivity.class);
                // Reads the course author's id, so the loaded detail must include user info.
                intent1.putExtra("userId", data.getUserInfo().getId() + "");
                startActivity(intent1);
                break;
            case R.id.tv_retry:
                // Requests go out first, then the overlay reflects the current connectivity.
                // toError may show it again if a request fails.
                refreshPage();
                if (!NetWorkUtils.isNetWorkAvailable(MyApplication.appContext)) {
                    layoutNoNetwork.setVisibility(View.VISIBLE);
                    layoutBack.setVisibility(View.VISIBLE);
                } else {
                    layoutNoNetwork.setVisibility(View.GONE);
                    layoutBack.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_uploading:
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(HourDetailsActivity.this, VerifyLoginActivity.class));
                } else {
                    PermissionHelper.startRecordVideoWithPermission(HourDetailsActivity.this, 1, data.getId());
                    recordPresenter.reportBehavior("1027");
                }
                break;
            case R.id.tv_more_statement:
                HourDialogs.showHourMoreDialog(HourDetailsActivity.this, data, "版权声明");
                break;
            case R.id.tv_more_food:
                // True means collapsed. The tap expands the adapter with the full list and
                // switches the label to 收起 and the up arrow; the next tap reverses this.
                if (foodType) {
                    foodType = false;
                    tvMoreFood.setText("收起");
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_hour_up);
                    tvMoreFood.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    recipeGoodsAdapter.setItemsAndExpanded(data.getGoods_list(), true);
                } else {
                    foodType = true;
                    tvMoreFood.setText("展开");
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_hour_down);
                    tvMoreFood.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    recipeGoodsAdapter.setItemsAndExpanded(data.getGoods_list(), false);
                }
                break;
            case R.id.tv_more_kitchen:
                if (kitchenType) {
                    kitchenType = false;
                    tvMoreKitchen.setText("收起");
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_hour_up);
                    tvMoreKitchen.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    recipeKitchenAdapter.setItemsAndExpanded(data.getGoods_other_list(), true);
                } else {
                    kitchenType = true;
                    tvMoreKitchen.setText("展开");
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_hour_down);
                    tvMoreKitchen.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    recipeKitchenAdapter.setItemsAndExpanded(data.getGoods_other_list(), false);
                }
                break;
            case R.id.layout_video:
            case R.id.layout_video1:
                //播放暂停
                if (controller.getImgVideo().isSelected() && controller.getImgVideo1().isSelected()) {
                    // Both icons selected stands for the paused state, labelled 播放. The tap flips
                    // both, and toPauseTime then pauses or resumes the interlude audio and
                    // countdowns to match.
                    controller.getImgVideo().setSelected(false);
                    controller.getImgVideo1().setSelected(false);
                    controller.getTvPlay().setText("暂停");
                    controller.getTvPlay1().setText("暂停");
                } else {
                    controller.getImgVideo().setSelected(true);
                    controller.getImgVideo1().setSelected(true);
                    controller.getTvPlay().setText("播放");
                    controller.getTvPlay1().setText("播放");
                }
                toPauseTime();
                break;
            // Previous chapter. layout_last below reloads the current chapter instead, and both
            // next ids load the following chapter.
            case R.id.img_last:
                //上一步
                toLast();
                break;
            case R.id.layout_last:
                //上一步
                cutToLast();
                break;
            case R.id.img_next:
                //下一步
                toNext();
                break;
            case R.id.layout_next_across:
                //下一步
                toNext();
                break;
            // Exits full screen or closes the screen, depending on the state checked in
            // toggleFullScreen.
            case R.id.iv_back:
                //退出全屏
                toggleFullScreen();
                break;
            default:
                break;
        }
    }

    private void cutToLast() {
        // cutVideo runs before reloading, so the old audio, countdowns and marks are cleared. The
        // position is read first and the chapter at that same position is loaded again.
        int pos = mVideoPlayer.getPos();
        for (int i = 0; i < videoList.size(); i++) {
            if (i == pos && i >= 0) {
                cutVideo();
                videoList.get(i).setCanvisible(true);
                initVideoPlayer(videoList.get(i).getTitle(), videoList.get(i).getUrl(), videoList.get(i).getImage(), i, false);
            } else if (i == pos && i < 0) {
                ToastHelper.showToastCentered("当前视频已是第一步");
            }
        }
        hourCourseContentAdapter.notifyDataSetChanged();
    }

    private void toCutTo() {
        // Finds the current chapter by videoUrl. It shows that chapter's interlude in the layout
        // matching the screen mode, or moves straight to the next chapter when there is none.
        for (int i = 0; i < videoList.size(); i++) {
            if (videoList.get(i).getUrl().equals(videoUrl)) {
                if (videoList.get(i).getInterlude_list().size() > 0) {
                    showCuttoData(i, videoUrl);
                    if (mVideoPlayer.isFullScreen()) {
                        controller.getLayoutCutto().setVisibility(View.VISIBLE);
                        controller.getLayoutCutto1().setVisibility(View.GONE);
                    } else {
                        controller.getLayoutCutto().setVisibility(View.GONE);
                        controller.getLayoutCutto1().setVisibility(View.VISIBLE);
                    }
                } else {
                    toNext();
                }
            }
        }
    }

    private void toNext() {
        // Loads the chapter after the player's current position. For example, with 4 chapters at
        // position 2, chapter 3 loads and isLastOne becomes true because 2 + 2 == 4. At position 3
        // only a toast appears.
        int pos = mVideoPlayer.getPos();
        for (int i = 0; i < videoList.size(); i++) {
            if (i == pos && i + 1 < videoList.size()) {
                cutVideo();
                videoList.get(i + 1).setCanvisible(true);
                initVideoPlayer(videoList.get(i + 1).getTitle(), videoList.get(i + 1).getUrl(), videoList.get(i + 1).getImage(), i + 1, false);
                if (i + 2 == videoList.size()) {
                    isLastOne = true;
                } else {
                    isLastOne = false;
                }
            } else if (i == pos && i + 1 == videoList.size()) {
                ToastHelper.showToastCentered("当前视频已是最后一步");
            }
        }
        //刷新列表
        hourCourseContentAdapter.notifyDataSetChanged();
    }

    //跳转上一步并切换视频
    private void toLast() {
        // Clears both end flags before moving back one chapter. At position 0 nothing loads and a
        // toast appears.
        isLastOne = false;
        lastOnefinish = false;
        int pos = mVideoPlayer.getPos();
        for (int i = 0; i < videoList.size(); i++) {
            if (i == pos && i - 1 >= 0) {
                cutVideo();
                videoList.get(i - 1).setCanvisible(true);
                initVideoPlayer(videoList.get(i - 1).getTitle(), videoList.get(i - 1).getUrl(), videoList.get(i - 1).getImage(), i - 1, false);
            } else if (i == pos && i - 1 < 0) {
                ToastHelper.showToastCentered("当前视频已是第一步");
            }
        }
        //刷新列表
        hourCourseContentAdapter.notifyDataSetChanged();
    }

    private void cutVideo() {
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
            if (VoiceManager.getInstance().isPlaying()) {
                VoiceManager.getInstance().stop();
            }
        }
        // Both countdown views are cancelled only when the controller provides both.
        if (controller.getCpbCountdown() != null && controller.getCpbCountdown1() != null) {
            controller.getCpbCountdown().cancel();
            controller.getCpbCountdown1().cancel();
        }
        //取消所有视频的选中状态
        for (int i = 0; i < videoList.size(); i++) {
            videoList.get(i).setCanvisible(false);
        }
    }

    //全屏切换至半屏模式
    public void toggleFullScreen() {
        // Leaves full screen. Chapter videos (player not in preview) tear down: audio stops, the
        // screen goes portrait, the player is released, a new controller is built, and the course
        // detail is reloaded, which shows the intro again. Intro videos only return to portrait.
        // Outside full screen, the activity finishes when PlayerUtils reports it valid.
        Activity activity = PlayerUtils.getActivity(this);
        if (activity != null && mVideoPlayer.isFullScreen()) {
            // After the last chapter has finished, the portrait switch in initClosePlayer leads
            // onConfigurationChanged to show the completion popup.
            if (lastOnefinish) {
                //切换至半屏模式
                initClosePlayer();
                if (!mVideoPlayer.isPreview()) {
                    if (mVideoPlayer != null) {
                        mVideoPlayer.release();
                    }
                    initPlayerControl();
                    presenter.loadCourseDetail(id + "");
                }
            } else {
                if (!mVideoPlayer.isPreview()) {
                    //切换至半屏模式
                    initClosePlayer();
                    if (!mVideoPlayer.isPreview()) {
                        if (mVideoPlayer != null) {
                            mVideoPlayer.release();
                        }
                        initPlayerControl();
                        presenter.loadCourseDetail(id + "");
                    }
                } else {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mVideoPlayer.stopFullScreen();
                }
            }
        } else {
            if (PlayerUtils.isActivityValid(activity)) {
                activity.finish();
            }
        }
    }

    //关闭加载视频页面
    private void initClosePlayer() {
        if (VoiceManager.getInstance().isPlaying()) {
            VoiceManager.getInstance().stop();
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mVideoPlayer.stopFullScreen();
    }

    //暂停与开始
    private void toPauseTime() {
        //暂停或者开始时倒计时进行同步处理
        if (controller.getImgVideo().isSelected() && controller.getImgVideo1().isSelected()) {
            // Selected icons mean paused. Audio is paused or resumed only while it has not
            // finished, and both countdown views always receive the same paused flag.
            isPause = true;
        } else {
            isPause = false;
        }
        //音频的暂停与开始
        if (!isComplete) {
            if (isPause) {
                VoiceManager.getInstance().pause();
            } else {
                VoiceManager.getInstance().resume();
            }
        }
        controller.getCpbCountdown().setPaused(isPause);
        controller.getCpbCountdown1().setPaused(isPause);
    }

    @Override
    public void getQuit(CommonBean commonBean) {

    }

    //评论列表数据
    @Override
    public void getCommentOuterData(GetCommentBean data) {
        if (data.getCode() == 1) {
            // Appends the page to mList and rebuilds the list adapter. On failure, page is stepped
            // back only when a load-more caused the request, so a failed first page stays at 1.
            this.commentsList = data.getData();
            mList.addAll(commentsList);
            //显示评论列表
            initExpandableListView(mList);
        } else {
            // For example, a failed load-more that asked for page 3 leaves page at 2, so the next
            // scroll asks for 3 again.
            if (loadingMore && page > 1) {
                page--;
            }
            ToastHelper.showToastCentered(data.getMsg());
        }
        loadingMore = false;
    }

    @Override
    public void getAllRecipeData(HomeRecipeBean data) {
        if (data.getCode() == 1) {
            List<HomeRecipeBean.DataBean> list = data.getData();
            // Appends even during a pull-down, which relies on the pull-down handler having
            // emptied allList first. The adapter is updated only when the list holds items.
            allList.addAll(list);
            if (allList.size() > 0) {
                homeAllRecipeAdapter.setRecipes(allList);
            }
        } else {
            if (loadingMoreRecommend && recommendPage > 1) {
                recommendPage--;
            }
            ToastHelper.showToastCentered(data.getMsg());
        }
        loadingMoreRecommend = false;
    }

    @Override
    public void getQuitData(QuitDataBean data) {
        if (data.getCode() == 1) {
            quitData = data.getData();
            // Persisted under "quit_data" so other screens can read the reasons from preferences.
            PrefsHelper.putStringList(this, "quit_data", quitData);
        } else {
            ToastHelper.showToastCentered(data.getMsg());
        }
    }

    //动态数据
    @Override
    public void getDynamicData(DynamicBean data) {
        // Only the first dynamics page is shown. The count label shows the size of that page, for
        // example five items give （5个作品）, and an empty page shows the prompt to publish one.
        if (data.getCode() == 1) {
            List<DynamicBean.DataBean.ItemDataBean> worksList = data.getData().getData();
            if (worksList.size() > 0) {
                tvWorks.setVisibility(View.GONE);
                tvWorksCount.setText("（" + worksList.size() + "个作品）");
                showWorks(worksList);
            } else {
                tvWorks.setVisibility(View.VISIBLE);
            }
        } else {
            ToastHelper.showToastCentered(data.getMsg());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume the player resumes and logged-in state is re-read. Logged-in users get
        // their comments reloaded from page 1 and the quit reasons. When nothing is playing and
        // nothing has completed, the player, tabs and controller are rebuilt and the course detail
        // is requested again.
        mListEvaluate.clear();
        if (mVideoPlayer != null) {
            mVideoPlayer.resume();
            // imgStartPlay is assigned in initVideoControl, so initView must have run before the
            // first resume.
            imgStartPlay.setSelected(false);
        }
        token = PrefsHelper.getString(MyApplication.appContext, "token", "");
        userinfoBean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(MyApplication.appContext, "loginData");
        //重新刷新列表
        if (!TextUtils.isEmpty(token)) {
            // Reverses what onPause did to the pause toggles and countdowns, so they resume
            // together with the video.
            if (controller.getCpbCountdown() != null && controller.getCpbCountdown1() != null) {
                controller.getImgVideo().setSelected(false);
                controller.getImgVideo1().setSelected(false);
                controller.getTvPlay().setText("暂停");
                controller.getTvPlay1().setText("暂停");
                controller.getCpbCountdown().setPaused(false);
                controller.getCpbCountdown1().setPaused(false);
            }
            // Resetting to page 1 with an emptied list keeps the reload from appending a duplicate
            // first page.
            page = 1;
            mList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            presenter.loadComments(id + "", page + "");
            presenter.loadQuitReasons();
            if (!mVideoPlayer.isPlaying() && !isPlayComplete) {
                if (VoiceManager.getInstance().isPlaying()) {
                    VoiceManager.getInstance().stop();
                }
                if (mVideoPlayer != null) {
                    mVideoPlayer.release();
                }
                showNavigation();
                initPlayerControl();
                presenter.loadCourseDetail(id + "");
            }
            // Loads the avatar from the stored login profile, which must exist whenever a token is
            // present.
            Glide.with(MyApplication.appContext).load("http://media.example" + userinfoBean.getAvatar()).into(imgHeadComment);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoPlayer != null) {
            // Pauses playback, then shows both toggles as paused and freezes both countdowns so an
            // interlude wait does not run out in the background.
            mVideoPlayer.pause();
            token = PrefsHelper.getString(MyApplication.appContext, "token", "");
            if (!TextUtils.isEmpty(token)) {
                if (mVideoPlayer.isPreview()) {
                    mVideoPlayer.setPreview(true);
                } else {
                    mVideoPlayer.setPreview(false);
                }
            }
        }
        if (controller.getCpbCountdown() != null && controller.getCpbCountdown1() != null) {
            controller.getImgVideo().setSelected(true);
            controller.getImgVideo1().setSelected(true);
            controller.getTvPlay().setText("播放");
            controller.getTvPlay1().setText("播放");
            controller.getCpbCountdown().setPaused(true);
            controller.getCpbCountdown1().setPaused(true);
        }
    }

    @Override
    public void setStatistics(CommonBean commonBean) {

    }

    //初始化导航栏数据
    private void showNavigation() {
        // Builds the four tabs with 菜谱 selected and a new adapter each call. Selecting a tab
        // deselects the rest, hides all four sections, scrolls to the top, hides the faded top
        // bar, and shows the one section matching the tab's type 1 to 4.
        navigationList.clear();
        navigationList.add(new HourNavigationBean("菜谱", true, 1));
        navigationList.add(new HourNavigationBean("详情", false, 2));
        navigationList.add(new HourNavigationBean("评论", false, 3));
        navigationList.add(new HourNavigationBean("推荐", false, 4));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvNavigation.setLayoutManager(linearLayoutManager);
        HourNavigationAdapter adapter = new HourNavigationAdapter(this);
        rvNavigation.setAdapter(adapter);
        adapter.setNavList(navigationList);
        adapter.setClickListener(new HourNavigationAdapter.NavigationClickListener() {
            @Override
            public void onItemClick(HourNavigationBean navigation) {
                //只选中被点击的item
                for (HourNavigationBean navigation1 : navigationList) {
                    navigation1.setSelect(false);
                }
                navigation.setSelect(true);
                layoutMenu.setVisibility(View.GONE);
                layoutDetail.setVisibility(View.GONE);
                layoutComment.setVisibility(View.GONE);
                rvRecommend.setVisibility(View.GONE);
                scroll.scrollTo(0, 0);
                layoutBack.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                switch (navigation.getType()) {
                    case 1:
                        layoutMenu.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        layoutDetail.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        layoutComment.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        rvRecommend.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    //大家都在做
    private void showRecommend() {
        rvRecommend.setLayoutManager(new GridLayoutManager(this, 2));
        // No decoration count check here, so this method is meant to run once; initView is its
        // only caller.
        rvRecommend.addItemDecoration(new GridSpaceItemDecoration(2, 24, 24));
        homeAllRecipeAdapter = new HomeAllRecipeAdapter(this);
        rvRecommend.setAdapter(homeAllRecipeAdapter);
        //recipe监听
        homeAllRecipeAdapter.setListener(new HomeAllRecipeAdapter.RecipeListener() {
            @Override
            public void onItemClick(HomeRecipeBean.DataBean data) {
                // Opens another instance of this screen with the recipe id and an activityType
                // extra. No "type" extra is sent, so the new screen reports under study_time.
                Intent intent = new Intent(HourDetailsActivity.this, HourDetailsActivity.class);
                intent.putExtra("activityType", 10);
                intent.putExtra("id", data.getId());
                startActivity(intent);
            }

            @Override
            public void onTagClick(HomeRecipeBean.DataBean.TagsListBean tagBean) {
                Intent intent = new Intent(HourDetailsActivity.this, MenuTagActivity.class);
                intent.putExtra("title", tagBean.getName());
                intent.putExtra("id", tagBean.getId());
                startActivity(intent);
            }
        });
    }

    //食谱标签
    private void showTags() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this) {
            //此处重写并传入false
            @Override
            public boolean canScrollVertically() {
                // Returning false stops the tag list from scrolling on its own inside the page's
                // scroll view. Tags wrap onto new rows from the left.
                return false;
            }
        };
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//主轴为水平方向，起点在左端
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);        //按正常方向换行
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvTag.setLayoutManager(flexboxLayoutManager);
        hourTagAdapter = new HourTagAdapter(this);
        rvTag.setAdapter(hourTagAdapter);
        hourTagAdapter.setItemClickListener(new HourTagAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HourDetailsBean.DataBean.TagsListBean tag) {
                Intent intent = new Intent(HourDetailsActivity.this, MenuTagActivity.class);
                intent.putExtra("title", tag.getName());
                intent.putExtra("id", tag.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Keeps the landscape request while the player is in full screen.
        if (mVideoPlayer.isFullScreen()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    //屏幕的旋转改变
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape shows the plain interlude layout and keeps the screen on. Portrait clears that
        // flag, shows the suffixed layout, and, when the final chapter has just finished, shows
        // the completion popup once by clearing lastOnefinish first.
        super.onConfigurationChanged(newConfig);
        Window window = getWindow();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            controller.getLayoutCutto().setVisibility(View.VISIBLE);
            controller.getLayoutCutto1().setVisibility(View.GONE);
            //横屏状态，保持屏幕常亮
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            //竖屏状态，取消屏幕常亮
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            if (lastOnefinish) {
                lastOnefinish = false;
                HourPopups.showHourDialog(HourDetailsActivity.this, data);
            }
            controller.getLayoutCutto().setVisibility(View.GONE);
            controller.getLayoutCutto1().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back from the intro in full screen only leaves full screen. A chapter video in full
        // screen ignores back, since neither branch acts, and outside full screen the default back
        // behaviour runs.
        if (mVideoPlayer.isPreview() && mVideoPlayer.isFullScreen()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mVideoPlayer.stopFullScreen();
        } else {
            if (mVideoPlayer != null && !mVideoPlayer.isFullScreen()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled so their callbacks cannot touch the released player or views
        // after destruction. Any interlude audio is stopped as well.
        timer.cancel();
        studyTimer.cancel();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
        if (VoiceManager.getInstance().isPlaying()) {
            VoiceManager.getInstance().stop();
        }
    }

    @Override
    public void toError(String errMessage) {
        // Shared failure callback for every request. It steps back whichever load-more counter was
        // pending, clears both flags, and shows the no-network overlay only when the device is
        // offline.
        mDailog.dismiss();
        if (loadingMore && page > 1) {
            page--;
        }
        if (loadingMoreRecommend && recommendPage > 1) {
            recommendPage--;
        }
        loadingMore = false;
        loadingMoreRecommend = false;
        ToastHelper.showNetworkError();
        if (!NetWorkUtils.isNetWorkAvailable(MyApplication.appContext)) {
            layoutNoNetwork.setVisibility(View.VISIBLE);
            layoutBack.setVisibility(View.VISIBLE);
        } else {
            layoutNoNetwork.setVisibility(View.GONE);
            layoutBack.setVisibility(View.GONE);
        }
    }

    //获取徽章
    @Override
    public void getBadge(LookBadgeBean badgeBean) {
        // Shows the badge dialog only when at least one badge is returned.
        if (badgeBean.getCode() == 1) {
            List<LookBadgeBean.DataBean> data = badgeBean.getData();
            if (data.size() > 0) {
                BadgeDialog.showBadgeDialog(this, data);
            }
        } else {
            ToastHelper.showToastCentered(badgeBean.getMsg());
        }
    }

    @Override
    public void toCollect(CommonBean collect) {
        // On success the collect icon flips, and two global flags are set so the home
        // recommendation and menu lists refresh. Failures change nothing.
        if (collect.getCode() == 1) {
            //收藏成功
            GlobalVariable.isHomeRecommendRefresh = true;
            GlobalVariable.isMenuRefresh = true;
            if (imgCollect.isSelected()) {
                imgCollect.setSelected(false);
            } else {
                imgCollect.setSelected(true);
            }
        }

    }

    //评论成功
    @Override
    public void toComment(CommentBean commentBean) {
        if (commentBean.getCode() == 1) {
            //刷新列表
            page = 1;
            // Reloads from page 1 so the new comment or reply appears in place rather than
            // appended after older pages.
            mList.clear();
            presenter.loadComments(id + "", page + "");
            if (commentType == 1) {
                ToastHelper.showToastCentered("评论成功");
            } else {
                ToastHelper.showToastCentered("回复成功");
            }
        } else {
            ToastHelper.showToastCentered(commentBean.getMsg());
        }
    }

    //删除评论
    @Override
    public void toDel(CommonBean commonBean) {
        if (commonBean.getCode() == 1) {
            ToastHelper.showToastCentered("删除成功");
            // The list restarts from page 1 after a deletion, since the removed entry may sit on
            // any loaded page.
            page = 1;
            mList.clear();
            presenter.loadComments(id + "", page + "");
        } else {
            ToastHelper.showToastCentered(commonBean.getMsg());
        }
    }

    @Override
    public void toPraise(CommonBean commonBean) {

    }

    @Override
    public void setBehavior(CommonBean commonBean) {

    }

    @Override
    public void setStudy(CommonBean commonBean) {

    }
}
