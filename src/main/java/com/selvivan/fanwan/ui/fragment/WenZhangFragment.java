/*
 * Lets the user compose an article with a title and a body that can hold friend mentions, topic
 * tags and inline pictures, then sends it as a published article or as a draft through
 * VideoPublishPresenter. Clicks handled in onClick call the presenter, and the presenter answers
 * through the VideoPublishView callbacks, which fill the bottom-sheet pickers, edit the body or
 * open the result. Mentions and topics are inserted as colored display text, while
 * etContent.spanList keeps each one's range and format text so getUploadFormatText can swap them
 * back before upload. One location fix requested in initData fills the place fields sent with
 * every publish; until it arrives, empty strings and 0.0 coordinates are sent.
 */
package com.selvivan.fanwan.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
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
import com.selvivan.fanwan.model.PublishBean;
import com.selvivan.fanwan.model.TopicBean;
import com.selvivan.fanwan.model.UploadPictureBean;
import com.selvivan.fanwan.model.VideoDraftBean;
import com.selvivan.fanwan.ui.activity.ArticleDetailsActivity;
import com.selvivan.fanwan.widget.ait.AitEditText;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.base.BaseFragment;
import lib.app.core.presenter.VideoPublishPresenter;
import app.util.ToastHelper;
import lib.app.core.view.VideoPublishView;
import ait.mention.AitUtil;
import lib.app.core.widget.mention.InsertableItem;
import lib.app.core.widget.mention.item.AitSpan;
import lib.app.core.widget.mention.item.FriendMentionItem;
import lib.app.core.widget.mention.item.TopicTextItem;

public class WenZhangFragment extends BaseFragment implements VideoPublishView, View.OnClickListener {

    /**
     * 上传图片标识
     */
    public static final int IMAGE_CODE = 99;

    /**
     * Request code sent with the storage permission request made in callGallery.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Both storage permissions are requested together whenever either one is missing.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_draft)
    public TextView tvDraft;
    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.et_content)
    public AitEditText etContent;
    @BindView(R.id.img_aite)
    public ImageView imgAite;
    @BindView(R.id.img_topic)
    public ImageView imgTopic;
    @BindView(R.id.img_picture)
    public ImageView imgPic;
    /**
     * Created in initView; every network request and its callback go through it, so it must exist
     * before any click reaches onClick.
     */
    private VideoPublishPresenter presenter;
    private int activityType;
    private BottomSheetDialog friendDialog;
    private FriendsRecycleAdapter friendsAdapter;
    /**
     * Holds only the most recent friends page; mFriendList is the list that accumulates across
     * pages.
     */
    private List<FriendsBean.DataBean> data;
    private List<TopicBean.DataBean.DataBeanItem> topicData;
    private BottomSheetDialog topicDialog;
    private TopicRecycleAdapter topicRecycleAdapter;
    /**
     * One-based page numbers for the two pickers. Load-more increments them before the request,
     * and a failed load-more decrements them so the same page is asked for again next time.
     */
    private int friendPage = 1;
    private int page = 1;
    /**
     * True only between a load-more request and its answer, telling toFriends and toError whether
     * friendPage must be rolled back.
     */
    private boolean loadingMoreFriends;
    private boolean loadingMoreTopics;

    /**
     * Request code whose result carries a FriendMentionItem under the extra "RESULT_USER", handled
     * in onActivityResult.
     */
    public static final int REQUEST_USER_APPEND = 4;

    /**
     * Written by the location callback and sent as strings by plain concatenation, so an unset
     * value goes out as "0.0".
     */
    private double longitude;
    private double latitude;
    private String address = "";
    private String name = "";
    private String city = "";

    /**
     * Pages accumulated for the open pickers; each is cleared when its picker is opened again from
     * the toolbar.
     */
    private List<FriendsBean.DataBean> mFriendList = new ArrayList<>();
    private List<TopicBean.DataBean.DataBeanItem> mTopicList = new ArrayList<>();


    /**
     * 相册
     */
    private void callGallery() {
        // A result of 0 is PackageManager.PERMISSION_GRANTED. The permission request does not
        // block, so the picker below is started in the same call whatever the user answers.
        int result = ContextCompat.checkSelfPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE");
        int resultRead = ContextCompat.checkSelfPermission(getActivity(), "android.permission.READ_EXTERNAL_STORAGE");
        if (result != 0 || resultRead != 0) {
            ActivityCompat.requestPermissions(getActivity(), PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
        // The chosen image comes back to onActivityResult under IMAGE_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, IMAGE_CODE);
    }

    /**
     * For IMAGE_CODE the picked image's content URI is turned into a file path and uploaded; the
     * server's answer arrives later in uploadPictures. Any exception in that branch, including a
     * null intent when the picker is cancelled, ends in the catch and a failure toast.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent
            data) {
        ContentResolver resolver = getActivity().getContentResolver();
        if (requestCode == IMAGE_CODE) {
            try {
                //获得图片的uri
                Uri originalUri = data.getData();
                // getBitmap throws if the URI cannot be opened, which sends control to the catch
                // before any upload starts.
                Bitmap bm = MediaStore.Images.Media.getBitmap(resolver, originalUri);

                String[] proj = {MediaStore.Images.Media.DATA};

                //好像是android多媒体数据库的封装接口，具体的看Android文档
                Cursor cursor = getActivity().managedQuery(originalUri, proj, null, null, null);

                //按我个人理解 这个是获得用户选择的图片的索引值
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                //将光标移至开头 ，这个很重要，不小心很容易引起越界
                cursor.moveToFirst();

                //最后根据索引值获取图片路径
                String path = cursor.getString(column_index);

                // The presenter uploads a File, so the content URI must first be resolved to a
                // filesystem path through the MediaStore DATA column.
                File file = new File(path);

                presenter.uploadPicture(file);
            } catch (Exception e) {
                e.printStackTrace();
                ToastHelper.showToast("图片插入失败");
            }

        }
        // The returned friend is inserted as a mention at the cursor; insertText ignores a null
        // item.
        if (requestCode == REQUEST_USER_APPEND) {
            insertText((FriendMentionItem) data.getSerializableExtra("RESULT_USER"));
        }

    }

    /**
     * 图片子线程
     */
    public class SubTask extends AsyncTask<String, Integer, Bitmap> {
        /**
         * Runs on a background thread and downloads the URL in params[0]. It returns the decoded
         * bitmap only on HTTP 200; any other status, a malformed URL or an I/O error ends with
         * null.
         */
        @Override
        public Bitmap doInBackground(String... params) {
            HttpURLConnection conn = null;
            try {
                String url = params[0];
                URL u = new URL(url);
                conn = (HttpURLConnection) u.openConnection();
                conn.setRequestMethod("GET");
                int code = conn.getResponseCode();
                // decodeStream can still return null here when the bytes are not an image.
                if (code == 200) {
                    InputStream is = conn.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    return bitmap;
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs on every path, including the successful return above, so the connection is
                // always released.
                if (conn != null) conn.disconnect();
            }
            return null;
        }


        /**
         * Does nothing in the base class; insertImg overrides it in an anonymous subclass to put
         * the downloaded picture into the body.
         */
        @Override
        public void onPostExecute(Bitmap bitmap) {
        }
    }

    /**
     * Focuses the given field and sets the activity window's soft input mode to always visible, so
     * the keyboard is shown with it.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public int getLayoutId() {
        // The layout in which WenZhangFragment_ViewBinding looks up the eight bound views.
        return R.layout.fragment_wen_zhang;
    }


    @Override
    public void initData(Context context) {
        // Asks for a single fix rather than continuous updates. Passing the main looper delivers
        // the callback on the UI thread, the same thread on which onClick reads these fields.
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setRequestLevel(3);
        TencentLocationManager.getInstance(getActivity()).requestSingleFreshLocation(request, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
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
    public void initView(View view) {
        // All six controls share this fragment as their listener; onClick tells them apart by view
        // id.
        imgBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        imgAite.setOnClickListener(this);
        imgTopic.setOnClickListener(this);
        imgPic.setOnClickListener(this);
        tvDraft.setOnClickListener(this);

        tvRight.setText("发布");
        tvDraft.setText("草稿");

        presenter = new VideoPublishPresenter(this);
        Bundle bundle = getArguments();
        // The fragment must be created with an arguments bundle, since getArguments is
        // dereferenced without a check.
        activityType = bundle.getInt("activityType", -1);
        String id = bundle.getString("id");
        // A non-empty id means an existing draft is being reopened; the presenter loads it and
        // answers in getArticleDraft.
        if (!TextUtils.isEmpty(id)) {
            presenter.loadArticleDraft(id);
        }
    }

    /**
     * Builds the marker text stored in the body for the picture and downloads the same address to
     * draw it. For urlPath "/a.jpg" the marker is "{[img," followed by the host prefix, "/a.jpg"
     * and "]}". The marker is not added to spanList, so getUploadFormatText copies it into the
     * upload text unchanged.
     */
    private void insertImg(String urlPath) {
        final String fenpic = "{[img,http://img-host.example" + urlPath + "]}";
        //在后台获取网络图片，完成后在主线程插入
        new SubTask() {
            @Override
            public void onPostExecute(Bitmap bitmap) {
                // onPostExecute runs on the main thread, which is what makes editing etContent
                // here allowed.
                insertPhotoToEditText(getBitmapMime(bitmap, fenpic));
            }
        }.execute("http://img-host.example" + urlPath);
    }

    /**
     * 插入一张图片
     */
    private void insertPhotoToEditText(SpannableString bitmap) {
        // Starts the picture on its own line whenever the body already has text.
        if (etContent.getText().length() > 0) {
            etContent.append("\n");
        }

        int index = etContent.getSelectionStart();//获取光标所在位置
        Editable edit_text = etContent.getEditableText();
        // A cursor at or past the end, or -1 when there is no selection, appends; otherwise the
        // picture is inserted at the cursor.
        if (index < 0 || index >= edit_text.length()) {
            edit_text.append(bitmap);
        } else {
            edit_text.insert(index, bitmap);
        }
        etContent.append("\n");
    }

    private String getUploadFormatText() {
        String text = etContent.getText().toString();
        // Sorting uses AitSpan's own ordering. The loop needs spans in order, inside the text and
        // not overlapping; otherwise substring throws.
        Collections.sort(etContent.spanList);
        StringBuilder formatText = new StringBuilder("");
        int offset = 0;
        for (AitSpan span : etContent.spanList) {
            formatText.append(text.substring(offset, span.getStart()));
            formatText.append(span.getFormatText());
            offset = span.getEnd();
        }
        formatText.append(text.substring(offset));
        Log.d("-----上传", formatText.toString() + "");
        return formatText.toString();
    }


    @Override
    public void toError(String message) {
        // A failure during load-more undoes that page bump. Example: friendPage goes from 1 to 2
        // on load-more, the error sets it back to 1, and the next load-more asks for page 2 again.
        if (loadingMoreFriends) {
            loadingMoreFriends = false;
            friendPage--;
        }
        if (loadingMoreTopics) {
            loadingMoreTopics = false;
            page--;
        }
        ToastHelper.showToast("网络错误，请稍后再试");
    }

    /**
     * 草稿
     */
    @Override
    public void getArticleDraft(ArticleDraftBean bean) {
        // A code of 1 means success; any other code shows the server's message.
        if (bean.getCode() == 1) {
            ArticleDraftBean.DataBean data = bean.getData();
            etTitle.setText(data.getTitle());
            etContent.setText(data.getContent());
            // Must follow setText because it reads the body just set; initEditText then puts the
            // cursor after the loaded text.
            getString();
            initEditText();

        } else {
            ToastHelper.showToast(bean.getMsg());
        }

    }

    /**
     * Passes the format text of the current body to AitUtil, which renders it back into
     * etContent. LinkMovementMethod makes any clickable spans in the result respond to taps.
     */
    public void getString() {
        String editTextContent1 = getUploadFormatText();
        etContent.setMovementMethod(LinkMovementMethod.getInstance());


        // AitUtil writes its result straight into etContent; nothing is returned here.
        AitUtil.setTextWithMentions(editTextContent1, getActivity(), etContent);
    }

    /**
     * 上传图片
     */
    @Override
    public void uploadPictures(UploadPictureBean bean) {

        // On success the server-relative path of the uploaded picture is handed to insertImg,
        // which downloads it and inserts it.
        if (bean.getCode() == 1) {
            String urlPath = bean.getData().getUrl();
            insertImg(urlPath);
        } else {
            ToastHelper.showToast(bean.getMsg());
        }
    }

    /**
     * The video-related callbacks of VideoPublishView play no part on this screen and do nothing.
     */
    @Override
    public void uploadVideo(UploadPictureBean bean) {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:

                getActivity().finish();

                break;
            case R.id.tv_right:
                // Publishing and saving a draft both require a non-empty title and body, checked
                // in that order.
                if (TextUtils.isEmpty(etTitle.getText().toString())) {
                    ToastHelper.showToast("请输入问题");
                    return;
                }
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastHelper.showToast("请输入内容");

                    return;
                }
                // TextUtils.isEmpty is also true for null, so a null left by the location callback
                // becomes an empty string before sending.
                if (TextUtils.isEmpty(city)) {
                    city = "";
                }
                if (TextUtils.isEmpty(name)) {
                    name = "";
                }
                if (TextUtils.isEmpty(address)) {
                    address = "";
                }
                // "1" publishes the article; the draft branch makes the same call with "0". The
                // body is sent in upload form, with mentions replaced by their format text.
                presenter.publishArticle("1", etTitle.getText().toString(),

                        getUploadFormatText(), name, address, city, longitude + "", latitude + "");

                break;
            case R.id.tv_draft:

                if (TextUtils.isEmpty(etTitle.getText().toString())) {
                    ToastHelper.showToast("请输入问题");
                    return;
                }
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastHelper.showToast("请输入内容");
                    return;
                }
                if (TextUtils.isEmpty(city)) {
                    city = "";
                }
                if (TextUtils.isEmpty(name)) {
                    name = "";
                }
                if (TextUtils.isEmpty(address)) {
                    address = "";
                }
                // A saved draft is answered through toPublish as well, so success here also opens
                // the details screen.
                presenter.publishArticle("0", etTitle.getText().toString(),

                        getUploadFormatText(), name, address, city, longitude + "", latitude + "");


                break;
            case R.id.img_aite:
                // Opening the friend picker starts over: the accumulated list is emptied, the page
                // is reset to 1, and the load-more flag is cleared so an error on page 1 is not
                // rolled back.
                mFriendList.clear();
                friendPage = 1;
                loadingMoreFriends = false;
                presenter.getFriends(friendPage + "");
                break;
            case R.id.img_topic:
                // Same restart for the topic picker, using the shared page counter.
                mTopicList.clear();
                page = 1;
                loadingMoreTopics = false;
                presenter.getTopics(page + "");
                break;
            case R.id.img_picture:
                callGallery();
                break;
            default:
                break;
        }
    }

    @Override
    public void toPublish(PublishBean bean) {
        // On success the new article opens in ArticleDetailsActivity with publish 1 and
        // activityType 2, and the hosting activity is finished so back does not return to the
        // editor.
        if (bean.getCode() == 1) {
            Intent intent = new Intent(getActivity(), ArticleDetailsActivity.class);
            intent.putExtra("id", bean.getData().getId());
            intent.putExtra("publish", 1);
            intent.putExtra("activityType", 2);
            startActivity(intent);
            getActivity().finish();
        } else {
            ToastHelper.showToast(bean.getMsg());
        }
    }

    /////////////////////////视频草稿//////////////////////////////////////////
    @Override
    public void getVideoDraft(VideoDraftBean bean) {

    }

    @Override
    public void getLearnedData(CollectedCourseBean bean) {

    }

    /////////////////////////好友//////////////////////////////////////////

    @Override
    public void toFriends(FriendsBean bean) {
        // On success the new page is appended and the picker is shown or refreshed with the whole
        // accumulated list. Example: two pages of 20 friends give the adapter 40 items.
        if (bean.getCode() == 1) {
            loadingMoreFriends = false;
            data = bean.getData();
            mFriendList.addAll(data);
            showFriendDialog(mFriendList);
        } else {
            // A failed load-more rolls friendPage back so the page is retried.
            if (loadingMoreFriends) {
                loadingMoreFriends = false;
                friendPage--;
            }
            ToastHelper.showToast(bean.getMsg());
        }
    }

    /**
     * 显示好友对话框
     */
    private void showFriendDialog(List<FriendsBean.DataBean> data) {

        // A new dialog is built only when none is showing; otherwise the accumulated list goes to
        // the existing adapter, which is how load-more pages reach the open picker.
        if (friendDialog == null || !friendDialog.isShowing()) {
            friendDialog = new BottomSheetDialog(getActivity(), R.style.DialogTheme);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.friend_dialog_layout, null);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_friend);
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);

            friendDialog.setContentView(view);

            initFriendRefreshLayout(refreshLayout);

            // The behavior is taken from the sheet container, which is the view's parent only
            // after setContentView, so this must follow it. The peek height becomes the content's
            // natural measured height.
            BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            mDialogBehavior.setPeekHeight(view.getMeasuredHeight());
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            // 设置纵向排列
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            // 给RecyclerView设置布局管理器
            recyclerView.setLayoutManager(manager);
            friendsAdapter = new FriendsRecycleAdapter(getActivity());
            friendsAdapter.setData(data);
            recyclerView.setAdapter(friendsAdapter);

            // A tap inserts the friend as a mention at the cursor and closes the picker.
            friendsAdapter.setOnItemClickListener(new FriendsRecycleAdapter.ItemClickListener() {
                @Override
                public void onItemClick(String uid, String username) {
                    FriendMentionItem item = new FriendMentionItem();
                    item.setName(username);
                    item.setUserId(uid);
                    insertText(item);
                    friendDialog.dismiss();
                }
            });


            friendDialog.show();
        } else {
            friendsAdapter.setData(data);
        }
    }

    /**
     * Pull-to-refresh is turned off, leaving only load-more at the bottom of the list.
     */
    public void initFriendRefreshLayout(SmartRefreshLayout refreshLayout) {

        //设置 Footer 为经典样式
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        //是否启用下拉刷新功能
        refreshLayout.setEnableRefresh(false);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is bumped before the request and the flag set, so a failure can roll it
                // back.
                friendPage++;
                loadingMoreFriends = true;
                presenter.getFriends(friendPage + "");
                // The footer is finished right away, not when the page arrives in toFriends.
                refreshlayout.finishLoadMore(true);
            }
        });
    }

    /////////////////////////话题//////////////////////////////////////////

    @Override
    public void toTopic(TopicBean bean) {
        // Topics arrive nested one level deeper than friends, under getData().getData().
        if (bean.getCode() == 1) {
            loadingMoreTopics = false;
            topicData = bean.getData().getData();
            mTopicList.addAll(topicData);
            showTopicDialog(mTopicList);

        } else {
            // A failed load-more rolls page back so the same topic page is retried.
            if (loadingMoreTopics) {
                loadingMoreTopics = false;
                page--;
            }
            ToastHelper.showToast(bean.getMsg());
        }
    }

    /**
     * 显示话题对话框
     */
    private void showTopicDialog(List<TopicBean.DataBean.DataBeanItem> data) {

        // Same build-once rule as the friend picker, with a cancel button that only closes the
        // sheet.
        if (topicDialog == null || !topicDialog.isShowing()) {
            topicDialog = new BottomSheetDialog(getActivity(), R.style.DialogTheme);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.topic_dialog_layout, null);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_topic);
            TextView cancleText = (TextView) view.findViewById(R.id.tv_cancle);
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
            topicDialog.setContentView(view);
            initTopicRefreshLayout(refreshLayout);
            // Must follow setContentView, since the sheet container is the view's parent only
            // afterward.
            BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            mDialogBehavior.setPeekHeight(view.getMeasuredHeight());
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            // 设置纵向排列
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            // 给RecyclerView设置布局管理器
            recyclerView.setLayoutManager(manager);
            topicRecycleAdapter = new TopicRecycleAdapter(getActivity());
            topicRecycleAdapter.setItems(data);
            recyclerView.setAdapter(topicRecycleAdapter);

            // A tap inserts the topic at the cursor and closes the picker.
            topicRecycleAdapter.setOnItemClickListener(new TopicRecycleAdapter.TopicItemClickListener() {
                @Override
                public void onItemClick(String title, String id) {
                    TopicTextItem item = new TopicTextItem();
                    item.setName(title);
                    item.setTopicId(id);
                    insertText(item);
                    topicDialog.dismiss();

                }
            });
            cancleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    topicDialog.dismiss();
                }
            });

            topicDialog.show();
        } else {
            topicRecycleAdapter.setItems(data);
        }

    }


    public void initTopicRefreshLayout(SmartRefreshLayout refreshLayout) {

        //设置 Footer 为经典样式
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        //是否启用下拉刷新功能
        refreshLayout.setEnableRefresh(false);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Uses the same bump-then-rollback pattern as the friend picker, on the page
                // counter.
                page++;
                loadingMoreTopics = true;
                presenter.getTopics(page + "");

                refreshlayout.finishLoadMore(true);
            }
        });
    }

    private void insertText(InsertableItem item) {
        if (item == null) return;
        String text = item.getShowText();
        String tag = item.getFormatText();
        int color = item.getTextColor();

        Editable edit = etContent.getText();
        int start = etContent.getSelectionStart();
        int end = start + text.length();

        edit.insert(start, text);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the mention from taking its
        // color.
        edit.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        AitSpan s = new AitSpan(start, end);
        s.setFormatText(tag);
        etContent.spanList.add(s);
    }


    /**
     * A failed download leaves bitmap null. The span covers the whole marker string, so the marker
     * is drawn as the image.
     */
    private SpannableString getBitmapMime(Bitmap bitmap, String pasteStr) {
        SpannableString ss = new SpannableString(pasteStr);
        // The context is passed so the bitmap is drawn with the screen density of its resources.
        ImageSpan span = new ImageSpan(getActivity(), bitmap);
        int start = 0;
        int end = pasteStr.length();
        ss.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Hides the keyboard, focuses the body and puts the cursor at its end, so the next mention or
     * picture lands after the loaded draft text.
     */
    private void initEditText() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0); //强制隐藏键盘
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        etContent.requestFocus();

        etContent.setSelection(etContent.getText().length());
    }

}
