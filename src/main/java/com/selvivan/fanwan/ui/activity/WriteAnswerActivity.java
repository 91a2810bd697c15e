/*
 * A screen for writing an answer to a question, whose title and id arrive as intent extras, with
 * inline pictures and @-mentions; it sends the result through a PublishPresenter. Typing '@' opens
 * a user picker, and the mention button fetches a paged friend list shown in a bottom sheet.
 * Either choice inserts a coloured name and records an AitSpan in the editor's spanList. A text
 * watcher keeps those span offsets in step with every edit, and getUploadFormatText swaps each
 * recorded range for its upload text before publishing. A picked gallery image is uploaded first;
 * the uploadPictures callback then downloads it on a SubTask and embeds it as an ImageSpan over a
 * tag string.
 */
package com.selvivan.fanwan.ui.activity;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.FriendsRecycleAdapter;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.UploadPictureBean;
import com.selvivan.fanwan.widget.ait.AitEditText;
import com.selvivan.fanwan.widget.ait.UserListActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import app.base.BaseActivity;
import lib.app.core.presenter.PublishPresenter;
import app.util.ToastHelper;
import lib.app.core.view.PublishView;
import ait.mention.AitUtil;
import lib.app.core.widget.mention.InsertableItem;
import lib.app.core.widget.mention.item.AitSpan;
import lib.app.core.widget.mention.item.FriendMentionItem;
import ait.mention.model.TextRange;

/**
 * Implements PublishView so the presenter created in initView can deliver friend-list, upload,
 * publish and error results back to this screen.
 */
@NBSInstrumented
public class WriteAnswerActivity extends BaseActivity implements View.OnClickListener, PublishView {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_title_top)
    public TextView tvTitleTop;
    @BindView(R.id.scrollview)
    public ScrollView scrollView;
    @BindView(R.id.et_content)
    public AitEditText etContent;
    @BindView(R.id.layout_bottom)
    public LinearLayout layoutBottom;
    @BindView(R.id.img_picture)
    public ImageView imgPicture;//图片插入
    @BindView(R.id.img_aite)
    public ImageView imgAite;//艾特插入

    private String title;//标题
    private String id;//标题ID
    private String imgUrl;//上传的图片地址
    /**
     * Holds only the most recent page received in toFriends; the list accumulated across pages and
     * shown in the dialog is mFriendList.
     */
    private List<FriendsBean.DataBean> data;//返回的好友数据

    /**
     * 图片插入 Code
     */
    public static final int IMAGE_CODE = 99;
    /**
     * Request code passed to requestPermissions in callGallery and matched in
     * onRequestPermissionsResult to resume the gallery pick.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Order matters: onRequestPermissionsResult looks only at grantResults[0], which answers the
     * first entry here, the read permission.
     */
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_answer;
    }


    @Override
    public void initData() {

    }

    /**
     * Created in initView; the click handlers and onActivityResult call it, so they depend on
     * initView having run first.
     */
    private PublishPresenter presenter;

    @Override
    public void initView() {
        tvRight.setText("发布");
        imgBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        imgPicture.setOnClickListener(this);
        imgAite.setOnClickListener(this);
        // title is only displayed; id is the value passed to publishAnswer when the publish button
        // is tapped.
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        tvTitleTop.setText(title);
        presenter = new PublishPresenter(this);

        // Focuses the editor with the caret at the end, while the soft input mode below keeps the
        // keyboard closed on entry; it opens only when the scroll area is tapped.
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        etContent.requestFocus();
        etContent.setSelection(etContent.getText().length());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        scrollView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Asks the scroll view's parent not to intercept the touch stream before the
                // editor is refocused.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                etContent.setFocusable(true);
                etContent.setFocusableInTouchMode(true);
                etContent.requestFocus();
                etContent.setSelection(etContent.getText().length());
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etContent, InputMethodManager.SHOW_FORCED);
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The range [start, start+count) is about to be replaced by `after` characters, so
                // later spans move by after-count. For example, deleting one character at 5 calls
                // whenDelText(5, 6, -1). Typing two characters at 3 calls whenDelText(3, 3, 2), so
                // a span at 10–15 becomes 12–17. Edits starting at the very end are skipped.
                if (start < etContent.getText().length()) {
                    whenDelText(start, start + count, after - count);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A single inserted character sits at index start. When it is '@', the picker
                // opens and the '@' is removed from just before the caret. That nested delete
                // re-enters this watcher with count 0, so it does not loop, and beforeTextChanged
                // shifts the later spans back by one.
                if (count == 1 && !TextUtils.isEmpty(s)) {
                    char inputChar = s.toString().charAt(start);
                    int startSelection = etContent.getSelectionStart();
                    if (inputChar == '@') {
                        startActivityForResult(UserListActivity.createIntent(WriteAnswerActivity.this), REQUEST_USER_APPEND);
                        etContent.getText().delete(startSelection - 1, startSelection);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 调起系统相册
     */
    private void callGallery() {
        // If either storage permission is missing, both are requested and the method returns;
        // onRequestPermissionsResult then starts the same pick once the read permission is
        // granted.
        int permission = ContextCompat.checkSelfPermission(WriteAnswerActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE");
        int permission2 = ContextCompat.checkSelfPermission(WriteAnswerActivity.this, "android.permission.READ_EXTERNAL_STORAGE");
        //判断权限是否开启
        if (permission != PackageManager.PERMISSION_GRANTED || permission2 != PackageManager.PERMISSION_GRANTED) {
            //没有开启，申请权限
            ActivityCompat.requestPermissions(WriteAnswerActivity.this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            return;
        }
        // The chosen image comes back to onActivityResult under IMAGE_CODE.
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK);
        openAlbumIntent.setType("image/*");
        startActivityForResult(openAlbumIntent, IMAGE_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length check covers a request that was cancelled, which delivers an empty results
        // array.
        if (requestCode == REQUEST_EXTERNAL_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent openAlbumIntent = new Intent(Intent.ACTION_PICK);
            openAlbumIntent.setType("image/*");
            startActivityForResult(openAlbumIntent, IMAGE_CODE);
        }
    }

    /**
     * 插入图片的 URL 到文章内容中
     *
     * @param imgUrl 图片地址
     */
    private void insertImg(String imgUrl) {
        // The tag wraps the full image URL, built from a fixed host prefix plus the relative path
        // returned by the upload. The tag text stays in the editor and so goes out in the
        // published string; the ImageSpan only draws it as a picture.
        final String tempUrlTag = "{[img," + "http://images.example" + imgUrl + "]}"; //放入EditText中的临时数据
        NBSBitmapFactoryInstrumentation.decodeFile("http://images.example" + imgUrl);
        // onPostExecute runs on the main thread after the download, so the span is built and
        // inserted at the caret as it stands at that moment.
        new SubTask() {
            @Override
            protected void onPostExecute(Bitmap result) {
                SpannableString resultSb = new SpannableString(tempUrlTag);
                ImageSpan span = new ImageSpan(WriteAnswerActivity.this, result);
                resultSb.setSpan(span, 0, tempUrlTag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                insertPhotoToEditText(resultSb);
            }
        }.execute("http://images.example" + imgUrl);
    }

    /**
     * 下载网络图片，生成以图片显示的 SpannableString
     *
     * @param pUrl     图片地址
     * @param showText 占位字符串，用于替代图片
     * @return 带图片的 SpannableString
     */
    private SpannableString getBitmapMime(String pUrl, String showText) {
        // execute.get() waits on the calling thread until the download finishes. If it is
        // interrupted or fails, pBitmap stays null and is still wrapped in the span.
        Bitmap pBitmap = null;
        SpannableString spannableString = new SpannableString(showText);
        SubTask subTask = new SubTask();
        AsyncTask<String, Integer, Bitmap> execute = subTask.execute(pUrl);
        try {
            pBitmap = execute.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ImageSpan span = new ImageSpan(this, pBitmap);
        spannableString.setSpan(span, 0, showText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 请求网络图片返回的 Bitmap
     */
    @NBSInstrumented
    public class SubTask extends AsyncTask<String, Integer, Bitmap> {
        /**
         * Issues a GET and decodes the body only on HTTP 200. Any other status, or any URL or IO
         * error, returns null. The finally block closes the stream and disconnects in every case.
         */
        @Override
        public Bitmap doInBackground(String... params) {
            Bitmap bitmap = null;
            HttpURLConnection urlConn = null;
            InputStream ism = null;
            try {
                String realURL = params[0];
                URL url = new URL(realURL);//url地址
                urlConn = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
                urlConn.setRequestMethod("GET");//设置连接方式为GET
                if (urlConn.getResponseCode() == 200) {//成功连接网络
                    ism = urlConn.getInputStream();//字节输入流
                    bitmap = NBSBitmapFactoryInstrumentation.decodeStream(ism);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (ism != null) {
                    try {
                        ism.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (urlConn != null) {
                    urlConn.disconnect();
                }
            }
            return bitmap;
        }

        /**
         * Does nothing by default; insertImg overrides it to place the result.
         */
        @Override
        protected void onPostExecute(Bitmap result) {

        }
    }

    /**
     * 按位置顺序把@片段替换为上传格式，拼成上传的文本
     */
    private String getUploadFormatText() {
        // The spans are sorted by position and the text is walked left to right: the plain text
        // between the previous span's end and the next span's start is copied, then the span's
        // upload text. For example, "hi Tom ok" with a span at 3–6 becomes "hi " + upload text + "
        // ok". Spans must not overlap and must lie inside the text, which whenDelText keeps true;
        // otherwise substring throws.
        String text = etContent.getText().toString();
        Collections.sort(etContent.spanList);
        StringBuilder sb = new StringBuilder("");
        int start = 0;
        for (AitSpan range : etContent.spanList) {
            sb.append(text.substring(start, range.getStart()));
            sb.append(range.getUploadText());
            start = range.getEnd();
        }
        sb.append(text.substring(start));
        Log.d("-----上传", "" + sb.toString());
        return sb.toString();
    }

    public void getString() {
        String s = getUploadFormatText();
        Log.d("-----22", "" + s);
        // LinkMovementMethod lets clickable mention spans in the parsed text respond to taps, and
        // the transparent highlight hides the pressed colour.
        tvTitleTop.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString highlight = AitUtil.parseMentionText(s, this);
        tvTitleTop.setText(highlight);
        tvTitleTop.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * 文本变化前：移除与被替换区域重叠的@片段，其后的片段整体平移
     */
    private void whenDelText(int start, int end, int addCount) {
        // The iterator's remove is used so spans can be dropped during the walk without a
        // ConcurrentModificationException. A span touching the replaced range is discarded as a
        // whole, a span at or after its end is shifted, and an earlier span is left alone.
        Iterator<AitSpan> iterator = etContent.spanList.iterator();
        while (iterator.hasNext()) {
            TextRange range = iterator.next();
            if (range.overlaps(start, end)) {
                iterator.remove();
            } else if (range.getStart() >= end) {
                range.shift(addCount);
            }
        }
    }

    /**
     * 将 bitmap 插入到 EditText 中的 SelectionStart 位置
     *
     * @param resultSb 带图片的 SpannableString
     */
    private void insertPhotoToEditText(SpannableString resultSb) {
        // With no caret, or the caret at the end, the image is appended on its own line, with a
        // leading newline only when the text is not empty. Otherwise a newline, the image and a
        // newline are inserted at the caret, each offset counted from selectionStart. For example,
        // caret 4 and a 20-character tag place the image at 5–25 and a newline at 25. Each insert
        // also passes through the mention watcher.
        int selectionStart = etContent.getSelectionStart();//获取光标所在位置
        Editable mEditable = etContent.getEditableText();
        if (selectionStart < 0 || selectionStart >= mEditable.length()) {
            if (mEditable.length() > 0)
                mEditable.append("\n");
            mEditable.append(resultSb);
            mEditable.append("\n");
        } else {
            mEditable.insert(selectionStart, "\n");
            mEditable.insert(selectionStart + 1, resultSb);
            mEditable.insert(selectionStart + 1 + resultSb.length(), "\n");
        }
    }

    /**
     * Request code for UserListActivity, matched in onActivityResult to insert the picked user.
     */
    public static final int REQUEST_USER_APPEND = 4;
    public static final int REQUEST_TAG_APPEND = 8;
    private BottomSheetDialog friendDialog;//底部弹窗
    private FriendsRecycleAdapter friendsAdapter;//弹窗Adapter
    /**
     * Friend paging state: mFriendList accumulates pages and friendPage is the page last
     * requested. loadingMoreFriends marks a load-more request in flight, so a failure can roll the
     * page back.
     */
    private List<FriendsBean.DataBean> mFriendList = new ArrayList<>();
    private int friendPage = 1;
    private boolean loadingMoreFriends;

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ContentResolver resolver = getContentResolver();
        // The picked Uri is resolved to a file path through the DATA column and the file is
        // uploaded. Any exception on the way, such as a missing row or path, only shows a failure
        // toast.
        if (requestCode == IMAGE_CODE) {
            try {
                Uri originalUri = data.getData();
                Bitmap bm = MediaStore.Images.Media.getBitmap(resolver, originalUri);
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = managedQuery(originalUri, proj, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                String img_path = cursor.getString(column_index);
                File file = new File(img_path);
                presenter.uploadPicture(file);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "图片插入失败", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_USER_APPEND && data != null) {
            insertText((FriendMentionItem) data.getSerializableExtra("RESULT_USER"));
        }
    }

    private void insertText(InsertableItem item) {
        // Returns on a null item. The name is inserted before the span is recorded, so the
        // watcher's shift during the insert cannot move the new span. For example, "Tom" at caret
        // 5 records a span at 5–8. The local id shadows the question id field.
        if (item == null) {
            return;
        }

        String name = item.getDisplayText();
        String id = item.getId();
        int color = item.getColor();
        Editable editable = etContent.getText();
        int start = etContent.getSelectionStart();
        int end = start + name.length();

        editable.insert(start, name);
        editable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AitSpan mentionSpan = new AitSpan(start, end);
        mentionSpan.setId(id);
        etContent.spanList.add(mentionSpan);
    }

    private void showFriendDialog(List<FriendsBean.DataBean> data) {
        // While the dialog is open, which is the load-more case, only the adapter data is
        // replaced; otherwise a new sheet is built.
        if (friendDialog != null && friendDialog.isShowing()) {
            friendsAdapter.setData(data);
        } else {
            friendDialog = new BottomSheetDialog(this, R.style.DialogTheme);
            @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.friend_dialog_layout, null);

            RecyclerView recyclerView = view.findViewById(R.id.rv_friend);
            SmartRefreshLayout mSmartRefreshLayout = view.findViewById(R.id.refreshLayout);
            friendDialog.setContentView(view);

            initFriendRefreshLayout(mSmartRefreshLayout);

            // The sheet's parent view exists only after setContentView. Measuring unconstrained
            // makes the peek height the full content height, so the sheet opens showing all its
            // content.
            BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            mDialogBehavior.setPeekHeight(view.getMeasuredHeight());

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            friendsAdapter = new FriendsRecycleAdapter(this);
            friendsAdapter.setData(data);
            recyclerView.setAdapter(friendsAdapter);
            // Tapping a friend inserts the mention at the caret and closes the sheet.
            friendsAdapter.setOnItemClickListener(new FriendsRecycleAdapter.ItemClickListener() {
                @Override
                public void onItemClick(String userId, String userName) {
                    FriendMentionItem item = new FriendMentionItem();
                    item.setName(userName);
                    item.setId(userId);
                    insertText(item);
                    friendDialog.dismiss();
                }
            });
            friendDialog.show();
        }
    }

    public void initFriendRefreshLayout(SmartRefreshLayout friendRefreshLayout) {
        friendRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh is off, so only load-more triggers a request.
        friendRefreshLayout.setEnableRefresh(false);
        friendRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The page is advanced before the request; toFriends and toError undo it on
                // failure. The footer is finished right away, without waiting for the response.
                friendPage++;
                loadingMoreFriends = true;
                presenter.getFriendList(friendPage + "");

                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void toFriends(FriendsBean friendsBean) {

        // A code of 1 means success. On failure during load-more the page is rolled back, so page
        // 2 failing returns friendPage to 1 and the next load-more retries page 2.
        if (friendsBean.getCode() == 1) {
            data = friendsBean.getData();
            mFriendList.addAll(data);
            showFriendDialog(mFriendList);
        } else {
            if (loadingMoreFriends && friendPage > 1) {
                friendPage--;
            }
            ToastHelper.showToast(friendsBean.getMsg());
        }
        loadingMoreFriends = false;
    }

    @Override
    public void uploadPictures(UploadPictureBean baseBean) {
        // On success the returned relative URL is embedded at the caret; otherwise the server
        // message is shown.
        if (baseBean.getCode() == 1) {
            insertImg(baseBean.getData().getUrl());
        } else {
            ToastHelper.showToast(baseBean.getMsg());
        }
    }

    @Override
    public void toPublish(CommonBean baseBean) {
        // On success the screen closes after the toast; on failure it stays open with the server
        // message.
        if (baseBean.getCode() == 1) {
            ToastHelper.showToast("发布成功，请等待审核");
            finish();
        } else {
            ToastHelper.showToast(baseBean.getMsg());
        }
    }

    @Override
    public void toError(String error) {
        // Applies the same load-more page rollback as a failed toFriends, since a network error
        // can come from any presenter request.
        if (loadingMoreFriends && friendPage > 1) {
            friendPage--;
        }
        loadingMoreFriends = false;
        ToastHelper.showToast("网络错误，请稍后再试");
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right://发布
                // Sends the question id with the text in which each mention is replaced by its
                // upload form.
                presenter.publishAnswer(id, getUploadFormatText());
                break;
            case R.id.img_picture://插入图片
                callGallery();
                break;
            case R.id.img_aite://插入艾特人
                // The mention button restarts paging with an empty list, so the sheet shows a
                // fresh first page.
                mFriendList.clear();
                friendPage = 1;
                presenter.getFriendList(friendPage + "");
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each lifecycle override brackets the superclass call with tracing hooks: begin or state
     * hooks run before super and end hooks after it.
     */
    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
}
