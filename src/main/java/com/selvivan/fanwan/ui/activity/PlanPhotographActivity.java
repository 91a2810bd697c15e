/*
 * Lets the user pick up to three food photos, uploads each one as soon as it is picked, and
 * returns the uploaded URLs with a text description to the calling screen. showPhoto sets up a
 * three-column grid whose last tile is an "add" placeholder. Tapping that tile opens the album
 * picker, and the pick callback starts one upload per file, appends a photo tile and a null URL
 * slot, then moves the placeholder to the end. Upload answers arrive through uploadPictures, which
 * fills the matching slot and rebuilds imgUrl through getImgUrl. Submitting goes through check,
 * which blocks until at least one photo is shown and no slot is still null.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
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
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.PickPictureAdapter;
import com.selvivan.fanwan.model.ImageInfo;
import com.selvivan.fanwan.model.UploadPictureBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.net.api.UploadPresenter;
import app.util.ToastHelper;
import app.view.PictureUploadView;

public class PlanPhotographActivity extends BaseActivity implements View.OnClickListener, PictureUploadView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_history)
    public TextView tvRight;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.et_describe)
    public EditText etDescribe;
    private PickPictureAdapter myAdapter;
    /**
     * Tiles of the grid in display order. Photos carry their file path as a String and the "add"
     * placeholder carries a drawable resource id as an Integer, and every branch tells them apart
     * this way.
     */
    private List<ImageInfo> list = new ArrayList<>();
    /**
     * Number of photos that may still be picked, starting at 3. Each pick subtracts its size and
     * each removed photo adds one back, and the value is passed to the picker as its limit.
     */
    private int count = 3;
    /**
     * Size of the most recent pick only.
     */
    private int size;
    private UploadPresenter presenter;
    /**
     * Comma-joined upload URLs, rebuilt from imgUrlList by getImgUrl. imgUrlList holds one slot
     * per photo tile, null until that photo's upload answers.
     */
    private String imgUrl;
    private List<String> imgUrlList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.layout_plan_photograph;
    }

    @Override
    public void initView() {
        tvTitle.setText("记录食物");
        tvRight.setText("提交");
        imgBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        presenter = new UploadPresenter(this);
        showPhoto();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_history:
                if (check()) {
                    Intent intent = new Intent();
                    // Sends the comma-joined URLs and the typed description back with result code
                    // 2021; check has just made sure every slot holds its URL.
                    intent.putExtra("imgUrl", imgUrl);
                    intent.putExtra("describe", etDescribe.getText().toString());
                    setResult(2021, intent);
                    finish();
                }
                break;
        }
    }

    private boolean check() {
        // Submitting needs at least one photo shown, with every upload returned.
        int photos = 0;
        for (ImageInfo info : list) {
            if (info.getImagePathOrResId() instanceof String) {
                photos++;
            }
        }
        if (photos <= 0) {
            ToastHelper.showToastCentered("请添加图片");
            return false;
        }
        // A failed upload also leaves its slot null, so a photo whose upload failed keeps
        // submission blocked until that photo is removed.
        if (imgUrlList.contains(null)) {
            ToastHelper.showToastCentered("图片上传中");
            return false;
        }
        return true;
    }

    private void showPhoto() {
        list.add(new ImageInfo(R.mipmap.ic_photo_add));
        myAdapter = new PickPictureAdapter(R.layout.item_plan_image, list);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(myAdapter);
        myAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.imageItem:
                        // only the "add" placeholder opens the picker
                        if (list.size() > 0) {
                            if (list.size() >= 10 || list.get(position).getImagePathOrResId() instanceof String) {
                                return;
                            }
                        }
                        ImageMultipleWrapper multipleWrapper = Album.image(PlanPhotographActivity.this)
                                .multipleChoice()
                                .camera(true)
                                .columnCount(3)
                                .selectCount(count);
                        multipleWrapper.onResult(new Action<ArrayList<AlbumFile>>() {
                            @Override
                            public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                size = result.size();
                                // Keeps photos shown plus count at 3. For example, starting at 3,
                                // picking 2 leaves 1, so the next time the picker opens it allows
                                // one more file.
                                count = count - size;
                                if (size > 0) {
                                    for (int i = 0; i < size; i++) {
                                        // Each file is uploaded as soon as it is picked. Its URL
                                        // arrives later through uploadPictures, into this slot.
                                        presenter.uploadPicture(new File(result.get(i).getPath()));
                                        list.add(new ImageInfo(result.get(i).getPath()));
                                        // The null slot keeps imgUrlList aligned by index with the
                                        // photo tiles: photos always sit before the placeholder,
                                        // so photo i in list matches slot i.
                                        imgUrlList.add(null);
                                    }
                                    // drop the "add" placeholder, re-added at the end while there is room
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).getImagePathOrResId() instanceof Integer) {
                                            list.remove(i);
                                        }
                                    }
                                    // For example, [add] plus two picks gives [add, p1, p2], which
                                    // becomes [p1, p2] and then [p1, p2, add]. After a third pick
                                    // the list is [p1, p2, p3], with no placeholder.
                                    if (list.size() < 3) {
                                        list.add(new ImageInfo(R.mipmap.ic_photo_add));
                                    }
                                    myAdapter.notifyDataSetChanged();
                                }
                            }
                        }).start();
                        break;
                    case R.id.img_close:
                        if (list.size() > 0) {
                            if (list.get(position).getImagePathOrResId() instanceof String) {
                                // Only photo tiles are removed; tapping close on the placeholder
                                // changes nothing here.
                                myAdapter.remove(position);
                                // The URL slot at the same position goes with the photo.
                                if (imgUrlList.size() > position) {
                                    imgUrlList.remove(position);
                                }
                                // imgUrl is rebuilt at once, so a later submission no longer
                                // carries the removed photo's URL.
                                getImgUrl(imgUrlList);
                                // One pick is given back; for example, 0 becomes 1 after removing
                                // one of three photos.
                                count = count + 1;
                            }
                            // Re-adds the placeholder when removing a photo from a full grid
                            // leaves two photos and no add tile. For example, [p1, p2, p3] minus
                            // p2 gives [p1, p3] and then [p1, p3, add].
                            if (list.size() == 2 && list.get(1).getImagePathOrResId() instanceof String) {
                                list.add(new ImageInfo(R.mipmap.ic_photo_add));
                                myAdapter.notifyItemInserted(list.size() - 1);
                            }
                        }
                        break;
                }
            }
        });
    }

    private void getImgUrl(List<String> list) {
        StringBuilder temp = new StringBuilder();
        // Joins without a leading or trailing comma, e.g. ["a","b"] gives "a,b". Slots still
        // waiting for their upload are skipped.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == null) {
                continue;
            }
            if (temp.length() > 0) {
                temp.append(",");
            }
            temp.append(list.get(i));
        }
        // Stored in the field that onClick sends back on submit.
        imgUrl = temp.toString();
    }

    @Override
    public void uploadPictures(UploadPictureBean bean) {
        if (bean.getCode() == 1) {
            String url = bean.getData().getUrl();
            // The URL goes to the slot of the photo that shows its file. A photo removed before
            // the answer has no slot left, so its URL is dropped.
            for (int i = 0; i < list.size(); i++) {
                // Matches by file path, so if the same file is shown on two tiles, each of those
                // slots receives this URL.
                if (bean.getPath().equals(list.get(i).getImagePathOrResId())) {
                    imgUrlList.set(i, url);
                }
            }
            getImgUrl(imgUrlList);
            Log.d("-----", imgUrl);
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void toError(String msg) {
        // The message text is ignored; the failed upload's slot stays null, so check keeps
        // refusing to submit.
        ToastHelper.showNetworkError();
    }
}
