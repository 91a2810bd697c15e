/*
 * Runs an identity-verification form in two modes chosen by the "activityType" extra: 1 submits a
 * KOL application through KolPresenter, and any other value collects the same fields and forwards
 * them to StarNextActivity. The user enters a name and phone and adds front and back ID photos. A
 * CameraStar event received over EventBus opens the camera or gallery, the result is compressed or
 * processed, then uploaded, and only the server-returned URL counts toward validation. Presenter
 * replies arrive through the KolView callbacks, which fill the form from the saved record and
 * switch the layout by review state.
 */
package com.selvivan.fanwan.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CameraStar;
import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.KOLBean;
import com.selvivan.fanwan.model.UploadPictureBean;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileWithBitmapCallback;

import java.io.File;

import app.base.BaseActivity;
import app.module.core.presenter.KolPresenter;
import app.util.QuickOptionDialog;
import app.module.core.utils.PictureHelper;
import app.util.ToastHelper;
import app.module.core.view.KolView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class KOLActivity extends BaseActivity implements View.OnClickListener, KolView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.img_front)
    public ImageView imgFront;
    @BindView(R.id.img_front_del)
    public ImageView imgFrontDel;
    @BindView(R.id.tv_front)
    public TextView tvFront;
    @BindView(R.id.img_rear)
    public ImageView imgRear;
    @BindView(R.id.img_rear_del)
    public ImageView imgRearDel;
    @BindView(R.id.tv_rear)
    public TextView tvRear;
    @BindView(R.id.tv_complete)
    public TextView tvComplete;
    @BindView(R.id.layout_kol)
    public LinearLayout layoutKol;
    @BindView(R.id.layout1)
    public LinearLayout layout1;
    @BindView(R.id.tv_state)
    public TextView tvState;
    @BindView(R.id.tv_reason)
    public TextView tvReason;
    @BindView(R.id.layout_audit)
    public LinearLayout layoutAudit;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    private KolPresenter presenter;
    /**
     * Server-side URLs of the uploaded front and back ID images. They are null until an upload
     * succeeds and are reset to null by the delete buttons; check() treats null or empty as
     * missing.
     */
    private String imgFrontUrl, imgRearUrl;
    /**
     * activityType selects KOL mode (1) or star mode. from holds the slot of the latest upload (1
     * front, 2 back) so uploadPictures knows where the returned URL belongs. type keeps the
     * CameraStar type of the last camera or album event.
     */
    private int activityType, type, from;
    /**
     * Review state copied from the loaded record, 0 until a record arrives. A value of 1 makes the
     * complete button simply close the screen.
     */
    private int state;
    /**
     * Saved record from getKolData. It stays null until loaded, and while null star mode leaves
     * phoneCompany and state out of the forwarded intent.
     */
    private KOLBean.DataBean data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_kol;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(this);
        tvFront.setOnClickListener(this);
        imgFrontDel.setOnClickListener(this);
        tvRear.setOnClickListener(this);
        imgRearDel.setOnClickListener(this);
        tvComplete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // With the -1 default, a missing extra falls into the star branch, as does any value other
        // than 1.
        activityType = getIntent().getIntExtra("activityType", -1);
        presenter = new KolPresenter(this);
        if (activityType == 1) {
            presenter.getKolData();
            //Kol
            tvTitle.setText("KOL认证");
            layoutKol.setVisibility(View.VISIBLE);
            tvComplete.setText("提交");
        } else {
            presenter.getStarData();
            //明星
            tvTitle.setText("明星认证");
            layoutKol.setVisibility(View.GONE);
            tvComplete.setText("下一步");
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_front://添加身份证正面
                QuickOptionDialog dialog = new QuickOptionDialog(KOLActivity.this, 1);
                dialog.show();
                break;
            // Restores the add placeholder and prompt and clears the URL, so check() rejects the
            // form until a new image is uploaded.
            case R.id.img_front_del:
                tvFront.setVisibility(View.VISIBLE);
                imgFront.setImageResource(R.mipmap.bg_add_id);
                imgFrontUrl = null;
                break;
            case R.id.tv_rear://添加身份证背面
                QuickOptionDialog dialog2 = new QuickOptionDialog(KOLActivity.this, 2);
                dialog2.show();
                break;
            case R.id.img_rear_del:
                tvRear.setVisibility(View.VISIBLE);
                imgRear.setImageResource(R.mipmap.bg_add_id);
                imgRearUrl = null;
                break;
            case R.id.tv_complete:
                // An approved record (state 1) turns this button into a plain close. States 0 and
                // 2 go on to validation and resubmission.
                if (state > 0) {
                    if (state == 1) {
                        finish();
                        return;
                    }
                }
                if (!check()) {
                    return;
                }
                // KOL mode submits straight away and waits for toSubmit. Star mode only passes the
                // entered data and URLs to StarNextActivity, and this screen stays open.
                if (activityType == 1) {
                    //Kol
                    presenter.submit("3", etName.getText().toString(), etPhone.getText().toString(), imgFrontUrl, imgRearUrl, "", "");
                } else {
                    Intent intent = new Intent(this, StarNextActivity.class);
                    intent.putExtra("name", etName.getText().toString());
                    intent.putExtra("phone", etPhone.getText().toString());
                    intent.putExtra("imgFrontUrl", imgFrontUrl);
                    intent.putExtra("imgRearUrl", imgRearUrl);
                    if (data != null) {
                        intent.putExtra("phoneCompany", data.getPhone_company());
                        intent.putExtra("state", data.getState());
                    }
                    startActivity(intent);
                }
                break;
            case R.id.tv_cancel:
                presenter.cancelAuth();
                break;
            default:
                break;
        }
    }

    /**
     * Checks name, phone, front image and back image in that order and stops at the first gap with
     * a toast. For example, a filled name with a blank phone shows the phone message and returns
     * false. Name and phone are trimmed, so whitespace-only input counts as empty, and the phone
     * is only checked for presence. An image counts only once its upload URL is set.
     */
    private boolean check() {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastHelper.show("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastHelper.show("请输入正确的手机号");
            return false;
        }
        if (TextUtils.isEmpty(imgFrontUrl)) {
            ToastHelper.show("请输添加身份证");
            return false;
        }
        if (TextUtils.isEmpty(imgRearUrl)) {
            ToastHelper.show("请输添加身份证");
            return false;
        }
        return true;
    }


    /**
     * Starts the capture a CameraStar event asks for. A camera value of 332 opens the camera
     * through PictureHelper; otherwise an album value of 333 opens the gallery; any other event
     * does nothing. type is stored before the permission check on both paths.
     */
    @Subscribe
    public void onEventMainThread(CameraStar camera) {
        if (camera.getCamera() == 332) {
            type = camera.getType();
            // From Android 6.0 permissions are granted at run time. If the deciding permission is
            // missing, the method requests a set and returns, so this event opens nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Only CAMERA decides whether to ask; the other entries are requested along with
                // it under code 223.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {//动态请求权限，
                    String[] mPermissionList = new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.READ_CONTACTS,};
                    ActivityCompat.requestPermissions(this, mPermissionList, 223);
                    return;
                }
                PictureHelper.getInstance().takePhoto(this, camera.getType());
            } else {
                // Below Android 6.0, permissions are granted at install time, so the camera opens
                // directly.
                PictureHelper.getInstance().takePhoto(this, camera.getType());
            }
        } else if (camera.getAlbum() == 333) {
            type = camera.getType();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Here only READ_EXTERNAL_STORAGE decides, and code 222 keeps this request apart
                // from the camera's 223.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//动态请求权限，
                    String[] mPermissionList = new String[]{
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,};
                    ActivityCompat.requestPermissions(this, mPermissionList, 222);
                    return;
                }
                choosePhoto(camera.getType());//相册
            } else {
                choosePhoto(camera.getType());//相册
            }
        }
    }

    /**
     * Opens the system gallery picker on external images. Slot 1 uses request code 201 and every
     * other value uses 202, and onActivityResult maps these back to the front and back slots.
     */
    private void choosePhoto(int type) {
        Intent intent = new Intent("android.intent.action.PICK", android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (type == 1) {
            startActivityForResult(intent, 201);
        } else {
            startActivityForResult(intent, 202);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored.
        if (resultCode == RESULT_OK) {
            Uri clipData;
            // One default options object serves both gallery cases.
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            switch (requestCode) {
                // For a gallery pick, Tiny compresses the chosen content URI to a file, and the
                // callback uploads that file's path for the slot matching the request code. A
                // failed compression uploads nothing.
                case 201:
                    if (data != null) {
                        try {
                            clipData = data.getData();
                            Tiny.getInstance().source(clipData)
                                    .asFile()
                                    .withOptions(options)
                                    .compress(new FileWithBitmapCallback() {
                                        @Override
                                        public void callback(boolean isSuccess, Bitmap bitmap, String imagePath, Throwable t) {
                                            if (isSuccess) {
                                                saveImageToServer(imagePath, 1);
                                            }
                                        }//传图片到服务器
                                    });
                        } catch (Exception e) {
                            // the picked image is dropped if compression cannot be started
                        }
                    }
                    break;
                case 202:
                    if (data != null) {
                        try {
                            clipData = data.getData();
                            Tiny.getInstance().source(clipData).asFile()
                                    .withOptions(options)
                                    .compress(new FileWithBitmapCallback() {
                                        @Override
                                        public void callback(boolean isSuccess, Bitmap bitmap, String imagePath, Throwable t) {
                                            if (isSuccess) {
                                                saveImageToServer(imagePath, 2);
                                            }
                                        }//传图片到服务器
                                    });
                        } catch (Exception e) {
                            // the picked image is dropped if compression cannot be started
                        }
                    }
                    break;
                // PictureHelper finishes results for 10001 and 10002. Its takePhotoFinish path is
                // uploaded to the front and back slot respectively, and selectPictureFinish does
                // nothing here.
                case 10001:
                    PictureHelper.getInstance().handlePhotoResult(this, requestCode, resultCode, data, new PictureHelper.Callback() {
                        @Override
                        public void takePhotoFinish(String path) {
                            saveImageToServer(path, 1);
                        }

                        @Override
                        public void selectPictureFinish(String path) {

                        }
                    });
                    break;
                case 10002:
                    PictureHelper.getInstance().handlePhotoResult(this, requestCode, resultCode, data, new PictureHelper.Callback() {
                        @Override
                        public void takePhotoFinish(String path) {
                            saveImageToServer(path, 2);
                        }

                        @Override
                        public void selectPictureFinish(String path) {

                        }
                    });
                    break;
            }
        }
    }

    /**
     * Sets from before starting the upload because uploadPictures reads it when the reply is
     * handled. The reply is therefore placed in the slot of the most recent call to this method.
     */
    private void saveImageToServer(String path, int from) {
        this.from = from;
        File file = new File(path);
        presenter.uploadPicture(file);
    }

    /**
     * On code 1 with a non-null record, copies name, phone and state into the form, then lays out
     * the screen by state: 2 shows the rejection reason, 1 shows approval and hides the add and
     * delete controls, and 0 shows the pending-audit panel. A null record leaves the form blank.
     * Any other code shows the server message.
     */
    @Override
    public void getKolData(KOLBean bean) {
        if (bean.getCode() == 1) {
            data = bean.getData();
            if (data != null) {
                state = data.getState();
                etName.setText(data.getName());
                etPhone.setText(data.getPhone());
                // KOL mode also relabels the complete button for each state and offers cancel on a
                // rejected record. Star mode only changes the status area.
                if (activityType == 1) {
                    //KOL
                    if (data.getState() == 2) {
                        layout1.setVisibility(View.VISIBLE);
                        tvState.setText("审核未通过");
                        tvComplete.setText("重新提交");
                        tvReason.setText(data.getRajected());
                        tvCancel.setVisibility(View.VISIBLE);
                    } else if (data.getState() == 1) {
                        // After approval the button reads as a confirm, and onClick turns it into
                        // a close because state is now 1.
                        layout1.setVisibility(View.VISIBLE);
                        tvState.setText("审核通过");
                        tvComplete.setText("确认");
                        tvFront.setVisibility(View.GONE);
                        imgFrontDel.setVisibility(View.GONE);
                        tvRear.setVisibility(View.GONE);
                        imgRearDel.setVisibility(View.GONE);
                        tvReason.setVisibility(View.GONE);
                    } else if (data.getState() == 0) {
                        layoutAudit.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (data.getState() == 2) {
                        layout1.setVisibility(View.VISIBLE);
                        tvState.setText("审核未通过");
                        tvReason.setText(data.getRajected());
                    } else if (data.getState() == 1) {
                        layout1.setVisibility(View.VISIBLE);
                        tvState.setText("审核通过");
                        tvFront.setVisibility(View.GONE);
                        imgFrontDel.setVisibility(View.GONE);
                        tvRear.setVisibility(View.GONE);
                        imgRearDel.setVisibility(View.GONE);
                        tvReason.setVisibility(View.GONE);
                    } else if (data.getState() == 0) {
                        layoutAudit.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            ToastHelper.show(bean.getMsg());
        }
    }

    @Override
    public void getStarData(KOLBean bean) {

    }

    /**
     * Closes the form only when the reply code is 1. Otherwise the server message is shown and the
     * entered data stays for another try.
     */
    @Override
    public void toSubmit(CommentBean bean) {
        if (bean.getCode() == 1) {
            finish();
        } else {
            ToastHelper.show(bean.getMsg());
        }
    }

    /**
     * On success, stores the server URL in the slot named by from and hides that slot's add
     * prompt. The preview loads from a fixed image host plus this URL, while check() and submit
     * use the bare URL.
     */
    @Override
    public void uploadPictures(UploadPictureBean bean) {
        if (bean.getCode() == 1) {
            String url = bean.getData().getUrl();
            if (from == 1) {
                imgFrontUrl = url;
                tvFront.setVisibility(View.GONE);
                Glide.with(this)
                        .load("http://images.example" + imgFrontUrl)
                        .into(imgFront);
            } else {
                imgRearUrl = url;
                tvRear.setVisibility(View.GONE);
                Glide.with(this)
                        .load("http://images.example" + imgRearUrl)
                        .into(imgRear);
            }
        } else {
            ToastHelper.show(bean.getMsg());
        }
    }

    /**
     * A successful cancel closes the screen and confirms with a toast; a failure shows the server
     * message.
     */
    @Override
    public void toCancel(CommonBean bean) {
        if (bean.getCode() == 1) {
            finish();
            ToastHelper.show("取消成功");
        } else {
            ToastHelper.show(bean.getMsg());
        }
    }

    /**
     * The passed error text is ignored, and every failure shows the same generic network message.
     */
    @Override
    public void toError(String str) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any String event equal to "close" finishes this screen, and other strings are ignored.
     */
    @Subscribe
    public void onEventMainThread(String str) {
        if (TextUtils.equals("close", str)) {
            finish();
        }
    }
}
