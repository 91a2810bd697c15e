/*
 * Runs a feedback screen where the user writes text, picks pictures in a three-column grid and
 * submits both with optional contact details. Each picked picture is uploaded at once through
 * FeedbackPresenter, and its URL comes back through uploadPictures into a slot that lines up with
 * its tile. Three pieces of state move together: list (the tiles), imgUrlList (one URL slot per
 * picture) and count (picks left). Submit checks the form, joins the URLs with commas and calls
 * submitFeedback. The result returns through toFeedback, or toError on network failure.
 */
package com.selvivan.fanwan.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.PickPictureAdapter;
import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.ImageInfo;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.model.UploadPictureBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.net.api.FeedbackPresenter;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.FeedbackView;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener, FeedbackView {

    @BindView(R.id.et_content)
    public EditText etContent;

    @BindView(R.id.et_mailbox)
    public EditText etMailbox;

    @BindView(R.id.et_phone)
    public EditText etPhone;

    @BindView(R.id.et_qq)
    public EditText etQQ;

    @BindView(R.id.img_back)
    public ImageView imgBack;

    @BindView(R.id.img_more)
    public ImageView imgMore;
    /**
     * Comma-joined upload URLs built by getImgUrl. It is null until an upload answers or a picture
     * is closed, and submit turns null or empty into "".
     */
    private String imgUrl;

    @BindView(R.id.layout_bottom)
    public LinearLayout layoutBottom;

    @BindView(R.id.layout_contact_way)
    public RelativeLayout layoutContactWay;
    /**
     * Grid adapter over list. Taps on a tile's children reach the listener set in initView.
     */
    private PickPictureAdapter myAdapter;
    /**
     * Phone number sent with the feedback: the typed one, or the stored login mobile when the
     * field is empty.
     */
    private String phone;
    private FeedbackPresenter presenter;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Number of files in the most recent album selection only, not the total shown. check()
     * uses count instead.
     */
    private int size;

    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    private int ACTIVITY_REQUEST_SELECT_PHOTO = 12138;
    /**
     * Grid tiles in display order. A String path is a chosen picture and an Integer resource id is
     * the trailing "add picture" tile.
     */
    private List<ImageInfo> list = new ArrayList<>();
    /**
     * Picks still allowed. It starts at 4, drops by each selection's size and rises by one per
     * closed picture, so it always equals 4 minus the pictures shown.
     */
    private int count = 4;
    /**
     * One entry per picture tile, in the tiles' order: null until that picture's upload answers
     * with its URL.
     */
    private List<String> imgUrlList = new ArrayList<>();

    /**
     * Submission needs non-blank content (trimmed) and at least one picture in the grid.
     * The first failing rule shows its toast and stops.
     */
    private boolean check() {
        if (TextUtils.isEmpty(this.etContent.getText().toString().trim())) {
            ToastHelper.show("请写下意见或建议");
            return false;
        }
        // Example: one picture shown leaves count at 3 and the check passes, while no pictures
        // leaves 4 and submission is refused.
        if (this.count >= 4) {
            ToastHelper.show("请添加图片");
            return false;
        }
        return true;
    }

    // Joins the uploaded image URLs into a comma-separated string
    private void getImgUrl(List<String> list) {
        // Example: ["a", "b"] gives "a,b". Slots still waiting for their upload are skipped, and an
        // empty list gives "", which submit still accepts.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(list.get(i));
        }
        this.imgUrl = sb.toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        this.tvTitle.setText("反馈");
        this.imgBack.setOnClickListener(this);
        this.layoutContactWay.setOnClickListener(this);
        this.tvSubmit.setOnClickListener(this);
        // The grid starts with only the add tile.
        this.list.add(new ImageInfo(R.mipmap.img_add_picture));
        this.myAdapter = new PickPictureAdapter(R.layout.item_image, this.list);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        this.recyclerView.setAdapter(this.myAdapter);
        this.myAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                int id = view.getId();
                if (id == R.id.imageItem) {
                    // Taps on a picture tile do nothing, so only the add tile opens the album.
                    // Taps are also ignored once list holds 7 or more entries.
                    if ((FeedbackActivity.this.list.get(i).getImagePathOrResId() instanceof String) || FeedbackActivity.this.list.size() >= 7) {
                        return;
                    }
                    // The album allows camera capture and at most count selections, so the
                    // pictures shown never exceed four.
                    Album.image(FeedbackActivity.this).multipleChoice().camera(true).columnCount(3).selectCount(FeedbackActivity.this.count).onResult(new Action<ArrayList<AlbumFile>>() {
                        @Override
                        public void onAction(@NonNull ArrayList<AlbumFile> arrayList) {
                            // Example: with count 4, picking 2 files gives size 2 and count 2,
                            // then list becomes [add, p1, p2] and imgUrlList [null, null].
                            FeedbackActivity.this.size = arrayList.size();
                            FeedbackActivity.this.count -= FeedbackActivity.this.size;
                            if (FeedbackActivity.this.size > 0) {
                                for (int i2 = 0; i2 < FeedbackActivity.this.size; i2++) {
                                    // The upload's answer is matched back to this tile by its path
                                    // in uploadPictures.
                                    FeedbackActivity.this.presenter.uploadPicture(new File(arrayList.get(i2).getPath()));
                                    FeedbackActivity.this.list.add(new ImageInfo(arrayList.get(i2).getPath()));
                                    FeedbackActivity.this.imgUrlList.add(null);
                                }
                                // Drop the "add picture" placeholder
                                for (int i3 = 0; i3 < FeedbackActivity.this.list.size(); i3++) {
                                    if (FeedbackActivity.this.list.get(i3).getImagePathOrResId() instanceof Integer) {
                                        FeedbackActivity.this.list.remove(i3);
                                    }
                                }
                                // Once the add tile is gone, picture i sits at index i in both
                                // list and imgUrlList, which uploadPictures relies on. The add
                                // tile returns at the end only while fewer than 4 pictures are
                                // shown, so [p1, p2] becomes [p1, p2, add], and four pictures
                                // leave no add tile.
                                if (FeedbackActivity.this.list.size() < 4) {
                                    FeedbackActivity.this.list.add(new ImageInfo(R.mipmap.img_add_picture));
                                }
                                FeedbackActivity.this.myAdapter.notifyDataSetChanged();
                            }
                        }
                    }).start();
                    return;
                }
                // Any child view other than the image and its close button is ignored.
                if (id != R.id.img_close) {
                    return;
                }
                if (FeedbackActivity.this.list.size() > 0) {
                    // Only picture tiles can be closed. Closing one frees a pick and rebuilds the
                    // joined URL string without that picture.
                    if (FeedbackActivity.this.list.get(i).getImagePathOrResId() instanceof String) {
                        FeedbackActivity.this.myAdapter.remove(i);
                        // The URL slot at the same position goes with the tile.
                        if (FeedbackActivity.this.imgUrlList.size() > i) {
                            FeedbackActivity.this.imgUrlList.remove(i);
                        }
                        FeedbackActivity.this.getImgUrl(FeedbackActivity.this.imgUrlList);
                        FeedbackActivity.this.count++;
                    }
                    // Restores the add tile after closing from a full grid: four pictures become
                    // three, and a picture in last place shows the add tile is missing, so it is
                    // appended. With the add tile present the last entry is an Integer and nothing
                    // is added.
                    int size = FeedbackActivity.this.list.size();
                    if (size != 3 || !(FeedbackActivity.this.list.get(size - 1).getImagePathOrResId() instanceof String)) {
                        return;
                    }
                    FeedbackActivity.this.list.add(new ImageInfo(R.mipmap.img_add_picture));
                    FeedbackActivity.this.myAdapter.notifyDataSetChanged();
                }
            }
        });
        // Created at the end of initView, before any tap can reach the album callback or submit,
        // both of which use it.
        this.presenter = new FeedbackPresenter(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
            return;
        }
        if (id == R.id.layout_contact_way) {
            // The contact row toggles the extra contact fields and swaps the arrow icon to match.
            if (this.layoutBottom.getVisibility() == View.VISIBLE) {
                this.layoutBottom.setVisibility(View.GONE);
                this.imgMore.setImageResource(R.mipmap.ic_more_down);
                return;
            } else {
                this.layoutBottom.setVisibility(View.VISIBLE);
                this.imgMore.setImageResource(R.mipmap.ic_more);
                return;
            }
        }
        // Sends only when check() passes. The content is checked trimmed but sent as typed.
        if (id == R.id.tv_submit && check()) {
            if (TextUtils.isEmpty(this.imgUrl)) {
                this.imgUrl = "";
            }
            // An empty phone field falls back to the mobile number of the user object stored in
            // preferences under "loginData".
            if (TextUtils.isEmpty(this.etPhone.getText().toString())) {
                this.phone = "";
                this.phone = ((RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(this.context, "loginData")).getMobile();
            } else {
                this.phone = this.etPhone.getText().toString();
            }
            this.presenter.submitFeedback(this.etContent.getText().toString(), this.imgUrl, this.phone, this.etQQ.getText().toString(), this.etMailbox.getText().toString());
        }
    }

    @Override
    public void toError(String str) {
        // Every network failure shows the same generic toast, and the message passed in is not
        // shown.
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void toFeedback(CommentBean commentBean) {
        // Code 1 means success, so a toast appears and the screen closes. Otherwise the server's
        // message is shown and the form stays open.
        if (commentBean.getCode() == 1) {
            ToastHelper.show("反馈成功");
            finish();
        } else {
            ToastHelper.show(commentBean.getMsg());
        }
    }

    @Override
    public void uploadPictures(UploadPictureBean uploadPictureBean) {
        // Only code 1 carries a URL. Other answers show the server message and leave that
        // picture's slot null, so it is left out of the joined string.
        if (uploadPictureBean.getCode() == 1) {
            String url = uploadPictureBean.getData().getUrl();
            // The URL goes to the slot of the tile that shows its file. A tile closed before the
            // answer has no slot left, so its URL is dropped.
            for (int i = 0; i < this.list.size(); i++) {
                if (uploadPictureBean.getPath().equals(this.list.get(i).getImagePathOrResId())) {
                    this.imgUrlList.set(i, url);
                }
            }
            getImgUrl(this.imgUrlList);
            Log.d("-----", this.imgUrl);
            return;
        }
        ToastHelper.show(uploadPictureBean.getMsg());
    }
}
