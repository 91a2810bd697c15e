/*
 * Lets the user write a report reason and attach up to four photos, then submits them through
 * FeedbackApi, which answers through the ReportView callbacks on this activity. Each picked photo
 * is uploaded as soon as it is chosen. uploadPictures stores each returned url in imgUrlList at
 * the index of the tile that shows that file, and getImgUrl joins the known urls into imgUrl. The
 * tile list and imgUrlList have to stay index-aligned, which works because the add tile is kept
 * after all photo tiles. Submitting needs a non-empty reason and at least one answered upload.
 */
package com.selvivan.fanwan.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.selvivan.fanwan.model.UploadPictureBean;

import app.base.BaseActivity;
import app.net.api.FeedbackApi;
import app.util.ToastHelper;
import app.view.ReportView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity implements View.OnClickListener, ReportView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.et_describe)
    public EditText etDescribe;
    @BindView(R.id.et_reason)
    public EditText etReason;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    private PickPictureAdapter myAdapter;
    private int ACTIVITY_REQUEST_SELECT_PHOTO = 12138;//图片请求码
    /**
     * Tiles shown by the adapter, which was given this same list. Each picked photo is a String
     * path, and the add-picture tile is an Integer resource id placed after the photos when
     * present.
     */
    private List<ImageInfo> list = new ArrayList<>();
    /**
     * Read from the launching intent (-1 when absent) and sent as a string with the report, like
     * id.
     */
    private int activityType;
    private int id;
    /**
     * Photos the picker may still return, starting at four. Each pick subtracts the number chosen
     * and each closed photo adds one back, e.g. picking 3 leaves 1, and closing one of them makes
     * it 2.
     */
    private int count = 4;
    private int size;
    /**
     * Comma-joined upload urls, rebuilt by getImgUrl; check() treats an empty value as no picture
     * attached.
     */
    private String imgUrl;
    private FeedbackApi presenter;
    /**
     * One slot per photo tile at the same index, holding null until that photo's upload answers.
     */
    private List<String> imgUrlList = new ArrayList<>();

    @Override
    public void initView() {
        tvTitle.setText("举报");
        tvRight.setText("提交");
        id = getIntent().getIntExtra("id", -1);
        activityType = getIntent().getIntExtra("activityType", -1);
        //获取实例对象
        presenter = new FeedbackApi(this);
        //给控件绑定事件
        imgBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        //图片数据集合
        list.add(new ImageInfo(R.mipmap.img_add_picture));
        myAdapter = new PickPictureAdapter(R.layout.item_image, list);
        //设置每行三列
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(myAdapter);

        /*图片添加与删除*/
        myAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.img_close:
                        if (list.size() > 0) {
                            //图片删除
                            if (list.get(position).getImagePathOrResId() instanceof String) {
                                myAdapter.remove(position);
                                imgUrlList.remove(position);
                                getImgUrl(imgUrlList);
                                Log.d("-----*", imgUrl);
                                count++;
                            }

                            // 图片数量为三时，数据源添加一张加号图片
                            if (list.size() == 3) {
                                if (list.get(2).getImagePathOrResId() instanceof String) {
                                    list.add(new ImageInfo(R.mipmap.img_add_picture));
                                    myAdapter.notifyItemInserted(list.size() - 1);
                                }
                            }
                        }
                        break;
                    case R.id.imageItem:
                        //已有10张图片，或点击的是已选的图片时，不允许添加
                        if (list.size() > 0 && (list.size() >= 10
                                || list.get(position).getImagePathOrResId() instanceof String)) {
                            break;
                        }
                        //表示点击的是加号的图片
                        Album.image(ReportActivity.this) // 选择图片。
                                .multipleChoice()  // 多选。
                                .camera(true)
                                .columnCount(3)
                                .selectCount(count) // 最多选择。
                                .onResult(new Action<ArrayList<AlbumFile>>() {
                                    @Override
                                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                        // Subtracting the number picked keeps the total at four
                                        // across several picker sessions.
                                        size = result.size();//获取到所选资源的个数
                                        count = count - size;//这样做是为了限制选择的数量
                                        if (size > 0) {
                                            for (int i = 0; i < size; i++) {
                                                // Each file is uploaded before its tile is added. A
                                                // null slot is reserved so that uploadPictures can
                                                // later find the tile's index by path and fill that
                                                // slot.
                                                presenter.uploadImage(new File(result.get(i).getPath()));
                                                list.add(new ImageInfo(result.get(i).getPath()));
                                                imgUrlList.add(null);
                                            }
                                            // The add tile is taken out and re-appended after the
                                            // new photos only while fewer than four photos remain,
                                            // e.g. one photo plus two new gives three photos
                                            // followed by the add tile.
                                            for (int i = 0; i < list.size(); i++) {
                                                if (list.get(i).getImagePathOrResId() instanceof Integer) {
                                                    list.remove(i);
                                                }
                                            }
                                            if (list.size() < 4) {
                                                list.add(new ImageInfo(R.mipmap.img_add_picture));
                                            }
                                            myAdapter.notifyDataSetChanged();
                                        }
                                    }
                                })
                                .start();
                        break;
                }
            }
        });
        // The counter shows, out of 200, the length of the CharSequence captured in
        // beforeTextChanged, and a toast warns once that length passes 199.
        etDescribe.addTextChangedListener(new TextWatcher() {
            public CharSequence input;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                input = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvCount.setText(String.format("%d/200", input.length()));
                if (input.length() > 199) {
                    ToastHelper.showToastCentered("您最多能输入200个字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right:
                // Only the reason field is sent; the description box feeds nothing but the
                // counter.
                if (check()) {
                    presenter.sendFeedback(id + "", etReason.getText().toString(), imgUrl, activityType + "");
                }
                break;
        }
    }

    /**
     * 判断编辑的文字是否满足要求
     */
    private boolean check() {
        // The reason is checked before imgUrl. Photos whose uploads have not answered add nothing
        // to imgUrl, so if every upload is still pending the "add picture" toast shows.
        if (TextUtils.isEmpty(etReason.getText().toString())) {
            ToastHelper.showToastCentered("请写下你的举报理由");
            return false;
        } else if (TextUtils.isEmpty(imgUrl)) {
            ToastHelper.showToastCentered("请添加图片");
            return false;
        } else
            return true;
    }

    /**
     * Joins the urls with commas, for example ["a","b"] gives "a,b", skipping slots whose upload
     * has not answered. An empty list gives "", which check() treats as no picture.
     */
    private void getImgUrl(List<String> list) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == null) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(list.get(i));
        }
        imgUrl = builder.toString();
    }

    @Override
    public void uploadPictures(UploadPictureBean t) {
        // Code 1 means success; any other code shows the server message and leaves that photo's
        // slot null.
        if (t.getCode() == 1) {
            String imgUrlItem = t.getData().getUrl();
            // The url goes to the slot of the tile that shows its file; a tile closed before the
            // answer has no slot left.
            for (int i = 0; i < list.size(); i++) {
                // Matching is by file path, so if the same file sits in two tiles, both slots
                // receive the url.
                if (t.getPath().equals(list.get(i).getImagePathOrResId())) {
                    imgUrlList.set(i, imgUrlItem);
                }
            }
            getImgUrl(imgUrlList);
            Log.d("-----", imgUrl);
        } else
            ToastHelper.showToastCentered(t.getMsg());
    }

    @Override
    public void toReport(CommentBean t) {
        // Code 1 closes the screen; otherwise the message is shown and the form stays filled in.
        if (t.getCode() == 1) {
            finish();
        } else {
            ToastHelper.showToastCentered(t.getMsg());
        }
    }

    @Override
    public void toError(String msg) {
        // The msg argument is not shown; every network failure gets the same fixed toast.
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }
}
