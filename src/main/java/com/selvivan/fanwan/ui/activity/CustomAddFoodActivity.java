/*
 * Collects a custom food entry from the form (a name, a weight, optional protein, fat, tanshui and
 * heat values, and picked photos) and returns it to the calling screen. Picking a photo adds it to
 * list, which the grid adapter shows, and starts an upload through UploadApi. The presenter
 * answers through uploadPictures or toError, and those callbacks collect the returned URLs into
 * imgUrlList and the comma-joined imgUrl. Closing a photo removes it from the grid and from the
 * URL list, or marks its pending upload to be discarded. Complete runs check and then saveData,
 * which builds the single DataBean that goes back in the result Intent.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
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
import com.selvivan.fanwan.model.DietFoodListBean;
import com.selvivan.fanwan.model.ImageInfo;
import com.selvivan.fanwan.model.UploadPictureBean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.net.api.UploadApi;
import app.util.ToastHelper;
import app.view.PictureView;

/**
 * 自定义添加食物
 **/
public class CustomAddFoodActivity extends BaseActivity implements View.OnClickListener, PictureView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.img_take_photos)
    public ImageView imgTakePhotos;
    @BindView(R.id.rv_photo)
    public RecyclerView rvPhoto;
    @BindView(R.id.tv_have)
    public TextView tvHave;
    @BindView(R.id.tv_complete)
    public TextView tvComplete;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_weight)
    public EditText etWeight;
    @BindView(R.id.et_protein)
    public EditText etProtein;
    @BindView(R.id.et_fat)
    public EditText etFat;
    @BindView(R.id.et_tanshui)
    public EditText etTanShui;
    @BindView(R.id.et_heat)
    public EditText etHeat;

    /**
     * Adapter for the photo grid, created over list; the picker callback adds to list and then
     * calls notifyDataSetChanged on this adapter.
     */
    private PickPictureAdapter myAdapter;
    /**
     * Picked images in grid order; a picked photo holds a String path, and entries holding an
     * Integer are dropped or ignored by the handlers below.
     */
    private List<ImageInfo> list = new ArrayList<>();
    /**
     * Upload presenter; it reports back to this activity through uploadPictures and toError.
     */
    private UploadApi presenter;
    /**
     * Number of files returned by the most recent picker result.
     */
    private int size;
    /**
     * Server URLs in the order their uploads succeeded; the close handler matches them to grid
     * positions by index.
     */
    private List<String> imgUrlList = new ArrayList<>();
    /**
     * Upload results still to arrive for pictures that were closed before their URL came back.
     */
    private int discardUploads;
    /**
     * Comma-joined form of imgUrlList, rebuilt by getImgUrl after every change; it is null until
     * the first rebuild.
     */
    private String imgUrl;
    /**
     * Holds the entry sent back on completion; saveData clears and refills it.
     */
    private List<DietFoodListBean.DataBean> addList = new ArrayList<>();
    /**
     * How many more photos the picker may return; it starts at 1, drops by the number picked and
     * rises by one for each closed photo, e.g. picking one leaves 0 and closing it gives 1 again.
     */
    private int count = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_add_food;
    }

    /**
     * 板式验证
     **/
    private boolean check() {
        // The name is checked as typed while the weight is trimmed first; the first empty field
        // shows its toast and ends the check with false.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastHelper.showToastCentered("请填写食物名称");
            return false;
        }
        if (TextUtils.isEmpty(etWeight.getText().toString().trim())) {
            ToastHelper.showToastCentered("请填写食物重量");
            return false;
        }

        return true;
    }

    /**
     * Joins the URLs with commas and no trailing separator, e.g. [a, b] gives "a,b" and an empty
     * list gives "", and stores the result in imgUrl instead of returning it.
     */
    private void getImgUrl(List<String> imgUrlList) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < imgUrlList.size(); i++) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(imgUrlList.get(i));
        }
        imgUrl = stringBuilder.toString();
    }


    /**
     * Clearing first keeps addList at exactly one entry, however many times Complete is pressed.
     */
    private void saveData() {
        addList.clear();
        String name = etName.getText().toString();
        String weight = etWeight.getText().toString();
        String protein = etProtein.getText().toString();
        String fat = etFat.getText().toString();
        String tanShui = etTanShui.getText().toString();
        String heat = etHeat.getText().toString();
        // Heat is parsed only when it is filled in, so a blank heat leaves nutrient at 0; e.g.
        // "250" gives nutrient 250 and nengliang "250".
        int mNutrient = 0;
        if (!TextUtils.isEmpty(heat)) {
            mNutrient = Integer.parseInt(heat);
        }
        if (TextUtils.isEmpty(protein)) {
            protein = "";
        }
        if (TextUtils.isEmpty(fat)) {
            fat = "";
        }
        if (TextUtils.isEmpty(tanShui)) {
            tanShui = "";
        }
        if (TextUtils.isEmpty(heat)) {
            heat = "";
        }
        // imgUrl is still null if no upload has come back yet, so it becomes an empty string
        // before it is stored on the bean.
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = "";
        }

        DietFoodListBean.DataBean dataBean = new DietFoodListBean.DataBean();
        // Weight is parsed as typed, so it must be plain integer text, because Integer.parseInt
        // throws NumberFormatException for anything else.
        dataBean.setWeight(Integer.parseInt(weight));
        dataBean.setNutrient(mNutrient);
        dataBean.setTitle(name);
        // Id 0 and object "2" are fixed values for every custom entry built here.
        dataBean.setId(0);
        dataBean.setObject("2");
        dataBean.setDanbaizhi(protein);
        dataBean.setZhifang(fat);

        dataBean.setTanshui(tanShui);
        dataBean.setNengliang(heat);
        dataBean.setImage(imgUrl);
        addList.add(dataBean);
    }


    /**
     * Sets up the three-column photo grid over list and handles taps on each item's close icon.
     */
    private void showPhoto() {
        myAdapter = new PickPictureAdapter(R.layout.item_plan_image, list);
        int columnNums = 3;
        GridLayoutManager layoutManager = new GridLayoutManager(CustomAddFoodActivity.this, columnNums);
        rvPhoto.setLayoutManager(layoutManager);
        rvPhoto.setAdapter(myAdapter);
        myAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.imageItem:
                        if (list.size() > 0 && list.size() < 10) {
                            if (list.get(position).getImagePathOrResId() instanceof String) {
                            }
                        }
                        break;
                    case R.id.img_close:
                        if (list.size() > 0) {
                            // Only items with a path can be closed; removing through the adapter
                            // drops the item from the grid.
                            if (list.get(position).getImagePathOrResId() instanceof String) {
                                myAdapter.remove(position);
                                // A URL exists at this index only if that upload has already
                                // returned; otherwise the pending result is counted in
                                // discardUploads, so uploadPictures drops it instead of storing a
                                // URL for a photo that is no longer shown.
                                if (imgUrlList.size() > position) {
                                    imgUrlList.remove(position);
                                } else {
                                    discardUploads++;
                                }
                                getImgUrl(imgUrlList);
                                // Frees one picker slot for the closed photo, then hides the grid
                                // so the take-photo button shows again.
                                count++;
                                tvHave.setVisibility(View.GONE);
                                imgTakePhotos.setVisibility(View.VISIBLE);
                                rvPhoto.setVisibility(View.GONE);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        imgTakePhotos.setOnClickListener(this);
        tvComplete.setOnClickListener(this);
        // The presenter must exist before any photo is picked, because the picker callback uploads
        // through it.
        presenter = new UploadApi(this);
        showPhoto();
        // 限制中文输入
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps only characters from U+4E00 to U+9FA5, the CJK Unified Ideographs block,
                // and deletes any other character in place after each edit.
                if (editable.length() > 0) {
                    for (int i = 0; i < editable.length(); i++) {
                        char c = editable.charAt(i);
                        if (c < 0x4E00 || c > 0x9FA5) {
                            editable.delete(i, i + 1);
                        }
                    }
                }
            }
        });
    }

    /**
     * Handles taps on back, the right-hand header text, the take-photo button and Complete.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(CustomAddFoodActivity.this, SketchMapActivity.class));
                break;
            // The picker returns up to count files, with the camera option on and three columns in
            // its grid.
            case R.id.img_take_photos:
                //选择图片
                Album.image(this)
                        .multipleChoice()
                        .camera(true)
                        .columnCount(3)
                        .selectCount(count)
                        .onResult(new Action<ArrayList<AlbumFile>>() {
                            @Override
                            public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                // count is reduced before the uploads start, e.g. count 1 with one
                                // picked file leaves 0.
                                size = result.size();
                                //重新计算数量
                                count = count - size;
                                if (size > 0) {
                                    // Each picked file gets its own upload request and its own
                                    // grid entry, in the same order.
                                    for (int i = 0; i < size; i++) {
                                        File file = new File(result.get(i).getPath());
                                        presenter.uploadFile(file);
                                        ImageInfo imageInfo = new ImageInfo(result.get(i).getPath());
                                        list.add(imageInfo);
                                    }
                                    //移除资源图片项
                                    for (int i = 0; i < list.size(); i++){
                                        // Entries holding an Integer resource id are removed from
                                        // list once picked photos are present.
                                        if (list.get(i).getImagePathOrResId() instanceof Integer){
                                            list.remove(i);
                                        }
                                    }
                                    // With photos present, the grid and tv_have show and the
                                    // take-photo button hides; the close handler reverses this.
                                    rvPhoto.setVisibility(View.VISIBLE);
                                    tvHave.setVisibility(View.VISIBLE);
                                    imgTakePhotos.setVisibility(View.GONE);
                                    // 刷新适配器
                                    myAdapter.notifyDataSetChanged();
                                }
                            }
                        })
                        .start();
                break;
            case R.id.tv_complete:
                // 表单验证
                if (check()) {
                    // saveData runs only after check passes, so name and weight are non-empty when
                    // it reads them.
                    saveData();
                    Intent intent = new Intent();
                    intent.putExtra("addList", (Serializable) addList);
                    // The list goes back under the "addList" extra with result code 2022, which
                    // the caller checks for.
                    setResult(2022, intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * A failed upload also uses up one pending discard, since that result will not arrive through
     * uploadPictures; msg itself is not shown.
     */
    @Override
    public void toError(String msg) {
        if (discardUploads > 0) {
            discardUploads--;
        }
        ToastHelper.showNetworkError();
    }

    @Override
    public void uploadPictures(UploadPictureBean upLoadPicture) {
        // A result for a picture closed before its upload returned is dropped.
        if (discardUploads > 0) {
            discardUploads--;
            return;
        }
        // Code 1 is handled as success, so the URL is appended and imgUrl rebuilt; any other code
        // shows the server's message.
        if (upLoadPicture.getCode() == 1) {
            String url = upLoadPicture.getData().getUrl();
            imgUrlList.add(url);
            getImgUrl(imgUrlList);
            Log.d("-----", imgUrl);
        } else {
            ToastHelper.showToastCentered(upLoadPicture.getMsg());
        }
    }

}
