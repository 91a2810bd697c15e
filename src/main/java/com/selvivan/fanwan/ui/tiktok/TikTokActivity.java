/*
 * Shows one video, fetched by id through a presenter, in a vertical pager with a full-screen
 * looping player, and hosts bottom sheets for comments, replies, @-mentions of friends and
 * sharing. Requests go out through VideoPresenter, and the answers come back through the VideoView
 * callbacks. Those callbacks fill the shared lists (mVideoList, mList, mFriendList) and then open
 * or refresh the matching sheet. One VideoPlayer instance is moved into the selected page's
 * container by startPlay, and the preload manager is paused while pages scroll and resumed when
 * scrolling stops. Comment and friend lists are paged: each load-more advances a counter, a failed
 * load-more steps it back, and the dialog field always holds whichever sheet was assigned last.
 */
package com.selvivan.fanwan.ui.tiktok;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yc.pagerlib.pager.VerticalViewPager;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.FriendsRecycleAdapter;
import com.selvivan.fanwan.adapter.ShareRecycleAdapter;
import com.selvivan.fanwan.beans.VideoDataBean;
import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.GetCommentBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.ui.activity.MyHomepageActivity;
import com.selvivan.fanwan.ui.activity.ReportActivity;
import com.selvivan.fanwan.videoplayer.player.VideoPlayer;
import com.selvivan.fanwan.videoplayer.ui.view.BasisVideoController;
import com.selvivan.fanwan.widget.AtEdittext;
import com.selvivan.fanwan.widget.CommentExpandableListView;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import app.comment.CommentExpandAdapter;
import lib.player.core.video.util.PlayerUtils;
import lib.video.player.preload.PreloadManager;
import app.media.video.cache.VideoProxyCache;
import k.app.core.presenter.VideoPresenter;
import app.util.ImageUtil;
import app.util.DownloadDialog;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import k.app.core.view.VideoView;

@NBSInstrumented
public class TikTokActivity extends AppCompatActivity implements VideoView {

    public NBSTraceUnit _nbs_trace;

    /**
     * Backing list shared with TiktokAdapter, so pager positions index into it; each successful
     * getvideoData appends one entry.
     */
    private List<VideoDataBean.DataBean> mVideoList = new ArrayList<>();

    /**
     * Intent extra for the page to open; start writes it and getvideoData reads it with a default
     * of 0.
     */
    private static final String KEY_INDEX = "index";
    /**
     * Stays -1 when the activity is launched without the extra; any other value makes onDestroy
     * post an event.
     */
    private int publish;
    /**
     * Created only in getvideoData on a successful response, so it is null until the video data
     * arrives.
     */
    private PreloadManager mPreloadManager;
    private VerticalViewPager mViewPager;
    private TiktokAdapter mTiktokAdapter;

    /**
     * A single player instance is reused for every page; startPlay detaches it from the previous
     * container and attaches it to the selected one.
     */
    private VideoPlayer mVideoPlayer;
    private BasisVideoController mController;
    /**
     * Position of the page whose container currently holds the player. It starts at 0, so a first
     * onPageSelected(0) is ignored and playback of the first page comes from getvideoData instead.
     */
    private int mCurPos;
    private VideoPresenter presenter;
    /**
     * Video id from the intent, -1 if absent; used to load the video, to load and post comments
     * and to delete the video.
     */
    private int id;
    /**
     * The single video returned by getvideoData; share, save, report and follow actions read its
     * url, title, id and owner.
     */
    private VideoDataBean.DataBean data;
    /**
     * Logged-in user read from preferences; showShareDialog compares its user id with the video
     * owner's id.
     */
    private RegisterBean.DataBean.UserinfoBean bean;
    /**
     * Replaced with a new adapter each time initExpandableListView runs.
     */
    private CommentExpandAdapter adapter;
    /**
     * Assigned by both showShareDialog and showDialog, so it refers to whichever of those sheets
     * was created last; toDel and noInterest dismiss it.
     */
    private BottomSheetDialog dialog;
    /**
     * Input field of the most recently created comment sheet; friend picks from showFriendDialog
     * are inserted into it as mentions.
     */
    private AtEdittext commentText;
    /**
     * Page counters start at 1. The loading flags are true only while a load-more request is
     * pending, which lets failure handlers tell a failed load-more from a failed first page.
     */
    private int page = 1;
    private int friendPage=1;
    private boolean loadingMore, loadingMoreFriends;
    /**
     * 1 for a top-level comment and 2 for a reply, as set by showDialog; toComment uses it to pick
     * the success message.
     */
    private int commentType;
    private List<FriendsBean.DataBean> friendsBeanData;
    /**
     * Friends accumulated over all loaded pages; goToChooseContact clears it before requesting
     * page 1 again.
     */
    private List<FriendsBean.DataBean> mFriendList=new ArrayList<>();
    /**
     * Empty-state layout of the comment sheet, shown when there are no top-level comments.
     */
    private LinearLayout emoty;
    private int index;
    /**
     * Id of the comment being replied to, either a top-level comment or a child reply, taken when
     * the reply is sent.
     */
    private int commentId;
    private String replyContent;
    private String commentContent;
    /**
     * Group index passed to the last showDialog call.
     */
    private int commentPosition;
    /**
     * Comment threads accumulated across pages; group and child positions from the expandable list
     * index into it, and like toggles write back into its entries.
     */
    private List<GetCommentBean.DataBean> mList=new ArrayList<>();
    private BottomSheetDialog friendDialog;
    private FriendsRecycleAdapter friendsAdapter;
    private FragmentManager mFragmentManager;
    private String TAG = "MainActivity";



    /**
     * Builds the launch intent with the page index, the video id and the publish flag; the two
     * ints other than index are read back in initView.
     */
    public static void start(Context context, int index,int id,int publish) {
        Intent i = new Intent(context, TikTokActivity.class);
        i.putExtra(KEY_INDEX, index);
        i.putExtra("id",id);
        i.putExtra("publish",publish);
        context.startActivity(i);
    }

    /**
     * Appends the loaded video and notifies the adapter, so after the first successful load the
     * pager has exactly one page.
     */
    public void addData() {
        mVideoList.add(data);
        mTiktokAdapter.notifyDataSetChanged();
    }

    private void initFindViewById() {
        mViewPager = (VerticalViewPager) findViewById(R.id.vvp);

    }

    private void initListener() {

    }

    /**
     * The layout must be set before views are looked up. initView then builds the pager and player
     * and only afterwards requests the video, whose answer arrives in getvideoData.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiktok);
        j.b.a.c.c.j(this, true);
        initFindViewById();
        initListener();
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    //发送视频消息
    private void buildVideoMessage(String videoPath, String videoType, String receiver) {

        // Released in the finally block, so the retriever is freed whether the metadata read and
        // the send succeed or throw.
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try {
            //根据视频的url获取视频相关信息
            retr.setDataSource(videoPath);
            // METADATA_KEY_DURATION yields milliseconds as a string; a null or non-numeric value
            // makes Long.valueOf below throw, which lands in the catch.
            String duration           = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            //获取第一帧图像的bitmap对象
            Bitmap bitmap = retr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC);
            // A null frame is only logged, and the method goes on to save it.
            if(bitmap == null) {
                Log.e(TAG, "buildVideoMessage() bitmap is null");
            }
            //将bitmap对象保存为图片并得到路径
            String imgPath = ImageUtil.saveBitmap(this, "JCamera", bitmap);
            long videoSize = Long.valueOf(duration);
            Log.i(TAG, "imgPath-------->" + imgPath);
            Log.i(TAG, "duration--->" + videoSize);
            Log.i(TAG, "videoPath---->" + videoPath);
            //构造一条视频消息
            V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createVideoMessage(videoPath, videoType,(int) videoSize/1000,imgPath);
            // A null group id with a receiver user id sends the message one-to-one; errors and
            // progress are only logged.
            V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, receiver, null, 1, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                @Override
                public void onError(int i, String s) {
                    Log.i(TAG, "sendVideos onError--->"+ i);
                }

                @Override
                public void onProgress(int i) {
                    Log.i(TAG, "sendVideos onProgress--->"+ i);
                }

                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {

                    ToastHelper.show("发送成功");
                }
            });
        }catch (Exception ex){
            Log.e(TAG, "MediaMetadataRetriever exception " + ex);
        }finally {
            try {
                retr.release();
            } catch (java.io.IOException e) {
                Log.e(TAG, "MediaMetadataRetriever release exception " + e);
            }
        }
    }

    /**
     * The pager and player are built before the request, so getvideoData can add the page and
     * start playback as soon as the answer arrives.
     */
    public void initView() {
        initViewPager();
        initVideoView();
        id = getIntent().getIntExtra("id", -1);
        publish = getIntent().getIntExtra("publish", -1);
        bean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(this, "loginData");
        presenter = new VideoPresenter(TikTokActivity.this);
        presenter.getVideoData("" + id);
    }

    /**
     * Looping keeps the single video repeating; the controller is attached once here, and
     * startPlay only adds page views to it as components.
     */
    private void initVideoView() {
        mVideoPlayer = new VideoPlayer(this);
        mVideoPlayer.setLooping(true);
        mVideoPlayer.setRenderViewFactory(TikTokRenderViewFactory.create());
        mController = new BasisVideoController(this);
        mVideoPlayer.setController(mController);
    }

    /**
     * An offscreen limit of 4 keeps up to four pages on each side attached. startPlay can only
     * find a page that is among the pager's attached children.
     */
    private void initViewPager() {
        mViewPager = (VerticalViewPager) findViewById(R.id.vvp);
        mViewPager.setOffscreenPageLimit(4);
        mTiktokAdapter = new TiktokAdapter(mVideoList);
        mViewPager.setAdapter(mTiktokAdapter);
        // 去除ViewPager过度滚动的效果
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);


        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            private boolean mIsReverseScroll;
            // Page index captured when a drag starts, compared against in onPageScrolled.
            private int mCurItem;


            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // The page shown when a drag starts becomes the reference for the scroll direction.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = mViewPager.getCurrentItem();
                }
                // Both branches pass the playing index and the last known direction; idle and
                // non-idle states call different methods.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Dragging forward from page 3 keeps position at 3 until it settles, so this
                // returns and the flag keeps its earlier value. Dragging back gives position 2 <
                // 3, which sets the flag to true.
                if (position == mCurItem) {
                    return;
                }
                mIsReverseScroll = position < mCurItem;
            }


            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                super.onPageSelected(position);
                // Re-selecting the page that already holds the player, for example after a drag
                // released back in place, does not restart playback.
                if (position == mCurPos) {
                    NBSActionInstrumentation.onPageSelectedExit();
                    return;
                }
                startPlay(position);
                NBSActionInstrumentation.onPageSelectedExit();
            }
        });


        // Its listener mirrors the pager logic: state 0 is RecyclerView.SCROLL_STATE_IDLE, and any
        // dy <= 0, including zero movement, counts as a reverse scroll.
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private boolean mIsReverseScroll;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 0) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mIsReverseScroll = dy <= 0;
            }
        });

        // Callbacks from the page views; the follow and like handlers update the widgets first and
        // then send the request.
        mTiktokAdapter.addOnRecyclerItemClickListener(new TiktokAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onBackClicked() {
                finish();
            }

            @Override
            public void onHeadClick(int id) {

                Intent intent = new Intent(TikTokActivity.this, MyHomepageActivity.class);
                intent.putExtra("userId", "" + id);
                startActivity(intent);
            }

            @Override
            public void onAttentionClick(int count, TextView saveCount, LinearLayout layoutAttention, ImageView imageView, TextView tvTitle, int isselect, int videoId) {

                if (isselect == 1) {

                    if (layoutAttention.isSelected()) {

                        layoutAttention.setSelected(false);
                        tvTitle.setText("关注");
                        saveCount.setText("" + (count - 1));
                        imageView.setImageResource(R.mipmap.ic_add);
                        presenter.attention("user", "" + data.getUserinfo().getId(), "0", "video", "" + videoId);

                    } else {
                        layoutAttention.setSelected(true);
                        tvTitle.setText("已关注");
                        saveCount.setText("" + count);
                        imageView.setImageResource(R.mipmap.ic_followed_white);
                        presenter.attention("user", "" + data.getUserinfo().getId(), "1", "video", "" + videoId);

                    }
                } else {
                    if (layoutAttention.isSelected()) {

                        layoutAttention.setSelected(false);
                        tvTitle.setText("关注");
                        saveCount.setText("" + count);
                        imageView.setImageResource(R.mipmap.ic_add);
                        presenter.attention("user", "" + data.getUserinfo().getId(), "0", "video", "" + videoId);

                    } else {
                        layoutAttention.setSelected(true);
                        tvTitle.setText("已关注");
                        saveCount.setText("" + (count + 1));
                        imageView.setImageResource(R.mipmap.ic_followed_white);
                        presenter.attention("user", "" + data.getUserinfo().getId(), "1", "video", "" + videoId);

                    }
                }

            }

            @Override
            public void onLikeClicked(int count, ImageView imageView, TextView saveCount, int isselect, int videoId) {

                if (isselect == 1) {

                    if (imageView.isSelected()) {
                        imageView.setSelected(false);
                        saveCount.setText("" + (count - 1));
                        presenter.praise("video", "" + videoId, "0");
                    } else {
                        imageView.setSelected(true);
                        saveCount.setText("" + count);
                        presenter.praise("video", "" + videoId, "1");
                    }
                } else {
                    if (imageView.isSelected()) {
                        imageView.setSelected(false);
                        saveCount.setText("" + count);
                        presenter.praise("video", "" + videoId, "0");
                    } else {
                        imageView.setSelected(true);
                        saveCount.setText("" + (count + 1));
                        presenter.praise("video", "" + videoId, "1");
                    }
                }

            }

            @Override
            public void commentOnClicked(int id) {
                page = 1;
                mList.clear();
                presenter.getCommentList("video", "" + id, "" + page);
            }

            @Override
            public void shareOnClicked() {
                presenter.getShareFriends();
            }
        });

    }

    /**
     * Playback pauses with the activity and continues in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mVideoPlayer != null) {
            Log.d("TikTok", "onPause");
            mVideoPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        if (mVideoPlayer != null) {
            Log.d("TikTok", "onResume");
            mVideoPlayer.resume();
        }

        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity handles it only when the player is
        // absent or does not consume it.
        if (mVideoPlayer == null || !mVideoPlayer.onBackPressed()) {
            Log.d("TikTok", "onBackPressed");
            super.onBackPressed();
        }
    }

    /**
     * The player is released before the preload tasks are cleared; when a publish value came with
     * the intent, a string event is posted on the default EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
            Log.d("TikTok", "onDestroy");
        }
        // 视频数据未加载成功时预加载管理器尚未创建
        if (mPreloadManager != null) {
            mPreloadManager.removeAllPreloadTask();
        }

        if (publish != -1) {
            org.greenrobot.eventbus.EventBus.getDefault().post("publish_skip_video");
        }

    }

    /**
     * Finds the attached page whose holder records the requested position; if no attached child
     * matches, nothing changes and mCurPos keeps its old value.
     */
    private void startPlay(int position) {
        int count = mViewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPager.getChildAt(i);
            // Each page view carries its ViewHolder as its tag, which is how a child view is
            // matched to an adapter position.
            TiktokAdapter.ViewHolder viewHolder = (TiktokAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition == position) {
                // The player is released and detached from its old container before it gets a new
                // url and parent, because a view can have only one parent.
                mVideoPlayer.release();
                PlayerUtils.removeViewFromParent(mVideoPlayer);


                VideoDataBean.DataBean dataBean = mVideoList.get(position);
                String videoUrl;

                // A url already starting with "http" (which also covers "https") is used as is;
                // otherwise the share host is prepended.
                if (dataBean.getUrl().startsWith("http")) {
                    videoUrl = dataBean.getUrl();

                } else {
                    videoUrl = "http://share-host.example" + dataBean.getUrl();

                }
                // Playback goes through the proxy cache's url, not the remote url directly.
                String proxyUrl = VideoProxyCache.get(this).getProxyUrl(videoUrl);
                com.dueeeke.videoplayer.util.L.d("startPlay: position: " + position + "  url: " + proxyUrl);
                mVideoPlayer.setUrl(proxyUrl);

                mVideoPlayer.setScreenScaleType(1);
                // The page's overlay view is registered with the controller, so it receives the
                // player's control state.
                mController.addControlComponent(viewHolder.mTikTokView, true);
                //Player Container
                viewHolder.mPlayerContainer.addView(mVideoPlayer, 0);
                mVideoPlayer.start();
                // Recorded only after the player starts, so onPageSelected can skip re-selection
                // of this page.
                mCurPos = position;
                break;
            }
        }
    }

    @Override
    public void noInterest(CommonBean commonBean) {
        if (commonBean.getCode() == 1) {
            ToastHelper.show("减少此类视频");
            dialog.dismiss();
            finish();
        } else {
            ToastHelper.show(commonBean.getMsg());
        }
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void getvideoData(VideoDataBean videoDataBean) {

        if (videoDataBean.getCode() == 1) {

            data = videoDataBean.getData();
            mPreloadManager = PreloadManager.getInstance(this);
            addData();
            // This local shadows the field of the same name; it comes from the intent and defaults
            // to 0.
            int index = getIntent().getIntExtra(KEY_INDEX, 0);
            mViewPager.setCurrentItem(index);
            // Posting delays startPlay until the pager has laid out its page views; called
            // directly, getChildCount could still be 0 and nothing would play.
            mViewPager.post(new Runnable() {
                @Override
                public void run() {
                    startPlay(index);
                }
            });


        } else {
            ToastHelper.show(videoDataBean.getMsg());

        }


    }


    @Override
    public void toPraise(CommonBean commonBean) {
        if (commonBean.getCode() == 1) {


        } else {

            ToastHelper.show(commonBean.getMsg());
        }

    }

    @Override
    public void toAttention(AttentionBean attentionBean) {

        // Integer.parseInt throws NumberFormatException if the returned action is not numeric.
        if (attentionBean.getCode() == 1) {

            int action = Integer.parseInt(attentionBean.getData().getAction());


        } else {
            ToastHelper.show(attentionBean.getMsg());
        }

    }

    @Override
    public void toDel(CommonBean commonBean) {
        if (commonBean.getCode() == 1) {
            ToastHelper.show("删除成功");
            dialog.dismiss();

            finish();

        } else {
            ToastHelper.show(commonBean.getMsg());

        }
    }

    @Override
    public void getCommentData(GetCommentBean getCommentBean) {

        if (getCommentBean.getCode()==1){

            mList.addAll(getCommentBean.getData());

            showCommentDialog(mList);


        }else{
            if (loadingMore && page > 1) {
                page--;
            }
            ToastHelper.show(getCommentBean.getMsg());
        }
        loadingMore = false;



    }

    @Override
    public void toFriends(FriendsBean friendsBean) {
        if (friendsBean.getCode() == 1) {

            friendsBeanData = friendsBean.getData();
            mFriendList.addAll(friendsBeanData);
            showFriendDialog(mFriendList);

        } else {
            if (loadingMoreFriends && friendPage > 1) {
                friendPage--;
            }
            ToastHelper.show(friendsBean.getMsg());
        }
        loadingMoreFriends = false;


    }

    private List<FriendsBean.DataBean> shareFriendsData;

    @Override
    public void toShareFriends(FriendsBean friendsBean) {
        if (friendsBean.getCode() == 1) {
            shareFriendsData = friendsBean.getData();
            showShareDialog(shareFriendsData);

        } else {

            ToastHelper.show(friendsBean.getMsg());
        }

    }

    @Override
    public void toComment(CommentBean commentBean) {
        if (commentBean.getCode() == 1) {
            page = 1;
            mList.clear();
            presenter.getCommentList("video", "" + id, "" + page);
            if (commentType == 1) {

                ToastHelper.show("评论成功");
            } else {

                ToastHelper.show("回复成功");
            }

        } else {
            ToastHelper.show(commentBean.getMsg());
        }

    }

    @Override
    public void toError(String s) {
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


    /**
     * Title of the current comment sheet, showing the total comment count.
     */
    private TextView tvTitle;

    /**
     * If the sheet is already showing, only the list and title are rebound; otherwise a new sheet
     * is built, and tvTitle, emoty and commentElv then point at its views.
     */
    private void showCommentDialog(List<GetCommentBean.DataBean> list) {

        if (showCommentDialog != null && showCommentDialog.isShowing()) {
            initExpandableListView(list, commentElv);


            // The count includes top-level comments and their replies: threads with 2, 0 and 1
            // replies give 3 + 3 = 6.
            int count = 0;
            for (int i = 0; i < list.size(); i++) {
                count = count + list.get(i).getChild().size();
            }
            int number = count + list.size();
            tvTitle.setText("共" + number + "条评论");
            if (list.size() > 0) {
                emoty.setVisibility(View.GONE);
            } else {
                emoty.setVisibility(View.VISIBLE);

            }
        } else {
            showCommentDialog = new BottomSheetDialog(TikTokActivity.this, R.style.DialogTheme);

            View view = LayoutInflater.from(TikTokActivity.this).inflate(R.layout.comment_video_dialog_layout, null);

            ImageView imgClose = view.findViewById(R.id.img_close);

            tvTitle = view.findViewById(R.id.tv_title);
            ImageView mImgAt = view.findViewById(R.id.img_aite2);
            // The at icon, the input field and the second icon below all open the input sheet for
            // a new top-level comment.
            mImgAt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    showDialog(1, 0, 0);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            AtEdittext mEtComment = view.findViewById(R.id.et_comment);
            ImageView mImgAite = view.findViewById(R.id.img_aite);
            emoty = view.findViewById(R.id.layout_empty);
            if (list.size() > 0) {
                emoty.setVisibility(View.GONE);
            } else {
                emoty.setVisibility(View.VISIBLE);

            }


            SmartRefreshLayout mRefreshLayout = view.findViewById(R.id.refreshLayout);
            commentElv = view.findViewById(R.id.comment_elv);
            showCommentDialog.setContentView(view);

            // The behavior can only be taken from the parent after setContentView has placed the
            // view inside the sheet. Unspecified on both axes, the height handed on is the layout's
            // unconstrained height.
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) view.getParent());
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            behavior.setPeekHeight(view.getMeasuredHeight());

            int count = 0;
            for (int i = 0; i < list.size(); i++) {
                count = count + list.get(i).getChild().size();
            }
            int number = count + list.size();
            tvTitle.setText("共" + number + "条评论");

            mEtComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    showDialog(1, 0, 0);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            mImgAite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    showDialog(1, 0, 0);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    showCommentDialog.dismiss();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            // Wires load-more for the next comment page; pull-to-refresh stays disabled.
            initRefreshLayout(mRefreshLayout);
            initExpandableListView(list, commentElv);
            showCommentDialog.show();
        }

    }

    /**
     * Kept across calls so a later result can refresh an open sheet instead of stacking another
     * one.
     */
    private BottomSheetDialog showCommentDialog;
    private CommentExpandableListView commentElv;

    /**
     * Only load-more is enabled. It bumps the page, marks the request as a load-more and ends the
     * footer animation at once, without waiting for the response.
     */
    public void initRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page = page + 1;
                loadingMore = true;
                presenter.getCommentList("video", "" + id, "" + page);
                refreshlayout.finishLoadMore(true);

            }
        });

    }

    /**
     * Same load-more wiring for the friend list, sending only the page number.
     */
    public void initFriendRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // goToChooseContact clears mFriendList and resets friendPage to 1 before
                // requesting it.
                friendPage =friendPage+1;
                loadingMoreFriends = true;
                presenter.getFriends(""+friendPage);
                refreshlayout.finishLoadMore(true);

            }
        });

    }


    /**
     * The clip carries a fixed label; only the text matters for pasting.
     */
    private void setClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);

        ToastHelper.show("链接已复制");
    }

    /**
     * All four share outcomes only show a toast; onStart does nothing.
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

            ToastHelper.show("分享成功");

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastHelper.show("分享失败");


        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastHelper.show("取消分享");

        }
    };

    /**
     * Builds a new adapter over the given list and expands every group, so replies show without
     * any tapping.
     */
    private void initExpandableListView(List<GetCommentBean.DataBean> list, CommentExpandableListView commentExpandableListView) {
        // 首先将原本的展开的箭头去掉
        commentExpandableListView.setGroupIndicator(null);
        // 设置适配器
        adapter = new CommentExpandAdapter(this, list);
        commentExpandableListView.setAdapter(adapter);

        // 默认展开所有分组
        for (int i = 0; i < list.size(); i++) {
            commentExpandableListView.expandGroup(i);
        }

        // Returning true consumes the group click, so groups never collapse; the click opens a
        // reply to that top-level comment, with -1 marking no child.
        commentExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                showDialog(2, groupPosition, -1);

                return true;
            }
        });
        // A child click opens a reply aimed at that specific child comment.
        commentExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                //点击二级item会调用这个方法
                showDialog(2, groupPosition, childPosition);

                return false;
            }


        });
        //一级item展开时会调用这个方法
        commentExpandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });


        // 监听Group中控件的点击


        adapter.setListener(new CommentExpandAdapter.CommentActionListener() {
            @Override
            public void onHeadClick(int userId) {
                Intent intent = new Intent(TikTokActivity.this, MyHomepageActivity.class);
                intent.putExtra("userId", "" + userId);
                startActivity(intent);
            }

            // position is the group index and block the child index. The widget and the mList
            // entry are both updated, so the like state survives the list being rebound. The count
            // arithmetic matches the video like toggle: loaded as liked with count 3, an unlike
            // shows 2.
            @Override
            public void onPraiseClick(int position,int block, int count, ImageButton imageButton, TextView textView, int isLike, int id) {
                if (isLike == 1) {
                    if (imageButton.isSelected()) {
                        imageButton.setSelected(false);
                        textView.setText("" + (count - 1));
                        mList.get(position).getChild().get(block).setLike_num(count - 1);
                        mList.get(position).getChild().get(block).setIs_like(0);

                        presenter.praise("comment", "" + id, "0");
                    } else {

                        imageButton.setSelected(true);

                        textView.setText("" + count);
                        mList.get(position).getChild().get(block).setLike_num(count);
                        mList.get(position).getChild().get(block).setIs_like(1);
                        presenter.praise("comment", "" + id, "1");
                    }
                } else {
                    if (imageButton.isSelected()) {
                        imageButton.setSelected(false);
                        textView.setText("" + count);
                        mList.get(position).getChild().get(block).setLike_num(count);
                        mList.get(position).getChild().get(block).setIs_like(0);
                        presenter.praise("comment", "" + id, "0");
                    } else {
                        imageButton.setSelected(true);

                        textView.setText("" + (count + 1));
                        mList.get(position).getChild().get(block).setLike_num(count + 1);
                        mList.get(position).getChild().get(block).setIs_like(1);

                        presenter.praise("comment", "" + id, "1");
                    }
                }


            }

            @Override
            public void onMainPraiseClick(int block, int count, ImageButton imageButton, TextView textView, int isLike, int id) {
                if (isLike == 1) {
                    if (imageButton.isSelected()) {
                        imageButton.setSelected(false);
                        textView.setText("" + (count - 1));
                        mList.get(block).setLike_num(count - 1);
                        mList.get(block).setIs_like(0);
                        presenter.praise("comment", "" + id, "0");
                    } else {

                        imageButton.setSelected(true);

                        textView.setText("" + count);
                        mList.get(block).setLike_num(count);
                        mList.get(block).setIs_like(1);
                        presenter.praise("comment", "" + id, "1");
                    }
                } else {
                    if (imageButton.isSelected()) {
                        imageButton.setSelected(false);
                        textView.setText("" + count);
                        mList.get(block).setLike_num(count);
                        mList.get(block).setIs_like(0);
                        presenter.praise("comment", "" + id, "0");
                    } else {
                        imageButton.setSelected(true);

                        textView.setText("" + (count + 1));
                        mList.get(block).setLike_num(count + 1);
                        mList.get(block).setIs_like(1);

                        presenter.praise("comment", "" + id, "1");
                    }
                }

            }
        });
    }

    /**
     * A new sheet is built on every call and stored in dialog, which toDel and noInterest later
     * dismiss.
     */
    private void showShareDialog(List<FriendsBean.DataBean> shareFriendsData) {


        dialog = new BottomSheetDialog(TikTokActivity.this, R.style.DialogTheme);
        View view = null;
        view = LayoutInflater.from(TikTokActivity.this).inflate(R.layout.share_dialog_layout, null);
        RecyclerView shareFriendRv = view.findViewById(R.id.rv_friend);
        TextView mTvWx = view.findViewById(R.id.tv_wx);
        TextView mTvQq = view.findViewById(R.id.tv_qq);
        TextView mTvWb = view.findViewById(R.id.tv_wb);
        TextView mTvMore = view.findViewById(R.id.tv_more);
        TextView mTvReport = view.findViewById(R.id.tv_report);
        TextView mTvSave = view.findViewById(R.id.tv_save);
        TextView mTvLink = view.findViewById(R.id.tv_link);
        TextView mTvNoInterest = view.findViewById(R.id.tv_no_interest);


        dialog.setContentView(view);
        mTvWb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);

                ToastHelper.show("此功能暂未开通");

                NBSActionInstrumentation.onClickEventExit();
            }
        });


        // The delete option is enabled only when the video owner's id equals the logged-in user's
        // id.
        if (data.getUserinfo().getId() == bean.getUser_id()) {
            mTvMore.setEnabled(true);

        } else {

            mTvMore.setEnabled(false);

        }

        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);

                // Deletes the video loaded by this activity; toDel closes the activity on success.
                presenter.deleteVideo("" + id, 5);

                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Opens the download dialog for the video url and duration; the friend-item
                // handler below opens the same dialog with mode 1 and the chosen package and name.
                DownloadDialog.showDownloadDialog(TikTokActivity.this, data.getUrl(), data.getDuration(), 0, "", "");
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mTvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);

                //微信
                toShareWX();

                NBSActionInstrumentation.onClickEventExit();
            }
        });


        mTvQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);

                //qq
                toShareQQ();

                NBSActionInstrumentation.onClickEventExit();
            }
        });


        mTvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);

                dialog.dismiss();
                Intent intent = new Intent(TikTokActivity.this, ReportActivity.class);
                // The report screen gets the video id from data and a fixed activity type of 1.
                intent.putExtra("id", data.getId());
                intent.putExtra("activityType", 1);

                startActivity(intent);

                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mTvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);

                // Copies the absolute url, with the share host prepended when the stored url is
                // relative.
                setClipboard(data.getUrl().startsWith("http") ? data.getUrl() : "http://share-host.example" + data.getUrl());
                dialog.dismiss();

                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mTvNoInterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);

                // Only sends the request; noInterest closes the sheet and the activity on success.
                presenter.noInterest("video", "" + data.getId());

                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The behavior can be taken from the parent only after setContentView has placed the view
        // in the sheet; the peek height is then set to the layout's unconstrained height.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) view.getParent());
        LinearLayoutManager layoutManager = new LinearLayoutManager(TikTokActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Friends to share with are laid out horizontally.
        shareFriendRv.setLayoutManager(layoutManager);
        ShareRecycleAdapter shareRecycleAdapter = new ShareRecycleAdapter(TikTokActivity.this);
        shareRecycleAdapter.setData(shareFriendsData);
        shareFriendRv.setAdapter(shareRecycleAdapter);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        behavior.setPeekHeight(view.getMeasuredHeight());
        shareRecycleAdapter.setOnItemClickListener(new ShareRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String packageName, String name) {


                DownloadDialog.showDownloadDialog(TikTokActivity.this, data.getUrl(), data.getDuration(), 1, packageName, name);
                dialog.dismiss();
            }
        });
        dialog.show();


    }

    /**
     * If the sheet is already showing, the adapter gets the full accumulated list; otherwise a new
     * sheet is built with load-more paging.
     */
    private void showFriendDialog(List<FriendsBean.DataBean> friendsBeanData) {
        if (friendDialog != null && friendDialog.isShowing()) {
            friendsAdapter.setData(friendsBeanData);
        } else {
            friendDialog = new BottomSheetDialog(TikTokActivity.this, R.style.DialogTheme);
            View view = null;
            view = LayoutInflater.from(TikTokActivity.this).inflate(R.layout.friend_dialog_layout, null);
            RecyclerView rvFriend = view.findViewById(R.id.rv_friend);
            SmartRefreshLayout mRefreshLayout = view.findViewById(R.id.refreshLayout);

            friendDialog.setContentView(view);
            initFriendRefreshLayout(mRefreshLayout);
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) view.getParent());
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            behavior.setPeekHeight(view.getMeasuredHeight());
            LinearLayoutManager layoutManager = new LinearLayoutManager(TikTokActivity.this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvFriend.setLayoutManager(layoutManager);
            friendsAdapter = new FriendsRecycleAdapter(TikTokActivity.this);
            friendsAdapter.setData(friendsBeanData);
            rvFriend.setAdapter(friendsAdapter);
            friendsAdapter.setOnItemClickListener(new FriendsRecycleAdapter.ItemClickListener() {
                @Override
                public void onItemClick(String id, String name) {
                    // The picked friend is inserted as a mention into the latest input field, and
                    // the friend sheet closes.
                    commentText.insertMention(name, id);
                    friendDialog.dismiss();
                }
            });
            friendDialog.show();
        }

    }


    private void toShareQQ() {
        // Both share methods send a web link built from the video's url, with the share host
        // prepended when the url is relative, together with the title and a fixed thumbnail.
        // Results go to shareListener.
        UMWeb web = new UMWeb(data.getUrl().startsWith("http") ? data.getUrl() : "http://share-host.example" + data.getUrl());
        web.setTitle(data.getTitle());//标题
        web.setThumb(new UMImage(this, R.mipmap.ic_share_logo));  //缩略图
        web.setDescription("点击查看详情");//描述

        new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)//传入平台
                .setCallback(shareListener)//回调监听器
                .withMedia(web)
                .share();

    }


    private void toShareWX() {
        UMWeb web = new UMWeb(data.getUrl().startsWith("http") ? data.getUrl() : "http://share-host.example" + data.getUrl());
        web.setTitle(data.getTitle());//标题
        web.setThumb(new UMImage(this, R.mipmap.ic_share_logo));  //缩略图
        web.setDescription("点击查看详情");//描述

        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .setCallback(shareListener)//回调监听器
                .withMedia(web)
                .share();

    }

    /**
     * type 1 writes a top-level comment and type 2 a reply. position is the group index, and
     * blockPosition is the child index, or -1 to reply to the group itself. The type and group are
     * stored for toComment, and each call creates a new sheet that replaces dialog and
     * commentText.
     */
    private void showDialog(int type, int position, int blockPosition) {
        commentPosition = position;
        commentType = type;

        dialog = new BottomSheetDialog(TikTokActivity.this, R.style.DialogTheme);
        View view = null;

        view = LayoutInflater.from(TikTokActivity.this).inflate(R.layout.comment_video_dialog, null);
        commentText = view.findViewById(R.id.et_comment);
        ImageView mImgAt = view.findViewById(R.id.img_aite);
        ImageView mImgSend = view.findViewById(R.id.img_send);
        ImageView mImgExpression = view.findViewById(R.id.img_aite2);
        dialog.setContentView(view);
        // Focus is requested on the input so typing can start at once.
        commentText.setFocusable(true);
        commentText.setFocusableInTouchMode(true);
        commentText.requestFocus();

        // Taken after setContentView, as in the other sheets, so the sheet opens at its full
        // measured height.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) view.getParent());
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        behavior.setPeekHeight(view.getMeasuredHeight());


        // When the input asks for a contact, friend paging restarts from page 1; toFriends then
        // opens the friend sheet.
        commentText.setOnJumpListener(new AtEdittext.OnJumpListener() {
            @Override
            public void goToChooseContact(int atIndex) {
                mFriendList.clear();
                friendPage = 1;
                presenter.getFriends("" + friendPage);
            }
        });

        mImgAt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Inserts "@" at the cursor position, where the input's mention handling picks it
                // up.
                int index = commentText.getSelectionStart();
                commentText.getText().insert(index, "@");
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        mImgExpression.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                Toast.makeText(TikTokActivity.this, "发送表情", Toast.LENGTH_SHORT).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // For replies, the hint names the author of the targeted group or child comment.
        if (type == 2) {

            if (blockPosition == -1) {
                commentText.setHint("回复 " + mList.get(position).getUsername() + " 的评论:");

            } else {
                commentText.setHint("回复 " + mList.get(position).getChild().get(blockPosition).getUsername() + " 的评论:");
            }
        }


        mImgSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);

                // type and blockPosition are the method's parameters captured by this listener, so
                // the send action matches the sheet that was opened.
                if (type == 1) {
                    commentContent = commentText.getText().toString().trim();

                    if (!TextUtils.isEmpty(commentContent)) {
                        // A top-level comment sends "0" for both the target and the thread ids;
                        // blank text after trimming is refused with a toast.
                        presenter.comment("video", "" + id, commentContent, "0", "0", "");
                        dialog.dismiss();
                    } else {
                        ToastHelper.show("评论内容不能为空");
                    }

                } else {
                    replyContent = commentText.getText().toString().trim();

                    if (!TextUtils.isEmpty(replyContent)) {
                        // Example: replying to child 1 of group 2 sends child 1's id as the target
                        // and group 2's id as the thread id; replying to the group sends the
                        // group's id for both.
                        if (blockPosition == -1) {
                            commentId = mList.get(position).getId();
                        } else {

                            commentId = mList.get(position).getChild().get(blockPosition).getId();
                        }
                        presenter.comment("video", "" + id, replyContent, "" + commentId, "" + mList.get(position).getId(), "");
                        // The sheet closes as soon as the request is sent, and the outcome arrives
                        // in toComment or toError.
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

}
