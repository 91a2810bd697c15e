/*
 * Second step of a star verification form: it collects a company phone number and one uploaded
 * proof picture, then sends them to StarNextPresenter along with values carried in from the
 * launching Intent. The picture flow starts at the upload button, which opens a QuickOptionDialog.
 * The dialog's choice comes back as a CameraStar event to onEvent, which opens the camera or the
 * gallery. onActivityResult then compresses or forwards the file to saveImageToServer, and
 * uploadPictures stores the returned URL in imgUrl. The state extra decides whether the complete
 * button submits or only closes, and presenter callbacks post a "close" event on success before
 * finishing.
 */
package com.selvivan.fanwan.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CameraStar;
import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.KOLBean;
import com.selvivan.fanwan.model.UploadPictureBean;

import java.io.File;

import app.base.BaseActivity;
import com.mobile.app.presenter.StarNextPresenter;
import app.util.QuickOptionDialog;
import app.util.ImagePickerUtils;
import app.util.ToastHelper;
import com.mobile.app.view.StarNextView;
import com.zxy.tiny.callback.FileWithBitmapCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@NBSInstrumented
public class StarNextActivity extends BaseActivity implements StarNextView, View.OnClickListener {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.img_del)
    public ImageView imgDel;
    @BindView(R.id.tv_upload)
    public TextView tvupload;
    @BindView(R.id.tv_complete)
    public TextView tvComplete;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    /**
     * name, phone and the two image URLs are only passed from the launching Intent to
     * presenter.submit; this screen never edits them.
     */
    private String name;
    private String phone;
    /**
     * Server path of the uploaded proof picture. It stays null until uploadPictures succeeds and
     * is reset by the delete button, and check() blocks submission while it is empty.
     */
    private String imgUrl;
    private String imgFrontUrl;
    private String imgRearUrl;
    private String phoneCompany;
    /**
     * Read from the "state" extra. 1 turns the complete button into confirm-and-close, 2 offers
     * resubmit plus cancel, and any other value keeps the layout's text and submits.
     */
    private int state;
    private StarNextPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_star_next;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        tvTitle.setText("明星认证");
        imgBack.setOnClickListener(this);
        imgDel.setOnClickListener(this);
        tvupload.setOnClickListener(this);
        tvComplete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        // Paired with the unregister in onDestroy. Without it, the CameraStar events that
        // QuickOptionDialog choices arrive as would never reach onEvent.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        phone = intent.getStringExtra("phone");
        imgFrontUrl = intent.getStringExtra("imgFrontUrl");
        imgRearUrl = intent.getStringExtra("imgRearUrl");
        phoneCompany = intent.getStringExtra("phoneCompany");
        // With the -1 default, a missing extra matches neither branch below, so the button keeps
        // its layout text and tvCancel keeps its layout visibility.
        state = intent.getIntExtra("state", -1);

        if(state==1){
            tvComplete.setText("确认");
        }else if(state==2){
            tvComplete.setText("重新提交");
            tvCancel.setVisibility(View.VISIBLE);
        }

        presenter = new StarNextPresenter(this);
        // Prefills the field only when a company phone was passed in, so a resubmission shows the
        // earlier value.
        if (!TextUtils.isEmpty(phoneCompany)) {
            etPhone.setText(phoneCompany);
        }
    }

    /**
     * Submission gate. The company phone must be non-blank after trimming, and imgUrl, the proof
     * picture uploaded on this screen, must be non-empty. Only the first failing rule is toasted.
     */
    private boolean check() {
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastHelper.show("请输入正确的手机号");
            return false;
        }

        if (TextUtils.isEmpty(imgUrl)) {
            ToastHelper.show("请输添加公司证明");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_del:
                // Restores the placeholder and the upload button, and clears the stored upload.
                imgUrl = null;
                tvupload.setVisibility(View.VISIBLE);
                image.setImageResource(R.mipmap.bg_add_id);
                break;
            case R.id.tv_upload:
                // The dialog's choice arrives later as a CameraStar event handled by onEvent, not
                // as a return value here.
                new QuickOptionDialog(this, 0).show();
                break;
            case R.id.tv_complete:
                // With state 1 the button only confirms: it broadcasts "close" and finishes
                // without validating or submitting anything.
                if(state>0&&state==1){
                    EventBus.getDefault().post("close");
                    finish();
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if (check()) {
                    // The phone is sent trimmed, matching the text check() tested.
                    presenter.submit("2", name, phone, imgFrontUrl, imgRearUrl, etPhone.getText().toString().trim(), imgUrl);
                }
                break;
            case R.id.tv_cancel:
                // The outcome arrives in toCancel, which also finishes the screen on success.
                presenter.cancel();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 2 is the request code choosePhoto uses. 11111 results go to ImagePickerUtils, and of its
            // callbacks only takePhotoFinish uploads.
            if (requestCode == 2) {
                try {
                    Uri uri = data.getData();
                    // Tiny compresses the picked gallery image to a file with default options. The
                    // upload starts only from its callback, and only when compression succeeded
                    // and produced a path.
                    com.zxy.tiny.Tiny.FileCompressOptions config = new com.zxy.tiny.Tiny.FileCompressOptions();
                    com.zxy.tiny.Tiny.getInstance().source(uri).asFile().withOptions(config).compress(new FileWithBitmapCallback() {
                        @Override
                        public void callback(boolean isSuccess, Bitmap bmp, String path, Throwable e) {
                            if (isSuccess && path != null) {
                                saveImageToServer(path);
                            }
                        }
                    });
                } catch (Exception e) {
                }
            } else if (requestCode == 11111) {
                // The selection and crop callbacks are left empty, so only a finished camera
                // capture leads to an upload from this branch.
                ImagePickerUtils.getInstance().handleActivityResult(StarNextActivity.this, requestCode, resultCode, data, new ImagePickerUtils.ImagePickerCallback() {
                    @Override
                    public void selectPictureFinish(String src) {

                    }

                    @Override
                    public void cropPictureFinish(String save) {

                    }

                    @Override
                    public void takePhotoFinish(String src) {
                        saveImageToServer(src);
                    }
                });
            }
        }
    }

    /**
     * Wraps the local path in a File for uploadPicture. The result comes back through
     * uploadPictures, or through toError on failure.
     */
    private void saveImageToServer(String Src) {
        File image = new File(Src);
        presenter.uploadPicture(image);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CameraStar cameraStar) {
        //332 拍照，333 从相册选择
        if (cameraStar.getCamera() == 332) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS};
                    ActivityCompat.requestPermissions(this, perms, 223);
                } else {
                    ImagePickerUtils.getInstance().openCamera(this);
                }
            } else {
                ImagePickerUtils.getInstance().openCamera(this);
            }
        } else if (cameraStar.getAlbum() == 333) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE};
                    ActivityCompat.requestPermissions(this, perms, 222);
                } else {
                    choosePhoto();
                }
            } else {
                choosePhoto();
            }
        }
    }

    /**
     * Opens the system gallery picker with request code 2, which onActivityResult routes to
     * compression and upload.
     */
    private void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 2);
    }

    @Override
    public void toError(String msg) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void toSubmit(CommentBean commentBean) {
        if (commentBean.getCode() == 1) {
            EventBus.getDefault().post("close");
            finish();
        } else {
            ToastHelper.show(commentBean.getMsg());
        }
    }

    @Override
    public void toCancel(CommonBean commonBean) {
        if (commonBean.getCode() == 1) {
            EventBus.getDefault().post("close");
            finish();
            ToastHelper.show("取消成功");
        } else {
            ToastHelper.show(commonBean.getMsg());
        }
    }

    @Override
    public void uploadPictures(UploadPictureBean uploadPictureBean) {
        if (uploadPictureBean.getCode() == 1) {
            imgUrl = uploadPictureBean.getData().getUrl();
            tvupload.setVisibility(View.GONE);
            Glide.with(this).load("http://images.example"+imgUrl).into(image);
        } else {
            ToastHelper.show(uploadPictureBean.getMsg());
        }
    }

    @Override
    public void getKolData(KOLBean kolBean) {

    }

    @Override
    public void getStarData(KOLBean starBean) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
