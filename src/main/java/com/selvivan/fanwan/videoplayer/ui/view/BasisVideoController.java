/*
 * Assembles the video player's on-screen controls on top of a gesture controller and keeps the
 * lock button and loading bar in step with playback. init stores the context, wires the lock
 * button and enables orientation and gesture handling, then initChildViews attaches the cut-to,
 * error, prepare, bottom or live, title and gesture views in that order and caches their widgets.
 * Play-state and player-state callbacks show or hide the loading bar and lock button, and on
 * cutout screens they widen the lock button's margins. The static isLiveMode flag is shared by
 * every instance and is read by updateBottomLayout. It picks the live views or the standard bottom
 * view, and it decides whether seeking is allowed.
 */
package com.selvivan.fanwan.videoplayer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.videoplayer.player.VideoPlayer;
import com.selvivan.fanwan.videoplayer.controller.GestureVideoController;
import com.selvivan.fanwan.videoplayer.tool.BaseToast;
import com.selvivan.fanwan.widget.CountDownProgressBar;

import lib.player.core.video.util.PlayerUtils;

/**
 * 视频播放控制器，负责锁屏按钮、加载条以及各个控制视图的组装
 */
public class BasisVideoController extends GestureVideoController implements View.OnClickListener {

    /**
     * Clicking it toggles the wrapper's lock state, and its selected state mirrors that lock; it
     * is made visible only while the player is full screen.
     */
    private ImageView lockButton;

    /**
     * Visible only for play states 1 and 6; every other handled state hides it.
     */
    private ProgressBar loadingBar;

    /**
     * Set in init and used to build every child view and to read toast strings, so it is null
     * until init runs.
     */
    private Context context;
    private CustomTitleView titleView;
    private TextView titleText;
    private ImageView thumbImage;
    private ImageView backImage;
    private LinearLayout playLayout;
    private LinearLayout studyVideoLayout;
    private TextView startStudyText;
    /**
     * Widgets cached from the CutToView built in initChildViews; each call to initChildViews
     * replaces them with those of a new instance.
     */
    private RelativeLayout cutToLayout;
    private LinearLayout soupLayout;
    private TextView soupText;
    private TextView provenanceText;
    private CountDownProgressBar countdownBar;
    private TextView stepCountText;
    private TextView stepText;
    private TextView setoutText;
    private ImageView cutToImage;
    private TextView nextText;
    private TextView lastText;
    private ProgressBar cutToProgress;
    private LinearLayout lastLayout;
    private LinearLayout nextLayout;
    private ImageView videoImage;
    private LinearLayout videoLayout;
    private TextView playText;
    /**
     * Second set of cut-to widgets, read from the same CutToView through its getters ending in 1.
     */
    private RelativeLayout secondCutToLayout;
    private LinearLayout secondSoupLayout;
    private TextView secondSoupText;
    private TextView secondProvenanceText;
    private CountDownProgressBar secondCountdownBar;
    private TextView secondStepCountText;
    private TextView secondStepText;
    private TextView secondSetoutText;
    private ImageView secondCutToImage;
    private TextView secondNextText;
    private TextView secondLastText;
    private ProgressBar secondCutToProgress;
    private LinearLayout secondLastLayout;
    private LinearLayout secondNextLayout;
    private ImageView secondVideoImage;
    private LinearLayout secondVideoLayout;
    private TextView secondPlayText;
    /**
     * Taken from the CustomPrepareView, as are thumbImage, playLayout, studyVideoLayout and
     * startStudyText.
     */
    private ImageView prepareBackImage;
    private RelativeLayout prepareCutToLayout;
    //直播模式
    public static boolean isLiveMode = false;

    /**
     * Assigned only when oncePlayView is first created in live mode, so it stays null if live mode
     * was never laid out.
     */
    private TextView liveWaitText;
    /**
     * Live-mode views created lazily by updateBottomLayout and kept, so switching modes again
     * reuses the same instances.
     */
    private CustomOncePlayView oncePlayView;

    private CustomLiveControlView liveControlView;
    /**
     * Standard bottom bar, also created lazily and reused; null while only live mode has been laid
     * out.
     */
    private CustomBottomView bottomView;


    /**
     * Each shorter constructor delegates with a null attribute set and then a zero default style
     * attribute.
     */
    public BasisVideoController(@NonNull Context context) {
        this(context, null);
    }

    public BasisVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasisVideoController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_video_player_standard;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        this.context = context;
        findViews();
        bindListeners();
        configure();
    }

    private void findViews() {
        lockButton = findViewById(R.id.lock);
        loadingBar = findViewById(R.id.loading);
    }

    private void bindListeners() {
        lockButton.setOnClickListener(this);
    }

    /**
     * detachAllViews runs before initChildViews so the controller starts with one fresh set of
     * child views; the empty title is replaced later through setTitle.
     */
    private void configure() {
        setEnableOrientation(true);     // 开启屏幕方向监听
        setCanChangePosition(true);
        setEnableInNormal(true);    // 全屏||小屏状态下是否允许手势有效
        setGestureEnabled(true);
        detachAllViews();
        initChildViews("");
    }

    @Override
    public void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            case -1:
            case 2:
            case 3:
            case 4:
            case 7:
                loadingBar.setVisibility(GONE);
                break;
            case 0:
                lockButton.setSelected(false);
                loadingBar.setVisibility(GONE);
                break;
            case 1:
            case 6:
                loadingBar.setVisibility(VISIBLE);
                break;
            case 5:
                loadingBar.setVisibility(GONE);
                lockButton.setVisibility(GONE);
                lockButton.setSelected(false);
                break;
            default:
                break;
        }
    }

    /**
     * 播放器状态变化
     *
     * @param playerState 播放器状态
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        switch (playerState) {
            case VideoPlayer.PLAYER_NORMAL:
                setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                lockButton.setVisibility(GONE);
                break;
            case VideoPlayer.PLAYER_FULL_SCREEN:
                if (isShowing()) {
                    lockButton.setVisibility(VISIBLE);
                } else {
                    lockButton.setVisibility(GONE);
                }
                break;
            default:
                break;
        }
        // The margin step needs a host activity and a cutout. Portrait and reverse landscape get
        // 24dp on both sides, while landscape adds the cutout height: if 24dp converts to 72 px
        // and the cutout is 80 px, both side margins become 152. Other requested orientations
        // leave the margins alone. The casts require the lock button's layout params to be
        // FrameLayout params.
        if (hostActivity != null && hasCutout()) {
            int requestOrientation = hostActivity.getRequestedOrientation(); // 获取当前横竖屏状态
            int margin = PlayerUtils.dp2px(getContext(), 24.0F);
            int cutoutHeight = getCutoutHeight();
            //根据屏幕方向动态设置锁屏按钮的边距
            if (requestOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) { // 竖屏
                ((FrameLayout.LayoutParams) lockButton.getLayoutParams()).setMargins(margin, 0, margin, 0);
            } else if (requestOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) { // 横屏
                ((FrameLayout.LayoutParams) lockButton.getLayoutParams()).setMargins(margin + cutoutHeight, 0, margin + cutoutHeight, 0);
            } else if (requestOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) { // 调换方向
                ((FrameLayout.LayoutParams) lockButton.getLayoutParams()).setMargins(margin, 0, margin, 0);
            }
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        if (isLocked) {
            lockButton.setSelected(true);
            BaseToast.showToast(context.getResources().getString(R.string.locked));
        } else {
            lockButton.setSelected(false);
            BaseToast.showToast(context.getResources().getString(R.string.unlocked));
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (controlWrapper.isFullScreen()) {       // 全屏时才显示锁屏按钮
            if (isVisible) {
                if (lockButton.getVisibility() == GONE) {
                    lockButton.setVisibility(VISIBLE);
                    if (anim != null) {
                        lockButton.startAnimation(anim);
                    }
                }
            } else {
                lockButton.setVisibility(GONE);
                if (anim != null) {
                    lockButton.startAnimation(anim);
                }
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h) {
        super.onSizeChanged(w, h);
    }

    @Override
    public boolean onBackPressed() {
        if (isLocked()) {
            show();
            BaseToast.showToast(context.getResources().getString(R.string.lock_tip));
            return true;
        }
        if (controlWrapper.isFullScreen()) {
            return stopFullScreen();
        }
        Activity activity = PlayerUtils.getActivity(getContext());
        if (PlayerUtils.isActivityValid(activity)) {
            activity.finish();
        }
        return super.onBackPressed();
    }

    /**
     * 创建并添加各个控制视图
     */
    public void initChildViews(String videoTitle) {
        CutToView cutToView = new CutToView(context);
        cutToView.setVisibility(GONE);
        cutToLayout = cutToView.getLayoutCutto();
        soupLayout = cutToView.getLayoutSoup();
        soupText = cutToView.getTvSoup();
        provenanceText = cutToView.getTvProvenance();
        countdownBar = cutToView.getCpbCountdown();
        stepCountText = cutToView.getTvStepCount();
        stepText = cutToView.getTvStep();
        setoutText = cutToView.getTvSetout();
        cutToImage = cutToView.getImage();
        nextText = cutToView.getTvNext();
        lastText = cutToView.getTvLast();
        cutToProgress = cutToView.getPb();
        lastLayout = cutToView.getLayoutLast();
        nextLayout = cutToView.getLayoutNext();
        videoImage = cutToView.getImgVideo();
        videoLayout = cutToView.getLayoutVideo();
        playText = cutToView.getTvPlay();
        secondSoupLayout = cutToView.getLayoutSoup1();
        secondCutToLayout = cutToView.getLayoutCutto1();
        secondSoupText = cutToView.getTvSoup1();
        secondProvenanceText = cutToView.getTvProvenance1();
        secondCountdownBar = cutToView.getCpbCountdown1();
        secondStepCountText = cutToView.getTvStepCount1();
        secondStepText = cutToView.getTvStep1();
        secondSetoutText = cutToView.getTvSetout1();
        secondCutToImage = cutToView.getImage1();
        secondNextText = cutToView.getTvNext1();
        secondLastText = cutToView.getTvLast1();
        secondCutToProgress = cutToView.getPb1();
        secondLastLayout = cutToView.getLayoutLast1();
        secondNextLayout = cutToView.getLayoutNext1();
        secondVideoImage = cutToView.getImgVideo1();
        secondVideoLayout = cutToView.getLayoutVideo1();
        secondPlayText = cutToView.getTvPlay1();
        attachView(cutToView);

        CustomErrorView errorView = new CustomErrorView(context);
        errorView.setVisibility(GONE);
        attachView(errorView);

        CustomPrepareView prepareView = new CustomPrepareView(context);
        thumbImage = prepareView.getThumb();
        playLayout = prepareView.getLayoutPlay();
        studyVideoLayout = prepareView.getLayoutStudyVideo();
        startStudyText = prepareView.getTvStartStudy();
        prepareBackImage = prepareView.getmIvBack();
        prepareCutToLayout = prepareView.getmLyoutCutto();
        attachView(prepareView);

        // Runs between the prepare and title views, so the bottom or live views are attached
        // before the title and gesture views.
        updateBottomLayout();
        //设置标题
        titleView = new CustomTitleView(context);
        titleView.setTitle(videoTitle);
        titleText = titleView.getmTvTitle();
        backImage = titleView.getmIvBack();
        attachView(titleView);

        attachView(new CustomGestureView(context));
    }

    // 底部布局控制
    public void updateBottomLayout() {
        if (isLiveMode) {
            if (liveControlView == null) {
                liveControlView = new CustomLiveControlView(context);
            }
            detachView(liveControlView);
            attachView(liveControlView);
            if (oncePlayView == null) {
                oncePlayView = new CustomOncePlayView(context);
                liveWaitText = oncePlayView.getTvMessage();
            }
            detachView(oncePlayView);
            attachView(oncePlayView);
            if (bottomView != null) {
                detachView(bottomView);
            }
        } else {
            if (bottomView == null) {
                bottomView = new CustomBottomView(context);
                // Bottom progress is switched on only when the view is created, not on later
                // reuse.
                bottomView.showBottomProgress(true);
            }
            detachView(bottomView);
            attachView(bottomView);
            if (liveControlView != null) {
                detachView(liveControlView);
            }
            if (oncePlayView != null) {
                detachView(oncePlayView);
            }
        }
        setCanChangePosition(!isLiveMode);
    }

    /**
     * These bottom getters return null until updateBottomLayout has run with isLiveMode false.
     */
    public ImageView getBottomLeftImage() {
        return bottomView != null ? bottomView.getLeftImage() : null;
    }

    public ImageView getBottomRightImage() {
        return bottomView != null ? bottomView.getRightImage() : null;
    }

    public RecyclerView getBottomRecyclerView() {
        return bottomView != null ? bottomView.getRecyclerView() : null;
    }

    public CustomBottomView getBottomView() {
        return bottomView;
    }

    /**
     * The widget getters from here on return what the latest initChildViews cached, or what a
     * setter stored, and null before init.
     */
    public CountDownProgressBar getCpbCountdown() {
        return countdownBar;
    }

    public CountDownProgressBar getCpbCountdown1() {
        return secondCountdownBar;
    }

    public ImageView getImage() {
        return cutToImage;
    }

    public ImageView getImage1() {
        return secondCutToImage;
    }

    public ImageView getImgVideo() {
        return videoImage;
    }

    public ImageView getImgVideo1() {
        return secondVideoImage;
    }

    public ImageView getIvBack() {
        return backImage;
    }

    public RelativeLayout getLayoutCutto() {
        return cutToLayout;
    }

    public RelativeLayout getLayoutCutto1() {
        return secondCutToLayout;
    }

    public LinearLayout getLayoutLast() {
        return lastLayout;
    }

    public LinearLayout getLayoutLast1() {
        return secondLastLayout;
    }

    public LinearLayout getLayoutNext() {
        return nextLayout;
    }

    public LinearLayout getLayoutNext1() {
        return secondNextLayout;
    }

    public LinearLayout getLayoutPlay() {
        return playLayout;
    }

    public LinearLayout getLayoutSoup() {
        return soupLayout;
    }

    public LinearLayout getLayoutSoup1() {
        return secondSoupLayout;
    }

    public LinearLayout getLayoutStudyVideo() {
        return studyVideoLayout;
    }

    public LinearLayout getLayoutVideo() {
        return videoLayout;
    }

    public LinearLayout getLayoutVideo1() {
        return secondVideoLayout;
    }

    public ProgressBar getPb() {
        return cutToProgress;
    }

    public ProgressBar getPb1() {
        return secondCutToProgress;
    }

    public ImageView getPrepareBack() {
        return prepareBackImage;
    }

    public ImageView getThumb() {
        return thumbImage;
    }

    public TextView getTvLast() {
        return lastText;
    }

    public TextView getTvLast1() {
        return secondLastText;
    }

    /**
     * Null unless live mode has been laid out at least once.
     */
    public TextView getTvLiveWaitMessage() {
        return liveWaitText;
    }

    public TextView getTvNext() {
        return nextText;
    }

    public TextView getTvNext1() {
        return secondNextText;
    }

    public TextView getTvPlay() {
        return playText;
    }

    public TextView getTvPlay1() {
        return secondPlayText;
    }

    public TextView getTvProvenance() {
        return provenanceText;
    }

    public TextView getTvProvenance1() {
        return secondProvenanceText;
    }

    public TextView getTvSetout() {
        return setoutText;
    }

    public TextView getTvSetout1() {
        return secondSetoutText;
    }

    public TextView getTvSoup() {
        return soupText;
    }

    public TextView getTvSoup1() {
        return secondSoupText;
    }

    public TextView getTvStartStudy() {
        return startStudyText;
    }

    public TextView getTvStep() {
        return stepText;
    }

    public TextView getTvStep1() {
        return secondStepText;
    }

    public TextView getTvStepCount() {
        return stepCountText;
    }

    public TextView getTvStepCount1() {
        return secondStepCountText;
    }

    public ImageView getmImgStartPlay() {
        return bottomView != null ? bottomView.getmImgStartPlay() : null;
    }

    public RelativeLayout getmLyoutCutto() {
        return prepareCutToLayout;
    }

    public TextView getmTvTitle() {
        return titleText;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lock) {
            controlWrapper.toggleLockState();
        }
    }

    /**
     * Toggles full screen through the bottom view's wrapper, so a second call toggles back; with
     * no bottom view, as in live-only use, nothing happens.
     */
    public void setLandscape(Activity activity) {
        if (bottomView != null) {
            bottomView.controlWrapper.toggleFullScreen(activity);
        }
    }

    /**
     * The setters only replace the cached reference; the attached view tree is unchanged, and the
     * next initChildViews overwrites the value.
     */
    public void setLayoutSoup1(LinearLayout layoutSoup1) {
        this.secondSoupLayout = layoutSoup1;
    }

    public void setLayoutVideo(LinearLayout layoutVideo) {
        this.videoLayout = layoutVideo;
    }

    public void setLayoutVideo1(LinearLayout layoutVideo1) {
        this.secondVideoLayout = layoutVideo1;
    }

    /**
     * Does nothing before initChildViews has created the title view.
     */
    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setTitle(title);
        }
    }

    public void setTvPlay(TextView tvPlay) {
        this.playText = tvPlay;
    }

    public void setTvPlay1(TextView tvPlay1) {
        this.secondPlayText = tvPlay1;
    }

    @Override
    public void destroy() {

    }
}
