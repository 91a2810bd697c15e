/*
 * Publishes the local video passed in by path, or a saved video draft, with a caption, topic tags,
 * friend mentions, a cover image and a location. On open it requests one location fix and either
 * uploads a frame of the video as the cover or loads the draft by id; unless mType is 1 it also
 * asks for upload credentials, which the VOD upload client applies when an upload starts. The
 * draft and publish buttons either call the presenter's publishVideo at once (mType 1) or start
 * the video upload, and the type field tells the success callback whether to publish with status
 * "0" or "1". Topic and friend lists page through the presenter, and picked items enter the
 * caption as coloured spans whose stored values replace them in the text sent to the server.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.FriendsRecycleAdapter;
import com.selvivan.fanwan.adapter.TopicRecycleAdapter;
import com.selvivan.fanwan.model.ArticleDraftBean;
import com.selvivan.fanwan.model.CollectedCourseBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.LoadAuthBean;
import com.selvivan.fanwan.model.PublishBean;
import com.selvivan.fanwan.model.TopicBean;
import com.selvivan.fanwan.model.UploadPictureBean;
import com.selvivan.fanwan.model.VideoDraftBean;
import com.selvivan.fanwan.ui.tiktok.TikTokActivity;
import com.selvivan.fanwan.widget.ait.AitEditText;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.base.BaseActivity;
import lib.app.core.presenter.VideoPublishPresenter;
import lib.app.core.presenter.LoadAuthPresenter;
import app.util.ToastHelper;
import app.util.BitmapUtils;
import app.util.ImageUtil;
import lib.app.core.view.VideoPublishView;
import lib.app.core.view.PublishListView;
import lib.app.core.widget.mention.item.TopicTextItem;
import lib.app.core.widget.mention.item.FriendMentionItem;
import lib.app.core.widget.mention.InsertableItem;
import ait.mention.AitUtil;
import lib.app.core.widget.mention.item.AitSpan;

@NBSInstrumented
public class VideoPublishActivity extends BaseActivity implements View.OnClickListener, VideoPublishView, PublishListView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_draft)
    public TextView tvDraft;
    @BindView(R.id.tv_publish)
    public TextView tvPublish;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_content)
    public AitEditText etContent;
    @BindView(R.id.tv_topic)
    public TextView tvTopic;
    @BindView(R.id.tv_aite)
    public TextView tvAite;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.topic_recyclerView)
    public RecyclerView topicRecyclerView;
    @BindView(R.id.img_cover)
    public RoundedImageView imgConver;
    @BindView(R.id.topic_refreshLayout)
    public SmartRefreshLayout topicRefreshLayout;
    @BindView(R.id.rl_layout)
    public RelativeLayout rlLayout;
    @BindView(R.id.friend_recyclerView)
    public RecyclerView friendRecyclerView;
    @BindView(R.id.friend_refreshLayout)
    public SmartRefreshLayout friebdRefreshLayout;
    /**
     * Request code for the image picker, which onActivityResult routes to the cover upload; the
     * address screen uses request code 0 instead.
     */
    public static final int IMAGE_CODE = 99;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both permissions are requested together when either one is not granted.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    public NBSTraceUnit _nbs_trace;
    /**
     * Holds every page loaded since the friend panel was last opened; the whole list goes to the
     * adapter after each page.
     */
    private List<FriendsBean.DataBean> mFriendList = new ArrayList<>();
    private FriendsRecycleAdapter friendsAdapter;
    private TopicRecycleAdapter topicRecycleAdapter;
    /**
     * Holds every page loaded since the topic panel was last opened; opening the panel clears it.
     */
    private List<TopicBean.DataBean.DataBeanItem> mTopicList = new ArrayList<>();
    /**
     * Filled by the location fix in initData and overwritten by the address picker's result;
     * publishVideo receives them as strings.
     */
    private double longitude, latitude;
    private String address = "", name = "", city = "";
    private VideoPublishPresenter presenter;
    /**
     * One-based page numbers, incremented before a load-more request and decremented again if that
     * request fails.
     */
    private int friendPage = 1, page = 1;
    /**
     * True only while a load-more request is pending, so the failure handlers know whether to roll
     * the page back; opening a panel sets it false, so a failed first page leaves the number at 1.
     */
    private boolean loadingMoreFriends, loadingMoreTopics;
    private List<FriendsBean.DataBean> data;
    private List<TopicBean.DataBean.DataBeanItem> topicData;
    /**
     * imgUrl is the cover's server path, shown with the media host prefixed. videoUrl starts as
     * the local path from the intent and is replaced by the draft's url or an uploadVideo result.
     */
    private String imgUrl = "", videoUrl = "";
    /**
     * Set by getLoadAuthData and applied in onUploadStarted; videoId is also sent with every
     * publishVideo call.
     */
    private String uploadAddress = "", videoId = "", uploadAuth = "";
    private LoadingDailog dialog;
    private VODUploadClient upLoader;
    /**
     * Pending action for the upload: 0 none, 1 save as draft, 2 publish. It is set before
     * upLoader.start() and reset to 0 once onUploadSucceed has called publishVideo.
     */
    private int type = 0;
    /**
     * Parameters for the upload-auth request; only the fileName key, holding the video path, is
     * put in.
     */
    private HashMap<String, String> map = new HashMap<>();
    private LoadAuthPresenter loadAuthPresenter;
    private Bitmap bitmap;
    /**
     * Empty for a new video; getVideoDraft sets it to the draft's id, and it is the first argument
     * of every publishVideo call.
     */
    private String mId = "";
    /**
     * Draft id from the intent; a non-empty value selects the draft branch in initView.
     */
    private String id;
    /**
     * Intent extra that defaults to 77 when absent. Only the value 1 changes behaviour: no upload
     * credentials are requested and the draft and publish buttons call publishVideo without
     * uploading the video.
     */
    private int mType;


    @Override
    public int getLayoutId() {
        return R.layout.activity_video_publish;
    }

    @Override
    public void initData() {
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setRequestLevel(3);
        TencentLocationManager mLocationManager = TencentLocationManager.getInstance(this);
        // The callback runs on the main looper, so the fields are written on the UI thread; until
        // it arrives they keep their initial values, and status updates are ignored.
        mLocationManager.requestSingleFreshLocation(request, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                // If this fix lands after the user picked an address, it overwrites that choice.
                address = tencentLocation.getAddress();
                name = tencentLocation.getName();
                longitude = tencentLocation.getLongitude();
                latitude = tencentLocation.getLatitude();
                city = tencentLocation.getCity();
            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {

            }
        }, Looper.getMainLooper());
    }

    @Override
    public void initView() {

        mType = getIntent().getIntExtra("mType", 77);
        dialog = new LoadingDailog.Builder(this)
                .setMessage("上传中...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
        loadAuthPresenter = new LoadAuthPresenter(this);
        // Read before initVideo, because initVideo queues this path for upload, and also used as
        // the fileName for the auth request.
        videoUrl = getIntent().getStringExtra("VideoUrls");
        map.put("fileName", videoUrl);
        if (mType != 1) {
            loadAuthPresenter.getLoadAuth(map);
        }
        // initVideo reads the caption now, before any draft text is loaded, so the upload title is
        // the caption as it stands at this point.
        initVideo();
        tvTitle.setText("发布");
        imgBack.setOnClickListener(this);
        tvTopic.setOnClickListener(this);
        tvAite.setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        tvDraft.setOnClickListener(this);
        tvPublish.setOnClickListener(this);
        rlLayout.setOnClickListener(this);

        presenter = new VideoPublishPresenter(this);
        id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)) {
            // imgUrl still holds its initial value here; getVideoDraft loads the cover again from
            // the draft's image.
            Glide.with(this).load("http://media.example" + imgUrl).into(imgConver);
            presenter.loadVideoDraft(id);
        } else {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(videoUrl);
            // Takes the frame at 1 microsecond with option 2,
            // MediaMetadataRetriever.OPTION_CLOSEST_SYNC, so the nearest sync frame to the start
            // becomes the cover sent by uploadImgAndVideo.
            bitmap = media.getFrameAtTime(1, 2);
            uploadImgAndVideo();
        }
        // The adapters have to exist before the first topic or friend results arrive in toTopic
        // and toFriends.
        initAdapter();
        initFriendRefreshLayout();
        initTopicRefreshLayout();
    }

    /**
     * Creates the upload client, registers its callback and queues one file; the upload does not
     * begin until onClick calls upLoader.start().
     */
    private void initVideo() {
        upLoader = new VODUploadClientImpl(getApplicationContext());
        VODUploadCallback callback = new VODUploadCallback() {


            @Override
            public void onUploadStarted(final UploadFileInfo uploadFileInfo) {
                Log.e("tag", uploadAuth + "----------------------" + uploadAddress);
                // The credentials arrive asynchronously in getLoadAuthData; they are applied when
                // at least one of them is set, otherwise only a "please wait" toast appears.
                if (uploadAuth.isEmpty() && uploadAddress.isEmpty()) {
                    Toast.makeText(context, "请稍后", Toast.LENGTH_SHORT).show();
                } else {
                    upLoader.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);
                }
                Log.e("tag", "onUploadStarted 开始上传");

            }

            @Override
            public void onUploadSucceed(final UploadFileInfo info) {
                // Type 2 publishes with status "1" and type 1 saves with "0", and the type is
                // reset so a later success with no button press publishes nothing. Caption and
                // location are read here, at upload end, not when the button was pressed.
                if (type == 2) {
                    presenter.publishVideo(mId, videoId, "1", getUploadFormatText(), imgUrl, videoUrl, name,
                            address, city, "" + longitude, "" + latitude);
                    type = 0;
                } else if (type == 1) {
                    presenter.publishVideo(mId, videoId, "0", getUploadFormatText(), imgUrl, videoUrl, name,
                            address, city, "" + longitude, "" + latitude);
                    type = 0;
                }
                Log.e("tag", "onUploadSucceed上传完成" + info.toString());
            }

            @Override
            public void onUploadFailed(final UploadFileInfo info, final String code, final String message) {
                // Nothing is published, so the dialog closes and the user can try again.
                dialog.cancel();
                ToastHelper.show("上传失败");
                Log.e("tag", "onUploadFailed上传失败   " + "错误码：" + code +  message.toString());
            }

            @Override
            public void onUploadProgress(final UploadFileInfo info, final long uploadedSize, final long totalSize) {

                Log.e("tag", "onUploadProgress进度  " + "总大小-->" + totalSize + "当前上传大小-->" + uploadedSize);
            }

            // Token expiry and retries are only logged; no new credentials are applied in these
            // callbacks.
            @Override
            public void onUploadTokenExpired() {


                Log.e("tag", "onUploadProgress token过期");
            }

            @Override
            public void onUploadRetry(final String code, final String message) {

                Log.e("tag", "onUploadRetry 上传开始重新回调" + message.toString());
            }

            @Override
            public void onUploadRetryResume() {

                Log.e("tag", "onUploadRetryResume 上传结束，继续上传");
            }
        };
        // The callback must be registered before the file is added and before start is called.
        upLoader.init(callback);
        // The upload's title comes from the caption at this moment; the description and category
        // id are fixed values.
        String title = etContent.getText().toString();
        VodInfo videoInfo = new VodInfo();
        videoInfo.setTitle(title);
        videoInfo.setDesc("FAN碗");
        videoInfo.setCateId(19);
        upLoader.addFile(videoUrl, videoInfo);

    }

    /**
     * Pull-to-refresh is off and only load-more is used. finishLoadMore(true) runs straight away,
     * so the footer stops before the response; toTopic appends the results.
     */
    public void initTopicRefreshLayout() {
        topicRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        topicRefreshLayout.setEnableRefresh(false);
        topicRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                loadingMoreTopics = true;
                presenter.getTopics("" + page);
                refreshlayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Same paging scheme as the topic list, but with friendPage, loadingMoreFriends and toFriends.
     */
    public void initFriendRefreshLayout() {
        friebdRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        friebdRefreshLayout.setEnableRefresh(false);
        friebdRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                friendPage++;
                loadingMoreFriends = true;
                presenter.getFriends("" + friendPage);
                refreshlayout.finishLoadMore(true);
            }
        });
    }

    private void initAdapter() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        topicRecyclerView.setLayoutManager(manager);
        topicRecycleAdapter = new TopicRecycleAdapter(this);
        topicRecyclerView.setAdapter(topicRecycleAdapter);
        // A tapped topic becomes a TopicTextItem carrying its id and display text; its getValue
        // and getTextColor decide the uploaded text and the colour.
        topicRecycleAdapter.setOnItemClickListener(new TopicRecycleAdapter.TopicItemClickListener() {
            @Override
            public void onItemClick(String text, String id) {
                TopicTextItem curItem = new TopicTextItem();
                curItem.setId(id);
                curItem.setText(text);
                insertText(curItem);
            }
        });

        LinearLayoutManager managers = new LinearLayoutManager(this);
        managers.setOrientation(LinearLayoutManager.VERTICAL);
        friendRecyclerView.setLayoutManager(managers);
        friendsAdapter = new FriendsRecycleAdapter(this);
        friendRecyclerView.setAdapter(friendsAdapter);
        // A tapped friend becomes a FriendMentionItem, inserted the same way as a topic.
        friendsAdapter.setOnItemClickListener(new FriendsRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String text, String id) {
                FriendMentionItem curItem = new FriendMentionItem();
                curItem.setId(id);
                curItem.setText(text);
                insertText(curItem);
            }
        });
    }

    private void insertText(InsertableItem curItem) {
        if (curItem == null) {
            return;
        }
        String text = curItem.getText();
        String value = curItem.getValue();
        int textColor = curItem.getTextColor();
        Editable editable = etContent.getText();
        int start = etContent.getSelectionStart();
        int end = start + text.length();
        editable.insert(start, text);

        ForegroundColorSpan span = new ForegroundColorSpan(textColor);
        editable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        AitSpan aitSpan = new AitSpan(start, end);
        aitSpan.setText(value);
        etContent.aitSpans.add(aitSpan);

    }

    /**
     * Saves the chosen frame to a file and sends it as the cover; the result comes back in
     * uploadPictures.
     */
    private void uploadImgAndVideo() {
        File file = new File(ImageUtil.saveBitmap(this, "upload", bitmap));
        presenter.uploadPicture(file);

    }

    private void callGallery() {
        int permission1 = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        int permission2 = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        // Zero is PackageManager.PERMISSION_GRANTED. The picker is launched right after the
        // request, whether or not the user has granted it yet.
        if (permission1 != 0 || permission2 != 0) {
            //申请权限
            androidx.core.app.ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
        Intent getImage = new Intent(Intent.ACTION_PICK);
        getImage.setType("image/*");

        startActivityForResult(getImage, IMAGE_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null intent are checked here, not the result code.
        if (requestCode == IMAGE_CODE && data != null) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // The DATA column gives the file path of the picked image when the provider has one.
            Cursor cursor = managedQuery(selectedImage, filePathColumn, null, null, null);
            String path = null;
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(columnIndex);
            }
            // An item with no file path, such as a cloud item, is decoded through the resolver
            // and saved as a local file instead.
            if (path == null) {
                try {
                    path = ImageUtil.saveBitmap(this, "upload", BitmapUtils.decodeUriScaled(this, selectedImage));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // An empty path, as after a failed decode, leaves the cover unchanged and uploads
            // nothing.
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                presenter.uploadPicture(file);
            }
        }

        if (data != null && data.getExtras() != null) {
            // The address screen answers request code 0; its values replace the location fix and
            // its name is shown. Missing keys give null strings or 0.0, and check() turns the null
            // strings into empty ones.
            if (requestCode == 0 && resultCode == RESULT_OK) {
                Bundle extras = data.getExtras();
                name = extras.getString("name");
                address = extras.getString("address");
                latitude = extras.getDouble("latitude");
                longitude = extras.getDouble("longitude");
                city = extras.getString("city");
                tvAddress.setText(name);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every click is bracketed by the NBS enter and exit calls, whichever branch runs.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_draft://存为草稿
                // An empty caption shows a prompt for a title, and nothing is saved or uploaded.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastHelper.show("请输入标题");
                } else if (mType == 1) {
                    presenter.publishVideo(mId, videoId, "0", getUploadFormatText(), imgUrl, videoUrl, name,
                            address, city, "" + longitude, "" + latitude);
                } else {
                    // type is set before start because onUploadSucceed reads it. The dialog stays
                    // up until toPublish, toError or onUploadFailed cancels it.
                    check();
                    type = 1;
                    upLoader.start();
                    dialog.show();
                }
                break;
            case R.id.tv_publish://发布
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastHelper.show("请输入标题");
                } else if (mType == 1) {
                    presenter.publishVideo(mId, videoId, "1", getUploadFormatText(), imgUrl, videoUrl, name,
                            address, city, "" + longitude, "" + latitude);
                } else {
                    check();
                    type = 2;
                    upLoader.start();
                    dialog.show();
                }
                break;
            case R.id.tv_topic://话题
                // Opening the topic panel hides the friend panel and reloads from page 1 with an
                // empty list.
                topicRefreshLayout.setVisibility(View.VISIBLE);
                friebdRefreshLayout.setVisibility(View.GONE);
                mTopicList.clear();
                page = 1;
                loadingMoreTopics = false;
                presenter.getTopics("" + page);
                break;
            case R.id.tv_address://定位
                Intent webIntent = new Intent(this, GWPulishAddressActivity.class);
                // Started with request code 0 to match the address branch in onActivityResult.
                startActivityForResult(webIntent, 0);
                break;
            case R.id.rl_layout://选择图片或视频
                callGallery();
                break;
            case R.id.tv_aite://@好友
                // Opening the friend panel hides the topic panel and reloads from page 1 with an
                // empty list.
                topicRefreshLayout.setVisibility(View.GONE);
                friebdRefreshLayout.setVisibility(View.VISIBLE);
                mFriendList.clear();
                friendPage = 1;
                loadingMoreFriends = false;
                presenter.getFriends("" + friendPage);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * TextUtils.isEmpty is true for null, so any null name, address or city becomes an empty
     * string before the upload path publishes.
     */
    private void check() {
        if (TextUtils.isEmpty(name)) {
            name = "";
        }
        if (TextUtils.isEmpty(address)) {
            address = "";
        }
        if (TextUtils.isEmpty(city)) {
            city = "";
        }
    }

    private String getUploadFormatText() {
        String text = etContent.getText().toString();
        //将各个Item按对应区间的开始时间排序
        Collections.sort(etContent.aitSpans);
        StringBuilder uploadText = new StringBuilder("");
        int lastLengthCount = 0;
        for (Iterator<AitSpan> iterator = etContent.aitSpans.iterator();
             iterator.hasNext(); ) {
            AitSpan curItem = iterator.next();
            uploadText.append(text.substring(lastLengthCount, curItem.getStart()));
            uploadText.append(curItem.getText());
            lastLengthCount = curItem.getEnd();
        }
        uploadText.append(text.substring(lastLengthCount));
        Log.d("-----上传", "" + uploadText.toString());
        return uploadText.toString();
    }

    @Override
    public void toTopic(TopicBean topicBean) {
        // Code 1 appends the page and hands the whole list to the adapter; any other code rolls
        // back only a load-more page and shows the server message.
        if (topicBean.getCode() == 1) {
            topicData = topicBean.getData().getData();
            mTopicList.addAll(topicData);
            topicRecycleAdapter.setItems(mTopicList);
        } else {
            if (loadingMoreTopics) {
                page--;
            }
            ToastHelper.show(topicBean.getMsg());
        }
        loadingMoreTopics = false;
    }

    @Override
    public void toFriends(FriendsBean friendsBean) {
        // Same handling as toTopic, for the friend list and friendPage.
        if (friendsBean.getCode() == 1) {
            data = friendsBean.getData();
            mFriendList.addAll(data);
            friendsAdapter.setData(mFriendList);
        } else {
            if (loadingMoreFriends) {
                friendPage--;
            }
            ToastHelper.show(friendsBean.getMsg());
        }
        loadingMoreFriends = false;
    }

    @Override
    public void toPublish(PublishBean publishBean) {
        // On success the dialog is closed and the new post opens by the id returned from the
        // server before this screen ends. On failure the dialog is closed and the message is shown.
        if (publishBean.getCode() == 1) {
            // Success opens the new post by its returned id before this screen finishes.
            dialog.cancel();
            Toast.makeText(context, "上传成功", Toast.LENGTH_SHORT).show();
            TikTokActivity.start(this, 0, publishBean.getData().getId(), 1);
            finish();
        } else {
            dialog.cancel();
            ToastHelper.show(publishBean.getMsg());
        }
    }

    /**
     * Any error rolls back whichever load-more page is pending for either list and closes the
     * upload dialog, even if no upload was running.
     */
    @Override
    public void toError(String mClass) {
        if (loadingMoreTopics) {
            loadingMoreTopics = false;
            page--;
        }
        if (loadingMoreFriends) {
            loadingMoreFriends = false;
            friendPage--;
        }
        // A failed publish closes the upload dialog too.
        dialog.cancel();
        ToastHelper.show("网络错误，请稍后再试");
    }

    /**
     * Only shows the toast; page numbers, flags and the dialog are left unchanged.
     */
    @Override
    public void Error(String s) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void uploadPictures(UploadPictureBean bean) {
        if (bean.getCode() == 1) {
            // The stored server path is what later publishVideo calls send as the cover.
            imgUrl = bean.getData().getUrl();
            Glide.with(this).load("http://media.example" + imgUrl).into(imgConver);
        } else {
            ToastHelper.show(bean.getMsg());
        }
    }

    @Override
    public void uploadVideo(UploadPictureBean bean) {
        if (bean.getCode() == 1) {
            // Later publishVideo calls send this server url in place of the local path.
            videoUrl = bean.getData().getUrl();
        } else {
            ToastHelper.show(bean.getMsg());
        }
    }

    /**
     * These must arrive before an upload starts for onUploadStarted to apply them; the videoId
     * here is also sent with the publish call.
     */
    @Override
    public void getLoadAuthData(LoadAuthBean bean) {
        if (bean.getCode() == 1) {
            LoadAuthBean.DataBean beans = bean.getData();
            uploadAddress = beans.getUploadAddress();
            uploadAuth = beans.getUploadAuth();
            videoId = beans.getVideoId();
        } else {
            ToastHelper.show(bean.getMsg());
        }
    }

    @Override
    public void getVideoDraft(VideoDraftBean bean) {
        // The caption is set first so getString can reformat it. mId then carries the draft id
        // into later publish calls, and initEditText puts the cursor at the end.
        if (bean.getCode() == 1) {
            VideoDraftBean.DataBean data = bean.getData();
            etContent.setText(data.getTitle());
            getString();
            Glide.with(this).load("http://media.example" + data.getImage()).into(imgConver);
            imgUrl = data.getImage();
            videoUrl = data.getUrl();
            videoId = data.getVideo_id();
            mId = "" + data.getId();
            initEditText();
        } else {
            ToastHelper.show(bean.getMsg());
        }

    }

    @Override
    public void getLearnedData(CollectedCourseBean bean) {

    }

    @Override
    public void getArticleDraft(ArticleDraftBean bean) {

    }

    private void initEditText() {
        // The draft text is reformatted and shown through AitUtil. LinkMovementMethod lets
        // links in it respond to taps.
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        etContent.requestFocus();
        etContent.setSelection(etContent.getText().length());
    }

    public void getString() {
       // Passes the span-substituted text, not the raw caption, to AitUtil.setTextWithMentions,
       // which writes the result into etContent.
       String s = getUploadFormatText();
        etContent.setMovementMethod(LinkMovementMethod.getInstance());
        AitUtil.setTextWithMentions(s,this,etContent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, so the work in super.onCreate falls inside the
        // trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This and the lifecycle overrides below only surround the super call with NBS monitoring
        // calls and add no screen logic.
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
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
